/*
 * Turns milliseconds into a sign plus compact units, e.g. 93784005 becomes "+1d2h3m4s5ms",
 * optionally left-padded with spaces. Each public method ends in printPadded, which, while holding
 * the lock, has formatDuration fill the shared buffer and then prints it. formatDuration splits
 * the value into units, and writeUnit writes each one.
 */
package app.util2;

import java.io.PrintWriter;

/**
 * 將毫秒數轉成人類可讀的文字
 */
public final class DurationFormatter {

    /**
     * Held while the shared buffer is filled and copied, so concurrent calls cannot mix their
     * chars.
     */
    private static final Object lock = new Object();

    private static char[] buffer = new char[24];

    /**
     * Predicts the chars writeUnit will emit for a unit: digits plus baseWidth for the suffix, or
     * 0 when the unit is skipped.
     */
    private static int digitsWidth(int number, int baseWidth, boolean padLeft, int padWidth) {
        if (number > 99 || padLeft && padWidth >= 3) {
            return baseWidth + 3;
        }
        if (number > 9 || padLeft && padWidth >= 2) {
            return baseWidth + 2;
        }
        if (padLeft || number > 0) {
            return baseWidth + 1;
        }
        return 0;
    }

    /**
     * A target of 0 prints "--"; otherwise target minus now is printed, positive when target lies
     * ahead.
     */
    public static void printElapsed(long target, long now, PrintWriter out) {
        if (target == 0) {
            out.print("--");
        } else {
            printPadded(target - now, out, 0);
        }
    }

    public static void print(long duration, PrintWriter out) {
        printPadded(duration, out, 0);
    }

    public static void printPadded(long duration, PrintWriter out, int paddingWidth) {
        synchronized (lock) {
            int length = formatDuration(duration, paddingWidth);

            final String text = new String(buffer, 0, length);
            out.print(text);
        }
    }

    private static int formatDuration(long duration, int paddingWidth) {
        if (buffer.length < paddingWidth)
            buffer = new char[paddingWidth];

        final char[] chars = buffer;
        // Zero prints as a bare right-aligned "0" with no sign or unit, e.g. width 3 gives "  0".
        if (duration == 0) {
            int pos = 0;
            for (; pos < paddingWidth - 1; pos++) {
                chars[pos] = ' ';
            }
            chars[pos] = '0';
            return pos + 1;
        }

        int sign;
        if (duration > 0) {
            sign = '+';
        } else {
            sign = '-';
            duration = -duration;
        }

        int millis = (int) (duration % 1000L);
        int seconds = (int) Math.floor(duration / 1000L);

        int days = 0, hours = 0, minutes = 0;
        if (seconds >= 86400) {//24*60*60
            days = seconds / 86400;
            seconds = seconds - days * 86400;
        }
        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        }
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        }

        int i = 0;
        if (paddingWidth != 0) {
            int width = digitsWidth(days, 1, false, 0);
            width += digitsWidth(hours, 1, width > 0, 2);
            width += digitsWidth(minutes, 1, width > 0, 2);
            width += digitsWidth(seconds, 1, width > 0, 2);
            // The +1 is the sign; e.g. 1500 ms at width 10 measures 2 for "1s" plus 5 for "500ms"
            // plus 1, so two spaces lead.
            width += digitsWidth(millis, 2, true, width > 0 ? 3 : 0) + 1;

            for (; width < paddingWidth; width++, i++)
                chars[i] = ' ';
        }

        chars[i++] = (char) sign;
        final int signIndex = i;

        boolean includeAll = paddingWidth != 0;
        // Leading zero units are skipped, but once one unit is written each later one is forced,
        // so 3600000 ms gives "+1h0m0s0ms".
        i = writeUnit(chars, days, 'd', i, false, 0);
        i = writeUnit(chars, hours, 'h', i, i != signIndex, includeAll ? 2 : 0);
        i = writeUnit(chars, minutes, 'm', i, i != signIndex, includeAll ? 2 : 0);
        i = writeUnit(chars, seconds, 's', i, i != signIndex, includeAll ? 2 : 0);
        // Millis are always written, and the 's' below turns this 'm' into "ms".
        i = writeUnit(chars, millis, 'm', i, true, includeAll && i != signIndex ? 3 : 0);
        chars[i++] = 's';

        return i;
    }

    /**
     * Returns the next free index. The startIndex test keeps a zero tens digit after a hundreds
     * digit, so 105 stays "105".
     */
    private static int writeUnit(char[] chars, int units, char unitChar, int index, boolean forcedWrite, int paddingWidth) {
        if (!forcedWrite && units <= 0) {
            return index;
        }
        final int startIndex = index;
        int ref;
        int num = units;
        // 3 digits
        if ((forcedWrite && paddingWidth >= 3) || units > 99) {
            ref = num / 100;
            chars[index] = (char) ('0' + ref);
            index++;
            num -= ref * 100;
        }
        // 2 digits
        if ((forcedWrite && paddingWidth >= 2) || num > 9 || startIndex != index) {
            ref = num / 10;
            chars[index] = (char) ('0' + ref);
            index++;
            num -= ref * 10;
        }
        // 1 digits
        chars[index] = (char) ('0' + num);
        index++;

        chars[index] = unitChar;
        index++;
        return index;
    }

}
