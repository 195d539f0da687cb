/*
 * Turns incoming Firebase Cloud Messaging data messages into notifications that open a screen
 * chosen by the message. onMessageReceived sends any data payload to showNotification, which reads
 * string fields, maps "functioncode" to a target activity with the matching extras, and falls back
 * to MainActivity. Transaction details can be opened directly; all other messages set a launcher
 * badge and post a notification. That notification has an optional image downloaded through Glide
 * and a sound only when "Sound" is "1", and a refresh broadcast follows it. A message that carries
 * only a notification block is logged and nothing more.
 */
package com.lanbevex.fcm;

import app.model.MainPageEnum;

import com.lanbevex.R;
import image.AppInfo;
import image.DebugLogger;
import app.image.StringUtils;

import app.widget.GlideHelper;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanbevex.MainActivity;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.coupon.point.CouponPointActivity;
import com.lanbevex.main.coupon.stamp.CouponStampListActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemProductInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopredeemSearchResultActivity;
import com.lanbevex.main.ecouponshopredeem.EShopredeemV2SearchResultActivity;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.main.main.ClientMainCampaignListActivity;
import com.lanbevex.main.manage.NewsActivity;
import com.lanbevex.main.ordec.ViewORDECInfoActivity;
import com.lanbevex.main.order.AddClientORDProductInfoActivity;
import com.lanbevex.main.order.ORDManageAcrivity;
import com.lanbevex.main.order.ViewORDInfoActivity;
import com.lanbevex.main.questionnaire.WriteQuestionnaireActivity;
import com.lanbevex.main.record.TransactionContentActivity;
import com.lanbevex.main.reserve.AddReserveTimeActivity;
import com.lanbevex.main.reserve.GetClientReserveInfoListActivity;
import com.lanbevex.main.reserve.ReserveManageAcrivity;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.main.shopredeem.ShopredeemSearchResultActivity;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.jetbrains.annotations.NotNull;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Only a non-empty data map leads to any UI. The notification block below is only logged.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            showNotification(remoteMessage.getData());
        }
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * The refreshed token is only logged here.
     */
    @Override
    public void onNewToken(@NonNull @NotNull String newToken) {
        super.onNewToken(newToken);

        Log.e(TAG, "onNewToken: " + newToken);
    }

    /**
     * getMyMemoryState fills in this process's importance, and IMPORTANCE_FOREGROUND means it
     * currently has visible UI in front. This is checked only on Android 10 and later, before the
     * direct launch below.
     */
    private boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        return processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * Sends an implicit broadcast with the action "com.lanbevex.refresh" to any receiver
     * registered for it. It is sent only after a notification is posted, never on the
     * direct-launch path.
     */
    private void sendRefreshBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.lanbevex.refresh");
        context.sendBroadcast(intent);
    }

    /**
     * The payload keys are case-sensitive and mixed in style (for example "functioncode", "Sound",
     * "FUNTabMenuID"). Any key that is absent reads as null, and most of these values are copied
     * into intent extras as they are.
     */
    private void showNotification(Map<String, String> messageData) {
        String badgeno = messageData.get("badgeno");
        String functionCode = messageData.get("functioncode");
        String id = messageData.get("id");
        String mode = messageData.get("mode");
        String title = messageData.get("title");
        String message = messageData.get("message");
        String pushTime = messageData.get("pushtime");
        String sound = messageData.get("Sound");
        String imageURL = messageData.get("imageURL");
        String targetDate = messageData.get("targetDate");
        String companyID = messageData.get("companyID");
        String storeID = messageData.get("storeID");
        String funTabMenuId = messageData.get("FUNTabMenuID");
        String ordecProductStoreMapId = messageData.get("ORDECProductStoreMapID");
        String funShopRedeemSettingId = messageData.get("FunShopRedeemSettingID");
        String keyWord = messageData.get("KeyWord");

        String funEShopRedeemSettingId = messageData.get("FunEShopRedeemSettingID");
        String productSernumThirdParty = messageData.get("ProductSernumThirdParty");
        try {
            // Failures while logging are swallowed so they cannot stop the notification from being
            // shown.
            DebugLogger.log(messageData.toString());
        } catch (Exception e) {
        }

        // Calling equals on the literal makes a null functioncode simply match nothing. Several
        // codes lead to the same place: CouponTransfer, BirthdayGiftCoupon, MaturityRemind and
        // PrecisionMarketing all open MainPageActivity on the Coupon tab.
        Intent intent = null;
        if ("CouponTransfer".equals(functionCode)) {
            intent = new Intent(this, MainPageActivity.class);
            intent.putExtra("MainPageEnum", MainPageEnum.Coupon.name());
        } else if ("StoryDetail".equals(functionCode)) {
            intent = new Intent(this, HomeStoryInformationV2Activity.class);
            intent.putExtra("FUNStoryID", id);
        } else if ("News".equals(functionCode)) {
            intent = new Intent(this, NewsActivity.class);
        } else if ("TransactionDeatil".equals(functionCode)) {
            intent = new Intent(this, TransactionContentActivity.class);
            intent.putExtra("TRA_Transaction_ID", id);
        } else if ("BirthdayGiftPoint".equals(functionCode)) {
            intent = new Intent(this, CouponPointActivity.class);
        } else if ("BirthdayGiftCoupon".equals(functionCode)) {
            intent = new Intent(this, MainPageActivity.class);
            intent.putExtra("MainPageEnum", MainPageEnum.Coupon.name());
        } else if ("BirthdayGiftStamp".equals(functionCode)) {
            intent = new Intent(this, CouponStampListActivity.class);
            intent.putExtra("FUN_CustomizeStamp_ID", id);
        } else if ("MaturityRemind".equals(functionCode)) {
            intent = new Intent(this, MainPageActivity.class);
            intent.putExtra("MainPageEnum", MainPageEnum.Coupon.name());
        } else if ("QuestionnaireAlert".equals(functionCode)) {
            intent = new Intent(this, WriteQuestionnaireActivity.class);
            intent.putExtra("FUN_QuestionnaireRecord_ID", id);
        } else if ("PrecisionMarketing".equals(functionCode)) {
            intent = new Intent(this, MainPageActivity.class);
            intent.putExtra("MainPageEnum", MainPageEnum.Coupon.name());
        } else if ("ReserveAlert".equals(functionCode)) {
            intent = new Intent(this, GetClientReserveInfoListActivity.class);
        } else if ("ORDNotice".equals(functionCode)) {
            intent = new Intent(this, ViewORDInfoActivity.class);
            intent.putExtra("ORD_Info_ID", id);
        } else if ("ORDECNotice".equals(functionCode)) {
            intent = new Intent(this, ViewORDECInfoActivity.class);
            intent.putExtra("ORD_ECInfo_ID", id);
        } else if ("ORDStores".equals(functionCode)) {
            intent = new Intent(this, ORDManageAcrivity.class);
            intent.putExtra("SearchText", keyWord);
        } else if ("ORDMenu".equals(functionCode)) {
            intent = new Intent(this, AddClientORDProductInfoActivity.class);
            intent.putExtra("ORG_Store_ID", storeID);
            intent.putExtra("ORG_Company_ID", companyID);
        } else if ("ReserveStores".equals(functionCode)) {
            intent = new Intent(this, ReserveManageAcrivity.class);
            intent.putExtra("SearchText", keyWord);
        } else if ("ReserveMenu".equals(functionCode)) {
            intent = new Intent(this, AddReserveTimeActivity.class);
            intent.putExtra("ORG_Store_ID", storeID);
            intent.putExtra("ORG_Company_ID", companyID);
            intent.putExtra("page", "ReserveStoreList");
            intent.putExtra("isCanSelectStore", false);
        } else if ("ECouponList".equals(functionCode)) {
            intent = new Intent(this, EShopredeemSearchResultActivity.class);
            intent.putExtra("SearchText", keyWord);
        } else if ("ECouponInfo".equals(functionCode)) {
            intent = new Intent(this, EShopRedeemInformationActivity.class);
            intent.putExtra("FUN_EShopRedeemSetting_ID", funEShopRedeemSettingId);
            intent.putExtra("Product_Sernum_ThirdParty", productSernumThirdParty);
        } else if ("ECProductList".equals(functionCode)) {
            intent = new Intent(this, EShopredeemV2SearchResultActivity.class);
            intent.putExtra("SearchText", keyWord);
        } else if ("ECProductInfo".equals(functionCode)) {
            intent = new Intent(this, EShopRedeemProductInformationActivity.class);
            intent.putExtra("ORD_ECProductStoreMap_ID", ordecProductStoreMapId);
        } else if ("MainCampaignList".equals(functionCode)) {
            intent = new Intent(this, ClientMainCampaignListActivity.class);
            intent.putExtra("ReachSource", "2");
        } else if ("HomeTabMenu".equals(functionCode)) {
            intent = new Intent(this, MainPageActivity.class);
            intent.putExtra("MainPageEnum", MainPageEnum.HOME.name());
            intent.putExtra("FUNTabMenuID", funTabMenuId);
        } else if ("ShopList".equals(functionCode)) {
            intent = new Intent(this, ShopredeemSearchResultActivity.class);
            intent.putExtra("SearchText", keyWord);
        } else if ("ShopInfo".equals(functionCode)) {
            intent = new Intent(this, ShopRedeemInformationActivity.class);
            intent.putExtra("FUN_ShopRedeemSetting_ID", funShopRedeemSettingId);
        }

        // An unknown or missing functioncode opens MainActivity, so there is always an intent from
        // here on.
        if (intent == null) {
            intent = new Intent(this, MainActivity.class);
        }

        // Every launch, direct or from a notification, carries isPush=true so the opened screen
        // can tell it came from a push.
        intent.putExtra("isPush", true);

        // Transaction details open at once, with no notification, badge or refresh broadcast, but
        // only when the package name matches AppInfo's and, from Android 10, the app is in front.
        if ("TransactionDeatil".equals(functionCode) && this.getPackageName().equals(AppInfo.getAppPackageName(getApplicationContext()))
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || isAppInForeground())) {
            // setFlags replaces any earlier flags. NEW_TASK is required because the activity is
            // started from a Service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        }

        // Both branches set REORDER_TO_FRONT, NEW_TASK and CLEAR_TOP. Only the second adds
        // SINGLE_TOP, so an existing top instance receives the intent in onNewIntent; for the
        // questionnaire, CLEAR_TOP instead recreates the activity.
        if ("QuestionnaireAlert".equals(functionCode)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        // badgecnt stays 0 when badgeno is empty or not a number, because the exception is
        // swallowed. With "5", the launcher badge becomes 5 and the notification number is 5. If
        // applyCount throws first, badgecnt stays 0 even though the text parsed.
        int badgecnt = 0;
        try {
            if (!TextUtils.isEmpty(badgeno)) {
                ShortcutBadger.applyCount(getApplicationContext(), Integer.parseInt(badgeno));
                badgecnt = Integer.parseInt(badgeno);
            }
        } catch (Exception e) {
        }

        PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // The current time in milliseconds, cut down to int, gives each PendingIntent its own
            // request code, so a new push does not reuse an earlier one with other extras.
            // ONE_SHOT lets it fire once. Android 12 and later require a mutability flag, which is
            // why IMMUTABLE is added there.
            pendingIntent = PendingIntent.getActivity(this, (int) Calendar.getInstance().getTimeInMillis(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, (int) Calendar.getInstance().getTimeInMillis(), intent, PendingIntent.FLAG_ONE_SHOT);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This app icon is the large icon unless a downloaded image replaces it below.
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_notification);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Android 8 and later need a channel. Every message uses channel id "103". Re-creating an
        // existing channel id updates only its name and description, so the sound chosen when the
        // channel is first created is the one that stays.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "103";
            // A null or empty imageURL takes the plain, text-only branch.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(imageURL))) {
                NotificationCompat.Builder notificationBuild = new NotificationCompat.Builder(this, channelId)
                        .setLargeIcon(largeIcon)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setContentTitle(StringUtils.nullToEmpty(title))
                        .setContentText(StringUtils.nullToEmpty(message))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setNumber(badgecnt);

                try {
                    // submit().get() blocks until Glide returns the bitmap. This is allowed
                    // because onMessageReceived runs off the main thread. The image is loaded
                    // twice, once as the large icon and once as the big picture, and
                    // bigLargeIcon(null) hides the large icon when the notification is expanded.
                    notificationBuild.setLargeIcon(GlideHelper.getRequestManager(getApplicationContext()).asBitmap().load(imageURL).submit().get())
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .bigPicture(GlideHelper.getRequestManager(getApplicationContext()).asBitmap().load(imageURL).submit().get())
                                    .bigLargeIcon((Bitmap) null));
                } catch (InterruptedException e) {
                    // When a download fails, the stack trace is printed and the notification is
                    // still posted without the picture.
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }

                NotificationChannel notificationChannel = new NotificationChannel(
                        channelId,
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT);

                // Sound is turned on only when "Sound" is exactly "1"; any other value, or none,
                // makes the channel silent.
                if (!TextUtils.isEmpty(sound) && "1".equals(sound)) {
                    notificationChannel.setSound(defaultSoundUri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
                } else {
                    notificationChannel.setSound(null, null);
                }

                notificationManager.createNotificationChannel(notificationChannel);

                // Using the current time as the id gives each push its own notification instead of
                // replacing the previous one.
                notificationManager.notify((int) Calendar.getInstance().getTimeInMillis(), notificationBuild.build());
            } else {
                NotificationChannel notificationChannel = new NotificationChannel(
                        channelId,
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_DEFAULT);

                if (!TextUtils.isEmpty(sound) && "1".equals(sound)) {
                    notificationChannel.setSound(defaultSoundUri, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
                } else {
                    notificationChannel.setSound(null, null);
                }

                if(notificationManager != null)
                    notificationManager.createNotificationChannel(notificationChannel);

                // The text-only branch on Android 8 and later uses the platform
                // Notification.Builder, with the same content, tap action and number as the compat
                // branches, and sets the timestamp explicitly.
                Notification.Builder builder = new Notification.Builder(this, channelId);

                builder.setSmallIcon(R.mipmap.ic_notification)
                        .setWhen(System.currentTimeMillis())
                        .setLargeIcon(largeIcon)
                        .setContentTitle(StringUtils.nullToEmpty(title))
                        .setContentText(StringUtils.nullToEmpty(message))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setNumber(badgecnt);

                notificationManager.notify((int) Calendar.getInstance().getTimeInMillis(), builder.build());

            }
        } else {
            // Before Android 8 there are no channels, so the sound is set on each notification
            // itself, again only when "Sound" is "1".
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(imageURL))) {
                NotificationCompat.Builder notificationBuild = new NotificationCompat.Builder(this)
                        .setLargeIcon(largeIcon)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setContentTitle(StringUtils.nullToEmpty(title))
                        .setContentText(StringUtils.nullToEmpty(message))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setNumber(badgecnt);
                try {
                    // Same double Glide load as on newer versions; a failure is printed and the
                    // text notification is still shown.
                    notificationBuild.setLargeIcon(GlideHelper.getRequestManager(getApplicationContext()).asBitmap().load(imageURL).submit().get())
                            .setStyle(new NotificationCompat.BigPictureStyle()
                                    .bigPicture(GlideHelper.getRequestManager(getApplicationContext()).asBitmap().load(imageURL).submit().get())
                                    .bigLargeIcon((Bitmap) null));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }

                if (!TextUtils.isEmpty(sound) && "1".equals(sound)) {
                    notificationBuild.setSound(defaultSoundUri);
                }
                notificationManager.notify((int) Calendar.getInstance().getTimeInMillis(), notificationBuild.build());
            } else {
                // Without an image, the notification keeps the app icon as its large icon and has
                // no expanded picture.
                NotificationCompat.Builder notificationBuild = new NotificationCompat.Builder(this)
                        .setLargeIcon(largeIcon)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setContentTitle(StringUtils.nullToEmpty(title))
                        .setContentText(StringUtils.nullToEmpty(message))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setNumber(badgecnt);
                if (!TextUtils.isEmpty(sound) && "1".equals(sound)) {
                    notificationBuild.setSound(defaultSoundUri);
                }
                notificationManager.notify((int) Calendar.getInstance().getTimeInMillis(), notificationBuild.build());
            }
        }

        // Sent after each posted notification on every Android version.
        sendRefreshBroadcast(getApplicationContext());
    }

}
