/*
 * Drives the e-order screens end to end under Robolectric against a local backend, whose stored
 * JSON is read back through Backend.data(). Each test starts with a fresh backend and a signed-in
 * user. It then either walks the menu, cart and checkout screens, or places an order straight
 * through the order API (placeOrder) and opens the records and detail screens on that order.
 * Screens hand off by started intents: a test takes the next started intent from one activity's
 * shadow and builds the next activity from it. A return from another screen is simulated with
 * newIntent on the controller that waits for it. Assertions check both what the screens show and
 * what the backend stored under "ordecOrders" and "ordecCarts".
 */
package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECCarActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemV2RecordActivity;
import com.lanbevex.main.ecouponshopredeem.NewebPayWebViewActivity;
import com.lanbevex.main.ordec.AddClientORDECProductInfoActivity;
import com.lanbevex.main.ordec.AddClientORDECProductInfoFinishActivity;
import com.lanbevex.main.ordec.ClientORDECProductInfoActivity;
import com.lanbevex.main.ordec.ORDECInfoMessageActivity;
import com.lanbevex.main.ordec.ORDECManageActivity;
import com.lanbevex.main.ordec.ORDECRecordActivity;
import com.lanbevex.main.ordec.SetClientORDECProductAttachGroupActivity;
import com.lanbevex.main.ordec.ViewORDECInfoActivity;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
import com.lanbevex.object.rep.ordec.ClientORDECProductRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;
import com.lanbevex.object.req.ordec.AddORDECInfoProductMapReq;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import api.order2.AddClientOrderInfoApi;
import backend.Backend;

