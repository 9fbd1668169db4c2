/*
 * Generated ButterKnife binder for the activity: it finds the add button and the toolbar in the
 * window and stores them on the activity. unbind() clears both fields and rejects a second call.
 */
package com.teldevex.mortarcloud.pond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SalesPoundManagementActivity_ViewBinding implements Unbinder {
  private SalesPoundManagementActivity target;

  @UiThread
  public SalesPoundManagementActivity_ViewBinding(SalesPoundManagementActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPoundManagementActivity_ViewBinding(SalesPoundManagementActivity target,
      View source) {
    this.target = target;

    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    // The toolbar is bound as a plain View; it only serves as the anchor below which the filter
    // popup opens.
    target.belowView = Utils.findRequiredView(source, R.id.tool_bar, "field 'belowView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPoundManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;
    target.belowView = null;
  }
}
