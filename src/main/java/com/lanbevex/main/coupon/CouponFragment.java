/*
 * Runs the coupon tab: a three-page pager of unused, used and expired coupons, a search mode with
 * popular keywords and saved history, a drop-down shortcut menu, and a one-time guide overlay.
 * Coupon counts are fetched asynchronously; accountCouponCallback parses them off the UI thread,
 * then on the UI thread rewrites the tab titles and asks each instantiated page to load if empty.
 * pagerObjects is the shared state: it fixes the tab order, holds each page's fragment, and every
 * refresh or dialog hand-off is routed through it by type. Search mode is entered and left only by
 * swapping the visibility of the same five views, repeated in several handlers.
 */
package com.lanbevex.main.coupon;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import app.image.DialogUtil;
import app.image.StringUtils;

import guide.NavigationGuideView;

import listener.ItemClickListener;

import android.app.Activity;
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

import account.LocationManager;

import app.api.AccountCouponCountRequest;
import app.api.PopularSearchApi;

import app.base.BaseFragment;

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
import com.lanbevex.main.coupon.stamp.CouponStampListActivity;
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
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.widget.CustomViewPager;
import com.lanbevex.widget.HomePopupWindowText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Views are bound in onCreateView; the editor listener and guide are set up in onViewCreated; the
 * pager and search list are built once in onStart, before any count result can arrive.
 */
public class CouponFragment extends BaseFragment
{
    /**
     * Built on first use by initMenuPopup and kept afterwards, so later shows reuse the same
     * window.
     */
    private PopupWindow popupWindow;
    /**
     * The six menu items stay null until the popup is first built; updateBadgeCounts checks
     * newsItem and reserveItem for that reason.
     */
    private HomePopupWindowText scanItem;
    private HomePopupWindowText qrCodeItem;
    private HomePopupWindowText newsItem;
    private HomePopupWindowText storyPushItem;
    private HomePopupWindowText memberCardItem;
    private HomePopupWindowText reserveItem;
    /**
     * List order is tab order: index 0 NotUse, 1 Used, 2 Expired, as added in initViewPager. The
     * adapter, page listener and all refresh loops index or iterate this list.
     */
    private List<CouponPagerObject> pagerObjects = new ArrayList<>();
    /**
     * Keywords from the last successful popular-search response; replaced whole, never merged.
     */
    private List<PopularSearchListRep> popularSearchList = new ArrayList<>();
    /**
     * Saved search history for the Coupon page, re-read from the database on every
     * refreshSearchRecords.
     */
    private List<SearchRecordModel> searchRecordList = new ArrayList<>();
    /**
     * Flattened rows shown in the search list; the adapter holds this same list instance, so it
     * must be cleared and refilled, not reassigned.
     */
    private List<SearchRecordObject> searchRecordObjectList = new ArrayList<>();
    private SearchRecordObjectAdapter searchRecordAdapter = null;
    /**
     * Key under which the guide's seen-state is stored and looked up.
     */
    private String pageName = "Coupon";
    /**
     * Activity decor view that the guide overlay is added to; set only when the guide is shown.
     */
    private FrameLayout decorViewContainer = null;
    private NavigationGuideView navigationGuideView = null;
    /**
     * Written on a network thread and read on the UI thread. A response that fails to parse leaves
     * the previous value in place.
     */
    private AccountCouponCountModel accountCouponCount = null;
    @BindView(R.id.coupon_fragment_viewpager)
    CustomViewPager couponFragmentViewpager;
    @BindView(R.id.coupon_fragment_slidingtablayout)
    SlidingTabLayout couponFragmentSlidingtablayout;
    @BindView(R.id.coupon_fragment_linearlayout)
    LinearLayout couponFragmentLinearlayout;
    @BindView(R.id.coupon_fragment_mail_linearlayout)
    LinearLayout couponFragmentMailLinearlayout;
    @BindView(R.id.coupon_fragment_scan_btn)
    ImageView couponFragmentScanBtn;
    /**
     * Search field. Tapping it enters search mode, and its keyboard search action runs a query.
     */
    @BindView(R.id.coupon_fragment_search_btn)
    EditText couponFragmentSearchBtn;
    @BindView(R.id.coupon_fragment_stamp_image)
    ImageView couponFragmentStampImage;
    @BindView(R.id.coupon_fragment_cancel_btn)
    TextView couponFragmentCancelBtn;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;

