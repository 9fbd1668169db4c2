/*
 * Connects AddOrEditCategoriesActivity's two EditText fields to the views with ids et_name and
 * et_remark, and clears them again on unbind.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AddOrEditCategoriesActivity_ViewBinding implements Unbinder {
  private AddOrEditCategoriesActivity target;

  @UiThread
  public AddOrEditCategoriesActivity_ViewBinding(AddOrEditCategoriesActivity target) {
    // Uses the window's decor view as the root, so both views are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditCategoriesActivity_ViewBinding(AddOrEditCategoriesActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditCategoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running twice.
    this.target = null;

    target.etName = null;
    target.etRemark = null;
  }
}
