/*
 * Shows the signed-in user's coupon list in a paged RecyclerView with pull-to-refresh, keyword
 * search and a per-coupon store lookup. Every reset path (pull, search, onPostLoad) bumps
 * listGeneration, clears the list and the paging cursor, then goes through refreshList to
 * requestCouponList. requestCouponList's wrapper drops replies from an older generation before
 * couponListCallback appends the page on the UI thread. Scrolling to the end adds a null loading
 * row and asks for the next page using the last item's map id and create date. A page with no
 * items leaves loadingMore set, which stops further loads until a reset; a flag tap on a row
 * fetches that coupon's stores and opens them in a list screen.
 */
package com.lanbevex.main.coupon;

import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.RequestType;

import listener.FlagClickListener;
import listener.ItemClickListener;

import scroll.LoadMoreScrollListener;

import app.image.DialogUtil;

import app.widget.RecyclerUtils;

import app.api.AccountCouponListRequest;
import app.api.CouponStoreMapApi;

import app.base.BaseFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.lanbevex.adapter.CouponUsedFragmentAdapter;
import com.lanbevex.apiModel.AccountCouponListModel;
import com.lanbevex.apiModel.CouponStoreModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.main.main.LoginActivity;
import com.lanbevex.object.AccountCouponListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CouponUsedFragment extends BaseFragment {

    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.coupon_used_fragment_ptr_frame)
    PtrClassicFrameLayout couponUsedFragmentPtrFrame;
    @BindView(R.id.coupon_used_fragment_recyclerview)
    RecyclerView couponUsedFragmentRecyclerview;
    @BindView(R.id.common_no_login_layout_text)
    TextView commonNoLoginLayoutText;
    @BindView(R.id.common_no_login_layout_sent)
    Button commonNoLoginLayoutSent;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    /**
     * Created by setUpListIfMissing or onViewCreated and given couponList itself, so every change
     * to that list must be followed by a notify call on this adapter.
     */
    private CouponUsedFragmentAdapter adapter;
    /**
     * Set after a scroll-triggered load and cleared only when a page with items arrives or on a
     * reset; while set, refreshList and further scroll loads do nothing.
     */
    private boolean loadingMore;
    /**
     * A null entry at the end is the loading row added by loadMore; it is removed before the next
     * page is appended.
     */
    private List<AccountCouponListRep> couponList = new ArrayList<>();
    /**
     * Guards requestCouponList so only one list request is outstanding; cleared on failure, on a
     * non-success reply, when a reply reaches the UI thread, on each reset and before a retry.
     */
    private boolean requestInFlight = false;
    /**
     * Set by a pull or a search; a successful reply with no keyword relaunches the main page and
     * clears it, and failures or non-success replies also clear it.
     */
    private boolean refreshing = false;
    private String searchKeyword = "";
    /**
     * Paging cursor: the map id and create date of the last coupon received, sent with the next
     * request and reset to empty before a first page is requested.
     */
    private String lastMapId = "";
    private String lastCreateDate = "";
    /**
     * Row whose store list was last asked for; -1 means none.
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
            // The row view's tag holds its index in couponList; -1 is ignored, otherwise the
            // coupon and its index are passed to the detail screen.
            int position = (int) view.getTag();
            if (position != -1) {
                Intent intent = new Intent(activity, CouponInformationActivity.class);
                intent.putExtra("AccountCouponListRep", (Parcelable) couponList.get(position));
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }
    };
    /**
     * Records the flagged row so requestStoreMap can read it by index, then, unless it is -1, asks
     * for that coupon's store list.
     */
    private FlagClickListener positionListener = new FlagClickListener() {
        @Override
        public void onFlagClick(int position) {
            selectedPosition = position;
            if (selectedPosition != -1) {
                requestStoreMap();
            }
        }
    };
    private okhttp3.Callback couponListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(okhttp3.Call call, IOException exception) {
            requestInFlight = false;
            refreshing = false;
            // Failures whose message is the one given for a cancelled call or a closed socket are
            // dropped without notifying the handler; any other failure posts message 1 to the
            // inherited handler.
            if ("Canceled".equals(exception.getMessage())
                    || "Socket closed".equals(exception.getMessage())) {
                return;
            }
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(okhttp3.Call call, Response response) {
            if (!response.isSuccessful()) {
                requestInFlight = false;
                refreshing = false;
                return;
            }
            // Stops when the fragment has no activity, since all the UI work below runs through
            // it.
            if (activity == null) {
                return;
            }
            // Stays null when reading or parsing the body fails, which leads to the generic error
            // dialog below.
            AccountCouponListModel resultModel = null;
            try {
                resultModel = new Gson().fromJson(response.body().string(), AccountCouponListModel.class);
            } catch (IOException | JsonParseException exception) {
                exception.printStackTrace();
            }
            try {
                final AccountCouponListModel finalResultModel = resultModel;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestInFlight = false;
                        if (finalResultModel == null) {
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.error_msg_001), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // canProceed, from the base class, decides from the live status whether to
                        // continue; when it returns false nothing else happens for this reply.
                        if (!canProceed(finalResultModel.getLiveStatus(), RequestType.AccountCouponList)) {
                            return;
                        }
                        if (!TextUtils.isEmpty(finalResultModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalResultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // drop the trailing loading placeholder before appending the new page
                            if (couponList.size() - 1 >= 0 && couponList.get(couponList.size() - 1) == null) {
                                couponList.remove(couponList.size() - 1);
                                // After the removal the size equals the old index of the loading
                                // row: with 10 coupons plus the row, the size drops from 11 to 10
                                // and item 10 is reported removed.
                                adapter.notifyItemRemoved(couponList.size());
                            }
                            for (AccountCouponListRep rep : finalResultModel.getAccountCouponListReps()) {
                                couponList.add(rep);
                            }
                            if (couponList.size() > 0) {
                                // The last item becomes the cursor for the next page; after an
                                // empty page it is still the last coupon of the previous one.
                                lastMapId = couponList.get(couponList.size() - 1).getFUNUserCouponMapID();
                                lastCreateDate = couponList.get(couponList.size() - 1).getCreateDate();
                            }
                            adapter.notifyDataSetChanged();
                            // An empty page leaves loadingMore set, so scrolling to the end no
                            // longer asks for more until a reset clears it.
                            if (finalResultModel.getAccountCouponListReps().size() > 0) {
                                loadingMore = false;
                            }
                            // The no-data layout replaces the list only when nothing at all has
                            // been loaded.
                            if (couponList.size() == 0) {
                                couponUsedFragmentRecyclerview.setVisibility(View.GONE);
                                noDataLinearlayout.setVisibility(View.VISIBLE);
                            } else {
                                couponUsedFragmentRecyclerview.setVisibility(View.VISIBLE);
                                noDataLinearlayout.setVisibility(View.GONE);
                            }

                            couponUsedFragmentPtrFrame.refreshComplete();
                            // After a pull or search with no keyword, MainPageActivity is started
                            // with the Coupon value as its MainPageEnum extra, using flags that
                            // reuse an existing instance instead of stacking a new one; with a
                            // keyword set, refreshing stays true here.
                            if (refreshing && TextUtils.isEmpty(searchKeyword)) {
                                Intent mainPageIntent = new Intent(activity, MainPageActivity.class);
                                mainPageIntent.putExtra("MainPageEnum", MainPageEnum.Coupon.name());
                                mainPageIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                mainPageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mainPageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainPageIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(mainPageIntent);
                                refreshing = false;
                            }
                        }
                    }
                });
            } catch (Exception exception) {
                // Anything thrown while posting the UI work is only logged.
                Log.e("AccountCouponListEX", "AccountCouponListEX:" + exception.getMessage());
            }
        }
    };
    private okhttp3.Callback storeMapCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException exception) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                // A non-success reply is handled like a network failure by posting message 1.
                handler.sendEmptyMessage(1);
                return;
            }
            // Closes the progress dialog that requestStoreMap opened, before the body is read.
            dismissDialog();
            CouponStoreModel resultModel = null;
            try {
                resultModel = new Gson().fromJson(response.body().string(), CouponStoreModel.class);
            } catch (IOException | JsonParseException exception) {
                exception.printStackTrace();
            }
            if (activity == null) {
                return;
            }
            final CouponStoreModel result = resultModel;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.error_msg_001), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (!canProceed(result.getLiveStatus(), RequestType.GetCouponStoreMap)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // An empty store list opens nothing; otherwise the stores are passed as a
                        // parcelable list to the store list screen.
                        if (result.getCouponStoreReps().size() > 0) {
                            Intent intent = new Intent(activity, CommonStoreListActivity.class);
                            ArrayList lists = new ArrayList<>();
                            lists.addAll(result.getCouponStoreReps());
                            intent.putParcelableArrayListExtra("CouponStoreReps", lists);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    };

    /**
     * Sets up the list if needed, then, unless a scroll load is pending, ends any pull animation
     * and requests the page after the current cursor. loadMore reaches here before its caller sets
     * loadingMore, which is why its request is not blocked.
     */
    public void refreshList() {
        setUpListIfMissing();
        if (loadingMore) {
            return;
        }
        adapter.notifyDataSetChanged();
        loadingMore = false;
        couponUsedFragmentPtrFrame.refreshComplete();
        requestCouponList();
    }

    @Override
    public void onRequestComplete(RequestType type) {
        // For the coupon list, clears the in-flight guard so the retry is not skipped and requests
        // again from the current cursor; for the store map, requests the same selected row again.
        switch (type) {
            case AccountCouponList:
                requestInFlight = false;
                requestCouponList();
                break;
            case GetCouponStoreMap:
                requestStoreMap();
            default:
                break;
        }
    }

    private void initRecyclerView() {
        adapter = new CouponUsedFragmentAdapter(activity, couponList);
        adapter.setListener(positionListener);
        couponUsedFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        couponUsedFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponUsedFragmentRecyclerview.setAdapter(adapter);
        // With a view cache size of 0, rows scrolled off screen are not held in the cache.
        couponUsedFragmentRecyclerview.setItemViewCacheSize(0);
        couponUsedFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // loadMore runs before the flag is set, so refreshList inside it still issues the
                // request; the flag then blocks repeat triggers while that page loads.
                if (!loadingMore) {
                    loadMore();
                    loadingMore = true;
                }

            }

        });
    }

    private void initPtrFrame() {
        couponUsedFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        couponUsedFragmentPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to the top, so pulling
                // mid-list scrolls instead.
                return RecyclerUtils.isScrolledToTop(couponUsedFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The generation is bumped first so replies to requests sent before this reset are
                // dropped by the wrapper in requestCouponList; the flags are cleared so
                // refreshList and requestCouponList are not blocked by an earlier load.
                listGeneration++;
                loadingMore = false;
                requestInFlight = false;
                refreshing = true;
                couponList.clear();
                adapter.notifyDataSetChanged();
                lastMapId = "";
                lastCreateDate = "";
                refreshList();
            }

        });
        // Pull tuning: pulling is resisted by a factor of 1.7, the header must be pulled to 1.2
        // times its height, and with pull-to-refresh off the refresh starts on release; the header
        // stays shown while refreshing and the close animations take 200 and 500 ms.
        couponUsedFragmentPtrFrame.setResistance(1.7f);
        couponUsedFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        couponUsedFragmentPtrFrame.setDurationToClose(200);
        couponUsedFragmentPtrFrame.setDurationToCloseHeader(500);
        couponUsedFragmentPtrFrame.setPullToRefresh(false);
        couponUsedFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
    }

    private void requestCouponList() {
        // Returns while a request is outstanding, so overlapping scroll and refresh triggers send
        // one request.
        if (requestInFlight) {
            return;
        }
        requestInFlight = true;
        // The generation at send time is captured; if a reset bumps it before the reply, the reply
        // is ignored and its body closed.
        final int generation = listGeneration;
        // Requests the page after the cursor with the fixed "2" argument and the current keyword,
        // which is empty unless set by a search or the SearchText argument.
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
        }, "2", lastMapId, lastCreateDate, searchKeyword);
    }

    private void requestStoreMap() {
        // Shows a progress dialog that storeMapCallback dismisses once a successful reply arrives;
        // selectedPosition must index an existing coupon.
        showDialog();
        CouponStoreMapApi.fetchCouponStoreMap(activity, storeMapCallback, couponList.get(selectedPosition).getFUNCustomizeCouponID());
    }

    public void scrollToTop() {
        // The view field is null before binding, and the scroll is skipped then.
        if (couponUsedFragmentRecyclerview != null) {
            couponUsedFragmentRecyclerview.scrollToPosition(0);
        }
    }

    public void loadMore() {
        // append a null placeholder as the loading row
        if ((couponList.size() - 1 >= 0) && couponList.get(couponList.size() - 1) != null) {
            // Only a non-empty list whose last entry is not already the loading row gets one, so
            // there is at most one loading row; the request below runs either way.
            couponList.add(null);
            adapter.notifyItemInserted(couponList.size() - 1);
            couponUsedFragmentRecyclerview.scrollToPosition(couponList.size() - 1);
        }
        refreshList();
    }

    private void setUpListIfMissing() {
        // The adapter's existence is the marker: once it exists, the list and pull-to-refresh are
        // not set up again.
        if (adapter != null)
            return;
        couponUsedFragmentPtrFrame.setVisibility(View.VISIBLE);
        initRecyclerView();
        initPtrFrame();
    }

    public void loadIfEmpty() {
        // Loads only for a signed-in user with an empty list; a list that already holds pages is
        // left as it is.
        if (activity != null && UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
            if (couponList != null && couponList.size() == 0) {
                refreshList();
            }
        }
    }

    public void search(String text) {
        // Replaces the keyword and resets the list as a pull does; the adapter is used before
        // refreshList runs, so the list must already be set up.
        searchKeyword = text;
        listGeneration++;
        loadingMore = false;
        requestInFlight = false;
        refreshing = true;
        couponList.clear();
        adapter.notifyDataSetChanged();
        lastMapId = "";
        lastCreateDate = "";
        refreshList();
    }

    @Override
    public void onPostLoad() {
        super.onPostLoad();
        // For a signed-in user, sets up the list if it was hidden at view creation and reloads
        // from the first page; refreshing stays false so this load does not relaunch the main
        // page.
        if (activity != null && UserAccountModelDAO.getUserAccountModelFirst(activity) != null) {
            setUpListIfMissing();
            listGeneration++;
            loadingMore = false;
            requestInFlight = false;
            refreshing = false;
            couponList.clear();
            adapter.notifyDataSetChanged();
            lastMapId = "";
            lastCreateDate = "";
            refreshList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.coupon_used_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // A SearchText argument sets the starting keyword, so the first request is already
        // filtered.
        if (getArguments() != null && getArguments().getString("SearchText") != null) {
            searchKeyword = getArguments().getString("SearchText");
        }
        commonNoLoginLayoutSent.setText(activity.getString(R.string.login_page_login_btn));
        commonNoLoginLayoutText.setText(activity.getString(R.string.dialog_liverstatus_006));
        noDataLayoutText.setText(R.string.coupon_used_change);

        // Without a stored account the adapter and pull-to-refresh are not set up yet and the list
        // area stays hidden; refreshList and onPostLoad set them up after a login.
        if (UserAccountModelDAO.getUserAccountModelFirst(activity) == null) {
            couponUsedFragmentPtrFrame.setVisibility(View.GONE);
        } else {
            couponUsedFragmentPtrFrame.setVisibility(View.VISIBLE);
            initRecyclerView();
            initPtrFrame();
        }
    }

    @OnClick(R.id.common_no_login_layout_sent)
    public void onClick() {
        // Opens the login screen from the button shown in the not-logged-in layout.
        startActivity(new Intent(activity, LoginActivity.class));
    }
}
