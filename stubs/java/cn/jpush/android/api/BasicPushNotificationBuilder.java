// Stand-in for JPush's BasicPushNotificationBuilder (cn.jpush.android, a push service: not rebuilt): the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

/**
 * The look of a push notification: status bar icon, Notification flags and defaults.
 */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
