/*
 * Shows one payment screenshot full screen. getBundleExtras stores the "url" extra from the
 * launching bundle. initViewsAndEvents then sets the title and loads that address into ivImg
 * through GlideUtils, so it relies on url having been stored first.
 */
package com.teldevex.mortarcloud.finance;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.activity.BaseActivity;

public class SalesFundChangeDetailsPayImgActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    private String url;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The key must match the one the launching screen puts in its bundle.
        url = extras.getString("url");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sales_fund_change_details_pay_img;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("付款截图");
        GlideUtils.loadImage(mContext, url, ivImg);
    }
}
