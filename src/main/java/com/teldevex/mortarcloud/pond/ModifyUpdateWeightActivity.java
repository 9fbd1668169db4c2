/*
 * Shows one ticket's current gross, tare and net weights from the parcelled WeightBean. It sends a
 * new gross weight for the ticket's id through SalesPoundManagementManager.getWeightCommit. The
 * commit button is the only path to the request: a blank entry stops with a prompt, and a saved
 * one closes the screen with a result.
 */
package com.teldevex.mortarcloud.pond;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.SalesPoundManagementManager;
import com.teldevex.model.oem.body.WeightIdBody;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

/**
 * Changes the gross weight of one weighbridge ticket. The ticket id arrives under KEY_WEIGHT_ID and
 * its current weights under KEY_WEIGHT_BEAN; the ticket keeps its gross weight in tareWeight, as
 * the detail screen shows it. A saved change returns RESULT_OK with an intent, which reloads the
 * detail.
 */
public class ModifyUpdateWeightActivity extends BaseActivity {

    @BindView(R.id.tv_gross)
    TextView tvGross;
    @BindView(R.id.tv_tare)
    TextView tvTare;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.et_new_weight)
    EditText etNewWeight;

    /**
     * Read from the launch extras and passed to withWeightId unchanged.
     */
    private String weightId;
    /**
     * initViewsAndEvents reads three weights from this, so the launcher must supply
     * KEY_WEIGHT_BEAN.
     */
    private WeightBean weightBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_update_weight;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        weightId = extras.getString("KEY_WEIGHT_ID");
        weightBean = extras.getParcelable("KEY_WEIGHT_BEAN");
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("修改毛重");
        // format_s_unit_2 is one String.format pattern with a single argument, reused for all
        // three weights.
        tvGross.setText(String.format(getString(R.string.format_s_unit_2), weightBean.getTareWeight()));
        tvTare.setText(String.format(getString(R.string.format_s_unit_2), weightBean.getGrossWeight()));
        tvNet.setText(String.format(getString(R.string.format_s_unit_2), weightBean.getNetWeight()));
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick() {
        // The text is sent exactly as typed, with no trim or number check here.
        String newWeight = etNewWeight.getText().toString();
        if (Strings.isBlank(newWeight)) {
            showMsg("请输入毛重");
            return;
        }
        showLoading(true);
        WeightIdBody body = WeightIdBody.SalesWeightInfoBodyBuilder.aSalesWeightInfoBody()
                .withWeightId(weightId).withNewWeight(newWeight).build();
        subs.add(new SalesPoundManagementManager().getWeightCommit(body)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        super.onNext(data);
                        showMsg(getString(R.string.s_success));
                        // setResult must come before finish, or the caller would not receive
                        // RESULT_OK.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                }));
    }
}
