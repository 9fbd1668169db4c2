/*
 * Wraps JPush setup behind one shared instance. initJPush turns off the SDK's logging and starts
 * it, setBuilder registers a notification style, and setTags and deleteAlias set and remove the
 * device alias with a fixed sequence number.
 */
package com.teldevex.mortarcloud.receiver;

import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.teldevex.mortarcloud.R;

public class JPushManager {

    /**
     * Holder class: the instance is created the first time getInstance touches it, and the JVM's
     * class initialisation makes that happen once.
     */
    private static class JPushManagerHelper {

        static JPushManager manager = new JPushManager();
    }

    public static JPushManager getInstance() {
        return JPushManagerHelper.manager;
    }

    public void setTags(Context context, String userName) {
        int sequence = 1000; // 方便作日志跟踪，结果回调返回此id
        // Despite the method's name, only an alias is set here, from the user name; no tags are
        // sent.
        JPushInterface.setAlias(context, sequence, userName); // 别名
    }

    public void initJPush(Context context){
        JPushInterface.setDebugMode(false);// 关闭日志
        JPushInterface.init(context);// 初始化 JPush
    }

    public void deleteAlias(Context context) {
        // Uses the same sequence 1000 as setTags, so result callbacks for both calls carry one id.
        JPushInterface.deleteAlias(context, 1000);
    }

    public void setBuilder(Context context) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;  //设置为点击后自动消失
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;  //设置为铃声、震动与指示灯都要
        // Registered under builder id 1, so only pushes that ask for that style use it.
        JPushInterface.setPushNotificationBuilder(1, builder);
    }
}
