/*
 * The one-argument constructor uses the activity's window decor view as the root. The two-argument
 * one finds the search field and the clear icon, and both must exist with the expected types.
 * unbind nulls both fields and allows only one call.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * Binds the category picker's search field and its clear icon.
 */
public class AddProCategoryActivity_ViewBinding implements Unbinder {
  private AddProCategoryActivity target;

  @UiThread
  public AddProCategoryActivity_ViewBinding(AddProCategoryActivity target) {
    // The decor view is the top of the window, so both ids are searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProCategoryActivity_ViewBinding(AddProCategoryActivity target, View source) {
    this.target = target;

    // title_search_edt must be an EditText and iv_clear an ImageView, or binding fails here with
    // the quoted field name.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind finds target null and throws.
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
  }
}
