/*
 * Converts dp to pixels by the display density, adding 0.5 before truncating: 10dp at density
 * 2.625 gives 26.75, which becomes 26.
 */
package util;

import android.content.Context;

public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
