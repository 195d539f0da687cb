/*
 * Shows a list of questionnaires in a pull-to-refresh list that pages forward as the user scrolls,
 * and opens a write, view or reward screen for a tapped item. A pull-to-refresh, a new intent or
 * the auto-refresh shortly after setup empties the list and resets the cursor. refreshData then
 * sends a list request, and listCallback appends the page on the UI thread and moves the cursor to
 * the page's last item. The loading flag, the pageGeneration counter and a null footer entry at
 * the end of the list are shared by the scroll listener, the refresh handler and the callbacks,
 * and they guard against overlapping page requests. Each resume also sends an alert-update
 * request.
 */
package com.lanbevex.main.questionnaire;

import listener.FooterListener;
import listener.ItemClickListener;

import app.widget.RecyclerUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.QuestionnaireManageAdapter;
import com.lanbevex.apiModel.questionnaire.GetClientQuestionnaireListModel;
import com.lanbevex.apiModel.questionnaire.UpdateQuestionnaireAlertModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.questionnaire.GetClientQuestionnaireListRep;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.image.DialogUtil;
import app.model.DialogType;
import app.model.RequestType;
import app.questionnaire.QuestionnaireAlertApi;
import app.questionnaire.QuestionnaireListApi;
import app.base.BaseActivity;
import scroll.LoadMoreScrollListener;

