/*
 * Fills the four row views of MaterialsStatisticsAdapter.MaterialsHolder from the inflated item
 * view by id, and clears them on unbind. findRequiredViewAsType throws if any id is missing or has
 * the wrong type, so item_material_statistics must contain all four. unbind can run once; after
 * that target is null and a second call throws IllegalStateException.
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

public class MaterialsStatisticsAdapter$MaterialsHolder_ViewBinding implements Unbinder {
  private MaterialsStatisticsAdapter.MaterialsHolder target;

  @UiThread
  public MaterialsStatisticsAdapter$MaterialsHolder_ViewBinding(
      MaterialsStatisticsAdapter.MaterialsHolder target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CircleImageView.class);
    target.tvNamePer = Utils.findRequiredViewAsType(source, R.id.tv_name_per, "field 'tvNamePer'", TextView.class);
    target.tvTon = Utils.findRequiredViewAsType(source, R.id.tv_ton, "field 'tvTon'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialsStatisticsAdapter.MaterialsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the views makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvNamePer = null;
    target.tvTon = null;
    target.progressBar = null;
  }
}
