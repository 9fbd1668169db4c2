/*
 * Fills a province row holder's single text field from the row view and clears it on unbind. A
 * second unbind throws because the target reference is already gone.
 */
package com.teldevex.mortarcloud.project.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProvinceAdapter$ProvinceHolder_ViewBinding implements Unbinder {
  private ProvinceAdapter.ProvinceHolder target;

  @UiThread
  public ProvinceAdapter$ProvinceHolder_ViewBinding(ProvinceAdapter.ProvinceHolder target,
      View source) {
    this.target = target;

    // Throws while the holder is being created if tv_province is missing from the row view or is
    // not a TextView.
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceAdapter.ProvinceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvince = null;
  }
}
