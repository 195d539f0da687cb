/*
 * Opens MainPageActivity and the screens reached from its home tab in Robolectric, against
 * Backend's data and with no member signed in. It checks layout, navigation and what the server's
 * answers fill in. Most tests go through openHome, which sends the connectivity broadcast the
 * story lists wait on. One test steps the lifecycle by hand to control when the window is first
 * laid out. Navigation is read with Screens.next as the intent an activity started, and city rows
 * are reached through the latest popup window Robolectric recorded.
 */
package com.lanbevex.screensa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.lanbevex.R;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.main.home.HomeStoryListBySearchActivity;
import com.lanbevex.main.main.ClientMainCampaignListActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The home tab: the shortcut buttons the server lists, the search with its popular and recent words, the city, the story tabs and the banner. */
@RunWith(AppTestRunner.class)
public class HomeTabTest {
    /**
     * The application context, used to build intents, send broadcasts and read string resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Only the backend is set up; no test here signs in.
        AppTest.backend();
    }

    @Test
    public void theServerShortcutsAreShownAndTheCampaignShortcutOpensTheList() {
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(context, MainPageActivity.class)).setup().get();
        AppTest.waitFor(() -> {
            // The view is looked up afresh on each check because the home fragment may not have
            // inflated it yet. Seven is the number of shortcuts the backend data lists.
            RecyclerView row = main.findViewById(R.id.home_fragment_tab_recyclerview);
            return row != null && row.getAdapter() != null && row.getAdapter().getItemCount() == 7;
        });
        RecyclerView shortcuts = main.findViewById(R.id.home_fragment_tab_recyclerview);
        // Five shortcuts side by side across the screen, each a fifth of it.
        AppTest.waitFor(() -> shortcuts.findViewHolderForAdapterPosition(4) != null);
        // Compared with integer division, so a 1080-pixel row expects items exactly 216 wide.
        assertEquals(shortcuts.getWidth() / 5, shortcuts.findViewHolderForAdapterPosition(4).itemView.getWidth());
        // Position 4, the fifth of the five across the screen, is the campaign shortcut. Scrolling
        // and waiting again makes sure its holder is bound before the tap.
        shortcuts.scrollToPosition(4);
        AppTest.waitFor(() -> shortcuts.findViewHolderForAdapterPosition(4) != null);
        Screens.tap(shortcuts.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(ClientMainCampaignListActivity.class.getName(), Screens.next(main).getComponent().getClassName());
    }

    private MainPageActivity openHome() {
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(context, MainPageActivity.class)).setup().get();
        // The host's sticky connectivity broadcast, on which the story tabs load their lists.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Returns once the search box is in the layout, the first view the callers use.
        AppTest.waitFor(() -> main.findViewById(R.id.home_fragment_search_btn) != null);
        return main;
    }

    @Test
    public void aSearchIsListedBesideThePopularWordsAndFindsItsStories() {
        MainPageActivity main = openHome();
        EditText search = main.findViewById(R.id.home_fragment_search_btn);
        Screens.tap(search);
        search.setText("拿鐵");
        // IME_ACTION_SEARCH stands for the keyboard's search key, and the search screen receives
        // the word under SearchText.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent found = Screens.next(main);
        assertEquals(HomeStoryListBySearchActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("拿鐵", found.getStringExtra("SearchText"));

        Screens.tap(search);
        RecyclerView words = main.findViewById(R.id.common_search_layout_recyclerview);
        // Reopening the panel must list both groups, headed title_14 and title_03, with 書店 and the
        // word just searched among them.
        AppTest.waitFor(() -> Screens.shows(words, context.getString(R.string.title_14)) && Screens.shows(words, "書店")
                && Screens.shows(words, context.getString(R.string.title_03)) && Screens.shows(words, "拿鐵"));

        // The captured intent is replayed into the search screen. Only stories containing 拿鐵
        // match, so 焦糖海鹽拿鐵 is listed and 晨光書店 is not.
        HomeStoryListBySearchActivity stories = Robolectric.buildActivity(HomeStoryListBySearchActivity.class, found).setup().get();
        // The host's sticky connectivity broadcast, on which the screen loads its list.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView rows = stories.findViewById(R.id.home_storylist_by_search_page_recyclerview);
        AppTest.waitFor(() -> Screens.shows(rows, "焦糖海鹽拿鐵"));
        assertFalse(Screens.shows(rows, "晨光書店"));
    }

    @Test
    public void aStorySearchKeepsItsWordsWhenItsScreenIsRecreated() {
        Intent intent = new Intent(context, HomeStoryListBySearchActivity.class).putExtra("SearchText", "拿鐵");
        // recreate() destroys and rebuilds the activity, as a configuration change would, so the
        // list must still come from the SearchText word after the rebuild.
        HomeStoryListBySearchActivity stories = Robolectric.buildActivity(HomeStoryListBySearchActivity.class, intent).setup().recreate().get();
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        RecyclerView rows = stories.findViewById(R.id.home_storylist_by_search_page_recyclerview);
        AppTest.waitFor(() -> Screens.shows(rows, "焦糖海鹽拿鐵"));
    }

    @Test
    public void aPickedCityNarrowsTheStoryTabsAndAStoryOpensOrTheTabsSayThereIsNone() {
        MainPageActivity main = openHome();
        ViewPager tabs = main.findViewById(R.id.home_fragment_viewpager);
        // Two story tabs, and 焦糖海鹽拿鐵 shows before any city is picked.
        AppTest.waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 2 && Screens.shows(tabs, "焦糖海鹽拿鐵"));
        // The story tabs' words are readable on the white bar, the chosen tab's in a colour of its own.
        SlidingTabLayout tabBar = main.findViewById(R.id.home_fragment_slidingtablayout);
        int chosen = tabBar.getTitleView(0).getCurrentTextColor();
        int other = tabBar.getTitleView(1).getCurrentTextColor();
        // Luminance below 0.5 means dark text that reads on the white bar, and the chosen tab's
        // colour must differ from the other tab's.
        assertTrue(Color.luminance(chosen) < 0.5f && Color.luminance(other) < 0.5f && chosen != other);
        View noStories = main.findViewById(R.id.home_storylist_fragment_nodata_layout);
        // The empty-state layout stays hidden while the tab has stories.
        assertFalse(noStories.isShown());

        Screens.tap(main.findViewById(R.id.home_fragment_city_name));
        // The city list sits in a popup window rather than in the activity's views, so it is found
        // through the application shadow's latest popup.
        RecyclerView cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.city_recyclerview);
        // Nearby, everywhere, then the cities of region.db: row 3 is 新北市 (city 2).
        AppTest.waitFor(() -> cities.findViewHolderForAdapterPosition(3) != null);
        Screens.tap(cities.findViewHolderForAdapterPosition(3).itemView);
        // Picking 新北市 brings in its story 板橋店開幕 and removes 焦糖海鹽拿鐵, which showed before.
        AppTest.waitFor(() -> Screens.shows(tabs, "板橋店開幕") && !Screens.shows(tabs, "焦糖海鹽拿鐵"));

        RecyclerView rows = main.findViewById(R.id.home_storylist_fragment_recyclerview);
        // The first row opens the story screen and passes the story's id, 2, under FUNStoryID.
        Screens.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent story = Screens.next(main);
        assertEquals(HomeStoryInformationV2Activity.class.getName(), story.getComponent().getClassName());
        assertEquals("2", story.getStringExtra("FUNStoryID"));

        // Taoyuan (row 4) has no stories: the tab's empty-state words show in place of the list.
        Screens.tap(main.findViewById(R.id.home_fragment_city_name));
        // Tapping the city name again opens a new popup, so the latest one is fetched again rather
        // than reusing cities.
        RecyclerView moreCities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.city_recyclerview);
        AppTest.waitFor(() -> moreCities.findViewHolderForAdapterPosition(4) != null);
        Screens.tap(moreCities.findViewHolderForAdapterPosition(4).itemView);
        AppTest.waitFor(() -> noStories.isShown() && Screens.shows(noStories, context.getString(R.string.alert_msg_nearby_no_data)));
        AppTest.tappable(noStories.findViewById(R.id.no_data_layout_text));
    }

    @Test
    public void theCityPickerMarksTheChosenCityOnItsOwnGround() {
        MainPageActivity main = openHome();
        Screens.tap(main.findViewById(R.id.home_fragment_city_name));
        RecyclerView cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.city_recyclerview);
        AppTest.waitFor(() -> cities.findViewHolderForAdapterPosition(2) != null);
        // The list's background must be a ColorDrawable at full alpha, 255, so the page behind the
        // popup does not show through. Any other kind of drawable fails the cast.
        assertEquals(255, ((ColorDrawable) cities.getBackground()).getAlpha());
        // Everywhere (row 1) is chosen at first: its mark shows beside it, and no other row's.
        ImageView mark = cities.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.homeCityAdapterItemImage);
        // A height above 0 proves the mark is laid out and not merely visible with no size.
        assertTrue(mark.isShown() && mark.getDrawable() != null && mark.getHeight() > 0);
        assertFalse(cities.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.homeCityAdapterItemImage).isShown());
    }

    /**
     * The qualifiers give a phone-sized screen of 411 by 891 density-independent pixels, so the
     * heights checked below are those of such a phone.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void onAPhoneWhoseServerAnswersBeforeTheFirstFrameTheStoriesFillTheTab() {
        // Steps the lifecycle by hand and stops before visible(), so the window is not yet
        // attached or laid out while the server answers.
        ActivityController<MainPageActivity> start = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(context, MainPageActivity.class)).create().start().postCreate(null).resume();
        MainPageActivity main = start.get();
        ViewPager tabs = main.findViewById(R.id.home_fragment_viewpager);
        // The tab menu and banner answers are in before the window is first laid out.
        AppTest.waitFor(() -> tabs.getAdapter() != null);
        start.visible();
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTest.waitFor(() -> Screens.shows(tabs, "焦糖海鹽拿鐵"));
        // The pager takes what the tab bar and the banner leave of the screen, down to its bottom.
        assertEquals(((View) tabs.getParent()).getHeight(), tabs.getBottom());
        RecyclerView rows = main.findViewById(R.id.home_storylist_fragment_recyclerview);
        AppTest.tappable(rows.getChildAt(0));
        // So does the search panel, with its popular words.
        Screens.tap(main.findViewById(R.id.home_fragment_search_btn));
        RecyclerView words = main.findViewById(R.id.common_search_layout_recyclerview);
        AppTest.waitFor(() -> Screens.shows(words, "書店"));
        AppTest.tappable(words);
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when none of the view is on screen. A visible height
        // below the full height would mean part of the word list is cut off.
        assertTrue(words.getGlobalVisibleRect(seen) && seen.height() == words.getHeight());
    }

    @Test
    public void theBannerAsksForLocationAndOpensTheAppSettings() {
        MainPageActivity main = openHome();
        View banner = main.findViewById(R.id.home_fragment_banner_layout);
        // The location banner must appear with its 開啟定位 text before it is tapped.
        AppTest.waitFor(() -> banner.getVisibility() == View.VISIBLE && Screens.shows(banner, "開啟定位"));
        Screens.tap(main.findViewById(R.id.home_fragment_banner_text));
        // Tapping the banner's text opens the app's details page in the system settings and hides
        // the banner.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Screens.next(main).getAction());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void aTabMenuWithNoTabsStillOpensTheHome() {
        // JsonObject.add replaces the TabMenus member with an empty array before the home opens,
        // so the tab menu answer lists no tabs.
        Backend.data().add("TabMenus", new JsonArray());
        MainPageActivity main = openHome();
        ViewPager tabs = main.findViewById(R.id.home_fragment_viewpager);
        AppTest.waitFor(() -> tabs.getAdapter() != null);
        // The pager has zero pages, while the shortcut row still fills with all seven from its own
        // answer.
        assertEquals(0, tabs.getAdapter().getCount());
        RecyclerView shortcuts = main.findViewById(R.id.home_fragment_tab_recyclerview);
        assertEquals(7, shortcuts.getAdapter().getItemCount());
    }
}
