/*
 * Shows a store's score records as a paged list, with each record's messages nested under it.
 * Pages come from StoreScoreRecordListApi, keyed by storeId and lastRecordId. Gson parses each
 * reply on the okhttp thread, and the result is merged on the UI thread into scoreRecords.
 * rebuildDisplayItems then flattens scoreRecords into displayItems, the row list the adapter is
 * built on. The requesting flag allows one request at a time, loadingMore gates scroll-driven
 * paging, and a null last row in displayItems marks a pending page. Pull-to-refresh clears all
 * state and starts again from the first page. Results from the message screens arrive through
 * onNewIntent, which patches the matching records and sets needsRefresh for the back key.
 */
package com.lanbevex.main.store;

import listener.ChangeListener;
import listener.ItemClickListener;

import scroll.LoadMoreScrollListener;
import app.widget.RecyclerUtils;

import app.image.DialogUtil;

import app.model.DialogType;
import app.model.RequestType;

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
import com.lanbevex.adapter.StoreScoreRecordListAdapter;
import com.lanbevex.apiModel.GetScoreRecordListByStoreModel;
import com.lanbevex.apiModel.home.AddStoryScoreRecordMsgModel;
import com.lanbevex.apiModel.home.DeleteStoryScoreRecordMsgModel;
import com.lanbevex.apiModel.home.EditStoryScoreRecordModel;
import com.lanbevex.apiModel.home.EditStoryScoreRecordMsgModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.home.ScoreMessageSelectActivity;
import com.lanbevex.main.home.StoryScoreRecordMsgActivity;
import com.lanbevex.object.ScoreRecordListRep;
import com.lanbevex.object.StoryScoreRecordListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;
import com.lanbevex.object.store.StoreScoreRecordListAdapterObject;

import app.api.StoreScoreRecordListApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseActivity;

