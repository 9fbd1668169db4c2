/*
 * Fills a visitor row holder's picture, name and address fields from the row view and nulls them
 * on unbind. VisitorAdapter.ViewHolder starts this binding through ButterKnife.bind in its
 * constructor, so it runs once per created row.
 */
package com.teldevex.mortarcloud.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class VisitorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitorAdapter.ViewHolder target;

  @UiThread
  public VisitorAdapter$ViewHolder_ViewBinding(VisitorAdapter.ViewHolder target, View source) {
    this.target = target;

    // source is the inflated row view, so these ids must exist in item_visitor_layout; a missing
    // id throws while the holder is being created.
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", RoundedImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_address, "field 'itemTvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled, a later unbind throws instead of clearing the fields twice.
    this.target = null;

    target.itemIvPic = null;
    target.itemTvName = null;
    target.itemTvAddress = null;
  }
}
