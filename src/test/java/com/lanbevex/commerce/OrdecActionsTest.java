/*
 * Checks which actions the e-order detail offers in each state, and that each typed action reaches
 * the stored order. open places an order through the API, marks it paid when payment kind 2 is
 * chosen, and builds the detail screen. act runs one action through the shared typing screen and
 * hands the result back through controller.newIntent. Every test must therefore call open before
 * act.
 */
package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.ordec.ORDECInfoMessageActivity;
import com.lanbevex.main.ordec.ViewORDECInfoActivity;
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

import java.util.ArrayList;

import api.order2.AddClientOrderInfoApi;
import backend.Backend;
import backend.Commerce;

/** The e-order detail offers a message while open, a refund account once cancelled paid, and a store number for a convenience store. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdecActionsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept so the typing screen's result can be delivered to the same running detail instance.
     */
    private ActivityController<ViewORDECInfoActivity> controller;
    private ViewORDECInfoActivity detail;

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    private static JsonObject order() {
        return Backend.list("ordecOrders").get(0).getAsJsonObject();
    }

    /** Places an e-order of a gift box through the app's request (delivery kind 1 home, 2 convenience store; payment 1 on delivery, 2 online), and opens its detail. */
    private void open(String delivery, String payment) {
        AddORDECInfoProductMapReq line = new AddORDECInfoProductMapReq();
        line.setORDECProductGroupID("1");
        line.setORDECProductID("2");
        line.setQuantity(1);
        AddClientORDECInfoReq order = new AddClientORDECInfoReq();
        order.setName("王小明");
        order.setPhone("0911222333");
        order.setAddress("台北市信義區松高路1號");
        order.setORDDeliveryKindID(delivery);
        // Only a convenience-store delivery carries a store number; home delivery sends an empty
        // one.
        order.setStoreNo("2".equals(delivery) ? "123456" : "");
        order.setORDECPaymentKindID(payment);
        ArrayList<AddORDECInfoProductMapReq> lines = new ArrayList<>();
        lines.add(line);
        order.setAddORDECInfoProductMapReqs(lines);
        AppTest.send(cb -> AddClientOrderInfoApi.addClientOrderInfo(context, cb, "1", "1", order));
        // Online payment needs the order marked paid in the backend so that cancelling it calls
        // for a refund; the assertion requires markPaid to report success.
        if ("2".equals(payment)) {
            assertTrue(Commerce.markPaid("ordec", order().get("ORD_ECInfo_ID").getAsString()));
        }
        // The detail loads by order ID and store ID; the order ID is read back from the backend,
        // which assigns it.
        Intent intent = new Intent(context, ViewORDECInfoActivity.class).putExtra("ORD_ECInfo_ID", order().get("ORD_ECInfo_ID").getAsString())
                .putExtra("ORG_Store_ID", "1");
        controller = Robolectric.buildActivity(ViewORDECInfoActivity.class, intent).setup();
        detail = controller.get();
        // The buy-again action is always offered, so seeing it means the action menu has loaded.
        Ui.waitFor(detail, () -> offers("再買一次"));
    }

    private boolean offers(String action) {
        return Screens.lists(detail.findViewById(R.id.view_ordecinfo_page_menu_recyclerview), action);
    }

    /** Taps the action, types the text on the screen it opens (whose title is given) and sends it back; waits for the detail to show it. */
    private void act(String action, int title, String text) {
        Ui.click(Screens.row(detail.findViewById(R.id.view_ordecinfo_page_menu_recyclerview), action));
        Intent typing = shadowOf(detail).getNextStartedActivity();
        // Every typed action opens the same message screen, told apart only by its title.
        assertEquals(ORDECInfoMessageActivity.class.getName(), typing.getComponent().getClassName());
        ORDECInfoMessageActivity screen = Robolectric.buildActivity(ORDECInfoMessageActivity.class, typing).setup().get();
        assertEquals(context.getString(title), ((TextView) screen.findViewById(R.id.orderInfomessagePageTitle)).getText().toString());
        ((EditText) screen.findViewById(R.id.orderInfomessagePageMsgEdit)).setText(text);
        Ui.click(screen.findViewById(R.id.orderInfomessagePageSentBtn));
        // The typing screen's result goes to the running detail, which must then show the text
        // among its info rows.
        controller.newIntent(shadowOf(screen).getNextStartedActivity());
        RecyclerView info = detail.findViewById(R.id.view_ordecinfo_page_product_recyclerview);
        Ui.waitFor(detail, () -> Screens.lists(info, text));
    }

    @Test
    public void anOpenOrderTakesAMessage() {
        open("1", "1");
        // An open home-delivery order paid on receipt offers neither a refund account nor a store
        // change.
        assertFalse(offers("填寫退款帳號") || offers("變更取貨門市"));
        act("留言", R.string.ord_cancel_msg_title, "請週末送達");
        assertEquals("請週末送達", order().getAsJsonArray("ORDECMsgReps").get(0).getAsJsonObject().get("Message").getAsString());
    }

    @Test
    public void aPaidOrderCancelledTakesARefundAccount() {
        open("1", "2");
        // The refund account is offered only after the paid order is cancelled, and leaving a
        // message is then no longer offered.
        assertFalse(offers("填寫退款帳號"));
        Ui.click(Screens.row(detail.findViewById(R.id.view_ordecinfo_page_menu_recyclerview), "取消訂單"));
        Ui.confirm(detail);
        Ui.waitFor(detail, () -> offers("填寫退款帳號"));
        assertFalse(offers("留言"));
        act("填寫退款帳號", R.string.ordec_bank_account_title, "012-3456789");
        assertEquals("012-3456789", order().get("BankAccount").getAsString());
    }

    @Test
    public void aConvenienceStoreOrderTakesAnotherStoreNumber() {
        open("2", "1");
        act("變更取貨門市", R.string.ordec_store_no_title, "654321");
        View row = Screens.row(detail.findViewById(R.id.view_ordecinfo_page_product_recyclerview), "654321");
        // Equal tops put the new number on the same line as its label.
        assertEquals("the number on its title's line", Screens.find(row, "取貨門市店號").getTop(), Screens.find(row, "654321").getTop());
        assertEquals("654321", order().get("StoreNo").getAsString());
    }
}
