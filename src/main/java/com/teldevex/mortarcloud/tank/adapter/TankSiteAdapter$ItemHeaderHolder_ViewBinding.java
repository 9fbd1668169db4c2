/*
 * Connects the header row holder of TankSiteAdapter to its inflated layout. The constructor looks
 * up two text views and two circular progress views by id and stores them in the holder's fields,
 * and unbind clears those fields again. Construction has to come before unbind, and unbind may run
 * only once on each instance.
 */
package com.teldevex.mortarcloud.tank.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.king.view.circleprogressview.CircleProgressView;
import com.teldevex.mortarcloud.R;

public class TankSiteAdapter$ItemHeaderHolder_ViewBinding implements Unbinder {
  private TankSiteAdapter.ItemHeaderHolder target;

  @UiThread
  public TankSiteAdapter$ItemHeaderHolder_ViewBinding(TankSiteAdapter.ItemHeaderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type, so the header layout has to contain all four views.
    target.itemTankNum = Utils.findRequiredViewAsType(source, R.id.item_tank_num, "field 'itemTankNum'", TextView.class);
    target.itemWeightNum = Utils.findRequiredViewAsType(source, R.id.item_tv_weight_num, "field 'itemWeightNum'", TextView.class);
    target.itemFirstCp = Utils.findRequiredViewAsType(source, R.id.item_first_cp, "field 'itemFirstCp'", CircleProgressView.class);
    target.itemSedCp = Utils.findRequiredViewAsType(source, R.id.item_sed_cp, "field 'itemSedCp'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TankSiteAdapter.ItemHeaderHolder target = this.target;
    // Because target is cleared before the fields, a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTankNum = null;
    target.itemWeightNum = null;
    target.itemFirstCp = null;
    target.itemSedCp = null;
  }
}
