/*
 * Robolectric tests that drive the e-shop screens against the fake backend. Each test builds an
 * activity from an intent and waits for its asynchronous load. It then clicks through the screen
 * and checks either the intent that screen starts next or what the backend has stored. setUp gives
 * every test a backend and a signed-in user before any screen opens. The buy and resend helpers go
 * through the app's own request and resend page, and purchase reads back the transaction they
 * create. The record, refund and resend tests therefore depend on that transaction being the first
 * one stored.
 */
package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanbevex.R;
import com.google.gson.JsonObject;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemDetailModel;
import com.lanbevex.main.ecouponshopredeem.CTBCWebViewActivity;
import com.lanbevex.main.ecouponshopredeem.ECouponReSendActivity;
import com.lanbevex.main.ecouponshopredeem.ECouponShopRedeemListActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemProductInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemRecordActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemRecordInfoActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemCheckActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemUserInfoActivity;
import com.lanbevex.main.ecouponshopredeem.EShopredeemV2WithCompanyResultActivity;
import com.lanbevex.object.ctbc.OrderTransactionReqProduct;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECListActivity;
import com.lanbevex.main.ecouponshopredeem.EShopredeemSearchResultActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.api.TransactionApi;
import backend.Backend;
import backend.Commerce;
import in.srain.cube.views.ptr.PtrFrameLayout;

