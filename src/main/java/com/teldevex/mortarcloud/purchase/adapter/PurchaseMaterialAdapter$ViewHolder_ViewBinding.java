/*
 * Attaches the check image, name text and bottom line of a PurchaseMaterialAdapter.ViewHolder to
 * the row's ids, and clears those fields on unbind.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchaseMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseMaterialAdapter.ViewHolder target;

  @UiThread
  public PurchaseMaterialAdapter$ViewHolder_ViewBinding(PurchaseMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    // The divider is fetched as a plain View because only its visibility changes. The two typed
    // lookups before it fail if the view there has a different class.
    target.itemBottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'itemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseMaterialAdapter.ViewHolder target = this.target;
    // A second unbind finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvCheck = null;
    target.itemTvName = null;
    target.itemBottomLine = null;
  }
}
