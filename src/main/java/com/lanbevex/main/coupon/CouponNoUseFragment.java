/*
 * Shows the signed-in account's unused coupons in a pull-to-refresh list. The list pages forward
 * with a cursor made of the last coupon's map ID and create date. The user can also redeem a
 * discount code, open a coupon's details, list the stores for a coupon and transfer a coupon to
 * another account. Each server call goes out with an OkHttp callback that parses the body with
 * Gson on the calling thread and applies the result on the UI thread through runOnUiThread. Three
 * shared flags (loading, requesting and refreshPending) gate paging, stop overlapping list
 * requests and decide whether a finished refresh reopens MainPageActivity on the coupon page.
 * onRequestComplete re-sends a call from the state kept in fields, so the cursor, clickedPosition
 * and transferObject must still hold the values of the first attempt.
 */
package com.lanbevex.main.coupon;

import app.api.AccountCouponListRequest;
import app.api.CouponStoreMapApi;
import app.api.TransferAccountCouponApi;
import app.base.BaseFragment;
import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;
import listener.FlagClickListener;
import listener.HeaderListener;
import listener.ItemClickListener;
import api.order2.JoinDiscountCampaign;
import scroll.LoadMoreScrollListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.ToastUtil;
import app.widget.RecyclerUtils;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.CouponNoUseFragmentAdapter;
import com.lanbevex.apiModel.AccountCouponListModel;
import com.lanbevex.apiModel.CouponStoreModel;
import com.lanbevex.apiModel.TransferAccountCouponModel;
import com.lanbevex.apiModel.ordec.JoinDiscountCampaignModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dialog.TransferAccountCouponDialogFragment;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.object.AccountCouponListRep;
import com.lanbevex.object.JoinCampaignRep;
import com.lanbevex.object.TransferAccountCouponObject;
import com.lanbevex.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class CouponNoUseFragment extends BaseFragment {

    @BindView(R.id.coupon_nouse_fragment_PtrFrame)
    PtrClassicFrameLayout couponNouseFragmentPtrFrame;
    @BindView(R.id.coupon_nouse_fragment_recyclerview)
    RecyclerView couponNouseFragmentRecyclerview;
    @BindView(R.id.common_no_login_layout_sent)
    Button commonNoLoginLayoutSent;
    @BindView(R.id.common_no_login_layout_text)
    TextView commonNoLoginLayoutText;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.coupon_nouse_fragment_discountcode_edit)
    EditText couponNouseFragmentDiscountcodeEdit;
    @BindView(R.id.coupon_nouse_fragment_discountcode_sent_text)
    TextView couponNouseFragmentDiscountcodeSentText;
    @BindView(R.id.coupon_nouse_fragment_discountcode_layout)
    LinearLayout couponNouseFragmentDiscountcodeLayout;
    private CouponNoUseFragmentAdapter adapter;
    private ArrayList<AccountCouponListRep> couponList = new ArrayList<>();
    /**
     * loading is set after a scroll-triggered page load starts and cleared when a page with at
     * least one coupon arrives, so an empty page leaves it set and stops further scroll paging.
     * requesting blocks a second list request while one is in flight. refreshPending marks a
     * pull-to-refresh whose result should reopen the main page.
     */
    private boolean loading, requesting = false, refreshPending = false;

    /**
     * lastCouponId and lastCreateDate are the paging cursor taken from the last coupon loaded.
     * Empty strings make the next response count as the first page and replace the list.
     * searchText stays empty unless a SearchText argument supplies it.
     */
    private String searchText = "", lastCouponId = "", lastCreateDate = "";

    /**
     * Index of the coupon whose stores were asked for. loadCouponStore reads it, including when
     * onRequestComplete re-sends that call.
     */
    private int clickedPosition = -1;
    /**
     * Last transfer request returned by the dialog, kept so onRequestComplete can send it again.
     * While it is null, transferCoupon does nothing.
     */
    private TransferAccountCouponObject transferObject = null;

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The adapter stores the row index in the view tag. A tag of -1 is ignored.
            int position = (int) view.getTag();
            if (position != -1) {
                Intent intent = new Intent(activity, CouponInformationActivity.class);
                // The details screen receives both the coupon and its index in couponList.
                intent.putExtra("AccountCouponListRep", couponList.get(position));
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }
    };


    private HeaderListener transferClickListener = new HeaderListener() {
        @Override
        public void onHeaderClick(int position) {
            // The dialog is looked up by tag first, so repeated taps while it is showing do not
            // add a second one. commitAllowingStateLoss lets the transaction run even after the
            // activity has saved its state.
            if (((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("TransferAccountCouponDialogFragment") == null) {
                Fragment newFragment = new TransferAccountCouponDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("AccountCouponListRep", couponList.get(position));

                newFragment.setArguments(bundle);
                if (((FragmentActivity) activity).getSupportFragmentManager() != null)
                    ((FragmentActivity) activity).getSupportFragmentManager()
                            .beginTransaction()
                            .add(newFragment, "TransferAccountCouponDialogFragment")
                            .commitAllowingStateLoss();
            }
        }
    };

    private FlagClickListener positionListener = new FlagClickListener() {
        @Override
        public void onFlagClick(int position) {
            // Stored in a field rather than passed on, because loadCouponStore and its re-send
            // from onRequestComplete both read the coupon through clickedPosition.
            clickedPosition = position;
            if (clickedPosition != -1) {
                loadCouponStore();
            }
        }
    };

    private final SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_112);

            SwipeMenuItem deleteItem = new SwipeMenuItem(activity).setBackgroundColor(ColorResolver.getColorById(activity, R.color.coupon_item_is_gift))
                    .setImage(R.drawable.recycle_item_trash_gift_icon)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // right


            rightMenu.addMenuItem(deleteItem);

        }

    };
    // 菜单点击监听。
    private OnItemMenuClickListener swipeMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 任何操作必须先关闭菜单。
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // -1左面，1右面
            int adapterPosition = menuBridge.getPosition(); // RecyclerView的Item的position。
            if (direction == -1) {
                if (((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("TransferAccountCouponDialogFragment") == null) {
                    Fragment newFragment = new TransferAccountCouponDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("AccountCouponListRep", couponList.get(adapterPosition));

                    newFragment.setArguments(bundle);
                    if (((FragmentActivity) activity).getSupportFragmentManager() != null)
                        ((FragmentActivity) activity).getSupportFragmentManager()
                                .beginTransaction()
                                .add(newFragment, "TransferAccountCouponDialogFragment")
                                .commitAllowingStateLoss();
                }
            } else if (direction == 1) {
                Toast.makeText(activity, "list第" + adapterPosition + "; 左侧菜单第" + adapterPosition, Toast.LENGTH_SHORT).show();


            }
        }
    };

    private void loadAccountCoupons() {
        // Only one list request runs at a time. requesting is cleared on failure, on a non-success
        // status, on the UI thread once a parsed response is handled, and by pull-to-refresh and
        // onPostLoad. Whether the first or a later page is asked for depends only on the cursor
        // fields.
        if (requesting)
            return;

        requesting = true;
        AccountCouponListRequest.fetchAccountCouponList(activity, accountCouponCallback, "1", lastCouponId, lastCreateDate, searchText);
    }

    private void loadCouponStore() {
        // The progress dialog opens before the call, and couponStoreCallback dismisses it when the
        // response status is successful.
        showDialog();
        // clickedPosition must index couponList. positionListener checks it is not -1 before
        // calling here.
        CouponStoreMapApi.fetchCouponStoreMap(activity, couponStoreCallback, couponList.get(clickedPosition).getFUNCustomizeCouponID());
    }

    private void joinDiscountCampaign() {
        showDialog();
        // The code is sent exactly as typed. onViewClicked has already rejected an empty field.
        JoinDiscountCampaign.joinDiscountCampaign(activity, discountCampaignCallback, couponNouseFragmentDiscountcodeEdit.getText().toString(), "");
    }

    private void refreshList() {
        // Returns early while a scroll-triggered load is marked as running, so callers wanting a
        // fresh first page clear loading before they call.
        if (loading)
            return;

        adapter.notifyDataSetChanged();
        loading = false;
        // Closes the pull-to-refresh header before the request goes out. The list callback calls
        // refreshComplete again when the page arrives.
        couponNouseFragmentPtrFrame.refreshComplete();
        // Callers that reset the cursor get the first page. loadMore keeps the cursor and gets the
        // page after the last coupon.
        loadAccountCoupons();
    }

    private void transferCoupon() {
        // Nothing is sent until onDialogAction has stored a transfer request.
        if (transferObject == null)
            return;

        TransferAccountCouponApi.transferAccountCoupon(activity, transferCallback, transferObject.getFUN_UserCouponMap_ID(), transferObject.getToAccountInfoCellphone(), transferObject.getTransferCount(), transferObject.getMessage());
    }

    private void initRecyclerView() {
        // The adapter is built on couponList itself, so each change to the list below is followed
        // by a notify call to keep the rows in step.
        adapter = new CouponNoUseFragmentAdapter(activity, couponList);
        adapter.setLineListener(itemClickListener);
        adapter.setTranImageListener(transferClickListener);
        adapter.setFlagListener(positionListener);

        couponNouseFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        couponNouseFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponNouseFragmentRecyclerview.setAdapter(adapter);
        couponNouseFragmentRecyclerview.setItemViewCacheSize(0);

        couponNouseFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // loadMore runs while loading is still false, because refreshList inside it would
                // otherwise return early. loading is set only afterwards, once the request has
                // been started, and blocks further scroll events.
                if (!loading) {
                    loadMore();
                    loading = true;
                }
            }
        });
    }

    private void initPtrFrame() {
        couponNouseFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        couponNouseFragmentPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is at its first row, so a downward
                // drag elsewhere keeps scrolling the list.
                return RecyclerUtils.isScrolledToTop(couponNouseFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // All three flags are cleared so neither refreshList nor loadAccountCoupons is
                // blocked by an earlier load still marked as running. refreshPending is then set
                // so the response reopens the main page.
                loading = false;
                requesting = false;
                refreshPending = true;

                couponList.clear();
                adapter.notifyDataSetChanged();
                // An empty cursor makes the request fetch the first page and the response replace
                // the list.
                lastCouponId = "";
                lastCreateDate = "";
                refreshList();
            }
        });

        // With pull-to-refresh off, the library starts the refresh on release once the pull passes
        // 1.2 times the header height. The header stays visible until refreshComplete; the close
        // durations are in milliseconds.
        couponNouseFragmentPtrFrame.setResistance(1.7f);
        couponNouseFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        couponNouseFragmentPtrFrame.setDurationToClose(200);
        couponNouseFragmentPtrFrame.setDurationToCloseHeader(500);
        couponNouseFragmentPtrFrame.setPullToRefresh(false);
        couponNouseFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onDialogAction(Object result) {
        super.onDialogAction(result);

        // Only transfer results are acted on here. Any other dialog result goes no further than
        // the base class.
        if (result instanceof TransferAccountCouponObject) {
            transferObject = (TransferAccountCouponObject) result;
            this.transferCoupon();
        }
    }

    @Override
    public void onPostLoad() {
        super.onPostLoad();
        // Runs only with a logged-in account. The flags and cursor are reset before loading, so a
        // load still marked as running cannot block this reload. Because the cursor is empty, the
        // response replaces the list.
        if (activity != null && UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
            setUpListIfMissing();
            loading = requesting = refreshPending = false;
            lastCouponId = "";
            lastCreateDate = "";
            refreshList();
        }
    }

    @Override
    public void onRequestComplete(RequestType requestType) {
        // Re-sends the request named by requestType using the state still held in fields. Any
        // other request type is ignored.
        switch (requestType) {
            case AccountCouponList:
                // Cleared first so loadAccountCoupons is not blocked by the earlier attempt, which
                // is sent again with the same cursor.
                requesting = false;
                loadAccountCoupons();
                break;
            case TransferAccountCoupon:
                transferCoupon();
                break;
            case GetCouponStoreMap:
                loadCouponStore();
                break;
            case JoinDiscountCampaign:
                joinDiscountCampaign();
                break;
        }
    }

    private okhttp3.Callback accountCouponCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            requesting = false;
            refreshPending = false;
            // A canceled call or a closed socket ends quietly. Any other failure posts message 1
            // to the base handler.
            if ("Canceled".equals(e.getMessage()) || "Socket closed".equals(e.getMessage())) {
                return;
            }
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // An HTTP error status resets the flags and stops without any alert.
            if (!response.isSuccessful()) {
                requesting = false;
                refreshPending = false;
                return;
            }

            // If the fragment has no activity by now, the body is never read and nothing is shown.
            if (activity == null)
                return;

            // A read or parse failure on the body leaves the model null, and the UI thread then
            // shows the generic connection failure alert.
            AccountCouponListModel parsedModel;
            try {
                parsedModel = new Gson().fromJson(response.body().string(), AccountCouponListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final AccountCouponListModel accountCouponList = parsedModel;

            // Only exceptions thrown while posting the runnable are caught here. run() executes
            // later on the UI thread, outside this try.
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before the checks below, so a parse failure, a server error or a
                        // canProceed refusal still lets the next list request go out.
                        requesting = false;

                        if (accountCouponList == null) {
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.login_connect_server_fail), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // When canProceed refuses the live status, the list and the views are left
                        // as they are.
                        if (!canProceed(accountCouponList.getLiveStatus(), RequestType.AccountCouponList))
                            return;

                        if (!TextUtils.isEmpty(accountCouponList.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, accountCouponList.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // An empty cursor marks a first-page response, which replaces whatever the
                        // list holds.
                        if (TextUtils.isEmpty(lastCouponId)) {
                            couponList.clear();
                        }

                        // Removes the null footer row that loadMore appends while a page loads,
                        // before new coupons are added after it. For example, 10 coupons plus the
                        // footer give size 11. The footer at index 10 is removed and
                        // notifyItemRemoved(10) is sent, and a page of 5 then brings the list to
                        // 15.
                        if (couponList.size() - 1 >= 0 && couponList.get(couponList.size() - 1) == null) {
                            couponList.remove(couponList.size() - 1);
                            adapter.notifyItemRemoved(couponList.size());
                        }

                        for (AccountCouponListRep accountCouponListRep : accountCouponList.getAccountCouponListReps()) {
                            couponList.add(accountCouponListRep);
                        }

                        // The cursor moves to the last coupon now in the list (index 14 in the
                        // example above), so the next loadMore asks for what follows it. An empty
                        // list keeps the old cursor.
                        if (couponList.size() > 0) {
                            lastCouponId = couponList.get(couponList.size() - 1).getFUNUserCouponMapID();
                            lastCreateDate = couponList.get(couponList.size() - 1).getCreateDate();
                        }
                        adapter.notifyDataSetChanged();

                        // Only a page with coupons clears loading. After a scroll-triggered load
                        // that comes back empty, no further page is requested until a refresh, a
                        // transfer or onPostLoad clears it.
                        if (accountCouponList.getAccountCouponListReps().size() > 0)
                            loading = false;

                        // An empty result swaps the list for the no-data layout, and any coupons
                        // bring the list back.
                        if (couponList.size() == 0) {
                            couponNouseFragmentRecyclerview.setVisibility(View.GONE);
                            noDataLinearlayout.setVisibility(View.VISIBLE);
                        } else {
                            couponNouseFragmentRecyclerview.setVisibility(View.VISIBLE);
                            noDataLinearlayout.setVisibility(View.GONE);
                        }

                        couponNouseFragmentPtrFrame.refreshComplete();

                        // Only a pull-to-refresh of the list without a search text reopens
                        // MainPageActivity on the coupon page. The flags bring an existing
                        // instance forward and clear the activities above it. With a search text,
                        // refreshPending stays set until a failure, a non-success status or
                        // onPostLoad clears it.
                        if (refreshPending && TextUtils.isEmpty(searchText)) {
                            Intent intent = new Intent(activity, MainPageActivity.class);
                            intent.putExtra("MainPageEnum", MainPageEnum.Coupon.name());
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            startActivity(intent);
                            refreshPending = false;
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("AccountCouponListEX", "AccountCouponListEX:" + e.getMessage());
            }
        }
    };

    private okhttp3.Callback transferCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Unlike the list callback, every failure here posts message 1, canceled calls
            // included.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            if (activity == null)
                return;

            TransferAccountCouponModel parsedModel;
            try {
                parsedModel = new Gson().fromJson(response.body().string(), TransferAccountCouponModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final TransferAccountCouponModel transferAccountCouponModel = parsedModel;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (transferAccountCouponModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.login_connect_server_fail), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!canProceed(transferAccountCouponModel.getLiveStatus(), RequestType.TransferAccountCoupon))
                        return;

                    if (!TextUtils.isEmpty(transferAccountCouponModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, transferAccountCouponModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A successful transfer reloads from the first page. loading is cleared so
                    // refreshList does not return early, and the emptied cursor makes the response
                    // replace the list.
                    loading = false;
                    couponList.clear();
                    adapter.notifyDataSetChanged();
                    lastCouponId = "";
                    lastCreateDate = "";

                    refreshList();
                    // The success dialog appears as soon as the reload has been started, without
                    // waiting for the list.
                    DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Transfer_Success, "轉贈成功", CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                }
            });
        }
    };

    private okhttp3.Callback couponStoreCallback = new okhttp3.Callback() {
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

            // The progress dialog from loadCouponStore is closed once the status is successful,
            // before the body is read.
            dismissDialog();


            CouponStoreModel parsedModel;
            try {
                parsedModel = new Gson().fromJson(response.body().string(), CouponStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final CouponStoreModel couponStoreModel = parsedModel;

            if (activity == null)
                return;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (couponStoreModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.login_connect_server_fail), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!canProceed(couponStoreModel.getLiveStatus(), RequestType.GetCouponStoreMap))
                        return;

                    if (!TextUtils.isEmpty(couponStoreModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, couponStoreModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // An empty store list opens nothing and shows no message.
                    if (couponStoreModel.getCouponStoreReps().size() > 0) {
                        Intent intent = new Intent(activity, CommonStoreListActivity.class);
                        // The stores are copied into an ArrayList because
                        // putParcelableArrayListExtra accepts only that type.
                        ArrayList couponStoreReps = new ArrayList<>();
                        couponStoreReps.addAll(couponStoreModel.getCouponStoreReps());
                        intent.putParcelableArrayListExtra("CouponStoreReps", couponStoreReps);
                        startActivity(intent);
                    }
                }
            });
        }
    };
    private okhttp3.Callback discountCampaignCallback = new okhttp3.Callback() {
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
            dismissDialog();

            JoinDiscountCampaignModel parsedModel;
            try {
                parsedModel = new Gson().fromJson(response.body().string(), JoinDiscountCampaignModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final JoinDiscountCampaignModel joinDiscountCampaignModel = parsedModel;

            if (activity == null)
                return;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismissed again on the UI thread, before any alert below is shown.
                    dismissDialog();
                    if (joinDiscountCampaignModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.login_connect_server_fail), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!canProceed(joinDiscountCampaignModel.getLiveStatus(), RequestType.JoinDiscountCampaign))
                        return;

                    if (!TextUtils.isEmpty(joinDiscountCampaignModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, joinDiscountCampaignModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Each campaign entry adds up to three lines, one each for a point, stamp or
                    // coupon reward whose ID is set, written as name*quantity. An entry with a
                    // point named P, quantity 2, and a coupon named C, quantity 1, gives
                    // "P*2\nC*1\n".
                    String message = "";
                    if (joinDiscountCampaignModel.getJoinCampaignReps() != null) {
                        for (JoinCampaignRep joinCampaignRep : joinDiscountCampaignModel.getJoinCampaignReps()) {
                            if (!TextUtils.isEmpty(joinCampaignRep.getFUNCustomizePointID()))
                                message += joinCampaignRep.getCustomizePointName() + "*" + joinCampaignRep.getPointQuantity() + "\n";

                            if (!TextUtils.isEmpty(joinCampaignRep.getFUNCustomizeStampID()))
                                message += joinCampaignRep.getCustomizeStampName() + "*" + joinCampaignRep.getStampQuantity() + "\n";

                            if (!TextUtils.isEmpty(joinCampaignRep.getFUNCustomizeCouponID()))
                                message += joinCampaignRep.getCustomizeCouponName() + "*" + joinCampaignRep.getCouponQuantity() + "\n";
                        }
                    }
                    // The reward dialog shows only when at least one line was built. A null list,
                    // or one with no reward IDs, shows nothing.
                    if (!TextUtils.isEmpty(message)) {
                        CommonAlertDialogObject object = new CommonAlertDialogObject(DialogType.Campaign, message, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL);
                        DialogUtil.showCommonAlertDialog(activity, object);
                    }
                    // Whatever the rewards, the code field is cleared and MainPageActivity is
                    // brought back on the coupon page with the same flags used after a refresh.
                    couponNouseFragmentDiscountcodeEdit.setText("");

                    Intent intent = new Intent(activity, MainPageActivity.class);
                    intent.putExtra("MainPageEnum", MainPageEnum.Coupon.name());
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            });
        }
    };

    public void scrollToTop() {
        // The bound view is null until onCreateView has run, so this can be called before the view
        // exists.
        if (couponNouseFragmentRecyclerview != null)
            couponNouseFragmentRecyclerview.scrollToPosition(0);
    }

    @OnClick(R.id.common_no_login_layout_sent)
    public void onClick() {
        // The button belongs to the no-login layout and opens the login screen.
        startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_nouse, container, false);
        // The annotated view fields stay null until this bind has run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.coupon_nouse_fragment_discountcode_sent_text)
    public void onViewClicked() {
        // An empty code shows a toast and no request is sent.
        if (TextUtils.isEmpty(couponNouseFragmentDiscountcodeEdit.getText().toString())) {
            ToastUtil.showToast(activity, activity.getString(R.string.coupon_no_input_discount_code));
        } else {
            joinDiscountCampaign();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A SearchText argument becomes the filter for every list request. It also stops refreshes
        // from reopening MainPageActivity.
        if (getArguments() != null && getArguments().getString("SearchText") != null)
            searchText = getArguments().getString("SearchText");

        // The shared no-login and no-data layouts get their coupon-specific texts here.
        commonNoLoginLayoutSent.setText(activity.getString(R.string.login_title_login));
        commonNoLoginLayoutText.setText(activity.getString(R.string.coupon_no_login_text));
        noDataLayoutText.setText(R.string.coupon_nodata);

        // The list and refresh frame are set up only for a logged-in account. Without one, the
        // adapter stays null, which is why loadIfEmpty and onPostLoad check for an account before
        // touching it, and set the list up when it is still missing.
        if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
            couponNouseFragmentPtrFrame.setVisibility(View.GONE);
            couponNouseFragmentDiscountcodeLayout.setVisibility(View.GONE);
        } else {
            couponNouseFragmentPtrFrame.setVisibility(View.VISIBLE);
            couponNouseFragmentDiscountcodeLayout.setVisibility(View.VISIBLE);
            initRecyclerView();
            initPtrFrame();
        }
    }

    public void loadMore() {
        // Appends one null footer row while a page loads, only when the list has items and does
        // not already end in a footer, so repeated calls never stack two footers. The list
        // response removes it again.
        if (couponList.size() - 1 >= 0 && couponList.get(couponList.size() - 1) != null) {
            couponList.add(null);

            adapter.notifyItemInserted(couponList.size() - 1);
            couponNouseFragmentRecyclerview.scrollToPosition(couponList.size() - 1);
        }
        // The cursor is left as it is, so the request asks for the page after the last loaded
        // coupon.
        refreshList();
    }

    private void setUpListIfMissing() {
        // A non-null adapter marks the list as already set up. Setting it up again would add a
        // second scroll listener and replace the refresh handler.
        if (adapter != null)
            return;
        couponNouseFragmentPtrFrame.setVisibility(View.VISIBLE);
        couponNouseFragmentDiscountcodeLayout.setVisibility(View.VISIBLE);
        initRecyclerView();
        initPtrFrame();
    }

    public void loadIfEmpty() {
        // Loads only for a logged-in account and only when the list is empty, so returning to a
        // filled list keeps its rows and scroll position.
        if (activity == null || UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
            return;
        }
        setUpListIfMissing();

        if (couponList != null && couponList.size() == 0) {
            refreshList();
        }
    }
}
