/*
 * Drives the questionnaire screens against the backend's JSON data. Each test opens the list
 * screen and follows the intent it starts into the answer viewer, the reward list or the writing
 * form. sent() writes a finished questionnaire record straight into the first account, so the list
 * leads to the record's answers and rewards instead of the blank form. points() reads the first
 * account's point balance, so the tests can check that a refused send leaves it at 100 and an
 * accepted one raises it to 110.
 */
package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.questionnaire.QuestionnaireManageActivity;
import com.lanbevex.main.questionnaire.QuestionnaireRewardActivity;
import com.lanbevex.main.questionnaire.ViewQuestionActivity;
import com.lanbevex.main.questionnaire.WriteQuestionnaireActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The questionnaire list: filling in and sending one, its answers and its rewards. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class QuestionnaireTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test. The backend data is set up first, then the member is signed in,
        // and Host.online follows, so each test starts from the same account.
        AppTest.backend();
        AppTest.signIn(context);
        Host.online(context);
    }

    /**
     * Reads RemainingQuantity of the first entry of the first account's Points array. Either array
     * being empty makes get(0) throw, so the tests need the data to hold at least one account with
     * one point line.
     */
    private static int points() {
        JsonObject account = Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
        return account.getAsJsonArray("Points").get(0).getAsJsonObject().get("RemainingQuantity").getAsInt();
    }

    /**
     * Depth-first search of the view tree for the first RadioButton whose label equals the text
     * exactly. When two questions share a label, the earlier one in child order wins. It returns
     * null while the page is not yet inflated, which the tests poll for inside waitFor.
     */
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

    /** The member has sent questionnaire 1 with "滿意" and got its 10 points (the stand-in's record of it). */
    private static void sent() {
        // Builds the record from the inside out. Answer ID 1 sits under question ID 1, which sits
        // under record 50 of questionnaire 1, next to a point reward on user point map 1. The
        // record is marked Written.
        JsonObject answer = new JsonObject();
        answer.addProperty("FUN_QuestionnaireAnswer_ID", "1");
        JsonObject question = new JsonObject();
        question.addProperty("FUN_QuestionnaireQuestion_ID", "1");
        question.add("WriteAnswerReqs", new JsonArray());
        question.getAsJsonArray("WriteAnswerReqs").add(answer);
        JsonObject reward = new JsonObject();
        reward.addProperty("Kind", "Point");
        reward.addProperty("FUN_UserPointMap_ID", "1");
        JsonObject record = new JsonObject();
        record.addProperty("FUN_QuestionnaireRecord_ID", "50");
        record.addProperty("FUN_Questionnaire_ID", "1");
        record.addProperty("CreateDate", "2026/12/01 10:00:00");
        record.addProperty("Written", true);
        record.add("WriteQuestionReqs", new JsonArray());
        record.getAsJsonArray("WriteQuestionReqs").add(question);
        record.add("Rewards", new JsonArray());
        record.getAsJsonArray("Rewards").add(reward);
        JsonArray records = new JsonArray();
        records.add(record);
        // JsonObject.add replaces any existing QuestionnaireRecords member rather than appending,
        // so calling sent() twice still leaves exactly one record.
        Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject().add("QuestionnaireRecords", records);
    }

    private static RecyclerView list(Activity activity) {
        // Rows arrive after the screen is built, so this waits for at least one child and the
        // survey title. Without the wait, getChildAt(0) in the callers could return null.
        RecyclerView rows = activity.findViewById(R.id.questionnaire_manage_page_recyclerview);
        AppTest.waitFor(() -> rows.getChildCount() > 0 && Views.shows(rows, "來店滿意度調查"));
        return rows;
    }

    @Test
    public void aSentQuestionnaireShowsItsAnswers() {
        sent();
        Activity activity = Robolectric.buildActivity(QuestionnaireManageActivity.class).setup().get();
        // Tapping the row of a written record must start the viewer; settle() first lets the
        // refresh header close, or building the next activity would never finish idling.
        Screen.tap(list(activity).getChildAt(0));
        Screen.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewQuestionActivity.class.getName(), next.getComponent().getClassName());

        // The viewer is built from the very intent the list started, so whatever extras the list
        // set reach it as they would in the app.
        Activity answers = Robolectric.buildActivity(ViewQuestionActivity.class, next).setup().get();
        View content = answers.findViewById(android.R.id.content);
        AppTest.waitFor(() -> radio(content, "滿意") != null);
        // The saved answer is option 1, labelled 滿意, so that button must be checked and the 普通
        // option unchecked.
        assertTrue(radio(content, "滿意").isChecked());
        assertFalse(radio(content, "普通").isChecked());
    }

    @Test
    public void aTappedPageOfTheAnswersIsTheOneTheButtonsMoveFrom() {
        sent();
        Activity activity = Robolectric.buildActivity(QuestionnaireManageActivity.class).setup().get();
        Screen.tap(list(activity).getChildAt(0));
        Screen.settle();
        Activity answers = Robolectric.buildActivity(ViewQuestionActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView pages = answers.findViewById(R.id.view_question_page_recyclerview);
        // The sent questionnaire spans two pages. Waiting on the adapter's item count works even
        // while only one page is laid out.
        AppTest.waitFor(() -> pages.getAdapter().getItemCount() == 2);

        // Scrolls to page two and taps it so that it becomes the current page. The left button
        // must then move back from it to page one, where the checked answer shows again.
        pages.scrollToPosition(1);
        AppTest.waitFor(() -> pages.findViewHolderForAdapterPosition(1) != null);
        Screen.tap(pages.findViewHolderForAdapterPosition(1).itemView);
        View left = answers.findViewById(R.id.view_question_page_left_btn);
        assertTrue(answers.findViewById(R.id.view_question_page_sent_btn).isShown() && left.isShown());
        // Waits for a laid-out width before tapping the left button, so the tap lands on a
        // measured view.
        AppTest.waitFor(() -> left.getWidth() > 0);
        Screen.tap(left);
        AppTest.waitFor(() -> radio(answers.findViewById(android.R.id.content), "滿意") != null);
        assertTrue(radio(answers.findViewById(android.R.id.content), "滿意").isChecked());
    }

    @Test
    public void theRewardsOfASentQuestionnaireAreListed() {
        sent();
        Activity activity = Robolectric.buildActivity(QuestionnaireManageActivity.class).setup().get();
        // Taps the reward area inside the row rather than the row itself, because that area starts
        // the reward screen instead of the answers.
        Screen.tap(list(activity).getChildAt(0).findViewById(R.id.questionnaire_manage_adapter_item_rewardlayout));
        Screen.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionnaireRewardActivity.class.getName(), next.getComponent().getClassName());

        Activity rewards = Robolectric.buildActivity(QuestionnaireRewardActivity.class, next).setup().get();
        Screen.waitShows(rewards, "藍貝紅利點數");
        // The reward name showing while the no-data text stays hidden shows that the list was
        // filled from the record's Rewards.
        assertFalse(rewards.findViewById(R.id.questionnairePage_no_data_layout_text).isShown());
    }

    @Test
    public void aRequiredQuestionLeftOpenStopsTheQuestionnaire() {
        // No record is written here, so the first row opens the writing form, not the viewer.
        Activity list = Robolectric.buildActivity(QuestionnaireManageActivity.class).setup().get();
        Screen.tap(list(list).getChildAt(0));
        Screen.settle();
        FragmentActivity activity = Robolectric.buildActivity(WriteQuestionnaireActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View content = activity.findViewById(android.R.id.content);
        AppTest.waitFor(() -> radio(content, "滿意") != null);
        // Pressing next with the required question unanswered must stop the form. The error toast
        // shows, the first question stays on screen, and the balance is still 100.
        Screen.tap(activity.findViewById(R.id.write_questionnaire_page_right_btn));

        assertEquals(activity.getString(R.string.write_questionnaire_answer_error), ShadowToast.getTextOfLatestToast());
        assertTrue(radio(content, "滿意").isShown());
        assertEquals(100, points());
    }

    @Test
    public void aFilledQuestionnaireIsSentAndRewarded() {
        Activity list = Robolectric.buildActivity(QuestionnaireManageActivity.class).setup().get();
        Screen.tap(list(list).getChildAt(0));
        Screen.settle();
        Intent write = shadowOf(list).getNextStartedActivity();
        assertEquals(WriteQuestionnaireActivity.class.getName(), write.getComponent().getClassName());

        FragmentActivity activity = Robolectric.buildActivity(WriteQuestionnaireActivity.class, write).setup().get();
        View content = activity.findViewById(android.R.id.content);
        AppTest.waitFor(() -> radio(content, "滿意") != null);
        // Answers only the required first question.
        Screen.tap(radio(content, "滿意"));
        // the second question, optional, is on the last page, which has the send button
        Screen.tap(activity.findViewById(R.id.write_questionnaire_page_right_btn));
        Host.tap(activity.findViewById(R.id.write_questionnaire_page_sent_btn));

        // confirm in the app's alert dialog
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment") != null);
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonAlertDialogFragment");
        Screen.tap(confirm.getDialog().findViewById(R.id.common_alert_dialog_fragment_right_text));

        // The reward adds 10 to the starting 100. Sending and rewarding finish after the tap, so
        // the balance is polled until it reads 110.
        AppTest.waitFor(() -> points() == 110);
    }
}
