/*
 * Fills the six TextView fields of StockRecordAdapter.ViewHolder from a row view and nulls them on
 * unbind. The ViewHolder constructor triggers this through ButterKnife.bind(this, itemView), so
 * the lookups run once per created row, not on every rebind.
 */
package com.teldevex.mortarcloud.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class StockRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StockRecordAdapter.ViewHolder target;

    @UiThread
    public StockRecordAdapter$ViewHolder_ViewBinding(StockRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        // Lookups search only the row passed as source, so each id must exist in
        // item_stock_record_layout, which onCreateViewHolderCustom inflates.
        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
        target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
        target.itemTvMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_money, "field 'itemTvMoney'", TextView.class);
        target.itemTvOrder = Utils.findRequiredViewAsType(source, R.id.item_tv_order, "field 'itemTvOrder'", TextView.class);
        target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
        target.itemTvValue = Utils.findRequiredViewAsType(source, R.id.item_tv_value, "field 'itemTvValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockRecordAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, since target is nulled by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemTvName = null;
        target.itemTvType = null;
        target.itemTvMoney = null;
        target.itemTvOrder = null;
        target.itemTvTime = null;
        target.itemTvValue = null;
    }
}
