/*
 * Handles JPush broadcasts. A received custom message of type UPMENU posts RefreshHomeMenu on the
 * model event bus. An opened notification restarts MainActivity with the push's type and id as
 * extras. Registration and plain notification-received broadcasts are accepted but do nothing.
 * Fields are read from the JSON in EXTRA_EXTRA by a helper that returns an empty string on any
 * failure.
 */
package com.teldevex.mortarcloud.receiver;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.teldevex.mortarcloud.account.MainActivity;
import com.selsatra.model.base.event.ModelEventBus;
import com.selsatra.model.base.event.RefreshHomeMenu;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJPushReceiver extends BroadcastReceiver {

    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without extra JSON is dropped before its action is checked, so an opened
        // notification with no extras does not launch MainActivity.
        Bundle bundle = intent.getExtras();
        String s = bundle.getString(JPushInterface.EXTRA_EXTRA);
        if (TextUtils.isEmpty(s)) {
            return;
        }

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // 注册事件不做处理

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String type = extra(s, "type");
            // extra never returns null, so this comparison cannot fail on a missing key; a missing
            // type gives "" and nothing is posted.
            if (type.equals("UPMENU")) {
                // 通知刷新首页菜单
                ModelEventBus.post(new RefreshHomeMenu());
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // 收到通知不做处理

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String type = extra(s, "type");
            String id = extra(s, "id");

            Intent mainIntent = new Intent(context, MainActivity.class);
            // CLEAR_TOP brings back an existing MainActivity and removes any screens above it;
            // NEW_TASK is needed because a receiver's context is not an activity.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The push's type and id tell MainActivity which screen to open.
            mainIntent.putExtra("key_push_type", type);
            mainIntent.putExtra("key_push_id", id);
            context.startActivity(mainIntent);
        }
    }

    /**
     * A field of the push's EXTRA_EXTRA JSON; "" when it is missing or the text is not JSON.
     */
    private static String extra(String json, String key) {
        try {
            return new JSONObject(json).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    Log.e(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Decides from the first entry of the running-process list only. It returns false if that
     * entry's name equals this package and true otherwise, and false for an empty list. For
     * example, with the list [another app, this app] it returns true.
     */
    public static boolean isBackground(Context context) {

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        for (RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                Log.i("ym", appProcess.processName+"前台");
                return false;
            } else {
                Log.i("ym", appProcess.processName+"后台");
                return true;
            }
        }
        return false;
    }

}
