package com.lanbevex.screensa;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.main.ClientMainCampaignListActivity;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab: the server's shortcut buttons, the story tabs and the story feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
    }

    @Test
    public void shortcutsStoryTabsAndFeedAreShownAndACampaignShortcutOpensTheList() {
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(context, MainPageActivity.class)).setup().get();
        RecyclerView shortcuts = main.findViewById(R.id.home_fragment_tab_recyclerview);
        AppTest.waitFor(() -> shortcuts != null && shortcuts.getAdapter() != null && shortcuts.getAdapter().getItemCount() == 7
                && shortcuts.findViewHolderForAdapterPosition(4) != null);
        AppTest.waitFor(() -> Screens.shows(main.findViewById(R.id.home_fragment_slidingtablayout), "美食")
                && Screens.shows(main.findViewById(R.id.main_page_framelayout), "焦糖海鹽拿鐵"));
        Screens.tap(shortcuts.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(ClientMainCampaignListActivity.class.getName(), Screens.next(main).getComponent().getClassName());
    }
}
