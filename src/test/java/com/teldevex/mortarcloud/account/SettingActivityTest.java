/*
 * Drives SettingActivity under a session from Backend.signIn. The password change goes through
 * ChangePwdAct and is checked by its toasts and by direct logins against the backend. The about
 * row is checked by the RichWebAct data it sends. Logout is checked through ServerOEM, the two
 * database records and the LoginActivity intent. Each test gets its own BackendStandIn in @Before
 * and stops it in @After.
 */
package com.teldevex.mortarcloud.account;

import android.content.Context;
import android.content.Intent;

import com.teldevex.model.oem.LoginRegisterManager;
import com.teldevex.model.oem.LoginRegisterSource;
import com.teldevex.model.oem.PublicSignManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.LoginBody;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.web.RichParamsBean;
import com.teldevex.mortarcloud.web.RichWebAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.confirmTip;
import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings: the password change checks the typed passwords and the old one, and the new one signs
 * in after; the about row opens its page; logout empties the saved sign-in and goes back to
 * sign-in for good.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private BackendStandIn standIn;
    private SettingActivity setting;

    @Before
    public void open() {
        // The sign-in comes before the activity starts, so SettingActivity opens with a session.
        standIn = Backend.signIn();
        setting = start(SettingActivity.class, null);
    }

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void changesThePasswordOnlyWithTheRightOldOne() {
        click(setting.findViewById(R.id.ll_change_pwd));
        ChangePwdAct change = follow(setting, ChangePwdAct.class);
        // Mismatched new passwords are refused with no wait before the toast check, so this rule
        // is applied before any request.
        changePassword(change, "123456", "abc123", "abc124");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // A wrong old password has to be judged by the backend, so its toast is awaited instead of
        // read at once.
        changePassword(change, "111111", "abc123", "abc123");
        Backend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after the refusal, and the same ChangePwdAct is reused for the
        // next attempt.
        assertFalse(change.isFinishing());

        changePassword(change, "123456", "abc123", "abc123");
        Backend.await(change::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // signsIn asks the backend directly, so this proves the backend holds the new password and
        // not just that the screen closed.
        assertFalse("the old password is refused", signsIn("123456"));
        assertTrue(signsIn("abc123"));
    }

    @Test
    public void opensItsPagesAndLogsOutBackToSignIn() {
        click(setting.findViewById(R.id.ll_about_us));
        Intent about = shadowOf(setting).getNextStartedActivity();
        // The about row starts an intent whose RichParamsBean under RichWebAct.KEY_DATA carries
        // the code "AboutUs".
        assertEquals("AboutUs", ((RichParamsBean) about.getParcelableExtra(RichWebAct.KEY_DATA)).getCode());

        click(setting.findViewById(R.id.ll_logout));
        // confirmTip accepts the logout confirmation; nothing is cleared before it.
        confirmTip();

        assertFalse(ServerOEM.I.isLogin());
        Context app = RuntimeEnvironment.getApplication();
        assertNull(new LoginRegisterManager(app, new LoginRegisterSource()).getUserInfoDtoByDb());
        assertNull(new PublicSignManager(app).getPublicSignDtoByDb());
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Exact equality means NEW_TASK and CLEAR_TASK are set and no other flag, so the cleared
        // task leaves nothing to return to.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        // Replaying the Application's onCreate acts as a restart, and with both records gone it
        // finds no session to restore.
        RuntimeEnvironment.getApplication().onCreate();
        assertFalse("a restart does not sign in again", ServerOEM.I.isLogin());
    }

    private static void changePassword(ChangePwdAct change, String old, String password, String again) {
        type(change, R.id.et_old_pwd, old);
        type(change, R.id.et_new_pwd, password);
        type(change, R.id.et_confirm_pwd, again);
        click(change.findViewById(R.id.btn_commit));
    }

    /**
     * The password is sent in the form PublicSignManager.getSignPwd gives, and the call blocks on
     * the first response; non-null data counts as an accepted sign-in.
     */
    private static boolean signsIn(String password) {
        LoginBody body = LoginBody.LoginBodyBuilder.aLoginBody().withAccount(Backend.ACCOUNT)
                .withPassword(PublicSignManager.getSignPwd(password)).build();
        return new LoginRegisterSource().login(body).toBlocking().first().getData() != null;
    }
}
