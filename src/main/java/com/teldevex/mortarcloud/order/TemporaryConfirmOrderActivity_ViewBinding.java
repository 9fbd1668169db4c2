/*
 * Wires the confirm-order screen's views and clicks. It looks up each view by id under a root view
 * using ButterKnife's Utils, assigns it to the activity's field, and attaches
 * DebouncingOnClickListener instances that filter rapid repeat taps before calling the activity's
 * handler methods. The five clickable views are kept here so unbind can detach their listeners and
 * null every field, and a second unbind call throws.
 */
package com.teldevex.mortarcloud.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TemporaryConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. The null check there uses it to detect a repeated unbind.
   */
  private TemporaryConfirmOrderActivity target;

  /**
   * Each listener captures the activity, so these references are kept for unbind to clear.
   */
  private View llAddAddressView;
  private View llAddressView;
  private View tvSelectTimeView;
  private View tvSubmitOrderView;
  private View tvSelectFactoryView;

  @UiThread
  public TemporaryConfirmOrderActivity_ViewBinding(TemporaryConfirmOrderActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemporaryConfirmOrderActivity_ViewBinding(final TemporaryConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onSelectAddressClicked'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayoutCompat.class);
    llAddAddressView = view;
    // Both address rows, this one and ll_address below, call the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAddressClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the typed cast in one step, for views that have
    // no click handler.
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onSelectAddressClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayoutCompat.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAddressClicked();
      }
    });
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onTvSelectTimeClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectTimeClicked();
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    // The submit button's handler holds all of the activity's validation and network calls.
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onTvSubmitOrderClicked'");
    target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
    tvSubmitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubmitOrderClicked();
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The factory label is both bound as a field and clickable. The activity also reads and
    // rewrites its text.
    view = Utils.findRequiredView(source, R.id.tv_select_factory, "field 'tvSelectFactory' and method 'onTvSelectFactoryClicked'");
    target.tvSelectFactory = Utils.castView(view, R.id.tv_select_factory, "field 'tvSelectFactory'", TextView.class);
    tvSelectFactoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectFactoryClicked();
      }
    });
    target.etCar = Utils.findRequiredViewAsType(source, R.id.et_car, "field 'etCar'", EditText.class);
    target.etFare = Utils.findRequiredViewAsType(source, R.id.et_fare, "field 'etFare'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemporaryConfirmOrderActivity target = this.target;
    // Reading target into a local first lets the field be cleared before the activity's views are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these views gets null.
    target.llAddAddress = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddress = null;
    target.llAddress = null;
    target.tvOrderType = null;
    target.recyclerView = null;
    target.tvSelectTime = null;
    target.etRemark = null;
    target.tvSelectCount = null;
    target.tvSubmitOrder = null;
    target.tvAmount = null;
    target.tvSelectFactory = null;
    target.etCar = null;
    target.etFare = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    llAddAddressView.setOnClickListener(null);
    llAddAddressView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;
    tvSelectFactoryView.setOnClickListener(null);
    tvSelectFactoryView = null;
  }
}
