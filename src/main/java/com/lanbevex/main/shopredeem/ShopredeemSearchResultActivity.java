/*
 * Runs a keyword search over shop-redeem records and shows the results in a two-column grid with
 * pull-to-refresh and scroll-driven paging. Tapping the search box swaps the grid for a panel of
 * popular and recent search terms. Each new search clears shopRedeemReps and shopRedeemItems,
 * resets the cursor (lastSettingId, lastCreateDate) and calls refreshData, which sends
 * requestShopRedeemList. The response callback appends rows, moves the cursor to the last record
 * and may chain another page. Requests are guarded by isRequesting and tagged with
 * shopRedeemRequestSerial, and a trailing null in both lists stands for the loading row.
 */
package com.lanbevex.main.shopredeem;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;
import scroll.LoadMoreScrollListener;
import listener.ItemClickListener;
import app.widget.RecyclerUtils;
import util.DensityUtil;
import app.api.PopularSearchApi;
import app.api.ShopRedeemListApi;
import app.base.BaseActivity;
import app.image.DialogUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ShopRedeemFragmentAdapter;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.ShopRedeemListModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.ShopRedeemFragmentAdapterObject;
import com.lanbevex.object.ShopRedeemListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The handler, checkLiveStatus and the navigateTo and onNetworkRestored hooks used below are
 * inherited from BaseActivity.
 */
