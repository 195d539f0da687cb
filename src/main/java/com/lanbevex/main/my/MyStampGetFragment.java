/*
 * Shows a paged list of stamp records with pull-to-refresh, scroll-to-load-more and an empty-state
 * view. Setup ends by posting autoRefresh 100 ms later, so the first page loads through the same
 * onRefreshBegin reset as a manual pull. Loads pass through refreshRecords and fetchRecords, gated
 * by reachedEnd and loading. recordCallback parses the reply off the UI thread, then on the UI
 * thread removes the footer, appends records, updates reachedEnd and toggles the no-data view.
 * Failed or unusable replies call stopLoadingMore so the same page can be asked for again.
 */
package com.lanbevex.main.my;

import scroll.LoadMoreScrollListener;
import app.widget.RecyclerUtils;
import listener.ItemClickListener;
import app.model.RequestType;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.MyStampGetFragmentAdapter;
import com.lanbevex.apiModel.MemberStampRecordModel;
import com.lanbevex.object.MyAdapterObject;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.api.MemberStampRecordApi;
import app.image.DialogUtil;
import app.model.DialogType;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseFragment;

public class MyStampGetFragment extends BaseFragment {

    @BindView(R.id.my_stamp_get_fragment_recyclerview)
    RecyclerView myStampGetFragmentRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.my_stamp_get_fragment_ptr_frame)
    PtrClassicFrameLayout myStampGetFragmentPtrFrame;

    /**
     * Backing list handed to the adapter at construction: one BODY entry per record plus a
     * trailing null while a page loads. Each change is followed by a notify call.
     */
    private List<MyAdapterObject> records = new ArrayList<>();
    private MyStampGetFragmentAdapter adapter;

    /**
     * True while a record request is pending; fetchRecords refuses to start another and
     * onRefreshBegin refuses to reset.
     */
    private boolean loading = false;
    /**
     * While true, onLoadMore and refreshRecords do nothing.
     */
    private boolean reachedEnd;

    /**
     * Last page requested; -1 means none yet, so the next fetch asks for page 0.
     */
    private int pageIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_stamp_get, container, false);
        // Binds the fields to views in the inflated layout; the setup in onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initRecyclerView();

        initPtrFrame();
    }

    /**
     * Bumps pageIndex and sends it as a string, so -1 becomes a request for page 0. Returns at
     * once while loading is set.
     */
    private void fetchRecords() {
        if (loading)
            return;

        loading = true;
        pageIndex++;
        MemberStampRecordApi.sendMemberStampRecord(activity, recordCallback, "" + pageIndex);
    }

    /**
     * While reachedEnd is true, no fetch is made. Pull-to-refresh clears it first, and a page with
     * at least one record or a failed or unusable reply clears it again.
     */
    private void refreshRecords() {
        if (reachedEnd)
            return;

        // refreshComplete runs before the request is sent, so the refresh header closes without
        // waiting for the reply.
        adapter.notifyDataSetChanged();
        myStampGetFragmentPtrFrame.refreshComplete();

        fetchRecords();
    }

    private void initRecyclerView() {
        adapter = new MyStampGetFragmentAdapter(activity, records);
        adapter.setItemClickListener(clickListener);
        myStampGetFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        myStampGetFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        myStampGetFragmentRecyclerview.setAdapter(adapter);
        // No off-screen views are cached, so rows scrolled back into view are rebound.
        myStampGetFragmentRecyclerview.setItemViewCacheSize(0);
        myStampGetFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // reachedEnd is set after loadMore, so it blocks further scroll-triggered loads
                // until a response returns a non-empty page or fails. An empty page leaves it
                // true and stops paging.
                if (!reachedEnd) {
                    loadMore();
                    reachedEnd = true;
                }
            }
        });
    }

    private void initPtrFrame() {
        myStampGetFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        myStampGetFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is accepted only when the list is at its top.
                return RecyclerUtils.isScrolledToTop(myStampGetFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // While a page request is still pending the pull is closed without a reset, so
                // its reply is not appended to a cleared list.
                if (loading) {
                    myStampGetFragmentPtrFrame.refreshComplete();
                    return;
                }
                // Reset: paging is enabled again, the list emptied and pageIndex set to -1, so
                // refreshRecords asks for page 0.
                reachedEnd = false;
                loading = false;
                records.clear();
                adapter.notifyDataSetChanged();
                pageIndex = -1;
                refreshRecords();
            }
        });

        //Config
        myStampGetFragmentPtrFrame.setResistance(1.7f);
        // Same settings as the activity: resistance 1.7, refresh at 1.2 times the header height,
        // 200 and 500 ms closes, refresh on release and header kept while refreshing.
        myStampGetFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        myStampGetFragmentPtrFrame.setDurationToClose(200);
        myStampGetFragmentPtrFrame.setDurationToCloseHeader(500);
        myStampGetFragmentPtrFrame.setPullToRefresh(false);
        myStampGetFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        //Start the first load shortly after setup
        myStampGetFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                // autoRefresh starts a refresh as if pulled, which runs onRefreshBegin and loads
                // page 0.
                myStampGetFragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    /**
     * Ends a request that returned no usable page: steps the page back, removes the footer
     * placeholder and clears reachedEnd, so the next scroll asks for the same page again.
     */
    private void stopLoadingMore() {
        // Example: page 4 fails, pageIndex goes from 4 back to 3, and the next fetch asks for 4
        // again.
        pageIndex--;
        if ((records.size() - 1) >= 0 && records.get(records.size() - 1) == null) {
            records.remove(records.size() - 1);
            adapter.notifyItemRemoved(records.size());
        }
        reachedEnd = false;
    }

    /**
     * Adds the footer only when the list has entries and its last one is not already a footer, so
     * an empty list gets none and a repeat call adds no duplicate. It then scrolls to the footer
     * and calls refreshRecords, which fetches only while reachedEnd is false.
     */
    public void loadMore() {
        if ((records.size() - 1) >= 0 && records.get(records.size() - 1) != null) {
            records.add(null);
            adapter.notifyItemInserted(records.size() - 1);
            myStampGetFragmentRecyclerview.scrollToPosition(records.size() - 1);
        }

        refreshRecords();
    }

    @Override
    public void onRequestComplete(RequestType requestType) {
        // loading is cleared and pageIndex stepped back so fetchRecords asks for the same page
        // again: 2 becomes 1, then page 2 is requested. Other request types are ignored.
        switch (requestType) {
            case GetMemberStampRecord:
                loading = false;

                pageIndex--;
                fetchRecords();
                break;
        }
    }

    private ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {

        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Failure paths clear loading on the callback thread and run stopLoadingMore on the UI thread;
     * they do not call refreshComplete.
     */
    private Callback recordCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            loading = false;
            handler.sendEmptyMessage(1);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoadingMore();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                loading = false;
                handler.sendEmptyMessage(1);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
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

            // When the fragment is no longer attached the reply is dropped before any view work,
            // and loading stays set on this path.
            if (getActivity() == null)
                return;

            // model is assigned more than once, so this single-assignment copy is what the
            // Runnable can capture.
            MemberStampRecordModel finalModel = model;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared first, so each exit below leaves no request marked as pending.
                    loading = false;

                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.system_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                        return;
                    }

                    // A false result returns without stopLoadingMore, so the footer, reachedEnd
                    // and the refresh header stay as they are.
                    if (!canProceed(finalModel.getLiveStatus(), RequestType.GetMemberStampRecord))
                        return;

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        stopLoadingMore();
                        return;
                    }

                    // Drops the footer before appending, so the page's records take its place.
                    if ((records.size() - 1) >= 0 && records.get(records.size() - 1) == null) {
                        records.remove(records.size() - 1);
                        adapter.notifyItemRemoved(records.size());
                    }

                    for (int i = 0; i < finalModel.getMemberStampRecordReps().size(); i++)
                        records.add(new MyAdapterObject(MyAdapterObject.Type.BODY, finalModel.getMemberStampRecordReps().get(i).getTRATransactionID(), finalModel.getMemberStampRecordReps().get(i)));

                    adapter.notifyDataSetChanged();

                    // If page 3 returns 0 records, reachedEnd stays true until the next
                    // pull-to-refresh.
                    if (finalModel.getMemberStampRecordReps().size() > 0)
                        reachedEnd = false;

                    // With nothing in the list, for example when page 0 comes back empty after a
                    // refresh, the no-data view replaces the list.
                    if (records.size() == 0) {
                        myStampGetFragmentRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        myStampGetFragmentRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }

                    // Closes the header whether or not the page had records.
                    myStampGetFragmentPtrFrame.refreshComplete();
                }
            });
        }
    };
}
