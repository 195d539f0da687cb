/*
 * Shows the detail of a single order. The order is loaded either straight from an order id or by
 * first decoding a share id into an order id, and the response is flattened into one list of typed
 * rows for the product RecyclerView plus a list of action items for a horizontal menu
 * RecyclerView. Every request uses an okhttp3 callback that reads and parses the JSON with Gson on
 * the network thread, then moves to the UI thread to show an error dialog or apply the result.
 * Menu taps can cancel the order after a confirmation dialog, open a message screen, or start
 * payment. Message add and edit requests are started from onNewIntent using its extras. The back
 * key hands control to ORDRecordAcrivity with flags saying whether the order was cancelled or
 * needs a refresh.
 */
package com.lanbevex.main.order;

import app.model.DialogType;
import app.model.RequestType;

import listener.ItemClickListener;

import app.api.ShareDecodeApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.NetworkUtil;
import app.image.StringUtils;
import app.image.ToastUtil;
import app.net.order.AddClientOrdMsgApi;
import app.net.order.CancelOrdInfoApi;
import app.net.order.ClientOrderInfoApi;
import app.net.order.EditClientOrdMsgApi;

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
import com.lanbevex.adapter.ord.ViewORDInfoAdapter;
import com.lanbevex.adapter.ord.ViewOrdinfoPageMenuAdapter;
import com.lanbevex.apiModel.ShareDecodeModel;
import com.lanbevex.apiModel.ord.AddClientORDMsgModel;
import com.lanbevex.apiModel.ord.CancelORDInfoModel;
import com.lanbevex.apiModel.ord.EditClientORDMsgModel;
import com.lanbevex.apiModel.ord.GetClientORDInfoModel;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.main.ecouponshopredeem.NewebPayWebViewActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.ord.ORDInfoDataObject;
import com.lanbevex.object.ord.ViewORDInfoAdapterObject;
import com.lanbevex.object.rep.ord.GetClientORDInfoProductGroupRep;
import com.lanbevex.object.rep.ord.GetClientORDInfoProductRep;
import com.lanbevex.object.rep.ord.GetClientORDInfoRep;
import com.lanbevex.object.rep.ord.ORDInfoData;
import com.lanbevex.object.rep.ord.ORDInfoDiscountCouponListRep;
import com.lanbevex.object.rep.ord.ORDInfoDiscountPointListRep;
import com.lanbevex.object.rep.ord.ORDInfoDiscountStampListRep;
import com.lanbevex.object.rep.ord.ORDInfoUserData;
import com.lanbevex.object.rep.ord.ORDMenuJsonDataRep;
import com.lanbevex.object.rep.ord.ORDMsgRep;
import com.lanbevex.object.rep.ord.ReportRep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * adapterObjects and menuDataList are handed to the adapters once in setup; after that they are
 * only cleared and refilled, never reassigned, and each refill is followed by
 * notifyDataSetChanged.
 */
