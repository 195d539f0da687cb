/*
 * Exercises the reservation screens under Robolectric against the in-process Backend. Each test
 * starts from setUp's prepared backend and signed-in member, builds one or more activities, and
 * drives their lists through Screens and Ui. It then checks the Intent that was started, the text
 * on screen, or the rows stored under "reserveInfos". The helpers build on each other: times opens
 * the period screen of store 1 with its lists loaded, and form continues from there to the booking
 * form. book posts a reservation straight through ClientAddReserveApi so list tests have a row,
 * and reservation reads that stored row back.
 */
package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.reserve.AddReserveInfoActivity;
import com.lanbevex.main.reserve.AddReserveTimeActivity;
import com.lanbevex.main.reserve.GetClientReserveInfoListActivity;
import com.lanbevex.main.reserve.ReserveInfoMessageActivity;
import com.lanbevex.main.reserve.ReserveInfoMessageSelectActivity;
import com.lanbevex.main.reserve.ReserveManageAcrivity;
import com.lanbevex.main.reserve.ReserveManageSearchResultActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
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
import java.util.Calendar;

import app.image.DialogUtil;
import app.model.DialogType;
import backend.Backend;
import reserve.api.ClientAddReserveApi;

/** Reservations: the stores taking them, booking a period for a party, my reservations, cancel and messages. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReserveTest {
    /**
     * The Robolectric application, used by the helpers to build intents, send the connectivity
     * broadcast and call the reservation API.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so each one starts signed in; the signed-out test deletes the
        // account itself after this.
        AppTest.backend();
        AppTest.signIn(context);
    }

    /**
     * Gives a fresh Calendar on every call, one day past now; adding to DATE rolls over month and
     * year, so Jan 31 becomes Feb 1.
     */
    private static Calendar tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        return day;
    }

    /** Books store 1 tomorrow at 17:30 through the app's reservation request. */
    private void book(String adults) {
        // The request takes tomorrow as yyyy/MM/dd, while the screens show it as MM/dd. The 17:30
        // start is the period the other tests look for. The party size goes in as a string, so
        // book("18") fills 18 places.
        AppTest.send(cb -> ClientAddReserveApi.clientAddReserve(context, cb, "1", "1", new SimpleDateFormat("yyyy/MM/dd").format(tomorrow().getTime()), "1", "17:30", "19:00", adults, "0",
                "王小明", "0912345678", "1", ""));
    }

    /** My reservations, opened as on a device: the sticky connectivity broadcast it registers for loads the list. */
    private GetClientReserveInfoListActivity myReservations() {
        // Sent before the activity is built, because a sticky broadcast is delivered at once to a
        // receiver registered after it was sent.
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return Robolectric.buildActivity(GetClientReserveInfoListActivity.class).setup().get();
    }

    private JsonObject reservation() {
        // Always reads index 0, so it assumes a single booking exists. On an empty "reserveInfos"
        // array, get(0) throws.
        return Backend.list("reserveInfos").get(0).getAsJsonObject();
    }

    /** The period screen of store 1 with the party and tomorrow picked, its periods loaded. */
    private AddReserveTimeActivity times(String adults) {
        // Store and company "1" are the ids the stores list is shown to pass for a store. The
        // remaining extras are handed over as the screen reads them.
        Intent intent = new Intent(context, AddReserveTimeActivity.class).putExtra("ORG_Store_ID", "1").putExtra("ORG_Company_ID", "1")
                .putExtra("page", "ReserveStoreList").putExtra("isCanSelectStore", false);
        AddReserveTimeActivity time = Robolectric.buildActivity(AddReserveTimeActivity.class, intent).setup().get();
        RecyclerView dates = time.findViewById(R.id.add_reserve_time_page_date_recyclerview);
        // Dates arrive asynchronously; Screens.row would return null, and the click would have no
        // row, if tomorrow's box were not waited for.
        AppTest.waitFor(() -> Screens.lists(dates, new SimpleDateFormat("MM/dd").format(tomorrow().getTime())));

        Ui.click(Screens.row(time.findViewById(R.id.add_reserve_time_page_adults_recyclerview), adults));
        Ui.click(Screens.row(dates, new SimpleDateFormat("MM/dd").format(tomorrow().getTime())));
        AppTest.waitFor(() -> Screens.lists(time.findViewById(R.id.add_reserve_time_page_time_recyclerview), "17:30"));
        return time;
    }

    /** The booking form for store 1, on its way from tomorrow's 17:30 period for the given party. */
    private AddReserveInfoActivity form(String adults) {
        AddReserveTimeActivity time = times(adults);
        // Picks the 17:30 period and sends; the screen must start the booking form, or
        // getNextStartedActivity returns null and the next line fails.
        Ui.click(Screens.row(time.findViewById(R.id.add_reserve_time_page_time_recyclerview), "17:30"));
        Ui.click(time.findViewById(R.id.add_reserve_time_page_sent_btn));

        // Taking the started Intent consumes it, and the form is then built from that same Intent,
        // so it receives every extra the period screen put in.
        Intent next = shadowOf(time).getNextStartedActivity();
        assertEquals(AddReserveInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("17:30", next.getStringExtra("ReserveStartTime"));
        AddReserveInfoActivity form = Robolectric.buildActivity(AddReserveInfoActivity.class, next).setup().get();
        EditText name = form.findViewById(R.id.add_reserve_info_page_name_edit);
        // The name field is filled from the signed-in member once the form has loaded. Waiting for
        // it means the later send sees a complete form.
        AppTest.waitFor(() -> "王小明".equals(name.getText().toString()));
        return form;
    }

    @Test
    public void theStoresTakingReservationsOpenTheBookingOfOne() {
        ReserveManageAcrivity activity = Robolectric.buildActivity(ReserveManageAcrivity.class).setup().get();
        // The list sits in a fragment attached after setup, so the view can still be absent; the
        // null check comes first to keep Screens.row off a null list.
        AppTest.waitFor(() -> activity.findViewById(R.id.reserve_store_list_fragment_recyclerview) != null
                && Screens.lists(activity.findViewById(R.id.reserve_store_list_fragment_recyclerview), "藍貝咖啡 板橋店"));
        RecyclerView list = activity.findViewById(R.id.reserve_store_list_fragment_recyclerview);
        assertFalse("a store without reservations is left out", Screens.lists(list, "晨光書店"));

        // Taps a different store from the one waited for; the asserted ORG_Store_ID "1" is that
        // store's id, which times() also uses.
        Screens.click(Screens.row(list, "藍貝咖啡 信義店"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddReserveTimeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("ORG_Store_ID"));
    }

    @Test
    public void anAlertConfirmedOnTheRecreatedStoresScreenIsHandled() {
        ActivityController<ReserveManageAcrivity> controller = Robolectric.buildActivity(ReserveManageAcrivity.class).setup();
        AppTest.waitFor(() -> controller.get().findViewById(R.id.reserve_store_list_fragment_recyclerview) != null
                && Screens.lists(controller.get().findViewById(R.id.reserve_store_list_fragment_recyclerview), "藍貝咖啡 板橋店"));
        // Recreating replaces the activity instance. controller.get() afterwards returns the new
        // one, and the dialog must be shown and confirmed on it, not on the instance built above.
        controller.recreate();
        ReserveManageAcrivity activity = controller.get();
        AppTest.waitFor(() -> Screens.lists(activity.findViewById(R.id.reserve_store_list_fragment_recyclerview), "藍貝咖啡 板橋店"));
        // An alert with only an ENTER button; Screens.confirm presses that button, and the wait
        // after it passes only if the fragment is removed.
        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, "x",
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        Screens.confirm(activity);
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") == null);
    }

    @Test
    public void aSearchListsTheMatchingStoresTakingReservations() {
        ReserveManageAcrivity stores = Robolectric.buildActivity(ReserveManageAcrivity.class).setup().get();
        // The view behind this id is used as an EditText. The editor action stands in for the
        // keyboard's search key, which starts the result screen with the typed text.
        EditText box = stores.findViewById(R.id.reserve_manage_page_search_btn);
        box.setText("板橋");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(stores).getNextStartedActivity();
        assertEquals(ReserveManageSearchResultActivity.class.getName(), search.getComponent().getClassName());

        // The result screen is built from the started Intent, so it searches for what was typed;
        // only the matching store may be listed.
        ReserveManageSearchResultActivity activity = Robolectric.buildActivity(ReserveManageSearchResultActivity.class, search).setup().get();
        RecyclerView list = activity.findViewById(R.id.reserve_managesearchresult_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "藍貝咖啡 板橋店"));
        assertFalse(Screens.lists(list, "藍貝咖啡 信義店"));
    }

    @Test
    public void aPeriodIsBookedForAParty() {
        AddReserveInfoActivity form = form("4");
        // Sending asks for confirmation in the common alert dialog first. Nothing is stored until
        // Screens.confirm presses its enter button.
        Screens.click(form.findViewById(R.id.add_reserve_info_page_sent_btn));
        AppTest.waitFor(() -> form.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        Screens.confirm(form);

        // Waits for exactly one stored booking, so the reservation() reads below see this booking.
        AppTest.waitFor(() -> Backend.list("reserveInfos").size() == 1);
        assertEquals("17:30", reservation().get("ReserveStartTime").getAsString());
        assertEquals("4", reservation().get("Adults").getAsString());
        assertEquals("王小明", reservation().get("Name").getAsString());
    }

    @Test
    public void aPickedPeriodThePartyNoLongerFitsIsDropped() {
        // Seats taken before the screen opens. With 18 taken, a party of 2 makes 20 and still
        // fits, while a party of 4 would make 22.
        book("18");
        AddReserveTimeActivity time = times("2");
        // the party's two rows are labelled
        assertEquals("大人", ((TextView) time.findViewById(R.id.add_reserve_time_page_adults_seek_bar_text)).getText().toString());
        assertEquals("小孩", ((TextView) time.findViewById(R.id.add_reserve_time_page_children_seek_bar_text)).getText().toString());
        // tomorrow's box reads its date, then its weekday once
        int[] week = {R.string.reserve_week_sun, R.string.reserve_week_mon, R.string.reserve_week_tue, R.string.reserve_week_wed,
                R.string.reserve_week_thu, R.string.reserve_week_fri, R.string.reserve_week_sat};
        String date = new SimpleDateFormat("MM/dd").format(tomorrow().getTime());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array; a Wednesday (4) picks reserve_week_wed at index 3.
        assertEquals(date + "\n(" + time.getString(week[tomorrow().get(Calendar.DAY_OF_WEEK) - 1]) + ")",
                Screens.find(Screens.row(time.findViewById(R.id.add_reserve_time_page_date_recyclerview), date), date).getText().toString());
        RecyclerView periods = time.findViewById(R.id.add_reserve_time_page_time_recyclerview);
        // a period's times stand inside its box, whose colour tells its state
        assertTrue(Screens.shows(Screens.row(periods, "17:30").findViewById(R.id.add_reserve_time_adapter_item_linearlayout), "17:30"));
        // 17:30 is picked while the party of 2 still fits, so the change of party below has a
        // chosen period to drop.
        Ui.click(Screens.row(periods, "17:30"));
        // 18 of the store's 20 seats are taken at 17:30: a party of 4 reloads the periods without it
        Ui.click(Screens.row(time.findViewById(R.id.add_reserve_time_page_adults_recyclerview), "4"));
        // the party size no longer chosen reads in dark grey again
        View two = Screens.row(time.findViewById(R.id.add_reserve_time_page_adults_recyclerview), "2");
        assertEquals(time.getColor(R.color.text_unselected), Screens.find(two, "2").getCurrentTextColor());
        // the party sizes stand side by side: the chosen 4 is shown beside 2, within the list's width
        View four = Screens.row(time.findViewById(R.id.add_reserve_time_page_adults_recyclerview), "4");
        assertTrue(two.getRight() <= four.getLeft() && four.getRight() <= ((View) four.getParent()).getWidth());
        // After the reload, 17:30 is marked full for the party of 4.
        assertTrue(Screens.shows(Screens.row(periods, "17:30"), "額滿"));
        // Clicking the full period and sending must start nothing; the only response is a toast
        // with s_reserve_time_render.
        Ui.click(Screens.row(periods, "17:30"));
        Ui.click(time.findViewById(R.id.add_reserve_time_page_sent_btn));
        assertNull(shadowOf(time).getNextStartedActivity());
        assertEquals(time.getString(R.string.s_reserve_time_render), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myReservationIsCancelled() {
        // One booking for two is stored first, so the list has a row to show as booked.
        book("2");
        GetClientReserveInfoListActivity activity = myReservations();
        RecyclerView list = activity.findViewById(R.id.get_client_reserve_info_list_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "訂位成功"));
        // With a row shown, the empty-list text must stay hidden; its counterpart is
        // withoutReservationsMyListSaysSo.
        assertFalse("the words of an empty list stay hidden", activity.findViewById(R.id.no_data_layout_text).isShown());
        View row = Screens.row(list, "訂位成功");
        assertTrue("the store logo is small", row.findViewById(R.id.get_client_reserve_info_list_adapter_item_image).getWidth() < row.getWidth() / 4);

        // The row is looked up again, because Screens.row scrolls and lays out the list, which can
        // rebind rows. Each row holds its own RecyclerView of actions.
        RecyclerView menus = Screens.row(list, "訂位成功").findViewById(R.id.get_client_reserve_info_list_adapter_item_menu_recyclerview);
        Screens.click(Screens.row(menus, "取消訂位"));
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        // The cancel takes effect only after the alert is confirmed.
        Screens.confirm(activity);
        // The stored booking's status must change to "2" before the list is expected to show it as
        // cancelled.
        AppTest.waitFor(() -> "2".equals(reservation().get("RES_ReserveStatus_ID").getAsString()));
        AppTest.waitFor(() -> Screens.lists(list, "已取消"));
    }

    @Test
    public void myReservationsOpenedSignedOutListAfterSigningIn() {
        book("2");
        // Removes the stored account, so the screen opens in its signed-out layout; the booking
        // made just before stays in the backend.
        UserAccountModelDAO.deleteUserAccountModel(context);
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ActivityController<GetClientReserveInfoListActivity> controller = Robolectric.buildActivity(GetClientReserveInfoListActivity.class).setup();
        // Taps the signed-out layout's button; the member is then signed in directly, in place of
        // going through a sign-in screen.
        Screens.click(controller.get().findViewById(R.id.common_no_login_layout_sent));
        AppTest.signIn(context);
        // Pausing and resuming lets the screen notice the new sign-in and load the list, without
        // recreating it.
        controller.pause().resume();
        AppTest.waitFor(() -> Screens.lists(controller.get().findViewById(R.id.get_client_reserve_info_list_page_recyclerview), "訂位成功"));
    }

    @Test
    public void withoutReservationsMyListSaysSo() {
        // No booking is made, so the load returns an empty list.
        GetClientReserveInfoListActivity activity = myReservations();
        TextView none = activity.findViewById(R.id.no_data_layout_text);
        AppTest.waitFor(none::isShown);
        assertEquals("目前沒有訂位紀錄", none.getText().toString());
    }

    @Test
    public void aMessageIsLeftOnMyReservation() {
        book("2");
        GetClientReserveInfoListActivity activity = myReservations();
        RecyclerView list = activity.findViewById(R.id.get_client_reserve_info_list_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "訂位成功"));
        RecyclerView menus = Screens.row(list, "訂位成功").findViewById(R.id.get_client_reserve_info_list_adapter_item_menu_recyclerview);
        Screens.click(Screens.row(menus, "留言"));

        // The message entry first opens a chooser; its message button leads to the writing screen,
        // each built from the Intent the previous screen started.
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReserveInfoMessageSelectActivity.class.getName(), select.getComponent().getClassName());
        ReserveInfoMessageSelectActivity choice = Robolectric.buildActivity(ReserveInfoMessageSelectActivity.class, select).setup().get();
        Screens.click(choice.findViewById(R.id.reserve_info_message_select_page_msg_btn));
        Intent write = shadowOf(choice).getNextStartedActivity();
        assertEquals(ReserveInfoMessageActivity.class.getName(), write.getComponent().getClassName());

        ReserveInfoMessageActivity message = Robolectric.buildActivity(ReserveInfoMessageActivity.class, write).setup().get();
        ((EditText) message.findViewById(R.id.reserve_info_message_page_msg_edit)).setText("會晚十分鐘到");
        Screens.click(message.findViewById(R.id.reserve_info_message_page_sent_btn));
        // Waits for the message to be stored on the booking, under ReserveMsgReps.
        AppTest.waitFor(() -> reservation().getAsJsonArray("ReserveMsgReps").size() == 1);
        assertEquals("會晚十分鐘到", reservation().getAsJsonArray("ReserveMsgReps").get(0).getAsJsonObject().get("Message").getAsString());
        // The return to the list is started only after the send completes, so it is waited for.
        // peekNextStartedActivity leaves the Intent queued, and the next line takes it.
        AppTest.waitFor(() -> shadowOf(message).peekNextStartedActivity() != null);
        assertEquals(GetClientReserveInfoListActivity.class.getName(), shadowOf(message).getNextStartedActivity().getComponent().getClassName());
    }
}
