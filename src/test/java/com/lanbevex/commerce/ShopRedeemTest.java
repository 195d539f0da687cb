/*
 * Robolectric tests that drive the shop-redeem screens against the Backend data: each test builds
 * one activity, waits for its list or button to appear, taps through it with the Ui and Screens
 * helpers, then checks the intent of the next started activity or the Backend JSON. setUp must run
 * first, because every screen here expects a signed-in member and the connectivity broadcast.
 * redeem and redeemCount chain the detail screen into the count screen so that several tests can
 * spend points, and held reads what is left afterwards. The class-wide h2000dp qualifier gives a
 * tall screen, which two tests replace with a phone-sized one.
 */
package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import account.LocationManager;
import backend.Backend;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.main.shopredeem.ShopRedeemListActivity;
import com.lanbevex.main.shopredeem.ShopRedeemRecordActivity;
import com.lanbevex.main.shopredeem.ShopRedeemSelectCountActivity;
import com.lanbevex.main.shopredeem.ShopRedeemSettingStoreListActivity;
import com.lanbevex.main.shopredeem.ShopredeemSearchResultActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;
import com.lanbevex.widget.HomePopupWindowText;
import com.lanbevex.main.shopredeem.ShopRedeemDeliveryActivity;
import com.lanbevex.main.shopredeem.ShopRedeemDeliveryAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Points and stamps exchanged in the shop: list, search, detail, count, delivery, stores and records. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopRedeemTest {
    /**
     * The Robolectric application, used to build every intent and to read string resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test, so that every screen below is built with a signed-in member and
        // the backend data that AppTest.backend() provides.
        AppTest.backend();
        AppTest.signIn(context);
        // the system's sticky connectivity broadcast: screens load on it (BaseActivity.onNetworkRestored)
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Reads account 1's array named kind plus "s" (held("Point") reads "Points") and returns
     * RemainingQuantity of its first entry only. It throws if the account or that array is missing
     * or empty.
     */
    private static int held(String kind) {
        JsonObject account = Backend.find("Accounts", "USR_AccountInfo_ID", "1");
        return account.getAsJsonArray(kind + "s").get(0).getAsJsonObject().get("RemainingQuantity").getAsInt();
    }

    /** Opens the detail of the item and taps redeem; returns the screen it opens. */
    private Intent redeem(String settingId) {
        // The setting ID chooses which item the detail screen loads. redeemCount uses "1" and the
        // delivery test uses "2".
        Intent intent = new Intent(context, ShopRedeemInformationActivity.class).putExtra("FUN_ShopRedeemSetting_ID", settingId);
        ShopRedeemInformationActivity detail = Robolectric.buildActivity(ShopRedeemInformationActivity.class, intent).setup().get();
        // The redeem button is visible only after the detail has loaded, so tapping it earlier
        // would hit a hidden view.
        Ui.waitFor(detail, () -> detail.findViewById(R.id.shop_redeem_information_page_sent_btn).getVisibility() == android.view.View.VISIBLE);
        Ui.click(detail.findViewById(R.id.shop_redeem_information_page_sent_btn));
        // This returns null when the tap started nothing, and callers then fail on getComponent.
        return shadowOf(detail).getNextStartedActivity();
    }

    /** On the count screen of the coupon for 50 points: taps + (more times), redeems and confirms. */
    private ShopRedeemSelectCountActivity redeemCount(int more) {
        // Item "1" opens the count screen, not the delivery screen. The other tests show the
        // account holding 100 points: redeemCount(0) leaves 50, redeemCount(1) leaves 0, and
        // redeemCount(2) is refused. So each + raises the count by one from a start of one coupon
        // at 50 points.
        Intent next = redeem("1");
        assertEquals(ShopRedeemSelectCountActivity.class.getName(), next.getComponent().getClassName());
        ShopRedeemSelectCountActivity count = Robolectric.buildActivity(ShopRedeemSelectCountActivity.class, next).setup().get();
        for (int i = 0; i < more; i++) {
            Ui.click(count.findViewById(R.id.shopRedeemSelectCountPage_add_text));
        }
        // Sending first opens a confirmation, and only Ui.confirm goes on with the redeem.
        Ui.click(count.findViewById(R.id.shopRedeemSelectCountPage_sent_btn));
        Ui.confirm(count);
        // The screen is returned so that callers can wait on it and read its alert.
        return count;
    }

    @Test
    public void theListOpensAnItemAndItsRecords() {
        // Item 2 is changed in the backend before the list is built, so the list loads the new
        // point name, the quantity 20 and an empty Path, which means no picture.
        JsonObject mug = Backend.find("shopRedeems", "FUN_ShopRedeemSetting_ID", "2");
        mug.addProperty("CustomizePointName", "藍貝紅利點數");
        mug.addProperty("PointQuantity", "20");
        mug.addProperty("Path", "");
        ShopRedeemListActivity activity = Robolectric.buildActivity(ShopRedeemListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.shop_redeem_fragment_recyclerview);
        // The list fills after its request returns, so the rows are only read once the mug
        // appears.
        AppTest.waitFor(() -> Screens.lists(list, "藍貝馬克杯"));
        // an item for points and stamps names both, joined by 及
        assertTrue(Screens.lists(list, "20 藍貝紅利點數 及 3 咖啡集點卡"));
        // without a picture, its name stands inside its coloured box, as tall as a picture
        View box = Screens.row(list, "藍貝馬克杯").findViewById(R.id.shop_redeem_fragment_adapter_item_noimagelayout);
        // Half the width is the test's threshold: a box that is taller than half its width counts
        // as picture-sized.
        assertTrue(Screens.shows(box, "藍貝馬克杯") && box.getHeight() > box.getWidth() / 2);
        Ui.click(Screens.row(list, "藍貝馬克杯"));
        // Tapping a row starts the detail screen and passes the item's setting ID as an extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopRedeemInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("FUN_ShopRedeemSetting_ID"));
        // its record button opens the member's redeem records
        Ui.click(activity.findViewById(R.id.shop_redeem_fragment_record_btn));
        assertEquals(ShopRedeemRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRedeemTabsScanButtonOpensItsMenu() {
        // The isLoginPageInto extra is set as if the member came from the log-in screen.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(context, MainPageActivity.class).putExtra("isLoginPageInto", true)).setup().get();
        AppTest.waitFor(() -> main.findViewById(R.id.main_page_shopredeem).isShown());
        Ui.click(main.findViewById(R.id.main_page_shopredeem));
        Ui.click(main.findViewById(R.id.shopRedeemFragmentScanBtn));
        // The menu is not a view of the activity, so it is fetched as the latest popup window
        // shown by the application.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        assertTrue(Screens.shows(menu.getContentView(), main.getString(R.string.CommonScan)));
        assertTrue(Screens.shows(menu.getContentView(), main.getString(R.string.CommonTakePart)));
        // The menu stands on its own opaque ground; the unread news (the stand-in holds two) show a small dot, the
        // reservations (none unread) none.
        assertEquals(255, ((ColorDrawable) menu.getContentView().getBackground()).getAlpha());
        View news = ((HomePopupWindowText) menu.getContentView().findViewById(R.id.home_fragment_more_menu_item_news)).getDoc();
        // The dot must be visible, laid out with a non-zero width and square.
        assertTrue(news.isShown() && news.getWidth() > 0 && news.getWidth() == news.getHeight());
        assertFalse(((HomePopupWindowText) menu.getContentView().findViewById(R.id.home_fragment_more_menu_item_reserve)).getDoc().isShown());
    }

    @Test
    public void theShopGuideShownAgainOnReturnGoesWithOneTap() {
        ActivityController<MainPageActivity> controller = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(context, MainPageActivity.class).putExtra("isLoginPageInto", true)).setup();
        MainPageActivity main = controller.get();
        AppTest.waitFor(() -> main.findViewById(R.id.main_page_shopredeem).isShown());
        Ui.click(main.findViewById(R.id.main_page_shopredeem));
        // the member leaves the app and comes back before closing the guide, then taps it away
        controller.pause().stop().restart().start().resume();
        // The condition is always true, so the call is made for what waitFor does before its first
        // check, not for the condition.
        AppTest.waitFor(() -> true);
        String hint = main.getString(R.string.guide_shop);
        // The hint text's parent is tapped, which is the view holding the guide.
        Ui.click((View) Screens.find(main.getWindow().getDecorView(), hint).getParent());
        // A search of the whole view tree finds no hint after the single tap, even if the guide
        // was added twice.
        assertNull(Screens.find(main.getWindow().getDecorView(), hint));
    }

    @Test
    public void theListsCancelButtonLeavesTheSearch() {
        ShopRedeemListActivity activity = Robolectric.buildActivity(ShopRedeemListActivity.class).setup().get();
        AppTest.waitFor(() -> true);
        // The search button opens search mode and shows the cancel button.
        Ui.click(activity.findViewById(R.id.shop_redeem_fragment_search_btn));
        View cancel = activity.findViewById(R.id.shop_redeem_fragment_cancel_btn);
        Ui.click(cancel);
        assertFalse(cancel.isShown());
        // After cancelling, the list's regular layout is shown again in place of the search.
        assertTrue(activity.findViewById(R.id.shop_redeem_fragment_linearlayout).isShown());
    }

    @Test
    public void aSearchListsTheMatchingItemsOnly() {
        // The search term reaches the result screen only through the SearchText extra.
        Intent intent = new Intent(context, ShopredeemSearchResultActivity.class).putExtra("SearchText", "保溫瓶");
        Activity activity = Robolectric.buildActivity(ShopredeemSearchResultActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.shopredeem_search_result_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "藍貝保溫瓶"));
        // The mug is checked only after the bottle appears, so its absence is checked after the
        // list has filled.
        assertFalse(Screens.lists(list, "藍貝馬克杯"));
    }

    @Test
    public void twoCouponsAreRedeemedForTheirPoints() {
        // redeemCount(1) redeems two coupons at 50 points each, so 100 points held become 0.
        ShopRedeemSelectCountActivity count = redeemCount(1);
        Ui.waitFor(count, () -> held("Point") == 0);
        // This reads the first entry of account 1's Coupons array, which is where the redeemed
        // coupons are counted.
        JsonObject coupon = Backend.find("Accounts", "USR_AccountInfo_ID", "1").getAsJsonArray("Coupons").get(0).getAsJsonObject();
        assertEquals(4, coupon.get("RemainingQuantity").getAsInt());
    }

    @Test
    public void moreCouponsThanThePointsHeldPayForAreRefused() {
        // Three coupons would cost 150 points against the 100 held, so the server refuses them.
        ShopRedeemSelectCountActivity count = redeemCount(2);
        Ui.waitFor(count, () -> "點數不足".equals(Ui.shownAlert(count)));
        // A refused redeem leaves the points as they were.
        assertEquals(100, held("Point"));
    }

    @Test
    public void aDeliveredItemGoesToTheRecipientGiven() {
        // Item "2" leads to the delivery screen instead of the count screen.
        Intent next = redeem("2");
        assertEquals(ShopRedeemDeliveryActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ShopRedeemDeliveryActivity> controller = Robolectric.buildActivity(ShopRedeemDeliveryActivity.class, next).setup();
        // The member's phone appears once the profile has loaded, which marks the screen as ready.
        AppTest.waitFor(() -> Screens.shows(controller.get().findViewById(android.R.id.content), "0912345678"));
        // the recipient comes back from ShopRedeemDeliveryAddressActivity
        controller.newIntent(new Intent(context, ShopRedeemDeliveryActivity.class).putExtra("isMemberInfoModel", false)
                .putExtra("RecipientName", "林小華").putExtra("Address", "新北市板橋區文化路1號").putExtra("Cellphone", "0922333444"));
        Ui.click(controller.get().findViewById(R.id.shop_redeem_delivery_page_sent_btn));
        // The test waits until exactly one record exists, so a redeem sent twice would fail here.
        Ui.waitFor(controller.get(), () -> Backend.data().has("shopRedeemRecords") && Backend.data().getAsJsonArray("shopRedeemRecords").size() == 1);
        JsonObject record = Backend.data().getAsJsonArray("shopRedeemRecords").get(0).getAsJsonObject();
        assertEquals("新北市板橋區文化路1號", record.get("Address").getAsString());
        assertEquals("待出貨", record.get("Status").getAsString());
        // The delivered item is paid in stamps, and the first stamp entry is left at 0.
        assertEquals(0, held("Stamp"));
    }

    @Test
    public void aDeliveryWhoseProfileFailedToLoadAsksForTheRecipient() {
        // the member profile request finds no server
        LocationManager.getInstance().setDomain(context, "http://127.0.0.1:1/");
        // The screen is built without the intent extras, so there is no item or recipient.
        ShopRedeemDeliveryActivity activity = Robolectric.buildActivity(ShopRedeemDeliveryActivity.class).setup().get();
        Ui.waitFor(activity, () -> "連線失敗，請再試一次。".equals(ShadowToast.getTextOfLatestToast()));
        // With no profile loaded, the recipient fields stay empty and sending is stopped with the
        // fill-in toast.
        Ui.click(activity.findViewById(R.id.shop_redeem_delivery_page_sent_btn));
        assertEquals("請填寫收件人、地址與手機", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStoresOfAnItemAreListed() {
        Intent intent = new Intent(context, ShopRedeemSettingStoreListActivity.class).putExtra("FUN_ShopRedeemSetting_ID", "1");
        Activity activity = Robolectric.buildActivity(ShopRedeemSettingStoreListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.shop_redeem_setting_store_list_page_recyclerview);
        // A store that is missing for item 1 is only checked after two of its stores are listed,
        // so the list has filled first.
        AppTest.waitFor(() -> Screens.lists(list, "板橋店") && Screens.lists(list, "信義店"));
        assertFalse(Screens.lists(list, "台中店"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theRecordsShowARedeem() {
        // The empty Path leaves item 1 without a picture, so its record row shows the no-picture
        // box.
        Backend.find("shopRedeems", "FUN_ShopRedeemSetting_ID", "1").addProperty("Path", "");
        redeemCount(0);
        // One coupon at 50 points leaves 100 − 50 = 50.
        AppTest.waitFor(() -> held("Point") == 50);
        Activity activity = Robolectric.buildActivity(ShopRedeemRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.shop_redeem_record_page_recyclerview);
        // A record row shows the item name followed by " x " and the quantity redeemed.
        AppTest.waitFor(() -> Screens.lists(list, "咖啡買一送一 x 1"));
        // on a phone the row, with its small logo and its picture's box, shows the item's name on the screen
        assertTrue(seen(Screens.row(list, "咖啡買一送一 x 1").findViewById(R.id.shop_redeem_record_adapter_item_title)));
        // without a picture, its name stands inside its coloured box
        View box = Screens.row(list, "咖啡買一送一 x 1").findViewById(R.id.shop_redeem_record_adapter_item_noimagelayout);
        assertTrue(Screens.shows(box, "咖啡買一送一") && box.getHeight() > 0);
    }

    @Test
    public void anotherRecipientNeedsNameAddressAndPhone() {
        // The screen opens as if it came from the member's own details, and the radio below
        // switches it to another recipient.
        Intent intent = new Intent(context, ShopRedeemDeliveryAddressActivity.class).putExtra("isMemberInfoModel", true);
        Activity activity = Robolectric.buildActivity(ShopRedeemDeliveryAddressActivity.class, intent).setup().get();
        Ui.click(activity.findViewById(R.id.shop_redeem_delivery_address_page_other_radio));
        ((EditText) activity.findViewById(R.id.shop_redeem_delivery_address_page_name_edit)).setText("林小華");
        // Only the name has been filled, so sending starts nothing and shows the address toast.
        Ui.click(activity.findViewById(R.id.shop_redeem_delivery_address_page_sent_btn));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.common_choose_recive_address), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.shop_redeem_delivery_address_page_address_edit)).setText("新北市板橋區文化路1號");
        ((EditText) activity.findViewById(R.id.shop_redeem_delivery_address_page_cellphone_edit)).setText("0922333444");
        Ui.click(activity.findViewById(R.id.shop_redeem_delivery_address_page_sent_btn));
        // A complete recipient is sent back by starting the delivery screen with the three fields
        // as extras.
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopRedeemDeliveryActivity.class.getName(), back.getComponent().getClassName());
        // The default is true, so a missing extra would fail here as well as a true one.
        assertFalse(back.getBooleanExtra("isMemberInfoModel", true));
        assertEquals("林小華", back.getStringExtra("RecipientName"));
        assertEquals("新北市板橋區文化路1號", back.getStringExtra("Address"));
        assertEquals("0922333444", back.getStringExtra("Cellphone"));
    }

    /** Whether the view shows whole on the screen. */
    private static boolean seen(View view) {
        // getGlobalVisibleRect returns false when no part of the view is visible. Otherwise it
        // fills in the clipped on-screen rectangle.
        Rect shown = new Rect();
        // Only the height is compared, so a view clipped at the top or bottom is not seen.
        // Horizontal clipping is not checked.
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void onAPhoneTheDetailShowsItsPictureInItsBoxAndItsStoresButton() {
        Intent intent = new Intent(context, ShopRedeemInformationActivity.class).putExtra("FUN_ShopRedeemSetting_ID", "1");
        ShopRedeemInformationActivity detail = Robolectric.buildActivity(ShopRedeemInformationActivity.class, intent).setup().get();
        View pager = detail.findViewById(R.id.shop_redeem_information_page_pager);
        // The pager's height becomes positive once the layout and the picture are ready.
        Ui.waitFor(detail, () -> pager.getHeight() > 0);
        // the picture fills its box (no empty box above it), and 兌換門市 shows whole below
        View box = detail.findViewById(R.id.shop_redeem_information_page_layout);
        // A pager exactly as tall as its box and placed at its top leaves no empty space above the
        // picture.
        assertEquals(box.getHeight(), pager.getHeight());
        assertEquals(0, pager.getTop());
        assertTrue(seen(detail.findViewById(R.id.shop_redeem_information_page_store_btn)));
        // the name for no picture stays hidden with its box; the 50 of "50 藍貝紅利點數" stands out from its ground
        assertFalse(detail.findViewById(R.id.shop_redeem_information_page_noimage_text).isShown());
        TextView point = detail.findViewById(R.id.shop_redeem_information_page_point);
        // The span covering the first two characters, "50", is taken. Indexing with [0] throws if
        // the quantity has no colour span.
        ForegroundColorSpan quantity = ((Spanned) point.getText()).getSpans(0, 2, ForegroundColorSpan.class)[0];
        // The quantity's colour must differ from the text view's background colour.
        assertNotEquals(((ColorDrawable) point.getBackground()).getColor(), quantity.getForegroundColor());
    }
}
