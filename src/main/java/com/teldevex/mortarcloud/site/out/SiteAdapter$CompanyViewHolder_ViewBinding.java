/*
 * Finds the six views of a company row by id and assigns them to the fields of a
 * SiteAdapter.CompanyViewHolder, then sets them back to null on unbind. The constructor must run
 * on the UI thread. If an id is missing or its view has the wrong type, findRequiredViewAsType
 * throws and names the field. unbind works once only, because it clears target before the fields.
 */
package com.teldevex.mortarcloud.site.out;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SiteAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private SiteAdapter.CompanyViewHolder target;

  @UiThread
  public SiteAdapter$CompanyViewHolder_ViewBinding(SiteAdapter.CompanyViewHolder target,
      View source) {
    this.target = target;

    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvSite = Utils.findRequiredViewAsType(source, R.id.item_tv_site, "field 'itemTvSite'", TextView.class);
    target.itemTvPhone = Utils.findRequiredViewAsType(source, R.id.item_tv_phone, "field 'itemTvPhone'", TextView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemTvPersion = Utils.findRequiredViewAsType(source, R.id.item_tv_person, "field 'itemTvPersion'", TextView.class);
    target.itemIvCb = Utils.findRequiredViewAsType(source, R.id.item_iv_cb, "field 'itemIvCb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteAdapter.CompanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above and throws, instead of
    // writing into a holder that was already released.
    this.target = null;

    target.itemTvName = null;
    target.itemTvSite = null;
    target.itemTvPhone = null;
    target.itemTvState = null;
    target.itemTvPersion = null;
    target.itemIvCb = null;
  }
}
