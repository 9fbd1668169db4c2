/*
 * Finds the search field, clear icon, add icon and toolbar of PurchaseManageActivity by id,
 * assigns them to its fields, and sets them back to null on unbind. The one-argument constructor
 * searches the window's decor view, so it has to run after the content view has been set.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchaseManageActivity_ViewBinding implements Unbinder {
  private PurchaseManageActivity target;

  @UiThread
  public PurchaseManageActivity_ViewBinding(PurchaseManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseManageActivity_ViewBinding(PurchaseManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, naming
    // the field in its message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.belowView = Utils.findRequiredView(source, R.id.tool_bar, "field 'belowView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseManageActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.ivAdd = null;
    target.belowView = null;
  }
}
