/*
 * Shows the score records of one story as a paged list, where each record row is followed by its
 * first message and a show-more row, or by all its messages once expanded. Loaded records
 * accumulate in recordList and rebuildDisplayItems flattens them into displayItems, the list the
 * adapter renders. Pages are requested through fetchRecords with lastRecordId as the cursor and
 * isRequesting as the in-flight guard, and every response is applied on the UI thread by
 * mCallback. Pull-to-refresh, scrolling near the end and small result sets trigger requests, while
 * onNewIntent merges message changes from other screens back into loaded records.
 */
package com.lanbevex.main.home;

import listener.ChangeListener;
import listener.ItemClickListener;

import app.api.StoryScoreRecordListRequest;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.model.DialogType;
import app.model.RequestType;
import app.widget.RecyclerUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.lanbevex.adapter.StoryScoreRecordListAdapter;
import com.lanbevex.apiModel.StoryScoreRecordListModel;
import com.lanbevex.apiModel.home.AddStoryScoreRecordMsgModel;
import com.lanbevex.apiModel.home.DeleteStoryScoreRecordMsgModel;
import com.lanbevex.apiModel.home.EditStoryScoreRecordModel;
import com.lanbevex.apiModel.home.EditStoryScoreRecordMsgModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.object.StoryScoreRecordListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.home.HomeStoryInformationV2AdapterObject;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;

