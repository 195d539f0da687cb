/*
 * Tests the delivery contacts through the address picker activity, opened as the checkout opens it
 * for a delivery. Adding or editing a contact goes through a form activity. Saving the form starts
 * the picker again, and that intent is fed back into the same picker with controller.newIntent.
 * Picking a row starts the checkout with the contact as a parcelable extra. The Backend list
 * "ordAddrs" holds the saved contacts, and seed puts one there before the picker is opened.
 */
package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.order.AddClientORDProductInfoFinishActivity;
import com.lanbevex.main.order.SelectORDAddressActivity;
import com.lanbevex.main.order.SetORDUserAddrActivity;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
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

import backend.Backend;

/** The contacts (name, phone, address) an order is delivered to: add, pick, edit, delete. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdContactsTest {
    /**
     * Application context used to build the picker's intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Controller kept so the form's return intent reaches the same picker instance.
     */
    private ActivityController<SelectORDAddressActivity> controller;
    private SelectORDAddressActivity picker;

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    /** The picker as the checkout opens it for a delivery. */
    private void openPicker() {
        // The page and order-kind extras match what the checkout sends for a delivery, so picking
        // a row returns to the checkout.
        Intent intent = new Intent(context, SelectORDAddressActivity.class)
                .putExtra("page", "AddClientORDProductInfoFinishActivity").putExtra("oRDKindID", "2");
        controller = Robolectric.buildActivity(SelectORDAddressActivity.class, intent).setup();
        picker = controller.get();
    }

    private RecyclerView list() {
        return picker.findViewById(R.id.select_ord_address_page_recyclerview);
    }

    /**
     * Call before openPicker so the picker's first load lists this contact.
     */
    private void seed() {
        JsonObject addr = new JsonObject();
        addr.addProperty("ORD_UserAddrInfo_ID", "71");
        addr.addProperty("USR_AccountInfo_ID", "1");
        addr.addProperty("Name", "王小明");
        addr.addProperty("Phone", "0912345678");
        addr.addProperty("Gender", "1");
        addr.addProperty("Addr", "台北市信義區松高路1號");
        addr.addProperty("Email", "");
        Backend.list("ordAddrs").add(addr);
    }

    private SetORDUserAddrActivity form(Intent intent) {
        // Fails the test unless the intent opens the contact form, then builds that form from it.
        assertEquals(SetORDUserAddrActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SetORDUserAddrActivity.class, intent).setup().get();
    }

    private void type(SetORDUserAddrActivity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    @Test
    public void aNewContactIsSavedListedAndPickedForTheOrder() {
        openPicker();
        Screens.click(picker.findViewById(R.id.select_ord_address_page_add_btn));
        SetORDUserAddrActivity form = form(shadowOf(picker).getNextStartedActivity());
        type(form, R.id.set_ordUseraddr_page_nameEdit, "林美玲");
        type(form, R.id.set_ordUseraddr_page_phoneEdit, "0955111222");
        type(form, R.id.set_ordUseraddr_page_addrEdit, "新北市板橋區文化路1號");
        // Only name, phone and address are filled in; sending saves the contact.
        Screens.click(form.findViewById(R.id.set_ordUseraddr_page_sentBtn));

        AppTest.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The saved form starts the picker again rather than only finishing.
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectORDAddressActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, Backend.list("ordAddrs").size());
        assertEquals("新北市板橋區文化路1號", Backend.list("ordAddrs").get(0).getAsJsonObject().get("Addr").getAsString());

        // Delivering the return intent makes the picker reload and list the new address.
        controller.newIntent(back);
        AppTest.waitFor(() -> Screens.lists(list(), "新北市板橋區文化路1號"));
        Screens.click(Screens.row(list(), "新北市板橋區文化路1號").findViewById(R.id.get_ord_useraddr_info_list_adapter_item_linearlayout));
        Intent picked = shadowOf(picker).getNextStartedActivity();
        assertEquals(AddClientORDProductInfoFinishActivity.class.getName(), picked.getComponent().getClassName());
        // The picked contact travels to the checkout as a parcelable under this key.
        GetORDUserAddrInfoListRep rep = picked.getParcelableExtra("GetORDUserAddrInfoListRep");
        assertEquals("林美玲", rep.getName());
        assertEquals("0955111222", rep.getPhone());
    }

    @Test
    public void aContactIsEdited() {
        seed();
        openPicker();
        AppTest.waitFor(() -> Screens.lists(list(), "台北市信義區松高路1號"));
        // The row's swipe edit action opens the form already filled from the contact.
        Screens.click(Screens.row(list(), "台北市信義區松高路1號").findViewById(R.id.get_ord_useraddr_info_list_adapter_item_swipeEdit));
        SetORDUserAddrActivity form = form(shadowOf(picker).getNextStartedActivity());
        assertEquals("王小明", ((EditText) form.findViewById(R.id.set_ordUseraddr_page_nameEdit)).getText().toString());
        type(form, R.id.set_ordUseraddr_page_addrEdit, "台北市信義區松高路2號");
        Screens.click(form.findViewById(R.id.set_ordUseraddr_page_sentBtn));

        AppTest.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // Still one entry after saving, so an edit updates the contact instead of adding another.
        assertEquals(1, Backend.list("ordAddrs").size());
        assertEquals("台北市信義區松高路2號", Backend.list("ordAddrs").get(0).getAsJsonObject().get("Addr").getAsString());
    }

    @Test
    public void aContactIsDeletedAfterConfirming() {
        seed();
        openPicker();
        AppTest.waitFor(() -> Screens.lists(list(), "台北市信義區松高路1號"));
        // The row's swipe delete action asks first, in a CommonAlertDialogFragment.
        Screens.click(Screens.row(list(), "台北市信義區松高路1號").findViewById(R.id.get_ord_useraddr_info_list_adapter_item_swipeCancel));
        AppTest.waitFor(() -> picker.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        assertEquals("nothing is deleted before confirming", 1, Backend.list("ordAddrs").size());

        // Only after confirming does the backend drop the contact and the list drop its row.
        Screens.confirm(picker);
        AppTest.waitFor(() -> Backend.list("ordAddrs").size() == 0 && !Screens.lists(list(), "台北市信義區松高路1號"));
    }

    @Test
    public void aContactWithoutPhoneIsNotSent() {
        openPicker();
        Screens.click(picker.findViewById(R.id.select_ord_address_page_add_btn));
        SetORDUserAddrActivity form = form(shadowOf(picker).getNextStartedActivity());
        type(form, R.id.set_ordUseraddr_page_nameEdit, "林美玲");
        // Sent with a name but no phone.
        Screens.click(form.findViewById(R.id.set_ordUseraddr_page_sentBtn));

        // The form refuses with the phone prompt toast, stores nothing, and stays open.
        assertEquals(form.getString(R.string.inputPhone), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.list("ordAddrs").size());
        assertFalse(form.isFinishing());
    }
}
