/*
 * Connects PrjDetailActivity to its layout for ButterKnife. The one-argument constructor uses the
 * window's decor view as the root. The two-argument constructor looks up each required view by id,
 * casts it to the field's type and assigns it to the activity, then attaches a debouncing click
 * listener on btn_commit that calls onLookedClick. unbind reverses this: it nulls every bound
 * field, detaches the button listener and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.teldevex.mortarcloud.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PrjDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; a null value is how a repeated unbind is detected.
   */
  private PrjDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener set in the constructor.
   */
  private View btnCommitView;

  @UiThread
  public PrjDetailActivity_ViewBinding(PrjDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrjDetailActivity_ViewBinding(final PrjDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or has another view
    // type, so every listed id must exist in activity_prj_detail with the matching type.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDetAddress = Utils.findRequiredViewAsType(source, R.id.tv_det_Address, "field 'tvDetAddress'", TextView.class);
    target.llBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_basic_info, "field 'llBasicInfo'", LinearLayoutCompat.class);
    target.tvPartA = Utils.findRequiredViewAsType(source, R.id.tv_part_a, "field 'tvPartA'", TextView.class);
    target.ivFirArrow = Utils.findRequiredViewAsType(source, R.id.iv_fir_arrow, "field 'ivFirArrow'", ImageView.class);
    target.rlPartA = Utils.findRequiredViewAsType(source, R.id.rl_part_a, "field 'rlPartA'", RelativeLayout.class);
    target.llFirstContainer = Utils.findRequiredViewAsType(source, R.id.ll_first_container, "field 'llFirstContainer'", LinearLayout.class);
    target.tvPartB = Utils.findRequiredViewAsType(source, R.id.tv_part_b, "field 'tvPartB'", TextView.class);
    target.ivSedArrow = Utils.findRequiredViewAsType(source, R.id.iv_sed_arrow, "field 'ivSedArrow'", ImageView.class);
    target.rlParbB = Utils.findRequiredViewAsType(source, R.id.rl_parb_b, "field 'rlParbB'", RelativeLayout.class);
    target.llSedContainer = Utils.findRequiredViewAsType(source, R.id.ll_sed_container, "field 'llSedContainer'", LinearLayout.class);
    target.tvPartC = Utils.findRequiredViewAsType(source, R.id.tv_part_c, "field 'tvPartC'", TextView.class);
    target.ivThdArrow = Utils.findRequiredViewAsType(source, R.id.iv_thd_arrow, "field 'ivThdArrow'", ImageView.class);
    target.rlParbC = Utils.findRequiredViewAsType(source, R.id.rl_parb_c, "field 'rlParbC'", RelativeLayout.class);
    target.llThdContainer = Utils.findRequiredViewAsType(source, R.id.ll_thd_container, "field 'llThdContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onLookedClick'");
    btnCommitView = view;
    // DebouncingOnClickListener ignores a further click posted before the previous one has been
    // handled, so a quick double tap calls onLookedClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLookedClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrjDetailActivity target = this.target;
    // The target is read and cleared before any field is touched, so a second unbind fails at once
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvDetAddress = null;
    target.llBasicInfo = null;
    target.tvPartA = null;
    target.ivFirArrow = null;
    target.rlPartA = null;
    target.llFirstContainer = null;
    target.tvPartB = null;
    target.ivSedArrow = null;
    target.rlParbB = null;
    target.llSedContainer = null;
    target.tvPartC = null;
    target.ivThdArrow = null;
    target.rlParbC = null;
    target.llThdContainer = null;

    // The anonymous listener captures target, so removing it stops the button from keeping a
    // reference to the activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