public class StoreScoreRecordListActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.store_score_record_list_page_recyclerview)
    RecyclerView storeScoreRecordListPageRecyclerview;
    @BindView(R.id.store_score_record_list_page_ptr_frame)
    PtrClassicFrameLayout storeScoreRecordListPagePtrFrame;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    private StoreScoreRecordListAdapter adapter;
    private boolean loadingMore;
    /**
     * Flattened rows in adapter order: record bodies, their messages and expand rows, plus at most
     * one trailing null while a page is loading. Click positions index into this list, and it is
     * only mutated in place, never reassigned.
     */
    private List<StoreScoreRecordListAdapterObject> displayItems = new ArrayList<>();
    /**
     * Every record fetched so far, across all pages, in arrival order; displayItems is always
     * rebuilt from this list.
     */
    private List<ScoreRecordListRep> scoreRecords = new ArrayList<>();

    private String storeId = "";
    /**
     * Paging cursor: the ID of the last record held. It is empty before the first page and after a
     * refresh.
     */
    private String lastRecordId ="";
    /**
     * True from requestData until the callback finishes; while set, further requestData calls
     * return without sending.
     */
    private boolean requesting = false;
    /**
     * Only read by the scroll threshold in onScrolled; the request does not send it.
     */
    private int pageSize = 20;
    /**
     * Set by any result handled in onNewIntent; the back key then reopens
     * StoreInformationV2Activity with isRefresh instead of just finishing.
     */
    private boolean needsRefresh = false;


    private ItemClickListener itemClickListener = new ItemClickListener() {
        // Long press only acts for a logged-in user, and a guest gets no feedback. The row's
        // object type picks the extra key, but both cases open ScoreMessageSelectActivity.
        @Override
        public void onItemLongClick(View v) {
            // 判斷有沒有登入過，有的話進入Dialog選擇
            if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
                //是會員
                int position = (int) v.getTag();
                // The position comes from the view's tag, which is cast to int.
                if (position > -1) {
                    StoreScoreRecordListAdapterObject item = displayItems.get(position);
                    if (item.getObject() instanceof ScoreRecordListRep){
                        ScoreRecordListRep scoreRecordListRep = (ScoreRecordListRep)item.getObject();
                        Intent intent = new Intent(getContext(), ScoreMessageSelectActivity.class);
                        intent.putExtra("ScoreRecordListRep", scoreRecordListRep);
                        intent.putExtra("page","StoreScoreRecordListActivity");
                        startActivity(intent);
                    }else if (item.getObject() instanceof StoryScoreRecordMsgRep){
                        StoryScoreRecordMsgRep storyScoreRecordMsgRep = (StoryScoreRecordMsgRep)item.getObject();
                        Intent intent = new Intent(getContext(), ScoreMessageSelectActivity.class);
                        intent.putExtra("StoryScoreRecordMsgRep", storyScoreRecordMsgRep);
                        intent.putExtra("page","StoreScoreRecordListActivity");
                        startActivity(intent);
                    }
                }
            }
        }

        @Override
        public void onItemClick(View v) {
            // Only the ShowMSG row reacts to a plain click.
            int position = (int)v.getTag();
            if (position != -1){
                StoreScoreRecordListAdapterObject item = displayItems.get(position);
                //更改all 為 true
                switch (item.getType()){
                    case ShowMSG:
                        // Expanding sets showAllMsg and rebuilds. For a record with 3 messages,
                        // the rows body, msg1, ShowMSG become body, msg1, msg2, msg3, and the
                        // expand row disappears.
                        if (item.getObject() instanceof ScoreRecordListRep){
                            ScoreRecordListRep faultReportsJsonModelRep = (ScoreRecordListRep)item.getObject();
                            faultReportsJsonModelRep.setShowAllMsg(true);
                            rebuildDisplayItems();
                        }
                        break;
                }
            }
        }
    };

    private ChangeListener itemActionListener = new ChangeListener() {
        // Opens StoryScoreRecordMsgActivity in Add mode for a record or a message row; a guest
        // gets the login alert instead.
        @Override
        public void onChange(int position) {
            // 屬於會員執行動作，非會員請登入提示
            if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
                // 是會員執行action
                StoreScoreRecordListAdapterObject item = displayItems.get(position);
                if (item.getObject() instanceof ScoreRecordListRep){
                    ScoreRecordListRep scoreRecordListRep = (ScoreRecordListRep)item.getObject();
                    Intent intent = new Intent(getContext(), StoryScoreRecordMsgActivity.class);
                    intent.putExtra("ScoreRecordListRep", scoreRecordListRep);
                    intent.putExtra("page","StoreScoreRecordListActivity");
                    intent.putExtra("Action","Add");
                    startActivity(intent);
                }else if (item.getObject() instanceof StoryScoreRecordMsgRep){
                    StoryScoreRecordMsgRep storyScoreRecordMsgRep = (StoryScoreRecordMsgRep)item.getObject();
                    Intent intent = new Intent(getContext(), StoryScoreRecordMsgActivity.class);
                    intent.putExtra("StoryScoreRecordMsgRep", storyScoreRecordMsgRep);
                    intent.putExtra("page","StoryScoreRecordListActivity");
                    intent.putExtra("Action","Add");
                    startActivity(intent);
                }
            }else {
                // 非會員提示登入
                DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.member_login_msg));
            }
        }
    };

    //四、列表設定
    private void initRecyclerView() {

        // The adapter is built on displayItems itself, which is why rebuildDisplayItems only
        // clears and refills that list and then notifies.
        adapter = new StoreScoreRecordListAdapter(getContext(), displayItems);
        adapter.setItemClickListener(itemClickListener);
        //設定 ItemAction 監聽
        adapter.setChangeListener(itemActionListener);


        //設定產生方式
        layoutManager = new LinearLayoutManager(getContext());
        //設定layoutManager
        storeScoreRecordListPageRecyclerview.setLayoutManager(layoutManager);
        //設定顯示區段條件
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        storeScoreRecordListPageRecyclerview.setItemAnimator(itemAnimator);
        //設定adapter
        storeScoreRecordListPageRecyclerview.setAdapter(adapter);
        //設定cache數量
        storeScoreRecordListPageRecyclerview.setItemViewCacheSize(0);


        /**
         * 滑動到底後撈取下一頁的資料 與 滑下來自動撈取資料
         */
        storeScoreRecordListPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑動事件
                int lastVisiblePosition = 0;
                // Scroll paging starts only once at least 10 records are held. It fires when the
                // first visible position is within pageSize of the end of displayItems: with 40
                // rows and the first visible row at 20, 40 - 20 = 20 <= 20, so loadMore runs.
                if (scoreRecords.size() >= 10) {
                    lastVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    if (displayItems.size() - pageSize <= lastVisiblePosition) {
                        if (loadingMore == false) {
                            // loadingMore is set after loadMore so later scroll events do nothing
                            // until a response with records clears it.
                            loadMore();
                            loadingMore = true;
                        }

                    }
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                //滑動到底後撈取下一頁的資料
                if (loadingMore == false) {
                    loadMore();
                    loadingMore = true;
                }
            }

        });
    }



    /**
     * Assigned in initRecyclerView and read by the scroll listener.
     */
    private LinearLayoutManager layoutManager = null;

    /**
     * 重建顯示的資料
     */
    private void rebuildDisplayItems() {
        // The list is rebuilt from scratch, so a trailing null loading row is always dropped here.
        displayItems.clear();
        adapter.notifyDataSetChanged();
        if (scoreRecords.size() > 0) {
            if (scoreRecords.size() > 0) {
                // Each record gives a Message_Body row. A collapsed record adds its first message,
                // plus a ShowMSG row only if it has more than one. So a collapsed record gives 1
                // row with no messages, 2 rows with one and 3 rows with any larger count.
                for (ScoreRecordListRep rep : scoreRecords) {
                    // 把資料塞入 displayItems
                    displayItems.add(new StoreScoreRecordListAdapterObject(StoreScoreRecordListAdapterObject.Type.Message_Body, rep));
                    // 檢查現在有沒有被展開，沒有的話只抓第一筆資料
                    if (rep.isShowAllMsg()){
                        // 有被展開
                        if (rep.getStoryScoreRecordMsgReps().size() > 0){
                            for (StoryScoreRecordMsgRep storyScoreRecordMsgRep : rep.getStoryScoreRecordMsgReps()){
                                // Each message is stamped with its parent record's ID, so a
                                // message row passed to another screen carries it.
                                storyScoreRecordMsgRep.setFUN_StoryScoreRecord_ID(rep.getFUNStoryScoreRecordID());
                                displayItems.add(new StoreScoreRecordListAdapterObject(StoreScoreRecordListAdapterObject.Type.MSG, storyScoreRecordMsgRep));
                            }
                        }
                    }else {

                        // 沒有被展開
                        if (rep.getStoryScoreRecordMsgReps().size() > 0){
                            rep.getStoryScoreRecordMsgReps().get(0).setFUN_StoryScoreRecord_ID(rep.getFUNStoryScoreRecordID());
                            displayItems.add(new StoreScoreRecordListAdapterObject(StoreScoreRecordListAdapterObject.Type.MSG, rep.getStoryScoreRecordMsgReps().get(0)));
                            if (rep.getStoryScoreRecordMsgReps().size() > 1){
                                displayItems.add(new StoreScoreRecordListAdapterObject(StoreScoreRecordListAdapterObject.Type.ShowMSG, rep));
                            }
                        }
                    }

                }
            }
        }
        adapter.notifyDataSetChanged();
    }


    //刷新的容器設定
    private void initRefreshFrame() {
        //設定最後更新時間的關聯物件
        storeScoreRecordListPagePtrFrame.setLastUpdateTimeRelateObject(this);
        //Listener
        storeScoreRecordListPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the list is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(storeScoreRecordListPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // While a page request is still pending the pull is closed without a reset, so
                // its reply is not appended to a cleared list.
                if (requesting) {
                    storeScoreRecordListPagePtrFrame.refreshComplete();
                    return;
                }
                // A refresh resets all paging state and both lists before requesting again, so the
                // next response is treated as page one.
                loadingMore = false;
                requesting = false;
                lastRecordId = "";
                scoreRecords.clear();
                displayItems.clear();
                adapter.notifyDataSetChanged();
                reloadData();
            }
        });
        //拉動的阻力
        storeScoreRecordListPagePtrFrame.setResistance(1.7f);

        // The header has to be pulled to 1.2 times its height before release triggers a refresh.
        storeScoreRecordListPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        //完成"關閉刷新動畫"的等待時間
        storeScoreRecordListPagePtrFrame.setDurationToClose(200);
        storeScoreRecordListPagePtrFrame.setDurationToCloseHeader(500);
        //不使用PullToRefresh
        storeScoreRecordListPagePtrFrame.setPullToRefresh(false);
        //刷新時保持Header
        storeScoreRecordListPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onNetworkRestored() {
        // Retries only when nothing is shown; requestData still ignores the call while a request
        // is pending.
        if (displayItems.size() == 0) {
            reloadData();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            // requesting is cleared before retrying, so requestData is not blocked by a stale
            // flag.
            case GetScoreRecordListByStore:
                requesting = false;
                requestData();
                break;
        }
    }

    /**
     * 向server要求資料
     */
    private void requestData() {
        //判斷是否已發出請求，是的話直接return
        if (requesting)
            return;
        requesting = true;
        // The reply arrives on responseCallback, off the UI thread; the page requested is the one
        // after lastRecordId.
        StoreScoreRecordListApi.sendStoreScoreRecordList(getContext(), responseCallback, storeId,lastRecordId);
    }

    /**
     * 重新取回所有資料
     */
    private void reloadData() {
        // Whether this gets the first or a later page depends only on lastRecordId.
        requestData();
    }

    /**
     * 請求的回呼
     */
    private okhttp3.Callback responseCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            //通知Handler 請求失敗
            handler.sendEmptyMessage(1);
            //回到UI執行緒 重置請求狀態
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requesting = false;
                    endFailedLoad();
                }
            });

        }

        @Override
        public void onResponse(Call call, final Response response) {
            //http狀態碼
            if (!response.isSuccessful()) {
                //狀態碼非200~299會進入，並通知Handler 請求失敗
                requesting = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endFailedLoad();
                    }
                });
                return;
            }
            //模型反序列化
            GetScoreRecordListByStoreModel model = null;
            try {
                // A body that cannot be read or parsed leaves the model null.
                model = new Gson().fromJson(response.body().string(), GetScoreRecordListByStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetScoreRecordListByStoreModel finalModel = model;

            //回到UI執行緒處理結果
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requesting = false;

                    //provider直接報錯
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.unknown_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        endFailedLoad();
                        return;
                    }

                    // The result is handled only when checkLiveStatus accepts it; otherwise this
                    // request type is handed to navigateTo.
                    if (checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetScoreRecordListByStore)) {
                        // A non-empty server error message is shown and no records are added.
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            //Provider會回來Error
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            endFailedLoad();
                        } else {
                            //去除list最後面的空值

                            if ((displayItems.size() - 1) >= 0) {
                                // Removes the loading row before new records are appended.
                                if (displayItems.get(displayItems.size() - 1) == null) {
                                    displayItems.remove(displayItems.size() - 1);
                                    adapter.notifyItemRemoved(displayItems.size());
                                }
                            }
                            for(ScoreRecordListRep rep : finalModel.getScoreRecordListReps()){
                                scoreRecords.add(rep);
                            }
                            if (scoreRecords.size() > 0){
                                // An empty page leaves the cursor unchanged.
                                lastRecordId = scoreRecords.get(scoreRecords.size()-1).getFUNStoryScoreRecordID();
                            }

                            rebuildDisplayItems();
                            // loadingMore is cleared only when the page brought records. After an
                            // empty page it stays true from the loadMore that asked for it, which
                            // stops further scroll paging.
                            if (finalModel.getScoreRecordListReps().size() > 0){
                                loadingMore = false;
                            }
                            // The empty view is shown instead of the list only when no record has
                            // been fetched at all.
                            if (scoreRecords.size() == 0){
                                storeScoreRecordListPageRecyclerview.setVisibility(View.GONE);
                                noDataLinearlayout.setVisibility(View.VISIBLE);
                            }else {
                                storeScoreRecordListPageRecyclerview.setVisibility(View.VISIBLE);
                                noDataLinearlayout.setVisibility(View.GONE);
                            }
                            storeScoreRecordListPagePtrFrame.refreshComplete();
                            // Pages are chained until 30 or more records are held. A first page of
                            // 20 starts loadMore; a second page of 20 brings 40 and stops the
                            // chain; an empty second page leaves loadingMore true, which also
                            // stops it.
                            if (scoreRecords.size() < 30){
                                if (loadingMore == false){
                                    loadMore();
                                    loadingMore = true;
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    @Override
    public Context getContext() {
        // Returns this activity, which the Intents, dialogs and API calls use as their Context.
        return this;
    }

    /**
     * Ends a request that brought no usable page: removes the loading row, clears loadingMore and
     * closes the refresh header, so the next scroll asks for the same page again.
     */
    private void endFailedLoad() {
        if (!displayItems.isEmpty() && displayItems.get(displayItems.size() - 1) == null) {
            displayItems.remove(displayItems.size() - 1);
            adapter.notifyItemRemoved(displayItems.size());
        }
        loadingMore = false;
        storeScoreRecordListPagePtrFrame.refreshComplete();
    }

    /**
     * 撈取更多
     */
    public void loadMore() {
        // The null row marks the pending page at the bottom. If a request is already pending,
        // requestData returns, and the row stays until that response removes it.
        displayItems.add(null);
        adapter.notifyItemInserted(displayItems.size() - 1);
        reloadData();
    }

    private static final String ORG_STORE_ID = "ORG_Store_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_score_record_list);
        ButterKnife.bind(this);

        // storeId comes from the launch extra on first creation and from saved state on
        // recreation. It stays empty if the extra is absent.
        if (savedInstanceState == null) {
            //new
            if (getIntent().getStringExtra(ORG_STORE_ID) != null) {
                storeId = getIntent().getStringExtra(ORG_STORE_ID);
            }
        } else {
            //復原
            storeId = savedInstanceState.getString(ORG_STORE_ID, storeId);
        }
        commonTitleTextview.setText(getString(R.string.store_information7));
        initRecyclerView();
        initRefreshFrame();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // CLEAR_TOP with SINGLE_TOP brings an existing StoreInformationV2Activity to the front
            // and hands it isRefresh through onNewIntent; the zero-duration transition hides the
            // switch.
            if (needsRefresh){
                Intent intent = new Intent(getContext(), StoreInformationV2Activity.class);
                intent.putExtra("isRefresh", needsRefresh);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                overridePendingTransition(0, 0);
            }else {
                finish();
            }

        }

        return false;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the first present extra is handled, checked in this order: message edit, message
        // add, message delete, record edit. Each returned record is matched by ID and its message
        // list replaced; returned records with no match in scoreRecords are ignored.
        if (scoreRecords != null && intent.getParcelableExtra("EditStoryScoreRecordMsgModel") != null) {
            needsRefresh = true;
            //對資料做編輯
            EditStoryScoreRecordMsgModel editStoryScoreRecordMsgModel =
                    (EditStoryScoreRecordMsgModel) intent.getParcelableExtra("EditStoryScoreRecordMsgModel");
            for (StoryScoreRecordListRep rep : editStoryScoreRecordMsgModel.getStoryScoreRecordListReps()) {
                //找到對應的FUNStoryScoreRecordID，做內容置換
                for (ScoreRecordListRep repAlias : scoreRecords) {

                    // The existing record object is kept and only its contents change, so its
                    // showAllMsg state survives the rebuild.
                    if (repAlias.getFUNStoryScoreRecordID().equals(rep.getFUNStoryScoreRecordID())) {
                        repAlias.getStoryScoreRecordMsgReps().clear();
                        repAlias.getStoryScoreRecordMsgReps().addAll(rep.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }
            rebuildDisplayItems();
        }else if (scoreRecords != null && intent.getParcelableExtra("AddStoryScoreRecordMsgModel") != null){
            needsRefresh = true;

            AddStoryScoreRecordMsgModel addStoryScoreRecordMsgModel = intent.getParcelableExtra("AddStoryScoreRecordMsgModel");
            for (StoryScoreRecordListRep rep : addStoryScoreRecordMsgModel.getStoryScoreRecordListReps()) {
                //找到對應的FUNStoryScoreRecordID，做內容置換
                for (ScoreRecordListRep repAlias : scoreRecords) {

                    if (repAlias.getFUNStoryScoreRecordID().equals(rep.getFUNStoryScoreRecordID())) {
                        repAlias.getStoryScoreRecordMsgReps().clear();
                        repAlias.getStoryScoreRecordMsgReps().addAll(rep.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }
            rebuildDisplayItems();
        }else if (scoreRecords != null && intent.getParcelableExtra("DeleteStoryScoreRecordMsgModel") != null){
            needsRefresh = true;
            DeleteStoryScoreRecordMsgModel deleteStoryScoreRecordMsgModel = intent.getParcelableExtra("DeleteStoryScoreRecordMsgModel");
            for (StoryScoreRecordListRep rep : deleteStoryScoreRecordMsgModel.getStoryScoreRecordListReps()) {
                //找到對應的FUNStoryScoreRecordID，做內容置換
                for (ScoreRecordListRep repAlias : scoreRecords) {

                    if (repAlias.getFUNStoryScoreRecordID().equals(rep.getFUNStoryScoreRecordID())) {
                        repAlias.getStoryScoreRecordMsgReps().clear();
                        repAlias.getStoryScoreRecordMsgReps().addAll(rep.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }
            rebuildDisplayItems();
        }else if (scoreRecords != null && intent.getParcelableExtra("EditStoryScoreRecordModel") != null){
            needsRefresh = true;
            EditStoryScoreRecordModel editStoryScoreRecordModel = intent.getParcelableExtra("EditStoryScoreRecordModel");
            for (StoryScoreRecordListRep rep : editStoryScoreRecordModel.getStoryScoreRecordListReps()) {
                //找到對應的FUNStoryScoreRecordID，做內容置換
                for (ScoreRecordListRep repAlias : scoreRecords) {

                    if (repAlias.getFUNStoryScoreRecordID().equals(rep.getFUNStoryScoreRecordID())) {
                        // A record edit also copies the message text and score, not just the
                        // messages.
                        repAlias.setMessage(rep.getMessage());
                        repAlias.setScore(rep.getScore());
                        repAlias.getStoryScoreRecordMsgReps().clear();
                        repAlias.getStoryScoreRecordMsgReps().addAll(rep.getStoryScoreRecordMsgReps());
                        break;
                    }
                }
            }
            rebuildDisplayItems();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only storeId is saved, so records and paging state start empty after recreation.
        outState.putString(ORG_STORE_ID, storeId);
        super.onSaveInstanceState(outState);
    }
}
