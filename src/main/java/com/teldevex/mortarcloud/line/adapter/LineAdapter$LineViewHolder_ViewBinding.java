/*
 * Binds the five views of one line-list row to the fields of a LineViewHolder and later clears
 * them. The constructor looks up each id under the row view and casts it to the declared type.
 * unbind nulls every field and works only once.
 */
package com.teldevex.mortarcloud.line.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * ButterKnife.bind(holder, view) finds this class by the holder's binary class name plus the
 * _ViewBinding suffix, so the class name has to match that pattern.
 */
public class LineAdapter$LineViewHolder_ViewBinding implements Unbinder {
  private LineAdapter.LineViewHolder target;

  @UiThread
  public LineAdapter$LineViewHolder_ViewBinding(LineAdapter.LineViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw, and the quoted
    // field text is used in that error message.
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", AppCompatTextView.class);
    target.qrbDet = Utils.findRequiredViewAsType(source, R.id.qrb_det, "field 'qrbDet'", QMUIRoundButton.class);
    target.qrbDel = Utils.findRequiredViewAsType(source, R.id.qrb_del, "field 'qrbDel'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineAdapter.LineViewHolder target = this.target;
    // A second unbind call fails fast here instead of silently nulling fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLine = null;
    target.tvName = null;
    target.tvLineName = null;
    target.qrbDet = null;
    target.qrbDel = null;
  }
}
