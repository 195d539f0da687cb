/*
 * Story search screen. Pressing the keyboard's search key saves the typed text as a search record
 * for the story page and opens HomeStoryListBySearchActivity with the text in the "SearchText"
 * extra. Two tag rows open that same screen for the tapped keyword. The popular row is filled from
 * an OkHttp request: its callback parses JSON with Gson on the network thread and updates views on
 * the UI thread. The history row is rebuilt from the local record store in every onResume, so a
 * search saved before leaving shows up on return.
 */
package com.lanbevex.main.home;

import app.image.DialogUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;

import app.api.PopularSearchApi;
import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import app.base.BaseActivity;

public class HomeStorySearchActivity extends BaseActivity {
    //region binder
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.home_story_search_page_edit)
    EditText homeStorySearchPageEdit;
    @BindView(R.id.hot_tag)
    TagContainerLayout hotTagContainerLayout;
    @BindView(R.id.his_tag)
    TagContainerLayout hisTagContainerLayout;
    //endregion

    //region variables
    private List<PopularSearchListRep> popularSearchReps = new ArrayList<>();
    /**
     * One keyword per received rep, added in order; this list is what the hot tag container shows
     * and what hotTagListener indexes by tag position.
     */
    private List<String> popularKeywords = new ArrayList<>();

    /**
     * Records for the story page, and their values in the same order; historyKeywords is the list
     * handed to hisTagContainerLayout and read by historyTagListener.
     */
    private List<SearchRecordModel> searchRecords = new ArrayList<>();
    private List<String> historyKeywords = new ArrayList<>();
    //endregion

    //region overrided

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_story_search);

        // Binding has to happen before any bound view is used; the title, editor listener and tag
        // listeners below all depend on it.
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.generalSearch));

        homeStorySearchPageEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The search action is consumed even when the field is empty, in which case
                // nothing is saved or opened; any other action returns false so default editor
                // handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(homeStorySearchPageEdit.getText().toString())) {
                        if (TextUtils.isEmpty(homeStorySearchPageEdit.getText().toString()))
                            return true;

                        // The page value is the same key that loadSearchHistory queries by, so
                        // this record shows up in this screen's history.
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(homeStorySearchPageEdit.getText().toString());
                        searchRecordModel.setPage(PageType.Story.toString());

                        // Saved before the list screen starts, so the record is already in the
                        // store when onResume reloads history on return.
                        SearchRecordModelDAO.addSearchRecordModel(getActivityContext(), searchRecordModel);

                        Intent intent = new Intent(getActivityContext(), HomeStoryListBySearchActivity.class);
                        intent.putExtra("SearchText", homeStorySearchPageEdit.getText().toString());
                        startActivity(intent);
                    }
                    return true;
                }
                return false;
            }
        });

        // The response arrives asynchronously, so the tags are set later on the UI thread.
        loadPopularSearches();

        hotTagContainerLayout.setOnTagClickListener(hotTagListener);
        hisTagContainerLayout.setOnTagClickListener(historyTagListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so history loads on first display as well as after
        // returning from a search.
        loadSearchHistory();
    }

    //endregion

    //region function

    private void loadPopularSearches() {
        PopularSearchApi.fetchPopularSearchList(getActivityContext(), popularSearchCallback, "1");
    }

    private void loadSearchHistory() {
        // Both lists are cleared first so that repeated onResume calls replace the history rather
        // than append to it.
        searchRecords.clear();
        historyKeywords.clear();

        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getActivityContext(), PageType.Story.toString()));

        for (SearchRecordModel searchRecord : searchRecords)
            historyKeywords.add(searchRecord.getValue());

        hisTagContainerLayout.setTags(historyKeywords);
    }

    //endregion

    //region BaseActivity

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType type) {
        // Only PopularSearchList is handled, by reissuing the popular-search request; any other
        // type does nothing here.
        switch (type) {
            case PopularSearchList:
                loadPopularSearches();
                break;
        }
    }
    //endregion

    //region requestCallback

    private okhttp3.Callback popularSearchCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure only posts message 1 to the inherited handler; no dialog is shown
            // from this callback.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            // A non-2xx status takes the same path as a network failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                PopularSearchListModel resModel = null;
                try {
                    // A body that fails to read or parse leaves resModel null, and the UI block
                    // turns that into a generic error dialog.
                    resModel = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                // A final copy lets the UI-thread Runnable read the result.
                final PopularSearchListModel finalResModel = resModel;
                // OkHttp calls back off the main thread, and views and dialogs must be touched on
                // the main thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (finalResModel == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(),
                                    new CommonAlertDialogObject(DialogType.Alert,
                                            getString(R.string.request_api_error),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // Tags are only updated when the inherited checkLiveStatus returns true;
                        // otherwise nothing further happens.
                        if (checkLiveStatus(finalResModel.getLiveStatus(), RequestType.PopularSearchList)) {
                            if (!TextUtils.isEmpty(finalResModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(),
                                        new CommonAlertDialogObject(DialogType.Alert, finalResModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                                return;
                            } else {
                                // A response with no error message but a null list leaves the hot
                                // tags as they were.
                                if (finalResModel.getPopularSearchListReps() != null) {
                                    popularSearchReps.addAll(finalResModel.getPopularSearchListReps());
                                    for (PopularSearchListRep rep : popularSearchReps)
                                        popularKeywords.add(rep.getKeyword());
                                    hotTagContainerLayout.setTags(popularKeywords);
                                }
                            }
                        }
                    }
                });

            }
        }
    };

    //endregion

    //region Binder
    private TagView.OnTagClickListener hotTagListener = new TagView.OnTagClickListener() {
        @Override
        public void onSelectedTagDrag(int position, String text) {

        }

        @Override
        public void onTagCrossClick(int position) {

        }

        @Override
        public void onTagClick(int position, String text) {
            // Position -1 is treated as no tag; any other position indexes popularKeywords, not
            // the text argument, so the list and the shown tags must stay in the same order.
            if (position != -1) {
                Intent intent = new Intent(getActivityContext(), HomeStoryListBySearchActivity.class);
                intent.putExtra("SearchText", popularKeywords.get(position).toString());
                startActivity(intent);
            }

        }

        @Override
        public void onTagLongClick(int position, String text) {

        }
    };

    private TagView.OnTagClickListener historyTagListener = new TagView.OnTagClickListener() {
        @Override
        public void onSelectedTagDrag(int position, String text) {

        }

        @Override
        public void onTagCrossClick(int position) {

        }

        @Override
        public void onTagClick(int position, String text) {
            // Same rule as the hot tags: -1 is ignored, and any other position indexes
            // historyKeywords, the list last passed to this container.
            if (position != -1) {
                Intent intent = new Intent(getActivityContext(), HomeStoryListBySearchActivity.class);
                intent.putExtra("SearchText", historyKeywords.get(position).toString());
                startActivity(intent);
            }

        }

        @Override
        public void onTagLongClick(int position, String text) {

        }
    };
    //endregion
}
