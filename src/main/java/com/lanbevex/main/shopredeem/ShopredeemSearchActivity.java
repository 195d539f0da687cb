/*
 * Runs the shop search screen: a text box, a row of history tags read from the local search record
 * table for PageType.Shop, and a row of popular tags fetched from the server. The keyboard search
 * action, a history tag and a popular tag all start ShopredeemSearchResultActivity with the chosen
 * keyword in the "SearchText" extra. onCreate binds the views, installs the editor listener,
 * starts the popular fetch and attaches both tag listeners. onResume reloads the history each time
 * the screen comes back. Each keyword list is handed to its tag container, and a tag's click
 * position is used as an index into that list.
 */
package com.lanbevex.main.shopredeem;

import app.image.DialogUtil;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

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

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.api.PopularSearchApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

public class ShopredeemSearchActivity extends BaseActivity {
    /**
     * Popular entries from the server, and their keywords in the same order; hotKeywords is the
     * list given to the popular tag container.
     */
    private List<PopularSearchListRep> hotSearchReps = new ArrayList();
    private List<String> hotKeywords = new ArrayList();
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    /**
     * Handles the popular-search response: failures notify the inherited handler, and a parsed
     * body is processed on the UI thread.
     */
    private Callback popularSearchCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Transport failures and non-successful HTTP statuses post the same empty message to
            // the handler.
            ShopredeemSearchActivity.this.handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                ShopredeemSearchActivity.this.handler.sendEmptyMessage(1);
                return;
            }
            PopularSearchListModel parsedModel;
            // Any parse failure, including an unreadable body, leaves the result null. That shows
            // the generic try-again alert instead of throwing.
            try {
                parsedModel = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final PopularSearchListModel result = parsedModel;
            // Dialogs and tag views must be touched on the main thread, so all handling of the
            // parsed model is posted there.
            ShopredeemSearchActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result == null) {
                        DialogUtil.showCommonAlertDialog(ShopredeemSearchActivity.this.getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                ShopredeemSearchActivity.this.getString(R.string.error_try_again_alert),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Further handling happens only when checkLiveStatus accepts the reported
                    // status for this request type; otherwise nothing more is done here.
                    if (ShopredeemSearchActivity.this.checkLiveStatus(result.getLiveStatus(), RequestType.PopularSearchList)) {
                        // A non-empty error message wins: it is shown, and any list in the same
                        // response is ignored.
                        if (!TextUtils.isEmpty(result.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(ShopredeemSearchActivity.this.getActivityContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // A null list leaves the popular tags as they were.
                        if (result.getPopularSearchListReps() != null) {
                            ShopredeemSearchActivity.this.hotSearchReps.addAll(result.getPopularSearchListReps());
                            // Keywords are added in the order of hotSearchReps, which is the order
                            // the tag container shows them.
                            for (PopularSearchListRep rep : ShopredeemSearchActivity.this.hotSearchReps) {
                                ShopredeemSearchActivity.this.hotKeywords.add(rep.getKeyword());
                            }
                            ShopredeemSearchActivity.this.shopredeemSearchPageHotTagContainerLayout.setTags(ShopredeemSearchActivity.this.hotKeywords);
                        }
                    }
                }
            });
        }
    };
    /**
     * Saved search records for this screen and their values in the same order; historyKeywords is
     * the list given to the history tag container.
     */
    private List<SearchRecordModel> historyRecords = new ArrayList();
    private List<String> historyKeywords = new ArrayList();
    @BindView(R.id.shopredeem_search_page_edit)
    EditText shopredeemSearchPageEdit;
    @BindView(R.id.shopredeem_search_page_his_tag_container_layout)
    TagContainerLayout shopredeemSearchPageHisTagContainerLayout;
    @BindView(R.id.shopredeem_search_page_hot_tag_container_layout)
    TagContainerLayout shopredeemSearchPageHotTagContainerLayout;
    /**
     * Only onTagClick acts; drag, cross and long-click events are ignored.
     */
    private co.lujun.androidtagview.TagView.OnTagClickListener hotTagClickListener = new co.lujun.androidtagview.TagView.OnTagClickListener() {
        @Override
        public void onSelectedTagDrag(int position, String tagText) {
        }

        @Override
        public void onTagCrossClick(int position) {
        }

        @Override
        public void onTagClick(int position, String tagText) {
            // A position of -1 is ignored. Any other position indexes hotKeywords, the list given
            // to the popular container.
            if (position != -1) {
                Intent intent = new Intent(ShopredeemSearchActivity.this.getActivityContext(), ShopredeemSearchResultActivity.class);
                intent.putExtra("SearchText", ShopredeemSearchActivity.this.hotKeywords.get(position).toString());
                ShopredeemSearchActivity.this.startActivity(intent);
            }
        }

        @Override
        public void onTagLongClick(int position, String tagText) {
        }
    };
    /**
     * Same as the popular listener, but the keyword is read from historyKeywords.
     */
    private co.lujun.androidtagview.TagView.OnTagClickListener historyTagClickListener = new co.lujun.androidtagview.TagView.OnTagClickListener() {
        @Override
        public void onSelectedTagDrag(int position, String tagText) {
        }

        @Override
        public void onTagCrossClick(int position) {
        }

        @Override
        public void onTagClick(int position, String tagText) {
            if (position != -1) {
                Intent intent = new Intent(ShopredeemSearchActivity.this.getActivityContext(), ShopredeemSearchResultActivity.class);
                intent.putExtra("SearchText", ShopredeemSearchActivity.this.historyKeywords.get(position).toString());
                ShopredeemSearchActivity.this.startActivity(intent);
            }
        }

        @Override
        public void onTagLongClick(int position, String tagText) {
        }
    };

    /**
     * Starts the popular-search request; the outcome arrives asynchronously in
     * popularSearchCallback.
     */
    private void loadPopularSearch() {
        PopularSearchApi.fetchPopularSearchList(getActivityContext(), this.popularSearchCallback, "3");
    }

    private void loadSearchHistory() {
        // Both lists are cleared first, so calling this on every resume replaces the history
        // rather than appending duplicates.
        this.historyRecords.clear();
        this.historyKeywords.clear();
        // Only records saved with the Shop page type are loaded, matching how the editor action
        // saves them.
        this.historyRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getActivityContext(), PageType.Shop.toString()));
        for (SearchRecordModel searchRecordModel : this.historyRecords) {
            this.historyKeywords.add(searchRecordModel.getValue());
        }
        this.shopredeemSearchPageHisTagContainerLayout.setTags(this.historyKeywords);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows a search just saved by the editor action once the user comes back
        // from the result screen.
        loadSearchHistory();
    }

    @Override
    public void onNetworkRestored() {
    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Only PopularSearchList triggers work, by repeating the popular fetch; every other
        // request type is ignored.
        switch (requestType) {
            case PopularSearchList:
                loadPopularSearch();
                return;
            default:
                return;
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopredeem_search_activity);
        // Must run before any @BindView field is used; until then those fields are null.
        ButterKnife.bind(this);
        this.commonTitleTextview.setText(getString(R.string.ordec_search_btn));
        this.shopredeemSearchPageEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false lets the system deal with
                // any other action.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // Empty text still returns true, so the search action is consumed without saving
                // or navigating.
                if (!TextUtils.isEmpty(ShopredeemSearchActivity.this.shopredeemSearchPageEdit.getText().toString())) {
                    if (TextUtils.isEmpty(ShopredeemSearchActivity.this.shopredeemSearchPageEdit.getText().toString())) {
                        return true;
                    }
                    // The record is saved before the result screen starts, so loadSearchHistory in
                    // the next onResume includes it.
                    SearchRecordModel searchRecordModel = new SearchRecordModel();
                    searchRecordModel.setValue(ShopredeemSearchActivity.this.shopredeemSearchPageEdit.getText().toString());
                    searchRecordModel.setPage(PageType.Shop.toString());
                    SearchRecordModelDAO.addSearchRecordModel(ShopredeemSearchActivity.this.getActivityContext(), searchRecordModel);
                    Intent intent = new Intent(ShopredeemSearchActivity.this.getActivityContext(), ShopredeemSearchResultActivity.class);
                    intent.putExtra("SearchText", ShopredeemSearchActivity.this.shopredeemSearchPageEdit.getText().toString());
                    ShopredeemSearchActivity.this.startActivity(intent);
                }
                return true;
            }
        });
        // Started after binding because the callback writes tags into the popular container.
        loadPopularSearch();
        this.shopredeemSearchPageHotTagContainerLayout.setOnTagClickListener(this.hotTagClickListener);
        this.shopredeemSearchPageHisTagContainerLayout.setOnTagClickListener(this.historyTagClickListener);
    }
}
