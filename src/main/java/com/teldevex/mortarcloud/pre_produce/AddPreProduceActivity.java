/*
 * Collects a goods choice and a ton count, then saves them as a pre-production order through
 * PurchaseManager.preProductionSave. Tapping ll_goods opens PreProductActivity for a result, and
 * onActivityResult stores the returned goods and shows its name and model. commit reads that
 * stored goods and the trimmed ton text. Only a save that reaches onNext sets RESULT_OK and closes
 * the screen.
 */
package com.teldevex.mortarcloud.pre_produce;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.PreProductionSaveBody;
import com.teldevex.model.oem.domain.GoodsPreListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

/**
 * Adds a pre-production order: the goods picked in PreProductActivity and the tons to produce.
 * Returns RESULT_OK once the order is saved.
 */
public class AddPreProduceActivity extends BaseActivity {
    /**
     * onActivityResult matches this code to tell the goods picker's answer apart from any other
     * result.
     */
    private static final int REQUEST_GOODS_CODE = 2000;

    private TextView tvGoods;
    private EditText etTon;
    /**
     * The picked goods; null until one comes back from the picker.
     */
    private GoodsPreListItemDto goods;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_pre_produce;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("添加预生产单");
        tvGoods = findViewById(R.id.tv_goods);
        etTon = findViewById(R.id.et_ton);
        // The picker must return RESULT_OK with its choice under PreProductActivity.KEY_BACK_DATA.
        findViewById(R.id.ll_goods).setOnClickListener(v -> readyGoForResult(PreProductActivity.class, REQUEST_GOODS_CODE));
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    /**
     * Goods first, then tons: only the first missing one is reported and nothing is sent.
     */
    private void commit() {
        if (goods == null) {
            showMsg("请选择货物");
            return;
        }
        // Trimmed, so a field of spaces counts as blank; the ton text goes into the body without
        // being parsed.
        String ton = etTon.getText().toString().trim();
        if (Strings.isBlank(ton)) {
            showMsg("请输入生产吨数");
            return;
        }
        // Goods id and type both come from the picked item; the type is not chosen on this screen.
        PreProductionSaveBody body = PreProductionSaveBody.PreProductionSaveBodyBuilder.aPreProductionSaveBody()
                .withGoodsId(goods.getGoodsId())
                .withGoodsType(goods.getGoodsType())
                .withProductionTon(ton)
                .build();
        showLoading(true);
        subs.add(new PurchaseManager().preProductionSave(body).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean saved) {
                super.onNext(saved);
                showMsg(getString(R.string.s_success));
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a cancel, or no data leaves the current goods and its label
        // unchanged.
        if (requestCode != REQUEST_GOODS_CODE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // A later pick replaces the earlier one.
        goods = (GoodsPreListItemDto) data.getSerializableExtra(PreProductActivity.KEY_BACK_DATA);
        // The label joins name and model with one space, so name X and model Y show as "X Y".
        tvGoods.setText(goods.getName() + " " + goods.getModel());
    }
}
