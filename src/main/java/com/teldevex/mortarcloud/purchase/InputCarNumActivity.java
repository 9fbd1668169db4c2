/*
 * Asks for a licence plate and returns it. The commit button refuses blank input with a message;
 * otherwise it sets RESULT_OK with the text under KEY_NUM and closes.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

public class InputCarNumActivity extends BaseActivity {
    /**
     * Extra key for the returned plate; the text is returned as typed, with no trimming here.
     */
    public static final String KEY_NUM = "key_num";

    @BindView(R.id.et_input_num)
    EditText etInputNum;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_input_car;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("输入车牌号");
        btnCommit.setOnClickListener(view -> {
            String s = etInputNum.getText().toString();
            if (Strings.isBlank(s)) {
                showMsg("请输入车牌号");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_NUM, s);
            setResult(RESULT_OK, intent);
            finish();
        });

    }
}
