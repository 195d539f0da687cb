/*
 * Tests the e-shop product flow: choosing a product option, adding the product to the cart,
 * checking the cart out to the order form, placing the order and leaving the payment page. Each
 * test drives real activities and starts the next one by hand from the intent the previous one
 * recorded. It then reads the test backend's JSON data to see what the app sent. The backend and
 * the signed-in account are set up in setUp, before any activity is built.
 */
package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECCarActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECFinishActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemProductInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemV2RecordActivity;
import com.lanbevex.main.ecouponshopredeem.NewebPayWebViewActivity;
import com.lanbevex.main.ecouponshopredeem.SetEShopProductAttachGroupActivity;
import com.lanbevex.object.eshopredeem.AddORDECCarProductReq;
import com.lanbevex.object.rep.ordec.ClientORDECProductAttachRep;
import com.lanbevex.object.rep.eshopredeem.EShopRedeemECProductDetailRep;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.order.SetOrdecCarItemApi;
import backend.Backend;

/** E-shop products: into the cart, out of the cart to the checkout. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EShopCartTest {
    /**
     * Application context that builds every intent and makes the API call in checkout.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        // the system's sticky connectivity broadcast: screens load on it (BaseActivity.onNetworkRestored)
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The backend has no ordecCarts key until a line is added, so an empty array is returned then
     * and size() reads 0.
     */
    private static JsonArray cart() {
        return Backend.data().has("ordecCarts") ? Backend.data().getAsJsonArray("ordecCarts") : new JsonArray();
    }

    @Test
    public void aProductGoesIntoTheCartWithTheOptionChosen() {
        // Product store map "1" is the coffee beans named 招牌綜合咖啡豆 in the backend data.
        Intent intent = new Intent(context, EShopRedeemProductInformationActivity.class).putExtra("ORD_ECProductStoreMap_ID", "1");
        ActivityController<EShopRedeemProductInformationActivity> controller = Robolectric.buildActivity(EShopRedeemProductInformationActivity.class, intent).setup();
        EShopRedeemProductInformationActivity product = controller.get();
        View content = product.findViewById(android.R.id.content);
        // The name showing means the product detail request has completed and its data is bound.
        AppTest.waitFor(() -> Screens.shows(content, "招牌綜合咖啡豆"));

        Ui.click(product.findViewById(R.id.eshopredeemproduct_information_page_car_btn));
        // getNextStartedActivity hands back and removes the intent the click recorded; Robolectric
        // does not start the options screen itself, so the test builds it from that intent.
        Intent options = shadowOf(product).getNextStartedActivity();
        assertEquals(SetEShopProductAttachGroupActivity.class.getName(), options.getComponent().getClassName());
        SetEShopProductAttachGroupActivity set = Robolectric.buildActivity(SetEShopProductAttachGroupActivity.class, options).setup().get();
        RecyclerView rows = set.findViewById(R.id.set_eshopproductattachgroup_page_recyclerview_group);
        Ui.click(Screens.row(rows, "代客研磨"));
        // Reads the price shown on the product's own row after the option is ticked.
        String price = ((TextView) Screens.row(rows, "招牌綜合咖啡豆").findViewById(R.id.set_clientordecproductattachgroupadapter_product_item_price)).getText().toString();
        // The option lifts the price to 419, against the 399 sale price that the next test reads
        // for the product alone.
        assertTrue(price, price.endsWith("419"));
        Ui.click(set.findViewById(R.id.set_eshopproductattachgroup_page_sent_btn));
        Intent back = shadowOf(set).getNextStartedActivity();
        assertEquals(EShopRedeemProductInformationActivity.class.getName(), back.getComponent().getClassName());

        // newIntent hands the options screen's result to the same product activity, as onNewIntent
        // would; the cart line is expected to appear after that.
        controller.newIntent(back);
        AppTest.waitFor(() -> cart().size() == 1);
        View cartButton = product.findViewById(R.id.eshopredeemproduct_information_page_shopping_car_btn);
        // The button must be shown, laid out with a height and carry a background picture, not
        // just exist.
        assertTrue("the cart button shows its picture", cartButton.isShown() && cartButton.getHeight() > 0 && cartButton.getBackground() != null);
        JsonObject line = cart().get(0).getAsJsonObject();
        assertEquals("1", line.get("ORD_ECProductStoreMap_ID").getAsString());
        assertEquals(1, line.get("Quantity").getAsInt());
        // The chosen option reaches the backend as attach item "2".
        assertEquals("2", line.getAsJsonArray("Attach").get(0).getAsJsonObject().get("ORD_ECAttachItem_ID").getAsString());
    }

    @Test
    public void aProductWithoutAListPriceShowsItsSalePrice() {
        // Removes Cash from product "1" in every menu and group before the activity loads it, so
        // the detail has no list price at all.
        for (Map.Entry<String, JsonElement> menu : Backend.data().getAsJsonObject("ordecMenus").entrySet()) {
            for (JsonElement group : menu.getValue().getAsJsonObject().getAsJsonArray("ClientORDECProductGroupReps")) {
                for (JsonElement p : group.getAsJsonObject().getAsJsonArray("ClientORDECProductReps")) {
                    if ("1".equals(p.getAsJsonObject().get("ORD_ECProductStoreMap_ID").getAsString())) {
                        p.getAsJsonObject().remove("Cash");
                    }
                }
            }
        }
        Intent intent = new Intent(context, EShopRedeemProductInformationActivity.class).putExtra("ORD_ECProductStoreMap_ID", "1");
        EShopRedeemProductInformationActivity product = Robolectric.buildActivity(EShopRedeemProductInformationActivity.class, intent).setup().get();
        View content = product.findViewById(android.R.id.content);
        AppTest.waitFor(() -> Screens.shows(content, "招牌綜合咖啡豆"));
        String sale = ((TextView) product.findViewById(R.id.common_ordecproductinfo_title_item_salecash)).getText().toString();
        assertTrue(sale, sale.endsWith("399"));
        String cash = ((TextView) product.findViewById(R.id.common_ordecproductinfo_title_item_cash)).getText().toString();
        // The list price label still starts with its caption and never prints the missing value as
        // "null".
        assertTrue(cash, cash.startsWith(product.getString(R.string.text_product_cash)) && !cash.contains("null"));
    }

    @Test
    public void theChosenOptionStaysTheOnlyOneWhenTheOptionsScreenIsRecreated() {
        Intent intent = new Intent(context, EShopRedeemProductInformationActivity.class).putExtra("ORD_ECProductStoreMap_ID", "1");
        EShopRedeemProductInformationActivity product = Robolectric.buildActivity(EShopRedeemProductInformationActivity.class, intent).setup().get();
        AppTest.waitFor(() -> Screens.shows(product.findViewById(android.R.id.content), "招牌綜合咖啡豆"));
        Ui.click(product.findViewById(R.id.eshopredeemproduct_information_page_car_btn));
        // The options screen is built from the intent the cart button recorded, and its controller
        // is kept for the recreate below.
        ActivityController<SetEShopProductAttachGroupActivity> controller = Robolectric.buildActivity(SetEShopProductAttachGroupActivity.class, shadowOf(product).getNextStartedActivity()).setup();
        Ui.click(Screens.row(controller.get().findViewById(R.id.set_eshopproductattachgroup_page_recyclerview_group), "代客研磨"));

        // recreate destroys the activity and rebuilds it through saved state, as a rotation does;
        // the restored list must not add a second selection to the first.
        controller.recreate();
        SetEShopProductAttachGroupActivity set = controller.get();
        Ui.click(set.findViewById(R.id.set_eshopproductattachgroup_page_sent_btn));
        // The send button returns the product detail, with its option flags, in the started
        // intent.
        EShopRedeemECProductDetailRep chosen = shadowOf(set).getNextStartedActivity().getParcelableExtra("EShopRedeemECProductDetailRep");
        List<String> selected = new ArrayList<>();
        for (ClientORDECProductAttachRep attach : chosen.getClientORDECProductAttachGroupReps().get(0).getClientORDECProductAttachReps()) {
            if (attach.isSelect()) {
                selected.add(attach.getECAttachItemName());
            }
        }
        // Exactly one option is selected after the rebuild, and it is the one ticked before it.
        assertEquals("[代客研磨]", selected.toString());
    }

    @Test
    public void aVolumeKeyOnThePaymentPageLeavesThePageAsItIs() {
        Intent intent = new Intent(context, NewebPayWebViewActivity.class).putExtra("url", "http://127.0.0.1:8765/").putExtra("page", "EShopRedeemORDECFinishActivity");
        NewebPayWebViewActivity page = Robolectric.buildActivity(NewebPayWebViewActivity.class, intent).setup().get();
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // Runs posted work, so any dialog or finish the key caused would already be visible here.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Ui.shownAlert(page));
        assertFalse(page.isFinishing());
        // No alert, no finish and no started activity: the volume key changes nothing.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** Puts two gift boxes into the cart through the app's request, checks the cart out and returns the order form it starts. */
    private Intent checkout() {
        AddORDECCarProductReq line = new AddORDECCarProductReq();
        line.setORGStoreID("1");
        line.setORDECProductStoreMapID("2");
        line.setQuantity(2);
        line.setAction("1");
        List<AddORDECCarProductReq> lines = new ArrayList<>();
        lines.add(line);
        // The line goes through SetOrdecCarItemApi, the request the app itself sends, so the cart
        // holds what the app would put there; the checkout test reads this quantity of 2 back from
        // the order.
        AppTest.send(cb -> SetOrdecCarItemApi.setORDECCarItem(context, cb, lines));

        // Built without extras; the cart screen loads the cart from the backend and lists the gift
        // box once the cart arrives.
        EShopRedeemORDECCarActivity car = Robolectric.buildActivity(EShopRedeemORDECCarActivity.class).setup().get();
        RecyclerView list = car.findViewById(R.id.eshopredeemordec_car_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "濾掛咖啡禮盒"));
        Ui.click(car.findViewById(R.id.eshopredeemordec_car_page_finish));
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        AppTest.waitFor(() -> shadowOf(car).peekNextStartedActivity() != null);
        return shadowOf(car).getNextStartedActivity();
    }

    @Test
    public void theCartChecksOutToTheOrderFormWhichAsksForAnAddress() {
        Intent checkout = checkout();
        assertEquals(EShopRedeemORDECFinishActivity.class.getName(), checkout.getComponent().getClassName());
        // The cart's single line becomes one order whose product keeps the quantity 2 that
        // checkout put in.
        ArrayList<AddClientORDECInfoReq> orders = checkout.getParcelableArrayListExtra("AddClientORDECInfoReqs");
        assertEquals(1, orders.size());
        assertEquals(2, orders.get(0).getAddORDECInfoProductMapReqs().get(0).getQuantity());

        EShopRedeemORDECFinishActivity finish = Robolectric.buildActivity(EShopRedeemORDECFinishActivity.class, checkout).setup().get();
        RecyclerView form = finish.findViewById(R.id.eshopredeemordec_finish_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(form, "濾掛咖啡禮盒"));
        Ui.click(finish.findViewById(R.id.eshopredeemordec_finish_page_sent_btn));
        // Sending with no contact chosen stops at a toast with eshopredeem188.
        assertEquals(finish.getString(R.string.eshopredeem188), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrderFormPlacesTheOrderWithTheChosenDeliveryAndPayment() {
        ActivityController<EShopRedeemORDECFinishActivity> controller = Robolectric.buildActivity(EShopRedeemORDECFinishActivity.class, checkout()).setup();
        EShopRedeemORDECFinishActivity finish = controller.get();
        RecyclerView form = finish.findViewById(R.id.eshopredeemordec_finish_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(form, "濾掛咖啡禮盒"));
        // The row labelled with adapterselect opens the delivery dialog, tagged
        // SelectDeliveryDialogFragment, from which 黑貓宅急便 is chosen.
        Ui.click(Screens.row(form, finish.getString(R.string.eshopredeem_ordecfinish_adapterselect)));
        Ui.pick(finish, "SelectDeliveryDialogFragment", "黑貓宅急便");
        // the row reads label, then value, on one line
        View delivery = Screens.row(form, "黑貓宅急便");
        // Window positions are compared: an equal y and a smaller label x put both on one line,
        // with the label first.
        int[] label = new int[2], value = new int[2];
        Ui.exact(delivery, finish.getString(R.string.eshopredeem_ordecfinish_adapterselect)).getLocationInWindow(label);
        Screens.find(delivery, "黑貓宅急便").getLocationInWindow(value);
        assertTrue(label[1] == value[1] && label[0] < value[0]);
        Ui.click(Screens.row(form, finish.getString(R.string.eshopredeem_ordecsearch_view_paymentkind)));
        Ui.pick(finish, "SelectPaymentDialogFragment", "信用卡");
        // the contact comes back from the contacts screen (SelectORDECAddressActivity)
        GetORDUserAddrInfoListRep contact = new GetORDUserAddrInfoListRep();
        contact.setName("王小明");
        contact.setPhone("0911222333");
        contact.setAddr("台北市信義區松高路1號");
        // newIntent hands back a contact as the contacts screen would, filling in name, phone and
        // address without opening that screen.
        controller.newIntent(new Intent(context, EShopRedeemORDECFinishActivity.class).putExtra("GetORDUserAddrInfoListRep", contact));

        Ui.click(finish.findViewById(R.id.eshopredeemordec_finish_page_sent_btn));
        // Send opens a confirmation first, and the order is posted only after it.
        Ui.confirm(finish);
        // The condition holds once exactly one order is stored in the backend.
        Ui.waitFor(finish, () -> Backend.data().has("ordecOrders") && Backend.data().getAsJsonArray("ordecOrders").size() == 1);
        JsonObject order = Backend.data().getAsJsonArray("ordecOrders").get(0).getAsJsonObject();
        assertEquals("台北市信義區松高路1號", order.get("Address").getAsString());
        // Delivery kind "1" and payment kind "2" are the ids of the picks above; IsPay "0" leaves
        // the order stored unpaid.
        assertEquals("1", order.get("ORD_DeliveryKind_ID").getAsString());
        assertEquals("2", order.get("ORD_ECPaymentKind_ID").getAsString());
        assertEquals("0", order.get("IsPay").getAsString());
        // Placing the order empties the backend cart.
        assertEquals(0, cart().size());
        AppTest.waitFor(() -> shadowOf(finish).peekNextStartedActivity() != null);
        Intent pay = shadowOf(finish).getNextStartedActivity();
        assertEquals(NewebPayWebViewActivity.class.getName(), pay.getComponent().getClassName());

        // leaving the payment page opens the order records, which list the order without the login or empty-list words
        NewebPayWebViewActivity page = Robolectric.buildActivity(NewebPayWebViewActivity.class, pay).setup().get();
        // Back on the payment page asks before leaving; the confirmation then starts the records
        // screen.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Ui.confirm(page);
        EShopRedeemV2RecordActivity records = Robolectric.buildActivity(EShopRedeemV2RecordActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.eshopredeemv2_productrecord_fragment_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "總金額"));
        // Both hint texts may exist in the layout, so the check is that neither is seen, not that
        // neither exists.
        assertFalse(seen(records.findViewById(R.id.common_no_login_layout_text)) || seen(records.findViewById(R.id.no_data_layout_text)));
    }

    /** Whether a user sees the view: it is shown, and no view drawn after it (a later sibling of it or of a parent) with a background lies over it. */
    private static boolean seen(View view) {
        // Starts from the view's on-screen rectangle; a view that is hidden or entirely clipped
        // counts as unseen.
        Rect at = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(at)) {
            return false;
        }
        // Walks up from the view; at each level, only the siblings after it are drawn over it.
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                View over = parent.getChildAt(i);
                Rect covers = new Rect();
                // Only a shown sibling with a background, whose visible rectangle contains all of
                // the view's rectangle, hides the view; a partial overlap or a sibling without a
                // background still leaves it seen.
                if (over.isShown() && over.getBackground() != null && over.getGlobalVisibleRect(covers) && covers.contains(at)) {
                    return false;
                }
            }
        }
        return true;
    }
}
