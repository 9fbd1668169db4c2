/*
 * Ties the site manager activity's recycler view, empty view, swipe layout and search field to
 * views in its window, and clears those fields on unbind. The one-argument constructor binds
 * against the window's decor view, while the two-argument one takes any root view.
 */
package com.teldevex.mortarcloud.site.in;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.empty_view.EmptyView;

public class SalesSiteManagerActivity_ViewBinding implements Unbinder {
  private SalesSiteManagerActivity target;

  @UiThread
  public SalesSiteManagerActivity_ViewBinding(SalesSiteManagerActivity target) {
    // The decor view holds the content set by the activity, so lookups here search the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesSiteManagerActivity_ViewBinding(SalesSiteManagerActivity target, View source) {
    this.target = target;

    // All four ids must exist in layout_simple_swipe_recycler_search_view, or the binding throws
    // naming the missing field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.titleSearchEdt = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'titleSearchEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesSiteManagerActivity target = this.target;
    // A binding object can only be unbound once; the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.swipeRefreshLayout = null;
    target.titleSearchEdt = null;
  }
}
