package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.LanguageModelDAO;
import com.lanbevex.dbOrmLite.model.LanguageModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.my.SelectLanguageActivity;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The language setting. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLanguageTest {

    @Before
    public void setUp() {
        AppTest.backend();
    }

    @Test
    public void choosingALanguageSavesItAndRebuildsTheScreens() {
        Activity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.select_language_page_recyclerview);
        AppTest.waitFor(() -> list.getChildCount() == 2);

        list.getChildAt(1).performClick();

        LanguageModel saved = LanguageModelDAO.getUserAccountModelFirst(activity);
        assertEquals("zh", saved.getLanguage());
        assertEquals("CN", saved.getCountry());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
    }
}
