/*
 * Wires AddSendActivity's views from its layout. Each annotated field is looked up by id and cast,
 * failing with a message naming the field if the view is missing or of the wrong type. The
 * order-code row and the Next button get debounced click listeners that forward to onCodeClick and
 * onNextClick. Those two views are also kept so unbind can detach their listeners. The
 * one-argument constructor searches the activity window's decor view, and unbind must run at most
 * once, since a second call throws.
 */
package com.teldevex.mortarcloud.purchase;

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

public class AddSendActivity_ViewBinding implements Unbinder {
  private AddSendActivity target;

  /**
   * Held only so unbind can clear the listener after the target's own field has been nulled.
   */
  private View llCodeView;

  private View btnNextView;

  @UiThread
  public AddSendActivity_ViewBinding(AddSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSendActivity_ViewBinding(final AddSendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onCodeClick'");
    target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayoutCompat.class);
    llCodeView = view;
    // Debounced so a quick repeat tap does not fire onCodeClick twice and open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llChoosePro = Utils.findRequiredViewAsType(source, R.id.ll_choose_pro, "field 'llChoosePro'", LinearLayoutCompat.class);
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_Next, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_Next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSendActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCode = null;
    target.tvAddress = null;
    target.llChoosePro = null;
    target.tvPurchase = null;
    target.tvMaterialName = null;
    target.tvNum = null;
    target.tvCode = null;
    target.etNum = null;
    target.btnNext = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which capture the
    // activity.
    llCodeView.setOnClickListener(null);
    llCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
