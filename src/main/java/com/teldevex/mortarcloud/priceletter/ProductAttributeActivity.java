/*
 * Offers two choices that each open BatchPriceChangeActivity with an int "attribute" extra: 1 for
 * the gypsum mortar view and 2 for the dry mortar view. The screen finishes itself when an
 * UpdatePriceBatch event reaches onEvent, so it does not stay behind the batch flow once prices
 * are updated.
 */
package com.teldevex.mortarcloud.priceletter;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Title: 选择商品属性
 * @Package com.teldevex.mortarcloud.priceletter
 */
public class ProductAttributeActivity extends BaseActivity {

    @BindView(R.id.tv_gypsum_mortar)
    TextView tvGypsumMortar;
    @BindView(R.id.tv_dry_mortar)
    TextView tvDryMortar;

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        setTitle("选择商品属性");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_product_attribute;
    }



    @OnClick(R.id.tv_gypsum_mortar)
    public void onTvGypsumMortarClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("attribute",1);
        readyGo(BatchPriceChangeActivity.class, bundle);
    }

    @OnClick(R.id.tv_dry_mortar)
    public void onTvDryMortarClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("attribute",2);
        readyGo(BatchPriceChangeActivity.class, bundle);
    }

    /**
     * ThreadMode.MAIN runs finish() on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BatchPriceChangeDetailsActivity.UpdatePriceBatch event) {
        finish();
    }

}
