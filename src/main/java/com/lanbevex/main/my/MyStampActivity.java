/*
 * Shows a member's balance header followed by a paged list of stamp records, with pull-to-refresh
 * and scroll-to-load-more. onCreate binds the views, builds the list with one HEAD entry made from
 * memberBalance, sets up the refresh frame and requests the balance. Record pages are requested on
 * a pull or when the list scrolls to its end. Callbacks parse JSON with Gson on the callback
 * thread and change the list and views inside runOnUiThread. The flags recordLoading and
 * loadingMore, the counter pageIndex and the list adapterObjects are shared by the UI thread and
 * those callbacks, and failed, unusable or error record replies step pageIndex back so the same
 * page is asked for again.
 */
package com.lanbevex.main.my;

import app.image.ColorResolver;
import app.image.DialogUtil;
import listener.ItemClickListener;
import app.model.DialogType;
import app.model.RequestType;
import scroll.LoadMoreScrollListener;
import app.widget.RecyclerUtils;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.MyStampGetFragmentAdapter;
import com.lanbevex.apiModel.MemberBalanceModel;
import com.lanbevex.apiModel.MemberStampRecordModel;
import com.lanbevex.object.MyAdapterObject;
import com.lanbevex.object.MyStampPagerObject;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.api.MemberBalanceApi;
import app.api.MemberStampRecordApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

public class MyStampActivity extends BaseActivity {