public class ViewORDInfoActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.view_ordinfo_page_menu_recyclerview)
    RecyclerView viewOrdinfoPageMenuRecyclerview;

    @BindView(R.id.view_ordinfo_page_product_recyclerview)
    RecyclerView viewOrdinfoPageProductRecyclerview;

    /**
     * Empty until known; loadOrderInfo and refreshOrderInfo do nothing while it is empty, so a
     * share-id launch shows no order until the decode response fills it in.
     */
    private String orderInfoId = "";
    private String storeId = "";
    private String companyId = "";
    /**
     * Written by each menu tap and by onNewIntent when that intent carries ORDStatusID. Otherwise
     * the older value stays, so a status from an earlier tap can still decide whether onNewIntent
     * calls requestAddMsg.
     */
    private String orderStatusId = "";
    /**
     * Text for the add and edit message requests; both requests return early while it is empty,
     * and only a successful add or edit resets it to empty.
     */
    private String message = "";
    /**
     * When non-empty at startup, the order id is obtained by decoding this value instead of being
     * taken from the ORD_Info_ID extra.
     */
    private String shareId = "";

    /**
     * Sent to ORDRecordAcrivity as isRefresh on back. It is set after a successful message change
     * or an external pay launch, and every onNewIntent overwrites it.
     */
    private boolean needRefresh = false;
    /**
     * Set just before leaving for an external pay URL; onResume consumes it exactly once.
     */
    private boolean payReturnPending = false;
    /**
     * Comes from the isScheme extra; on back it routes to ORDRecordAcrivity even when nothing on
     * the order changed.
     */
    private boolean fromScheme = false;
    /**
     * In-flight guard used only by refreshOrderInfo, which sets it; orderInfoCallback clears it on
     * both failure and response. Direct loadOrderInfo calls neither check it nor set it.
     */
    private boolean loading;
    /**
     * Last order loaded without error; null until then. The pay menu branch reads its app and web
     * pay URLs.
     */
    private GetClientORDInfoRep orderInfoRep = null;

    private ViewORDInfoAdapter productAdapter = null;
    private List<ViewORDInfoAdapterObject> adapterObjects = new ArrayList<>();

    private ViewOrdinfoPageMenuAdapter menuAdapter = null;
    private List<ORDMenuJsonDataRep> menuDataList = new ArrayList<>();

    /**
     * Set after a successful cancel and on return from external payment; on back it makes the
     * screen send isCancelSuccess instead of isRefresh.
     */
    private boolean cancelSuccess = false;
    /**
     * Comes from the ORDMsgRep extra in onNewIntent and supplies the message id for
     * requestEditMsg.
     */
    private ORDMsgRep msgRep = null;

    /**
     * The view tag must hold an Integer position into menuDataList, and -1 is ignored. The tapped
     * item's ORDStatusID picks the action, and any status other than the three handled here does
     * nothing beyond being stored.
     */
    private ItemClickListener menuClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();

            if (position != -1) {
                ORDMenuJsonDataRep menuJsonDataRep = menuDataList.get(position);

                // Stored before branching, so onNewIntent can later compare it against 1009 when
                // the message screen's result arrives.
                orderStatusId = menuJsonDataRep.getORDStatusID();

                // Status 0004 only shows a confirmation dialog with action type CancelORD; the
                // cancel request itself is sent from onDialogAction once the dialog reports that
                // action.
                if ("0004".equals(orderStatusId)) {
                    DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.CancelORD, getString(R.string.alert_order_cancel), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));

                } else if ("1009".equals(menuJsonDataRep.getORDStatusID())) {
                    // Status 1009 passes its status along to the message screen; onNewIntent
                    // checks the same value before sending an added message.
                    Intent intent = new Intent(getActivityContext(), ORDInfoMessageActivity.class);
                    intent.putExtra("ORDStatusID", orderStatusId);
                    startActivity(intent);

                } else if ("1012".equals(menuJsonDataRep.getORDStatusID())) {
                    if (!TextUtils.isEmpty(orderInfoRep.getAppPayUrl()) && NetworkUtil.isLineInstalled(getActivityContext()) && orderInfoRep.getAppPayUrl().indexOf("line://") == 0) {
                        // Both flags are set before leaving, so onResume reloads the order on
                        // return and the back key later asks ORDRecordAcrivity to refresh.
                        payReturnPending = true;
                        needRefresh = true;
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(orderInfoRep.getAppPayUrl()));
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(getActivityContext(), NewebPayWebViewActivity.class);
                        intent.putExtra("page", "ViewORDInfoActivity");
                        intent.putExtra("url", orderInfoRep.getWebPayUrl());
                        startActivity(intent);
                    }
                }
            }
        }
    };

    /**
     * Only discount coupon, point and stamp rows react. Each opens CommonInfoActivity with the row
     * object under an extra named after its class, and taps on group, product, report, note, data
     * or message rows do nothing. The tag is the row index in adapterObjects.
     */
    private ItemClickListener productClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();

            if (position != -1) {
                ViewORDInfoAdapterObject adapterData = adapterObjects.get(position);

                if (adapterData.getObject() instanceof ORDInfoDiscountCouponListRep) {
                    ORDInfoDiscountCouponListRep rep = (ORDInfoDiscountCouponListRep) adapterData.getObject();

                    Intent intent = new Intent(getActivityContext(), CommonInfoActivity.class);
                    intent.putExtra("ORDInfoDiscountCouponListRep", rep);
                    startActivity(intent);

                } else if (adapterData.getObject() instanceof ORDInfoDiscountPointListRep) {
                    ORDInfoDiscountPointListRep rep = (ORDInfoDiscountPointListRep) adapterData.getObject();

                    Intent intent = new Intent(getActivityContext(), CommonInfoActivity.class);
                    intent.putExtra("ORDInfoDiscountPointListRep", rep);
                    startActivity(intent);

                } else if (adapterData.getObject() instanceof ORDInfoDiscountStampListRep) {
                    ORDInfoDiscountStampListRep rep = (ORDInfoDiscountStampListRep) adapterData.getObject();

                    Intent intent = new Intent(getActivityContext(), CommonInfoActivity.class);
                    intent.putExtra("ORDInfoDiscountStampListRep", rep);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * On success it stores the decoded id as orderInfoId and goes through refreshOrderInfo, so the
     * normal order load and its guard follow the decode.
     */
    private okhttp3.Callback shareDecodeCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Posts message 1 to the inherited handler, which is what every callback here does on
            // an IO failure or a non-2xx response.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);

            } else {
                ShareDecodeModel model = null;

                try {
                    // The body is read and parsed on the OkHttp thread. An IO or parse error
                    // leaves model null, and the UI runnable then shows the generic
                    // errorCode10001Msg dialog.
                    model = new Gson().fromJson(response.body().string(), ShareDecodeModel.class);

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                // Copied into a final local so the UI-thread runnable can capture it.
                final ShareDecodeModel finalDecodeModel = model;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalDecodeModel == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.errorCode10001Msg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        } else {
                            // Every callback here checks in the same order: null model, then
                            // checkLiveStatus (false ends handling with no further UI from this
                            // class), then a non-empty ErrorMsg shown as a dialog, and only then
                            // the success path.
                            if (!checkLiveStatus(finalDecodeModel.getLiveStatus(), RequestType.ShareDecode))
                                return;

                            if (!TextUtils.isEmpty(finalDecodeModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                        finalDecodeModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            } else {
                                orderInfoId = finalDecodeModel.getID();

                                refreshOrderInfo();
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Rebuilds both lists from GetClientORDInfoRep; the row order it produces is what the click
     * tags index into.
     */
    private okhttp3.Callback orderInfoCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared on both paths so that refreshOrderInfo can run again after a failed load.
            loading = false;

            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Cleared before the success check, so even a non-2xx response frees the guard.
            loading = false;

            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);

            } else {
                // dismissProgress is called here on the network thread and again inside the UI
                // runnable below.
                dismissProgress();

                GetClientORDInfoModel model = null;

                try {
                    model = new Gson().fromJson(response.body().string(), GetClientORDInfoModel.class);

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final GetClientORDInfoModel finalInfoModel = model;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (finalInfoModel == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.errorCode10001Msg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        } else {
                            if (!checkLiveStatus(finalInfoModel.getLiveStatus(), RequestType.GetClientORDInfo))
                                return;

                            if (!TextUtils.isEmpty(finalInfoModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                        finalInfoModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            } else {
                                // Cleared before the null check. If the response carries no
                                // GetClientORDInfoRep, the product list ends up empty while
                                // menuDataList keeps its earlier items, and both adapters are
                                // still notified.
                                adapterObjects.clear();

                                if (finalInfoModel.getGetClientORDInfoRep() != null) {
                                    orderInfoRep = finalInfoModel.getGetClientORDInfoRep();

                                    // Each product group row is followed by its products, then
                                    // comes one Space row and then the reports. Example: groups of
                                    // 3 and 1 products give rows 0 Group, 1 to 3 Product, 4 Group,
                                    // 5 Product, 6 Space, and two reports become rows 7 and 8.
                                    for (GetClientORDInfoProductGroupRep groupRep : orderInfoRep.getGetClientORDInfoProductGroupReps()) {
                                        adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Group, groupRep));

                                        for (GetClientORDInfoProductRep productRep : groupRep.getGetClientORDInfoProductReps()) {
                                            adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Product, productRep));
                                        }
                                    }

                                    adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Space, ""));

                                    for (ReportRep reportRep : orderInfoRep.getReportReps()) {
                                        adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Report, reportRep));
                                    }

                                    // All three discount lists share one Group header, added when
                                    // any of them has entries. Its title is always the coupon
                                    // title, even when only point or stamp entries exist.
                                    if (orderInfoRep.getoRDInfoDiscountCouponListReps().size() > 0 || orderInfoRep.getoRDInfoDiscountPointListReps().size() > 0 || orderInfoRep.getoRDInfoDiscountStampListReps().size() > 0) {
                                        adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(orderInfoRep.getoRDInfoDiscountCouponTitle())));
                                    }

                                    if (orderInfoRep.getoRDInfoDiscountCouponListReps().size() > 0) {
                                        for (ORDInfoDiscountCouponListRep rep : orderInfoRep.getoRDInfoDiscountCouponListReps()) {
                                            adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.DiscountCoupon, rep));
                                        }
                                    }

                                    if (orderInfoRep.getoRDInfoDiscountPointListReps().size() > 0) {
                                        for (ORDInfoDiscountPointListRep rep : orderInfoRep.getoRDInfoDiscountPointListReps()) {
                                            adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.DiscountPoint, rep));
                                        }
                                    }

                                    if (orderInfoRep.getoRDInfoDiscountStampListReps().size() > 0) {
                                        for (ORDInfoDiscountStampListRep rep : orderInfoRep.getoRDInfoDiscountStampListReps()) {
                                            adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.DiscountStamp, rep));
                                        }
                                    }

                                    // The note row appears only when the null-to-empty note is
                                    // non-empty; it gets its own Space row above it and uses the
                                    // Data type, while user data and order data rows use Data2.
                                    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(orderInfoRep.getNote()))) {
                                        adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Space, ""));
                                        adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Data, new ORDInfoDataObject(R.drawable.msg_ic_keyord, ORDInfoDataObject.Type.Note, StringUtils.nullToEmpty(orderInfoRep.getNote()))));
                                    }

                                    // User data, order data and messages each get a titled Group
                                    // header only when their list is non-empty, followed by one
                                    // row per entry.
                                    if (orderInfoRep.getoRDInfoUserDatas().size() > 0) {
                                        adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(orderInfoRep.getoRDInfoUserDataTitle())));

                                        for (ORDInfoUserData rep : orderInfoRep.getoRDInfoUserDatas()) {
                                            adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Data2, rep));
                                        }
                                    }

                                    if (orderInfoRep.getoRDInfoDatas().size() > 0) {
                                        adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(orderInfoRep.getoRDInfoDataTitle())));

                                        for (ORDInfoData rep : orderInfoRep.getoRDInfoDatas()) {
                                            adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Data2, rep));
                                        }
                                    }

                                    if (orderInfoRep.getoRDMsgReps().size() > 0) {
                                        adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Group, StringUtils.nullToEmpty(orderInfoRep.getoRDMsgTitle())));

                                        for (ORDMsgRep rep : orderInfoRep.getoRDMsgReps()) {
                                            adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Msg, rep));
                                        }
                                    }

                                    // A Space row always closes the list once GetClientORDInfoRep
                                    // is present.
                                    adapterObjects.add(new ViewORDInfoAdapterObject(ViewORDInfoAdapterObject.Type.Space, ""));

                                    // The menu bar is hidden when there are no menu items, but
                                    // menuDataList is still refilled below so that positions from
                                    // an earlier menu are not kept.
                                    if (orderInfoRep.getoRDMenuJsonDataReps().size() > 0) {
                                        viewOrdinfoPageMenuRecyclerview.setVisibility(View.VISIBLE);

                                    } else {
                                        viewOrdinfoPageMenuRecyclerview.setVisibility(View.GONE);
                                    }

                                    menuDataList.clear();
                                    menuDataList.addAll(orderInfoRep.getoRDMenuJsonDataReps());
                                }

                                // Both adapters are notified on every response that reaches the
                                // success branch, including one without GetClientORDInfoRep.
                                productAdapter.notifyDataSetChanged();
                                menuAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * On success it sets cancelSuccess and reloads through loadOrderInfo directly, so the loading
     * guard is neither checked nor set.
     */
    private okhttp3.Callback cancelCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Unlike the other failure handlers, this one also dismisses the progress indicator,
            // on the UI thread.
            handler.sendEmptyMessage(1);

            if(getActivityContext() == null) return;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);

            } else {
                CancelORDInfoModel model = null;

                try {
                    model = new Gson().fromJson(response.body().string(), CancelORDInfoModel.class);

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                if(getActivityContext() == null) return;

                final CancelORDInfoModel finalCancelModel = model;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (finalCancelModel == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.errorCode10001Msg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        } else {
                            if (!checkLiveStatus(finalCancelModel.getLiveStatus(), RequestType.CancelORDInfo))
                                return;

                            if (!TextUtils.isEmpty(finalCancelModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                        finalCancelModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            } else {
                                // Read by the back key to send isCancelSuccess to
                                // ORDRecordAcrivity.
                                cancelSuccess = true;

                                loadOrderInfo();
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * On success it shows a toast, reloads through refreshOrderInfo, marks needRefresh and clears
     * message.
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

            } else {
                AddClientORDMsgModel model = null;

                try {
                    model = new Gson().fromJson(response.body().string(), AddClientORDMsgModel.class);

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final AddClientORDMsgModel finalAddModel = model;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (finalAddModel == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.errorCode10001Msg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        } else {
                            if (!checkLiveStatus(finalAddModel.getLiveStatus(), RequestType.AddClientORDMsg))
                                return;

                            if (!TextUtils.isEmpty(finalAddModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                        finalAddModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            } else {
                                ToastUtil.showToast(getActivityContext(), getString(R.string.message_success));

                                // The message is cleared only after a successful send, so a retry
                                // through navigateTo resends the same text.
                                refreshOrderInfo();

                                // Makes the back key send isRefresh=true so ORDRecordAcrivity
                                // reflects the new message.
                                needRefresh = true;

                                message = "";
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Same success handling as addMsgCallback, for an edited message.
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

            } else {
                EditClientORDMsgModel model = null;

                try {
                    model = new Gson().fromJson(response.body().string(), EditClientORDMsgModel.class);

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }

                final EditClientORDMsgModel finalEditModel = model;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();

                        if (finalEditModel == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.errorCode10001Msg), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        } else {
                            if (!checkLiveStatus(finalEditModel.getLiveStatus(), RequestType.EditClientORDMsg))
                                return;

                            if (!TextUtils.isEmpty(finalEditModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                        finalEditModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            } else {
                                ToastUtil.showToast(getActivityContext(), getString(R.string.message_success));

                                refreshOrderInfo();

                                needRefresh = true;

                                message = "";
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Requires a non-empty message and sends it with orderInfoId. It is called from onNewIntent
     * for status 1009 and from navigateTo for AddClientORDMsg.
     */
    private void requestAddMsg() {
        if (TextUtils.isEmpty(message)) return;

        showProgress();

        AddClientOrdMsgApi.send(getActivityContext(), addMsgCallback, orderInfoId, message);
    }

    /**
     * No preconditions; it is reached from the confirmed CancelORD dialog and from navigateTo.
     */
    private void requestCancelOrder() {
        showProgress();

        CancelOrdInfoApi.send(getActivityContext(), cancelCallback, orderInfoId);
    }

    /**
     * Needs a non-empty message and a non-null msgRep to read the message id from. onNewIntent
     * sets msgRep right before calling this, and navigateTo relies on the value kept from that
     * earlier call.
     */
    private void requestEditMsg() {
        if (TextUtils.isEmpty(message)) return;

        showProgress();

        EditClientOrdMsgApi.send(getActivityContext(), editMsgCallback, orderInfoId, msgRep.getoRDMsgID(), message);
    }

    /**
     * Shows progress and requests the order with company, store and order ids; it returns without
     * a request while orderInfoId is empty.
     */
    private void loadOrderInfo() {
        if (TextUtils.isEmpty(orderInfoId)) return;

        showProgress();

        ClientOrderInfoApi.requestClientOrderInfo(getActivityContext(), orderInfoCallback, companyId, storeId, orderInfoId);
    }

    /**
     * Starts the decode with no progress indicator and no in-flight guard.
     */
    private void loadShareDecode() {
        ShareDecodeApi.decodeShare(getActivityContext(), shareDecodeCallback, shareId);
    }

    /**
     * Guarded entry to loadOrderInfo. Example: an onNewIntent carrying both ORD_Info_ID and
     * isRefresh=true calls this twice. The first call sets loading and starts the request, and the
     * second returns because loading stays true until orderInfoCallback runs.
     */
    private void refreshOrderInfo() {
        if (TextUtils.isEmpty(orderInfoId) || loading) return;

        loading = true;

        loadOrderInfo();
    }

    /**
     * Creates the product adapter and then starts the first load, taking the share-decode path
     * when shareId is non-empty.
     */
    private void setupProductList() {
        productAdapter = new ViewORDInfoAdapter(getActivityContext(), adapterObjects);
        productAdapter.setItemClickListener(productClickListener);

        viewOrdinfoPageProductRecyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        viewOrdinfoPageProductRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewOrdinfoPageProductRecyclerview.setAdapter(productAdapter);
        viewOrdinfoPageProductRecyclerview.setItemViewCacheSize(0);

        // This request starts before setupMenuList creates menuAdapter. That holds up because
        // callbacks touch the adapters only inside runOnUiThread runnables posted from the network
        // thread, and those run after onCreate has returned.
        if (!TextUtils.isEmpty(shareId)) {
            loadShareDecode();
        } else {
            refreshOrderInfo();
        }
    }

    /**
     * Horizontal list of the order's action items, backed by menuDataList.
     */
    private void setupMenuList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        menuAdapter = new ViewOrdinfoPageMenuAdapter(getActivityContext(), menuDataList);
        menuAdapter.setItemClickListener(menuClickListener);

        viewOrdinfoPageMenuRecyclerview.setLayoutManager(layoutManager);
        viewOrdinfoPageMenuRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewOrdinfoPageMenuRecyclerview.setAdapter(menuAdapter);
        viewOrdinfoPageMenuRecyclerview.setItemViewCacheSize(0);

        viewOrdinfoPageMenuRecyclerview.setNestedScrollingEnabled(false);
        viewOrdinfoPageMenuRecyclerview.setHasFixedSize(false);
    }

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Reissues the request named by requestType, each through its own preconditions; other types
     * are ignored. GetClientORDInfo goes through loadOrderInfo, so it bypasses the loading guard.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetClientORDInfo:
                loadOrderInfo();
                break;
            case CancelORDInfo:
                requestCancelOrder();
                break;
            case EditClientORDMsg:
                requestEditMsg();
                break;
            case AddClientORDMsg:
                requestAddMsg();
                break;
        }
    }

    /**
     * The base class handles the object first; here only the CancelORD action type does anything,
     * and it sends the cancel request.
     */
    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;

            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case CancelORD:
                    requestCancelOrder();
                    break;
            }
        }
    }

    @Override
    public Context getActivityContext() {
        return ViewORDInfoActivity.this;
    }

    /**
     * On first creation the ids come from intent extras; on recreation they come from the saved
     * bundle. A missing extra leaves the field at its empty default.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_ordinfo_page);

        // Views must be bound before setupProductList and setupMenuList use the RecyclerViews.
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORD_Info_ID") != null)
                orderInfoId = getIntent().getStringExtra("ORD_Info_ID");
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            if (getIntent().getStringExtra("ShareID") != null)
                shareId = getIntent().getStringExtra("ShareID");
            fromScheme = getIntent().getBooleanExtra("isScheme", false);

        } else {
            orderInfoId = savedInstanceState.getString("ORD_Info_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            // ShareID is read without a default, so the null check keeps the field from becoming
            // null.
            if (savedInstanceState.getString("ShareID") != null)
                shareId = savedInstanceState.getString("ShareID");
            fromScheme = savedInstanceState.getBoolean("isScheme", false);
        }

        commonTitleTextview.setText(getString(R.string.ordrecord_title));

        setupProductList();
        setupMenuList();
    }

    /**
     * For the back key, cancelSuccess takes priority and sends isCancelSuccess. Otherwise
     * needRefresh or fromScheme sends isRefresh, and with none of them set no screen is started.
     * In every case this screen finishes without a transition animation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (cancelSuccess) {
                Intent primaryMenuIntent = new Intent(ViewORDInfoActivity.this, ORDRecordAcrivity.class);
                primaryMenuIntent.putExtra("isCancelSuccess", cancelSuccess);
                // Together with CLEAR_TOP and SINGLE_TOP, these flags let an existing
                // ORDRecordAcrivity in the task be brought forward and receive the extra, instead
                // of a new copy being stacked on top.
                primaryMenuIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                primaryMenuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                primaryMenuIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(primaryMenuIntent);

            } else if (needRefresh || fromScheme) {
                Intent primaryMenuIntent = new Intent(ViewORDInfoActivity.this, ORDRecordAcrivity.class);
                primaryMenuIntent.putExtra("isRefresh", needRefresh);
                primaryMenuIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                primaryMenuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                primaryMenuIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(primaryMenuIntent);
            }

            finish();
            overridePendingTransition(0, 0);
            return false;
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing isRefresh extra resets needRefresh to false, even when an earlier success had
        // set it.
        needRefresh = intent.getBooleanExtra("isRefresh", false);
        // A new order id replaces the current one and starts a guarded reload right away.
        if (intent.getStringExtra("ORD_Info_ID") != null) {
            orderInfoId = intent.getStringExtra("ORD_Info_ID");
            refreshOrderInfo();
        }
        if (intent.getStringExtra("ORDStatusID") != null)
            orderStatusId = intent.getStringExtra("ORDStatusID");
        if (intent.getStringExtra("Message") != null)
            message = intent.getStringExtra("Message");

        // orderStatusId may still hold a status from an earlier menu tap. A leftover 1009 leads to
        // an add attempt, which requestAddMsg drops while message is empty.
        if ("1009".equals(orderStatusId))
            requestAddMsg();

        // One intent carrying both a 1009 status and an ORDMsgRep sends both an add and an edit
        // with the same message text.
        if (intent.getParcelableExtra("ORDMsgRep") != null) {
            msgRep = intent.getParcelableExtra("ORDMsgRep");
            requestEditMsg();
        }

        // This may be the second refreshOrderInfo call for this intent; the loading guard drops it
        // while the first request is still running.
        if (needRefresh) {
            refreshOrderInfo();
        }
    }

    /**
     * Runs after the external pay app returns. It consumes payReturnPending once, sets
     * cancelSuccess so back sends isCancelSuccess, and reloads directly with loadOrderInfo.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (payReturnPending) {
            payReturnPending = false;
            cancelSuccess = true;
            loadOrderInfo();
        }
    }

    /**
     * Only these five values survive recreation. The flags, message, orderStatusId, msgRep and the
     * loaded lists start over from their defaults, and setupProductList loads the order again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORD_Info_ID", orderInfoId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ShareID", shareId);
        outState.putBoolean("isScheme", fromScheme);

        super.onSaveInstanceState(outState);
    }
}
