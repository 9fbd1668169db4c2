/*
 * Connects the seven views of an AffectResultAdapter.NormalViewHolder to their ids in the row
 * layout: the car text, the before and after tip texts, the before and after amount texts, the
 * change text and the check image. unbind releases them again. The constructor must run before the
 * adapter writes to any of these fields.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AffectResultAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private AffectResultAdapter.NormalViewHolder target;

  @UiThread
  public AffectResultAdapter$NormalViewHolder_ViewBinding(AffectResultAdapter.NormalViewHolder target,
      View source) {
    // Stored so unbind can later null the fields of this same holder.
    this.target = target;

    // Each lookup needs the id to exist in the row and the view to have the given class. A layout
    // that lacks either fails here, while the holder is built, rather than at first use.
    target.itemTvCar = Utils.findRequiredViewAsType(source, R.id.item_tv_car, "field 'itemTvCar'", TextView.class);
    target.itemTvBeforeTip = Utils.findRequiredViewAsType(source, R.id.item_tv_before_tip, "field 'itemTvBeforeTip'", TextView.class);
    target.itemTvBeforeMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_before_money, "field 'itemTvBeforeMoney'", TextView.class);
    target.itemTvChange = Utils.findRequiredViewAsType(source, R.id.item_tv_change, "field 'itemTvChange'", TextView.class);
    target.itemTvAfterTip = Utils.findRequiredViewAsType(source, R.id.item_tv_after_tip, "field 'itemTvAfterTip'", TextView.class);
    target.itemTvAfterMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_after_money, "field 'itemTvAfterMoney'", TextView.class);
    target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AffectResultAdapter.NormalViewHolder target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvCar = null;
    target.itemTvBeforeTip = null;
    target.itemTvBeforeMoney = null;
    target.itemTvChange = null;
    target.itemTvAfterTip = null;
    target.itemTvAfterMoney = null;
    target.itemIvCheck = null;
  }
}
