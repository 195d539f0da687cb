/*
 * Shows the member's level records and grows the list page by page, using a zero-based page
 * number. requestRecords increments pageIndex and sends it, and recordCallback appends the reply
 * on the UI thread. On each failure path, stopLoadingMore steps pageIndex back so the same page is
 * asked for next time. A null entry at the tail of records is the loading row added by loadMore.
 * The requesting and loadingMore flags keep one request in flight and block new scroll loads after
 * an empty page.
 */
package com.lanbevex.main.my;

import app.api.MemberLevelRecordApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import scroll.LoadMoreScrollListener;

import app.model.DialogType;
import app.model.RequestType;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.MyLevelFragmentAdapter;
import com.lanbevex.apiModel.MemberLevelRecordModel;
import com.lanbevex.object.MemberLevelRecordRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The member's level records (level reached, points), page by page.
 */
public class MyLevelActivity extends BaseActivity {
    private TextView commonTitleTextview;
    private RecyclerView recyclerview;
    private LinearLayout noDataLinearlayout;
    private MyLevelFragmentAdapter adapter;

    /**
     * The adapter holds this same list, so every change needs a matching notify call. A null entry
     * only ever appears last, as the loading row.
     */
    private List<MemberLevelRecordRep> records = new ArrayList<>();
    /**
     * Set when the scroll listener starts a load, and cleared by stopLoadingMore or by a non-empty
     * page. After an empty page it stays true, so paging ends.
     */
    private boolean loadingMore;
    private boolean requesting = false;
    /**
     * Holds the number of the last page requested. It starts at -1 so the first request sends 0.
     */
    private int pageIndex = -1;

    /**
     * Increments before sending. The first call sends "0", and after pages 0 and 1 have loaded the
     * next call sends "2".
     */
    private void requestRecords() {
        if (requesting) {
            return;
        }
        requesting = true;
        pageIndex++;
        MemberLevelRecordApi.sendMemberLevelRecord(getActivityContext(), recordCallback, pageIndex + "");
    }

    private Callback recordCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Clears the flag so a later scroll can retry. stopLoadingMore runs on the UI thread
            // because it changes the adapter.
            requesting = false;
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoadingMore();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-2xx reply takes the failure path, including the pageIndex step back.
            if (!response.isSuccessful()) {
                requesting = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
                return;
            }
            MemberLevelRecordModel model = null;
            try {
                // A read or parse error leaves model null, which leads to the service-unavailable
                // alert below.
                model = new Gson().fromJson(response.body().string(), MemberLevelRecordModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final MemberLevelRecordModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared before any check, so every outcome permits the next request.
                    requesting = false;
                    if (finalModel == null) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.the_service_is_temporarily_unavailable),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkLiveStatus returns false, the step ends with the loading row and
                    // pageIndex unchanged. navigateTo with GetMemberLevelRecord then re-sends that
                    // page.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetMemberLevelRecord)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                finalModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // drop the loading row before appending the page
                    if (records.size() > 0 && records.get(records.size() - 1) == null) {
                        records.remove(records.size() - 1);
                    }
                    records.addAll(finalModel.getMemberLevelRecordReps());
                    // A full refresh covers both the removed loading row and the appended items.
                    adapter.notifyDataSetChanged();
                    // An empty page leaves loadingMore true, so the scroll listener stops asking
                    // for pages.
                    if (finalModel.getMemberLevelRecordReps().size() > 0) {
                        loadingMore = false;
                    }
                    recyclerview.setVisibility(records.size() == 0 ? View.GONE : View.VISIBLE);
                    noDataLinearlayout.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);
                }
            });
        }
    };

    private void stopLoadingMore() {
        // Undoes the increment from requestRecords so the failed page is asked for again. For
        // example, if page 3 fails, pageIndex goes back to 2, and the next request sends 3. Every
        // failure path calls this once.
        pageIndex--;
        // With 5 records plus the loading row, removing index 5 leaves size 5, which is the
        // position reported as removed.
        if (records.size() > 0 && records.get(records.size() - 1) == null) {
            records.remove(records.size() - 1);
            adapter.notifyItemRemoved(records.size());
        }
        loadingMore = false;
    }

    private void loadMore() {
        // Adds a loading row only after a real record. The request is sent even when no row was
        // added.
        if (records.size() > 0 && records.get(records.size() - 1) != null) {
            records.add(null);
            adapter.notifyItemInserted(records.size() - 1);
        }
        requestRecords();
    }

    @Override
    public void onNetworkRestored() {
        if (records.size() == 0) {
            // Reloads from page 0 only when nothing is shown, so filled lists are not appended to
            // again.
            pageIndex = -1;
            requestRecords();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        if (requestType == RequestType.GetMemberLevelRecord) {
            requesting = false;
            // Stepping back first makes requestRecords resend the current page: pageIndex 2
            // becomes 1, then the increment makes it 2 again.
            pageIndex--;
            requestRecords();
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_record_list);
        commonTitleTextview = findViewById(R.id.common_title_textview);
        recyclerview = findViewById(R.id.my_record_list_page_recyclerview);
        noDataLinearlayout = findViewById(R.id.no_data_linearlayout);
        findViewById(R.id.my_record_list_page_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonTitleTextview.setText(getString(R.string.my_level_title));

        adapter = new MyLevelFragmentAdapter(getActivityContext(), records);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(adapter);
        recyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                if (!loadingMore) {
                    loadingMore = true;
                    loadMore();
                }
            }
        });
        // Sends page 0, because pageIndex starts at -1.
        requestRecords();
    }
}
