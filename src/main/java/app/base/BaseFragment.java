/*
 * An abstract fragment base that holds its host activity, a loading dialog and a handler for error
 * messages, and decides whether a subclass action may go ahead. canProceed either allows the
 * action, shows a logout alert, or sends a device-info request through sendRequest. The response
 * goes to responseCallback, which shows an alert or stores the returned settings and then calls
 * onRequestComplete so the subclass can continue. onDialogAction handles the dialog results for
 * maintenance exit, store update and logout. onAttach must run before any of these, because they
 * all use activity.
 */
package app.base;

import app.api.AppDeviceInfoApi;
import app.api.AppDeviceInfoApi.AppDeviceInfoListener;
import dialog.LoadingDialog;
import app.image.ApiTypeChecker;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;
import account.AppLifecycleManager;
import account.LocationManager;
import app.model.RequestType;
import app.model.DialogType;
import callback.ActivityContextProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.AppDeviceInfoSettingModel;
import com.lanbevex.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.main.MainViewPagerActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;

import okhttp3.Response;

public abstract class BaseFragment extends Fragment implements ActivityContextProvider {
    protected Activity activity;
    public final int viewType = 1;
    public Handler handler;
    public BaseFragment() {
        // new Handler() with no looper binds to the looper of the thread that constructs the
        // fragment, and error messages sent from the callbacks are handled on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 1 is handled; the toast also needs isAdded(), because activity
                // keeps its reference after the fragment is detached.
                if (msg.what == 1) {
                    dismissDialog();
                    if (activity != null && isAdded()) {
                        ToastUtil.showToast(activity, activity.getString(R.string.S500961));
                    }
                }
            }
        };
    }


    @Override
    public Context getActivityContext() {
        return activity;
    }

    public void onMessage(Object object) {

    }

    public void onPostLoad() {

    }

    /**
     * This is a no-op while dialog is null, before onViewCreated, and any exception thrown by
     * dismiss is ignored.
     */
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
    /**
     * This is a no-op before onViewCreated, and any exception thrown by show is ignored.
     */
    public void showDialog() {
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }
    /**
     * Null until onViewCreated, which builds a new LoadingDialog each time the view is created.
     */
    private LoadingDialog dialog;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the context is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new LoadingDialog(activity);
    }
    /**
     * Subclasses resume their gated action here; it runs right away when no request was sent, or
     * after a response reaches case D.
     */
    public abstract void onRequestComplete(final RequestType requestType);

    private AppDeviceInfoListener responseCallback = new AppDeviceInfoListener() {
        @Override
        public void onSuccess(RequestType requestType, Response response) {
            // The shared in-progress flag is cleared first, on both the success and error paths.
            AppDeviceInfoApi.inProgress = false;

            // 如果 response 未成功，使用 Handler 在主線程顯示錯誤訊息
            if (!response.isSuccessful()) {
                // For a non-2xx status the body is not read; message 1 dismisses the loading
                // dialog and shows the toast.
                handler.sendEmptyMessage(1);
                return;
            }

            // The model stays null when the body cannot be read or parsed, and that null leads to the
            // generic alert (case A) below.
            AppDeviceInfoSettingModel appDeviceInfoSettingModel = null;
            try {
                Gson gson = new Gson();
                // The body is read once as a whole string, and Gson returns null for an empty
                // body, so that also ends in case A.
                appDeviceInfoSettingModel =
                        gson.fromJson(response.body().string(), AppDeviceInfoSettingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // If the fragment has no activity by now, the result is dropped and onRequestComplete
            // is not called.
            if (getActivity() != null && activity != null) {
                AppDeviceInfoSettingModel finalSettingModel = appDeviceInfoSettingModel;
                // 將操作放到主線程中
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 1) CASE A: appDeviceInfoSettingModel 取不到 (null)
                        if (finalSettingModel == null) {
                            DialogUtil.showCommonAlertDialog(activity,
                                    new CommonAlertDialogObject(
                                            DialogType.Alert,
                                            activity.getString(R.string.S500964),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                    )
                            );
                            return;
                        }

                        // 2) CASE B: 拿到 appDeviceInfoSettingModel, 判斷 IsClean
                        if ("1".equals(StringUtils.nullToEmpty(finalSettingModel.getIsClean()))) {
                            DialogUtil.showCommonAlertDialog(activity,
                                    new CommonAlertDialogObject(
                                            DialogType.Logout,
                                            activity.getString(R.string.S500978),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                    )
                            );
                            return;
                        }

                        // 3) CASE C: 拿到 appDeviceInfoSettingModel，且 IsClean 不為 1，但 ErrorMsg 不空白
                        if (!TextUtils.isEmpty(finalSettingModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(activity,
                                    new CommonAlertDialogObject(
                                            DialogType.Alert,
                                            finalSettingModel.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                                    )
                            );
                            return;
                        }

                        // 4) CASE D: IsClean != 1 && ErrorMsg 也都沒有內容
                        AppDeviceInfoSettingModel appDeviceInfoSettingModelFirst =
                                AppDeviceInfoSettingModelDAO.getAppDeviceInfoSettingModelFirst(activity);

                        // 如果本地 DB 尚無資料，直接用這次回傳的 finalSettingModel
                        if (appDeviceInfoSettingModelFirst == null) {
                            // With no stored row, the whole response model is saved as is.
                            appDeviceInfoSettingModelFirst = finalSettingModel;
                        } else {
                            // 如果本地 DB 已有資料，只更新部分欄位
                            appDeviceInfoSettingModelFirst.setApiKey(finalSettingModel.getApiKey());
                            // With a stored row, only ApiKey and USRAppDeviceInfoID are copied
                            // from the response; all other stored fields are kept.
                            appDeviceInfoSettingModelFirst
                                    .setUSRAppDeviceInfoID(finalSettingModel.getUSRAppDeviceInfoID());
                        }

                        // 寫回 DB
                        AppDeviceInfoSettingModelDAO.addAppDeviceInfoSettingModel(activity,
                                appDeviceInfoSettingModelFirst);

                        // Runs after the settings are written and before the subclass is told the
                        // request completed.
                        LocationManager.getInstance().update(null);

                        onRequestComplete(requestType);
                    }
                });
            }
        }

        @Override
        public void onError() {
            AppDeviceInfoApi.inProgress = false;
            // A failed call takes the same path as a non-2xx status: dismiss the dialog and toast.
            handler.sendEmptyMessage(1);
        }
    };
    /**
     * type is passed to the API as a string code; canProceed uses "1" for case 2 and "2" for case
     * 3.
     */
    private void sendRequest(String type, final RequestType requestType) {
        if (!AppDeviceInfoApi.sendDeviceInfoGuarded(activity,
                responseCallback,
                type,
                requestType)) {
            // When the guarded call reports that it did not send, the action completes at once
            // instead of waiting for a response.
            onRequestComplete(requestType);
        }
    }
    /**
     * Returns true when the action may proceed now; false means it was refused, or that it waits
     * for onRequestComplete. Type 0 passes only with no stored account and a whitelisted request
     * type, so any stored account leads to the logout alert; types 1 and unknown values pass;
     * canProceed(3, rt) sends request "2" and returns false.
     */
    public boolean canProceed(int type, final RequestType requestType) {
        switch (type) {
            case 0:
                if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null && ApiTypeChecker.isWhitelistedRequest(requestType)) {
                    return true;
                } else {
                    DialogUtil.showCommonAlertDialog(activity,
                            new CommonAlertDialogObject(
                                    DialogType.Logout,
                                    activity.getString(R.string.S500978),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL
                            )
                    );
                    return false;
                }
            case 1:
                return true;
            case 2:
                sendRequest("1", requestType);
                return false;
            case 3:
                sendRequest("2", requestType);
                return false;
            default:
                return true;
        }
    }

    public void onDialogAction(Object object) {
        // Objects of any other type are ignored.
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonObject = (CommonAlertDialogObject) object;
            switch (commonObject.getCommonActionTypeEnum()) {
                case SystemDown:
                    // The application context is passed, not the activity.
                    AppLifecycleManager.getInstance().exitForMaintenance(activity.getApplicationContext());
                    break;
                case SystemUpdate:
                    Uri uri = Uri.parse("market://details?id=com.lanbevex");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The chooser lets the user pick an app for the market URI.
                    startActivity(Intent.createChooser(intent, "Chose browser"));
                    break;
                case Logout:

                    //刪除 DB資料
                    UserAccountModelDAO.deleteUserAccountModel(activity);
                    LocationManager.clear();
                    Intent intentLogout = new Intent(activity, MainViewPagerActivity.class);
                    // setFlags replaces any earlier flags, then CLEAR_TOP removes activities above
                    // an existing MainViewPagerActivity and NEW_TASK allows starting it from any
                    // context.
                    intentLogout.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intentLogout.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentLogout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentLogout);
                    // The host activity is finished after the main screen starts.
                    activity.finish();
                    break;
                default:
                    break;
            }
        }
    }
}
