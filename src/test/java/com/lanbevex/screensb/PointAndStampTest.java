/*
 * Drives the points page, the stamp-card screens and a card's redemption list under Robolectric,
 * with backend data that tests can seed or break through Backend.data(). Most tests follow a chain
 * of screens: tap a row or search, read the next started intent, settle, then build the next
 * activity from that intent and wait for text on it. stampList and the point-card loop find the
 * first row to tap. Search tests also check the search history stored for the page, and the last
 * test checks that a server error stops the refresh headers of both point lists.
 */
package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.main.coupon.point.CouponPointActivity;
import com.lanbevex.main.coupon.point.CouponPointExpiredFragment;
import com.lanbevex.main.coupon.point.CouponPointSearchResultActivity;
import com.lanbevex.main.coupon.point.CouponPointNoUseFragment;
import com.lanbevex.main.coupon.point.CouponPointRecordActivity;
import com.lanbevex.main.coupon.stamp.AccountStampShopListActivity;
import com.lanbevex.main.coupon.stamp.CouponStampInformationActivity;
import com.lanbevex.main.coupon.stamp.CouponStampListActivity;
import com.lanbevex.main.coupon.stamp.CouponStampListSearchResultActivity;
import com.lanbevex.main.coupon.stamp.CouponStampRecordActivity;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PageType;
import in.srain.cube.views.ptr.PtrFrameLayout;

