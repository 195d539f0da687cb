/*
 * Builds the home screen: a pager with one HomeStoryListFragment per server tab menu entry, a row
 * of shortcut buttons, a city chooser, a search panel with popular and recent searches, a location
 * banner and a six-item quick menu. onStart runs the setup once; the tab menu answer arrives later
 * on the UI thread and is what creates the pages, so pagerObjects, tabMenuModel and the pager
 * positions all share one order. City, location state and GPS state are kept in fields and copied
 * into each page's arguments and into the banner request. Pager height is worked out from header,
 * tab strip and banner heights, which global layout listeners capture after layout.
 */
package com.lanbevex.main.home;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import listener.ItemClickListener;

import guide.NavigationGuideView;

import app.api.CheckAppMainBannerApi;
import app.api.PopularSearchApi;
import app.api.TabMenuApi;
import api.order.CheckECouponMaintenanceApi;

import app.base.BaseFragment;

import app.image.DialogUtil;
import app.image.ToastUtil;
import util.GpsUtils;
import app.image.PermissionHelper;
import app.image.StringUtils;

import app.widget.ImageUtils;

import account.LocationManager;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.HomeCityAdapter;
import com.lanbevex.adapter.HomeFragmentTabAdapter;
import com.lanbevex.adapter.HomeTabAdapter;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.apiModel.CheckAppMainBannerModel;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.TabMenuModel;
import com.lanbevex.apiModel.eshopredeem.CheckECouponMaintenanceModel;
import com.lanbevex.dbOrmLite.dbDAO.NavigationViewModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.SYSCityModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.NavigationViewModel;
import com.lanbevex.dbOrmLite.model.SYSCityModel;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.ecouponshopredeem.ECouponShopRedeemListActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECListActivity;
import com.lanbevex.main.foodsearch.FoodSearchActivity;
import com.lanbevex.main.main.ClientMainCampaignListActivity;
import com.lanbevex.main.manage.MemberLevelCardList;
import com.lanbevex.main.manage.NewsActivity;
import com.lanbevex.main.manage.PersonQRCodeV2Activity;
import com.lanbevex.main.manage.StoryPushRecordActivity;
import com.lanbevex.main.order.ORDManageAcrivity;
import com.lanbevex.main.reserve.ReserveManageAcrivity;
import com.lanbevex.main.scan.ScanActivity;
import com.lanbevex.main.shopredeem.ShopRedeemListActivity;
import com.lanbevex.main.store.StoreMapActivity;
import com.lanbevex.object.HomeFragmentTabAdapterObject;
import com.lanbevex.object.HomePagerObject;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.TabMenuRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.rep.home.HeadActionBtn;
import com.lanbevex.widget.HomePopupWindowText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Views are bound by ButterKnife in onCreateView, so none of the bound fields may be used before
 * that call; the network callbacks below write model fields on OkHttp threads and then switch to
 * the UI thread before touching views.
 */
public class HomeFragment extends BaseFragment {

    @BindView(R.id.home_fragment_main_layout)
    LinearLayout homeFragmentMainLayout;

    @BindView(R.id.home_fragment_header_layout)
    LinearLayout homeFragmentHeaderLayout;

    @BindView(R.id.home_fragment_space_layout)
    LinearLayout homeFragmentSpaceLayout;

    @BindView(R.id.home_fragment_menu_image)
    ImageView homeFragmentMenuImage;

    @BindView(R.id.home_fragment_city_name)
    ImageView homeFragmentCityName;

    @BindView(R.id.home_fragment_search_btn)
    EditText homeFragmentSearchBtn;

    @BindView(R.id.home_fragment_scan_btn)
    ImageView homeFragmentScanBtn;

    @BindView(R.id.home_fragment_map_btn)
    TextView homeFragmentMapBtn;

    @BindView(R.id.home_fragment_cancel_btn)
    TextView homeFragmentCancelBtn;

    @BindView(R.id.home_fragment_banner_layout)
    LinearLayout homeFragmentBannerLayout;

    @BindView(R.id.home_fragment_banner_text)
    TextView homeFragmentBannerText;

    @BindView(R.id.home_fragment_banner_close_img)
    ImageView homeFragmentBannerCloseImg;

    @BindView(R.id.home_fragment_linearlayout)
    LinearLayout homeFragmentLinearlayout;

    @BindView(R.id.home_story_information_page_toolbar)
    Toolbar homeStoryInformationPageToolbar;

    @BindView(R.id.home_story_information_page_collapsing_toolbar)
    CollapsingToolbarLayout homeStoryInformationPageCollapsingToolbar;

    @BindView(R.id.home_fragment_tab_recyclerview)
    RecyclerView homeFragmentTabRecyclerview;

    @BindView(R.id.home_fragment_slidingtablayout)
    SlidingTabLayout homeFragmentSlidingtablayout;

    @BindView(R.id.home_fragment_slidingtablinearlayout)
    LinearLayout homeFragmentSlidingtablinearlayout;

    @BindView(R.id.home_fragment_viewpager)
    ViewPager homeFragmentViewpager;

    @BindView(R.id.home_story_information_page_collapsing_appbar)
    AppBarLayout homeStoryInformationPageCollapsingAppbar;

    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;

    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;

    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;

    @BindView(R.id.scrollView2)
    NestedScrollView scrollView2;

    @BindView(R.id.home_popup_window_tab_layout)
    LinearLayout homePopupWindowTabLayout;

    @BindView(R.id.home_popup_window_tab_linearlayout)
    LinearLayout homePopupWindowTabLinearlayout;

    @BindView(R.id.home_popup_window_tab_recyclerview)
    RecyclerView homePopupWindowTabRecyclerview;

    /**
     * Created on the first tap of the city name by toggleCityPopup and then reused; it holds
     * cityRecyclerView, so the city list adapter exists only after this popup has been built once.
     */
    private PopupWindow cityPopupWindow;
    private RecyclerView cityRecyclerView;
    private HomeFragmentTabAdapter homeFragmentTabAdapter;
    private HomeTabAdapter homeTabAdapter;
    private HomeCityAdapter homeCityAdapter;
    /**
     * One entry per tab menu item, in the order the server sent them; the index is the pager
     * position, the sliding tab index and the position used by the popup tab list. It is filled
     * only while empty, so later tab menu answers never rebuild it.
     */
    private List<HomePagerObject> pagerObjects = new ArrayList<>();
    /**
     * Index 0 is the location based entry with ID "0", index 1 the entry with ID "", and database
     * cities follow; positions from cityClickListener and pendingCityPosition index into this
     * list.
     */
    private List<SYSCityModel> cities = new ArrayList<>();
    /**
     * Stays null until loadCities picks an entry; createPageFragment only adds "SYS_City_ID" when
     * it is set.
     */
    private SYSCityModel selectedCity = null;
    private List<PopularSearchListRep> popularSearchReps = new ArrayList<>();
    private List<SearchRecordModel> searchRecords = new ArrayList<>();
    /**
     * A flat list in which a title row is followed by its data rows; the adapter holds this same
     * list, so refreshSearchList clears and refills it in place rather than replacing it.
     */
    private List<SearchRecordObject> searchRecordObjects = new ArrayList<>();
    private SearchRecordObjectAdapter searchRecordAdapter = null;

    /**
     * "1" or "0" strings sent with the banner request; locationState is also copied into every
     * page's arguments as "isLocation". Both keep their default "1" until checkLocationPermission
     * runs.
     */
    private String locationState = "1";
    private String gpsState = "1";

