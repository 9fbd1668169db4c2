/*
 * Records a new weighing slip. The user picks a car in a screen that returns a result, picks a
 * purchase order only when that car has none, types the gross and tare weights, and submits them
 * through PurchaseManager. onActivityResult fills selectCar, selectPurchase and the order text
 * views, and onViewClick and onCommitClick read those fields, so a car must be chosen before an
 * order can be picked or anything sent. checkUpdate recomputes the net label after each edit of
 * either weight field. A successful submit returns RESULT_OK with an empty Intent and closes the
 * screen.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.AddPurchaseWeigthBody;
import com.teldevex.model.oem.domain.PurchaseListItemDto;
import com.teldevex.model.oem.domain.PurchasePoundCarDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

public class AddPoundWeightActivity extends BaseActivity {
    /**
     * Request codes passed to readyGoForResult; onActivityResult uses them to tell a returned car
     * from a returned purchase order.
     */
    private static final int REQUEST_CAR_CODE = 2000;
    private static final int REQUEST_CHOOSE_PURCHASE = 2001;

    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.ll_choose_car)
    LinearLayoutCompat llChooseCar;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_choose_pro)
    LinearLayoutCompat llChoosePro;
    @BindView(R.id.tv_supply)
    TextView tvSupply;
    @BindView(R.id.tv_purchase_name)
    TextView tvPurchaseName;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_material_name)
    TextView tvMaterialName;
    @BindView(R.id.et_gross)
    EditText etGross;
    @BindView(R.id.et_target)
    EditText etTarget;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private PurchaseManager manager;
    /**
     * Car returned by the car picker; when its oid is not blank, that oid decides the submit path.
     */
    private PurchasePoundCarDto selectCar;
    /**
     * Order returned by the purchase picker; submit reads it only when the car's oid is blank.
     */
    private PurchaseListItemDto selectPurchase;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        manager = new PurchaseManager();
        setBoldTitle("新增磅单");
        // Both weight fields share the same listener body, so the net label follows edits to
        // either one; only afterTextChanged does any work.
        etTarget.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkUpdate();
            }
        });
        etGross.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkUpdate();
            }
        });
    }

    /**
     * Shows gross minus tare, e.g. 30.5 and 12 give 18.5 formatted by format_s_unit_2. If either
     * field is blank the old net text stays; if tare exceeds gross, or either is not a number
     * (a lone "."), it is cleared.
     */
    private void checkUpdate() {
        String gross = etGross.getText().toString();
        String target = etTarget.getText().toString();
        if (Strings.isBlank(gross) || Strings.isBlank(target)) {
            return;
        }
        double grossAmount;
        double targetAmount;
        try {
            grossAmount = Double.parseDouble(gross);
            targetAmount = Double.parseDouble(target);
        } catch (NumberFormatException e) {
            tvNet.setText("");
            return;
        }
        // Equal weights pass this check and show a net of zero.
        if (grossAmount < targetAmount) {
            tvNet.setText("");
            return;
        }
        tvNet.setText(String.format(getString(R.string.format_s_unit_2), grossAmount - targetAmount));

    }

    @OnClick(R.id.ll_choose_car)
    public void onChooseCarView(View view) {
        readyGoForResult(PurchasePoundCarActivity.class, REQUEST_CAR_CODE);
    }

    @OnClick(R.id.ll_choose_pro)
    public void onViewClick() {
        // The order row needs a car first, because the car's oid decides whether an order must be
        // picked at all.
        if (null == selectCar) {
            showMsg("请先选择车牌号");
            return;
        }

        // the chosen car already carries its purchase order
        if (!Strings.isBlank(selectCar.getOid())) {
            return;
        }

        // The bundle carries key_type 3 to PurchaseManageActivity; the picked order comes back
        // under REQUEST_CHOOSE_PURCHASE with the extra key key_back.
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", 3);
        readyGoForResult(PurchaseManageActivity.class, REQUEST_CHOOSE_PURCHASE, bundle);
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick(View view) {
        if (selectCar == null) {
            showMsg("请选择车牌号");
            return;
        }
        String pid = selectCar.getOid();
        // An order is required only when the car's oid is blank; a car with an oid needs no
        // separate pick.
        if (Strings.isBlank(pid)&&selectPurchase==null) {
            showMsg("请选择采购单");
            return;
        }
        String grossWeight = etGross.getText().toString();
        if (Strings.isBlank(grossWeight)) {
            showMsg("请输入毛重");
            return;
        }
        String targetWeight = etTarget.getText().toString();
        if (Strings.isBlank(targetWeight)) {
            showMsg("请输入皮重");
            return;
        }
        // Each field is parsed separately so a bad value reports the matching field, e.g. gross
        // "1.2.3" throws and shows the gross prompt even when the tare is valid.
        double gross;
        double target;
        try {
            gross = Double.parseDouble(grossWeight);
        } catch (NumberFormatException e) {
            showMsg("请输入毛重");
            return;
        }
        try {
            target = Double.parseDouble(targetWeight);
        } catch (NumberFormatException e) {
            showMsg("请输入皮重");
            return;
        }
        // This is the blocking form of the checkUpdate test: tare above gross clears the tare
        // field and focuses it, and equal weights are accepted.
        if (gross < target) {
            showMsg("皮重不可以大于毛重");
            etTarget.setText("");
            etTarget.requestFocus();
            return;
        }
        AddPurchaseWeigthBody.AddPurchaseWeigthBodyBuilder builder = AddPurchaseWeigthBody.AddPurchaseWeigthBodyBuilder.anAddPurchaseWeigthBody();
        // When the car's oid is blank, the picked order's oid goes as pid together with the car
        // number; otherwise the car's oid goes as did and no car number is set.
        if (Strings.isBlank(pid)) {
            builder.withPid(selectPurchase.getOid());
            builder.withCarNo(selectCar.getCarNo());
        } else {
            builder.withDid(pid);
        }
        // The typed strings are sent, not the parsed doubles, so "30.50" reaches the body exactly
        // as typed.
        builder.withGrossWeight(grossWeight);
        builder.withTragetWeight(targetWeight);
        showLoading(true);
        manager.addPuerchaseWeight(builder.build()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Intent intentCommit = new Intent();
                setResult(RESULT_OK, intentCommit);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no Intent leaves the current selection as it is.
        if (data == null) return;
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CAR_CODE) {
            // Car results arrive under key_back_data, while order results use key_back; each key
            // must match what its picker puts in.
            PurchasePoundCarDto poundUser = (PurchasePoundCarDto) data.getSerializableExtra("key_back_data");
            selectCar = poundUser;
            tvCar.setText(poundUser.getCarNo());
            // A car with an oid fills the order rows from its own fields; a car without one blanks
            // them so the user picks an order next.
            if (!Strings.isBlank(poundUser.getOid())) {
                tvPurchase.setText(poundUser.getOrderNo());
                tvSupply.setText(poundUser.getSupplierName());
                tvPurchaseName.setText(poundUser.getPurchaserName());
                tvFactory.setText(poundUser.getFactoryName());
                tvMaterialName.setText(poundUser.getRawMaterial());
            } else {
                tvPurchase.setText("");
                tvSupply.setText("");
                tvPurchaseName.setText("");
                tvFactory.setText("");
                tvMaterialName.setText("");
            }
        } else if (requestCode == REQUEST_CHOOSE_PURCHASE) {
            PurchaseListItemDto dto = (PurchaseListItemDto) data.getSerializableExtra("key_back");
            selectPurchase = dto;
            String pid = dto.getOid();
            tvPurchase.setText(dto.getOrderNo());
            tvSupply.setText(dto.getSupplierName());
            tvPurchaseName.setText(dto.getPurchaserName());
            tvFactory.setText(dto.getFactoryName());
            tvMaterialName.setText(dto.getRawMaterial());
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_purchase_weight;
    }
}
