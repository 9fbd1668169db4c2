/*
 * Binds the four view fields of ProductionSiteActivity by id and clears them again on unbind. The
 * one-argument constructor searches the activity's window decor view; findRequiredViewAsType
 * throws if an id is missing or the view has another type. unbind may run once; a second call
 * throws IllegalStateException.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProductionSiteActivity_ViewBinding implements Unbinder {
  private ProductionSiteActivity target;

  @UiThread
  public ProductionSiteActivity_ViewBinding(ProductionSiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductionSiteActivity_ViewBinding(ProductionSiteActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error raised when a view can't be found.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the check above.
    this.target = null;

    target.cbCheck = null;
    target.tvConfirm = null;
    target.llBottomLayout = null;
    target.ll_check = null;
  }
}
