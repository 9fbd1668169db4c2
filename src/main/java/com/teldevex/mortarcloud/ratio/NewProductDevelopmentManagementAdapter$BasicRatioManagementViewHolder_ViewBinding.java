/*
 * Fills the title, tester-name and divider fields of one list-row holder from the row's inflated
 * view, and nulls them on unbind. It is driven by the ButterKnife.bind call in the holder's
 * constructor, once per created holder.
 */
package com.teldevex.mortarcloud.ratio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class NewProductDevelopmentManagementAdapter$BasicRatioManagementViewHolder_ViewBinding implements Unbinder {
  private NewProductDevelopmentManagementAdapter.BasicRatioManagementViewHolder target;

  @UiThread
  public NewProductDevelopmentManagementAdapter$BasicRatioManagementViewHolder_ViewBinding(NewProductDevelopmentManagementAdapter.BasicRatioManagementViewHolder target,
      View source) {
    this.target = target;

    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    // The divider is kept as a plain View because only its visibility is changed, so no type check
    // is made for it.
    target.itemBottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'itemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductDevelopmentManagementAdapter.BasicRatioManagementViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvTitle = null;
    target.itemTvName = null;
    target.itemBottomLine = null;
  }
}
