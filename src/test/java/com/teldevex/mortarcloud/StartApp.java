/*
 * Drives the app from its launcher activity to the screen reached after sign-in, against a backend
 * started in the same process, and dumps that screen as text and as a PNG. The one test method
 * runs a fixed order: start the backend and point ServerOEM.I at its address, open the launch
 * Intent, advance the main looper so the splash's delayed work runs, open what it started, sign in
 * if that is LoginActivity, then print and draw the final screen. open and show are the shared
 * helpers, and the backend is stopped last.
 */
package com.teldevex.mortarcloud;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldevex.model.oem.ServerOEM;
import com.teldevex.mortarcloud.account.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test: Surefire runs it only when named, -Dtest=StartApp).
 * Robolectric starts the Application named in the manifest; this starts the backend stand-in and
 * points the app at it, opens the launcher activity, lets the splash count down, signs in with the
 * stand-in's account when it reaches the sign-in screen, prints the visible text of the screen it
 * reaches (home with its menu) and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn standIn = BackendStandIn.start();
        // The address has to be set before any activity opens, so that the app's first requests go
        // to the local backend.
        ServerOEM.I.setApiAddress(standIn.address());
        // The Intent comes from the manifest's launcher entry, so whichever activity is declared
        // there is the one that starts.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = open(launch);
        System.out.println("Screen: " + activity.getClass().getName());
        // idleFor moves the main looper's clock on by three seconds and runs the tasks posted with
        // a delay, which a plain idle() leaves waiting. If no screen has been started by then,
        // getNextStartedActivity gives null and open fails on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Any screen other than LoginActivity skips the sign-in steps and is shown as reached.
        activity = open(shadowOf(activity).getNextStartedActivity());
        if (activity instanceof LoginActivity) {
            System.out.println("Screen: " + activity.getClass().getName());
            ((EditText) activity.findViewById(R.id.et_account)).setText(Backend.ACCOUNT);
            ((EditText) activity.findViewById(R.id.et_password)).setText(Backend.PASSWORD);
            // No idle follows the click, because the login request's answer is awaited below.
            activity.findViewById(R.id.btn_login).performClick();
            // The lambda below can only capture an effectively final local, and activity is
            // reassigned.
            Activity login = activity;
            // peek leaves the Intent queued so that getNextStartedActivity can take it on the next
            // line.
            Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
            activity = open(shadowOf(login).getNextStartedActivity());
            RecyclerView menu = activity.findViewById(R.id.recycler_view);
            // Waiting for at least one menu row means the printout and the picture show the loaded
            // menu.
            Backend.await(() -> menu.getAdapter().getItemCount() > 0);
        }
        show(activity);
        standIn.stop();
    }

    /**
     * The activity class is resolved by reflection from the Intent's component name, so one helper
     * opens whichever screen was started. setup() takes it through create, start and resume and
     * makes it visible.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printText(root);
        // createBitmap refuses a zero size, which a decor view that was never laid out reports, so
        // each side is kept at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream does not create the
        // folder, so a missing target folder fails with FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    /**
     * Walks the tree depth first and prints each visible TextView with non-empty text, buttons and
     * edit fields included. The visibility check comes before the recursion, so a hidden group
     * hides its whole subtree.
     */
    private static void printText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
