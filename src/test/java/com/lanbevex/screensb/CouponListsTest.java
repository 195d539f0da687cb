/*
 * Drives the coupon screens under Robolectric against backend data that tests read and edit
 * through Backend.data(). A test can seed a coupon field or search entry before opening a screen,
 * and afterwards read back the remaining counts that the app's requests changed. Every test starts
 * from setUp; most then call couponPage, which opens the coupon activity and waits until the
 * unused list has rows. firstRow gives the top row, whose buttons the tests tap, and the class
 * name of the next started intent shows which screen a tap opened. Several tests call a list
 * fragment's onPostLoad before an empty search and expect the main page to be started.
 */
package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.main.coupon.CouponActivity;
import com.lanbevex.main.coupon.CouponExpiredFragment;
import com.lanbevex.main.coupon.CouponInformationActivity;
import com.lanbevex.main.coupon.CouponNoUseFragment;
import com.lanbevex.main.coupon.CouponRecordActivity;
import com.lanbevex.main.coupon.CouponSearchResultActivity;
import com.lanbevex.main.coupon.CouponUsedFragment;
import com.lanbevex.main.coupon.SearchCouponNoUseFragment;
import com.lanbevex.main.coupon.stamp.CouponStampListActivity;
import com.lanbevex.object.AccountCouponListRep;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.PageType;
import backend.Backend;

