/*
 * Shows one order's details and carries out the actions its menu offers. The order ID comes from
 * launch extras, a restored bundle, a later intent, or a share ID that is decoded first. fetchInfo
 * then loads the order, and infoCallback flattens the reply into adapterObjects rows and menuReps
 * for the two RecyclerViews. Menu taps open another screen, show a confirm dialog, or send a
 * request such as changeStatus or reAddCart. Each callback parses JSON with Gson off the main
 * thread, then on the UI thread checks for a null model, checkLiveStatus and an error message
 * before acting. A successful action calls refreshInfo and sets needRefresh, which the back key
 * passes on to the list screen it returns to.
 */
package com.lanbevex.main.ordec;

import listener.CopyClickListener;
import listener.FooterListener;
import listener.ItemClickListener;

import app.image.DialogUtil;
import app.image.NetworkUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.lanbevex.adapter.ordec.ViewORDECInfoAdapter;
import com.lanbevex.adapter.ordec.ViewOrdecinfoPageMenuAdapter;
import com.lanbevex.apiModel.ShareDecodeModel;
import com.lanbevex.apiModel.eshopredeem.ReAddECShopCartModel;
import com.lanbevex.apiModel.ordec.AddClientORDECMsgModel;
import com.lanbevex.apiModel.ordec.ChangeORDECInfoStatusModel;
import com.lanbevex.apiModel.ordec.EditClientORDECMsgModel;
import com.lanbevex.apiModel.ordec.GetClientORDECInfoModel;
import com.lanbevex.apiModel.ordec.SetORDECInfoBackAccountModel;
import com.lanbevex.apiModel.ordec.SetORDECInfoStoreNoModel;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECCarActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemV2RecordActivity;
import com.lanbevex.main.ecouponshopredeem.NewebPayWebViewActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.eshopredeem.EShopRedeemV2RecordPagerObject;
import com.lanbevex.object.ordec.ORDECInfoDataObject;
import com.lanbevex.object.ordec.ViewORDECInfoAdapterObject;
import com.lanbevex.object.rep.ordec.GetClientORDECInfoRep;
import com.lanbevex.object.rep.ordec.GetORDECInfoProductGroupRep;
import com.lanbevex.object.rep.ordec.GetORDECInfoProductRep;
import com.lanbevex.object.rep.ordec.MenuRep;
import com.lanbevex.object.rep.ordec.ORDECInfoData;
import com.lanbevex.object.rep.ordec.ORDECInfoDiscountCouponListRep;
import com.lanbevex.object.rep.ordec.ORDECInfoDiscountPointListRep;
import com.lanbevex.object.rep.ordec.ORDECInfoDiscountStampListRep;
import com.lanbevex.object.rep.ordec.ORDECInfoUserData;
import com.lanbevex.object.rep.ordec.ORDECMsgRep;
import com.lanbevex.object.rep.ordec.ReportRep;

import app.api.ShareDecodeApi;

import api.order.ReAddEcShopCartApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.order2.GetClientOrdecInfo;
import api.order2.SetBankAccount;
import api.order2.SetStoreNo;
import api.order2.AddClientOrderMessageApi;
import api.order2.ChangeOrderInfoStatusApi;
import api.order2.EditClientOrderMessageApi;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseActivity;

import app.model.DialogType;
import app.model.RequestType;

/**
 * showProgress, dismissProgress, handler and checkLiveStatus are used unqualified throughout, so
 * they come from the BaseActivity hierarchy. The first four overrides below are its hooks.
 */
