/*
 * Lists the stories the member punched in at, page by page with a zero-based page number, and
 * opens a story when its row is tapped. requestRecords increments pageIndex and sends it.
 * recordCallback appends each reply on the UI thread, and stopLoadingMore steps the page back on
 * every failure so the same page is retried. A null entry at the end of records is the loading row
 * that loadMore adds. itemClickListener turns the tapped view's tag into a row position and passes
 * that story's id to HomeStoryInformationV2Activity. requesting allows one request at a time, and
 * loadingMore stops scroll loads after an empty page.
 */
package com.lanbevex.main.my;

import app.api.MemberPunchRecordApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import scroll.LoadMoreScrollListener;
import listener.ItemClickListener;

import app.model.DialogType;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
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
import com.lanbevex.adapter.MyPunchAdapter;
import com.lanbevex.apiModel.MemberPunchRecordModel;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.object.MemberPunchRecordRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The stories the member punched in at, page by page; a row opens the story.
 */
public class MyPunchActivity extends BaseActivity {
    private TextView commonTitleTextview;
    private RecyclerView recyclerview;
    private LinearLayout noDataLinearlayout;
    private MyPunchAdapter adapter;

    /**
     * Shared with the adapter as the same instance, so changes here need a notify call. Only the
     * last entry may be null, as the loading row.
     */
    private List<MemberPunchRecordRep> records = new ArrayList<>();
    /**
     * Set by the scroll listener and cleared by stopLoadingMore or by a non-empty page. An empty
     * page leaves it set, which ends paging.
     */
    private boolean loadingMore;
    private boolean requesting = false;
    /**
     * Holds the number of the last page requested. It starts at -1 so the first page sent is 0.
     */
    private int pageIndex = -1;

    /**
     * Increments before sending. After pages 0 and 1 have loaded, the next call sends "2".
     */
    private void requestRecords() {
        if (requesting) {
            return;
        }
        requesting = true;
        pageIndex++;
        MemberPunchRecordApi.sendMemberPunchRecord(getActivityContext(), recordCallback, pageIndex + "");
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v) {
            // The view tag holds the row position.
            int position = (int) v.getTag();
            // The loading row is null, so tapping it does nothing.
            if (position != RecyclerView.NO_POSITION && records.get(position) != null) {
                Intent intent = new Intent(getActivityContext(), HomeStoryInformationV2Activity.class);
                // The opened activity receives the story id under the "FUNStoryID" key.
                intent.putExtra("FUNStoryID", records.get(position).getFUNStoryID());
                startActivity(intent);
            }
        }
    };

    private Callback recordCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Clears the flag so the next scroll can retry. Changes to the loading row run on the
            // UI thread because they touch the adapter.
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
            // A non-2xx reply is treated like a failed call, and pageIndex is stepped back.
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
            MemberPunchRecordModel model = null;
            try {
                // If reading or parsing fails, model stays null and the service-unavailable alert
                // is shown.
                model = new Gson().fromJson(response.body().string(), MemberPunchRecordModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final MemberPunchRecordModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared before the checks, so any outcome lets the next request through.
                    requesting = false;
                    if (finalModel == null) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.the_service_is_temporarily_unavailable),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkLiveStatus returns false, the step ends with pageIndex and the
                    // loading row unchanged. navigateTo with GetMemberPunchRecord repeats the
                    // page.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetMemberPunchRecord)) {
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
                    records.addAll(finalModel.getMemberPunchRecordReps());
                    // A full refresh covers the loading-row removal and the new items together.
                    adapter.notifyDataSetChanged();
                    // An empty page keeps loadingMore true, which stops further loads.
                    if (finalModel.getMemberPunchRecordReps().size() > 0) {
                        loadingMore = false;
                    }
                    recyclerview.setVisibility(records.size() == 0 ? View.GONE : View.VISIBLE);
                    noDataLinearlayout.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);
                }
            });
        }
    };

    private void stopLoadingMore() {
        // Undoes the increment so the failed page is asked for again. If page 1 fails, pageIndex
        // returns to 0, and the retry sends 1.
        pageIndex--;
        // With 3 records plus the loading row, removing index 3 leaves size 3, which is the
        // position reported as removed.
        if (records.size() > 0 && records.get(records.size() - 1) == null) {
            records.remove(records.size() - 1);
            adapter.notifyItemRemoved(records.size());
        }
        loadingMore = false;
    }

    private void loadMore() {
        // Adds a loading row only after a real record, so at most one exists. The request goes out
        // either way.
        if (records.size() > 0 && records.get(records.size() - 1) != null) {
            records.add(null);
            adapter.notifyItemInserted(records.size() - 1);
        }
        requestRecords();
    }

    @Override
    public void onNetworkRestored() {
        if (records.size() == 0) {
            // Reloads from page 0 only when nothing is listed.
            pageIndex = -1;
            requestRecords();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        if (requestType == RequestType.GetMemberPunchRecord) {
            requesting = false;
            // Stepping back makes requestRecords resend the current page: pageIndex 1 becomes 0,
            // then the increment makes it 1 again.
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
        commonTitleTextview.setText(getString(R.string.my_punch_title));

        adapter = new MyPunchAdapter(getActivityContext(), records);
        // Taps on rows reach itemClickListener, which opens the punched story.
        adapter.setItemClickListener(itemClickListener);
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