/** The points page and the stamp cards: their lists, searches, records, and the redemptions a card pays for. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class PointAndStampTest {
    /**
     * The application context is used for search-history queries and connectivity broadcasts;
     * every test starts signed in with the host online.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        Host.online(context);
    }

    /**
     * Waits until the stamp list has laid out at least one row, then returns it; the list id
     * belongs to the stamp list screen, so callers pass that activity.
     */
    private static RecyclerView stampList(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.couponStampListPageRecyclerview);
        AppTest.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void thePointsPageListsTheMembersPointCards() {
        Activity activity = Robolectric.buildActivity(CouponPointActivity.class).setup().get();
        Screen.waitShows(activity, "藍貝紅利點數");
    }

    @Test
    public void aPointCardsRecordsListWhatWasDoneWithIt() {
        // Records one action for the point card first, so the record screen opened below has a row
        // showing a store.
        Screen.record("Point", "藍貝紅利點數", "問卷獎勵");
        FragmentActivity activity = Robolectric.buildActivity(CouponPointActivity.class).setup().get();
        Screen.waitShows(activity, "藍貝紅利點數");
        // The loop keeps the first row of the last CouponPointNoUseFragment it finds; if none is
        // found, card stays null and the tap below fails.
        View card = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CouponPointNoUseFragment) {
                card = ((RecyclerView) ((ViewGroup) fragment.getView()).findViewById(R.id.coupon_point_nouse_fragment_recyclerview)).getChildAt(0);
            }
        }
        Screen.tap(card.findViewById(R.id.account_pointlist_adapter_item_record));
        Intent next = Screen.next(activity);
        assertEquals(CouponPointRecordActivity.class.getName(), next.getComponent().getClassName());

        // Pending work is settled before the next activity is built from the captured intent, as
        // in the other screen-to-screen tests.
        Screen.settle();
        Activity records = Robolectric.buildActivity(CouponPointRecordActivity.class, next).setup().get();
        Screen.waitShows(records, "藍貝咖啡 信義店");
    }

    @Test
    public void theStampListOpensAStampCard() {
        Activity activity = Robolectric.buildActivity(CouponStampListActivity.class).setup().get();
        // Tapping the whole first row, not one of its icons, opens the card's information screen.
        Screen.tap(stampList(activity).getChildAt(0));
        Intent next = Screen.next(activity);
        assertEquals(CouponStampInformationActivity.class.getName(), next.getComponent().getClassName());

        Screen.settle();
        Activity card = Robolectric.buildActivity(CouponStampInformationActivity.class, next).setup().get();
        Screen.waitShows(card, "咖啡集點卡");
        // the card pays for a redemption: its button opens the list of them
        Screen.tap(card.findViewById(R.id.coupon_stamp_information_page_btn));
        assertEquals(AccountStampShopListActivity.class.getName(), Screen.next(card).getComponent().getClassName());
    }

    @Test
    public void aStampSearchListsTheMatchingCards() {
        Activity activity = Robolectric.buildActivity(CouponStampListActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.couponStampListPageSearchBtn);
        search.setText("咖啡");
        // Running the search action on the field starts the result screen with the keyword, which
        // is read back as the next started intent.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = Screen.next(activity);
        assertEquals(CouponStampListSearchResultActivity.class.getName(), next.getComponent().getClassName());

        Screen.settle();
        Activity result = Robolectric.buildActivity(CouponStampListSearchResultActivity.class, next).setup().get();
        Screen.waitShows(result, "咖啡集點卡");
    }

    @Test
    public void aStampSearchShowsItsTitle() {
        Intent intent = new Intent(context, CouponStampListSearchResultActivity.class).putExtra("SearchText", "咖啡");
        Activity result = Robolectric.buildActivity(CouponStampListSearchResultActivity.class, intent).setup().get();
        // The result screen's title comes from the string resource couponstamplistpage_5, not from
        // the search keyword.
        assertEquals(result.getString(R.string.couponstamplistpage_5), ((TextView) result.findViewById(R.id.common_title_textview)).getText().toString());
    }

    @Test
    public void aStampSearchKeepsItsWordsWhenItsScreenIsRecreated() {
        Intent intent = new Intent(context, CouponStampListSearchResultActivity.class).putExtra("SearchText", "奶茶");
        // recreate() rebuilds the activity from its saved state. The keyword should survive the
        // rebuild, so a card that does not match it must still be missing.
        Activity result = Robolectric.buildActivity(CouponStampListSearchResultActivity.class, intent).setup().recreate().get();
        AppTest.waitFor(() -> true);
        assertFalse(Views.shows(result.findViewById(android.R.id.content), "咖啡集點卡"));
    }

    @Test
    public void aStampCardsRecordsListWhatWasDoneWithIt() {
        Screen.record("Stamp", "咖啡集點卡", "消費集點");
        Activity activity = Robolectric.buildActivity(CouponStampListActivity.class).setup().get();
        // The record icon inside the first row opens the card's records, unlike a tap on the row
        // itself, which opens the card.
        Screen.tap(stampList(activity).getChildAt(0).findViewById(R.id.account_stamplist_adapter_item_record));
        Intent next = Screen.next(activity);
        assertEquals(CouponStampRecordActivity.class.getName(), next.getComponent().getClassName());

        Screen.settle();
        Activity records = Robolectric.buildActivity(CouponStampRecordActivity.class, next).setup().get();
        Screen.waitShows(records, "藍貝咖啡 信義店");
    }

    @Test
    public void aPointSearchOpensTheResultsAndIsKeptInTheHistory() {
        Activity activity = Robolectric.buildActivity(CouponPointActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.coupon_point_page_search_btn);
        search.setText("紅利");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponPointSearchResultActivity.class.getName(), next.getComponent().getClassName());
        // The keyword travels to the result screen in the SearchText extra, and it is also stored
        // first in the history for the Point page.
        assertEquals("紅利", next.getStringExtra("SearchText"));
        assertEquals("紅利", SearchRecordModelDAO.querySearchRecordModelByPage(activity, PageType.Point.toString()).get(0).getValue());

        Screen.settle();
        FragmentActivity result = Robolectric.buildActivity(CouponPointSearchResultActivity.class, next).setup().get();
        // The broadcast must come after the fragment's view exists; sent earlier, nothing would
        // hear it and the point card would never load.
        AppTest.waitFor(() -> result.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CouponPointNoUseFragment && f.getView() != null));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen.waitShows(result, "藍貝紅利點數");
    }

    @Test
    public void aStampCardListsTheRedemptionsItPaysForAndOpensOne() {
        // FUN_CustomizeStamp_ID chooses the stamp card, and only that card's redemptions should be
        // listed.
        Intent intent = new Intent(context, AccountStampShopListActivity.class).putExtra("FUN_CustomizeStamp_ID", "1");
        Activity activity = Robolectric.buildActivity(AccountStampShopListActivity.class, intent).setup().get();
        Screen.waitShows(activity, "藍貝馬克杯");
        // the redemptions of other cards are not listed
        assertEquals(false, Views.shows(activity.findViewById(android.R.id.content), "藍貝保溫瓶"));

        RecyclerView list = activity.findViewById(R.id.my_record_list_page_recyclerview);
        Screen.tap(list.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopRedeemInformationActivity.class.getName(), next.getComponent().getClassName());
        // The tapped redemption is passed on by its setting id, and the first listed row is
        // expected to be setting "2".
        assertEquals("2", next.getStringExtra("FUN_ShopRedeemSetting_ID"));
    }

    @Test
    public void aServerErrorOnThePointListsClosesTheirRefreshHeaders() {
        // an entry the stand-in cannot read makes it answer the point lists with a server error
        Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject().getAsJsonArray("Points").add("broken");
        FragmentActivity activity = Robolectric.buildActivity(CouponPointActivity.class).setup().get();
        Screen.settle();
        int headers = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            View view = fragment.getView();
            // Each point fragment has its own pull-to-refresh frame; any other fragment gives null
            // and is skipped.
            PtrFrameLayout header = fragment instanceof CouponPointNoUseFragment ? view.findViewById(R.id.coupon_point_nouse_fragment_ptr_frame)
                    : fragment instanceof CouponPointExpiredFragment ? view.findViewById(R.id.coupon_point_expired_fragment_ptr_frame) : null;
            if (header != null) {
                assertFalse(fragment.getClass().getSimpleName(), header.isRefreshing());
                headers++;
            }
        }
        // Counting the headers makes sure both point lists were actually checked, since the loop
        // would also pass if it found no frames at all.
        assertEquals(2, headers);
    }
}
