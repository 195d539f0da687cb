/*
 * Shows the settings screen as a list of rows and acts on taps. onCreate restores the phone number
 * and asks the server for setting links. urlCallback then turns a good reply into rows on the UI
 * thread through buildSettingItems. When a stored account record exists, buildSettingItems also
 * adds the notification row and sends a read-only query. Taps open other screens or confirmation
 * dialogs, and onDialogAction carries out logout or sends a notification change. The change's
 * reply updates alertOpen and the shared alertItem. navigateTo resends either request using the
 * last recorded alert value and extra.
 */
package com.lanbevex.main.my;

import app.api.LogoutApi;
import app.api.SettingAlertApi;
import app.api.SettingUrlApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.StringUtils;
import listener.ItemClickListener;

import app.model.DialogType;
import account.LocationManager;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.SettingAdapter;
import com.lanbevex.apiModel.SettingAlertModel;
import com.lanbevex.apiModel.SettingURLModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.changephone.ChangePhoneAuthActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.main.manage.ChangePwdActivity;
import com.lanbevex.object.SettingAdapterObject;
import com.lanbevex.object.SettingURLRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MySettingActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.my_setting_page_recyclerview)
    RecyclerView mySettingPageRecyclerview;
    /**
     * Created once in initRecyclerView over settingItems, so rows appended to that list appear
     * only after a notify call on this adapter.
     */
    private SettingAdapter settingAdapter;

    /**
     * Row models in display order. onItemClick uses the position stored in a row view's tag as an
     * index into this list. Only buildSettingItems fills it, and it only appends.
     */
    private List<SettingAdapterObject> settingItems = new ArrayList<>();

    /**
     * Starts empty. onCreate takes it from saved state or the launching intent,
     * onSaveInstanceState writes it back, and it is handed to ChangePhoneAuthActivity.
     */
    private String cellphone = "";
    /**
     * Remembers the last notification request value so navigateTo can resend it; "0" means
     * read-only query, "1" means a change request.
     */
    private String alertValue = "";
    /**
     * The extra sent with the last notification request; stays "" for the read-only query and
     * holds the target state for the change request.
     */
    private String alertExtra = "";
    /**
     * Notification state from the last successful alert reply, true only for "1". It picks the
     * confirmation text, and onDialogAction requests the opposite state.
     */
    private boolean alertOpen = false;
    /**
     * A single Alert row whose object is the Boolean state. alertCallback updates it in place, so
     * it must stay the same instance that buildSettingItems added to the list.
     */
    private SettingAdapterObject alertItem = new SettingAdapterObject(SettingAdapterObject.Type.Alert, false);

    /**
     * The result arrives in urlCallback. This is called from onCreate and again when navigateTo
     * handles GetSettingURL.
     */
    private void loadSettingUrl() {
        SettingUrlApi.sendSettingUrl(getActivityContext(), urlCallback);
    }

    /**
     * value and extra go to the server as given, and the reply is handled in alertCallback.
     */
    private void setAlert(String value, String extra) {
        SettingAlertApi.updateSettingAlert(getActivityContext(), alertCallback, value, extra);
    }


    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {
        }

        @Override
        public void onItemClick(View v) {
            // The tag is cast to int, so every row view given this listener must carry its
            // position as an Integer tag.
            int position = (int) v.getTag();

            if (position != RecyclerView.NO_POSITION) {
                SettingAdapterObject settingAdapterObject = settingItems.get(position);

                // Types with no case here, such as VersionName, ignore taps.
                switch (settingAdapterObject.getType()) {
                    case Language:
                        Intent intent = new Intent(getActivityContext(), SelectLanguageActivity.class);
                        startActivity(intent);
                        break;

                    case URL:
                        // A URL row whose object is not a SettingURLRep does nothing. A null name
                        // becomes an empty title.
                        if (settingAdapterObject.getObject() instanceof SettingURLRep) {
                            SettingURLRep settingURLRep = (SettingURLRep) settingAdapterObject.getObject();

                            intent = new Intent(getActivityContext(), WebViewActivity.class);
                            intent.putExtra("title", StringUtils.nullToEmpty(settingURLRep.getName()));
                            intent.putExtra("url", settingURLRep.getURL());
                            startActivity(intent);
                        }
                        break;

                    case Logout:
                        // This only asks. The logout itself runs in onDialogAction once the
                        // SettingLogout dialog is confirmed.
                        DialogUtil.showCommonAlertDialog(getActivityContext() ,new CommonAlertDialogObject(DialogType.SettingLogout,
                                getString(R.string.do_you_want_to_log_out),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                        break;

                    case ChangePhone:
                        Intent changePhoneIntent = new Intent(getActivityContext(), ChangePhoneAuthActivity.class);
                        changePhoneIntent.putExtra("cellphone", cellphone);
                        startActivity(changePhoneIntent);
                        break;

                    // The tap only opens a confirmation dialog. The request goes out later in
                    // onDialogAction, after the SettingAlert dialog is confirmed.
                    case Alert:
                        // While notifications are on, the dialog offers to turn them off;
                        // otherwise it offers to turn them on. Both use the same dialog type, so
                        // onDialogAction works out the direction from alertOpen.
                        if (alertOpen) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.SettingAlert,
                                    getString(R.string.notification_setting_off),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                        } else {
                            DialogUtil.showCommonAlertDialog(getActivityContext() ,new CommonAlertDialogObject(DialogType.SettingAlert,
                                    getString(R.string.notification_setting_on),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                        }
                        break;

                    case ChangePwd:
                        intent = new Intent(getActivityContext(), ChangePwdActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        }
    };

    private Callback urlCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Runs on an OkHttp worker thread, so it only posts message 1 to the inherited handler
            // and touches no views.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                // Parsing stays on the worker thread. A read or JSON error leaves the model null,
                // which the UI step shows as the service being unavailable.
                SettingURLModel settingURLModel = null;
                try {
                    String jsonData = response.body().string();
                    Gson gson = new Gson();
                    settingURLModel = gson.fromJson(jsonData, SettingURLModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final SettingURLModel finalSettingURLModel = settingURLModel;
                // Dialogs and the adapter must be touched on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SettingURLModel url = finalSettingURLModel;

                        if (url == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext() ,new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.the_service_is_temporarily_unavailable),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // If the live-status check fails, the list is left unbuilt; the base
                            // class decides what happens and may later call navigateTo with
                            // GetSettingURL.
                            if (!checkLiveStatus(url.getLiveStatus(), RequestType.GetSettingURL)) {
                                return;
                            }

                            // A non-empty error message takes priority over any links in the
                            // reply: the dialog is shown and no rows are built.
                            if (!TextUtils.isEmpty(finalSettingURLModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext() ,new CommonAlertDialogObject(DialogType.Alert,
                                        finalSettingURLModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                buildSettingItems(finalSettingURLModel.getSettingURLReps());
                            }
                        }
                    }
                });
            }
        }
    };

    private Callback alertCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Same worker-thread handling as urlCallback: only message 1 is posted.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                SettingAlertModel settingAlertModel = null;
                try {
                    String jsonData = response.body().string();
                    Gson gson = new Gson();
                    settingAlertModel = gson.fromJson(jsonData, SettingAlertModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final SettingAlertModel finalSettingAlertModel = settingAlertModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closes the progress that onDialogAction shows for a change request. The
                        // query from buildSettingItems showed none.
                        dismissProgress();
                        SettingAlertModel url = finalSettingAlertModel;

                        if (url == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext() ,new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.the_service_is_temporarily_unavailable),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkLiveStatus(url.getLiveStatus(), RequestType.SettingAlert)) {
                                return;
                            }

                            if (!TextUtils.isEmpty(finalSettingAlertModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext() ,new CommonAlertDialogObject(DialogType.Alert,
                                        finalSettingAlertModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // Only the exact string "1" counts as on; "0", any other value or
                                // null means off. The reply sets the state outright for both the
                                // query and the change rather than flipping the old value.
                                alertOpen = "1".equals(finalSettingAlertModel.getIsOpenAlert());
                                alertItem.setObject(alertOpen);
                                // The whole list is redrawn because the Alert row's position is
                                // not tracked.
                                settingAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }
    };

    private void initRecyclerView() {
        settingAdapter = new SettingAdapter(getActivityContext(), settingItems);
        settingAdapter.setItemClickListener(itemClickListener);
        mySettingPageRecyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mySettingPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mySettingPageRecyclerview.setAdapter(settingAdapter);
        // A cache size of 0 keeps no off-screen row views aside, so rows scrolled back into view
        // go through the adapter's bind step again.
        mySettingPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Row order: Language; ChangePhone and ChangePwd when an account exists; one URL row per rep
     * in server order; Alert and Logout when an account exists; VersionName last. With an account
     * and 2 reps that gives 8 rows, without one it gives 4.
     */
    private void buildSettingItems(List<SettingURLRep> settingURLReps) {
        settingItems.add(new SettingAdapterObject(SettingAdapterObject.Type.Language, ""));
        // The stored account is looked up once for each of three groups of rows, and each lookup
        // decides only its own group.
        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) { // 登入狀態 顯示
            settingItems.add(new SettingAdapterObject(SettingAdapterObject.Type.ChangePhone, ""));
            settingItems.add(new SettingAdapterObject(SettingAdapterObject.Type.ChangePwd, ""));
        }
        for (SettingURLRep rep : settingURLReps) {
            settingItems.add(new SettingAdapterObject(SettingAdapterObject.Type.URL, rep));
        }



        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) { // 登入狀態 顯示
            settingItems.add(alertItem);
            // Recorded before sending so navigateTo can repeat the query if a retry is asked for.
            // alertExtra keeps its current value.
            alertValue = "0";
            setAlert("0", "");
        }

        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) != null) { // 登入狀態 顯示
            settingItems.add(new SettingAdapterObject(SettingAdapterObject.Type.Logout, ""));
        }
        settingItems.add(new SettingAdapterObject(SettingAdapterObject.Type.VersionName, ""));
        // One notify after all appends. initRecyclerView must have run first, since it creates
        // settingAdapter over this same list.
        settingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType type) {
        // Request types other than these two are ignored.
        switch (type) {
            case GetSettingURL:
                loadSettingUrl();
                break;

            case SettingAlert:
                // Resends the last recorded value and extra. After a failed change request,
                // alertExtra holds the toggle target, so the retry carries it.
                setAlert(alertValue, alertExtra);
                break;
        }
    }

    @Override
    public void onDialogAction(Object obj) {
        // The base handling runs first. After that, only CommonAlertDialogObject actions of the
        // two setting types are acted on here.
        super.onDialogAction(obj);
        if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) obj;
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case SettingLogout:
                    // Order: the server logout call, then the stored account is deleted and
                    // LocationManager cleared, then LoginActivity starts and this screen finishes.
                    LogoutApi.logout(getActivityContext());

                    UserAccountModelDAO.deleteUserAccountModel(getActivityContext());

                    LocationManager.clear();

                    Intent i = new Intent(getActivityContext(), LoginActivity.class);
                    // setFlags replaces any earlier flags, then CLEAR_TOP and NEW_TASK are added.
                    // With CLEAR_TOP, if a LoginActivity is already in the task, the activities
                    // above it are removed.
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                    break;

                case SettingAlert:
                    showProgress();
                    // Value "1" marks a change request. Example: with alertOpen true the extra is
                    // "0", and with false it is "1". alertOpen itself is not changed here, only by
                    // the reply.
                    alertValue = "1";
                    alertExtra = alertOpen ? "0" : "1";
                    setAlert("1", alertExtra);
                    break;
            }
        }
    }
    /**
     * ----------ACTIVITY LIFE CYCLES START----------
     **/

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lanbevex.R.layout.activity_my_setting);
        ButterKnife.bind(this);
        commonTitleTextview.setText(getString(com.lanbevex.R.string.general_system_settings));

        // Saved state wins over the intent. If the extra is missing, cellphone keeps its empty
        // default.
        if (savedInstanceState != null) {
            cellphone = savedInstanceState.getString("cellphone", "");
        } else {
            if (getIntent().getStringExtra("cellphone") != null) {
                cellphone = getIntent().getStringExtra("cellphone");
            }
        }

        // The adapter must exist before the URL request, because that reply ends in
        // buildSettingItems, which notifies settingAdapter.
        initRecyclerView();
        loadSettingUrl();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only cellphone is saved. The rows and alert state come back from the server because
        // onCreate requests them again.
        outState.putString("cellphone", cellphone);
        super.onSaveInstanceState(outState);
    }
    /**
     * ----------ACTIVITY LIFE CYCLES END----------
     **/
}
