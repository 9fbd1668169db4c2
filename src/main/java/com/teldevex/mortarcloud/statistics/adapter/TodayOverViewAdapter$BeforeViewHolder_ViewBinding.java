/*
 * Connects a BeforeViewHolder to the image, two text views and progress bar of its row, then lets
 * unbind release them. The ids are the same ones MaterialsHolder uses, because both holders
 * inflate item_material_statistics.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.circle_image.CircleImageView;

public class TodayOverViewAdapter$BeforeViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It becomes null after unbind, which is how a repeat call is
   * caught.
   */
  private TodayOverViewAdapter.BeforeViewHolder target;

  @UiThread
  public TodayOverViewAdapter$BeforeViewHolder_ViewBinding(
      TodayOverViewAdapter.BeforeViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is absent or the view has a different
    // class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CircleImageView.class);
    target.tvNamePer = Utils.findRequiredViewAsType(source, R.id.tv_name_per, "field 'tvNamePer'", TextView.class);
    target.tvTon = Utils.findRequiredViewAsType(source, R.id.tv_ton, "field 'tvTon'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayOverViewAdapter.BeforeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind reach the exception above.
    this.target = null;

    target.ivLeft = null;
    target.tvNamePer = null;
    target.tvTon = null;
    target.progressBar = null;
  }
}
