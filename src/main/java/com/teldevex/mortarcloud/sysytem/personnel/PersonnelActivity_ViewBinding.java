/*
 * Links PersonnelActivity's list, empty view, refresh layout and add icon fields to their views,
 * and clears all four on unbind. The one-argument constructor looks up the views in the activity
 * window's decor view.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.empty_view.EmptyView;

public class PersonnelActivity_ViewBinding implements Unbinder {
  private PersonnelActivity target;

  @UiThread
  public PersonnelActivity_ViewBinding(PersonnelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelActivity_ViewBinding(PersonnelActivity target, View source) {
    this.target = target;

    // Each typed lookup throws when its id is missing or the view has a different class, and names
    // the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The add icon is looked up untyped, so any View subclass fits.
    target.ivAdd = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelActivity target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.swipeRefreshLayout = null;
    target.ivAdd = null;
  }
}
