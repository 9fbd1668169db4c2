/*
 * Connects the search box, clear icon and add icon of PreProduceManagerActivity's layout to the
 * activity's fields, and unbind sets them back to null. The one-argument constructor searches the
 * activity window's decor view for the ids.
 */
package com.teldevex.mortarcloud.pre_produce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PreProduceManagerActivity_ViewBinding implements Unbinder {
  private PreProduceManagerActivity target;

  @UiThread
  public PreProduceManagerActivity_ViewBinding(PreProduceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreProduceManagerActivity_ViewBinding(PreProduceManagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type, and its
    // message names the field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreProduceManagerActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.ivAdd = null;
  }
}
