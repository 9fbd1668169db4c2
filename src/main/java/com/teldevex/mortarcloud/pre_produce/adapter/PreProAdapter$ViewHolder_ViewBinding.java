/*
 * Binds the name, model and divider views of a PreProAdapter.ViewHolder row to its fields, and
 * unbind sets them back to null. Bindings can be cleared only once; a repeated unbind throws
 * IllegalStateException.
 */
package com.teldevex.mortarcloud.pre_produce.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PreProAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreProAdapter.ViewHolder target;

  @UiThread
  public PreProAdapter$ViewHolder_ViewBinding(PreProAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvModel = Utils.findRequiredViewAsType(source, R.id.item_tv_model, "field 'itemTvModel'", TextView.class);
    target.itemBottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'itemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PreProAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.itemTvModel = null;
    target.itemBottomLine = null;
  }
}