    /**
     * Quick menu popup opened from the scan button; its six items exist only after createTabPopup,
     * which is why updateBadges checks them for null.
     */
    private PopupWindow tabPopupWindow;
    private HomePopupWindowText firstPopupItem;
    private HomePopupWindowText secondPopupItem;
    private HomePopupWindowText thirdPopupItem;
    private HomePopupWindowText fourthPopupItem;
    private HomePopupWindowText fifthPopupItem;
    private HomePopupWindowText sixthPopupItem;

    /**
     * Tab menu ID taken from the "FUNTabMenuID" argument in onViewCreated; setupViewPager uses it
     * once the pages exist and then resets it to "".
     */
    private String pendingTabMenuId = "";

    /**
     * Last parsed banner answer; written on the OkHttp thread and read on the UI thread by
     * updateBanner and by the banner click. A failed parse keeps the earlier value.
     */
    private CheckAppMainBannerModel bannerModel = null;

    /**
     * Key under which the guide record is stored and looked up, both in onStart and when the guide
     * is dismissed.
     */
    private String pageName = "Home";

    /**
     * Set only when the guide overlay is shown, and used to remove that overlay again when it is
     * dismissed.
     */
    private FrameLayout decorFrame = null;
    private NavigationGuideView navigationView = null;
    /**
     * Shortcut row entries built by setHeadActionButtons; the view tag that tabActionListener
     * reads is an index into this list.
     */
    private ArrayList<HomeFragmentTabAdapterObject> tabAdapterObjects = new ArrayList<>();

    /**
     * Null until the first maintenance answer is parsed; while it is null the EShop shortcut does
     * nothing at all.
     */
    private CheckECouponMaintenanceModel maintenanceModel = null;

    private TabMenuModel tabMenuModel = null;

    /**
     * Action string of the local broadcast that shows or hides the map button; it is used only for
     * the filter registered in onResume.
     */
    private final String fragmentTag = "com.lanbevex.main.home.HomeFragment";

