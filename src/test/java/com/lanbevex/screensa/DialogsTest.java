/*
 * Robolectric tests that open the dialog fragments raised by log-in, story search, member photo
 * and account management, then press their buttons. setUp only prepares the Backend data, so tests
 * that need a member call AppTest.signIn themselves. shown() polls the activity's support fragment
 * manager for a tag and returns the dialog, and buttons are then reached through its getDialog().
 * Each test checks the outcome of the button: the next started intent, the stored account, the
 * removed fragment or the updated field.
 */
package com.lanbevex.screensa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.home.HomeStoryListBySearchActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.main.my.MyAccountManageActivity;
import com.lanbevex.widget.ComMySelectBtn;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The dialogs the jobs open (besides the alerts, rating and log-in prompt tested with their screens): shown, and their buttons act. */
@RunWith(AppTestRunner.class)
public class DialogsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
    }

    /**
     * Polls until a fragment with this tag is added, then casts it; a tag that belongs to a
     * fragment other than a DialogFragment would throw ClassCastException.
     */
    private static DialogFragment shown(FragmentActivity activity, String tag) {
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aPhoneWithSeveralAccountsIsAskedToConfirmAndThenLogsIn() {
        // Gives the second account the test phone number too, so the typed phone matches two
        // accounts and the confirmation dialog appears.
        Backend.data().getAsJsonArray("Accounts").get(1).getAsJsonObject().addProperty("Cellphone", AppTest.PHONE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_page_multiAccount_edit)).setText(AppTest.PHONE);
        ((EditText) login.findViewById(R.id.login_page_pwd_edit)).setText(AppTest.PASSWORD);
        Screens.tap(login.findViewById(R.id.login_page_login_btn));
        DialogFragment confirm = shown(login, "CommonAlertLoginDialogFragment");
        assertTrue(Screens.shows(confirm.getDialog().getWindow().getDecorView(), "多個帳號"));
        // Pressing the right-hand button goes on with the log-in, and the stored account
        // afterwards holds the typed phone.
        Screens.tap(confirm.getDialog().findViewById(R.id.common_alert_dialog_fragment_right_text));
        assertEquals(MainPageActivity.class.getName(), Screens.next(login).getComponent().getClassName());
        assertEquals(AppTest.PHONE, UserAccountModelDAO.getUserAccountModelFirst(context).getUserAccount());
    }

    @Test
    public void holdingAStoryShowsItsPictureUntilClosed() {
        HomeStoryListBySearchActivity search = Robolectric.buildActivity(HomeStoryListBySearchActivity.class,
                new Intent(context, HomeStoryListBySearchActivity.class).putExtra("SearchText", "拿鐵")).setup().get();
        // The host's sticky connectivity broadcast, on which the screen loads its list.
        context.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView rows = search.findViewById(R.id.home_storylist_by_search_page_recyclerview);
        AppTest.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // A long press on the first result is what raises the picture dialog.
        Screens.hold(rows.findViewHolderForAdapterPosition(0).itemView);
        DialogFragment picture = shown(search, "StoryImageDialogFragment");
        Screens.tap(picture.getDialog().findViewById(R.id.story_image_dialog_fragment_enter_text));
        // The enter button closes the dialog, which shows when the tagged fragment is removed from
        // the manager.
        AppTest.waitFor(() -> search.getSupportFragmentManager().findFragmentByTag("StoryImageDialogFragment") == null);
    }

    @Test
    public void theMemberPhotoOffersCameraOrGalleryAndTheGalleryOpensThePicker() {
        AppTest.signIn(context);
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, new Intent(context, MainPageActivity.class)
                .putExtra("MainPageEnum", "My").putExtra("isLoginPageInto", true)).setup().get();
        AppTest.waitFor(() -> main.findViewById(R.id.my_fragment_person_image) != null);
        Screens.tap(main.findViewById(R.id.my_fragment_person_image));
        DialogFragment choice = shown(main, "SelectImageDialogFragment");
        Screens.tap(choice.getDialog().findViewById(R.id.select_image_dialog_fragment_pic));
        // A one-element array lets the lambda keep the intent it found, because a lambda can
        // capture only effectively final locals.
        Intent[] next = new Intent[1];
        // Each getNextStartedActivity call takes an intent off the queue, so the polls drop any
        // other started intents until the gallery intent with ACTION_GET_CONTENT comes up.
        AppTest.waitFor(() -> (next[0] = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()) != null
                && Intent.ACTION_GET_CONTENT.equals(next[0].getAction()));
        assertEquals("image/*", next[0].getType());
    }

    @Test
    public void aSetBirthdayIsChangedByItsYearOnly() {
        AppTest.signIn(context);
        MyAccountManageActivity manage = Robolectric.buildActivity(MyAccountManageActivity.class).setup().get();
        ComMySelectBtn birthday = manage.findViewById(R.id.my_account_manage_page_birthday);
        // The birthday starts as "1990/01/01" once the account data has loaded into the field.
        AppTest.waitFor(() -> "1990/01/01".equals(birthday.getValueTextview().getText().toString()));
        Screens.tap(birthday);
        DialogFragment year = shown(manage, "DateYearDialogFragment");
        // The dialog and its year picker exist only some time after the fragment is added, so both
        // are polled for before use.
        AppTest.waitFor(() -> year.getDialog() != null && year.getDialog().findViewById(R.id.dateyear_view_year_picker) != null);
        NumberPicker picker = year.getDialog().findViewById(R.id.dateyear_view_year_picker);
        assertEquals(1990, picker.getValue());
        picker.setValue(1988);
        Screens.tap(year.getDialog().findViewById(R.id.dateyear_view_enter_btn));
        // Only the year changes: the picker moves 1990 to 1988, and month and day stay 01/01.
        assertEquals("1988/01/01", birthday.getValueTextview().getText().toString());
    }
}
