/*
 * Holds a reference to PreProductActivity only between construction and unbind. The decor view is
 * the search root unless a view is passed in, and unbind nulls both fields and refuses a second
 * call.
 */
package com.teldevex.mortarcloud.pre_produce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * Binds the search field and its clear icon of PreProductActivity by id; both ids are required.
 */
public class PreProductActivity_ViewBinding implements Unbinder {
  private PreProductActivity target;

  @UiThread
  public PreProductActivity_ViewBinding(PreProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreProductActivity_ViewBinding(PreProductActivity target, View source) {
    this.target = target;

    // etSearch must be an EditText and ivClear an ImageView, or binding throws with the field's
    // name.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the check above throw on any repeated call.
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
  }
}
