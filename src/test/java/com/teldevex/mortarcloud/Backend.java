package com.teldevex.mortarcloud;

import android.content.Context;
import android.os.Looper;

import com.teldevex.model.oem.LoginRegisterManager;
import com.teldevex.model.oem.LoginRegisterSource;
import com.teldevex.model.oem.PublicSignManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.LoginBody;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import backend.BackendStandIn;
import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: starts the backend stand-in, points the app at it and signs in through the app's
 * own managers, as the sign-in screen does.
 */
public final class Backend {

    /** The stand-in's account (stubs/backend/data/app.json). */
    public static final String ACCOUNT = "admin";
    public static final String PASSWORD = "123456";

    private Backend() {
    }

    /**
     * A fresh stand-in, with the app pointed at it. ButterKnife's clicks are switched on again
     * too: a click switches them off until the main looper runs, and a test that ends before
     * that would leave every later test's clicks ignored.
     */
    public static BackendStandIn start() {
        try {
            // Reflection because the flag is a private static field; null is the receiver for a
            // static.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails at once, rather than leaving clicks silently
            // ignored.
            throw new AssertionError(e);
        }
        BackendStandIn standIn = BackendStandIn.start();
        ServerOEM.I.setApiAddress(standIn.address());
        return standIn;
    }

    /** A fresh stand-in and a signed-in session on it. */
    public static BackendStandIn signIn() {
        BackendStandIn standIn = start();
        Context context = RuntimeEnvironment.getApplication();
        // The public sign must be fetched first: getSignPwd below encrypts with it.
        new PublicSignManager(context).getPublicSign("").toBlocking().first();
        LoginBody body = LoginBody.LoginBodyBuilder.aLoginBody().withAccount(ACCOUNT)
                .withPassword(PublicSignManager.getSignPwd(PASSWORD)).build();
        // toBlocking waits for the reply; first() throws if the call errors or gives no value,
        // failing the sign-in.
        new LoginRegisterManager(context, new LoginRegisterSource()).login(body).toBlocking().first();
        return standIn;
    }

    /**
     * Runs the main looper until the condition holds: the app's requests answer on other
     * threads and post their results to the main thread. A condition that throws (its view or
     * data not there yet) counts as not holding; at the time-out its last failure is thrown.
     */
    public static void await(Callable<Boolean> condition) {
        // Ten-second limit, checked only after each try, so a slow condition can run past it by
        // one call.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Throwable failure;
            try {
                if (condition.call()) {
                    // Idles once more so work posted while the condition was checked also runs
                    // before returning.
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
                // Kept as the failure to throw if time runs out while the condition is simply
                // false.
                failure = new AssertionError("timed out waiting");
            } catch (Exception | AssertionError e) {
                failure = e;
            }
            if (System.currentTimeMillis() > end) {
                // Assertion failures pass through as they are; other exceptions are wrapped.
                throw failure instanceof AssertionError ? (AssertionError) failure : new AssertionError(failure);
            }
            try {
                // A short pause gives the request threads time between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
