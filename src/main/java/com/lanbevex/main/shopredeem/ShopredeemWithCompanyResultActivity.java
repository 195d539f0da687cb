/*
 * Shows a company's shop-redeem offers in a two-column grid, fetched page by page with a cursor
 * made of the last item's setting ID and create date. Pull-to-refresh, the scroll listener,
 * network restoration and navigateTo all lead to requestList, and one okhttp callback appends each
 * page on the UI thread. Three flags coordinate this: requesting allows one request in flight,
 * loading keeps load-more from firing twice, and refreshPending makes a reply that arrives after a
 * refresh be dropped in favour of a new first-page request. redeemReps and adapterItems are
 * parallel lists, and a trailing null in both marks the progress row.
 */
package com.lanbevex.main.shopredeem;

import app.api.ShopRedeemListWithCompanyApi;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ShopredeemWithCompanyAdapter;
import com.lanbevex.apiModel.ShopRedeemListWithCompanyModel;
import com.lanbevex.object.ShopRedeemListWithCompanyRep;
import com.lanbevex.object.ShopredeemWithCompanyAdapterObject;
import com.lanbevex.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//立即優惠搜尋頁 - 公司對應的優惠結果
public class ShopredeemWithCompanyResultActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.shopredeem_company_search_result_page_share_btn)
    TextView shopredeemCompanySearchResultPageShareBtn;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.shopredeem_company_search_result_page_recyclerview)
    RecyclerView shopredeemCompanySearchResultPageRecyclerview;
    @BindView(R.id.no_data_layout_text_)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.shopredeem_company_search_result_page_ptr_frame)
    PtrClassicFrameLayout shopredeemCompanySearchResultPagePtrFrame;

    private GridLayoutManager layoutManager;
    /**
     * True from the moment a load-more starts. It is cleared by a non-empty page, by a failed,
     * unparsable or error page through removeLoadingRow, or by a refresh. An empty page leaves it
     * true, which stops further automatic loads until the next refresh.
     */
    private boolean loading;

    /**
     * Item i here matches item i in adapterItems, and clicks look up this list by adapter
     * position, so both lists must always be added to and removed from together.
     */
    private List<ShopRedeemListWithCompanyRep> redeemReps = new ArrayList<>();
    private List<ShopredeemWithCompanyAdapterObject> adapterItems = new ArrayList<>();
    private ShopredeemWithCompanyAdapter adapter;
    /**
     * Cursor for the next page. A refresh resets both to empty strings to start from the first
     * page, and each non-empty page moves them to its last item.
     */
    private String lastId = "";
    private String lastDate = "";
    /**
     * True while a request is in flight; requestList returns early while it is set, and every
     * reply path clears it.
     */
    private boolean requesting = false;
    /**
     * Set when a refresh begins while a request is in flight, so that request's reply is dropped
     * and a new one is sent with the reset cursor.
     */
    private boolean refreshPending = false;
    private String title = "";
    private String companyId = "";
    /**
     * Used only as the look-ahead distance in the scroll check; it is not sent with the request.
     */
    private int pageSize = 20;

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            // The adapter stores the item's position as the view tag, and -1 is ignored. The
            // position indexes redeemReps, so it must line up with the adapter's list.
            int position = (int) view.getTag();
            if (position != -1) {
                Intent intent = new Intent(getContext(), ShopRedeemInformationActivity.class);
                intent.putExtra("FUN_ShopRedeemSetting_ID", redeemReps.get(position).getFUNShopRedeemSettingID());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }

        @Override
        public void onItemLongClick(View view) {
        }
    };

    private int spanCount = 2;
    private int itemWidth = 0;
    private int itemPadding = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopredeem_company_search_result_page_layout);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            // Extras are copied only when present, so a missing title or company ID stays an empty
            // string.
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
        } else {
            title = savedInstanceState.getString("title", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
        }

        commonTitleTextview.setText(title);

        setupRecyclerView();
        setupPtrFrame();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the title and company ID survive re-creation; the loaded items and the cursor start
        // empty again.
        outState.putString("title", title);
        outState.putString("ORG_Company_ID", companyId);

        super.onSaveInstanceState(outState);
    }

    private void setupRecyclerView() {
        // Each grid cell is half the screen width minus padding on both sides, and the image
        // height is set to that width. For example, if 6 dp converts to 18 px on a 1080 px wide
        // screen, the height is 1080 / 2 - 18 * 2 = 504 px.
        itemPadding = DensityUtil.dpToPx(getContext(), 6);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        itemWidth = metrics.widthPixels / spanCount - itemPadding * 2;
        adapter = new ShopredeemWithCompanyAdapter(getContext(), adapterItems);
        adapter.setItemClickListener(itemClickListener);
        adapter.setImageHeight(itemWidth);
        layoutManager = new GridLayoutManager(getContext(), spanCount);
        shopredeemCompanySearchResultPageRecyclerview.setLayoutManager(layoutManager);
        shopredeemCompanySearchResultPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        shopredeemCompanySearchResultPageRecyclerview.setAdapter(adapter);
        // No off-screen views are kept in the cache, so views scrolled back into sight are bound
        // again through the adapter.
        shopredeemCompanySearchResultPageRecyclerview.setItemViewCacheSize(0);
        // Both callbacks set loading only after loadMore returns, because reloadList returns early
        // while loading is true; setting it first would suppress the request.
        shopredeemCompanySearchResultPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // No look-ahead below 10 items. With 40 items and pageSize 20, a load starts once
                // firstVisiblePosition reaches 20.
                if (adapterItems.size() >= 10) {
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    if (adapterItems.size() - pageSize <= firstVisiblePosition && !loading) {
                        loadMore();
                        loading = true;
                    }
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loading) {
                    loadMore();
                    loading = true;
                }
            }
        });
    }

    private void setupPtrFrame() {
        shopredeemCompanySearchResultPagePtrFrame.setLastUpdateTimeRelateObject(this);
        shopredeemCompanySearchResultPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull can start a refresh only while the list sits at its top.
                return RecyclerUtils.isScrolledToTop(shopredeemCompanySearchResultPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The loading guard is cleared first so reloadList is not blocked. A request still
                // in flight has its reply dropped, and the first page is requested once it returns.
                loading = false;
                refreshPending = requesting;
                // Both lists are cleared together so they stay aligned, and the reset cursor makes
                // the next request ask for the first page.
                redeemReps.clear();
                adapterItems.clear();
                adapter.notifyDataSetChanged();
                lastId = "";
                lastDate = "";
                reloadList();
            }
        });
        shopredeemCompanySearchResultPagePtrFrame.setResistance(1.7f);
        shopredeemCompanySearchResultPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        shopredeemCompanySearchResultPagePtrFrame.setDurationToClose(200);
        shopredeemCompanySearchResultPagePtrFrame.setDurationToCloseHeader(500);
        // The refresh starts when the user releases the pull, not when the threshold is reached,
        // and the header stays visible while it runs.
        shopredeemCompanySearchResultPagePtrFrame.setPullToRefresh(false);
        shopredeemCompanySearchResultPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onNetworkRestored() {
        // Only an empty list is reloaded after reconnecting; a list that already shows items keeps
        // them and its cursor.
        if (adapterItems.size() == 0) {
            redeemReps.clear();
            adapterItems.clear();
            adapter.notifyDataSetChanged();
            lastId = "";
            lastDate = "";
            reloadList();
        }
    }

    @Override
    public void navigateTo(RequestType type) {
        switch (type) {
            case ShopRedeemListWithCompany:
                // Clears the single-flight flag so the list request is sent again with the current
                // cursor.
                requesting = false;
                requestList();
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns true when a refresh began while a request was in flight. The pending flag is
     * consumed and a first-page request replaces the stale one, so the caller must drop its reply.
     * Example: page 2 is in flight and the user pulls down, which clears the lists and cursor;
     * when page 2 returns it is discarded, and the request sent here uses the empty cursor.
     */
    private boolean restartIfRefreshPending() {
        if (!refreshPending) {
            return false;
        }
        refreshPending = false;
        requesting = false;
        requestList();
        return true;
    }

    private void requestList() {
        if (requesting) {
            return;
        }
        requesting = true;
        ShopRedeemListWithCompanyApi.fetchShopRedeemListWithCompany(getContext(), responseCallback,
                lastId, lastDate, companyId);
    }

    /**
     * Skipped while a load-more is outstanding. Otherwise it ends any refresh animation and asks
     * for the next page. requestList still drops the call if a request is in flight, and
     * restartIfRefreshPending then sends the refresh request later.
     */
    private void reloadList() {
        if (loading) {
            return;
        }
        adapter.notifyDataSetChanged();
        loading = false;
        shopredeemCompanySearchResultPagePtrFrame.refreshComplete();
        requestList();
    }

    private okhttp3.Callback responseCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Runs on okhttp's thread rather than the UI thread, so the progress row is removed
            // through removeLoadingRow, which posts to the UI thread.
            if (restartIfRefreshPending()) {
                return;
            }
            requesting = false;
            removeLoadingRow();
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            // A status outside the 2xx range is handled the same way as a network failure.
            if (!response.isSuccessful()) {
                if (restartIfRefreshPending()) {
                    return;
                }
                requesting = false;
                removeLoadingRow();
                handler.sendEmptyMessage(1);
                return;
            }
            ShopRedeemListWithCompanyModel model = null;
            try {
                // Parsed on the network thread. A read or parse failure leaves model null, which the
                // UI thread reports with a generic alert.
                model = new Gson().fromJson(response.body().string(), ShopRedeemListWithCompanyModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final ShopRedeemListWithCompanyModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread after parsing, so a refresh that began while
                    // the body was being read still discards this page.
                    if (restartIfRefreshPending()) {
                        return;
                    }
                    requesting = false;
                    if (finalModel == null) {
                        removeLoadingRow();
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                DialogType.Alert, getString(R.string.ret_code_unknown),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When the live-status check fails, the method stops here without touching the
                    // lists or the loading flag.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.ShopRedeemListWithCompany)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        removeLoadingRow();
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                DialogType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The progress row is removed before the new items are appended. After removal
                    // the list size equals the index the row occupied, which is the position
                    // reported as removed.
                    if (redeemReps.size() - 1 >= 0 &&
                            redeemReps.get(redeemReps.size() - 1) == null) { //progress
                        redeemReps.remove(redeemReps.size() - 1);
                        adapterItems.remove(adapterItems.size() - 1);
                        adapter.notifyItemRemoved(redeemReps.size());
                    }

                    // Start index of the inserted range: with 20 existing items and a 20-item
                    // page, positions 20 to 39 are reported.
                    int lastPositionStart = redeemReps.size();

                    for (ShopRedeemListWithCompanyRep rep : finalModel.getShopRedeemListWithCompanyReps()) {
                        redeemReps.add(rep);
                        adapterItems.add(new ShopredeemWithCompanyAdapterObject(
                                ShopredeemWithCompanyAdapterObject.Type.ShopRedeem, rep));
                    }

                    // The cursor moves to the last real item; an empty page leaves it unchanged.
                    if (redeemReps.size() > 0) {
                        lastId = redeemReps.get(redeemReps.size() - 1).getFUNShopRedeemSettingID();
                        lastDate = redeemReps.get(redeemReps.size() - 1).getCreateDate();
                    }
                    adapter.notifyItemRangeInserted(lastPositionStart, redeemReps.size() - lastPositionStart);

                    // An empty page leaves loading as it was. After a load-more that means true,
                    // which ends automatic loading for the scroll listener.
                    if (finalModel.getShopRedeemListWithCompanyReps().size() > 0) {
                        loading = false;
                    }
                    if (redeemReps.size() == 0) {
                        shopredeemCompanySearchResultPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        shopredeemCompanySearchResultPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                    shopredeemCompanySearchResultPagePtrFrame.refreshComplete();
                    // Fills the screen ahead of the user: while fewer than 30 items are held,
                    // another page is requested at once. A first page of 20 items triggers one
                    // more load; once 40 items are held, it stops.
                    if (adapterItems.size() < 30 &&
                            !loading) {
                        loadMore();
                        loading = true;
                    }
                }
            });
        }
    };

    public void loadMore() {
        // A placeholder is added only when the list has items and does not already end in one. The
        // first page therefore shows no progress row, and a second call adds no duplicate.
        if (redeemReps.size() - 1 >= 0 &&
                redeemReps.get(redeemReps.size() - 1) != null) {
            redeemReps.add(null);
            adapterItems.add(null);
            adapter.notifyItemInserted(redeemReps.size() - 1);
        }
        reloadList();
    }

    /**
     * After a failed page, removes the null progress placeholder and clears loading on the UI
     * thread, so scrolling can load the page again.
     */
    private void removeLoadingRow() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading = false;
                // The size check makes this a no-op when no placeholder is present.
                if (redeemReps.size() - 1 >= 0 &&
                        redeemReps.get(redeemReps.size() - 1) == null) {
                    redeemReps.remove(redeemReps.size() - 1);
                    adapterItems.remove(adapterItems.size() - 1);
                    adapter.notifyItemRemoved(redeemReps.size());
                }
            }
        });
    }
}
