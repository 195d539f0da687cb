/*
 * Static getters that return fixed values: the intro animation is on, parallax is off, and the
 * card gaps and the parallax scale are constants that never change at run time.
 */
package app.widget;

import android.content.Context;

/**
 * Look of the member card stack: gaps between the stacked cards (dp) and the parallax effect.
 */
public class CardStackSettings {

    public static boolean isShowInitAnimation() {
        return true;
    }

    public static boolean isParallaxEnabled() {
        return false;
    }

    public static int getParallaxScale(Context context) {
        return -50;
    }

    public static int getCardGap(Context context) {
        return 60;
    }

    public static int getCardGapBottom(Context context) {
        return 10;
    }
}
