/*
 * Runs the launch sequence that decides where the app opens. On start it posts a session check;
 * with a network it requests the service domains, registers the device, checks the app version
 * and, for a signed-in user, loads the start page, each step started from the previous step's
 * OkHttp callback. Parsing happens on the callback thread, while dialogs and navigation are moved
 * to the UI thread through runOnUiThread or the message handler. Server-side live status can make
 * it re-register the device and then retry the request that reported it. Dialog buttons come back
 * through onDialogEnter and onDialogCancel, which clear the login or open the next screen.
 */
package com.lanbevex;

import callback.ActivityContextProvider;
import callback.CommonDialogCallback;

import app.model.DialogType;
import app.model.RequestType;

import analytics.AnalyticsManager;

import app.image.ApiTypeChecker;
import app.image.DateFormats;
import app.image.DialogUtil;
import app.image.NetworkUtil2;
import app.image.StringUtils;
import app.image.ToastUtil;

import account.AppLifecycleManager;
import account.LocationManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.APIURLModel;
import com.lanbevex.apiModel.APPVersionModel;
import com.lanbevex.apiModel.AppDeviceInfoSettingModel;
import com.lanbevex.apiModel.GetClientMainStartPageModel;
import com.lanbevex.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemProductInformationActivity;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.main.main.MainViewPagerActivity;
import com.lanbevex.main.ordec.ViewORDECInfoActivity;
import com.lanbevex.main.order.ViewORDInfoActivity;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.service.LongRunningService;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;

import app.api.AppDeviceInfoApi;
import app.api.ApiUrlApi;
import app.api.AppVersionApi;
import app.api.MainStartPageApi;

import java.io.IOException;
import java.util.Calendar;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements CommonDialogCallback so every alert shown here reports its button press back to this
 * activity, which then picks the next screen from the dialog's action type.
 */
public class MainActivity extends AppCompatActivity implements ActivityContextProvider, CommonDialogCallback {
    /**
     * Assigned to this activity in onCreate and read by every callback. The network callbacks can
     * only run after onCreate has started the chain, so it is set by then.
     */
    private Context context;
    /**
     * Sent once the launch checks are done, or when the optional start page fails, to leave this
     * activity for a deep-link target or the main screen.
     */
    private final int MSG_NAVIGATE = 0;
    /**
     * Filled on the OkHttp thread by appVersionCallback and read afterwards on the UI thread, both
     * in that callback and in onDialogEnter.
     */
    private APPVersionModel appVersionModel = null;
    /**
     * Stays null unless the start-page request parses. It is attached to the MainPageActivity
     * intent either way, so the next screen may receive null.
     */
    private GetClientMainStartPageModel startPageModel = null;

    private final int MSG_PLACEHOLDER = 0;
    /**
     * Shows a no-internet toast. Nothing else follows it, so the launch chain stops on this
     * screen.
     */
    private final int MSG_SHOW_ERROR = 1;
    /**
     * Starts or restarts the launch chain from checkLaunchState. It is posted from onCreate and
     * again after a permission result.
     */
    private final int MSG_CHECK_SESSION = 2;

