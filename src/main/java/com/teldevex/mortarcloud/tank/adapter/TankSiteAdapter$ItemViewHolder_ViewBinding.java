/*
 * Connects a site row holder of TankSiteAdapter to its inflated layout. The constructor looks up
 * five text views and one image view by id and assigns them to the holder's fields, and unbind
 * nulls each field so the holder stops referencing the views. Unbind may be called only once after
 * construction, because the second call throws.
 */
package com.teldevex.mortarcloud.tank.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TankSiteAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TankSiteAdapter.ItemViewHolder target;

  @UiThread
  public TankSiteAdapter$ItemViewHolder_ViewBinding(TankSiteAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvWeight = Utils.findRequiredViewAsType(source, R.id.item_tv_weight, "field 'itemTvWeight'", TextView.class);
    target.itemTvTotalWeight = Utils.findRequiredViewAsType(source, R.id.item_tv_total_weight, "field 'itemTvTotalWeight'", TextView.class);
    target.itemTvAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_address, "field 'itemTvAddress'", TextView.class);
    // ivError is the only ImageView lookup and the other five are TextViews, so the layout view
    // with this id has to be an ImageView or the lookup throws.
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TankSiteAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later unbind fail at the check above, while the local
    // copy still lets the fields below be nulled.
    this.target = null;

    target.itemTvName = null;
    target.itemTvNum = null;
    target.itemTvWeight = null;
    target.itemTvTotalWeight = null;
    target.itemTvAddress = null;
    target.ivError = null;
  }
}
