/*
 * Shows the signed-in user's coupons as a paged list fetched from the server. It supports
 * pull-to-refresh, scroll-driven loading of the next page, text search, and a per-item flag that
 * fetches the stores for that coupon. onViewCreated builds the list only when a stored user
 * account exists; otherwise the pull frame is hidden and the login prompt from the shared layout
 * stays visible. Pull refresh, search and onPostLoad all apply the same reset: they clear
 * accountCoupons and the paging cursor, reset the loading, requesting and refreshing flags, and
 * bump listGeneration so replies to older requests are dropped. OkHttp callbacks parse on their
 * own thread and touch views only inside runOnUiThread.
 */
package com.lanbevex.main.coupon;

import app.model.MainPageEnum;
import app.model.RequestType;
import app.model.DialogType;

import scroll.LoadMoreScrollListener;

import app.widget.RecyclerUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.CouponExpiredFragmentAdapter;
import com.lanbevex.apiModel.AccountCouponListModel;
import com.lanbevex.apiModel.CouponStoreModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.object.AccountCouponListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.api.CouponStoreMapApi;
import app.api.AccountCouponListRequest;

import app.image.DialogUtil;

import listener.FlagClickListener;
import listener.ItemClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseFragment;

public class CouponExpiredFragment extends BaseFragment{

    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.coupon_expiredFragment_ptrFrame)
    PtrClassicFrameLayout couponExpiredFragmentPtrFrame;
    @BindView(R.id.coupon_expiredFragment_recyclerview)
    RecyclerView couponExpiredFragmentRecyclerview;
    @BindView(R.id.common_no_login_layout_text)
    TextView commonNoLoginLayoutText;
    @BindView(R.id.common_no_login_layout_sent)
    Button commonNoLoginLayoutSent;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    private CouponExpiredFragmentAdapter adapter;
    /**
     * The adapter built in setupRecyclerView holds this same list, so every change here must be
     * followed by an adapter notify call. A trailing null entry is the loading placeholder:
     * loadMore appends it and the next successful page removes it.
     */
    private List<AccountCouponListRep> accountCoupons = new ArrayList<>();
    /**
     * Blocks scroll-triggered loads and makes refreshList return early. The scroll listener sets
     * it after loadMore returns, and only a page with at least one item clears it, so an empty
     * page stops further scroll loads until a reset.
     */
    private boolean loading;
    /**
     * Keeps at most one list request in flight. requestCouponList sets it; the UI-thread success
     * path, failures, non-success replies and every reset clear it.
     */
    private boolean requesting = false;
    /**
     * Set by pull refresh and search. When a page then arrives while searchText is empty, it
     * triggers the MainPageActivity intent once and is cleared.
     */
    private boolean refreshing = false;
    private String searchText = "";
    /**
     * Paging cursor, together with lastCreateDate below, taken from the last real item after each
     * page. Both empty asks for the first page.
     */
    private String lastCouponMapId = "";
    private String lastCreateDate = "";
    /**
     * Index into accountCoupons of the item whose flag was tapped, with -1 meaning none.
     * requestCouponStore reads it, also when onRequestComplete retries.
     */
    private int selectedPosition = -1;
    /**
     * Bumped whenever the list is reset, so responses to requests sent before the reset are ignored.
     */
    private volatile int listGeneration = 0;
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The clicked view's tag carries the item's list position. A tag of -1 opens nothing;
            // any other value indexes accountCoupons directly.
            int position = (int) view.getTag();
            if (position != -1) {
                Intent intent = new Intent(activity, CouponInformationActivity.class);
                intent.putExtra("AccountCouponListRep", accountCoupons.get(position));
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }
    };

    public CouponExpiredFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // The layout holds both the coupon list and the not-signed-in prompt. ButterKnife.bind
        // runs CouponExpiredFragment_ViewBinding, which fills the @BindView fields and wires the
        // login button to onClick.
        View rootView = inflater.inflate(R.layout.fragment_common_no_login, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPostLoad() {
        super.onPostLoad();
        // adapter exists only if onViewCreated saw a signed-in user, so this reset runs only under
        // the same check, and sets the list up when the user signed in later.
        if (activity != null && UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
            setUpListIfMissing();
            // Bumping the generation first makes any reply still in flight be ignored. Clearing
            // requesting lets refreshList send the first-page request at once instead of being
            // dropped by the guard.
            listGeneration++;
            loading = false;
            requesting = false;
            refreshing = false;
            accountCoupons.clear();
            adapter.notifyDataSetChanged();
            lastCouponMapId = "";
            lastCreateDate = "";
            refreshList();
        }
    }

    /**
     * Sends the next request with the current cursor. Callers that want page one clear the list
     * and the cursor before calling.
     */
    public void refreshList() {
        setUpListIfMissing();
        // While a scroll load is pending this does nothing, so reloadIfEmpty cannot start a second
        // load. Resets clear loading before calling here, and loadMore calls here before the
        // scroll listener sets the flag.
        if (loading) return;
        adapter.notifyDataSetChanged();
        loading = false;
        // Closes the pull header as soon as the request is sent, not when its reply arrives.
        couponExpiredFragmentPtrFrame.refreshComplete();
        requestCouponList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An optional "SearchText" argument sets the initial filter; without it searchText keeps
        // the empty string.
        if (getArguments() != null) {
            if (getArguments().getString("SearchText") != null) {
                searchText = getArguments().getString("SearchText");
            }
        }
        commonNoLoginLayoutSent.setText(activity.getString(R.string.login_immediately));
        commonNoLoginLayoutText.setText(activity.getString(R.string.before_login_please_login));
        noDataLayoutText.setText(R.string.no_data_layout_no_coupon_noti);
        // Without a stored account, the list, adapter and pull handler are not built here;
        // setUpListIfMissing builds them later.
        if (UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
            couponExpiredFragmentPtrFrame.setVisibility(View.VISIBLE);
            setupRecyclerView();
            setupPtrFrame();
        } else {
            couponExpiredFragmentPtrFrame.setVisibility(View.GONE);
        }
    }

    private FlagClickListener positionListener = new FlagClickListener() {
        @Override
        public void onFlagClick(int position) {
            // A tapped flag records its position and asks the server for that coupon's stores; -1
            // is ignored.
            selectedPosition = position;
            if (selectedPosition != -1) {
                requestCouponStore();
            }
        }
    };

    private void setupRecyclerView() {
        adapter = new CouponExpiredFragmentAdapter(activity, accountCoupons);
        adapter.setFlagClickListener(positionListener);
        adapter.setItemClickListener(itemClickListener);
        couponExpiredFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        couponExpiredFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponExpiredFragmentRecyclerview.setAdapter(adapter);
        // With a view cache of zero, rows that scroll off go straight to the recycled pool and are
        // rebound each time they return.
        couponExpiredFragmentRecyclerview.setItemViewCacheSize(0);
        couponExpiredFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // loadMore runs before the flag is set, so its own refreshList call is not
                // blocked. Later scroll events are ignored until a non-empty page clears loading.
                if (!loading) {
                    loadMore();
                    loading = true;
                }
            }
        });
    }

    private void setupPtrFrame() {
        couponExpiredFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        couponExpiredFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is already at its top; otherwise the
                // gesture scrolls the list.
                return RecyclerUtils.isScrolledToTop(couponExpiredFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same reset as onPostLoad and searchCoupons, but refreshing is set so that a
                // finished page brings MainPageActivity forward when searchText is empty.
                listGeneration++;
                loading = false;
                requesting = false;
                refreshing = true;
                accountCoupons.clear();
                adapter.notifyDataSetChanged();
                lastCouponMapId = "";
                lastCreateDate = "";
                refreshList();
            }
        });
        // Finger travel is divided by 1.7 for the header, and a refresh needs a pull past 1.2
        // times the header height. With pull-to-refresh off, the refresh starts on release rather
        // than as soon as that distance is reached. The close durations are in milliseconds.
        couponExpiredFragmentPtrFrame.setResistance(1.7f);
        couponExpiredFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        couponExpiredFragmentPtrFrame.setDurationToClose(200);
        couponExpiredFragmentPtrFrame.setDurationToCloseHeader(500);
        couponExpiredFragmentPtrFrame.setPullToRefresh(false);
        couponExpiredFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
    }

    private void requestCouponList() {
        if (requesting) return;
        requesting = true;
        // The generation is captured at send time. If a reset bumps listGeneration before the
        // reply arrives, the wrapper drops the reply and closes its body; requesting is left alone
        // because the reset already cleared it.
        final int generation = listGeneration;
        AccountCouponListRequest.fetchAccountCouponList(activity, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == listGeneration) couponListCallback.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == listGeneration) couponListCallback.onResponse(call, response);
                else response.close();
            }
        }, "3", lastCouponMapId, lastCreateDate, searchText);
    }

    private okhttp3.Callback couponListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            requesting = false;
            refreshing = false;
            // Cancelled or closed calls produce these messages and end quietly. Any other failure
            // sends message 1 to the inherited handler.
            if (!"Canceled".equals(e.getMessage()) && !"Socket closed".equals(e.getMessage())) {
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (response.isSuccessful()){
                if (activity == null) {
                    return;
                }
                AccountCouponListModel parsedModel;
                try {
                    // The body is read and parsed on the OkHttp thread. A read or JSON error
                    // leaves the model null, which the UI step reports as an unknown-error dialog.
                    parsedModel = new Gson().fromJson(response.body().string(), AccountCouponListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    parsedModel = null;
                }
                final AccountCouponListModel couponListModel = parsedModel;
                try {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Cleared first on the UI thread, so even the error-dialog paths leave
                            // the next request free to go.
                            requesting = false;
                            if (couponListModel == null) {
                                DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.responseunknowerror), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            }
                            // Continues only when the inherited canProceed accepts the reply's
                            // live status. A non-empty error message is then shown instead of
                            // updating the list.
                            if (canProceed(couponListModel.getLiveStatus(), RequestType.AccountCouponList)) {
                                if (!TextUtils.isEmpty(couponListModel.getErrorMsg())) {
                                    DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, couponListModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                } else {
                                    // Drops the placeholder null before appending. Example: four
                                    // coupons plus the placeholder give size 5; removing index 4
                                    // leaves size 4, so notifyItemRemoved(4) names the old
                                    // placeholder position.
                                    if (accountCoupons.size() - 1 >= 0) {
                                        if (accountCoupons.get(accountCoupons.size() - 1) == null) {
                                            accountCoupons.remove(accountCoupons.size() - 1);
                                            adapter.notifyItemRemoved(accountCoupons.size());
                                        }
                                    }
                                    for (AccountCouponListRep accountCoupon : couponListModel.getAccountCouponListReps()) {
                                        accountCoupons.add(accountCoupon);
                                    }
                                    // The cursor advances to the new last item; an empty page
                                    // leaves it on the previous last item.
                                    if (accountCoupons.size() > 0) {
                                        lastCouponMapId = accountCoupons.get(accountCoupons.size() - 1).getFUNUserCouponMapID();
                                        lastCreateDate = accountCoupons.get(accountCoupons.size() - 1).getCreateDate();
                                    }
                                    adapter.notifyDataSetChanged();
                                    // Only a page with items re-enables scroll loading, so an
                                    // empty page marks the end of the list.
                                    if (couponListModel.getAccountCouponListReps().size() > 0) {
                                        loading = false;
                                    }
                                    if (accountCoupons.size() == 0) {
                                        couponExpiredFragmentRecyclerview.setVisibility(View.GONE);
                                        noDataLinearlayout.setVisibility(View.VISIBLE);
                                    } else {
                                        couponExpiredFragmentRecyclerview.setVisibility(View.VISIBLE);
                                        noDataLinearlayout.setVisibility(View.GONE);
                                    }
                                    couponExpiredFragmentPtrFrame.refreshComplete();
                                    // After a pull refresh, or a search with empty text, a
                                    // successful page brings MainPageActivity to the front on its
                                    // coupon page. CLEAR_TOP with SINGLE_TOP reuses a running
                                    // instance rather than stacking a new one.
                                    if (refreshing && TextUtils.isEmpty(searchText)) {
                                        Intent intent = new Intent(activity, MainPageActivity.class);
                                        intent.putExtra("MainPageEnum", MainPageEnum.Coupon.name());
                                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivity(intent);
                                        refreshing = false;
                                    }
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    Log.e("AccountCouponListEX", "AccountCouponListEX:" + e.getMessage());
                }
            }else {
                // A non-success status clears both flags but shows nothing and leaves the list as
                // it was.
                requesting = false;
                refreshing = false;
            }
        }
    };

    private void requestCouponStore() {
        showDialog();
        // Shows the progress dialog, then looks up the coupon at selectedPosition when sending.
        CouponStoreMapApi.fetchCouponStoreMap(activity, couponStoreCallback, accountCoupons.get(selectedPosition).getFUNCustomizeCouponID());
    }

    private okhttp3.Callback couponStoreCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // HTTP error codes take the same route as network failures; only a successful status
            // dismisses the dialog here.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            dismissDialog();
            CouponStoreModel parsedModel;
            try {
                parsedModel = new Gson().fromJson(response.body().string(), CouponStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }
            final CouponStoreModel storeModel = parsedModel;
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (storeModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.responseunknowerror), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (canProceed(storeModel.getLiveStatus(), RequestType.GetCouponStoreMap)) {
                        if (!TextUtils.isEmpty(storeModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, storeModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // An empty store list opens nothing. The stores are copied into an
                            // ArrayList because putParcelableArrayListExtra takes that type.
                            if (storeModel.getCouponStoreReps().size() > 0) {
                                Intent intent = new Intent(activity, CommonStoreListActivity.class);
                                ArrayList couponStoreReps = new ArrayList<>();
                                couponStoreReps.addAll(storeModel.getCouponStoreReps());
                                intent.putParcelableArrayListExtra("CouponStoreReps", couponStoreReps);
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
    };

    //  Scroll to top
    public void scrollToTop() {
        // The view field is null before binding and after
        // CouponExpiredFragment_ViewBinding.unbind.
        if (couponExpiredFragmentRecyclerview != null) {
            couponExpiredFragmentRecyclerview.scrollToPosition(0);
        }
    }

    public void loadMore() {
        // Appends the null placeholder only to a non-empty list whose last entry is a real item.
        // At most one placeholder exists, an empty list gets none, and the list scrolls to show
        // it.
        if (accountCoupons.size() - 1 >= 0) {
            if (accountCoupons.get(accountCoupons.size() - 1) != null) {
                accountCoupons.add(null);
                adapter.notifyItemInserted(accountCoupons.size() - 1);
                couponExpiredFragmentRecyclerview.scrollToPosition(accountCoupons.size() - 1);
            }
        }
        // Requests the next page from the cursor left by the previous reply.
        refreshList();
    }

    private void setUpListIfMissing() {
        // A non-null adapter means the list was already built; building it again would add a
        // second scroll listener and pull handler.
        if (adapter != null)
            return;
        couponExpiredFragmentPtrFrame.setVisibility(View.VISIBLE);
        setupRecyclerView();
        setupPtrFrame();
    }

    public void reloadIfEmpty() {
        if (activity != null && UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
            // Only an empty list reloads; a list holding just the placeholder is not empty.
            // refreshList still does nothing while a scroll load is pending.
            if (accountCoupons != null && accountCoupons.size() == 0) {
                refreshList();
            }
        }
    }

    public void searchCoupons(String searchText) {
        // Applies the new text with the same reset as pull refresh, so results start at page one.
        // An empty text here also counts as a refresh that brings MainPageActivity forward.
        this.searchText = searchText;
        listGeneration++;
        loading = false;
        requesting = false;
        refreshing = true;
        accountCoupons.clear();
        adapter.notifyDataSetChanged();
        lastCouponMapId = "";
        lastCreateDate = "";
        refreshList();
    }

    @Override
    public void onRequestComplete(RequestType requestType) {
        // Re-sends the request named by requestType. The list request clears requesting first so
        // the guard in requestCouponList lets it through; the store request reuses the stored
        // selectedPosition.
        switch (requestType) {
            case AccountCouponList:
                requesting = false;
                requestCouponList();
                break;
            case GetCouponStoreMap:
                requestCouponStore();
                break;
        }
    }

    @OnClick(R.id.common_no_login_layout_sent)
    public void onClick() {
        Intent intent = new Intent(activity, LoginActivity.class);
        startActivity(intent);
    }
}
