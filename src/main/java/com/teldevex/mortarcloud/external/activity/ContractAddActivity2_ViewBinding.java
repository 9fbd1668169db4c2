/*
 * Binds ContractAddActivity2's product list and add button into its fields and wires debounced
 * taps on the add and next buttons to its handlers. unbind reverses this and may run only once.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ContractAddActivity2_ViewBinding implements Unbinder {
  private ContractAddActivity2 target;

  private View tvAddView;
  private View tvNextView;

  @UiThread
  public ContractAddActivity2_ViewBinding(ContractAddActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractAddActivity2_ViewBinding(final ContractAddActivity2 target, View source) {
    this.target = target;

    View view;
    // Bound as a field only, so unbind just nulls it.
    target.rvAddProduct = Utils.findRequiredViewAsType(source, R.id.rv_add_product, "field 'rvAddProduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onTvAddClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddClicked();
      }
    });
    // The next button has no field in the activity, so it is looked up only to attach a listener
    // and is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onTvNextClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvNextClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ContractAddActivity2 target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rvAddProduct = null;
    target.tvAdd = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    // This listener can only be cleared through the view kept here, since the activity holds no
    // reference to the next button.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
