/*
 * Settings screen whose five rows open the profile screen, the password screen, two web pages, or
 * a logout confirmation. Logging out happens only after the dialog is confirmed. It then logs out,
 * removes the push alias, and opens LoginActivity as the root of a fresh task.
 */
package com.teldevex.mortarcloud.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.teldevex.model.oem.LoginRegisterManager;
import com.teldevex.model.oem.LoginRegisterSource;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.receiver.JPushManager;
import com.teldevex.mortarcloud.web.RichParamsBean;
import com.teldevex.mortarcloud.web.RichWebAct;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.TipDialog;

public class SettingActivity extends BaseActivity {
    /**
     * Built on the first logout tap and reused on later taps, so its confirm listener keeps the
     * manager made by that first call.
     */
    private TipDialog tipShopDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("设置");
    }


    @OnClick({R.id.ll_user_info, R.id.ll_change_pwd, R.id.ll_logout,R.id.ll_help_center, R.id.ll_about_us})
    public void onViewClick( View view) {
        // All five rows route here and are told apart by the clicked view's id. The two web pages
        // each receive a title and a page key.
        switch (view.getId()) {
            case R.id.ll_user_info:
                readyGo(UseInfoActivity.class);
                break;
            case R.id.ll_change_pwd:
                readyGo(ChangePwdAct.class);
                break;
            case R.id.ll_help_center:
                RichWebAct.show(mContext, new RichParamsBean
                        ("帮助中心", "HelpCenter"));
                break;
            case R.id.ll_about_us:
                RichWebAct.show(mContext, new RichParamsBean
                        ("关于我们", "AboutUs"));
                break;
            case R.id.ll_logout:
                logOutDeal();
                break;
            default:
                break;
        }

    }


    private void logOutDeal() {
        LoginRegisterManager manager = new LoginRegisterManager(this, new LoginRegisterSource());

        if (tipShopDialog == null) {
            tipShopDialog = new TipDialog(mContext);
            tipShopDialog.setOnConfirmListener(v -> {
                manager.logout();
                JPushManager.getInstance().deleteAlias(mContext);
                Intent intent = new Intent(mContext, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // pressing back on the login screen cannot return to settings or the home screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            });
        }
        tipShopDialog.show();
        // The message text is set after show, on every tap.
        tipShopDialog.setContent("是否真的退出？");
    }

}
