/*
 * Shows, for each of five groups (dispatch, central control, laboratory, purchase, finance), the
 * names of the people set to receive SMS, as loaded from the server. Tapping a group opens
 * SmsPersonSelectActivity with three things: the group key, the whole loaded detail, and editMap.
 * When that screen returns RESULT_OK with an intent, everything is fetched and redrawn again.
 * getData, setDataForView and getStr run in that order: they fill smsDetailData and editMap, which
 * every group tap later sends on.
 */
package com.teldevex.mortarcloud.sysytem.sms;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.SmsDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 短信设置界面
 */
public class SmsActivity extends BaseActivity {

    /**
     * One request code serves all five groups. onActivityResult does not check it, so any
     * successful result that carries data triggers a reload.
     */
    private static final int KEY_EDIT_CODE = 2000;

    @Override protected int getContentViewLayoutID() {
        return R.layout.activity_sms_set;
    }

    /**
     * Each tv_ field shows a group's names, joined by commas; the matching ll_ row is its tap
     * target.
     */
    @BindView(R.id.tv_dispather) TextView tvDispather;
    @BindView(R.id.ll_dispather) LinearLayout llDispather;
    @BindView(R.id.tv_control) TextView tvControl;
    @BindView(R.id.ll_control) LinearLayout llControl;
    @BindView(R.id.tv_test) TextView tvTest;
    @BindView(R.id.ll_test) LinearLayout llTest;
    @BindView(R.id.tv_purchase) TextView tvPurchase;
    @BindView(R.id.ll_purchase) LinearLayout llPurchase;
    @BindView(R.id.tv_money) TextView tvMoney;
    @BindView(R.id.ll_money) LinearLayout llMoney;

    private AccountManager manager;
    private RequestBody body;

    private SmsDetailDto smsDetailData;

    /**
     * Maps a group key to that group's selected people, as oid to name. Its keys must be the same
     * strings that SmsPersonSelectActivity.commit compares the type against.
     */
    private HashMap<String, HashMap<String, String>> editMap = new HashMap<>();

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("短信设置");
        manager = new AccountManager();
        body = new RequestBody();
        // The sign is computed from the body's parameters before it is set on the body. The same
        // signed body is then reused for every later getData call.
        String sign = RequestBody.getParameterSign(body);
        body.setSign(sign);
        getData();

        initEvent();
    }

    private void initEvent() {
        // The five listeners differ only in the group key they send; the extras they add are the
        // same.
        llDispather.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString(SmsPersonSelectActivity.KEY_TYPE, "dispatch");
            b.putParcelable(SmsPersonSelectActivity.KEY_OLD_DATA, smsDetailData);
            b.putSerializable(SmsPersonSelectActivity.KEY_SELECT_DATA, editMap);
            readyGoForResult(SmsPersonSelectActivity.class, KEY_EDIT_CODE, b);
        });
        llControl.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString(SmsPersonSelectActivity.KEY_TYPE, "centralControl");
            b.putSerializable(SmsPersonSelectActivity.KEY_SELECT_DATA, editMap);
            b.putParcelable(SmsPersonSelectActivity.KEY_OLD_DATA, smsDetailData);
            readyGoForResult(SmsPersonSelectActivity.class, KEY_EDIT_CODE, b);
        });
        llTest.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString(SmsPersonSelectActivity.KEY_TYPE, "laboratory");
            b.putSerializable(SmsPersonSelectActivity.KEY_SELECT_DATA, editMap);
            b.putParcelable(SmsPersonSelectActivity.KEY_OLD_DATA, smsDetailData);
            readyGoForResult(SmsPersonSelectActivity.class, KEY_EDIT_CODE, b);
        });
        llPurchase.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString(SmsPersonSelectActivity.KEY_TYPE, "purchase");
            b.putSerializable(SmsPersonSelectActivity.KEY_SELECT_DATA, editMap);
            b.putParcelable(SmsPersonSelectActivity.KEY_OLD_DATA, smsDetailData);
            readyGoForResult(SmsPersonSelectActivity.class, KEY_EDIT_CODE, b);
        });
        llMoney.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString(SmsPersonSelectActivity.KEY_TYPE, "finance");
            b.putSerializable(SmsPersonSelectActivity.KEY_SELECT_DATA, editMap);
            b.putParcelable(SmsPersonSelectActivity.KEY_OLD_DATA, smsDetailData);
            readyGoForResult(SmsPersonSelectActivity.class, KEY_EDIT_CODE, b);
        });
    }

    private void getData() {
        showLoading(true);
        // Each emitted detail goes to BaseObserver first, then replaces what the screen shows.
        manager.getSmsSet(body).subscribe(new BaseObserver<SmsDetailDto>() {
            @Override public void onNext(SmsDetailDto data) {
                super.onNext(data);
                setDataForView(data);
            }
        });
    }

    /**
     * Keeps the detail so a later tap can pass it to the edit screen. That screen swaps in one
     * group and uploads the whole detail.
     */
    private void setDataForView(SmsDetailDto data) {
        smsDetailData = data;
        tvDispather.setText(getStr("dispatch", data.getDispatch()));
        tvControl.setText(getStr("centralControl", data.getCentralControl()));
        tvTest.setText(getStr("laboratory", data.getLaboratory()));
        tvPurchase.setText(getStr("purchase", data.getPurchase()));
        tvMoney.setText(getStr("finance", data.getFinance()));
    }

    /**
     * Returns the names joined with a comma only between them; for example, people A and B give
     * "A,B". It also stores that group's oid-to-name map in editMap. When the list fails
     * CollectionVerify.isEffective, it returns an empty string and stores an empty map, so the key
     * is present either way.
     */
    private String getStr(String key, ArrayList<SmsDetailDto.SmsPersonDto> dispatch) {
        // 保存到集合
        HashMap<String, String> m = new HashMap<>();
        if (CollectionVerify.isEffective(dispatch)) {
            int size = dispatch.size();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < size; i++) {
                SmsDetailDto.SmsPersonDto t = dispatch.get(i);

                sb.append(t.getName());
                if (i != size - 1) {
                    sb.append(",");
                }
                // The oid is the identity the edit screen uses to pre-check people, so two people
                // with the same oid count once. The name goes with it into the saved group.
                m.put(t.getOid(), t.getName());
            }
            // put replaces any map from an earlier load, so people removed on the server drop out
            // of editMap after a reload.
            editMap.put(key, m);
            return sb.toString();
        }
        editMap.put(key, m);
        return "";
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen sets a non-null, empty Intent with RESULT_OK on success, so this check
        // passes exactly when a save succeeded.
        if (data != null && resultCode == RESULT_OK) {
            // 编辑完成返回数据,重新获取所有数据在设置
            getData();
        }

    }

}
