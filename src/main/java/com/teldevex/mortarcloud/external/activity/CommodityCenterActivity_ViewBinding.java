/*
 * Connects CommodityCenterActivity's tab layout, view pager and title search box to the views with
 * ids SlidingTabLayout, ViewPager and title_search_edt, and clears them on unbind.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;

public class CommodityCenterActivity_ViewBinding implements Unbinder {
  private CommodityCenterActivity target;

  @UiThread
  public CommodityCenterActivity_ViewBinding(CommodityCenterActivity target) {
    // Looks the views up under the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityCenterActivity_ViewBinding(CommodityCenterActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used to
    // describe a view that is missing or of the wrong type.
    target.lidingTabLayout = Utils.findRequiredViewAsType(source, R.id.SlidingTabLayout, "field 'lidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'viewPager'", ViewPager.class);
    target.titleSearchEdt = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'titleSearchEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw.
    this.target = null;

    // The fields are cleared so the activity no longer holds references to these views.
    target.lidingTabLayout = null;
    target.viewPager = null;
    target.titleSearchEdt = null;
  }
}
