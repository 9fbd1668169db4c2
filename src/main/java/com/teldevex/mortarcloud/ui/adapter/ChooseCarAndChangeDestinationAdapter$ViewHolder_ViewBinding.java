/*
 * Fills the three view fields of a ChooseCarAndChangeDestinationAdapter row holder from its row
 * view, and sets them back to null on unbind. The constructor is annotated to run on the UI
 * thread. unbind may be called only once per binding.
 */
package com.teldevex.mortarcloud.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ChooseCarAndChangeDestinationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCarAndChangeDestinationAdapter.ViewHolder target;

  @UiThread
  public ChooseCarAndChangeDestinationAdapter$ViewHolder_ViewBinding(
      ChooseCarAndChangeDestinationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if item_iv_check, or either text id below, is not under source or does not have the
    // expected class.
    target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvInfo = Utils.findRequiredViewAsType(source, R.id.item_tv_info, "field 'itemTvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarAndChangeDestinationAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvCheck = null;
    target.itemTvName = null;
    target.itemTvInfo = null;
  }
}
