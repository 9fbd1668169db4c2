/*
 * The constructor finds recycler_view in the given root and stores it in the fragment's
 * recyclerView field. The lookup fails if the view is missing or of another type. unbind clears
 * the field and forgets the target, so a second unbind throws.
 */
package com.teldevex.mortarcloud.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * Binds the list of the in-progress contract page.
 */
public class ContractProFragment_ViewBinding implements Unbinder {
  private ContractProFragment target;

  @UiThread
  public ContractProFragment_ViewBinding(ContractProFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a RecyclerView. The
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractProFragment target = this.target;
    // The target is cleared before the field, so unbinding is single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
