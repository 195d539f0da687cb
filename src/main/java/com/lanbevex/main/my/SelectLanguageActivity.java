/*
 * Builds a fixed list of two Chinese locales, marks the row whose locale equals the stored
 * LanguageModel (or the device default when none is stored), and shows the list in a RecyclerView.
 * Tapping a row replaces the stored LanguageModel with that row's locale, then restarts
 * MainPageActivity and closes this screen. The adapter and the click listener share
 * languageObjects, so the row position in a view's tag indexes straight into that list.
 */
package com.lanbevex.main.my;

import app.base.BaseActivity;
import app.model.RequestType;
import listener.ItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.adapter.SelectLanguageAdapter;
import com.lanbevex.dbOrmLite.dbDAO.LanguageModelDAO;
import com.lanbevex.dbOrmLite.model.LanguageModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.LanguageObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks the app language; the choice is saved as a LanguageModel, which BaseActivity applies to
 * every screen created after it.
 */
public class SelectLanguageActivity extends BaseActivity {
    /**
     * Filled once in onCreate and handed by reference to the adapter; row order here is display
     * order.
     */
    private List<LanguageObject> languageObjects = new ArrayList<>();
    private SelectLanguageAdapter adapter;

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v) {
            // The tag must hold the adapter position as an Integer; a NO_POSITION tag (-1) is
            // ignored rather than used as an index.
            int position = (int) v.getTag();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Locale locale = languageObjects.get(position).getLocale();
            LanguageModel languageModel = new LanguageModel();
            languageModel.setLanguage(locale.getLanguage());
            languageModel.setCountry(locale.getCountry());
            // Deleting before adding keeps at most one stored row, so getLanguageModelFirst in
            // onCreate reads back this choice.
            LanguageModelDAO.deleteLanguageModel(getActivityContext());
            LanguageModelDAO.addLanguageModel(getActivityContext(), languageModel);

            // rebuild the screens so that they take the new language
            Intent intent = new Intent(getActivityContext(), MainPageActivity.class);
            // setFlags replaces any earlier flags and addFlags then adds NEW_TASK; CLEAR_TOP drops
            // every activity above an existing MainPageActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Closes this picker so it is not left on the stack after the restart.
            finish();
        }
    };

    @Override
    public void onNetworkRestored() {
    }

    @Override
    public void navigateTo(RequestType requestType) {
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        ((TextView) findViewById(R.id.common_title_textview)).setText(getString(R.string.select_language_title));
        findViewById(R.id.select_language_page_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        languageObjects.add(new LanguageObject("2", getString(R.string.locale_tw), Locale.TRADITIONAL_CHINESE));
        languageObjects.add(new LanguageObject("3", getString(R.string.locale_cn), Locale.SIMPLIFIED_CHINESE));
        // the saved language, else the device's, is the selected row
        LanguageModel languageModel = LanguageModelDAO.getLanguageModelFirst(getActivityContext());
        // Locale.equals compares language, country and variant. A device default of zh_TW equals
        // TRADITIONAL_CHINESE and selects that row, while en_US matches neither row and leaves
        // nothing selected.
        Locale current = languageModel == null ? Locale.getDefault() : new Locale(languageModel.getLanguage(), languageModel.getCountry());
        for (LanguageObject languageObject : languageObjects) {
            languageObject.setSelect(current.equals(languageObject.getLocale()));
        }

        RecyclerView recyclerView = findViewById(R.id.select_language_page_recyclerview);
        // The adapter receives the same list object, so the selection flags set above are what it
        // draws.
        adapter = new SelectLanguageAdapter(getActivityContext(), languageObjects);
        adapter.setItemClickListener(itemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerView.setAdapter(adapter);
    }
}
