/*
 * Runs the app's main screen: five bottom tabs swap cached fragments inside one frame layout, and
 * the activity drives a set of server calls around them. onCreate restores the tab from saved
 * state or the launching intent and may open a start screen (contract page, ad pager or campaign
 * list). It then either checks for a multi-login when an account is stored or shows the tab at
 * once. Each OkHttp callback parses JSON with Gson on the network thread and then moves to the UI
 * thread to show dialogs, switch pages or refresh badges. onResume refreshes the maintenance flag,
 * badge counts, alerts and cart count, and registers the accelerometer so a shake opens the
 * personal QR code. The callbacks and UI code share state through fields such as currentPage,
 * currentFragment, the cached fragments, carCountText and eCouponMaintenanceModel.
 */
package com.lanbevex.main;

import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.ToastUtil;
import app.image.StringUtils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import account.AppLifecycleManager;
import account.LocationManager;

import badge.BadgeView;

import app.base.BaseFragment;
import app.base.SilentLocationUpdatesActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.GetClientMainStartPageModel;
import com.lanbevex.apiModel.GetClientRedDotCountModel;
import com.lanbevex.apiModel.LoginModel;
import com.lanbevex.apiModel.MultiLoginModel;
import com.lanbevex.apiModel.UpdateAllAppAlertModel;
import com.lanbevex.apiModel.eshopredeem.CheckECouponMaintenanceModel;
import com.lanbevex.apiModel.eshopredeem.GetORDECCarCountModel;
import com.lanbevex.dbOrmLite.dbDAO.LanguageModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.NavigationViewModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.LanguageModel;
import com.lanbevex.dbOrmLite.model.NavigationViewModel;
import com.lanbevex.dialog.CommonAlertLoginDialogFragment;
import com.lanbevex.main.changephone.ChangePhoneAuthActivity;
import com.lanbevex.main.coupon.CouponFragment;
import com.lanbevex.main.ecouponshopredeem.ECouponShopRedeemV2Fragment;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECCarActivity;
import com.lanbevex.main.home.HomeFragment;
import com.lanbevex.main.main.ClientMainADViewPagerActivity;
import com.lanbevex.main.main.ClientMainCampaignListActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.main.main.MainViewPagerActivity;
import com.lanbevex.main.manage.ContractWebViewActivity;
import com.lanbevex.main.manage.PersonQRCodeV2Activity;
import com.lanbevex.main.my.v2.MyFragmentV2;
import com.lanbevex.main.shopredeem.ShopRedeemFragment;
import com.lanbevex.object.TransferAccountCouponObject;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.api.RedDotCountApi;
import app.api.DeviceLocationApi;
import app.api.AllAppAlertUpdateApi;
import app.api.TransactionAppAlertUpdateApi;
import app.api.LoginApi;
import app.api.CheckMultiLoginApi;

import api.order.CheckECouponMaintenanceApi;
import api.order.OrdecCarCountApi;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Extends the location-updates base activity so that onLocationChanged, onPermissionGranted,
 * navigateTo and the dialog hooks are called from there. It implements SensorEventListener so the
 * activity itself receives accelerometer samples while it is registered between onResume and
 * onPause.
 */
public class MainPageActivity extends SilentLocationUpdatesActivity implements SensorEventListener {


    /**
     * The bottom tab buttons are bound by ButterKnife.bind in onCreate, after setContentView, so
     * they are null before that call. updateTabStyles and onResume restyle and relabel them.
     */
    @BindView(R.id.main_page_home)
    Button mainPageHome;
    @BindView(R.id.main_page_coupon)
    Button mainPageCoupon;
    @BindView(R.id.main_page_shopredeem)
    Button mainPageShopredeem;
    @BindView(R.id.main_page_my)
    Button mainPageMy;
    @BindView(R.id.main_page_ecouponshopredeem)
    Button mainPageEcouponshopredeem;
    /**
     * Floating cart button that carries the cart badge; switchMainPage hides it on every switch
     * and shows it again only on the ECouponShopRedeem tab.
     */
    @BindView(R.id.main_page_framelayout_carbtn)
    FloatingActionButton mainPageFramelayoutCarbtn;
    /**
     * Coupon indicator on the coupon tab; it is visible only while the cached coupon count is
     * above zero, set both in onResume and after each red dot response.
     */
    @BindView(R.id.main_page_coupon_doc)
    TextView mainPageCouponDoc;

    // 記錄登入Model
    private LoginModel loginModel = null;
    // 主要頁面ENUM
    private MainPageEnum currentPage = MainPageEnum.HOME;
    //記錄點選的FUNTabMenuID 項目
    private String funTabMenuId = "";

    /**
     * Fragment currently in the container. It stays null until the first switchFragment call, and
     * switchFragment uses that null to choose "add fresh" over "hide and show".
     */
    private BaseFragment currentFragment = null;

    /**
     * Each tab fragment is created on its first visit and then kept, so later switches only hide
     * and show it. The null checks elsewhere (network restore, red dot callback, permissions)
     * reach only the fragments that already exist.
     */
    private BaseFragment homeFragment = null;
    private BaseFragment couponFragment = null;
    private BaseFragment eCouponShopRedeemFragment = null;
    private BaseFragment shopRedeemFragment = null;
    private MyFragmentV2 myFragment = null;

    /**
     * Set from the "isPush" extra in onNewIntent and cleared the first time the coupon tab is
     * revisited, which then resets that fragment to its not-used page.
     */
    private boolean isPushIntent = false;
    /**
     * True when the activity is entered from the login page; onCreate then skips the multi-login
     * check and resets it to false, and the value is also passed on to the start-screen activities
     * and saved across recreation.
     */
    private boolean isLoginPageInto = false;

    /**
     * Latest maintenance response. It is written on the network thread and read on the UI thread
     * in onClick; while it is null (no response yet) a tap on the e-coupon tab does nothing.
     */
    private CheckECouponMaintenanceModel eCouponMaintenanceModel = null;

    /**
     * Comes from the intent or saved state; its show type decides which start screen onCreate
     * opens, and it is saved again in onSaveInstanceState.
     */
    private GetClientMainStartPageModel startPageModel = null;

