/*
 * Connects AddStockActivity's @BindView fields and @OnClick methods to views in its layout, and
 * later disconnects them. The constructor looks up each view by id and assigns it to the
 * activity's field. It also installs click listeners on the type row and the commit button that
 * forward to onCheckClick and onCommitClick. unbind clears the same fields and listeners; one
 * instance serves one binding, since target is nulled on unbind and a second unbind throws.
 */
package com.teldevex.mortarcloud.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AddStockActivity_ViewBinding implements Unbinder {
  private AddStockActivity target;

  /**
   * Kept so unbind can detach the click listener even after the activity's llType field has been
   * nulled.
   */
  private View llTypeView;

  private View btnCommitView;

  @UiThread
  public AddStockActivity_ViewBinding(AddStockActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStockActivity_ViewBinding(final AddStockActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class; the
    // quoted text names the field in that error.
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    View view;
    // The type row is looked up once and serves as both the llType field and the click source, so
    // the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onCheckClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
    llTypeView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // cannot open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llDetailType = Utils.findRequiredViewAsType(source, R.id.ll_detail_type, "field 'llDetailType'", LinearLayoutCompat.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.llSiteLayout = Utils.findRequiredViewAsType(source, R.id.ll_site_layout, "field 'llSiteLayout'", LinearLayoutCompat.class);
    target.tvNameType = Utils.findRequiredViewAsType(source, R.id.tv_name_type, "field 'tvNameType'", TextView.class);
    target.tvSupplyName = Utils.findRequiredViewAsType(source, R.id.tv_supply_name, "field 'tvSupplyName'", TextView.class);
    target.llSupplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_supply_layout, "field 'llSupplyLayout'", LinearLayoutCompat.class);
    target.etOtherName = Utils.findRequiredViewAsType(source, R.id.et_other_name, "field 'etOtherName'", EditText.class);
    target.llOtherName = Utils.findRequiredViewAsType(source, R.id.ll_other_name, "field 'llOtherName'", LinearLayoutCompat.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommitClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // The same debouncing on the commit button keeps a double tap from sending two requests.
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
    AddStockActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, so the check holds on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderCode = null;
    target.llType = null;
    target.tvName = null;
    target.llDetailType = null;
    target.tvModel = null;
    target.llSiteLayout = null;
    target.tvNameType = null;
    target.tvSupplyName = null;
    target.llSupplyLayout = null;
    target.etOtherName = null;
    target.llOtherName = null;
    target.tvType = null;
    target.tvWeightType = null;
    target.tvNum = null;
    target.btnCommit = null;

    // Listeners are removed before the views are dropped, so the views no longer hold references
    // back to the activity.
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
