/*
 * Calls AlarmReceiver.onReceive by hand, one call per tick, and reads LocationManager's saved time
 * and current date. The checks are that the server time moves on by one second per tick, and that
 * it stays unset when no server time was given.
 */
package com.lanbevex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.lanbevex.Receiver.AlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.lanbevex.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.LocationManager;

/** The server time from the launch reply ticks on by the second, and reach records are dated with it. */
@RunWith(AppTestRunner.class)
public class ServerClockTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachTickAdvancesTheServerTimeByOneSecond() {
        LocationManager.getInstance().setServerTime("2026-12-31 23:59:59");
        new AlarmReceiver().onReceive(context, new Intent());

        // From one second before midnight on a year's last day, a single tick rolls seconds,
        // minutes, hours, day, month and year over together, and getCurrentDate gives the same
        // value.
        assertEquals("2027-01-01 00:00:00", LocationManager.getInstance().getSavedTime());
        assertEquals("2027-01-01 00:00:00", LocationManager.getInstance().getCurrentDate());
    }

    @Test
    public void withoutAServerTimeNothingTicks() {
        LocationManager.getInstance().setServerTime(null);
        new AlarmReceiver().onReceive(context, new Intent());

        assertNull(LocationManager.getInstance().getSavedTime());
    }
}
