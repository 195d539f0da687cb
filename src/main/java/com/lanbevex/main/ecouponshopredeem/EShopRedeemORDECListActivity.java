/*
 * Shows a two-column grid of e-shop redeem entries that pages in from the server, with an optional
 * full-width ad row, a floating cart button with a count badge, and a search panel of popular and
 * recent searches. Each pull-to-refresh, including the automatic one posted during setup, empties
 * the list and requests the ad first; the first list page is requested only after the ad request
 * settles (adDone). Later pages go through loadMore, with a cursor copied from the last list
 * entry, while isRequesting, isLoadingMore and pageGeneration allow one request at a time and
 * discard answers that arrived before a refresh. Network callbacks run off the main thread and
 * pass their results to runOnUiThread before touching the list or views.
 */
package com.lanbevex.main.ecouponshopredeem;

import listener.ItemClickListener;

import app.image.DialogUtil;
import app.image.ToastUtil;
import app.image.NetworkUtil2;
import app.image.StringUtils;

import app.widget.RecyclerUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.adapter.eshopredeem.EShopRedeemV2FragmentAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.AdvertisingModel;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemListV2Model;
import com.lanbevex.apiModel.eshopredeem.GetORDECCarCountModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.manage.MemberLevelCardList;
import com.lanbevex.main.manage.NewsActivity;
import com.lanbevex.main.manage.PersonQRCodeV2Activity;
import com.lanbevex.main.manage.StoryPushRecordActivity;
import com.lanbevex.main.reserve.ReserveManageAcrivity;
import com.lanbevex.main.scan.ScanActivity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.eshopredeem.EShopRedeemListV2Rep;
import com.lanbevex.object.eshopredeem.EShopRedeemV2FragmentAdapterObject;

import app.api.AdvertisingApi;
import app.api.PopularSearchApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import api.order.EShopRedeemListV2Api;
import api.order.OrdecCarCountApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

import badge.BadgeView;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import util.DensityUtil;

import scroll.LoadMoreScrollListener;

