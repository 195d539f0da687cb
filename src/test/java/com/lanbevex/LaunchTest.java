/*
 * Checks where MainActivity sends each kind of launch: a guest, a signed-in account, an offline
 * device and joyo deep links. Each test builds the activity with an intent, waits for the activity
 * it starts, and checks that intent's class and extras, and also what the launch stored.
 */
package com.lanbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.lanbevex.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemProductInformationActivity;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.main.main.MainViewPagerActivity;
import com.lanbevex.main.ordec.ViewORDECInfoActivity;
import com.lanbevex.main.order.ViewORDInfoActivity;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.service.LongRunningService;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import config.ApiUrlProvider;

/** The launch chain of MainActivity against the backend stand-in, and its deep links. */
@RunWith(AppTestRunner.class)
public class LaunchTest {
    /**
     * The application Robolectric creates for each test; it is the context for the launches and
     * for the stored settings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so each launch meets the test backend that AppTest sets up.
        AppTest.backend();
    }

    /**
     * Builds MainActivity with the given intent and returns the first intent it starts.
     * getNextStartedActivity removes the intent it returns, so the lambda keeps it in a
     * one-element array that the method then hands back.
     */
    private Intent launch(Intent intent) {
        intent.setClass(app, MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Intent[] next = new Intent[1];
        AppTest.waitFor(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void guestGoesToTheWelcomePagerWithTheDomainsAndDeviceStored() {
        Intent next = launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(MainViewPagerActivity.class.getName(), next.getComponent().getClassName());
        // The base URL is the backend root plus "api/", which shows that the launch fetched and
        // stored the domains.
        assertEquals(Backend.ROOT + "api/", ApiUrlProvider.getBaseUrl(app));
        assertNotNull(AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(app));
        assertEquals(LongRunningService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void signedInAccountGoesToTheMainPage() {
        AppTest.signIn(app);
        Intent next = launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineGoesStraightToTheMainPage() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, and the launch then goes to the
        // main page even without a sign-in.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent next = launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deepLinksOpenTheirDetailScreens() {
        Object[][] links = {
                {"story", HomeStoryInformationV2Activity.class}, {"eshop", ShopRedeemInformationActivity.class},
                {"ecoupon", EShopRedeemInformationActivity.class}, {"ecproduct", EShopRedeemProductInformationActivity.class},
                {"ordinfo", ViewORDInfoActivity.class}, {"ordecinfo", ViewORDECInfoActivity.class}};
        for (Object[] link : links) {
            // Each pass builds its own MainActivity.
            Intent next = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("joyo://" + link[0] + "/7")));
            assertEquals(((Class<?>) link[1]).getName(), next.getComponent().getClassName());
            assertEquals("7", next.getStringExtra("ShareID"));
        }
    }

    @Test
    public void aDeepLinkWithoutAnIdStartsAsTheLauncherDoes() {
        // A link with a host but no id path falls back to the guest launcher route, which is the
        // welcome pager.
        Intent next = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("joyo://story")));
        assertEquals(MainViewPagerActivity.class.getName(), next.getComponent().getClassName());
    }
}
