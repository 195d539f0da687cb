/*
 * Robolectric tests of the ordering menu for store 1 of company 1. setUp opens the menu through a
 * kept ActivityController and waits for the products to load. Tests then add products with each
 * row's add button and check the cart total, the checkout intent, or the order stored in the fake
 * backend. A product with option groups opens an options page instead of joining the cart. The
 * intent that page starts is handed back to the same menu through controller.newIntent. Lifecycle
 * calls on the controller simulate leaving and returning to the menu.
 */
package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.main.order.AddClientORDProductInfoActivity;
import com.lanbevex.main.order.AddClientORDProductInfoFinishActivity;
import com.lanbevex.main.order.ClientORDProductInfoActivity;
import com.lanbevex.main.order.ORDRecordAcrivity;
import com.lanbevex.main.order.SetClientORDProductAttachGroupActivity;
import com.lanbevex.object.req.ord.AddClientORDInfoProductMapReq;
import com.lanbevex.object.req.ord.AddClientORDInfoReq;
import com.lanbevex.object.rep.ord.ClientORDProductAttachRep;
import com.lanbevex.object.rep.ord.ClientORDProductRep;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;
import com.google.gson.JsonObject;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

/** The ORD menu of store 1: order kind, products, options and cart, on to the checkout. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdMenuTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The controller is kept so tests can pause, stop, restart and resume this same menu or pass
     * it a new intent.
     */
    private ActivityController<AddClientORDProductInfoActivity> controller;
    private AddClientORDProductInfoActivity menu;

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        Intent intent = new Intent(context, AddClientORDProductInfoActivity.class);
        intent.putExtra("ORG_Store_ID", "1");
        intent.putExtra("ORG_Company_ID", "1");
        controller = Robolectric.buildActivity(AddClientORDProductInfoActivity.class, intent).setup();
        menu = controller.get();
        // Every test starts with the menu loaded, which the cake row appearing shows.
        AppTest.waitFor(() -> Screens.lists(products(), "重乳酪蛋糕"));
    }

    private RecyclerView products() {
        return menu.findViewById(R.id.add_client_ord_productinfo_page_product_recyclerview);
    }

    /**
     * Clicks the add button on the product's row. For a product with options such as the latte,
     * this starts the options page rather than filling the cart.
     */
    private void add(String product) {
        Screens.click(Screens.row(products(), product).findViewById(R.id.add_clientordproduct_info_product_adapter_item_add));
    }

    @Test
    public void aPlainProductGoesToTheCartAndOnToTheCheckout() {
        TextView kind = menu.findViewById(R.id.add_client_ord_productinfo_page_ordkind1_text);
        assertEquals("內用", kind.getText().toString());

        // Adding the same plain product twice gives one cart line with quantity 2, not two lines.
        add("重乳酪蛋糕");
        add("重乳酪蛋糕");
        Screens.click(menu.findViewById(R.id.add_client_ord_productinfo_page_sent_btn));

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(AddClientORDProductInfoFinishActivity.class.getName(), next.getComponent().getClassName());
        AddClientORDInfoReq order = next.getParcelableExtra("AddClientORDInfoReq");
        assertEquals("1", order.getORDKindID());
        assertEquals(1, order.getAddClientORDInfoProductMapReqs().size());
        AddClientORDInfoProductMapReq line = order.getAddClientORDInfoProductMapReqs().get(0);
        assertEquals("重乳酪蛋糕", line.getProductName());
        assertEquals(2, line.getQuantity());
        // All three order kinds are passed to the checkout along with the order.
        assertEquals(3, next.getParcelableArrayListExtra("GetClientORDKindDTORep").size());
    }

    @Test
    public void aProductOpensItsDetail() {
        // The row's product area opens the detail page, while its add button fills the cart.
        Screens.click(Screens.row(products(), "重乳酪蛋糕").findViewById(R.id.add_clientordproduct_info_product_adapter_item_product_linearlayout));
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ClientORDProductInfoActivity.class.getName(), intent.getComponent().getClassName());
        ClientORDProductInfoActivity detail = Robolectric.buildActivity(ClientORDProductInfoActivity.class, intent).setup().get();
        assertEquals("重乳酪蛋糕", ((TextView) detail.findViewById(R.id.clientORDProductinfoPageTitle)).getText().toString());
        // The cake's price as shown: 110, the same unit price behind the totals below.
        assertEquals("NT$ 110", ((TextView) detail.findViewById(R.id.clientORDProductinfoPageCash)).getText().toString());
    }

    @Test
    public void theCartOutlastsAVisitToAProductsDetail() {
        // the system's sticky connectivity broadcast, which each resume of the menu receives again
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        add("重乳酪蛋糕");
        Screens.click(Screens.row(products(), "重乳酪蛋糕").findViewById(R.id.add_clientordproduct_info_product_adapter_item_product_linearlayout));
        // Stopping and restarting the menu without destroying it mirrors a return from the detail
        // page.
        controller.pause().stop();
        controller.restart().resume();
        // The resume reloads the menu behind the loading dialog, so the cart is checked only after
        // the dialog closes.
        AppTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        String total = ((TextView) menu.findViewById(R.id.add_client_ord_productinfo_page_total_product)).getText().toString();
        // One cake at 110 must still be in the cart after the reload.
        assertTrue(total, total.contains(" 1 ") && total.endsWith("110"));
    }

    @Test
    public void productOptionsComeBackIntoTheCartAndCountInTheTotal() {
        add("拿鐵");
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(SetClientORDProductAttachGroupActivity.class.getName(), intent.getComponent().getClassName());

        // the large cup (+20) and an optional espresso shot (+15, no minimum: "+" adds one), twice
        SetClientORDProductAttachGroupActivity options = Robolectric.buildActivity(SetClientORDProductAttachGroupActivity.class, intent).setup().get();
        RecyclerView list = options.findViewById(R.id.set_clientordproductattachgroup_page_recyclerview_group);
        // Clicking the size row selects it.
        Screens.click(Screens.row(list, "大杯"));
        Screens.click(Screens.row(list, "加濃縮(+$15)").findViewById(R.id.set_clientordproductattachgroupadapter_attach_item_add));
        TextView count = Screens.row(list, "加濃縮(+$15)").findViewById(R.id.set_clientordproductattachgroupadapter_attach_item_num);
        assertEquals("1", count.getText().toString());
        // The product's own add button raises the latte count to 2.
        Screens.click(Screens.row(list, "拿鐵").findViewById(R.id.set_clientordproductattachgroupadapter_product_item_add));
        Screens.click(options.findViewById(R.id.set_clientordproductattachgroup_page_sentBtn));
        // Delivers the intent the options page started to the live menu through onNewIntent,
        // instead of building a second menu.
        controller.newIntent(shadowOf(options).getNextStartedActivity());

        String total = ((TextView) menu.findViewById(R.id.add_client_ord_productinfo_page_total_product)).getText().toString();
        // Two lattes total 310, so 155 each. Taking off 20 for the size and 15 for the shot leaves
        // 120 for the latte itself.
        assertTrue(total, total.contains(" 2 ") && total.endsWith("310"));

        // the cart panel opens on the line
        Screens.click(menu.findViewById(R.id.add_client_ord_productinfo_page_total_product));
        View cart = menu.findViewById(R.id.add_client_ord_productinfo_page_car_relativelayout);
        assertEquals(View.VISIBLE, cart.getVisibility());
        assertTrue(Screens.lists(menu.findViewById(R.id.add_client_ord_productinfo_page_car_recyclerview), "拿鐵"));
    }

    @Test
    public void aLineReopenedFromTheCartKeepsOnlyItsChosenSize() {
        add("拿鐵");
        SetClientORDProductAttachGroupActivity options = Robolectric.buildActivity(SetClientORDProductAttachGroupActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        Screens.click(Screens.row(options.findViewById(R.id.set_clientordproductattachgroup_page_recyclerview_group), "大杯"));
        Screens.click(options.findViewById(R.id.set_clientordproductattachgroup_page_sentBtn));
        // The cart now holds one latte with the large size chosen.
        controller.newIntent(shadowOf(options).getNextStartedActivity());

        Screens.click(menu.findViewById(R.id.add_client_ord_productinfo_page_total_product));
        // Clicking the cart line reopens the options page with that line's choices.
        Screens.click(Screens.row(menu.findViewById(R.id.add_client_ord_productinfo_page_car_recyclerview), "拿鐵"));
        SetClientORDProductAttachGroupActivity again = Robolectric.buildActivity(SetClientORDProductAttachGroupActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Sent unchanged, so the returned product should carry the same size.
        Screens.click(again.findViewById(R.id.set_clientordproductattachgroup_page_sentBtn));
        ClientORDProductRep latte = shadowOf(again).getNextStartedActivity().getParcelableExtra("ClientORDProductRep");
        for (ClientORDProductAttachRep size : latte.getClientORDProductAttachGroupReps().get(0).getClientORDProductAttachReps()) {
            // The first option group holds the sizes. Only the large size may be selected, and the
            // message names the size that fails.
            assertEquals(size.getAttachItemName(), "大杯".equals(size.getAttachItemName()), size.isSelect());
        }
    }

    @Test
    public void theCheckoutCalculatesAndPlacesTheOrder() {
        add("重乳酪蛋糕");
        add("重乳酪蛋糕");
        Screens.click(menu.findViewById(R.id.add_client_ord_productinfo_page_sent_btn));
        Intent checkout = shadowOf(menu).getNextStartedActivity();
        AddClientORDProductInfoFinishActivity finish = Robolectric.buildActivity(AddClientORDProductInfoFinishActivity.class, checkout).setup().get();
        View content = finish.findViewById(android.R.id.content);
        // The checkout loads its contents asynchronously, so the test waits for the cake to
        // appear.
        AppTest.waitFor(() -> Screens.shows(content, "重乳酪蛋糕"));

        Screens.click(finish.findViewById(R.id.add_clientordproductinfo_finish_page_sent_btn));
        // The backend array is created by the first order, so has() is checked before size() is
        // read.
        AppTest.waitFor(() -> Backend.data().has("ordOrders") && Backend.data().getAsJsonArray("ordOrders").size() == 1);
        JsonObject order = Backend.data().getAsJsonArray("ordOrders").get(0).getAsJsonObject();
        // "220" is two cakes at 110.
        assertEquals("220", order.get("TotalCash").getAsString());
        assertEquals("1", order.get("ORD_Kind_ID").getAsString());
        // After the order is placed the checkout opens the order records.
        AppTest.waitFor(() -> shadowOf(finish).peekNextStartedActivity() != null);
        assertEquals(ORDRecordAcrivity.class.getName(), shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherOrderKindReloadsItsMenu() {
        // Choosing the second kind reloads the menu for that kind.
        Screens.click(menu.findViewById(R.id.add_client_ord_productinfo_page_ordkind2_text));
        // the menu of the new kind is loaded behind the loading dialog
        AppTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && Screens.lists(products(), "重乳酪蛋糕"));
        add("重乳酪蛋糕");
        Screens.click(menu.findViewById(R.id.add_client_ord_productinfo_page_sent_btn));
        AddClientORDInfoReq order = shadowOf(menu).getNextStartedActivity().getParcelableExtra("AddClientORDInfoReq");
        // The order takes the kind chosen last, "2".
        assertEquals("2", order.getORDKindID());
    }
}