import scroll.LoadMoreScrollListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class StoryScoreRecordListActivity extends BaseActivity {
    /**
     * Flattened rows handed to the adapter by reference, so every change here must be followed by
     * an adapter notify call; a null entry at the end stands for a page that is being loaded.
     */
    private List<HomeStoryInformationV2AdapterObject> displayItems = new ArrayList<>();
    /**
     * Records in server order across all loaded pages; displayItems is always rebuilt from this
     * list.
     */
    private List<StoryScoreRecordListRep> recordList = new ArrayList<>();
    private StoryScoreRecordListAdapter adapter;
    /**
     * Not sent with the request; used only as a row threshold for scroll-triggered loading and,
     * plus 10, as the record count below which the next page is fetched automatically.
     */
    private int pageSize = 20;
    /**
     * True from the start of a load-more until a non-empty page arrives or a load fails; while
     * set, scrolling starts no further page.
     */
    private boolean loadingMore;
    private String storyId = "";
    /**
     * Paging cursor: the id of the last loaded record, empty when the first page is wanted.
     */
    private String lastRecordId = "";
    /**
     * Set by fetchRecords and cleared on the UI thread when the response is handled, so only one
     * list request runs at a time.
     */
    private boolean isRequesting = false;
    /**
     * Set when a refresh starts while another request is in flight; that response is dropped and
     * the first page is requested once it arrives.
     */
    private boolean refreshPending = false;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set once any change from another screen has been merged in, so Back tells the story screen
     * to refresh.
     */
    private boolean isUpdate = false;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.story_score_record_list_page_recyclerview)
    RecyclerView storyScoreRecordListPageRecyclerview;
    @BindView(R.id.story_score_record_list_page_ptrFrame)
    PtrClassicFrameLayout storyScoreRecordListPagePtrFrame;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_score_record_list);
        ButterKnife.bind(this);
        // On a fresh start the id comes from the launching intent; after recreation the saved
        // value wins, falling back to the current (empty) id when missing. No request is started
        // here; loading begins from the refresh handler, scrolling, onNetworkRestored or
        // navigateTo.
        if (savedInstanceState == null){
            if (getIntent().getStringExtra("FUN_Story_ID") != null) {
                storyId = getIntent().getStringExtra("FUN_Story_ID");
            }
        } else {
            storyId = savedInstanceState.getString("FUN_Story_ID", storyId);
        }

        commonTitleTextview.setText(getString(R.string.story_score_record_list_title));
        initRecyclerView();
        initRefreshFrame();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Kept so a recreated activity requests the same story.
        outState.putString("FUN_Story_ID", storyId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key, so the back key is still passed on after the activity has
        // finished.
        if((keyCode == KeyEvent.KEYCODE_BACK)){
            if (isUpdate){
                // SINGLE_TOP with CLEAR_TOP reuses an existing story screen instance and removes
                // the screens above it, delivering the refresh flag to it; the zero transition
                // hides the switch.
                Intent intent = new Intent(getActivityContext(), HomeStoryInformationV2Activity.class);
                intent.putExtra("isRefresh", isUpdate);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the first extra found, in the order edit message, add message, delete message, edit
        // record, is applied. Each match replaces a loaded record's message list with the fresh
        // one; records not loaded here are ignored.
        if (recordList != null && intent.getParcelableExtra("EditStoryScoreRecordMsgModel") != null){
            isUpdate = true;
            EditStoryScoreRecordMsgModel model = intent.getParcelableExtra("EditStoryScoreRecordMsgModel");

            for (StoryScoreRecordListRep freshRecord: model.getStoryScoreRecordListReps()) {
                for (StoryScoreRecordListRep listedRecord: recordList) {
                    // The inner break stops at the first record with the same id, so duplicate ids
                    // in recordList would leave later copies stale.
                    if (listedRecord.getFUNStoryScoreRecordID().equals(freshRecord.getFUNStoryScoreRecordID())){
                        listedRecord.getStoryScoreRecordMsgReps().clear();
                        listedRecord.getStoryScoreRecordMsgReps().addAll(freshRecord.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }
            rebuildDisplayItems();
        } else if(recordList != null && intent.getParcelableExtra("AddStoryScoreRecordMsgModel") != null){
            isUpdate = true;
            AddStoryScoreRecordMsgModel model = intent.getParcelableExtra("AddStoryScoreRecordMsgModel");

            for (StoryScoreRecordListRep freshRecord: model.getStoryScoreRecordListReps()) {
                for (StoryScoreRecordListRep listedRecord: recordList) {
                    if (listedRecord.getFUNStoryScoreRecordID().equals(freshRecord.getFUNStoryScoreRecordID())){
                        listedRecord.getStoryScoreRecordMsgReps().clear();
                        listedRecord.getStoryScoreRecordMsgReps().addAll(freshRecord.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }

            rebuildDisplayItems();
        } else if(recordList != null && intent.getParcelableExtra("DeleteStoryScoreRecordMsgModel") != null){
            isUpdate = true;
            DeleteStoryScoreRecordMsgModel model = intent.getParcelableExtra("DeleteStoryScoreRecordMsgModel");

            for (StoryScoreRecordListRep freshRecord: model.getStoryScoreRecordListReps()) {
                for (StoryScoreRecordListRep listedRecord: recordList) {
                    if (listedRecord.getFUNStoryScoreRecordID().equals(freshRecord.getFUNStoryScoreRecordID())){
                        listedRecord.getStoryScoreRecordMsgReps().clear();
                        listedRecord.getStoryScoreRecordMsgReps().addAll(freshRecord.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }

            rebuildDisplayItems();
        } else if (recordList != null && intent.getParcelableExtra("EditStoryScoreRecordModel") != null) {
            isUpdate = true;
            EditStoryScoreRecordModel model = intent.getParcelableExtra("EditStoryScoreRecordModel");

            for (StoryScoreRecordListRep freshRecord: model.getStoryScoreRecordListReps()) {
                for (StoryScoreRecordListRep listedRecord: recordList) {
                    if (listedRecord.getFUNStoryScoreRecordID().equals(freshRecord.getFUNStoryScoreRecordID())){
                        // Only a record edit also copies the record's own message and score.
                        listedRecord.setMessage(freshRecord.getMessage());
                        listedRecord.setScore(freshRecord.getScore());
                        listedRecord.getStoryScoreRecordMsgReps().clear();
                        listedRecord.getStoryScoreRecordMsgReps().addAll(freshRecord.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }

            rebuildDisplayItems();
        }
    }

    private void initRecyclerView() {
        // The adapter holds displayItems itself, not a copy, which is why rebuildDisplayItems can
        // clear and refill it in place.
        adapter = new StoryScoreRecordListAdapter(getActivityContext(), displayItems);
        adapter.setItemClickListener(itemClickListener);
        adapter.setChangeListener(AddMessageCallback);

        mLayoutManager = new LinearLayoutManager(getActivityContext());
        storyScoreRecordListPageRecyclerview.setLayoutManager(mLayoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        storyScoreRecordListPageRecyclerview.setItemAnimator(itemAnimator);
        storyScoreRecordListPageRecyclerview.setAdapter(adapter);
        // No off-screen view cache, so every row is rebound when it scrolls back in.
        storyScoreRecordListPageRecyclerview.setItemViewCacheSize(0);

        //add a reachBottom event
        storyScoreRecordListPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // loadingMore keeps the library trigger and the threshold check below from
                // starting the same page twice.
                if (!loadingMore) {
                    loadMore();
                    loadingMore = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Threshold loading only begins once 10 records are loaded; smaller lists rely on
                // the automatic load in the response handler.
                if (recordList.size() >= 10) {
                    int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                    // Triggers when the last visible row is within pageSize rows of the end: with
                    // 60 rows, at position 40 or later.
                    if((displayItems.size() - pageSize) <= lastVisibleItem) {
                        if (!loadingMore) {
                            loadMore();
                            loadingMore = true;
                        }
                    }
                }
            }
        });
    }

    private void initRefreshFrame() {
        storyScoreRecordListPagePtrFrame.setLastUpdateTimeRelateObject(this);

        storyScoreRecordListPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the list is already scrolled to its top.
                return RecyclerUtils.isScrolledToTop(storyScoreRecordListPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //refresh data here
                loadingMore = false;
                lastRecordId = "";
                recordList.clear();
                displayItems.clear();
                adapter.notifyDataSetChanged();
                // The running request was made with the old cursor, so its response must not be
                // appended; restartPendingRefresh drops it and requests the first page instead.
                if (isRequesting) {
                    refreshPending = true;
                    return;
                }
                loadRecords();
            }
        });
        storyScoreRecordListPagePtrFrame.setResistance(1.7f);
        storyScoreRecordListPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        storyScoreRecordListPagePtrFrame.setDurationToClose(200);
        storyScoreRecordListPagePtrFrame.setDurationToCloseHeader(500);
        // With pull-to-refresh off the library starts the refresh on release rather than as soon
        // as the pull passes the threshold; the header stays visible until refreshComplete is
        // called.
        storyScoreRecordListPagePtrFrame.setPullToRefresh(false);
        storyScoreRecordListPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {
            // Long presses do nothing unless a stored user account exists.
            if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) {
                // The adapter keeps the row position in the view tag; -1 means there is no valid
                // position.
                int pos = (int) v.getTag();
                if(pos > -1) {
                    HomeStoryInformationV2AdapterObject itemObject = displayItems.get(pos);
                    // Record rows and message rows open the same selection screen, passing the
                    // record or the message under a different extra key.
                    if(itemObject.getObject() instanceof StoryScoreRecordListRep){
                        StoryScoreRecordListRep storyScoreRecordListRep = (StoryScoreRecordListRep) itemObject.getObject();
                        Intent intent = new Intent(getActivityContext(), ScoreMessageSelectActivity.class);
                        intent.putExtra("StoryScoreRecordListRep", storyScoreRecordListRep);
                        intent.putExtra("page", "StoryScoreRecordListActivity");
                        startActivity(intent);
                    } else if(itemObject.getObject() instanceof StoryScoreRecordMsgRep){
                        StoryScoreRecordMsgRep storyScoreRecordMsgRep = (StoryScoreRecordMsgRep) itemObject.getObject();
                        Intent intent = new Intent(getActivityContext(), ScoreMessageSelectActivity.class);
                        intent.putExtra("StoryScoreRecordMsgRep", storyScoreRecordMsgRep);
                        intent.putExtra("page", "StoryScoreRecordListActivity");
                        startActivity(intent);
                    }
                }
            }
        }

        @Override
        public void onItemClick(View v) {
            int pos = (int) v.getTag();

            if(pos != -1) {
                HomeStoryInformationV2AdapterObject itemObject = displayItems.get(pos);
                switch (itemObject.getType()) {
                    // Only show-more rows react to a tap: the record is marked to show all
                    // messages and the rebuild replaces that row with the full message list.
                    case ShowMSG:
                        if(itemObject.getObject() instanceof StoryScoreRecordListRep){
                            ((StoryScoreRecordListRep)itemObject.getObject()).setShowAllMsg(true);
                            rebuildDisplayItems();
                        }
                        break;
                }
            }
        }
    };

    private void rebuildDisplayItems() {
        // Clearing also drops a trailing null loading row; notifying right after the clear keeps
        // the adapter from reading a list that shrank silently.
        displayItems.clear();
        adapter.notifyDataSetChanged();

        if (recordList.size() > 0) {
            if(recordList.size() > 0) {

                for(StoryScoreRecordListRep item: recordList){
                    // Example: a collapsed record with 3 messages gives its body row, its first
                    // message and a show-more row; expanded it gives the body and all 3 messages;
                    // with no messages only the body row is added.
                    displayItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.Message_Body, item));

                    if (item.isShowAllMsg()) {
                        if (item.getStoryScoreRecordMsgReps().size() > 0) {
                            for (StoryScoreRecordMsgRep itemMsg : item.getStoryScoreRecordMsgReps()) {
                                // Each shown message is stamped with its parent record id so the
                                // screens opened from it can tell which record it belongs to.
                                itemMsg.setFUN_StoryScoreRecord_ID(item.getFUNStoryScoreRecordID());
                                displayItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.MSG, itemMsg));
                            }
                        }
                    } else {
                        if (item.getStoryScoreRecordMsgReps().size() > 0) {
                            item.getStoryScoreRecordMsgReps().get(0).setFUN_StoryScoreRecord_ID(item.getFUNStoryScoreRecordID());
                            displayItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.MSG, item.getStoryScoreRecordMsgReps().get(0)));

                            if (item.getStoryScoreRecordMsgReps().size() > 1) {
                                displayItems.add(new HomeStoryInformationV2AdapterObject(HomeStoryInformationV2AdapterObject.Type.ShowMSG, item));
                            }
                        }
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    private void loadRecords() {
        fetchRecords();
    }
    private void fetchRecords() {
        // A second call while a request is running is ignored, so callers that must force a
        // request clear isRequesting first.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // An empty lastRecordId asks for the first page; otherwise the page after that record.
        StoryScoreRecordListRequest.fetchStoryScoreRecordList(getActivityContext(), mCallback, storyId, lastRecordId);
    }

    private ChangeListener AddMessageCallback = new ChangeListener() {
        @Override
        public void onChange(int pos) {
            // The position comes from the adapter unchecked. Logged-in users open the message
            // screen in add mode for the tapped record or message; others only get the
            // login-required dialog.
            if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) {
                    HomeStoryInformationV2AdapterObject itemObject = displayItems.get(pos);
                    if(itemObject.getObject() instanceof StoryScoreRecordListRep){
                        StoryScoreRecordListRep storyScoreRecordListRep = (StoryScoreRecordListRep) itemObject.getObject();
                        Intent intent = new Intent(getActivityContext(), StoryScoreRecordMsgActivity.class);
                        intent.putExtra("StoryScoreRecordListRep", storyScoreRecordListRep);
                        intent.putExtra("page", "StoryScoreRecordListActivity");
                        intent.putExtra("Action", "Add");
                        startActivity(intent);
                    }else if(itemObject.getObject() instanceof StoryScoreRecordMsgRep){
                        StoryScoreRecordMsgRep storyScoreRecordMsgRep = (StoryScoreRecordMsgRep) itemObject.getObject();
                        Intent intent = new Intent(getActivityContext(), StoryScoreRecordMsgActivity.class);
                        intent.putExtra("StoryScoreRecordMsgRep", storyScoreRecordMsgRep);
                        intent.putExtra("page", "StoryScoreRecordListActivity");
                        intent.putExtra("Action", "Add");
                        startActivity(intent);
                    }
            } else {
                DialogUtil.showNoLoginAlertDialog(getActivityContext(), getString(R.string.score_reply_need_login));
            }
        }
    };


    /**
     * OkHttp calls these methods on a background thread, so all list, flag and view changes are
     * posted with runOnUiThread.
     */
    private Callback mCallback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            handler.sendEmptyMessage(1);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A refresh that began during this request takes priority: the failure is
                    // discarded and the first page is requested.
                    if (restartPendingRefresh())
                        return;
                    isRequesting = false;
                    storyScoreRecordListPagePtrFrame.refreshComplete();
                }
            });

        }

        @Override
        public void onResponse(final Call call, Response response) throws IOException {
            if (!response.isSuccessful()) {
                // The flag is cleared and the pull-to-refresh animation ended on the UI thread.
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (restartPendingRefresh())
                            return;
                        isRequesting = false;
                        endFailedLoad();
                    }
                });
                return;
            }
            StoryScoreRecordListModel parsedModel;
            try {
                // The body is read and parsed on the background thread; a read or parse failure
                // leaves the model null, which is reported on the UI thread.
                parsedModel = new Gson().fromJson(response.body().string(), StoryScoreRecordListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final StoryScoreRecordListModel model = parsedModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked first so a response for the old cursor never touches the lists
                    // cleared by the refresh.
                    if (restartPendingRefresh())
                        return;
                    isRequesting = false;
                    if(model == null){
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.error_try_again_alert),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        );
                        DialogUtil.showCommonAlertDialog(getActivityContext(), dialogObject);
                        endFailedLoad();
                        return;
                    }

                    // When checkLiveStatus returns false the load ends without using the response.
                    if (!checkLiveStatus(model.getLiveStatus(), RequestType.GetStoryScoreRecordList)) {
                        endFailedLoad();
                        return;
                    }

                    if (!TextUtils.isEmpty(model.getErrorMsg())) {
                        CommonAlertDialogObject dialogObject = new CommonAlertDialogObject(DialogType.Alert,
                                model.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                        );
                        DialogUtil.showCommonAlertDialog(getActivityContext(), dialogObject);
                        endFailedLoad();
                        return;
                    }


                    // Removes the null loading row added by loadMore before real rows are
                    // appended; the removed index equals the new size.
                    if((displayItems.size() - 1 >= 0) && displayItems.get(displayItems.size() - 1) == null){
                        displayItems.remove(displayItems.size() - 1);
                        adapter.notifyItemRemoved(displayItems.size());
                    }

                    for (StoryScoreRecordListRep item : model.getStoryScoreRecordListReps()) {
                        recordList.add(item);
                    }

                    // The cursor advances to the last record held, so the next request continues
                    // after it; an empty page leaves it unchanged.
                    if(recordList.size() > 0)
                        lastRecordId = recordList.get(recordList.size() - 1).getFUNStoryScoreRecordID();

                    rebuildDisplayItems();


                    // An empty page leaves loadingMore as it is, so once set it stays set and
                    // further scrolling stops requesting until a refresh clears it.
                    if(model.getStoryScoreRecordListReps().size() > 0)
                        loadingMore = false;

                    if(recordList.size() == 0){
                        storyScoreRecordListPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        storyScoreRecordListPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }

                    storyScoreRecordListPagePtrFrame.refreshComplete();

                    //auto load more
                    if(recordList.size() < (pageSize + 10) && !loadingMore){
                        loadMore();
                        loadingMore = true;
                    }
                }
            });
        }
    };

    public void loadMore(){
        // The null row marks the pending page until a response handler removes it.
        displayItems.add(null);
        adapter.notifyItemInserted(displayItems.size() - 1);
        loadRecords();
    }

    /**
     * Returns true when the current response was consumed by a pending refresh. isRequesting is
     * cleared first because fetchRecords would otherwise return without requesting; the lists and
     * cursor were already reset by onRefreshBegin.
     */
    private boolean restartPendingRefresh() {
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        isRequesting = false;
        fetchRecords();
        return true;
    }

    /**
     * Drops the trailing null loading row, notifying its old index, clears loadingMore so a later
     * scroll can retry, and ends the refresh header.
     */
    private void endFailedLoad() {
        if (!displayItems.isEmpty() && displayItems.get(displayItems.size() - 1) == null) {
            displayItems.remove(displayItems.size() - 1);
            adapter.notifyItemRemoved(displayItems.size());
        }
        loadingMore = false;
        storyScoreRecordListPagePtrFrame.refreshComplete();
    }


    @Override
    public void onNetworkRestored() {
        // A reload happens only when nothing has been loaded yet; otherwise the shown records are
        // kept.
        if(recordList.size() == 0){
            loadRecords();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetStoryScoreRecordList:
                // Clears the guard so fetchRecords sends a new request with the current cursor
                // even if the flag is still set.
                isRequesting = false;
                fetchRecords();
                break;
        }
    }

    @Override
    public Context getActivityContext() {
        return StoryScoreRecordListActivity.this;
    }
}
