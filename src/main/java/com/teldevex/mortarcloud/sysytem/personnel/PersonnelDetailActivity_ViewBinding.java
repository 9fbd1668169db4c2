/*
 * Binds PersonnelDetailActivity's annotated view fields to views found under a root view and wires
 * its click methods. It also undoes both in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Each view that gets a click listener is also kept in its own
 * field, so unbind can detach the listener. Every listener is a ButterKnife
 * DebouncingOnClickListener, which drops rapid repeated clicks before forwarding to the activity
 * method.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PersonnelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private PersonnelDetailActivity target;

  /**
   * Each of these six fields holds one view that got a click listener, so unbind can remove
   * exactly those listeners.
   */
  private View view2131296833;

  private View view2131296976;

  private View view2131296928;

  private View view2131296352;

  private View view2131296978;

  private View view2131297008;

  @UiThread
  public PersonnelDetailActivity_ViewBinding(PersonnelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnelDetailActivity_ViewBinding(final PersonnelDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing from the layout, or has the wrong type, makes binding throw an
    // exception whose message names the field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvUserNo = Utils.findRequiredViewAsType(source, R.id.tv_user_no, "field 'tvUserNo'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Views that are both a field and a click target are found once, cast to the field's type,
    // remembered, and then given their listener.
    view = Utils.findRequiredView(source, R.id.iv_reset, "field 'ivReset' and method 'resetOnClick'");
    target.ivReset = Utils.castView(view, R.id.iv_reset, "field 'ivReset'", ImageView.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetOnClick(p0);
      }
    });
    // ll_roles, ll_factory and ll_sale all forward to onItemClick, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.ll_roles, "field 'llRoles' and method 'onItemClick'");
    target.llRoles = Utils.castView(view, R.id.ll_roles, "field 'llRoles'", LinearLayoutCompat.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayoutCompat.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayoutCompat.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_create_time, "field 'llCreateTime'", LinearLayoutCompat.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sale_text, "field 'tvSales'", TextView.class);
    target.tvWaitTask = Utils.findRequiredViewAsType(source, R.id.tv_wait_task, "field 'tvWaitTask'", TextView.class);
    target.ivFactoryArrow = Utils.findRequiredViewAsType(source, R.id.iv_factory_arrow, "field 'ivFactoryArrow'", ImageView.class);
    target.ivSaleArrow = Utils.findRequiredViewAsType(source, R.id.iv_sale_arrow, "field 'ivSaleArrow'", ImageView.class);
    target.ivWaitTask = Utils.findRequiredViewAsType(source, R.id.iv_wait_task, "field 'ivWaitTask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_factory, "field 'llFactory' and method 'onItemClick'");
    target.llFactory = Utils.castView(view, R.id.ll_factory, "field 'llFactory'", LinearLayoutCompat.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommitClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
    // ll_sale has only a click method and no field, so it is found but never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_sale, "method 'onItemClick'");
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // ll_wait_task forwards to onWaitTaskTypeClick, which, unlike onItemClick, does not check the
    // edit state.
    view = Utils.findRequiredView(source, R.id.ll_wait_task, "method 'onWaitTaskTypeClick'");
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaitTaskTypeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnelDetailActivity target = this.target;
    // A second call to unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, so it no longer points at views after unbinding.
    target.toolBar = null;
    target.etName = null;
    target.etPhone = null;
    target.tvRole = null;
    target.tvUserNo = null;
    target.ivArrow = null;
    target.ivReset = null;
    target.llRoles = null;
    target.etUserName = null;
    target.llPwd = null;
    target.llCode = null;
    target.tvTime = null;
    target.llCreateTime = null;
    target.tvFactory = null;
    target.tvSales = null;
    target.tvWaitTask = null;
    target.ivFactoryArrow = null;
    target.ivSaleArrow = null;
    target.ivWaitTask = null;
    target.llFactory = null;
    target.btnCommit = null;

    // Removes each listener before dropping the view reference; the anonymous listeners hold the
    // activity through target.
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
  }
}
