/*
 * Binds ModifyWeightActivity's title text view and its RecyclerView by id, searching the decor
 * view when no root is given. unbind nulls both fields.
 */
package com.teldevex.mortarcloud.pond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ModifyWeightActivity_ViewBinding implements Unbinder {
  private ModifyWeightActivity target;

  @UiThread
  public ModifyWeightActivity_ViewBinding(ModifyWeightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyWeightActivity_ViewBinding(ModifyWeightActivity target, View source) {
    this.target = target;

    // title_tv and recycler_view must both be in the layout. A missing one, or one of the wrong
    // type, throws with the field's name.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyWeightActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.recyclerView = null;
  }
}
