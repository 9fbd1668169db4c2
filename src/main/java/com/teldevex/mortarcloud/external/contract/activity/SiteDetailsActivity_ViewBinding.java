/*
 * Connects a SiteDetailsActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and wires the preview image and the change text to the
 * activity's click handlers. Those two clickable views are also kept here so that unbind can
 * detach their listeners. unbind then clears the activity's fields and may run only once.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * Binds the site detail fields, the preview picture (tap to zoom) and the confirm button.
 */
public class SiteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees the null and throws.
   */
  private SiteDetailsActivity target;

  private View ivPreviewView;
  private View tvChangeView;

  @UiThread
  public SiteDetailsActivity_ViewBinding(SiteDetailsActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteDetailsActivity_ViewBinding(final SiteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.tvPhone1 = Utils.findRequiredViewAsType(source, R.id.tv_phone_1, "field 'tvPhone1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone_2, "field 'tvPhone2'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    target.tvNoGo = Utils.findRequiredViewAsType(source, R.id.tv_no_go, "field 'tvNoGo'", TextView.class);
    // Found as a plain View first, so it can be both cast into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_preview, "field 'ivPreview' and method 'onIvPreview'");
    target.ivPreview = Utils.castView(view, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    ivPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvPreview();
      }
    });
    // tv_change is wired to onViewClicked, not to a handler named after the view.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a repeat call stops at the check above.
    this.target = null;

    target.tvCompany = null;
    target.tvSiteName = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvName1 = null;
    target.tvPhone1 = null;
    target.tvName2 = null;
    target.tvPhone2 = null;
    target.tvAddress = null;
    target.tvAddressDetails = null;
    target.tvNoGo = null;
    target.ivPreview = null;
    target.tvChange = null;

    // Each listener captures the activity, so both are removed before their views are dropped.
    ivPreviewView.setOnClickListener(null);
    ivPreviewView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
  }
}
