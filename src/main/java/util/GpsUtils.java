/*
 * Asks the system LocationManager whether its GPS provider is on, and answers false when no such
 * service is returned.
 */
package util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtils {
    /**
     * True when the GPS location provider is switched on.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
