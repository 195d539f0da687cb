/*
 * Loads the user's saved addresses from the server into a list where they can be picked, edited,
 * deleted or added. The network callbacks parse JSON on the OkHttp thread and then switch to the
 * UI thread before touching addrList, the adapter or the views. selectedRep, the address the
 * caller handed in, is replaced when a reload returns an edited copy and cleared when it is
 * deleted; pressing back returns it to the caller. Picking or backing out returns the address to
 * the screen named by the page extra, and any other page value just closes this screen.
 */
package com.lanbevex.main.ordec;

import listener.EmptyListener;
import listener.HeaderListener;
import listener.ItemClickListener;

import app.base.BaseActivity;
import app.image.DialogUtil;
import app.model.DialogType;
import app.model.RequestType;
import app.net.order.DeleteOrdUserAddrApi;
import app.net.order.UserAddrInfoListApi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.ordec.GetORDECUserAddrInfoListAdapter;
import com.lanbevex.apiModel.ord.DelORDUserAddrInfoModel;
import com.lanbevex.apiModel.ord.GetORDUserAddrInfoListModel;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECFinishActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 選擇常用聯絡人地址（電商訂單的收件人或發票地址），可新增、編輯、刪除；選取後帶回 page 指定的畫面
 * （Action 為 "Invoice" 時一併帶回）。
 */
public class SelectORDECAddressActivity extends BaseActivity {
    TextView commonTitleTextview;
    TextView titleTip;
    RecyclerView addrRecyclerview;
    Button addBtn;
    LinearLayout noDataLinearlayout;

