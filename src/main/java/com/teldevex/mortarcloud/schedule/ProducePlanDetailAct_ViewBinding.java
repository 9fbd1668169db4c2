/*
 * Connects ProducePlanDetailAct's annotated fields to views found under a source view and connects
 * five click listeners to the activity's handler methods. The constructor looks up each view by
 * id; the Utils calls are given a description of the field or method that names what failed when a
 * view is missing or has the wrong type. Each clickable view is also kept in a field of this class
 * so that unbind can detach its listener. unbind sets the activity's bound fields to null, clears
 * the listeners, and works only once per binding.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProducePlanDetailAct_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null value is what marks the bindings as already cleared.
   */
  private ProducePlanDetailAct target;

  /**
   * This and the four fields below hold the five clickable views, so unbind can remove their
   * listeners even after the target's own fields are null.
   */
  private View view2131296794;

  private View view2131297387;

  private View view2131296879;

  private View view2131297369;

  private View view2131296927;

  @UiThread
  public ProducePlanDetailAct_ViewBinding(ProducePlanDetailAct target) {
    // The window's decor view is used as the root, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProducePlanDetailAct_ViewBinding(final ProducePlanDetailAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The text describes both the field and the
    // click method tied to this view.
    view = Utils.findRequiredView(source, R.id.tv_distribution_car, "field 'tvDostributionCar' and method 'onDisCarApply'");
    target.tvDostributionCar = Utils.castView(view, R.id.tv_distribution_car, "field 'tvDostributionCar'", TextView.class);
    view2131297369 = view;
    // The debouncing base class calls doClick, and doClick passes the clicked view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisCarApply(p0);
      }
    });
    target.titleLeftIcon = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'titleLeftIcon'", ImageView.class);
    target.titleLeftTv = Utils.findRequiredViewAsType(source, R.id.title_left_tv, "field 'titleLeftTv'", TextView.class);
    target.titleLeftLayout = Utils.findRequiredViewAsType(source, R.id.title_left_layout, "field 'titleLeftLayout'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.titleRightIcon = Utils.findRequiredViewAsType(source, R.id.title_right_icon, "field 'titleRightIcon'", ImageView.class);
    target.titleRightLayout = Utils.findRequiredViewAsType(source, R.id.title_right_layout, "field 'titleRightLayout'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // This line does no cast, because the field's type is plain View.
    target.actionbarBottomLine = Utils.findRequiredView(source, R.id.actionbar_bottom_line, "field 'actionbarBottomLine'");
    target.toolBarLayout = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'toolBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_error_apply, "field 'tvErrorApply' and method 'onErrorApply'");
    target.tvErrorApply = Utils.castView(view, R.id.tv_error_apply, "field 'tvErrorApply'", TextView.class);
    view2131297387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorApply(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayoutCompat.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvSiteAddress = Utils.findRequiredViewAsType(source, R.id.tv_site_address, "field 'tvSiteAddress'", TextView.class);
    target.tvProhibition = Utils.findRequiredViewAsType(source, R.id.tv_prohibition, "field 'tvProhibition'", TextView.class);
    target.tvDisatance = Utils.findRequiredViewAsType(source, R.id.tv_disatance, "field 'tvDisatance'", TextView.class);
    target.tvLatestIme = Utils.findRequiredViewAsType(source, R.id.tv_latest_ime, "field 'tvLatestIme'", TextView.class);
    target.llProInfo = Utils.findRequiredViewAsType(source, R.id.ll_pro_info, "field 'llProInfo'", LinearLayoutCompat.class);
    // ll_address and tv_error_apply both call onErrorApply, and that method tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onErrorApply'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayoutCompat.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorApply(p0);
      }
    });
    target.llCarContainer = Utils.findRequiredViewAsType(source, R.id.ll_car_container, "field 'llCarContainer'", LinearLayoutCompat.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
    target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onDetailClick'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailClick(p0);
      }
    });
    // ll_error_layout has no field in the activity and is looked up only to attach its click
    // handler. Keeping it here is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ll_error_layout, "method 'onErrorLook'");
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorLook(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProducePlanDetailAct target = this.target;
    // Calling unbind a second time throws, because the target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each bound field to null drops the activity's references to the views.
    target.tvDostributionCar = null;
    target.titleLeftIcon = null;
    target.titleLeftTv = null;
    target.titleLeftLayout = null;
    target.titleTv = null;
    target.titleRightTv = null;
    target.titleRightIcon = null;
    target.titleRightLayout = null;
    target.toolBar = null;
    target.actionbarBottomLine = null;
    target.toolBarLayout = null;
    target.tvErrorApply = null;
    target.llBottom = null;
    target.tvSiteName = null;
    target.tvSiteAddress = null;
    target.tvProhibition = null;
    target.tvDisatance = null;
    target.tvLatestIme = null;
    target.llProInfo = null;
    target.llAddress = null;
    target.llCarContainer = null;
    target.tvState = null;
    target.tvNeedNum = null;
    target.tvErrorNum = null;
    target.tvGoodsType = null;
    target.ivDetail = null;

    // Each listener is removed before its cached view is set to null, so the view no longer calls
    // back into the activity.
    view2131297369.setOnClickListener(null);
    view2131297369 = null;
    view2131297387.setOnClickListener(null);
    view2131297387 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
  }
}