    /**
     * Created on the main thread while the activity is constructed, so it uses the main looper.
     * Background OkHttp callbacks post here to have navigation and toasts run on the UI thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_NAVIGATE:
                    // A launch intent with a scheme is treated as a deep link and routed before
                    // the normal screen choice.
                    Intent originIntent = getIntent();
                    if (originIntent.getScheme() != null) {
                        Uri uri = originIntent.getData();
                        String[] schemeData = uri.toString().substring(uri.toString().indexOf("joyo://") + 7).split("/");
                        // At least two segments are needed because the second one is the share id.
                        // Shorter links and unknown first segments fall through to the normal
                        // navigation below.
                        if (schemeData != null && schemeData.length > 1) {
                            if ("story".equals(schemeData[0])) {
                                Intent intent = new Intent(getActivityContext(), HomeStoryInformationV2Activity.class);
                                intent.putExtra("ShareID", schemeData[1]);
                                intent.putExtra("isScheme", true);
                                startActivity(intent);
                                // Each deep-link branch finishes this activity and returns, so the
                                // default main-screen launch below never also runs.
                                finish();
                                return;
                            }
                            else if ("eshop".equals(schemeData[0])) {
                                Intent intent = new Intent(getActivityContext(), ShopRedeemInformationActivity.class);
                                intent.putExtra("ShareID", schemeData[1]);
                                intent.putExtra("isScheme", true);
                                startActivity(intent);
                                finish();
                                return;
                            }
                            else if ("ecoupon".equals(schemeData[0])) {
                                Intent intent = new Intent(getActivityContext(), EShopRedeemInformationActivity.class);
                                intent.putExtra("ShareID", schemeData[1]);
                                intent.putExtra("isScheme", true);
                                startActivity(intent);
                                finish();
                                return;
                            }
                            else if ("ecproduct".equals(schemeData[0])) {
                                Intent intent = new Intent(getActivityContext(), EShopRedeemProductInformationActivity.class);
                                intent.putExtra("ShareID", schemeData[1]);
                                intent.putExtra("isScheme", true);
                                startActivity(intent);
                                finish();
                                return;
                            }
                            else if ("ordinfo".equals(schemeData[0])) {
                                Intent intent = new Intent(getActivityContext(), ViewORDInfoActivity.class);
                                intent.putExtra("ShareID", schemeData[1]);
                                intent.putExtra("isScheme", true);
                                startActivity(intent);
                                finish();
                                return;
                            }
                            else if ("ordecinfo".equals(schemeData[0])) {
                                Intent intent = new Intent(getActivityContext(), ViewORDECInfoActivity.class);
                                intent.putExtra("ShareID", schemeData[1]);
                                intent.putExtra("isScheme", true);
                                startActivity(intent);
                                finish();
                                return;
                            }
                        }
                    }
                    // Any stored user account means a signed-in user, who gets MainPageActivity
                    // with the loaded start page. Everyone else gets MainViewPagerActivity.
                    Intent intent;
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) {
                        intent = new Intent(context, MainPageActivity.class);
                        intent.putExtra("GetClientMainStartPageModel", startPageModel);
                    }
                    else {
                        intent = new Intent(context, MainViewPagerActivity.class);
                    }
                    // setFlags replaces any existing flags before the other two are added.
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target instead
                    // of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    break;
                case MSG_SHOW_ERROR:
                    ToastUtil.showToast(context, getString(R.string.support_no_internet));
                    break;
                case MSG_CHECK_SESSION:
                    checkLaunchState();
                    break;
            }
        }
    };

    /**
     * Without a network it goes straight to MainPageActivity, skipping every request, whether or
     * not a user is signed in. Otherwise the request chain starts with the domain lookup.
     */
    private void checkLaunchState(){
        if(!NetworkUtil2.isNetworkAvailable(context)) {
            Intent intent = new Intent(context, MainPageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            fetchApiUrl();
        }
    }

    /**
     * Any earlier call tagged AppDeviceInfoSetting is cancelled before a new type "1" device
     * registration is sent. Its result goes to deviceInfoLoginCallback, which continues with the
     * version check.
     */
    private void fetchAppDeviceInfo(){
        OkHttp3Util.cancelCallWithTag("AppDeviceInfoSetting");
        AppDeviceInfoApi.sendDeviceInfo(context, deviceInfoLoginCallback, "1");
    }

    // 通用的 device info 呼叫
    private void fetchDeviceInfoForType(String deviceInfoType, RequestType requestType) {
        // When sendDeviceInfoGuarded returns false, no device-info result will arrive, so the
        // follow-up for requestType runs right away instead of waiting on deviceInfoCallback.
        if (!AppDeviceInfoApi.sendDeviceInfoGuarded(context, deviceInfoCallback, deviceInfoType, requestType)) {
            dispatchApiResult(requestType);
        }
    }

    // 取得各服務的 domain
    private void fetchApiUrl() {
        ApiUrlApi.fetchApiUrl(context, apiUrlCallback);
    }

    private void fetchAppVersion() {
        AppVersionApi.fetchAppVersion(context, appVersionCallback);
    }

    private void fetchMainStartPage() {
        MainStartPageApi.fetchMainStartPage(getActivityContext(), startPageCallback);
    }

    /**
     * First network step. It stores the service domains and then starts the device registration. A
     * transport failure or a non-2xx status only shows the no-internet toast.
     */
    private Callback apiUrlCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            messageHandler.sendEmptyMessage(MSG_SHOW_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                messageHandler.sendEmptyMessage(MSG_SHOW_ERROR);
                return;
            }
            APIURLModel apiURLModel = null;
            try {
                Gson gson = new Gson();
                // The body is read and parsed here on the OkHttp thread. An IO or JSON error
                // leaves the model null, and the null case is handled on the UI thread.
                String bodyString = response.body().string();
                apiURLModel = gson.fromJson(bodyString, APIURLModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            // Copied into a final local so the UI-thread Runnable can capture the parsed result.
            final APIURLModel apiUrlModel = apiURLModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A missing model shows an Alert dialog. Pressing enter on it then leaves
                    // through onDialogEnter's Alert branch to the main screen.
                    if(apiUrlModel == null) {
                        DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                DialogType.Alert, getString(R.string.support_no_information),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    } else {
                        if(!TextUtils.isEmpty(apiUrlModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                    DialogType.Alert, apiUrlModel.getErrorMsg(),
                                    CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        } else {
                            // All domains are stored before fetchAppDeviceInfo so that later
                            // requests use them. An empty main domain skips both the storage and
                            // the device step, which means the chain ends here, although the
                            // server time below is still saved.
                            if(!TextUtils.isEmpty(apiUrlModel.getDomain())) {
                                LocationManager.getInstance().setDomain(getApplicationContext(), apiUrlModel.getDomain());
                                LocationManager.getInstance().setCtbcDomain(getApplicationContext(), apiUrlModel.getCtbcDomain());
                                LocationManager.getInstance().setQuestionnaireDomain(getApplicationContext(), apiUrlModel.getQuestionnaireDomain());
                                LocationManager.getInstance().setReserveDomain(getApplicationContext(), apiUrlModel.getReserveDomain());
                                LocationManager.getInstance().setOrdDomain(getApplicationContext(), apiUrlModel.getoRDDomain());
                                LocationManager.getInstance().setOrdecDomain(getApplicationContext(), apiUrlModel.getoRDECDomain());
                                // 更新完 domain 後再打 AppDeviceInfo
                                fetchAppDeviceInfo();
                            }
                            LocationManager.getInstance().setServerTime(apiUrlModel.getServerTime());
                            // the clock service ticks the stored server time each second (AlarmReceiver)
                            startService(new Intent(context, LongRunningService.class));
                        }
                    }
                }
            });
        }
    };

    /**
     * Used for the re-registration that checkLiveStatus triggers. It carries the RequestType that
     * reported the status, so the request that was interrupted can be retried afterwards.
     */
    private AppDeviceInfoApi.AppDeviceInfoListener deviceInfoCallback = new AppDeviceInfoApi.AppDeviceInfoListener() {
        @Override
        public void onSuccess(RequestType requestType, Response response) {
            // The shared inProgress flag is cleared on both outcomes, before the status check and
            // its early return.
            AppDeviceInfoApi.inProgress = false;
            if (!response.isSuccessful()) {
                messageHandler.sendEmptyMessage(MSG_SHOW_ERROR);
                return;
            }

            // A malformed JSON body leaves the model null, the same as an IO failure.
            AppDeviceInfoSettingModel appDeviceInfoSettingModel = null;
            try {
                Gson gson = new Gson();
                String bodyString = response.body().string();
                appDeviceInfoSettingModel = gson.fromJson(bodyString, AppDeviceInfoSettingModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            final AppDeviceInfoSettingModel settingModel = appDeviceInfoSettingModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (settingModel == null) {
                        DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                DialogType.Alert, getString(R.string.support_no_information),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    }
                    else if ("1".equals(StringUtils.nullToEmpty(settingModel.getIsClean()))) {
                        DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                DialogType.Logout, context.getString(R.string.dialog_hint_has_other_realtine_login),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    }
                    else if (!TextUtils.isEmpty(settingModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                DialogType.Alert, settingModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    }
                    else {
                        // Only the first stored settings row is used. When it exists, it keeps its
                        // own fields and takes just the new API key and device-info ID from the
                        // server response. When it doesn't, the server model is saved as it is.
                        AppDeviceInfoSettingModel existSettingModel = AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(context);
                        AppDeviceInfoSettingModel mergeDeviceInfoSettingModel = null;
                        if (existSettingModel == null) {
                            mergeDeviceInfoSettingModel = settingModel;
                        } else {
                            mergeDeviceInfoSettingModel = existSettingModel;
                            mergeDeviceInfoSettingModel.setApiKey(settingModel.getApiKey());
                            mergeDeviceInfoSettingModel.setUSRAppDeviceInfoID(settingModel.getUSRAppDeviceInfoID());
                        }
                        AppDeviceInfoSettingModelDAO.addAppDeviceInfoSettingModel(context, mergeDeviceInfoSettingModel);
                        LocationManager.getInstance().setDeviceInfo(null);
                        // 根據 requestType 決定後續動作
                        if (requestType == RequestType.APPVersion) {
                            fetchAppVersion();
                        } else {
                            dispatchApiResult(requestType);
                        }
                    }
                }
            });
        }

        @Override
        public void onError() {
            AppDeviceInfoApi.inProgress = false;
            messageHandler.sendEmptyMessage(MSG_SHOW_ERROR);
        }
    };

    // 根據 RequestType 分派後續 API
    private void dispatchApiResult(RequestType requestType) {
        switch (requestType) {
            case GetClientMainStartPage:
                fetchMainStartPage();
                break;
            case APPVersion:
            default:
                break;
        }
    }
    // deviceInfoLoginCallback：START 流程用
    private Callback deviceInfoLoginCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            messageHandler.sendEmptyMessage(MSG_SHOW_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                messageHandler.sendEmptyMessage(MSG_SHOW_ERROR);
                return;
            }
            AppDeviceInfoSettingModel appDeviceInfoSettingModel = null;
            try {
                Gson gson = new Gson();
                String bodyString = response.body().string();
                appDeviceInfoSettingModel = gson.fromJson(bodyString, AppDeviceInfoSettingModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            final AppDeviceInfoSettingModel settingModel = appDeviceInfoSettingModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(settingModel == null) {
                        DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                DialogType.Alert, getString(R.string.support_no_information),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    } else {
                        if("1".equals(StringUtils.nullToEmpty(settingModel.getIsClean()))) {
                            DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                    DialogType.Login, context.getString(R.string.dialog_hint_has_other_realtine_login),
                                    CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        } else if(!TextUtils.isEmpty(settingModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                    DialogType.Alert, settingModel.getErrorMsg(),
                                    CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        } else {
                            AppDeviceInfoSettingModel existAppDeviceInfoSettingModel = AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(context);
                            // Whichever model is chosen gets the server's key and ID. When nothing
                            // is stored, the server model is written back with its own values.
                            AppDeviceInfoSettingModel mergeDeviceInfoSettingModel = (existAppDeviceInfoSettingModel == null ? settingModel : existAppDeviceInfoSettingModel);
                            mergeDeviceInfoSettingModel.setApiKey(settingModel.getApiKey());
                            mergeDeviceInfoSettingModel.setUSRAppDeviceInfoID(settingModel.getUSRAppDeviceInfoID());
                            AppDeviceInfoSettingModelDAO.addAppDeviceInfoSettingModel(context, mergeDeviceInfoSettingModel);
                            LocationManager.getInstance().setDeviceInfo(null);
                            // The stored settings are saved before the version request, so that
                            // request can use the new API key.
                            fetchAppVersion();
                        }
                    }
                }
            });
        }
    };

    /**
     * Result is stored in the field because onDialogEnter later reads its download URL for
     * SystemUpdate.
     */
    private Callback appVersionCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            messageHandler.sendEmptyMessage(MSG_SHOW_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                messageHandler.sendEmptyMessage(MSG_SHOW_ERROR);
                return;
            }
            // Parsed straight into the field, so onDialogEnter can later read the download URL for
            // SystemUpdate.
            try {
                Gson gson = new Gson();
                String bodyString = response.body().string();
                appVersionModel = gson.fromJson(bodyString, APPVersionModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The checks run in order, and only the first match acts. Missing data comes
                    // first, then live status, then the server error, then forced update, then
                    // maintenance, and only then continuation. A required update therefore hides a
                    // maintenance notice.
                    if (appVersionModel == null) {
                        DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                DialogType.Alert, getString(R.string.support_no_information),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    } else if (!checkLiveStatus(appVersionModel.getLiveStatus(), RequestType.APPVersion)) {
                        // checkLiveStatus 內部已處理
                    } else if (!TextUtils.isEmpty(appVersionModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                DialogType.Alert, appVersionModel.getErrorMsg(),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    } else if ("1".equals(appVersionModel.getIsNeedToUpdateAPPVersion())) {
                        DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                DialogType.SystemUpdate, appVersionModel.getMessage(),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    } else if ("1".equals(appVersionModel.getIsMaintain())) {
                        DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                                DialogType.SystemDown, appVersionModel.getMessage(),
                                CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                    } else {
                        // Only signed-in users need the start page. Guests go straight to
                        // navigation.
                        if (UserAccountModelDAO.getUserAccountModelFirst(context) != null) {
                            fetchMainStartPage();
                        } else {
                            messageHandler.sendEmptyMessage(MSG_NAVIGATE);
                        }
                    }
                }
            });
        }
    };

    /**
     * The start page is optional. A transport failure, a bad status, a parse failure or a server
     * error message all still navigate, only without the page data.
     */
    private Callback startPageCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            messageHandler.sendEmptyMessage(MSG_NAVIGATE);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                messageHandler.sendEmptyMessage(MSG_NAVIGATE);
                return;
            }
            try {
                Gson gson = new Gson();
                String bodyString = response.body().string();
                startPageModel = gson.fromJson(bodyString, GetClientMainStartPageModel.class);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (startPageModel == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                messageHandler.sendEmptyMessage(MSG_NAVIGATE);
                            }
                        });
                    } else if (!checkLiveStatus(startPageModel.getLiveStatus(), RequestType.GetClientMainStartPage)) {
                        // checkLiveStatus 內部已處理
                    } else if (!TextUtils.isEmpty(startPageModel.getErrorMsg())) {
                        messageHandler.sendEmptyMessage(MSG_NAVIGATE);
                    } else {
                        messageHandler.sendEmptyMessage(MSG_NAVIGATE);
                    }
                }
            });
        }
    };

    // 依 liveStatus 決定是否繼續後續流程
    public boolean checkLiveStatus(int liveStatus, RequestType requestType) {
        switch (liveStatus) {
            case 0:
                // A guest making a whitelisted request passes status 0. Everyone else gets the
                // Logout dialog, and the flow stops.
                if(UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null &&
                        ApiTypeChecker.isWhitelistedRequest(requestType))
                    return true;

                DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(
                        DialogType.Logout, context.getString(R.string.dialog_hint_has_other_realtine_login),
                        CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                return false;
            case 1:
                return true;
            case 2:
                fetchDeviceInfoForType("1", requestType);
                return false;
            case 3:
                fetchDeviceInfoForType("2", requestType);
                return false;
            // Statuses other than 0 to 3 are treated like 1, so the caller goes on.
            default:
                return true;
        }
    }

    /**
     * Only Login dialogs act on cancel, and they do the same as on enter: clear the account and
     * open LoginActivity. Other dialog types do nothing when cancelled.
     */
    @Override
    public void onDialogCancel(Object object) {
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case Login:
                    UserAccountModelDAO.deleteUserAccountModel(getActivityContext());
                    LocationManager.clearLoginState();
                    Intent intent = new Intent(getActivityContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onDialogEnter(Object object) {
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) object;
            switch (dialogObject.getCommonActionTypeEnum()) {
                case SystemUpdate:
                    // appVersionModel is set here because SystemUpdate dialogs are shown only
                    // after it parsed. The URL opens through a chooser, and this activity stays
                    // open.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appVersionModel.getDownloadURL()));
                    context.startActivity(Intent.createChooser(browserIntent,"Chose browser"));
                    break;
                case SystemDown:
                    // Maintenance ends the app through the lifecycle manager, without opening
                    // another screen.
                    AppLifecycleManager.getInstance().onExit(context.getApplicationContext());
                    break;

                // The stored account is deleted and the login state is cleared before the guest
                // screen opens, so it starts signed out. NEW_TASK is added only on this path.
                case Logout:
                    UserAccountModelDAO.deleteUserAccountModel(getActivityContext());
                    LocationManager.clearLoginState();
                    Intent intent = new Intent(getActivityContext(), MainViewPagerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                    break;
                case Login:
                    UserAccountModelDAO.deleteUserAccountModel(getActivityContext());
                    LocationManager.clearLoginState();
                    Intent loginIntent = new Intent(getActivityContext(), LoginActivity.class);
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(loginIntent);
                    finish();
                    break;
                // Used by every error alert in the chain. Confirming it skips the remaining launch
                // steps and opens the main screen that matches the current login state.
                case Alert:
                    Intent previous_intent;
                    if (UserAccountModelDAO.getUserAccountModelFirst(context) != null) {
                        previous_intent = new Intent(context, MainPageActivity.class);
                    }
                    else {
                        previous_intent = new Intent(context, MainViewPagerActivity.class);
                    }
                    previous_intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    previous_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(previous_intent);
                    finish();
                    break;
            }
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * Sets context before posting MSG_CHECK_SESSION, because every step of the chain reads it. The
     * message is handled after onCreate returns, so the flags and the date below are written
     * before the first request.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_main);
        context = this;
        // The token request runs separately from the launch chain. Any exception is ignored, and a
        // failed task leaves the stored token unchanged.
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    Log.e("token", task.getResult());
                    LocationManager.getInstance().setFcmToken(getActivityContext(), task.getResult());
                }
            });
        } catch (Exception ex) {}

        // These three flags are reset on every launch. Their meaning lies in LocationManager.
        LocationManager.getInstance().setFlag(this, false);
        LocationManager.getInstance().setFlag2(getActivityContext(), false);
        LocationManager.getInstance().setFlag3(getActivityContext(), true);
        messageHandler.sendEmptyMessageDelayed(MSG_CHECK_SESSION, 0);
        AppLifecycleManager.getInstance().registerActivity(this);
        // Clears the launcher icon badge count on every launch.
        ShortcutBadger.applyCount(this.getApplicationContext(), 0);
        Calendar calendar = Calendar.getInstance();
        // Today's date is stored in the DateFormats.DATE_FORMAT pattern each time this activity is
        // created.
        LocationManager.getInstance().setDate(context, DateFormats.DATE_FORMAT.format(calendar.getTime()));
        AnalyticsManager.getInstance().trackAppLaunch(this.getActivityContext());
    }

    /**
     * Back exits through the lifecycle manager and then finishes. Other keys do nothing. The
     * method returns false for every key, so no key is reported as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AppLifecycleManager.getInstance().onExit(getActivityContext());
                finish();
        }
        return false;
    }

    /**
     * Any permission result, granted or not, restarts the launch chain from the network check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        messageHandler.sendEmptyMessageDelayed(MSG_CHECK_SESSION, 0);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
