/*
 * Tests the coupon page's tab counts and the screens for using a single coupon: the QR code screen
 * with its countdown, including while paused, and the redeem-code screen. Each coupon handed in is
 * built from JSON in the form the list passes on, so these screens open directly without the list.
 * Results are checked either on screen or in the backend's account data; remaining() reads account
 * 0's first coupon, which starts at 2.
 */
package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.coupon.CouponActivity;
import com.lanbevex.main.coupon.CouponInformationActivity;
import com.lanbevex.main.coupon.CouponRedeemCodeActivity;
import com.lanbevex.object.AccountCouponListRep;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.model.RequestType;

import backend.Backend;

/** The coupon page and using a coupon: its QR code, or redeeming it with the store's code. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class CouponScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        Host.online(context);
    }

    /** The member's first coupon (2 left), as the coupon list hands it to the next screen. */
    private static AccountCouponListRep firstCoupon() {
        // IDs "1" refer to account 0's first coupon in the backend data, so actions on this object
        // change that entry.
        return new Gson().fromJson("{\"FUN_UserCouponMap_ID\":\"1\",\"FUN_CustomizeCoupon_ID\":\"1\",\"ORG_Company_ID\":\"1\","
                + "\"CustomizeCouponName\":\"咖啡買一送一\",\"RemainingQuantity\":\"2\"}", AccountCouponListRep.class);
    }

    /**
     * Reads RemainingQuantity of account 0's first coupon in the backend data, the coupon
     * firstCoupon() describes.
     */
    private static int remaining() {
        JsonObject account = Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
        return account.getAsJsonArray("Coupons").get(0).getAsJsonObject().get("RemainingQuantity").getAsInt();
    }

    @Test
    public void theTabsCountUnusedUsedAndExpiredCoupons() {
        Activity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.coupon_page_viewpager);
        // Tab titles end in a two-digit count in parentheses. Waiting for "(01)" on tab 0 makes
        // sure the counts have loaded before the other titles are read: 1 unused, 0 used, 1
        // expired.
        AppTest.waitFor(() -> pager.getAdapter() != null && String.valueOf(pager.getAdapter().getPageTitle(0)).endsWith("(01)"));
        assertEquals(activity.getString(R.string.coupon_tab_used) + "(00)", pager.getAdapter().getPageTitle(1));
        assertEquals(activity.getString(R.string.coupon_tab_expired) + "(01)", pager.getAdapter().getPageTitle(2));
    }

    @Test
    public void usingACouponShowsItsQrCodeCountingDown() {
        Intent intent = new Intent(context, CouponInformationActivity.class).putExtra("AccountCouponListRep", firstCoupon());
        Activity activity = Robolectric.buildActivity(CouponInformationActivity.class, intent).setup().get();
        ImageView qr = activity.findViewById(R.id.coupon_information_page_image);
        TextView time = activity.findViewById(R.id.coupon_information_page_time);
        // The countdown reads as mm:ss, two digits on each side of the colon.
        AppTest.waitFor(() -> qr.getDrawable() != null && time.getText().toString().matches("\\d\\d:\\d\\d"));
        String shown = time.getText().toString();
        AppTest.waitFor(() -> !time.getText().toString().equals(shown));
        // Equal-width mm:ss strings sort in time order, so a smaller string means the countdown
        // went down. For example, "04:59" sorts before "05:00".
        assertTrue(time.getText().toString().compareTo(shown) < 0);
    }

    @Test
    public void aNewQrCodeThatArrivesWhileTheScreenIsHiddenCountsOnlyOnceItIsBack() {
        Intent intent = new Intent(context, CouponInformationActivity.class).putExtra("AccountCouponListRep", firstCoupon());
        ActivityController<CouponInformationActivity> controller = Robolectric.buildActivity(CouponInformationActivity.class, intent).setup();
        CouponInformationActivity activity = controller.get();
        TextView time = activity.findViewById(R.id.coupon_information_page_time);
        AppTest.waitFor(() -> time.getText().toString().matches("\\d\\d:\\d\\d"));

        // Pausing first means the fresh QR request answers while the screen is hidden.
        controller.pause();
        String hidden = time.getText().toString();
        activity.navigateTo(RequestType.TRACouponQRCode);
        AppTest.waitFor(() -> true);
        // Advances the main looper's clock three seconds. An unchanged time shows the countdown
        // does not tick while the screen is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(hidden, time.getText().toString());

        controller.resume();
        // After resume, the countdown must move again.
        AppTest.waitFor(() -> !time.getText().toString().equals(hidden));
    }

    @Test
    public void anExpiredCouponIsRefused() {
        // Customize ID "3" names the expired coupon. Its count sits at Coupons index 1 of account
        // 0, checked below.
        AccountCouponListRep expired = new Gson().fromJson("{\"FUN_UserCouponMap_ID\":\"2\",\"FUN_CustomizeCoupon_ID\":\"3\",\"ORG_Company_ID\":\"1\","
                + "\"CustomizeCouponName\":\"夏日冰飲折價券\",\"RemainingQuantity\":\"1\"}", AccountCouponListRep.class);
        Intent intent = new Intent(context, CouponRedeemCodeActivity.class).putExtra("AccountCouponListRep", expired);
        FragmentActivity activity = Robolectric.buildActivity(CouponRedeemCodeActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.coupon_redeemcode_page_phone_edit)).setText("BLUE01");
        Screen.tap(activity.findViewById(R.id.coupon_redeemcode_page_right_text));

        assertTrue(Screen.alert(activity).contains("優惠券已過期"));
        JsonObject account = Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
        // The refused coupon keeps its count of 1.
        assertEquals(1, account.getAsJsonArray("Coupons").get(1).getAsJsonObject().get("RemainingQuantity").getAsInt());
    }

    @Test
    public void theStoresRedeemCodeUsesOneCoupon() {
        Intent intent = new Intent(context, CouponRedeemCodeActivity.class).putExtra("AccountCouponListRep", firstCoupon());
        Activity activity = Robolectric.buildActivity(CouponRedeemCodeActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.coupon_redeemcode_page_phone_edit)).setText("BLUE01");
        Screen.tap(activity.findViewById(R.id.coupon_redeemcode_page_right_text));
        // The matching store code lowers account 0's first coupon from 2 to 1.
        AppTest.waitFor(() -> remaining() == 1);
    }

    @Test
    public void anotherCompanysRedeemCodeIsRefused() {
        Intent intent = new Intent(context, CouponRedeemCodeActivity.class).putExtra("AccountCouponListRep", firstCoupon());
        Activity activity = Robolectric.buildActivity(CouponRedeemCodeActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.coupon_redeemcode_page_phone_edit)).setText("BOOK03");
        Screen.tap(activity.findViewById(R.id.coupon_redeemcode_page_right_text));
        // the refusal is shown in the app's alert dialog
        AppTest.waitFor(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        // The refusal leaves the count at 2.
        assertEquals(2, remaining());
    }
}
