/*
 * Links PurchaseCarInfoFragment's recyclerView and btnCommit fields to the views with matching ids
 * in a given root view, and clears them again on unbind.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchaseCarInfoFragment_ViewBinding implements Unbinder {
  private PurchaseCarInfoFragment target;

  @UiThread
  public PurchaseCarInfoFragment_ViewBinding(PurchaseCarInfoFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if source lacks the id or the view has another type, and the error
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseCarInfoFragment target = this.target;
    // Nulling target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnCommit = null;
  }
}
