/*
 * Shows a two-column, pull-to-refresh grid of redeem entries for one company and opens a detail
 * screen when a row is tapped. Entries arrive page by page. Each page request sends the company id
 * plus the setting id and create date of the last loaded entry, which act as the paging cursor.
 * The answer is parsed on the network thread, then appended on the UI thread. repList holds the
 * raw entries and itemList the adapter rows, kept index-aligned, with a trailing null in both
 * while a further page is loading. Three flags work together: requesting lets one request run at a
 * time, loadingMore stops repeated page triggers, and pageGeneration lets a refresh discard
 * answers to older requests.
 */
package com.lanbevex.main.ecouponshopredeem;

import listener.ItemClickListener;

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

import scroll.LoadMoreScrollListener;

import app.model.DialogType;
import app.model.RequestType;

import util.DensityUtil;

import app.image.DialogUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.EShopredeemWithCompanyAdapter;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemListWithCompanyModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.eshopredeem.EShopRedeemListWithCompanyRep;
import com.lanbevex.object.eshopredeem.EShopredeemWithCompanyAdapterObject;

import app.api.EShopRedeemListApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

public class EShopredeemWithCompanyResultActivity extends BaseActivity {
    @BindView(R.id.common_title_textview) TextView commonTitleTextview;
    @BindView(R.id.no_data_linearlayout) LinearLayout noDataLinearlayout;
    @BindView(R.id.eshopredeem_search_result_page_recyclerview) RecyclerView eshopredeemSearchResultPageRecyclerview;
    @BindView(R.id.eshopredeem_search_result_page_ptr_frame) PtrClassicFrameLayout eshopredeemSearchResultPagePtrFrame;
    private GridLayoutManager layoutManager;
    /**
     * Set once a page is triggered; cleared by a refresh, by a failed page's cleanup or by a
     * non-empty page, while an empty page leaves it set so scrolling asks for nothing more.
     */
    private boolean loadingMore;
    private EShopredeemWithCompanyAdapter adapter;
    /**
     * Server entries, index-aligned with itemList; clicks read positions from here, so both lists
     * must gain and lose rows together.
     */
    private List<EShopRedeemListWithCompanyRep> repList = new ArrayList<>();
    private List<EShopredeemWithCompanyAdapterObject> itemList =new ArrayList<>();
    /**
     * Paging cursor copied from the last loaded entry; reset to empty on refresh and when
     * reloading from an empty list.
     */
    private String lastSettingId = "" ;
    private String lastCreateDate="";
    /**
     * True while a list request is in flight, so requestList sends only one at a time.
     */
    private boolean requesting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.eshopredeem_search_result_page);
        ButterKnife.bind(this);

        // On first creation the values come from the launching intent, and a missing extra keeps
        // the empty default; after recreation they come from the bundle written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            if(getIntent().getStringExtra("title")!=null){
                title =getIntent().getStringExtra("title");
            }
            if(getIntent().getStringExtra("ORG_Company_ID")!=null){
                companyId =getIntent().getStringExtra("ORG_Company_ID");
            }
        }else{
            title = savedInstanceState.getString("title","");
            companyId = savedInstanceState.getString("ORG_Company_ID","");
        }
        commonTitleTextview.setText(title);

        initRecyclerView(); //呼叫recyclerview function
        initPtrFrame(); // 呼叫下拉更新UI setting
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Saved in onSaveInstanceState under the same keys onCreate reads, so a recreated activity
     * requests the same company.
     */
    private String title = "";
    private String companyId = "";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("title",title);
        outState.putString("ORG_Company_ID",companyId);
        super.onSaveInstanceState(outState);
    }

    /**
     * spanCount only feeds the image width calculation; the grid itself is built with a literal 2
     * columns.
     */
    private int spanCount = 2;
    private int itemWidth = 0;
    private int itemSpacing = 0;

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View v) {
            // The view tag holds the row position; -1 is skipped, otherwise the same index is read
            // from repList, which is why it must stay aligned with itemList.
            int position = (int) v.getTag();
            if (position != -1) {

                Intent setIntent = new Intent(getActivityContext(), EShopRedeemInformationActivity.class);
                setIntent.putExtra("FUN_EShopRedeemSetting_ID", repList.get(position).getFUNEShopRedeemSettingID());
                setIntent.putExtra("Product_Sernum_ThirdParty", repList.get(position).getProductSernumThirdParty());
                startActivity(setIntent);
            }
        }
    };

    private int pageSize = 20;

    private void initRecyclerView() {

        itemSpacing = DensityUtil.dpToPx(getActivityContext(), 6);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Each image is half the screen width less spacing on both sides: on a 1080 px screen at
        // density 3, spacing is 18 px and the width is 1080 / 2 - 36 = 504 px.
        itemWidth = displayMetrics.widthPixels / spanCount - (itemSpacing * 2);

        adapter = new EShopredeemWithCompanyAdapter(getActivityContext(), itemList);

        adapter.setItemClickListener(itemClickListener);

        adapter.setImageSize(itemWidth);
        layoutManager = new GridLayoutManager(getActivityContext(), 2);
        eshopredeemSearchResultPageRecyclerview.setLayoutManager(layoutManager);
        eshopredeemSearchResultPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        eshopredeemSearchResultPageRecyclerview.setAdapter(adapter);
        eshopredeemSearchResultPageRecyclerview.setItemViewCacheSize(0);
        // 捲動接近尾端時載入更多
        eshopredeemSearchResultPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Early loading starts once 10 rows exist and fires when the first visible
                // position reaches the row count minus pageSize; with 40 rows it waits for row 20,
                // and with 20 rows it fires at once.
                if (itemList.size() >= 10) {
                    int visibleLastPosition = layoutManager.findFirstVisibleItemPosition();

                    if (itemList.size() - pageSize <= visibleLastPosition) {
                        if (!loadingMore) {
                            loadMore();
                            // Set only after loadMore returns, because reloadList does nothing
                            // while loadingMore is true.
                            loadingMore = true;
                        }
                    }
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loadingMore) {
                    loadMore();
                    loadingMore = true;
                }
            }
        });


    }

    private void initPtrFrame() {

        eshopredeemSearchResultPagePtrFrame.setLastUpdateTimeRelateObject(this);

        eshopredeemSearchResultPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // A pull starts a refresh only when the list is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(eshopredeemSearchResultPageRecyclerview);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Bumping the generation first makes any page answer still in flight be dropped
                // rather than land in the emptied lists; requesting is cleared so the first page
                // can go out at once.
                pageGeneration++;

                loadingMore = false;
                requesting = false;
                repList.clear();
                itemList.clear();
                adapter.notifyDataSetChanged();
                lastSettingId = "";
                lastCreateDate = "";
                reloadList();

            }
        });

        // Drag behaviour: resistance 1.7, refresh once pulled to 1.2 header heights, refresh on
        // release rather than during the pull, and the header kept visible while refreshing.
        eshopredeemSearchResultPagePtrFrame.setResistance(1.7f);
        eshopredeemSearchResultPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        eshopredeemSearchResultPagePtrFrame.setDurationToClose(200);
        eshopredeemSearchResultPagePtrFrame.setDurationToCloseHeader(500);
        eshopredeemSearchResultPagePtrFrame.setPullToRefresh(false);
        eshopredeemSearchResultPagePtrFrame.setKeepHeaderWhenRefresh(true);

    }


    /**
     * 尚未載入任何資料時重新載入列表
     */
    @Override
    public void onNetworkRestored() {
        // Reloads only when nothing is shown yet, so a restored connection keeps pages already
        // loaded; unlike a refresh, it leaves pageGeneration unchanged.
        if (itemList.size() == 0) {
            repList.clear();
            itemList.clear();
            adapter.notifyDataSetChanged();
            lastSettingId = "";
            lastCreateDate="";
            reloadList();
        }
    }

    public void loadMore() {
        // A null placeholder row is added only to a non-empty list whose last row is not already a
        // placeholder, so repeated calls never stack two; the request is sent either way.
        if (repList.size() - 1 >= 0) {
            if (repList.get(repList.size() - 1) != null) {
                //加入null item作為載入中的佔位
                repList.add(null);
                itemList.add(null);
                adapter.notifyItemInserted( repList.size() - 1);
            }
        }

        reloadList();

    }

    /**
     * After a failed page, removes the null placeholder and clears loadingMore on the UI thread,
     * so scrolling can load the page again.
     */
    private void removeLoadingRow() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingMore = false;
                // The position passed to notifyItemRemoved is the removed row's index, since the
                // size has just dropped by one.
                if (repList.size() - 1 >= 0 && repList.get(repList.size() - 1) == null) {
                    repList.remove(repList.size() - 1);
                    itemList.remove(itemList.size() - 1);
                    adapter.notifyItemRemoved(repList.size());
                }
            }
        });
    }

    private void reloadList() {

        // Returns while a page is pending; callers set loadingMore only after calling this, so
        // their own call gets through.
        if (loadingMore) return;

        adapter.notifyDataSetChanged();

        loadingMore = false;

        // Closes the pull header at once; the response handler closes it again after the data
        // arrives.
        eshopredeemSearchResultPagePtrFrame.refreshComplete();

        requestList();
    }

    private void requestList() {

        // Only one request may be in flight. Every callback path clears this flag, and
        // navigateTo clears it as well.
        if (requesting) return;

        requesting = true;

        // The generation current at send time is captured, and the answer is passed on only if no
        // refresh has happened since.
        final int generation = pageGeneration;
        EShopRedeemListApi.listEShopRedeemWithCompany(getActivityContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    listCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (generation == pageGeneration) {
                    listCallback.onResponse(call, response);
                } else {
                    // A dropped response is closed to free its connection; a dropped failure needs
                    // nothing, since the refresh already cleared requesting.
                    response.close();
                }
            }
        },lastSettingId, lastCreateDate, companyId);


    }

    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    /**
     * Shared handler for answers that pass the generation check. Failures and non-2xx answers
     * clear requesting, remove the placeholder and send message 1 to the inherited handler.
     */
    private Callback listCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            requesting = false;
            removeLoadingRow();
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Read again on the network thread so the UI step can tell whether a refresh ran while
            // the body was being read and parsed.
            final int generation = pageGeneration;
            if (!response.isSuccessful()) {
                requesting = false;
                removeLoadingRow();
                handler.sendEmptyMessage(1);
                return;
            }

            EShopRedeemListWithCompanyModel model;
            try {
                // The body is read and parsed off the UI thread; a read or parse error becomes a
                // null model, which is shown as a no-connection alert.
                model = new Gson().fromJson(response.body().string(), EShopRedeemListWithCompanyModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                model = null;
            }
            final EShopRedeemListWithCompanyModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    requesting = false;

                    if(finalModel==null){
                        removeLoadingRow();
                        DialogUtil.showCommonAlertDialog( getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,getString(R.string.error_no_connection), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.EShopRedeemListWithCompany)) {
                        return;
                    }


                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {

                        removeLoadingRow();
                        DialogUtil.showCommonAlertDialog( getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        return;
                    }




                    // The placeholder from loadMore gives way to real rows. For example, 20 rows
                    // plus a null become 20, lastPos is 20, and a page of 20 is announced as 20
                    // rows inserted at position 20.
                    if (repList.size() - 1 >= 0) {
                        if ( repList.get(repList.size() - 1) == null) {//移除null item
                            repList.remove(repList.size() - 1);
                            itemList.remove(itemList.size() - 1);
                            adapter.notifyItemRemoved( repList.size());
                        }
                    }

                    int lastPos = repList.size();

                    for (EShopRedeemListWithCompanyRep rep : finalModel.getEShopRedeemListWithCompanyReps()) {
                        repList.add(rep);
                        itemList.add(new EShopredeemWithCompanyAdapterObject(EShopredeemWithCompanyAdapterObject.Type.EShopRedeem, rep));


                    }

                    // The cursor moves to the new last entry; on an empty page it stays on the
                    // previous last entry.
                    if(repList.size()>0) {
                        lastSettingId = repList.get(repList.size() - 1).getFUNEShopRedeemSettingID();

                        lastCreateDate= repList.get(repList.size() - 1).getCreateDate();


                    }

                    adapter.notifyItemRangeInserted(lastPos, repList.size() - lastPos);


                    // Only a non-empty page re-enables loading, so an empty page ends
                    // scroll-driven loading until a refresh.
                    if (finalModel.getEShopRedeemListWithCompanyReps().size() > 0) {
                        loadingMore = false;
                    }

                    if (repList.size() == 0 ) {
                        eshopredeemSearchResultPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        eshopredeemSearchResultPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }

                    eshopredeemSearchResultPagePtrFrame.refreshComplete();


                    // Keeps requesting while fewer than 30 rows exist: a first page of 20 triggers
                    // one more page and ends at 40 rows.
                    if (itemList.size() < 30) {
                        if (!loadingMore) {
                            loadMore();
                            loadingMore = true;
                        }
                    }
                }
            });
        }
    };



    /**
     * For EShopRedeemListWithCompany, this resends the list request with the current cursors,
     * clearing requesting first so the guard lets it through; any other request type is ignored.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case EShopRedeemListWithCompany:
                requesting = false;
                requestList();

                break;

        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }
}
