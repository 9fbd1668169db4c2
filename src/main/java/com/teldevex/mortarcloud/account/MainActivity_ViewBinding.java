/*
 * Connects MainActivity's annotated fields to views found under a root view, wires the settings
 * icon's click to onIvSettingClicked, and undoes all of it in unbind. Every lookup is required, so
 * a layout that lacks any of these ids fails while binding instead of leaving a null field. The
 * one-argument constructor uses the activity window's decor view as the root, and unbind may run
 * only once.
 */
package com.teldevex.mortarcloud.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.circle_image.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept apart from the target's field so that unbind can still remove the listener after it has
   * cleared the target's references.
   */
  private View ivSettingView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the source view or the view has the wrong type;
    // the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onIvSettingClicked'");
    target.ivSetting = view;
    ivSettingView = view;
    // The debouncing listener drops clicks that repeat in quick succession, so a single tap opens
    // the settings screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSettingClicked();
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'frameLayout'", FrameLayout.class);
    target.itemUserHeader = Utils.findRequiredViewAsType(source, R.id.item_user_header, "field 'itemUserHeader'", CircleImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemRlHeader = Utils.findRequiredViewAsType(source, R.id.item_rl_header, "field 'itemRlHeader'", RelativeLayout.class);
    target.guideline1 = Utils.findRequiredViewAsType(source, R.id.guideline1, "field 'guideline1'", Guideline.class);
    target.itemTvNotice = Utils.findRequiredViewAsType(source, R.id.item_tv_notice, "field 'itemTvNotice'", TextView.class);
    target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tvTaskNum'", TextView.class);
    target.tvExpand = Utils.findRequiredViewAsType(source, R.id.item_tv_expand, "field 'tvExpand'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.itemHomeGv = Utils.findRequiredViewAsType(source, R.id.item_home_gv, "field 'itemHomeGv'", GridView.class);
    target.itemDataContainer = Utils.findRequiredViewAsType(source, R.id.item_data_container, "field 'itemDataContainer'", LinearLayout.class);
    target.itemLlNotice = Utils.findRequiredViewAsType(source, R.id.item_ll_notice, "field 'itemLlNotice'", LinearLayout.class);
    target.llDataMore = Utils.findRequiredViewAsType(source, R.id.ll_data_more, "field 'llDataMore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to views after unbinding.
    target.recyclerView = null;
    target.llHeader = null;
    target.ivSetting = null;
    target.frameLayout = null;
    target.itemUserHeader = null;
    target.itemTvName = null;
    target.itemTvTime = null;
    target.itemRlHeader = null;
    target.guideline1 = null;
    target.itemTvNotice = null;
    target.tvTaskNum = null;
    target.tvExpand = null;
    target.ivExpand = null;
    target.itemHomeGv = null;
    target.itemDataContainer = null;
    target.itemLlNotice = null;
    target.llDataMore = null;

    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
