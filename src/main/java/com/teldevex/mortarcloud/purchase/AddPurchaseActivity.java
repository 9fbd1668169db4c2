/*
 * Creates a purchase order from a form. Three rows open picker screens for a factory, a raw
 * material and a supplier; onActivityResult stores their results in selectfactory, selectMaterial
 * and supplyDto and shows them in text views. The radio group toggles need, and the commit button
 * runs checkAndCommit, which requires all three picks and a price, builds an AddPurchaseBody and
 * sends it through PurchaseManager. On success it shows a message, returns RESULT_OK with an empty
 * Intent and closes.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.AddPurchaseBody;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.model.oem.domain.PurchaseFactoryDto;
import com.teldevex.model.oem.domain.SupplyDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

public class AddPurchaseActivity extends BaseActivity {
    /**
     * onActivityResult uses these codes to route each picker's result to the right field.
     */
    private static final int REQUEST_FACTORY_CODE = 2000;
    private static final int REQUEST_SUPPLY_CODE = 2002;
    private static final int REQUEST_MATERIAL_CODE = 20001;


    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.tv_materila)
    TextView tvMaterilal;
    @BindView(R.id.tv_supply)
    TextView tvSupply;
    @BindView(R.id.rg_check)
    RadioGroup rgCheck;
    @BindView(R.id.btn_commit)
    Button btnCommit;


    /****************************************  选择加工厂。  原材料  供应商  ***********************************************/
    private boolean need = true;
    /**
     * Picker results; each stays null until its picker returns RESULT_OK, and checkAndCommit
     * refuses to submit while any is null.
     */
    private PurchaseFactoryDto selectfactory;
    private MaterialDto selectMaterial;
    private SupplyDto supplyDto;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("添加采购单");

        // The submit button is wired here with a lambda rather than @OnClick, so the binding class
        // only looks it up.
        btnCommit.setOnClickListener(view -> checkAndCommit());
        // need starts true and afterwards is true only while rg_need is the checked button; it is
        // sent as isInvoice "1" or "0".
        rgCheck.setOnCheckedChangeListener((group, checkedId) -> need = checkedId == R.id.rg_need);
    }

    /**
     * Checks the picks in the order factory, material, supplier and stops at the first missing one
     * with its own message; among the text fields only price must be non-blank, and quantity is
     * sent as typed, including when empty.
     */
    private void checkAndCommit() {
        if (selectfactory == null) {
            showMsg("请选择加工厂");
            return;
        }
        if (selectMaterial == null) {
            showMsg("请选择原材料");
            return;
        }
        if (supplyDto == null) {
            showMsg("请选择供应商");
            return;
        }
        String num = etNum.getText().toString();
        String money = etMoney.getText().toString();
        if (Strings.isBlank(money)) {
            showMsg("请输入单价（元）");
            return;
        }

        PurchaseManager manager = new PurchaseManager();
        AddPurchaseBody.AddPurchaseBodyBuilder builder = AddPurchaseBody.AddPurchaseBodyBuilder.anAddPurchaseBody();
        // The factory is identified by getOid and the supplier by getSupplierId; the material
        // sends both its name and its code.
        builder.withFactoryId(selectfactory.getOid());
        builder.withRawMaterial(selectMaterial.getRawMaterial());
        builder.withRawMaterialCode(selectMaterial.getRawMaterialCode());
        builder.withSupplierId(supplyDto.getSupplierId());
        builder.withOrderTon(num);
        builder.withPrice(money);
        builder.withIsInvoice(need ? "1" : "0");

        showLoading(true);
        // The subscription goes into the inherited subs collection; on success the caller receives
        // RESULT_OK with no extras.
        subs.add(manager.addPurchase(builder.build()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                showMsg(getString(R.string.s_success));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }));
    }


    /**
     * One handler serves all three rows by switching on the clicked view's id; any other id does
     * nothing.
     */
    @OnClick({R.id.ll_factory, R.id.ll_material, R.id.ll_supply})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_factory:
                readyGoForResult(PurchaseFactoryActivity.class, REQUEST_FACTORY_CODE);
                break;
            case R.id.ll_material:
                readyGoForResult(PurchaseMaterialActivity.class, REQUEST_MATERIAL_CODE);
                break;
            case R.id.ll_supply:
                readyGoForResult(PurchaseSupplyActivity.class, REQUEST_SUPPLY_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without an Intent keeps the previous choice.
        if (data == null) return;
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_FACTORY_CODE) {
            // All three pickers return their item under key_back_data, so each cast must match the
            // picker tied to the request code.
            PurchaseFactoryDto outbound = (PurchaseFactoryDto) data.getSerializableExtra("key_back_data");
            selectfactory = outbound;
            tvFactory.setText(outbound.getName());
        } else if (requestCode == REQUEST_MATERIAL_CODE) {
            MaterialDto material = (MaterialDto) data.getSerializableExtra("key_back_data");
            selectMaterial = material;
            tvMaterilal.setText(material.getRawMaterial());
        } else if (requestCode == REQUEST_SUPPLY_CODE) {
            SupplyDto supplyDto = (SupplyDto) data.getSerializableExtra("key_back_data");
            this.supplyDto = supplyDto;
            tvSupply.setText(supplyDto.getSupplierName());
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_purchase;
    }
}
