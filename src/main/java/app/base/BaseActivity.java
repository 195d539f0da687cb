/*
 * Gives every screen shared network, version-check and dialog handling. On each resume it
 * registers a connectivity receiver and a badge-refresh receiver, which onPause unregisters. It
 * also requests the app version and, while no API key is held, the API URL settings. Each response
 * is parsed with Gson on the callback thread and handed to the UI thread with runOnUiThread, or
 * message 1 is posted to handler for a retry toast. The version reply passes through
 * checkLiveStatus, which may raise a logout dialog or send device info first. settingsCallback
 * then either re-runs the version check or calls the subclass's navigateTo, dialog buttons funnel
 * into onDialogAction, and startActivity reroutes web and tag links inside the app.
 */
package app.base;

import app.image.ApiTypeChecker;
import app.image.DialogUtil;
import app.image.NetworkUtil2;
import app.image.StringUtils;
import app.image.ToastUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.APIURLModel;
import com.lanbevex.apiModel.APPVersionModel;
import com.lanbevex.apiModel.AppDeviceInfoSettingModel;
import com.lanbevex.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.LanguageModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.LanguageModel;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.home.HomeStoryListBySearchActivity;
import com.lanbevex.main.main.MainViewPagerActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;

import callback.ActivityContextProvider;
import callback.CommonDialogCallback;

import account.AppLifecycleManager;
import account.LocationManager;

import app.api.ApiUrlApi;
import app.api.AppDeviceInfoApi;
import app.api.AppVersionApi;
import app.model.DialogType;
import app.model.RequestType;

import dialog.LoadingDialog;

import java.io.IOException;
import java.util.Locale;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 類別用意：<p>
 * 此類別會去偵測APP訊號是否發生變化 <p>
 * 並設置BroadcastReceiver<p>
 * 繼承該類別之Activity於onResume時註冊<p>
 * 偵測若有該廣播則會重新綁上Badge圖示 <p>
 */
