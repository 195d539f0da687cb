/*
 * Enters the foreground in onCreate using the same channel "10" and notification id 1 as
 * LongRunningService, and stops itself as soon as a start command arrives. On the way down it
 * removes its own notification with stopForeground(true). LongRunningService starts it from its
 * onCreate.
 */
package com.lanbevex.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.lanbevex.R;

import channel.NotificationChannelFactory;

import notification.NotificationHelper;
import notification.NotificationSetup;

public class LongRunningServiceCopy extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Logs under LongRunningService's tag, so the lines from both services cannot be told
        // apart in the log.
        Log.e("LongRunningService", "onCreate");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationSetup.prepare();
            String DOWNLOAD_CHANNEL_ID = "10";
            String channelName = getString(R.string.app_name);

            int importance = NotificationManager.IMPORTANCE_MIN;
            NotificationChannel notificationChannel =
                    NotificationChannelFactory.create(DOWNLOAD_CHANNEL_ID, channelName, importance);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);


            Notification.Builder builder = NotificationHelper.createBuilder(this, DOWNLOAD_CHANNEL_ID);

            builder.setDefaults(Notification.FLAG_ONLY_ALERT_ONCE);


            // 将后台Service设置为前台Service。设置为前台Service后，在状态栏会显示常驻的通知信息
            startForeground(1, builder.build());
        } else {
            Notification notification = new Notification();
            notification.priority = Notification.PRIORITY_MIN;

            // 将后台Service设置为前台Service。设置为前台Service后，在状态栏会显示常驻的通知信息
            startForeground(1, notification);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("LongRunningService", "onDestroy");
        // onDestroy中调用一下 stopForeground 刷新一下通知栏，让通知栏的内容消除；
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onCreate runs before this, so startForeground has already been called, as
        // startForegroundService requires, by the time the service stops itself.
        stopSelf(); // 当该Service启动之后调用stopSelf()，该Service会立刻自动销毁；

        return Service.START_NOT_STICKY;
    }
}
