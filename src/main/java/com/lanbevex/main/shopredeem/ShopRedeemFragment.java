/*
 * Shows a two-column grid of redeemable shop items with pull-to-refresh and paged loading, plus a
 * search panel, a drop-down menu and a one-time guide overlay. Each load runs in two steps: while
 * isDataLoaded is false, refreshOrLoadData fetches advertising, and that callback adds one
 * full-width AD entry, sets isDataLoaded and calls refreshOrLoadData again, which then fetches a
 * page of the list. Pages are chained by a cursor (lastSettingId, lastCreateDate) taken from the
 * last item received, and a null entry at the end of shopRedeemItems stands for the loading
 * footer. isLoadingMore and isRequesting stop a second page request from starting while one is
 * pending, and a refresh resets both. Network callbacks parse JSON with Gson and post list and
 * adapter changes to the UI thread.
 */
package com.lanbevex.main.shopredeem;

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
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.AdvertisingModel;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.ShopRedeemListModel;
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
import com.lanbevex.object.ShopRedeemFragmentAdapterObject;
import com.lanbevex.object.ShopRedeemListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.widget.HomePopupWindowText;

import app.api.ShopRedeemListApi;
import app.api.AdvertisingApi;
import app.api.PopularSearchApi;

import util.DensityUtil;

import listener.ItemClickListener;

import guide.NavigationGuideView;

import app.image.DialogUtil;
import app.image.NetworkUtil2;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseFragment;

/**
 * Uses the activity and handler fields inherited from BaseFragment; most callbacks check activity
 * for null before posting work to the UI thread.
 */
public class ShopRedeemFragment extends BaseFragment {


    @BindView(R.id.shopRedeemFragmentCancelBtn)
    TextView shopRedeemFragmentCancelBtn;
    @BindView(R.id.shopRedeemFragmentSearchBtn)
    EditText shopRedeemFragmentSearchBtn;
    @BindView(R.id.shopRedeemFragmentScanBtn)
    ImageView shopRedeemFragmentScanBtn;
    @BindView(R.id.shopRedeemFragmentRecordBtn)
    ImageView shopRedeemFragmentRecordBtn;




    @BindView(R.id.shopRedeemFragmentLinearlayout)
    LinearLayout shopRedeemFragmentLinearlayout;



