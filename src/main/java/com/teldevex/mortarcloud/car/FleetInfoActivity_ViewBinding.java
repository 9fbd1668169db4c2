/*
 * Connects FleetInfoActivity to its layout with ButterKnife. The constructor finds every annotated
 * view by id, stores it in the activity's fields, and attaches debouncing click listeners that
 * forward the commit and account buttons to onCommit and onAccountClick. The one-argument
 * constructor binds against the activity window's decor view. unbind clears the fields, detaches
 * both listeners, and throws if called a second time.
 */
package com.teldevex.mortarcloud.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class FleetInfoActivity_ViewBinding implements Unbinder {
  private FleetInfoActivity target;

  /**
   * The button views are kept here so that unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View btnCommitView;

  private View btnAccountView;

  @UiThread
  public FleetInfoActivity_ViewBinding(FleetInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleetInfoActivity_ViewBinding(final FleetInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPrincipalName = Utils.findRequiredViewAsType(source, R.id.et_principal_name, "field 'etPrincipalName'", EditText.class);
    target.etPrincipalPhone = Utils.findRequiredViewAsType(source, R.id.et_principal_phone, "field 'etPrincipalPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountPwd = Utils.findRequiredViewAsType(source, R.id.tv_account_pwd, "field 'tvAccountPwd'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    target.llUserPwd = Utils.findRequiredViewAsType(source, R.id.ll_user_pwd, "field 'llUserPwd'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Looking up first and casting second lets one view serve both the btnCommit field and the
    // click binding; the description names both, for the error message.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener ignores further clicks until the next main-thread frame, which
    // stops a quick double tap from sending two commits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCommit(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account, "field 'btnAccount' and method 'onAccountClick'");
    target.btnAccount = Utils.castView(view, R.id.btn_account, "field 'btnAccount'", Button.class);
    btnAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAccountClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPrincipalName = null;
    target.etPrincipalPhone = null;
    target.etAddress = null;
    target.tvAccountName = null;
    target.tvAccountPwd = null;
    target.llAccount = null;
    target.llUserName = null;
    target.llUserPwd = null;
    target.llBottom = null;
    target.btnCommit = null;
    target.btnAccount = null;

    // The listeners capture target, so removing them stops the buttons from keeping the activity
    // reachable after unbinding.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnAccountView.setOnClickListener(null);
    btnAccountView = null;
  }
}
