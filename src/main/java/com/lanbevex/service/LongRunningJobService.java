/*
 * Advances a clock string stored in LocationManager by one second every second through a Handler
 * loop. Once AnalyticsManager reports more than 60 elapsed seconds, it pushes the device's current
 * time through syncTime and resets that counter. onStartJob only schedules the first tick and
 * returns false.
 */
package com.lanbevex.service;

import analytics.AnalyticsManager;

import app.image.DateFormats;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import account.LocationManager;

import java.text.ParseException;
import java.util.Calendar;

public class LongRunningJobService extends JobService {

    private final static String TAG = LongRunningJobService.class.getSimpleName();
    /**
     * Value of Message.what that marks a tick, so the handler ignores any other message.
     */
    public final int tickMessageId = 1;

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.e(TAG, "onStartJob: ");
        tickHandler.sendEmptyMessageDelayed(tickMessageId, 1000);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.e(TAG, "onStopJob: ");
        return false;
    }

    public Handler tickHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == tickMessageId) {
                try {
                    String time = LocationManager.getInstance().getTime();
                    if (!TextUtils.isEmpty(time)) {
                        Calendar calendar = Calendar.getInstance();
                        try {
                            // For example, a stored time that parses to 10:00:59 is written back
                            // as 10:01:00 in the same format; if parsing fails the stored value is
                            // left as it was, but the elapsed check below still runs.
                            calendar.setTime(DateFormats.dateTimeFormat.parse(time));
                            calendar.add(Calendar.SECOND, 1);

                            LocationManager.getInstance().setTime(DateFormats.dateTimeFormat.format(calendar.getTime()));

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The check is strict, so exactly 60 seconds does not yet trigger a sync.
                        if (AnalyticsManager.getInstance().getElapsedSeconds() > 60) {
                            Calendar cal = Calendar.getInstance();
                            // Sends the device's clock, not the stored time advanced above.
                            LocationManager.getInstance().syncTime(getApplicationContext(), DateFormats.dateTimeFormat.format(cal.getTime()));

                            AnalyticsManager.getInstance().reset(getApplicationContext());
                        }
                    }
                } catch (Exception e) {

                }
                // Sits outside the try, so the next tick is scheduled even when the stored time is
                // empty or the work threw.
                tickHandler.sendEmptyMessageDelayed(tickMessageId, 1000);
            }
        }
    };
}
