/*
 * Binds the three views of a CompanyViewHolder row, the name text, a second text line and a
 * checkbox image, by id from a root view, and nulls them on unbind. Binding happens once in the
 * constructor, and unbind may be called only once.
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

public class CompanyMangerAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private CompanyMangerAdapter.CompanyViewHolder target;

  @UiThread
  public CompanyMangerAdapter$CompanyViewHolder_ViewBinding(
      CompanyMangerAdapter.CompanyViewHolder target, View source) {
    this.target = target;

    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    // itemTvSite takes the view with id item_tv_phone, the same id its @BindView declares in the
    // holder.
    target.itemTvSite = Utils.findRequiredViewAsType(source, R.id.item_tv_phone, "field 'itemTvSite'", TextView.class);
    target.itemIvCb = Utils.findRequiredViewAsType(source, R.id.item_iv_cb, "field 'itemIvCb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMangerAdapter.CompanyViewHolder target = this.target;
    // target is null after the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.itemTvSite = null;
    target.itemIvCb = null;
  }
}
