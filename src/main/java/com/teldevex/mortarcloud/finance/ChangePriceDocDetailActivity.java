/*
 * Shows the details of a single price change document. getBundleExtras reads the document id from
 * the launching intent. initViewsAndEvents sends that id as the oid of a detail request through
 * FinanceManager, and the observer's onNext hands the returned ChangePriceDocDto to setDetailData,
 * which writes it into the bound text views. The extras must be read before initViewsAndEvents
 * runs, or the request goes out with a null id.
 */
package com.teldevex.mortarcloud.finance;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.ChangePriceDocDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

public class ChangePriceDocDetailActivity extends BaseActivity {

    /**
     * Document id taken from the extras under KEY_DETAIL_ID; it is null if the caller did not
     * supply it.
     */
    private String id;

    /**
     * Callers must put the document id under this key when starting the activity.
     */
    public static final String KEY_DETAIL_ID = "key_detail_id";

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_name_type)
    TextView tvNameType;
    @BindView(R.id.tv_after_price)
    TextView tvAfterPrice;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        id = extras.getString(KEY_DETAIL_ID);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_changr_price_doc_detail;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("查看明细");
        FinanceManager manager = new FinanceManager();
        // The request body carries only the oid; the result arrives through BaseObserver.onNext,
        // which calls super before the views are filled.
        manager.getPriceChangeDocDetail(RequestDetailBody.RequestDetailBodyBuilder.aBody().widthOid(id).build()).subscribe(new BaseObserver<ChangePriceDocDto>() {
            @Override
            public void onNext(ChangePriceDocDto changePriceDocDto) {
                super.onNext(changePriceDocDto);
                setDetailData(changePriceDocDto);
            }
        });
    }

    /**
     * Fills the views with the price change document's details.
     */
    private void setDetailData(ChangePriceDocDto dto) {
        // A null result leaves every view as it was in the layout.
        if (dto == null){
            return;
        }
        tvCode.setText(dto.getWeightNo());
        tvSiteName.setText(dto.getSiteName());
        tvGoodsName.setText(dto.getGoodsNameInfo());
        // The original and discounted prices share the same yuan format resource, so both read
        // alike.
        tvOldMoney.setText(String.format(getString(R.string.sales_site_yuan_1), dto.getOriginalPrice()));
        tvAfterPrice.setText(String.format(getString(R.string.sales_site_yuan_1), dto.getAgioPrice()));
        tvReason.setText(dto.getReason());
    }
}