public class ViewORDECInfoActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate after setContentView, so this view and the next two
     * are null before that call. The product list shows adapterObjects and the menu list shows
     * menuReps.
     */
    @BindView(R.id.view_ordecinfo_page_product_recyclerview)
    RecyclerView viewOrdecinfoPageProductRecyclerview;
    @BindView(R.id.view_ordecinfo_page_menu_recyclerview)
    RecyclerView viewOrdecinfoPageMenuRecyclerview;
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    /**
     * An empty ID makes fetchInfo and refreshInfo return without a request, so the screen stays
     * empty until an ID arrives from extras, onNewIntent or the share decode.
     */
    private String ordecInfoId = "";
    /**
     * Sent only with the info request and the re-add-cart request. It is saved in
     * onSaveInstanceState along with companyId and restored from the same keys.
     */
    private String storeId = "";
    private String companyId = "";
    /**
     * Null until the first reply that carries an order. The payment branch of the menu listener
     * reads its pay URLs. A later reply without an order leaves the previous value in place.
     */
    private GetClientORDECInfoRep infoRep = null;

    /**
     * Both lists below are cleared and refilled in place rather than reassigned. The adapters
     * built over them in initMenu and initProductList are then told to redraw with
     * notifyDataSetChanged.
     */
    private ViewORDECInfoAdapter productAdapter = null;
    private List<ViewORDECInfoAdapterObject> adapterObjects = new ArrayList<>();
    private ViewOrdecinfoPageMenuAdapter menuAdapter = null;
    private List<MenuRep> menuReps = new ArrayList<>();

    /**
     * Set by refreshInfo and cleared by the info, status-change and re-add-cart callbacks, on
     * success and failure alike. While it is true, refreshInfo drops further reload requests.
     */
    private boolean requesting;

    /**
     * Holds the action code of the last menu tap or of onNewIntent's ActionCode extra.
     * changeStatus sends whatever is here, so callers set it before that call.
     */
    private String actionCode = "";
    /**
     * Text from onNewIntent's Message extra. addMessage, editMessage, setBackAccount and
     * setStoreNo send it as their value for the current order.
     */
    private String message = "";
    /**
     * When non-empty at startup, initProductList decodes it to get the order ID instead of loading
     * directly.
     */
    private String shareId = "";

    /**
     * Set after any successful action or a LINE payment launch. The back key passes it as
     * isRefresh so the list screen can reload. It is not saved across recreation.
     */
    private boolean needRefresh = false;
    private boolean pushLaunch = false; //是否由推播進入
    /**
     * Set just before the pay URL is handed to LINE, and consumed once by the next onResume.
     */
    private boolean awaitingLinePay = false; //從 LINE Pay 返回的標記
    /**
     * Unlike needRefresh and awaitingLinePay, this flag and pushLaunch are written in
     * onSaveInstanceState and read back in onCreate.
     */
    private boolean launchedByScheme = false; //從 URI Scheme 進入的標記


    /**
     * Returns the activity itself. The anonymous listeners and callbacks call it because inside
     * them this refers to the anonymous object.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty, so nothing reloads when the network comes back.
     */
    @Override
    public void onNetworkRestored() {
    }

    /**
     * Maps each RequestType back to the method that sends that request, and the callbacks pass the
     * same types to checkLiveStatus. ShareDecode has no case here, so it matches nothing and does
     * nothing.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetClientORDECInfo:
                fetchInfo();
                break;
            case ChangeORDECInfoStatus:
                changeStatus();
                break;
            case AddClientORDECMsg:
                addMessage();
                break;
            case EditClientORDECMsg:
                editMessage();
                break;
            case SetORDECInfoBackAccount:
                setBackAccount();
                break;
            case SetORDECInfoStoreNo:
                setStoreNo();
                break;
            case ReAddECShopCart:
                reAddCart();
                break;
        }
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);
        // The base handling runs first. Here only the CancelORDEC confirmation acts, and it sends
        // whatever code the menu tap left in actionCode.
        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject obj = (CommonAlertDialogObject) object;
            switch (obj.commonActionTypeEnum) {
                case CancelORDEC:
                    changeStatus();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_ordecinfo_page2);
        ButterKnife.bind(this);

        // A fresh launch reads the extras and keeps the empty-string defaults for any that are
        // missing. After recreation the same keys are read from the saved bundle instead.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORD_ECInfo_ID") != null) {
                ordecInfoId = getIntent().getStringExtra("ORD_ECInfo_ID");
            }
            if (getIntent().getStringExtra("ORG_Store_ID") != null) {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null) {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ShareID") != null) {
                shareId = getIntent().getStringExtra("ShareID");
            }
            // Boolean extras default to false when absent.
            launchedByScheme = getIntent().getBooleanExtra("isScheme",false);
            pushLaunch = getIntent().getBooleanExtra("isPush", false);
        } else {
            // The "" defaults keep these fields non-null even if a key is missing from the bundle.
            ordecInfoId = savedInstanceState.getString("ORD_ECInfo_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            // The null check keeps the "" default when the key is absent.
            if (savedInstanceState.getString("ShareID") != null) {
                shareId = savedInstanceState.getString("ShareID");
            }
            launchedByScheme = savedInstanceState.getBoolean("isScheme", false);
            pushLaunch = savedInstanceState.getBoolean("isPush", false);
        }

        commonTitleTextview.setText(getString(R.string.main_my_order_ordec_list));

        // The menu is set up first because initProductList may start the load whose callback
        // notifies both adapters.
        initMenu();
        initProductList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled. Every key, back included, returns false below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //推播進入或是 Deep Link
            if (pushLaunch || launchedByScheme) {
                // Returns to the record pager on its Product page, passing the push flag and
                // whether anything changed. setFlags replaces any earlier flags, then CLEAR_TOP
                // and SINGLE_TOP are added so an instance already in the task is reused and the
                // activities above it are removed.
                Intent intent = new Intent(this, EShopRedeemV2RecordActivity.class);
                intent.putExtra("isPush", pushLaunch);
                intent.putExtra("isRefresh", needRefresh);
                intent.putExtra("PageEnum", EShopRedeemV2RecordPagerObject.Type.Product.name());
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                // When opened normally, the screen relaunches ORDECRecordActivity only if
                // something changed. Otherwise finishing simply reveals whatever was below.
                if (needRefresh) {
                    Intent intent = new Intent(this, ORDECRecordActivity.class);
                    intent.putExtra("isRefresh", needRefresh);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
            // Finishes in every back case; overridePendingTransition(0, 0) turns off the exit
            // animation.
            finish();
            overridePendingTransition(0, 0);
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when an intent is delivered to this existing instance. pushLaunch and needRefresh
        // are overwritten from each intent and fall back to false when the extras are missing.
        pushLaunch = intent.getBooleanExtra("isPush", false);
        needRefresh = intent.getBooleanExtra("isRefresh", false);

        if (intent.getStringExtra("ORD_ECInfo_ID") != null) {
            // A new order ID replaces the current one and starts a reload at once.
            ordecInfoId = intent.getStringExtra("ORD_ECInfo_ID");
            refreshInfo();
        }

        if (intent.getStringExtra("ActionCode") != null) {
            // ActionCode and Message keep their previous values when the intent lacks them, so a
            // later intent without them reuses the old code.
            actionCode = intent.getStringExtra("ActionCode");
        }

        if (intent.getStringExtra("Message") != null) {
            message = intent.getStringExtra("Message");
        }

        //新增留言
        if ("0026".equals(actionCode)) {
            // These three branches send message for the current order. The request starts whether
            // or not a refresh from above is in flight, since only refreshInfo consults
            // requesting.
            addMessage();
        }
        //設定退貨帳號
        else if ("0027".equals(actionCode)) {
            setBackAccount();
        }
        //更新超商門市
        else if ("0030".equals(actionCode)) {
            setStoreNo();
        }

        //編輯訊息
        if (intent.getParcelableExtra("ORDECMsgRep") != null) {
            // Stored so editMessage can take the message ID from it. The edited text is the
            // Message extra read above.
            selectedMsgRep = intent.getParcelableExtra("ORDECMsgRep");
            editMessage();
        }
        // If a reload already started above, requesting is true and this call returns without
        // sending a second request.
        if (needRefresh) {
            refreshInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (awaitingLinePay) {
            // Cleared before reloading, so only the first resume after launching LINE triggers a
            // reload.
            awaitingLinePay = false;
            refreshInfo();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the IDs and launch flags only. actionCode, message, needRefresh, awaitingLinePay
        // and the loaded data are not saved, so a recreated activity reloads from ordecInfoId or
        // shareId through initProductList.
        outState.putString("ORD_ECInfo_ID", ordecInfoId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putBoolean("isPush", pushLaunch);
        outState.putString("ShareID", shareId);
        outState.putBoolean("isScheme", launchedByScheme);
        super.onSaveInstanceState(outState);
    }

    private void addMessage() {
        // Each action method shows progress, then starts an asynchronous call. Its callback
        // dismisses the progress on the UI thread.
        showProgress();
        AddClientOrderMessageApi.addClientOrderMessage(this, addMsgCallback, ordecInfoId, message);
    }

    private void changeStatus() {
        // Reached from navigateTo, from the cancel dialog confirmation and from the menu's
        // fallback branch. Whichever code is in actionCode at call time is sent.
        showProgress();
        ChangeOrderInfoStatusApi.changeOrderInfoStatus(this, changeStatusCallback, ordecInfoId, actionCode);
    }

    private void editMessage() {
        // Reads selectedMsgRep, which only onNewIntent sets, so this call has to follow that
        // assignment.
        showProgress();
        EditClientOrderMessageApi.editClientOrderMessage(this, editMsgCallback, ordecInfoId, selectedMsgRep.getoRDECMsgID(), message);
    }

    private void fetchInfo() {
        // With no ID there is nothing to load, and showProgress is not called either.
        if (TextUtils.isEmpty(ordecInfoId)) {
            return;
        }

        showProgress();
        // The reply arrives on infoCallback, which rebuilds both lists.
        GetClientOrdecInfo.requestClientOrdecInfo(this, infoCallback, companyId, storeId, ordecInfoId);
    }

    private void reAddCart() {
        // The reply opens the cart screen with the company and store IDs that the server returns.
        showProgress();
        ReAddEcShopCartApi.reAddECShopCart(this, reAddCartCallback, companyId, storeId, ordecInfoId);
    }

    private void setBackAccount() {
        // Sends message as the value for this order. On success the callback reloads the order and
        // sets needRefresh.
        showProgress();
        SetBankAccount.setBankAccount(this, setBackAccountCallback, ordecInfoId, message);
    }

    private void setStoreNo() {
        // Like setBackAccount, this sends message as the value, but to the store-number request.
        showProgress();
        SetStoreNo.setStoreNo(this, setStoreNoCallback, ordecInfoId, message);
    }

    private void fetchShareDecode() {
        // No progress is shown and requesting is not set. The decoded ID then goes through
        // refreshInfo.
        ShareDecodeApi.decodeShare(getContext(), shareDecodeCallback, shareId);
    }

    private void refreshInfo() {
        // The empty-ID case is ruled out here, so fetchInfo always sends its request after
        // requesting is set. infoCallback clears the flag on every outcome.
        if (TextUtils.isEmpty(ordecInfoId) || requesting) {
            return;
        }

        requesting = true;
        fetchInfo();
    }

    private void initMenu() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Menu buttons lie in a single row that scrolls horizontally.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        menuAdapter = new ViewOrdecinfoPageMenuAdapter(getContext(), menuReps);
        menuAdapter.setItemClickListener(menuClickListener);

        viewOrdecinfoPageMenuRecyclerview.setLayoutManager(layoutManager);
        viewOrdecinfoPageMenuRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewOrdecinfoPageMenuRecyclerview.setAdapter(menuAdapter);
        // A cache size of 0 keeps no off-screen views, so each view is rebound when it scrolls
        // back. Fixed size is off because the button count changes with each reply.
        viewOrdecinfoPageMenuRecyclerview.setItemViewCacheSize(0);
        viewOrdecinfoPageMenuRecyclerview.setNestedScrollingEnabled(false);
        viewOrdecinfoPageMenuRecyclerview.setHasFixedSize(false);
    }

    private void initProductList() {
        productAdapter = new ViewORDECInfoAdapter(getContext(), adapterObjects);
        // Three listeners handle discount rows, search footers and copy buttons. Each one looks up
        // adapterObjects by the position it receives.
        productAdapter.setItemClickListener(discountClickListener);
        productAdapter.setFooterListener(searchClickListener);
        productAdapter.setCopyClickListener(copyClickListener);

        viewOrdecinfoPageProductRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewOrdecinfoPageProductRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewOrdecinfoPageProductRecyclerview.setAdapter(productAdapter);
        viewOrdecinfoPageProductRecyclerview.setItemViewCacheSize(0);

        // A share ID takes priority. The order ID is unknown until the decode reply arrives, and
        // that reply then calls refreshInfo.
        if (!TextUtils.isEmpty(shareId)) {
            fetchShareDecode();
        } else {
            refreshInfo();
        }
    }

    private ItemClickListener menuClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View v) {
            // The tapped position is read from the view tag. A value of -1 is skipped, and any
            // other value indexes menuReps.
            int position = (int) v.getTag();
            if (position != -1) {
                MenuRep rep = menuReps.get(position);
                // Stored before branching so both changeStatus and the cancel dialog path send
                // this code.
                actionCode = rep.getActionCode();
                //新增留言
                if ("0026".equals(rep.getActionCode())) {
                    // Each of these three codes opens ORDECInfoMessageActivity with the code and
                    // the push flag. onNewIntent handles the same three codes when ActionCode and
                    // Message come back.
                    Intent intent = new Intent(getContext(), ORDECInfoMessageActivity.class);
                    intent.putExtra("ActionCode", actionCode);
                    intent.putExtra("isPush", pushLaunch);
                    startActivity(intent);
                }
                //設定退貨帳號
                else if ("0027".equals(rep.getActionCode())) {
                    Intent intent = new Intent(getContext(), ORDECInfoMessageActivity.class);
                    intent.putExtra("ActionCode", actionCode);
                    intent.putExtra("isPush", pushLaunch);
                    startActivity(intent);
                }
                //設定超商門市
                else if ("0030".equals(rep.getActionCode())) {
                    Intent intent = new Intent(getContext(), ORDECInfoMessageActivity.class);
                    intent.putExtra("ActionCode", actionCode);
                    intent.putExtra("isPush", pushLaunch);
                    startActivity(intent);
                }
                //繳款
                else if ("0034".equals(rep.getActionCode())) {
                    // App 付款網址為 line:// 時交由 LINE 開啟；否則開啟 WebView
                    if (!TextUtils.isEmpty(infoRep.getAppPayUrl()) && NetworkUtil.isLineInstalled(ViewORDECInfoActivity.this) && infoRep.getAppPayUrl().indexOf("line://") == 0) {
                        awaitingLinePay = true;
                        needRefresh = true;
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(infoRep.getAppPayUrl()));
                        startActivity(intent);
                    }
                    else {
                        // Used when there is no app URL, LINE is not installed, or the URL has
                        // another scheme. This path sets neither flag, so coming back does not
                        // reload here.
                        Intent intent = new Intent(getContext(), NewebPayWebViewActivity.class);
                        intent.putExtra("page", "ViewORDECInfoActivity");
                        intent.putExtra("url", infoRep.getWebPayUrl());
                        startActivity(intent);
                    }
                }
                //取消訂單
                else if ("0004".equals(rep.getActionCode())) {
                    // Confirmation is handled in onDialogAction, which calls changeStatus with
                    // the "0004" code kept in actionCode.
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.CancelORDEC, getString(R.string.dialog_cancel_order_ordec_msg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                }
                //再買一次
                else if ("0037".equals(rep.getActionCode())) {
                    // Sent without confirmation. reAddCartCallback opens the cart on success.
                    reAddCart();
                }
                else {
                    // Any other code goes straight to changeStatus without a confirmation dialog.
                    changeStatus();
                }
            }
        }
    };

    /**
     * Only the three discount row types respond. Each opens CommonInfoActivity with the row object
     * under an extra named after its class, and every other row is ignored.
     */
    private ItemClickListener discountClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View v) {
            int position = (int) v.getTag();
            if (position != -1) {
                // The position read from the tag indexes adapterObjects, the same list the rows
                // were built from in infoCallback.
                ViewORDECInfoAdapterObject obj = adapterObjects.get(position);

                if (obj.getObject() instanceof ORDECInfoDiscountCouponListRep) {
                    ORDECInfoDiscountCouponListRep rep = (ORDECInfoDiscountCouponListRep) obj.getObject();
                    Intent intent = new Intent(getContext(), CommonInfoActivity.class);
                    intent.putExtra("ORDECInfoDiscountCouponListRep", rep);
                    startActivity(intent);
                }
                else if (obj.getObject() instanceof ORDECInfoDiscountPointListRep) {
                    ORDECInfoDiscountPointListRep rep = (ORDECInfoDiscountPointListRep) obj.getObject();
                    Intent intent = new Intent(getContext(), CommonInfoActivity.class);
                    intent.putExtra("ORDECInfoDiscountPointListRep", rep);
                    startActivity(intent);
                }
                else if (obj.getObject() instanceof ORDECInfoDiscountStampListRep) {
                    ORDECInfoDiscountStampListRep rep = (ORDECInfoDiscountStampListRep) obj.getObject();
                    Intent intent = new Intent(getContext(), CommonInfoActivity.class);
                    intent.putExtra("ORDECInfoDiscountStampListRep", rep);
                    startActivity(intent);
                }
            }

        }
    };

    /**
     * Copies a user data row's value only when the row allows it, meaning isCanCopy must equal
     * "1". An empty value shows a toast instead of copying.
     */
    private CopyClickListener copyClickListener = new CopyClickListener() {
        @Override
        public void onCopyClick(int position) {
            if (position != -1) {
                ViewORDECInfoAdapterObject obj = adapterObjects.get(position);

                if (obj.getObject() instanceof ORDECInfoUserData) {
                    ORDECInfoUserData rep = (ORDECInfoUserData) obj.getObject();
                    if ("1".equals(rep.getIsCanCopy())) {
                        if (TextUtils.isEmpty(rep.getValue())) {
                            ToastUtil.showToast(getContext(), getString(R.string.toast_ordec_info_value_cant_copy_msg));
                        } else {
                            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(CLIPBOARD_SERVICE);
                            // The clip has an empty label. The value is already known to be
                            // non-empty here, so nullToEmpty does not change it.
                            ClipData clip = ClipData.newPlainText("", "" + StringUtils.nullToEmpty(rep.getValue()));
                            clipboard.setPrimaryClip(clip);
                            ToastUtil.showToast(getContext(), getString(R.string.toast_copied));
                        }
                    }
                }
            }
        }
    };

    /**
     * Footer taps on a user data row whose isCanSearch is "1" and whose search URL is non-empty
     * open WebViewActivity with that row's title and URL. All other rows do nothing.
     */
    private FooterListener searchClickListener = new FooterListener() {

        @Override
        public void onFooterClick(int position) {
            if (position != -1) {
                ViewORDECInfoAdapterObject obj = adapterObjects.get(position);

                if (obj.getObject() instanceof ORDECInfoUserData) {
                    ORDECInfoUserData rep = (ORDECInfoUserData) obj.getObject();
                    if ("1".equals(rep.getIsCanSearch())) {
                        if (!TextUtils.isEmpty(rep.getSearchURL())) {
                            Intent intent = new Intent(getContext(), WebViewActivity.class);
                            intent.putExtra("title", rep.getTitle());
                            intent.putExtra("url", rep.getSearchURL());
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    };

    /**
     * The share response decides the order ID. A null model from an unreadable or unparsable body
     * shows the generic error dialog, and a server error message is shown as returned.
     */
    private okhttp3.Callback shareDecodeCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // okhttp calls onFailure when the request could not complete, for example on a
            // connection problem or timeout. Message 1 is posted to the inherited handler. No
            // progress was shown for this request, so none is dismissed.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-2xx response is handled the same way as a failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            ShareDecodeModel model = null;
            try {
                // The body is read and parsed here on okhttp's background thread. Only the UI work
                // below is posted to the main thread.
                model = new Gson().fromJson(response.body().string(), ShareDecodeModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final ShareDecodeModel result = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_error_response_content), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // When checkLiveStatus returns false, the reply is not used any further.
                    if (!checkLiveStatus(result.getLiveStatus(), RequestType.ShareDecode)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // If the decoded ID is empty, refreshInfo returns and nothing loads.
                    ordecInfoId = result.getID();
                    refreshInfo();
                }
            });
        }
    };

    /**
     * Set only in onNewIntent from the ORDECMsgRep extra, and read by editMessage.
     */
    private ORDECMsgRep selectedMsgRep = null;

    /**
     * Reply to the order info request. It rebuilds adapterObjects and menuReps from the returned
     * order.
     */
    private okhttp3.Callback infoCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared on every outcome so the next refreshInfo is not blocked.
            requesting = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            requesting = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            dismissProgress();

            GetClientORDECInfoModel model = null;
            try {
                // A read or parse exception is printed and leaves model null, which the UI step
                // below turns into the generic error dialog.
                model = new Gson().fromJson(response.body().string(), GetClientORDECInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final GetClientORDECInfoModel result = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    // Gson returns null for an empty body, and a read or parse failure leaves
                    // model null, so both show the generic error.
                    if (result == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_error_response_content), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A false result from checkLiveStatus stops handling before any list is
                    // touched.
                    if (!checkLiveStatus(result.getLiveStatus(), RequestType.GetClientORDECInfo)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Cleared before the null check below. A reply without an order therefore
                    // leaves the product list empty, while menuReps and infoRep keep their
                    // previous contents.
                    adapterObjects.clear();


                    if (result.getGetClientORDECInfoRep() != null) {
                        infoRep = result.getGetClientORDECInfoRep();

                        //訂單資訊
                        for (GetORDECInfoProductGroupRep rep : infoRep.getGetORDECInfoProductGroupReps()) {
                            // Each group row is followed by its products. For example, group A
                            // with two products and group B with one yield Group, Product,
                            // Product, Group, Product.
                            adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Group, rep));
                            for (GetORDECInfoProductRep repp : rep.getGetORDECInfoProductReps()) {
                                adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Product, repp));
                            }
                        }

                        // 報表
                        adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Space, ""));
                        // A Space row separates the products from the report section, which has
                        // one Report row per entry.
                        for (ReportRep rep : infoRep.getReportReps()) {
                            adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Report, rep));
                        }

                        //優惠券贈品
                        if (infoRep.getoRDECInfoDiscountCouponListReps().size() > 0 || infoRep.getoRDECInfoDiscountPointListReps().size() > 0 || infoRep.getoRDECInfoDiscountStampListReps().size() > 0) {
                            // One shared header covers all three discount kinds and is added when
                            // any list is non-empty. With 0 coupons, 2 point entries and 0 stamps,
                            // the rows are the header followed by two DiscountPoint rows.
                            adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(infoRep.getoRDECInfoDiscountCouponTitle())));
                        }
                        if (infoRep.getoRDECInfoDiscountCouponListReps().size() > 0) {
                            for (ORDECInfoDiscountCouponListRep rep : infoRep.getoRDECInfoDiscountCouponListReps()) {
                                adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.DiscountCoupon, rep));
                            }
                        }
                        if (infoRep.getoRDECInfoDiscountPointListReps().size() > 0) {
                            for (ORDECInfoDiscountPointListRep rep : infoRep.getoRDECInfoDiscountPointListReps()) {
                                adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.DiscountPoint, rep));
                            }
                        }
                        if (infoRep.getoRDECInfoDiscountStampListReps().size() > 0) {
                            for (ORDECInfoDiscountStampListRep rep : infoRep.getoRDECInfoDiscountStampListReps()) {
                                adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.DiscountStamp, rep));
                            }
                        }

                        // 顯示特別加註
                        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(infoRep.getNote()))) {
                            // The note gets its own Space row and a Data row built from an icon,
                            // the Note type and the text. nullToEmpty makes a null note count as
                            // empty, so no rows are added for it.
                            adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Space, ""));
                            adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Data, new ORDECInfoDataObject(R.drawable.ic_ordec_info_data_icon_14, ORDECInfoDataObject.Type.Note, StringUtils.nullToEmpty(infoRep.getNote()))));
                        }

                        // 填寫資料
                        if (infoRep.getORDECInfoUserDatas().size() > 0) {
                            // User data rows use Data2, and these are the rows the copy and search
                            // listeners act on.
                            adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(infoRep.getORDECInfoUserDataTitle())));
                            for (ORDECInfoUserData rep : infoRep.getORDECInfoUserDatas()) {
                                adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Data2, rep));
                            }
                        }

                        // 訂單資料
                        if (infoRep.getORDECInfoDatas().size() > 0) {
                            // Order data rows also use Data2, but the copy and search listeners
                            // skip them because they check for ORDECInfoUserData.
                            adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(infoRep.getORDECInfoDataTitle())));
                            for (ORDECInfoData rep : infoRep.getORDECInfoDatas()) {
                                adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Data2, rep));
                            }
                        }

                        // 留言紀錄
                        if (infoRep.getORDECMsgReps().size() > 0) {
                            // Message rows come after a header built from the order's message
                            // title.
                            adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(infoRep.getoRDECMsgTitle())));
                            for (ORDECMsgRep rep : infoRep.getORDECMsgReps()) {
                                adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Msg, rep));
                            }
                        }

                        // 動作選單
                        adapterObjects.add(new ViewORDECInfoAdapterObject(ViewORDECInfoAdapterObject.Type.Space, ""));

                        // The menu is replaced as a whole by the order's current actions.
                        menuReps.clear();
                        menuReps.addAll(infoRep.getMenuReps());
                    }

                    // Both adapters are notified even when the reply had no order.
                    productAdapter.notifyDataSetChanged();
                    menuAdapter.notifyDataSetChanged();
                    // Cleared only after a successful reload, so a failed action keeps its code
                    // and text for navigateTo.
                    actionCode = "";
                    message = "";
                }
            });
        }
    };

    /**
     * Reply to changeStatus. requesting is cleared here, as in infoCallback.
     */
    private okhttp3.Callback changeStatusCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            requesting = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            requesting = false;
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            dismissProgress();

            ChangeORDECInfoStatusModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), ChangeORDECInfoStatusModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final ChangeORDECInfoStatusModel result = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (result == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_error_response_content), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(result.getLiveStatus(), RequestType.ChangeORDECInfoStatus)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // refreshInfo only starts the reload, so needRefresh is set before that reply
                    // arrives.
                    ToastUtil.showToast(getContext(), getString(R.string.toast_success));
                    refreshInfo();
                    needRefresh = true;
                }
            });
        }
    };

    /**
     * Reply to addMessage. Unlike infoCallback it does not touch requesting, and it dismisses
     * progress only inside the UI runnable.
     */
    private okhttp3.Callback addMsgCallback = new okhttp3.Callback() {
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

            AddClientORDECMsgModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), AddClientORDECMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final AddClientORDECMsgModel result = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (result == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_error_response_content), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(result.getLiveStatus(), RequestType.AddClientORDECMsg)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A save toast is shown, the order reloads, and the list screen is marked for
                    // refresh on back.
                    ToastUtil.showToast(getContext(), getString(R.string.toast_save_success));
                    refreshInfo();
                    needRefresh = true;
                }
            });
        }
    };

    /**
     * Reply to editMessage. It follows the same steps as addMsgCallback but reports under
     * RequestType.EditClientORDECMsg.
     */
    private okhttp3.Callback editMsgCallback = new okhttp3.Callback() {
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

            EditClientORDECMsgModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), EditClientORDECMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final EditClientORDECMsgModel result = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (result == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_error_response_content), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(result.getLiveStatus(), RequestType.EditClientORDECMsg)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtil.showToast(getContext(), getString(R.string.toast_save_success));
                    refreshInfo();
                    needRefresh = true;
                }
            });
        }
    };

    /**
     * Reply to setBackAccount. It runs the same checks as addMsgCallback and shows the generic
     * success toast instead of the save toast.
     */
    private okhttp3.Callback setBackAccountCallback = new okhttp3.Callback() {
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

            SetORDECInfoBackAccountModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), SetORDECInfoBackAccountModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final SetORDECInfoBackAccountModel result = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (result == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_error_response_content), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(result.getLiveStatus(), RequestType.SetORDECInfoBackAccount)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtil.showToast(getContext(), getString(R.string.toast_success));
                    refreshInfo();
                    needRefresh = true;
                }
            });
        }
    };

    /**
     * Reply to setStoreNo. It follows the same flow as setBackAccountCallback and reports under
     * RequestType.SetORDECInfoStoreNo.
     */
    private okhttp3.Callback setStoreNoCallback = new okhttp3.Callback() {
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

            SetORDECInfoStoreNoModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), SetORDECInfoStoreNoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final SetORDECInfoStoreNoModel result = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();

                    if (result == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_error_response_content), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(result.getLiveStatus(), RequestType.SetORDECInfoStoreNo)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    ToastUtil.showToast(getContext(), getString(R.string.toast_success));
                    refreshInfo();
                    needRefresh = true;
                }
            });
        }
    };

    /**
     * Reply to reAddCart. A success opens the cart instead of reloading, so needRefresh is left
     * unchanged.
     */
    private okhttp3.Callback reAddCartCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            requesting = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Cleared on every outcome, matching infoCallback and changeStatusCallback.
            requesting = false;

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            dismissProgress();

            ReAddECShopCartModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), ReAddECShopCartModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            final ReAddECShopCartModel result = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (result == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.api_error_response_content), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(result.getLiveStatus(), RequestType.ReAddECShopCart)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    Intent intent = new Intent(getContext(), EShopRedeemORDECCarActivity.class);
                    // The cart receives the company and store IDs from the reply, not this
                    // activity's companyId and storeId.
                    intent.putExtra("ORG_Company_ID", result.getORGCompanyID());
                    intent.putExtra("ORG_Store_ID", result.getORGStoreID());
                    startActivity(intent);
                }
            });
        }
    };
}
