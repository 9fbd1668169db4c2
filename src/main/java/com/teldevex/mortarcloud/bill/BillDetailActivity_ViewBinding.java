/*
 * Connects the views of BillDetailActivity's layout to its fields and clears them again. The
 * one-argument constructor searches the window's decor view, so the lookups succeed only once the
 * content view is set; the two-argument form takes any root. unbind nulls each field and the
 * stored activity, and a second call throws.
 */
package com.teldevex.mortarcloud.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.empty_view.EmptyView;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    target.titleRightLayout = Utils.findRequiredViewAsType(source, R.id.title_right_layout, "field 'titleRightLayout'", LinearLayout.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.elvStatistics = Utils.findRequiredViewAsType(source, R.id.elv_statistics, "field 'elvStatistics'", ExpandableListView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    // The tool bar is stored as belowView, the anchor the activity passes to the filter popup.
    target.belowView = Utils.findRequiredView(source, R.id.tool_bar, "field 'belowView'");
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.title_right_icon, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRightLayout = null;
    target.titleRightTv = null;
    target.elvStatistics = null;
    target.emptyView = null;
    target.belowView = null;
    target.ivRight = null;
  }
}
