/*
 * Screen for starting a delivery note against a purchase order. The order comes either from the
 * launch extras under KEY_SEND_ORDER_DATA, which fills the summary fields once and locks the
 * order, or from a picker screen opened by tapping the order-number row. Next checks that an order
 * is known and that a vehicle count was typed. It then opens SendAddCarActivity with the order's
 * oid and the raw count text. When that screen returns RESULT_OK with an intent, this screen
 * passes RESULT_OK back and closes; a passed-in order takes precedence over a picked one.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.domain.PurchaseDetailDto;
import com.teldevex.model.oem.domain.PurchaseListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

public class AddSendActivity extends BaseActivity {

    public static final String KEY_SEND_ORDER_DATA = "key_add_data";

    @BindView(R.id.ll_code)
    LinearLayoutCompat llCode;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.ll_choose_pro)
    LinearLayoutCompat llChoosePro;

    @BindView(R.id.tv_purchase)
    TextView tvPurchase;

    @BindView(R.id.tv_material_name)
    TextView tvMaterialName;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.et_num)
    EditText etNum;

    @BindView(R.id.btn_Next)
    Button btnNext;

    /**
     * Set only from the launch extras; when non-null it fills the summary fields, blocks picking
     * another order and supplies the oid sent on Next.
     */
    private PurchaseDetailDto detailPurchaseOrderDto;


    /**
     * Request codes for onActivityResult; only KEY_SELECT_PURCHASE is tested there, so every other
     * OK result is treated as the vehicle step having finished.
     */
    private static final int KEY_SELECT_PURCHASE = 2000;
    private static final int REQUEST_ADD_CAR = 20001;
    /**
     * Order chosen in the picker; stays null until a picker result arrives and is only read when
     * no order came in the extras.
     */
    private PurchaseListItemDto selectPurchase;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_send;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Stays null when the key is absent, which leaves the screen in pick-an-order mode.
        detailPurchaseOrderDto = (PurchaseDetailDto) extras.getSerializable(KEY_SEND_ORDER_DATA);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("添加发货单");
        if (detailPurchaseOrderDto != null) {
            setChooseData();
        }
    }


    private void setChooseData() {
        tvAddress.setText(detailPurchaseOrderDto.getAddress());
        tvCode.setText(detailPurchaseOrderDto.getOrderNo());
        tvPurchase.setText(detailPurchaseOrderDto.getPurchaserName());
        tvMaterialName.setText(detailPurchaseOrderDto.getRawMaterial());
        tvNum.setText(String.format(getString(R.string.format_s_unit_2), detailPurchaseOrderDto.getOrderTon()));
    }

    @OnClick(R.id.ll_code)
    public void onCodeClick(View view) {
        // A passed-in order cannot be swapped, so the row does nothing then.
        if (detailPurchaseOrderDto != null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", 2);
        readyGoForResult(PurchaseManageActivity.class, KEY_SELECT_PURCHASE, bundle);
    }

    @OnClick(R.id.btn_Next)
    public void onNextClick(View view) {
        if (detailPurchaseOrderDto == null && selectPurchase == null) {
            showMsg(getString(R.string.s_choose_purchase_order));
            return;
        }

        String num = etNum.getText().toString();
        // Only blankness is checked; the text is passed on unparsed, so typing 3 sends the string
        // "3" to the next screen.
        if (Strings.isBlank(num)) {
            showMsg("请输入车辆数量");
            return;
        }
        String id = detailPurchaseOrderDto != null ? detailPurchaseOrderDto.getOid() : selectPurchase.getOid();

        Bundle bundle = new Bundle();
        bundle.putString("key_id", id);
        bundle.putString("key_num", num);
        readyGoForResult(SendAddCarActivity.class, REQUEST_ADD_CAR, bundle);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one that returns no intent, is ignored: nothing changes and this
        // screen stays open.
        if (data == null || resultCode != RESULT_OK) return;
        if (requestCode == KEY_SELECT_PURCHASE) {
            selectPurchase = (PurchaseListItemDto) data.getSerializableExtra("key_back");
            tvAddress.setText(selectPurchase.getAddress());
            tvCode.setText(selectPurchase.getOrderNo());
            tvPurchase.setText(selectPurchase.getPurchaserName());
            tvMaterialName.setText(selectPurchase.getRawMaterial());
            tvNum.setText(String.format(getString(R.string.format_s_unit_2), selectPurchase.getOrderTon()));
            return;
        }
        // Any other OK result, in practice the vehicle screen, ends this flow and reports success
        // to whoever opened this screen.
        setResult(RESULT_OK, new Intent());
        finish();
    }

}
