/*
 * Tests the e-order message screen, the saved-contact picker and the new-contact form, each built
 * alone from an intent shaped like the one its calling screen sends. Results are checked either in
 * the intent a screen starts to hand data back (ActionCode and Message, the picked contact, an
 * isRefresh flag) or in the contacts the backend stored under "ordAddrs". setUp gives every test a
 * fresh backend and a signed-in user, so contact counts start at zero.
 */
package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.main.ordec.AddClientORDECProductInfoFinishActivity;
import com.lanbevex.main.ordec.ORDECInfoMessageActivity;
import com.lanbevex.main.ordec.ORDECRecordActivity;
import com.lanbevex.main.ordec.SelectORDECAddressActivity;
import com.lanbevex.main.ordec.SetORDECUserAddrActivity;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import app.net.order.SetUserAddrInfoApi;
import backend.Backend;

/** E-order messages and the contacts picked for an e-order. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdecScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    @Test
    public void aRefundAccountIsTypedAndHandedBackToTheRecords() {
        // "page" names the screen the typed text goes back to, and ActionCode "0027" has to come
        // back unchanged with it.
        Intent intent = new Intent(context, ORDECInfoMessageActivity.class)
                .putExtra("ActionCode", "0027").putExtra("page", "ORDECRecordActivity");
        Activity activity = Robolectric.buildActivity(ORDECInfoMessageActivity.class, intent).setup().get();
        TextView send = activity.findViewById(R.id.orderInfomessagePageSentBtn);

        // Sending with an empty field starts no screen, so nothing is handed back.
        Screens.click(send);
        assertNull("nothing typed, nothing sent", shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.orderInfomessagePageMsgEdit)).setText("012-3456789");
        Screens.click(send);
        // The typed text returns as Message, together with the same ActionCode, in an intent that
        // starts the records page.
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(ORDECRecordActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("0027", back.getStringExtra("ActionCode"));
        assertEquals("012-3456789", back.getStringExtra("Message"));
    }

    /**
     * Falls back to an empty array when no contact has been stored, so a size check reads 0 before
     * any save.
     */
    private static JsonArray addresses() {
        return Backend.data().has("ordAddrs") ? Backend.data().getAsJsonArray("ordAddrs") : new JsonArray();
    }

    @Test
    public void aSavedContactIsPickedForTheInvoiceAndCanBeDeleted() {
        // Stores one contact through the API before the picker opens, so the picker has a row to
        // show.
        AppTest.send(cb -> SetUserAddrInfoApi.requestSetUserAddrInfo(context, cb, "王小明", "0911222333", "1", "台北市信義區松高路1號", "", "ming@example.com", "0"));

        // "page" and "Action" tell the picker where to send the contact and for which field; the
        // picked contact is for the invoice.
        Intent intent = new Intent(context, SelectORDECAddressActivity.class)
                .putExtra("page", "AddClientORDECProductInfoFinishActivity").putExtra("Action", "Invoice");
        SelectORDECAddressActivity activity = Robolectric.buildActivity(SelectORDECAddressActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.select_ordec_address_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "王小明"));
        assertFalse("the words of an empty list stay hidden", activity.findViewById(R.id.no_data_textview).isShown());
        TextView tip = activity.findViewById(R.id.select_ordec_address_page_title_tip);
        // With contacts listed, the list's title tip shows while the empty-list text stays hidden.
        assertTrue("the list's title tip shows its words", tip.isShown() && "常用地址".equals(tip.getText().toString()));

        // The tap goes to the row's inner layout, which returns the contact to the checkout with
        // Action echoed as "Invoice".
        Screens.click(Screens.row(list, "王小明").findViewById(R.id.getOrdecUseraddrInfoListAdapterItem_linearlayout));
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddClientORDECProductInfoFinishActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Invoice", back.getStringExtra("Action"));
        assertEquals("王小明", ((GetORDUserAddrInfoListRep) back.getParcelableExtra("GetORDUserAddrInfoListRep")).getName());

        // The row's delete button asks for confirmation; after it, the wait needs both the backend
        // and the list to be empty of the contact.
        Screens.click(Screens.row(list, "王小明").findViewById(R.id.getOrdecUseraddrInfoListAdapterItem_swipe_cancel));
        Ui.confirm(activity);
        AppTest.waitFor(() -> addresses().size() == 0 && !Screens.lists(list, "王小明"));
    }

    @Test
    public void withoutContactsThePickerSaysSo() {
        Intent intent = new Intent(context, SelectORDECAddressActivity.class)
                .putExtra("page", "AddClientORDECProductInfoFinishActivity").putExtra("Action", "Invoice");
        SelectORDECAddressActivity activity = Robolectric.buildActivity(SelectORDECAddressActivity.class, intent).setup().get();
        TextView none = activity.findViewById(R.id.no_data_textview);
        // The empty-list text shows only after the contact request has come back with none.
        AppTest.waitFor(none::isShown);
        assertEquals("尚無常用聯絡人", none.getText().toString());
    }

    @Test
    public void aNewContactNeedsAnEmailAndIsSavedForTheList() {
        SetORDECUserAddrActivity activity = Robolectric.buildActivity(SetORDECUserAddrActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.set_ordec_useraddr_page_name_edit)).setText("林小華");
        ((EditText) activity.findViewById(R.id.set_ordec_useraddr_page_phone_edit)).setText("0922333444");
        ((EditText) activity.findViewById(R.id.set_ordec_useraddr_page_addr_edit)).setText("新北市板橋區文化路1號");
        // Without an email the form refuses to save: it shows a toast, and no contact is stored.
        Screens.click(activity.findViewById(R.id.set_ordec_useraddr_page_sent_btn));
        assertEquals(activity.getString(2131820591), ShadowToast.getTextOfLatestToast());
        assertEquals(0, addresses().size());

        ((EditText) activity.findViewById(R.id.set_ordec_useraddr_page_email_edit)).setText("hua@example.com");
        Screens.click(activity.findViewById(R.id.set_ordec_useraddr_page_sent_btn));
        // Once an email is typed, saving goes through a request, so the test waits for the form to
        // start the picker.
        AppTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectORDECAddressActivity.class.getName(), back.getComponent().getClassName());
        // The picker is started with isRefresh true so that it reloads its list and shows the new
        // contact.
        assertEquals(true, back.getBooleanExtra("isRefresh", false));
        assertEquals("hua@example.com", addresses().get(0).getAsJsonObject().get("Email").getAsString());
    }
}