public class QuestionnaireManageActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.questionnairePage_no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.membership_no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.questionnaire_manage_page_recyclerview)
    RecyclerView questionnaireManagePageRecyclerview;
    @BindView(R.id.questionnaire_manage_page_ptr_frame)
    PtrClassicFrameLayout questionnaireManagePagePtrFrame;

    /**
     * Guards against overlapping list requests; set when a request starts and cleared only by a
     * non-empty page, a failed page, a manual refresh or a new intent, so an empty page stops
     * further paging.
     */
    private boolean loading;
    /**
     * Backs the adapter, which is given this same list, so every change here must be followed by a
     * notify call. A trailing null entry is the loading footer, and at most one is kept at the
     * end.
     */
    private List<GetClientQuestionnaireListRep> questionnaires = new ArrayList<>();
    private QuestionnaireManageAdapter adapter;
    /**
     * Paging cursor sent with each list request: the record ID and compare value of the last item
     * received. Both are empty for the first page and are reset by a refresh or a new intent. An
     * empty page leaves them as they were.
     */
    private String lastRecordId = "", lastCompareValue = "";
    /**
     * Bumped by every pull-to-refresh and new intent, so the answer to a page asked for before it
     * is dropped instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    private ItemClickListener itemListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View v) {
            // The view's tag is expected to hold the item's position in questionnaires; -1 means
            // there is no position, and the tap is ignored.
            int itemposition = (int) v.getTag();
            if (itemposition!=-1){
                // Only an isCanWrite value of exactly "1" opens WriteQuestionnaireActivity; any
                // other value, including null, opens ViewQuestionActivity. Either way the item
                // travels as an extra under the key GetClientQuestionnaireListRep.
                if("1".equals(questionnaires.get(itemposition).getIsCanWrite())){
                    Intent writeQuestionnaireIntent = new Intent(getContext(), WriteQuestionnaireActivity.class);
                    writeQuestionnaireIntent.putExtra("title", getString(R.string.main_nav_bar_custom_functional_area_questionnaire));
                    writeQuestionnaireIntent.putExtra("GetClientQuestionnaireListRep", questionnaires.get(itemposition));
                    startActivity(writeQuestionnaireIntent);
                }else{
                    Intent viewQuestionIntent = new Intent(getContext(), ViewQuestionActivity.class);
                    viewQuestionIntent.putExtra("GetClientQuestionnaireListRep", questionnaires.get(itemposition));
                    startActivity(viewQuestionIntent);
                }

            }

        }
    };

    private FooterListener rewardListener = new FooterListener(){

        @Override
        public void onFooterClick(int itemposition) {
            if (itemposition!=-1){
                // The reward screen opens only when haveReward is "1"; otherwise the footer tap
                // does nothing.
                if("1".equals(questionnaires.get(itemposition).getHaveReward())){
                    Intent questionnaireRewardIntent = new Intent(getContext(), QuestionnaireRewardActivity.class);
                    questionnaireRewardIntent.putExtra("GetClientQuestionnaireListRep", questionnaires.get(itemposition));
                    startActivity(questionnaireRewardIntent);
                }
            }
        }
    };

    /**
     * Wires the adapter to the shared questionnaires list and to both listeners, and adds
     * scroll-driven paging.
     */
    private void setupRecyclerView(){
        adapter = new QuestionnaireManageAdapter(getContext(),questionnaires);
        adapter.setItemClickListener(itemListener);
        adapter.setFooterListener(rewardListener);
        questionnaireManagePageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        questionnaireManagePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        questionnaireManagePageRecyclerview.setAdapter(adapter);
        // With no off-screen view cache, every row that scrolls back into view is rebound by the
        // adapter.
        questionnaireManagePageRecyclerview.setItemViewCacheSize(0);
        questionnaireManagePageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // The flag must still be false when loadMore calls refreshData, because
                // refreshData returns at once while loading is set. refreshData sets the flag
                // itself, so the assignment after it only repeats that.
                if (!loading) {
                    loadMore();
                    loading = true;
                }
            }
        });
    }

    /**
     * Called by the scroll listener's onLoadMore; shows the footer and asks for the page after the
     * current cursor.
     */
    public void loadMore() {
        // Adds the footer only when the list has items and does not already end in one, so an
        // empty list or a repeated call adds nothing. For example, with 10 items the footer goes
        // in at index 10 and the view scrolls to it. The request is sent in either case.
        if (questionnaires.size() - 1 >= 0 && questionnaires.get(questionnaires.size() - 1) != null) {
            questionnaires.add(null); // a null item marks the loading footer
            adapter.notifyItemInserted(questionnaires.size() - 1);
            questionnaireManagePageRecyclerview.scrollToPosition(questionnaires.size() - 1);
        }
        refreshData();
    }

    /**
     * Ends a list request that brought no usable page: removes the loading footer and clears
     * loading, so the next scroll asks for the same page again. The header is already closed by
     * refreshData.
     */
    private void stopLoadingMore() {
        if (questionnaires.size() - 1 >= 0 && questionnaires.get(questionnaires.size() - 1) == null) {
            questionnaires.remove(questionnaires.size() - 1);
            // After the removal, size equals the footer's old index. For example, 11 entries with
            // the footer at index 10 become 10 entries, and notifyItemRemoved(10) is sent.
            adapter.notifyItemRemoved(questionnaires.size());
        }
        loading = false;
    }

    private void setupPtrFrame() {
        questionnaireManagePagePtrFrame.setLastUpdateTimeRelateObject(this);
        questionnaireManagePagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // A pull-down starts a refresh only while the list is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(questionnaireManagePageRecyclerview);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Reset the flag first so the following refreshData is not skipped by a
                // still-pending page load, then clear the list and cursor to fetch from the first
                // page. The answer to that pending load is dropped.
                pageGeneration++;
                loading = false;
                questionnaires.clear();
                lastRecordId = "";
                lastCompareValue = "";
                adapter.notifyDataSetChanged();
                refreshData();
            }
        });

        // These set the pull resistance, the pull distance needed to trigger a refresh (1.2 header
        // heights) and the close durations in milliseconds. With pull-to-refresh off, the refresh
        // starts on release, and the header stays shown while refreshing.
        questionnaireManagePagePtrFrame.setResistance(1.7f);
        questionnaireManagePagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        questionnaireManagePagePtrFrame.setDurationToClose(200);
        questionnaireManagePagePtrFrame.setDurationToCloseHeader(500);
        questionnaireManagePagePtrFrame.setPullToRefresh(false);
        questionnaireManagePagePtrFrame.setKeepHeaderWhenRefresh(true);

        // The first load comes from this auto-refresh, which runs onRefreshBegin about 100 ms
        // after setup.
        questionnaireManagePagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                questionnaireManagePagePtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Handles one list page on OkHttp's thread. It parses there and moves every list and view
     * change to the UI thread with runOnUiThread. It is reached only through the wrapper in
     * requestQuestionnaireList.
     */
    private okhttp3.Callback listCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A transport failure sends message 1 to the inherited handler, then removes the
            // footer and clears loading on the UI thread.
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoadingMore();
                }
            });
        }

        @Override
        public void onResponse(Call call, final Response response ) {
            // The generation is captured before the body is read and compared again on the UI
            // thread, because a refresh can happen while the body downloads or while the runnable
            // waits in the queue.
            final int generation = pageGeneration;
            // A non-success response is handed to the base handler and no list update happens;
            // the loading footer and flag are cleared so the next scroll asks again.
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
                return;
            }

            GetClientQuestionnaireListModel getClientQuestionnaireListModel = null;
            try{
                // An unreadable or unparsable body leaves the model null, which shows the network
                // error alert below.
                getClientQuestionnaireListModel = new Gson().fromJson(response.body().string(), GetClientQuestionnaireListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetClientQuestionnaireListModel finalApiModel = getClientQuestionnaireListModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh or new intent since this answer was read has emptied the
                    // list for a new first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    if (finalApiModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.networkErrorAlert),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                        return;
                    }

                    // When checkLiveStatus returns false, the runnable stops here and leaves the
                    // footer and the loading flag as they are. navigateTo can send the list
                    // request again with the current cursor.
                    if (!checkLiveStatus(finalApiModel.getLiveStatus(), RequestType.GetClientQuestionnaireList))
                        return;
                    if (!TextUtils.isEmpty(finalApiModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalApiModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                        return;
                    }

                    // The footer is taken out before the new items are appended, so they follow
                    // the last real item.
                    if (questionnaires.size() - 1 >= 0 && questionnaires.get(questionnaires.size() - 1) == null) { //remove loading sign
                        questionnaires.remove(questionnaires.size() - 1);
                        adapter.notifyItemRemoved(questionnaires.size());
                    }

                    // The page's items are appended in the order received. The list returned here
                    // is read several more times below and must not be null.
                    for (GetClientQuestionnaireListRep getClientQuestionnaireListRep : finalApiModel.getGetClientQuestionnaireListReps()) {
                        questionnaires.add(getClientQuestionnaireListRep);
                    }
                    adapter.notifyDataSetChanged();

                    if(finalApiModel.getGetClientQuestionnaireListReps().size()>0){
                        // For example, a page of 20 items sets the cursor from item 19, the page's
                        // last, and the next request sends those two values.
                        lastRecordId = finalApiModel.getGetClientQuestionnaireListReps().get(finalApiModel.getGetClientQuestionnaireListReps().size()-1).getFUNQuestionnaireRecordID();
                        lastCompareValue = finalApiModel.getGetClientQuestionnaireListReps().get(finalApiModel.getGetClientQuestionnaireListReps().size()-1).getCompareValue();
                    }

                    if (finalApiModel.getGetClientQuestionnaireListReps().size() > 0) {
                        loading = false;
                    }

                    // Visibility follows the whole list, not the page. An empty later page keeps
                    // earlier items shown, and the empty layout appears only when no item has
                    // arrived since the last reset.
                    if (questionnaires.size() > 0) {
                        questionnaireManagePageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    } else {
                        questionnaireManagePageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    }

                    questionnaireManagePagePtrFrame.refreshComplete();

                }
            });
        }
    };

    private void requestQuestionnaireList() {
        // The generation is taken when the request is sent, so any refresh or new intent after
        // that makes this wrapper drop the answer.
        final int generation = pageGeneration;
        QuestionnaireListApi.fetchList(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    listCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == pageGeneration) {
                    listCallback.onResponse(call, response);
                } else {
                    // A dropped response is closed so that its body and connection are released,
                    // since listCallback never reads it.
                    response.close();
                }
            }
        }, lastRecordId, lastCompareValue);
    }

    /**
     * Handles the alert-update answer: it parses on OkHttp's thread, then checks live status and
     * the error message on the UI thread. No dialog is shown for a null model or an error message,
     * and a success changes nothing on screen.
     */
    private okhttp3.Callback alertCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response ) {
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(1);
                return;
            }

            UpdateQuestionnaireAlertModel updateQuestionnaireAlertModel = null;
            try{
                updateQuestionnaireAlertModel = new Gson().fromJson(response.body().string(), UpdateQuestionnaireAlertModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final UpdateQuestionnaireAlertModel finalUpdateAlertApiModel = updateQuestionnaireAlertModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalUpdateAlertApiModel == null) {
                        return;
                    }

                    if (!checkLiveStatus(finalUpdateAlertApiModel.getLiveStatus(), RequestType.UpdateQuestionnaireAlert))
                        return;
                    if (!TextUtils.isEmpty(finalUpdateAlertApiModel.getErrorMsg())) {
                        return;
                    }


                }
            });

        }
    };

    private void requestUpdateAlert() {
        // Sent on every onResume, including the first one after onCreate.
        QuestionnaireAlertApi.updateAlert(getContext(), alertCallback);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.questionnaire_manage_activity);
        // The views must be bound before the title, the texts, the recycler view and the refresh
        // frame are set up below.
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.main_nav_bar_custom_functional_area_questionnaire));
        noDataLayoutText.setText(getString(R.string.questionnairePage_no_data));
        // The adapter is created before the refresh frame, because the frame's auto-refresh calls
        // adapter.notifyDataSetChanged.
        setupRecyclerView();
        setupPtrFrame();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This is the same reset as a pull-to-refresh, but refreshData is called directly, so no
        // refresh header is shown.
        pageGeneration++;
        loading = false;
        questionnaires.clear();
        lastRecordId = "";
        lastCompareValue = "";
        adapter.notifyDataSetChanged();
        refreshData();
    }

    /**
     * Sends the next page request unless one is already marked as loading. The flag is set before
     * sending so that scroll events during the request do not start another, and the callbacks or
     * a reset clear it again. refreshComplete closes the header as soon as the request goes out.
     */
    private void refreshData() {
        if (loading)
            return;
        adapter.notifyDataSetChanged();
        loading = true;
        questionnaireManagePagePtrFrame.refreshComplete();
        requestQuestionnaireList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestUpdateAlert();
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Re-sends the request of the given type; any other type is ignored. The list request here
        // skips refreshData's loading check and uses the current cursor.
        switch (requestType) {
            case GetClientQuestionnaireList:{
                requestQuestionnaireList();
                break;
            }
            case UpdateQuestionnaireAlert:{
                requestUpdateAlert();
                break;
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
