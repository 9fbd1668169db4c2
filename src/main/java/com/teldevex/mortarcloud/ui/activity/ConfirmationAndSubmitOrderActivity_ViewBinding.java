/*
 * Wires ConfirmationAndSubmitOrderActivity's view fields, its four click handlers and two string
 * fields. The single-argument constructor searches the window's decor view, so the content view
 * must already be set. Each clickable view gets a DebouncingOnClickListener that forwards to the
 * activity's handler. The view is also kept here so unbind can detach it. unbind nulls the
 * target's view fields and removes every listener, and it may run only once.
 */
package com.teldevex.mortarcloud.ui.activity;

import android.content.Context;
import android.content.res.Resources;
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

public class ConfirmationAndSubmitOrderActivity_ViewBinding implements Unbinder {
  private ConfirmationAndSubmitOrderActivity target;

  /**
   * Kept only so unbind can remove the listeners. The submit button has no field on the activity,
   * so this is its only reference.
   */
  private View addAddressClickView;
  private View addressClickView;
  private View selectTimeClickView;
  private View submitOrderClickView;

  @UiThread
  public ConfirmationAndSubmitOrderActivity_ViewBinding(ConfirmationAndSubmitOrderActivity target) {
    // The lookups search from the decor view, so they fail unless the activity's layout has
    // already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmationAndSubmitOrderActivity_ViewBinding(final ConfirmationAndSubmitOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler method; it appears in the exception thrown
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onAddressClicked'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayoutCompat.class);
    addAddressClickView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession before calling
    // doClick. The anonymous listener holds the final target reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddressClicked(clicked);
      }
    });
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    // The filled address card routes to the same onAddressClicked handler as the add prompt.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onAddressClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayoutCompat.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddressClicked(clicked);
      }
    });
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
    target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayoutCompat.class);
    // viewLine is declared as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onSelectTimeClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    selectTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelectTimeClicked(clicked);
      }
    });
    target.etFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'etFreight'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Only a method is bound here; the activity has no field for the submit button.
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "method 'onSubmitOrderClicked'");
    submitOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitOrderClicked(clicked);
      }
    });

    // The strings come from the source view's context resources, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strCarLoading = res.getString(R.string.car_loading);
    target.strBagLoading = res.getString(R.string.bag_loading);
  }

  @CallSuper
  @Override
  public void unbind() {
    ConfirmationAndSubmitOrderActivity target = this.target;
    // A second unbind call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddAddress = null;
    target.tvReceiverName = null;
    target.tvReceiverPhone = null;
    target.tvReceiverAddress = null;
    target.llAddress = null;
    target.tvOrderType = null;
    target.rv = null;
    target.llFreight = null;
    target.viewLine = null;
    target.tvTotal = null;
    target.tvSelectTime = null;
    target.etFreight = null;
    target.etRemark = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity.
    addAddressClickView.setOnClickListener(null);
    addAddressClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    selectTimeClickView.setOnClickListener(null);
    selectTimeClickView = null;
    submitOrderClickView.setOnClickListener(null);
    submitOrderClickView = null;
  }
}
