/*
 * Builds a NotificationChannel from an id, a name and an importance; that class exists only from
 * Android 8.0 (API 26), so callers need that level.
 */
package channel;

import android.app.NotificationChannel;

public class NotificationChannelFactory {
    public static NotificationChannel create(String channelId, String channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
