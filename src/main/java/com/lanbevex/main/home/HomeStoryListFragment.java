/*
 * Shows one tab's stories in a two-column staggered grid and pages through them with a cursor
 * taken from the last loaded story: its id, creation date and distance. Every fetch goes through
 * refreshList and fetchStoryList to StoryListRequest. storyListCallback parses the reply off the
 * main thread and fills local image paths from ImageModelDAO, then on the UI thread appends the
 * page, moves the cursor and switches between the grid, loading and empty layouts. The flags
 * isRequesting, isLoadingMore and isRefreshing are shared by the scroll, refresh, city-change and
 * callback code; they keep fetches from overlapping and decide whether a reply is appended or
 * discarded and refetched. Item clicks open a detail screen or an image dialog, and the empty-list
 * button sends a service request with the current location.
 */
package com.lanbevex.main.home;

import listener.AdapterEventListener;
import listener.ItemClickListener;
import scroll.LoadMoreScrollListener;

import app.image.BooleanUtil;
import app.image.DialogUtil;
import app.image.NetworkUtil2;
import app.image.StringUtils;
import app.image.ToastUtil;

import app.widget.GlideHelper;

import util.DensityUtil;

import app.base.BaseFragment;

import app.api.ServiceDevRequestApi;
import app.api.StoryFavoriteRecordApi;
import app.api.StoryListRequest;

import account.LocationManager;

import app.model.DialogType;
import app.model.RequestType;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.HomeStoryListAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.ServiceDevrequestModel;
import com.lanbevex.apiModel.StoryFavoriteModel;
import com.lanbevex.apiModel.StoryListModel;
import com.lanbevex.dbOrmLite.dbDAO.ImageModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.ImageModel;
import com.lanbevex.dialog.StoryImageDialogFragment;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.main.store.StoreMapActivity;
import com.lanbevex.object.StoryListRep;
import com.lanbevex.object.TabMenuRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 *故事列表
 */
public class HomeStoryListFragment extends BaseFragment {

    @BindView(R.id.home_storylist_fragment_ptr_frame)
    PtrClassicFrameLayout homeStorylistFragmentPtrFrame;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    @BindView(R.id.home_storylist_fragment_map_btn)
    TextView homeStorylistFragmentMapBtn;

    @BindView(R.id.home_nodata_layout_btn)
    Button homeNodataLayoutBtn;

    @BindView(R.id.home_storylist_fragment_mainview)
    LinearLayout homeStorylistFragmentMainview;

    @BindView(R.id.home_storylist_fragment_recyclerview)
    RecyclerView homeStorylistFragmentRecyclerview;

    @BindView(R.id.home_storylist_fragment_nodata_layout)
    LinearLayout homeStorylistFragmentNodataLayout;

    @BindView(R.id.home_storylist_fragment_loading_layout)
    LinearLayout homeStorylistFragmentLoadingLayout;

    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    /**
     * A pull here clears the list and refetches; each callback path stops its spinner with
     * finishRefresh.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新布局


    /**
     * Tab this list belongs to, read from the "TabMenuRep" argument. Its id goes into every list
     * request and into the cancel tag "GetStoryList" plus that id. setupRefreshFrame and
     * fetchStoryList read it without a null check, so the argument must be present.
     */
    private TabMenuRep tabMenu = null;

    /**
     * Loaded stories in display order, handed to the adapter in setupRecyclerView. Each change
     * here is followed by an adapter notify call, and the last entry supplies the paging cursor.
     */
    private List<StoryListRep> storyList = new ArrayList<>();

    /**
     * cityId is sent as the city filter; the value "0" together with a known location makes
     * fetchStoryList send coordinates. isLocation equal to "1" is passed to the detail screen as
     * isRunNearBy.
     */
    private String cityId = "", isLocation = "";
    /**
     * Paging cursor, copied from the last story after each appended page and cleared on every
     * reset. An empty lastStoryId marks a first-page request, which storyListCallback uses to drop
     * replies to older page requests.
     */
    private String lastStoryId = "";
    private String lastCreateDate = "";
    private String lastDistance = "";