    /**
     * Handles taps on the shortcut row. It maps the tapped entry's action to an Activity and
     * passes the entry's title as the "title" extra. A tag of -1 is ignored, and an action with no
     * case leaves intent null, so nothing starts.
     */
    private ItemClickListener tabActionListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            int position = (Integer) view.getTag();
            if (position != -1) {
                HomeFragmentTabAdapterObject object = tabAdapterObjects.get(position);
                Intent intent = null;
                switch (object.getAction()) {
                    case OrderEC: {
                        intent = new Intent(activity, EShopRedeemORDECListActivity.class);
                        break;
                    }
                    case Order: {
                        intent = new Intent(activity, ORDManageAcrivity.class);
                        break;
                    }
                    case Reserve: {
                        intent = new Intent(activity, ReserveManageAcrivity.class);
                        break;
                    }
                    // The EShop shortcut opens only after a maintenance answer has arrived and is
                    // not "1"; with "1" an alert is shown instead, and before any answer the tap
                    // is silently dropped.
                    case EShop: {
                        if (maintenanceModel == null) {
                            return;
                        } else if ("1".equals(maintenanceModel.getIsMaintenance())) {
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert,
                                    activity.getString(R.string.error_message_35), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        intent = new Intent(activity, ECouponShopRedeemListActivity.class);
                        break;
                    }
                    case Shop: {
                        intent = new Intent(activity, ShopRedeemListActivity.class);
                        break;
                    }
                    // This is the only shortcut that adds an extra besides the title:
                    // "ReachSource" set to "2".
                    case ClientMainCampaign: {
                        intent = new Intent(activity, ClientMainCampaignListActivity.class);
                        intent.putExtra("ReachSource", "2");
                        break;
                    }
                    case FoodSearch: {
                        intent = new Intent(activity, FoodSearchActivity.class);
                        break;
                    }
                }
                if (intent != null) {
                    intent.putExtra("title", object.getTitle());
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Used by the popup tab list: it switches the pager to the tapped page and always returns to
     * the main layout, even for a tag of -1.
     */
    private ItemClickListener tabPageListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            int position = (Integer) view.getTag();
            if (position != -1) {
                homeFragmentViewpager.setCurrentItem(position);
            }
            showMainLayout();
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    private int pendingCityPosition = -1;
    private ItemClickListener cityClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            int position = (Integer) view.getTag();
            if (position != -1) {
                // The tapped position is held in pendingCityPosition so that confirmCitySelection
                // can apply it later. This matters when the choice must wait for a permission
                // result.
                pendingCityPosition = position;

                // City "0" is location based; ask for the missing permissions first
                if ("0".equals(cities.get(position).getSYSCityID())) {
                    // Request code 203 marks this permission request; the method returns with
                    // pendingCityPosition still set and the popup still open, so
                    // confirmCitySelection can finish the choice once the permission answer comes
                    // back.
                    if (PermissionHelper.getMissingPermissions(activity).length > 0) {
                        ActivityCompat.requestPermissions(activity, PermissionHelper.getMissingPermissions(activity), 203);
                        return;
                    }
                }

                // Picking the city that is already selected only closes the popup; the stored ID
                // and the pages are left as they are.
                if (selectedCity.getSYSCityID().equals(cities.get(position).getSYSCityID())) {
                    cityPopupWindow.dismiss();
                    return;
                }

                // The new city ID is saved through LocationManager so loadCities picks it again
                // next time, and it is pushed to every page created so far, both as a live change
                // and in its arguments bundle under the same "SYS_City_ID" key that
                // createPageFragment uses.
                selectedCity = cities.get(position);
                LocationManager.getInstance().saveCityId(activity, selectedCity.getSYSCityID());
                for (HomePagerObject object : pagerObjects) {
                    if (object.getFragment() != null) {
                        ((HomeStoryListFragment) object.getFragment()).changeCity(selectedCity.getSYSCityID());
                        ((HomeStoryListFragment) object.getFragment()).getArguments().putString("SYS_City_ID", selectedCity.getSYSCityID());
                    }
                }

                // Keeps a single selected mark: every flag is cleared first, then the tapped row
                // is set, and the adapter redraws from the shared list.
                for (SYSCityModel model : cities) {
                    model.setSelect(false);
                }
                cities.get(position).setSelect(true);
                homeCityAdapter.notifyDataSetChanged();
                pendingCityPosition = -1;
            }
            // Reached both after a change and for a tag of -1, so any tap that is not waiting for
            // a permission closes the popup.
            cityPopupWindow.dismiss();
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Rows carry either a popular search entry, whose keyword is used, or a saved search record,
     * whose value is used; any other row object is ignored. Unlike the keyboard search, tapping
     * here does not add a new saved record.
     */
    private ItemClickListener searchRecordClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            int position = (Integer) view.getTag();
            if (position != -1) {
                SearchRecordObject object = searchRecordObjects.get(position);
                if (object.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep rep = (PopularSearchListRep) object.getObject();
                    String word = rep.getKeyword();
                    Intent intent = new Intent(activity, HomeStoryListBySearchActivity.class);
                    intent.putExtra("SearchText", word);
                    startActivity(intent);
                    // Restores the normal header and content exactly as the cancel button does,
                    // but leaves the search text as it is.
                    homeFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    homePopupWindowTabLayout.setVisibility(View.GONE);
                    homeFragmentScanBtn.setVisibility(View.VISIBLE);
                    homeFragmentCityName.setVisibility(View.VISIBLE);
                    homeFragmentCancelBtn.setVisibility(View.GONE);
                } else if (object.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel model = (SearchRecordModel) object.getObject();
                    String word = model.getValue();
                    Intent intent = new Intent(activity, HomeStoryListBySearchActivity.class);
                    intent.putExtra("SearchText", word);
                    startActivity(intent);
                    homeFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    homePopupWindowTabLayout.setVisibility(View.GONE);
                    homeFragmentScanBtn.setVisibility(View.VISIBLE);
                    homeFragmentCityName.setVisibility(View.VISIBLE);
                    homeFragmentCancelBtn.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Runs when the user closes the guide. It stores the record onStart checks, so the guide is
     * not shown again, then takes the overlay off the window and brings MainPageActivity forward
     * with "showStartPage" set.
     */
    private NavigationGuideView.NavigationGuideListener navigationListener = new NavigationGuideView.NavigationGuideListener() {
        @Override
        public void onGuideDismissed() {
            // An existing record for this page is reused and updated, so repeated dismissals do
            // not need a fresh row; version "1" is the value onStart compares against.
            NavigationViewModel viewModel = NavigationViewModelDAO.getNavigationViewModelFirst(getContext(), pageName);
            if (viewModel == null) {
                viewModel = new NavigationViewModel();
            }
            viewModel.setPage(pageName);
            viewModel.setVersion("1");
            NavigationViewModelDAO.addNavigationViewModel(activity, viewModel);

            decorFrame.removeView(navigationView);

            // With CLEAR_TOP and SINGLE_TOP an existing MainPageActivity at the top of the task
            // receives this intent instead of a new instance being created; REORDER_TO_FRONT
            // brings an existing one forward.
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
     * Guards the one-time setup in onStart, so coming back from another Activity does not request
     * the tab menu again, add the city entries twice or stack more layout listeners.
     */
    boolean started = false;
    /**
     * The layout heights below start at 0 and are filled in by one-shot global layout listeners.
     * Height sums computed before the first layout use 0 for any view not yet measured; the pager
     * is sized again after each layout (see onStart).
     */
    private int mainLayoutHeight = 0;
    private int tabRecyclerHeightValue = 0;
    private int spaceLayoutHeight = 0;
    private int headerHeight = 0;
    private int slidingTabHeight = 0;
    /**
     * Registered in onResume and unregistered in onPause, so the map button changes only while
     * this fragment is resumed; a broadcast without "isShow" hides the button.
     */
    private BroadcastReceiver mapBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isShow = intent.getBooleanExtra("isShow", false);
            homeFragmentMapBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Records GPS and location permission states and sends the banner request with them. When
     * permission is missing it asks for it with request code 200 but sends the request at once
     * with locationState "0"; onLocationUpdated and confirmCitySelection run this again so the
     * banner can follow the new state.
     */
    private void checkLocationPermission() {
        // Once the user has closed the banner, it stays hidden and no banner request is sent at
        // all.
        if (!LocationManager.getInstance().isBannerVisible(activity)) {
            homeFragmentBannerLayout.setVisibility(View.GONE);
            return;
        }
        if (GpsUtils.isGpsEnabled(activity)) {
            gpsState = "1";
        } else {
            gpsState = "0";
        }

        // Only ACCESS_FINE_LOCATION is checked here, while the city list asks for whatever
        // PermissionHelper reports as missing.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            locationState = "0";
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            locationState = "1";
        }

        requestBanner();
    }

    /**
     * One handler for all bound clicks, chosen by view ID; only the map button case uses the
     * shared intent variable.
     */
    @OnClick({R.id.home_fragment_city_name, R.id.home_fragment_search_btn, R.id.home_fragment_scan_btn, R.id.home_fragment_menu_image, R.id.home_fragment_banner_close_img, R.id.home_fragment_banner_text, R.id.home_fragment_main_layout, R.id.home_fragment_map_btn, R.id.common_search_layout_linearlayout, R.id.home_fragment_cancel_btn})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.home_fragment_menu_image: {
                openTabMenu();
                break;
            }
            // Entering search fills the panel from the popular list cached so far and the saved
            // records, then fills it again when the popular search answer arrives. The city icon
            // is made INVISIBLE, which keeps its space in the header, while the scan button is
            // made GONE.
            case R.id.home_fragment_search_btn: {
                requestPopularSearch();
                refreshSearchList();
                homeFragmentSearchBtn.setFocusableInTouchMode(true);
                homeFragmentSearchBtn.requestFocus();
                homeFragmentLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                homePopupWindowTabLayout.setVisibility(View.GONE);
                homeFragmentScanBtn.setVisibility(View.GONE);
                homeFragmentCityName.setVisibility(View.INVISIBLE);
                homeFragmentCancelBtn.setVisibility(View.VISIBLE);
                break;
            }
            // toggleTabPopup either closes an existing popup or creates the first one, and then it
            // is shown either way. The x offset moves it left by half the screen width less the
            // button width, e.g. -(1080 / 2 - 96) = -444 px; the window is dimmed to 0.95 and set
            // back to 1 on dismiss.
            case R.id.home_fragment_scan_btn: {
                toggleTabPopup();
                tabPopupWindow.showAsDropDown(view, -(activity.getResources().getDisplayMetrics().widthPixels / 2 - view.getMeasuredWidth()), 0);
                setWindowAlpha(0.95f);
                break;
            }
            // Closing the banner is stored through LocationManager, so later
            // checkLocationPermission calls hide it again and send no banner request.
            case R.id.home_fragment_banner_close_img: {
                homeFragmentBannerLayout.setVisibility(View.GONE);
                LocationManager.getInstance().setBannerVisible(activity, false);
                break;
            }
            // Tapping the banner text also closes it for good, then acts on the banner type: "1"
            // or "2" opens this app's system settings page, and "3" with a non-empty URL opens it
            // through an app chooser.
            case R.id.home_fragment_banner_text: {
                homeFragmentBannerLayout.setVisibility(View.GONE);
                LocationManager.getInstance().setBannerVisible(activity, false);
                if (bannerModel != null) {
                    if ("1".equals(StringUtils.nullToEmpty(bannerModel.getType())) || "2".equals(StringUtils.nullToEmpty(bannerModel.getType()))) {
                        Intent intentInner = new Intent();
                        intentInner.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri settingsUri = Uri.fromParts("package", activity.getPackageName(), null);
                        intentInner.setData(settingsUri);
                        startActivity(intentInner);
                    } else if ("3".equals(StringUtils.nullToEmpty(bannerModel.getType())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(bannerModel.getUrl()))) {
                        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(StringUtils.nullToEmpty(bannerModel.getUrl()))), "Chose browser"));
                    }
                }
                // The banner was hidden a few lines above, so the height without the banner
                // allowance is used here, e.g. 1800 - 240 - 120 = 1440 px. This changes layout
                // params without requestLayout; the pager's own layout listener corrects the value
                // on the next layout.
                if (homeFragmentBannerLayout.getVisibility() == View.VISIBLE) {
                    homeFragmentViewpager.getLayoutParams().height = mainLayoutHeight -
                            headerHeight -
                            slidingTabHeight - ImageUtils.dpToPx(activity, 30);
                } else {
                    homeFragmentViewpager.getLayoutParams().height = mainLayoutHeight -
                            headerHeight -
                            slidingTabHeight;
                }
                break;
            }
            // Cancel and a tap on the search panel background both hide the keyboard, clear the
            // typed text and bring back the normal header and content.
            case R.id.home_fragment_cancel_btn:
            case R.id.common_search_layout_linearlayout: {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(homeFragmentSearchBtn.getWindowToken(), 0);
                homeFragmentSearchBtn.setText("");
                homeFragmentLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                homePopupWindowTabLayout.setVisibility(View.GONE);
                homeFragmentScanBtn.setVisibility(View.VISIBLE);
                homeFragmentCityName.setVisibility(View.VISIBLE);
                homeFragmentCancelBtn.setVisibility(View.GONE);
                break;
            }
            // Leaves search or the tab list overlay if one is open; the result of exitSearchMode
            // is not used here.
            case R.id.home_fragment_main_layout: {
                exitSearchMode();
                break;
            }
            case R.id.home_fragment_map_btn: {
                intent = new Intent(activity, StoreMapActivity.class);
                startActivity(intent);
                break;
            }
            // As with the scan button, an existing popup is closed and then shown again, so each
            // tap shows it; the stronger 0.5 dimming is set back to 1 when it is dismissed.
            case R.id.home_fragment_city_name: {
                toggleCityPopup();
                cityPopupWindow.showAsDropDown(view, 0, 0);
                setWindowAlpha(0.5f);
                break;
            }
        }
    }

    /**
     * Hides both overlays and shows the content again, but unlike exitSearchMode it leaves the
     * scan, city and cancel buttons as they are.
     */
    private void showMainLayout() {
        homePopupWindowTabLayout.setVisibility(View.GONE);
        commonSearchLayoutLayout.setVisibility(View.GONE);
        homeFragmentLinearlayout.setVisibility(View.VISIBLE);
    }

    private void toggleCityPopup() {
        if (cityPopupWindow != null) {
            cityPopupWindow.dismiss();
        } else {
            createCityPopup();
        }
    }

    private void toggleTabPopup() {
        if (tabPopupWindow != null) {
            tabPopupWindow.dismiss();
        } else {
            createTabPopup();
        }
    }

    private void openTabMenu() {
        showPopupTabLayout();
    }

    /**
     * Built again each time the tab list overlay opens, over the same pagerObjects list, so the
     * selection flags set in onPageSelected show up in it.
     */
    private void initPopupTabRecycler() {
        homeTabAdapter = new HomeTabAdapter(activity, pagerObjects);
        homeTabAdapter.setItemClickListener(tabPageListener);
        homePopupWindowTabRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        homePopupWindowTabRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homePopupWindowTabRecyclerview.setAdapter(homeTabAdapter);
        homePopupWindowTabRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * The adapter holds the cities list itself, so setSelect changes made in the click handlers
     * show up after notifyDataSetChanged.
     */
    private void initCityRecycler() {
        homeCityAdapter = new HomeCityAdapter(activity, cities);
        homeCityAdapter.setItemClickListener(cityClickListener);
        cityRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        cityRecyclerView.setItemAnimator(new DefaultItemAnimator());
        cityRecyclerView.setAdapter(homeCityAdapter);
        cityRecyclerView.setItemViewCacheSize(0);
    }

    /**
     * Builds the city list and picks the selected city. An empty stored ID selects index 1. A
     * stored "0" is used only while fine location is granted, otherwise index 1. Any other ID is
     * looked up with indexOf, which depends on SYSCityModel equality, and falls back to index 1
     * when missing, e.g. a stored "12" no longer in the database.
     */
    private void loadCities() {
        if (cities == null) {
            cities = new ArrayList<>();
        }

        // The two fixed entries go first, so the database cities start at index 2 and index 1
        // always exists for the fallbacks below; being called only once from onStart keeps them
        // from being added twice.
        cities.add(new SYSCityModel("0", activity.getString(R.string.city_nearby)));
        cities.add(new SYSCityModel("", activity.getString(R.string.city_global)));

        if (activity == null) {
            return;
        }

        List<SYSCityModel> allModels = SYSCityModelDAO.querySYSCityModelList(activity);
        for (SYSCityModel model : allModels) {
            cities.add(model);
        }

        if (TextUtils.isEmpty(LocationManager.getInstance().getCityId(activity))) {
            if (cities.size() > 0) {
                cities.get(1).setSelect(true);
                selectedCity = cities.get(1);
            }
        } else {
            if ("0".equals(LocationManager.getInstance().getCityId(activity))) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    int position = cities.indexOf(new SYSCityModel(LocationManager.getInstance().getCityId(activity)));
                    if (position >= 0) {
                        cities.get(position).setSelect(true);
                        selectedCity = cities.get(position);
                    } else {
                        cities.get(1).setSelect(true);
                        selectedCity = cities.get(1);
                    }
                } else {
                    if (cities.size() > 0) {
                        cities.get(1).setSelect(true);
                        selectedCity = cities.get(1);
                    }
                }
            } else {
                int position = cities.indexOf(new SYSCityModel(LocationManager.getInstance().getCityId(activity)));
                if (position >= 0) {
                    cities.get(position).setSelect(true);
                    selectedCity = cities.get(position);
                } else {
                    cities.get(1).setSelect(true);
                    selectedCity = cities.get(1);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_main, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(mapBroadcastReceiver);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBadges();
        requestMaintenance();
        IntentFilter intentFilter = new IntentFilter(fragmentTag);
        LocalBroadcastManager.getInstance(activity).registerReceiver(mapBroadcastReceiver, intentFilter);
    }

    /**
     * The tab menu request is asynchronous and its answer is posted to the UI thread, so it runs
     * after this method returns; loadCities has therefore set selectedCity before
     * createPageFragment reads it.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!started) {
            started = true;
            requestTabMenu();
            loadCities();
            initSearchRecycler();

            // Only the keyboard's search action is handled: non-empty text is saved as a Story
            // search record, the search result screen is opened, the normal header comes back and
            // the field is cleared. Returning true consumes the search action even when the text
            // is empty.
            homeFragmentSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (!TextUtils.isEmpty(homeFragmentSearchBtn.getText().toString())) {

                            if (TextUtils.isEmpty(homeFragmentSearchBtn.getText().toString())) {
                                return true;
                            }
                            SearchRecordModel model = new SearchRecordModel();
                            model.setValue(homeFragmentSearchBtn.getText().toString());
                            model.setPage(PageType.Story.toString());
                            SearchRecordModelDAO.addSearchRecordModel(activity, model);

                            String word = homeFragmentSearchBtn.getText().toString();
                            Intent intent = new Intent(activity, HomeStoryListBySearchActivity.class);
                            intent.putExtra("SearchText", word);
                            startActivity(intent);
                            homeFragmentLinearlayout.setVisibility(View.VISIBLE);
                            commonSearchLayoutLayout.setVisibility(View.GONE);
                            homePopupWindowTabLayout.setVisibility(View.GONE);
                            homeFragmentScanBtn.setVisibility(View.VISIBLE);
                            homeFragmentCityName.setVisibility(View.VISIBLE);
                            homeFragmentCancelBtn.setVisibility(View.GONE);
                            homeFragmentSearchBtn.setText("");
                        }
                        return true;
                    }
                    return false;
                }
            });

            // Setting a listener makes this layout clickable, so taps on the content are taken
            // here and never reach the main layout's click, which would call exitSearchMode.
            homeFragmentLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

            checkLocationPermission();

            // The guide is shown when no record exists for this page or its version is not "1"; it
            // is added to the window's decor view, so it covers the whole screen and not just this
            // fragment.
            NavigationViewModel viewModel = NavigationViewModelDAO.getNavigationViewModelFirst(getContext(), pageName);
            if (viewModel == null || !"1".equals(StringUtils.nullToEmpty(viewModel.getVersion()))) {
                navigationView = new NavigationGuideView(activity, NavigationGuideView.GuideType.Home);
                navigationView.setNavigationViewAllViewListener(navigationListener);

                decorFrame = (FrameLayout) activity.getWindow().getDecorView();
                decorFrame.addView(navigationView);
            }

            commonSearchLayoutLayout.setVisibility(View.GONE);

            homePopupWindowTabLayout.setVisibility(View.GONE);

            // Each listener below records one height after the first layout and then removes
            // itself, so each value is captured only once. The tab menu and banner answers can
            // come before that layout (when the heights are still 0) or before the header has
            // grown to hold the shortcuts, so the pager's own listener stays and sizes it (and the
            // search panel) again after each layout from the heights of that layout.
            homeFragmentViewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The pager gets the main height less header, tab strip and, while the banner
                    // shows, a 30 dp allowance; e.g. with that allowance at 90 px: 1800 - 240 -
                    // 120 - 90 = 1350 px.
                    int height = homeFragmentMainLayout.getHeight() - homeFragmentHeaderLayout.getHeight() - homeFragmentSlidingtablinearlayout.getHeight()
                            - (homeFragmentBannerLayout.getVisibility() == View.VISIBLE ? ImageUtils.dpToPx(activity, 30) : 0);
                    // Params are changed and requestLayout is called only when a value differs,
                    // because requestLayout causes another global layout that calls this listener
                    // again; with equal values the chain stops.
                    if (homeFragmentViewpager.getLayoutParams().height != height
                            || commonSearchLayoutLayout.getLayoutParams().height != homeFragmentMainLayout.getHeight()) {
                        homeFragmentViewpager.getLayoutParams().height = height;
                        commonSearchLayoutLayout.getLayoutParams().height = homeFragmentMainLayout.getHeight();
                        homeFragmentViewpager.requestLayout();
                    }
                }
            });

            // The heights captured below are those of the first layout and are used by
            // setupViewPager, updateBanner and the banner click; a header that grows later keeps
            // its old value in headerHeight.
            homeFragmentMainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mainLayoutHeight = homeFragmentMainLayout.getHeight();
                    homeFragmentMainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            homeFragmentHeaderLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    headerHeight = homeFragmentHeaderLayout.getHeight();
                    homeFragmentHeaderLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            homeFragmentTabRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    tabRecyclerHeightValue = homeFragmentTabRecyclerview.getHeight();
                    homeFragmentTabRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            homeFragmentSpaceLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    spaceLayoutHeight = homeFragmentSpaceLayout.getHeight();
                    homeFragmentSpaceLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            homeFragmentSlidingtablinearlayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    slidingTabHeight = homeFragmentSlidingtablinearlayout.getHeight();
                    homeFragmentSlidingtablinearlayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            homeFragmentMapBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location, 0, 0, 0);
            requestMaintenance();
        }
    }

    /**
     * Hides any keyboard left open when the view appears and keeps the requested tab ID until
     * setupViewPager can apply it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(homeFragmentSearchBtn.getWindowToken(), 0);

        if (getArguments() != null && getArguments().getString("FUNTabMenuID") != null) {
            pendingTabMenuId = getArguments().getString("FUNTabMenuID");
        }
    }

    /**
     * Builds the city popup once, sized to the full display width and to the visible window height
     * less the header, e.g. (2280 - 72) - 240 = 1968 px. Being focusable it takes key events and
     * closes on outside touches; closing puts the window alpha back to 1.
     */
    private void createCityPopup() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.city_popup_recyclerview, null);
        cityRecyclerView = contentView.findViewById(R.id.city_recyclerview);

        initCityRecycler();

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Falls back to a fixed dimension until the header has been measured
        int statusBarHeight = headerHeight;
        if (statusBarHeight == 0) {
            statusBarHeight = getResources().getDimensionPixelSize(R.dimen.status_bar_height);
        }
        int popupHeight = rect.bottom - rect.top - statusBarHeight;
        cityPopupWindow = new PopupWindow(contentView, dm.widthPixels, popupHeight);
        cityPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        cityPopupWindow.setFocusable(true);
        cityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Dims or restores the whole Activity window and not just this fragment; it returns without
     * effect when no Activity is attached.
     */
    public void setWindowAlpha(float alpha) {
        if (activity == null) {
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Builds the quick menu once: six fixed items with their text and icons, all handled by
     * popupClickListener. Badges are refreshed at the end because the third and sixth items only
     * exist from this point on.
     */
    private void createTabPopup() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.tab_popup_window, null);

        firstPopupItem = contentView.findViewById(R.id.popupItemLayout1);
        secondPopupItem = contentView.findViewById(R.id.popupItemLayout2);
        thirdPopupItem = contentView.findViewById(R.id.popupItemLayout3);
        fourthPopupItem = contentView.findViewById(R.id.popupItemLayout4);
        fifthPopupItem = contentView.findViewById(R.id.popupItemLayout5);
        sixthPopupItem = contentView.findViewById(R.id.popupItemLayout6);

        firstPopupItem.getTextView().setText(activity.getString(R.string.menu_state_name_0));
        firstPopupItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.order_ec, 0, 0, 0);
        secondPopupItem.getTextView().setText(activity.getString(R.string.menu_state_name_2));
        secondPopupItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.order_form, 0, 0, 0);
        thirdPopupItem.getTextView().setText(activity.getString(R.string.menu_state_name_1));
        thirdPopupItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.reservation, 0, 0, 0);
        fourthPopupItem.getTextView().setText(activity.getString(R.string.menu_state_name_3));
        fourthPopupItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.eticket, 0, 0, 0);
        fifthPopupItem.getTextView().setText(activity.getString(R.string.menu_name_6));
        fifthPopupItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.card, 0, 0, 0);
        sixthPopupItem.getTextView().setText(activity.getString(R.string.menu_name_0));
        sixthPopupItem.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.person_qrcode, 0, 0, 0);

        firstPopupItem.setOnClickListener(popupClickListener);
        secondPopupItem.setOnClickListener(popupClickListener);
        thirdPopupItem.setOnClickListener(popupClickListener);
        fourthPopupItem.setOnClickListener(popupClickListener);
        fifthPopupItem.setOnClickListener(popupClickListener);
        sixthPopupItem.setOnClickListener(popupClickListener);

        // Half the screen width less two margins, e.g. 1080 / 2 - 2 * 24 = 492 px when that
        // dimension is 24 px.
        int popupWindow_width = (activity.getResources().getDisplayMetrics().widthPixels / 2) - (2 *
                getResources().getDimensionPixelOffset(R.dimen.home_fragment_tab_popupWindow_minusWidth));
        // A fifth of 38 % of the screen height, taken six times, e.g. 2000 * 0.38 / 5 * 6 = 912
        // px, truncated to int.
        int popupWindow_height = (int) (((activity.getResources().getDisplayMetrics().heightPixels * 0.38) / 5) * 6);
        tabPopupWindow = new PopupWindow(contentView, popupWindow_width, popupWindow_height);
        tabPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        tabPopupWindow.setFocusable(true);
        tabPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        updateBadges();
    }

    /**
     * Items 1, 2 and 5 need a stored user account record; without one a toast is shown and the
     * return skips the dismiss, so the popup stays open. Every other path closes the popup,
     * whether or not an Activity was started.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent tempIntent = null;
            switch (view.getId()) {
                case R.id.popupItemLayout1: {
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        ToastUtil.showToast(activity, activity.getString(R.string.error_message_8));
                        return;
                    } else {
                        tempIntent = new Intent(activity, ScanActivity.class);
                    }
                    break;
                }
                case R.id.popupItemLayout2: {
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        ToastUtil.showToast(activity, activity.getString(R.string.error_message_8));
                        return;
                    } else {
                        tempIntent = new Intent(activity, PersonQRCodeV2Activity.class);
                    }
                    break;
                }
                case R.id.popupItemLayout3: {
                    tempIntent = new Intent(activity, NewsActivity.class);
                    break;
                }
                case R.id.popupItemLayout4: {
                    tempIntent = new Intent(activity, StoryPushRecordActivity.class);
                    break;
                }
                case R.id.popupItemLayout5: {
                    if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
                        ToastUtil.showToast(activity, activity.getString(R.string.error_message_8));
                        return;
                    } else {
                        tempIntent = new Intent(activity, MemberLevelCardList.class);
                    }
                    break;
                }
                case R.id.popupItemLayout6: {
                    tempIntent = new Intent(activity, ReserveManageAcrivity.class);
                    break;
                }
            }
            if (tempIntent != null) {
                startActivity(tempIntent);
            }
            tabPopupWindow.dismiss();
        }
    };

    /**
     * The adapter holds searchRecordObjects itself, so refreshSearchList only has to refill that
     * list and notify.
     */
    private void initSearchRecycler() {
        searchRecordAdapter = new SearchRecordObjectAdapter(activity, searchRecordObjects);
        searchRecordAdapter.setItemClickListener(searchRecordClickListener);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        commonSearchLayoutRecyclerview.setLayoutManager(manager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchRecordAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    /**
     * Orders the panel as popular searches under their title, then saved Story searches under
     * theirs; a group with no entries gets no title, e.g. 3 popular and 2 saved give 2 + 5 = 7
     * rows.
     */
    private void refreshSearchList() {
        searchRecordObjects.clear();

        if (popularSearchReps.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, activity.getString(R.string.title_14)));
            for (PopularSearchListRep model : popularSearchReps) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, model));
            }
        }

        searchRecords.clear();
        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(activity, PageType.Story.toString()));
        if (searchRecords.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, activity.getString(R.string.title_03)));
            for (SearchRecordModel model : searchRecords) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, model));
            }
        }

        // The panel fills the area below the header, as laid out now. Example: 1800 - 200 = 1600 px.
        commonSearchLayoutRecyclerview.getLayoutParams().height = homeFragmentMainLayout.getHeight() - homeFragmentHeaderLayout.getHeight();
        searchRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Alert dialog results go to the current page's fragment; a String result is taken as a tab
     * menu ID and selects that tab.
     */
    @Override
    public void onDialogAction(Object model) {
        super.onDialogAction(model);
        if (model instanceof CommonAlertDialogObject) {
            ((HomeStoryListFragment) pagerObjects.get(homeFragmentViewpager.getCurrentItem()).getFragment()).onDialogAction(model);
        } else if (model instanceof String) {
            selectTabById((String) model);
        }
    }

    /**
     * Sends the named request again; any other request type, such as the maintenance check, is not
     * resent here.
     */
    @Override
    public void onRequestComplete(RequestType requestType) {
        switch (requestType) {
            case GetTabMenu: {
                requestTabMenu();
                break;
            }
            case PopularSearchList: {
                requestPopularSearch();
                break;
            }
            case CheckAppMainBanner: {
                requestBanner();
                break;
            }
        }
    }

    /**
     * Hides the keyboard and, when the content is hidden by the search panel or the tab list,
     * brings back the normal header and content. Returns true only when something was closed, so a
     * caller can tell whether the call did anything.
     */
    public boolean exitSearchMode() {
        if (homeFragmentSearchBtn != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(homeFragmentSearchBtn.getWindowToken(), 0);
        }
        if (homeFragmentLinearlayout != null && homeFragmentLinearlayout.getVisibility() == View.GONE) {
            homeFragmentLinearlayout.setVisibility(View.VISIBLE);
            commonSearchLayoutLayout.setVisibility(View.GONE);
            homePopupWindowTabLayout.setVisibility(View.GONE);
            homeFragmentScanBtn.setVisibility(View.VISIBLE);
            homeFragmentCityName.setVisibility(View.VISIBLE);
            homeFragmentCancelBtn.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Applies the city held in pendingCityPosition after a permission request, then rechecks
     * location so the banner and states match.
     */
    public void confirmCitySelection() {
        // Location state is read again first so the banner request and later page arguments match
        // the permission answer that led to this call.
        checkLocationPermission();

        if (selectedCity.getSYSCityID().equals(cities.get(pendingCityPosition).getSYSCityID())) {
            cityPopupWindow.dismiss();
            return;
        }

        // Same steps as the direct city choice in cityClickListener, driven by the position kept
        // while the permission request was pending.
        selectedCity = cities.get(pendingCityPosition);
        LocationManager.getInstance().saveCityId(activity, selectedCity.getSYSCityID());
        for (HomePagerObject object : pagerObjects) {
            if (object.getFragment() != null) {
                ((HomeStoryListFragment) object.getFragment()).changeCity(selectedCity.getSYSCityID());
                ((HomeStoryListFragment) object.getFragment()).getArguments().putString("SYS_City_ID", selectedCity.getSYSCityID());
            }
        }

        for (SYSCityModel model : cities) {
            model.setSelect(false);
        }
        cities.get(pendingCityPosition).setSelect(true);
        homeCityAdapter.notifyDataSetChanged();
        pendingCityPosition = -1;
        cityPopupWindow.dismiss();
    }

    /**
     * Sends the location and GPS states as they stand at this call; bannerCallback handles the
     * answer.
     */
    private void requestBanner() {
        CheckAppMainBannerApi.checkAppMainBanner(activity, bannerCallback, locationState, gpsState);
    }

    /**
     * Turns the server's header buttons into shortcut entries: IDs "1" to "7" each map to one
     * action with its title and icon, in the server's order, and any other ID is skipped. The
     * shortcut row is then set up again as a single horizontal row.
     */
    private void setHeadActionButtons(List<HeadActionBtn> menuList) {
        tabAdapterObjects.clear();

        for (HeadActionBtn object : menuList) {
            if ("1".equals(object.getId())) {
                tabAdapterObjects.add(new HomeFragmentTabAdapterObject(HomeFragmentTabAdapterObject.Action.OrderEC,
                        activity.getString(R.string.title_21), R.drawable.order_ec_big));
            } else if ("2".equals(object.getId())) {
                tabAdapterObjects.add(new HomeFragmentTabAdapterObject(HomeFragmentTabAdapterObject.Action.Order,
                        activity.getString(R.string.title_20), R.drawable.order_big));
            } else if ("3".equals(object.getId())) {
                tabAdapterObjects.add(new HomeFragmentTabAdapterObject(HomeFragmentTabAdapterObject.Action.Reserve,
                        activity.getString(R.string.title_16), R.drawable.reservation_big));
            } else if ("4".equals(object.getId())) {
                tabAdapterObjects.add(new HomeFragmentTabAdapterObject(HomeFragmentTabAdapterObject.Action.EShop,
                        activity.getString(R.string.title_17), R.drawable.eshop_redeem_big));
            } else if ("5".equals(object.getId())) {
                tabAdapterObjects.add(new HomeFragmentTabAdapterObject(HomeFragmentTabAdapterObject.Action.ClientMainCampaign,
                        activity.getString(R.string.title_18), R.drawable.campaign_big));
            } else if ("6".equals(object.getId())) {
                tabAdapterObjects.add(new HomeFragmentTabAdapterObject(HomeFragmentTabAdapterObject.Action.Shop,
                        activity.getString(R.string.title_19), R.drawable.shop_redeem_big));
            } else if ("7".equals(object.getId())) {
                tabAdapterObjects.add(new HomeFragmentTabAdapterObject(HomeFragmentTabAdapterObject.Action.FoodSearch,
                        activity.getString(R.string.title_22), R.drawable.food_search_big));
            }
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Each shortcut gets a fifth of the screen width, e.g. 1080 / 5 = 216 px, so five fit on
        // screen and more can be scrolled.
        int tabWidth = displayMetrics.widthPixels / 5;
        homeFragmentTabAdapter = new HomeFragmentTabAdapter(activity, tabAdapterObjects);
        homeFragmentTabAdapter.setTabWidth(tabWidth);
        homeFragmentTabAdapter.setItemClickListener(tabPageListener);
        homeFragmentTabAdapter.setItemClickListener(tabActionListener);
        StaggeredGridLayoutManager layoutManagerTab = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        homeFragmentTabRecyclerview.setLayoutManager(layoutManagerTab);
        homeFragmentTabRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeFragmentTabRecyclerview.setAdapter(homeFragmentTabAdapter);
        homeFragmentTabRecyclerview.setItemViewCacheSize(0);
        homeFragmentTabRecyclerview.setNestedScrollingEnabled(false);
        homeFragmentTabRecyclerview.setHasFixedSize(false);
        // Reads the row height again once the new shortcuts have been laid out, then removes
        // itself.
        homeFragmentTabRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabRecyclerHeightValue = homeFragmentTabRecyclerview.getHeight();
                homeFragmentTabRecyclerview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void requestMaintenance() {
        CheckECouponMaintenanceApi.checkECouponMaintenance(activity, maintenanceCallback);
    }

    /**
     * Sets up the pager once the tab menu has produced pages; it needs the fragment attached,
     * since the child fragment manager is used. Sliding tab titles are restyled so the current
     * page is 14 bold and the others 12 normal, and any failure in that styling is ignored.
     */
    private void setupViewPager() {
        if (!isAdded()) {
            return;
        }

        if (activity == null) {
            return;
        }

        homeFragmentViewpager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        // Keeps two pages on each side of the current one alive, so their story lists are not
        // rebuilt when the user swipes back.
        homeFragmentViewpager.setOffscreenPageLimit(2);
        homeFragmentSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        homeFragmentSlidingtablayout.setViewPager(homeFragmentViewpager);
        if (pagerObjects.size() > 0) {
            try {
                for (int i = 0; i < pagerObjects.size(); i++) {
                    homeFragmentSlidingtablayout.getTitleView(i).setTextSize(12);
                    homeFragmentSlidingtablayout.getTitleView(i).setTypeface(null, Typeface.NORMAL);
                }
                homeFragmentSlidingtablayout.getTitleView(0).setTextSize(14);
                homeFragmentSlidingtablayout.getTitleView(0).setTypeface(null, Typeface.BOLD);
            } catch (Exception ignore) {

            }
        }
        homeFragmentViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only pages whose fragment has been created are told to load and refresh their
                // story count; the selection flags are updated either way.
                if (pagerObjects.get(i).getFragment() != null) {
                    ((BaseFragment) pagerObjects.get(i).getFragment()).onPostLoad();

                    ((HomeStoryListFragment) pagerObjects.get(i).getFragment()).getStoryCount();
                }

                for (HomePagerObject object : pagerObjects) {
                    object.setSelect(false);
                }
                pagerObjects.get(i).setSelect(true);
                if (homeTabAdapter != null) {
                    homeTabAdapter.notifyDataSetChanged();
                }
                try {
                    for (int j = 0; j < pagerObjects.size(); j++) {
                        homeFragmentSlidingtablayout.getTitleView(j).setTextSize(12);
                        homeFragmentSlidingtablayout.getTitleView(j).setTypeface(null, Typeface.NORMAL);
                    }
                    homeFragmentSlidingtablayout.getTitleView(i).setTextSize(14);
                    homeFragmentSlidingtablayout.getTitleView(i).setTypeface(null, Typeface.BOLD);
                } catch (Exception ignore) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The page-change listener is not called for the initial page, so the first page's
        // onPostLoad is called here, and only when it is already added.
        if (pagerObjects.size() > 0 && pagerObjects.get(0).getFragment() != null && ((BaseFragment) pagerObjects.get(0).getFragment()).isAdded()) {
            ((BaseFragment) pagerObjects.get(0).getFragment()).onPostLoad();
        }

        // Uses the heights captured after the first layout; any that are still 0 are corrected
        // later by the pager's own layout listener.
        if (homeFragmentBannerLayout.getVisibility() == View.VISIBLE) {
            homeFragmentViewpager.getLayoutParams().height = mainLayoutHeight -
                    headerHeight -
                    slidingTabHeight - ImageUtils.dpToPx(activity, 30);
        } else {
            homeFragmentViewpager.getLayoutParams().height = mainLayoutHeight -
                    headerHeight -
                    slidingTabHeight;
        }

        // The search panel is set to the full main height.
        commonSearchLayoutLayout.getLayoutParams().height = mainLayoutHeight;

        // The index into getTabMenuReps matches the pager position because pagerObjects was built
        // from that list in the same order; the pending ID is cleared whether a match was found or
        // not.
        if (!TextUtils.isEmpty(pendingTabMenuId)) {
            int index = 0;
            if (tabMenuModel.getTabMenuReps().size() > 0) {
                for (TabMenuRep model : tabMenuModel.getTabMenuReps()) {
                    if (pendingTabMenuId.equals(model.getFUNTabMenuID())) {
                        homeFragmentViewpager.setCurrentItem(index);
                        break;
                    }
                    index++;
                }
            }
            pendingTabMenuId = "";
        }
    }

    /**
     * Moves the pager to the tab whose menu ID matches; an empty ID or no match leaves it as it
     * is. tabMenuModel must already be set when the ID is not empty.
     */
    public void selectTabById(String menuId) {
        if (TextUtils.isEmpty(menuId)) {
            return;
        }

        int index = 0;
        if (tabMenuModel.getTabMenuReps().size() > 0) {
            for (TabMenuRep model : tabMenuModel.getTabMenuReps()) {
                if (menuId.equals(model.getFUNTabMenuID())) {
                    homeFragmentViewpager.setCurrentItem(index);
                    break;
                }
                index++;
            }
        }
    }

    /**
     * Scrolls every page created so far back to its top; pages not yet created are skipped.
     */
    public void refreshAllFragments() {
        for (HomePagerObject object : pagerObjects) {
            if (object.getFragment() != null) {
                ((HomeStoryListFragment) object.getFragment()).scrollToTop();
            }
        }
    }

    private void requestTabMenu() {
        TabMenuApi.fetchTabMenu(activity, tabMenuCallback);
    }

    private void requestPopularSearch() {
        PopularSearchApi.fetchPopularSearchList(activity, popularSearchCallback, "1");
    }

    /**
     * With no pages yet the tab menu is requested again, which builds them; otherwise each created
     * page refreshes or reloads its list.
     */
    public void reloadStoryLists() {
        if (pagerObjects.size() == 0) {
            requestTabMenu();
        } else {
            for (HomePagerObject object : pagerObjects) {
                if (object.getFragment() != null) {
                    ((HomeStoryListFragment) object.getFragment()).refreshOrReload();
                }
            }
        }
    }

    /**
     * Re-runs the location check, which also sends the banner request again with the new states.
     */
    public void onLocationUpdated() {
        checkLocationPermission();
    }

    public void updateBadges() {
        // Badges can be updated only after the tab popup has been built. The third item shows the
        // news count and the sixth shows the reserve count.
        if (thirdPopupItem != null) {
            if (LocationManager.getInstance().getNewsCount() > 0) {
                thirdPopupItem.getDoc().setVisibility(View.VISIBLE);
            } else {
                thirdPopupItem.getDoc().setVisibility(View.INVISIBLE);
            }
        }
        if (sixthPopupItem != null) {
            if (LocationManager.getInstance().getReserveCount() > 0) {
                sixthPopupItem.getDoc().setVisibility(View.VISIBLE);
            } else {
                sixthPopupItem.getDoc().setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * getItem is called only for positions the fragment manager holds no fragment for;
     * createPageFragment keeps the created fragment in the page's HomePagerObject so the other
     * methods of this class can reach it.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Gives the page fresh arguments on each call: its tab menu entry, the current city ID if
         * one is selected, and the current location state.
         */
        private Fragment createPageFragment(int position) {
            HomePagerObject object = pagerObjects.get(position);
            if (object.getFragment() == null) {
                object.setFragment(new HomeStoryListFragment());
            }

            Bundle args = new Bundle();
            args.putParcelable("TabMenuRep", object.getTabMenuRep());
            if (selectedCity != null) {
                args.putString("SYS_City_ID", selectedCity.getSYSCityID());
            }
            args.putString("isLocation", locationState);
            object.getFragment().setArguments(args);

            return object.getFragment();
        }

        @Override
        public Fragment getItem(int position) {
            return createPageFragment(position);
        }

        @Override
        public int getCount() {
            return pagerObjects.size();
        }

        /**
         * The sliding tab layout takes its tab titles from this method once setViewPager is
         * called.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return pagerObjects.get(position).getTabMenuRep().getTABMenuName();
        }
    }

    /**
     * Parses the tab menu on the OkHttp thread and applies it on the UI thread. A failed call or a
     * non-success status sends message 1 to the handler. A failed parse keeps the earlier model,
     * which at first is null and shows an alert.
     */
    private Callback tabMenuCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            try {
                tabMenuModel = new Gson().fromJson(response.body().string(), TabMenuModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tabMenuModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert,
                                activity.getString(R.string.error_message_51), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When canProceed returns false for this answer, nothing more is done with it.
                    if (!canProceed(tabMenuModel.getLiveStatus(), RequestType.GetTabMenu)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(tabMenuModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, tabMenuModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (pagerObjects == null) {
                        pagerObjects = new ArrayList<>();
                    }
                    // Pages, shortcuts and the pager are built only while no pages exist, so a
                    // later answer, from a retry or reloadStoryLists, changes nothing on screen.
                    if (pagerObjects.size() == 0) {
                        for (TabMenuRep model : tabMenuModel.getTabMenuReps()) {
                            HomePagerObject object = new HomePagerObject(model);
                            pagerObjects.add(object);
                        }
                        if (pagerObjects.size() > 0) {
                            pagerObjects.get(0).setSelect(true);
                        }
                        setHeadActionButtons(tabMenuModel.getHeadActionBtns());
                        setupViewPager();
                    }
                }
            });
        }
    };
    /**
     * Same steps as the tab menu callback, but the parsed model is kept in a local final variable
     * for the UI runnable. A null list in an otherwise good answer keeps the previous popular
     * searches.
     */
    private Callback popularSearchCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            PopularSearchListModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (activity == null) {
                return;
            }
            PopularSearchListModel finalModel = model;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert,
                                activity.getString(R.string.error_message_51), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!canProceed(finalModel.getLiveStatus(), RequestType.PopularSearchList)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (finalModel.getPopularSearchListReps() != null) {
                        popularSearchReps.clear();
                        popularSearchReps.addAll(finalModel.getPopularSearchListReps());

                        refreshSearchList();
                    }
                }
            });
        }
    };
    /**
     * Stores the parsed banner answer and, once it passes the null, canProceed and error checks,
     * shows or hides the banner through updateBanner.
     */
    private Callback bannerCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            try {
                bannerModel = new Gson().fromJson(response.body().string(), CheckAppMainBannerModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (bannerModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert,
                                activity.getString(R.string.error_message_51), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!canProceed(bannerModel.getLiveStatus(), RequestType.CheckAppMainBanner)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(bannerModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, bannerModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    updateBanner();
                }
            });
        }
    };
    /**
     * Stores the maintenance answer, which the EShop shortcut reads later; on the UI thread it
     * dismisses any dialog and runs the canProceed check, and nothing else is changed on screen.
     */
    private Callback maintenanceCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            try {
                maintenanceModel = new Gson().fromJson(response.body().string(), CheckECouponMaintenanceModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            if (activity == null) {
                return;
            }

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();

                    if (maintenanceModel == null) {
                        return;
                    }

                    if (!canProceed(maintenanceModel.getLiveStatus(), RequestType.CheckECouponMaintenance)) {
                        return;
                    }
                }
            });
        }
    };

    /**
     * A show value of "0" hides the banner; any other value, null included, shows it with the tip
     * text. The pager height is then set from the captured heights, e.g. 1800 - 240 - 120 - 90 =
     * 1350 px with the banner shown.
     */
    private void updateBanner() {
        if (bannerModel != null) {
            if ("0".equals(bannerModel.getShow())) {
                homeFragmentBannerLayout.setVisibility(View.GONE);
            } else {
                homeFragmentBannerLayout.setVisibility(View.VISIBLE);
                homeFragmentBannerText.setText(StringUtils.nullToEmpty(bannerModel.getTipContant()));
            }
        } else {
            homeFragmentBannerLayout.setVisibility(View.GONE);
        }

        if (homeFragmentBannerLayout.getVisibility() == View.VISIBLE) {
            homeFragmentViewpager.getLayoutParams().height = mainLayoutHeight -
                    headerHeight -
                    slidingTabHeight - ImageUtils.dpToPx(activity, 30);
        } else {
            homeFragmentViewpager.getLayoutParams().height = mainLayoutHeight -
                    headerHeight -
                    slidingTabHeight;
        }
    }

    /**
     * Replaces the content and the search panel with the full-screen tab list; a tap on its
     * background returns to the main layout without changing the page.
     */
    private void showPopupTabLayout() {
        homeFragmentLinearlayout.setVisibility(View.GONE);
        commonSearchLayoutLayout.setVisibility(View.GONE);
        homePopupWindowTabLayout.setVisibility(View.VISIBLE);
        initPopupTabRecycler();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        homePopupWindowTabLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMainLayout();
            }
        });
    }
}