    /**
     * Handles taps in the search list. The view tag carries the row index into
     * searchRecordObjectList.
     */
    private ItemClickListener searchRecordClickListener = new ItemClickListener()
    {
        @Override
        public void onItemLongClick(View view)
        {

        }

        @Override
        public void onItemClick(View view)
        {
            // -1 marks a row with no usable position and is ignored.
            int position = (int) view.getTag();
            if (position != -1)
            {
                // Header rows hold neither a PopularSearchListRep nor a SearchRecordModel, so
                // tapping one matches no branch and does nothing.
                SearchRecordObject searchRecordObject = searchRecordObjectList.get(position);
                // Popular keyword: opens the result screen with the keyword. Unlike a typed query,
                // it is not saved to history.
                if (searchRecordObject.getObject() instanceof PopularSearchListRep)
                {
                    PopularSearchListRep popularSearchItem = (PopularSearchListRep) searchRecordObject.getObject();
                    Intent intent = new Intent(activity, CouponSearchResultActivity.class);
                    intent.putExtra("SearchText", popularSearchItem.getKeyword());
                    startActivity(intent);

                    // Leaves search mode so the normal coupon layout shows when the user returns
                    // from the result screen.
                    couponFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    couponFragmentScanBtn.setVisibility(View.VISIBLE);
                    couponFragmentStampImage.setVisibility(View.VISIBLE);
                    couponFragmentCancelBtn.setVisibility(View.GONE);
                }
                else if (searchRecordObject.getObject() instanceof SearchRecordModel)
                {
                    // History entry: searches its stored value again without adding a new record.
                    SearchRecordModel searchRecordItem = (SearchRecordModel) searchRecordObject.getObject();

                    Intent intent = new Intent(activity, CouponSearchResultActivity.class);
                    intent.putExtra("SearchText", searchRecordItem.getValue());
                    startActivity(intent);

                    couponFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    couponFragmentScanBtn.setVisibility(View.VISIBLE);
                    couponFragmentStampImage.setVisibility(View.VISIBLE);
                    couponFragmentCancelBtn.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Runs once the user finishes the guide overlay.
     */
    private NavigationGuideView.NavigationGuideListener navigationGuideListener = new NavigationGuideView.NavigationGuideListener()
    {
        @Override
        public void onGuideDismissed()
        {
            // Reuses the stored record for this page if there is one, so saving updates it instead
            // of adding a second row.
            NavigationViewModel tmpNavigationViewModel = NavigationViewModelDAO
                    .getNavigationViewModelFirst(getContext(), pageName);
            if(tmpNavigationViewModel == null)
                tmpNavigationViewModel = new NavigationViewModel();
            tmpNavigationViewModel.setPage(pageName);
            // onViewCreated skips the guide when the stored version equals "1", so this marks it
            // as seen.
            tmpNavigationViewModel.setVersion("1");
            NavigationViewModelDAO.addNavigationViewModel(activity, tmpNavigationViewModel);

            // The overlay sits on the activity decor view, not in this fragment's layout, so it
            // must be removed here explicitly.
            decorViewContainer.removeView(navigationGuideView);
            // Brings the main activity to the front with the showStartPage extra once the guide is
            // done.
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
     * Receives the coupon counts requested by refreshAccountCouponCount.
     */
    private Callback accountCouponCallback = new Callback()
    {
        @Override
        public void onFailure(Call call, IOException e)
        {
            // Network failures and non-2xx responses both send message 1 to the base handler.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response)
        {
            if (!response.isSuccessful())
            {
                handler.sendEmptyMessage(1);
                return;
            }

            // The fragment may already be detached when the response arrives; without an activity
            // there is no UI thread to post to.
            if (activity == null)
                return;

            try
            {
                // Parsing runs here on the network thread; IO or JSON errors are only logged.
                accountCouponCount = new Gson().fromJson(response.body().string(), AccountCouponCountModel.class);
            }
            catch (IOException | JsonParseException e)
            {
                e.printStackTrace();
            }

            // Views and dialogs may only be touched on the UI thread.
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Null here means no response has ever parsed, so a data-error alert is shown.
                    if (accountCouponCount == null)
                    {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert,
                                activity.getString(R.string.common_data_analysis_error_title),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(activity, commonAlertDialogObject);
                        return;
                    }

                    // canProceed decides from the live status whether to continue; when it
                    // refuses, titles and pages stay unchanged.
                    if (!canProceed(accountCouponCount.getLiveStatus(), RequestType.AccountCouponCount))
                        return;

                    // A server error message is shown as-is and stops the update.
                    if (!TextUtils.isEmpty(accountCouponCount.getErrorMsg()))
                    {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert,
                                accountCouponCount.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(activity, commonAlertDialogObject);
                        return;
                    }

                    // Each title is the base label plus the formatted count in parentheses, e.g.
                    // unUseCount "3" gives the NotUse label followed by "(" + formatTwoDigits(3) +
                    // ")". A non-numeric count makes parseInt throw; the catch logs it, and titles
                    // set earlier in the loop keep their new text while later ones keep the old.
                    try
                    {
                        for (CouponPagerObject pagerObject : pagerObjects)
                        {
                            switch (pagerObject.getType())
                            {
                                case NotUse:
                                    pagerObject.setTitle(
                                            activity.getString(R.string.coupon_noUse_title) + "("+ StringUtils.formatTwoDigits(Integer.parseInt(accountCouponCount.getUnUseCount())) + ")");
                                    break;
                                case Used:
                                    pagerObject.setTitle(
                                            activity.getString(R.string.coupon_used_title) + "("+ StringUtils.formatTwoDigits(Integer.parseInt(accountCouponCount.getUsedCount())) + ")");
                                    break;
                                case Expired:
                                    pagerObject.setTitle(
                                            activity.getString(R.string.coupon_expired_title) + "("+ StringUtils.formatTwoDigits(Integer.parseInt(accountCouponCount.getExpiredCount())) + ")");
                                    break;
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        Log.e("AccountCouponCountEx", e.getMessage());
                    }

                    //刷新3個頁面
                    for (CouponPagerObject pagerObject : pagerObjects)
                    {
                        // Pages the adapter has not created yet have no fragment and are skipped;
                        // they load when created.
                        if (pagerObject.getFragment() == null)
                            continue;

                        switch (pagerObject.getType())
                        {
                            case NotUse:
                                ((CouponNoUseFragment) pagerObject.getFragment()).loadIfEmpty();
                                break;
                            case Used:
                                ((CouponUsedFragment) pagerObject.getFragment()).loadIfEmpty();
                                break;
                            case Expired:
                                ((CouponExpiredFragment) pagerObject.getFragment()).reloadIfEmpty();
                                break;
                            default:
                                break;
                        }
                    }

                    // The tab strip reads titles through getPageTitle, so it must be told to
                    // redraw after the titles change.
                    couponFragmentSlidingtablayout.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Receives popular search keywords requested by requestPopularSearchList.
     */
    private Callback popularSearchCallback = new Callback()
    {
        @Override
        public void onFailure(Call call, IOException e)
        {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response)
        {
            if (!response.isSuccessful())
            {
                handler.sendEmptyMessage(1);
                return;
            }

            // Kept local, so null here means exactly that this response failed to parse.
            PopularSearchListModel popularSearchListModel = null;
            try
            {
                popularSearchListModel = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
            }
            catch (IOException | JsonParseException e)
            {
                e.printStackTrace();
            }

            if (activity == null)
                return;

            // Copied to a final variable so the Runnable can capture it.
            final PopularSearchListModel finalModel = popularSearchListModel;
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (finalModel == null)
                    {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert,
                                activity.getString(R.string.common_data_analysis_error_title),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(activity, commonAlertDialogObject);
                        return;
                    }

                    if (!canProceed(finalModel.getLiveStatus(), RequestType.PopularSearchList))
                        return;

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg()))
                    {
                        CommonAlertDialogObject commonAlertDialogObject = new CommonAlertDialogObject(DialogType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(activity, commonAlertDialogObject);
                        return;
                    }

                    // A response without a keyword list keeps the current list and skips the
                    // rebuild.
                    if (finalModel.getPopularSearchListReps() != null)
                    {
                        popularSearchList.clear();
                        popularSearchList.addAll(finalModel.getPopularSearchListReps());

                        refreshSearchRecords();
                    }
                }
            });
        }
    };

    /**
     * Handles the six popup menu items by view id.
     */
    private View.OnClickListener menuClickListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            Intent intent = null;

            switch (v.getId())
            {
                case R.id.menu_scan:
                    // Scan, personal QR code and membership card require a logged-in account.
                    // Without one, a login prompt is shown and the method returns before
                    // dismissing, so the popup stays open behind the prompt.
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null)
                    {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.login_fast_to_login));
                        return;
                    }
                    intent = new Intent(activity, ScanActivity.class);
                    break;
                case R.id.menu_personal_qrcode:
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null)
                    {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.login_fast_to_login));
                        return;
                    }
                    intent = new Intent(activity, PersonQRCodeV2Activity.class);
                    break;
                case R.id.menu_news:
                    intent = new Intent(activity, NewsActivity.class);
                    break;
                case R.id.menu_story_record:
                    intent = new Intent(activity, StoryPushRecordActivity.class);
                    break;
                case R.id.menu_membership_card:
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null)
                    {
                        DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.login_fast_to_login));
                        return;
                    }
                    intent = new Intent(activity, MemberLevelCardList.class);
                    break;
                case R.id.menu_reservations:
                    intent = new Intent(activity, ReserveManageAcrivity.class);
                    break;
            }
            // An unmatched id leaves intent null and only closes the menu.
            if (intent != null)
                startActivity(intent);
            // Dismissing also restores full window opacity through the dismiss listener set in
            // initMenuPopup.
            popupWindow.dismiss();
        }
    };

    /**
     * Tracks tab changes.
     */
    private ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
            // Gives the newly selected page its onPostLoad. Pages not yet instantiated are
            // skipped.
            if(pagerObjects.get(position).getFragment() != null)
                ((BaseFragment) pagerObjects.get(position).getFragment()).onPostLoad();
            // Swiping is turned off on the first page and on for the others; initViewPager starts
            // it off because page 0 is the first shown.
            if (position == 0)
                couponFragmentViewpager.setPagerEnabled(false);
            else
                couponFragmentViewpager.setPagerEnabled(true);
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    };

    /**
     * On the first call this builds the popup. On later calls it only dismisses the existing
     * window, and the caller then shows that same window again.
     */
    private void toggleMenuPopup()
    {
        if (popupWindow != null)
        {
            popupWindow.dismiss();
            return;
        }
        initMenuPopup();
    }

    /**
     * Rebuilds the search list as header plus popular keywords, then header plus history. For
     * example, 2 keywords and 1 record give 5 rows: header, k1, k2, header, r1. A section with no
     * items gets no header.
     */
    private void refreshSearchRecords()
    {
        // Cleared first so repeated calls, e.g. on entering search and again when keywords arrive,
        // do not duplicate rows.
        searchRecordObjectList.clear();
        if (popularSearchList.size() > 0)
        {
            searchRecordObjectList.add(new SearchRecordObject(SearchRecordObject.Type.title, activity.getString(R.string.popular_search_title)));
            for (PopularSearchListRep item : popularSearchList)
                searchRecordObjectList.add(new SearchRecordObject(SearchRecordObject.Type.data, item));
        }

        searchRecordList.clear();
        // Only history saved with PageType.Coupon is listed, matching what the search field
        // stores.
        searchRecordList.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(activity, PageType.Coupon.toString()));
        if (searchRecordList.size() > 0)
        {
            searchRecordObjectList.add(new SearchRecordObject(SearchRecordObject.Type.title, activity.getString(R.string.search_record)));
            for (SearchRecordModel item : searchRecordList)
                searchRecordObjectList.add(new SearchRecordObject(SearchRecordObject.Type.data, item));
        }
        // Requires initSearchRecyclerView to have run, since searchRecordAdapter starts as null.
        searchRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Inflates the menu, labels each item with text and a left icon, routes all of them to
     * menuClickListener, and sizes the window from the screen.
     */
    private void initMenuPopup()
    {
        // Inflated without a parent because the PopupWindow becomes its container.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.coupon_popup_menu, null);

        scanItem = contentView.findViewById(R.id.menu_scan);
        qrCodeItem = contentView.findViewById(R.id.menu_personal_qrcode);
        newsItem = contentView.findViewById(R.id.menu_news);
        storyPushItem = contentView.findViewById(R.id.menu_story_record);
        memberCardItem = contentView.findViewById(R.id.menu_membership_card);
        reserveItem = contentView.findViewById(R.id.menu_reservations);
        scanItem.getTextView().setText(activity.getString(R.string.top_right_scan));
        scanItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_scan, 0, 0, 0);
        qrCodeItem.getTextView().setText(activity.getString(R.string.coupon_qr_code));
        qrCodeItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_qrcode, 0, 0, 0);
        newsItem.getTextView().setText(activity.getString(R.string.common_news));
        newsItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_news, 0, 0, 0);
        storyPushItem.getTextView().setText(activity.getString(R.string.common_story_list));
        storyPushItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_story, 0, 0, 0);
        memberCardItem.getTextView().setText(activity.getString(R.string.coupon_member_card));
        memberCardItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_membership, 0, 0, 0);
        reserveItem.getTextView().setText(activity.getString(R.string.coupon_reservations));
        reserveItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.popup_reservations, 0, 0, 0);


        // All six items share one listener, which tells them apart by view id.
        scanItem.setOnClickListener(menuClickListener);
        qrCodeItem.setOnClickListener(menuClickListener);
        newsItem.setOnClickListener(menuClickListener);
        storyPushItem.setOnClickListener(menuClickListener);
        memberCardItem.setOnClickListener(menuClickListener);
        reserveItem.setOnClickListener(menuClickListener);

        //設置寬度為螢幕寬度的1/2
        int popupWindowWidth = activity.getResources().getDisplayMetrics().widthPixels / 2
                - getResources().getDimensionPixelOffset(R.dimen.padding_normal) * 2;
        // On a 1080×1920 screen with padding_normal at 16 px, the width above is 540 − 32 = 508
        // px, and this height is 1920 × 0.38 = 729.6, then /5 × 6 = 875.52, truncated to 875 px.
        int popupWindowHeight = (int) ((activity.getResources().getDisplayMetrics().heightPixels * 0.38) / 5 * 6);


        popupWindow = new PopupWindow(contentView, popupWindowWidth, popupWindowHeight);
        
        //設置可以獲取焦點，點其他位置可以關閉折疊view
        // 響應返回按鍵等


        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A background drawable together with focusability lets outside touches and the back key
        // dismiss the popup.
        popupWindow.setFocusable(true);



        // Undoes the 0.95 dimming applied when the menu is shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
          @Override
          public void onDismiss()
          {
              setWindowAlpha(1.0f);
          }
        });

        // The badge views exist only now, so they are synced as soon as they are created.
        updateBadgeCounts();
    }

    /**
     * Asynchronous; the result arrives on accountCouponCallback on a network thread.
     */
    private void refreshAccountCouponCount()
    {
        AccountCouponCountRequest.fetchAccountCouponCount(activity, accountCouponCallback);
    }

    /**
     * The adapter wraps searchRecordObjectList directly, so later edits to that list plus
     * notifyDataSetChanged are enough to update the rows.
     */
    private void initSearchRecyclerView()
    {
        searchRecordAdapter = new SearchRecordObjectAdapter(activity, searchRecordObjectList);
        searchRecordAdapter.setItemClickListener(searchRecordClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        commonSearchLayoutRecyclerview.setLayoutManager(linearLayoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchRecordAdapter);
        // No off-screen row cache, so every row is rebound when it scrolls into view.
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    /**
     * Asynchronous; the result arrives on popularSearchCallback.
     */
    private void requestPopularSearchList()
    {
        PopularSearchApi.fetchPopularSearchList(activity, popularSearchCallback, "2");
    }

    /**
     * Called once from onStart while pagerObjects is empty. Titles start without counts until
     * accountCouponCallback rewrites them.
     */
    private void initViewPager()
    {
        pagerObjects.add(new CouponPagerObject(CouponPagerObject.Type.NotUse, activity.getString(R.string.coupon_noUse_title)));
        pagerObjects.add(new CouponPagerObject(CouponPagerObject.Type.Used, activity.getString(R.string.coupon_used_title)));
        pagerObjects.add(new CouponPagerObject(CouponPagerObject.Type.Expired, activity.getString(R.string.coupon_expired_title)));

        // Child fragment manager, so the pages live and die with this fragment.
        couponFragmentViewpager.setAdapter(new CouponPagerAdapter(getChildFragmentManager()));
        // With three pages, a limit of 3 keeps all of them alive once created.
        couponFragmentViewpager.setOffscreenPageLimit(3);
        couponFragmentSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        couponFragmentSlidingtablayout.setViewPager(couponFragmentViewpager);
        // Starts with swiping off to match page 0, the first page shown.
        couponFragmentViewpager.setPagerEnabled(false);
        couponFragmentViewpager.addOnPageChangeListener(pagerListener);
    }

    /**
     * Sets the whole activity window's opacity. It is called with 0.95 while the menu shows and
     * 1.0 on dismiss, and is skipped when no activity is attached.
     */
    public void setWindowAlpha(float alpha)
    {
        if (activity == null)
            return;

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Routes dialog results after the base class has handled them.
     */
    @Override
    public void onDialogAction(Object action)
    {
        super.onDialogAction(action);

        if (action instanceof TransferAccountCouponObject)
        {
            // A coupon transfer action is forwarded only when the current tab is NotUse; on any
            // other tab it is dropped.
            if (pagerObjects.get(couponFragmentViewpager.getCurrentItem()).getType() == CouponPagerObject.Type.NotUse)
                ((CouponNoUseFragment) pagerObjects.get(couponFragmentViewpager.getCurrentItem()).getFragment()).onDialogAction(action);
        }
        else if (action instanceof CommonAlertDialogObject)
        {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) action;
            switch (commonAlertDialogObject.getCommonActionTypeEnum())
            {
                // After a successful transfer the counts are fetched again so the tab titles
                // update.
                case Transfer_Success:
                    refreshAccountCouponCount();
                    break;
            }
        }
    }

    /**
     * Re-fetches counts, reloads the NotUse page and returns to it.
     */
    public void resetToNotUsePage()
    {
        refreshAccountCouponCount();
        for (CouponPagerObject pagerObject : pagerObjects)
        {
            switch (pagerObject.getType())
            {
                case NotUse:
                    ((CouponNoUseFragment) pagerObject.getFragment()).onPostLoad();
                    // Position 0 is the NotUse page by the order set in initViewPager; true
                    // animates the scroll.
                    couponFragmentViewpager.setCurrentItem(0, true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Refreshes counts and every instantiated page.
     */
    @Override
    public void onPostLoad()
    {
        super.onPostLoad();
        // Logged-out users get only the base post-load step: no count request and no page reload.
        if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null)
        {
            return;
        }

        refreshAccountCouponCount();

        for (CouponPagerObject pagerObject : pagerObjects)
        {
            if (pagerObject.getFragment() == null)
                continue;

            switch (pagerObject.getType())
            {
                case NotUse:
                    ((CouponNoUseFragment) pagerObject.getFragment()).onPostLoad();
                    break;
                case Used:
                    ((CouponUsedFragment) pagerObject.getFragment()).onPostLoad();
                    break;
                case Expired:
                    ((CouponExpiredFragment) pagerObject.getFragment()).onPostLoad();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Scrolls every page's list back to the top.
     */
    public void notifyPagesChanged()
    {
        for (CouponPagerObject pagerObject : pagerObjects)
        {
            switch (pagerObject.getType())
            {
                case NotUse:
                    ((CouponNoUseFragment) pagerObject.getFragment()).scrollToTop();
                    break;
                case Used:
                    ((CouponUsedFragment) pagerObject.getFragment()).scrollToTop();
                    break;
                case Expired:
                    ((CouponExpiredFragment) pagerObject.getFragment()).scrollToTop();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Re-issues the request matching the given type: counts for AccountCouponCount and keywords
     * for PopularSearchList; other types are ignored.
     */
    @Override
    public void onRequestComplete(RequestType type)
    {
        switch (type)
        {
            case AccountCouponCount:
                refreshAccountCouponCount();
                break;
            case PopularSearchList:
                requestPopularSearchList();
                break;
        }
    }

    /**
     * Leaves search mode if it is showing, so a caller such as a back handler can tell whether the
     * press was consumed.
     */
    public boolean closeSearchIfOpen()
    {
        //關閉搜尋畫面，原本未開啟時回傳 false
        if (couponFragmentSearchBtn != null)
        {
            ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(couponFragmentSearchBtn.getWindowToken(), 0);
        }
        // Search mode is recognised by the main coupon layout being GONE, which only the search
        // field's click sets.
        if (couponFragmentLinearlayout != null && couponFragmentLinearlayout.getVisibility() == View.GONE)
        {
            couponFragmentLinearlayout.setVisibility(View.VISIBLE);
            commonSearchLayoutLayout.setVisibility(View.GONE);
            couponFragmentScanBtn.setVisibility(View.VISIBLE);
            couponFragmentStampImage.setVisibility(View.VISIBLE);
            couponFragmentCancelBtn.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Fetches counts and loads any empty page. It does nothing when detached or logged out.
     */
    public void refreshAllPages()
    {
        if (activity == null)
            return;

        if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null)
            return;
        refreshAccountCouponCount();

        for (CouponPagerObject pagerObject : pagerObjects)
        {
            if (pagerObject.getFragment() == null)
                continue;

            switch (pagerObject.getType())
            {
                case NotUse:
                    ((CouponNoUseFragment) pagerObject.getFragment()).loadIfEmpty();
                    break;
                case Used:
                    ((CouponUsedFragment) pagerObject.getFragment()).loadIfEmpty();
                    break;
                case Expired:
                    ((CouponExpiredFragment) pagerObject.getFragment()).reloadIfEmpty();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Feeds the pager from pagerObjects and records each page's fragment back into it.
     */
    class CouponPagerAdapter extends FragmentPagerAdapter
    {
        CouponPagerAdapter(FragmentManager fragmentManager)
        {
            super(fragmentManager);
        }

        /**
         * Creates the fragment for a page's type on first use, then reuses it.
         */
        private Fragment createPage(int position)
        {
            CouponPagerObject pagerItem = pagerObjects.get(position);

            // Only the three known types create a fragment; any other type would leave it null.
            if (pagerItem.getFragment() == null)
            {
                switch (pagerItem.getType())
                {
                    case NotUse:
                        pagerItem.setFragment(new CouponNoUseFragment());
                        break;
                    case Used:
                        pagerItem.setFragment(new CouponUsedFragment());
                        break;
                    case Expired:
                        pagerItem.setFragment(new CouponExpiredFragment());
                        break;
                }
            }

            // An empty Bundle is set as arguments each time, so the pages take no input from here.
            Bundle bundle = new Bundle();
            pagerItem.getFragment().setArguments(bundle);

            return pagerItem.getFragment();
        }

        @Override
        public Fragment getItem(int position)
        {
            return createPage(position);
        }

        /**
         * FragmentPagerAdapter returns a fragment already held by the FragmentManager, e.g. after
         * recreation, without calling getItem. Storing the returned instance keeps pagerObjects
         * pointing at the fragment actually shown.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pagerObjects.get(position).setFragment(fragment);
            return fragment;
        }

        @Override
        public int getCount()
        {
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return pagerObjects.get(position).getTitle();
        }
    }

    /**
     * Handles the stamp, search, menu, mail and cancel views bound by ButterKnife.
     */
    @OnClick({R.id.coupon_fragment_stamp_image, R.id.coupon_fragment_search_btn, R.id.coupon_fragment_scan_btn, R.id.coupon_fragment_mail_linearlayout, R.id.common_search_layout_linearlayout, R.id.coupon_fragment_cancel_btn})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Stamp cards need a logged-in account; otherwise a login prompt with stamp-card
            // wording is shown.
            case R.id.coupon_fragment_stampImage:
                if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null)
                {
                    DialogUtil.showNoLoginAlertDialog(activity, activity.getString(R.string.coupon_stamp_card_login_fast_to));
                    return;
                }
                startActivity(new Intent(activity, CouponStampListActivity.class));
                break;
            case R.id.coupon_fragment_searchBtn:
                // Keywords are requested asynchronously while the list is rebuilt at once from
                // cached keywords and history; the callback rebuilds it again when the new
                // keywords arrive.
                requestPopularSearchList();
                refreshSearchRecords();

                couponFragmentSearchBtn.setFocusableInTouchMode(true);
                couponFragmentSearchBtn.requestFocus();

                // Enters search mode. The stamp image is made INVISIBLE rather than GONE, so it
                // keeps its space in the layout.
                couponFragmentLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                couponFragmentScanBtn.setVisibility(View.GONE);
                couponFragmentStampImage.setVisibility(View.INVISIBLE);
                couponFragmentCancelBtn.setVisibility(View.VISIBLE);

                break;
            case R.id.coupon_fragment_scanBtn:
                // Builds or dismisses the window, which is then shown again below.
                toggleMenuPopup();

                // 设置view在“+”按钮的左边
                popupWindow.showAsDropDown(view, -(activity.getResources().getDisplayMetrics().widthPixels / 2 - view.getMeasuredWidth()), 0);
                // Dims the activity slightly while the menu shows; the dismiss listener restores
                // it.
                setWindowAlpha(0.95f);

                break;
            case R.id.coupon_fragment_mail_linearlayout:
                // The result is not needed here; nothing happens when search is not open.
                closeSearchIfOpen();
                break;
            case R.id.common_search_layout_linearlayout:
                //點擊搜尋區空白處，同取消
            case R.id.coupon_fragment_cancelBtn:
                //点击取消
                ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(couponFragmentSearchBtn.getWindowToken(), 0);
                // Clears the query so search mode opens empty next time.
                couponFragmentSearchBtn.setText("");

                couponFragmentLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                couponFragmentScanBtn.setVisibility(View.VISIBLE);
                couponFragmentStampImage.setVisibility(View.VISIBLE);
                couponFragmentCancelBtn.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * Badge counts may have changed while away; this is a no-op until the popup has been built.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        updateBadgeCounts();
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // pagerObjects survives view recreation, so this guard keeps the tabs from being added
        // twice.
        if (pagerObjects.size() == 0)
        {
            initViewPager();
            initSearchRecyclerView();
            refreshAllPages();
        }
    }

    /**
     * Sets up keyboard search on the search field and shows the guide overlay if it has not been
     * seen.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        //隱藏鍵盤，並監聽鍵盤上的搜尋按鈕
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(couponFragmentSearchBtn.getWindowToken(), 0);
        couponFragmentSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Only the keyboard's search action is handled; returning false for others leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {//判断动作
                    if (!TextUtils.isEmpty(couponFragmentSearchBtn.getText().toString()))
                    {
                        if (TextUtils.isEmpty(couponFragmentSearchBtn.getText().toString()))
                            return true;

                        // The query is saved to Coupon-page history before the result screen
                        // opens, so it appears in the history section next time.
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(couponFragmentSearchBtn.getText().toString());
                        searchRecordModel.setPage(PageType.Coupon.toString());
                        SearchRecordModelDAO.addSearchRecordModel(activity, searchRecordModel);
                        String searchText = couponFragmentSearchBtn.getText().toString();


                        Intent intent = new Intent(activity, CouponSearchResultActivity.class);
                        intent.putExtra("SearchText", searchText);
                        startActivity(intent);

                        couponFragmentLinearlayout.setVisibility(View.VISIBLE);
                        commonSearchLayoutLayout.setVisibility(View.GONE);
                        couponFragmentScanBtn.setVisibility(View.VISIBLE);
                        couponFragmentStampImage.setVisibility(View.VISIBLE);
                        couponFragmentCancelBtn.setVisibility(View.GONE);

                        // Cleared last, after the text has been read for both the record and the
                        // intent.
                        couponFragmentSearchBtn.setText("");
                    }

                    // Consumes the search action even when the field is empty, so nothing else
                    // acts on it.
                    return true;
                }
                return false;
            }
        });


        //初始化導覽
        NavigationViewModel tmpNavigationViewModel = NavigationViewModelDAO
                .getNavigationViewModelFirst(getContext(), pageName);
        // A stored record with version "1" means the guide was already finished, so setup ends
        // here.
        if(tmpNavigationViewModel != null
                && "1".equals(tmpNavigationViewModel.getVersion()))
            return;
        navigationGuideView = new NavigationGuideView(activity, NavigationGuideView.GuideType.Coupon);
        navigationGuideView.setNavigationViewAllViewListener(navigationGuideListener);
        // The overlay is added over the whole window, so it also covers the toolbar and tabs.
        decorViewContainer = (FrameLayout) activity.getWindow().getDecorView();
        decorViewContainer.addView(navigationGuideView);

    }

    /**
     * Shows the dot on the news and reservation items when their counts are above zero, e.g. a
     * count of 2 shows it and 0 hides it. INVISIBLE keeps the item's layout stable.
     */
    public void updateBadgeCounts()
    {
        if (newsItem != null)
        {
            if (LocationManager.getInstance().getNewsCount() > 0)
                newsItem.getDoc().setVisibility(View.VISIBLE);
            else
                newsItem.getDoc().setVisibility(View.INVISIBLE);
        }
        if (reserveItem != null)
        {
            if (LocationManager.getInstance().getReserveCount() > 0)
                reserveItem.getDoc().setVisibility(View.VISIBLE);
            else
                reserveItem.getDoc().setVisibility(View.INVISIBLE);
        }
    }
}
