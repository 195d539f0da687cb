/*
 * Drives the store screens under Robolectric and checks what they render and which activity they
 * start next. setUp prepares the backend, signs in and goes online before each test. Each test
 * builds an activity with an intent extra naming a store or a company and waits for known text
 * before it acts. It then inspects views, the clipboard, or the intent recorded by the activity's
 * shadow. Helpers find a TextView by its exact text, fetch the map that a map fragment hands out,
 * and read that map's markers and marker click listener by reflection.
 */
package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import com.lanbevex.R;
import com.lanbevex.main.home.ScoreMessageSelectActivity;
import com.lanbevex.main.store.StoreInformationV2Activity;
import com.lanbevex.main.store.StoreListActivity;
import com.lanbevex.main.store.StoreScoreRecordListActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.lanbevex.main.store.StoreMapActivity;

/** A company's stores, a store's detail page and its ratings. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class StoreScreensTest {
    /**
     * The application from Robolectric's runtime, used to build intents and to reach system
     * services such as telephony and the clipboard.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Text the page for store "1" shows once it has loaded; storePage waits on it, and the
     * navigation test taps the view holding it.
     */
    private static final String ADDRESS = "台北市信義區松高路1號";

    /**
     * Runs before every test, so each screen opens with the backend prepared, a signed-in user and
     * an online host.
     */
    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        Host.online(context);
    }

    /**
     * The root that holds everything the activity inflated; every text search here starts from it.
     */
    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Depth-first pre-order search returning the first TextView whose whole text equals text. A
     * view whose text only contains it does not match, which is why the phone test asks for the
     * full joined string. Returns null when nothing matches.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so when several views carry the same text the
            // earliest in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * setup() takes the activity through create, start and resume. Waiting for the address means
     * callers can read loaded data at once.
     */
    private Activity storePage() {
        Intent intent = new Intent(context, StoreInformationV2Activity.class).putExtra("ORG_Store_ID", "1");
        Activity activity = Robolectric.buildActivity(StoreInformationV2Activity.class, intent).setup().get();
        Views.waitShows(content(activity), ADDRESS);
        return activity;
    }

    /** The map the screen's map fragment hands out, as it hands it to the screen. */
    static GoogleMap map(FragmentActivity activity, int fragmentId) {
        // A one-element array lets the lambda, which may capture only effectively final locals,
        // hand the map back.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(fragmentId)).getMapAsync(m -> map[0] = m);
        // getMapAsync delivers the map through a callback that can run later, so this waits until
        // the slot is filled.
        Views.await(() -> map[0] != null);
        return map[0];
    }

    /**
     * The stand-in map's markers and marker click listener. Called by reflection because the class path the
     * build tools compile the tests against still holds the real map library, which has no such getters.
     */
    @SuppressWarnings("unchecked")
    static List<Marker> markers(GoogleMap map) {
        // The reflective call returns Object, hence the unchecked cast.
        return (List<Marker>) standIn(map, "getMarkers");
    }

    static GoogleMap.OnMarkerClickListener markerClicks(GoogleMap map) {
        return (GoogleMap.OnMarkerClickListener) standIn(map, "getOnMarkerClickListener");
    }

    /**
     * Looks up a public no-argument method by name on GoogleMap and invokes it on map. Any lookup
     * or invocation failure is rethrown as an AssertionError, so callers need no checked
     * exception.
     */
    private static Object standIn(GoogleMap map, String getter) {
        try {
            return GoogleMap.class.getMethod(getter).invoke(map);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Linear scan for the first marker whose title equals title. A marker with a null title is
     * skipped, while a null title argument throws. It throws rather than returning null, so a
     * missing marker fails with its name.
     */
    static Marker marker(GoogleMap map, String title) {
        for (Marker marker : markers(map)) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    @Test
    public void theStorePageShowsThePhoneAndTheAddressWhichOpensNavigation() {
        Activity activity = storePage();
        // The phone number is waited for separately, since only the address is guaranteed by
        // storePage.
        Views.waitShows(content(activity), "02-2720-0001");

        // getNextStartedActivity yields the intent the tap started; a null here would make the
        // assertions below throw.
        Host.tap(textView(content(activity), ADDRESS));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("com.google.android.apps.maps", next.getPackage());
    }

    @Test
    public void aTapOnThePhoneOpensTheDialer() {
        // a phone whose SIM is Taiwan's, so that its numbers are recognised as phone numbers
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimCountryIso("tw");
        Activity activity = storePage();
        // The exact joined text is needed because textView matches whole text only; both halves
        // are the same number, so span 0 stands for either.
        TextView phone = textView(content(activity), "02-2720-0001 / 02-2720-0001");
        ((Spanned) phone.getText()).getSpans(0, phone.length(), ClickableSpan.class)[0].onClick(phone);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Only the digits survive: "02-2720-0001" becomes tel:0227200001.
        assertEquals("tel:0227200001", next.getDataString());
    }

    @Test
    public void theOpeningHoursUnfoldOnATap() {
        Activity activity = storePage();
        // Checked without waiting, so the hours must be hidden as soon as the page has loaded.
        assertFalse(Views.shows(content(activity), "08:00 ~ 21:00"));
        // The tap goes to the title's parent row, not to the title itself.
        Host.tap(((View) activity.findViewById(R.id.com_store_info_opentimetop_item_title).getParent()));
        Views.waitShows(content(activity), "08:00 ~ 21:00");
    }

    @Test
    public void aLongPressOnTheStoresContentCopiesItFromItsPopup() {
        Activity activity = storePage();
        View text = activity.findViewById(R.id.com_store_info_contentbody_item_text);
        AppTest.tappable(text);
        text.performLongClick();
        // The latest popup window recorded for the application is the one the long press just
        // opened.
        Host.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.com_story_copy_popup_copy));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // String.valueOf turns the clip's CharSequence into a String, so the comparison is by
        // content.
        assertEquals("藍貝咖啡 信義店，歡迎光臨", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void theRatingsShowTheirRepliesAndALongPressOpensTheirActions() {
        Intent intent = new Intent(context, StoreScoreRecordListActivity.class).putExtra("ORG_Store_ID", "1");
        Activity activity = Robolectric.buildActivity(StoreScoreRecordListActivity.class, intent).setup().get();
        // Both texts must be on screen before the long press, so the list has fully loaded.
        Views.waitShows(content(activity), "拿鐵很好喝！");
        Views.waitShows(content(activity), "推薦海鹽口味");

        // findViewById returns the first view with this id, so the long press lands on the first
        // rating row.
        View rating = activity.findViewById(R.id.storyScoreRecordListAdapterItemLayout);
        AppTest.tappable(rating);
        rating.performLongClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the target class is checked, not the intent's extras.
        assertEquals(ScoreMessageSelectActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCompanysStoreListHasOnlyItsStores() {
        Intent intent = new Intent(context, StoreListActivity.class).putExtra("ORG_Company_ID", "1");
        Activity activity = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
        Views.waitShows(content(activity), "藍貝咖啡 板橋店");
        // Checked without waiting, after the list has shown a store of company "1", so an absent
        // store is truly excluded.
        assertFalse(Views.shows(content(activity), "晨光書店 台中店"));
    }

    @Test
    public void aSearchNarrowsTheStoreList() {
        Intent intent = new Intent(context, StoreListActivity.class).putExtra("ORG_Company_ID", "1");
        Activity activity = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
        Views.waitShows(content(activity), "藍貝咖啡 信義店");

        EditText search = activity.findViewById(R.id.storelist_page_search_btn);
        search.setText("板橋");
        // The search is triggered by sending the IME search action after the text is set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both conditions are awaited together, so the test passes only once one store shows and
        // the other is gone.
        Views.await(() -> Views.shows(content(activity), "藍貝咖啡 板橋店") && !Views.shows(content(activity), "藍貝咖啡 信義店"));
    }

    @Test
    public void aCityKeepsTheStoresOfThatCity() {
        Intent intent = new Intent(context, StoreListActivity.class).putExtra("ORG_Company_ID", "1");
        Activity activity = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
        Views.waitShows(content(activity), "藍貝咖啡 信義店");

        Host.tap(activity.findViewById(R.id.storelist_page_city_name));
        RecyclerView cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bottom_popup_recyclerview);
        // RecyclerView keeps only laid-out rows as children, and the loop below searches children,
        // so the wanted city's row is scrolled into range first.
        cities.scrollToPosition(3);
        Views.waitShows(cities, "新北市");
        // Every laid-out row showing the city is tapped.
        for (int i = 0; i < cities.getChildCount(); i++) {
            if (Views.shows(cities.getChildAt(i), "新北市")) {
                Host.tap(cities.getChildAt(i));
            }
        }
        Views.await(() -> Views.shows(content(activity), "藍貝咖啡 板橋店") && !Views.shows(content(activity), "藍貝咖啡 信義店"));
    }

    @Test
    public void theMapTabShowsTheStoresAsMarkersWhichOpenTheirStore() {
        Intent intent = new Intent(context, StoreListActivity.class).putExtra("ORG_Company_ID", "1");
        StoreListActivity activity = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
        Views.waitShows(content(activity), "藍貝咖啡 板橋店");
        // The map is fetched before the tab switch, straight from its fragment.
        GoogleMap map = map(activity, R.id.storelist_page_map);

        Host.tap(activity.findViewById(R.id.storelist_page_map_btn));
        assertEquals(2, markers(map).size());
        // The listener is called directly with the marker, as a click would; the next intent must
        // open store "2".
        markerClicks(map).onMarkerClick(marker(map, "藍貝咖啡 板橋店"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreInformationV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("ORG_Store_ID"));
    }

    @Test
    public void theStoreMapLoadsTheStoresAroundItsCentreAndAMarkerTurnsTheCardsWhichOpenTheirStore() {
        StoreMapActivity activity = Robolectric.buildActivity(StoreMapActivity.class).setup().get();
        GoogleMap map = map(activity, R.id.store_map_fragment);
        // Markers arrive asynchronously, so this waits until there are exactly three.
        Views.await(() -> markers(map).size() == 3);

        markerClicks(map).onMarkerClick(marker(map, "晨光書店"));
        ViewPager cards = activity.findViewById(R.id.store_map_page_viewpager);
        // The marker click must turn the pager to item 2.
        assertEquals(2, cards.getCurrentItem());
        // A ViewPager's children are only the pages it has created, in no guaranteed item order,
        // so the card is found by its text.
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (Views.shows(cards.getChildAt(i), "晨光書店 台中店")) {
                Host.tap(cards.getChildAt(i).findViewById(R.id.store_map_item_fragment_linearlayout));
            }
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreInformationV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("ORG_Store_ID"));
    }

    @Test
    public void theStoresTotalScoreShowsFiveStarsAtTheirSize() {
        Activity activity = storePage();
        android.widget.RatingBar stars = activity.findViewById(R.id.com_storeInfo_totalScore_item_ratingBar);
        AppTest.tappable(stars);
        assertEquals(5, stars.getNumStars());
        // The bar must be narrower than the content root, so the stars are not stretched across
        // the screen.
        assertTrue(stars.getWidth() < content(activity).getWidth());
    }
}
