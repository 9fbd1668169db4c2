/*
 * Puts CashierSiteActivity's search field and clear icon into its fields, and nulls them again on
 * unbind. One instance serves one bind and one unbind; after that target is null and a second
 * unbind throws.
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

public class CashierSiteActivity_ViewBinding implements Unbinder {
  private CashierSiteActivity target;

  @UiThread
  public CashierSiteActivity_ViewBinding(CashierSiteActivity target) {
    // Looks the views up under the activity's decor view, so it must run after the content view is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierSiteActivity_ViewBinding(CashierSiteActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierSiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated unbind is stopped by the check above.
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
  }
}
