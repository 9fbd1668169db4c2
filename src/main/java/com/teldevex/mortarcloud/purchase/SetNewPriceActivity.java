/*
 * Asks for a new unit price, shows the current one from the extras, and forwards the new price to
 * AffectResultActivity. The incoming extras bundle is kept and reused: the button overwrites its
 * key_money with the typed value and passes the whole bundle on, so key_id and every other extra
 * travel unchanged. The screen closes itself when a ChangePurchaseEvent arrives.
 */
package com.teldevex.mortarcloud.purchase;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.selsatra.model.base.event.ChangePurchaseEvent;

/**
 * Description: 设置新单价界面
 */
public class SetNewPriceActivity extends BaseActivity {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.ll_type)
    LinearLayoutCompat llType;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.btn_next)
    Button btnNext;

    private Bundle oldBundle;
    private String money;
    private String id;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Held by reference and changed in place at the button click, so the next screen receives
        // every extra this one got.
        this.oldBundle = extras;
        this.id = extras.getString("key_id");
        this.money = extras.getString("key_money");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set_new_price;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("修改采购单价");
        // The current price from key_money is shown as received, with no formatting.
        tvType.setText(money);
        btnNext.setOnClickListener(view -> {
            final String s = etAccount.getText().toString();
            // Blank input stops here with a message, and nothing is forwarded.
            if (Strings.isBlank(s)) {
                showMsg("请输入新单价");
                return;
            }
            // Replaces the old price under the same key, so the next screen reads the new value
            // where the old one was.
            oldBundle.putString("key_money", s);
            readyGo(AffectResultActivity.class, oldBundle);
        });
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The unit label shows only while the field has text; TextUtils.isEmpty checks
                // length alone, so spaces still show the label.
                tvUnit.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        // Other events get only the base handling; this one closes the screen.
        if (event instanceof ChangePurchaseEvent) {
            finish();
        }
    }

}
