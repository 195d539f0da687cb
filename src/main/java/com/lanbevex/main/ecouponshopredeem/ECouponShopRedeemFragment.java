/*
 * Shows a two-column grid of e-shop redeem entries with an optional full-width advertising row,
 * plus a search overlay built from popular keywords and saved searches, a drop-down menu of other
 * screens and a first-run guide. An automatic pull-to-refresh runs once the view exists; it clears
 * the grid and goes through refreshList, which asks for the advertising first and then, once
 * isAdvertisingDone is set, for pages keyed by the last entry's setting id and create date.
 * Network callbacks parse JSON off the UI thread and post the results to it, where they append
 * rows, move the cursor and may chain further page loads. The flags isRequesting, isLoadingMore
 * and isAdvertisingDone, together with pageGeneration, decide which requests may start and which
 * answers are kept, and a null entry in items is the loading footer.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import scroll.LoadMoreScrollListener;

import app.widget.RecyclerUtils;

import util.DensityUtil;

import listener.ItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.LocationManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.EShopRedeemFragmentAdapter;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.apiModel.AdvertisingModel;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemListModel;
import com.lanbevex.dbOrmLite.dbDAO.NavigationViewModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.NavigationViewModel;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.manage.MemberLevelCardList;
import com.lanbevex.main.manage.NewsActivity;
import com.lanbevex.main.manage.PersonQRCodeV2Activity;
import com.lanbevex.main.manage.StoryPushRecordActivity;
import com.lanbevex.main.reserve.ReserveManageAcrivity;
import com.lanbevex.main.scan.ScanActivity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.eshopredeem.EShopRedeemFragmentAdapterObject;
import com.lanbevex.object.eshopredeem.EShopRedeemListRep;
import com.lanbevex.widget.HomePopupWindowText;

import app.api.AdvertisingApi;
import app.api.PopularSearchApi;
import app.image.DialogUtil;
import app.image.NetworkUtil2;
import app.base.BaseFragment;

import api.order.EShopRedeemListApi;

import guide.NavigationGuideView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ECouponShopRedeemFragment extends BaseFragment {

    /**
     * ButterKnife.bind in onCreateView fills the bound fields, so they are null before then and
     * code that runs earlier must not read them.
     */
    @BindView(R.id.ecoupon_shop_redeem_fragment_record_btn)
    ImageView ecouponShopRedeemFragmentRecordBtn;
    /**
     * A click on this field opens the search overlay through onClick, and the keyboard's search
     * action submits its text.
     */
    @BindView(R.id.ecoupon_shop_redeem_fragment_search_btn)
    EditText ecouponShopRedeemFragmentSearchBtn;
    /**
     * The scan button opens the drop-down menu instead of scanning directly; scanning is one of
     * that menu's entries.
     */
    @BindView(R.id.ecoupon_shop_redeem_fragment_scan_btn)
    ImageView ecouponShopRedeemFragmentScanBtn;
    @BindView(R.id.ecoupon_shop_redeem_fragment_main_linearlayout)
    LinearLayout ecouponShopRedeemFragmentMainLinearlayout;
    /**
     * Holds the grid. It and commonSearchLayoutLayout are switched together so only one shows, and
     * hideSearchView reads this layout's GONE state to tell whether the overlay is open.
     */
    @BindView(R.id.ecoupon_shop_redeem_fragment_linearlayout)
    LinearLayout ecouponShopRedeemFragmentLinearlayout;
    @BindView(R.id.ecoupon_shop_redeem_fragment_ptr_frame)
    PtrClassicFrameLayout ecouponShopRedeemFragmentPtrFrame;
    @BindView(R.id.ecoupon_shop_redeem_fragment_recyclerview)
    RecyclerView ecouponShopRedeemFragmentRecyclerview;
    @BindView(R.id.ecoupon_shop_redeem_fragment_cancel_btn)
    TextView ecouponShopRedeemFragmentCancelBtn;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    private EShopRedeemFragmentAdapter eShopRedeemAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Rows of the grid: EShopRedeem entries, at most one AD entry added by the advertising
     * callback, and a trailing null while a next page loads. The span lookup, the adapter and both
     * click paths index this same list, so it is only changed on the UI thread.
     */
    private List<EShopRedeemFragmentAdapterObject> items = new ArrayList<>();
    /**
     * Paging cursor taken from the last EShopRedeem row and sent with each list request.
     * Pull-to-refresh resets both to their starting values.
     */
    private String lastRedeemSettingId = "";
    private String lastCreateDate = "";
    /**
     * True from the moment a next page is asked for until a non-empty page arrives, a failure
     * clears it or a refresh resets it. While it is true, refreshList does nothing and both scroll
     * triggers skip loading.
     */
    private boolean isLoadingMore;
    /**
     * Guards requestRedeemList so one list request is in flight at a time. It is cleared when a
     * current-generation answer is handled, by onRequestComplete and by pull-to-refresh.
     */
    private boolean isRequesting = false;
    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    //SearchView
    private List<PopularSearchListRep> popularSearches = new ArrayList<>();
    private List<SearchRecordModel> searchRecords = new ArrayList<>();
    /**
     * Rows of the search overlay as rebuilt by updateSearchList: a title then popular keywords,
     * then a title then saved searches, with either group left out when empty.
     */
    private List<SearchRecordObject> searchItems = new ArrayList<>();
    private SearchRecordObjectAdapter searchAdapter = null;
    /**
     * Set when the advertising request finishes, with or without an ad, unless canProceed refuses.
     * refreshList asks for the advertising while it is false and for list pages once it is true.
     */
    private boolean isAdvertisingDone = false;

    /**
     * Key of this screen's guide record: onViewCreated reads it and onGuideDismissed writes it.
     */
    private String pageName = "EShop";//系統判定類型，使用者看不到

    //彈出選單
    private PopupWindow popupWindow;
    /**
     * Menu rows stay null until the scan button first builds the popup, which is why
     * updateMenuBadges checks newsItem and reserveItem for null.
     */
    private HomePopupWindowText scanItem, qrCodeItem, newsItem, storyPushItem, memberCardItem, reserveItem;

    //newGuide 新手導覽 ========================================================================================================================================
    private FrameLayout rootLayout = null;
    /**
     * Added to the activity's decor view in onViewCreated, so it covers the whole window rather
     * than just this fragment; onGuideDismissed removes it from there.
     */
    private NavigationGuideView navigationView = null;
    //newGuide 新手導覽 ========================================================================================================================================

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Binding here fills every @BindView field before onViewCreated runs, and onViewCreated
        // uses them at once.
        View view = inflater.inflate(R.layout.ecoupon_shop_redeem_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPostLoad() {
        super.onPostLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge dots on every resume; until the popup menu has been built there are
        // no rows to update.
        updateMenuBadges();
    }

    @Override
    public void onRequestComplete(RequestType requestType) {
        // Each case re-sends the request matching the RequestType value that the callbacks here
        // hand to canProceed.
        switch (requestType) {
            case ShopRedeemList:
            case EShopRedeemList:
                // Without this, requestRedeemList would stop at its own guard while an earlier
                // request is still marked in flight.
                isRequesting = false;
                requestRedeemList();
                break;
            case GetAdvertising:
                requestAdvertising();
                break;
            case PopularSearchList:
                requestPopularSearch();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides any keyboard left open for the search field, so the screen starts on the list
        // rather than on typing.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ecouponShopRedeemFragmentSearchBtn.getWindowToken(), 0);

        // initRecyclerView creates eShopRedeemAdapter, which the refresh started by
        // initPullToRefresh uses. initSearchRecyclerView creates searchAdapter, which every
        // updateSearchList call needs.
        initRecyclerView();
        initPullToRefresh();
        initSearchRecyclerView();

        //防呆提醒
        ecouponShopRedeemFragmentSearchBtn.setHint(activity.getString(R.string.ecoupon_and_shop_redeem_fragment_search_hint));
        ecouponShopRedeemFragmentSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled, and any other action returns false
                // to leave default handling in place. A search action with empty text is still
                // consumed but saves and opens nothing.
                if (keyId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(ecouponShopRedeemFragmentSearchBtn.getText().toString())) {
                        if (TextUtils.isEmpty(ecouponShopRedeemFragmentSearchBtn.getText().toString())) {
                            return true;
                        }
                        // The query is stored under the EShop page before the results screen
                        // opens, so it shows among the saved searches the next time
                        // updateSearchList runs.
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(ecouponShopRedeemFragmentSearchBtn.getText().toString());
                        searchRecordModel.setPage(PageType.EShop.toString());
                        SearchRecordModelDAO.addSearchRecordModel(activity, searchRecordModel);
                        Intent intent = new Intent(activity, EShopredeemSearchResultActivity.class);
                        intent.putExtra("SearchText", ecouponShopRedeemFragmentSearchBtn.getText().toString());
                        startActivity(intent);
                        // Switches back to the list layout with the same five visibility changes
                        // as the cancel button, so returning from the results screen shows the
                        // grid.
                        ecouponShopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                        commonSearchLayoutLayout.setVisibility(View.GONE);
                        ecouponShopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                        ecouponShopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                        ecouponShopRedeemFragmentCancelBtn.setVisibility(View.GONE);

                    }
                    return true;
                }
                return false;
            }
        });

        //newGuide 新手導覽 ========================================================================================================================================
        NavigationViewModel vm = NavigationViewModelDAO.getNavigationViewModelFirst(getContext(), pageName);
        // The guide is shown until a record for this page exists with version "1". onGuideDismissed
        // writes that record.
        if (vm == null || !"1".equals(vm.getVersion())) {
            navigationView = new NavigationGuideView(activity, NavigationGuideView.GuideType.EShop);
            navigationView.setNavigationViewAllViewListener(this.navigationViewListener);
            // The decor view is a FrameLayout, and adding the guide as its last child puts it
            // above the activity's content.
            rootLayout = (FrameLayout) activity.getWindow().getDecorView();
            rootLayout.addView(navigationView);
        }
        //newGuide 新手導覽 ========================================================================================================================================

    }

    /**
     * ButterKnife routes clicks on the six listed views here; each case switches between the list,
     * the search overlay and the popup menu.
     */
    @OnClick({R.id.ecoupon_shop_redeem_fragment_record_btn, R.id.ecoupon_shop_redeem_fragment_search_btn,
            R.id.ecoupon_shop_redeem_fragment_scan_btn, R.id.ecoupon_shop_redeem_fragment_main_linearlayout,
            R.id.common_search_layout_linearlayout, R.id.ecoupon_shop_redeem_fragment_cancel_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ecoupon_shop_redeem_fragment_record_btn:
                // Opening the redeem record list needs a stored account; without one, a login
                // prompt is shown instead.
                if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                    DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.eshop_login_required_msg));
                    return;
                }
                Intent intent = new Intent(activity, EShopRedeemRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.ecoupon_shop_redeem_fragment_cancel_btn:
            // The cancel button and a tap on the dim area around the search rows both close the
            // overlay as hideSearchView does, but without first checking whether it was open.
            case R.id.common_search_layout_linearlayout: //遮罩
                InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ecouponShopRedeemFragmentSearchBtn.getWindowToken(), 0);
                ecouponShopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                ecouponShopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                ecouponShopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                ecouponShopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                break;
            case R.id.ecoupon_shop_redeem_fragment_search_btn:
                // Asks the server for popular keywords and rebuilds the overlay at once from the
                // cached keywords and stored searches; the callback rebuilds it again when fresh
                // keywords arrive.
                requestPopularSearch();
                updateSearchList();
                // Enabling focus in touch mode lets requestFocus put the cursor in the field.
                ecouponShopRedeemFragmentSearchBtn.setFocusableInTouchMode(true);
                ecouponShopRedeemFragmentSearchBtn.requestFocus();
                ecouponShopRedeemFragmentLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                ecouponShopRedeemFragmentScanBtn.setVisibility(View.GONE);
                // INVISIBLE keeps the record button's space in the bar, while the scan button is
                // taken out of the layout with GONE.
                ecouponShopRedeemFragmentRecordBtn.setVisibility(View.INVISIBLE);
                ecouponShopRedeemFragmentCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.ecoupon_shop_redeem_fragment_scan_btn:
                // togglePopupMenu either dismisses the existing window or builds the first one,
                // and the window is shown after it either way.
                togglePopupMenu();
                int halfScreenWidth = this.activity.getResources().getDisplayMetrics().widthPixels / 2;
                // The negative x offset moves the popup left of the button: on a 1080 px wide
                // screen with a 120 px button, halfScreenWidth is 540 and the popup's left edge
                // sits 420 px left of the button's left edge.
                popupWindow.showAsDropDown(view, -(halfScreenWidth - view.getMeasuredWidth()), 0);
                // Slightly dims the activity window while the menu is open; the popup's dismiss
                // listener sets alpha back to 1.
                setWindowAlpha(0.95f);
                break;
            case R.id.ecoupon_shop_redeem_fragment_main_linearlayout:
                // A tap on the main layout closes the search overlay if it is open and does
                // nothing otherwise.
                hideSearchView();
                break;
        }
    }

    /**
     * 綁定RecyclerView
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The clicked view's tag is used as the index into items, and -1 is ignored.
            int position = (Integer) view.getTag();
            if (position != -1) {
                // Only redeem entries open the detail screen, passing the setting id and
                // third-party product serial from the row's EShopRedeemListRep; other row types do
                // nothing.
                if (items.get(position).getType() == EShopRedeemFragmentAdapterObject.Type.EShopRedeem) {
                    Intent intent = new Intent(activity, EShopRedeemInformationActivity.class);
                    intent.putExtra("FUN_EShopRedeemSetting_ID", ((EShopRedeemListRep) items.get(position).getObject()).getFUNEShopRedeemSettingID());
                    intent.putExtra("Product_Sernum_ThirdParty", ((EShopRedeemListRep) items.get(position).getObject()).getProductSernumThirdParty());
                    startActivity(intent);
                }
            }
        }
    };
    /**
     * 綁定SearchRecyclerView
     */
    private ItemClickListener searchItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The view tag indexes searchItems, and -1 is ignored. Popular keywords search by
            // getKeyword and saved searches by getValue; any other object falls through with no
            // action.
            int position = (Integer) view.getTag();
            if (position != -1) {
                SearchRecordObject searchRecordObject = searchItems.get(position);
                if (searchRecordObject.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep data = (PopularSearchListRep) searchRecordObject.getObject();
                    // Unlike the keyboard path, a tapped entry is not stored again as a search
                    // record before the results screen opens.
                    Intent intent = new Intent(activity, EShopredeemSearchResultActivity.class);
                    intent.putExtra("SearchText", data.getKeyword());
                    startActivity(intent);
                    ecouponShopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ecouponShopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                    ecouponShopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                    ecouponShopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                } else if (searchRecordObject.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel data = (SearchRecordModel) searchRecordObject.getObject();
                    Intent intent = new Intent(activity, EShopredeemSearchResultActivity.class);
                    intent.putExtra("SearchText", data.getValue());
                    startActivity(intent);
                    ecouponShopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ecouponShopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                    ecouponShopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                    ecouponShopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                }
            }
        }
    };

    private void initRecyclerView() {
        // Field initializers have already run, so spanCount is 2 here. For example, on a 1080 px
        // screen where 6 dp comes to 18 px, itemWidth is 1080 / 2 - 36 = 504 px, which is passed
        // to the adapter as the image size.
        itemSpacing = DensityUtil.dpToPx(activity, 6);
        DisplayMetrics dm = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        itemWidth = dm.widthPixels / spanCount - (itemSpacing * 2);

        // Every change to items below is followed by a matching notify call on this adapter.
        eShopRedeemAdapter = new EShopRedeemFragmentAdapter(this.activity, items);
        eShopRedeemAdapter.setItemClickListener(itemClickListener);
        eShopRedeemAdapter.setBodyImageSize(itemWidth);
        eShopRedeemAdapter.setPtrFrameLayout(ecouponShopRedeemFragmentPtrFrame);
        eShopRedeemAdapter.setRecyclerView(ecouponShopRedeemFragmentRecyclerview);

        gridLayoutManager = new GridLayoutManager(this.activity, spanCount);
        ecouponShopRedeemFragmentRecyclerview.setLayoutManager(gridLayoutManager);
        ecouponShopRedeemFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ecouponShopRedeemFragmentRecyclerview.setAdapter(eShopRedeemAdapter);
        // A view cache of 0 sends rows that scroll off straight to the recycled pool.
        ecouponShopRedeemFragmentRecyclerview.setItemViewCacheSize(0);
        ecouponShopRedeemFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Lists under 10 rows never page from scrolling; below 30 rows the response
                // handler asks for more by itself.
                if (items.size() < 10) {
                    return;
                }

                int lastPosition;
                // lastPosition holds the first visible index, not the last. Loading starts once it
                // reaches items.size() - prefetchCount: with 50 rows, that is when row 30 is the
                // first one shown.
                lastPosition = gridLayoutManager.findFirstVisibleItemPosition();

                if (items.size() - prefetchCount > lastPosition) {
                    return;
                }

                if (isLoadingMore) {
                    return;
                }
                // The flag is set only after loadNextPage returns, because loadNextPage goes
                // through refreshList, which does nothing while isLoadingMore is true. Setting it
                // first would add the footer but never send the request.
                loadNextPage();
                isLoadingMore = true;
            }

            @Override
            public void onLoadMore() {
                // The library's own load-more trigger follows the same order: loadNextPage first,
                // then the flag.
                super.onLoadMore();
                if (isLoadingMore) {
                    return;
                }
                loadNextPage();
                isLoadingMore = true;
            }
        });

        // With spanCount 2, a null footer and the AD row each fill a whole row, while a redeem
        // entry takes half of one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {//廣告設成兩格，其他一格
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) == null) {
                    return 2;
                }
                return items.get(position).getType() == EShopRedeemFragmentAdapterObject.Type.AD ? 2 : 1;
            }
        });
    }

    private void initPullToRefresh() {
        //set PtrLayout
        ecouponShopRedeemFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        ecouponShopRedeemFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View contentView, View header) {
                // A pull only starts a refresh when the grid is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(ecouponShopRedeemFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageGeneration++;
                // All three flags are reset, so refreshList is not blocked by a pending load-more,
                // asks for the advertising before any page, and requestRedeemList is not blocked
                // by an older request still marked in flight.
                isLoadingMore = false;
                isAdvertisingDone = false;
                isRequesting = false;
                // Emptying items before the advertising answer arrives puts any AD row at index 0,
                // ahead of the first page.
                items.clear();
                eShopRedeemAdapter.notifyDataSetChanged();
                lastRedeemSettingId = "";
                lastCreateDate = "";
                refreshList();
            }
        });
        // Pulling 1.2 times the header height arms a refresh, which starts on release because
        // setPullToRefresh is false; the header stays visible while the refresh runs.
        ecouponShopRedeemFragmentPtrFrame.setResistance(1.7f);
        ecouponShopRedeemFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        ecouponShopRedeemFragmentPtrFrame.setDurationToClose(200);
        ecouponShopRedeemFragmentPtrFrame.setDurationToCloseHeader(500);
        //we don't need PullToRefresh
        ecouponShopRedeemFragmentPtrFrame.setPullToRefresh(false);
        ecouponShopRedeemFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        // The first load comes from this automatic refresh, posted 100 ms later, which reaches
        // onRefreshBegin like a user pull.
        ecouponShopRedeemFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                ecouponShopRedeemFragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Sends one list request with the current cursor. The generation is captured as it starts, and
     * a response that has gone stale by the time it arrives is closed so its connection is
     * released.
     */
    private void requestRedeemList() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        final int generation = pageGeneration;
        EShopRedeemListApi.getEShopRedeemList(activity, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A stale failure is ignored outright; the refresh that made it stale has already
                // cleared isRequesting.
                if (generation == pageGeneration) {
                    redeemListCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == pageGeneration) {
                    redeemListCallback.onResponse(call, response);
                } else {
                    response.close();
                }
            }
        }, lastRedeemSettingId, lastCreateDate, "");
    }

    private Callback redeemListCallback = new Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            // On failure the flags are cleared and the footer is dropped, but the list is not
            // reloaded.
            isRequesting = false;
            stopLoadingMore();
            // Message 1 goes to handler only when the device reports no network; other failures
            // end silently.
            if (!NetworkUtil2.isNetworkAvailable(activity)) {
                handler.sendEmptyMessage(1);
                return;
            }
        }

        @Override
        public void onResponse(Call call, final Response response) {
            // This second capture, taken when the answer is read, is what the UI-thread check
            // below compares against.
            final int generation = pageGeneration;
            // An HTTP error status clears both flags, removes the footer and sends message 1 to
            // handler, without a dialog of its own.
            if (!response.isSuccessful()) {
                isRequesting = false;
                stopLoadingMore();
                handler.sendEmptyMessage(1);
                return;
            }
            // With no activity attached, nothing is parsed or posted, and isRequesting stays set
            // until a refresh or onRequestComplete clears it.
            if (activity == null) {
                return;
            }
            EShopRedeemListModel eShopRedeemListModel = null;

            // A read or parse error leaves the model null, and the UI thread then shows the
            // network error dialog.
            try {
                Gson gson = new Gson();
                // response.body().string() reads the whole body and closes it, so it is called
                // once.
                String responseString = response.body().string();
                eShopRedeemListModel = gson.fromJson(responseString, EShopRedeemListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final EShopRedeemListModel finalEShopRedeemListModel = eShopRedeemListModel;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    // isRequesting is cleared before the checks below, so an error, a canProceed
                    // refusal or a dropped page all leave room for the next request.
                    isRequesting = false;
                    if (finalEShopRedeemListModel == null) {
                        // Clearing the footer and flag lets scrolling ask for the same page again
                        // after the dialog is closed.
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(activity,
                                new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        activity.getString(R.string.network_error_hint),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When canProceed refuses, nothing else happens here: the footer and
                    // isLoadingMore are left as they are.
                    if (!canProceed(finalEShopRedeemListModel.getLiveStatus(), RequestType.EShopRedeemList)) {
                        return;
                    }
                    // A server error message is shown as it is in the dialog, after the footer is
                    // dropped.
                    if (!TextUtils.isEmpty(finalEShopRedeemListModel.getErrorMsg())) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(activity,
                                new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        finalEShopRedeemListModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A page that arrives while the advertising is being fetched again, with
                    // requestAdvertising having reset the flag, is dropped. The advertising
                    // callback ends in refreshList, which can ask for the page again.
                    if (!isAdvertisingDone) {
                        return;
                    }
                    //移除footer
                    if (items.size() - 1 >= 0 && items.get(items.size() - 1) == null) {
                        items.remove(items.size() - 1);
                        // The new size is the removed row's index: with 21 rows and the footer at
                        // 20, the size becomes 20 and row 20 is reported.
                        eShopRedeemAdapter.notifyItemRemoved(items.size());
                    }
                    int startPosition = items.size();
                    for (EShopRedeemListRep eShopRedeemListRep : finalEShopRedeemListModel.getEShopRedeemListReps()) {
                        items.add(new EShopRedeemFragmentAdapterObject(EShopRedeemFragmentAdapterObject.Type.EShopRedeem, eShopRedeemListRep));
                    }
                    if (items.size() > 0) {
                        // The cursor moves only when the last row is a redeem entry, so a list
                        // holding just the AD row keeps its cursor.
                        if (items.get(items.size() - 1).getType() == EShopRedeemFragmentAdapterObject.Type.EShopRedeem) {
                            EShopRedeemListRep eShopRedeemListRep = (EShopRedeemListRep) items.get(items.size() - 1).getObject();
                            lastRedeemSettingId = eShopRedeemListRep.getFUNEShopRedeemSettingID();
                            lastCreateDate = eShopRedeemListRep.getCreateDate();
                        }
                    }
                    eShopRedeemAdapter.notifyItemRangeInserted(startPosition, items.size() - startPosition);

                    // A non-empty page ends the load-more. An empty page leaves isLoadingMore as
                    // it was, so after a load-more it stays true and scrolling stops asking, which
                    // is how the end of the list holds.
                    if (finalEShopRedeemListModel.getEShopRedeemListReps().size() > 0) {
                        isLoadingMore = false;
                    }
                    ecouponShopRedeemFragmentPtrFrame.refreshComplete();
                    // Keeps filling until at least 30 rows exist: if each page brought 10 entries
                    // after an AD row, pages chain at 11 and 21 rows and stop at 31. The flag
                    // again comes after loadNextPage so that refreshList still sends.
                    if (items.size() < 30 && !isLoadingMore) {
                        loadNextPage();
                        isLoadingMore = true;
                    }
                }
            });
        }
    };

    private void requestAdvertising() {
        // Clearing the flag before asking means any list page that lands in the meantime is
        // dropped until the callback sets the flag again.
        isAdvertisingDone = false;
        AdvertisingApi.fetchAdvertising(activity, advertisingCallback, "8");
    }

    /**
     * Every outcome sets isAdvertisingDone and then calls refreshList on the UI thread, except a
     * canProceed refusal or a detached activity, so a missing or broken ad does not block the
     * list.
     */
    private Callback advertisingCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Message 1 goes out only when there is no network, as in the list callback.
            if (!NetworkUtil2.isNetworkAvailable(activity)) {
                handler.sendEmptyMessage(1);
            }
            //廣告不影響正常使用
            isAdvertisingDone = true;
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshList();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                // An error status sends message 1 whatever the network state, unlike onFailure.
                handler.sendEmptyMessage(1);
                //廣告不影響正常使用
                isAdvertisingDone = true;
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshList();
                    }
                });
                return;
            }
            AdvertisingModel advertisingModel = null;

            try {
                Gson gson = new Gson();
                String responseString = response.body().string();
                advertisingModel = gson.fromJson(responseString, AdvertisingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (activity == null) {
                return;
            }
            final AdvertisingModel finalAdvertisingModel = advertisingModel;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //廣告不影響正常使用
                    if (finalAdvertisingModel == null) {
                        isAdvertisingDone = true;
                        refreshList();
                        return;
                    }
                    if (!canProceed(finalAdvertisingModel.getLiveStatus(), RequestType.GetAdvertising)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalAdvertisingModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity,
                                new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        finalAdvertisingModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        isAdvertisingDone = true;
                        refreshList();
                        return;
                    }
                    if (finalAdvertisingModel.getAdvertisingReps() == null) {
                        isAdvertisingDone = true;
                        refreshList();
                        return;
                    }
                    // Scans for an existing AD row, skipping null footers, so a repeated
                    // advertising request without a refresh, such as the one from
                    // onRequestComplete, adds no second ad.
                    boolean isAdvertisingExisted = false;
                    if (items != null && items.size() > 0) {
                        for (EShopRedeemFragmentAdapterObject item : items) {
                            if (item == null) {
                                continue;
                            }
                            if (item.getType() == EShopRedeemFragmentAdapterObject.Type.AD) {
                                isAdvertisingExisted = true;
                                break;
                            }
                        }
                    }
                    // An empty advertising list adds no row, but the flag is still set below.
                    if (finalAdvertisingModel.getAdvertisingReps().size() > 0 && !isAdvertisingExisted) {
                        items.add(new EShopRedeemFragmentAdapterObject(EShopRedeemFragmentAdapterObject.Type.AD, finalAdvertisingModel.getAdvertisingReps()));
                    }
                    // refreshList now sees the flag set and, unless a load-more is pending, sends
                    // the first list request.
                    isAdvertisingDone = true;
                    refreshList();
                }
            });
        }
    };

    //SearchView ====================================================================================================================================================================
    private void requestPopularSearch() {
        // Runs each time the search field is tapped; its answer replaces popularSearches and
        // rebuilds the overlay.
        PopularSearchApi.fetchPopularSearchList(activity, popularSearchCallback, "4");
    }

    private Callback popularSearchCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Every failure sends message 1, whatever the network state.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            PopularSearchListModel data = null;
            try {
                Gson gson = new Gson();
                String responseString = response.body().string();
                data = gson.fromJson(responseString, PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (activity == null) {
                return;
            }
            final PopularSearchListModel finalData = data;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An unreadable answer shows the generic network error dialog and leaves the
                    // previous keywords in place.
                    if (finalData == null) {
                        DialogUtil.showCommonAlertDialog(activity,
                                new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        activity.getString(R.string.network_error_hint),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!canProceed(finalData.getLiveStatus(), RequestType.PopularSearchList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalData.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity,
                                new CommonAlertDialogObject(
                                        DialogType.Alert,
                                        finalData.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (finalData.getPopularSearchListReps() == null) {
                        return;
                    }

                    // The cache is replaced only with a non-null list, then the overlay is rebuilt
                    // so the saved searches stay below the new keywords.
                    popularSearches.clear();
                    popularSearches.addAll(finalData.getPopularSearchListReps());
                    updateSearchList();
                }
            });
        }
    };

    /**
     * Rebuilds searchItems from scratch: cached keywords first, then saved searches read again
     * from the database for the EShop page, each group under its own title row. With 3 keywords
     * and 2 saved searches, the list holds 7 rows: title, 3 keywords, title, 2 searches.
     */
    private void updateSearchList() {//先清空在新增
        searchItems.clear();
        //熱門搜尋
        if (popularSearches.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, activity.getString(R.string.fragment_home_popular_search)));
            for (PopularSearchListRep data : popularSearches) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, data));
            }
        }
        //搜尋紀錄
        List<SearchRecordModel> allSearch = SearchRecordModelDAO.querySearchRecordModelByPage(activity, PageType.EShop.toString());
        searchRecords.clear();
        searchRecords.addAll(allSearch);
        if (searchRecords.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, activity.getString(R.string.fragment_home_search_record)));
            for (SearchRecordModel data : searchRecords) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, data));
            }
        }
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Created once in onViewCreated over searchItems; updateSearchList fills that list and
     * notifies this adapter.
     */
    private void initSearchRecyclerView() {
        searchAdapter = new SearchRecordObjectAdapter(activity, searchItems);
        searchAdapter.setItemClickListener(searchItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        commonSearchLayoutRecyclerview.setLayoutManager(layoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        // With nested scrolling off, this list does not pass its scrolling on to an enclosing
        // scrolling parent.
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    //===============================================================================================================================================================================

    public void loadNextPage() {
        // Appends a null footer only when the list is non-empty and does not already end in one,
        // so repeated calls never stack footers and an empty list gets none. refreshList then
        // sends nothing if isLoadingMore is already true, which is why callers set the flag only
        // after this returns.
        if (items.size() - 1 >= 0 && items.get(items.size() - 1) != null) {
            items.add(null);
            eShopRedeemAdapter.notifyItemInserted(items.size() - 1);
        }
        refreshList();
    }

    /**
     * After a failed page, clears isLoadingMore and removes the footer on the UI thread, so
     * scrolling can load the page again.
     */
    private void stopLoadingMore() {
        // With no activity the flag is still cleared, but the footer is left in place.
        if (activity == null) {
            isLoadingMore = false;
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLoadingMore = false;
                // Uses the same index rule as the response handler: the removed footer's index is
                // the new size.
                if (items.size() - 1 >= 0 && items.get(items.size() - 1) == null) {
                    items.remove(items.size() - 1);
                    eShopRedeemAdapter.notifyItemRemoved(items.size());
                }
            }
        });
    }

    /**
     * Central step for both the first load and paging: while no load-more is pending, it redraws
     * the grid, closes the refresh header and sends the advertising request or, once that has
     * finished, the next list request.
     */
    private void refreshList() {
        if (!isLoadingMore && eShopRedeemAdapter != null) {
            eShopRedeemAdapter.notifyDataSetChanged();
            isLoadingMore = false;
            ecouponShopRedeemFragmentPtrFrame.refreshComplete();
            if (isAdvertisingDone) {
                requestRedeemList();
            } else {
                requestAdvertising();
            }
        }
    }

    /**
     * Hides the keyboard, then restores the five views only if the list layout is GONE. It returns
     * true when it closed the overlay and false when the overlay was already closed.
     */
    public boolean hideSearchView() {
        if (ecouponShopRedeemFragmentSearchBtn != null) {
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ecouponShopRedeemFragmentSearchBtn.getWindowToken(), 0);
        }
        if (ecouponShopRedeemFragmentLinearlayout != null && ecouponShopRedeemFragmentLinearlayout.getVisibility() == View.GONE) {
            ecouponShopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
            commonSearchLayoutLayout.setVisibility(View.GONE);
            ecouponShopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
            ecouponShopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
            ecouponShopRedeemFragmentCancelBtn.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * The window is built once and kept; later calls only dismiss it, and onClick shows the same
     * window again right after.
     */
    private void togglePopupMenu() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            initMenuPopup();
        }
    }

    private void initMenuPopup() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.fragment_home_popup_menu, null);

        scanItem = view.findViewById(R.id.fragment_home_popup_menu_scan_tv);
        qrCodeItem = view.findViewById(R.id.fragment_home_popup_menu_qr_code_tv);
        newsItem = view.findViewById(R.id.fragment_home_popup_menu_news_tv);
        storyPushItem = view.findViewById(R.id.fragment_home_popup_menu_detective_push_tv);
        memberCardItem = view.findViewById(R.id.fragment_home_popup_menu_member_card_tv);
        reserveItem = view.findViewById(R.id.fragment_home_popup_menu_reserve_tv);

        scanItem.getTextView().setText(activity.getString(R.string.fragment_home_scan));
        scanItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.scan_pop, 0, 0, 0);
        qrCodeItem.getTextView().setText(activity.getString(R.string.fragment_home_qr_code));
        qrCodeItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.qrcode_pop1, 0, 0, 0);
        newsItem.getTextView().setText(activity.getString(R.string.fragment_home_news));
        newsItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.newspaper, 0, 0, 0);
        storyPushItem.getTextView().setText(activity.getString(R.string.fragment_home_detective_push));
        storyPushItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.detective_push, 0, 0, 0);
        memberCardItem.getTextView().setText(activity.getString(R.string.fragment_home_member_card));
        memberCardItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.member_card, 0, 0, 0);
        reserveItem.getTextView().setText(activity.getString(R.string.fragment_home_reserve));
        reserveItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_menu_reserve, 0, 0, 0);

        scanItem.setOnClickListener(menuClickListener);
        qrCodeItem.setOnClickListener(menuClickListener);
        newsItem.setOnClickListener(menuClickListener);
        storyPushItem.setOnClickListener(menuClickListener);
        memberCardItem.setOnClickListener(menuClickListener);
        reserveItem.setOnClickListener(menuClickListener);

        /*由dimens設置 6個選單寬度*/
        int content_width = activity.getResources().getDisplayMetrics().widthPixels / 2
                - getResources().getDimensionPixelOffset(R.dimen.fragment_home_menu_margin_end) * 2;
        // For example, a 2000 px tall screen gives 2000 * 0.38 / 5 * 6 = 912 px of height, while
        // the width is half the screen less twice the end margin.
        int content_high = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.38 / 5 * 6);
        popupWindow = new PopupWindow(view, content_width, content_high);
        // With a background and focus set, a touch outside the window or the back key dismisses
        // it, which runs the dismiss listener below.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        // Sets the badge dots right away; until now onResume has had only null rows to update.
        updateMenuBadges();
    }

    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Scan, QR code and member card need a stored account. Without one, a login prompt
            // appears and the method returns before dismissing, so the popup stays open.
            Intent intent = null;
            switch (view.getId()) {
                case R.id.fragment_home_popup_menu_scan_tv:
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.fragment_home_unable_to_use_feature_because_of_not_logged_in));
                        return;
                    }
                    intent = new Intent(activity, ScanActivity.class);
                    break;
                case R.id.fragment_home_popup_menu_qr_code_tv:
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.fragment_home_unable_to_use_feature_because_of_not_logged_in));
                        return;
                    }
                    intent = new Intent(activity, PersonQRCodeV2Activity.class);
                    break;
                case R.id.fragment_home_popup_menu_news_tv:
                    intent = new Intent(activity, NewsActivity.class);
                    break;
                case R.id.fragment_home_popup_menu_detective_push_tv:
                    intent = new Intent(activity, StoryPushRecordActivity.class);
                    break;
                case R.id.fragment_home_popup_menu_member_card_tv:
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.fragment_home_unable_to_use_feature_because_of_not_logged_in));
                        return;
                    }
                    intent = new Intent(activity, MemberLevelCardList.class);
                    break;
                case R.id.fragment_home_popup_menu_reserve_tv:
                    intent = new Intent(activity, ReserveManageAcrivity.class);
                    break;
                default:
                    break;
            }
            if (intent != null) {
                startActivity(intent);
            }
            // Every path that reaches here dismisses the popup, whether or not a screen was
            // opened.
            popupWindow.dismiss();
        }
    };
    /**
     * Sets the whole activity window's alpha: 0.95 while the menu is open, 1 after it is
     * dismissed.
     */
    public void setWindowAlpha(float alpha) {
        if (activity==null){
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
    /**
     * Shows each badge dot when its count from LocationManager is above zero and hides it as
     * INVISIBLE otherwise, which keeps the row's layout unchanged.
     */
    public void updateMenuBadges() {
        if (newsItem != null) {
            if (LocationManager.getInstance().getNewsCount() > 0) {
                newsItem.getDoc().setVisibility(View.VISIBLE);
            } else {
                newsItem.getDoc().setVisibility(View.INVISIBLE);
            }
        }
        if (reserveItem != null) {
            if (LocationManager.getInstance().getReserveCount() > 0) {
                reserveItem.getDoc().setVisibility(View.VISIBLE);
            } else {
                reserveItem.getDoc().setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 控制RecyclerView的參數
     */
    private int itemWidth = 0;
    /**
     * initRecyclerView computes itemSpacing and itemWidth from the screen width before the adapter
     * is given the image size.
     */
    private int itemSpacing = 0;
    /**
     * Number of grid columns; the span lookup gives full-width rows 2 spans to match this value.
     */
    private int spanCount = 2;
    private int prefetchCount = 20;//距離列表底部幾筆時載入下一頁

    //newGuide 新手導覽 ========================================================================================================================================
    private NavigationGuideView.NavigationGuideListener navigationViewListener = new NavigationGuideView.NavigationGuideListener() {
        @Override
        public void onGuideDismissed() {
            // An existing record is reused when there is one, and a new one is made otherwise;
            // either way it gets this page name and version 1 before being saved.
            NavigationViewModel model = NavigationViewModelDAO.getNavigationViewModelFirst(getContext(), pageName);
            if (model == null) {
                model = new NavigationViewModel();
            }
            model.setPage(pageName);
            model.setVersion("1");
            NavigationViewModelDAO.addNavigationViewModel(activity, model);

            // Removing the overlay from the decor view it was added to uncovers the window.
            rootLayout.removeView(navigationView);

            Intent navagationIntent = new Intent(activity, MainPageActivity.class);
            navagationIntent.putExtra("showStartPage", true);//回首頁
            // setFlags replaces any earlier flags before the others are added. With CLEAR_TOP and
            // SINGLE_TOP, a running MainPageActivity in the task is reused and receives this
            // intent, with showStartPage, through onNewIntent instead of a new instance being
            // created.
            navagationIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            navagationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            navagationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            navagationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(navagationIntent);
        }
    };
    //newGuide 新手導覽 ========================================================================================================================================
}
