/*
 * Drives the order checkout end to end under Robolectric. The menu activity builds a cart, and the
 * intent it starts becomes the checkout activity held in the controller. Each picker (address,
 * coupon, points) opens as its own activity, and the intent it starts is fed back through
 * controller.newIntent so the same checkout instance takes the choice. Orders and account balances
 * are then read from the in-memory Backend lists. Every test begins from setUp, which resets the
 * backend, signs in and waits for the store's menu to list the cheesecake.
 */
package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.ecouponshopredeem.NewebPayWebViewActivity;
import com.lanbevex.main.order.AddClientORDProductInfoActivity;
import com.lanbevex.main.order.AddClientORDProductInfoFinishActivity;
import com.lanbevex.main.order.SelectORDAddressActivity;
import com.lanbevex.main.order.SelectORDDiscountCouponActivity;
import com.lanbevex.main.order.SelectORDDiscountPointActivity;
import com.lanbevex.main.order.ViewORDInfoActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import backend.Backend;

/** The ORD checkout: contact, time (picked on its wheels) and payment of a delivery, unit prices of its lines, coupons and points in the final calculation, its titled totals at phone height, refusals. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdCheckoutTest {
    /**
     * Application context shared by every intent the tests build.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Menu activity of store 1, company 1; the checkout helper reads the intent it starts.
     */
    private AddClientORDProductInfoActivity menu;
    /**
     * Controller of the current checkout, kept so that picker results can be delivered to the same
     * instance with newIntent rather than a new activity.
     */
    private ActivityController<AddClientORDProductInfoFinishActivity> controller;
    private AddClientORDProductInfoFinishActivity checkout;

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        Intent intent = new Intent(context, AddClientORDProductInfoActivity.class).putExtra("ORG_Store_ID", "1").putExtra("ORG_Company_ID", "1");
        // setup() runs the menu through create, start and resume, so its product list begins
        // loading.
        menu = Robolectric.buildActivity(AddClientORDProductInfoActivity.class, intent).setup().get();
        // Tests need the cheesecake row before they can add it, so setup blocks until the menu
        // lists it.
        AppTest.waitFor(() -> Screens.lists(products(), "重乳酪蛋糕"));
    }

    private RecyclerView products() {
        return menu.findViewById(R.id.add_client_ord_productinfo_page_product_recyclerview);
    }

    /** Orders cheesecakes in the given kind (1 dine-in, 2 delivery) and opens the checkout on them. */
    private void checkout(int kindText, int cakes) {
        // Dine-in is the menu's starting kind, so it needs no click; any other kind is clicked and
        // then awaited.
        if (kindText != R.id.add_client_ord_productinfo_page_ordkind1_text) {
            Screens.click(menu.findViewById(kindText));
            // Switching kind shows a dialog and reloads the products, so the wait is for both the
            // dialog to close and the cheesecake to be listed again.
            AppTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && Screens.lists(products(), "重乳酪蛋糕"));
        }
        // Each click on the row's add button adds one cake; for example, cakes = 3 leaves three in
        // the cart.
        for (int i = 0; i < cakes; i++) {
            Screens.click(Screens.row(products(), "重乳酪蛋糕").findViewById(R.id.add_clientordproduct_info_product_adapter_item_add));
        }
        Screens.click(menu.findViewById(R.id.add_client_ord_productinfo_page_sent_btn));
        // The checkout is built from the exact intent the menu started, so it carries the cart
        // that was just made.
        controller = Robolectric.buildActivity(AddClientORDProductInfoFinishActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        checkout = controller.get();
        AppTest.waitFor(() -> Screens.lists(lines(), "重乳酪蛋糕"));
    }

    private RecyclerView lines() {
        return checkout.findViewById(R.id.add_clientordproductinfo_finish_page_tag_recyclerview);
    }

    private Intent started(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // start; the waits use peekNextStartedActivity, which leaves the queue as it is.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void submit() {
        Screens.click(checkout.findViewById(R.id.add_clientordproductinfo_finish_page_sent_btn));
    }

    /** Drags the wheel up by one row, as a finger does, so that it turns to its next value. */
    private static void turn(NumberPicker wheel) {
        // Makes sure the wheel can take touches before events are sent to it.
        AppTest.tappable(wheel);
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        // The first move goes one pixel beyond the touch slop so the wheel treats the gesture as a
        // drag. A row is a third of the wheel's height, since the wheel shows three rows. Moving
        // up by that much scrolls exactly one value forward.
        float past = y - ViewConfiguration.get(wheel.getContext()).getScaledTouchSlop() - 1, row = wheel.getHeight() / 3f;
        long down = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x, past, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_MOVE, x, past - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_UP, x, past - row, 0));
        // The condition is already true, so this only gives the wheel's scroll one pass of waitFor
        // before its value is read.
        AppTest.waitFor(() -> true);
    }

    @Test
    public void eachLineShowsItsUnitPriceAtTheCheckoutAndInTheOrder() {
        checkout(R.id.add_client_ord_productinfo_page_ordkind1_text, 3);
        View line = Screens.row(lines(), "重乳酪蛋糕");
        // The count reads "X3" after three adds, and the price shows the unit price of 110, not
        // the line total of 330.
        assertEquals("X3", ((TextView) line.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemNum)).getText().toString());
        assertEquals("110", ((TextView) line.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemPrice)).getText().toString());

        submit();
        // Sending posts the order, and this wait ends once the backend holds exactly one.
        Ui.waitFor(checkout, () -> Backend.list("ordOrders").size() == 1);
        // Opens the order's detail page by the ID the backend gave the new order.
        Intent intent = new Intent(context, ViewORDInfoActivity.class).putExtra("ORG_Store_ID", "1")
                .putExtra("ORD_Info_ID", Backend.list("ordOrders").get(0).getAsJsonObject().get("ORD_Info_ID").getAsString());
        ViewORDInfoActivity detail = Robolectric.buildActivity(ViewORDInfoActivity.class, intent).setup().get();
        RecyclerView info = detail.findViewById(R.id.view_ordinfo_page_product_recyclerview);
        AppTest.waitFor(() -> Screens.lists(info, "重乳酪蛋糕"));
        // The detail page gives the count and the unit price together, "3 x 110", rather than a
        // product.
        assertEquals("3 x 110", ((TextView) Screens.row(info, "重乳酪蛋糕").findViewById(R.id.viewOrderinfoProductAdapterItemPrice)).getText().toString());
    }

    @Test
    public void aDeliveryGoesToThePickedContactAtTheChosenTimeWithTheChosenPayment() {
        // A saved contact for account 1, so the address picker has a row to offer.
        JsonObject addr = new JsonObject();
        addr.addProperty("ORD_UserAddrInfo_ID", "71");
        addr.addProperty("USR_AccountInfo_ID", "1");
        addr.addProperty("Name", "林美玲");
        addr.addProperty("Phone", "0955111222");
        addr.addProperty("Addr", "新北市板橋區文化路1號");
        Backend.list("ordAddrs").add(addr);
        checkout(R.id.add_client_ord_productinfo_page_ordkind2_text, 3);

        // the contact, from the picker the address row opens
        Screens.click(checkout.findViewById(R.id.add_clientordproductinfo_finish_page_addr_linearlayout));
        Intent pick = started(checkout);
        assertEquals(SelectORDAddressActivity.class.getName(), pick.getComponent().getClassName());
        SelectORDAddressActivity addresses = Robolectric.buildActivity(SelectORDAddressActivity.class, pick).setup().get();
        RecyclerView contacts = addresses.findViewById(R.id.select_ord_address_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(contacts, "新北市板橋區文化路1號"));
        Screens.click(Screens.row(contacts, "新北市板橋區文化路1號").findViewById(R.id.get_ord_useraddr_info_list_adapter_item_linearlayout));
        // The picker's pick is handed to the existing checkout, which then shows the contact's
        // name.
        controller.newIntent(started(addresses));
        assertEquals("林美玲", ((TextView) checkout.findViewById(R.id.add_clientordproductinfo_finish_page_name_text)).getText().toString());

        // the time, tomorrow and the next time on the picker's wheels, and the online payment from the payment list
        Ui.click(checkout.findViewById(R.id.add_clientordproductinfo_finish_page_meal_time_layout));
        AppTest.waitFor(() -> checkout.getSupportFragmentManager().findFragmentByTag("DateTimeStringDialogFragment") != null);
        View picker = ((DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("DateTimeStringDialogFragment")).getDialog().getWindow().getDecorView();
        NumberPicker dates = picker.findViewById(R.id.datetimestring_view_date), times = picker.findViewById(R.id.datetimestring_view_time);
        // One turn moves the date wheel from its first entry to tomorrow, as the MM/dd check below
        // confirms.
        turn(dates);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(new SimpleDateFormat("MM/dd").format(tomorrow.getTime()), dates.getDisplayedValues()[dates.getValue()]);
        turn(times);
        // Builds the expected meal time from tomorrow's full date plus the label the time wheel
        // now shows after one turn.
        String time = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()) + " " + times.getDisplayedValues()[times.getValue()];
        Ui.click(picker.findViewById(R.id.datetimestring_view_enter_btn));
        assertEquals(time, ((TextView) checkout.findViewById(R.id.add_clientordproductinfo_finish_page_meal_time_value_text)).getText().toString());
        Screens.click(checkout.findViewById(R.id.add_clientordproductinfo_finish_page_payment_layout));
        DialogFragment payments = (DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("SelectPaymentDialogFragment");
        // Picking online payment reprices the list. The total of 330 (3 × 110) is awaited before
        // sending.
        Screens.click(Screens.row(payments.getDialog().findViewById(R.id.selectpayment_dialog_fragment_recyclerview), "線上付款"));
        AppTest.waitFor(() -> Screens.lists(lines(), "330"));

        submit();
        AppTest.waitFor(() -> Backend.list("ordOrders").size() == 1);
        JsonObject order = Backend.list("ordOrders").get(0).getAsJsonObject();
        // Kind "2" marks a delivery. The address and phone come from the picked contact, and
        // payment kind "2" is the online payment chosen above.
        assertEquals("2", order.get("ORD_Kind_ID").getAsString());
        assertEquals("新北市板橋區文化路1號", order.get("Address").getAsString());
        assertEquals("0955111222", order.get("Phone").getAsString());
        assertEquals(time, order.get("MealTime").getAsString());
        assertEquals("2", order.get("PaymentKind").getAsString());
        // The web payment page opens only after the order is saved. This waits for that start,
        // then checks the page loads the URL the backend returned with the order.
        AppTest.waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        Intent pay = started(checkout);
        assertEquals(NewebPayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("WebPayUrl").getAsString(), pay.getStringExtra("url"));
    }

    @Test
    public void theFinalCalculationTakesOffACouponAndPoints() {
        // Two cakes at 110 make a subtotal of 220.
        checkout(R.id.add_client_ord_productinfo_page_ordkind1_text, 2);

        Screens.click(checkout.findViewById(R.id.add_clientordproductinfo_finish_page_discountcoupon_layout));
        Intent pickCoupon = started(checkout);
        assertEquals(SelectORDDiscountCouponActivity.class.getName(), pickCoupon.getComponent().getClassName());
        SelectORDDiscountCouponActivity coupons = Robolectric.buildActivity(SelectORDDiscountCouponActivity.class, pickCoupon).setup().get();
        RecyclerView couponList = coupons.findViewById(R.id.select_orddiscountcoupon_page_recyclerview_group);
        AppTest.waitFor(() -> Screens.lists(couponList, "咖啡買一送一"));
        // The coupon list also shows the "參加活動" entry alongside the coupon.
        assertTrue(Screens.lists(couponList, "參加活動"));
        Screens.click(Screens.row(couponList, "咖啡買一送一").findViewById(R.id.select_discountcoupon_adapter_item_right_linearlayout));
        Screens.click(coupons.findViewById(R.id.select_orddiscountcoupon_page_sent_btn));
        controller.newIntent(started(coupons));
        // Picking the coupon takes the total from 220 to 160.
        AppTest.waitFor(() -> Screens.lists(lines(), "160"));

        Screens.click(checkout.findViewById(R.id.add_clientordproductinfo_finish_page_discountpoint_layout));
        AppTest.waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        Intent pickPoints = started(checkout);
        assertEquals(SelectORDDiscountPointActivity.class.getName(), pickPoints.getComponent().getClassName());
        SelectORDDiscountPointActivity points = Robolectric.buildActivity(SelectORDDiscountPointActivity.class, pickPoints).setup().get();
        RecyclerView pointList = points.findViewById(R.id.select_orddiscountpoint_page_recyclerview_group);
        // The points row needs an amount typed in before it is ticked; here 30 points are spent.
        View row = Screens.row(pointList, "藍貝紅利點數");
        ((EditText) row.findViewById(R.id.select_discountpoint_adapter_item_edit)).setText("30");
        Screens.click(row.findViewById(R.id.select_discountpoint_adapter_item_right_linearlayout));
        Screens.click(points.findViewById(R.id.select_orddiscountpoint_page_sent_btn));
        controller.newIntent(started(points));
        // 30 points take 160 down to 130.
        AppTest.waitFor(() -> Screens.lists(lines(), "130"));

        submit();
        AppTest.waitFor(() -> Backend.list("ordOrders").size() == 1);
        assertEquals("130", Backend.list("ordOrders").get(0).getAsJsonObject().get("TotalCash").getAsString());
        JsonObject account = Backend.list("Accounts").get(0).getAsJsonObject();
        // After sending, one coupon remains, and the points drop to 70, since 30 were spent.
        assertEquals(1, account.getAsJsonArray("Coupons").get(0).getAsJsonObject().get("RemainingQuantity").getAsInt());
        assertEquals(70, account.getAsJsonArray("Points").get(0).getAsJsonObject().get("RemainingQuantity").getAsInt());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void atPhoneHeightTheListEndsOnItsTitledTotal() {
        checkout(R.id.add_client_ord_productinfo_page_ordkind2_text, 3);
        // The last laid-out child must be the total row, so the list ends on the total.
        View last = lines().getChildAt(lines().getChildCount() - 1);
        assertTrue(Screens.shows(last, "總計"));
        // 330 is three cakes at 110 for the delivery.
        assertEquals("330", ((TextView) last.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemPrice)).getText().toString());
        // the total's icon title shows beside it; a product row shows its picture in its place, no icon title
        assertTrue(last.findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemIcontitle).isShown() && Screens.shows(last, "$"));
        // The icon title is hidden on product rows.
        assertFalse(Screens.row(lines(), "重乳酪蛋糕").findViewById(R.id.addClientOrdecproductInfoFinalcarAdapterItemIcontitle).isShown());
    }

    @Test
    public void aDeliveryWithoutAnAddressIsRefused() {
        // A delivery needs a contact picked from the picker.
        checkout(R.id.add_client_ord_productinfo_page_ordkind2_text, 3);
        ((TextView) checkout.findViewById(R.id.add_clientordproductinfo_finish_page_name_text)).setText("林美玲");
        ((TextView) checkout.findViewById(R.id.add_clientordproductinfo_finish_page_phone_text)).setText("0955111222");
        submit();
        // The refusal is an alert naming the address. No order is stored, and no payment page is
        // started.
        AppTest.waitFor(() -> Screens.alerts(checkout, "Address"));
        assertEquals(0, Backend.list("ordOrders").size());
        assertNull(shadowOf(checkout).peekNextStartedActivity());
    }

    @Test
    public void anEmptyCartIsNotTakenToTheCheckout() {
        // Nothing was added, so sending the empty cart starts nothing and shows only the
        // empty-cart toast.
        Screens.click(menu.findViewById(R.id.add_client_ord_productinfo_page_sent_btn));
        assertNull(shadowOf(menu).peekNextStartedActivity());
        assertEquals(menu.getString(R.string.client_ord_cart_empty_text), ShadowToast.getTextOfLatestToast());
    }
}