    /**
     * Last product count string from the cart count call; empty or "0" means the badge is cleared.
     */
    private String carCountText = "";
    /**
     * Created lazily by onClick or the cart count callback, so switchMainPage resets it only when
     * it already exists.
     */
    private BadgeView carBadgePopup = null;

    //==========================================================================================

    /**
     * 檢查E-coupon系統是否維護
     */
    private void checkECouponMaintenance() {
        // The call is asynchronous: the result lands in eCouponMaintenanceModel through
        // eCouponMaintenanceCallback, so code running right after this call still sees the
        // previous response.
        CheckECouponMaintenanceApi.checkECouponMaintenance(getActivityContext(), eCouponMaintenanceCallback);
    }

    /**
     * Sends the first stored account's name and password (null turned into empty) with fixed extra
     * arguments. onCreate only calls this when a stored account exists. The response goes to
     * multiLoginCallback, which may go on to login().
     */
    private void checkMultiLogin() {
        dismissProgress();

        CheckMultiLoginApi.checkMultiLogin(
                getActivityContext(),
                multiLoginCallback,
                "1",
                StringUtils.nullToEmpty(UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()).getUserAccount()),
                StringUtils.nullToEmpty(UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()).getUserPWD()),
                "");
    }

    // 取得紅點通知數量
    private void getRedDotCount() {
        // The response goes to redDotCountCallback, which stores the news, coupon and reserve
        // counts in the LocationManager singleton and pushes them to the tabs.
        RedDotCountApi.fetchRedDotCount(getActivityContext(), redDotCountCallback);
    }

    /**
     * Called from onResume, the e-coupon tab click and navigateTo, so several requests can be
     * issued close together.
     */
    private void getORDECCarCount() {
        // 先取消掉原本正在呼叫的API
        OkHttp3Util.cancelCallWithTag("GetORDECCarCount");

        // The response goes to getORDECCarCountCallback, which updates carCountText and the cart
        // badge.
        OrdecCarCountApi.getOrdecCarCount(getActivityContext(), getORDECCarCountCallback);
    }

    /**
     * Same stored credentials as checkMultiLogin, with the argument order differing. loginCallback
     * stores the result in loginModel and, on success, shows currentPage.
     */
    private void login() {
        dismissProgress();
        LoginApi.login(
                getActivityContext(),
                loginCallback,
                StringUtils.nullToEmpty(UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()).getUserAccount()),
                StringUtils.nullToEmpty(UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()).getUserPWD()),
                "",
                "1");
    }

    // 更新 AllAppAlert
    private void updateAllAppAlert() {
        // The response only passes through checkLiveStatus; nothing else is read from it.
        AllAppAlertUpdateApi.sendAllAppAlertUpdate(getActivityContext(), updateAllAppAlertCallback);
    }

    /**
     * Sent each time the coupon tab is shown; on a clean response the callback fetches the red dot
     * counts again.
     */
    private void updateTransactionAppAlert() {
        TransactionAppAlertUpdateApi.sendTransactionAppAlertUpdate(getActivityContext(), updateTransactionAlertCallback);
    }

    //==========================================================================================
    // Fragment BackPressed
    /**
     * 是否有fragment需要執行返回按鈕(true = 有fragment有執行返回動作)，Activity不執行回上頁動作
     * Activity Finish()
     */
    private boolean canFragmentGoBack() {
        // Asks only the showing fragment; each handled type returns true when it consumed the back
        // action (leaving search mode, closing search, restoring its main layout). The My tab and
        // a null current fragment give false, which onKeyDown treats as "exit the app". onClick
        // calls this only for its side effect, closing search before a tab switch.
        boolean canFragmentGoBack = false;

        if (currentFragment != null) {
            if (currentFragment instanceof HomeFragment) {
                canFragmentGoBack = ((HomeFragment) currentFragment).exitSearchMode();
            } else if (currentFragment instanceof CouponFragment) {
                canFragmentGoBack = ((CouponFragment) currentFragment).closeSearchIfOpen();
            } else if (currentFragment instanceof ShopRedeemFragment) {
                canFragmentGoBack = ((ShopRedeemFragment) currentFragment).exitSearchMode();
            } else if (currentFragment instanceof ECouponShopRedeemV2Fragment) {
                canFragmentGoBack = ((ECouponShopRedeemV2Fragment) currentFragment).restoreMainLayout();
            }
        }

        return canFragmentGoBack;
    }

    /**
     * Overwritten on every sensor event from the device brand, so this starting value only holds
     * until the first sample arrives.
     */
    public int shakeThreshold = 2500; // 幅度大小參數
    /**
     * Both start at zero, so the first sample always passes the 100 ms gate, but its elapsed time
     * is the whole epoch in milliseconds. Dividing by that makes the speed tiny, so the first
     * sample never opens the QR page; it only seeds lastX, lastY and lastZ.
     */
    long lastShakeTime; // 記錄上次搖動的時間，參數100毫秒……
    float lastX, lastY, lastZ; // 記錄上次搖動x、y、z軸數值
    /**
     * Fetched again on each onResume and unregistered in onPause, so samples arrive only while the
     * activity is in the foreground.
     */
    private SensorManager sensorManager; // 經理
    private Sensor accelerometer; // 加速度（感測器）

    //==========================================================================================
    // TabView
    private void switchMainPage(MainPageEnum mainPageEnum) {
        // Callbacks such as loginCallback can reach here after the activity is destroyed;
        // returning early avoids fragment transactions and view changes on a dead activity.
        if (isDestroyed()) return;
        // The cart button and its badge are cleared on every switch; only the ECouponShopRedeem
        // case makes the button visible again, and the cart count callback or onClick sets the
        // badge text.
        mainPageFramelayoutCarbtn.setVisibility(View.GONE);
        if (carBadgePopup != null) carBadgePopup.bindTarget(mainPageFramelayoutCarbtn).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeMargin(0, 0, true);

        // Stored before the fragment switch so that saved state, the badge logic in onClick and
        // the cart callback all see the new tab.
        currentPage = mainPageEnum;

        switch (mainPageEnum) {
            case HOME:
                // On first creation the menu id goes in as a fragment argument; an existing
                // fragment receives the current id through onDialogAction instead.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("FUNTabMenuID", funTabMenuId);
                    homeFragment.setArguments(bundle);
                } else {
                    homeFragment.onDialogAction(funTabMenuId);
                }

                switchFragment(currentFragment, homeFragment);
                break;
            case Coupon:
                // A new coupon fragment loads itself; a reused one is reloaded with onPostLoad,
                // and a pending push reset is applied once.
                if (couponFragment == null) {
                    couponFragment = new CouponFragment();
                } else {
                    couponFragment.onPostLoad();
                    if (isPushIntent) {
                        isPushIntent = false;
                        ((CouponFragment) couponFragment).resetToNotUsePage();
                    }
                }

                switchFragment(currentFragment, couponFragment);
                // Entering the coupon tab reports the transaction alert update, whose callback
                // then refreshes the red dot counts.
                updateTransactionAppAlert();
                break;
            case ECouponShopRedeem:
                if (eCouponShopRedeemFragment == null) {
                    eCouponShopRedeemFragment = new ECouponShopRedeemV2Fragment();
                }

                switchFragment(currentFragment, eCouponShopRedeemFragment);
                // The only tab where the cart button is shown.
                mainPageFramelayoutCarbtn.setVisibility(View.VISIBLE);
                break;
            case ShopRedeem:
                if (shopRedeemFragment == null) {
                    shopRedeemFragment = new ShopRedeemFragment();
                }

                switchFragment(currentFragment, shopRedeemFragment);
                break;
            case My:
                if (myFragment == null) {
                    myFragment = new MyFragmentV2();
                } else {
                    // The My tab reloads each time it is revisited, unlike the shop redeem tabs,
                    // which are only switched to.
                    myFragment.reload();
                }

                switchFragment(currentFragment, myFragment);
                break;
        }

        // Styles are applied after the switch, so the highlighted tab always matches currentPage
        // even when switchFragment showed its error dialog.
        updateTabStyles(mainPageEnum);
    }

    /**
     * Two passes: every tab is reset to its normal icon and text colour, then the selected one is
     * highlighted. The e-coupon tab inverts colours when selected (white text on the selected
     * colour), so its background is reset to white in the first pass or it would stay filled after
     * leaving it.
     */
    private void updateTabStyles(MainPageEnum mainPageEnum) {
        // Set default icons & text colors for all tabs
        mainPageHome.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_home_normal, 0, 0);
        mainPageCoupon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_coupon_normal, 0, 0);
        mainPageShopredeem.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_shopredeem_normal, 0, 0);
        mainPageEcouponshopredeem.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_ecoupon_normal, 0, 0);
        mainPageEcouponshopredeem.setBackgroundColor(ColorResolver.getColorById(getActivityContext(), R.color.colorWhite));
        mainPageMy.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_my_normal, 0, 0);

        mainPageHome.setTextColor(ColorResolver.getColorStateListFromXml(getActivityContext(), R.color.main_page_tab_text_color));
        mainPageCoupon.setTextColor(ColorResolver.getColorStateListFromXml(getActivityContext(), R.color.main_page_tab_text_color));
        mainPageShopredeem.setTextColor(ColorResolver.getColorStateListFromXml(getActivityContext(), R.color.main_page_tab_text_color));
        mainPageEcouponshopredeem.setTextColor(ColorResolver.getColorStateListFromXml(getActivityContext(), R.color.main_page_tab_text_color));
        mainPageMy.setTextColor(ColorResolver.getColorStateListFromXml(getActivityContext(), R.color.main_page_tab_text_color));

        // Highlight the selected tab
        switch (mainPageEnum) {
            case HOME:
                mainPageHome.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_home_select, 0, 0);
                mainPageHome.setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_selected));
                break;
            case Coupon:
                mainPageCoupon.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_coupon_select, 0, 0);
                mainPageCoupon.setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_selected));
                break;
            case ECouponShopRedeem:
                mainPageEcouponshopredeem.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_ecoupon_select, 0, 0);
                mainPageEcouponshopredeem.setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.colorWhite));
                mainPageEcouponshopredeem.setBackgroundColor(ColorResolver.getColorById(getActivityContext(), R.color.text_selected));
                break;
            case ShopRedeem:
                mainPageShopredeem.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_shopredeem_select, 0, 0);
                mainPageShopredeem.setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_selected));
                break;
            case My:
                mainPageMy.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.main_tab_my_select, 0, 0);
                mainPageMy.setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.text_selected));
                break;
        }
    }

    @Override
    public void onNetworkRestored() {
        // Only the fragments created so far are refreshed, each through its own reload method;
        // tabs never visited load fresh when first opened.
        if (homeFragment != null) ((HomeFragment) homeFragment).reloadStoryLists();

        if (couponFragment != null) ((CouponFragment) couponFragment).refreshAllPages();

        if (shopRedeemFragment != null) ((ShopRedeemFragment) shopRedeemFragment).loadIfEmpty();
        if (eCouponShopRedeemFragment != null) ((ECouponShopRedeemV2Fragment) eCouponShopRedeemFragment).requestAdsIfEmpty();

        if (myFragment != null) myFragment.reload();
    }

    @Override
    public void onBadgeRefresh() {
        // Runs the base refresh first, then fetches new counts so all tab badges update from the
        // response.
        super.onBadgeRefresh();

        getRedDotCount();
    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Every RequestType handled here is one that a callback in this class passes to
        // checkLiveStatus, so each value maps back to the call that made that request; any other
        // value is ignored.
        switch (requestType) {
            case CheckMultiLogin:
                checkMultiLogin();
                break;
            case Login:
                login();
                break;
            case CheckECouponMaintenance:
                checkECouponMaintenance();
                break;
            case GetClientRedDotCount:
                getRedDotCount();
                break;
            case UpdateAllAppAlert:
                updateAllAppAlert();
                break;
            case UpdateTransactionAppAlert:
                updateTransactionAppAlert();
                break;
            case GetORDECCarCount:
                getORDECCarCount();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionGranted() {
        // After the base handling, the home fragment is told the location is available, if it
        // exists.
        super.onPermissionGranted();

        if (homeFragment != null) ((HomeFragment) homeFragment).onLocationUpdated();
    }

    @Override
    public void onDialogDismiss(Object object) {
        // Only a Login action is handled on dismiss. Cancelling the login dialog deletes the
        // stored account, clears the session and returns to LoginActivity; CLEAR_TOP removes the
        // activities above an existing LoginActivity, and finish removes this one.
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;

            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case Login: // 點Dialog 取消
                    UserAccountModelDAO.deleteUserAccountModel(getActivityContext());
                    LocationManager.clearSession();
                    Intent goActivity = new Intent(getActivityContext(), LoginActivity.class);
                    goActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    goActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(goActivity);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    // 確認dialog
    @Override
    public void onDialogAction(Object object) {
        // Confirm handling for the common alert dialog. Alert re-runs switchMainPage on the
        // current tab, which with the same fragment takes switchFragment's repeat-tap path and
        // refreshes that page. Login, ChangePhone and Logout all delete the stored account and
        // clear the session before leaving.
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;

            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case Alert:
                    this.switchMainPage(currentPage);
                    break;
                case Login:
                    UserAccountModelDAO.deleteUserAccountModel(getActivityContext());
                    LocationManager.clearSession();
                    Intent goActivity = new Intent(getActivityContext(), LoginActivity.class);
                    goActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    goActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(goActivity);
                    finish();
                    break;
                // ChangePhone reads the account info id from loginModel; this dialog type is
                // raised only by loginCallback after loginModel has parsed with IsUpdateCellphone
                // "1".
                case ChangePhone: // 點Dialog 手機變更
                    UserAccountModelDAO.deleteUserAccountModel(getActivityContext());
                    LocationManager.clearSession();
                    Intent changePhone = new Intent(getActivityContext(), ChangePhoneAuthActivity.class);
                    changePhone.putExtra("cellphone", "");
                    changePhone.putExtra("USR_AccountInfo_ID", loginModel.getUSRAccountInfoID());
                    changePhone.putExtra("isMain", true);
                    startActivity(changePhone);
                    finish();
                    break;
                // Logout is the type loginCallback uses for its error dialogs, so confirming a
                // failed login ends here and restarts at MainViewPagerActivity in a new task.
                case Logout:
                    UserAccountModelDAO.deleteUserAccountModel(getActivityContext());
                    LocationManager.clearSession();
                    Intent goMainPageActivity = new Intent(getActivityContext(), MainViewPagerActivity.class);
                    goMainPageActivity.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    goMainPageActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    goMainPageActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goMainPageActivity);
                    finish();
                    break;
                default:
                    break;
            }
        } else if (object instanceof TransferAccountCouponObject && currentFragment == couponFragment) {
            this.currentFragment.onDialogAction(object);
        } else {
            this.currentFragment.onDialogAction(object);
        }
    }

    @Override
    public Context getActivityContext() {
        // Returns this activity. The callbacks use it as the Context, and multiLoginCallback casts
        // it to FragmentActivity to reach the fragment manager.
        return MainPageActivity.this;
    }


    //==========================================================================================
    // Location
    @Override
    public void onLocationChanged(Location location) {
        // Every update, null included, is stored in the singleton. The device location is posted
        // only while the persisted "sent" flag is false. The flag is set before the request, so a
        // failed send is not retried, and the empty callback ignores the result. Longitude and
        // latitude go as strings built by concatenation, longitude first.
        LocationManager.getInstance().setLocation(location);

        if (location != null && !LocationManager.getInstance().isDeviceLocationSent(getActivityContext())) {
            LocationManager.getInstance().setDeviceLocationSent(getActivityContext(), true);

            DeviceLocationApi.sendDeviceLocation(getActivityContext(), new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                }
            }, location.getLongitude() + "", location.getLatitude() + "");
        }
    }

    //==========================================================================================
    // OnActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK result, whatever the request code, lets the My fragment process a pending
        // image. super runs afterwards so the fragments also get the result.
        if (resultCode == RESULT_OK && myFragment != null) {
            myFragment.handlePendingImage();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every tab tap first closes a fragment's search mode and starts a new maintenance check. That
     * check is asynchronous, so the e-coupon branch below decides on the previous response.
     */
    @OnClick({R.id.main_page_home, R.id.main_page_coupon, R.id.main_page_shopredeem, R.id.main_page_my,
            R.id.main_page_ecouponshopredeem, R.id.main_page_framelayout_carbtn})
    public void onClick(View v) {
        canFragmentGoBack();
        checkECouponMaintenance();

        // The badge decision uses the tab shown before this tap. For tab buttons, switchMainPage
        // then resets the badge to 0, so a count set here stays only for the cart button, which
        // does not switch pages.
        if ((currentPage == MainPageEnum.ECouponShopRedeem) && !"0".equals(carCountText) && !TextUtils.isEmpty(carCountText)) {
            if (carBadgePopup != null) carBadgePopup.bindTarget(mainPageFramelayoutCarbtn).setBadgeText(carCountText).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeMargin(0, 0, true);
        } else {
            if (carBadgePopup == null) carBadgePopup = new BadgeView(getActivityContext());
            carBadgePopup.bindTarget(mainPageFramelayoutCarbtn).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeMargin(0, 0, true);
        }

        switch (v.getId()) {
            case R.id.main_page_home:
                switchMainPage(MainPageEnum.HOME);
                break;
            case R.id.main_page_coupon:
                switchMainPage(MainPageEnum.Coupon);
                break;
            case R.id.main_page_shopredeem:
                switchMainPage(MainPageEnum.ShopRedeem);
                break;
            case R.id.main_page_my:
                switchMainPage(MainPageEnum.My);
                break;
            case R.id.main_page_ecouponshopredeem:
                // No maintenance response yet: the tap is ignored. A flag of "1" shows the
                // maintenance alert and keeps the current tab. Otherwise the cart count is
                // refreshed when logged in and the e-coupon tab opens.
                if (eCouponMaintenanceModel == null) {
                    return;
                } else if ("1".equals(eCouponMaintenanceModel.getIsMaintenance())) {
                    DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.ecoupon_maintenance_message), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                } else {
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) getORDECCarCount();

                    switchMainPage(MainPageEnum.ECouponShopRedeem);
                }
                break;
            case R.id.main_page_framelayout_carbtn:
                // The cart screen requires a stored account; without one a toast is shown instead.
                if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                    ToastUtil.showToast(getActivityContext(), getString(R.string.eshop_cart_need_login));
                } else {
                    startActivity(new Intent(getActivityContext(), EShopRedeemORDECCarActivity.class));
                }
                break;
            default:
                break;
        }
    }

    //==========================================================================================
    // Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window animations are turned off before the layout is set, and ButterKnife must bind
        // after setContentView so the tab views exist.
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(0);
        setContentView(R.layout.activity_main_page);
        ButterKnife.bind(this);

        // Saved state takes precedence over the intent. onSaveInstanceState always writes
        // MainPageEnum, so valueOf gets a real name here. An intent value must match an enum name
        // exactly or valueOf throws IllegalArgumentException.
        if (savedInstanceState != null) {
            currentPage = MainPageEnum.valueOf(savedInstanceState.getString("MainPageEnum", ""));
            funTabMenuId = savedInstanceState.getString("FUNTabMenuID", "");
            isLoginPageInto = savedInstanceState.getBoolean("isLoginPageInto", false);
            startPageModel = savedInstanceState.getParcelable("GetClientMainStartPageModel");
        } else {
            if (getIntent().getStringExtra("MainPageEnum") != null) {
                currentPage = MainPageEnum.valueOf(getIntent().getStringExtra("MainPageEnum"));
            }
            if (getIntent().getStringExtra("FUNTabMenuID") != null) {
                funTabMenuId = getIntent().getStringExtra("FUNTabMenuID");
            }
            if (getIntent().getParcelableExtra("GetClientMainStartPageModel") != null) {
                startPageModel = getIntent().getParcelableExtra("GetClientMainStartPageModel");
            }
            isLoginPageInto = getIntent().getBooleanExtra("isLoginPageInto", false);
        }

        // Start-screen choice. When the stored "Home" navigation version is missing or not "1",
        // only show type "1" opens the contract page, and every other type just marks the start
        // page shown. When the version is "1", type "1" opens the contract page every time, while
        // "2" (ad pager) and "3" (campaign list) open only if not yet marked shown, and "0" opens
        // nothing. Example: version "1", type "2", first launch opens the ad pager; the next
        // launch skips it.
        NavigationViewModel navigationViewModel = NavigationViewModelDAO.getNavigationViewModelFirst(getActivityContext(), "Home");
        // 檢查HOME頁面資料Version
        if (navigationViewModel == null || !"1".equals(StringUtils.nullToEmpty(navigationViewModel.getVersion()))) {
            if (startPageModel != null) {
                if ("1".equals(startPageModel.getShowType())) {
                    LocationManager.getInstance().setStartPageShown(MainPageActivity.this, true);
                    Intent contractIntent = new Intent(getActivityContext(), ContractWebViewActivity.class);
                    contractIntent.putExtra("title", startPageModel.getGetContractRep().getContractName());
                    contractIntent.putExtra("FUNContractID", startPageModel.getGetContractRep().getFUNContractID());
                    contractIntent.putExtra("url", startPageModel.getGetContractRep().getURL());
                    contractIntent.putExtra("isGoMainPage", true);
                    contractIntent.putExtra("isLoginPageInto", isLoginPageInto);
                    startActivity(contractIntent);
                    // 已顯示
                    startPageModel.setShow(true);
                } else {
                    LocationManager.getInstance().setStartPageShown(MainPageActivity.this, true);
                }
            }
        } else if (startPageModel != null && !"0".equals(startPageModel.getShowType())) {
            if ("1".equals(startPageModel.getShowType())) {
                LocationManager.getInstance().setStartPageShown(MainPageActivity.this, true);
                Intent contractIntent = new Intent(getActivityContext(), ContractWebViewActivity.class);
                contractIntent.putExtra("title", startPageModel.getGetContractRep().getContractName());
                contractIntent.putExtra("FUNContractID", startPageModel.getGetContractRep().getFUNContractID());
                contractIntent.putExtra("url", startPageModel.getGetContractRep().getURL());
                contractIntent.putExtra("isGoMainPage", true);
                contractIntent.putExtra("isLoginPageInto", isLoginPageInto);
                startActivity(contractIntent);
                // 已顯示
                startPageModel.setShow(true);
            } else if ("2".equals(startPageModel.getShowType()) && !LocationManager.getInstance().isStartPageShown(getActivityContext())) {
                LocationManager.getInstance().setStartPageShown(MainPageActivity.this, true);
                Intent startPage = new Intent(getActivityContext(), ClientMainADViewPagerActivity.class);
                // Copies the advertising list into an ArrayList so it can be passed with
                // putParcelableArrayListExtra.
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll(startPageModel.getClientMainStartPageAdvertisingReps());
                startPage.putParcelableArrayListExtra("ClientMainStartPageAdvertisingRep", arrayList);
                startPage.putExtra("isGoMainPage", true);
                startPage.putExtra("isLoginPageInto", isLoginPageInto);
                startActivity(startPage);
                // 已顯示
                startPageModel.setShow(true);
            } else if ("3".equals(startPageModel.getShowType()) && !LocationManager.getInstance().isStartPageShown(getActivityContext())) {
                LocationManager.getInstance().setStartPageShown(MainPageActivity.this, true);
                Intent campaignIntent = new Intent(getActivityContext(), ClientMainCampaignListActivity.class);
                campaignIntent.putExtra("isGoMainPage", true);
                campaignIntent.putExtra("isLoginPageInto", isLoginPageInto);
                startActivity(campaignIntent);
                // 已顯示
                startPageModel.setShow(true);
            }
        }

        // With a stored account and no login-page entry, the tab is shown later by loginCallback
        // after multiLogin and login succeed. Otherwise the tab shows now and the flag is reset,
        // so it is saved as false and a recreated activity runs the multi-login check.
        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null && !isLoginPageInto) {
            checkMultiLogin();
        } else {
            isLoginPageInto = false;
            switchMainPage(currentPage);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes first to the showing fragment; only when none consumes it does the app exit
        // through the lifecycle manager and this activity finish. super is not called and false is
        // returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 不執行回上頁動作，Activity Finish()
            if (!canFragmentGoBack()) {
                AppLifecycleManager.getInstance().exitApp(getActivityContext());
                finish();
            }
        }

        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // isPush is replaced by every new intent, while the menu id changes only when the extra is
        // present, so an earlier id is kept otherwise.
        isPushIntent = intent.getBooleanExtra("isPush", false);
        if (intent.getStringExtra("FUNTabMenuID") != null) {
            funTabMenuId = intent.getStringExtra("FUNTabMenuID");
        }

        // The page switches only when the new intent names a tab; the new menu id is then passed
        // on through switchMainPage.
        if (intent.getStringExtra("MainPageEnum") != null) {
            currentPage = MainPageEnum.valueOf(intent.getStringExtra("MainPageEnum"));
            switchMainPage(currentPage);
        }

        // Applies the stored language and country to the resources when a country is set, so
        // strings loaded afterwards, such as the tab labels in onResume, use that locale.
        LanguageModel languageModel = LanguageModelDAO.getLanguageModelFirst(getActivityContext());
        if (languageModel != null && !TextUtils.isEmpty(StringUtils.nullToEmpty(languageModel.getCountry()))) {
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            DisplayMetrics metrics = resources.getDisplayMetrics();

            config.locale = new Locale(languageModel.getLanguage(), languageModel.getCountry());

            resources.updateConfiguration(config, metrics);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //app 暫停，取消感測器註冊
        if (sensorManager != null) {
            // Stops accelerometer callbacks while paused; onResume registers them again.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Request code 201 opens the camera, 202 the photo loader and 203 tells the home fragment
        // about location. The first denied permission shows a dialog if it is one of the listed
        // ones and returns without running the action. Example: code 201 with CAMERA granted and
        // WRITE_EXTERNAL_STORAGE denied shows the storage dialog and the camera is not opened.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 201) {
            for (int i = 0; i < permissions.length; ++i) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (permissions[i].equals(Manifest.permission.CAMERA)) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.permission_camera_denied_message, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.permission_storage_denied_message, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }

                    return;
                }
            }

            if (myFragment != null) myFragment.openCamera();
        } else if (requestCode == 202) {
            for (int i = 0; i < permissions.length; ++i) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (permissions[i].equals(Manifest.permission.CAMERA)) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.permission_camera_denied_message, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.permission_storage_denied_message, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }

                    return;
                }
            }

            if (myFragment != null) myFragment.openPhotoLoader();
        } else if (requestCode == 203) {
            for (int i = 0; i < permissions.length; ++i) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.permission_location_denied_message, getString(R.string.app_name)), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    }

                    return;
                }
            }

            if (homeFragment != null) ((HomeFragment) homeFragment).onLocationUpdated();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Turns off the activity transition animation on resume.
        overridePendingTransition(0, 0);

        // Returning to the shop redeem tab reloads it and the coupon tab. When the My tab is
        // showing, a pending image is processed instead.
        if (currentFragment != null && shopRedeemFragment != null && currentPage == MainPageEnum.ShopRedeem) {
            shopRedeemFragment.onPostLoad();
            if (couponFragment != null) couponFragment.onPostLoad();
        } else if (currentFragment != null && myFragment != null && currentFragment == myFragment) {
            myFragment.handlePendingImage();
        }

        // The sensor service and default accelerometer are fetched on each resume and the listener
        // is registered at UI rate.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        //註冊監聽器
        if (sensorManager != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }

        // All three requests are asynchronous; their callbacks update the maintenance flag, the
        // badges and the live status checks later.
        checkECouponMaintenance();
        getRedDotCount();
        updateAllAppAlert();

        // Uses the count cached from the previous red dot response; redDotCountCallback updates
        // the indicator again when the new counts arrive.
        if (LocationManager.getInstance().getCouponCount() > 0) {
            mainPageCouponDoc.setVisibility(View.VISIBLE);
        } else {
            mainPageCouponDoc.setVisibility(View.INVISIBLE);
        }

        // Labels are reloaded on each resume so they follow the current resource locale, which
        // onNewIntent can change.
        mainPageHome.setText(getString(R.string.main_tab_home));
        mainPageCoupon.setText(getString(R.string.main_tab_coupon));
        mainPageShopredeem.setText(getString(R.string.main_tab_shopredeem));
        mainPageEcouponshopredeem.setText(getString(R.string.main_tab_ecoupon));
        mainPageMy.setText(getString(R.string.main_tab_my));

        // The cart count is only requested for a logged-in account, as in the e-coupon tab click.
        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) getORDECCarCount();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These four values are read back in onCreate; the start page model is saved so a
        // recreated activity keeps its shown state.
        outState.putString("MainPageEnum", currentPage.name());
        outState.putString("FUNTabMenuID", funTabMenuId);
        outState.putBoolean("isLoginPageInto", isLoginPageInto);
        outState.putParcelable("GetClientMainStartPageModel", startPageModel);

        super.onSaveInstanceState(outState);
    }

    // 移動感測器事件，搖動時開啟個人QRCode
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Shake handling runs only while an account is stored; the threshold is lowered to 1700
        // for devices whose brand is "sony" and is 2500 otherwise.
        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) {
            // 依手機品牌設定門檻
            if ("sony".equals(Build.BRAND.toLowerCase())) {
                shakeThreshold = 1700;
            } else {
                shakeThreshold = 2500;
            }

            long currentTime = System.currentTimeMillis();
            long diffTime = (currentTime - lastShakeTime);

            // Samples less than 100 ms after the last accepted one are dropped, and lastShakeTime
            // moves only on accepted samples, so diffTime is at least 100 in the formula below.
            if (diffTime >= 100) {
                lastShakeTime = currentTime;
                // 記錄x、y、z軸的加速度
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // 與上次數值的差
                float deltaX = x - lastX;
                float deltaY = y - lastY;
                float deltaZ = z - lastZ;

                lastX = x;
                lastY = y;
                lastZ = z;

                //确认摇匀的幅度
                float speed = (float) (Math.sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ)) / diffTime * 10000);

                //超过到達的量的時機
                if (speed > shakeThreshold) {
                    // SINGLE_TOP with CLEAR_TOP reuses a running QR code activity instead of
                    // stacking a new one for each shake above the threshold.
                    Intent personalCodeIntent = new Intent(getActivityContext(), PersonQRCodeV2Activity.class);
                    personalCodeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    personalCodeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    personalCodeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(personalCodeIntent);
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    public void switchFragment(BaseFragment from, BaseFragment to) {
        // A null target shows the retry alert and leaves the current fragment unchanged.
        if (to == null) {
            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_try_again_alert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
        }

        // First display: fragments the manager still holds in the container (for example, ones
        // restored after recreation while the cached fields are null) are removed before the
        // target is added. Fragments with another id, such as dialog fragments, are kept.
        if (from == null) {
            currentFragment = to;

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != to && fragment.getId() == R.id.main_page_framelayout) transaction.remove(fragment);
            }
            // commitAllowingStateLoss lets the commit run even after state is saved, which can
            // happen when a network callback switches pages late.
            transaction
                    .add(R.id.main_page_framelayout, to)
                    .commitAllowingStateLoss();
        } else if (currentFragment != to) {
            // Switching tabs hides the old fragment rather than removing it, so each tab keeps its
            // state; the target is added on its first visit and shown afterwards.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.main_page_framelayout, to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }

            currentFragment = to;
        } else {
            // 重複點選目前頁籤
            if (currentFragment instanceof HomeFragment) {
                ((HomeFragment) currentFragment).refreshAllFragments();
            } else if (currentFragment instanceof CouponFragment) {
                ((CouponFragment) currentFragment).notifyPagesChanged();
            } else if (currentFragment instanceof ECouponShopRedeemV2Fragment) {
                ((ECouponShopRedeemV2Fragment) currentFragment).scrollToTop();
            } else if (currentFragment instanceof ShopRedeemFragment) {
                ((ShopRedeemFragment) currentFragment).scrollToTop();
            }
        }
    }

    //==========================================================================================
    // Callback
    private Callback multiLoginCallback = new Callback() {
        // Network failures and non-success responses send message 1 to the base handler. A
        // successful body is parsed on the network thread and becomes null on a read or JSON
        // error.
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull final Response response) {
            if (response.isSuccessful()) {
                MultiLoginModel parsedModel;

                try {
                    parsedModel = (new Gson()).fromJson(response.body().string(), MultiLoginModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    parsedModel = null;
                }

                // Copied to a final local so the Runnable can capture it.
                final MultiLoginModel multiLoginModel = parsedModel;

                MainPageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (multiLoginModel == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_try_again_alert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (checkLiveStatus(multiLoginModel.getLiveStatus(), RequestType.CheckMultiLogin)) {
                            if (!TextUtils.isEmpty(multiLoginModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, multiLoginModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else if (!"1".equals(multiLoginModel.getIsMultiLogin())) {
                                login();
                            } else {
                                // The tag lookup keeps a second login dialog from stacking on one
                                // that is already shown.
                                if (((FragmentActivity) getActivityContext()).getSupportFragmentManager().findFragmentByTag(CommonAlertLoginDialogFragment.class.getSimpleName()) == null) {
                                    Fragment dialogFragment = new CommonAlertLoginDialogFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("PrintMsg", StringUtils.nullToEmpty(multiLoginModel.getPrintMsg()));
                                    dialogFragment.setArguments(bundle);
                                    ((FragmentActivity) getActivityContext()).getSupportFragmentManager().beginTransaction().add(dialogFragment, CommonAlertLoginDialogFragment.class.getSimpleName()).commitAllowingStateLoss();
                                }
                            }
                        }
                    }
                });
            } else handler.sendEmptyMessage(1);
        }
    };

    /**
     * The parsed result goes straight into the loginModel field. On a read or JSON error the field
     * keeps its earlier value, which is null on the first attempt, so the null check in the
     * Runnable covers that case.
     */
    private Callback loginCallback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull final Response response) {
            if (response.isSuccessful()) {
                try {
                    loginModel = (new Gson()).fromJson(response.body().string(), LoginModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                MainPageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (loginModel == null) {
                            // Both error dialogs use the Logout type, so confirming them goes
                            // through onDialogAction, which clears the account and returns to
                            // MainViewPagerActivity.
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Logout, getString(R.string.error_try_again_alert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (checkLiveStatus(loginModel.getLiveStatus(), RequestType.Login)) {
                            if (!TextUtils.isEmpty(loginModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Logout, loginModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                            // 判斷是否要進行手機變更動作
                            else if ("1".equals(loginModel.getIsUpdateCellphone())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.ChangePhone, getString(R.string.main_change_phone_message), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // A clean login finally shows the tab that onCreate deferred.
                                switchMainPage(currentPage);
                            }
                        }
                    }
                });
            } else handler.sendEmptyMessage(1);
        }
    };

    /**
     * The model field is written on the network thread; on a parse error the previous model stays.
     * The UI step only runs the live status check, and onClick reads the maintenance flag later.
     */
    private Callback eCouponMaintenanceCallback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull final Response response) {
            if (response.isSuccessful()) {
                try {
                    eCouponMaintenanceModel = (new Gson()).fromJson(response.body().string(), CheckECouponMaintenanceModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                MainPageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (eCouponMaintenanceModel == null) {
                            return;
                        }

                        checkLiveStatus(eCouponMaintenanceModel.getLiveStatus(), RequestType.CheckECouponMaintenance);
                    }
                });
            } else handler.sendEmptyMessage(1);
        }
    };

    /**
     * A read or JSON error returns without any UI update, leaving the cached counts as they were.
     */
    private Callback redDotCountCallback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull final Response response) {
            if (response.isSuccessful()) {
                final GetClientRedDotCountModel getClientRedDotCountModel;

                try {
                    getClientRedDotCountModel = (new Gson()).fromJson(response.body().string(), GetClientRedDotCountModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    return;
                }

                MainPageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getClientRedDotCountModel != null && checkLiveStatus(getClientRedDotCountModel.getLiveStatus(), RequestType.GetClientRedDotCount)) {
                            if (TextUtils.isEmpty(getClientRedDotCountModel.getErrorMsg())) {
                                // Each count is parsed on its own; blank or non-numeric values
                                // fall back to 0 through the empty catches. Example: news "3",
                                // coupon "" and reserve "x" store 3, 0 and 0.
                                int newsCount = 0;
                                int couponCount = 0;
                                int reserveCount = 0;

                                try {
                                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(getClientRedDotCountModel.getNewsCount()))) {
                                        newsCount = Integer.valueOf(getClientRedDotCountModel.getNewsCount());
                                    }
                                } catch (Exception e) {

                                }

                                try {
                                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(getClientRedDotCountModel.getCouponCount()))) {
                                        couponCount = Integer.valueOf(getClientRedDotCountModel.getCouponCount());
                                    }
                                } catch (Exception e) {

                                }

                                try {

                                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(getClientRedDotCountModel.getReserveCount()))) {
                                        reserveCount = Integer.valueOf(getClientRedDotCountModel.getReserveCount());
                                    }
                                } catch (Exception e) {

                                }

                                // Counts go into the LocationManager singleton first, so each
                                // fragment's badge update reads the new values.
                                LocationManager.getInstance().setNewsCount(newsCount);
                                LocationManager.getInstance().setCouponCount(couponCount);
                                LocationManager.getInstance().setReserveCount(reserveCount);

                                if (homeFragment != null) ((HomeFragment) homeFragment).updateBadges();

                                if (couponFragment != null) ((CouponFragment) couponFragment).updateBadgeCounts();

                                if (shopRedeemFragment != null) ((ShopRedeemFragment) shopRedeemFragment).updateBadgeVisibility();

                                if (eCouponShopRedeemFragment != null) ((ECouponShopRedeemV2Fragment) eCouponShopRedeemFragment).updateBadges();

                                // The coupon indicator follows the same rule as in onResume:
                                // visible only when the coupon count is above zero.
                                if (couponCount > 0) {
                                    mainPageCouponDoc.setVisibility(View.VISIBLE);
                                } else {
                                    mainPageCouponDoc.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                });
            } else handler.sendEmptyMessage(1);
        }
    };

    /**
     * The only effect of the response is the live status check; the error message check discards
     * its result.
     */
    private Callback updateAllAppAlertCallback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull final Response response) {
            if (response.isSuccessful()) {
                final UpdateAllAppAlertModel updateAllAppAlertModel;

                try {
                    updateAllAppAlertModel = (new Gson()).fromJson(response.body().string(), UpdateAllAppAlertModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    return;
                }

                MainPageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (updateAllAppAlertModel != null && checkLiveStatus(updateAllAppAlertModel.getLiveStatus(), RequestType.UpdateAllAppAlert)) {
                            TextUtils.isEmpty(updateAllAppAlertModel.getErrorMsg());
                        }
                    }
                });
            } else handler.sendEmptyMessage(1);
        }
    };

    /**
     * Parses the same model type as the all-app alert. A clean response triggers getRedDotCount,
     * so the coupon badges reflect the update sent on entering the coupon tab.
     */
    private Callback updateTransactionAlertCallback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull final Response response) {
            if (response.isSuccessful()) {
                final UpdateAllAppAlertModel updateAllAppAlertModel;

                try {
                    updateAllAppAlertModel = (new Gson()).fromJson(response.body().string(), UpdateAllAppAlertModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    return;
                }

                MainPageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (updateAllAppAlertModel != null && checkLiveStatus(updateAllAppAlertModel.getLiveStatus(), RequestType.UpdateTransactionAppAlert)) {
                            if (TextUtils.isEmpty(updateAllAppAlertModel.getErrorMsg())) {
                                // 後端連線成功後，重新取得紅點數量
                                getRedDotCount();
                            }
                        }
                    }
                });
            } else handler.sendEmptyMessage(1);
        }
    };

    /**
     * Network failures are ignored here without a handler message, while non-success responses
     * still send message 1.
     */
    private Callback getORDECCarCountCallback = new Callback() {
        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull final Response response) {
            if (response.isSuccessful()) {
                GetORDECCarCountModel parsedModel;

                try {
                    parsedModel = (new Gson()).fromJson(response.body().string(), GetORDECCarCountModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    parsedModel = null;
                }

                final GetORDECCarCountModel getORDECCarCountModel = parsedModel;

                MainPageActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An unparseable body shows the retry alert, and a server error message is
                        // shown as an alert; neither changes carCountText.
                        if (getORDECCarCountModel == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_try_again_alert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else if (checkLiveStatus(getORDECCarCountModel.getLiveStatus(), RequestType.GetORDECCarCount)) {
                            if (!TextUtils.isEmpty(getORDECCarCountModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getORDECCarCountModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // The count is stored even when it is "0" or empty, and onClick
                                // reads it again later. The badge text appears only when the count
                                // is neither empty nor "0" and the e-coupon tab is showing.
                                // Example: "5" on that tab shows "5"; "5" on another tab or "0"
                                // anywhere clears the badge.
                                carCountText = StringUtils.nullToEmpty(getORDECCarCountModel.getProductCount());
                                if (carBadgePopup == null) carBadgePopup = new BadgeView(getActivityContext());

                                if (!"0".equals(getORDECCarCountModel.getProductCount()) && !TextUtils.isEmpty(getORDECCarCountModel.getProductCount())) {
                                    if (currentPage == MainPageEnum.ECouponShopRedeem) {
                                        carBadgePopup.bindTarget(mainPageFramelayoutCarbtn).setBadgeText(carCountText).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeMargin(0, 0, true);
                                    } else {
                                        carBadgePopup.bindTarget(mainPageFramelayoutCarbtn).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeMargin(0, 0, true);
                                    }
                                } else {
                                    carBadgePopup.bindTarget(mainPageFramelayoutCarbtn).setBadgeNumber(0).setBadgeGravity(Gravity.END | Gravity.TOP).setBadgeMargin(0, 0, true);
                                }
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };
}
