/*
 * Connects the views of one address list row to the fields of an
 * AddressAdapter.ChooseProViewHolder, and clears them again. The constructor looks up each view by
 * id in the row's root view and stores it, checking its type where the field is not a plain View.
 * unbind nulls every field and the stored holder, so it may be called only once.
 */
package com.teldevex.mortarcloud.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AddressAdapter$ChooseProViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddressAdapter.ChooseProViewHolder target;

  @UiThread
  public AddressAdapter$ChooseProViewHolder_ViewBinding(AddressAdapter.ChooseProViewHolder target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field if the layout lacks that id, so the
    // layout and the holder must stay in step.
    target.itemBottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'itemBottomLine'");
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvPhone = Utils.findRequiredViewAsType(source, R.id.item_tv_phone, "field 'itemTvPhone'", TextView.class);
    target.itemTvAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_address, "field 'itemTvAddress'", TextView.class);
    target.itemTopLine = Utils.findRequiredView(source, R.id.item_top_line, "field 'itemTopLine'");
    target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", ImageView.class);
    target.itemTvCheck = Utils.findRequiredViewAsType(source, R.id.item_tv_check, "field 'itemTvCheck'", TextView.class);
    target.itemTvEdit = Utils.findRequiredViewAsType(source, R.id.item_tv_edit, "field 'itemTvEdit'", TextView.class);
    target.itemTvDelete = Utils.findRequiredViewAsType(source, R.id.item_tv_delete, "field 'itemTvDelete'", TextView.class);
    target.llDefaultAddress = Utils.findRequiredViewAsType(source, R.id.ll_default_address, "field 'llDefaultAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.ChooseProViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBottomLine = null;
    target.itemTvName = null;
    target.itemTvPhone = null;
    target.itemTvAddress = null;
    target.itemTopLine = null;
    target.itemIvCheck = null;
    target.itemTvCheck = null;
    target.itemTvEdit = null;
    target.itemTvDelete = null;
    target.llDefaultAddress = null;
  }
}
