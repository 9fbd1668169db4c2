/*
 * Wires the six row views of one AddProductViewHolder to the views found by id under a given root,
 * and clears them again on unbind. The constructor looks up each id, casts the view to the field's
 * type and assigns it straight into the holder's package-visible fields. After unbind those fields
 * are null, and a second unbind call is rejected.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AddProductAdapter$AddProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by the first unbind, which is how
   * a repeated unbind is detected.
   */
  private AddProductAdapter.AddProductViewHolder target;

  @UiThread
  public AddProductAdapter$AddProductViewHolder_ViewBinding(
      AddProductAdapter.AddProductViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated class,
    // and the quoted string names the field in that error. A layout that drops one of these ids
    // therefore fails when the holder is created, not later.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProductAdapter.AddProductViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMain = null;
    target.tvName = null;
    target.tvType = null;
    target.tvEdit = null;
    target.tvWeight = null;
    target.ivDel = null;
  }
}