    /**
     * isLoadingMore makes refreshList return at once, so callers set it only after loadMore has
     * started its fetch. While isRefreshing is set, the next reply goes to the reset-and-refetch
     * branch of storyListCallback.
     */
    private boolean isLoadingMore, isRefreshing;

    //-----------------------------------------頁面元件------------------------------------------------

    private HomeStoryListAdapter adapter;
    /**
     * Used only by the scroll threshold in onScrolled: more data is requested once the last
     * visible position reaches the list size minus this value.
     */
    private int pageSize = 20;
    /**
     * True from fetchStoryList until a reply or failure clears it; while it is set, further calls
     * to fetchStoryList send nothing.
     */
    private boolean isRequesting = false;
    private boolean hasPendingRefresh = false;
    private boolean isInitialLoad = true;
    private StaggeredGridLayoutManager layoutManager;

    //----------------------------------------itemClick----------------------------------------
    private ItemClickListener storyItemClickListener = new ItemClickListener() {

        // Opens the image dialog for the pressed story unless one is already attached under the
        // tag "StoryImageDialogFragment", so repeated long presses do not stack dialogs.
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved.
        @Override
        public void onItemLongClick(View v) {

            // The view's tag holds the item position as an Integer; a value of -1 is skipped.
            final int position = ((Integer) v.getTag()).intValue();
            if (position != -1) {
                if (((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("StoryImageDialogFragment") == null) {

                    StoryImageDialogFragment imageDialogFragment = new StoryImageDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StoryListRep", storyList.get(position));
                    imageDialogFragment.setArguments(bundle);

                    if (((FragmentActivity) activity).getSupportFragmentManager() != null) {
                        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                                .add(imageDialogFragment, "StoryImageDialogFragment")
                                .commitAllowingStateLoss();
                    }
                }
            }
        }

        // Opens the story detail screen with the story id, and passes whether isLocation is "1" as
        // isRunNearBy.
        @Override
        public void onItemClick(View v) {

            final int position = ((Integer) v.getTag()).intValue();

            if (position != -1) {
                Intent intent = new Intent(activity, HomeStoryInformationV2Activity.class);
                intent.putExtra("FUNStoryID", storyList.get(position).getFUNStoryID());
                intent.putExtra("isRunNearBy", "1".equals(isLocation));
                startActivity(intent);
            }
        }
    };

    private AdapterEventListener adapterEventListener = new AdapterEventListener() {
    };

    public HomeStoryListFragment() {

    }

    private final String broadcastAction = "com.lanbevex.main.home.HomeFragment";
    /**
     * storyList index whose favorite flag favoriteCallback flips, so it must be a valid position
     * when that reply arrives; onRequestComplete skips the favorite retry when it is -1.
     */
    private int favoritePosition = -1;
    /**
     * Splits the screen width when computing itemWidth; the grid's column count is given
     * separately to the layout manager in setupRecyclerView.
     */
    private int spanCount = 2; // 指定要顯示的列數

    private int itemWidth = 0; // 每個項目的寬度
    /**
     * Subtracted twice from each column's share of the screen width.
     */
    private int itemSpacing = 0;

    /**
     * Handles each story-list reply. Stale page replies are dropped first. Otherwise the page is
     * either appended, or, when a refresh is flagged or the reply does not fit the cursor,
     * everything is cleared and the first page is fetched again. Parsing and image lookups run on
     * the calling thread; all list and view changes run inside runOnUiThread.
     */
    private StoryListRequest.StoryListCallback storyListCallback = new StoryListRequest.StoryListCallback() {
        @Override
        public void onStoryResponse(Call call, Response response, String storyId) {

            // The cursor has been reset (lastStoryId empty) but the reply carries a story id, so
            // it answers a page request made before the reset. It is dropped and only the refresh
            // spinner is stopped.
            if((TextUtils.isEmpty(lastStoryId) && !TextUtils.isEmpty(storyId))){
                refreshLayout.finishRefresh();
                return ;
            }

            // Appends only when no refresh is flagged and the reply fits the cursor. Example:
            // lastStoryId "A" with storyId "" fails every test and goes to the else branch.
            // lastStoryId "" with storyId "" is appended. Any reply with a non-empty storyId
            // passes this test, because the first-page case was already dropped above.
            if (!isRefreshing && (TextUtils.isEmpty(lastStoryId) || !TextUtils.isEmpty(storyId) || lastStoryId.equals(storyId))) {
                // A non-2xx reply clears isRequesting so later fetches can run, stops the spinner
                // and posts message 1 to the inherited handler.
                if (!response.isSuccessful()) {
                    isRequesting = false;
                    refreshLayout.finishRefresh();
                    handler.sendEmptyMessage(1);
                    return;
                }

                StoryListModel storyListModel = null;
                try {
                    // Read and parsed off the UI thread. On a read or JSON error the model stays
                    // null, and the UI block below returns after resetting isRequesting and the
                    // spinner.
                    storyListModel = new Gson().fromJson(response.body().string(), StoryListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // The fragment may be detached by the time the reply arrives; in that case nothing
                // is updated.
                if (HomeStoryListFragment.this.getActivity() == null)
                    return;

                final StoryListModel capturedModel = storyListModel;

                // Local image paths are filled only for a model that canProceed accepts and that
                // has no error message; the UI block repeats the same checks to decide what to
                // show.
                if (capturedModel != null && canProceed(capturedModel.getLiveStatus(),
                        RequestType.GetStoryList) && TextUtils.isEmpty(capturedModel.getErrorMsg())) {
                    // For each story, the cached ImageModel for its picture path and for its
                    // company picture path gives the local file name. Its last update date is set
                    // to now and it is saved again. Each lookup sits in its own try, so an
                    // exception for one image is swallowed and the loop goes on.
                    for (StoryListRep mStoryListRep : capturedModel.getStoryListReps()) {
                        try {
                            if (!TextUtils.isEmpty(mStoryListRep.getPath())) {
                                ImageModel imageModel = ImageModelDAO.getImageModel(activity, StringUtils.nullToEmpty(mStoryListRep.getPath()));
                                if (imageModel != null)
                                    mStoryListRep.setLocalPath(imageModel.getFileName());
                                imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
                                ImageModelDAO.addImageModel(activity, imageModel);
                            }
                        } catch (Exception ignore) {
                        }
                        try {
                            if (!TextUtils.isEmpty(mStoryListRep.getCompanyPath())) {
                                ImageModel imageModel = ImageModelDAO.getImageModel(activity, StringUtils.nullToEmpty(mStoryListRep.getCompanyPath()));
                                if (imageModel != null)
                                    mStoryListRep.setLocalCompanyPath(imageModel.getFileName());
                                imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
                                ImageModelDAO.addImageModel(activity, imageModel);
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }

                // A NullPointerException raised while scheduling the Runnable is logged instead of
                // thrown.
                try {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            // isRequesting and the spinner are reset before any early return, so a
                            // rejected or failed reply still frees the next fetch.
                            isRequesting = false;
                            refreshLayout.finishRefresh();

                            if (capturedModel == null)
                                return;

                            // canProceed comes from the base class and decides from the reply's
                            // live status; when it refuses, the page is ignored.
                            if (!canProceed(capturedModel.getLiveStatus(), RequestType.GetStoryList)) {
                                return;
                            }

                            // A server error message is shown in a single-button alert, and the
                            // page is not appended.
                            if (!TextUtils.isEmpty(capturedModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, capturedModel.getErrorMsg(),
                                        CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                                return;
                            }

                            // A null last entry is removed before the page is added, and its
                            // removal is announced at its old index (the new size), so new stories
                            // follow the last real one.
                            if ((storyList.size() - 1) >= 0) {
                                if (storyList.get(storyList.size() - 1) == null) {
                                    storyList.remove(storyList.size() - 1);
                                    adapter.notifyItemRemoved(storyList.size());
                                }
                            }

                            // The old size is kept so that exactly the appended range is
                            // announced. Example: 20 stories plus a 20-item page gives
                            // notifyItemRangeInserted(20, 20).
                            int size = storyList.size();
                            for (StoryListRep mStoryListRep : capturedModel.getStoryListReps())
                                storyList.add(mStoryListRep);

                            homeStorylistFragmentLoadingLayout.setVisibility(View.GONE);

                            // The cursor comes from the last story of the whole list, not just
                            // this page. The visibility broadcast is true only when the list has
                            // stories.
                            if (storyList.size() > 0) {
                                sendHomeVisibility(true);
                                lastStoryId = storyList.get(storyList.size() - 1).getFUNStoryID();
                                lastCreateDate = storyList.get(storyList.size() - 1).getCreateDate();
                                lastDistance = storyList.get(storyList.size() - 1).getDistance();
                            } else {
                                sendHomeVisibility(false);
                            }

                            adapter.notifyItemRangeInserted(size, storyList.size() - size);

                            // isLoadingMore is cleared only when the page had items. An empty page
                            // leaves the flag as it was, so after a load-more that returns
                            // nothing, no further automatic load starts.
                            if (capturedModel.getStoryListReps().size() > 0) {
                                isLoadingMore = false;
                            }

                            homeStorylistFragmentPtrFrame.refreshComplete();

                            // An empty list hides the grid and shows the no-data layout with its
                            // button, which sends a service request in onClick.
                            if (storyList.size() == 0) {
                                homeStorylistFragmentRecyclerview.setVisibility(View.GONE);
                                homeStorylistFragmentLoadingLayout.setVisibility(View.GONE);
                                homeStorylistFragmentNodataLayout.setVisibility(View.VISIBLE);

                                if ("0".equals(cityId)) {
                                    homeNodataLayoutBtn.setVisibility(View.VISIBLE);
                                } else {
                                    homeNodataLayoutBtn.setVisibility(View.VISIBLE);
                                }

                            } else {
                                homeStorylistFragmentRecyclerview.setVisibility(View.VISIBLE);
                                homeStorylistFragmentNodataLayout.setVisibility(View.GONE);
                            }

                            // Keeps loading until at least 30 stories are present. loadMore runs
                            // before isLoadingMore is set because refreshList returns at once when
                            // the flag is on. Example: a first page of 20 leads to one more load.
                            // If that page brings 15, the flag clears and 35 ends the chain; if it
                            // brings 0, the flag stays on and loading stops.
                            if (storyList.size() < 30) {
                                if (!isLoadingMore) {
                                    loadMore();
                                    isLoadingMore = true;

                                }
                            }
                        }
                    });
                } catch (NullPointerException ex) {
                    Log.e("NullPointerException", Log.getStackTraceString(ex));
                }

            } else {
                // A reply that reaches this branch is discarded. isRefreshing, the cursor and the
                // list are cleared, and the first page is requested again, so the next fitting
                // reply is appended.
                isRefreshing = false;
                if (HomeStoryListFragment.this.getActivity() == null) return;

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // 讓進度條停止顯示
                        refreshLayout.finishRefresh();

                        isLoadingMore = false;
                        isRequesting = false;
                        lastStoryId = "";
                        lastCreateDate = "";
                        lastDistance = "";
                        storyList.clear();
                        adapter.notifyDataSetChanged();
                        refreshList();
                    }
                });
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Both flags are cleared on every failure so later scrolls or refreshes can fetch
            // again. The spinner is stopped and message 1 is posted only when NetworkUtil2 reports
            // no network.
            isLoadingMore = false;
            isRequesting = false;
            if (!NetworkUtil2.checkNetwork(activity)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                });
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * A null model, from a read or parse failure, shows the connection error alert. A reply that
     * canProceed accepts and that has no error message flips the local favorite flag at
     * favoritePosition and rebinds that item with payload 1 instead of a full change.
     */
    private Callback favoriteCallback = new Callback() {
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

            StoryFavoriteModel storyFavoriteModel = null;
            try {
                String body = response.body().string();
                storyFavoriteModel = new Gson().fromJson(body, StoryFavoriteModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (HomeStoryListFragment.this.getActivity() == null) return;

            final StoryFavoriteModel capturedModel = storyFavoriteModel;
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    if (capturedModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert,
                                activity.getString(R.string.alert_msg_connect_error),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!canProceed(capturedModel.getLiveStatus(), RequestType.StoryFavoriteRecord)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(capturedModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, capturedModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When isFlagOn reports the flag as on it becomes "0", otherwise "1".
                    storyList.get(favoritePosition).setIsFavorite(BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyList.get(favoritePosition).getIsFavorite())) ? "0" : "1");
                    adapter.notifyItemChanged(favoritePosition, 1);

                }
            });
        }
    };

    /**
     * Same reply checks as favoriteCallback; success only shows a toast and leaves the list
     * untouched.
     */
    private Callback serviceCallback = new Callback() {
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

            ServiceDevrequestModel serviceDevrequestModel = null;
            try {
                String body = response.body().string();
                serviceDevrequestModel = new Gson().fromJson(body, ServiceDevrequestModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (HomeStoryListFragment.this.getActivity() == null) return;

            final ServiceDevrequestModel capturedModel = serviceDevrequestModel;
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    if (capturedModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert,
                                activity.getString(R.string.alert_msg_connect_error),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!canProceed(capturedModel.getLiveStatus(), RequestType.ServiceDevrequest)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(capturedModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, capturedModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtil.showToast(activity, activity.getString(R.string.alert_msg_service_success));
                }
            });
        }
    };

    /**
     * Common entry for every fetch. It returns while isLoadingMore is on, which is why callers set
     * that flag only after calling loadMore. Otherwise it closes the ptr header and calls
     * fetchStoryList, which itself skips while isRequesting is on.
     */
    private void refreshList() {

        if (isLoadingMore) {
            return;
        }

        homeStorylistFragmentPtrFrame.refreshComplete();

        fetchStoryList();

    }

    private void setupRecyclerView() {

        // Example: a 1080 px wide screen with itemSpacing of 15 px gives itemWidth 1080 / 2 - 30 =
        // 510 px.
        itemSpacing = DensityUtil.dpToPx(activity, 5);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        itemWidth = (displayMetrics.widthPixels / spanCount) - (itemSpacing * 2);
        adapter = new HomeStoryListAdapter(activity, storyList, itemWidth);
        adapter.setItemClickListener(storyItemClickListener);
        adapter.setCheckListener(adapterEventListener);

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return super.canScrollVertically();
            }
        };

        // With GAP_HANDLING_NONE the manager does not move items on its own to close column gaps;
        // the invalidateSpanAssignments call on each scroll state change makes it recompute column
        // assignments instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        homeStorylistFragmentRecyclerview.setLayoutManager(layoutManager);
        homeStorylistFragmentRecyclerview.setAdapter(adapter);

        // With no offscreen view cache, items scrolled away go straight to the recycled pool and
        // are rebound when they return.
        homeStorylistFragmentRecyclerview.setItemViewCacheSize(0);

        homeStorylistFragmentRecyclerview.setNestedScrollingEnabled(true);

        homeStorylistFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                layoutManager.invalidateSpanAssignments();

                // newState 0 is SCROLL_STATE_IDLE. The broadcast is true only when scrolling stops
                // with stories loaded, and false during any movement.
                if (newState == 0 && storyList.size() > 0) {
                    sendHomeVisibility(true);
                } else {
                    sendHomeVisibility(false);
                }

                // Glide image loads pause while the user drags and resume when the list is idle or
                // settling; exceptions here are only printed.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        try {
                            if (getContext() != null) {
                                GlideHelper.getRequestManager(getContext()).resumeRequests();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        try {
                            if (getContext() != null) {
                                GlideHelper.getRequestManager(getContext()).pauseRequests();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Prefetch threshold, applied once 10 stories are loaded; only the first column's
                // last visible position is checked. Example: with 40 stories and pageSize 20, more
                // load when that position reaches 20. With 12 stories, 12 - 20 = -8, so any scroll
                // loads more.
                if (storyList.size() >= 10) {
                    int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(new int[2]);

                    int lastVisibleItemPosition = lastVisibleItemPositions[0];

                    if (storyList.size() - pageSize <= lastVisibleItemPosition) {
                        if (!isLoadingMore) {
                            loadMore();
                            isLoadingMore = true;
                        }
                    }
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // The listener's own load-more hook uses the same guard and flag order.
                if (!isLoadingMore) {
                    loadMore();
                    isLoadingMore = true;
                }
            }
        });

        // A pull cancels the running list call by its tag, resets the flags, cursor and list, then
        // refetches. isRefreshing is left set here and is cleared by storyListCallback in its
        // reset branch.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                isRefreshing = true;

                if (tabMenu != null) {
                    OkHttp3Util.cancelCallWithTag("GetStoryList" + tabMenu.getFUNTabMenuID());
                }

                isLoadingMore = false;
                isRequesting = false; // 確保在請求開始時重置狀態
                lastStoryId = "";
                lastCreateDate = "";
                lastDistance = "";
                storyList.clear();
                adapter.notifyDataSetChanged();
                refreshList();
            }
        });

    }

    //-----------------------------------------------setting--------------------------------------

    private void setupRefreshFrame() {

        homeStorylistFragmentPtrFrame.setLastUpdateTimeRelateObject(this);

        // checkCanDoRefresh returning false keeps a drag from starting a ptr refresh; the
        // autoRefresh calls in this class start it instead.
        homeStorylistFragmentPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // Same reset as the SmartRefreshLayout path, but isRefreshing is set only while
                // this method runs. The fetch is asynchronous, so its reply normally sees the flag
                // off and is appended as a first page.
                isRefreshing = true; // 開始刷新

                if (tabMenu != null) {
                    OkHttp3Util.cancelCallWithTag("GetStoryList" + tabMenu.getFUNTabMenuID());
                }

                isLoadingMore = false;
                isRequesting = false; // 確保在請求開始時重置狀態

                lastStoryId = "";
                lastCreateDate = "";
                lastDistance = "";

                storyList.clear();
                adapter.notifyDataSetChanged();

                refreshList();

                isRefreshing = false; // 結束刷新
            }
        });

        // Pull behaviour: resistance 1.7, refresh at 1.2 times the header height, 200 ms to
        // return, 500 ms to close the header, refresh on release rather than during the pull, and
        // the header kept visible while refreshing.
        homeStorylistFragmentPtrFrame.setResistance(1.7f);

        homeStorylistFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);

        homeStorylistFragmentPtrFrame.setDurationToClose(200);

        homeStorylistFragmentPtrFrame.setDurationToCloseHeader(500);

        homeStorylistFragmentPtrFrame.setPullToRefresh(false);

        homeStorylistFragmentPtrFrame.setKeepHeaderWhenRefresh(true);

        // Only the tab whose id is "10" refreshes on its own, 100 ms after setup; tabMenu must be
        // non-null here.
        if ("10".equals(tabMenu.getFUNTabMenuID())) {
            homeStorylistFragmentPtrFrame.postDelayed(new Runnable() {

                @Override
                public void run() {
                    homeStorylistFragmentPtrFrame.autoRefresh();
                }
            }, 100);
        }
    }

    /**
     * Sends a local broadcast with the action broadcastAction, carrying isArrowShow as the boolean
     * extra "isShow".
     */
    private void sendHomeVisibility(boolean isArrowShow) {
        Intent intent = new Intent(broadcastAction);
        intent.putExtra("isShow", isArrowShow);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    /**
     * Builds the list request from the cursor and the city. Type "0" and an empty keyword are
     * fixed; funStoryID and the compare value come from lastStoryId and lastCreateDate.
     */
    private void fetchStoryList() {

        // 如果正在請求，則不進行新的請求
        if (isRequesting) {
            return;
        }

        isRequesting = true; // 標記請求開始

        String type = "0";
        String funTabMenuID = tabMenu.getFUNTabMenuID();
        String keyword = "";
        String funStoryID = lastStoryId;
        String lastItemCompareValue = lastCreateDate;
        String sysCityId = cityId;
        String userLon = "";
        String userLat = "";

        // With city "0" and a known location, coordinates are sent and lastCreateDate is cleared,
        // so in this mode paging relies on the story id and lastDistance rather than the date.
        if (LocationManager.getInstance().getLocation() != null && "0".equals(cityId)) {
            userLon = "" + LocationManager.getInstance().getLocation().getLongitude();
            userLat = "" + LocationManager.getInstance().getLocation().getLatitude();
            lastCreateDate = "";
            lastItemCompareValue = lastCreateDate;
        }

        String distance = lastDistance;
        // Any call still under this tab's tag is cancelled before the new one is sent.
        OkHttp3Util.cancelCallWithTag("GetStoryList" + funTabMenuID);

        StoryListRequest.fetchStoryList(activity, storyListCallback, type, funTabMenuID, keyword, funStoryID,
                lastItemCompareValue, sysCityId, userLon, userLat, distance);

    }

    /**
     * Without a location, shows a toast that names the store map screen and sends nothing.
     * Otherwise it sends the current coordinates to ServiceDevRequestApi, with serviceCallback
     * handling the reply.
     */
    private void requestService() {

        if (LocationManager.getInstance().getLocation() == null) {
            ToastUtil.showToast(activity, getString(R.string.alert_msg_no_gps, activity.getString(R.string.main_function_store_map)));
            return;
        }

        String userLon = "", userLat = "";

        Location location = LocationManager.getInstance().getLocation();
        if (location != null) {
            userLon = "" + LocationManager.getInstance().getLocation().getLongitude();
            userLat = "" + LocationManager.getInstance().getLocation().getLatitude();
        }

        ServiceDevRequestApi.sendServiceDevRequest(activity, serviceCallback, userLon, userLat);

    }

    private void favoriteStory(StoryListRep storyListRep) {
        // Sends "2" when the story's favorite flag is on and "1" otherwise; favoriteCallback then
        // flips the local flag at favoritePosition.
        String velocity = BooleanUtil.isFlagOn(StringUtils.nullToEmpty(storyListRep.getIsFavorite())) ? "2" : "1";
        StoryFavoriteRecordApi.fetchStoryFavoriteRecord(activity, favoriteCallback, velocity, storyListRep.getFUNStoryID());
    }

    public int getStoryCount() {
        // Recreates the list if it is null, so callers always get a count, 0 when empty.
        if (storyList == null)
            storyList = new ArrayList<>();
        return storyList.size();
    }

    public void scrollToTop() {
        homeStorylistFragmentRecyclerview.scrollToPosition(0);
    }

    //------------------------------------------------實作---------------------------------------------------

    @Override
    public void onRequestComplete(RequestType requestType) {
        // Re-runs the request named by requestType: the list fetch after clearing its flags, the
        // favorite for favoritePosition when one is set, or the service request.
        switch (requestType) {
            case GetStoryList:
                isLoadingMore = false;
                isRequesting = false; // 確保在請求完成後重置狀態
                refreshList();
                break;
            case StoryFavoriteRecord:
                if (favoritePosition != -1) {
                    favoriteStory(storyList.get(favoritePosition));
                }
                break;
            case ServiceDevrequest:
                requestService();
                break;
        }
    }

    @Override
    public void onDialogAction(Object object) {

        super.onDialogAction(object);

        // Only the Login action is handled: it opens LoginActivity and finishes the host activity.
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case Login:
                    startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                    break;
            }
        }
    }

    @Override
    public void onPostLoad() {
        super.onPostLoad();
        // An empty list starts the ptr auto refresh, which resets and fetches; otherwise a true
        // visibility broadcast is sent.
        if (storyList != null && storyList.size() == 0) {
            homeStorylistFragmentPtrFrame.autoRefresh();
            return;
        }
        sendHomeVisibility(true);
    }

    //onViewCreated前執行
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_story_list_fragment_layout, container, false);
        // Binds the annotated view fields to this root; they are used from onViewCreated onward.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each argument replaces its default only when present. TabMenuRep must be supplied,
        // because setupRefreshFrame and fetchStoryList read its id.
        if (getArguments() != null) {
            if (getArguments().getParcelable("TabMenuRep") != null)
                tabMenu = getArguments().getParcelable("TabMenuRep");
            if (getArguments().getString("SYS_City_ID") != null)
                cityId = getArguments().getString("SYS_City_ID");
            if (getArguments().getString("isLocation") != null)
                isLocation = getArguments().getString("isLocation");
        }

        noDataLayoutText.setText(R.string.alert_msg_nearby_no_data);

        // setupRecyclerView runs before setupRefreshFrame because the auto refresh started there
        // clears the list through the adapter.
        homeStorylistFragmentMapBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_map_hightlight, 0, 0, 0);

        // init layout manager
        setupRecyclerView();

        // init refresh frame
        setupRefreshFrame();
    }

    /**
     * Goes through refreshList, so it does nothing while isLoadingMore is on; callers set that
     * flag only after this call.
     */
    public void loadMore(){
        refreshList();
    }

    /**
     * Fetches only when the list is empty, and that fetch still skips while isRequesting is on;
     * otherwise it just redraws the current items.
     */
    public void refreshOrReload() {
        if (storyList.size() == 0) {
            fetchStoryList();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Switching city resets the cursor and list before fetching. A request already in flight is
     * cancelled and isRequesting is cleared, so this fetch is not blocked.
     */
    public void changeCity(String newCityId) {
        if (tabMenu != null) {
            OkHttp3Util.cancelCallWithTag("GetStoryList" + tabMenu.getFUNTabMenuID());
        }
        isRequesting = false;
        isLoadingMore = false;
        // The value "0" makes fetchStoryList send the location, when one is known, instead of
        // paging by date.
        cityId = newCityId;
        lastStoryId = "";
        lastCreateDate = "";
        lastDistance = "";
        storyList.clear();
        adapter.notifyDataSetChanged();
        refreshList();
    }

    // onClick
    @OnClick({R.id.home_storylist_fragment_map_btn, R.id.home_nodata_layout_btn})
    public void onClick(View v) {
        // The map button opens StoreMapActivity. The no-data button needs a stored account:
        // without one a Login alert appears, and onDialogAction handles its action; with one, the
        // service request is sent.
        switch (v.getId()) {
            case R.id.home_storylist_fragment_map_btn: {
                startActivity(new Intent(activity, StoreMapActivity.class));
            }
            break;
            case R.id.home_nodata_layout_btn: {

                if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                    DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(
                            DialogType.Login, activity.getString(R.string.alert_msg_about_member),
                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.CANCEL));
                    return;
                }

                requestService();
            }
            break;
        }
    }

}
