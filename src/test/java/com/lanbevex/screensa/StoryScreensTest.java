/*
 * Tests the story detail screen, a company's story list, the ratings list, and the rating and
 * reply screens against backend JSON. Actions are checked by waiting for the backend data to
 * change, for example the account's Likes or the score records' reply arrays. setUp only prepares
 * the backend; tests that need a member call signIn themselves, so the guest test stays signed
 * out. openStory waits until the detail rows are bound, and rowView scrolls to rows that are not
 * on screen yet. messageMenu gives the rating menu tests their shared setup.
 */
package com.lanbevex.screensa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lanbevex.R;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.main.home.HomeStoryListByCompanyActivity;
import com.lanbevex.main.home.ScoreMessageSelectActivity;
import com.lanbevex.main.home.StoryScoreRecordListActivity;
import com.lanbevex.main.home.StoryScoreRecordMsgActivity;
import com.lanbevex.object.StoryScoreRecordListRep;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;
import com.lanbevex.main.youtube.YoutubePlayerActivity;
import com.lanbevex.photo.CommonImageDetailActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Story detail (like, favourite, follow, punch-in, share, rating, its pictures and video), a company's stories, and the ratings' messages: reply, edit, delete. */
@RunWith(AppTestRunner.class)
public class StoryScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Sign-in is left to each test so that aGuestIsAskedToLogInBeforeLiking runs as a guest.
        AppTest.backend();
    }

    /**
     * The first account in the backend data. Tests read its Likes, Favorites, Follows and Punches
     * arrays to see what the screen sent.
     */
    private static JsonObject account() {
        return Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
    }

    /**
     * The replies array of score record "1" is read from the backend data each time it is called,
     * so the checks see replies the screen has added or removed.
     */
    private static JsonArray replies() {
        return Backend.find("ScoreRecords", "FUN_StoryScoreRecord_ID", "1").getAsJsonArray("StoryScoreRecordMsgReps");
    }

    private HomeStoryInformationV2Activity openStory() {
        return openStory("1");
    }

    /**
     * Waits for more than three adapter items and at least one laid-out child, so the detail rows
     * are bound before the test taps them.
     */
    private HomeStoryInformationV2Activity openStory(String id) {
        HomeStoryInformationV2Activity story = Robolectric.buildActivity(HomeStoryInformationV2Activity.class,
                new Intent(context, HomeStoryInformationV2Activity.class).putExtra("FUNStoryID", id)).setup().get();
        RecyclerView rows = story.findViewById(R.id.home_storyinformationv2_page_recyclerview);
        AppTest.waitFor(() -> rows.getAdapter().getItemCount() > 3 && rows.getChildCount() > 0);
        return story;
    }

    @Test
    public void storyDetailShowsTheStoryAndRecordsALike() {
        AppTest.signIn(context);
        HomeStoryInformationV2Activity story = openStory();
        // The story's score out of 5: five stars at their size, not a bar stretched across the row.
        RecyclerView rows = story.findViewById(R.id.home_storyinformationv2_page_recyclerview);
        // The score button is found through rowView because its row may be below the visible area.
        android.widget.RatingBar stars = ((com.lanbevex.widget.ComScoreTextBtn) rowView(rows, R.id.com_story_info_top_button_item_score_textbtn)).getRatingBar();
        AppTest.tappable(stars);
        assertEquals(5, stars.getNumStars());
        // A bar narrower than the rows shows the stars kept their own size and were not stretched.
        assertTrue(stars.getWidth() < rows.getWidth());
        Screens.tap(story.findViewById(R.id.home_storyinformationv2_page_like_linearlayout));
        // The like is recorded as story id "1" in the account's Likes.
        AppTest.waitFor(() -> account().getAsJsonArray("Likes").contains(new JsonPrimitive("1")));
    }

    /** The view of that id in the story's rows, scrolling down to the row that holds it. */
    private static android.view.View rowView(RecyclerView rows, int id) {
        // Scrolls to one position at a time and waits for its holder, because RecyclerView only
        // binds rows near the screen. It returns the first view with that id, or null after the
        // last row.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            int position = i;
            rows.scrollToPosition(position);
            AppTest.waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
            android.view.View view = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void theMemberFavouritesFollowsPunchesInAndShares() {
        AppTest.signIn(context);
        // Removes the first Follows entry before the screen opens; the wait further down then
        // needs "1" in Follows after the follow tap.
        account().getAsJsonArray("Follows").remove(0);
        HomeStoryInformationV2Activity story = openStory();
        RecyclerView rows = story.findViewById(R.id.home_storyinformationv2_page_recyclerview);
        Screens.tap(rowView(rows, R.id.com_story_info_image_item_favorite_btn));
        AppTest.waitFor(() -> account().getAsJsonArray("Favorites").contains(new JsonPrimitive("1")));
        Screens.tap(rowView(rows, R.id.com_story_info_top_button_item_attention_company_linearlayout));
        AppTest.waitFor(() -> account().getAsJsonArray("Follows").contains(new JsonPrimitive("1")));

        // The permission is granted and a location is handed to the screen directly before the
        // punch tap, so the punch has coordinates to send.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(25.033);
        here.setLongitude(121.5654);
        story.onLocationChanged(here);
        Screens.tap(story.findViewById(R.id.home_storyinformationv2_page_punch_linearlayout));
        // Exactly one punch is recorded.
        AppTest.waitFor(() -> account().getAsJsonArray("Punches").size() == 1);

        Screens.tap(story.findViewById(R.id.home_storyinformationv2_page_share_btn));
        Intent share = Screens.next(story);
        assertEquals(com.lanbevex.wxapi.WXEntryActivity.class.getName(), share.getComponent().getClassName());
        // The url extra must match this exact string under the backend root.
        assertEquals(Backend.ROOT + "share?id=MQ", share.getStringExtra("url"));
    }

    @Test
    public void aCompanysStoriesAreListedAndOpenTheirDetail() {
        HomeStoryListByCompanyActivity company = Robolectric.buildActivity(HomeStoryListByCompanyActivity.class,
                new Intent(context, HomeStoryListByCompanyActivity.class).putExtra("ORG_Company_ID", "2")).setup().get();
        // The host's sticky connectivity broadcast, on which the screen loads its list.
        context.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView rows = company.findViewById(R.id.home_story_list_by_company_page_recyclerview);
        // Company "2" must list exactly one story, and that row must be bound before it is tapped.
        AppTest.waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        // Tapping that row opens story "3".
        assertEquals("3", Screens.next(company).getStringExtra("FUNStoryID"));
    }

    @Test
    public void aGuestIsAskedToLogInBeforeLiking() {
        // No signIn here, so the like tap is made as a guest.
        HomeStoryInformationV2Activity story = openStory();
        Screens.tap(story.findViewById(R.id.home_storyinformationv2_page_like_linearlayout));
        AppTest.waitFor(() -> story.getSupportFragmentManager().findFragmentByTag("NoLoginAlertDialogFragment") != null);
        // The guest's like must not reach the backend.
        assertTrue(account().getAsJsonArray("Likes").size() == 0);
        androidx.fragment.app.DialogFragment prompt = (androidx.fragment.app.DialogFragment) story.getSupportFragmentManager().findFragmentByTag("NoLoginAlertDialogFragment");
        // The right-hand button of the login prompt leads to the login screen.
        Screens.tap(prompt.getDialog().findViewById(R.id.no_login_alert_dialog_fragment_right_text));
        assertEquals(com.lanbevex.main.main.LoginActivity.class.getName(), Screens.next(story).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aRatingNeedsStarsAndIsSavedWithItsMessage() {
        AppTest.signIn(context);
        HomeStoryInformationV2Activity story = openStory();
        Screens.tap(story.findViewById(R.id.home_storyinformationv2_page_score_linearlayout));
        AppTest.waitFor(() -> story.getSupportFragmentManager().findFragmentByTag("ScoreAlertDialogFragment") != null);
        android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) story.getSupportFragmentManager().findFragmentByTag("ScoreAlertDialogFragment")).getDialog();
        // Confirming with no stars must show the score_null toast and save nothing.
        Screens.tap(dialog.findViewById(R.id.score_alert_dialog_fragment_right_text));
        assertEquals(context.getString(R.string.score_null), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Five stars at their size, not stretched across the dialog: the finger lands on the middle one.
        android.widget.RatingBar stars = dialog.findViewById(R.id.score_alert_dialog_fragment_rating_bar);
        AppTest.tappable(stars);
        assertTrue(stars.getWidth() < ((android.view.View) stars.getParent()).getWidth());
        // DOWN then UP at the bar's center: with five equal stars, half the width falls in the
        // third star, which is why the saved Score is "3".
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            stars.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, stars.getWidth() / 2f, stars.getHeight() / 2f, 0));
        }
        ((EditText) dialog.findViewById(R.id.score_alert_dialog_fragment_edit)).setText("很香");
        Screens.tap(dialog.findViewById(R.id.score_alert_dialog_fragment_right_text));
        // Finds the record for account "1" with the typed message; the wait ends only when that
        // record's Score is "3".
        AppTest.waitFor(() -> {
            for (JsonElement e : Backend.list("ScoreRecords")) {
                JsonObject r = e.getAsJsonObject();
                if ("1".equals(r.get("USR_AccountInfo_ID").getAsString()) && "很香".equals(r.get("Message").getAsString())) {
                    return "3".equals(r.get("Score").getAsString());
                }
            }
            return false;
        });
    }

    @Test
    public void aReplyToARatingIsSavedAndTheListGetsIt() {
        AppTest.signIn(context);
        // The rating is given only its id, which is enough for the reply screen to attach a reply
        // to record "1".
        StoryScoreRecordListRep record = new Gson().fromJson("{\"FUN_StoryScoreRecord_ID\":\"1\"}", StoryScoreRecordListRep.class);
        // Action "Add" with page "StoryScoreRecordListActivity" makes sending return to the
        // ratings list with the new reply.
        Intent open = new Intent(context, StoryScoreRecordMsgActivity.class).putExtra("StoryScoreRecordListRep", record)
                .putExtra("page", "StoryScoreRecordListActivity").putExtra("Action", "Add");
        StoryScoreRecordMsgActivity reply = Robolectric.buildActivity(StoryScoreRecordMsgActivity.class, open).setup().get();
        ((EditText) reply.findViewById(R.id.story_score_record_msg_page_msg_edit)).setText("謝謝推薦");
        Screens.tap(reply.findViewById(R.id.story_score_record_msg_page_sent_btn));
        Intent back = Screens.next(reply);
        assertEquals(StoryScoreRecordListActivity.class.getName(), back.getComponent().getClassName());
        assertNotNull(back.getParcelableExtra("AddStoryScoreRecordMsgModel"));
        assertTrue(reply.isFinishing());
        // The new reply is the last entry in record 1's replies.
        JsonObject last = replies().get(replies().size() - 1).getAsJsonObject();
        assertEquals("謝謝推薦", last.get("Message").getAsString());
    }

    @Test
    public void theMemberEditsTheirOwnReplyButAnEmptyReplyIsNotSent() {
        AppTest.signIn(context);
        JsonObject own = replies().get(0).getAsJsonObject();
        // Makes the first reply belong to account "1", the member who is signed in, so it is the
        // member's own reply to edit.
        own.addProperty("USR_AccountInfo_ID", "1");
        StoryScoreRecordMsgRep msg = new Gson().fromJson("{\"FUN_StoryScoreRecordMsg_ID\":\"1\",\"Message\":\"推薦海鹽口味\"}", StoryScoreRecordMsgRep.class);
        msg.setFUN_StoryScoreRecord_ID("1");
        // Action "Edit" makes the screen start with the existing message filled in, as checked
        // below.
        Intent open = new Intent(context, StoryScoreRecordMsgActivity.class).putExtra("StoryScoreRecordMsgRep", msg)
                .putExtra("page", "StoryScoreRecordListActivity").putExtra("Action", "Edit");
        StoryScoreRecordMsgActivity edit = Robolectric.buildActivity(StoryScoreRecordMsgActivity.class, open).setup().get();
        EditText text = edit.findViewById(R.id.story_score_record_msg_page_msg_edit);
        assertEquals("推薦海鹽口味", text.getText().toString());
        // A single space counts as empty, so sending shows the empty-message toast and nothing is
        // saved.
        text.setText(" ");
        Screens.tap(edit.findViewById(R.id.story_score_record_msg_page_sent_btn));
        assertEquals(context.getString(R.string.story_score_record_msg_empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        text.setText("海鹽口味最好");
        Screens.tap(edit.findViewById(R.id.story_score_record_msg_page_sent_btn));
        assertNotNull(Screens.next(edit).getParcelableExtra("EditStoryScoreRecordMsgModel"));
        // The edit changes the first reply in place instead of adding a new one.
        assertEquals("海鹽口味最好", replies().get(0).getAsJsonObject().get("Message").getAsString());
    }

    @Test
    public void aStoryPictureOpensTheViewerWhoseVideoPageOpensThePlayer() {
        // Story "2" is opened because its picture pager is expected to hold the pages this test
        // needs.
        HomeStoryInformationV2Activity story = openStory("2");
        androidx.viewpager.widget.ViewPager pictures = story.findViewById(R.id.com_story_info_image_item_pager);
        AppTest.waitFor(() -> pictures.getChildCount() > 0);
        Screens.tap(pictures.getChildAt(0));
        Intent toViewer = Screens.next(story);
        assertEquals(CommonImageDetailActivity.class.getName(), toViewer.getComponent().getClassName());

        CommonImageDetailActivity viewer = Robolectric.buildActivity(CommonImageDetailActivity.class, toViewer).setup().get();
        androidx.viewpager.widget.ViewPager pages = viewer.findViewById(R.id.common_image_detail_page_viewpager);
        // Moves to the second page; the counter text then reads "2 / 2".
        pages.setCurrentItem(1);
        AppTest.waitFor(() -> Screens.shows(viewer.findViewById(R.id.common_image_detail_page_page_text), "2 / 2"));
        // ViewPager keeps neighbouring pages as children, so only the play control that is visible
        // gets tapped.
        for (int i = 0; i < pages.getChildCount(); i++) {
            android.view.View play = pages.getChildAt(i).findViewById(R.id.item_common_image_detail_page_liner_layout);
            if (play.getVisibility() == android.view.View.VISIBLE) {
                Screens.tap(play);
            }
        }
        Intent toPlayer = Screens.next(viewer);
        // The VideoID extra must be the same string the player later shows.
        assertEquals("bV1dE0open", toPlayer.getStringExtra("VideoID"));
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, toPlayer).setup().get();
        assertTrue(Screens.shows(player.getWindow().getDecorView(), "bV1dE0open"));
    }

    @Test
    public void theRatingsListShowsMoreRepliesOnATapAndOpensTheMenuOfARatingOrReplyHeld() {
        AppTest.signIn(context);
        // Adds a second reply by account "1" to record "1", so the list has one hidden reply
        // behind "show more".
        JsonObject second = new JsonObject();
        second.addProperty("FUN_StoryScoreRecordMsg_ID", "2");
        second.addProperty("USR_AccountInfo_ID", "1");
        second.addProperty("Message", "下次試試燕麥奶");
        second.addProperty("CreateDate", "2026/12/02 16:00:00");
        replies().add(second);
        StoryScoreRecordListActivity list = Robolectric.buildActivity(StoryScoreRecordListActivity.class,
                new Intent(context, StoryScoreRecordListActivity.class).putExtra("FUN_Story_ID", "1")).setup().get();
        // The host's sticky connectivity broadcast, on which the screen loads its list.
        context.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView rows = list.findViewById(R.id.story_score_record_list_page_recyclerview);
        // The rating, its first reply and "show more".
        AppTest.waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(2) != null);
        // The show-more text is formatted with "1", the number of replies still hidden.
        assertTrue(Screens.shows(rows, context.getString(R.string.story_score_record_list_show_more_arg1, "1")));
        Screens.tap(rows.findViewHolderForAdapterPosition(2).itemView);
        // After the tap the list again holds three rows, now showing the second reply's text.
        AppTest.waitFor(() -> rows.getAdapter().getItemCount() == 3 && Screens.shows(rows, "下次試試燕麥奶"));
        // Showing more replies must not start another screen.
        assertNull(shadowOf(list).getNextStartedActivity());

        // A long press on the rating row opens the menu with the rating as its extra.
        Screens.hold(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.story_score_record_list_adapter_item_layout));
        Intent ratingMenu = Screens.next(list);
        assertEquals(ScoreMessageSelectActivity.class.getName(), ratingMenu.getComponent().getClassName());
        assertNotNull(ratingMenu.getParcelableExtra("StoryScoreRecordListRep"));
        // Position 2 now holds the second reply, and a long press there sends that reply to the
        // menu.
        Screens.hold(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.score_msg_item_linearlayout));
        StoryScoreRecordMsgRep held = Screens.next(list).getParcelableExtra("StoryScoreRecordMsgRep");
        assertEquals("下次試試燕麥奶", held.getMessage());
    }

    /**
     * Signs in, makes score record "1" belong to account "1", and opens the menu with the given
     * extra key and object.
     */
    private ScoreMessageSelectActivity messageMenu(String extra, android.os.Parcelable rep) {
        AppTest.signIn(context);
        Backend.find("ScoreRecords", "FUN_StoryScoreRecord_ID", "1").addProperty("USR_AccountInfo_ID", "1");
        Intent open = new Intent(context, ScoreMessageSelectActivity.class).putExtra(extra, rep).putExtra("page", "StoryScoreRecordListActivity");
        return Robolectric.buildActivity(ScoreMessageSelectActivity.class, open).setup().get();
    }

    @Test
    public void theMemberEditsTheirRatingFromItsMenu() {
        // The rating is marked IsCanEdit "1", so the menu offers editing.
        ScoreMessageSelectActivity menu = messageMenu("StoryScoreRecordListRep", new Gson().fromJson(
                "{\"FUN_StoryScoreRecord_ID\":\"1\",\"Score\":\"5\",\"Message\":\"拿鐵很好喝！\",\"IsCanEdit\":\"1\"}", StoryScoreRecordListRep.class));
        Screens.tap(menu.findViewById(R.id.score_message_select_page_msg_edit_btn));
        AppTest.waitFor(() -> menu.getSupportFragmentManager().findFragmentByTag("ScoreAlertDialogFragment") != null);
        android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) menu.getSupportFragmentManager().findFragmentByTag("ScoreAlertDialogFragment")).getDialog();
        ((android.widget.RatingBar) dialog.findViewById(R.id.score_alert_dialog_fragment_rating_bar)).setRating(3);
        ((EditText) dialog.findViewById(R.id.score_alert_dialog_fragment_edit)).setText("第二次普通");
        Screens.tap(dialog.findViewById(R.id.score_alert_dialog_fragment_right_text));
        // After saving, the menu returns to the ratings list with the edited rating model as an
        // extra.
        Intent back = Screens.next(menu);
        assertEquals(StoryScoreRecordListActivity.class.getName(), back.getComponent().getClassName());
        assertNotNull(back.getParcelableExtra("EditStoryScoreRecordModel"));
        JsonObject score = Backend.find("ScoreRecords", "FUN_StoryScoreRecord_ID", "1");
        // The backend record now holds the new score and message.
        assertEquals("3", score.get("Score").getAsString());
        assertEquals("第二次普通", score.get("Message").getAsString());
    }

    @Test
    public void theRatingsAuthorDeletesAReplyAfterConfirming() {
        // The reply is marked IsCanDelete "1", so the menu offers deleting.
        StoryScoreRecordMsgRep msg = new Gson().fromJson("{\"FUN_StoryScoreRecordMsg_ID\":\"1\",\"Message\":\"推薦海鹽口味\",\"IsCanDelete\":\"1\"}", StoryScoreRecordMsgRep.class);
        msg.setFUN_StoryScoreRecord_ID("1");
        ScoreMessageSelectActivity menu = messageMenu("StoryScoreRecordMsgRep", msg);
        Screens.tap(menu.findViewById(R.id.score_message_select_page_msg_del_btn));
        // The delete only happens after the alert's confirming button is tapped.
        Screens.confirm(menu);
        assertNotNull(Screens.next(menu).getParcelableExtra("DeleteStoryScoreRecordMsgModel"));
        // Record 1 has no replies left after the delete.
        assertEquals(0, replies().size());
    }
}
