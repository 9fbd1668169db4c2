/*
 * Binds the list screen's search field, its clear icon and the add icon by id, taken from the
 * window's decor view or from a given root. unbind nulls them and throws if called a second time.
 */
package com.teldevex.mortarcloud.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CheckInManagerActivity_ViewBinding implements Unbinder {
  private CheckInManagerActivity target;

  @UiThread
  public CheckInManagerActivity_ViewBinding(CheckInManagerActivity target) {
    // Looks up views across the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInManagerActivity_ViewBinding(CheckInManagerActivity target, View source) {
    this.target = target;

    // Each id must exist with the stated view type; otherwise construction throws with the quoted
    // field name in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.ivAdd = null;
  }
}
