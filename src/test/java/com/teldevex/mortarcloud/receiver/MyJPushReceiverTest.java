/*
 * Starts JPushService through Robolectric with the intent extras the push library's service reads,
 * lets the main looper run, and checks what the app does in response. The first test reads the
 * posted Notification from the shadow NotificationManager and fires its content PendingIntent. It
 * then follows the started MainActivity on to the screen the push type names. The second test
 * removes a menu record from the backend and checks that a push carrying no alert makes the home
 * menu refetch. Sign-in and the storage permissions are set before each test, and the backend is
 * stopped after each.
 */
package com.teldevex.mortarcloud.receiver;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.teldevex.mortarcloud.Backend;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.account.MainActivity;
import com.teldevex.mortarcloud.tank.SaleTankManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendStandIn;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JCommonService;

import static com.teldevex.mortarcloud.Screens.follow;
import static com.teldevex.mortarcloud.Screens.idle;
import static com.teldevex.mortarcloud.Screens.open;
import static com.teldevex.mortarcloud.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push shows its notification in the app's look, and opening it opens the screen its type
 * names through the home screen; a menu message reloads the home menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MyJPushReceiverTest {

    /**
     * The Robolectric application, used both for the shadows the tests inspect and as the context
     * of the service intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendStandIn standIn;

    @Before
    public void signIn() {
        standIn = Backend.signIn();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void anOpenedNotificationOpensTheScreenItNames() throws Exception {
        // The extra is a JSON string whose type field selects the target screen; the id is empty
        // here.
        push("料罐余料不足", "{\"type\":\"SMATA\",\"id\":\"\"}");
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("料罐余料不足", shadowOf(notification).getContentText().toString());
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
        // FLAG_AUTO_CANCEL is one bit of flags. The masked value is nonzero only when the
        // notification dismisses itself once tapped.
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);

        // Sending the PendingIntent only queues the activity start. idle runs the queued start so
        // that getNextStartedActivity can see it.
        notification.contentIntent.send();
        idle();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The push type reaches MainActivity as the key_push_type extra. MainActivity itself must
        // then start SaleTankManagerActivity for type SMATA, which follow checks.
        assertEquals("SMATA", home.getStringExtra("key_push_type"));
        MainActivity main = open(MainActivity.class, home);
        follow(main, SaleTankManagerActivity.class);
    }

    @Test
    public void aMenuMessageReloadsTheHomeMenu() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView menu = main.findViewById(R.id.recycler_view);
        // The menu loads asynchronously, so its first count is taken only once it is nonzero.
        Backend.await(() -> menu.getAdapter().getItemCount() > 0);
        int entries = menu.getAdapter().getItemCount();

        // Removing the record with code 101054 makes the expected count after the reload exactly
        // one less than the count loaded first.
        standIn.records("menu").removeIf(item -> item.get("code").getAsString().equals("101054"));
        // No alert text, so push adds only the extra. UPMENU must make the menu refetch, which the
        // await below waits for.
        push(null, "{\"type\":\"UPMENU\"}");
        Backend.await(() -> menu.getAdapter().getItemCount() == entries - 1);
    }

    /** A push as the push channel's service receives it: a notification with text, else a message. */
    private void push(String alert, String extra) {
        Intent push = new Intent(app, JPushService.class).putExtra(JPushInterface.EXTRA_EXTRA, extra);
        // The alert text and the builder id are added only together, and only when an alert is
        // given.
        if (alert != null) {
            push.putExtra(JCommonService.EXTRA_ALERT, alert).putExtra(JCommonService.EXTRA_BUILDER_ID, 1);
        }
        // Creating the service and calling startCommand directly delivers the intent as if the
        // system had started it, with flags 0 and startId 1.
        Robolectric.buildService(JPushService.class, push).create().startCommand(0, 1);
        // Lets queued main-looper work, such as posting the notification or reloading the menu,
        // run before the caller checks results.
        idle();
    }
}
