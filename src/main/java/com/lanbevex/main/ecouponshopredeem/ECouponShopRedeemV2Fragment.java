/*
 * Shows a pull-to-refresh, two-column grid of redeemable shop items with an advertising row, a
 * search overlay of popular and recent keywords, and a dropdown menu of account shortcuts. A
 * refresh clears the list and paging cursor, then refreshContent asks for advertising first; once
 * an ad reply of any kind sets adsLoaded, it requests the item list one page at a time, using the
 * last item's id, create date and kind as the cursor. Scrolling near the end, or a list still
 * under 30 rows, adds a null footer row and calls loadMore, while the loadingMore and requesting
 * flags guard against overlapping page requests. The OkHttp callbacks parse replies on their own
 * thread and change the list and views only inside activity.runOnUiThread. Search taps and the
 * keyboard search action open a results screen and switch the header back to the grid view.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import scroll.LoadMoreScrollListener;

import app.widget.RecyclerUtils;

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
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.adapter.eshopredeem.EShopRedeemV2FragmentAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.AdvertisingModel;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemListV2Model;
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
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.eshopredeem.EShopRedeemListV2Rep;
import com.lanbevex.object.eshopredeem.EShopRedeemV2FragmentAdapterObject;
import com.lanbevex.widget.HomePopupWindowText;

import app.api.AdvertisingApi;
import app.api.PopularSearchApi;

import api.order.EShopRedeemListV2Api;

import util.DensityUtil;

import listener.ItemClickListener;

import guide.NavigationGuideView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseFragment;

public class ECouponShopRedeemV2Fragment extends BaseFragment {

    @BindView(R.id.ecoupon_shop_redeemv2_fragment_main_linearlayout)
    LinearLayout ecouponShopRedeemv2FragmentMainLinearlayout;
    @BindView(R.id.ecoupon_shop_redeemv2_fragment_record_btn)
    ImageView ecouponShopRedeemv2FragmentRecordBtn;
    @BindView(R.id.ecoupon_shop_redeemv2_fragment_search_btn)
    EditText ecouponShopRedeemv2FragmentSearchBtn;
    @BindView(R.id.ecoupon_shop_redeemv2_fragment_cancel_btn)
    TextView ecouponShopRedeemv2FragmentCancelBtn;
    @BindView(R.id.ecoupon_shop_redeemv2_fragment_scan_btn)
    ImageView ecouponShopRedeemv2FragmentScanBtn;
    @BindView(R.id.ecoupon_shop_redeemv2_fragment_linearlayout)
    LinearLayout ecouponShopRedeemv2FragmentLinearlayout;
    @BindView(R.id.ecoupon_shop_redeemv2_fragment_ptr_frame)
    PtrClassicFrameLayout ecouponShopRedeemv2FragmentPtrFrame;
    @BindView(R.id.ecoupon_shop_redeemv2_fragment_recyclerview)
    RecyclerView ecouponShopRedeemv2FragmentRecyclerview;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;

    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;


    //  Adapter
    private EShopRedeemV2FragmentAdapter shopRedeemAdapter;
    /**
     * Kept as a field because the scroll listener asks it for the last visible position, and the
     * span lookup is installed on it.
     */
    private GridLayoutManager gridManager;
    /**
     * Built on the first menu button tap and then reused; each later tap dismisses it before it is
     * shown again.
     */
    private PopupWindow popupWindow;
    /**
     * The six menu entries are kept so updateBadges can toggle their dots; they stay null until
     * createMenuPopup has run, and updateBadges checks for that.
     */
    private HomePopupWindowText scanItem;
    private HomePopupWindowText qrCodeItem;
    private HomePopupWindowText newsItem;
    private HomePopupWindowText storyPushItem;
    private HomePopupWindowText memberCardItem;
    private HomePopupWindowText reserveItem;

    /**
     * Backing list shared with the shop adapter. It can hold one AD row holding the ad list,
     * EShopRedeem rows, and a trailing null that serves as the loading footer.
     */
    private List<EShopRedeemV2FragmentAdapterObject> items = new ArrayList<>();
    /**
     * Paging cursor taken from the last loaded item; empty strings request the first page, and
     * each pull refresh resets all three.
     */
    private String lastId = "";
    private String lastCreateDate = "";
    private String lastKind = "";
    /**
     * Set when a page load starts and cleared when a non-empty page arrives, in stopLoadingMore,
     * or on refresh. While it is true, refreshContent returns at once, so no further request
     * starts.
     */
    private boolean loadingMore;
    /**
     * Set by requestShopList and cleared when the list reply is handled or fails; requestShopList
     * returns without a request while it is set.
     */
    private boolean requesting = false;
    private List<PopularSearchListRep> popularSearches = new ArrayList<>();
    private List<SearchRecordModel> recentSearches = new ArrayList<>();
    /**
     * Flat rows for the search list: a title row before each non-empty section, then one data row
     * per keyword or stored record.
     */
    private List<SearchRecordObject> searchItems = new ArrayList<>();
    private SearchRecordObjectAdapter searchAdapter = null;
    /**
     * Decides which request refreshContent sends next: false means advertising, true means the
     * item list. Every advertising outcome except a rejected live status sets it to true, so a
     * failed ad request still lets the list load.
     */
    private boolean adsLoaded = false;

    /**
     * Key under which the guide record is read and saved, so the guide is tracked per page.
     */
    private String pageName = "EShop";

    /**
     * The guide overlay and the window decor view it is added to; both stay null when the guide
     * was already seen.
     */
    private FrameLayout decorContainer = null;
    private NavigationGuideView navigationView = null;
    /**
     * Scroll paging starts once the last visible row is within this many rows of the end. With 40
     * rows and the last visible at position 20, 40 - 20 = 20 is not above 20, so a page is
     * requested.
     */
    private int prefetchCount = 20;

    /**
     * Item rows take one of these columns; ad and footer rows take all of them through the span
     * lookup.
     */
    private int spanCount = 2;
    /**
     * Both set in setupShopRecycler from the screen width and a 6 dp padding.
     */
    private int itemWidth = 0;
    private int itemPadding = 0;

    /**
     * Opens the detail screen for a tapped shop row. Kind "1" sends the redeem setting id and
     * third-party serial, kind "2" sends the product store map id; AD rows and other kinds do
     * nothing.
     */
    private ItemClickListener shopItemListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {
        }

        @Override
        public void onItemClick(View v) {
            Intent intent;
            // The adapter stores the row position in the view tag; -1 means the view has no valid
            // row.
            int position = (int) v.getTag();
            if (position == -1) {
                return;
            }
            if (items.get(position).getType() == EShopRedeemV2FragmentAdapterObject.Type.EShopRedeem) {
                EShopRedeemListV2Rep eShopRedeemListV2Rep = (EShopRedeemListV2Rep) items.get(position).getObject();
                if ("1".equals(eShopRedeemListV2Rep.getKind())) {
                    intent = new Intent(activity, EShopRedeemInformationActivity.class);
                    intent.putExtra("FUN_EShopRedeemSetting_ID", eShopRedeemListV2Rep.getFUNEShopRedeemSettingID());
                    intent.putExtra("Product_Sernum_ThirdParty", eShopRedeemListV2Rep.getProductSernumThirdParty());
                    startActivity(intent);
                } else if ("2".equals(eShopRedeemListV2Rep.getKind())) {
                    intent = new Intent(activity, EShopRedeemProductInformationActivity.class);
                    intent.putExtra("ORD_ECProductStoreMap_ID", eShopRedeemListV2Rep.getORDECProductStoreMapID());
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Opens search results for a tapped keyword, taking the text from a popular keyword or from a
     * stored record; any other row object is ignored.
     */
    private ItemClickListener searchItemListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {
        }

        @Override
        public void onItemClick(View v) {
            int position = (int) v.getTag();
            if (position == -1) {
                return;
            }
            SearchRecordObject searchRecordObject = searchItems.get(position);
            if (searchRecordObject.getObject() instanceof PopularSearchListRep) {
                PopularSearchListRep popularSearchListRep = (PopularSearchListRep) searchRecordObject.getObject();
                Intent intent = new Intent(activity, EShopredeemV2SearchResultActivity.class);
                intent.putExtra("SearchText", popularSearchListRep.getKeyword());
                startActivity(intent);
                // Same view switch as the cancel button and restoreMainLayout: grid shown, search
                // overlay hidden, scan and record buttons back, cancel hidden.
                ecouponShopRedeemv2FragmentLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                ecouponShopRedeemv2FragmentScanBtn.setVisibility(View.VISIBLE);
                ecouponShopRedeemv2FragmentRecordBtn.setVisibility(View.VISIBLE);
                ecouponShopRedeemv2FragmentCancelBtn.setVisibility(View.GONE);
            } else if (searchRecordObject.getObject() instanceof SearchRecordModel) {
                SearchRecordModel searchRecordModel = (SearchRecordModel) searchRecordObject.getObject();
                Intent intent = new Intent(activity, EShopredeemV2SearchResultActivity.class);
                intent.putExtra("SearchText", searchRecordModel.getValue());
                startActivity(intent);
                ecouponShopRedeemv2FragmentLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                ecouponShopRedeemv2FragmentScanBtn.setVisibility(View.VISIBLE);
                ecouponShopRedeemv2FragmentRecordBtn.setVisibility(View.VISIBLE);
                ecouponShopRedeemv2FragmentCancelBtn.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Runs when the guide is closed: saves the record for pageName with version "1" so
     * onViewCreated skips the guide from then on, removes the overlay, and brings MainPageActivity
     * forward with showStartPage set.
     */
    private NavigationGuideView.NavigationGuideListener navigationListener = new NavigationGuideView.NavigationGuideListener() {
        @Override
        public void onGuideDismissed() {
            NavigationViewModel navigationViewModel = NavigationViewModelDAO.getNavigationViewModelFirst(ECouponShopRedeemV2Fragment.this.getContext(), pageName);
            // No stored record yet on first run, so a new one is created and filled in before
            // saving.
            if (navigationViewModel == null) {
                navigationViewModel = new NavigationViewModel();
            }
            navigationViewModel.setPage(pageName);
            navigationViewModel.setVersion("1");
            NavigationViewModelDAO.addNavigationViewModel(activity, navigationViewModel);
            decorContainer.removeView(navigationView);
            Intent intent = new Intent(activity, MainPageActivity.class);
            intent.putExtra("showStartPage", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    };

    /**
     * Called before showAsDropDown on each tap; the popup field stays set after dismissal, so only
     * the first call builds it.
     */
    private void toggleMenuPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            createMenuPopup();
        }
    }

    /**
     * Sizes grid cells from the screen width and wires the adapter, layout manager and paging
     * listener. If dpToPx returns 18 px on a 1080 px screen, itemWidth is 1080 / 2 - 18 * 2 = 504.
     */
    private void setupShopRecycler() {
        //Create product adapter for recyclerView
        itemPadding = DensityUtil.dpToPx(activity, 6);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        itemWidth = dm.widthPixels / spanCount - itemPadding * 2;
        shopRedeemAdapter = new EShopRedeemV2FragmentAdapter(activity, items);
        shopRedeemAdapter.setItemClickListener(shopItemListener);
        // Ad rows span both columns, so they get the full screen width while item images get the
        // per-column width.
        shopRedeemAdapter.setAdWidth(dm.widthPixels);
        shopRedeemAdapter.setImageSize(itemWidth);
        shopRedeemAdapter.setPtrFrameLayout(ecouponShopRedeemv2FragmentPtrFrame);
        shopRedeemAdapter.setRecyclerView(ecouponShopRedeemv2FragmentRecyclerview);

        gridManager = new GridLayoutManager(activity, spanCount);
        ecouponShopRedeemv2FragmentRecyclerview.setLayoutManager(gridManager);
        ecouponShopRedeemv2FragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ecouponShopRedeemv2FragmentRecyclerview.setAdapter(shopRedeemAdapter);
        // With no extra view cache, rows scrolled back into view are rebound by the adapter
        // instead of being reused as they were.
        ecouponShopRedeemv2FragmentRecyclerview.setItemViewCacheSize(0);
        ecouponShopRedeemv2FragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll paging is off for lists under 10 rows; short lists are filled by the list
                // callback, which keeps loading while the list has fewer than 30 rows.
                if (items.size() < 10) {
                    return;
                }
                int lastVisiblePosition = gridManager.findLastVisibleItemPosition();
                int itemCount = items.size();
                if (itemCount - prefetchCount <= lastVisiblePosition ) {
                    if (!loadingMore) {
                        // loadMore runs before loadingMore is set because loadMore calls
                        // refreshContent, which returns without a request when loadingMore is
                        // already true.
                        loadMore();
                        loadingMore = true;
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
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The null footer and the AD row take the full width, so they sit on their own
                // line; every shop item takes one column.
                if (items.get(position) == null) {
                    return spanCount;
                }
                if (items.get(position).getType() == EShopRedeemV2FragmentAdapterObject.Type.AD) {
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * Rebuilds searchItems from popularSearches and the records stored for the EShopEC page; an
     * empty section gets no title row. searchAdapter must already exist, so setupSearchRecycler
     * has to run first.
     */
    private void refreshSearchRecords() {
        searchItems.clear();
        if (popularSearches.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, activity.getString(R.string.text_popular_search)));
            for (PopularSearchListRep popularSearchListRep : popularSearches) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, popularSearchListRep));
            }
        }
        recentSearches.clear();
        // Recent searches are read from the local database on every rebuild, so a keyword saved by
        // the search action shows the next time the overlay opens.
        recentSearches.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(activity, PageType.EShopEC.toString()));
        if (recentSearches.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, activity.getString(R.string.text_search_record)));
            for (SearchRecordModel searchRecordModel : recentSearches) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, searchRecordModel));
            }
        }
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Inflates the menu layout, labels the six entries with text and icons, and sizes the popup
     * relative to the screen.
     */
    private void createMenuPopup() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View inflate = inflater.inflate(R.layout.home_menuitem_popupwindow_grid_layout, null);

        scanItem = inflate.findViewById(R.id.item_scan_btn);
        qrCodeItem = inflate.findViewById(R.id.item_qrcod_btn);
        newsItem = inflate.findViewById(R.id.item_news_btn);
        storyPushItem = inflate.findViewById(R.id.item_story_push_btn);
        memberCardItem = inflate.findViewById(R.id.item_membercard_btn);
        reserveItem = inflate.findViewById(R.id.item_reserve_btn);

        //Fill up the content, set click listener
        scanItem.getTextView().setText(activity.getString(R.string.scan_title));
        scanItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.mipmap.qr_code_18dp, 0, 0, 0);
        qrCodeItem.getTextView().setText(activity.getString(R.string.qr_code_title));
        qrCodeItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.mipmap.qr_pic_18dp, 0, 0, 0);
        newsItem.getTextView().setText(activity.getString(R.string.store_news_title));
        newsItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.mipmap.news_18dp, 0, 0, 0);
        storyPushItem.getTextView().setText(activity.getString(R.string.story_push_record_title));
        storyPushItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.mipmap.view_list_18dp, 0, 0, 0);
        memberCardItem.getTextView().setText(activity.getString(R.string.card_pocket_title));
        memberCardItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.mipmap.card_pocket_18dp, 0, 0, 0);
        reserveItem.getTextView().setText(activity.getString(R.string.reserve_list));
        reserveItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.mipmap.reserve_18dp, 0, 0, 0);

        scanItem.setOnClickListener(menuClickListener);
        qrCodeItem.setOnClickListener(menuClickListener);
        newsItem.setOnClickListener(menuClickListener);
        storyPushItem.setOnClickListener(menuClickListener);
        memberCardItem.setOnClickListener(menuClickListener);
        reserveItem.setOnClickListener(menuClickListener);

        // Width is half the screen less two margins; height is 0.38 * heightPixels / 5 * 6,
        // truncated. On a 1920 px tall screen that is 729.6 / 5 * 6 = 875.52, so 875 px.
        int width = (activity.getResources().getDisplayMetrics().widthPixels / 2) - (getResources().getDimensionPixelOffset(R.dimen.fivePixels) * 2);
        int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.38 / 5 * 6);
        popupWindow = new PopupWindow(inflate, width, height);
        // A background drawable together with focusable lets a touch outside the popup or the back
        // key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.95 window dimming applied when the popup is shown.
                setWindowAlpha(1f);
            }
        });
        // Sets the unread dots as soon as the entries exist; onResume refreshes them afterwards.
        updateBadges();
    }

    /**
     * Scan, QR code and member card need a stored user account; without one a toast is shown and
     * the method returns early, leaving the popup open. News, push record and reserve open
     * directly.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = null;
            switch (v.getId()) {
                case R.id.item_scan_btn:
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        app.image.ToastUtil.showToast(activity, activity.getString(R.string.warnning_for_login_2));
                        return;
                    }
                    intent = new Intent(activity, ScanActivity.class);
                    break;
                case R.id.item_qrcod_btn:
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        app.image.ToastUtil.showToast(activity, activity.getString(R.string.warnning_for_login_2));
                        return;
                    }
                    intent = new Intent(activity, PersonQRCodeV2Activity.class);
                    break;
                case R.id.item_news_btn:
                    intent = new Intent(activity, NewsActivity.class);
                    break;
                case R.id.item_story_push_btn:
                    intent = new Intent(activity, StoryPushRecordActivity.class);
                    break;
                case R.id.item_membercard_btn:
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        app.image.ToastUtil.showToast(activity, activity.getString(R.string.warnning_for_login_2));
                        return;
                    }
                    intent = new Intent(activity, MemberLevelCardList.class);
                    break;
                case R.id.item_reserve_btn:
                    intent = new Intent(activity, ReserveManageAcrivity.class);
                    break;
                default:

            }
            if (intent != null) {
                startActivity(intent);
            }
            // Reached after every handled tap, so the popup closes and the dismiss listener
            // restores full window alpha.
            popupWindow.dismiss();
        }
    };

    /**
     * Configures the pull header and starts the first load through the same path a manual pull
     * takes.
     */
    private void setupPullRefresh() {
        ecouponShopRedeemv2FragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        ecouponShopRedeemv2FragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
                // Can't refresh if not scrolled top
                return RecyclerUtils.isScrolledToTop(ecouponShopRedeemv2FragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // While a page request is still pending the pull is closed without a reset, so
                // its reply is not appended to a cleared list.
                if (requesting) {
                    ecouponShopRedeemv2FragmentPtrFrame.refreshComplete();
                    return;
                }
                // All three flags are cleared before refreshContent, since a leftover loadingMore
                // would block the new request.
                loadingMore = false;
                adsLoaded = false;
                requesting = false;
                // The list and cursor are reset before the request so the first page comes back
                // with empty cursor strings.
                items.clear();
                shopRedeemAdapter.notifyDataSetChanged();
                lastId = "";
                lastCreateDate = "";
                lastKind = "";
                refreshContent();
            }
        });
        // Pull feel settings; with setPullToRefresh(false) the refresh starts on release, and the
        // header stays visible until refreshComplete is called.
        ecouponShopRedeemv2FragmentPtrFrame.setResistance(1.7f);
        ecouponShopRedeemv2FragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        ecouponShopRedeemv2FragmentPtrFrame.setDurationToClose(200);
        ecouponShopRedeemv2FragmentPtrFrame.setDurationToCloseHeader(500);
        ecouponShopRedeemv2FragmentPtrFrame.setPullToRefresh(false);
        ecouponShopRedeemv2FragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        // The automatic refresh after 100 ms sends the first load through onRefreshBegin, so it
        // gets the same reset as a manual pull.
        ecouponShopRedeemv2FragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                ecouponShopRedeemv2FragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Sets up the keyword list in a plain vertical layout; it scrolls inside its parent, so nested
     * scrolling is off.
     */
    private void setupSearchRecycler() {
        searchAdapter = new SearchRecordObjectAdapter(activity, searchItems);
        searchAdapter.setItemClickListener(searchItemListener);
        LinearLayoutManager searchLinearLayoutManager = new LinearLayoutManager(activity);
        commonSearchLayoutRecyclerview.setLayoutManager(searchLinearLayoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    /**
     * Handles one page of the item list. Failures clear the flags and footer; a good reply is
     * appended to items and moves the cursor forward.
     */
    private okhttp3.Callback shopListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            requesting = false;
            stopLoadingMore();
            // The offline message is sent only when there is no network; other transport failures
            // just reset the paging state.
            if (!app.image.NetworkUtil2.isNetworkAvailable(activity)) {
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                requesting = false;
                stopLoadingMore();
                handler.sendEmptyMessage(1);
                return;
            }

            // With the activity gone, the reply is dropped before parsing and nothing is posted to
            // the UI thread.
            if (activity == null) {
                return;
            }

            EShopRedeemListV2Model parsedModel;
            try {
                // Parsing runs on the callback thread; a read or JSON error leaves the model null,
                // and the UI thread then shows the load-failure dialog.
                parsedModel = new Gson().fromJson(response.body().string(), EShopRedeemListV2Model.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final EShopRedeemListV2Model shopListModel = parsedModel;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requesting = false;
                    if (shopListModel == null) {
                        stopLoadingMore();
                        app.image.DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.get_reummerce_data_fail), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When canProceed rejects the live status, the reply is not applied.
                    if (!canProceed(shopListModel.getLiveStatus(), RequestType.EShopRedeemListV2)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(shopListModel.getErrorMsg())) {
                        stopLoadingMore();
                        app.image.DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, shopListModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A reply that arrives while adsLoaded is false, for example after a refresh
                    // started, is not appended; refreshContent requests advertising first in that
                    // state and the list again afterwards.
                    if (!adsLoaded) {
                        return;
                    }

                    // The footer is removed before appending so new rows follow the last real
                    // item; after removal, items.size() equals the removed index passed to
                    // notifyItemRemoved.
                    if (items.size() - 1 >= 0 && items.get(items.size() - 1) == null) {
                        items.remove(items.size() - 1);
                        shopRedeemAdapter.notifyItemRemoved(items.size());
                    }

                    // With 20 rows and a page of 10, rows 20 to 29 are added and the adapter is
                    // told about 10 inserts starting at 20.
                    int valueStartAtSize = items.size();
                    for (EShopRedeemListV2Rep eShopRedeemListV2Rep : shopListModel.getEShopRedeemListV2Reps()) {
                        items.add(new EShopRedeemV2FragmentAdapterObject(EShopRedeemV2FragmentAdapterObject.Type.EShopRedeem, eShopRedeemListV2Rep));
                    }
                    // The cursor comes from the last row only if it is a shop item. Kind "1" uses
                    // the setting id and kind "2" the product store map id; another kind keeps the
                    // previous id but still updates date and kind.
                    if (items.size() > 0 && items.get(items.size() - 1).getType() == EShopRedeemV2FragmentAdapterObject.Type.EShopRedeem) {
                        EShopRedeemListV2Rep eShopRedeemListV2Rep = (EShopRedeemListV2Rep) items.get(items.size() - 1).getObject();
                        if ("1".equals(eShopRedeemListV2Rep.getKind())) {                                   //  1: 電子優惠券
                            lastId = eShopRedeemListV2Rep.getFUNEShopRedeemSettingID();
                        } else if ("2".equals(eShopRedeemListV2Rep.getKind())) {                            //  2: 進銷存商品
                            lastId = eShopRedeemListV2Rep.getORDECProductStoreMapID();
                        }
                        lastCreateDate = eShopRedeemListV2Rep.getCreateDate();
                        lastKind = eShopRedeemListV2Rep.getKind();
                    }

                    shopRedeemAdapter.notifyItemRangeInserted(valueStartAtSize, items.size() - valueStartAtSize);

                    // An empty page leaves loadingMore true, so neither scrolling nor the fill
                    // check below requests again until a pull refresh resets it.
                    if (shopListModel.getEShopRedeemListV2Reps().size() > 0) {
                        loadingMore = false;
                    }

                    ecouponShopRedeemv2FragmentPtrFrame.refreshComplete();

                    // Keeps fetching while the list is short. With pages of 10 and one AD row, 11
                    // and then 21 rows trigger more pages, and loading stops at 31.
                    if (items.size() < 30) {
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
     * Handles the ad request. Every outcome except a rejected live status sets adsLoaded and calls
     * refreshContent, which now moves on to the item list.
     */
    private okhttp3.Callback advertisingCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            if (!app.image.NetworkUtil2.isNetworkAvailable(activity)) {
                handler.sendEmptyMessage(1);
            }
            // Set before the activity check, so even a dropped callback lets a later
            // refreshContent go on to the list.
            adsLoaded = true;              //  Even if it fails, we have to proceed.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshContent();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                adsLoaded = true;              //  Even if it fails, we have to proceed.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshContent();
                    }
                });
                return;
            }

            AdvertisingModel parsedModel;
            try {
                parsedModel = new Gson().fromJson(response.body().string(), AdvertisingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final AdvertisingModel advertisingModel = parsedModel;

            if (activity == null) {
                return;
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (advertisingModel == null) {
                        //  failed, still proceed with processing
                        adsLoaded = true;
                        refreshContent();
                        return;
                    }

                    if (!canProceed(advertisingModel.getLiveStatus(), RequestType.GetAdvertising)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(advertisingModel.getErrorMsg())) {
                        app.image.DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, advertisingModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        //  failed, still proceed with processing
                        adsLoaded = true;
                        refreshContent();
                        return;
                    }

                    if (advertisingModel.getAdvertisingReps() == null) {
                        //  failed, still proceed with processing
                        adsLoaded = true;
                        refreshContent();
                        return;
                    } else {
                        // needInsert becomes true when items already holds an AD row, and in that
                        // case no second AD row is added.
                        boolean needInsert = false;
                        if (items != null && items.size() > 0) {
                            for (EShopRedeemV2FragmentAdapterObject homeFragmentAdapterObject : items) {
                                // the list may hold null placeholders for the loading footer
                                if (homeFragmentAdapterObject == null) {
                                    continue;
                                }
                                if (homeFragmentAdapterObject.getType() == EShopRedeemV2FragmentAdapterObject.Type.AD) {
                                    needInsert = true;
                                    break;
                                }
                            }
                        }

                        // An empty ad list adds no row. After a refresh items is empty, so the AD
                        // row becomes the first row and the shop items follow it.
                        if (advertisingModel.getAdvertisingReps().size() > 0) {
                            if (!needInsert) {
                                items.add(new EShopRedeemV2FragmentAdapterObject(EShopRedeemV2FragmentAdapterObject.Type.AD, advertisingModel.getAdvertisingReps()));
                            }
                        }
                        adsLoaded = true;
                        refreshContent();
                    }
                }
            });
        }
    };

    /**
     * Loads popular keywords for the search overlay; only a reply with a non-null list replaces
     * popularSearches and rebuilds the rows.
     */
    private okhttp3.Callback popularSearchCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Unlike the other callbacks, this sends the handler message on any transport failure,
            // without checking the network.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            PopularSearchListModel parsedModel;
            try {
                parsedModel = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final PopularSearchListModel popularSearchListModel = parsedModel;

            if (activity == null) {
                return;
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (popularSearchListModel == null) {
                        app.image.DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.get_reummerce_data_fail), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!canProceed(popularSearchListModel.getLiveStatus(), RequestType.PopularSearchList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(popularSearchListModel.getErrorMsg())) {
                        app.image.DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, popularSearchListModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (popularSearchListModel.getPopularSearchListReps() != null) {
                        popularSearches.clear();
                        popularSearches.addAll(popularSearchListModel.getPopularSearchListReps());
                        refreshSearchRecords();
                    }
                }
            });
        }
    };

    /**
     * Re-sends the request that matches the given type. For the item list, requesting is cleared
     * first because requestShopList returns without a request while it is set.
     */
    @Override
    public void onRequestComplete(RequestType requestType) {
        switch (requestType) {
            case EShopRedeemListV2:
                requesting = false;
                requestShopList();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated views; every other method that touches them relies on this having
        // run.
        View view = inflater.inflate(R.layout.ecoupon_shop_redeem_v2_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the menu dots on each return to the page; this does nothing until the popup
        // has been built.
        updateBadges();
    }

    @OnClick({R.id.ecoupon_shop_redeemv2_fragment_record_btn, R.id.ecoupon_shop_redeemv2_fragment_search_btn, R.id.ecoupon_shop_redeemv2_fragment_scan_btn,
            R.id.ecoupon_shop_redeemv2_fragment_main_linearlayout, R.id.common_search_layout_linearlayout,
            R.id.ecoupon_shop_redeemv2_fragment_cancel_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ecoupon_shop_redeemv2_fragment_record_btn:
                // The record screen needs a stored user account; without one a login toast is
                // shown.
                if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                    app.image.ToastUtil.showToast(activity, activity.getString(R.string.warning_for_login));
                    return;
                }
                intent = new Intent(activity, EShopRedeemV2RecordActivity.class);
                startActivity(intent);
                break;
            case R.id.ecoupon_shop_redeemv2_fragment_search_btn:
                // Asks for popular keywords and right away lists the stored recent searches; the
                // popular section appears when the reply arrives.
                requestPopularSearch();
                refreshSearchRecords();
                ecouponShopRedeemv2FragmentSearchBtn.setFocusableInTouchMode(true);
                ecouponShopRedeemv2FragmentSearchBtn.requestFocus();
                ecouponShopRedeemv2FragmentLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                ecouponShopRedeemv2FragmentScanBtn.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the record button's space, so the search field
                // does not shift.
                ecouponShopRedeemv2FragmentRecordBtn.setVisibility(View.INVISIBLE);
                ecouponShopRedeemv2FragmentCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.ecoupon_shop_redeemv2_fragment_scan_btn:
                toggleMenuPopup();
                // Moves the popup left by half the screen width less the button width. With 1080
                // px and a 96 px button the x offset is -(540 - 96) = -444.
                popupWindow.showAsDropDown(view, -(activity.getResources().getDisplayMetrics().widthPixels / 2 - view.getMeasuredWidth()), 0);
                // Dims the window slightly while the popup is open; the dismiss listener sets it
                // back to 1.
                setWindowAlpha(0.95f);
                break;
            case R.id.ecoupon_shop_redeemv2_fragment_main_linearlayout:
                restoreMainLayout();
                break;
            case R.id.common_search_layout_linearlayout:
            case R.id.ecoupon_shop_redeemv2_fragment_cancel_btn:
                // Leaving search hides the keyboard, clears the text and switches the view back to
                // the grid.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ecouponShopRedeemv2FragmentSearchBtn.getWindowToken(), 0);
                ecouponShopRedeemv2FragmentSearchBtn.setText("");
                ecouponShopRedeemv2FragmentLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                ecouponShopRedeemv2FragmentScanBtn.setVisibility(View.VISIBLE);
                ecouponShopRedeemv2FragmentRecordBtn.setVisibility(View.VISIBLE);
                ecouponShopRedeemv2FragmentCancelBtn.setVisibility(View.GONE);
                break;
            default:
        }
    }

    /**
     * setupShopRecycler runs before setupPullRefresh because the delayed automatic refresh
     * notifies shopRedeemAdapter; setupSearchRecycler must run before any refreshSearchRecords
     * call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        setupShopRecycler();
        setupPullRefresh();
        setupSearchRecycler();

        ecouponShopRedeemv2FragmentSearchBtn.setHint(activity.getString(R.string.ecoupon_shop_redeem_fragment_search_btn_text));
        ecouponShopRedeemv2FragmentSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For the search action with text present: saves the keyword as a recent search
                // for the EShopEC page, opens the results screen, restores the grid and clears the
                // field. Any search action returns true so the keyboard event is consumed; other
                // actions return false.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (!TextUtils.isEmpty(ecouponShopRedeemv2FragmentSearchBtn.getText().toString())) {
                        if (TextUtils.isEmpty(ecouponShopRedeemv2FragmentSearchBtn.getText().toString())) {
                            return true;
                        }
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(ecouponShopRedeemv2FragmentSearchBtn.getText().toString());
                        searchRecordModel.setPage(PageType.EShopEC.toString());
                        SearchRecordModelDAO.addSearchRecordModel(activity, searchRecordModel);

                        String keyword = ecouponShopRedeemv2FragmentSearchBtn.getText().toString();
                        Intent intent = new Intent(activity, EShopredeemV2SearchResultActivity.class);
                        intent.putExtra("SearchText", keyword);
                        startActivity(intent);
                        ecouponShopRedeemv2FragmentLinearlayout.setVisibility(View.VISIBLE);
                        commonSearchLayoutLayout.setVisibility(View.GONE);
                        ecouponShopRedeemv2FragmentScanBtn.setVisibility(View.VISIBLE);
                        ecouponShopRedeemv2FragmentRecordBtn.setVisibility(View.VISIBLE);
                        ecouponShopRedeemv2FragmentCancelBtn.setVisibility(View.GONE);
                        ecouponShopRedeemv2FragmentSearchBtn.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
        NavigationViewModel navigationViewModel = NavigationViewModelDAO.getNavigationViewModelFirst(getContext(), pageName);
        // The guide is skipped only when a stored record for this page has version "1"; a missing
        // record or another version shows it.
        if (navigationViewModel != null && "1".equals(navigationViewModel.getVersion())){
        }else {
            navigationView = new NavigationGuideView(activity, NavigationGuideView.GuideType.EShop);
            navigationView.setNavigationViewAllViewListener(navigationListener);
            // The overlay goes on the window decor view so it covers the whole screen, not just
            // this fragment.
            decorContainer = (FrameLayout) activity.getWindow().getDecorView();
            decorContainer.addView(navigationView);
        }
    }

    // Leaves the search view; returns true if it was open
    public boolean restoreMainLayout() {
        // The null checks let this run before the views are bound; with no bound views it hides
        // nothing and returns false.
        if (ecouponShopRedeemv2FragmentSearchBtn != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ecouponShopRedeemv2FragmentSearchBtn.getWindowToken(), 0);
        }

        if (ecouponShopRedeemv2FragmentLinearlayout != null && ecouponShopRedeemv2FragmentLinearlayout.getVisibility() == View.GONE) {
            ecouponShopRedeemv2FragmentLinearlayout.setVisibility(View.VISIBLE);
            commonSearchLayoutLayout.setVisibility(View.GONE);
            ecouponShopRedeemv2FragmentScanBtn.setVisibility(View.VISIBLE);
            ecouponShopRedeemv2FragmentRecordBtn.setVisibility(View.VISIBLE);
            ecouponShopRedeemv2FragmentCancelBtn.setVisibility(View.GONE);
            return true;
        }

        return false;
    }

    public void scrollToTop() {
        // Does nothing when the view is not bound.
        if (ecouponShopRedeemv2FragmentRecyclerview != null)
            ecouponShopRedeemv2FragmentRecyclerview.scrollToPosition(0);
    }

    /**
     * Adds a null footer only when the list is non-empty and does not already end in one, then
     * calls refreshContent. Callers set loadingMore only after this call so refreshContent still
     * issues the request.
     */
    public void loadMore() {
        if (items.size() - 1 >= 0 && items.get(items.size() - 1) != null) {
            items.add(null);
            shopRedeemAdapter.notifyItemInserted(items.size() - 1);
        }
        refreshContent();
    }

    /**
     * After a failed page, clears loadingMore and removes the loading footer on the UI thread, so
     * scrolling can load the page again.
     */
    private void stopLoadingMore() {
        // Without an activity there is no UI thread to post to, so only the flag is cleared and
        // any footer stays in place.
        if (activity == null) {
            loadingMore = false;
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingMore = false;
                if (items.size() - 1 >= 0 && items.get(items.size() - 1) == null) {
                    items.remove(items.size() - 1);
                    shopRedeemAdapter.notifyItemRemoved(items.size());
                }
            }
        });
    }

    /**
     * Sends at most one list request at a time, first cancelling any pending call with the list
     * tag, and passes the current cursor.
     */
    private void requestShopList() {
        if (requesting)
            return;
        requesting = true;
        OkHttp3Util.cancelCallWithTag("EShopRedeemListV2");
        EShopRedeemListV2Api.getEShopRedeemListV2(activity, shopListCallback, lastId, lastCreateDate, lastKind, "");
    }

    private void requestAdvertising() {
        // Cleared here so refreshContent keeps asking for ads rather than the list until this
        // reply sets it again.
        adsLoaded = false;
        AdvertisingApi.fetchAdvertising(activity, advertisingCallback, "9");
    }

    private void requestPopularSearch() {
        PopularSearchApi.fetchPopularSearchList(activity, popularSearchCallback, "10");
    }

    /**
     * Single step used by refresh, paging and the ad callback: it does nothing while loadingMore
     * is set or before the adapter exists, closes the pull header, then asks for the list if ads
     * are done or for ads if not.
     */
    private void refreshContent() {
        if (loadingMore)
            return;

        if (shopRedeemAdapter == null)
            return;
        shopRedeemAdapter.notifyDataSetChanged();
        loadingMore = false;
        ecouponShopRedeemv2FragmentPtrFrame.refreshComplete();

        if (adsLoaded)
            requestShopList();
        else
            requestAdvertising();
    }

    /**
     * Restarts loading from the advertising step when no rows are present; the cursor is left as
     * it is.
     */
    public void requestAdsIfEmpty() {
        if (items.size() == 0)
            requestAdvertising();
    }

    @Override
    public void onPostLoad() {
        super.onPostLoad();
    }

    /**
     * Changes the alpha of the whole activity window; with no activity it does nothing.
     */
    public void setWindowAlpha(float alpha) {
        if (activity == null)
            return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Shows each menu dot when its unread count is above zero and hides it otherwise; INVISIBLE
     * keeps the dot's space so the entry layout does not change.
     */
    public void updateBadges() {
        if (newsItem != null) {
            if (LocationManager.getInstance().getUnreadNewsCount() > 0) {
                newsItem.getDoc().setVisibility(View.VISIBLE);
            }else {
                newsItem.getDoc().setVisibility(View.INVISIBLE);
            }
        }
        if (reserveItem != null) {
            if (LocationManager.getInstance().getUnreadReserveCount() > 0) {
                reserveItem.getDoc().setVisibility(View.VISIBLE);
            }else {
                reserveItem.getDoc().setVisibility(View.INVISIBLE);
            }
        }
    }

}
