/*
 * Lets the user pick one product, enter an error value and a price per ton, and returns the result
 * as an AddCompactProductDto to the screen that started it. Picking opens
 * ContractSelectProductActivity, and the returned CompactGoodsDto is kept in a field and
 * displayed. Each price edit recomputes the contract price as price per ton times weight and
 * writes both prices back into that CompactGoodsDto, which onTvAddClicked later copies into the
 * result. Adding is refused until a product is chosen, the product is not among the ids passed in,
 * and both inputs are filled.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.teldevex.model.oem.domain.AddCompactProductDto;
import com.teldevex.model.oem.domain.CompactGoodsDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.ValueFilter;
import com.orhanobut.logger.Logger;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

public class ContractAddActivity2_1 extends BaseActivity {

    @BindView(R.id.tv_select_product)
    TextView tvSelectProduct;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_ton)
    TextView tvTon;
    @BindView(R.id.ll_step)
    LinearLayout llStep;
    @BindView(R.id.et_error)
    EditText etError;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_contract_price)
    TextView tvContractPrice;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_add2_1;
    }

    /**
     * Read from the intent and passed on to the product picker. It is null when the caller does
     * not set it, and ContractAddActivity2 does not set it.
     */
    private String compatId;

    public static final int REQUEST_CODE_SELECT_PRODUCT = 257;

    /**
     * Null until a product is picked. The checks and the price calculation depend on it, and it
     * also holds the latest prices.
     */
    private CompactGoodsDto compactGoodsDto;

    public static final String KEY_COMPAT_ID = "key_compact_id";

    /**
     * Bundle keys shared with callers. ContractAddActivity2 sets IS_ADD_NEW and KEY_OLD_GOODS_ID.
     */
    public static final String IS_ADD_NEW = "key_is_add";
    public static final String KEY_CONTINUE = "key_continue";
    public static final String KEY_OLD_GOODS_ID = "key_old_goods_id";

    private boolean isAddNew;
    private String oldGoodsId;

    @Override
    protected void getBundleExtras(final Bundle bundle) {
        super.getBundleExtras(bundle);
        // Defaults to false, which turns off the duplicate check.
        isAddNew = bundle.getBoolean(IS_ADD_NEW, false);
        oldGoodsId = bundle.getString(KEY_OLD_GOODS_ID);
    }

    @Override
    protected void initViewsAndEvents(android.os.Bundle savedInstanceState) {

        setBoldTitle("添加商品");

        // Read from the intent directly rather than from the bundle given to getBundleExtras.
        compatId = getIntent().getStringExtra(KEY_COMPAT_ID);

        etError.setFilters(new InputFilter[]{new ValueFilter()});
        etPrice.setFilters(new InputFilter[]{new ValueFilter()});

        // KEY_CONTINUE defaults to false, so the step header stays visible unless a caller sets
        // it.
        if (getIntent().getBooleanExtra(KEY_CONTINUE, false)) {
            llStep.setVisibility(View.GONE);// 隐藏步骤标签
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_CODE_SELECT_PRODUCT == requestCode && resultCode == RESULT_OK) {
            // Replaces any earlier pick, together with the prices stored on it.
            compactGoodsDto = data.getParcelableExtra("select_good");
            handleResult(compactGoodsDto);
            // Reapplies the price already in the field to the new product, since edits made with
            // no product were ignored. For example, 300 per ton with weight 2.5 gives 750.
            OnPriceTextChanged(etPrice.getText());
        }
    }

    private void handleResult(CompactGoodsDto item) {

        tvSelectProduct.setText(getString(R.string.format_string, item.getName()));

        Logger.e(item.getModel());
        tvType.setText(getString(R.string.format_string, item.getModel()));

        tvTon.setText(getString(R.string.format_s_unit_2, item.getWeight()));
    }

    @OnClick(R.id.tv_select_product)
    public void onTvSelectProductClicked() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COMPAT_ID, compatId);
        // The picker's result comes back to onActivityResult under REQUEST_CODE_SELECT_PRODUCT.
        readyGoForResult(ContractSelectProductActivity.class, REQUEST_CODE_SELECT_PRODUCT, bundle);
    }


    @OnClick(R.id.tv_add)
    public void onTvAddClicked() {

        String error = etError.getText().toString();
        String price = etPrice.getText().toString();

        // The product is checked first, so the duplicate test below always has a product id.
        if (compactGoodsDto == null) {
            showMsg("请选择商品");
            return;
        }

        // With oldGoodsId "12,7," and product 2, the text ",12,7," does not contain ",2,", so 2 is
        // allowed and 7 is rejected. The leading comma lets the first id match too.
        if (isAddNew && !TextUtils.isEmpty(oldGoodsId)) {
            // oldGoodsId is a comma-terminated id list; match whole ids only
            if (("," + oldGoodsId).contains("," + String.valueOf(compactGoodsDto.getOid()) + ",")) {
                showMsg("不可选择重复的商品，请重新进行选择");
                return;
            }
        }

        // The error and price fields are checked only after the product checks, so the messages
        // appear in that order.
        if (Strings.isBlank(error)) {
            showMsg("请输入误差");
            return;
        }

        if (Strings.isBlank(price)) {
            showMsg("请输入合同每吨价格");
            return;
        }

        Logger.e(compactGoodsDto.toString());

        AddCompactProductDto productDto = new AddCompactProductDto();
        // The id is stored as a string, the same form ContractAddActivity2 joins into the
        // duplicate list.
        productDto.setGoodsId(String.valueOf(compactGoodsDto.getOid()));
        productDto.setGoodsName(compactGoodsDto.getName());
        productDto.setCover(compactGoodsDto.getCover());
        productDto.setGoodsModel(compactGoodsDto.getModel());
        productDto.setWeight(String.valueOf(compactGoodsDto.getWeight()));// weight
        // Both prices come from compactGoodsDto as OnPriceTextChanged last set them; etPrice is
        // not read again.
        productDto.setPricePerTon(compactGoodsDto.getTonPrice());
        productDto.setPactPrices(compactGoodsDto.getContractPrice());
        // Only the error text is parsed at this point.
        productDto.setDeviation(Double.valueOf(error));
        productDto.setUnit(compactGoodsDto.getUnit());

        Intent intent = new Intent();
        intent.putExtra("AddCompactProductDto", productDto);

        // The DTO goes back under "AddCompactProductDto", the key ContractAddActivity2 reads.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Runs on every edit. Blank text is ignored, and so is a price typed before a product is
     * chosen; that price is recorded when a product is selected.
     */
    @OnTextChanged(R.id.et_price)
    public void OnPriceTextChanged(CharSequence s) {
        if (Strings.isBlank(s)) return;
        if (compactGoodsDto == null) return;


        // Text that is not a number, such as a lone ".", returns early and leaves the last
        // computed price in place.
        double tonPrice;
        try {
            tonPrice = Double.valueOf(s.toString());
        } catch (NumberFormatException e) {
            return;
        }

        // For example, 320 per ton with weight 1.5 gives 480.0, which is then shown with the
        // two-decimal format.
        double contractPrice = tonPrice * compactGoodsDto.getWeight();

        tvContractPrice.setText(getString(R.string.format_float_2, (contractPrice)));

        // Stored back into the selected product so onTvAddClicked can copy both prices without
        // recomputing them.
        compactGoodsDto.setTonPrice(Double.valueOf(tonPrice));
        compactGoodsDto.setContractPrice(Double.valueOf(contractPrice));

    }
}
