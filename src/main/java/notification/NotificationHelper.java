/*
 * Returns a Notification.Builder for a channel with the app icon and app name preset; the
 * channel-id constructor needs API 26.
 */
package notification;

import android.app.Notification;
import android.content.Context;

import com.lanbevex.R;

public class NotificationHelper {

    // 指定頻道的通知 Builder（Android 8 以上）
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(context.getString(R.string.app_name));
    }
}
