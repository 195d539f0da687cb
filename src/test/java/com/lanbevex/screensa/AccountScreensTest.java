/*
 * Robolectric tests of the account screens: the welcome pager, log-in, a three-screen
 * registration, the phone change and the password reset. Each test types into EditTexts with
 * type(), taps with Screens.tap, then checks the class of the next started activity, a toast or
 * alert, the local account in UserAccountModelDAO, and the Backend Accounts found by
 * accountByPhone. setUp deletes the local account so each test starts signed out, and changePhone
 * signs in itself. Chained screens are built from the intent the previous screen started, so
 * extras such as the phone pass on as the app passes them.
 */
package com.lanbevex.screensa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.changephone.ChangePhoneAuthActivity;
import com.lanbevex.main.manage.ContractWebViewActivity;
import com.lanbevex.main.main.ForgetPwdActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.main.main.MainViewPagerActivity;
import com.lanbevex.main.main.RegistActivity;
import com.lanbevex.main.main.RegistAuthCodeActivity;
import com.lanbevex.main.main.RegistInformationActivity;
import com.lanbevex.main.main.ResetPwdActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Welcome pager, log-in, registration, the forgotten password and the change of phone, against the backend stand-in. */
@RunWith(AppTestRunner.class)
public class AccountScreensTest {
    /**
     * No account holds this phone at first, so it serves for registration and as the phone changed
     * to.
     */
    private static final String NEW_PHONE = "0933000111";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        // Removing the stored local account makes each test start signed out.
        UserAccountModelDAO.deleteUserAccountModel(context);
    }

    /**
     * This scans Accounts in order and returns the first one whose Cellphone matches, or null when
     * none does. An account without a Cellphone would throw.
     */
    private static JsonObject accountByPhone(String phone) {
        for (JsonElement e : Backend.data().getAsJsonArray("Accounts")) {
            if (phone.equals(e.getAsJsonObject().get("Cellphone").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Sets the text directly, without typing key by key.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void welcomePagerLeadsToLoginRegisterOrTheMainPage() {
        Activity welcome = Robolectric.buildActivity(MainViewPagerActivity.class).setup().get();
        // Each button opens its own screen: log-in, registration, or the main page without signing
        // in.
        Screens.tap(welcome.findViewById(R.id.main_viewpager_page_login_btn));
        assertEquals(LoginActivity.class.getName(), Screens.next(welcome).getComponent().getClassName());
        Screens.tap(welcome.findViewById(R.id.main_viewpager_page_register_btn));
        assertEquals(RegistActivity.class.getName(), Screens.next(welcome).getComponent().getClassName());
        Screens.tap(welcome.findViewById(R.id.main_viewpager_page_pass_btn));
        assertEquals(MainPageActivity.class.getName(), Screens.next(welcome).getComponent().getClassName());
    }

    @Test
    public void loginStoresTheAccountAndOpensTheMainPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // AppTest.PHONE and AppTest.PASSWORD match a backend account.
        type(login, R.id.login_page_multiAccount_edit, AppTest.PHONE);
        type(login, R.id.login_page_pwd_edit, AppTest.PASSWORD);
        Screens.tap(login.findViewById(R.id.login_page_login_btn));
        assertEquals(MainPageActivity.class.getName(), Screens.next(login).getComponent().getClassName());
        // A successful log-in stores the account locally under the phone that was typed.
        assertEquals(AppTest.PHONE, UserAccountModelDAO.getUserAccountModelFirst(context).getUserAccount());
    }

    @Test
    public void loginRefusesAWrongPasswordAndCatchesEmptyFields() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty, the account is asked for first, and the password only once the
        // account is filled.
        Screens.tap(login.findViewById(R.id.login_page_login_btn));
        assertEquals(context.getString(R.string.please_input_multiAccount), ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_page_multiAccount_edit, AppTest.PHONE);
        Screens.tap(login.findViewById(R.id.login_page_login_btn));
        assertEquals(context.getString(R.string.please_input_pwd), ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_page_pwd_edit, "wrong-password");
        Screens.tap(login.findViewById(R.id.login_page_login_btn));
        // A wrong password shows an alert mentioning 密碼 and neither moves on nor stores an
        // account.
        assertTrue(Screens.alertShows(login, "密碼"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(UserAccountModelDAO.getUserAccountModelFirst(context));
    }

    @Test
    public void registrationWithSmsCodeAndDetailsCreatesTheAccountAndShowsTheContract() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.regist_page_phone_edit, NEW_PHONE);
        ((CheckBox) regist.findViewById(R.id.regist_page_checkbox)).setChecked(false);
        Screens.tap(regist.findViewById(R.id.regist_page_sent_auth_btn));
        assertEquals(String.format(context.getString(R.string.regist_warn), context.getString(R.string.regist_private_rule),
                context.getString(R.string.regist_member_rule)), ShadowToast.getTextOfLatestToast());
        ((CheckBox) regist.findViewById(R.id.regist_page_checkbox)).setChecked(true);
        Screens.tap(regist.findViewById(R.id.regist_page_sent_auth_btn));
        // Once the box is ticked, the same tap opens the code screen.
        Intent toCode = Screens.next(regist);
        assertEquals(RegistAuthCodeActivity.class.getName(), toCode.getComponent().getClassName());

        RegistAuthCodeActivity code = Robolectric.buildActivity(RegistAuthCodeActivity.class, toCode).setup().get();
        // The backend accepts "1234" as the SMS code, and "9999" is refused in the other tests.
        type(code, R.id.regist_authCode_page_authcode_edit, "1234");
        Screens.tap(code.findViewById(R.id.regist_authCode_page_nextBtn));
        Intent toDetails = Screens.next(code);
        assertEquals(RegistInformationActivity.class.getName(), toDetails.getComponent().getClassName());
        // The phone reaches the details screen as its "phone" extra.
        assertEquals(NEW_PHONE, toDetails.getStringExtra("phone"));

        RegistInformationActivity details = Robolectric.buildActivity(RegistInformationActivity.class, toDetails).setup().get();
        type(details, R.id.regist_information_page_account_edit, NEW_PHONE);
        type(details, R.id.regist_information_page_pwd_edit, "secret99");
        type(details, R.id.regist_information_page_nickname_edit, "小華");
        Screens.tap(details.findViewById(R.id.regist_information_page_sent_btn));
        Intent toMain = Screens.next(details);
        assertEquals(MainPageActivity.class.getName(), toMain.getComponent().getClassName());
        // The new account is found in the backend by its phone, holding the password that was
        // typed.
        JsonObject account = accountByPhone(NEW_PHONE);
        assertNotNull(account);
        assertEquals("secret99", account.get("UserPWD").getAsString());
        assertEquals(NEW_PHONE, UserAccountModelDAO.getUserAccountModelFirst(context).getUserAccount());

        // The new member has agreed to no contract yet: the main page shows it at once.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, toMain).setup().get();
        // Screens.next(main, ContractWebViewActivity.class) finds the contract screen the main
        // page started, and that screen is then built to read its text.
        Activity contract = Robolectric.buildActivity(ContractWebViewActivity.class, Screens.next(main, ContractWebViewActivity.class)).setup().get();
        assertTrue(Screens.shows(contract.getWindow().getDecorView(), "會員服務條款"));
    }

    @Test
    public void registrationRefusesAWrongSmsCode() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.regist_page_phone_edit, NEW_PHONE);
        ((CheckBox) regist.findViewById(R.id.regist_page_checkbox)).setChecked(true);
        Screens.tap(regist.findViewById(R.id.regist_page_sent_auth_btn));
        // The code screen is built from the intent the registration screen started, as in the full
        // registration test.
        RegistAuthCodeActivity code = Robolectric.buildActivity(RegistAuthCodeActivity.class, Screens.next(regist)).setup().get();
        type(code, R.id.regist_authCode_page_authcode_edit, "9999");
        Screens.tap(code.findViewById(R.id.regist_authCode_page_nextBtn));
        assertTrue(Screens.alertShows(code, "驗證碼"));
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    /**
     * Signs in, opens the change screen for the current phone, asks for a code for NEW_PHONE, then
     * saves with the given code. The screen is returned so callers can check where it went.
     */
    private ChangePhoneAuthActivity changePhone(String code) {
        AppTest.signIn(context);
        Intent open = new Intent(context, ChangePhoneAuthActivity.class).putExtra("cellphone", AppTest.PHONE);
        ChangePhoneAuthActivity change = Robolectric.buildActivity(ChangePhoneAuthActivity.class, open).setup().get();
        type(change, R.id.change_phone_auth_page_phone_edit, NEW_PHONE);
        // Tapping the countdown button sends the code, and the backend records it under SentCodes.
        Screens.tap(change.findViewById(R.id.change_phone_auth_page_time));
        // Typing the code before the backend has recorded it would check against no code.
        AppTest.waitFor(() -> Backend.data().has("SentCodes") && Backend.data().getAsJsonObject("SentCodes").has(NEW_PHONE));
        type(change, R.id.change_phone_auth_page_authcode_edit, code);
        Screens.tap(change.findViewById(R.id.change_phone_auth_page_save_btn));
        return change;
    }

    @Test
    public void theSmsCodeSentToTheNewPhoneMovesTheAccountThereAndSignsOut() {
        ChangePhoneAuthActivity change = changePhone("1234");
        // With the right code, the account keeps ID 1, moves to the new phone, the old phone
        // disappears and the local account is deleted, so the app returns to log-in.
        assertEquals(LoginActivity.class.getName(), Screens.next(change).getComponent().getClassName());
        assertEquals("1", accountByPhone(NEW_PHONE).get("USR_AccountInfo_ID").getAsString());
        assertNull(accountByPhone(AppTest.PHONE));
        assertNull(UserAccountModelDAO.getUserAccountModelFirst(context));
    }

    @Test
    public void aWrongSmsCodeLeavesThePhoneAsItWas() {
        ChangePhoneAuthActivity change = changePhone("9999");
        assertTrue(Screens.alertShows(change, "驗證碼"));
        // A wrong code creates no account under the new phone and keeps the member signed in.
        assertNull(accountByPhone(NEW_PHONE));
        assertNotNull(UserAccountModelDAO.getUserAccountModelFirst(context));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndLogsIn() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.forget_pwd_page_phone_edit, AppTest.PHONE);
        Screens.tap(forget.findViewById(R.id.forget_pwd_page_auth_btn));
        // The code must exist in the backend before it is typed below.
        AppTest.waitFor(() -> Backend.data().getAsJsonObject("SentCodes") != null
                && Backend.data().getAsJsonObject("SentCodes").has(AppTest.PHONE));
        // Sending with no code entered shows Account_Error_Message_003 and goes nowhere.
        Screens.tap(forget.findViewById(R.id.forget_pwd_page_sent_btn));
        assertEquals(context.getString(R.string.Account_Error_Message_003), ShadowToast.getTextOfLatestToast());
        type(forget, R.id.forget_pwd_page_auth_edit, "1234");
        Screens.tap(forget.findViewById(R.id.forget_pwd_page_sent_btn));
        Intent toReset = Screens.next(forget);
        assertEquals(ResetPwdActivity.class.getName(), toReset.getComponent().getClassName());

        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class, toReset).setup().get();
        type(reset, R.id.reset_pwd_page_pwd_edit, "newpass1");
        type(reset, R.id.reset_pwd_page_pwd_again_edit, "newpass1");
        Screens.tap(reset.findViewById(R.id.reset_pwd_page_sent_btn));
        assertEquals(MainPageActivity.class.getName(), Screens.next(reset).getComponent().getClassName());
        // The reset changes the backend password of the same account.
        assertEquals("newpass1", accountByPhone(AppTest.PHONE).get("UserPWD").getAsString());
    }

    @Test
    public void theSmsCodeCountdownGoesOnWhenTheScreenTurns() {
        ActivityController<ForgetPwdActivity> controller = Robolectric.buildActivity(ForgetPwdActivity.class).setup();
        type(controller.get(), R.id.forget_pwd_page_phone_edit, AppTest.PHONE);
        Screens.tap(controller.get().findViewById(R.id.forget_pwd_page_auth_btn));
        // The button's text holds 秒 while the countdown runs.
        AppTest.waitFor(() -> Screens.shows(controller.get().findViewById(R.id.forget_pwd_page_auth_btn), "秒"));
        // recreate rebuilds the activity as a configuration change does, and the countdown must
        // still show on the new instance.
        ForgetPwdActivity turned = controller.recreate().get();
        AppTest.waitFor(() -> true);
        assertTrue(Screens.shows(turned.findViewById(R.id.forget_pwd_page_auth_btn), "秒"));
    }

    @Test
    public void aResetPasswordWhoseConfirmationDiffersIsRefused() {
        // The reset screen is opened directly, with only the Cellphone extra the code screen would
        // pass.
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class,
                new Intent(context, ResetPwdActivity.class).putExtra("Cellphone", AppTest.PHONE)).setup().get();
        type(reset, R.id.reset_pwd_page_pwd_edit, "newpass1");
        type(reset, R.id.reset_pwd_page_pwd_again_edit, "newpass2");
        Screens.tap(reset.findViewById(R.id.reset_pwd_page_sent_btn));
        assertEquals(context.getString(R.string.set_pwd_page_again_enter_pwd), ShadowToast.getTextOfLatestToast());
        // A mismatched confirmation leaves the backend password at AppTest.PASSWORD.
        assertEquals(AppTest.PASSWORD, accountByPhone(AppTest.PHONE).get("UserPWD").getAsString());
    }
}