public class EShopRedeemORDECListActivity extends BaseActivity {
    @BindView(R.id.eshopRedeem_ordeclist_page_back_btn)
    ImageView eshopRedeemOrdeclistPageBackBtn;
    @BindView(R.id.eshopRedeem_ordeclist_page_record_btn)
    ImageView eshopRedeemOrdeclistPageRecordBtn;
    @BindView(R.id.eshopRedeem_ordeclist_page_search_btn)
    EditText eshopRedeemOrdeclistPageSearchBtn;
    @BindView(R.id.eshopRedeem_ordeclist_page_cancel_btn)
    TextView eshopRedeemOrdeclistPageCancelBtn;
    @BindView(R.id.eshopRedeem_ordeclist_page_linearlayout)
    LinearLayout eshopRedeemOrdeclistPageLinearlayout;
    @BindView(R.id.eshopRedeem_ordeclist_page_recyclerview)
    RecyclerView eshopRedeemOrdeclistPageRecyclerview;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.eshopRedeem_ordeclist_page_ptr_frame)
    PtrClassicFrameLayout eshopRedeemOrdeclistPagePtrFrame;
    @BindView(R.id.eshopRedeem_ordeclist_page_main_linearlayout)
    LinearLayout eshopRedeemOrdeclistPageMainLinearlayout;
    /**
     * Target of the cart badge that carCountCallback attaches and updates.
     */
    @BindView(R.id.eshopRedeem_ordeclist_page_carbtn)
    FloatingActionButton eshopRedeemOrdeclistPageCarbtn;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    private PopupWindow popupWindow;
    /**
     * Renders resultObjects. It is created in setupRecyclerView, which must run before the refresh
     * handler or stopLoadingMore use it.
     */
    private EShopRedeemV2FragmentAdapter fragmentAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * True from a loadMore call until a page with entries arrives or a failure clears it. While it
     * is true, scrolling triggers no further loads and updateListState does nothing.
     */
    private boolean isLoadingMore;
    /**
     * Backing list shared by the adapter and the span lookup. It holds list entries, at most one
     * AD entry, and a trailing null while a page is loading. It is changed only on the main
     * thread, and each change is followed by the matching notify call.
     */
    private List<EShopRedeemV2FragmentAdapterObject> resultObjects = new ArrayList<>();
    /**
     * Paging cursor sent with each list request. All three are empty for the first page, and each
     * accepted page copies them from its last list entry.
     */
    private String lastId = "", lastCreateDate = "", lastKind = "";
    /**
     * Guards requestList so only one list request is in flight; every exit path of listCallback
     * clears it, and navigateTo clears it before asking again.
     */
    private boolean isRequesting = false;
    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;
    /**
     * Latest popular keywords. They are replaced only when a fetch returns a non-null list, so a
     * failed fetch keeps the previous ones.
     */
    private List<PopularSearchListRep> popularSearchReps = new ArrayList<>();
    /**
     * Stored searches for this page type, reloaded from the database by every updateSearchList
     * call.
     */
    private List<SearchRecordModel> searchRecords = new ArrayList<>();
    /**
     * Flat rows shown in the search panel: section titles mixed with data rows that wrap either a
     * PopularSearchListRep or a SearchRecordModel.
     */
    private List<SearchRecordObject> searchRecordObjects = new ArrayList<>();
    private SearchRecordObjectAdapter searchAdapter = null;
    /**
     * False from the start of an ad request until its callback finishes. updateListState asks for
     * the list only when this is true, so the ad row is already in place before the first page is
     * appended.
     */
    private boolean adDone = false;
    /**
     * Last product count text received, with null turned into an empty string.
     */
    private String carCountText = "";
    /**
     * Created on the first successful count answer and reused afterwards, so repeated onResume
     * refreshes rebind the same badge.
     */
    private BadgeView cartBadge = null;
    /**
     * The scroll listener loads more once the first visible position is within this many entries
     * of the list end.
     */
    private int prefetchThreshold = 20;

    /**
     * Opens the detail screen for a tapped list entry. AD entries and kinds other than "1" and "2"
     * are ignored.
     */
    private ItemClickListener onItemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            // The adapter stores the entry position in the view tag. -1 means no position, and the
            // tap is ignored.
            int position = (int) view.getTag();
            if (position != -1) {
                if (resultObjects.get(position).getType() == EShopRedeemV2FragmentAdapterObject.Type.EShopRedeem) {
                    EShopRedeemListV2Rep obj = (EShopRedeemListV2Rep) resultObjects.get(position).getObject();
                    // The kind also decides which id becomes lastId in listCallback. Kind "1" uses
                    // the redeem setting id plus the third-party serial; kind "2" uses the store
                    // map id.
                    if ("1".equals(obj.getKind())) {
                        Intent intent = new Intent(getContext(), EShopRedeemInformationActivity.class);
                        intent.putExtra("FUN_EShopRedeemSetting_ID", obj.getFUNEShopRedeemSettingID());
                        intent.putExtra("Product_Sernum_ThirdParty", obj.getProductSernumThirdParty());
                        startActivity(intent);
                    } else if ("2".equals(obj.getKind())) {
                        Intent intent = new Intent(getContext(), EShopRedeemProductInformationActivity.class);
                        intent.putExtra("ORD_ECProductStoreMap_ID", obj.getORDECProductStoreMapID());
                        startActivity(intent);
                    }
                }
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };
    /**
     * Runs a search for a tapped row in the search panel and returns the screen to the main list.
     * Title rows hold neither object type, so both branches skip them.
     */
    private ItemClickListener onSearchRecordClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();
            if (position != -1) {
                // A popular row searches its keyword and a recent-search row searches its stored
                // value. Unlike typed searches, neither is saved again as a record.
                if (searchRecordObjects.get(position).getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep obj = (PopularSearchListRep) searchRecordObjects.get(position).getObject();
                    String searchString = obj.getKeyword();
                    Intent intent = new Intent(getContext(), EShopredeemV2SearchResultActivity.class);
                    intent.putExtra("SearchText", searchString);
                    startActivity(intent);
                    eshopRedeemOrdeclistPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    eshopRedeemOrdeclistPageBackBtn.setVisibility(View.VISIBLE);
                    eshopRedeemOrdeclistPageRecordBtn.setVisibility(View.VISIBLE);
                    eshopRedeemOrdeclistPageCancelBtn.setVisibility(View.GONE);
                } else if (searchRecordObjects.get(position).getObject() instanceof SearchRecordModel) {
                    SearchRecordModel obj = (SearchRecordModel) searchRecordObjects.get(position).getObject();
                    String searchString = obj.getValue();
                    Intent intent = new Intent(getContext(), EShopredeemV2SearchResultActivity.class);
                    intent.putExtra("SearchText", searchString);
                    startActivity(intent);
                    eshopRedeemOrdeclistPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    eshopRedeemOrdeclistPageBackBtn.setVisibility(View.VISIBLE);
                    eshopRedeemOrdeclistPageRecordBtn.setVisibility(View.VISIBLE);
                    eshopRedeemOrdeclistPageCancelBtn.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };
    /**
     * Number of grid columns. Footer and ad rows span all of them through the span lookup.
     */
    private int spanCount = 2;
    /**
     * Pixel width passed to the adapter as the product image size. It is computed once in
     * setupRecyclerView.
     */
    private int itemWidth = 0;
    private int itemPadding = 0;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eshopredeem_ordeclist);
        ButterKnife.bind(this);
        InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the keyboard down when the screen opens, even though the search field is present.
        inputMgr.hideSoftInputFromWindow(eshopRedeemOrdeclistPageSearchBtn.getWindowToken(), 0);
        // setupRecyclerView must come first because it creates fragmentAdapter, which the refresh
        // started by setupPtrFrame uses.
        setupRecyclerView();
        setupPtrFrame();
        setupSearchRecycler();
        eshopRedeemOrdeclistPageSearchBtn.setHint(getString(R.string.zh_text_crossstoredec_checklistdetail_tabbar_item1_name));
        // Handles the keyboard search key. Non-empty text is saved as a recent search and opened
        // in the result screen; empty text does nothing.
        eshopRedeemOrdeclistPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(eshopRedeemOrdeclistPageSearchBtn.getText().toString())) {
                        if (TextUtils.isEmpty(eshopRedeemOrdeclistPageSearchBtn.getText().toString())) {
                            return true;
                        }
                        // The record is tagged with PageType.EShopEC so that updateSearchList,
                        // which queries by that page, lists it later.
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(eshopRedeemOrdeclistPageSearchBtn.getText().toString());
                        searchRecordModel.setPage(PageType.EShopEC.toString());
                        SearchRecordModelDAO.addSearchRecordModel(getContext(), searchRecordModel);
                        String searchString = eshopRedeemOrdeclistPageSearchBtn.getText().toString();
                        Intent intent = new Intent(getContext(), EShopredeemV2SearchResultActivity.class);
                        intent.putExtra("SearchText", searchString);
                        startActivity(intent);
                        eshopRedeemOrdeclistPageLinearlayout.setVisibility(View.VISIBLE);
                        commonSearchLayoutLayout.setVisibility(View.GONE);
                        eshopRedeemOrdeclistPageBackBtn.setVisibility(View.VISIBLE);
                        eshopRedeemOrdeclistPageRecordBtn.setVisibility(View.VISIBLE);
                        eshopRedeemOrdeclistPageCancelBtn.setVisibility(View.GONE);
                        // The field is cleared after the text has been read and the result screen
                        // started, so the next search starts empty.
                        eshopRedeemOrdeclistPageSearchBtn.setText("");
                    }
                    // The search key is consumed even when the text is empty, so the keyboard's
                    // default action never runs for it.
                    return true;
                }
                return false;
            }
        });
        // The cart count is requested only when a stored user account exists. Without an account
        // the badge is never created.
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
            requestCarCount();
        }
    }

    /**
     * Refreshes the cart badge each time the screen comes back to the front. On first start this
     * runs right after onCreate's request, and requestCarCount cancels by tag before asking again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
            requestCarCount();
        }
    }

    @Override
    public void onNetworkRestored() {
    }

    /**
     * Reissues the request named by requestType. Both list request types share the single list
     * request and its cursor.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case EShopRedeemListV2:
            case ShopRedeemList:
                isRequesting = false;
                requestList();
                break;
            case GetAdvertising:
                requestAdvertising();
                break;
            case PopularSearchList:
                requestPopularSearch();
                break;
            case GetORDECCarCount:
                requestCarCount();
                break;
        }
    }

    /**
     * Single click handler for the header buttons, the search field, the cart button and the two
     * areas that close the search panel.
     */
    @OnClick({R.id.eshopRedeem_ordeclist_page_record_btn, R.id.eshopRedeem_ordeclist_page_search_btn, R.id.eshopRedeem_ordeclist_page_back_btn, R.id.eshopRedeem_ordeclist_page_main_linearlayout, R.id.eshopRedeem_ordeclist_page_carbtn, R.id.common_search_layout_linearlayout, R.id.eshopRedeem_ordeclist_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eshopRedeem_ordeclist_page_record_btn:
                // Opening the record screen needs a stored user account; otherwise only a toast is
                // shown.
                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                    ToastUtil.showToast(getContext(), getString(R.string.zh_text_eshopredeem_loginfirst));
                } else {
                    Intent intent = new Intent(getContext(), EShopRedeemV2RecordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.eshopRedeem_ordeclist_page_search_btn:
                // Tapping the field starts a popular-search fetch and fills the panel at once from
                // cached keywords and stored records. The fetch callback rebuilds the panel again
                // when new keywords arrive.
                requestPopularSearch();
                updateSearchList();
                eshopRedeemOrdeclistPageSearchBtn.setFocusableInTouchMode(true);
                eshopRedeemOrdeclistPageSearchBtn.requestFocus();
                // Search mode hides the list area and the record button and shows the panel and
                // the cancel button. Every path that leaves search mode reverses these five
                // visibilities.
                eshopRedeemOrdeclistPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                eshopRedeemOrdeclistPageBackBtn.setVisibility(View.VISIBLE);
                eshopRedeemOrdeclistPageRecordBtn.setVisibility(View.GONE);
                eshopRedeemOrdeclistPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.eshopRedeem_ordeclist_page_back_btn:
                finish();
                // Passing 0 for both animations closes the screen with no transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.eshopRedeem_ordeclist_page_main_linearlayout:
                // A tap on the main area while the search panel is open leaves search mode.
                closeSearchPanel();
                break;
            case R.id.eshopRedeem_ordeclist_page_carbtn:
                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                    ToastUtil.showToast(getContext(), getString(R.string.zh_text_crossstoredec_checklist_loginfirst));
                } else {
                    Intent intent = new Intent(getContext(), EShopRedeemORDECCarActivity.class);
                    startActivity(intent);
                }
                break;
            // The panel background and the cancel button leave search mode the same way: hide the
            // keyboard, clear the typed text and restore the list views.
            case R.id.common_search_layout_linearlayout:
            case R.id.eshopRedeem_ordeclist_page_cancel_btn:
                InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMgr.hideSoftInputFromWindow(eshopRedeemOrdeclistPageSearchBtn.getWindowToken(), 0);
                eshopRedeemOrdeclistPageSearchBtn.setText("");
                eshopRedeemOrdeclistPageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                eshopRedeemOrdeclistPageBackBtn.setVisibility(View.VISIBLE);
                eshopRedeemOrdeclistPageRecordBtn.setVisibility(View.VISIBLE);
                eshopRedeemOrdeclistPageCancelBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets up the search panel as a vertical list over searchRecordObjects. The list is filled
     * later by updateSearchList.
     */
    private void setupSearchRecycler() {
        searchAdapter = new SearchRecordObjectAdapter(getContext(), searchRecordObjects);
        searchAdapter.setItemClickListener(onSearchRecordClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        commonSearchLayoutRecyclerview.setLayoutManager(layoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    /**
     * Starts one list request for the page after the current cursor. The callback is tied to the
     * pageGeneration read here, so answers to a request made before a pull-to-refresh never reach
     * listCallback.
     */
    private void requestList() {
        if (isRequesting) return;
        isRequesting = true;
        // Calls tagged "EShopRedeemListV2" are cancelled through OkHttp3Util before the new one
        // starts. listCallback ignores a cancelled call without touching the footer.
        OkHttp3Util.cancelCallWithTag("EShopRedeemListV2");
        // Captured before the call so both callbacks can compare it with the value current when
        // the answer arrives.
        final int generation = pageGeneration;
        EShopRedeemListV2Api.getEShopRedeemListV2(getContext(), new Callback() {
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
                    // A stale answer is never read, so its response is closed here to release the
                    // body.
                    response.close();
                }
            }
        }, lastId, lastCreateDate, lastKind, "");
    }

    /**
     * Clears adDone before the request so that updateListState cannot request the list until
     * adCallback finishes.
     */
    private void requestAdvertising() {
        adDone = false;
        AdvertisingApi.fetchAdvertising(getContext(), adCallback, "9");
    }

    /**
     * Asks for the cart product count. Any call with the same tag is cancelled first, so repeated
     * calls from onCreate and onResume leave one count request running.
     */
    private void requestCarCount() {
        OkHttp3Util.cancelCallWithTag("GetORDECCarCount");
        OrdecCarCountApi.getOrdecCarCount(getContext(), carCountCallback);
    }

    /**
     * Asks for popular keywords. The answer goes to popularSearchCallback, which rebuilds the
     * search panel.
     */
    private void requestPopularSearch() {
        PopularSearchApi.fetchPopularSearchList(getContext(), popularSearchCallback, "10");
    }

    /**
     * Handles a list page. It appends entries after the footer is removed, moves the cursor to the
     * last entry, and may chain more pages. Failure paths leave isRequesting false and call
     * stopLoadingMore so paging can continue.
     */
    private Callback listCallback = new Callback() {
        @Override
        public void onFailure(final Call call, IOException e) {
            // Cleared at once, on the network thread, so a later scroll or retry can request
            // again.
            isRequesting = false;
            if (!NetworkUtil2.isNetworkAvailable(getContext())) {
                handler.sendEmptyMessage(1);
            }
            // A cancelled call returns here and leaves the footer and isLoadingMore as they are.
            // Other failures remove the footer and reset paging through stopLoadingMore.
            if (call.isCanceled()) return;
            stopLoadingMore();
        }

        @Override
        public void onResponse(Call call, final Response response) {
            final int generation = pageGeneration;
            // An HTTP error status clears the request guard and the footer, the same as a network
            // failure.
            if (!response.isSuccessful()) {
                isRequesting = false;
                stopLoadingMore();
                handler.sendEmptyMessage(1);
            } else {
                if (getContext() == null) return;
                EShopRedeemListV2Model result = null;
                try {
                    Gson gson = new Gson();
                    // A body that cannot be read or parsed leaves result null. The UI step then
                    // shows the verification-failed dialog.
                    result = gson.fromJson(response.body().string(), EShopRedeemListV2Model.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final EShopRedeemListV2Model finalResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A pull-to-refresh since this answer was read has emptied the list for a
                        // new first page, so the answer is dropped.
                        if (generation != pageGeneration) {
                            return;
                        }
                        // Cleared on the main thread before any other early return so the next
                        // request is never blocked.
                        isRequesting = false;
                        if (finalResult == null) {
                            stopLoadingMore();
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.zh_text_verification_failed), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // When the live-status check fails, nothing more happens here. navigateTo
                        // maps RequestType.EShopRedeemListV2 back to requestList.
                        if (checkLiveStatus(finalResult.getLiveStatus(), RequestType.EShopRedeemListV2)) {
                            if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                                stopLoadingMore();
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            } else {
                                // With adDone false, the page is not appended and the cursor does
                                // not move.
                                if (adDone) {
                                    // drop the loading footer before appending the page
                                    if ((resultObjects.size() - 1) >= 0) {
                                        if (resultObjects.get(resultObjects.size() - 1) == null) {
                                            resultObjects.remove(resultObjects.size() - 1);
                                            fragmentAdapter.notifyItemRemoved(resultObjects.size());
                                        }
                                    }
                                    // Example: oldSize 20 and a page of 10 give an inserted range
                                    // starting at 20 with 10 items.
                                    int oldSize = resultObjects.size();
                                    for (EShopRedeemListV2Rep rep : finalResult.getEShopRedeemListV2Reps()) {
                                        resultObjects.add(new EShopRedeemV2FragmentAdapterObject(EShopRedeemV2FragmentAdapterObject.Type.EShopRedeem, rep));
                                    }
                                    // The cursor moves only when the last entry is a list entry.
                                    // After an empty first page the AD entry is last, so the
                                    // cursor stays empty. A kind other than "1" or "2" keeps the
                                    // previous lastId but still updates the date and kind.
                                    if (resultObjects.size() > 0 && resultObjects.get(resultObjects.size() - 1).getType() == EShopRedeemV2FragmentAdapterObject.Type.EShopRedeem) {
                                        EShopRedeemListV2Rep obj = (EShopRedeemListV2Rep) resultObjects.get(resultObjects.size() - 1).getObject();
                                        if ("1".equals(obj.getKind())) {
                                            lastId = obj.getFUNEShopRedeemSettingID();
                                        } else if ("2".equals(obj.getKind())) {
                                            lastId = obj.getORDECProductStoreMapID();
                                        }
                                        lastCreateDate = obj.getCreateDate();
                                        lastKind = obj.getKind();
                                    }
                                    fragmentAdapter.notifyItemRangeInserted(oldSize, resultObjects.size() - oldSize);
                                    // An empty page leaves isLoadingMore as it was. After a
                                    // loadMore, which set it true, an empty page therefore stops
                                    // further paging from scrolling.
                                    if (finalResult.getEShopRedeemListV2Reps().size() > 0) {
                                        isLoadingMore = false;
                                    }
                                    eshopRedeemOrdeclistPagePtrFrame.refreshComplete();
                                    // The list keeps filling itself until it holds 30 entries,
                                    // because the scroll listener reacts only from 10 entries on.
                                    // loadMore runs before isLoadingMore is set, so its call to
                                    // updateListState still passes the not-loading check.
                                    if (resultObjects.size() < 30 && !isLoadingMore) {
                                        loadMore();
                                        isLoadingMore = true;
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * After a failed list request, drops the loading footer, clears isLoadingMore and completes the
     * refresh header, so paging can go on.
     */
    private void stopLoadingMore() {
        // Callers run on OkHttp threads, so the list and the adapter are changed on the main
        // thread instead.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resultObjects.size() > 0 && resultObjects.get(resultObjects.size() - 1) == null) {
                    resultObjects.remove(resultObjects.size() - 1);
                    fragmentAdapter.notifyItemRemoved(resultObjects.size());
                }
                isLoadingMore = false;
                eshopRedeemOrdeclistPagePtrFrame.refreshComplete();
            }
        });
    }

    /**
     * Common step after a refresh, an ad answer or loadMore. When no load-more is pending, it
     * redraws the whole list, closes the refresh header, and requests the list page if the ad has
     * settled, or the ad first if it has not.
     */
    private void updateListState() {
        if (!isLoadingMore && fragmentAdapter != null) {
            fragmentAdapter.notifyDataSetChanged();
            isLoadingMore = false;
            eshopRedeemOrdeclistPagePtrFrame.refreshComplete();
            // This is what sequences a refresh: the first call finds adDone false and asks for the
            // ad, and adCallback sets adDone and calls back here to request the list.
            if (adDone) {
                requestList();
            } else {
                requestAdvertising();
            }
        }
    }

    /**
     * Sizes the grid items from the screen width, builds the adapter, and adds the scroll-driven
     * paging and the full-width span rules.
     */
    private void setupRecyclerView() {
        itemPadding = DensityUtil.dpToPx(getContext(), 6);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Each of the spanCount columns loses padding on both sides. Example: a 1080-pixel screen
        // with 18-pixel padding gives 1080 / 2 - 36 = 504 pixels.
        itemWidth = dm.widthPixels / spanCount - (itemPadding * 2);
        fragmentAdapter = new EShopRedeemV2FragmentAdapter(getContext(), resultObjects);
        fragmentAdapter.setItemClickListener(onItemClickListener);
        // The ad row spans the full width, so it receives the whole screen width, not itemWidth.
        fragmentAdapter.setAdWidth(dm.widthPixels);
        fragmentAdapter.setImageSize(itemWidth);
        fragmentAdapter.setPtrFrameLayout(eshopRedeemOrdeclistPagePtrFrame);
        fragmentAdapter.setRecyclerView(eshopRedeemOrdeclistPageRecyclerview);
        gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        eshopRedeemOrdeclistPageRecyclerview.setLayoutManager(gridLayoutManager);
        eshopRedeemOrdeclistPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        eshopRedeemOrdeclistPageRecyclerview.setAdapter(fragmentAdapter);
        eshopRedeemOrdeclistPageRecyclerview.setItemViewCacheSize(0);
        eshopRedeemOrdeclistPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll-driven loading starts only from 10 entries on. Shorter lists are filled
                // by listCallback's under-30 rule.
                if (resultObjects.size() >= 10) {
                    int visiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
                    // Example: with 40 entries and the threshold at 20, scrolling until the first
                    // visible position reaches 20 triggers loadMore, because 40 - 20 <= 20.
                    if (resultObjects.size() - prefetchThreshold <= visiblePosition) {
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
                if (!isLoadingMore) {
                    loadMore();
                    isLoadingMore = true;
                }
            }
        });
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the loading footer and the ad row take the full width
                if (resultObjects.get(position) == null) return spanCount;
                if (resultObjects.get(position).getType() == EShopRedeemV2FragmentAdapterObject.Type.AD) {
                    return spanCount;
                }
                return 1;
            }
        });
    }

    /**
     * Rebuilds the search panel rows: a popular title followed by each keyword, then a recent
     * title followed by each stored record. An empty section is left out with its title. Example:
     * 3 keywords and 2 records give 7 rows.
     */
    private void updateSearchList() {
        searchRecordObjects.clear();
        if (popularSearchReps.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.zh_text_popular_search)));
            for (PopularSearchListRep popularSearchListRep : popularSearchReps) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, popularSearchListRep));
            }
        }
        searchRecords.clear();
        // Records are read again on every rebuild, so a search just saved by the editor action
        // appears the next time the panel opens.
        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), PageType.EShopEC.toString()));
        if (searchRecords.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.zh_text_recently_search)));
            for (SearchRecordModel searchRecordModel : searchRecords) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, searchRecordModel));
            }
        }
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the ad answer. Every outcome except a failed live-status check sets adDone and calls
     * updateListState, which then requests the first list page.
     */
    private Callback adCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            if (!NetworkUtil2.isNetworkAvailable(getContext())) {
                handler.sendEmptyMessage(1);
            }
            // Set before the context check so that the list request is allowed whenever the UI
            // step runs.
            adDone = true;
            if (getContext() == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateListState();
                }
            });
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                adDone = true;
                if (getContext() == null) return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateListState();
                    }
                });
            } else {
                AdvertisingModel result = null;
                try {
                    Gson gson = new Gson();
                    result = gson.fromJson(response.body().string(), AdvertisingModel.class);
                } catch (IOException | JsonParseException ex) {
                    ex.printStackTrace();
                }
                if (getContext() == null)
                    return;
                final AdvertisingModel finalResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResult == null) {
                            adDone = true;
                            updateListState();
                            return;
                        }
                        // When the live-status check fails, adDone stays false and the list waits
                        // for the retry through navigateTo.
                        if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.GetAdvertising))
                            return;
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            adDone = true;
                            updateListState();
                            return;
                        }
                        if (finalResult.getAdvertisingReps() == null) {
                            adDone = true;
                            updateListState();
                            return;
                        }
                        boolean hasAd = false;
                        // The scan keeps a second AD entry from being added when the ad answer
                        // comes back more than once before a refresh clears the list.
                        if (resultObjects != null && resultObjects.size() > 0) {
                            for (EShopRedeemV2FragmentAdapterObject obj : resultObjects) {
                                if (obj != null && obj.getType() == EShopRedeemV2FragmentAdapterObject.Type.AD) {
                                    hasAd = true;
                                    break;
                                }
                            }
                        }
                        // After a refresh the list is empty, so the ad becomes the first entry and
                        // the pages are appended after it. The updateListState call below issues
                        // notifyDataSetChanged for this insert.
                        if (finalResult.getAdvertisingReps().size() > 0 && !hasAd) {
                            resultObjects.add(new EShopRedeemV2FragmentAdapterObject(EShopRedeemV2FragmentAdapterObject.Type.AD, finalResult.getAdvertisingReps()));
                        }
                        adDone = true;
                        updateListState();
                    }
                });
            }
        }
    };

    /**
     * Handles popular keywords. On success it replaces the cached keywords and rebuilds the search
     * panel; otherwise the panel keeps its current rows.
     */
    private Callback popularSearchCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            PopularSearchListModel result = null;
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (getContext() == null) return;
            final PopularSearchListModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.zh_text_verification_failed), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    } else {
                        if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.PopularSearchList))
                            return;
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        } else {
                            // A null keyword list leaves the previous keywords and panel as they
                            // are.
                            if (finalResult.getPopularSearchListReps() == null) return;
                            popularSearchReps.clear();
                            popularSearchReps.addAll(finalResult.getPopularSearchListReps());
                            updateSearchList();
                        }
                    }
                }
            });
        }
    };

    /**
     * Sets up pull-to-refresh, which is the only path that resets paging. It also starts the first
     * load automatically.
     */
    private void setupPtrFrame() {
        eshopRedeemOrdeclistPagePtrFrame.setLastUpdateTimeRelateObject(this);
        eshopRedeemOrdeclistPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the grid is scrolled to the top, so pulling
                // down mid-list scrolls the grid.
                return RecyclerUtils.isScrolledToTop(eshopRedeemOrdeclistPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Bumping the generation first makes requestList and listCallback drop any page
                // still in flight. The flags and cursor are then reset so the first page is asked
                // for from scratch.
                pageGeneration++;
                isLoadingMore = false;
                adDone = false;
                isRequesting = false;
                resultObjects.clear();
                fragmentAdapter.notifyDataSetChanged();
                lastId = "";
                lastCreateDate = "";
                lastKind = "";
                // With isLoadingMore and adDone both false, this redraws the empty list and asks
                // for the ad, and the list follows from adCallback.
                updateListState();
            }
        });
        // Pull feel of the refresh library: drag resistance, header height ratio needed to
        // refresh, and close durations in milliseconds.
        eshopRedeemOrdeclistPagePtrFrame.setResistance(1.7f);
        eshopRedeemOrdeclistPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        eshopRedeemOrdeclistPagePtrFrame.setDurationToClose(200);
        eshopRedeemOrdeclistPagePtrFrame.setDurationToCloseHeader(500);
        // With false, the refresh starts when the header is released past the threshold, not while
        // it is still being pulled.
        eshopRedeemOrdeclistPagePtrFrame.setPullToRefresh(false);
        eshopRedeemOrdeclistPagePtrFrame.setKeepHeaderWhenRefresh(true);
        // Posted with a short delay so the first load runs through onRefreshBegin after the layout
        // is attached, the same way as a manual pull.
        eshopRedeemOrdeclistPagePtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                eshopRedeemOrdeclistPagePtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Handles the cart count and updates the badge on the cart button. A network failure leaves
     * the badge as it was.
     */
    private Callback carCountCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            GetORDECCarCountModel result = null;
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), GetORDECCarCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetORDECCarCountModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.zh_text_verification_failed), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.GetORDECCarCount)) return;
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalResult.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    } else {
                        // Stored with null turned into empty before the text is used for the
                        // badge.
                        carCountText = StringUtils.nullToEmpty(finalResult.getProductCount());
                        if (cartBadge == null) {
                            cartBadge = new BadgeView(getContext());
                        }
                        // A count of "0" or an empty count sets the badge number to 0; any other
                        // value is shown as text.
                        if ("0".equals(finalResult.getProductCount()) || TextUtils.isEmpty(finalResult.getProductCount())) {
                            cartBadge.bindTarget(eshopRedeemOrdeclistPageCarbtn).setBadgeNumber(0).setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(0, 0, true);
                        } else {
                            cartBadge.bindTarget(eshopRedeemOrdeclistPageCarbtn).setBadgeText(carCountText).setBadgeGravity(Gravity.TOP | Gravity.END).setGravityOffset(0, 0, true);
                        }
                    }
                }
            });
        }
    };

    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = null;
            switch (v.getId()) {
                case R.id.popup_window_main_button_2:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        ToastUtil.showToast(getContext(), getString(R.string.zh_text_must_login_to_use));
                        return;
                    } else {
                        intent = new Intent(getContext(), PersonQRCodeV2Activity.class);
                    }
                    break;
                case R.id.popup_window_main_button_1:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        ToastUtil.showToast(getContext(), getString(R.string.zh_text_must_login_to_use));
                        return;
                    } else {
                        intent = new Intent(getContext(), ScanActivity.class);
                    }
                    break;
                case R.id.popup_window_main_button_5:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                        ToastUtil.showToast(getContext(), getString(R.string.zh_text_must_login_to_use));
                        return;
                    } else {
                        intent = new Intent(getContext(), MemberLevelCardList.class);
                    }
                    break;
                case R.id.popup_window_main_button_3:
                    intent = new Intent(getContext(), NewsActivity.class);
                    break;
                case R.id.popup_window_main_button_4:
                    intent = new Intent(getContext(), StoryPushRecordActivity.class);
                    break;
                case R.id.popup_window_main_button_6:
                    intent = new Intent(getContext(), ReserveManageAcrivity.class);
                    break;
            }
            if (intent != null) {
                startActivity(intent);
            }
            popupWindow.dismiss();
        }
    };

    /**
     * Leaves search mode if it is open: hides the keyboard and restores the list views. Returns
     * true only when the list area was hidden, so a false result means nothing was closed.
     */
    public boolean closeSearchPanel() {
        if (eshopRedeemOrdeclistPageSearchBtn != null) {
            InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMgr.hideSoftInputFromWindow(eshopRedeemOrdeclistPageSearchBtn.getWindowToken(), 0);
        }
        if (eshopRedeemOrdeclistPageLinearlayout != null && eshopRedeemOrdeclistPageLinearlayout.getVisibility() == View.GONE) {
            eshopRedeemOrdeclistPageLinearlayout.setVisibility(View.VISIBLE);
            commonSearchLayoutLayout.setVisibility(View.GONE);
            eshopRedeemOrdeclistPageBackBtn.setVisibility(View.VISIBLE);
            eshopRedeemOrdeclistPageRecordBtn.setVisibility(View.VISIBLE);
            eshopRedeemOrdeclistPageCancelBtn.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Shows the loading footer and asks for the next page through updateListState. Callers set
     * isLoadingMore only after this returns, otherwise updateListState would skip the request.
     */
    public void loadMore() {
        // a trailing null entry is shown as the loading footer
        if ((resultObjects.size() - 1) >= 0) {
            if (resultObjects.get(resultObjects.size() - 1) != null) {
                resultObjects.add(null);
                fragmentAdapter.notifyItemInserted(resultObjects.size() - 1);
            }
        }
        // When the list is empty, no footer is added, but updateListState still runs and issues a
        // request.
        updateListState();
    }
}
