/*
 * Shows one company's redeem entries in a two-column grid that pages forward by a cursor.
 * requestData sends the last row's id, create date and kind with the company id, and
 * responseCallback appends the returned rows to repList and to the parallel itemList that the
 * adapter reads. Pages are fetched by the scroll listener, by a fill-up check after each page, and
 * by pull-to-refresh. A pull empties both lists, clears the cursor and bumps pageGeneration, so
 * answers to older requests are dropped. A null entry at the end of both lists stands for the
 * loading row, and the requesting and loadingMore flags guard against overlapping page requests.
 */
package com.lanbevex.main.ecouponshopredeem;

import listener.ItemClickListener;

import app.base.BaseActivity;
import app.image.DialogUtil;
import app.widget.RecyclerUtils;

import app.model.DialogType;
import app.model.RequestType;

import scroll.LoadMoreScrollListener;

import util.DensityUtil;

import api.order.EShopRedeemListV2WithCompanyApi;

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
import com.lanbevex.adapter.eshopredeem.EShopredeemV2WithCompanyAdapter;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemListV2WithCompanyModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.eshopredeem.EShopRedeemListV2WithCompanyRep;
import com.lanbevex.object.eshopredeem.EShopredeemV2WithCompanyAdapterObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EShopredeemV2WithCompanyResultActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.eshopredeemv2_search_result_page_ptr_frame)
    PtrClassicFrameLayout eshopredeemv2SearchResultPagePtrFrame;

    @BindView(R.id.eshopredeemv2_search_result_page_recyclerview)
    RecyclerView eshopredeemv2SearchResultPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    private EShopredeemV2WithCompanyAdapter adapter;

    /**
     * repList and itemList are kept index-aligned: each add or remove is done on both. Click
     * handling relies on this, since it looks up the tapped adapter position in repList.
     */
    private List<EShopRedeemListV2WithCompanyRep> repList = new ArrayList<>();
    private List<EShopredeemV2WithCompanyAdapterObject> itemList = new ArrayList<>();
    /**
     * Cursor for the next page, taken from the last loaded row; all three empty means the first
     * page is asked for.
     */
    private String lastItemId = "";
    private String lastCreateDate = "";
    private String lastKind = "";
    /**
     * True while a page request is out, and requestData sends nothing while it is set. It is
     * cleared on failure, on the UI thread before an answer is handled, by a pull and by
     * navigateTo.
     */
    private boolean requesting = false;

    private String title = "";
    private String companyId = "";
    /**
     * Used only by the scroll listener, as the distance from the end at which the next page is
     * fetched; it is not sent with the request.
     */
    private int pageSize = 20;

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            // The position comes from the view's tag, and -1 is ignored. Kind 1 opens the redeem
            // information screen with the setting id and third-party serial. Kind 2 opens the
            // product information screen with the store map id. Any other kind does nothing.
            int pos = (int) view.getTag();
            if (pos != -1) {
                EShopRedeemListV2WithCompanyRep rep = repList.get(pos);
                if ("1".equals(rep.getKind())) {
                    Intent intent = new Intent(getContext(), EShopRedeemInformationActivity.class);
                    intent.putExtra("FUN_EShopRedeemSetting_ID", repList.get(pos).getFUNEShopRedeemSettingID());
                    intent.putExtra("Product_Sernum_ThirdParty", repList.get(pos).getProductSernumThirdParty());
                    startActivity(intent);
                    return;
                }

                if ("2".equals(rep.getKind())) {
                    Intent intent = new Intent(getContext(), EShopRedeemProductInformationActivity.class);
                    intent.putExtra("ORD_ECProductStoreMap_ID", rep.getORDECProductStoreMapID());
                    startActivity(intent);
                    return;
                }
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    private int spanCount = 2;
    private GridLayoutManager gridLayoutManager;
    private int itemWidth = 0;
    private int itemSpacing = 0;
    /**
     * Set right after a load-more is started and cleared when a page brings rows, after a failure,
     * or by a pull. While it is set, the scroll listener and the fill-up check start no page, and
     * refresh() returns early.
     */
    private boolean loadingMore;

    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    /**
     * Shared handler for page answers. It runs on the OkHttp thread, so every list and view change
     * is posted to the UI thread.
     */
    private Callback responseCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure and a non-success status take the same path: clear requesting,
            // drop the loading row and notify the base handler.
            requesting = false;
            removeLoadingRow();
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            // The generation is read before the body, so the UI thread can tell whether a pull
            // happened while the body was being read and parsed.
            final int generation = pageGeneration;
            if (!response.isSuccessful()) {
                requesting = false;
                removeLoadingRow();
                handler.sendEmptyMessage(1);
                return;
            }

            EShopRedeemListV2WithCompanyModel parsed;
            try {
                parsed = new Gson().fromJson(response.body().string(), EShopRedeemListV2WithCompanyModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsed = null;
            }
            // A read or parse failure leaves result null, which the UI thread reports as a network
            // error.
            final EShopRedeemListV2WithCompanyModel result = parsed;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    // requesting is reset on the UI thread before any other early return, so an
                    // error dialog does not block the next request.
                    requesting = false;
                    if (result == null) {
                        removeLoadingRow();
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.network_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // Rows are handled only when checkLiveStatus accepts the live status for this
                    // request type.
                    if (checkLiveStatus(result.getLiveStatus(), RequestType.EShopRedeemListV2WithCompany)) {
                        if (!TextUtils.isEmpty(result.getErrorMsg())) {
                            removeLoadingRow();
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // The loading row is dropped before appending, so new rows follow the real
                        // data. Example: 21 entries with null at index 20; after removal the size
                        // is 20, and position 20 is reported as removed.
                        if (repList.size() - 1 >= 0) {
                            if (repList.get(repList.size() - 1) == null) {
                                repList.remove(repList.size() - 1);
                                itemList.remove(itemList.size() - 1);
                                adapter.notifyItemRemoved(repList.size());
                            }
                        }

                        int beforeCount = repList.size();
                        for (EShopRedeemListV2WithCompanyRep rep : result.getEShopRedeemListV2WithCompanyReps()) {
                            repList.add(rep);
                            itemList.add(new EShopredeemV2WithCompanyAdapterObject(EShopredeemV2WithCompanyAdapterObject.Type.EShopRedeem, rep));
                        }

                        // The cursor follows the new last row. Kind 1 takes its setting id and
                        // kind 2 its store map id. Any other kind keeps the previous id but still
                        // updates the date and kind. When the list is empty the cursor is left
                        // unchanged.
                        if (repList.size() > 0) {
                            if ("1".equals(repList.get(repList.size() - 1).getKind())) {
                                lastItemId = repList.get(repList.size() - 1).getFUNEShopRedeemSettingID();
                            } else if ("2".equals(repList.get(repList.size() - 1).getKind())) {
                                lastItemId = repList.get(repList.size() - 1).getORDECProductStoreMapID();
                            }
                            lastCreateDate = repList.get(repList.size() - 1).getCreateDate();
                            lastKind = repList.get(repList.size() - 1).getKind();
                        }

                        adapter.notifyItemRangeInserted(beforeCount, repList.size() - beforeCount);

                        // An empty page leaves loadingMore as it was. After a load-more it stays
                        // set, so neither scrolling nor the fill-up check asks again until a pull
                        // clears it.
                        if (result.getEShopRedeemListV2WithCompanyReps().size() > 0) {
                            loadingMore = false;
                        }

                        if (repList.size() == 0) {
                            eshopredeemv2SearchResultPageRecyclerview.setVisibility(View.GONE);
                            noDataLinearlayout.setVisibility(View.VISIBLE);
                        } else {
                            eshopredeemv2SearchResultPageRecyclerview.setVisibility(View.VISIBLE);
                            noDataLinearlayout.setVisibility(View.GONE);
                        }

                        // Closes the pull header whether this page came from a pull or from a
                        // load-more.
                        eshopredeemv2SearchResultPagePtrFrame.refreshComplete();

                        // Keep loading until the screen holds enough items
                        if (itemList.size() < 30) {
                            if (loadingMore == false) {
                                loadMore();
                                loadingMore = true;
                            }
                        }
                    }
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eshopredeemv2_with_company_result);
        ButterKnife.bind(this);

        // Intent extras are read only on first creation. After recreation, the values kept by
        // onSaveInstanceState are used, defaulting to empty strings. The rows themselves are not
        // kept.
        if (savedInstanceState == null) {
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
        // No page is requested here. Within this class, the first request comes from a pull, from
        // onNetworkRestored when the list is empty, or from navigateTo.
        setupRecyclerView();
        setupPullToRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("title", title);
        outState.putString("ORG_Company_ID", companyId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Sends one page request with the current cursor and company id. A call made while another
     * request is pending is ignored.
     */
    private void requestData() {
        if (requesting) {
            return;
        }

        requesting = true;
        // The wrapper forwards only answers whose generation still matches. It closes the body of
        // a stale answer so that its connection is released.
        final int generation = pageGeneration;
        EShopRedeemListV2WithCompanyApi.getEShopRedeemListV2WithCompany(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    responseCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (generation == pageGeneration) {
                    responseCallback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        }, lastItemId, lastCreateDate, lastKind, companyId);
    }

    /**
     * Returns early while a load-more is flagged. loadMore calls this before setting loadingMore,
     * and a pull clears the flag first, so both paths reach requestData. The header is closed here
     * without waiting for the answer.
     */
    private void refresh() {
        if (loadingMore) {
            return;
        }
        adapter.notifyDataSetChanged();
        loadingMore = false;
        eshopredeemv2SearchResultPagePtrFrame.refreshComplete();
        requestData();
    }

    private void setupRecyclerView() {
        itemSpacing = DensityUtil.dpToPx(getContext(), 6);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: on a 1080-pixel-wide screen where 6 dp comes to 18 px, each image is 1080 / 2 -
        // 36 = 504 px wide.
        itemWidth = displayMetrics.widthPixels / spanCount - itemSpacing * 2;

        adapter = new EShopredeemV2WithCompanyAdapter(getContext(), itemList);
        adapter.setItemClickListener(itemClickListener);
        adapter.setImageSize(itemWidth);

        // Uses a literal 2 columns, matching spanCount, which feeds only the width calculation.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        eshopredeemv2SearchResultPageRecyclerview.setLayoutManager(gridLayoutManager);
        eshopredeemv2SearchResultPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        eshopredeemv2SearchResultPageRecyclerview.setAdapter(adapter);
        eshopredeemv2SearchResultPageRecyclerview.setItemViewCacheSize(0);
        eshopredeemv2SearchResultPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // Prefetch: with at least 10 entries, the next page starts once the last
                        // visible position is within pageSize of the end. Example: 40 entries with
                        // last visible position 20 gives 40 - 20 = 20 <= 20, so a page is loaded.
                        if (itemList.size() >= 10) {
                            int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                            if (itemList.size() - pageSize <= lastVisibleItemPosition) {
                                if (loadingMore == false) {
                                    loadMore();
                                    loadingMore = true;
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoadMore() {
                        super.onLoadMore();
                        if (loadingMore == false) {
                            loadMore();
                            loadingMore = true;
                        }
                    }
                }
        );
    }

    private void setupPullToRefresh() {
        eshopredeemv2SearchResultPagePtrFrame.setLastUpdateTimeRelateObject(this);
        eshopredeemv2SearchResultPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull can start only when the grid is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(eshopredeemv2SearchResultPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The generation is bumped first, so answers to requests already sent are dropped.
                // requesting and loadingMore are cleared so that refresh() and requestData() are
                // not skipped, and the emptied cursor makes the request fetch the first page.
                pageGeneration++;
                loadingMore = false;
                requesting = false;
                repList.clear();
                itemList.clear();
                adapter.notifyDataSetChanged();
                lastItemId = "";
                lastCreateDate = "";
                lastKind = "";
                refresh();
            }
        });
        // Refresh starts on release once the pull reaches 1.2 times the header height, and the
        // header stays shown while refreshing.
        eshopredeemv2SearchResultPagePtrFrame.setResistance(1.7f);
        eshopredeemv2SearchResultPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        eshopredeemv2SearchResultPagePtrFrame.setDurationToClose(200);
        eshopredeemv2SearchResultPagePtrFrame.setDurationToCloseHeader(500);
        eshopredeemv2SearchResultPagePtrFrame.setPullToRefresh(false);
        eshopredeemv2SearchResultPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onNetworkRestored() {
        // Reloads only when nothing is shown, leaving a list that has rows untouched. The cursor
        // is reset so the first page is fetched.
        if (itemList.size() == 0) {
            repList.clear();
            itemList.clear();
            adapter.notifyDataSetChanged();
            lastItemId = "";
            lastCreateDate = "";
            lastKind = "";
            refresh();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case EShopRedeemListV2WithCompany:
                // requesting is cleared so the request goes out even if an earlier one is still
                // flagged. It uses the current cursor, so it asks again for the page after the
                // last loaded row.
                requesting = false;
                requestData();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void loadMore() {
        // Append a null placeholder that the adapter shows as the loading row
        if (repList.size() - 1 >= 0) {
            if (repList.get(repList.size() - 1) != null) {
                repList.add(null);
                itemList.add(null);
                adapter.notifyItemInserted(repList.size() - 1);
            }
        }
        refresh();
    }

    /**
     * After a failed page, removes the loading row and clears loadingMore on the UI thread, so
     * scrolling can load the page again.
     */
    private void removeLoadingRow() {
        // Posted to the UI thread because it is called from the OkHttp callbacks. The check on the
        // last entry means a repeated call, or a call with no loading row, removes nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingMore = false;
                if (repList.size() - 1 >= 0 && repList.get(repList.size() - 1) == null) {
                    repList.remove(repList.size() - 1);
                    itemList.remove(itemList.size() - 1);
                    adapter.notifyItemRemoved(repList.size());
                }
            }
        });
    }
}
