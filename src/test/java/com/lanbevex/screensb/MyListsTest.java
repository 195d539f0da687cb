/*
 * Checks that actions sent through the app's APIs show up on the matching member list screens, and
 * that the record adapters and the two get tabs set up their lists. Each list test first sends the
 * action with AppTest.send, then opens the screen and waits for the expected text anywhere in its
 * content. The adapter tests host a RecyclerView in a bare FragmentActivity, give it one record
 * built by Gson, and compare the texts of the single row in their order. setUp prepares the
 * backend, signs the member in and brings the host online before every test.
 */
package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.MyCouponSpentFragmentAdapter;
import com.lanbevex.adapter.MyPointSpentFragmentAdapter;
import com.lanbevex.adapter.MyStampSpentFragmentAdapter;
import com.lanbevex.main.my.MyAttentionActivity;
import com.lanbevex.main.my.MyCouponGetFragment;
import com.lanbevex.main.my.MyFavoriteActivity;
import com.lanbevex.main.my.MyLevelActivity;
import com.lanbevex.main.my.MyLikeActivity;
import com.lanbevex.main.my.MyPunchActivity;
import com.lanbevex.main.my.MyShareActivity;
import com.lanbevex.main.my.MyStampGetFragment;
import com.lanbevex.main.my.v2.MyRecordActivity;
import com.lanbevex.object.MemberCouponRecordRep;
import com.lanbevex.object.MemberPointRecordRep;
import com.lanbevex.object.MemberStampRecordRep;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.api.StoryFavoriteRecordApi;
import app.api.StoryLikeApi;
import app.api.StoryPunchApi;
import app.api.StoryShareApi;
import app.api.records.RedeemCouponRequest;
import recommend.RecommendCodeApi;

