/*
 * Binds the search box, the clear icon and the add button of CashierActivity to its fields, and
 * nulls them on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root view.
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

public class CashierActivity_ViewBinding implements Unbinder {
  private CashierActivity target;

  @UiThread
  public CashierActivity_ViewBinding(CashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierActivity_ViewBinding(CashierActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // The add button is bound as a plain View, so the layout may use any view type for it.
    target.iv_add = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.iv_add = null;
  }
}
