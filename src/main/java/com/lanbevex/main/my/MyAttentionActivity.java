/*
 * Shows the followed-company records as a paged list, with pull-to-refresh and loading on scroll.
 * Each request sends the next page number through AttentionCompanyRecordApi. The reply passes
 * through a wrapper in loadPage that checks its generation, is parsed by responseCallback on the
 * callback thread, and is applied to records inside runOnUiThread. A null at the end of records
 * marks a scroll load in progress and is removed when a reply or failure for the current
 * generation arrives. isRequesting stops loadPage while a reply is pending, isLoadingMore gates
 * scroll loads, and requestGeneration lets a refresh drop every reply sent before it.
 */
package com.lanbevex.main.my;

import listener.ItemClickListener;

import app.api.AttentionCompanyRecordApi;
import app.image.DialogUtil;
import app.widget.RecyclerUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.MyAttentionAdapter;
import com.lanbevex.apiModel.AttentionCompanyRecordModel;
import com.lanbevex.object.AttentionCompanyRecordRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import scroll.LoadMoreScrollListener;

import app.model.DialogType;
import app.model.RequestType;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseActivity;

public class MyAttentionActivity extends BaseActivity {
    /**
     * Passed to the adapter in initRecyclerView; each change here is followed by an adapter notify
     * call, and the list may end with one null placeholder while a scroll load runs.
     */
    private List<AttentionCompanyRecordRep> records = new ArrayList<>();
    private MyAttentionAdapter adapter;
    private boolean isRequesting = false;
    /**
     * Holds the last page requested. loadPage increments it before sending, so -1 makes the first
     * request page "0", and each failure path decrements it so the same page is asked for again.
     */
    private int pageIndex = -1;
    /**
     * Set while a scroll-triggered load is pending, and reloadPage does nothing while it is true.
     * It is cleared on refresh, on failure and on a non-empty page.
     */
    private boolean isLoadingMore;
    /**
     * Bumped on each pull-to-refresh. Responses to requests sent before the latest refresh are dropped.
     */
    private volatile int requestGeneration;
    /**
     * Carries the wrapper's generation to responseCallback.onResponse, which has no parameter for
     * it. It is set only around that one call, on the same thread.
     */
    private final ThreadLocal<Integer> callbackGeneration = new ThreadLocal<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_attention_page);
        ButterKnife.bind(this);
        commonTitleTextview.setText(getString(R.string.my_attention));
        initRecyclerView();
        initRefreshFrame();
    }

    private void initRecyclerView() {
        adapter = new MyAttentionAdapter(getContext(), records);
        adapter.setItemClickListener(listener);
        myAttentionPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        myAttentionPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        myAttentionPageRecyclerview.setAdapter(adapter);
        myAttentionPageRecyclerview.setItemViewCacheSize(0);
        myAttentionPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!isLoadingMore) {
                    // loadMore runs before the flag is set because it ends in reloadPage, which
                    // returns at once while isLoadingMore is true; setting the flag first would
                    // send no request.
                    loadMore();
                    isLoadingMore = true;
                }
            }
        });
    }

    private void initRefreshFrame() {
        myAttentionPagePtrFrame.setLastUpdateTimeRelateObject(this);
        myAttentionPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // A pull only starts a refresh when the list is at its top, so dragging down
                // mid-list scrolls the list instead.
                return RecyclerUtils.isScrolledToTop(myAttentionPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Bumping the generation first makes any reply still in flight fail the check in
                // loadPage's wrapper, so it cannot append to the list cleared below. For example,
                // a request sent at generation 4 that answers after this sets 5 is closed unread.
                requestGeneration++;
                isLoadingMore = false;
                // Both flags are reset so that reloadPage and loadPage send the first page even
                // while an older request has not answered.
                isRequesting = false;
                records.clear();
                adapter.notifyDataSetChanged();
                pageIndex = -1;
                reloadPage();
            }
        });
        myAttentionPagePtrFrame.setResistance(1.7f);
        myAttentionPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        myAttentionPagePtrFrame.setDurationToClose(200);
        myAttentionPagePtrFrame.setDurationToCloseHeader(500);
        // With pull-to-refresh off, the refresh starts on release past 1.2 header heights rather
        // than during the pull, and the header stays shown while refreshing.
        myAttentionPagePtrFrame.setPullToRefresh(false);
        myAttentionPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.my_attention_page_recyclerview)
    RecyclerView myAttentionPageRecyclerview;
    @BindView(R.id.my_attention_ptr_frame)
    PtrClassicFrameLayout myAttentionPagePtrFrame;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    private ItemClickListener listener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {

        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    @Override
    public void onNetworkRestored() {
        // Only an empty list is reloaded on reconnect, so a page already shown is not requested
        // again.
        if (records.size() == 0) {
            reloadPage();
        }
    }

    private void loadPage() {
        // A call made while a reply is pending is dropped, and pageIndex is not advanced for it.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        ++pageIndex;
        // Captured at send time and compared again when the reply comes, so a refresh in between
        // marks this request stale.
        final int generation = requestGeneration;
        AttentionCompanyRecordApi.fetchAttentionCompanyRecord(getContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == requestGeneration) {
                    responseCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation != requestGeneration) {
                    // A stale response is closed so its connection is released without reading the
                    // body.
                    response.close();
                    return;
                }
                // The generation sits in the thread-local only for the delegated call and is
                // removed in finally, so a later callback on a reused thread never sees a leftover
                // value.
                callbackGeneration.set(generation);
                try {
                    responseCallback.onResponse(call, response);
                } finally {
                    callbackGeneration.remove();
                }
            }
        }, pageIndex + "");
    }

    private void reloadPage() {
        if (isLoadingMore)
            return;
        adapter.notifyDataSetChanged();
        // Closes the refresh header at once while the request continues in the background.
        myAttentionPagePtrFrame.refreshComplete();
        loadPage();
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetAttentionCompanyRecord:
                // Steps pageIndex back and clears both flags so that loadPage sends the same page
                // again. For example, a rejected request for page 2 leaves pageIndex at 2; this
                // makes it 1, and loadPage raises it back to 2.
                --pageIndex;
                isLoadingMore = false;
                isRequesting = false;
                reloadPage();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Ends a request that returned no usable page. It steps the page back, removes the
     * placeholder and clears the load-more flag, so scrolling asks for the same page again.
     */
    private void endFailedLoad() {
        --pageIndex;
        if (records.size() - 1 >= 0 && records.get(records.size() - 1) == null) {
            records.remove(records.size() - 1);
            // After the removal, size() equals the removed item's old index, so that index goes to
            // notifyItemRemoved.
            adapter.notifyItemRemoved(records.size());
        }
        isLoadingMore = false;
    }

    private okhttp3.Callback responseCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Runs on the callback thread; the list and adapter are touched only inside the
            // runnable posted below.
            isRequesting = false;
            handler.sendEmptyMessage(1);
            // Read here and checked again on the UI thread, so a refresh that happens before the
            // runnable runs still stops it from stepping pageIndex back.
            final int generation = requestGeneration;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (generation == requestGeneration) {
                        endFailedLoad();
                    }
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                isRequesting = false;
                handler.sendEmptyMessage(1);
                // Set by the wrapper in loadPage just before this call. Reached any other way it
                // is null, and unboxing it into int throws NullPointerException.
                final int generation = callbackGeneration.get();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (generation == requestGeneration) {
                            endFailedLoad();
                        }
                    }
                });
                return;
            }
            AttentionCompanyRecordModel attentionCompanyRecordModel = null;
            try {
                // A read or parse error leaves the model null, which the UI step treats as a
                // failed load.
                attentionCompanyRecordModel = new Gson().fromJson(response.body().string(), AttentionCompanyRecordModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AttentionCompanyRecordModel finalAttentionCompanyRecordModel = attentionCompanyRecordModel;
            final int generation = callbackGeneration.get();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A refresh may happen between parsing and this runnable, so the generation is
                    // checked again on the UI thread.
                    if (generation != requestGeneration) {
                        return;
                    }
                    isRequesting = false;
                    if (finalAttentionCompanyRecordModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_label), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        endFailedLoad();
                        return;
                    }
                    // When checkLiveStatus returns false the runnable stops without changing the
                    // list, pageIndex or isLoadingMore.
                    if (!checkLiveStatus(finalAttentionCompanyRecordModel.getLiveStatus(), RequestType.GetAttentionCompanyRecord))
                        return;
                    if (!TextUtils.isEmpty(finalAttentionCompanyRecordModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalAttentionCompanyRecordModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        endFailedLoad();
                        return;
                    }
                    // The placeholder is removed before the new rows are appended, so the new page
                    // follows the last real record.
                    if (records.size() - 1 >= 0 && records.get(records.size() - 1) == null) {
                        records.remove(records.size() - 1);
                        adapter.notifyItemRemoved(records.size());
                    }
                    for (AttentionCompanyRecordRep each : finalAttentionCompanyRecordModel.getAttentionCompanyRecordReps()) {
                        records.add(each);
                    }
                    adapter.notifyDataSetChanged();
                    // An empty page leaves isLoadingMore true, so onLoadMore sends no further
                    // request until a refresh clears it.
                    if(finalAttentionCompanyRecordModel.getAttentionCompanyRecordReps().size() > 0) {
                        isLoadingMore = false;
                    }
                    // The empty view replaces the list only when no records at all remain after
                    // this page.
                    if (records.size() == 0) {
                        myAttentionPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        myAttentionPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                    myAttentionPagePtrFrame.refreshComplete();
                }
            });

        }
    };

    public void loadMore() {
        // A placeholder is added only after at least one real record and only if the last entry is
        // not already null, so the list never ends in two nulls. For example, with 20 records the
        // null goes to index 20 and the list scrolls there.
        if (records.size() - 1 >= 0 && records.get(records.size() - 1) != null) {
            records.add(null);
            adapter.notifyItemInserted(records.size() - 1);
            myAttentionPageRecyclerview.scrollToPosition(records.size() - 1);
        }
        reloadPage();
    }

}
