package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanbevex.R;
import com.lanbevex.main.foodsearch.FoodSearchActivity;
import com.lanbevex.main.foodsearch.FoodSearchMapActivity;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Food search: nearby restaurants by keyword, and its map mode. */
@RunWith(RobolectricTestRunner.class)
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
        EditText search = activity.findViewById(R.id.foodsearch_page_searchBtn);
        search.setText("板橋");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Views.waitShows(content, "藍貝咖啡 板橋店");
        assertFalse(Views.shows(content, "藍貝咖啡 信義店"));

        activity.findViewById(R.id.foodsearch_page_mapBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FoodSearchMapActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("板橋", next.getStringExtra("SearchText"));
        assertEquals(1, next.getParcelableArrayListExtra("GetFoodStoreListByLBSReps").size());
    }
}
