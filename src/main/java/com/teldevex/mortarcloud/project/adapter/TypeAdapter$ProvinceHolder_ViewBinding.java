/*
 * Fills the category row holder's text field from the row view and nulls it on unbind. The holder
 * reads the same tv_province id used by the province and stage lists.
 */
package com.teldevex.mortarcloud.project.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TypeAdapter$ProvinceHolder_ViewBinding implements Unbinder {
  private TypeAdapter.ProvinceHolder target;

  @UiThread
  public TypeAdapter$ProvinceHolder_ViewBinding(TypeAdapter.ProvinceHolder target, View source) {
    this.target = target;

    // Throws while the holder is being created if tv_province is missing from item_province or is
    // not a TextView.
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeAdapter.ProvinceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a further unbind throws.
    this.target = null;

    target.tvProvince = null;
  }
}