public abstract class BaseActivity extends AppCompatActivity implements CommonDialogCallback, ActivityContextProvider {
    static {
        // Turns on AppCompat support for vector drawables referenced from resources; it is set
        // once per process when the class loads, before any subclass inflates a layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    final public int startFlag = 1;
    /**
     * Built while the activity is constructed on the main thread, so it runs on the main looper;
     * callbacks on other threads send message 1 here to dismiss the loading dialog and show the
     * try-again toast. Other message codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    dismissProgress();
                    ToastUtil.showToast(activityContext, getString(R.string.error_toast_try_again));
                    break;
            }
        }
    };

    /**
     * Runs on the main thread for each connectivity broadcast. When connected it records the
     * state, hides the banner and calls the subclass's onNetworkRestored; otherwise it records the
     * lost state and shows the banner.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //網路偵測
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);

            if (NetworkUtil2.isConnected(getContext())) {  //有網路連線
                LocationManager.getInstance().setNetworkState(context, true);
                hideNetworkBanner();
                onNetworkRestored();  //call back 網路恢復

                if (!LocationManager.getInstance().isNetworkEnabled(context)) {
                    LocationManager.getInstance().setNetworkState(context, true);
                }

            } else {
                LocationManager.getInstance().setNetworkState(context, false);
                showNetworkBanner();
            }
        }
    };

    /**
     * Resets the launcher icon badge to zero when the app's refresh broadcast arrives, then lets
     * the subclass reload its own data through onBadgeRefresh.
     */
    private BroadcastReceiver badgeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ShortcutBadger.applyCount(getApplicationContext(), 0);
            onBadgeRefresh();
        }
    };

    // 送出裝置資訊；若未送出則直接繼續流程
    private void verifyAndProceed(String key, RequestType requestType) {
        // A false result means no request went out, so the flow resumes at once; otherwise
        // settingsCallback resumes it when the response comes back.
        if (!AppDeviceInfoApi.sendDeviceInfoGuarded(activityContext, settingsCallback, key, requestType)) {
            navigateTo(requestType);
        }
    }

    /**
     * Handles the device-info request started by verifyAndProceed. On success it stores the
     * returned API key and device-info id, then resumes the request type that triggered the check.
     */
    private AppDeviceInfoApi.AppDeviceInfoListener settingsCallback = new AppDeviceInfoApi.AppDeviceInfoListener() {
        @Override
        public void onSuccess(RequestType requestType, Response response) {

            // Cleared before anything else, here and in onError, so the flag never stays set once
            // a response or failure has arrived.
            AppDeviceInfoApi.inProgress = false;
            if (response.isSuccessful()) {
                AppDeviceInfoSettingModel model = null;
                try {
                    // The body is read on the callback thread, and only the UI work below is
                    // posted with runOnUiThread. A read or parse failure leaves model null, which shows the
                    // generic alert.
                    model = new Gson().fromJson(response.body().string(), AppDeviceInfoSettingModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final AppDeviceInfoSettingModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalModel == null) {
                            DialogUtil.showCommonAlertDialog(activityContext, new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_try_again_alert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            String isClean = StringUtils.nullToEmpty(finalModel.getIsClean());
                            // An isClean of "1" asks for local data to be wiped, so a Logout-type
                            // dialog is shown and nothing is saved. A null value is turned into ""
                            // first, so it never matches.
                            if ("1".equals(isClean)) {
                                /*DB資料需要重新刪除*/
                                DialogUtil.showCommonAlertDialog(activityContext, new CommonAlertDialogObject(DialogType.Logout, activityContext.getString(R.string.reset_confirm), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            } else {
                                String errorMsg = finalModel.getErrorMsg();
                                // A null or empty error message counts as success.
                                if (!TextUtils.isEmpty(errorMsg)) {
                                    DialogUtil.showCommonAlertDialog(activityContext, new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                } else {
                                    // Merges into the first stored settings row. With no row, the
                                    // whole response is saved; otherwise only the API key and
                                    // device-info id are copied over and the row's other fields
                                    // are kept.
                                    AppDeviceInfoSettingModel dbModel = AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(activityContext);
                                    if (dbModel == null) {
                                        dbModel = finalModel;
                                    } else {
                                        dbModel.setApiKey(finalModel.getApiKey());
                                        dbModel.setUSRAppDeviceInfoID(finalModel.getUSRAppDeviceInfoID());
                                    }

                                    AppDeviceInfoSettingModelDAO.addAppDeviceInfoSettingModel(activityContext, dbModel);
                                    // 清掉舊資料
                                    LocationManager.getInstance().setAppDeviceInfo(null);
                                    // A version check held back by checkLiveStatus is run again
                                    // now that the key is stored, so its live status is evaluated
                                    // afresh; every other request type resumes through navigateTo.
                                    if (requestType == RequestType.APPVersion) {
                                        loadAppVersion();
                                    } else {
                                        navigateTo(requestType);
                                    }
                                }
                            }
                        }
                    }
                });
            } else {
                // A non-2xx reply is routed through handler because this code runs off the UI
                // thread.
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onError() {
            AppDeviceInfoApi.inProgress = false;
            handler.sendEmptyMessage(1);
        }
    };

    // 對話框按下確定／取消，交給 onDialogAction／onDialogDismiss（子類別可複寫）
    @Override
    public void onDialogEnter(Object object) {
        onDialogAction(object);
    }

    @Override
    public void onDialogCancel(Object object) {
        onDialogDismiss(object);
    }

    // 選擇型對話框的結果與轉贈優惠券也交給 onDialogAction
    @Override
    public void onDialogResult(Object object) {
        onDialogAction(object);
    }

    @Override
    public void onTransferAccountCoupon(Object object) {
        onDialogAction(object);
    }

    /**
     * Empty hook for cancel buttons; subclasses override it to react.
     */
    public void onDialogDismiss(Object object) {

    }

    /**
     * Acts on the alert's action type for the three shared cases. Any other object or type does
     * nothing here, so a subclass override that skips super loses the maintenance, logout and
     * update handling.
     */
    public void onDialogAction(Object object) {
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case SystemDown:
                    AppLifecycleManager.getInstance().showMaintenance(activityContext.getApplicationContext());
                    break;
                case Logout:
                    // Logout deletes the stored user account and clears the in-memory account,
                    // then brings the main pager forward and closes this screen.
                    UserAccountModelDAO.deleteUserAccountModel(getContext());
                    LocationManager.clearAccount();

                    Intent mainIntent = new Intent(getContext(), MainViewPagerActivity.class);
                    // setFlags starts from REORDER_TO_FRONT alone, and the next two lines OR in
                    // CLEAR_TOP and NEW_TASK, so activities above an existing main pager are
                    // closed.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mainIntent);
                    finish();
                    break;
                case SystemUpdate:
                    // appVersionModel is set in versionCallback, which is also where the
                    // SystemUpdate dialog is raised. activityContext is this activity, so the chooser
                    // passes through the startActivity override below. Its action is
                    // ACTION_CHOOSER, so it goes straight to super.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appVersionModel.getDownloadURL()));

                    activityContext.startActivity(Intent.createChooser(intent, "Chose browser"));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Rewrites VIEW intents before launch. http and https links open in WebViewActivity with the
     * URL under the "url" extra. Intents whose string form contains "#:" open a tag search with
     * the marker stripped, so data "#:coffee" gives SearchText "coffee". Anything else, and any
     * call through the overload that takes a Bundle, goes to the platform unchanged.
     */
    @Override
    public void startActivity(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            if ("https".equals(intent.getScheme()) || "http".equals(intent.getScheme())) {
                Intent moveIntent = new Intent(getContext(), WebViewActivity.class);
                moveIntent.putExtra("url", intent.getData().toString());
                super.startActivity(moveIntent);
                return;
            } else if (intent.toString().indexOf("#:") != -1) {
                String tagName = intent.getDataString().replace("#:", "");
                Intent moveIntent = new Intent(getContext(), HomeStoryListBySearchActivity.class);
                moveIntent.putExtra("SearchText", tagName);
                super.startActivity(moveIntent);
                return;
            }
            intent.toString().indexOf("@:");
        }
        super.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applies the stored language and country to this activity's resources; with no row or an
        // empty country, the system locale is kept. Subclasses that call super first inflate their
        // layouts in this locale.
        super.onCreate(savedInstanceState);
        //判斷目前語系
        LanguageModel languageModel = LanguageModelDAO.getLanguageModelFirst(getContext());
        if (languageModel != null && !TextUtils.isEmpty(StringUtils.nullToEmpty(languageModel.getCountry()))) {
            Resources res = getResources();
            Configuration config = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            config.locale = new Locale(languageModel.getLanguage(), languageModel.getCountry());
            res.updateConfiguration(config, dm);
        }
        // activityContext must be set before the LoadingDialog and the callbacks use it.
        activityContext = this;
        loadingDialog = new LoadingDialog(activityContext);

        // Registers each created instance with the app-wide lifecycle manager.
        AppLifecycleManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-showing loading dialog before the window is destroyed. The field is
        // nulled only in that case, and any exception is ignored.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            ;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Undoes the registrations made in onResume. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so each call is wrapped
        // on its own and one failure cannot skip the other.
        try {
            if (networkReceiver != null)
                unregisterReceiver(networkReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (badgeReceiver != null)
                unregisterReceiver(badgeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The version check runs on every resume, not only at launch, so update and maintenance
        // dialogs can come back whenever the screen returns.
        checkAppVersion();
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // From Android S on, RECEIVER_NOT_EXPORTED keeps other apps from sending to this receiver;
        // older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            registerReceiver(networkReceiver, networkFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(networkReceiver, networkFilter);
        }

        IntentFilter badgeFilter = new IntentFilter();
        badgeFilter.addAction("com.lanbevex.refresh");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            registerReceiver(badgeReceiver, badgeFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(badgeReceiver, badgeFilter);
        }

        // The URL settings are requested only while no API key is held, and only after the version
        // request has been started.
        if (TextUtils.isEmpty(LocationManager.getInstance().getApiKey())) {
            loadAppSettings(); // APIURL api
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Gates a parsed response on its live status and returns whether the caller may go on. Status
     * 0 lets a signed-out user continue for whitelisted request types and otherwise raises the
     * logout dialog. Statuses 2 and 3 pass key "1" or "2" to verifyAndProceed and return false, so
     * the flow resumes later through settingsCallback or navigateTo. Any other value returns true.
     * For example, status 3 on the version call uses key "2", and a successful reply then calls
     * loadAppVersion again.
     */
    public boolean checkLiveStatus(int liveStatus, RequestType apiType) {
        switch (liveStatus) {
            case 0:
                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null && ApiTypeChecker.isWhitelistedRequest(apiType)) {
                    return true;
                }
                DialogUtil.showCommonAlertDialog(activityContext, new CommonAlertDialogObject(DialogType.Logout, activityContext.getString(R.string.reset_confirm), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                return false;
            case 2:
                verifyAndProceed("1", apiType);
                return false;
            case 3:
                verifyAndProceed("2", apiType);
                return false;

            default:
                break;

        }

        return true;
    }

    private void loadAppSettings() {
        ApiUrlApi.fetchApiUrl(activityContext, urlCallback);
    }

    private void loadAppVersion() {
        AppVersionApi.fetchAppVersion(activityContext, versionCallback);
    }

    private void checkAppVersion() {
        loadAppVersion();
    }

    /**
     * Holds the last parsed version reply. It is written on the callback thread and read on the UI
     * thread, and the SystemUpdate branch of onDialogAction reads its download URL.
     */
    private APPVersionModel appVersionModel = null;

    private Callback versionCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Posts the failure to handler so the UI thread dismisses progress and shows the retry
            // toast.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (response.isSuccessful()) {
                // Reset before parsing, so a failed read or parse leaves it null and the generic
                // alert is shown rather than a stale reply.
                appVersionModel = null;
                try {
                    appVersionModel = new Gson().fromJson(response.body().string(), APPVersionModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (appVersionModel == null) {
                            DialogUtil.showCommonAlertDialog(activityContext, new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_try_again_alert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // Checks run in this order: the live-status gate, then a server error
                            // message, then the update flag, and the maintenance flag only when no
                            // update is needed. So when both flags are "1", only the update dialog
                            // appears.
                            if (checkLiveStatus(appVersionModel.getLiveStatus(), RequestType.APPVersion)) {
                                String msg = appVersionModel.getErrorMsg();
                                if (!TextUtils.isEmpty(msg)) {
                                    DialogUtil.showCommonAlertDialog(activityContext, new CommonAlertDialogObject(DialogType.Alert, appVersionModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                } else {
                                    // 版本更新
                                    if ("1".equals(appVersionModel.getIsNeedToUpdateAPPVersion())) {
                                        DialogUtil.showCommonAlertDialog(activityContext, new CommonAlertDialogObject(DialogType.SystemUpdate, appVersionModel.getMessage(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                    } else {
                                        if ("1".equals(appVersionModel.getIsMaintain())) {
                                            DialogUtil.showCommonAlertDialog(activityContext, new CommonAlertDialogObject(DialogType.SystemDown, appVersionModel.getMessage(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                        }
                                    }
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

    private Callback urlCallback = new Callback() {
        // Failures are dropped here; onResume asks again on the next resume while no API key is
        // held.
        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (response.isSuccessful()) {
                APIURLModel urlModel = null;
                try {
                    urlModel = new Gson().fromJson(response.body().string(), APIURLModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final APIURLModel finalModel = urlModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalModel != null) {
                            // Nothing is stored when the reply carries an error message.
                            if (TextUtils.isEmpty(finalModel.getErrorMsg())) {

                                // All the domains are written only when the main domain is
                                // non-empty, while the server time is stored either way.
                                if (!TextUtils.isEmpty(finalModel.getDomain())) {
                                    LocationManager.getInstance().setApiDomain(getApplicationContext(), finalModel.getDomain());
                                    LocationManager.getInstance().setCtbcDomain(getApplicationContext(), finalModel.getCtbcDomain());
                                    LocationManager.getInstance().setQuestionnaireDomain(getApplicationContext(), finalModel.getQuestionnaireDomain());
                                    LocationManager.getInstance().setReserveDomain(getApplicationContext(), finalModel.getReserveDomain());
                                    LocationManager.getInstance().setORDDomain(getApplicationContext(), finalModel.getoRDDomain());
                                }
                                LocationManager.getInstance().setServerTime(finalModel.getServerTime());

                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Shows the shared loading dialog unless it is already up; any exception is ignored.
     */
    public void showProgress() {
        try {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }

        } catch (Exception e) {
            ;
        }
    }

    /**
     * Does nothing when no dialog is showing or after onDestroy has nulled the field; any
     * exception is ignored.
     */
    public void dismissProgress() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            ;
        }
    }

    /**
     * Returns the activity itself, which is used for DAO calls, receivers and intents.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public Context getActivityContext() {
        return getContext();
    }

    /**
     * Created in onCreate and shared by showProgress, dismissProgress and onDestroy.
     */
    public LoadingDialog loadingDialog;
    /**
     * Null until onCreate sets it, so dialogs and callbacks that use it depend on onCreate having
     * run.
     */
    private Context activityContext;
    private String logTag = "CommonActivity";

    // 子類別可以複寫，知道網路恢復想做什麼事情
    public abstract void onNetworkRestored();

    /**
     * Only screens whose layout has a view with the network_banner id react; on any other screen
     * both banner methods do nothing.
     */
    protected void showNetworkBanner() {
        if (findViewById(R.id.network_banner) != null)
            findViewById(R.id.network_banner).setVisibility(View.VISIBLE);
    }

    protected void hideNetworkBanner() {
        if (findViewById(R.id.network_banner) != null)
            findViewById(R.id.network_banner).setVisibility(View.GONE);
    }

    //子類別可以複寫，知道徽章刷新的時候重新要執行什麼
    public void onBadgeRefresh() {
    }

    /**
     * 驗證完成後，依 requestType 繼續後續流程
     *
     * @param requestType 觸發驗證的請求類型
     */
    public abstract void navigateTo(RequestType requestType);
}