    @BindView(R.id.commonSearchLayoutLayout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.commonSearchLayoutRecyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.shopRedeemFragmentRecyclerview)
    RecyclerView shopRedeemFragmentRecyclerview;
    @BindView(R.id.commonSearchLayoutLinearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.shopRedeemFragmentMainLinearlayout)
    LinearLayout shopRedeemFragmentMainLinearlayout;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.shopRedeemFragmentPtrFrame)
    PtrClassicFrameLayout shopRedeemFragmentPtrFrame;

    /**
     * Menu rows exist only after the popup is first built, so they stay null until the scan button
     * is tapped; updateBadgeVisibility checks for that.
     */
    private HomePopupWindowText scanMenuItem;
    private HomePopupWindowText qrCodeMenuItem;
    private HomePopupWindowText newsMenuItem;
    private HomePopupWindowText storyPushMenuItem;
    private HomePopupWindowText memberCardMenuItem;
    private HomePopupWindowText reserveMenuItem;
    private com.lanbevex.adapter.ShopRedeemFragmentAdapter shopRedeemAdapter;
    /**
     * Backing list of the grid adapter: ShopRedeem entries, at most one AD entry, and a trailing
     * null while a page is loading. The span lookup, the click listener and both list callbacks
     * all read this layout.
     */
    private List<ShopRedeemFragmentAdapterObject> shopRedeemItems = new ArrayList<ShopRedeemFragmentAdapterObject>();
    private GridLayoutManager gridLayoutManager;
    /**
     * True once a further page has been asked for. refreshOrLoadData does nothing while it is set.
     * A non-empty page, stopLoadingMore or a refresh clears it.
     */
    private boolean isLoadingMore;
    /**
     * Paging cursor copied from the last ShopRedeem entry received. A refresh empties it, and
     * every list request sends it.
     */
    private String lastSettingId = "";
    private String lastCreateDate = "";
    /**
     * Set while a list request is pending, so requestShopRedeemList drops repeats. It is cleared
     * when a reply is handled, on failure, on refresh and in onRequestComplete.
     */
    private boolean isRequesting = false;
    private List<PopularSearchListRep> popularSearchReps = new ArrayList<PopularSearchListRep>();
    /**
     * Local search history for PageType.Shop, reloaded from SearchRecordModelDAO each time
     * refreshSearchRecords runs.
     */
    private List<SearchRecordModel> searchRecords = new ArrayList<SearchRecordModel>();
    /**
     * Flat list the search adapter shows: an optional popular-search title and its keywords, then
     * an optional history title and its records.
     */
    private List<SearchRecordObject> searchResultObjects = new ArrayList<SearchRecordObject>();
    private com.lanbevex.adapter.common.SearchRecordObjectAdapter searchResultAdapter = null;
    private PopupWindow menuPopupWindow;
    /**
     * False until the advertising step has finished. While false, refreshOrLoadData requests ads
     * instead of a list page, and list replies that arrive are dropped.
     */
    private boolean isDataLoaded = false;
    /**
     * Key under which the guide's shown state is stored and looked up.
     */
    private String pageName = "Shop";
    /**
     * Window decor view that holds the guide overlay, so onGuideDismissed can remove it again.
     */
    private FrameLayout rootLayout = null;
    private NavigationGuideView navigationGuideView = null;
    /**
     * Only the scroll threshold uses this. A load starts when the first visible position comes
     * within 20 of the list size.
     */
    private int pageSize = 20;


    /**
     * Opens the detail screen for a tapped grid cell. Only ShopRedeem entries react, so a tap on
     * the AD entry does nothing here.
     */
    private ItemClickListener shopItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The cell's tag carries its adapter position; -1 is ignored.
            int position = (int) view.getTag();
            if (position != -1) {
                if (shopRedeemItems.get(position).getType() == ShopRedeemFragmentAdapterObject.Type.ShopRedeem) {
                    Intent intent = new Intent(activity, ShopRedeemInformationActivity.class);
                    // The setting ID and the list position are passed so the detail screen knows
                    // which entry was opened.
                    intent.putExtra("FUN_ShopRedeemSetting_ID", ((ShopRedeemListRep) shopRedeemItems.get(position).getObject()).getFUNShopRedeemSettingID());
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Opens the search result screen for a tapped keyword. Title rows wrap a plain string, so
     * neither instanceof branch matches and tapping a title does nothing.
     */
    private ItemClickListener searchItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();
            if (position != -1) {
                SearchRecordObject object = searchResultObjects.get(position);
                if (object.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep popularsearchmodel = (PopularSearchListRep) object.getObject();
                    Intent intent = new Intent(activity, ShopredeemSearchResultActivity.class);
                    intent.putExtra("SearchText", popularsearchmodel.getKeyword());
                    startActivity(intent);
                    // Leaves search mode by restoring the normal toolbar. Unlike the keyboard
                    // search action, the typed text is not cleared here.
                    shopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    shopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                    shopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                    shopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                    return;
                }
                if (object.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel searchrecordmodel = (SearchRecordModel) object.getObject();
                    Intent intent = new Intent(activity, ShopredeemSearchResultActivity.class);
                    intent.putExtra("SearchText", searchrecordmodel.getValue());
                    startActivity(intent);
                    shopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    shopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                    shopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                    shopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                    return;
                }
            }
        }
    };

    /**
     * Runs when the user closes the guide overlay. It records that the guide was shown, removes
     * the overlay and brings MainPageActivity forward with showStartPage set.
     */
    private NavigationGuideView.NavigationGuideListener navigationGuideListener = new NavigationGuideView.NavigationGuideListener() {
        @Override
        public void onGuideDismissed() {
            // Reuses the stored record for this page when there is one. Version "1" is the value
            // onStart checks to skip the guide next time.
            NavigationViewModel navigationViewModel = NavigationViewModelDAO.getNavigationViewModelFirst(getContext(), pageName);
            if (navigationViewModel == null) {
                navigationViewModel = new NavigationViewModel();
            }
            navigationViewModel.setPage(pageName);
            navigationViewModel.setVersion("1");
            NavigationViewModelDAO.addNavigationViewModel(activity, navigationViewModel);
            rootLayout.removeView(navigationGuideView);
            Intent intent = new Intent(activity, MainPageActivity.class);
            intent.putExtra("showStartPage", true);
            // setFlags replaces any earlier flags with REORDER_TO_FRONT, and the addFlags calls
            // then add NEW_TASK, CLEAR_TOP and SINGLE_TOP on top of it.
            intent.setFlags(intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    };

    /**
     * Number of grid columns. Full-width entries (the AD and the loading footer) take all of them.
     */
    private int spanCount = 2;
    /**
     * Pixel width handed to the adapter for each item image, computed in
     * initShopRedeemRecyclerView.
     */
    private int itemWidth = 0;
    private int itemSpacing = 0;

    /**
     * Builds the grid adapter and layout manager, the load-more scroll listener and the span
     * rules. It must run before initPtrFrame, because the refresh it triggers notifies
     * shopRedeemAdapter.
     */
    private void initShopRedeemRecyclerView() {
        itemSpacing = DensityUtil.dpToPx(activity, 6);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width split per column minus spacing on both sides. For example, a 1080-pixel
        // screen and an 18-pixel spacing give 1080 / 2 - 36 = 504 pixels.
        itemWidth = dm.widthPixels / spanCount - (itemSpacing * 2);

        shopRedeemAdapter = new com.lanbevex.adapter.ShopRedeemFragmentAdapter(activity, shopRedeemItems);
        shopRedeemAdapter.setItemClickListener(shopItemClickListener);
        // The AD entry spans both columns, so its size is the full screen width.
        shopRedeemAdapter.setAdSize(dm.widthPixels);
        shopRedeemAdapter.setImageSize(itemWidth);
        // The adapter is given the refresh frame and the RecyclerView it is shown in.
        shopRedeemAdapter.setPtrFrameLayout(shopRedeemFragmentPtrFrame);
        shopRedeemAdapter.setRecyclerView(shopRedeemFragmentRecyclerview);
        gridLayoutManager = new GridLayoutManager(activity, spanCount);
        shopRedeemFragmentRecyclerview.setLayoutManager(gridLayoutManager);
        shopRedeemFragmentRecyclerview.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        shopRedeemFragmentRecyclerview.setAdapter(shopRedeemAdapter);
        // With a cache size of 0, off-screen rows are not kept aside for reuse without rebinding.
        shopRedeemFragmentRecyclerview.setItemViewCacheSize(0);
        // Two load-more triggers share the isLoadingMore guard: the scroll position check below
        // and the listener's own onLoadMore.
        shopRedeemFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Lists shorter than 10 entries never start a load from scrolling; the top-up in
                // the list callback handles short lists.
                if(shopRedeemItems.size() >= 10){
                    // This is the first visible position, despite the name. With 41 entries and
                    // pageSize 20, a first visible position of 21 or more starts a load, since 41
                    // - 20 = 21.
                    int lastVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                    if(shopRedeemItems.size()-pageSize <= lastVisibleItem){
                        if(!isLoadingMore){
                            // loadMore must run before the flag is set. It calls
                            // refreshOrLoadData, which returns at once if isLoadingMore is already
                            // true.
                            loadMore();
                            isLoadingMore = true;
                        }
                    }
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if(!isLoadingMore){
                    loadMore();
                    isLoadingMore = true;
                }
            }
        });

        // The null footer and the AD entry take both columns; each shop item takes one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (shopRedeemItems.get(position) == null) {
                    return spanCount;
                } else if (shopRedeemItems.get(position).getType() == ShopRedeemFragmentAdapterObject.Type.AD) {
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });

    }

    /**
     * Rebuilds the search list from the cached popular keywords and the stored history for the
     * shop page. It notifies searchResultAdapter, so it needs initSearchRecyclerView to have run
     * (it runs in onStart).
     */
    private void refreshSearchRecords() {
        searchResultObjects.clear();

        // Sections without data get no title row, so an empty history adds nothing.
        if (popularSearchReps.size() > 0) {
            searchResultObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, this.activity.getString(R.string.SearchPopularSearch)));
            for (PopularSearchListRep popularSearchListRep : popularSearchReps) {
                searchResultObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, popularSearchListRep));
            }
        }

        searchRecords.clear();
        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(activity, PageType.Shop.toString()));
        if (searchRecords.size() > 0) {
            searchResultObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, this.activity.getString(R.string.SearchHistory)));
            for (SearchRecordModel searchRecordModel : searchRecords) {
                searchResultObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, searchRecordModel));
            }
        }
        searchResultAdapter.notifyDataSetChanged();
    }

    /**
     * Inflates the drop-down menu, labels its six rows and sizes the window. It is built once;
     * toggleMenuPopup only dismisses an existing one.
     */
    private void initMenuPopupWindow() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.home_fragment_more_menu, null);
        scanMenuItem = contentView.findViewById(R.id.home_fragment_more_menu_item_scan);
        qrCodeMenuItem = contentView.findViewById(R.id.home_fragment_more_menu_item_qr_code);
        newsMenuItem = contentView.findViewById(R.id.home_fragment_more_menu_item_news);
        storyPushMenuItem = contentView.findViewById(R.id.home_fragment_more_menu_item_story_push);
        memberCardMenuItem = contentView.findViewById(R.id.home_fragment_more_menu_item_member_card);
        reserveMenuItem = contentView.findViewById(R.id.home_fragment_more_menu_item_reserve);

        scanMenuItem.getTextView().setText(activity.getString(R.string.CommonScan));
        scanMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_scan_icon, 0, 0, 0);
        qrCodeMenuItem.getTextView().setText(activity.getString(R.string.CommonMemberQRCode));
        qrCodeMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.side_menu_ic_02_person_code, 0, 0, 0);
        newsMenuItem.getTextView().setText(activity.getString(R.string.CommonMessage));
        newsMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_news_icon, 0, 0, 0);
        storyPushMenuItem.getTextView().setText(activity.getString(R.string.CommonTakePart));
        storyPushMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_storypush_icon, 0, 0, 0);
        memberCardMenuItem.getTextView().setText(activity.getString(R.string.CommonMemberLevel));
        memberCardMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.side_menu_ic_09_membercard_03, 0, 0, 0);
        reserveMenuItem.getTextView().setText(activity.getString(R.string.CommonMyReservation));
        reserveMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_menu_reserve, 0, 0, 0);
        scanMenuItem.setOnClickListener(menuClickListener);
        qrCodeMenuItem.setOnClickListener(menuClickListener);
        newsMenuItem.setOnClickListener(menuClickListener);
        storyPushMenuItem.setOnClickListener(menuClickListener);
        memberCardMenuItem.setOnClickListener(menuClickListener);
        reserveMenuItem.setOnClickListener(menuClickListener);
        // Half the screen width minus the side margins. For example, 1080 / 2 minus two 24-pixel
        // margins gives 492 pixels.
        int width = activity.getResources().getDisplayMetrics().widthPixels / 2 - (getResources().getDimensionPixelOffset(R.dimen.homeFragmentMoreMenu_marginleft_and_right) * 2);
        // About 0.38 of the screen height per five rows, scaled to six rows. On a 1920-pixel
        // screen, 1920 × 0.38 / 5 × 6 = 875.52, truncated to 875.
        int height = (int) ((activity.getResources().getDisplayMetrics().heightPixels * 0.38 / 5) * 6);
        menuPopupWindow = new PopupWindow(contentView, width, height);
        // A background drawable together with setFocusable(true) lets the popup take focus and
        // close on an outside touch or the back key.
        menuPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        menuPopupWindow.setFocusable(true);
        menuPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.95 dimming set when the popup was shown.
                setWindowAlpha(1f);
            }

        });
        // Badge dots can only be set once the rows exist, so they are updated right after
        // building.
        updateBadgeVisibility();
    }


    /**
     * Sets up pull-to-refresh. It is also how the first page loads, because it schedules an
     * automatic refresh.
     */
    private void initPtrFrame(){
        shopRedeemFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        shopRedeemFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the grid is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(shopRedeemFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // All three flags must be reset. A leftover isLoadingMore would make
                // refreshOrLoadData return early, and a leftover isRequesting would make
                // requestShopRedeemList skip the request.
                isLoadingMore = false;
                // With isDataLoaded false, the reload starts with advertising again, so the AD
                // entry comes first in the cleared list.
                isDataLoaded = false;
                isRequesting = false;
                shopRedeemItems.clear();
                shopRedeemAdapter.notifyDataSetChanged();
                // An empty cursor makes the next list request start from the beginning instead of
                // after the old last item.
                lastSettingId = "";
                lastCreateDate = "";
                // Calls still pending under these tags are cancelled before the reload starts.
                OkHttp3Util.cancelCallWithTag("GetAdvertising");
                OkHttp3Util.cancelCallWithTag("ShopRedeemList");

                refreshOrLoadData();
            }
        });
        // Pull resistance, and a refresh threshold of 1.2 times the header height.
        shopRedeemFragmentPtrFrame.setResistance(1.7f);
        shopRedeemFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        shopRedeemFragmentPtrFrame.setDurationToClose(200);
        shopRedeemFragmentPtrFrame.setDurationToCloseHeader(500);
        // With pull-to-refresh off, the refresh starts when the finger is released past the
        // threshold, not while pulling.
        shopRedeemFragmentPtrFrame.setPullToRefresh(false);
        shopRedeemFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        // After 100 ms, autoRefresh runs onRefreshBegin, which loads the first page.
        shopRedeemFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                shopRedeemFragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Sets up the search list with a vertical layout. Called from onStart, so each start replaces
     * searchResultAdapter with a new instance over the same searchResultObjects.
     */
    private void initSearchRecyclerView() {
        searchResultAdapter = new com.lanbevex.adapter.common.SearchRecordObjectAdapter(activity, searchResultObjects);
        searchResultAdapter.setItemClickListener(searchItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        commonSearchLayoutRecyclerview.setLayoutManager(layoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchResultAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        // Nested scrolling is off, so the list scrolls inside its parent layout without passing
        // scroll events up.
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);

    }

    /**
     * Handles a page of the shop list. It appends entries, moves the cursor and may chain a
     * further page.
     */
    private Callback shopRedeemListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // On failure, isRequesting is cleared and the footer removed, so a later scroll can
            // retry the same cursor. Message 1 goes to the handler only when there is no network.
            isRequesting = false;
            stopLoadingMore();
            if (!NetworkUtil2.isNetworkAvailable(activity)) {
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-success HTTP status always sends message 1.
            if (!response.isSuccessful()) {
                isRequesting = false;
                stopLoadingMore();
                handler.sendEmptyMessage(1);
                return;
            }
            // Without an activity, nothing can be posted to the UI thread, so the reply is
            // dropped.
            if (activity == null)
                return;

            Gson gson = new Gson();
            ShopRedeemListModel parsedModel;
            try {
                // Both a read error and malformed JSON leave the model null. That is reported
                // below as a network error dialog.
                parsedModel = gson.fromJson(response.body().string(), ShopRedeemListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final ShopRedeemListModel shopRedeemListModel = parsedModel;

            // List and adapter changes happen only on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isRequesting = false;
                    if (shopRedeemListModel == null) {
                        stopLoadingMore();
                        CommonAlertDialogObject commonAlertDialogClass = new CommonAlertDialogObject(DialogType.Alert,
                                activity.getString(R.string.errNetwork),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(activity, commonAlertDialogClass);
                        return;
                    }
                    // The page is applied only when canProceed accepts the live status. A server
                    // error message is shown as a dialog instead of appending.
                    if (canProceed(shopRedeemListModel.getLiveStatus(), RequestType.ShopRedeemList) == true) {
                        if (TextUtils.isEmpty(shopRedeemListModel.getErrorMsg())) {
                            // A reply that arrives before the advertising step has finished is
                            // dropped, so the AD entry is never placed after shop items during a
                            // reload.
                            if (isDataLoaded == false) {
                                return;
                            }
                            int count;

                            // drop the loading footer before appending the new page
                            if (shopRedeemItems.size() - 1 >= 0 && shopRedeemItems.get(shopRedeemItems.size() - 1) == null) {
                                shopRedeemItems.remove(shopRedeemItems.size() - 1);
                                // After removing the footer, the old last index equals the new
                                // size. For example, 21 entries with the footer at index 20 leave
                                // 20 entries, and index 20 is reported removed.
                                shopRedeemAdapter.notifyItemRemoved(shopRedeemItems.size());
                            }
                            // count marks where the new entries start, for the range notification
                            // below.
                            count = shopRedeemItems.size();
                            for (ShopRedeemListRep shopredeemlistrep : shopRedeemListModel.getShopRedeemListReps()) {
                                shopRedeemItems.add(new ShopRedeemFragmentAdapterObject(ShopRedeemFragmentAdapterObject.Type.ShopRedeem, shopredeemlistrep));
                            }
                            // The cursor moves only when the list ends with a shop entry. An empty
                            // page after the AD entry leaves it unchanged.
                            if (shopRedeemItems.size() > 0 && shopRedeemItems.get(shopRedeemItems.size() - 1).getType() == ShopRedeemFragmentAdapterObject.Type.ShopRedeem) {
                                ShopRedeemListRep shopRedeemListRep = (ShopRedeemListRep) shopRedeemItems.get(shopRedeemItems.size() - 1).getObject();
                                lastSettingId = shopRedeemListRep.getFUNShopRedeemSettingID();
                                lastCreateDate = shopRedeemListRep.getCreateDate();
                            }
                            // For example, 21 entries before and 20 received give
                            // notifyItemRangeInserted(21, 20).
                            shopRedeemAdapter.notifyItemRangeInserted(count, shopRedeemItems.size() - count);
                            // An empty page leaves isLoadingMore as it was. When it was true,
                            // neither scrolling nor the check below starts another page.
                            if (shopRedeemListModel.getShopRedeemListReps().size() > 0) {
                                isLoadingMore = false;
                            }
                            shopRedeemFragmentPtrFrame.refreshComplete();
                            // Keeps loading until at least 30 entries are present. For example,
                            // the AD plus a first page of 20 gives 21, so one more page is
                            // requested, and 41 entries stop the chain.
                            if(shopRedeemItems.size() < 30){
                                if(!isLoadingMore){
                                    loadMore();
                                    isLoadingMore = true;
                                }
                            }
                        } else {
                            // A server error message stops loading more and shows the message in a
                            // dialog.
                            stopLoadingMore();
                            CommonAlertDialogObject commonAlertDialogClass = new CommonAlertDialogObject(DialogType.Alert,
                                    shopRedeemListModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                            DialogUtil.showCommonAlertDialog(activity, commonAlertDialogClass);
                        }

                    }
                    return;
                }
            });

        }

    };

    /**
     * Ends the advertising step. Every path except a rejected live status sets isDataLoaded and
     * calls refreshOrLoadData, which then requests the first list page.
     */
    private Callback advertisingCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            if (!NetworkUtil2.isNetworkAvailable(activity)) {
                handler.sendEmptyMessage(1);
            }
            // A failed ad request still lets the list load, only without the AD entry.
            isDataLoaded = true;
            if (activity == null)
                return;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshOrLoadData();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                // A non-success status sends message 1 and still goes on to the list request.
                handler.sendEmptyMessage(1);
                isDataLoaded = true;
                if (activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshOrLoadData();
                    }
                });
                return;
            }
            Gson gson = new Gson();
            AdvertisingModel parsedModel;
            try {
                parsedModel = gson.fromJson(response.body().string(), AdvertisingModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final AdvertisingModel advertisingModel = parsedModel;
            if (activity == null)
                return;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (advertisingModel == null) {
                        isDataLoaded = true;
                        refreshOrLoadData();
                        return;
                    }
                    // When canProceed rejects the status, isDataLoaded stays false and no list
                    // request follows; onRequestComplete(GetAdvertising) can start the step again.
                    if (canProceed(advertisingModel.getLiveStatus(), RequestType.GetAdvertising) == false) {
                        return;
                    }
                    // A server error message is shown in a dialog, and the list still loads
                    // without ads.
                    if (TextUtils.isEmpty(advertisingModel.getErrorMsg()) == false) {
                        CommonAlertDialogObject commonAlertDialogClass = new CommonAlertDialogObject(DialogType.Alert,
                                advertisingModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(activity, commonAlertDialogClass);
                        isDataLoaded = true;
                        refreshOrLoadData();
                        return;
                    }
                    if (advertisingModel.getAdvertisingReps() == null) {
                        isDataLoaded = true;
                        refreshOrLoadData();
                        return;
                    }
                    // The list is scanned for an AD entry, skipping a null footer, so a repeated
                    // ad reply cannot add a second one.
                    boolean isExsit = false;
                    if (shopRedeemItems != null && shopRedeemItems.size() > 0) {
                        for (ShopRedeemFragmentAdapterObject object : shopRedeemItems) {
                            if (object == null) {
                                continue;
                            }
                            if (object.getType() == ShopRedeemFragmentAdapterObject.Type.AD) {
                                isExsit = true;
                                break;
                            }
                        }
                    }

                    // One AD entry wraps the whole ad list. It is added without a notify, because
                    // refreshOrLoadData's notifyDataSetChanged shows it.
                    if (advertisingModel.getAdvertisingReps().size() > 0 && !isExsit) {
                        shopRedeemItems.add(new ShopRedeemFragmentAdapterObject(ShopRedeemFragmentAdapterObject.Type.AD, advertisingModel.getAdvertisingReps()));
                    }
                    isDataLoaded = true;
                    refreshOrLoadData();
                }
            });
        }
    };

    /**
     * Loads popular keywords for the search panel. It only touches the search list, never the
     * grid.
     */
    private Callback popularSearchCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Every failure sends message 1, whether or not the network is available.
            handler.sendEmptyMessage(1);

        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;

            }

            Gson gson = new Gson();
            PopularSearchListModel parsedModel;
            try {
                parsedModel = gson.fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (Exception e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final PopularSearchListModel popularsearchlistmodel = parsedModel;
            if (activity == null)
                return;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A read or parse error shows the generic network error dialog.
                    if(popularsearchlistmodel == null){
                        CommonAlertDialogObject commonAlertDialogClass = new CommonAlertDialogObject(DialogType.Alert ,
                                activity.getString(R.string.errNetwork),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(activity, commonAlertDialogClass);
                        return;
                    }
                    if (canProceed(popularsearchlistmodel.getLiveStatus(), RequestType.PopularSearchList) == false) {
                        return;
                    }
                    if (TextUtils.isEmpty(popularsearchlistmodel.getErrorMsg()) == false) {
                        CommonAlertDialogObject commonAlertDialogClass = new CommonAlertDialogObject(DialogType.Alert,
                                popularsearchlistmodel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(activity, commonAlertDialogClass);
                        return;
                    }
                    // The cached keywords are replaced and the search list rebuilt. A null list
                    // keeps the previous keywords.
                    if (popularsearchlistmodel.getPopularSearchListReps() != null) {
                        popularSearchReps.clear();
                        popularSearchReps.addAll(popularsearchlistmodel.getPopularSearchListReps());
                        refreshSearchRecords();
                        return;
                    }

                }
            });
        }
    };


    /**
     * Clearing isDataLoaded first makes any list reply that arrives before the ad reply get
     * dropped.
     */
    private void requestAdvertising() {
        isDataLoaded = false;
        AdvertisingApi.fetchAdvertising(activity, advertisingCallback, "5");
    }

    private void requestPopularSearch() {
        PopularSearchApi.fetchPopularSearchList(activity, popularSearchCallback, "3");
    }

    /**
     * Only one list request can be pending at a time. Extra calls are ignored until a callback
     * clears isRequesting.
     */
    private void requestShopRedeemList() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        // The cursor fields pick which page the server returns; empty strings mean the first page.
        ShopRedeemListApi.fetchShopRedeemList(activity, shopRedeemListCallback, lastSettingId, lastCreateDate, "");
    }

    /**
     * Single entry point for loading. While isLoadingMore is set it does nothing; otherwise it
     * picks the next step from isDataLoaded, advertising first and then a list page. Callers that
     * set isLoadingMore must call it beforehand.
     */
    private void refreshOrLoadData() {
        if (!isLoadingMore) {
            if (shopRedeemAdapter != null) {
                shopRedeemAdapter.notifyDataSetChanged();
                isLoadingMore = false;
                // Closes the refresh header that was kept open during the refresh.
                shopRedeemFragmentPtrFrame.refreshComplete();
                if (isDataLoaded) {
                    requestShopRedeemList();
                } else {
                    requestAdvertising();
                }
            }
        }
    }

    /**
     * Starts the screen for a menu row, then closes the popup.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = null;
            switch (view.getId()) {
                case R.id.home_fragment_more_menu_item_scan:
                    // Scan, member QR code and member card require a stored user account. Without
                    // one, a logged-out dialog is shown and the popup stays open.
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.homeFrgMesgYourAccountBeenLoggedOut));
                        return;
                    }
                    intent = new Intent(activity , ScanActivity.class);
                    break;
                case R.id.home_fragment_more_menu_item_qr_code:
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.homeFrgMesgYourAccountBeenLoggedOut));
                        return;
                    }
                    intent = new Intent(activity, PersonQRCodeV2Activity.class);
                    break;
                case R.id.home_fragment_more_menu_item_news:
                    intent = new Intent(activity, NewsActivity.class);
                    break;
                case R.id.home_fragment_more_menu_item_story_push:
                    intent = new Intent(activity, StoryPushRecordActivity.class);
                    break;
                case R.id.home_fragment_more_menu_item_member_card:
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.homeFrgMesgYourAccountBeenLoggedOut));
                        return;
                    }
                    intent = new Intent(activity, MemberLevelCardList.class);
                    break;
                case R.id.home_fragment_more_menu_item_reserve:
                    intent = new Intent(activity, ReserveManageAcrivity.class);
                    break;
            }
            if (intent != null) {
                startActivity(intent);
            }
            // The popup is dismissed on every path that reaches here, including an ID with no
            // matching case.
            menuPopupWindow.dismiss();
        }

    };

    /**
     * Builds the popup on first use. Later calls dismiss the existing one so the caller can show
     * it again at the new position.
     */
    private void toggleMenuPopup() {
        if (menuPopupWindow != null) {
            menuPopupWindow.dismiss();
            return;
        }
        initMenuPopupWindow();
    }

    /**
     * Hides the keyboard and, when search mode is showing, restores the normal layout. Returns
     * true only when it left search mode, false when it was not in it.
     */
    public boolean exitSearchMode(){
        if(shopRedeemFragmentSearchBtn != null){
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(shopRedeemFragmentSearchBtn.getWindowToken(), 0);
        }
        // The main layout being GONE is what marks search mode; the search button sets it.
        if(shopRedeemFragmentLinearlayout != null && shopRedeemFragmentLinearlayout.getVisibility() == View.GONE){
            shopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
            commonSearchLayoutLayout.setVisibility(View.GONE);
            shopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
            shopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
            shopRedeemFragmentCancelBtn.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Adds a loading footer when the list is non-empty and does not already end in one, then lets
     * refreshOrLoadData request the next step. An empty list gets no footer.
     */
    public void loadMore(){
        // a null item is shown as the loading footer
        if (shopRedeemItems.size() - 1 >= 0 && shopRedeemItems.get(shopRedeemItems.size() - 1) != null) {
            shopRedeemItems.add(null);
            shopRedeemAdapter.notifyItemInserted(shopRedeemItems.size() - 1);
        }
        refreshOrLoadData();
    }

    /**
     * After a failed page, clears isLoadingMore and removes the loading footer on the UI thread,
     * so scrolling can load the page again.
     */
    private void stopLoadingMore(){
        // Without an activity there is no UI thread to post to, so only the flag is cleared and
        // the footer stays.
        if (activity == null) {
            isLoadingMore = false;
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLoadingMore = false;
                if (shopRedeemItems.size() - 1 >= 0 && shopRedeemItems.get(shopRedeemItems.size() - 1) == null) {
                    shopRedeemItems.remove(shopRedeemItems.size() - 1);
                    shopRedeemAdapter.notifyItemRemoved(shopRedeemItems.size());
                }
            }
        });
    }

    /**
     * Restarts loading from the advertising step when the grid holds nothing, including no AD and
     * no footer.
     */
    public void loadIfEmpty(){
        if (shopRedeemItems.size() == 0) {
            requestAdvertising();
        }
    }

    /*-----------------------outside--------------------------*/


    public void updateBadgeVisibility() {
        // Shows a dot on the news and reservation rows when LocationManager reports a positive
        // count. INVISIBLE keeps the row layout unchanged when there is no dot. Before the popup
        // is built, this does nothing.
        if (newsMenuItem != null) {
            if (LocationManager.getInstance().getNewsCount() > 0) {
                newsMenuItem.getDoc().setVisibility(View.VISIBLE);
            } else {
                newsMenuItem.getDoc().setVisibility(View.INVISIBLE);
            }
        }
        if (reserveMenuItem != null) {
            if (LocationManager.getInstance().getReserveCount() > 0) {
                reserveMenuItem.getDoc().setVisibility(View.VISIBLE);
            } else {
                reserveMenuItem.getDoc().setVisibility(View.INVISIBLE);
            }
        }
    }

    /*-------------------------implement-------------------------*/

    @Override
    public void onPostLoad() {
        super.onPostLoad();
    }

    @Override
    public void onRequestComplete(RequestType requestType) {
        // Reissues the request of the given type. For the list, isRequesting is cleared first,
        // because otherwise requestShopRedeemList's guard would drop the request.
        switch (requestType) {
            case ShopRedeemList:
                isRequesting = false;
                requestShopRedeemList();
                break;
            case GetAdvertising:
                requestAdvertising();
                break;
            case PopularSearchList:
                requestPopularSearch();
                break;
        }
    }
    /*---------------------------click-------------------------------*/

    @OnClick({R.id.shopRedeemFragmentRecordBtn, R.id.shopRedeemFragmentSearchBtn, R.id.shopRedeemFragmentScanBtn, R.id.shopRedeemFragmentMainLinearlayout, R.id.commonSearchLayoutLinearlayout, R.id.shopRedeemFragmentCancelBtn})
    public void onClick(View view) {
        // Handles the toolbar and search-panel taps bound by ButterKnife.
        Intent intent;
        switch (view.getId()) {
            case R.id.commonSearchLayoutLinearlayout:
            case R.id.shopRedeemFragmentCancelBtn: {
                // Cancelling, or tapping the search panel background, hides the keyboard, clears
                // the text and restores the normal toolbar.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(shopRedeemFragmentSearchBtn.getWindowToken(), 0);
                shopRedeemFragmentSearchBtn.setText("");
                shopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                shopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                shopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                shopRedeemFragmentCancelBtn.setVisibility(View.GONE);
            }
                break;
            case R.id.shopRedeemFragmentRecordBtn: {
                // The redeem record screen requires a stored user account; without one, a login
                // prompt is shown.
                if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                    DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.needLoginToRedeemProduct));
                    return;
                }
                intent = new Intent(activity, ShopRedeemRecordActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.shopRedeemFragmentScanBtn: {
                // After toggleMenuPopup, menuPopupWindow is never null. The popup then drops below
                // the button, shifted left by half the screen width minus the button width; for
                // example, -(540 - 96) = -444 on a 1080-pixel screen.
                toggleMenuPopup();
                menuPopupWindow.showAsDropDown(view, -(activity.getResources().getDisplayMetrics().widthPixels / 2 - view.getMeasuredWidth()), 0);
                // Dims the window slightly while the popup is open; the dismiss listener restores
                // it.
                setWindowAlpha(0.95f);
            }
            break;
            case R.id.shopRedeemFragmentSearchBtn: {
                // Opening search fetches popular keywords and shows stored history at once. The
                // server keywords are merged in when they arrive.
                requestPopularSearch();
                refreshSearchRecords();
                shopRedeemFragmentSearchBtn.setFocusableInTouchMode(true);
                shopRedeemFragmentSearchBtn.requestFocus();
                shopRedeemFragmentLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                shopRedeemFragmentScanBtn.setVisibility(View.GONE);
                // The record button is made INVISIBLE rather than GONE, so it keeps its space in
                // the toolbar.
                shopRedeemFragmentRecordBtn.setVisibility(View.INVISIBLE);
                shopRedeemFragmentCancelBtn.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.shopRedeemFragmentMainLinearlayout: {
                exitSearchMode();
            }
            break;
        }
    }

    /*---------------------------lifecycle---------------------------*/
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shop_redeem_fragment , container, false);
        // After binding, the @BindView fields refer to views in this layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides any soft keyboard that is still showing for the search field.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(shopRedeemFragmentSearchBtn.getWindowToken(), 0);
        // The grid must exist before initPtrFrame schedules the first refresh, which uses the
        // adapter.
        initShopRedeemRecyclerView();

        initPtrFrame();

    }

    /**
     * Called when the fragment is visible to the user and actively running.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge dots, since the counts may have changed while another screen was
        // shown.
        updateBadgeVisibility();
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to Activity.onStart of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Sets up the search list and keyboard action before the guide check below, so the early
        // returns there skip only the guide.
        initSearchRecyclerView();

        shopRedeemFragmentSearchBtn.setHint(activity.getString(R.string.SearchRegisteredRedeemProductFragmentRedeemingProduct));
        // Handles the keyboard search action. It returns true for the search action even when the
        // text is empty, so the key is consumed.
        shopRedeemFragmentSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionCode, KeyEvent keyEvent) {
                if (actionCode == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(shopRedeemFragmentSearchBtn.getText().toString())) {

                        if (TextUtils.isEmpty(shopRedeemFragmentSearchBtn.getText().toString())){
                            return true;
                        }
                        SearchRecordModel searchrecordmodel = new SearchRecordModel();
                        searchrecordmodel.setValue(shopRedeemFragmentSearchBtn.getText().toString());
                        searchrecordmodel.setPage(PageType.Shop.toString());
                        // The keyword is saved to history under the shop page before the result
                        // screen opens, so it appears the next time search opens.
                        SearchRecordModelDAO.addSearchRecordModel(activity, searchrecordmodel);
                        String keyword = shopRedeemFragmentSearchBtn.getText().toString();
                        Intent intent = new Intent(activity, ShopredeemSearchResultActivity.class);
                        intent.putExtra("SearchText", keyword);
                        startActivity(intent);
                        shopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                        commonSearchLayoutLayout.setVisibility(View.GONE);
                        shopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                        shopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                        shopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                        // Clears the field after leaving search mode, so reopening search starts
                        // empty.
                        shopRedeemFragmentSearchBtn.setText("");
                    }
                    return true;
                }
                return false;
            }
        });


        // The guide is skipped once version "1" is stored for this page, which onGuideDismissed
        // writes.
        NavigationViewModel navigationViewModel = NavigationViewModelDAO.getNavigationViewModelFirst(getContext(), pageName);
        if (navigationViewModel != null) {
            if ("1".equals(navigationViewModel.getVersion())) {
                return;
            }
        }
        // A guide that is still attached is not added a second time.
        if (navigationGuideView != null && navigationGuideView.getParent() != null) {
            return;
        }
        navigationGuideView = new NavigationGuideView(activity, NavigationGuideView.GuideType.Shop);
        navigationGuideView.setNavigationViewAllViewListener(navigationGuideListener);
        // The overlay is attached to the decor view so it covers the whole window; onGuideDismissed
        // removes it again.
        rootLayout = (FrameLayout) activity.getWindow().getDecorView();
        rootLayout.addView(navigationGuideView);
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Changes the alpha of the whole activity window; does nothing without an activity.
     */
    public void setWindowAlpha(float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public void scrollToTop(){
        // Jumps to the first entry without a smooth scroll.
        shopRedeemFragmentRecyclerview.scrollToPosition(0);
    }
}
