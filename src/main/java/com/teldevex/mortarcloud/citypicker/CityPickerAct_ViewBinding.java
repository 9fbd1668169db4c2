/*
 * Binds CityPickerAct's six annotated view fields to the views with matching IDs and clears them
 * again on unbind. The one-argument constructor uses the activity's window decor view as the root.
 * Each lookup uses findRequiredViewAsType, so a missing view or a view of another class fails at
 * bind time instead of leaving a null field.
 */
package com.teldevex.mortarcloud.citypicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CityPickerAct_ViewBinding implements Unbinder {
  private CityPickerAct target;

  @UiThread
  public CityPickerAct_ViewBinding(CityPickerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerAct_ViewBinding(CityPickerAct target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etAddress'", EditText.class);
    target.cpCityRecyclerview = Utils.findRequiredViewAsType(source, R.id.cp_city_recyclerview, "field 'cpCityRecyclerview'", RecyclerView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", AppCompatTextView.class);
    target.tvAgainGps = Utils.findRequiredViewAsType(source, R.id.tv_again_gps, "field 'tvAgainGps'", AppCompatTextView.class);
  }

  /**
   * Takes the target and nulls the reference first, so a second call hits the
   * IllegalStateException check. It then nulls every bound field so the binding holds no views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CityPickerAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.etAddress = null;
    target.cpCityRecyclerview = null;
    target.llCity = null;
    target.tvCity = null;
    target.tvAgainGps = null;
  }
}
