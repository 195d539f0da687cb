/*
 * Shows the news list and grows it page by page as the user scrolls. requestRecords asks for the
 * page that follows the last loaded item, keyed on that item's news id and creation date, and
 * recordCallback appends the reply on the UI thread. A null entry at the tail of records is the
 * loading row that loadMore adds while a page is on its way, and the callback or stopLoadingMore
 * removes it again. The requesting flag keeps one request in flight at a time. loadingMore keeps
 * the scroll listener from starting another load until a non-empty page arrives. Opening the
 * screen also tells the server the news have been seen.
 */
package com.lanbevex.main.manage;

import app.api.NewsAppAlertUpdateApi;
import app.api.NewsListApi;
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
import com.lanbevex.adapter.NewsListAdapter;
import com.lanbevex.apiModel.NewsListModel;
import com.lanbevex.object.NewsListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The news list, page by page (keyed on the last news id and date); opening it marks the news read.
 */
public class NewsActivity extends BaseActivity {
    private TextView commonTitleTextview;
    private RecyclerView recyclerview;
    private LinearLayout noDataLinearlayout;
    private NewsListAdapter adapter;

    /**
     * The adapter is built on this same list instance, so every change here must be followed by an
     * adapter notify call. A null entry only ever sits at the end, as the loading row.
     */
    private List<NewsListRep> records = new ArrayList<>();
    /**
     * Set by the scroll listener, and cleared by stopLoadingMore or by a page that has at least
     * one item. After an empty page it stays true, so further scrolling starts no more loads.
     */
    private boolean loadingMore;
    /**
     * True from the moment a request is sent until its callback settles, so a second call to
     * requestRecords returns at once.
     */
    private boolean requesting = false;

    /**
     * Walks back from the end past the null loading row to the last real record. For example, with
     * [A, B, null] it sends B's id and date, so the server returns the news after B.
     */
    private void requestRecords() {
        if (requesting) {
            return;
        }
        requesting = true;
        String lastId = "";
        String lastDate = "";
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i) != null) {
                lastId = records.get(i).getFUNNewsID();
                lastDate = records.get(i).getCreateDate();
                break;
            }
        }
        // With no real record loaded, both keys stay empty strings; this is the request that
        // fetches the first page.
        NewsListApi.fetchNewsList(getActivityContext(), recordCallback, lastId, lastDate);
    }

    private Callback recordCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Clears the flag so the next scroll can retry. Removing the loading row is posted to
            // the UI thread because RecyclerView adapters may only be changed there.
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
            // A non-2xx reply takes the same path as a network failure.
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
            NewsListModel model = null;
            try {
                // A body that cannot be read or parsed leaves model null, and the UI step then
                // shows the service-unavailable alert.
                model = new Gson().fromJson(response.body().string(), NewsListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final NewsListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared before any check, so every outcome below leaves the screen able to
                    // send the next request.
                    requesting = false;
                    if (finalModel == null) {
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.the_service_is_temporarily_unavailable),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkLiveStatus returns false, the step ends here and the loading row
                    // is left in place. navigateTo with RequestType.NewsList is the path that
                    // sends the request again.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.NewsList)) {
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
                    records.addAll(finalModel.getNewsListReps());
                    // A full refresh is used because one step may have removed the loading row and
                    // also appended the page.
                    adapter.notifyDataSetChanged();
                    // An empty page leaves loadingMore true, which ends paging for this screen.
                    if (finalModel.getNewsListReps().size() > 0) {
                        loadingMore = false;
                    }
                    // With nothing loaded, for example when the first page is empty, the list
                    // hides and the no-data layout shows.
                    recyclerview.setVisibility(records.size() == 0 ? View.GONE : View.VISIBLE);
                    noDataLinearlayout.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);
                }
            });
        }
    };

    private void stopLoadingMore() {
        // With 10 records plus the loading row, the list has 11 entries. Removing index 10 leaves
        // size 10, which is the position reported as removed.
        if (records.size() > 0 && records.get(records.size() - 1) == null) {
            records.remove(records.size() - 1);
            adapter.notifyItemRemoved(records.size());
        }
        loadingMore = false;
    }

    private void loadMore() {
        // Adds a loading row only when the last entry is a real record, so an empty list or one
        // already ending in null gets no second row. The request is sent either way.
        if (records.size() > 0 && records.get(records.size() - 1) != null) {
            records.add(null);
            adapter.notifyItemInserted(records.size() - 1);
        }
        requestRecords();
    }

    @Override
    public void onNetworkRestored() {
        // Refetches only when nothing has been loaded, so a filled list is not appended to twice.
        if (records.size() == 0) {
            requestRecords();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        if (requestType == RequestType.NewsList) {
            // Drops the in-flight mark so requestRecords is not blocked by a request whose reply
            // was stopped at checkLiveStatus.
            requesting = false;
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
        commonTitleTextview.setText(getString(R.string.news_title));

        // The adapter reads the records list directly, so it sees the loading-row nulls and every
        // appended page.
        adapter = new NewsListAdapter(getActivityContext(), records);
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
        // The first call has no records yet, so it sends empty keys and fetches the first page.
        requestRecords();
        // the news are seen now: clear the unread mark on the server
        NewsAppAlertUpdateApi.sendNewsAppAlertUpdate(getActivityContext(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is not needed, and closing the response releases its connection.
                response.close();
            }
        });
    }
}
