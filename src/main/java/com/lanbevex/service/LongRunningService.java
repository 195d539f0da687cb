/*
 * Runs as a foreground service with a minimal notification under id 1 and starts
 * LongRunningServiceCopy from onCreate. Each start command schedules a Handler tick, and every
 * tick sends a broadcast to AlarmReceiver and schedules the next one a second later.
 * START_NOT_STICKY means the system does not recreate the service by itself after killing it.
 */
package com.lanbevex.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.lanbevex.R;
import com.lanbevex.Receiver.AlarmReceiver;

import channel.NotificationChannelFactory;

import notification.NotificationHelper;
import notification.NotificationSetup;

public class LongRunningService extends Service {

    public final int tickMessageId = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("LongRunningService", "onCreate");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationSetup.prepare();
            // LongRunningServiceCopy uses the same channel id, and creating a channel whose id
            // already exists only updates it, so both services can run this.
            String DOWNLOAD_CHANNEL_ID = "10";
            String channelName = getString(R.string.app_name);

            // IMPORTANCE_MIN is the lowest non-silent level, keeping the ongoing notification quiet.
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
            // Before API 26 there are no channels, so a bare Notification with minimum priority is
            // used.
            Notification notification = new Notification();
            notification.priority = Notification.PRIORITY_MIN;

            // 将后台Service设置为前台Service。设置为前台Service后，在状态栏会显示常驻的通知信息
            startForeground(1, notification);
        }

        Intent innerIntent = new Intent(this, LongRunningServiceCopy.class);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(innerIntent);
        } else {
            // From API 26 on, a service started this way must call startForeground soon after,
            // which LongRunningServiceCopy does in its onCreate.
            startForegroundService(innerIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("LongRunningService", "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("LongRunningService", "onStartCommand");

        // Each start command begins another chain of ticks, so two start commands give two
        // broadcasts per second.
        tickHandler.sendEmptyMessageDelayed(tickMessageId, 1000);

        return Service.START_NOT_STICKY;
    }

    public Handler tickHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == tickMessageId) {
                try {
                    Intent innerIntent = new Intent(getApplicationContext(), AlarmReceiver.class);
                    sendBroadcast(innerIntent);

                    // This is inside the try, so if sendBroadcast throws, the tick loop ends until
                    // the next start command.
                    tickHandler.sendEmptyMessageDelayed(tickMessageId, 1000);
                } catch (Exception e) {

                }
            }
        }
    };
}
