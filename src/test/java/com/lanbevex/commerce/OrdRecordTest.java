/*
 * Tests the order-records screen against one dine-in order that setUp places directly through the
 * order API before the screen starts, so the list has a row to show. Tests find that row by its
 * status text or the store's name and act through the action menu nested in it. They then check
 * both the screen and the order the backend stored. Results from the message screen return to the
 * same records instance through controller.newIntent.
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
import com.lanbevex.main.order.ORDInfoMessageActivity;
import com.lanbevex.main.order.ORDRecordAcrivity;
import com.lanbevex.main.order.ViewORDInfoActivity;
import com.lanbevex.object.req.ord.AddClientORDInfoProductMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoReq;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


import app.net.order.AddClientOrdInfoApi;
import backend.Backend;

/** My orders: their status and meal time, detail, cancelling and messages. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdRecordTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<ORDRecordAcrivity> controller;
    private ORDRecordAcrivity records;

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        placeOrder();
        controller = Robolectric.buildActivity(ORDRecordAcrivity.class).setup();
        records = controller.get();
        // This status text marks a newly placed order; seeing it means the first load has arrived.
        AppTest.waitFor(() -> Screens.lists(list(), "訂單成立"));
    }

    /** A dine-in order of two cheesecakes at a meal time, placed through the app's order request. */
    private void placeOrder() {
        AddClientORDInfoReq order = new AddClientORDInfoReq();
        order.setORDKindID("1");
        order.setPaymentKind("1");
        order.setName("王小明");
        order.setPhone("0912345678");
        order.setMealTime("2026-12-15 12:00");
        AddClientORDInfoProductMapReq line = new AddClientORDInfoProductMapReq();
        // The row later shows the cheesecake and 220, so these group and product IDs must resolve
        // to it in the backend's menu.
        line.setORDProductGroupID("2");
        line.setORDProductID("3");
        line.setQuantity(2);
        order.getAddClientORDInfoProductMapReqs().add(line);
        // Sent for store and company 1, the same store the menu tests order from.
        AppTest.send(cb -> AddClientOrdInfoApi.send(context, cb, "1", "1", order));
        // One stored order holds only if the backend started empty; order() then relies on it
        // being at index 0.
        assertEquals(1, Backend.list("ordOrders").size());
    }

    private RecyclerView list() {
        return records.findViewById(R.id.ord_record_page_recyclerview);
    }

    private JsonObject order() {
        return Backend.list("ordOrders").get(0).getAsJsonObject();
    }

    /** The button of the order's action menu that shows the given word. */
    private View menu(String word) {
        // The row is found by the store's name; the action is a row of the menu list nested inside
        // it.
        RecyclerView menus = Screens.row(list(), "藍貝咖啡").findViewById(R.id.get_client_ord_info_list_adapter_item_menu_recyclerview);
        return Screens.row(menus, word);
    }

    @Test
    public void anOrderShowsItsStatusAndOpensItsDetail() {
        View row = Screens.row(list(), "訂單成立");
        assertTrue(Screens.shows(row, "220"));
        assertEquals("用餐時間：2026-12-15 12:00", ((TextView) row.findViewById(R.id.get_client_ord_info_list_adapter_item_time)).getText().toString());
        // With one order listed, the empty-list text must stay hidden.
        assertFalse("the words of an empty list stay hidden", records.findViewById(R.id.no_data_layout_text).isShown());
        // Widths are only nonzero on a laid-out row; the logo must take under a quarter of the
        // row's width.
        assertTrue("the store logo is small", row.findViewById(R.id.get_client_ord_info_list_adapter_item_image).getWidth() < row.getWidth() / 4);
        Screens.click(row.findViewById(R.id.get_client_ord_info_list_adapter_item_linearlayout));

        Intent intent = shadowOf(records).getNextStartedActivity();
        assertEquals(ViewORDInfoActivity.class.getName(), intent.getComponent().getClassName());
        ViewORDInfoActivity detail = Robolectric.buildActivity(ViewORDInfoActivity.class, intent).setup().get();
        RecyclerView info = detail.findViewById(R.id.view_ordinfo_page_product_recyclerview);
        AppTest.waitFor(() -> Screens.lists(info, "重乳酪蛋糕"));
        // The detail lists the order number as OD followed by the ID the backend assigned.
        assertTrue(Screens.lists(info, "OD" + order().get("ORD_Info_ID").getAsString()));
    }

    @Test
    public void anOrderIsCancelledAfterConfirming() {
        Screens.click(menu("取消訂單"));
        // Cancelling first asks in a dialog fragment with this tag; confirming before it exists
        // would have nothing to confirm.
        AppTest.waitFor(() -> records.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        Screens.confirm(records);
        // Status 2 in the stored record shows in the list as cancelled; both are awaited because
        // the list refreshes only after the request returns.
        AppTest.waitFor(() -> "2".equals(order().get("ORD_Status_ID").getAsString()));
        AppTest.waitFor(() -> Screens.lists(list(), "已取消"));
    }

    @Test
    public void aMessageIsLeftOnAnOrder() {
        Screens.click(menu("留言"));
        Intent intent = shadowOf(records).getNextStartedActivity();
        assertEquals(ORDInfoMessageActivity.class.getName(), intent.getComponent().getClassName());
        ORDInfoMessageActivity message = Robolectric.buildActivity(ORDInfoMessageActivity.class, intent).setup().get();
        ((EditText) message.findViewById(R.id.orderInfomessagePageMsgEdit)).setText("請幫我加熱");
        Screens.click(message.findViewById(R.id.orderInfomessagePageSentBtn));

        // The message screen's result goes to the running records screen, after which the message
        // must appear on the stored order.
        controller.newIntent(shadowOf(message).getNextStartedActivity());
        AppTest.waitFor(() -> order().getAsJsonArray("ORDMsgReps").size() == 1);
        assertEquals("請幫我加熱", order().getAsJsonArray("ORDMsgReps").get(0).getAsJsonObject().get("Message").getAsString());
    }
}
