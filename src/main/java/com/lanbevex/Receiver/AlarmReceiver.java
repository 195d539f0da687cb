/*
 * Each broadcast moves a stored date-time string forward by one second. Then, once the analytics
 * counter is above 60 seconds, it sends the current time through the location singleton and resets
 * that counter.
 */
package com.lanbevex.Receiver;

import analytics.AnalyticsManager;

import app.image.DateFormats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import account.LocationManager;

import java.text.ParseException;
import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // 0. 讀取時間
        String savedDate = LocationManager.getInstance().getSavedTime();

        // isEmpty also catches null. Returning here skips the 60-second check too.
        if (TextUtils.isEmpty(savedDate)){
            return;
        }

        // 1. 加一秒
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(DateFormats.DATE_TIME.parse(savedDate));
            calendar.add(Calendar.SECOND, 1);
            LocationManager.getInstance().setSavedTime(DateFormats.DATE_TIME.format(calendar.getTime()));
        } catch (ParseException e) {
            // A string that fails to parse leaves the stored time unchanged, and the check below
            // still runs.
            e.printStackTrace();
        }

        // 2. 計數超過 60 時
        if (AnalyticsManager.getInstance().getElapsedSeconds() > 60) {
            // 傳送目前時間
            Calendar now = Calendar.getInstance();
            // Sends the device's current time, not the stored time advanced above. A count of
            // exactly 60 does not reach here.
            LocationManager.getInstance().syncTime(context, DateFormats.DATE_TIME.format(now.getTime()));
            AnalyticsManager.getInstance().reset(context);
        }
    }
}
