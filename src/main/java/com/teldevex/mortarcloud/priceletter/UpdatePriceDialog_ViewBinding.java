/*
 * Connects UpdatePriceDialog's fields to views in its inflated layout and routes those views'
 * events to the dialog's handler methods. The constructor finds each required view and casts it
 * into the target's field. It attaches a debouncing click listener for the dismiss and save views,
 * and a TextWatcher that forwards onTextChanged for the two price fields. The views and watchers
 * are kept in fields so unbind can detach exactly what was attached and null every reference.
 * unbind can run once; a second call throws.
 */
package com.teldevex.mortarcloud.priceletter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class UpdatePriceDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UpdatePriceDialog target;

  private View view7f09021c;

  private View view7f090105;

  /**
   * Kept because removing the watcher later needs this same instance.
   */
  private TextWatcher view7f090105TextWatcher;

  private View view7f0900f5;

  private TextWatcher view7f0900f5TextWatcher;

  private View view7f090520;

  @UiThread
  public UpdatePriceDialog_ViewBinding(UpdatePriceDialog target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method, so a missing or wrongly
    // typed view can be reported against them.
    view = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss' and method 'onIvDismissClicked'");
    target.ivDismiss = Utils.castView(view, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    view7f09021c = view;
    // DebouncingOnClickListener calls doClick, which forwards to the dialog; that base class
    // filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvDismissClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_plus, "field 'etPlus' and method 'OnEtPlusTextChanged'");
    target.etPlus = Utils.castView(view, R.id.et_plus, "field 'etPlus'", EditText.class);
    view7f090105 = view;
    view7f090105TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged is forwarded, to match the TEXT_CHANGED callback the handler asks
        // for. The before and after hooks do nothing.
        target.OnEtPlusTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090105TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_minus, "field 'etMinus' and method 'OnEtMinusTextChanged'");
    target.etMinus = Utils.castView(view, R.id.et_minus, "field 'etMinus'", EditText.class);
    view7f0900f5 = view;
    view7f0900f5TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.OnEtMinusTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0900f5TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f090520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePriceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDismiss = null;
    target.etPlus = null;
    target.etMinus = null;
    target.tvSave = null;

    view7f09021c.setOnClickListener(null);
    view7f09021c = null;
    ((TextView) view7f090105).removeTextChangedListener(view7f090105TextWatcher);
    view7f090105TextWatcher = null;
    view7f090105 = null;
    ((TextView) view7f0900f5).removeTextChangedListener(view7f0900f5TextWatcher);
    view7f0900f5TextWatcher = null;
    view7f0900f5 = null;
    view7f090520.setOnClickListener(null);
    view7f090520 = null;
  }
}
