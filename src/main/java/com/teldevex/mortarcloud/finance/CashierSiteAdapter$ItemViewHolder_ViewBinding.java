/*
 * Binds the site row holder's itemTvname to the item_tv_name view, which must exist and be a
 * TextView, and clears it on unbind, which throws if called twice.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CashierSiteAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CashierSiteAdapter.ItemViewHolder target;

  @UiThread
  public CashierSiteAdapter$ItemViewHolder_ViewBinding(CashierSiteAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.itemTvname = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierSiteAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the field, so this binding is already released when
    // the field is nulled.
    this.target = null;

    target.itemTvname = null;
  }
}
