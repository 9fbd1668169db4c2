/*
 * Connects AddScheduleWeightAct's fields to views in its layout by id, and wires four clickable
 * views to its handlers. Each click goes through a DebouncingOnClickListener, which suppresses
 * rapid repeated clicks. The choose-car row and commit button call onViewClick, and the two time
 * rows call onLeaveTimeClick and onInimeClick. unbind reverses everything: it nulls the activity
 * fields, removes the listeners and drops its own references, and it may be called only once.
 */
package com.teldevex.mortarcloud.pond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AddScheduleWeightAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddScheduleWeightAct target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners.
   */
  private View rlChooseCarView;

  private View llLeaveTimeView;

  private View llInTimeView;

  private View btnCommitView;

  @UiThread
  public AddScheduleWeightAct_ViewBinding(AddScheduleWeightAct target) {
    // Binding against the window's decor view lets lookups reach every view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddScheduleWeightAct_ViewBinding(final AddScheduleWeightAct target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvInFactoryTime = Utils.findRequiredViewAsType(source, R.id.tv_in_factory, "field 'tvInFactoryTime'", TextView.class);
    target.tvPrjName = Utils.findRequiredViewAsType(source, R.id.tv_prj_name, "field 'tvPrjName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.llDriverLayout = Utils.findRequiredViewAsType(source, R.id.ll_driver_layout, "field 'llDriverLayout'", LinearLayout.class);
    // The view is looked up once, cast into the field and given a listener. Its description names
    // both uses, so a lookup failure message can mention each.
    view = Utils.findRequiredView(source, R.id.rl_choose_car, "field 'rlChooseCar' and method 'onViewClick'");
    target.rlChooseCar = Utils.castView(view, R.id.rl_choose_car, "field 'rlChooseCar'", RelativeLayout.class);
    rlChooseCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", RoundedImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
    target.itemTvPro = Utils.findRequiredViewAsType(source, R.id.item_tv_pro, "field 'itemTvPro'", TextView.class);
    target.clProInfo = Utils.findRequiredViewAsType(source, R.id.cl_pro_info, "field 'clProInfo'", ConstraintLayout.class);
    target.etInputGross = Utils.findRequiredViewAsType(source, R.id.et_input_gross, "field 'etInputGross'", EditText.class);
    target.etInputTare = Utils.findRequiredViewAsType(source, R.id.et_input_tare, "field 'etInputTare'", EditText.class);
    target.etInputNet = Utils.findRequiredViewAsType(source, R.id.tv_net_weight, "field 'etInputNet'", TextView.class);
    target.tvLeaveFactory = Utils.findRequiredViewAsType(source, R.id.tv_leave_factory, "field 'tvLeaveFactory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_leave_time, "field 'llLeaveTime' and method 'onLeaveTimeClick'");
    target.llLeaveTime = Utils.castView(view, R.id.ll_leave_time, "field 'llLeaveTime'", LinearLayout.class);
    llLeaveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeaveTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in_time, "field 'llInTime' and method 'onInimeClick'");
    target.llInTime = Utils.castView(view, R.id.ll_in_time, "field 'llInTime'", LinearLayout.class);
    llInTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInimeClick();
      }
    });
    target.tvTareWeight = Utils.findRequiredViewAsType(source, R.id.tv_reality_tare_weight, "field 'tvTareWeight'", TextView.class);
    target.tvRealityWeight = Utils.findRequiredViewAsType(source, R.id.tv_reality_weight, "field 'tvRealityWeight'", TextView.class);
    target.llSjjz = Utils.findRequiredViewAsType(source, R.id.ll_sjjz, "field 'llSjjz'", LinearLayout.class);
    target.llSjpz = Utils.findRequiredViewAsType(source, R.id.ll_sjpz, "field 'llSjpz'", LinearLayout.class);
    target.tvLines = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLines'", TextView.class);
    // The commit button has no field on the activity, only a listener. onViewClick distinguishes
    // it from the car row by id.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddScheduleWeightAct target = this.target;
    // Calling unbind a second time fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvInFactoryTime = null;
    target.tvPrjName = null;
    target.tvAddress = null;
    target.tvCarPlate = null;
    target.tvDriverName = null;
    target.llDriverLayout = null;
    target.rlChooseCar = null;
    target.itemIvPic = null;
    target.itemTvName = null;
    target.itemTvType = null;
    target.itemTvPrice = null;
    target.itemTvPro = null;
    target.clProInfo = null;
    target.etInputGross = null;
    target.etInputTare = null;
    target.etInputNet = null;
    target.tvLeaveFactory = null;
    target.llLeaveTime = null;
    target.llInTime = null;
    target.tvTareWeight = null;
    target.tvRealityWeight = null;
    target.llSjjz = null;
    target.llSjpz = null;
    target.tvLines = null;

    // Listeners are removed so the views no longer reference the activity through the click
    // callbacks.
    rlChooseCarView.setOnClickListener(null);
    rlChooseCarView = null;
    llLeaveTimeView.setOnClickListener(null);
    llLeaveTimeView = null;
    llInTimeView.setOnClickListener(null);
    llInTimeView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