/** The e-shop: e-coupon lists, search, purchase and payment page, the purchase records with refund and resend. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EShopTest {
    /**
     * The Robolectric application context. It is used to build every intent here and to send the
     * connectivity broadcast.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The backend is set up before sign-in, and both happen before any activity is built, so
        // no screen loads without a user.
        AppTest.backend();
        AppTest.signIn(context);
        // the system's sticky connectivity broadcast: screens load on it (BaseActivity.onNetworkRestored)
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void aSearchListsTheMatchingECouponsAndOpensOne() {
        Intent intent = new Intent(context, EShopredeemSearchResultActivity.class).putExtra("SearchText", "咖啡");
        EShopredeemSearchResultActivity activity = Robolectric.buildActivity(EShopredeemSearchResultActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.eshopredeemv2_search_result_page_recyclerview);
        // Rows arrive asynchronously after setup(), so the list is polled until the coupon
        // appears.
        AppTest.waitFor(() -> Screens.lists(list, "藍貝咖啡100元咖啡券"));
        assertFalse(Screens.lists(list, "晨光書店200元購書券"));

        Ui.click(Screens.row(list, "藍貝咖啡100元咖啡券"));
        // getNextStartedActivity removes the intent from Robolectric's queue and returns null if
        // nothing was started. In that case the next line fails with a NullPointerException rather
        // than an assertion message.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EShopRedeemInformationActivity.class.getName(), next.getComponent().getClassName());
        // The coupon's setting ID "1" travels as an extra, and the information page loads the
        // coupon by that ID.
        assertEquals("1", next.getStringExtra("FUN_EShopRedeemSetting_ID"));
    }

    @Test
    public void leavingThePaymentPageOpensTheECouponRecordsWithThePurchaseUnpaid() {
        // An unpaid purchase gives the records screen a row to show once the payment page is left.
        buy(false);
        // There is no "type" extra here, unlike the record-search case below, so leaving the page
        // has to be confirmed first.
        Intent intent = new Intent(context, CTBCWebViewActivity.class).putExtra("url", "http://127.0.0.1:8765/pay/tra-1/Pay");
        CTBCWebViewActivity activity = Robolectric.buildActivity(CTBCWebViewActivity.class, intent).setup().get();
        // The back key is delivered straight to onKeyDown, as the system would on a key press.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse("asks before leaving a payment", activity.isFinishing());

        // Confirming the prompt starts the records screen and finishes the payment page.
        Ui.confirm(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EShopRedeemRecordActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The records screen is built from the exact intent the payment page fired, so whatever
        // extras it carries are used.
        EShopRedeemRecordActivity records = Robolectric.buildActivity(EShopRedeemRecordActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.eshop_redeem_record_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "藍貝咖啡100元咖啡券"));
        // The row carries the unpaid status label, because buy(false) never marked the purchase
        // paid.
        assertTrue(Screens.shows(Screens.row(list, "藍貝咖啡100元咖啡券"), "待付款"));
    }

    @Test
    public void aRecordSearchPageJustCloses() {
        // With type "s" the page is a record search, so back finishes it at once with no prompt.
        Intent intent = new Intent(context, CTBCWebViewActivity.class).putExtra("url", "http://127.0.0.1:8765/").putExtra("type", "s");
        CTBCWebViewActivity activity = Robolectric.buildActivity(CTBCWebViewActivity.class, intent).setup().get();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    /**
     * Reads the first entry of the backend's eshopTransactions array. Each test creates at most
     * one transaction before calling this, so that entry is the test's own.
     */
    private static JsonObject purchase() {
        return Backend.data().getAsJsonArray("eshopTransactions").get(0).getAsJsonObject();
    }

    /** Buys two coffee e-coupons through the app's request; pays them when asked (as the bank would). */
    private void buy(boolean paid) {
        // One product line: third-party serial TP-1, quantity 2, unit price 90. The request's
        // total of "180" is 2 × 90.
        List<OrderTransactionReqProduct> products = new ArrayList<>();
        products.add(new OrderTransactionReqProduct("TP-1", "2", "90"));
        // The purchase goes through the same TransactionApi call the app makes, so the backend
        // stores it the same way.
        AppTest.send(cb -> TransactionApi.postTransaction(context, cb, "1", "2", "180", products));
        if (paid) {
            // markPaid returns whether it found the transaction. The assertion catches a purchase
            // that was not stored under that ID.
            assertTrue(Commerce.markPaid("tra", purchase().get("TRA_ETransaction_ID").getAsString()));
        }
    }

    @Test
    public void theECouponListOpensACoupon() {
        // No extras are needed; the list shows all coupons.
        ECouponShopRedeemListActivity activity = Robolectric.buildActivity(ECouponShopRedeemListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ecoupon_shop_redeem_fragment_recyclerview);
        // The book coupon is awaited because it belongs to a different company than the coffee
        // one, so the whole list has loaded.
        AppTest.waitFor(() -> Screens.lists(list, "晨光書店200元購書券"));

        Ui.click(Screens.row(list, "晨光書店200元購書券"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EShopRedeemInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("FUN_EShopRedeemSetting_ID"));
    }

    @Test
    public void theECouponSearchPanelClosesOnCancel() {
        ECouponShopRedeemListActivity activity = Robolectric.buildActivity(ECouponShopRedeemListActivity.class).setup().get();
        AppTest.waitFor(() -> Screens.lists(activity.findViewById(R.id.ecoupon_shop_redeem_fragment_recyclerview), "晨光書店200元購書券"));
        // The search panel is a shared layout, looked up by its common ID.
        View panel = activity.findViewById(R.id.common_search_layout_layout);

        Ui.click(activity.findViewById(R.id.ecoupon_shop_redeem_fragment_search_btn));
        // The search button reveals the panel.
        assertEquals(View.VISIBLE, panel.getVisibility());
        Ui.click(activity.findViewById(R.id.ecoupon_shop_redeem_fragment_cancel_btn));
        // Cancel removes the panel entirely (GONE, not INVISIBLE) and brings the scan button back.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ecoupon_shop_redeem_fragment_scan_btn).getVisibility());
    }

    @Test
    public void theAdCounterFollowsTheAdsOfARefreshedList() {
        ECouponShopRedeemListActivity activity = Robolectric.buildActivity(ECouponShopRedeemListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ecoupon_shop_redeem_fragment_recyclerview);
        // "1/1" is the ad counter: page one of one ad. Both conditions are awaited because the ads
        // and the coupons load separately.
        AppTest.waitFor(() -> Screens.lists(list, "1/1") && Screens.lists(list, "晨光書店200元購書券"));

        // a second ad of the e-coupon page shows after a pull-to-refresh
        JsonObject ad = Backend.find("Advertising", "FUN_Advertising_ID", "12").deepCopy();
        ad.addProperty("FUN_Advertising_ID", "14");
        Backend.data().getAsJsonArray("Advertising").add(ad);
        ((PtrFrameLayout) activity.findViewById(R.id.ecoupon_shop_redeem_fragment_ptr_frame)).autoRefresh();
        // With two ads the counter now reads "1/2".
        AppTest.waitFor(() -> Screens.lists(list, "1/2") && Screens.lists(list, "晨光書店200元購書券"));

        ViewPager pager = list.findViewById(R.id.eshop_redeem_fragment_ad_adapter_item_pager);
        // Passing false switches the page without a smooth scroll, so the counter is updated
        // before the next line reads it.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        assertTrue(Screens.lists(list, "2/2"));
    }

    @Test
    public void theEShopListsCouponsAndProductsAndOpensAProduct() {
        EShopRedeemORDECListActivity activity = Robolectric.buildActivity(EShopRedeemORDECListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.eshopRedeem_ordeclist_page_recyclerview);
        // Waits for both a coupon and a product, since this list mixes the two kinds.
        Ui.waitFor(activity, () -> Screens.lists(list, "晨光書店200元購書券") && Screens.lists(list, "濾掛咖啡禮盒"));

        // A product row, unlike a coupon row, opens the product page.
        Ui.click(Screens.row(list, "濾掛咖啡禮盒"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EShopRedeemProductInformationActivity.class.getName(), next.getComponent().getClassName());
        // The product page is keyed by the product's store-map ID "2", not by a coupon setting ID.
        assertEquals("2", next.getStringExtra("ORD_ECProductStoreMap_ID"));
    }

    @Test
    public void aCompanyListsItsCouponsAndProductsOnly() {
        // Company "1" is the coffee company; the title extra only labels the page.
        Intent intent = new Intent(context, EShopredeemV2WithCompanyResultActivity.class).putExtra("ORG_Company_ID", "1").putExtra("title", "藍貝咖啡");
        EShopredeemV2WithCompanyResultActivity activity = Robolectric.buildActivity(EShopredeemV2WithCompanyResultActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.eshopredeemv2_search_result_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "藍貝咖啡100元咖啡券") && Screens.lists(list, "濾掛咖啡禮盒"));
        // The other company's coupon must not appear.
        assertFalse(Screens.lists(list, "晨光書店200元購書券"));

        Ui.click(Screens.row(list, "濾掛咖啡禮盒"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EShopRedeemProductInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("ORD_ECProductStoreMap_ID"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aCompanyListPulledWhileItsNextPageArrivesShowsItsFirstPagesOnly() throws InterruptedException {
        // thirty more coupons of the company: the list fills itself with three pages of ten, and asks for the fourth on scrolling
        JsonObject coupon = Backend.find("eshopCoupons", "FUN_EShopRedeemSetting_ID", "1");
        // i runs from 10 to 39, adding thirty copies of coupon 1 with IDs "10" to "39". This gives
        // the company enough coupons for several pages.
        for (int i = 10; i < 40; i++) {
            JsonObject more = coupon.deepCopy();
            more.addProperty("FUN_EShopRedeemSetting_ID", i + "");
            Backend.data().getAsJsonArray("eshopCoupons").add(more);
        }
        Intent intent = new Intent(context, EShopredeemV2WithCompanyResultActivity.class).putExtra("ORG_Company_ID", "1").putExtra("title", "藍貝咖啡");
        EShopredeemV2WithCompanyResultActivity activity = Robolectric.buildActivity(EShopredeemV2WithCompanyResultActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.eshopredeemv2_search_result_page_recyclerview);
        // 30 rows means the first three pages of ten are shown.
        AppTest.waitFor(() -> list.getAdapter().getItemCount() == 30);

        // the fourth page's answer has been read, and waits on the main looper when the list is pulled
        assertFalse(Screens.lists(list, "濾掛咖啡禮盒"));
        // Polls OkHttp's real dispatcher every 10 ms until no call is running. There is no time
        // limit, so a call that never ends holds the test here.
        while (OkHttp3Util.getOkHttpClient().dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        ((PtrFrameLayout) activity.findViewById(R.id.eshopredeemv2_search_result_page_ptr_frame)).autoRefresh();
        // The condition holds at once, so this only lets the pull and the late page settle, as far
        // as waitFor runs before its first check.
        AppTest.waitFor(() -> true);
        // Still 30 means the refreshed first pages are shown. The fourth page's late answer was
        // not appended to them.
        assertEquals(30, list.getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void buyingAnECouponOpensItsPaymentPageAndLeavesItUnpaid() {
        // Opens coupon 1 directly, as the list pages do through this extra.
        Intent intent = new Intent(context, EShopRedeemInformationActivity.class).putExtra("FUN_EShopRedeemSetting_ID", "1");
        EShopRedeemInformationActivity activity = Robolectric.buildActivity(EShopRedeemInformationActivity.class, intent).setup().get();
        TextView remain = activity.findViewById(R.id.eshop_redeem_information_page_remain_num);
        // "50" is the coupon's seeded remaining count, and its appearance shows the page has
        // loaded.
        AppTest.waitFor(() -> "50".equals(remain.getText().toString()));
        // on a phone the coupon's name shows whole when the page is scrolled down to it
        View name = activity.findViewById(R.id.eshop_redeem_information_page_title);
        // The scroll offset is taken from the title's own bottom edge.
        activity.findViewById(R.id.scrollView2).scrollTo(0, name.getBottom());
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when nothing of the view shows. The heights match
        // only when no part of the title is clipped.
        assertTrue(name.getGlobalVisibleRect(shown) && shown.height() == name.getHeight());
        // The pack line reads one set of one ticket.
        assertEquals("一組 1 張", ((TextView) activity.findViewById(R.id.eshop_redeem_information_page_app_snum)).getText().toString());

        Ui.click(activity.findViewById(R.id.eshop_redeem_information_page_sent_btn));
        Ui.confirm(activity);
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity below
        // still returns it.
        Ui.waitFor(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(CTBCWebViewActivity.class.getName(), pay.getComponent().getClassName());
        String id = purchase().get("TRA_ETransaction_ID").getAsString();
        // The payment URL ends with the ID of the transaction just stored.
        assertTrue(pay.getStringExtra("url").endsWith("/pay/tra-" + id + "/Pay"));
        // IsPay stays "0": opening the payment page does not pay.
        assertEquals("0", purchase().get("IsPay").getAsString());
        // The remaining count drops from 50 to 49 at purchase time, before any payment.
        assertEquals("49", Backend.find("eshopCoupons", "FUN_EShopRedeemSetting_ID", "1").get("RemainNum").getAsString());
    }

    @Test
    public void anEmailWhoseDomainEndsInALongNameGoesOnToTheCheck() {
        // Opened without extras; the buyer's name is filled in from the signed-in member once
        // loaded.
        EShopRedeemUserInfoActivity activity = Robolectric.buildActivity(EShopRedeemUserInfoActivity.class).setup().get();
        TextView buyer = activity.findViewById(R.id.eshopredeem_userinfo_page_buyer_name);
        AppTest.waitFor(() -> buyer.getText().length() > 0);
        ((TextView) activity.findViewById(R.id.eshopredeem_userinfo_page_buyer_email)).setText("ming@lanbevex.coffee");
        ((TextView) activity.findViewById(R.id.eshopredeem_userinfo_page_owner_name)).setText("林小華");
        ((TextView) activity.findViewById(R.id.eshopredeem_userinfo_page_owner_email)).setText("hua@example.online");
        ((TextView) activity.findViewById(R.id.eshopredeem_userinfo_page_owner_phone)).setText("0922333444");

        Ui.click(activity.findViewById(R.id.eshopredeem_userinfo_page_sent_btn));
        // Validation passing shows up as the check page being started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EShopRedeemCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hua@example.online", next.getStringExtra("OwnerEmail"));
    }

    @Test
    public void theCheckedOrderOpensItsPaymentPage() {
        // Only the coupon ID, sale price and third-party serial are set. These are enough for the
        // check page to place the order.
        EShopRedeemDetailModel detail = new EShopRedeemDetailModel();
        detail.setFUNEShopRedeemSettingID("1");
        detail.setSalePrice("90");
        detail.setProductSernumThirdParty("TP-1");
        Intent intent = new Intent(context, EShopRedeemCheckActivity.class).putExtra("EShopRedeemDetailModel", detail).putExtra("OwnerName", "林小華");
        EShopRedeemCheckActivity activity = Robolectric.buildActivity(EShopRedeemCheckActivity.class, intent).setup().get();

        // Sending asks for confirmation first, so nothing is stored until the next line.
        Ui.click(activity.findViewById(R.id.eshopredeem_check_page_sent));
        Ui.confirm(activity);
        Ui.waitFor(activity, () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(CTBCWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The payment URL carries the ID of the transaction this order created.
        assertTrue(pay.getStringExtra("url").endsWith("/pay/tra-" + purchase().get("TRA_ETransaction_ID").getAsString() + "/Pay"));
        // The owner name given as an extra is stored on the transaction.
        assertEquals("林小華", purchase().get("OwnerName").getAsString());
    }

    @Test
    public void aPaidPurchaseInTheRecordsRefundsATicket() {
        // A paid purchase is needed, because the refund is offered on paid records.
        buy(true);
        EShopRedeemRecordActivity records = Robolectric.buildActivity(EShopRedeemRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.eshop_redeem_record_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "藍貝咖啡100元咖啡券"));
        // The click goes to the row's inner layout, which is the view that opens the record.
        Ui.click(Screens.row(list, "藍貝咖啡100元咖啡券").findViewById(R.id.eshop_redeem_record_adapter_item_linearlayout));
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(EShopRedeemRecordInfoActivity.class.getName(), open.getComponent().getClassName());

        EShopRedeemRecordInfoActivity info = Robolectric.buildActivity(EShopRedeemRecordInfoActivity.class, open).setup().get();
        TextView count = info.findViewById(R.id.eshopredeem_record_info_page_ecouponcount);
        // The record shows a ticket count of 2, as buy() ordered.
        AppTest.waitFor(() -> count.getText().toString().contains("2"));
        Ui.click(info.findViewById(R.id.eshopredeem_record_info_page_refund));
        // The refund dialog is shown asynchronously and looked up by its fragment tag.
        AppTest.waitFor(() -> info.getSupportFragmentManager().findFragmentByTag("RefundECouponDialogFragment") != null);
        DialogFragment refund = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("RefundECouponDialogFragment");
        // Choosing the dialog's right-hand option leads to a confirmation, accepted on the next
        // line.
        Ui.click(refund.getDialog().findViewById(R.id.refund_ecoupon_dialogfragment_right_text));
        Ui.confirm(info);
        // Refunded counts refunded tickets; 1 means a single ticket went back.
        Ui.waitFor(info, () -> purchase().get("Refunded").getAsInt() == 1);
        // After the refund of one ticket the check expects 49 remaining.
        assertEquals("49", Backend.find("eshopCoupons", "FUN_EShopRedeemSetting_ID", "1").get("RemainNum").getAsString());
    }

    /**
     * Opens the resend page for the stored purchase, enters the new owner's name and phone, then
     * sends and confirms. The activity is returned so the caller can wait on it.
     */
    private ECouponReSendActivity resend(String name, String phone) {
        Intent intent = new Intent(context, ECouponReSendActivity.class).putExtra("TRA_ETransaction_ID", purchase().get("TRA_ETransaction_ID").getAsString());
        ECouponReSendActivity activity = Robolectric.buildActivity(ECouponReSendActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ecoupon_resend_page_owner_name)).setText(name);
        ((EditText) activity.findViewById(R.id.ecoupon_resend_page_owner_phone)).setText(phone);
        Ui.click(activity.findViewById(R.id.ecoupon_resend_page_sent_btn));
        Ui.confirm(activity);
        return activity;
    }

    @Test
    public void thePaidTicketsAreSentToAnotherOwner() {
        buy(true);
        ECouponReSendActivity activity = resend("林小華", "0922333444");
        // The backend's copy of the purchase is polled, because the resend request runs
        // asynchronously.
        Ui.waitFor(activity, () -> "林小華".equals(purchase().get("OwnerName").getAsString()));
        assertEquals("0922333444", purchase().get("OwnerPhone").getAsString());
    }

    @Test
    public void ticketsOfAnUnpaidPurchaseAreNotSent() {
        buy(false);
        ECouponReSendActivity activity = resend("林小華", "0922333444");
        // The page shows the unpaid-transaction alert instead of resending.
        Ui.waitFor(activity, () -> "此筆交易尚未付款".equals(Ui.shownAlert(activity)));
        // The owner name stays empty, as buy() stored it, because nothing was sent.
        assertEquals("", purchase().get("OwnerName").getAsString());
    }
}
