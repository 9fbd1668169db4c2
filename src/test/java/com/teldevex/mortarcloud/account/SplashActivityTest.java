/*
 * Covers the two ways SplashActivity leaves. With no session, the skip label counts down and
 * LoginActivity starts after three seconds. In the other test a session exists in the database but
 * has been dropped from memory. Replaying Application.onCreate brings back the same token, and
 * skipping then starts MainActivity with nothing started after.
 */
package com.teldevex.mortarcloud.account;

import android.content.Intent;
import android.os.Looper;

import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.domain.UserInfoDto;
import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendStandIn;

import static com.teldevex.mortarcloud.Screens.click;
import static com.teldevex.mortarcloud.Screens.start;
import static com.teldevex.mortarcloud.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the splash counts down to the sign-in screen, and a sign-in saved before a restart
 * is restored by the Application, so the splash (skipped) opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private BackendStandIn standIn;

    @After
    public void stop() {
        // Only the restore test signs in, so after the countdown test this field is still null.
        if (standIn != null) {
            standIn.stop();
        }
    }

    @Test
    public void countsDownToSignInWhenNobodyIsSignedIn() {
        // Clears any session an earlier test may have left, so the splash takes the sign-in path.
        ServerOEM.I.loginOut();
        SplashActivity splash = start(SplashActivity.class, null);
        assertEquals("跳过2", text(splash, R.id.tv_skip_main));
        // Two seconds in, nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // One more second, three in total, ends the countdown and starts LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void restoresTheSignInAfterARestartAndSkipsToHome() {
        standIn = Backend.signIn();
        // The token is kept to prove the restore brings back this same one.
        String token = ServerOEM.I.getToken();
        // the process ends: what the app held in memory is gone, the database stays
        ServerOEM.I.loginOut();
        ServerOEM.I.setPublicSign(null);
        assertFalse(ServerOEM.I.isLogin());

        // Replaying the Application's onCreate must rebuild the session from the database.
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(ServerOEM.I.isLogin());
        assertEquals(token, ServerOEM.I.getToken());
        // A one-element array lets the subscriber lambda store the result, since a local it
        // captures must be effectively final.
        UserInfoDto[] info = new UserInfoDto[1];
        new AccountManager().getUserInfo().subscribe(dto -> info[0] = dto);
        Backend.await(() -> info[0] != null);
        assertEquals("the restored session is the stand-in's", "管理员", info[0].getName());

        SplashActivity splash = start(SplashActivity.class, null);
        click(splash.findViewById(R.id.tv_skip_main));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Three seconds covers the whole countdown, so a timer still running after the skip would
        // start a second activity here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("the skipped countdown opens nothing more", shadowOf(splash).getNextStartedActivity());
    }
}
