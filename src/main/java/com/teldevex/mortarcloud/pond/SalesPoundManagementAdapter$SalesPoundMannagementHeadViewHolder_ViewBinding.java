/*
 * Does the same binding for the date header holder: it fills its two text views by id and clears
 * them on unbind. A repeated unbind throws because the stored holder is already null.
 */
package com.teldevex.mortarcloud.pond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SalesPoundManagementAdapter$SalesPoundMannagementHeadViewHolder_ViewBinding implements Unbinder {
  private SalesPoundManagementAdapter.SalesPoundMannagementHeadViewHolder target;

  @UiThread
  public SalesPoundManagementAdapter$SalesPoundMannagementHeadViewHolder_ViewBinding(
      SalesPoundManagementAdapter.SalesPoundMannagementHeadViewHolder target, View source) {
    this.target = target;

    // The field named mCompatTextView gets the tv_time view and mTextView gets tv_size; the
    // adapter writes the date into the first and the count into the second.
    target.mCompatTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mCompatTextView'", AppCompatTextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPoundManagementAdapter.SalesPoundMannagementHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompatTextView = null;
    target.mTextView = null;
  }
}
