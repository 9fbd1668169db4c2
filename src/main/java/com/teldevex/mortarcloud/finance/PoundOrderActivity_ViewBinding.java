/*
 * Binds PoundOrderActivity's clear icon and search field to its fields and releases them on
 * unbind. The binding holds target until unbind; after that the check at the top of unbind rejects
 * any further call.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PoundOrderActivity_ViewBinding implements Unbinder {
  private PoundOrderActivity target;

  @UiThread
  public PoundOrderActivity_ViewBinding(PoundOrderActivity target) {
    // The decor view is the root for both lookups, so this form needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoundOrderActivity_ViewBinding(PoundOrderActivity target, View source) {
    this.target = target;

    // A required lookup fails fast with the quoted field name when the layout lacks the id or has
    // a view of another type.
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoundOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClear = null;
    target.etSearch = null;
  }
}
