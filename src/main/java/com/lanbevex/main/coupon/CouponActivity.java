/*
 * Runs the coupon screen, which has three parts: a three-tab pager of not-used, used and expired
 * coupon fragments, a search mode that swaps the pager for a list of popular keywords and saved
 * search records, and a popup menu that starts other screens. onStart builds the pager and search
 * list once, then onNetworkRestored fetches coupon counts and asks each created fragment to load.
 * Each network callback parses JSON on the OkHttp thread and posts its result through
 * runOnUiThread: counts rewrite the tab titles, and keywords refill searchItems. pagerObjects is
 * shared by the adapter, both callbacks and dialog routing, and its index always equals the pager
 * position. On the first visit a guide overlay covers the window; dismissing it records a version
 * and sends the user to the main page.
 */
package com.lanbevex.main.coupon;

import listener.ItemClickListener;

import app.image.DialogUtil;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.apiModel.AccountCouponCountModel;
import com.lanbevex.apiModel.PopularSearchListModel;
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
import com.lanbevex.object.CouponPagerObject;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.TransferAccountCouponObject;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.widget.CustomViewPager;
import com.lanbevex.widget.HomePopupWindowText;

import app.api.AccountCouponCountRequest;
import app.api.PopularSearchApi;

import app.base.BaseActivity;
import app.base.BaseFragment;

import app.model.DialogType;
import account.LocationManager;
import app.model.PageType;
import app.model.RequestType;

import guide.NavigationGuideView;
import guide.NavigationGuideView.GuideType;
import guide.NavigationGuideView.NavigationGuideListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * handler, checkLiveStatus and the navigateTo, onNetworkRestored and onDialogAction hooks are not
 * declared in this class, so they come from BaseActivity.
 */
public class CouponActivity extends BaseActivity {

    /**
     * Visible only while search mode is on; tapping it hides the keyboard, clears the query and
     * restores the normal header.
     */
    @BindView(R.id.couponPage_cancel_btn) TextView couponPageCancelBtn;
    /**
     * Although named as a button, this is the search EditText; its IME search action saves a
     * record and opens CouponSearchResultActivity.
     */
    @BindView(R.id.couponPage_search_btn) EditText couponPageSearchBtn;
    /**
     * Opens the popup menu; it is hidden while the search layout is showing.
     */
    @BindView(R.id.couponPage_scan_btn) ImageView couponPageScanBtn;
    @BindView(R.id.couponPage_mail_linearlayout) LinearLayout couponPageMailLinearlayout;
    /**
     * Its visibility is the search-mode flag: GONE means the search layout is up, which is exactly
     * what exitSearchMode tests.
     */
    @BindView(R.id.couponPage_linearlayout) LinearLayout couponPageLinearlayout;
    /**
     * Set INVISIBLE rather than GONE in search mode, so it keeps its space in the header row while
     * hidden.
     */
    @BindView(R.id.couponPage_stampImage) ImageView couponPageStampImage;
    @BindView(R.id.couponPage_slidingtablayout) SlidingTabLayout couponPageSlidingtablayout;
    /**
     * CustomViewPager whose swiping is switched by setPagerEnabled according to the selected
     * position.
     */
    @BindView(R.id.couponPage_viewpager) CustomViewPager couponPageViewpager;

    // search
    @BindView(R.id.commonSearchLayout_linearlayout) LinearLayout commonSearchLayoutLinearlayout;
    /**
     * Container for the whole search list; it is shown and hidden opposite to
     * couponPageLinearlayout.
     */
    @BindView(R.id.commonSearchLayout_layout) LinearLayout commonSearchLayoutLayout;
    /**
     * Shows searchItems through searchAdapter.
     */
    @BindView(R.id.commonSearchLayout_recyclerview) RecyclerView commonSearchLayoutRecyclerview;

    // view
    private List<CouponPagerObject> pagerObjects = new ArrayList<>();

    // search
    private List<PopularSearchListRep> popularSearchList = new ArrayList<PopularSearchListRep>();
    /**
     * Saved queries for the Coupon page, reloaded from the database on every refreshSearchList
     * call.
     */
    private List<SearchRecordModel> searchRecordModels = new ArrayList<SearchRecordModel>();
    /**
     * Flat list behind the search adapter: a title row before each non-empty section, then that
     * section's data rows. The position tag of a clicked row indexes into this list.
     */
    private List<SearchRecordObject> searchItems = new ArrayList<SearchRecordObject>();
    /**
     * Created in initSearchRecyclerView. refreshSearchList calls it unconditionally, so that
     * method must not run before onStart has built it.
     */
    private SearchRecordObjectAdapter searchAdapter = null;

