// Stand-in for JPushInterface (cn.jpush.android, a push service with its own server: not rebuilt): the members this app calls.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's side of the push channel. There is no push server here: the calls only keep what
 * the app sets. A push reaches the app as the broadcast its receiver listens for, sent to the
 * app's package with one of the ACTION_ names and the push's JSON in EXTRA_EXTRA; the channel's
 * service (JCommonService) shows a notification push and broadcasts it so.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static Context appContext;
    private static boolean debugMode;
    private static String alias;
    private static final Map<Integer, BasicPushNotificationBuilder> BUILDERS = new HashMap<>();

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Names this device for pushes; sequence tags the call. */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        BUILDERS.put(builderId, builder);
    }

    /** The look registered under the id, or null (the push channel's service shows pushes with it). */
    public static BasicPushNotificationBuilder getPushNotificationBuilder(int builderId) {
        return BUILDERS.get(builderId);
    }
}
