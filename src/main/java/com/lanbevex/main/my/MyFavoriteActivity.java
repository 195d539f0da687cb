/*
 * Shows the user's favourite stories in a pull-to-refresh list that loads page after page as the
 * user scrolls. Each request sends the id and create date of the last loaded item as a cursor, and
 * favoriteCallback appends the reply on the UI thread. A null entry at the end of favoriteList
 * serves as a loading row while a page is pending. Two flags coordinate the process:
 * loadingInProgress stops overlapping requests, and noMoreData allows one load per page. After
 * each page the list keeps loading until it holds at least 30 items or a page comes back empty.
 * Tapping a row opens that story by its id.
 */
package com.lanbevex.main.my;

import app.api.StoryFavoriteListRequest;
import app.base.BaseActivity;
import app.image.DialogUtil;
import listener.ItemClickListener;
import scroll.LoadMoreScrollListener;
import app.model.DialogType;
import app.model.RequestType;
import util.DensityUtil;
import app.widget.RecyclerUtils;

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
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.MyFavoriteAdapter;
import com.lanbevex.apiModel.GetStoryFavoriteListModel;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.object.GetStoryFavoriteListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MyFavoriteActivity extends BaseActivity {

    /**
     * 控件們
     */
    private LinearLayoutManager layoutManager;

    /**
     * 變數區
     */
    private List<GetStoryFavoriteListRep> favoriteList = new ArrayList<>();
    /**
     * noMoreData acts as a one-load-per-page gate. loadMore sets it to true, and only a non-empty
     * page or a failed reply clears it. loadingInProgress blocks overlapping requests.
     */
    private boolean noMoreData, loadingInProgress = false;
    /**
     * Number of rows from the end of the list at which scrolling starts the next page.
     */
    private int preloadThreshold = 20;
    /**
     * Cursor of the last real item loaded, sent with each request; both values are reset together
     * with the list on pull-to-refresh and in onNetworkRestored.
     */
    private String lastStoryId = "", lastCreateDate = "";

    /**
     * 按鈕點選器
     ***/
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The row's list position is read from the clicked view's tag, which must hold an
            // Integer for this unboxing cast.
            int itemPosition = (int) view.getTag();
            if (itemPosition != RecyclerView.NO_POSITION) {
                Intent intent;
                intent = new Intent(getActivityContext(), HomeStoryInformationV2Activity.class);
                intent.putExtra("FUNStoryID", favoriteList.get(itemPosition).getFUNStoryID());
                startActivity(intent);
            }
        }
    };
    /**
     * With one column the width is the screen width minus spacing; itemWidth and itemSpacing are
     * filled in setupRecyclerView.
     */
    private int columnCount = 1, itemWidth = 0, itemSpacing = 0;
    private MyFavoriteAdapter adapter;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.my_favorite_page_recyclerview)
    RecyclerView myFavoritePageRecyclerview;
    @BindView(R.id.my_favorite_page_ptr_frame)
    PtrClassicFrameLayout myFavoritePagePtrFrame;
    @BindView(R.id.no_data_layout_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    private okhttp3.Callback favoriteCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The flag is reset on the OkHttp thread, but the placeholder cleanup is posted to the
            // UI thread because it changes the adapter.
            loadingInProgress = false;
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoadingMore();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                loadingInProgress = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
                return;
            }

            GetStoryFavoriteListModel parsedModel;
            try {
                parsedModel = new Gson().fromJson(response.body().string(), GetStoryFavoriteListModel.class);
            } catch (IOException | JsonParseException e) {
                parsedModel = null;
                e.printStackTrace();
            }

            final GetStoryFavoriteListModel finalParsedModel = parsedModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared before any early return so that a later scroll or retry
                    // can request again. When checkLiveStatus rejects the reply below, the
                    // placeholder row and noMoreData are left as they are.
                    loadingInProgress = false;
                    if (finalParsedModel == null) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                        getString(R.string.touch_server_faild),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalParsedModel.getLiveStatus(), RequestType.GetStoryFavoriteList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalParsedModel.getErrorMsg())) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert, finalParsedModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // drop the trailing null placeholder row before appending the new page
                    if (favoriteList.size() - 1 >= 0) {
                        if (favoriteList.get(favoriteList.size() - 1) == null) {
                            favoriteList.remove(favoriteList.size() - 1);
                            // The index passed is the size after removal, which is where the
                            // removed row was; for example, 11 rows with a placeholder at index 10
                            // become 10 rows, and row 10 is reported removed.
                            adapter.notifyItemRemoved(favoriteList.size());
                        }
                    }

                    for (GetStoryFavoriteListRep favoriteListRep : finalParsedModel.getGetStoryFavoriteListReps()) {
                        favoriteList.add(favoriteListRep);
                    }

                    if (favoriteList.size() > 0) {
                        // The cursor comes from the new last item; an empty page leaves it
                        // pointing at the previous last item.
                        lastStoryId = favoriteList.get(favoriteList.size() - 1).getFUNStoryID();
                        lastCreateDate = favoriteList.get(favoriteList.size() - 1).getCreateDate();
                    }

                    adapter.notifyDataSetChanged();

                    // An empty page leaves noMoreData true, so scrolling stops asking until a
                    // pull-to-refresh or a failed reply clears it.
                    if (finalParsedModel.getGetStoryFavoriteListReps().size() > 0) {
                        noMoreData = false;
                    }

                    // Switches between the list and the no-data layout, based on the total list
                    // size and not on this page.
                    if (favoriteList.size() == 0) {
                        myFavoritePageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        myFavoritePageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }

                    myFavoritePagePtrFrame.refreshComplete();

                    // Chains more pages until at least 30 rows exist. For example, a first page of
                    // 10 rows gives 10 < 30, so another page is requested, and so on until 30 or
                    // an empty page. noMoreData is set only after loadMore returns, because
                    // reloadFavorites does nothing once it is true.
                    if (favoriteList.size() < 30 && !noMoreData) {
                        loadMore();
                        noMoreData = true;
                    }

                }
            });
        }
    };

    private void stopLoadingMore() {
        // a failed page drops the placeholder row and lets the next scroll ask for it again
        if (favoriteList.size() - 1 >= 0 && favoriteList.get(favoriteList.size() - 1) == null) {
            favoriteList.remove(favoriteList.size() - 1);
            adapter.notifyItemRemoved(favoriteList.size());
        }
        noMoreData = false;
    }

    private void requestFavoriteList() {
        // Drops the call while a request is outstanding; favoriteCallback and navigateTo reset the
        // flag.
        if (loadingInProgress) return;
        loadingInProgress = true;
        StoryFavoriteListRequest.fetchStoryFavoriteList(getActivityContext(),
                favoriteCallback, lastStoryId, lastCreateDate);
    }

    private void reloadFavorites() {
        // Skipped once a page has already been asked for; otherwise the list is refreshed and the
        // pull header closed before the request goes out.
        if (noMoreData) return;
        adapter.notifyDataSetChanged();
        myFavoritePagePtrFrame.refreshComplete();
        requestFavoriteList();
    }

    private void setupRecyclerView() {
        // Spacing is 6 dp converted to pixels for this screen's density.
        itemSpacing = DensityUtil.dpToPx(getActivityContext(), 6);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // For example, if itemSpacing comes out as 18 px on a 1080-px-wide screen, the width is
        // 1080 / 1 − 18 × 12 = 864 px.
        itemWidth = displayMetrics.widthPixels / columnCount - (itemSpacing * 12);

        adapter = new MyFavoriteAdapter(getActivityContext(), favoriteList);
        adapter.setItemClickListener(itemClickListener);
        adapter.setImageWidth(itemWidth);

        layoutManager = new LinearLayoutManager(getActivityContext());
        myFavoritePageRecyclerview.setLayoutManager(layoutManager);
        myFavoritePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        myFavoritePageRecyclerview.setAdapter(adapter);
        // A zero cache size means rows scrolled off screen are not kept in RecyclerView's view
        // cache, so they are bound again through the adapter when they come back.
        myFavoritePageRecyclerview.setItemViewCacheSize(0);

        myFavoritePageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Preloading starts only once 10 or more items exist. It fires when the first
                // visible position reaches size − 20. For example, with 30 items it fires at
                // position 10.
                if (favoriteList.size() >= 10) {
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    if ((favoriteList.size() - preloadThreshold) <= firstVisiblePosition) {
                        /** 預載觸發點 */
                        if (!noMoreData) {
                            // Same one-shot gate as in the preload check above: the flag is set
                            // only after loadMore, so the request still goes out.
                            loadMore();
                            noMoreData = true;
                        }
                    }
                }
            }

            /** 捲動到底 */
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // Called by LoadMoreScrollListener when the list reaches its end; it acts as a
                // fallback for when the preload check did not fire.
                if (!noMoreData) {
                    loadMore();
                    noMoreData = true;
                }
            }
        });
    }

    private void setupRefreshFrame() {
        myFavoritePagePtrFrame.setLastUpdateTimeRelateObject(this);
        myFavoritePagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(myFavoritePageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // While a page request is still pending the pull is closed without a reset, so
                // its reply is not appended to a cleared list.
                if (loadingInProgress) {
                    myFavoritePagePtrFrame.refreshComplete();
                    return;
                }
                // Clears the list, the cursor and both flags so that reloadFavorites requests the
                // first page again.
                noMoreData = false;
                loadingInProgress = false;
                favoriteList.clear();
                adapter.notifyDataSetChanged();
                lastStoryId = "";
                lastCreateDate = "";
                reloadFavorites();
            }
        });
        // Pull tuning: higher resistance makes the drag feel heavier, a refresh needs a pull of
        // 1.2 × the header height and starts on release, and the header stays visible during the
        // refresh; close durations are in milliseconds.
        myFavoritePagePtrFrame.setResistance(1.7f);
        myFavoritePagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        myFavoritePagePtrFrame.setDurationToClose(200);
        myFavoritePagePtrFrame.setDurationToCloseHeader(500);
        myFavoritePagePtrFrame.setPullToRefresh(false);
        myFavoritePagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onNetworkRestored() {
        // Reloads from the first page only when nothing is shown, so a restored connection does
        // not throw away rows already loaded.
        if (favoriteList.size() == 0) {
            favoriteList.clear();
            adapter.notifyDataSetChanged();
            lastStoryId = "";
            lastCreateDate = "";
            reloadFavorites();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetStoryFavoriteList:
                // Resets the in-flight flag first, so the guarded request is sent even if an
                // earlier one never reported back.
                loadingInProgress = false;
                requestFavoriteList();
                break;
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    public void loadMore() {
        // a null entry is appended as the loading placeholder row
        if (favoriteList.size() - 1 >= 0) {
            if (favoriteList.get(favoriteList.size() - 1) != null) {
                favoriteList.add(null);
                adapter.notifyItemInserted(favoriteList.size() - 1);
            }
        }
        reloadFavorites();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favorite_page);
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.common_button_myfavorite));
        noDataLayoutText.setText(getString(R.string.custom_dialog_text41));

        // The adapter must exist before the refresh handler is set up, because that handler calls
        // adapter.notifyDataSetChanged.
        setupRecyclerView();
        setupRefreshFrame();

    }
}
