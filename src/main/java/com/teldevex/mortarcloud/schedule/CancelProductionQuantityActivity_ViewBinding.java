/*
 * Binds CancelProductionQuantityActivity's five view fields to views found under a root view. It
 * also routes clicks on the order selector, the cause row and the commit button to onViewClicked.
 * The clickable views are kept so unbind can detach their listeners as well as null the fields.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CancelProductionQuantityActivity_ViewBinding implements Unbinder {
  private CancelProductionQuantityActivity target;

  /**
   * Held only so unbind can remove the listeners attached in the constructor.
   */
  private View selectOrderView;
  private View cancelView;
  private View commitView;

  @UiThread
  public CancelProductionQuantityActivity_ViewBinding(CancelProductionQuantityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelProductionQuantityActivity_ViewBinding(final CancelProductionQuantityActivity target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // tv_select_order is both a bound field and a click target, so it is found once, cast for the
    // field, and reused for the listener.
    target.tvSelectOrder = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_select_order, "field 'tvSelectOrder' and method 'onViewClicked'"), R.id.tv_select_order, "field 'tvSelectOrder'", TextView.class);
    selectOrderView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCancelCause = Utils.findRequiredViewAsType(source, R.id.tv_cancel_cause, "field 'tvCancelCause'", TextView.class);
    target.evNotice = Utils.findRequiredViewAsType(source, R.id.ev_notice, "field 'evNotice'", EditText.class);
    // ll_cancel and btn_commit have no field; they are looked up only to attach the shared
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelProductionQuantityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvName = null;
    target.tvSelectOrder = null;
    target.tvCancelCause = null;
    target.evNotice = null;

    selectOrderView.setOnClickListener(null);
    selectOrderView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
