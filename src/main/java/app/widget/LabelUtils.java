/*
 * Turns a price level code from "1" to "5" into its localized label string.
 */
package app.widget;

import com.lanbevex.R;

import android.content.Context;

public class LabelUtils {
    static public String getLabelForCode(Context ctx, String priceLevelCode) {
        String priceLevelLabel;
        // Comparing the literal with equals means a null code never throws and simply falls
        // through to the empty label.
        if ("1".equals(priceLevelCode)) {
            priceLevelLabel = ctx.getString(R.string.poiPriceLevel1);
        } else if ("2".equals(priceLevelCode)) {
            priceLevelLabel = ctx.getString(R.string.poiPriceLevel2);
        } else if ("3".equals(priceLevelCode)) {
            priceLevelLabel = ctx.getString(R.string.poiPriceLevel3);
        } else if ("4".equals(priceLevelCode)) {
            priceLevelLabel = ctx.getString(R.string.poiPriceLevel4);
        } else if ("5".equals(priceLevelCode)) {
            priceLevelLabel = ctx.getString(R.string.poiPriceLevel5);
        } else {
            // Any other code, such as "0", "6" or null, gives an empty string and not null.
            priceLevelLabel = "";
        }

        return priceLevelLabel;
    }
}
