package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.manage.NewsActivity;
import com.lanbevex.main.manage.PersonQRCodeV2Activity;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** News and the member QR code, opened from the scan menus. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class ManageScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    private static JsonObject account() {
        return Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
    }

    @Test
    public void newsAreListedAndMarkedSeen() {
        Activity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        Views.await(() -> Views.shows(activity.findViewById(android.R.id.content), "年終感恩回饋")
                && account().has("NewsSeen"));
        assertEquals(Backend.data().getAsJsonArray("News").size(), account().get("NewsSeen").getAsInt());
    }

    @Test
    public void theMemberQrCodeIsShown() {
        Activity activity = Robolectric.buildActivity(PersonQRCodeV2Activity.class).setup().get();
        TextView code = activity.findViewById(R.id.person_qrcode_page_text);
        Views.await(() -> code.getText().toString().startsWith("M1-"));
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.person_qrcode_page_image)).getDrawable()).getBitmap());
    }
}
