/*
 * Fills ProductionAdapter.ProductionHolder's flag image, name and number views from the item view
 * by id, and clears them on unbind. Each lookup throws if its id is missing or has the wrong type.
 * A second unbind throws IllegalStateException because target is nulled the first time.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProductionAdapter$ProductionHolder_ViewBinding implements Unbinder {
  private ProductionAdapter.ProductionHolder target;

  @UiThread
  public ProductionAdapter$ProductionHolder_ViewBinding(ProductionAdapter.ProductionHolder target,
      View source) {
    this.target = target;

    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionAdapter.ProductionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlag = null;
    target.tvName = null;
    target.tvNum = null;
  }
}
