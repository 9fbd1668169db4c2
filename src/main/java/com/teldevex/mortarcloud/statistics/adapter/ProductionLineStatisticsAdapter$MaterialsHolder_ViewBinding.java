/*
 * Fills ProductionLineStatisticsAdapter.MaterialsHolder's image, name line, weight and progress
 * views from the item view by id, and clears them on unbind. It uses the same four ids as the
 * materials holder because both adapters inflate item_material_statistics. A missing view throws
 * during binding, and a second unbind throws IllegalStateException.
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

public class ProductionLineStatisticsAdapter$MaterialsHolder_ViewBinding implements Unbinder {
  private ProductionLineStatisticsAdapter.MaterialsHolder target;

  @UiThread
  public ProductionLineStatisticsAdapter$MaterialsHolder_ViewBinding(
      ProductionLineStatisticsAdapter.MaterialsHolder target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", CircleImageView.class);
    target.tvNamePer = Utils.findRequiredViewAsType(source, R.id.tv_name_per, "field 'tvNamePer'", TextView.class);
    target.tvTon = Utils.findRequiredViewAsType(source, R.id.tv_ton, "field 'tvTon'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionLineStatisticsAdapter.MaterialsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind fail at the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvNamePer = null;
    target.tvTon = null;
    target.progressBar = null;
  }
}
