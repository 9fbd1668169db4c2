/*
 * Change password screen. On commit it checks the old password, the new one and the confirmation
 * in that order, and stops with a message at the first failure. It then passes both passwords
 * through PublicSignManager.getSignPwd into a ForgetPwdBody, shows loading, and sends the request.
 * On success it shows a message and closes the screen.
 */
package com.teldevex.mortarcloud.account;

import android.os.Bundle;
import android.widget.EditText;

import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.PublicSignManager;
import com.teldevex.model.oem.body.account.ForgetPwdBody;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;

/**
 * 修改密码: the old password and the new one typed twice; both go out encrypted as at sign-in.
 */
public class ChangePwdAct extends BaseActivity {

    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etConfirmPwd;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("修改密码");
        etOldPwd = findViewById(R.id.et_old_pwd);
        etNewPwd = findViewById(R.id.et_new_pwd);
        etConfirmPwd = findViewById(R.id.et_confirm_pwd);
        findViewById(R.id.btn_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        String oldPwd = etOldPwd.getText().toString();
        if (Strings.isBlank(oldPwd)) {
            showMsg("请输入原密码");
            return;
        }
        String newPwd = etNewPwd.getText().toString();
        if (Strings.isBlank(newPwd)) {
            showMsg("请输入新密码");
            return;
        }
        // Compares the new password with the confirmation exactly as typed; the old password has
        // no second field to check against.
        if (!newPwd.equals(etConfirmPwd.getText().toString())) {
            showMsg("两次输入的新密码不一致");
            return;
        }
        // Reuses the forgotten-password body builder and sets only the old and new password
        // fields.
        ForgetPwdBody body = ForgetPwdBody.ForgetPwdBodyBuilder.aBannerBody()
                .withOldPwd(PublicSignManager.getSignPwd(oldPwd))
                .withNewPwd(PublicSignManager.getSignPwd(newPwd))
                .build();
        // Only onNext is overridden, so any error path is whatever BaseObserver does.
        showLoading(true);
        // Adding to subs keeps this request with the activity's other subscriptions.
        subs.add(new AccountManager().changeNewPwd(body).subscribe(new BaseObserver<Object>() {
            @Override
            public void onNext(Object data) {
                super.onNext(data);
                showMsg(getString(R.string.s_success));
                finish();
            }
        }));
    }
}
