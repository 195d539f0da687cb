/*
 * Tests the order-taking store list, its search, the address picker that re-sorts it, and the
 * table-code scanner. Each screen is built from the intent the previous one started, read off
 * Robolectric's queue. Results return to the store list through controller.newIntent. With no
 * camera, the scanner is fed a decoded code through the callback its view holds, read by
 * reflection. The sign-in test instead steps the scanner through stop and restart to see it pick
 * up a new session.
 */
package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.order.AddClientORDProductInfoActivity;
import com.lanbevex.main.order.AddClientORDProductInfoFinishActivity;
import com.lanbevex.main.order.ORDManageAcrivity;
import com.lanbevex.main.order.ORDManageSearchResultActivity;
import com.lanbevex.main.order.OrdScanTableActivity;
import com.lanbevex.main.order.SelectORDAddressActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import backend.Backend;

/** Order-taking stores near me, their search, and a table code scanned in a store. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdStoresTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    @Test
    public void theStoresNearMeTakeOrdersAndOneOpensItsMenu() {
        ORDManageAcrivity activity = Robolectric.buildActivity(ORDManageAcrivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ord_manage_page_recyclerview);
        // The list fills after loading, so waiting for one store covers the others checked next.
        AppTest.waitFor(() -> Screens.lists(list, "藍貝咖啡 板橋店"));
        assertTrue(Screens.lists(list, "藍貝咖啡 信義店"));
        assertFalse("a store without ordering is left out", Screens.lists(list, "晨光書店"));

        Screens.click(Screens.row(list, "藍貝咖啡 信義店"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddClientORDProductInfoActivity.class.getName(), next.getComponent().getClassName());
        // The menu gets store and company IDs as string extras; store 1 is the one the menu tests
        // open directly.
        assertEquals("1", next.getStringExtra("ORG_Store_ID"));
        assertEquals("1", next.getStringExtra("ORG_Company_ID"));
    }

    @Test
    public void aSearchFromTheStoreListShowsTheMatchingStores() {
        ORDManageAcrivity stores = Robolectric.buildActivity(ORDManageAcrivity.class).setup().get();
        // The view with this _btn id is an EditText; sending IME_ACTION_SEARCH from it starts the
        // search screen with the typed words.
        EditText box = stores.findViewById(R.id.ord_manage_page_search_btn);
        box.setText("板橋");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(stores).getNextStartedActivity();
        assertEquals(ORDManageSearchResultActivity.class.getName(), search.getComponent().getClassName());

        ORDManageSearchResultActivity activity = Robolectric.buildActivity(ORDManageSearchResultActivity.class, search).setup().get();
        RecyclerView list = activity.findViewById(R.id.ord_manage_search_result_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "藍貝咖啡 板橋店"));
        // Only stores whose name contains the search words are listed.
        assertFalse(Screens.lists(list, "藍貝咖啡 信義店"));
    }

    @Test
    public void aChosenAddressListsTheStoresNearestToIt() {
        JsonObject addr = new JsonObject();
        addr.addProperty("ORD_UserAddrInfo_ID", "71");
        addr.addProperty("USR_AccountInfo_ID", "1");
        addr.addProperty("Name", "林美玲");
        addr.addProperty("Phone", "0955111222");
        addr.addProperty("Addr", "新北市板橋區府中路1號");
        addr.addProperty("Lat", "25.0090");
        addr.addProperty("Lon", "121.4590");
        // The address goes straight into the backend's list before the store list starts, so the
        // picker has one entry to show.
        Backend.list("ordAddrs").add(addr);
        ActivityController<ORDManageAcrivity> controller = Robolectric.buildActivity(ORDManageAcrivity.class).setup();
        ORDManageAcrivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.ord_manage_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "藍貝咖啡 板橋店"));

        Screens.click(activity.findViewById(R.id.ord_manage_page_local_linearlayout));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectORDAddressActivity.class.getName(), pick.getComponent().getClassName());
        SelectORDAddressActivity picker = Robolectric.buildActivity(SelectORDAddressActivity.class, pick).setup().get();
        RecyclerView contacts = picker.findViewById(R.id.select_ord_address_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(contacts, "新北市板橋區府中路1號"));
        Screens.click(Screens.row(contacts, "新北市板橋區府中路1號").findViewById(R.id.get_ord_useraddr_info_list_adapter_item_linearlayout));

        // The picker's result is delivered to the running store list, which shows the chosen
        // address and reloads stores ordered by distance from it.
        controller.newIntent(shadowOf(picker).getNextStartedActivity());
        assertEquals("新北市板橋區府中路1號", ((TextView) activity.findViewById(R.id.ord_manage_page_local_btn)).getText().toString());
        // Waiting for two items and the second store ensures the reload after choosing the address
        // has finished, not just the first load.
        AppTest.waitFor(() -> list.getAdapter().getItemCount() == 2 && Screens.lists(list, "藍貝咖啡 信義店"));
        // Position 0 may have no bound view after the reload; scrolling there and waiting for its
        // holder makes its view readable.
        list.scrollToPosition(0);
        AppTest.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertTrue("the nearest store comes first", Screens.shows(list.findViewHolderForAdapterPosition(0).itemView, "藍貝咖啡 板橋店"));
    }

    @Test
    public void aScannedTableCodeOpensTheCheckoutOfThatTable() throws Exception {
        OrdScanTableActivity activity = Robolectric.buildActivity(OrdScanTableActivity.class).setup().get();
        // a signed-in member sees the scanner, and is not asked to log in
        assertTrue(activity.findViewById(R.id.zxing_barcode_scanner).isShown());
        assertFalse(activity.findViewById(R.id.commonNoLoginLayoutText).isShown() || activity.findViewById(R.id.commonNoLoginLayoutSent).isShown());
        // The code names a table; the checkout must be started with that table's record ID and
        // name.
        scan(activity, "http://127.0.0.1:8765/ord/table/1-A2");
        // the scanner's camera permission request is started too: the next screen is the first intent naming one
        AppTest.waitFor(() -> {
            Intent started = shadowOf(activity).peekNextStartedActivity();
            // Intents with no component, such as the permission request, are taken off the queue
            // until one naming a screen is at its head; peeking leaves that one for the read
            // below.
            for (; started != null && started.getComponent() == null; started = shadowOf(activity).peekNextStartedActivity()) {
                shadowOf(activity).getNextStartedActivity();
            }
            return started != null;
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddClientORDProductInfoFinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("RES_StoreTable_ID"));
        assertEquals("A2", next.getStringExtra("TableName"));
        // The scanner finishes itself once it has handed off to the checkout.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnknownTableCodeIsRefused() throws Exception {
        OrdScanTableActivity activity = Robolectric.buildActivity(OrdScanTableActivity.class).setup().get();
        scan(activity, "http://127.0.0.1:8765/ord/table/9-Z9");
        // An unknown code brings the not-found alert and leaves the scanner open for another try.
        AppTest.waitFor(() -> Screens.alerts(activity, "查無此桌號"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aMemberWhoLogsInFromTheScannerComesBackToIt() {
        // Deleting the stored account signs the member out, so the scanner shows the login prompt
        // instead.
        UserAccountModelDAO.deleteUserAccountModel(context);
        ActivityController<OrdScanTableActivity> controller = Robolectric.buildActivity(OrdScanTableActivity.class).setup();
        assertTrue(controller.get().findViewById(R.id.commonNoLoginLayoutSent).isShown());
        // The same instance is stopped, signed in and restarted, so the screen must recheck the
        // session when it returns rather than closing.
        controller.pause().stop();
        AppTest.signIn(context);
        controller.restart().resume();
        assertFalse(controller.get().isFinishing());
    }

    /** The camera decodes the code: hands it to the callback the screen gave the scanner view. */
    private static void scan(OrdScanTableActivity activity, String code) throws Exception {
        // The compound scanner wraps a BarcodeView, which keeps the callback from its decode call
        // in a private field named callback.
        BarcodeView view = ((CompoundBarcodeView) activity.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        Field callback = BarcodeView.class.getDeclaredField("callback");
        // With the field readable, a QR result is built holding only the text, with no raw bytes,
        // points or source image.
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null));
    }
}
