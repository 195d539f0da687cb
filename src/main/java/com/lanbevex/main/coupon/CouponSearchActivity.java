/*
 * Coupon search screen with three parts. A text box's search action stores the query and opens
 * CouponSearchResultActivity. One row shows popular keyword tags fetched from the server, and
 * another shows this page's past searches read from the local database. Hot tags are requested
 * once in onCreate and arrive through searchCallback, which parses the JSON and updates the UI on
 * the main thread. History tags are reloaded from the database on every onResume, so a search made
 * here appears when the user returns. Clicking a tag maps its position into hotTags or historyTags
 * and opens the result screen with that text.
 */
package com.lanbevex.main.coupon;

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

import app.api.PopularSearchApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

public class CouponSearchActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.coupon_search_page_edit)
    EditText couponSearchPageEdit;

    @BindView(R.id.coupon_search_page_hot_tag_container_layout)
    TagContainerLayout couponSearchPageHotTagContainerLayout;

    @BindView(R.id.coupon_search_page_his_tag_container_layout)
    TagContainerLayout couponSearchPageHisTagContainerLayout;

    /**
     * Accumulates the parsed reps; hotTags is built from it in the same order.
     */
    private List<PopularSearchListRep> popularSearchReps = new ArrayList<>();
    /**
     * Kept in the same order as the tags shown in the hot layout, so a clicked tag position
     * indexes straight into this list.
     */
    private List<String> hotTags = new ArrayList<>();

    /**
     * Refilled from scratch by loadHistoryTags; historyTags mirrors its values position by
     * position.
     */
    private List<SearchRecordModel> historyRecords = new ArrayList<>();
    private List<String> historyTags = new ArrayList<>();

    @Override
    public void onNetworkRestored() {


    }

    /**
     * Transport failures and non-2xx responses both send message 1 to the inherited handler. A
     * successful body is parsed here, and the results are applied on the UI thread because the
     * views cannot be touched from the callback's thread.
     */
    private Callback searchCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            PopularSearchListModel resultModel = null;

            // A read or JSON failure is only logged; resultModel stays null, and the UI step below
            // then shows the generic no-result alert.
            try {

                Gson gson = new Gson();
                resultModel = gson.fromJson(response.body().string(), PopularSearchListModel.class);

            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final PopularSearchListModel finalResultModel = resultModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (finalResultModel == null) {

                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject
                                (app.model.DialogType.Alert, getString(R.string.error_no_resultMessage)
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The inherited live-status check decides whether to go on; when it returns
                    // false, nothing more happens here.
                    if (!checkLiveStatus(finalResultModel.getLiveStatus(), app.model.RequestType.PopularSearchList))
                        return;

                    // 錯誤訊息
                    if (!TextUtils.isEmpty(finalResultModel.getErrorMsg())) {

                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject
                                (app.model.DialogType.Alert, finalResultModel.getErrorMsg()
                                        , CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A successful reply without a list leaves the hot tags empty and shows no
                    // alert.
                    if (finalResultModel.getPopularSearchListReps() == null)
                        return;

                    popularSearchReps.addAll(finalResultModel.getPopularSearchListReps());


                    // Adds one tag per rep, using its keyword, in server order.
                    for (PopularSearchListRep rep : popularSearchReps) {

                        hotTags.add(rep.getKeyword());
                    }

                    couponSearchPageHotTagContainerLayout.setTags(hotTags);


                }
            });
        }
    };


    private void loadHotTags() {

        // The request is asynchronous, and searchCallback handles its result.
        PopularSearchApi.fetchPopularSearchList(getContext(), searchCallback, "2");
    }

    /**
     * Both lists are cleared before reading, so repeated calls on each resume do not duplicate
     * tags; only records for the Coupon page type are read.
     */
    private void loadHistoryTags() {

        historyRecords.clear();
        historyTags.clear();

        historyRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), app.model.PageType.Coupon.toString()));

        for (SearchRecordModel model : historyRecords) {

            historyTags.add(model.getValue());
        }

        couponSearchPageHisTagContainerLayout.setTags(historyTags);
    }

    /**
     * A PopularSearchList request type re-issues the hot-tag fetch; any other type is ignored.
     */
    @Override
    public void navigateTo(app.model.RequestType requestType) {

        switch (requestType) {

            // 熱門關鍵字
            case PopularSearchList:
                loadHotTags();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_search_page);

        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.coupon_search_title));

        // Only the keyboard's search action is handled, and it is always consumed, so an empty box
        // does nothing. Other actions return false and fall through to default handling.
        couponSearchPageEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (!TextUtils.isEmpty(couponSearchPageEdit.getText().toString())) {

                        if (TextUtils.isEmpty(couponSearchPageEdit.getText().toString()))
                            return true;

                        // The query is saved under the Coupon page type before leaving, so
                        // loadHistoryTags picks it up on return.
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(couponSearchPageEdit.getText().toString());
                        searchRecordModel.setPage(app.model.PageType.Coupon.toString());
                        SearchRecordModelDAO.addSearchRecordModel(getContext(), searchRecordModel);

                        Intent intent = new Intent(getContext(), CouponSearchResultActivity.class);
                        intent.putExtra("SearchText", couponSearchPageEdit.getText().toString());
                        startActivity(intent);
                    }

                    return true;
                }

                return false;
            }
        });




        // Hot tags are fetched once per creation; history is left to onResume, which runs after
        // this.
        loadHotTags();

        couponSearchPageHotTagContainerLayout.setOnTagClickListener(hotTagClickListener);
        couponSearchPageHisTagContainerLayout.setOnTagClickListener(historyTagClickListener);

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadHistoryTags();
    }

    /**
     * Only plain tag clicks act; the drag, cross and long-click callbacks do nothing.
     */
    private TagView.OnTagClickListener hotTagClickListener = new TagView.OnTagClickListener() {

        @Override
        public void onSelectedTagDrag(int position, String text) {

        }

        @Override
        public void onTagCrossClick(int position) {

        }

        @Override
        public void onTagClick(int position, String text) {

            // A position of -1 is skipped; otherwise the text is taken from hotTags at that index
            // rather than from the callback's text argument.
            if (position != -1) {

                Intent intent = new Intent(getContext(), CouponSearchResultActivity.class);
                intent.putExtra("SearchText", hotTags.get(position).toString());
                startActivity(intent);
            }
        }

        @Override
        public void onTagLongClick(int position, String text) {

        }
    };

    private TagView.OnTagClickListener historyTagClickListener = new TagView.OnTagClickListener() {

        @Override
        public void onSelectedTagDrag(int position, String text) {

        }

        @Override
        public void onTagCrossClick(int position) {

        }

        @Override
        public void onTagClick(int position, String text) {


            // Same lookup as for the hot tags, but into historyTags.
            if (position != -1) {

                Intent intent = new Intent(getContext(), CouponSearchResultActivity.class);
                intent.putExtra("SearchText", historyTags.get(position).toString());
                startActivity(intent);
            }
        }

        @Override
        public void onTagLongClick(int position, String text) {

        }
    };
}