    // popup menu
    private PopupWindow popupMenu;
    /**
     * The six menu rows stay null until initMenuPopup first inflates the menu, which is why
     * updateMenuBadges checks them for null.
     */
    private HomePopupWindowText scanMenuItem;
    private HomePopupWindowText qrCodeMenuItem;
    private HomePopupWindowText newsMenuItem;
    private HomePopupWindowText storyPushMenuItem;
    private HomePopupWindowText memberCardMenuItem;
    private HomePopupWindowText reserveMenuItem;

    // navigation guide
    private String pageName = "Coupon";
    /**
     * Set only when the guide overlay is attached; the guide listener removes the overlay from it.
     */
    private FrameLayout rootLayout = null;
    /**
     * Created only in onCreate when no guide record with version "1" exists.
     */
    private NavigationGuideView navigationGuideView = null;

    //********************************************************************************************************************
    private AccountCouponCountModel accountCouponCount = null;
    //********************************************************************************************************************
    private void requestAccountCouponCount() {
        // Asynchronous; the result arrives later through accountCouponCountCallback on a network
        // thread, not on the UI thread.
        AccountCouponCountRequest.fetchAccountCouponCount(getActivityContext(), accountCouponCountCallback);
    }
    /**
     * Runs on OkHttp's worker thread, so all view changes are posted through runOnUiThread. Both a
     * transport failure and a non-2xx status send empty message 1 to the inherited handler.
     */
    private Callback accountCouponCountCallback = new Callback() {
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

            if (getActivityContext() == null) {
                return;
            }

            try {
                // The result goes into a field, not a local. If reading or parsing fails,
                // accountCouponCount keeps its previous value: null before the first success,
                // otherwise the last good counts.
                String json = response.body().string();
                accountCouponCount = new Gson().fromJson(json, AccountCouponCountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null model means no response has ever parsed, so a generic try-again alert
                    // with a single enter button is shown.
                    if (accountCouponCount == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert, getActivityContext().getString(R.string.error_try_again_alert),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // The inherited live-status check decides whether processing continues; a
                    // false result stops the update here.
                    if (!checkLiveStatus(accountCouponCount.getLiveStatus(), RequestType.AccountCouponCount)) {
                        return;
                    }

                    // A non-empty server error message is shown as-is and the tab titles are left
                    // unchanged.
                    if (!TextUtils.isEmpty(accountCouponCount.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert, accountCouponCount.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Each title becomes the tab label followed by the formatTwoDigits form of the
                    // count in parentheses. Integer.parseInt throws on a null or non-numeric
                    // count; the catch below then leaves that tab and every later tab with its old
                    // title.
                    try {
                        for (CouponPagerObject couponPagerObject : pagerObjects) {
                            switch (couponPagerObject.getType()) {
                                case NotUse:
                                    couponPagerObject.setTitle(getActivityContext().getString(R.string.coupon_tab_not_use) + "(" + StringUtils.formatTwoDigits(Integer.parseInt(accountCouponCount.getUnUseCount())) + ")");
                                    break;
                                case Used:
                                    couponPagerObject.setTitle(getActivityContext().getString(R.string.coupon_tab_used) + "(" + StringUtils.formatTwoDigits(Integer.parseInt(accountCouponCount.getUsedCount())) + ")");
                                    break;
                                case Expired:
                                    couponPagerObject.setTitle(getActivityContext().getString(R.string.coupon_tab_expired) + "(" + StringUtils.formatTwoDigits(Integer.parseInt(accountCouponCount.getExpiredCount())) + ")");
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        Log.e("AccountCouponCountEx", e.getMessage());
                    }

                    // Tabs the adapter has not instantiated yet are skipped. The not-used tab
                    // calls loadIfEmpty, while the other two tabs always call refreshList.
                    for (CouponPagerObject couponPagerObject : pagerObjects) {
                        if (couponPagerObject.getFragment() == null) {
                            continue;
                        }

                        switch (couponPagerObject.getType()) {
                            case NotUse:
                                ((CouponNoUseFragment) couponPagerObject.getFragment()).loadIfEmpty();
                                break;
                            case Used:
                                ((CouponUsedFragment) couponPagerObject.getFragment()).refreshList();
                                break;
                            case Expired:
                                ((CouponExpiredFragment) couponPagerObject.getFragment()).refreshList();
                                break;
                        }
                    }
                    // Makes the tab strip reread titles from getPageTitle, which returns the
                    // titles just set in pagerObjects.
                    couponPageSlidingtablayout.notifyDataSetChanged();
                }
            });
        }
    };
    //********************************************************************************************************************
    private void requestPopularSearchList() {
        // Asynchronous; results come back through popularSearchCallback.
        PopularSearchApi.fetchPopularSearchList(getActivityContext(), popularSearchCallback, "2");
    }
    /**
     * Follows the same pattern as the count callback, except that the model is parsed into a local
     * and copied to a final variable so the Runnable can capture it.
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

            // Stays null if the body cannot be read or parsed, which leads to the generic alert on
            // the UI thread.
            PopularSearchListModel model = null;
            try {
                String json = response.body().string();
                model = new Gson().fromJson(json, PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (getActivityContext() == null) {
                return;
            }

            final PopularSearchListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert, getActivityContext().getString(R.string.error_try_again_alert),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // If the inherited live-status check fails, popularSearchList and the search
                    // rows are left untouched.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.PopularSearchList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A response without a keyword list keeps the earlier keywords. Otherwise the
                    // list is replaced wholesale and the search rows are rebuilt.
                    if (finalModel.getPopularSearchListReps() != null) {
                        popularSearchList.clear();
                        popularSearchList.addAll(finalModel.getPopularSearchListReps());
                        refreshSearchList();
                    }
                }
            });
        }
    };
    //********************************************************************************************************************
    private void toggleMenu() {
        if (popupMenu != null) {
            popupMenu.dismiss();
        } else {
            initMenuPopup();
        }
    }
    //********************************************************************************************************************
    private void refreshSearchList() {
        // Rebuilds the list from scratch: popular keywords first, then saved records, each section
        // headed by a title only if it has entries. For example, 2 keywords and 1 record give 5
        // rows: title, keyword, keyword, title, record.
        searchItems.clear();

        if (popularSearchList.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getActivityContext().getString(R.string.text_popular_search)));
            for (PopularSearchListRep popularSearchListRep : popularSearchList) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, popularSearchListRep));
            }
        }

        searchRecordModels.clear();
        // Read synchronously from the database, filtered by the Coupon page string that the IME
        // search also writes under.
        searchRecordModels.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getActivityContext(), PageType.Coupon.toString()));

        if (searchRecordModels.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getActivityContext().getString(R.string.text_search_record)));
            for (SearchRecordModel searchRecordModel : searchRecordModels) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, searchRecordModel));
            }
        }

        // searchItems was changed in place above; this makes the RecyclerView rebind every row.
        searchAdapter.notifyDataSetChanged();
    }
    private void initMenuPopup() {
        // Inflated with no parent because the PopupWindow becomes the view's container.
        View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.coupon_page_popup_menu, null);

        scanMenuItem = view.findViewById(R.id.coupon_menu_item_1);
        qrCodeMenuItem = view.findViewById(R.id.coupon_menu_item_2);
        newsMenuItem = view.findViewById(R.id.coupon_menu_item_3);
        storyPushMenuItem = view.findViewById(R.id.coupon_menu_item_4);
        memberCardMenuItem = view.findViewById(R.id.coupon_menu_item_5);
        reserveMenuItem = view.findViewById(R.id.coupon_menu_item_6);

        scanMenuItem.getTextView().setText(getActivityContext().getString(R.string.menu_scan));
        scanMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_scan_icon, 0, 0, 0);

        qrCodeMenuItem.getTextView().setText(getActivityContext().getString(R.string.menu_qrcode));
        qrCodeMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.side_menu_ic_02_person_code, 0, 0, 0);

        newsMenuItem.getTextView().setText(getActivityContext().getString(R.string.menu_news));
        newsMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_news_icon, 0, 0, 0);

        storyPushMenuItem.getTextView().setText(getActivityContext().getString(R.string.menu_story_push));
        storyPushMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_storypush_icon, 0, 0, 0);

        memberCardMenuItem.getTextView().setText(getActivityContext().getString(R.string.menu_member_card));
        memberCardMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.side_menu_ic_09_membercard_03, 0, 0, 0);

        reserveMenuItem.getTextView().setText(getActivityContext().getString(R.string.menu_reserve));
        reserveMenuItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_reserve, 0, 0, 0);

        scanMenuItem.setOnClickListener(menuClickListener);
        qrCodeMenuItem.setOnClickListener(menuClickListener);
        newsMenuItem.setOnClickListener(menuClickListener);
        storyPushMenuItem.setOnClickListener(menuClickListener);
        memberCardMenuItem.setOnClickListener(menuClickListener);
        reserveMenuItem.setOnClickListener(menuClickListener);

        // Width is half the screen width minus two menu margins; for example, 1080 px with a 20 px
        // margin gives 540 − 40 = 500. Height is screen height × 0.38 / 5 × 6; for example, 1920
        // px gives 145.92 × 6 = 875 after truncation.
        int width = (getActivityContext().getResources().getDisplayMetrics().widthPixels / 2) - (getResources().getDimensionPixelOffset(R.dimen.coupon_menu_margin) * 2);
        int height = (int)((getActivityContext().getResources().getDisplayMetrics().heightPixels * 0.38 / 5) * 6);

        popupMenu = new PopupWindow(view, width, height);

        // A non-null background together with focusability lets a touch outside the popup or the
        // back key dismiss it.
        popupMenu.setBackgroundDrawable(new BitmapDrawable());
        popupMenu.setFocusable(true);
        // Undoes the 0.95 window dimming applied when the menu is shown.
        popupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        // The rows were just created, so the news and reserve dots are set here rather than
        // waiting for the next onResume.
        updateMenuBadges();
    }
    private ItemClickListener searchItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The clicked view's tag must hold the row position as an Integer; −1 is ignored. A
            // row whose object is neither a keyword nor a record does nothing.
            int position = (int) view.getTag();

            if (position != -1) {
                SearchRecordObject searchRecordObject = searchItems.get(position);

                // A keyword opens the result screen with its keyword text. Unlike a typed search,
                // no search record is saved.
                if (searchRecordObject.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep popularSearchList = (PopularSearchListRep) searchRecordObject.getObject();

                    Intent intent = new Intent(getActivityContext(), CouponSearchResultActivity.class);
                    intent.putExtra("SearchText", popularSearchList.getKeyword());
                    startActivity(intent);

                    // Returns the header to normal mode but leaves the query text in the box,
                    // unlike the cancel path.
                    couponPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    couponPageScanBtn.setVisibility(View.VISIBLE);
                    couponPageStampImage.setVisibility(View.VISIBLE);
                    couponPageCancelBtn.setVisibility(View.GONE);
                } else if (searchRecordObject.getObject() instanceof SearchRecordModel) {
                    // A saved record reopens the result screen with its stored value and adds no
                    // new record.
                    SearchRecordModel searchRecordModel = (SearchRecordModel) searchRecordObject.getObject();

                    Intent intent = new Intent(getActivityContext(), CouponSearchResultActivity.class);
                    intent.putExtra("SearchText", searchRecordModel.getValue());
                    startActivity(intent);

                    couponPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    couponPageScanBtn.setVisibility(View.VISIBLE);
                    couponPageStampImage.setVisibility(View.VISIBLE);
                    couponPageCancelBtn.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Upserts the guide record for this page with version "1", which onCreate checks to skip the
     * guide next time. It then removes the overlay and brings MainPageActivity forward with
     * showStartPage set.
     */
    private NavigationGuideListener navigationGuideListener = new NavigationGuideListener() {
        @Override
        public void onGuideDismissed() {
            NavigationViewModel model = NavigationViewModelDAO.getNavigationViewModelFirst(getActivityContext(), pageName);
            if (model == null) {
                model = new NavigationViewModel();
            }
            model.setPage(pageName);
            model.setVersion("1");
            NavigationViewModelDAO.addNavigationViewModel(getActivityContext(), model);

            rootLayout.removeView(navigationGuideView);

            Intent intent = new Intent(getActivityContext(), MainPageActivity.class);
            intent.putExtra("showStartPage", true);
            // setFlags replaces any earlier flags. CLEAR_TOP with SINGLE_TOP reuses an existing
            // MainPageActivity and removes activities above it instead of stacking a new instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

        }
    };
    /**
     * refreshSearchList changes searchItems and then notifies this adapter, so searchItems must be
     * the list handed to the adapter here.
     */
    private void initSearchRecyclerView() {
        searchAdapter = new SearchRecordObjectAdapter(getActivityContext(), searchItems);
        searchAdapter.setItemClickListener(searchItemClickListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        commonSearchLayoutRecyclerview.setLayoutManager(layoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchAdapter);
        // A cache size of 0 makes off-screen rows go back to the recycled pool and be rebound,
        // rather than being kept as-is.
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }
    private void initViewPager() {
        // The list order fixes the tab order. Position 0 must stay the not-used tab, because
        // paging rules and onDialogAction depend on it.
        pagerObjects.add(new CouponPagerObject(CouponPagerObject.Type.NotUse, getActivityContext().getString(R.string.coupon_tab_not_use)));
        pagerObjects.add(new CouponPagerObject(CouponPagerObject.Type.Used, getActivityContext().getString(R.string.coupon_tab_used)));
        pagerObjects.add(new CouponPagerObject(CouponPagerObject.Type.Expired, getActivityContext().getString(R.string.coupon_tab_expired)));

        // The adapter reads count, titles and types from pagerObjects, so the three entries must
        // be added before it is attached.
        couponPageViewpager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager()));
        // A limit of 3 covers both neighbours of the middle tab, so every tab's fragment stays
        // alive once created.
        couponPageViewpager.setOffscreenPageLimit(3);
        couponPageSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        couponPageSlidingtablayout.setViewPager(couponPageViewpager);
        // Swiping starts disabled because the pager opens on position 0.
        couponPageViewpager.setPagerEnabled(false);
        couponPageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Calls onPostLoad on the newly selected fragment if it exists. Swiping is then
                // enabled on every tab except position 0.
                if (pagerObjects.get(position).getFragment() != null) {
                    ((BaseFragment) pagerObjects.get(position).getFragment()).onPostLoad();
                }
                if (position == 0) {
                    couponPageViewpager.setPagerEnabled(false);
                } else {
                    couponPageViewpager.setPagerEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Scan, personal QR code and member card require a stored user account. Without one, a login
     * alert appears and the method returns before dismissing the menu, so the popup stays open.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = null;
            switch (v.getId()) {
                case R.id.coupon_menu_item_1:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getActivityContext().getString(R.string.score_reply_need_login));
                        return;
                    }

                    intent = new Intent(getActivityContext(), ScanActivity.class);
                    break;
                case R.id.coupon_menu_item_2:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getActivityContext().getString(R.string.score_reply_need_login));
                        return;
                    }

                    intent = new Intent(getActivityContext(), PersonQRCodeV2Activity.class);
                    break;
                case R.id.coupon_menu_item_3:
                    intent = new Intent(getActivityContext(), NewsActivity.class);
                    break;
                case R.id.coupon_menu_item_4:
                    intent = new Intent(getActivityContext(), StoryPushRecordActivity.class);
                    break;
                case R.id.coupon_menu_item_5:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        DialogUtil.showNoLoginAlertDialog(getActivityContext(), getActivityContext().getString(R.string.score_reply_need_login));
                        return;
                    }

