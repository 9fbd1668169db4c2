/*
 * Connects AddPoundWeightActivity to its layout. The constructor looks up each bound view by id
 * under the given root and stores it in the activity's field. It also attaches debouncing click
 * listeners to the car row, the order row and the submit button, which call the matching activity
 * methods. Those three views are kept here so unbind can remove their listeners, after which
 * unbind nulls every view field and the binding cannot be used again.
 */
package com.teldevex.mortarcloud.purchase;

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

public class AddPoundWeightActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run, which is how a second unbind is detected.
   */
  private AddPoundWeightActivity target;

  /**
   * Clickable views, held only so unbind can detach their listeners.
   */
  private View view7f090285;

  private View view7f090287;

  private View view7f090060;

  @UiThread
  public AddPoundWeightActivity_ViewBinding(AddPoundWeightActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPoundWeightActivity_ViewBinding(final AddPoundWeightActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout that lacks any of these ids stops binding here.
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    // The car row is needed both as a field and as a click target, so it is found once, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_choose_car, "field 'llChooseCar' and method 'onChooseCarView'");
    target.llChooseCar = Utils.castView(view, R.id.ll_choose_car, "field 'llChooseCar'", LinearLayoutCompat.class);
    view7f090285 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseCarView(p0);
      }
    });
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_pro, "field 'llChoosePro' and method 'onViewClick'");
    target.llChoosePro = Utils.castView(view, R.id.ll_choose_pro, "field 'llChoosePro'", LinearLayoutCompat.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClick takes no View, so the clicked view is not passed on.
        target.onViewClick();
      }
    });
    target.tvSupply = Utils.findRequiredViewAsType(source, R.id.tv_supply, "field 'tvSupply'", TextView.class);
    target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.etGross = Utils.findRequiredViewAsType(source, R.id.et_gross, "field 'etGross'", EditText.class);
    target.etTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'etTarget'", EditText.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommitClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f090060 = view;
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
    AddPoundWeightActivity target = this.target;
    // A second call to unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCar = null;
    target.llChooseCar = null;
    target.tvPurchase = null;
    target.ivArrow = null;
    target.llChoosePro = null;
    target.tvSupply = null;
    target.tvPurchaseName = null;
    target.tvFactory = null;
    target.tvMaterialName = null;
    target.etGross = null;
    target.etTarget = null;
    target.tvNet = null;
    target.btnCommit = null;

    // The listeners capture target, so clearing them stops these views from keeping the activity
    // reachable.
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