    @BindView(R.id.my_stamp_page_slidingtablayout)
    SlidingTabLayout myStampPageSlidingtablayout;
    @BindView(R.id.my_stamp_page_viewpager)
    ViewPager myStampPageViewpager;
    @BindView(R.id.my_stamp_page_recyclerview)
    RecyclerView myStampPageRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.my_stamp_page_ptr_frame)
    PtrClassicFrameLayout myStampPagePtrFrame;

    private List<MyStampPagerObject> pagerObjects = new ArrayList<>();
    /**
     * One balance instance for the whole activity: each HEAD entry is created with it, and
     * balanceCallback copies new values into it instead of replacing it, so the entries and the
     * callback refer to the same object.
     */
    private MemberBalanceModel memberBalance = new MemberBalanceModel();

    /**
     * Backing list for adapter: index 0 is the HEAD entry, then one BODY entry per stamp record; a
     * null at the end is the loading footer added by loadMore.
     */
    private List<MyAdapterObject> adapterObjects = new ArrayList<>();
    private MyStampGetFragmentAdapter adapter;
    /**
     * Set by a scroll-triggered load and cleared when the record reply is handled; blocks further
     * load-more triggers meanwhile.
     */
    private boolean loadingMore;

    /**
     * True while a record request is pending; fetchRecords refuses to start another and
     * onRefreshBegin refuses to reset the list.
     */
    private boolean recordLoading = false;
    /**
     * Last page requested. Starting at -1 makes the first fetchRecords ask for page 0, and each
     * reset sets it back to -1.
     */
    private int pageIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_stamp);
        // setContentView must run first, because binding looks the views up in the inflated
        // layout, and the init methods below use the bound fields.
        ButterKnife.bind(this);

        initRecyclerView();

        initPtrFrame();

        // Only the balance is requested here; the first record page comes from a pull-to-refresh
        // or a load-more scroll.
        loadBalance();
    }

    private void loadBalance() {
        MemberBalanceApi.fetchMemberBalance(getContext(), balanceCallback);
    }

    /**
     * Bumps pageIndex, then sends it as a decimal string: -1 becomes 0 and page 0 is asked for.
     * Returns at once while recordLoading is set; each record reply path clears the flag.
     */
    private void fetchRecords() {
        if (recordLoading)
            return;

        recordLoading = true;
        pageIndex++;
        MemberStampRecordApi.sendMemberStampRecord(getContext(), recordCallback, "" + pageIndex);
    }

    /**
     * Used by the refresh, network-restore and load-more paths; it only delegates to fetchRecords.
     */
    private void fetchRecordsPage() {
        fetchRecords();
    }

    private void initRecyclerView() {
        // The HEAD entry, with an empty id and memberBalance, sits at index 0 so record entries
        // are appended after it.
        adapterObjects.add(new MyAdapterObject(MyAdapterObject.Type.HEAD, "", memberBalance));
        adapter = new MyStampGetFragmentAdapter(getContext(), adapterObjects);
        adapter.setItemClickListener(clickListener);
        myStampPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        myStampPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        myStampPageRecyclerview.setAdapter(adapter);
        // No off-screen views are cached, so a row scrolled back into view is rebound by the
        // adapter.
        myStampPageRecyclerview.setItemViewCacheSize(0);
        myStampPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // loadingMore stays true until a record response reaches the end of
                // recordCallback's UI block or an error path clears it. Repeated scroll events
                // meanwhile add no extra footer or request.
                if (!loadingMore) {
                    loadingMore = true;
                    loadMore();
                }
            }
        });
    }

    private void initPtrFrame() {
        myStampPagePtrFrame.setLastUpdateTimeRelateObject(this);
        myStampPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is accepted only when the list is at its top, so a downward drag in
                // mid-list scrolls instead.
                return RecyclerUtils.isScrolledToTop(myStampPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // While a page request is still pending the pull is closed without a reset, so
                // its reply is not appended to a cleared list.
                if (recordLoading) {
                    myStampPagePtrFrame.refreshComplete();
                    return;
                }
                recordLoading = false;
                // Reset: the list goes back to only the HEAD entry, pageIndex to -1 so
                // fetchRecordsPage asks for page 0, and the balance is requested again for the
                // header.
                adapterObjects.clear();
                adapterObjects.add(new MyAdapterObject(MyAdapterObject.Type.HEAD, "", memberBalance));
                adapter.notifyDataSetChanged();
                pageIndex = -1;
                fetchRecordsPage();
                loadBalance();
            }
        });


        // header color
        ((TextView) myStampPagePtrFrame.getHeader().findViewById(R.id.ptr_classic_header_rotate_view_header_title)).setTextColor(ColorResolver.getColorById(getContext(), R.color.PrimaryTextColor));
        ((TextView) myStampPagePtrFrame.getHeader().findViewById(R.id.ptr_classic_header_rotate_view_header_last_update)).setTextColor(ColorResolver.getColorById(getContext(), R.color.PrimaryTextColor));

        // Resistance 1.7 makes the header move less than the finger, a pull of 1.2 times the
        // header height is needed to trigger a refresh, and the close animations take 200 ms and
        // 500 ms.
        myStampPagePtrFrame.setResistance(1.7f);
        myStampPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        myStampPagePtrFrame.setDurationToClose(200);
        myStampPagePtrFrame.setDurationToCloseHeader(500);
        // With pullToRefresh off the refresh starts on release rather than mid-drag, and the
        // header stays shown until refreshComplete is called.
        myStampPagePtrFrame.setPullToRefresh(false);
        myStampPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onNetworkRestored() {
        // Acts only when adapterObjects is empty, then resets like a pull: HEAD entry, page 0 and
        // the balance are requested.
        if (adapterObjects.size() == 0) {
            adapterObjects.clear();
            adapterObjects.add(new MyAdapterObject(MyAdapterObject.Type.HEAD, "", memberBalance));
            adapter.notifyDataSetChanged();
            pageIndex = -1;
            fetchRecordsPage();
            loadBalance();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Re-issues the request named by requestType; other types are ignored.
        switch (requestType) {
            case GetMemberBalance:
                loadBalance();
                break;
            case GetMemberStampRecord:
                // recordLoading is cleared so fetchRecords is not refused, and pageIndex is
                // stepped back so its increment lands on the same page: 2 goes to 1, then page 2
                // is asked for again.
                recordLoading = false;
                pageIndex--;
                fetchRecords();
                break;
        }
    }

    /**
     * Receives the balance reply. Each failure path sends message 1 to handler; a usable model has
     * its fields copied into memberBalance before the UI step.
     */
    private Callback balanceCallback = new Callback() {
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

            if (getContext() == null)
                return;

            // A body that cannot be read or parsed leaves model null, which is handled as a
            // failure below.
            MemberBalanceModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), MemberBalanceModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (model == null) {
                handler.sendEmptyMessage(1);
                return;
            }

            // These writes happen on the callback thread, before runOnUiThread posts the redraw.
            memberBalance.setErrorMsg(model.getErrorMsg());
            memberBalance.setLiveStatus(model.getLiveStatus());
            memberBalance.setMemberBalanceReps(model.getMemberBalanceReps());
            memberBalance.setMemberLevelName(model.getMemberLevelName());
            memberBalance.setPunchCount(model.getPunchCount());
            memberBalance.setAttentionCount(model.getAttentionCount());
            memberBalance.setShareCount(model.getShareCount());
            memberBalance.setLikeCount(model.getLikeCount());
            memberBalance.setFavoriteCount(model.getFavoriteCount());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null == memberBalance) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.system_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // checkLiveStatus decides, from liveStatus and the request type, whether to go on.
                    // A false result stops here before any error dialog.
                    if (!checkLiveStatus(memberBalance.getLiveStatus(), RequestType.GetMemberBalance))
                        return;

                    // A non-empty errorMsg is shown in a dialog and the list is not redrawn.
                    if (!TextUtils.isEmpty(memberBalance.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, memberBalance.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Redraws the whole list, including the HEAD entry made from memberBalance.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Ends a record request that returned no usable data. It steps the page back, removes the
     * footer placeholder, clears loadingMore and closes the refresh header.
     */
    private void endFailedRecordLoad() {
        // Stepping back lets the next fetchRecords increment land on the failed page again: a
        // failed page 3 leaves pageIndex at 2.
        pageIndex--;
        // Removes the last entry only when it is the null footer; the size check avoids indexing
        // an empty list. After removal, size equals the removed position.
        if ((adapterObjects.size() - 1) >= 0 && adapterObjects.get(adapterObjects.size() - 1) == null) {
            adapterObjects.remove(adapterObjects.size() - 1);
            adapter.notifyItemRemoved(adapterObjects.size());
        }
        loadingMore = false;
        myStampPagePtrFrame.refreshComplete();
    }

    /**
     * Handles each record page reply. Failures clear recordLoading and call endFailedRecordLoad on
     * the UI thread; a usable reply replaces the footer with one BODY entry per record.
     */
    private Callback recordCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared on the callback thread before posting, so a retry is not refused while the
            // cleanup waits for the UI thread.
            recordLoading = false;
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    endFailedRecordLoad();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                recordLoading = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endFailedRecordLoad();
                    }
                });
                return;
            }

            MemberStampRecordModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), MemberStampRecordModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // model is assigned more than once, so this single-assignment copy is what the
            // anonymous Runnable can capture.
            MemberStampRecordModel modelFinal = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared first, so each exit below, early returns included, leaves no request
                    // marked as pending.
                    recordLoading = false;

                    if (modelFinal == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.system_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        endFailedRecordLoad();
                        return;
                    }

                    // A false result returns without endFailedRecordLoad, leaving the footer,
                    // loadingMore and the refresh header as they are; navigateTo's
                    // GetMemberStampRecord case re-requests the same page.
                    if (!checkLiveStatus(modelFinal.getLiveStatus(), RequestType.GetMemberStampRecord))
                        return;

                    if (!TextUtils.isEmpty(modelFinal.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, modelFinal.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        endFailedRecordLoad();
                        return;
                    }

                    // The footer is dropped before appending, so the new records take its place at
                    // the end.
                    if ((adapterObjects.size() - 1) >= 0 && adapterObjects.get(adapterObjects.size() - 1) == null) {
                        adapterObjects.remove(adapterObjects.size() - 1);
                        adapter.notifyItemRemoved(adapterObjects.size());
                    }

                    // Each record becomes a BODY entry keyed by its transaction ID. An empty page
                    // adds nothing, yet pageIndex keeps its increment, so the next load-more asks
                    // for the page after it.
                    for (int i = 0; i < modelFinal.getMemberStampRecordReps().size(); i++)
                        adapterObjects.add(new MyAdapterObject(MyAdapterObject.Type.BODY, modelFinal.getMemberStampRecordReps().get(i).getTRATransactionID(), modelFinal.getMemberStampRecordReps().get(i)));

                    adapter.notifyDataSetChanged();

                    // Clearing loadingMore lets the next scroll to the end call loadMore again;
                    // refreshComplete closes a header opened by a pull.
                    loadingMore= false;
                    myStampPagePtrFrame.refreshComplete();
                }
            });
        }
    };

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Both handlers are empty, so taps and long presses on rows do nothing here.
     */
    private ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {

        }

        @Override
        public void onItemLongClick(View view) {

        }
    };


    /**
     * A null entry is the footer placeholder that the adapter shows while the next page loads.
     * recordCallback removes it on the success path and on a failed, unusable or error reply.
     */
    public void loadMore() {
        // The footer is appended before the request so it shows at once. If a request is already
        // pending, fetchRecords returns early and that request's reply removes the footer on its
        // success or error paths.
        adapterObjects.add(null);

        adapter.notifyItemInserted(adapterObjects.size() - 1);

        fetchRecordsPage();
    }
}
