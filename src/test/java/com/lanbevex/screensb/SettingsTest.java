package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.LanguageModelDAO;
import com.lanbevex.dbOrmLite.model.LanguageModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.manage.ChangePwdActivity;
import com.lanbevex.main.my.SelectLanguageActivity;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The settings: language and password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class SettingsTest {

    @Before
    public void setUp() {
        AppTest.backend();
    }

    @Test
    public void choosingALanguageSavesItAndRebuildsTheScreens() {
        Activity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.select_language_page_recyclerview);
        Views.await(() -> list.getChildCount() == 2);

        list.getChildAt(1).performClick();

        LanguageModel saved = LanguageModelDAO.getUserAccountModelFirst(activity);
        assertEquals("zh", saved.getLanguage());
        assertEquals("CN", saved.getCountry());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
    }

    private static String password() {
        return Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject().get("UserPWD").getAsString();
    }

    private Activity changePassword(String oldPassword, String newPassword) {
        AppTest.signIn(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.change_pwd_page_oldPwd_edit)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.change_pwd_page_newPwd_edit)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.change_pwd_page_newPwd_2_edit)).setText(newPassword);
        activity.findViewById(R.id.change_pwd_page_sent_btn).performClick();
        return activity;
    }

    @Test
    public void thePasswordIsChangedWithTheRightOldOne() {
        Activity activity = changePassword(AppTest.PASSWORD, "newpass99");
        Views.await(activity::isFinishing);
        assertEquals("newpass99", password());
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        Activity activity = changePassword("wrong", "newpass99");
        Views.await(() -> ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag("CommonAlertDialogFragment") != null);
        assertEquals(AppTest.PASSWORD, password());
    }

    @Test
    public void anEmptyOldPasswordIsCaughtBeforeSending() {
        changePassword("", "newpass99");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.routine_pwd_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(AppTest.PASSWORD, password());
    }
}
