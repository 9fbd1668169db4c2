/*
 * Binds and releases the four views of one ModifyWeightAdapter.WeightViewHolder. The constructor
 * looks up each view by id in the row layout and stores it in the holder's matching field. It
 * fails at once if an id is absent or has a different type. unbind nulls those fields again.
 */
package com.teldevex.mortarcloud.pond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ModifyWeightAdapter$WeightViewHolder_ViewBinding implements Unbinder {
  private ModifyWeightAdapter.WeightViewHolder target;

  @UiThread
  public ModifyWeightAdapter$WeightViewHolder_ViewBinding(
      ModifyWeightAdapter.WeightViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyWeightAdapter.WeightViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvUserName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
