package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.questionnaire.QuestionnaireManageActivity;
import com.lanbevex.main.questionnaire.WriteQuestionnaireActivity;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Filling in and sending a questionnaire, from the questionnaire list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class QuestionnaireTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    private static int points() {
        JsonObject account = Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
        return account.getAsJsonArray("Points").get(0).getAsJsonObject().get("RemainingQuantity").getAsInt();
    }

    private static RadioButton radio(View view, String text) {
        if (view instanceof RadioButton && ((RadioButton) view).getText().toString().equals(text)) {
            return (RadioButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioButton found = radio(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aFilledQuestionnaireIsSentAndRewarded() {
        Activity list = Robolectric.buildActivity(QuestionnaireManageActivity.class).setup().get();
        Views.waitShows(list.findViewById(android.R.id.content), "來店滿意度調查");
        RecyclerView rows = list.findViewById(R.id.questionnaire_manage_page_recyclerview);
        rows.getChildAt(0).performClick();
        Intent write = shadowOf(list).getNextStartedActivity();
        assertEquals(WriteQuestionnaireActivity.class.getName(), write.getComponent().getClassName());

        FragmentActivity activity = Robolectric.buildActivity(WriteQuestionnaireActivity.class, write).setup().get();
        View content = activity.findViewById(android.R.id.content);
        Views.await(() -> radio(content, "滿意") != null);
        radio(content, "滿意").performClick();
        activity.findViewById(R.id.write_questionnaire_page_sent_btn).performClick();

        // confirm in the app's alert dialog
        Views.await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment");
        confirm.getDialog().findViewById(R.id.common_alert_dialog_fragment_right_text).performClick();

        Views.await(() -> points() == 110);
    }
}
