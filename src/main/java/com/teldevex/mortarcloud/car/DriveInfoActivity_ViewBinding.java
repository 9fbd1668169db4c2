/*
 * Wires a DriveInfoActivity's view fields and click handlers to views found by id under a root
 * view, and later undoes that wiring. The constructor looks up each required view and stores it in
 * the activity's package-visible fields. It then attaches debounced click listeners that forward
 * to the activity's handler methods. Views that carry a listener are also kept in this object's
 * own fields, so unbind can detach those listeners. unbind may run once per binding; a second call
 * throws.
 */
package com.teldevex.mortarcloud.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class DriveInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. The constructor sets it and unbind clears it, and unbind treats a null value
   * as a sign that the bindings were already cleared.
   */
  private DriveInfoActivity target;

  /**
   * These five fields hold the views that received click listeners, kept only so unbind can remove
   * them. The sex, driving-card and ID-card rows have no field on the activity, so this is the
   * only reference to them.
   */
  private View btnCommitView;
  private View btnAccountView;
  private View llSexView;
  private View llDriveCardView;
  private View llIdCardView;

  @UiThread
  public DriveInfoActivity_ViewBinding(DriveInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriveInfoActivity_ViewBinding(final DriveInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card, "field 'ivIdCard'", ImageView.class);
    target.ivDriveCard = Utils.findRequiredViewAsType(source, R.id.iv_drive_card, "field 'ivDriveCard'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommitClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so a quick double tap calls onCommitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account, "field 'btnAccount' and method 'onAccountClick'");
    target.btnAccount = Utils.castView(view, R.id.btn_account, "field 'btnAccount'", Button.class);
    btnAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountClick(p0);
      }
    });
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountPwd = Utils.findRequiredViewAsType(source, R.id.tv_account_pwd, "field 'tvAccountPwd'", TextView.class);
    target.tvFleet = Utils.findRequiredViewAsType(source, R.id.tv_fleet, "field 'tvFleet'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.llUserPwd = Utils.findRequiredViewAsType(source, R.id.ll_user_pwd, "field 'llUserPwd'", LinearLayout.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", LinearLayoutCompat.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // ll_sex is bound only for its click, so nothing is written to the activity for it.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onSelectClick'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drive_card, "method 'onDriveCard'");
    llDriveCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriveCard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_card, "method 'onIdCard'");
    llIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdCard(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriveInfoActivity target = this.target;
    // Because target is nulled on the next line, a repeated unbind finds null here and throws
    // instead of touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on the layout's views.
    target.etName = null;
    target.etPhone = null;
    target.tvSex = null;
    target.ivIdCard = null;
    target.ivDriveCard = null;
    target.llBottom = null;
    target.btnCommit = null;
    target.btnAccount = null;
    target.tvAccountName = null;
    target.tvAccountPwd = null;
    target.tvFleet = null;
    target.llAccount = null;
    target.llUserPwd = null;
    target.llUserName = null;
    target.scrollView = null;

    // Each anonymous listener captures target. Removing the listeners cuts the view-to-activity
    // reference chain, which a view outliving the activity would otherwise keep alive.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnAccountView.setOnClickListener(null);
    btnAccountView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llDriveCardView.setOnClickListener(null);
    llDriveCardView = null;
    llIdCardView.setOnClickListener(null);
    llIdCardView = null;
  }
}
