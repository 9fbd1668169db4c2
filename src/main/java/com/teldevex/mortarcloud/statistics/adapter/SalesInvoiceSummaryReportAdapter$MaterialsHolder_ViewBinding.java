/*
 * Connects a MaterialsHolder to the four views of its row and later releases them. The constructor
 * looks up each view by id, casts it and stores it in the holder's field. unbind clears those
 * fields and forgets the holder, so each binding can be unbound only once.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.circle_image.CircleImageView;

public class SalesInvoiceSummaryReportAdapter$MaterialsHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and a second call detects that null.
   */
  private SalesInvoiceSummaryReportAdapter.MaterialsHolder target;

  @UiThread
  public SalesInvoiceSummaryReportAdapter$MaterialsHolder_ViewBinding(
      SalesInvoiceSummaryReportAdapter.MaterialsHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all four ids with these view classes.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CircleImageView.class);
    target.tvNamePer = Utils.findRequiredViewAsType(source, R.id.tv_name_per, "field 'tvNamePer'", TextView.class);
    target.tvTon = Utils.findRequiredViewAsType(source, R.id.tv_ton, "field 'tvTon'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesInvoiceSummaryReportAdapter.MaterialsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call stops at the
    // throw above instead of running again.
    this.target = null;

    target.ivLeft = null;
    target.tvNamePer = null;
    target.tvTon = null;
    target.progressBar = null;
  }
}
