/*
 * Lists, page by page, the redemptions offered for one stamp card, whose id arrives as the
 * "FUN_CustomizeStamp_ID" extra, and opens ShopRedeemInformationActivity for a tapped row.
 * requestRecords sends one request at a time, using the id and create date of the last loaded
 * record as the cursor. recordCallback parses the reply on the OkHttp thread, then updates
 * records, the adapter and the empty view on the UI thread. Scrolling to the end appends a null
 * loading row and requests the next page, and stopLoadMore removes that row when a page fails. The
 * requesting and loadingMore flags keep requests and load-more triggers from overlapping.
 */
package com.lanbevex.main.coupon.stamp;

import app.api.AccountStampShopListRequest;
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
import com.lanbevex.adapter.AccountStampShopListAdapter;
import com.lanbevex.apiModel.AccountStampShopListModel;
import com.lanbevex.main.shopredeem.ShopRedeemInformationActivity;
import com.lanbevex.object.AccountStampShopListAdapterObject;
import com.lanbevex.object.AccountStampShopListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The redemptions that take the stamps of one stamp card (FUN_CustomizeStamp_ID), page by page; a
 * row opens the redemption.
 */
public class AccountStampShopListActivity extends BaseActivity {
    private TextView commonTitleTextview;
    private RecyclerView recyclerview;
    private LinearLayout noDataLinearlayout;
    private AccountStampShopListAdapter adapter;

    /**
     * Shared with the adapter; a trailing null is the loading row and is never followed by a
     * record.
     */
    private List<AccountStampShopListAdapterObject> records = new ArrayList<>();
    /**
     * True from the load-more trigger until a non-empty page arrives or a request fails; while it
     * is set, scrolling starts no new request.
     */
    private boolean loadingMore;
    /**
     * Stops a second request from being sent while one is in flight; it is reset on every outcome
     * of the callback and by navigateTo.
     */
    private boolean requesting = false;
    private String customizeStampId = "";

    private void requestRecords() {
        if (requesting) {
            return;
        }
        requesting = true;
        String lastId = "";
        String lastDate = "";
        // Walks back past the loading row to the last real record. An empty list sends empty
        // strings, which requests the first page.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i) != null) {
                AccountStampShopListRep last = (AccountStampShopListRep) records.get(i).getObject();
                lastId = last.getFUNShopRedeemSettingID();
                lastDate = last.getCreateDate();
                break;
            }
        }
        AccountStampShopListRequest.fetchAccountStampShopList(getActivityContext(), recordCallback, lastId, lastDate, customizeStampId);
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View v) {
            int position = (int) v.getTag();
            // The tag holds the adapter position; the loading row is null and opens nothing.
            if (position != RecyclerView.NO_POSITION && records.get(position) != null) {
                Intent intent = new Intent(getActivityContext(), ShopRedeemInformationActivity.class);
                intent.putExtra("FUN_ShopRedeemSetting_ID", ((AccountStampShopListRep) records.get(position).getObject()).getFUNShopRedeemSettingID());
                startActivity(intent);
            }
        }
    };

    private final Runnable stopLoadMore = new Runnable() {
        @Override
        public void run() {
            if (records.size() > 0 && records.get(records.size() - 1) == null) {
                records.remove(records.size() - 1);
                // Called after the removal, so records.size() is the index the loading row had.
                adapter.notifyItemRemoved(records.size());
            }
            loadingMore = false;
        }
    };

    private Callback recordCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // These callbacks run on the OkHttp thread, so the list is touched only through
            // runOnUiThread; handler message 1 is sent in both failure paths.
            requesting = false;
            runOnUiThread(stopLoadMore);
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                requesting = false;
                runOnUiThread(stopLoadMore);
                handler.sendEmptyMessage(1);
                return;
            }
            AccountStampShopListModel model = null;
            try {
                // An unreadable body or invalid JSON leaves model null, which is reported below as
                // the service being unavailable.
                model = new Gson().fromJson(response.body().string(), AccountStampShopListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AccountStampShopListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    requesting = false;
                    if (finalModel == null) {
                        stopLoadMore.run();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.the_service_is_temporarily_unavailable),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When the live-status check fails, nothing else happens here: the loading row
                    // and loadingMore are left as they are.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.AccountStampShopList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        stopLoadMore.run();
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
                    for (AccountStampShopListRep rep : finalModel.getAccountStampShopListReps()) {
                        records.add(new AccountStampShopListAdapterObject(AccountStampShopListAdapterObject.Type.ShopRedeem, rep));
                    }
                    adapter.notifyDataSetChanged();
                    // loadingMore is cleared only for a non-empty page. An empty page leaves it
                    // set, so scrolling starts no further requests, and a final page of zero rows
                    // ends paging.
                    if (finalModel.getAccountStampShopListReps().size() > 0) {
                        loadingMore = false;
                    }
                    // The empty view shows only when no records have loaded at all, such as after
                    // an empty first page.
                    recyclerview.setVisibility(records.size() == 0 ? View.GONE : View.VISIBLE);
                    noDataLinearlayout.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);
                }
            });
        }
    };

    private void loadMore() {
        // The loading row is added only after at least one record is shown, and only once. The
        // request is still sent either way, and requestRecords drops it if one is already in
        // flight.
        if (records.size() > 0 && records.get(records.size() - 1) != null) {
            records.add(null);
            adapter.notifyItemInserted(records.size() - 1);
        }
        requestRecords();
    }

    @Override
    public void onNetworkRestored() {
        // Reloads only when nothing has loaded yet, so a restored connection does not append a
        // duplicate page.
        if (records.size() == 0) {
            requestRecords();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        if (requestType == RequestType.AccountStampShopList) {
            // Clears the in-flight flag first so the repeated request is not dropped by the guard;
            // it resumes from the same cursor.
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
        commonTitleTextview.setText(getString(R.string.stamp_shop_list_title));
        // Without the extra, the id stays the empty string.
        if (getIntent().getStringExtra("FUN_CustomizeStamp_ID") != null) {
            customizeStampId = getIntent().getStringExtra("FUN_CustomizeStamp_ID");
        }

        adapter = new AccountStampShopListAdapter(getActivityContext(), records);
        adapter.setItemClickListener(itemClickListener);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        recyclerview.setAdapter(adapter);
        recyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                // The flag is set before loading, so repeated scroll events trigger at most one
                // load until the page returns or fails.
                if (!loadingMore) {
                    loadingMore = true;
                    loadMore();
                }
            }
        });
        requestRecords();
    }
}
