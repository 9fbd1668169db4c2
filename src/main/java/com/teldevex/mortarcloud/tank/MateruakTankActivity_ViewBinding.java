/*
 * Fills MateruakTankActivity's recyclerView and titleTv from a source view tree and releases both
 * on unbind. Without an explicit source, the window's decor view is searched, so binding has to
 * follow setting the content view. The target reference is dropped on the first unbind, and that
 * makes a second unbind throw IllegalStateException.
 */
package com.teldevex.mortarcloud.tank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * Binds the list and the title of MateruakTankActivity; the lookups fail fast when an id is
 * missing.
 */
public class MateruakTankActivity_ViewBinding implements Unbinder {
  private MateruakTankActivity target;

  @UiThread
  public MateruakTankActivity_ViewBinding(MateruakTankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MateruakTankActivity_ViewBinding(MateruakTankActivity target, View source) {
    this.target = target;

    // A view that is found but is not a RecyclerView is rejected here too, with "field
    // 'recyclerView'" naming the field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MateruakTankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first lets the check above detect a repeated unbind.
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;
  }
}