    /**
     * Shared by reference with the adapter; view tags carry indexes into it, and it is only
     * changed on the UI thread.
     */
    private List<GetORDUserAddrInfoListRep> addrList = new ArrayList<>();
    private GetORDECUserAddrInfoListAdapter addrAdapter;
    private String fromPage = "";
    private String action = "";
    private String deliveryKindId = "";
    /**
     * ID of the row whose trash icon was tapped. It is written when the confirm dialog opens and
     * read both when the delete request is sent and when its reply arrives.
     */
    private String selectedAddrId = "";
    /**
     * Null when the caller passed no address; back press returns whatever this holds at that
     * moment.
     */
    private GetORDUserAddrInfoListRep selectedRep = null;
    /**
     * Lets only one list request run at a time. Every outcome path of addrListCallback sets it
     * back to false, or later loads would be blocked for good.
     */
    private boolean isRequesting = false;

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // A tag of -1 means no valid row and is ignored; the delete and edit listeners below
            // apply the same rule.
            int position = (int) view.getTag();
            if (position != -1) {
                backToPage(addrList.get(position));
            }
        }
    };

    private EmptyListener itemDeleteListener = new EmptyListener() {
        @Override
        public void onDelete(int item) {
            // Only records the ID and asks for confirmation; the request itself is sent from
            // onDialogAction.
            if (item != -1) {
                selectedAddrId = addrList.get(item).getORDUserAddrInfoID();
                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.delORDAddr,
                        getString(R.string.ord_delete_addr_message),
                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        }
    };

    private HeaderListener itemEditListener = new HeaderListener() {
        @Override
        public void onHeaderClick(int item) {
            if (item != -1) {
                Intent intent = new Intent(getContext(), SetORDECUserAddrActivity.class);
                // The editor receives the whole row plus the delivery kind; no result is awaited
                // here, and the list is refreshed through onNewIntent instead.
                intent.putExtra("GetORDUserAddrInfoListRep", addrList.get(item));
                intent.putExtra("ORDDeliveryKindID", deliveryKindId);
                startActivity(intent);
            }
        }
    };

    private Callback addrListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Clears the guard before signalling the handler, so a later retry through navigateTo
            // or onNetworkRestored is not swallowed.
            isRequesting = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                isRequesting = false;
                handler.sendEmptyMessage(1);
                return;
            }
            GetORDUserAddrInfoListModel model = null;
            try {
                // Reading or parsing the body on this background thread; any exception leaves
                // model null, and the UI step reports that as a JSON error.
                model = new Gson().fromJson(response.body().string(), GetORDUserAddrInfoListModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final GetORDUserAddrInfoListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isRequesting = false;
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.json_exception_message),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A false result stops processing. navigateTo maps this same RequestType back
                    // to loadAddrList, so a retry still passes through the isRequesting guard.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetORDUserAddrInfoList)) return;
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The list is rebuilt in place, not replaced, because the adapter holds this
                    // same object.
                    addrList.clear();
                    for (GetORDUserAddrInfoListRep rep : finalModel.getGetORDUserAddrInfoListReps()) {
                        addrList.add(rep);
                        // 已選的地址被編輯過時同步內容
                        if (selectedRep != null && rep.getORDUserAddrInfoID() != null && rep.getORDUserAddrInfoID().equals(selectedRep.getORDUserAddrInfoID())) {
                            selectedRep = rep;
                        }
                    }
                    addrAdapter.notifyDataSetChanged();
                    // An empty list hides the tip and the RecyclerView and shows the no-data view
                    // in their place.
                    if (addrList.size() == 0) {
                        titleTip.setVisibility(View.GONE);
                        addrRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        titleTip.setVisibility(View.VISIBLE);
                        addrRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    };

    private Callback deleteAddrCallback = new Callback() {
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
            DelORDUserAddrInfoModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), DelORDUserAddrInfoModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final DelORDUserAddrInfoModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Hides the progress shown by deleteSelectedAddr before any result check, so
                    // an error dialog is not covered by it.
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.json_exception_message),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.DelORDUserAddrInfo)) return;
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // 刪除的是已選的地址時不再帶回
                    if (selectedRep != null && selectedAddrId.equals(selectedRep.getORDUserAddrInfoID())) {
                        selectedRep = null;
                    }
                    // Reloads to show the deletion; if a list request is already running, the
                    // guard turns this call into a no-op.
                    loadAddrList();
                }
            });
        }
    };

    @Override
    public void navigateTo(RequestType requestType) {
        // Any other request type is ignored.
        switch (requestType) {
            case GetORDUserAddrInfoList:
                loadAddrList();
                break;
            case DelORDUserAddrInfo:
                deleteSelectedAddr();
                break;
        }
    }

    @Override
    public void onNetworkRestored() {
        loadAddrList();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDialogAction(Object obj) {
        // The base handling runs first. Only a dialog built with DialogType.delORDAddr leads to
        // the delete request, and it uses the ID saved when that dialog opened.
        super.onDialogAction(obj);
        if (obj instanceof CommonAlertDialogObject) {
            if (((CommonAlertDialogObject) obj).getCommonActionTypeEnum() == DialogType.delORDAddr) {
                deleteSelectedAddr();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_ordec_address);
        commonTitleTextview = findViewById(R.id.common_title_textview);
        titleTip = findViewById(R.id.select_ordec_address_page_title_tip);
        addrRecyclerview = findViewById(R.id.select_ordec_address_page_recyclerview);
        addBtn = findViewById(R.id.select_ordec_address_page_add_btn);
        noDataLinearlayout = findViewById(R.id.no_data_linearlayout);
        ((TextView) findViewById(R.id.no_data_textview)).setText(getString(R.string.ord_addr_no_data));

        // Same pattern as the other screens: Intent extras on first creation, the saved Bundle
        // after recreation, with "" defaults for missing strings.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("page") != null) {
                fromPage = getIntent().getStringExtra("page");
            }
            if (getIntent().getStringExtra("Action") != null) {
                action = getIntent().getStringExtra("Action");
            }
            if (getIntent().getStringExtra("ORDDeliveryKindID") != null) {
                deliveryKindId = getIntent().getStringExtra("ORDDeliveryKindID");
            }
            // May be null when the caller has no current address.
            selectedRep = getIntent().getParcelableExtra("GetORDUserAddrInfoListRep");
        } else {
            fromPage = savedInstanceState.getString("page", "");
            action = savedInstanceState.getString("Action", "");
            deliveryKindId = savedInstanceState.getString("ORDDeliveryKindID", "");
            selectedRep = savedInstanceState.getParcelable("GetORDUserAddrInfoListRep");
        }

        commonTitleTextview.setText(getString(R.string.ord_select_addr_title));

        // One adapter serves pick (item click), delete (EmptyListener) and edit (HeaderListener),
        // all indexing addrList by position.
        addrAdapter = new GetORDECUserAddrInfoListAdapter(getContext(), addrList);
        addrAdapter.setItemClickListener(itemClickListener);
        addrAdapter.setEmptyListener(itemDeleteListener);
        addrAdapter.setHeaderListener(itemEditListener);
        addrRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        addrRecyclerview.setItemAnimator(new DefaultItemAnimator());
        addrRecyclerview.setAdapter(addrAdapter);

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add flow passes only the delivery kind, with no existing row, which tells it
                // apart from the edit flow.
                Intent intent = new Intent(getContext(), SetORDECUserAddrActivity.class);
                intent.putExtra("ORDDeliveryKindID", deliveryKindId);
                startActivity(intent);
            }
        });

        // First load; later loads come from onNewIntent, navigateTo, onNetworkRestored and
        // successful deletes.
        loadAddrList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 新增或編輯地址後回來重新取得清單
        if (intent.getBooleanExtra("isRefresh", false)) {
            loadAddrList();
        }
    }

    @Override
    public void onBackPressed() {
        // 返回時帶回目前選取的地址（可能已被編輯或刪除）
        if (selectedRep != null) {
            backToPage(selectedRep);
        } else {
            // With no selected address, back behaves normally and returns nothing to the caller.
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Keys must match those read in onCreate's restore branch, so recreation keeps the
        // destination and the selection.
        outState.putString("page", fromPage);
        outState.putString("Action", action);
        outState.putString("ORDDeliveryKindID", deliveryKindId);
        outState.putParcelable("GetORDUserAddrInfoListRep", selectedRep);
        super.onSaveInstanceState(outState);
    }

    /**
     * Routes on fromPage. For an unknown or empty page it finishes without returning the address,
     * so tapping a row then only closes the screen.
     */
    private void backToPage(GetORDUserAddrInfoListRep rep) {
        Intent intent;
        if ("EShopRedeemORDECFinishActivity".equals(fromPage)) {
            intent = new Intent(getContext(), EShopRedeemORDECFinishActivity.class);
        } else if ("AddClientORDECProductInfoFinishActivity".equals(fromPage)) {
            intent = new Intent(getContext(), AddClientORDECProductInfoFinishActivity.class);
        } else {
            finish();
            return;
        }
        intent.putExtra("GetORDUserAddrInfoListRep", rep);
        // Action is forwarded only when set, so the target sees no Action extra rather than an
        // empty one.
        if (!TextUtils.isEmpty(action)) {
            intent.putExtra("Action", action);
        }
        // Same flag set as the message screen: an existing target receives this through
        // onNewIntent, and CLEAR_TOP removes this screen when the target is below it in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void loadAddrList() {
        // Returns silently while a request is in flight, so overlapping triggers such as
        // onNewIntent and onNetworkRestored cause one load.
        if (isRequesting) return;
        isRequesting = true;
        UserAddrInfoListApi.requestUserAddrInfoList(getContext(), addrListCallback);
    }

    private void deleteSelectedAddr() {
        // The progress is dismissed in deleteAddrCallback's UI step once a reply has been read.
        showProgress();
        // Sends the ID captured when the dialog opened; there is no in-flight guard here, unlike
        // loadAddrList.
        DeleteOrdUserAddrApi.send(getContext(), deleteAddrCallback, selectedAddrId);
    }
}
