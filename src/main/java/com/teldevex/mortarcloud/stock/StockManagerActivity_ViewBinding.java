/*
 * Assigns StockManagerActivity's search field, clear icon and add icon from views found by id, and
 * sets them back to null on unbind. All three views must exist, because each lookup throws if its
 * id is missing.
 */
package com.teldevex.mortarcloud.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class StockManagerActivity_ViewBinding implements Unbinder {
  private StockManagerActivity target;

  @UiThread
  public StockManagerActivity_ViewBinding(StockManagerActivity target) {
    // Uses the whole window as the search root, so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockManagerActivity_ViewBinding(StockManagerActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockManagerActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.ivAdd = null;
  }
}