/** The member's lists of the my page: followed companies, favourites, shares, records, likes, punches, levels. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class MyListsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same story title is shown on the like, punch, favourite and share lists, since each test
     * acts on the story with id "1".
     */
    private static final String STORY_TITLE = "冬季限定：焦糖海鹽拿鐵";

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        Host.online(context);
    }

    /**
     * The android.R.id.content root holds the whole layout, so a text search from it covers every
     * list and header on the screen.
     */
    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void aLikedStoryIsListedOnMyLikes() {
        // The like is sent before the screen opens, so the list must get it from its first load.
        AppTest.send(cb -> StoryLikeApi.addStoryLike(context, cb, "1"));

        Activity activity = Robolectric.buildActivity(MyLikeActivity.class).setup().get();
        Views.await(() -> Views.shows(content(activity), STORY_TITLE));
    }

    @Test
    public void aPunchedStoryIsListedOnMyPunches() {
        // Both ids are "1" and the two coordinate strings are passed as they are; the test only
        // checks that the story title appears on the list.
        AppTest.send(cb -> StoryPunchApi.submitStoryPunch(context, cb, "1", "1", "121.5654", "25.0330"));

        Activity activity = Robolectric.buildActivity(MyPunchActivity.class).setup().get();
        Views.await(() -> Views.shows(content(activity), STORY_TITLE));
    }

    @Test
    public void withoutRecordsTheNoDataViewShows() {
        // Nothing is sent first, so the list is empty: the no-data view is awaited, and the list
        // view must then be GONE, not just hidden.
        Activity activity = Robolectric.buildActivity(MyLikeActivity.class).setup().get();
        View noData = activity.findViewById(R.id.no_data_linearlayout);
        Views.await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.my_record_list_page_recyclerview).getVisibility());
    }

    @Test
    public void aCardGotByRecommendCodeIsListedOnMyLevel() {
        // Sending the recommend code is expected to give the member the level whose card name is
        // awaited below.
        AppTest.send(cb -> RecommendCodeApi.getMemberLevelByRecommendCode(context, cb, "BLUEGOLD"));

        Activity activity = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        Views.await(() -> Views.shows(content(activity), "金卡會員"));
    }

    @Test
    public void theFollowedCompaniesAreListed() {
        // Nothing is sent here, so the followed company comes from the seeded backend data.
        Activity activity = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        Views.waitShows(content(activity), "藍貝咖啡");
    }

    @Test
    public void aFavouriteStoryIsListedOnMyFavourites() {
        // Sending this request with story id "1" is what puts the story on the favourites list for
        // this test.
        AppTest.send(cb -> StoryFavoriteRecordApi.fetchStoryFavoriteRecord(context, cb, "1", "1"));

        Activity activity = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
        Views.waitShows(content(activity), STORY_TITLE);
        // isShown is false if the view or any of its parents is not visible, so the no-data text
        // must be hidden once rows exist.
        assertFalse(activity.findViewById(R.id.no_data_layout_text).isShown());
    }

    @Test
    public void aSharedStoryIsListedOnMyShares() {
        AppTest.send(cb -> StoryShareApi.addStoryShare(context, cb, "1", "1"));

        Activity activity = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        Views.waitShows(content(activity), STORY_TITLE);
    }

    @Test
    public void aRedeemedCouponIsListedOnMyRecords() {
        // Redeeming with this code is expected to leave a record that names both the coupon and
        // the store where it was used.
        AppTest.send(cb -> RedeemCouponRequest.redeemCoupon(context, cb, "BLUE01", "1", "1"));

        Activity activity = Robolectric.buildActivity(MyRecordActivity.class).setup().get();
        Views.waitShows(content(activity), "咖啡買一送一");
        Views.waitShows(content(activity), "藍貝咖啡 信義店");
    }

    @Test
    public void aPointRecordRowShowsItsNameDateAndPoints() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The JSON keys must match the field names that Gson maps onto MemberPointRecordRep; the
        // quantity is given as a string.
        MemberPointRecordRep record = new Gson().fromJson("{\"CustomizeName\":\"藍貝紅利點數\",\"CreateDate\":\"2026/11/01 10:00:00\",\"Quantity\":\"5\"}", MemberPointRecordRep.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new MyPointSpentFragmentAdapter(activity, Collections.singletonList(record)));
        activity.setContentView(list);
        // setContentView attaches the list, and a layout pass must run before the adapter's single
        // row becomes a child.
        AppTest.waitFor(() -> list.getChildCount() > 0);
        // Views.texts lists the row's texts in the order it finds them, so this fixes the row to
        // show date, quantity, then name.
        assertEquals("[2026/11/01 10:00:00][5][藍貝紅利點數]", Views.texts(list.getChildAt(0)));
    }

    @Test
    public void aCouponRecordRowShowsItsNameDateAndCount() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MemberCouponRecordRep record = new Gson().fromJson("{\"CustomizeCouponName\":\"咖啡買一送一\",\"CreateDate\":\"2026/11/01 10:00:00\",\"CouponQuantity\":\"1\"}", MemberCouponRecordRep.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new MyCouponSpentFragmentAdapter(activity, Collections.singletonList(record)));
        activity.setContentView(list);
        AppTest.waitFor(() -> list.getChildCount() > 0);
        // The coupon row keeps the same order as the point row: date, count, then coupon name.
        assertEquals("[2026/11/01 10:00:00][1][咖啡買一送一]", Views.texts(list.getChildAt(0)));
    }

    @Test
    public void aStampRecordRowShowsItsNameDateAndCount() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MemberStampRecordRep record = new Gson().fromJson("{\"CustomizeStampName\":\"咖啡集點卡\",\"CreateDate\":\"2026/11/01 10:00:00\",\"StampQuantity\":\"2\"}", MemberStampRecordRep.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new MyStampSpentFragmentAdapter(activity, Collections.singletonList(record)));
        activity.setContentView(list);
        AppTest.waitFor(() -> list.getChildCount() > 0);
        // The stamp row follows the same order as well: date, stamp count, then card name.
        assertEquals("[2026/11/01 10:00:00][2][咖啡集點卡]", Views.texts(list.getChildAt(0)));
    }

    @Test
    public void theCouponAndStampGetTabsSetUpTheirLists() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches both fragments at once, so their views exist when findViewById
        // searches the shared content root below.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MyCouponGetFragment())
                .add(android.R.id.content, new MyStampGetFragment())
                .commitNow();
        // Only the adapters are checked, so the tabs pass even when their lists have no rows.
        assertNotNull(((RecyclerView) activity.findViewById(R.id.my_coupon_get_fragment_recyclerview)).getAdapter());
        assertNotNull(((RecyclerView) activity.findViewById(R.id.my_stamp_get_fragment_recyclerview)).getAdapter());
    }
}
