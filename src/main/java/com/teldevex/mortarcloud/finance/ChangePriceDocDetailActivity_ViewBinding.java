/*
 * Binds the seven text views of the price change detail screen into ChangePriceDocDetailActivity's
 * fields, and clears them again. Each lookup by resource id fails at once if the view is missing
 * or has the wrong type. unbind drops the activity reference before it nulls the fields, so a
 * second call throws rather than running twice.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ChangePriceDocDetailActivity_ViewBinding implements Unbinder {
  private ChangePriceDocDetailActivity target;

  @UiThread
  public ChangePriceDocDetailActivity_ViewBinding(ChangePriceDocDetailActivity target) {
    // Uses the window's decor view as the search root, so a lookup can reach any view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePriceDocDetailActivity_ViewBinding(ChangePriceDocDetailActivity target,
      View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvOldMoney = Utils.findRequiredViewAsType(source, R.id.tv_old_money, "field 'tvOldMoney'", TextView.class);
    target.tvNameType = Utils.findRequiredViewAsType(source, R.id.tv_name_type, "field 'tvNameType'", TextView.class);
    target.tvAfterPrice = Utils.findRequiredViewAsType(source, R.id.tv_after_price, "field 'tvAfterPrice'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePriceDocDetailActivity target = this.target;
    // The target is cleared before the fields are, which makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvSiteName = null;
    target.tvGoodsName = null;
    target.tvOldMoney = null;
    target.tvNameType = null;
    target.tvAfterPrice = null;
    target.tvReason = null;
  }
}
