/*
 * Binds the four views of one personnel-select row to a
 * LinePersonnelSelectAdapter.BaseLoadMoreViewHolder and clears them again in unbind. The
 * constructor throws if any id is missing under the row view. unbind nulls the fields and throws
 * on a second call.
 */
package com.teldevex.mortarcloud.line.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class LinePersonnelSelectAdapter$BaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  private LinePersonnelSelectAdapter.BaseLoadMoreViewHolder target;

  @UiThread
  public LinePersonnelSelectAdapter$BaseLoadMoreViewHolder_ViewBinding(
      LinePersonnelSelectAdapter.BaseLoadMoreViewHolder target, View source) {
    this.target = target;

    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    // bottomLine is declared as a plain View, so it is looked up without a type cast.
    target.bottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'bottomLine'");
    target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinePersonnelSelectAdapter.BaseLoadMoreViewHolder target = this.target;
    // Guards against unbinding twice, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvPic = null;
    target.itemTvName = null;
    target.bottomLine = null;
    target.itemIvCheck = null;
  }
}
