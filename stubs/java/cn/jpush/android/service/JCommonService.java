// Stand-in for JCommonService (cn.jpush.android, a push service: not rebuilt): the members this app calls.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

/**
 * The push channel's service, which apps subclass under their own package. With no push server,
 * a push reaches the device as a start of this service: EXTRA_EXTRA holds its JSON, EXTRA_ALERT
 * the text of a notification and EXTRA_BUILDER_ID the notification look (registered with
 * JPushInterface.setPushNotificationBuilder) it names. A push with a text is shown as a
 * notification whose opening broadcasts ACTION_NOTIFICATION_OPENED to the app; one without is a
 * message, broadcast as ACTION_MESSAGE_RECEIVED. It allows no binding.
 */
public class JCommonService extends Service {

    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_BUILDER_ID = "cn.jpush.android.BUILDER_ID";

    private static final String CHANNEL = "jpush";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String alert = intent.getStringExtra(EXTRA_ALERT);
            String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            if (alert == null) {
                sendBroadcast(push(JPushInterface.ACTION_MESSAGE_RECEIVED, extra, 0));
            } else {
                notify(startId, alert, extra, JPushInterface.getPushNotificationBuilder(intent.getIntExtra(EXTRA_BUILDER_ID, 0)));
                sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, extra, startId));
            }
        }
        return START_NOT_STICKY;
    }

    private void notify(int id, String alert, String extra, BasicPushNotificationBuilder look) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getBroadcast(this, id, push(JPushInterface.ACTION_NOTIFICATION_OPENED, extra, id),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(alert)
                .setSmallIcon(look != null && look.statusBarDrawable != 0 ? look.statusBarDrawable : getApplicationInfo().icon)
                .setContentIntent(open);
        if (look != null) {
            builder.setDefaults(look.notificationDefaults);
        }
        Notification notification = builder.build();
        if (look != null) {
            notification.flags |= look.notificationFlags;
        }
        manager.notify(id, notification);
    }

    /** The broadcast of a push to the app's own receivers. */
    private Intent push(String action, String extra, int notificationId) {
        Intent intent = new Intent(action).setPackage(getPackageName());
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        if (notificationId != 0) {
            intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, notificationId);
        }
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
