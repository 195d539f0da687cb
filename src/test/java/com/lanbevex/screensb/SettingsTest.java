/*
 * Tests the settings list and the screens it leads to against the backend's JSON data. settings()
 * registers the device, signs in and opens the list with the member's phone as an extra, then
 * waits for all eight rows, so a row can be tapped by its fixed index. A test taps a row and,
 * where the app asks, the right-hand button of its alert, then checks the started intent, the
 * locally stored account or the backend data. The password tests build the change screen on their
 * own.
 */
package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.LanguageModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.LanguageModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.changephone.ChangePhoneAuthActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.main.manage.ChangePwdActivity;
import com.lanbevex.main.my.MySettingActivity;
import com.lanbevex.main.my.SelectLanguageActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import backend.Backend;

/** The settings: their list, language, phone, password, notifications and logout. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    // Rows of a signed-in member: language, phone, password, the two links, notifications, logout, version.
    private static final int LANGUAGE_ROW = 0, PHONE_ROW = 1, ALERT_ROW = 5, LOGOUT_ROW = 6, ROWS = 8;

    @Before
    public void setUp() {
        // Only the data is set up here; each test signs in through settings() or changePassword().
        AppTest.backend();
    }

    private static JsonObject account() {
        return Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
    }

    /** The settings as the my page opens them, once their rows are in. */
    private MySettingActivity settings() {
        // Registers the device before sign-in, so a Devices entry exists for the notification test
        // to read.
        Host.registerDevice(context);
        AppTest.signIn(context);
        Intent intent = new Intent(context, MySettingActivity.class).putExtra("cellphone", AppTest.PHONE);
        MySettingActivity activity = Robolectric.buildActivity(MySettingActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_setting_page_recyclerview);
        // All eight rows must be attached. On the tall screen none is scrolled off, so
        // getChildAt(row) matches the row's position.
        Views.await(() -> list.getChildCount() == ROWS);
        return activity;
    }

    private static void tapRow(MySettingActivity activity, int row) {
        Host.tap(((RecyclerView) activity.findViewById(R.id.my_setting_page_recyclerview)).getChildAt(row));
    }

    private static void confirm(MySettingActivity activity) {
        // Waits for the app's alert, then taps its right-hand button to accept it.
        AppTest.waitFor(() -> Host.alert(activity) != null);
        Host.tap(Host.alert(activity).findViewById(R.id.common_alert_dialog_fragment_right_text));
    }

    @Test
    public void theListShowsTheServersLinksAndTheVersion() throws Exception {
        MySettingActivity activity = settings();
        // The links and the version fill in after the rows, so both the privacy text and the
        // installed versionName are polled for.
        Views.waitShows(activity.findViewById(android.R.id.content), "隱私權政策");
        Views.waitShows(activity.findViewById(android.R.id.content),
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
    }

    @Test
    public void choosingSimplifiedChineseRebuildsTheScreensInIt() {
        // Read before any choice, in the default resources, for comparison with the word after
        // switching.
        String traditional = context.getString(R.string.main_tab_coupon);
        MySettingActivity settings = settings();
        tapRow(settings, LANGUAGE_ROW);
        Activity activity = Robolectric.buildActivity(SelectLanguageActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.select_language_page_recyclerview);
        Views.await(() -> list.getChildCount() == 2);

        // The list has two languages, and the second row is Simplified Chinese.
        Host.tap(list.getChildAt(1));

        LanguageModel saved = LanguageModelDAO.getLanguageModelFirst(activity);
        assertEquals("zh", saved.getLanguage());
        assertEquals("CN", saved.getCountry());
        // The choice saves language zh and country CN, then restarts the app at the main page.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
        // the screens built after the choice show the Simplified words
        Configuration simplified = new Configuration(context.getResources().getConfiguration());
        simplified.setLocale(Locale.SIMPLIFIED_CHINESE);
        // A context set to Simplified Chinese gives the expected tab word. The rebuilt main page
        // must show it, and it must differ from the word read before the choice.
        Context cn = context.createConfigurationContext(simplified);
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, next).setup().get();
        String coupon = ((TextView) main.findViewById(R.id.main_page_coupon)).getText().toString();
        assertEquals(cn.getString(R.string.main_tab_coupon), coupon);
        assertNotEquals(traditional, coupon);
    }

    @Test
    public void changingThePhoneStartsWithTheCurrentNumber() {
        MySettingActivity activity = settings();
        tapRow(activity, PHONE_ROW);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePhoneAuthActivity.class.getName(), next.getComponent().getClassName());
        // The change-phone screen receives the same number the settings list was opened with.
        assertEquals(AppTest.PHONE, next.getStringExtra("cellphone"));
    }

    @Test
    public void notificationsTurnOffAfterConfirming() {
        MySettingActivity activity = settings();
        tapRow(activity, ALERT_ROW);
        confirm(activity);
        // Once confirmed, the change reaches the backend, and the first device's Alert becomes the
        // string 0.
        Views.await(() -> "0".equals(Backend.str(Backend.list("Devices").get(0).getAsJsonObject(), "Alert")));
    }

    @Test
    public void loggingOutForgetsTheAccountAndOpensTheLogin() {
        MySettingActivity activity = settings();
        tapRow(activity, LOGOUT_ROW);
        confirm(activity);

        // Logout starts the login screen, deletes the local account row and clears LoggedIn on the
        // backend account.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(UserAccountModelDAO.getUserAccountModelFirst(context));
        Views.await(() -> !account().get("LoggedIn").getAsBoolean());
    }

    private static String password() {
        return Backend.str(account(), "UserPWD");
    }

    private Activity changePassword(String oldPassword, String newPassword) {
        // Signs in so the screen has a member. The same new password goes into both new fields, so
        // only the old one varies between tests.
        AppTest.signIn(context);
        Activity activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.change_pwd_page_oldPwd_edit)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.change_pwd_page_newPwd_edit)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.change_pwd_page_newPwd_2_edit)).setText(newPassword);
        Host.tap(activity.findViewById(R.id.change_pwd_page_sent_btn));
        return activity;
    }

    @Test
    public void thePasswordIsChangedWithTheRightOldOne() {
        Activity activity = changePassword(AppTest.PASSWORD, "newpass99");
        // The screen finishes only on success. Then the backend and the locally stored account
        // both hold the new password.
        Views.await(activity::isFinishing);
        assertEquals("newpass99", password());
        assertEquals("newpass99", UserAccountModelDAO.getUserAccountModelFirst(context).getUserPWD());
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        Activity activity = changePassword("wrong", "newpass99");
        // A wrong old password shows the app's alert, the screen stays open, and the backend
        // password is unchanged.
        Views.await(() -> Host.alert((androidx.fragment.app.FragmentActivity) activity) != null);
        assertFalse(activity.isFinishing());
        assertEquals(AppTest.PASSWORD, password());
    }

    @Test
    public void anEmptyOldPasswordIsCaughtBeforeSending() {
        changePassword("", "newpass99");
        // The empty field is caught on the device: the toast is checked right after the tap with
        // no wait, and the backend password stays as it was.
        assertEquals(context.getString(R.string.routine_pwd_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(AppTest.PASSWORD, password());
    }
}
