/*
 * Builds RemoteMessages in the test, feeds them straight into
 * MyFirebaseMessagingService.onMessageReceived, and then reads the Robolectric shadows of the
 * notification manager and the application to see what the push did. The data key "functioncode"
 * picks the target. "StoryDetail" posts a notification whose content intent opens the story, with
 * the id as "FUNStoryID". "TransactionDeatil" starts the transaction screen directly, with the id
 * as "TRA_Transaction_ID". With an "imageURL" the picture is fetched from the Backend, so that
 * test runs the push on its own thread.
 */
package com.lanbevex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.lanbevex.fcm.MyFirebaseMessagingService;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.main.record.TransactionContentActivity;
import com.lanbevex.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.lanbevex.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** A push names the screen it opens: most post a notification leading there, a transaction opens at once. */
@RunWith(AppTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aStoryPushPostsANotificationThatOpensTheStory() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("functioncode", "StoryDetail").addData("id", "7")
                .addData("title", "New story").addData("message", "Read it now").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New story", notification.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent is the one the PendingIntent wraps, so its component and extras are
        // what tapping the notification would start.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeStoryInformationV2Activity.class.getName(), opens.getComponent().getClassName());
        assertEquals("7", opens.getStringExtra("FUNStoryID"));
    }

    @Test
    public void aTransactionPushOpensTheTransactionWithoutANotification() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("functioncode", "TransactionDeatil").addData("id", "T9").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification at all: a transaction push starts the activity itself, and that activity
        // is read back from the application shadow's queue of started activities.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TransactionContentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T9", started.getStringExtra("TRA_Transaction_ID"));
    }

    @Test
    public void aPushWithAPicturePostsOneBigPictureNotificationOnTheChannel() throws Exception {
        // The image URL lies under Backend.ROOT, so the Backend has to be set up before the push
        // asks for the picture.
        AppTest.backend();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The picture is fetched synchronously, which Glide allows only off the main thread, as FCM calls it.
        Thread push = new Thread(() -> service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("functioncode", "StoryDetail").addData("id", "7").addData("title", "New story")
                .addData("message", "Read it now").addData("imageURL", Backend.ROOT + "img/story1.png").build()));
        push.start();
        // Polling through AppTest.waitFor instead of join keeps the main looper running while the
        // push thread works, so anything it posts to the main thread can still run.
        AppTest.waitFor(() -> !push.isAlive());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // Checks the channel id given here and that EXTRA_PICTURE is set, which is where a
        // big-picture style puts its bitmap.
        assertEquals("103", notification.getChannelId());
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
    }
}
