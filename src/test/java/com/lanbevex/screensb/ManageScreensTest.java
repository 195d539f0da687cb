/*
 * Drives the manage-area screens under Robolectric and checks two things: what they show, and what
 * they write back into the first account of the backend's data. Each test runs after setUp, then
 * builds a screen and waits with the Views and AppTest polling helpers. Where a screen starts
 * another, the test builds the next activity from the captured intent. The card tests share
 * sendCode, which walks from the card list to the get-card form and back. The contract tests share
 * contract, which opens the contract screen and taps its send button.
 */
package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.main.manage.ContractWebViewActivity;
import com.lanbevex.main.manage.GetUserMemberLevelCardActivity;
import com.lanbevex.main.manage.MemberLevelCardList;
import com.lanbevex.main.manage.NewsActivity;
import com.lanbevex.main.manage.PersonQRCodeV2Activity;
import com.lanbevex.main.manage.StoryPushRecordActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The scan menus' screens: news, member QR code, push records, member cards, the contract. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class ManageScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The order matters. The backend is set up before signing in, and the sticky network
        // broadcast goes out last, before any screen exists, so each screen hears it as soon as it
        // registers.
        AppTest.backend();
        AppTest.signIn(context);
        Host.online(context);
    }

    /**
     * The account the tests seed and assert on: the first entry of the backend's Accounts array.
     */
    private static JsonObject account() {
        return Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void newsAreListedAndMarkedSeen() {
        Activity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // Waits for both conditions, because the list can render before the screen has reported
        // the news as seen.
        Views.await(() -> Views.shows(content(activity), "年終感恩回饋") && account().has("NewsSeen"));
        // The seen count must equal the number of news entries. For example, three entries in News
        // must give NewsSeen 3.
        assertEquals(Backend.data().getAsJsonArray("News").size(), account().get("NewsSeen").getAsInt());
    }

    @Test
    public void theMemberQrCodeIsShown() {
        Activity activity = Robolectric.buildActivity(PersonQRCodeV2Activity.class).setup().get();
        TextView code = activity.findViewById(R.id.person_qrcode_page_text);
        // The code text is filled from the server reply, so its M1- prefix shows the member's code
        // has arrived before the image is checked.
        Views.await(() -> code.getText().toString().startsWith("M1-"));
        // Fails with a cast error if the image holds a drawable that is not a bitmap, and with a
        // null pointer error if it holds none.
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.person_qrcode_page_image)).getDrawable()).getBitmap());
    }

    @Test
    public void aPushRecordOpensItsStory() {
        Activity activity = Robolectric.buildActivity(StoryPushRecordActivity.class).setup().get();
        // Waiting for the record's title means the list has laid out a first child to tap.
        Views.waitShows(content(activity), "冬季限定飲品上市");

        RecyclerView list = activity.findViewById(R.id.storyPushRecordPage_recyclerview);
        Host.tap(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeStoryInformationV2Activity.class.getName(), next.getComponent().getClassName());
    }

    /** Types a recommend code on the get-a-card screen and hands its result to the card list, as the app does. */
    private MemberLevelCardList sendCode(String code) {
        // Keeps the controller rather than only the activity, so the returning intent can later be
        // delivered with newIntent.
        ActivityController<MemberLevelCardList> cards = Robolectric.buildActivity(MemberLevelCardList.class).setup();
        Host.tap(cards.get().findViewById(R.id.member_level_cardlist_page_getcard_btn));
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // intent can be read only once.
        Intent getCard = shadowOf(cards.get()).getNextStartedActivity();
        assertEquals(GetUserMemberLevelCardActivity.class.getName(), getCard.getComponent().getClassName());

        // Robolectric only records started activities, so the test builds the form from the
        // captured intent to give it that intent's extras.
        Activity form = Robolectric.buildActivity(GetUserMemberLevelCardActivity.class, getCard).setup().get();
        ((EditText) form.findViewById(R.id.getusermemberlevelcard_page_msg_edit)).setText(code);
        Host.tap(form.findViewById(R.id.getusermemberlevelcard_page_sent_btn));
        // Sending must start the card list again, not merely finish the form.
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(MemberLevelCardList.class.getName(), back.getComponent().getClassName());
        // Delivers the intent to the same card-list instance through onNewIntent, so the waits
        // below watch that instance.
        cards.newIntent(back);
        return cards.get();
    }

    @Test
    public void aRecommendCodeAddsItsCardToTheCardList() {
        MemberLevelCardList cards = sendCode("BLUEGOLD");
        // Checks for null first, so Views.shows never gets a missing dialog. The dialog must carry
        // the card's name.
        AppTest.waitFor(() -> Host.alert(cards) != null && Views.shows(Host.alert(cards), "金卡會員"));
        // A valid code adds exactly one level card to the account.
        assertEquals(1, account().getAsJsonArray("LevelCards").size());

        // Tapping the dialog's right button closes it, after which the list itself must show the
        // new card.
        Host.tap(Host.alert(cards).findViewById(R.id.common_alert_dialog_fragment_right_text));
        Views.waitShows(content(cards), "金卡會員");
    }

    @Test
    public void aWrongRecommendCodeIsRefused() {
        MemberLevelCardList cards = sendCode("NOSUCH");
        AppTest.waitFor(() -> Host.alert(cards) != null && Views.shows(Host.alert(cards), "推薦碼錯誤"));
        // A refused code leaves LevelCards empty.
        assertEquals(0, account().getAsJsonArray("LevelCards").size());
    }

    /** The contract as the main page opens it. */
    private Activity contract(String id) {
        // These extras match the ones the main page passes when it opens the contract.
        Intent intent = new Intent(context, ContractWebViewActivity.class).putExtra("title", "會員服務條款")
                .putExtra("FUNContractID", id).putExtra("url", Backend.ROOT + "contract/1").putExtra("isGoMainPage", true);
        Activity activity = Robolectric.buildActivity(ContractWebViewActivity.class, intent).setup().get();
        Host.tap(activity.findViewById(R.id.contract_webview_page_sent_btn));
        return activity;
    }

    @Test
    public void acceptingTheContractRecordsItAndOpensTheMainPage() {
        // Clears the agreement first, so the assertion sees the id the screen writes and not a
        // seeded one.
        account().addProperty("AgreedContract", "");
        Activity activity = contract("1");
        // The screen finishes only once the exchange is over, so finishing marks when to check the
        // account.
        Views.await(activity::isFinishing);
        assertEquals("1", account().get("AgreedContract").getAsString());
        // With isGoMainPage set to true, the screen must start the main page as it leaves.
        assertEquals(MainPageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownContractIsRefused() {
        account().addProperty("AgreedContract", "");
        Activity activity = contract("9");
        // The cast is needed because contract returns a plain Activity, while the alert lookup
        // needs the fragment manager.
        AppTest.waitFor(() -> Host.alert((androidx.fragment.app.FragmentActivity) activity) != null);
        // An unknown id keeps the screen open and leaves the agreement empty.
        assertFalse(activity.isFinishing());
        assertEquals("", account().get("AgreedContract").getAsString());
    }
}
