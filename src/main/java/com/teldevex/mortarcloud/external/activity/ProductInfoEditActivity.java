/*
 * Shows one contract product passed in through the bundle and lets the user change its price per
 * ton, then saves it. getBundleExtras must run before initViewsAndEvents, because handleResult
 * reads the parcelable it stores. Editing the price field makes OnPriceTextChanged recompute the
 * contract price as price times weight. The title's right-side button checks both fields and sends
 * the oid, both prices and the original deviation to ContactManager.addOrUpdateCompactGoods,
 * finishing the screen when the server reports true.
 */
package com.teldevex.mortarcloud.external.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.AddOrUpdateCompactGoodsBody;
import com.teldevex.model.oem.domain.AddCompactProductDto;
import com.teldevex.mortarcloud.R;
import com.orhanobut.logger.Logger;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import rx.Subscriber;

/**
 * 产品详情界面
 */

public class ProductInfoEditActivity extends BaseActivity {
    @BindView(R.id.tv_select_product)
    TextView tvSelectProduct;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_ton)
    TextView tvTon;
    @BindView(R.id.et_error)
    TextView etError;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_contract_price)
    TextView tvContractPrice;
    /**
     * Product passed from the previous screen; its oid, weight and deviation are reused when
     * saving.
     */
    private AddCompactProductDto addCompactProductDto;//从上一个界面传递的数据
    private ContactManager manager;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // Read with the key "AddCompactProductDto"; the rest of the screen uses it without a null
        // check.
        addCompactProductDto = bundle.getParcelable("AddCompactProductDto");
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The title is "product details" and the right-side button text is "save".
        setBoldTitle("商品详情");
        initTitleRightText("保存");
        manager = new ContactManager();
        //处理上一个界面传递过来的数据
        handleResult(addCompactProductDto);
        Logger.e(addCompactProductDto.toString());
    }

    //处理获取的数据
    private void handleResult(AddCompactProductDto result) {
        // Fills the display fields from the incoming product, formatting each value through a
        // string resource; weight is parsed with Double.valueOf before formatting.
        tvSelectProduct.setText(getString(R.string.format_string, result.getGoodsName()));
        tvType.setText(getString(R.string.format_string, result.getGoodsModel()));
        tvTon.setText(getString(R.string.format_s_unit_2, Double.valueOf(result.getWeight())));
        etError.setText(getString(R.string.format_s_unit_2, result.getDeviation()));
        // Setting the price text fires OnPriceTextChanged, so the contract price is recomputed
        // from it right away.
        etPrice.setText(getString(R.string.format_s_point_2, result.getPricePerTon()));
        tvContractPrice.setText(getString(R.string.format_s_point_2, result.getPactPrices()));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_product_info_edit;
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        //将数据传值给后台，并返回成功或者失败
        String price = etPrice.getText().toString();
        String contractPrice = tvContractPrice.getText().toString();
        // The prompt asks for a price per ton; the same prompt is used for both checks.
        if (Strings.isBlank(price)) {
            showMsg("请输入每吨价格");
            return;
        }
        if (Strings.isBlank(contractPrice)) {
            showMsg("请输入每吨价格");
            return;
        }

        // Deviation comes from the original product, not from the etError field, so the displayed
        // value is never sent back.
        AddOrUpdateCompactGoodsBody addOrUpdateCompactGoodsBody = AddOrUpdateCompactGoodsBody.AddOrUpdateCompactGoodsBodyBuilder.anAddOrUpdateCompactGoodsBody()
                .withOid(addCompactProductDto.getOid())
                .withPricePerTon(price)
                .withPactPrices(contractPrice)
                .withDeviation(String.valueOf(addCompactProductDto.getDeviation()))
                .build();

        Logger.e("商品id：" + addCompactProductDto.getOid());
        // The loading indicator is cleared in onCompleted or onError.
        showLoading(true);
        manager.addOrUpdateCompactGoods(addOrUpdateCompactGoodsBody)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown as given by the throwable.
                        showMsg(e.getMessage());
                        showLoading(false);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // True means saved: show "success" and close; false shows "failed" and
                        // keeps the screen open.
                        if (aBoolean) {
                            showMsg("成功");
                            finish();
                        } else {
                            showMsg("失败");
                        }
                    }
                });

    }

    @OnTextChanged(R.id.et_price)
    public void OnPriceTextChanged(CharSequence s) {
        if (Strings.isBlank(s)) {
            tvContractPrice.setText(getString(R.string.format_float_2, 0d));
        } else {
            // Input that is not yet a valid number shows 0.00, like an empty field.
            try {
                Float addContractPrice = Float.valueOf(s.toString()) * Float.valueOf(addCompactProductDto.getWeight());
                tvContractPrice.setText(getString(R.string.format_float_2, addContractPrice));
            } catch (NumberFormatException e) {
                tvContractPrice.setText(getString(R.string.format_float_2, 0d));
            }
        }
    }
}
