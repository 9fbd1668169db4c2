/*
 * Binds SiteInfoFragment's four text views by id and sends clicks on the address view to
 * onAddressClicked, then undoes both on unbind. The address view is kept in a field so its
 * listener can be removed later.
 */
package com.teldevex.mortarcloud.site.in;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SiteInfoFragment_ViewBinding implements Unbinder {
  private SiteInfoFragment target;

  private View tvAddressView;

  @UiThread
  public SiteInfoFragment_ViewBinding(final SiteInfoFragment target, View source) {
    this.target = target;

    target.tvCapital = Utils.findRequiredViewAsType(source, R.id.tv_capital, "field 'tvCapital'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onAddressClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onAddressClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClicked();
      }
    });
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.tvPrincipal = Utils.findRequiredViewAsType(source, R.id.tv_principal, "field 'tvPrincipal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCapital = null;
    target.tvAddress = null;
    target.tvScale = null;
    target.tvPrincipal = null;

    // Removing the listener drops the listener's reference to the fragment, which has just been
    // cleared from this binding.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