                    intent = new Intent(getActivityContext(), MemberLevelCardList.class);
                    break;
                case R.id.coupon_menu_item_6:
                    intent = new Intent(getActivityContext(), ReserveManageAcrivity.class);
                    break;
            }

            // A view id outside the six cases leaves intent null; nothing starts, but the menu is
            // still dismissed.
            if (intent != null) {
                startActivity(intent);
            }

            popupMenu.dismiss();
        }
    };

    /**
     * Does nothing unless a user account is stored. The fragments are reloaded here directly and
     * again in the count callback once counts arrive, so a successful count response triggers a
     * second round of loadIfEmpty and refreshList calls.
     */
    @Override
    public void onNetworkRestored() {
        if (getActivityContext() != null) {
            if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) {
                requestAccountCouponCount();

                for (CouponPagerObject couponPagerObject : pagerObjects) {
                    if (couponPagerObject.getFragment() == null) {
                        continue;
                    }

                    switch (couponPagerObject.getType()) {
                        case NotUse:
                            ((CouponNoUseFragment) couponPagerObject.getFragment()).loadIfEmpty();
                            break;
                        case Used:
                            ((CouponUsedFragment) couponPagerObject.getFragment()).refreshList();
                            break;
                        case Expired:
                            ((CouponExpiredFragment) couponPagerObject.getFragment()).refreshList();
                            break;
                    }
                }
            }
        }
    }

    /**
     * Re-issues the request named by the type. Any other RequestType falls through and does
     * nothing.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case AccountCouponCount:
                requestAccountCouponCount();
                break;
            case PopularSearchList:
                requestPopularSearchList();
                break;
        }
    }

    /**
     * The superclass handles the dialog first. A coupon transfer object is forwarded only while
     * the current tab is the not-used tab; that tab is on screen, so instantiateItem has already
     * stored its fragment.
     */
    @Override
    public void onDialogAction(Object msgObj) {
        super.onDialogAction(msgObj);

        if (msgObj instanceof TransferAccountCouponObject) {
            if (pagerObjects.get(couponPageViewpager.getCurrentItem()).getType() == CouponPagerObject.Type.NotUse) {
                ((CouponNoUseFragment) pagerObjects.get(couponPageViewpager.getCurrentItem()).getFragment()).onDialogAction(msgObj);
            }
        } else if (msgObj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) msgObj;

            // A successful transfer changes the counts, so they are fetched again and the callback
            // then reloads the tabs.
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case Transfer_Success:
                    requestAccountCouponCount();
                    break;
            }
        }
    }

    /**
     * Every context lookup in this class goes through here and gets the activity itself.
     */
    @Override
    public Context getActivityContext() {
        return this;
    }

    //********************************************************************************************************************
    public void setWindowAlpha(float alpha) {
        if (getActivityContext() == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }
    //********************************************************************************************************************
    @OnClick({R.id.commonSearchLayout_linearlayout, R.id.couponPage_cancel_btn, R.id.couponPage_mail_linearlayout, R.id.couponPage_scan_btn, R.id.couponPage_search_btn, R.id.couponPage_stampImage})
    public void onClick(View view) {
        // Each case compares the clicked view's id against a layout id and runs the matching
        // action.
        switch (view.getId()) {
            case R.id.coupon_page_stamp_image:
                finish();
                break;
            // Starts the keyword fetch, then fills the list at once from cached keywords and
            // stored records; the callback rebuilds it again when fresh keywords arrive. The
            // header then switches to search mode.
            case R.id.coupon_page_search_btn:
                requestPopularSearchList();
                refreshSearchList();

                couponPageSearchBtn.setFocusableInTouchMode(true);
                couponPageSearchBtn.requestFocus();
                couponPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                couponPageScanBtn.setVisibility(View.GONE);
                couponPageStampImage.setVisibility(View.INVISIBLE);
                couponPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            // The x offset moves the popup left by half the screen width minus the button width;
            // for example, 1080 px and a 96 px button give −444.
            case R.id.coupon_page_scan_btn:
                toggleMenu();
                popupMenu.showAsDropDown(view, -(getActivityContext().getResources().getDisplayMetrics().widthPixels / 2 - view.getMeasuredWidth()), 0);
                setWindowAlpha(0.95f);
                break;
            // Leaves search mode; the query text is not cleared.
            case R.id.coupon_page_mail_linearlayout:
                exitSearchMode();
                break;
            // Hides the keyboard, clears the query and restores the normal header, which is the
            // same visibility set that exitSearchMode applies.
            case R.id.coupon_page_cancel_btn:
            case R.id.common_search_layout_linearlayout:
                InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(couponPageSearchBtn.getWindowToken(), 0);
                couponPageSearchBtn.setText("");

                couponPageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                couponPageScanBtn.setVisibility(View.VISIBLE);
                couponPageStampImage.setVisibility(View.VISIBLE);
                couponPageCancelBtn.setVisibility(View.GONE);
                break;
        }
    }
    //********************************************************************************************************************
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_page);
        ButterKnife.bind(this);

        // Hides any soft keyboard at start so the search box is not focused for typing until the
        // user taps it.
        InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(couponPageSearchBtn.getWindowToken(), 0);

        couponPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. An empty query still consumes the action
                // and does nothing; other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(couponPageSearchBtn.getText().toString())) {
                        if (TextUtils.isEmpty(couponPageSearchBtn.getText().toString())) {
                            return true;
                        }

                        // The query is stored as a Coupon-page record before the result screen
                        // opens, so it appears in the next refreshSearchList.
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(couponPageSearchBtn.getText().toString());
                        searchRecordModel.setPage(PageType.Coupon.toString());
                        SearchRecordModelDAO.addSearchRecordModel(getActivityContext(), searchRecordModel);

                        String searchText = couponPageSearchBtn.getText().toString();
                        Intent intent = new Intent(getActivityContext(), CouponSearchResultActivity.class);
                        intent.putExtra("SearchText", searchText);
                        startActivity(intent);

                        couponPageLinearlayout.setVisibility(View.VISIBLE);
                        commonSearchLayoutLayout.setVisibility(View.GONE);
                        couponPageScanBtn.setVisibility(View.VISIBLE);
                        couponPageStampImage.setVisibility(View.VISIBLE);
                        couponPageCancelBtn.setVisibility(View.GONE);
                        // Cleared last, after the text has already been read into the intent.
                        couponPageSearchBtn.setText("");
                    }
                    return true;
                }
                return false;
            }
        });

        // navigation guide
        NavigationViewModel navigationViewModel = NavigationViewModelDAO.getNavigationViewModelFirst(getActivityContext(), pageName);
        // A stored record with version "1" skips the guide. This early return ends onCreate, so
        // any setup that must always run has to stay above it.
        if (navigationViewModel != null && "1".equals(navigationViewModel.getVersion())) {
            return;
        }

        navigationGuideView = new NavigationGuideView(this, GuideType.Coupon);
        navigationGuideView.setNavigationViewAllViewListener(navigationGuideListener);
        // The overlay is added to the window's decor view, so it covers the whole screen, action
        // area included.
        rootLayout = (FrameLayout) getWindow().getDecorView();
        rootLayout.addView(navigationGuideView);
    }

    @Override
    public void onResume() {
        // Refreshes the news and reserve dots each time the screen resumes; this does nothing
        // until the menu has been built once.
        super.onResume();
        updateMenuBadges();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible; the empty-list check limits pager,
        // list and first-load setup to the first run.
        if (pagerObjects.size() == 0) {
            initViewPager();
            initSearchRecyclerView();

            // Does the first load of counts and fragments, but only when a user account is stored.
            onNetworkRestored();
        }
    }

    // Leaves search mode; returns true if the search layout was showing
    public boolean exitSearchMode() {
        // The null checks cover calls made before ButterKnife has bound the views.
        if (couponPageSearchBtn != null) {
            InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(couponPageSearchBtn.getWindowToken(), 0);
        }
        // Acts only when the search layout is showing; in that case it restores the normal header
        // and reports true.
        if (couponPageLinearlayout != null && couponPageLinearlayout.getVisibility() == View.GONE) {
            couponPageLinearlayout.setVisibility(View.VISIBLE);
            commonSearchLayoutLayout.setVisibility(View.GONE);
            couponPageScanBtn.setVisibility(View.VISIBLE);
            couponPageStampImage.setVisibility(View.VISIBLE);
            couponPageCancelBtn.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
    //********************************************************************************************************************
    public void updateMenuBadges() {
        // Each dot is VISIBLE when its count from the LocationManager singleton is above zero,
        // otherwise INVISIBLE.
        if (newsMenuItem != null) {
            if (LocationManager.getInstance().getUnreadNewsCount() > 0) {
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
    //********************************************************************************************************************
    class CouponPagerAdapter extends FragmentPagerAdapter {
        /**
         * Uses the FragmentPagerAdapter constructor that takes only a FragmentManager.
         */
        CouponPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The adapter calls this only when no fragment exists yet for the position.
         */
        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may return a fragment already held by the FragmentManager, for
            // example after recreation, without calling getItem. Storing it here keeps
            // pagerObjects pointing at the live instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pagerObjects.get(position).setFragment(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Always 3 after initViewPager, and 0 before it.
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These titles include the counts written by the count callback.
            return pagerObjects.get(position).getTitle();
        }

        /**
         * Reuses a fragment already stored for the tab and creates one by type otherwise. In both
         * cases a fresh empty Bundle is set as the fragment's arguments.
         */
        private Fragment createFragment(int position) {
            CouponPagerObject couponPagerObject = pagerObjects.get(position);

            if (couponPagerObject.getFragment() == null) {
                switch (couponPagerObject.getType()) {
                    case NotUse:
                        couponPagerObject.setFragment(new CouponNoUseFragment());
                        break;
                    case Used:
                        couponPagerObject.setFragment(new CouponUsedFragment());
                        break;
                    case Expired:
                        couponPagerObject.setFragment(new CouponExpiredFragment());
                        break;
                }
            }

            Bundle bundle = new Bundle();
            couponPagerObject.getFragment().setArguments(bundle);
            return couponPagerObject.getFragment();
        }
    }
    //********************************************************************************************************************
}
