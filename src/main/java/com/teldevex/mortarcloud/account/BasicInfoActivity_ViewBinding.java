/*
 * Connects the views of BasicInfoActivity to its fields by resource id. Butter Knife's required
 * lookups throw if an id is missing from the layout. The address row, the licence image and the
 * detail row get DebouncingOnClickListener wrappers that call the activity's click methods. unbind
 * nulls every field and detaches these listeners, and it may run only once per binding.
 */
package com.teldevex.mortarcloud.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class BasicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BasicInfoActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View supplyLayoutClickView;
  private View picClickView;
  private View lookDetailClickView;

  /**
   * When no root is given, the window's decor view is used as the root for every lookup.
   */
  @UiThread
  public BasicInfoActivity_ViewBinding(BasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", EditText.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
    target.tvResponsePerson = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tvResponsePerson'", EditText.class);
    target.llDetailType = Utils.findRequiredViewAsType(source, R.id.ll_detail_type, "field 'llDetailType'", LinearLayoutCompat.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvNameType = Utils.findRequiredViewAsType(source, R.id.tv_name_type, "field 'tvNameType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast to its
    // field type.
    view = Utils.findRequiredView(source, R.id.ll_supply_layout, "field 'llSupplyLayout' and method 'onAddressClick'");
    target.llSupplyLayout = Utils.castView(view, R.id.ll_supply_layout, "field 'llSupplyLayout'", LinearLayoutCompat.class);
    supplyLayoutClickView = view;
    // The debouncing wrapper drops rapid repeat taps before they reach onAddressClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick(p0);
      }
    });
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", EditText.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.tvMainService = Utils.findRequiredViewAsType(source, R.id.tv_main_service, "field 'tvMainService'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", EditText.class);
    target.tvDetailState = Utils.findRequiredViewAsType(source, R.id.tv_detail_state, "field 'tvDetailState'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onPicClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    picClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicClick(p0);
      }
    });
    // iv_arrow is bound only as a field, and its visibility is toggled by changeViewState.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // ll_look_detail has no field in the activity. It is looked up only to attach the detail-click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_look_detail, "method 'OnLoookDetailClick'");
    lookDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLoookDetailClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoActivity target = this.target;
    // A second call throws IllegalStateException, because the target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a call that fails midway still counts as
    // unbound.
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.tvCompanyName = null;
    target.llType = null;
    target.tvResponsePerson = null;
    target.llDetailType = null;
    target.tvPhone = null;
    target.tvNameType = null;
    target.tvAddress = null;
    target.llSupplyLayout = null;
    target.tvDetailAddress = null;
    target.tvCode = null;
    target.tvScale = null;
    target.tvMainService = null;
    target.tvMoney = null;
    target.tvDetailState = null;
    target.btnCommit = null;
    target.ivPic = null;
    target.ivArrow = null;

    // The listeners are removed because each one holds the target activity, and the views could
    // otherwise keep it reachable.
    supplyLayoutClickView.setOnClickListener(null);
    supplyLayoutClickView = null;
    picClickView.setOnClickListener(null);
    picClickView = null;
    lookDetailClickView.setOnClickListener(null);
    lookDetailClickView = null;
  }
}
