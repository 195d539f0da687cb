/*
 * Opens the food search list against the backend, signed in, and checks filtering by keyword and
 * by type, the hand-off to the map screen and store page, and the rating bar's size. The map test
 * reuses StoreScreensTest's helpers to get the GoogleMap from its fragment, read its markers and
 * fire its marker-click listener. Each test first waits for a known store name to show, the sign
 * that the nearby list has loaded.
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.lanbevex.object.rep.foodsearch.GetFoodStoreListByLBSRep;

import com.lanbevex.R;
import com.lanbevex.main.foodsearch.FoodSearchActivity;
import com.lanbevex.main.foodsearch.FoodSearchMapActivity;
import com.lanbevex.main.store.StoreInformationV2Activity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Food search: nearby restaurants by keyword and by type, and its map mode. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class FoodSearchTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    @Test
    public void aKeywordFindsTheMatchingRestaurantsAndTheMapTakesThem() {
        Activity activity = Robolectric.buildActivity(FoodSearchActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // Waits for the unfiltered list, so the keyword search below replaces a list that has
        // already loaded.
        Views.waitShows(content, "藍貝咖啡 信義店");
        EditText search = activity.findViewById(R.id.foodsearch_page_searchBtn);
        search.setText("板橋");
        // IME_ACTION_SEARCH submits the keyword. The list should then hold only the store whose
        // name contains it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Views.waitShows(content, "藍貝咖啡 板橋店");
        assertFalse(Views.shows(content, "藍貝咖啡 信義店"));

        // The map button passes on the current keyword and the filtered list, so the extra holds
        // the single result.
        Host.tap(activity.findViewById(R.id.foodsearch_page_mapBtn));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodSearchMapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("板橋", next.getStringExtra("SearchText"));
        assertEquals(1, next.getParcelableArrayListExtra("GetFoodStoreListByLBSReps").size());
    }

    @Test
    public void aTypeFilterKeepsOnlyTheStoresOfThatTypeWhichOpen() {
        Activity activity = Robolectric.buildActivity(FoodSearchActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        Views.waitShows(content, "藍貝咖啡 信義店");
        RecyclerView types = activity.findViewById(R.id.foodsearch_page_recyclerviewSearchType);
        // Type rows bind after layout, so the wait comes before the first type is tapped.
        Views.await(() -> types.getChildCount() > 0);

        Host.tap(types.getChildAt(0));
        RecyclerView items = activity.findViewById(R.id.foodsearch_page_recyclerviewSearchTypeList);
        Views.waitShows(items, "義式");
        // Index 1 of the type's values is chosen. The list must then keep the second store and
        // drop the first.
        Host.tap(items.getChildAt(1));
        Views.await(() -> Views.shows(content, "藍貝咖啡 板橋店") && !Views.shows(content, "藍貝咖啡 信義店"));

        Host.tap(((RecyclerView) activity.findViewById(R.id.foodsearch_page_recyclerview)).getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreInformationV2Activity.class.getName(), next.getComponent().getClassName());
        // The first row of the filtered list opens the store page for store ID "2".
        assertEquals("2", next.getStringExtra("ORG_Store_ID"));
    }

    @Test
    public void theMapStartsAtTheListsFirstStoreAndShowsTheStoresAroundItAsMarkers() {
        Activity list = Robolectric.buildActivity(FoodSearchActivity.class).setup().get();
        Views.waitShows(list.findViewById(android.R.id.content), "藍貝咖啡 信義店");
        Host.tap(list.findViewById(R.id.foodsearch_page_mapBtn));
        Intent intent = shadowOf(list).getNextStartedActivity();
        FoodSearchMapActivity activity = Robolectric.buildActivity(FoodSearchMapActivity.class, intent).setup().get();
        GoogleMap map = StoreScreensTest.map(activity, R.id.foodsearch_map_fragment);
        // The map should end with three markers for the stores around the list's first store.
        Views.await(() -> StoreScreensTest.markers(map).size() == 3);

        GetFoodStoreListByLBSRep first = intent.<GetFoodStoreListByLBSRep>getParcelableArrayListExtra("GetFoodStoreListByLBSReps").get(0);
        // The camera starts on the first store of the list handed over, matching its latitude
        // string to within 1e-9 degrees.
        assertEquals(Double.parseDouble(first.getLat()), map.getCameraPosition().target.latitude, 1e-9);
        for (Marker marker : StoreScreensTest.markers(map)) {
            // Marker tags hold store IDs. Clicking the marker tagged "3" must move the pager to
            // the card at index 2.
            if ("3".equals(marker.getTag())) {
                StoreScreensTest.markerClicks(map).onMarkerClick(marker);
            }
        }
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.foodsearch_map_page_viewpager)).getCurrentItem());
    }

    @Test
    public void eachRestaurantsScoreShowsFiveStarsAtTheirSize() {
        Activity activity = Robolectric.buildActivity(FoodSearchActivity.class).setup().get();
        Views.waitShows(activity.findViewById(android.R.id.content), "藍貝咖啡 信義店");
        android.widget.RatingBar stars = activity.findViewById(R.id.foodsearch_adapter_item_ratingBar);
        AppTest.tappable(stars);
        assertEquals(5, stars.getNumStars());
        // The bar must be narrower than the screen content, so its five stars fit within the row
        // at their size.
        assertTrue(stars.getWidth() < activity.findViewById(android.R.id.content).getWidth());
    }
}
