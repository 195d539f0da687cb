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

/** The home tab: the shortcut buttons the server lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
    }

    @Test
    public void theServerShortcutsAreShownAndTheCampaignShortcutOpensTheList() {
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(context, MainPageActivity.class)).setup().get();
        AppTest.waitFor(() -> {
            RecyclerView row = main.findViewById(R.id.home_fragment_tab_recyclerview);
            return row != null && row.getAdapter() != null && row.getAdapter().getItemCount() == 7;
        });
        RecyclerView shortcuts = main.findViewById(R.id.home_fragment_tab_recyclerview);
        shortcuts.scrollToPosition(4);
        AppTest.waitFor(() -> shortcuts.findViewHolderForAdapterPosition(4) != null);
        Screens.tap(shortcuts.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(ClientMainCampaignListActivity.class.getName(), Screens.next(main).getComponent().getClassName());
    }
}
