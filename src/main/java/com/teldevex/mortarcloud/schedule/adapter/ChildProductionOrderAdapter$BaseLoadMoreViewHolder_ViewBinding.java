/*
 * Binds the five view fields of a ChildProductionOrderAdapter.BaseLoadMoreViewHolder to its row
 * view by id and type, then clears them on unbind. A required id missing from the layout makes the
 * constructor throw, with the quoted field name in the message. unbind nulls the stored target
 * first, so calling it a second time throws IllegalStateException.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ChildProductionOrderAdapter$BaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  private ChildProductionOrderAdapter.BaseLoadMoreViewHolder target;

  @UiThread
  public ChildProductionOrderAdapter$BaseLoadMoreViewHolder_ViewBinding(
      ChildProductionOrderAdapter.BaseLoadMoreViewHolder target, View source) {
    this.target = target;

    target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", ImageView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvProInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_pro_info, "field 'itemTvProInfo'", TextView.class);
    // btnLine is typed as QMUIRoundButton, so the view under btn_line must be one or the cast
    // fails.
    target.btnLine = Utils.findRequiredViewAsType(source, R.id.btn_line, "field 'btnLine'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProductionOrderAdapter.BaseLoadMoreViewHolder target = this.target;
    // A second unbind reaches this because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvCheck = null;
    target.itemTvState = null;
    target.itemTvTitle = null;
    target.itemTvProInfo = null;
    target.btnLine = null;
  }
}
