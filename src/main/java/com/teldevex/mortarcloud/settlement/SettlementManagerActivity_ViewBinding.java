/*
 * Finds the required iv_add view under the screen's decor view, or under a given root, and stores
 * it in the screen's field. unbind clears that field and throws if called twice.
 */
package com.teldevex.mortarcloud.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SettlementManagerActivity_ViewBinding implements Unbinder {
  private SettlementManagerActivity target;

  @UiThread
  public SettlementManagerActivity_ViewBinding(SettlementManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementManagerActivity_ViewBinding(SettlementManagerActivity target, View source) {
    this.target = target;

    // The field is a plain View, so the view is stored without a type cast.
    target.iv_add = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_add = null;
  }
}