/** The e-order: stores, menu, options, checkout, and the orders afterwards. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdecFlowTest {
    /**
     * Application context used to build every intent and to send the API requests in placeOrder.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each test sees only the orders it places itself; the order counts
     * below start from zero.
     */
    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        // the system's sticky connectivity broadcast: screens load on it (BaseActivity.onNetworkRestored)
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Falls back to an empty array when no order has been stored yet, so a size check reads 0
     * instead of failing on a missing key.
     */
    private static JsonArray orders() {
        return Backend.data().has("ordecOrders") ? Backend.data().getAsJsonArray("ordecOrders") : new JsonArray();
    }

    /**
     * Opens the menu of store "1" of company "1" and returns only once the product list shows the
     * gift box, so callers can tap its row at once.
     */
    private ActivityController<AddClientORDECProductInfoActivity> menu() {
        Intent intent = new Intent(context, AddClientORDECProductInfoActivity.class).putExtra("ORG_Store_ID", "1").putExtra("ORG_Company_ID", "1");
        ActivityController<AddClientORDECProductInfoActivity> controller = Robolectric.buildActivity(AddClientORDECProductInfoActivity.class, intent).setup();
        AppTest.waitFor(() -> Screens.lists(products(controller.get()), "濾掛咖啡禮盒"));
        return controller;
    }

    /**
     * The menu's product list, in which rows are looked up by the text they show.
     */
    private static RecyclerView products(FragmentActivity menu) {
        return menu.findViewById(R.id.add_client_ordec_productinfo_page_product_recyclerview);
    }

    /**
     * Taps the add button inside the row that shows the product. For a plain product each tap adds
     * one unit to the cart, as the two-tap test shows. For a product with options the tap starts
     * the options screen instead, as aChosenOptionComesBackIntoTheCart shows.
     */
    private static void add(FragmentActivity menu, String product) {
        Ui.click(Screens.row(products(menu), product).findViewById(R.id.add_client_ordec_product_info_product_adapter_item_add));
    }

    /** Places an e-order of one gift box through the app's request, paid on delivery ("1") or online ("2"). */
    private void placeOrder(String payment) {
        // A single cart line: group "1", product "2", price 350, quantity 1, matching the gift box
        // on store 1's menu.
        AddORDECInfoProductMapReq line = new AddORDECInfoProductMapReq();
        line.setORDECProductGroupID("1");
        line.setORDECProductID("2");
        line.setEcProductName("濾掛咖啡禮盒");
        line.setCash("350");
        line.setQuantity(1);
        AddClientORDECInfoReq order = new AddClientORDECInfoReq();
        order.setName("王小明");
        order.setPhone("0911222333");
        order.setAddress("台北市信義區松高路1號");
        order.setORDDeliveryKindID("1");
        order.setORDECPaymentKindID(payment);
        ArrayList<AddORDECInfoProductMapReq> lines = new ArrayList<>();
        lines.add(line);
        order.setAddORDECInfoProductMapReqs(lines);
        // The request skips the menu and checkout screens; the check after it relies on setUp
        // leaving no earlier order in the backend.
        AppTest.send(cb -> AddClientOrderInfoApi.addClientOrderInfo(context, cb, "1", "1", order));
        assertEquals(1, orders().size());
    }

    @Test
    public void theStoreListOpensTheMenuOfAStore() {
        // The store list loads asynchronously, so rows are only tapped after the wait below sees
        // them.
        ORDECManageActivity stores = Robolectric.buildActivity(ORDECManageActivity.class).setup().get();
        RecyclerView list = stores.findViewById(R.id.ordec_manage_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "晨光書店"));

        Ui.click(Screens.row(list, "信義店"));
        // getNextStartedActivity also removes the intent from the shadow's queue, so later checks
        // in the same test would not see it again.
        Intent next = shadowOf(stores).getNextStartedActivity();
        assertEquals(AddClientORDECProductInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("ORG_Store_ID"));
        assertEquals("1", next.getStringExtra("ORG_Company_ID"));
    }

    @Test
    public void productsInTheCartGoOnToTheCheckout() {
        AddClientORDECProductInfoActivity menu = menu().get();
        add(menu, "濾掛咖啡禮盒");
        add(menu, "濾掛咖啡禮盒");
        String total = ((TextView) menu.findViewById(R.id.add_client_ordec_productinfo_page_total_product)).getText().toString();
        // Two units at 350 each give a total text that holds the count " 2 " and ends with 700 (2
        // × 350); the message argument prints the whole text when the check fails.
        assertTrue(total, total.contains(" 2 ") && total.endsWith("700"));

        Ui.click(menu.findViewById(R.id.add_client_ordec_productinfo_page_sent_btn));
        // The checkout screen may start only after asynchronous work, so the test waits with peek,
        // which leaves the intent queued, and then takes it with get.
        AppTest.waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(AddClientORDECProductInfoFinishActivity.class.getName(), next.getComponent().getClassName());
        // The cart travels to the checkout as one parcelable request; the two taps on the same
        // product merge into one line with quantity 2 rather than two lines.
        AddClientORDECInfoReq order = next.getParcelableExtra("AddClientORDECInfoReq");
        assertEquals(1, order.getAddORDECInfoProductMapReqs().size());
        assertEquals(2, order.getAddORDECInfoProductMapReqs().get(0).getQuantity());
    }

    @Test
    public void aProductWithoutAListPriceOpensItsDetail() {
        // The product gets a sale price but no list price, which is the case this test covers.
        ClientORDECProductRep product = new ClientORDECProductRep();
        product.setECProductName("濾掛咖啡禮盒");
        product.setSaleCash("350");
        Intent intent = new Intent(context, ClientORDECProductInfoActivity.class).putExtra("ClientORDECProductRep", product).putExtra("currencyCode", "NT$");
        ClientORDECProductInfoActivity detail = Robolectric.buildActivity(ClientORDECProductInfoActivity.class, intent).setup().get();
        // Waits until the detail layout holding the sale price is in place before reading it.
        AppTest.waitFor(() -> detail.findViewById(R.id.com_ordecproductinfo_title_item_salecash) != null);
        String sale = ((TextView) detail.findViewById(R.id.com_ordecproductinfo_title_item_salecash)).getText().toString();
        assertEquals("NT$ 350", sale);
        String cash = ((TextView) detail.findViewById(R.id.com_ordecproductinfo_title_item_cash)).getText().toString();
        // With no list price, the list-price field shows only the number label, a space, the
        // currency code and a trailing space.
        assertEquals(detail.getString(R.string.common_number) + " NT$ ", cash);
    }

    @Test
    public void aChosenOptionComesBackIntoTheCart() {
        ActivityController<AddClientORDECProductInfoActivity> controller = menu();
        add(controller.get(), "招牌綜合咖啡豆");
        // A product with options does not go into the cart directly; the tap starts the options
        // screen, carrying the product in its extras.
        Intent options = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SetClientORDECProductAttachGroupActivity.class.getName(), options.getComponent().getClassName());

        // The options screen is built from the very intent the menu started, so it receives the
        // same product extras.
        SetClientORDECProductAttachGroupActivity set = Robolectric.buildActivity(SetClientORDECProductAttachGroupActivity.class, options).setup().get();
        RecyclerView groups = set.findViewById(R.id.set_clientordproductattachgroup_page_recyclerview_group);
        Ui.click(Screens.row(groups, "代客研磨"));
        Ui.click(set.findViewById(R.id.set_clientordproductattachgroup_page_sentBtn));
        // Sending the options starts the menu again rather than finishing, so the result arrives
        // as an intent.
        Intent back = shadowOf(set).getNextStartedActivity();
        assertEquals(AddClientORDECProductInfoActivity.class.getName(), back.getComponent().getClassName());

        // newIntent hands the returned intent to the menu that is already open, keeping its cart;
        // building a fresh menu would lose it. The total then counts one item and ends with 419.
        controller.newIntent(back);
        String total = ((TextView) controller.get().findViewById(R.id.add_client_ordec_productinfo_page_total_product)).getText().toString();
        assertTrue(total, total.contains(" 1 ") && total.endsWith("419"));
    }

    @Test
    public void aCartLineSetToNoneStillOpensAfterSendingFoundTheCartEmpty() {
        // Covers a cart line whose quantity drops to zero: it stays listed in the cart, sending is
        // refused as empty, and tapping the line still opens it.
        AddClientORDECProductInfoActivity menu = menu().get();
        add(menu, "濾掛咖啡禮盒");
        // the cart opens on the total (the panel shows from the start, so a first tap closes it)
        View total = menu.findViewById(R.id.add_client_ordec_productinfo_page_total_product);
        // The cart panel is already showing after the first add, so the first tap would close it;
        // closing it here lets the single tap below always leave it open.
        if (menu.findViewById(R.id.add_client_ordec_productinfo_page_car_relativelayout).isShown()) {
            Ui.click(total);
        }
        Ui.click(total);
        RecyclerView cart = menu.findViewById(R.id.add_client_ordec_productinfo_page_car_recyclerview);
        // Minus on a line holding one unit brings its quantity to zero.
        Ui.click(Screens.row(cart, "濾掛咖啡禮盒").findViewById(R.id.add_client_ordecproduct_info_car_adapter_item_minus));
        Ui.click(menu.findViewById(R.id.add_client_ordec_productinfo_page_sent_btn));
        // With every line at zero the checkout does not start, and the toast reports an empty
        // cart.
        assertEquals(menu.getString(R.string.client_ordec_cart_empty_text), ShadowToast.getTextOfLatestToast());

        Ui.click(Screens.row(cart, "濾掛咖啡禮盒"));
        // The zero-quantity line is still handed on as a parcelable line item under the extra
        // "AddORDECInfoProductMapReq".
        AddORDECInfoProductMapReq line = shadowOf(menu).getNextStartedActivity().getParcelableExtra("AddORDECInfoProductMapReq");
        assertEquals("濾掛咖啡禮盒", line.getEcProductName());
    }

    @Test
    public void theCheckoutPlacesTheOrderForTheChosenContact() {
        AddClientORDECProductInfoActivity menu = menu().get();
        add(menu, "濾掛咖啡禮盒");
        Ui.click(menu.findViewById(R.id.add_client_ordec_productinfo_page_sent_btn));
        AppTest.waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        ActivityController<AddClientORDECProductInfoFinishActivity> controller =
                Robolectric.buildActivity(AddClientORDECProductInfoFinishActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        AddClientORDECProductInfoFinishActivity finish = controller.get();
        RecyclerView lines = finish.findViewById(R.id.add_client_ordecproductinfo_finish_page_tag_recyclerview);
        // The checkout fills its line list asynchronously; the pickers below are only used once
        // the lines are bound.
        Ui.waitFor(finish, () -> lines.getAdapter().getItemCount() > 0);

        Ui.click(finish.findViewById(R.id.add_client_ordecproductinfo_finish_page_deliverykind_layout));
        // the delivery picker floats over the checkout, dimming it
        Window picker = ((DialogFragment) finish.getSupportFragmentManager().findFragmentByTag("SelectDeliveryDialogFragment")).getDialog().getWindow();
        // isFloating shows the picker is a dialog window rather than a full screen, and a nonzero
        // result of the mask with FLAG_DIM_BEHIND shows the dim bit is set.
        assertTrue(picker.isFloating() && (picker.getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        View delivery = Screens.row(picker.findViewById(R.id.select_delivery_dialog_fragment_recyclerview), "黑貓宅急便");
        // Equal heights mean the row adds no padding around its text.
        assertEquals("a delivery row is as tall as its words", Screens.find(delivery, "黑貓宅急便").getHeight(), delivery.getHeight());
        Ui.pick(finish, "SelectDeliveryDialogFragment", "黑貓宅急便");
        Ui.click(finish.findViewById(R.id.add_client_ordecproductinfo_finish_page_payment_layout));
        Ui.pick(finish, "SelectPaymentDialogFragment", "貨到付款");
        // the contact comes back from the contacts screen (SelectORDECAddressActivity)
        GetORDUserAddrInfoListRep contact = new GetORDUserAddrInfoListRep();
        contact.setName("王小明");
        contact.setPhone("0911222333");
        contact.setAddr("台北市信義區松高路1號");
        contact.setEmail("ming@example.com");
        // Delivering the contact as a new intent to the open checkout stands for the return from
        // the contacts screen, so the checkout keeps its chosen delivery and payment.
        controller.newIntent(new Intent(context, AddClientORDECProductInfoFinishActivity.class).putExtra("GetORDUserAddrInfoListRep", contact));

        Ui.click(finish.findViewById(R.id.add_client_ordecproductinfo_finish_page_sent_btn));
        // Sending asks for confirmation first, and the order reaches the backend only after it.
        Ui.confirm(finish);
        Ui.waitFor(finish, () -> orders().size() == 1);
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals("王小明", order.get("Name").getAsString());
        assertEquals("台北市信義區松高路1號", order.get("Address").getAsString());
        // The stored payment kind "1" is the one placeOrder's comment calls paid on delivery,
        // matching the picked payment.
        assertEquals("1", order.get("ORD_ECPaymentKind_ID").getAsString());
        AppTest.waitFor(() -> shadowOf(finish).peekNextStartedActivity() != null);
        // After the order is stored, the checkout moves on to the order records.
        assertEquals(ORDECRecordActivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
    }

    /** The checkout of the product put into the cart on the store's menu, for the contact picked on the contacts screen. */
    private ActivityController<AddClientORDECProductInfoFinishActivity> checkout(String store, String company, String product) {
        Intent intent = new Intent(context, AddClientORDECProductInfoActivity.class).putExtra("ORG_Store_ID", store).putExtra("ORG_Company_ID", company);
        AddClientORDECProductInfoActivity menu = Robolectric.buildActivity(AddClientORDECProductInfoActivity.class, intent).setup().get();
        AppTest.waitFor(() -> Screens.lists(products(menu), product));
        add(menu, product);
        Ui.click(menu.findViewById(R.id.add_client_ordec_productinfo_page_sent_btn));
        AppTest.waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        ActivityController<AddClientORDECProductInfoFinishActivity> controller =
                Robolectric.buildActivity(AddClientORDECProductInfoFinishActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        RecyclerView lines = controller.get().findViewById(R.id.add_client_ordecproductinfo_finish_page_tag_recyclerview);
        Ui.waitFor(controller.get(), () -> lines.getAdapter().getItemCount() > 0);
        GetORDUserAddrInfoListRep contact = new GetORDUserAddrInfoListRep();
        contact.setName("王小明");
        contact.setPhone("0911222333");
        contact.setAddr("台中市西區公益路68號");
        // newIntent on the open checkout stands for the contacts screen handing the contact back,
        // as in theCheckoutPlacesTheOrderForTheChosenContact.
        controller.newIntent(new Intent(context, AddClientORDECProductInfoFinishActivity.class).putExtra("GetORDUserAddrInfoListRep", contact));
        return controller;
    }

    @Test
    public void aPickupStoreChosenAtTheCheckoutShowsInTheOrder() {
        AddClientORDECProductInfoFinishActivity finish = checkout("1", "1", "濾掛咖啡禮盒").get();
        Ui.click(finish.findViewById(R.id.add_client_ordecproductinfo_finish_page_deliverykind_layout));
        Ui.pick(finish, "SelectDeliveryDialogFragment", "門市取貨");
        // The pickup-store field is tapped only after pickup was picked as the delivery kind,
        // since the store picker belongs to that choice.
        Ui.click(finish.findViewById(R.id.add_client_ordecproductinfo_finish_page_deliverystore_layout));
        // each store reads name first, and its lines stand apart from the next store's
        RecyclerView stores = ((DialogFragment) finish.getSupportFragmentManager().findFragmentByTag("SelectDeliveryStoreDialogFragment")).getDialog().findViewById(R.id.select_delivery_dialog_fragment_recyclerview);
        View first = Screens.row(stores, "信義店");
        View second = Screens.row(stores, "板橋店");
        View address = Screens.find(first, "松高路");
        // Within the first store's row, the name's top lies above the address's top, so the name
        // reads first.
        assertTrue(Screens.find(first, "信義店").getTop() < address.getTop());
        // The gap is measured in list coordinates: the second row's top plus its name's offset,
        // minus the first row's top and the address's bottom. For example, rows at 0 and 100, a
        // name offset of 10 and an address ending at 80 with height 40 give 110 − 80 = 30, which
        // passes the required 20.
        assertTrue(second.getTop() + Screens.find(second, "板橋店").getTop() - first.getTop() - address.getBottom() >= address.getHeight() / 2);
        // The label picked carries more text than the store name matched above, so the stored
        // choice can be checked below by that full label.
        Ui.pick(finish, "SelectDeliveryStoreDialogFragment", "藍貝咖啡 板橋店");
        Ui.click(finish.findViewById(R.id.add_client_ordecproductinfo_finish_page_sent_btn));
        Ui.confirm(finish);
        Ui.waitFor(finish, () -> orders().size() == 1);

        // The order's detail list shows both the pickup-store heading and the store that was
        // picked.
        RecyclerView data = detail().get().findViewById(R.id.view_ordecinfo_page_product_recyclerview);
        assertTrue(Screens.lists(data, "取貨門市") && Screens.lists(data, "藍貝咖啡 板橋店"));
    }

    @Test
    public void aHomeDeliveryWithOpenDaysTakesTheChosenArrivalTime() {
        // Store "3" of company "2" offers home delivery on open days, so an arrival time must be
        // chosen before sending.
        AddClientORDECProductInfoFinishActivity finish = checkout("3", "2", "年度選書：城市散步").get();
        Ui.click(finish.findViewById(R.id.add_client_ordecproductinfo_finish_page_sent_btn));
        // Sending with no arrival time shows this toast and places no order.
        assertEquals("請選擇到貨時間", ShadowToast.getTextOfLatestToast());

        // the first time offered: tomorrow morning, or Monday's when tomorrow is the day off (Sunday)
        Calendar day = Calendar.getInstance();
        // Steps at least one day forward and skips Sunday. For example, run on a Saturday, the
        // first step lands on Sunday, so the loop steps again to Monday; run on a Tuesday, it
        // stops at Wednesday.
        do {
            day.add(Calendar.DATE, 1);
        } while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        // Formats with the default time zone that Calendar.getInstance also uses, so the date
        // matches what the app offers on the same day.
        String time = new SimpleDateFormat("yyyy/MM/dd").format(day.getTime()) + " 09:00-13:00";
        Ui.click(finish.findViewById(R.id.add_client_ordecproductinfo_finish_page_meal_time_layout));
        ListView times = ((DialogFragment) finish.getSupportFragmentManager().findFragmentByTag("CommonListDialogFragment")).getDialog().findViewById(R.id.common_list_dialog_listview);
        // The first row of the time list must be the earliest slot worked out above.
        assertTrue(Screens.shows(times.getChildAt(0), time));
        // Clicks position 0 with id 0, as if the first row were tapped.
        times.performItemClick(times.getChildAt(0), 0, 0);
        Ui.click(finish.findViewById(R.id.add_client_ordecproductinfo_finish_page_sent_btn));
        Ui.confirm(finish);
        Ui.waitFor(finish, () -> orders().size() == 1);
        // The stored ArrivalTime is exactly the text of the chosen slot, date and hours together.
        assertEquals(time, orders().get(0).getAsJsonObject().get("ArrivalTime").getAsString());
    }

    @Test
    public void anUnpaidOrderInTheRecordsOpensItsPaymentPage() {
        // Payment kind "2" leaves the order unpaid, so the records offer a payment action for it.
        placeOrder("2");
        ORDECRecordActivity records = Robolectric.buildActivity(ORDECRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.ordec_record_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "信義店"));
        // Once orders are listed, the empty-list text must not show.
        assertFalse("the words of an empty list stay hidden", records.findViewById(R.id.no_data_layout_text).isShown());

        assertTrue(Screens.shows(Screens.row(list, "信義店"), "未付款"));
        View row = Screens.row(list, "信義店");
        // The logo must take under a quarter of the row's width; laid-out widths are nonzero here
        // because the test runs with a tall screen configuration.
        assertTrue("the store logo is small", row.findViewById(R.id.getClientOrdecInfoListAdapterItem_image).getWidth() < row.getWidth() / 4);
        // Each order row holds its own action list, which is searched for the payment action.
        RecyclerView menus = Screens.row(list, "信義店").findViewById(R.id.getClientOrdecInfoListAdapterItem_Menus_recyclerview);
        Ui.click(Screens.row(menus, "付款"));
        Intent pay = shadowOf(records).getNextStartedActivity();
        assertEquals(NewebPayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The payment page URL ends with "/pay/ordec-", the stored order id and "/Pay"; for an id
        // of 7 that is "/pay/ordec-7/Pay".
        assertTrue(pay.getStringExtra("url").endsWith("/pay/ordec-" + orders().get(0).getAsJsonObject().get("ORD_ECInfo_ID").getAsString() + "/Pay"));
    }

    @Test
    public void withoutOrdersTheRecordsSaySo() {
        ORDECRecordActivity records = Robolectric.buildActivity(ORDECRecordActivity.class).setup().get();
        TextView none = records.findViewById(R.id.no_data_layout_text);
        // The empty-list text shows only after the record request has come back with no orders.
        AppTest.waitFor(none::isShown);
        assertEquals("目前沒有訂單紀錄", none.getText().toString());
    }

    @Test
    public void anOrderIsBoughtAgainIntoTheCart() {
        placeOrder("1");
        ORDECRecordActivity records = Robolectric.buildActivity(ORDECRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.ordec_record_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "信義店"));

        RecyclerView menus = Screens.row(list, "信義店").findViewById(R.id.getClientOrdecInfoListAdapterItem_Menus_recyclerview);
        // "Buy again" runs a request before moving on, so the test waits for the cart screen to
        // start.
        Ui.click(Screens.row(menus, "再買一次"));
        Ui.waitFor(records, () -> shadowOf(records).peekNextStartedActivity() != null);
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(EShopRedeemORDECCarActivity.class.getName(), next.getComponent().getClassName());
        // Buying the one-line order again stores one cart line with the order's quantity of 1.
        JsonArray cart = Backend.data().getAsJsonArray("ordecCarts");
        assertEquals(1, cart.size());
        assertEquals(1, cart.get(0).getAsJsonObject().get("Quantity").getAsInt());
        EShopRedeemORDECCarActivity car = Robolectric.buildActivity(EShopRedeemORDECCarActivity.class, next).setup().get();
        RecyclerView lines = car.findViewById(R.id.eshopredeemordec_car_page_recyclerview);
        // The cart screen lists the product once it has loaded the stored cart.
        AppTest.waitFor(() -> Screens.lists(lines, "濾掛咖啡禮盒"));
    }

    /**
     * Opens the detail of the first stored order at store "1" and returns only after its action
     * list shows the cancel action, so callers can use the actions at once.
     */
    private ActivityController<ViewORDECInfoActivity> detail() {
        String id = orders().get(0).getAsJsonObject().get("ORD_ECInfo_ID").getAsString();
        Intent intent = new Intent(context, ViewORDECInfoActivity.class).putExtra("ORD_ECInfo_ID", id).putExtra("ORG_Store_ID", "1");
        ActivityController<ViewORDECInfoActivity> controller = Robolectric.buildActivity(ViewORDECInfoActivity.class, intent).setup();
        RecyclerView menus = controller.get().findViewById(R.id.view_ordecinfo_page_menu_recyclerview);
        Ui.waitFor(controller.get(), () -> Screens.lists(menus, "取消訂單"));
        return controller;
    }

    @Test
    public void theOrderDetailCancelsTheOrder() {
        placeOrder("1");
        ViewORDECInfoActivity detail = detail().get();
        RecyclerView menus = detail.findViewById(R.id.view_ordecinfo_page_menu_recyclerview);
        // The action list is exactly as tall as its first button, so it takes no space beyond that
        // button.
        assertEquals("the action list is as tall as its buttons", menus.getChildAt(0).getHeight(), menus.getHeight());
        Ui.click(Screens.row(menus, "取消訂單"));
        // Cancelling asks for confirmation with the cancel-order message before any request.
        assertEquals(detail.getString(R.string.dialog_cancel_order_ordec_msg), Ui.alertText(detail));
        Ui.confirm(detail);
        // The backend marks the cancelled order with status "2"; the wait covers the asynchronous
        // request.
        Ui.waitFor(detail, () -> "2".equals(orders().get(0).getAsJsonObject().get("ORD_ECStatus_ID").getAsString()));
    }

    @Test
    public void aMessageTypedForTheOrderIsSent() {
        placeOrder("1");
        ActivityController<ViewORDECInfoActivity> controller = detail();
        // the message screen (ORDECInfoMessageActivity) comes back here with the message typed
        controller.newIntent(new Intent(context, ViewORDECInfoActivity.class).putExtra("ActionCode", "0026").putExtra("Message", "請週末送達"));
        // Checking has before getAsJsonArray avoids reading a missing key while the message
        // request is still on its way.
        Ui.waitFor(controller.get(), () -> orders().get(0).getAsJsonObject().has("ORDECMsgReps")
                && orders().get(0).getAsJsonObject().getAsJsonArray("ORDECMsgReps").size() == 1);
        // The stored message text is the one handed back to the detail screen.
        assertEquals("請週末送達", orders().get(0).getAsJsonObject().getAsJsonArray("ORDECMsgReps").get(0).getAsJsonObject().get("Message").getAsString());
    }

    @Test
    public void aMessageSentFromTheRecordsIsNotSentAgainOnARefresh() {
        placeOrder("1");
        ActivityController<ORDECRecordActivity> controller = Robolectric.buildActivity(ORDECRecordActivity.class).setup();
        ORDECRecordActivity records = controller.get();
        RecyclerView list = records.findViewById(R.id.ordec_record_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "信義店"));
        // The message action is found inside the order row's own action list, not in the outer
        // record list.
        Ui.click(Screens.row(Screens.row(list, "信義店").findViewById(R.id.getClientOrdecInfoListAdapterItem_Menus_recyclerview), "留言"));
        Intent typing = shadowOf(records).getNextStartedActivity();
        // the message screen (ORDECInfoMessageActivity) comes back here with the message typed
        controller.newIntent(new Intent(context, ORDECRecordActivity.class).putExtra("ActionCode", typing.getStringExtra("ActionCode")).putExtra("Message", "請週末送達"));
        Ui.waitFor(records, () -> orders().get(0).getAsJsonObject().has("ORDECMsgReps"));

        // the order's detail asks the records to refresh when it closes
        controller.newIntent(new Intent(context, ORDECRecordActivity.class).putExtra("isRefresh", true));
        // The condition holds at once, so this call waits no longer than a single check before the
        // count is read.
        AppTest.waitFor(() -> true);
        // The refresh must leave exactly one message; a second stored message would mean the
        // returned message was sent again.
        assertEquals(1, orders().get(0).getAsJsonObject().getAsJsonArray("ORDECMsgReps").size());
    }

    @Test
    public void aLongPressOnAnOrderInTheEShopTabsRecordsOpensTheOrder() {
        placeOrder("1");
        // the e-shop tab's records button opens the page with no extras
        EShopRedeemV2RecordActivity records = Robolectric.buildActivity(EShopRedeemV2RecordActivity.class).setup().get();
        // The search button stays hidden when the page shows order records.
        assertFalse("no ticket search on the order records", records.findViewById(R.id.eshopredeemv2record_page_searchBtn).isShown());
        RecyclerView list = records.findViewById(R.id.eshopredeemv2_productrecord_fragment_recyclerview);
        // Order rows are found by the total-amount label that each row shows.
        AppTest.waitFor(() -> Screens.lists(list, "總金額"));
        View row = Screens.row(list, "總金額").findViewById(R.id.getClientOrdecInfoListAdapterItem_linearlayout);
        AppTest.tappable(row);
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(row.performLongClick());
        Intent detail = shadowOf(records).getNextStartedActivity();
        assertEquals(ViewORDECInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened for the id of the order placed above.
        assertEquals(orders().get(0).getAsJsonObject().get("ORD_ECInfo_ID").getAsString(), detail.getStringExtra("ORD_ECInfo_ID"));
    }

    @Test
    public void aMessageLeftFromTheOrderRecordsIsNotSentAgainWhenThePageComesBackToRefresh() {
        placeOrder("1");
        ActivityController<EShopRedeemV2RecordActivity> controller = Robolectric.buildActivity(EShopRedeemV2RecordActivity.class).setup();
        EShopRedeemV2RecordActivity records = controller.get();
        RecyclerView list = records.findViewById(R.id.eshopredeemv2_productrecord_fragment_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "總金額"));
        // The message action is tapped inside the order row's own action list.
        Ui.click(Screens.row((RecyclerView) Screens.row(list, "總金額").findViewById(R.id.getClientOrdecInfoListAdapterItem_Menus_recyclerview), "留言"));
        // The message screen is built from the intent the records page started, so it gets the
        // same ActionCode and return page.
        ORDECInfoMessageActivity typing = Robolectric.buildActivity(ORDECInfoMessageActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        ((EditText) typing.findViewById(R.id.orderInfomessagePageMsgEdit)).setText("請週末送達");
        Ui.click(typing.findViewById(R.id.orderInfomessagePageSentBtn));
        // The intent the message screen starts on sending is delivered to the open records page,
        // as its return would be.
        controller.newIntent(shadowOf(typing).getNextStartedActivity());
        AppTest.waitFor(() -> orders().get(0).getAsJsonObject().getAsJsonArray("ORDECMsgReps").size() == 1);

        // the payment page, left, brings the records page forward to refresh its orders
        controller.newIntent(new Intent(context, EShopRedeemV2RecordActivity.class).putExtra("PageEnum", "Product").putExtra("isRefresh", true));
        // The condition holds at once, so this call waits no longer than a single check before the
        // count is read.
        AppTest.waitFor(() -> true);
        // The message count stays at one, so the refresh did not send the message again.
        assertEquals(1, orders().get(0).getAsJsonObject().getAsJsonArray("ORDECMsgReps").size());
    }
}
