/*
 * Holds shared date-format instances under several names, plus a minutes-and-seconds duration
 * formatter. Each alias points at one of the base instances instead of creating its own, so every
 * name that shares a pattern uses the same object.
 */
package app.image;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {

    /**
     * Formats built without a Locale take the device's default locale when they are created. The
     * aa-pattern ones pass Locale.US so the marker reads AM or PM.
     */
    public final static SimpleDateFormat DATE_SLASH =
            new SimpleDateFormat("yyyy/MM/dd");

    public final static SimpleDateFormat DATE_DASH =
            new SimpleDateFormat("yyyy-MM-dd");

    public final static SimpleDateFormat DATE_MINUTE =
            new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public final static SimpleDateFormat DATE_TIME_SECONDS =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public final static SimpleDateFormat DATE_TIME_AMPM_US =
            new SimpleDateFormat("yyyy-MM-dd aa hh:mm:ss", Locale.US);

    public final static SimpleDateFormat ISO_DATE_TIME_12 =
            new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.US);

    public final static SimpleDateFormat TIME_HOUR_MINUTE =
            new SimpleDateFormat("HH:mm");

    public final static SimpleDateFormat SLASH_DATE_MINUTE =
            new SimpleDateFormat("yyyy/MM/dd HH:mm");

    public final static SimpleDateFormat DATE_TIME_MILLIS =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    public final static SimpleDateFormat SLASH_DATE_TIME_AMPM =
            new SimpleDateFormat("yyyy/MM/dd aa hh:mm:ss", Locale.US);

    public final static SimpleDateFormat SLASH_DATE_MINUTE_AMPM =
            new SimpleDateFormat("yyyy/MM/dd aa hh:mm", Locale.US);

    public final static SimpleDateFormat US_DATE_TIME_AMPM =
            new SimpleDateFormat("MM/dd/yyyy HH:mm:ss aa", Locale.US);

    // 其他名稱：生日與啟動日期、伺服器時間、紀錄日期（解析只取日期部分）與顯示日期
    public final static SimpleDateFormat DATE_FORMAT = DATE_SLASH;
    /**
     * These aliases are the same objects as the base formats. For example, setting a time zone on
     * displayDate also changes DATE_SLASH, DATE_FORMAT, DAY_FORMAT, dayFormat and outputFormat.
     */
    public final static SimpleDateFormat DATE_TIME = DATE_TIME_SECONDS;
    public final static SimpleDateFormat dateTimeFormat = DATE_TIME_SECONDS;
    public final static SimpleDateFormat DATE_TIME_FORMAT = DATE_MINUTE;
    public final static SimpleDateFormat RECORD_DATE_FORMAT = DATE_DASH;
    public final static SimpleDateFormat inputFormat = DATE_DASH;
    public final static SimpleDateFormat sourceDate = DATE_DASH;
    public final static SimpleDateFormat DAY_FORMAT = DATE_SLASH;
    public final static SimpleDateFormat dayFormat = DATE_SLASH;
    public final static SimpleDateFormat displayDate = DATE_SLASH;
    public final static SimpleDateFormat outputFormat = DATE_SLASH;

    /**
     * Gives exactly what formatDuration gives for the same number of seconds.
     */
    public static String formatCountdown(int durationSeconds) {
        return formatDuration(durationSeconds);
    }

    /**
     * Splits the seconds into hours, minutes and seconds, then prints only minutes and seconds.
     * For 3725, hours is 1, remainder is 125, minutes is 2 and seconds is 5. The result is the
     * formatTwoDigits forms of 2 and 5 joined by a colon.
     */
    public static String formatDuration(int durationSeconds)
    {
        int hours = durationSeconds / 3600;
        int remainder = durationSeconds - hours * 3600;
        int minutes = remainder / 60;
        int seconds = remainder - minutes * 60;
        return StringUtils.formatTwoDigits(minutes) + ":" +
                StringUtils.formatTwoDigits(seconds);
    }

}
