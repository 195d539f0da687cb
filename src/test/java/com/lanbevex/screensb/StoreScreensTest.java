package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevex.main.store.StoreInformationV2Activity;
import com.lanbevex.main.store.StoreListActivity;
import com.lanbevex.main.store.StoreScoreRecordListActivity;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** A company's stores, a store's detail page and its ratings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class StoreScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private static final String ADDRESS = "台北市信義區松高路1號";

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theStorePageShowsTheAddressWhichOpensNavigation() {
        Intent intent = new Intent(context, StoreInformationV2Activity.class).putExtra("ORG_Store_ID", "1");
        Activity activity = Robolectric.buildActivity(StoreInformationV2Activity.class, intent).setup().get();
        Views.waitShows(content(activity), ADDRESS);

        textView(content(activity), ADDRESS).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("com.google.android.apps.maps", next.getPackage());
    }

    @Test
    public void theRatingsOfAStoreShowTheirReplies() {
        Intent intent = new Intent(context, StoreScoreRecordListActivity.class).putExtra("ORG_Store_ID", "1");
        Activity activity = Robolectric.buildActivity(StoreScoreRecordListActivity.class, intent).setup().get();
        Views.waitShows(content(activity), "拿鐵很好喝！");
    }

    @Test
    public void aCompanysStoreListHasOnlyItsStores() {
        Intent intent = new Intent(context, StoreListActivity.class).putExtra("ORG_Company_ID", "1");
        Activity activity = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
        Views.waitShows(content(activity), "藍貝咖啡 板橋店");
        assertFalse(Views.shows(content(activity), "晨光書店 台中店"));
    }
}
