// Stand-in for JCommonService (cn.jpush.android, a push service: not rebuilt): the members this app calls.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push channel's service, which apps subclass under their own package. With no push server
 * it keeps no connection and allows no binding.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
