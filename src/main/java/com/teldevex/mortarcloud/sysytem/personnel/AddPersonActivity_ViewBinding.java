/*
 * Connects AddPersonActivity's seven view fields and five clickable views to its layout, and
 * undoes that link in unbind. The constructor looks up each view by id, casts it and stores it on
 * the activity. The roles, factory, sale and wait rows and the commit button each get a debounced
 * listener that calls their own handler, and those views are kept so unbind can detach them.
 * unbind may run only once.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AddPersonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private AddPersonActivity target;

  /**
   * This and the next four View fields are kept only to remove their click listeners in unbind;
   * none is a field on the activity.
   */
  private View llRolesView;

  private View llFactoryView;

  private View llSaleView;

  private View llWaitView;

  private View btnCommitView;

  @UiThread
  public AddPersonActivity_ViewBinding(AddPersonActivity target) {
    // Looks up views from the window's decor view, so the activity's content must be set first or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonActivity_ViewBinding(final AddPersonActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class; the quoted text
    // names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvWaitTask = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWaitTask'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    // The click rows are found as plain Views because only their listeners are needed, not a typed
    // field.
    view = Utils.findRequiredView(source, R.id.ll_roles, "method 'onPositionClick'");
    llRolesView = view;
    // The debouncing listener ignores a click that comes right after one it has just handled, so a
    // double tap opens one picker or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_factory, "method 'onFactoryClick'");
    llFactoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFactoryClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale, "method 'onSaleClick'");
    llSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait, "method 'onWatiTaskTypeClick'");
    llWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatiTaskTypeClick(p0);
      }
    });
    // A debounced commit also limits repeated taps from starting several add requests at once.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommitClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonActivity target = this.target;
    // Clearing target first makes any second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvPosition = null;
    target.tvWaitTask = null;
    target.etUserName = null;
    target.tvFactory = null;
    target.tvSales = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    llRolesView.setOnClickListener(null);
    llRolesView = null;
    llFactoryView.setOnClickListener(null);
    llFactoryView = null;
    llSaleView.setOnClickListener(null);
    llSaleView = null;
    llWaitView.setOnClickListener(null);
    llWaitView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
