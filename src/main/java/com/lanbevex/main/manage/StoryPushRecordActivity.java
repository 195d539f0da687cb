/*
 * Shows a paged list of story push records in a RecyclerView, with pull-to-refresh and loading of
 * further pages as the user scrolls. Each request sends the alert ID and create date of the last
 * loaded record as a cursor, and a refresh clears that cursor before it asks again. The OkHttp
 * callback reads and parses the reply off the UI thread. It then appends the records, moves the
 * cursor and switches to the empty-state view on the UI thread. The flags requesting, loadingMore
 * and refreshPending work together: they keep one request in flight, block duplicate page loads,
 * and let a refresh started mid-request replace that request's reply.
 */
package com.lanbevex.main.manage;

import listener.ItemClickListener;

import app.api.StoryPushRecordListApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.widget.RecyclerUtils;

import app.model.DialogType;
import app.model.RequestType;

import scroll.LoadMoreScrollListener;

import util.DensityUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanbevex.R;
import com.lanbevex.adapter.StoryPushRecordListAdapter;
import com.lanbevex.apiModel.StoryPushRecordListModel;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.object.StoryPushRecordListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class StoryPushRecordActivity extends BaseActivity{

    @BindView(R.id.commonTitle_textview)
    TextView commonTitleTextview;
    @BindView(R.id.storyPushRecordPage_recyclerview)
    RecyclerView storyPushRecordPageRecyclerview;
    @BindView(R.id.storyPushRecordPage_ptrFrame)
    PtrClassicFrameLayout storyPushRecordPagePtrFrame;
    @BindView(R.id.noData_linearlayout)
    LinearLayout noDataLinearlayout;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter is given this same list, so every change here must be followed by a notify call;
     * a null entry at the end is the loading footer.
     */
    private List<StoryPushRecordListRep> recordList = new ArrayList<>();
    /**
     * Paging cursor copied from the last record after each page is appended; both values are
     * passed to fetchStoryPushRecordList.
     */
    private String lastAlertId = "";
    private String lastCreateDate = "";
    private StoryPushRecordListAdapter adapter;
    /**
     * Used only by onScrolled, as the distance from the end of the list at which the next page is
     * loaded.
     */
    private int pageSize = 20;
    /**
     * True while a page load is wanted or running; refresh returns early while it is set, so
     * callers set it only after loadMore has already called refresh.
     */
    private boolean loadingMore;
    /**
     * Set while a request is in flight so requestRecords sends at most one at a time. It is
     * cleared on failure, on response and on retry.
     */
    private boolean requesting = false;
    /**
     * Set when pull-to-refresh begins while a request is in flight. The reply to that request is
     * dropped and the first page is requested instead.
     */
    private boolean refreshPending = false;
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
        }

        @Override
        public void onItemClick(View view) {
            // The adapter stores the item position in the view's tag; -1 means no record is bound,
            // so nothing is opened.
            int position = (int) view.getTag();

            if(position != -1){
                Intent goStoryInformationPage = new Intent(getContext(), HomeStoryInformationV2Activity.class);
                goStoryInformationPage.putExtra("FUNStoryID", recordList.get(position).getFUNStoryID());
                startActivity(goStoryInformationPage);
            }
        }
    };
    private int columnCount = 1;
    private int itemWidth = 0;
    private int itemSpacing = 0;
    private Callback responseCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleRequestFailure();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {

            // A read or parse error from either catch leaves data null, and the UI step then shows
            // the generic server error dialog.
            if(response.isSuccessful()){
                StoryPushRecordListModel data = null;
                try {
                    Gson gson = new Gson();
                    data = gson.fromJson(response.body().string(), StoryPushRecordListModel.class);
                }catch (IOException e){
                    e.printStackTrace();
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                }

                final StoryPushRecordListModel finalData = data;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared first so that restartIfRefreshPending, and any loadMore below,
                        // can send a new request.
                        requesting = false;
                        if(restartIfRefreshPending()){
                            return;
                        }
                        if(finalData != null){
                            // When checkLiveStatus returns false, the reply is not applied here.
                            if(checkLiveStatus(finalData.getLiveStatus(), RequestType.StoryPushRecordList) ){
                                if(!TextUtils.isEmpty(finalData.getErrorMsg())){
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalData.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                    handleRequestFailure();
                                }else {
                                    // drop the loading footer (a null item) before appending the new page
                                    if(recordList.size() - 1 >= 0 && recordList.get(recordList.size()-1) == null){
                                        recordList.remove(recordList.size()-1);
                                        // After the removal the size equals the footer's old
                                        // index, which is why size() is the position passed.
                                        adapter.notifyItemRemoved(recordList.size());
                                    }
                                    for (int i = 0; i < finalData.getStoryPushRecordListReps().size(); i++) {
                                        recordList.add(finalData.getStoryPushRecordListReps().get(i));
                                    }

                                    if(recordList.size() > 0){
                                        // The cursor follows the last record in the whole list, so
                                        // an empty page leaves it unchanged.
                                        lastAlertId = recordList.get(recordList.size()-1).getFUNStoryAppAlertID();
                                        lastCreateDate = recordList.get(recordList.size()-1).getCreateDate();
                                    }


                                    adapter.notifyDataSetChanged();

                                    // An empty page leaves loadingMore as it was, so a load-more
                                    // that returned nothing keeps scroll-triggered loads blocked
                                    // until a refresh or a failure clears the flag.
                                    if(finalData.getStoryPushRecordListReps().size() > 0){
                                        loadingMore = false;
                                    }

                                    if(recordList.size() == 0) {
                                        storyPushRecordPageRecyclerview.setVisibility(View.GONE);
                                        noDataLinearlayout.setVisibility(View.VISIBLE);
                                    } else {
                                        storyPushRecordPageRecyclerview.setVisibility(View.VISIBLE);
                                        noDataLinearlayout.setVisibility(View.GONE);
                                    }

                                    storyPushRecordPagePtrFrame.refreshComplete();

                                    // Fills the screen. For example, if the first page brings 20
                                    // records, the list holds 20, which is below 30, so loadMore
                                    // fetches the next page at once; loadingMore is set after the
                                    // call because refresh would otherwise return early.
                                    if(recordList.size() < 30){
                                        if(!loadingMore){
                                            loadMore();

                                            loadingMore = true;
                                        }
                                    }
                                }
                            }
                        }else {
                            // Reached when the body could not be read or parsed.
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_msg_500), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            handleRequestFailure();
                        }
                    }
                });
            }else {
                // This branch runs on the OkHttp thread, so the state is changed inside runOnUiThread.
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        handleRequestFailure();
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_push_record_page);
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.push_record));

        initRecyclerView();
        initPtrFrame();
    }

    private void initPtrFrame() {
        storyPushRecordPagePtrFrame.setLastUpdateTimeRelateObject(this);
        storyPushRecordPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only when the list is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(storyPushRecordPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clears loadingMore and the cursor before refresh(). A leftover loadingMore would make
                // refresh() return early, and a leftover cursor would skip the first page.
                loadingMore = false;
                lastAlertId = "";
                lastCreateDate = "";
                recordList.clear();
                adapter.notifyDataSetChanged();
                // A request in flight would make requestRecords return early, so the refresh waits
                // until that request ends, and that request's reply is dropped.
                if(requesting){
                    refreshPending = true;
                }else {
                    refresh();
                }
            }
        });
        storyPushRecordPagePtrFrame.setResistance(1.7f);
        storyPushRecordPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        storyPushRecordPagePtrFrame.setDurationToClose(200);
        storyPushRecordPagePtrFrame.setDurationToCloseHeader(500);
        storyPushRecordPagePtrFrame.setPullToRefresh(false);
        storyPushRecordPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    private void initRecyclerView() {

        itemSpacing = DensityUtil.dpToPx(getContext(), 6);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // With one column: on a 1080 px wide screen, if dpToPx returns 18 for 6 dp, itemWidth is
        // 1080 - 18 * 12 = 864.
        itemWidth = metrics.widthPixels / columnCount - itemSpacing * 12;
        adapter = new StoryPushRecordListAdapter(getContext(), recordList);
        adapter.setItemClickListener(itemClickListener);
        adapter.setImageWidth(itemWidth);
        layoutManager = new LinearLayoutManager(getContext());

        storyPushRecordPageRecyclerview.setLayoutManager(layoutManager);
        storyPushRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        storyPushRecordPageRecyclerview.setAdapter(adapter);
        // There is no off-screen view cache, so rows scrolled back into view are bound again by
        // the adapter.
        storyPushRecordPageRecyclerview.setItemViewCacheSize(0);
        storyPushRecordPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // start loading the next page once the last visible item is near the end of the list
                if(recordList.size() >= 10){
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if(recordList.size() - pageSize <= position){
                        if(!loadingMore){
                            // loadMore runs before loadingMore is set, because refresh returns
                            // early when the flag is already true.
                            loadMore();

                            loadingMore = true;
                        }
                    }
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if(!loadingMore){
                    loadMore();

                    loadingMore = true;
                }
            }
        });
    }

    @Override
    public void onNetworkRestored() {
        // Refetches only when nothing is shown, so a list already on screen is not reloaded.
        if(recordList.size() == 0){
            refresh();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case StoryPushRecordList:
                // The flag is cleared so this retry is sent even if an earlier request left it
                // set.
                requesting = false;
                requestRecords();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Adds a footer only when the list is non-empty and does not already end in one, so repeated
     * calls add at most one; it then asks for the next page through refresh.
     */
    public void loadMore(){

        // a null item acts as the loading footer
        if(recordList.size() - 1 >= 0 && recordList.get(recordList.size() - 1) != null){
            recordList.add(null);

            adapter.notifyItemInserted(recordList.size()-1);
        }

        refresh();
    }

    /**
     * Sends a request with the current cursor unless loadingMore is set; the header is closed
     * before the request is sent, not when it returns.
     */
    private void refresh() {
        if(loadingMore){
            return;
        }

        adapter.notifyDataSetChanged();
        loadingMore = false;
        storyPushRecordPagePtrFrame.refreshComplete();
        requestRecords();
    }

    private void requestRecords() {
        if(requesting){
            return;
        }
        requesting = true;
        StoryPushRecordListApi.fetchStoryPushRecordList(getContext(), responseCallback, lastAlertId, lastCreateDate);
    }

    /**
     * Returns true when a deferred refresh was started, which tells the caller to drop its own
     * reply; loadingMore is cleared first because refresh returns early while it is set.
     */
    private boolean restartIfRefreshPending() {
        if(!refreshPending){
            return false;
        }
        refreshPending = false;
        loadingMore = false;
        refresh();
        return true;
    }

    /**
     * Called by each failure path of the callback: frees the request slot, removes the footer and
     * clears loadingMore so that scrolling can try the page again.
     */
    private void handleRequestFailure() {
        requesting = false;
        if(restartIfRefreshPending()){
            return;
        }
        if(recordList.size() - 1 >= 0 && recordList.get(recordList.size()-1) == null){
            recordList.remove(recordList.size()-1);
            adapter.notifyItemRemoved(recordList.size());
        }
        loadingMore = false;
        storyPushRecordPagePtrFrame.refreshComplete();
    }
}