/** The coupon lists of the coupon page: opening, searching, giving away and getting coupons, their stores, notes and records. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class CouponListsTest {
    /**
     * The application context is used for signing in, for search-history queries and for sending
     * the connectivity broadcasts that make the lists load.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test begins with the backend ready, a member signed in and the host online;
        // aMemberWhoSignsInOnTheCouponPageGetsTheLists deletes the stored account again to start
        // signed out.
        AppTest.backend();
        AppTest.signIn(context);
        Host.online(context);
    }

    /**
     * Scans the Coupons array of the account at index account in Backend.data()'s Accounts, and
     * returns the first entry whose FUN_CustomizeCoupon_ID equals customizeId, or null if none
     * matches. An account index past the end makes get throw, and an entry without that field
     * fails on getAsString. theUsedListHoldsACouponOnceUsed edits the returned entry before the
     * page opens and expects the edit to reach the screens.
     */
    private static JsonObject coupon(int account, String customizeId) {
        for (com.google.gson.JsonElement e : Backend.data().getAsJsonArray("Accounts").get(account).getAsJsonObject().getAsJsonArray("Coupons")) {
            if (customizeId.equals(e.getAsJsonObject().get("FUN_CustomizeCoupon_ID").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A missing entry counts as 0, so an account that has never held the coupon reads the same as
     * one that used it up. For example, in the gift test remaining(1, "1") reads 0 until the
     * transfer adds an entry for account 1, and the wait ends once it reads 1.
     */
    private static int remaining(int account, String customizeId) {
        JsonObject entry = coupon(account, customizeId);
        return entry == null ? 0 : entry.get("RemainingQuantity").getAsInt();
    }

    /**
     * Returns the view of the first fragment that is an instance of type, subclasses included,
     * among the fragments the activity's support fragment manager holds. It returns null both when
     * no such fragment exists and when that fragment's view is not created yet, which is why
     * callers poll it inside waitFor.
     */
    private static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * Opens the coupon page and waits until the unused tab lists the member's coupon. The page loads its tabs when the
     * network comes up; the tabs exist only after the first layout, so the network broadcast is heard again then.
     */
    private FragmentActivity couponPage() {
        FragmentActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        AppTest.waitFor(() -> fragmentView(activity, CouponNoUseFragment.class) != null && fragmentView(activity, CouponExpiredFragment.class) != null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // getChildCount counts only rows that have been laid out, so this waits for a layout pass
        // after the list is filled; the tall screen set in @Config leaves room for more rows to
        // become children.
        AppTest.waitFor(() -> ((RecyclerView) fragmentView(activity, CouponNoUseFragment.class).findViewById(R.id.coupon_nouse_fragment_recyclerview)).getChildCount() > 0);
        return activity;
    }

    /**
     * getChildAt(0) is the top laid-out row, which is the first coupon only while the list has not
     * scrolled; it is null when the list has no rows.
     */
    private static View firstRow(FragmentActivity activity) {
        return ((RecyclerView) fragmentView(activity, CouponNoUseFragment.class).findViewById(R.id.coupon_nouse_fragment_recyclerview)).getChildAt(0);
    }

    @Test
    public void theCouponTabOfTheMainPageListsTheCouponsAndOpensTheStampCards() {
        // The MainPageEnum extra chooses the page's coupon tab; the test then needs the seeded
        // coupon's name on screen before it taps the stamp image.
        Intent intent = new Intent(context, MainPageActivity.class).putExtra("MainPageEnum", "Coupon");
        FragmentActivity activity = Robolectric.buildActivity(MainPageActivity.class, intent).setup().get();
        Screen.waitShows(activity, "咖啡買一送一");
        Screen.tap(activity.findViewById(R.id.coupon_fragment_stampImage));
        assertEquals(CouponStampListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMemberWhoSignsInOnTheCouponPageGetsTheLists() {
        // Removing the stored account makes the page open signed out. The tabs have to exist
        // before signing in, and the broadcast at 120 makes them load again, now for the signed-in
        // member.
        UserAccountModelDAO.deleteUserAccountModel(context);
        FragmentActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        AppTest.waitFor(() -> fragmentView(activity, CouponNoUseFragment.class) != null && fragmentView(activity, CouponExpiredFragment.class) != null);
        AppTest.signIn(context);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTest.waitFor(() -> ((RecyclerView) fragmentView(activity, CouponNoUseFragment.class).findViewById(R.id.coupon_nouse_fragment_recyclerview)).getChildCount() > 0);
        // The seeded unused coupon only appears after the sign-in and the broadcast, so it shows
        // that loading ran for the new member.
        assertTrue(Views.shows(fragmentView(activity, CouponNoUseFragment.class), "咖啡買一送一"));
    }

    @Test
    public void aCouponOfTheUnusedListOpensForUse() {
        FragmentActivity activity = couponPage();
        assertTrue(Views.shows(fragmentView(activity, CouponNoUseFragment.class), "咖啡買一送一"));
        // The tap goes to the row's item layout, so it tests a tap on the whole row rather than on
        // one of its icons.
        Screen.tap(firstRow(activity).findViewById(R.id.couponused_fragment_adapter_item_linearlayout));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponInformationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theExpiredListHoldsTheCouponPastItsDateWhichOpens() {
        FragmentActivity activity = couponPage();
        // The expired tab fills by its own request, so it is awaited separately from the unused
        // list that couponPage waited for.
        AppTest.waitFor(() -> fragmentView(activity, CouponExpiredFragment.class) != null
                && Views.shows(fragmentView(activity, CouponExpiredFragment.class), "夏日冰飲折價券"));
        // These two checks show that each coupon lands in only one list: the unused one is not
        // expired, and the expired one is not unused.
        assertFalse(Views.shows(fragmentView(activity, CouponExpiredFragment.class), "咖啡買一送一"));
        assertFalse(Views.shows(fragmentView(activity, CouponNoUseFragment.class), "夏日冰飲折價券"));

        // getTitleView(2) is the third tab title, and tapping its parent tab view switches to the
        // tab whose list is read next; settle lets the switch finish before the row is tapped.
        Screen.tap((View) ((SlidingTabLayout) activity.findViewById(R.id.coupon_page_slidingtablayout)).getTitleView(2).getParent());
        RecyclerView expired = fragmentView(activity, CouponExpiredFragment.class).findViewById(R.id.coupon_expiredFragment_recyclerview);
        Screen.settle();
        Host.tap(expired.getChildAt(0));
        Intent next = Screen.next(activity);
        assertEquals(CouponInformationActivity.class.getName(), next.getComponent().getClassName());
        // The parcelable extra carries the tapped coupon, so its name proves that the expired row
        // was passed on, not the first unused coupon.
        assertEquals("夏日冰飲折價券", next.<AccountCouponListRep>getParcelableExtra("AccountCouponListRep").getCustomizeCouponName());
    }

    @Test
    public void aSearchWithNoWordsMadeWhileTheExpiredListLoadsBringsTheCouponTabForward() {
        FragmentActivity activity = couponPage();
        AppTest.waitFor(() -> Views.shows(fragmentView(activity, CouponExpiredFragment.class), "夏日冰飲折價券"));
        CouponExpiredFragment expired = (CouponExpiredFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CouponExpiredFragment).findFirst().get();
        // onPostLoad is called directly so the fragment is in its after-load state when the empty
        // search arrives; an empty keyword is expected to start MainPageActivity.
        expired.onPostLoad();
        expired.searchCoupons("");
        assertEquals(MainPageActivity.class.getName(), Screen.next(activity).getComponent().getClassName());
    }

    @Test
    public void theUsedListHoldsACouponOnceUsed() {
        // Coupon "1" of account 0 is the one named in the wait below; giving it a UseQuantity of 1
        // before the page opens should make it appear on the used tab.
        coupon(0, "1").addProperty("UseQuantity", 1);
        FragmentActivity activity = couponPage();
        AppTest.waitFor(() -> fragmentView(activity, CouponUsedFragment.class) != null
                && Views.shows(fragmentView(activity, CouponUsedFragment.class), "咖啡買一送一"));
    }

    @Test
    public void aSearchWithNoWordsMadeWhileTheUsedListLoadsBringsTheCouponTabForward() {
        FragmentActivity activity = couponPage();
        AppTest.waitFor(() -> fragmentView(activity, CouponUsedFragment.class) != null);
        CouponUsedFragment used = (CouponUsedFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CouponUsedFragment).findFirst().get();
        // As in the expired-list test, the fragment is put into its after-load state first, then
        // given an empty keyword.
        used.onPostLoad();
        used.search("");
        assertEquals(MainPageActivity.class.getName(), Screen.next(activity).getComponent().getClassName());
    }

    @Test
    public void aSearchOpensTheMatchingCoupons() {
        // Adding a popular keyword whose SourceFunctionType is "2" gives the search box a popular
        // section, which the check at 197 needs to find.
        JsonObject popular = new JsonObject();
        popular.addProperty("Keyword", "折價券");
        popular.addProperty("SourceFunctionType", "2");
        Backend.data().getAsJsonArray("PopularSearches").add(popular);
        FragmentActivity activity = couponPage();
        EditText search = activity.findViewById(R.id.coupon_page_search_btn);
        search.setText("買一送一");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor action, as the
        // keyboard's search key would, and that starts the result screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponSearchResultActivity.class.getName(), next.getComponent().getClassName());
        // The keyword is expected to be stored in the search history for the Coupon page and to
        // come back first from the query.
        assertEquals("買一送一", SearchRecordModelDAO.querySearchRecordModelByPage(activity, PageType.Coupon.toString()).get(0).getValue());
        // the search box lists the popular words and the search under their titles
        Screen.tap(search);
        Views.waitShows(activity.findViewById(R.id.common_search_layout_recyclerview), "熱門搜尋");
        assertTrue(Views.shows(activity.findViewById(R.id.common_search_layout_recyclerview), "搜尋紀錄"));

        // The result screen is built from the captured intent. As in couponPage, its fragment must
        // exist before the connectivity broadcast, or nothing would hear it and load.
        FragmentActivity result = Robolectric.buildActivity(CouponSearchResultActivity.class, next).setup().get();
        AppTest.waitFor(() -> fragmentView(result, SearchCouponNoUseFragment.class) != null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen.waitShows(result, "咖啡買一送一");
        // The whole content view is checked, so the unmatched coupon must be missing from every
        // tab of the results.
        assertFalse(Views.shows(result.findViewById(android.R.id.content), "夏日冰飲折價券"));
    }

    @Test
    public void aSearchWithNoWordsMadeWhileTheSearchResultsLoadBringsTheCouponTabForward() {
        // The SearchText extra supplies the keyword directly, without going through the search
        // box.
        Intent intent = new Intent(context, CouponSearchResultActivity.class).putExtra("SearchText", "咖啡");
        FragmentActivity result = Robolectric.buildActivity(CouponSearchResultActivity.class, intent).setup().get();
        AppTest.waitFor(() -> fragmentView(result, SearchCouponNoUseFragment.class) != null);
        SearchCouponNoUseFragment unused = (SearchCouponNoUseFragment) result.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchCouponNoUseFragment).findFirst().get();
        unused.onPostLoad();
        unused.setSearchKeyword("");
        assertEquals(MainPageActivity.class.getName(), Screen.next(result).getComponent().getClassName());
    }

    @Test
    public void aCouponIsGivenToAnotherMember() {
        FragmentActivity activity = couponPage();
        Screen.tap(firstRow(activity).findViewById(R.id.couponused_fragment_adapter_item_transImage));
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TransferAccountCouponDialogFragment") != null);
        // A dialog's views live in its own window, not in the activity's layout, so they are
        // reached through the dialog window's decor view.
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TransferAccountCouponDialogFragment")).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.transfer_account_coupon_dialogfragment_phone_edit)).setText("0922333444");
        Screen.tap(dialog.findViewById(R.id.transfer_account_coupon_dialogfragment_right_text));

        // The gift moves one coupon: account 0 starts with 2 (see the refusal test), so afterwards
        // each account holds 1. The receiver's count is awaited because the transfer finishes
        // after the tap.
        AppTest.waitFor(() -> remaining(1, "1") == 1);
        assertEquals(1, remaining(0, "1"));
    }

    @Test
    public void aGiftToAPhoneOfNoMemberIsRefused() {
        FragmentActivity activity = couponPage();
        Screen.tap(firstRow(activity).findViewById(R.id.couponused_fragment_adapter_item_transImage));
        AppTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TransferAccountCouponDialogFragment") != null);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TransferAccountCouponDialogFragment")).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.transfer_account_coupon_dialogfragment_phone_edit)).setText("0900000000");
        Screen.tap(dialog.findViewById(R.id.transfer_account_coupon_dialogfragment_right_text));

        // An unknown phone number gets an alert, and the seeded count of 2 stays unchanged.
        assertTrue(Screen.alert(activity).contains("查無此手機號碼的會員"));
        assertEquals(2, remaining(0, "1"));
    }

    @Test
    public void aDiscountCodeJoinsItsCampaignForACoupon() {
        FragmentActivity activity = couponPage();
        View list = fragmentView(activity, CouponNoUseFragment.class);
        ((EditText) list.findViewById(R.id.coupon_nouse_fragment_discountcode_edit)).setText("BLUE2026");
        Screen.tap(list.findViewById(R.id.coupon_nouse_fragment_discountcode_sent_text));

        AppTest.waitFor(() -> remaining(0, "1") == 3);
        AppTest.waitFor(() -> {
            // getNextStartedActivity removes the intent it returns, so this poll drops any other
            // started screens until the main page's intent appears or the wait ends.
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && MainPageActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void anUnknownDiscountCodeIsRefused() {
        FragmentActivity activity = couponPage();
        View list = fragmentView(activity, CouponNoUseFragment.class);
        ((EditText) list.findViewById(R.id.coupon_nouse_fragment_discountcode_edit)).setText("NOSUCHCODE");
        Screen.tap(list.findViewById(R.id.coupon_nouse_fragment_discountcode_sent_text));

        // The alert is taken before checking that a refused code leaves the seeded count of 2
        // unchanged.
        Screen.alert(activity);
        assertEquals(2, remaining(0, "1"));
    }

    @Test
    public void theStoresWhereACouponIsUsableAreListed() {
        FragmentActivity activity = couponPage();
        // The row's flag icon opens the list of stores where the coupon can be used.
        Screen.tap(firstRow(activity).findViewById(R.id.couponnouse_fragment_adapter_item_imageFlag));
        Intent next = Screen.next(activity);
        assertEquals(CommonStoreListActivity.class.getName(), next.getComponent().getClassName());

        Activity stores = Robolectric.buildActivity(CommonStoreListActivity.class, next).setup().get();
        Screen.waitShows(stores, "藍貝咖啡 信義店");
        // A store that is not tied to this coupon must not be listed, which shows the list is
        // filtered for the coupon and does not show every store.
        assertFalse(Views.shows(stores.findViewById(android.R.id.content), "晨光書店"));
    }

    @Test
    public void theStoresStayListedWhenTheirScreenIsRecreated() {
        FragmentActivity activity = couponPage();
        Screen.tap(firstRow(activity).findViewById(R.id.couponnouse_fragment_adapter_item_imageFlag));
        // recreate() destroys the activity and builds it again from its saved state, so the stores
        // must still be listed after the rebuild.
        Activity stores = Robolectric.buildActivity(CommonStoreListActivity.class, Screen.next(activity)).setup().recreate().get();
        Screen.waitShows(stores, "藍貝咖啡 信義店");
    }

    @Test
    public void aCouponsNotesShowItsContent() {
        FragmentActivity activity = couponPage();
        Screen.tap(firstRow(activity).findViewById(R.id.couponnouse_fragment_adapter_item_imageinfo));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonInfoActivity.class.getName(), next.getComponent().getClassName());

        Activity info = Robolectric.buildActivity(CommonInfoActivity.class, next).setup().get();
        // The message argument is the dump of the screen's texts, so a failure prints what the
        // notes screen actually showed.
        assertTrue(Views.texts(info.findViewById(android.R.id.content)), Views.shows(info.findViewById(android.R.id.content), "任選中杯咖啡買一送一"));
    }

    @Test
    public void aCouponsRecordsListWhatWasDoneWithIt() {
        // Records one action for the coupon before the page opens, so the record screen has a row;
        // that row is expected to show the store name.
        Screen.record("Coupon", "咖啡買一送一", "核銷");
        FragmentActivity activity = couponPage();
        Screen.tap(firstRow(activity).findViewById(R.id.couponused_fragment_adapter_item_record));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponRecordActivity.class.getName(), next.getComponent().getClassName());

        Activity records = Robolectric.buildActivity(CouponRecordActivity.class, next).setup().get();
        Screen.waitShows(records, "藍貝咖啡 信義店");
    }
}
