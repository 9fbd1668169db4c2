/*
 * Connects a ReleaseGoodsActivity to its layout. The constructor finds each view by id, stores it
 * in the activity's fields, and attaches click or text listeners that forward to the activity's
 * handler methods. Views with listeners are also kept in this object's own fields, so unbind can
 * detach exactly those listeners later. unbind clears the activity's fields and listeners and may
 * run once per binding; a second call throws. The one-argument constructor binds against the
 * window's decor view.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

/**
 * Binds the goods form: the pickers and buttons to their click handlers, and the price, weight and
 * introduction fields to their text handlers.
 */
public class ReleaseGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run, which is how a repeated call is caught.
   */
  private ReleaseGoodsActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View tvSelectNameView;
  private View tvPriceIntervalView;
  private View tvSelectUnitView;
  private View ivImgView;
  private View tvReleaseView;
  private View etPriceView;
  /**
   * This exact watcher object must be kept, because removeTextChangedListener needs the same
   * instance to detach it.
   */
  private TextWatcher etPriceTextWatcher;
  private View etWeightView;
  private TextWatcher etWeightTextWatcher;
  private View etIntroductionView;
  private TextWatcher etIntroductionTextWatcher;

  @UiThread
  public ReleaseGoodsActivity_ViewBinding(ReleaseGoodsActivity target) {
    // Searches the whole window, so the activity's layout must already be set or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseGoodsActivity_ViewBinding(final ReleaseGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the quoted
    // text names the field in that error.
    target.tvSelectClassify = Utils.findRequiredViewAsType(source, R.id.tv_select_classify, "field 'tvSelectClassify'", TextView.class);
    target.tvSelectProperty = Utils.findRequiredViewAsType(source, R.id.tv_select_property, "field 'tvSelectProperty'", TextView.class);
    target.ivUnitArrow = Utils.findRequiredViewAsType(source, R.id.iv_unit_arrow, "field 'ivUnitArrow'", ImageView.class);
    target.rvLoop = Utils.findRequiredViewAsType(source, R.id.rv_loop, "field 'rvLoop'", RecyclerView.class);
    // For views with a handler, the plain view is found first, then cast for the field, and the
    // uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_select_name, "field 'tvSelectName' and method 'onTvSelectNameClicked'");
    target.tvSelectName = Utils.castView(view, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    tvSelectNameView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_interval, "field 'tvPriceInterval' and method 'onTvPriceIntervalClicked'");
    target.tvPriceInterval = Utils.castView(view, R.id.tv_price_interval, "field 'tvPriceInterval'", TextView.class);
    tvPriceIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPriceIntervalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_unit, "field 'tvSelectUnit' and method 'onTvSelectUnitClicked'");
    target.tvSelectUnit = Utils.castView(view, R.id.tv_select_unit, "field 'tvSelectUnit'", TextView.class);
    tvSelectUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectUnitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onIvImgClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvImgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onTvReleaseClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvReleaseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_price, "field 'etPrice' and method 'onPriceTextChanged'");
    target.etPrice = Utils.castView(view, R.id.et_price, "field 'etPrice'", EditText.class);
    etPriceView = view;
    // Only onTextChanged forwards anything; the other two callbacks are left empty.
    etPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // p0 is the whole current text, not just the changed span; the start, before and count
        // arguments are dropped.
        target.onPriceTextChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etPriceTextWatcher);
    // Weight and introduction are wired the same way as price, each with its own watcher kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.et_weight, "field 'etWeight' and method 'onWeightTextChanged'");
    target.etWeight = Utils.castView(view, R.id.et_weight, "field 'etWeight'", EditText.class);
    etWeightView = view;
    etWeightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onWeightTextChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etWeightTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_introduction, "field 'etIntroduction' and method 'onIntroductionTextChanged'");
    target.etIntroduction = Utils.castView(view, R.id.et_introduction, "field 'etIntroduction'", EditText.class);
    etIntroductionView = view;
    etIntroductionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onIntroductionTextChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etIntroductionTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseGoodsActivity target = this.target;
    // target is set to null right after this check, so any later call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity no longer holds the views, and any use of them
    // after unbind sees null.
    target.tvSelectClassify = null;
    target.tvSelectProperty = null;
    target.ivUnitArrow = null;
    target.rvLoop = null;
    target.tvSelectName = null;
    target.tvPriceInterval = null;
    target.tvSelectUnit = null;
    target.ivImg = null;
    target.tvRelease = null;
    target.etPrice = null;
    target.etWeight = null;
    target.etIntroduction = null;

    // Each listener is an anonymous class that captures target, so it is removed from the view
    // before the reference is dropped.
    tvSelectNameView.setOnClickListener(null);
    tvSelectNameView = null;
    tvPriceIntervalView.setOnClickListener(null);
    tvPriceIntervalView = null;
    tvSelectUnitView.setOnClickListener(null);
    tvSelectUnitView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    ((TextView) etPriceView).removeTextChangedListener(etPriceTextWatcher);
    // The watcher is removed on the line above while it is still referenced; only after that is it
    // set to null.
    etPriceTextWatcher = null;
    etPriceView = null;
    ((TextView) etWeightView).removeTextChangedListener(etWeightTextWatcher);
    etWeightTextWatcher = null;
    etWeightView = null;
    ((TextView) etIntroductionView).removeTextChangedListener(etIntroductionTextWatcher);
    etIntroductionTextWatcher = null;
    etIntroductionView = null;
  }
}