public class ShopredeemSearchResultActivity
        extends BaseActivity
{
    // region view
    @BindView(R.id.shopredeem_search_result_page_header_layout)
    LinearLayout shopredeemSearchResultPageHeaderLayout;
    /**
     * Wraps the result grid. onRefreshBegin restarts the search, and refreshComplete closes the
     * header when a page lands or refreshData runs.
     */
    @BindView(R.id.shopredeem_search_result_page_ptr_frame)
    PtrClassicFrameLayout shopredeemSearchResultPagePtrFrame;
    @BindView(R.id.shopredeem_search_result_page_recyclerview)
    RecyclerView shopredeemSearchResultPageRecyclerview;
    /**
     * Clicking this view finishes the activity, as handled in onViewClicked.
     */
    @BindView(R.id.shopredeem_search_result_page_city_name)
    ImageView shopredeemSearchResultPageCityName;
    /**
     * This is the search input. A click opens the term panel, and the IME search action runs and
     * stores a search.
     */
    @BindView(R.id.shopredeem_search_result_page_search_btn)
    EditText shopredeemSearchResultPageSearchBtn;
    @BindView(R.id.shopredeem_search_result_page_cancel_btn)
    TextView shopredeemSearchResultPageCancelBtn;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    /**
     * Shows searchRecordObjects, which contains title rows and term rows.
     */
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    /**
     * Visible while results are shown and hidden while the term panel is open.
     * commonSearchLayoutLayout is always set to the opposite state.
     */
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;

    // endregion
    private ShopRedeemFragmentAdapter shopRedeemAdapter;
    /**
     * Kept as a field so the scroll listener can read visible positions.
     */
    private GridLayoutManager gridLayoutManager;
    // 列表 Object 集合
    private boolean isLoadingMore;
    /**
     * Holds records in server order, and a trailing null marks the loading row. Indices match
     * adapter rows, so the click listener can index this list with a row tag.
     */
    private List<ShopRedeemListRep> shopRedeemReps = new ArrayList<>();
    /**
     * Holds the adapter's rows for the records in shopRedeemReps. The loading placeholder is added
     * to both lists and removed from both, so the adapter's rows stay in step with the records.
     */
    private List<ShopRedeemFragmentAdapterObject> shopRedeemItems = new ArrayList<>();
    // 附加参数
    private String lastSettingId = "";
    private String lastCreateDate = "";
    // 正在向服务器请求列表
    private boolean isRequesting = false;
    // 当前列表请求的序号，只有最新一次请求的结果会被使用
    private volatile int shopRedeemRequestSerial = 0;
    /**
     * Filled from the "SearchText" intent extra, from saved state or from a chosen or typed term.
     * It is sent with every list request.
     */
    private String searchKeyword = "";
    // 加载下一页的门槛数量
    private int loadThreshold = 20;

    // 点击事件
    private ItemClickListener shopRedeemItemListener = new ItemClickListener()
    {
        @Override
        public void onItemLongClick(View v)
        {

        }

        @Override
        public void onItemClick(View v)
        {
            // The tag is read as an int index into shopRedeemReps, and a value of -1 is ignored.
            int vPosition = (int) v.getTag();
            if (vPosition != -1)
            {
                Intent intent = new Intent(getContext(), ShopRedeemInformationActivity.class);
                // The detail screen receives the record's setting ID together with the row index.
                intent.putExtra("FUN_ShopRedeemSetting_ID", shopRedeemReps.get(vPosition).getFUNShopRedeemSettingID());
                intent.putExtra("position", vPosition);
                startActivity(intent);
            }
        }
    };

    // region adapter 方法管理图片宽度自动适配手机僚幕
    private int spanCount = 2;
    private int itemWidth = 0;
    private int itemSpacing = 0;
// endregion

    private Callback shopRedeemCallback = new Callback()
    {
        @Override
        public void onFailure(Call call, IOException e)
        {
            // This callback runs on the OkHttp thread, not the UI thread. The flag is cleared here
            // so that a retry through navigateTo can send again.
            isRequesting = false;
            // Posts the loading-row removal to the UI thread and clears isLoadingMore, so a later
            // scroll can request the page again.
            removeLoadingRow();
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response)
        {
            // The serial is captured on the OkHttp thread and compared again on the UI thread. If
            // a new search bumps the counter in between, this result is dropped and the newer
            // request keeps the lists, flags and loading row.
            final int serial = shopRedeemRequestSerial;
            //注意 response 只能调用一次才有内容（无论调用 Response 中的哪一个方法）
            if (!response.isSuccessful())
            {
                //请求失败
                isRequesting = false;
                removeLoadingRow();
                handler.sendEmptyMessage(1);
                return;
            }
            ShopRedeemListModel model = null;
            try
            {
                // The body can be read only once. If reading or parsing fails, model stays null and
                // the UI thread shows the generic alert instead.
                model = new Gson().fromJson(response.body().string(), ShopRedeemListModel.class);
            } catch (IOException | JsonParseException e)
            {
                e.printStackTrace();
            }
            // A final copy is needed so the anonymous Runnable can capture the parsed model.
            final ShopRedeemListModel finalModel = model;
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (serial != shopRedeemRequestSerial)
                    {
                        return;
                    }
                    // isRequesting is cleared only after the serial check, so a stale result
                    // cannot unlock a newer request that is still in flight.
                    isRequesting = false;
                    if (finalModel == null)
                    {
                        removeLoadingRow();
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_try_again_alert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else
                    {
                        // When checkLiveStatus returns false, the result is dropped without
                        // touching the lists, the flags or the refresh header.
                        if (checkLiveStatus(finalModel.getLiveStatus(), RequestType.ShopRedeemList))
                        {
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg()))
                            {
                                removeLoadingRow();
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else
                            {
                                //删除最后一項（正在加载Loading Item）
                                if (shopRedeemReps.size() - 1 >= 0 && shopRedeemReps.get(shopRedeemReps.size() - 1) == null)
                                {
                                    shopRedeemReps.remove(shopRedeemReps.size() - 1);
                                    shopRedeemItems.remove(shopRedeemItems.size() - 1);
                                    shopRedeemAdapter.notifyItemRemoved(shopRedeemReps.size());
                                }
                                //當前列表的尺寸
                                int currentSize = shopRedeemReps.size();
                                //將服務器返回的數據加到記錄集合裏面
                                for (ShopRedeemListRep rep : finalModel.getShopRedeemListReps())
                                {
                                    shopRedeemReps.add(rep);
                                    shopRedeemItems.add(new ShopRedeemFragmentAdapterObject(ShopRedeemFragmentAdapterObject.Type.ShopRedeem, rep));
                                }
                                //记录最后一项，作为下一页的请求参数
                                if (shopRedeemReps.size() > 0)
                                {
                                    lastSettingId = shopRedeemReps.get(shopRedeemReps.size() - 1).getFUNShopRedeemSettingID();
                                    lastCreateDate = shopRedeemReps.get(shopRedeemReps.size() - 1).getCreateDate();
                                }
                                shopRedeemAdapter.notifyItemRangeInserted(currentSize, shopRedeemReps.size() - currentSize);
                                // An empty page leaves isLoadingMore as it was. Once a chained
                                // load has set it true, paging stops until a new search, a pull
                                // refresh or a failure clears it.
                                if (finalModel.getShopRedeemListReps().size() > 0)
                                {
                                    isLoadingMore = false;
                                }
                                //设置没有数据的页面的显示和隐藏
                                if (shopRedeemReps.size() == 0)
                                {
                                    shopredeemSearchResultPageRecyclerview.setVisibility(View.GONE);
                                    noDataLinearlayout.setVisibility(View.VISIBLE);
                                } else
                                {
                                    shopredeemSearchResultPageRecyclerview.setVisibility(View.VISIBLE);
                                    noDataLinearlayout.setVisibility(View.GONE);
                                }
                                shopredeemSearchResultPagePtrFrame.refreshComplete();
                                //是否須要加載下一頁item
                                if (shopRedeemItems.size() < 10 * 3)
                                {
                                    if (!isLoadingMore)
                                    {
                                        loadNextPage();
                                        // The flag is set after loadNextPage, because refreshData
                                        // returns early when isLoadingMore is already true.
                                        isLoadingMore = true;
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    };
    /**
     * 热门搜索callback
     */
    private Callback popularSearchCallback = new Callback()
    {
        @Override
        public void onFailure(Call call, IOException e)
        {
            // A failed popular-terms fetch leaves popularSearchReps empty, so the next tap on the
            // search box fetches again.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response)
        {
            //注意 response 只能调用一次才有内容（无论调用 Response 中的哪一个方法）
            if (!response.isSuccessful())
            {
                //請求失敗
                handler.sendEmptyMessage(1);
                return;
            }
            PopularSearchListModel model = null;
            try
            {
                model = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            if (getContext() == null)
            {
                return;
            }
            final PopularSearchListModel finalModel = model;
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (finalModel == null)
                    {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getContext().getString(R.string.error_try_again_alert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else
                    {
                        if (checkLiveStatus(finalModel.getLiveStatus(), RequestType.PopularSearchList))
                        {
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg()))
                            {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else
                            {
                                // The cache is replaced only when the list is non-null.
                                // refreshSearchRecords then rebuilds the panel from the new terms
                                // and the stored records.
                                if (finalModel.getPopularSearchListReps() != null)
                                {
                                    popularSearchReps.clear();
                                    popularSearchReps.addAll(finalModel.getPopularSearchListReps());
                                    //刷新
                                    refreshSearchRecords();
                                }

                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * 請求controls
     */
    @Override
    public void navigateTo(RequestType requestId)
    {
        switch (requestId)
        {
            case ShopRedeemList:
                // Clearing isRequesting first lets the guard in requestShopRedeemList pass. The
                // unchanged cursor means the same page is requested again, and any other request
                // type is ignored.
                isRequesting = false;
                requestShopRedeemList();
                break;
            default:
                break;
        }
    }

    /**
     * 請求熱門搜索
     */
    private void requestPopularSearch()
    {
        //有數據,就不再請求
        if (popularSearchReps.size() > 0)
        {
            // Popular terms are fetched at most once while the cache holds entries, and they are
            // reused for every later panel opening.
            return;
        }
        //請求數據
        PopularSearchApi.fetchPopularSearchList(getContext(), popularSearchCallback, "3");
    }

    /**
     * 重新加載列表
     */
    private void requestShopRedeemList()
    {
        // Only one list request is in flight at a time. Callers that start a new search clear
        // isRequesting before calling refreshData.
        if (isRequesting)
        {
            return;
        }
        isRequesting = true;
        // The serial is incremented before sending, so the wrapper below can tell whether a newer
        // request has since replaced this one.
        final int serial = ++shopRedeemRequestSerial;
        ShopRedeemListApi.fetchShopRedeemList(getContext(), new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                // A failure from a replaced request is ignored, so it cannot remove a loading row
                // that belongs to the newer request.
                if (serial == shopRedeemRequestSerial)
                {
                    shopRedeemCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                if (serial == shopRedeemRequestSerial)
                {
                    shopRedeemCallback.onResponse(call, response);
                } else
                {
                    // A replaced response is closed without reading, because an OkHttp response
                    // body that is never consumed must be closed to release its connection.
                    response.close();
                }
            }
        }, lastSettingId, lastCreateDate, searchKeyword);
    }

    /**
     * 重新加载列表
     */
    private void refreshData()
    {
        //如果正在加载下一页中
        if (isLoadingMore)
        {
            // Callers that trigger paging call this through loadNextPage before setting
            // isLoadingMore, so this early return does not block their own request.
            return;
        }

        //刷新数据
        shopRedeemAdapter.notifyDataSetChanged();
        isLoadingMore = false;
        // Closes the pull header before the request is sent. The response callback calls
        // refreshComplete again.
        shopredeemSearchResultPagePtrFrame.refreshComplete();


        requestShopRedeemList();
    }

    /**
     * 加載下一頁
     */
    public void loadNextPage()
    {
        // A placeholder is appended only when the list is non-empty and its last entry is a real
        // record. This keeps at most one loading row and adds none before the first page.
        if (shopRedeemReps.size() - 1 >= 0 && shopRedeemReps.get(shopRedeemReps.size() - 1) != null)
        {
            //加入正在加载页
            shopRedeemReps.add(null);
            shopRedeemItems.add(null);
            shopRedeemAdapter.notifyItemInserted(shopRedeemReps.size() - 1);
        }
        refreshData();
    }

    /**
     * After a failed page, removes the loading row and clears isLoadingMore on the UI thread, so
     * scrolling can load the page again.
     */
    private void removeLoadingRow()
    {
        // Posted because the callers run on OkHttp threads, so the list and adapter changes happen
        // on the UI thread.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                isLoadingMore = false;
                if (shopRedeemReps.size() - 1 >= 0 && shopRedeemReps.get(shopRedeemReps.size() - 1) == null)
                {
                    shopRedeemReps.remove(shopRedeemReps.size() - 1);
                    shopRedeemItems.remove(shopRedeemItems.size() - 1);
                    shopRedeemAdapter.notifyItemRemoved(shopRedeemReps.size());
                }
            }
        });
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView()
    {
        // region adapter 方法管理图片宽度自动适配手机僚幕
        itemSpacing = DensityUtil.dpToPx(getContext(), 6);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 计算出要使用的ImageWidth
        itemWidth = dm.widthPixels / spanCount - itemSpacing * 2;
        // 实例与设置适配器
        shopRedeemAdapter = new ShopRedeemFragmentAdapter(getContext(), shopRedeemItems);
        shopRedeemAdapter.setItemClickListener(shopRedeemItemListener);
        // Full-width content receives the whole screen width, while grid cells receive itemWidth.
        shopRedeemAdapter.setAdSize(dm.widthPixels);
        shopRedeemAdapter.setImageSize(itemWidth);
// endregion

        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);

        shopredeemSearchResultPageRecyclerview.setLayoutManager(gridLayoutManager);
        shopredeemSearchResultPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        shopredeemSearchResultPageRecyclerview.setAdapter(shopRedeemAdapter);
        shopredeemSearchResultPageRecyclerview.setItemViewCacheSize(0);
        // 加载更多 Listener
        shopredeemSearchResultPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll-driven paging is considered only once there are at least 10 rows.
                if (shopRedeemItems.size() >= 10)
                {
                    // 获取最后一个显示的itemPosition
                    int lastVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    // 判断是否滚动到底部了
                    if ((shopRedeemItems.size() - loadThreshold <= lastVisibleItemPosition))
                    {
                        //添加加载中的View
                        if (!isLoadingMore)
                        {
                            loadNextPage();
                            // As above, the flag is set only after loadNextPage has passed through
                            // refreshData.
                            isLoadingMore = true;
                        }
                    }
                }
            }

            @Override
            public void onLoadMore()
            {
                super.onLoadMore();
                if (!isLoadingMore)
                {
                    // This is a second trigger from LoadMoreScrollListener and uses the same
                    // isLoadingMore guard as onScrolled.
                    loadNextPage();
                    isLoadingMore = true;
                }
            }
        });
    }

    /**
     * Caches popular terms for the life of the activity. While it is non-empty,
     * requestPopularSearch sends nothing.
     */
    private List<PopularSearchListRep> popularSearchReps = new ArrayList<>();
    //记录的model
    private List<SearchRecordModel> searchRecordModels = new ArrayList<>();
    /**
     * A flat list for the term panel. Title rows wrap a String, and data rows wrap a
     * PopularSearchListRep or a SearchRecordModel.
     */
    private List<SearchRecordObject> searchRecordObjects = new ArrayList<>();
    private SearchRecordObjectAdapter searchRecordAdapter = null;

    private ItemClickListener searchRecordItemListener = new ItemClickListener()
    {
        @Override
        public void onItemLongClick(View v)
        {

        }

        @Override
        public void onItemClick(View v)
        {
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(shopredeemSearchResultPageSearchBtn.getWindowToken(), 0);

            // The tag is read as an index into searchRecordObjects, and -1 is ignored.
            int position = (int) v.getTag();
            if (position != -1)
            {
                SearchRecordObject object = searchRecordObjects.get(position);
                // The row is dispatched on the wrapped object's type. Title rows wrap a String,
                // match neither branch, and so do nothing when clicked.
                if (object.getObject() instanceof PopularSearchListRep)
                {
                    PopularSearchListRep temp = (PopularSearchListRep) object.getObject();
                    //holder内容赋值
                    searchKeyword = temp.getKeyword();
                    shopredeemSearchResultPageSearchBtn.setText(searchKeyword);
                    //搜索
                    isLoadingMore = false;
                    isRequesting = false;
                    shopRedeemReps.clear();
                    shopRedeemItems.clear();
                    shopRedeemAdapter.notifyDataSetChanged();
                    lastSettingId = "";
                    lastCreateDate = "";
                    refreshData();
                    // Switches from the term panel back to the result grid.
                    commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    // 显示城市按钮
                    shopredeemSearchResultPageCityName.setVisibility(View.VISIBLE);
                    // 显示 搜索取消按钮
                    shopredeemSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                } else if (object.getObject() instanceof SearchRecordModel)
                {
                    SearchRecordModel temp = (SearchRecordModel) object.getObject();
                    //holder内容赋值
                    searchKeyword = temp.getValue();
                    shopredeemSearchResultPageSearchBtn.setText(searchKeyword);
                    //搜索
                    isLoadingMore = false;
                    isRequesting = false;
                    shopRedeemReps.clear();
                    shopRedeemItems.clear();
                    shopRedeemAdapter.notifyDataSetChanged();
                    lastSettingId = "";
                    lastCreateDate = "";
                    refreshData();
                    commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    // 显示城市按钮
                    shopredeemSearchResultPageCityName.setVisibility(View.VISIBLE);
                    // 显示 搜索取消按钮
                    shopredeemSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * 显示搜索记录的标题和内容
     */
    private void refreshSearchRecords()
    {
        //清理数据
        searchRecordObjects.clear();

        //有热门搜索记录
        if (popularSearchReps.size() > 0)
        {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.text_popular_search)));
            for (PopularSearchListRep search : popularSearchReps)
            {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, search));
            }
        }

        //最近的搜索记录
        searchRecordModels.clear();
        // Records are filtered by the Shop page type, so terms saved from other pages do not
        // appear here.
        searchRecordModels.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), PageType.Shop.toString()));
        if (searchRecordModels.size() > 0)
        {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.text_search_record)));
            for (SearchRecordModel search : searchRecordModels)
            {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, search));
            }
        }

        //刷新
        searchRecordAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化PtrFrame
     */
    private void initPtrFrame()
    {
        // 设置最后更新时间的关联对象
        shopredeemSearchResultPagePtrFrame.setLastUpdateTimeRelateObject(this);
        shopredeemSearchResultPagePtrFrame.setPtrHandler(new PtrHandler()
        {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
            {
                // A pull starts a refresh only when the grid is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(shopredeemSearchResultPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                // A pull refresh performs the same full reset as a new search while keeping the
                // current keyword.
                isLoadingMore = false;
                isRequesting = false;
                shopRedeemReps.clear();
                shopRedeemItems.clear();
                shopRedeemAdapter.notifyDataSetChanged();
                lastSettingId = "";
                lastCreateDate = "";
                refreshData();
            }
        });
        shopredeemSearchResultPagePtrFrame.setResistance(1.7f);
        shopredeemSearchResultPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        shopredeemSearchResultPagePtrFrame.setDurationToClose(200);
        shopredeemSearchResultPagePtrFrame.setDurationToCloseHeader(500);
        // 松开后才刷新
        shopredeemSearchResultPagePtrFrame.setPullToRefresh(false);
        // keep header view while refreshing
        shopredeemSearchResultPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    /**
     * 初始化 搜索界面的 RecyclerView
     */
    private void initSearchRecyclerView()
    {
        // 实例与设置适配器
        searchRecordAdapter = new SearchRecordObjectAdapter(getContext(), searchRecordObjects);
        searchRecordAdapter.setItemClickListener(searchRecordItemListener);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        commonSearchLayoutRecyclerview.setLayoutManager(manager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchRecordAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    /**
     * 列表为空时重新加载
     */
    @Override
    public void onNetworkRestored()
    {
        // Reloads only when the grid holds no rows. A pending loading row counts as a row. If
        // isLoadingMore is still true, refreshData returns without sending.
        if (shopRedeemItems.size() == 0)
        {
            shopRedeemReps.clear();
            shopRedeemItems.clear();
            shopRedeemAdapter.notifyDataSetChanged();
            lastSettingId = "";
            lastCreateDate = "";
            refreshData();
        }
    }

    //////////////////////////////////Activity Method ////////////////////////////////////

    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopredeem_search_result_activity);
        ButterKnife.bind(this);
        // A fresh start reads the keyword from the intent extra. A restore reads it from saved
        // state, defaulting to an empty string.
        if (savedInstanceState == null)
        {
            if (getIntent().getStringExtra("SearchText") != null)
            {
                searchKeyword = getIntent().getStringExtra("SearchText");
            }
        } else
        {
            searchKeyword = savedInstanceState.getString("SearchText", "");
        }

        // These calls must follow ButterKnife.bind because they use the bound views.
        // initRecyclerView creates the adapter that the refresh handler uses.
        initRecyclerView();
        initPtrFrame();

        shopredeemSearchResultPageSearchBtn.setText(searchKeyword);

        // Must run before any tap on the search box, because refreshSearchRecords notifies
        // searchRecordAdapter.
        initSearchRecyclerView();

        // 搜索输入框内容改变监听
        shopredeemSearchResultPageSearchBtn.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The cancel button is visible only while the box holds text. INVISIBLE keeps its
                // layout space.
                if (s.toString().length() > 0)
                {
                    // 显示 搜索取消按钮
                    shopredeemSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                } else
                {
                    // 隐藏 搜索取消按钮
                    shopredeemSearchResultPageCancelBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });
        //监听回车事件
        shopredeemSearchResultPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(shopredeemSearchResultPageSearchBtn.getWindowToken(), 0);

                //监听搜索按钮
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    // An empty box consumes the search action without searching or saving
                    // anything.
                    if (!TextUtils.isEmpty(shopredeemSearchResultPageSearchBtn.getText().toString()))
                    {
                        //不為空,保存到最近搜索
                        if (!TextUtils.isEmpty(shopredeemSearchResultPageSearchBtn.getText().toString()))
                        {
                            // The term is stored with the Shop page type, so refreshSearchRecords
                            // lists it under recent searches.
                            SearchRecordModel model = new SearchRecordModel();
                            model.setValue(shopredeemSearchResultPageSearchBtn.getText().toString());
                            model.setPage(PageType.Shop.toString());
                            SearchRecordModelDAO.addSearchRecordModel(getContext(), model);

                            //搜索
                            searchKeyword = shopredeemSearchResultPageSearchBtn.getText().toString();
                            isLoadingMore = false;
                            isRequesting = false;
                            shopRedeemReps.clear();
                            shopRedeemItems.clear();
                            shopRedeemAdapter.notifyDataSetChanged();
                            lastSettingId = "";
                            lastCreateDate = "";
                            refreshData();
                            commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
                            commonSearchLayoutLayout.setVisibility(View.GONE);
                            // 显示城市按钮
                            shopredeemSearchResultPageCityName.setVisibility(View.VISIBLE);
                            // 显示 搜索取消按钮
                            shopredeemSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                        }
                    }
                    return true;
                }
                return false;

            }
        });
        // The screen starts in the result view with the term panel hidden.
        commonSearchLayoutLinearlayout.setVisibility(View.VISIBLE);
        commonSearchLayoutLayout.setVisibility(View.GONE);
        // 显示城市按钮
        shopredeemSearchResultPageCityName.setVisibility(View.VISIBLE);
        // 显示 搜索取消按钮
        shopredeemSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Saved under the same "SearchText" key that onCreate reads on restore.
        outState.putString("SearchText", searchKeyword);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.shopredeem_search_result_page_city_name, R.id.shopredeem_search_result_page_search_btn, R.id.shopredeem_search_result_page_cancel_btn})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.shopredeem_search_result_page_city_name:
                finish();
                break;
            case R.id.shopredeem_search_result_page_search_btn:
                // Fetches popular terms only if none are cached. The panel is rebuilt right away
                // from the cache and the database, and again when the fetch returns.
                requestPopularSearch();
                refreshSearchRecords();
                shopredeemSearchResultPageSearchBtn.setFocusableInTouchMode(true);
                shopredeemSearchResultPageSearchBtn.requestFocus();
                commonSearchLayoutLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                // 显示 搜索取消按钮
                shopredeemSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            // Clears the keyword and the box and opens the term panel. The current result lists
            // are not cleared here.
            case R.id.shopredeem_search_result_page_cancel_btn:
                // 隐藏键盘
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(shopredeemSearchResultPageSearchBtn.getWindowToken(), 0);
                // Clearing searchKeyword means any later list request sends an empty keyword until
                // a new term is chosen.
                searchKeyword = "";
                shopredeemSearchResultPageSearchBtn.setText("");
                requestPopularSearch();
                refreshSearchRecords();
                shopredeemSearchResultPageSearchBtn.setFocusableInTouchMode(true);
                shopredeemSearchResultPageSearchBtn.requestFocus();
                commonSearchLayoutLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                // 隐藏 搜索取消按钮
                shopredeemSearchResultPageCancelBtn.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
