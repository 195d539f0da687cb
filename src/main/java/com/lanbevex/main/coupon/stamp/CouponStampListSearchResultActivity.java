/*
 * Shows the user's stamps that match a search text, fetched page by page from a server, and opens
 * either a stamp's detail screen or the list of stores for a stamp. loadStampList sends the search
 * text together with the ID and creation date of the last loaded stamp. searchCallback then
 * appends the parsed page to stampList, which the adapter displays directly. A flag tap on a row
 * records that stamp and calls loadStampInfo, whose storeCallback opens the store list. Both
 * callbacks parse the response off the UI thread and show results only inside runOnUiThread.
 */
package com.lanbevex.main.coupon.stamp;

import app.api.AccountStampListRequest;
import app.api.StampStoreMapRequest;
import app.base.BaseActivity;
import app.image.DialogUtil;
import listener.FlagClickListener;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.AccountStampListAdapter;
import com.lanbevex.apiModel.AccountStampListModel;
import com.lanbevex.apiModel.StampStoreModel;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.object.AccountStampListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CouponStampListSearchResultActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.noDataLinearlayout)
    LinearLayout noDataLinearlayout;
    private boolean isRefreshing;
    /**
     * The adapter holds this same list, so appending here and then calling a notify method updates
     * the rows without passing in a new list.
     */
    private List<AccountStampListRep> stampList = new ArrayList<>();
    private String searchText = "";
    /**
     * Paging cursor. Both values stay empty until the first page arrives. After that they hold the
     * last loaded stamp's map ID and creation date, so the next request continues after that
     * stamp.
     */
    private String lastStampMapId = "";
    private String lastCreateDate = "";
    /**
     * Blocks a second list request while one is in flight. Every path that ends a request, whether
     * failure, non-success or parsed response, resets it.
     */
    private boolean isLoading = false;
    private int selectedPosition = -1;
    private AccountStampListRep selectedStamp = null;
    private AccountStampListAdapter adapter;

    @Override
    public void onNetworkRestored() {
        // Only an empty list triggers a load, so a restored connection requests nothing once
        // stamps are already shown.
        if (stampList.size() == 0) {
            loadStampList();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case AccountStampList:
                // The in-flight guard is cleared first, because loadStampList returns at once
                // while the flag is still set.
                isLoading = false;
                loadStampList();
                break;
            default:
                break;
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back, so a recreated screen repeats the
        // same search.
        outState.putString("SearchText", searchText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_couponstamplist);
        ButterKnife.bind(this);
        // The search text is read from the intent on first creation, and from the saved state
        // when the activity is recreated.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("SearchText") != null) {
                searchText = getIntent().getStringExtra("SearchText");
            }
        } else {
            searchText = savedInstanceState.getString("SearchText", "");
        }
        commonTitleTextview.setText(getString(R.string.couponstamplistpage_5));

        adapter = new AccountStampListAdapter(getActivityContext(), stampList);
        adapter.setItemClickListener(itemClickListener);
        // Row taps open the stamp detail screen, and flag taps fetch that stamp's stores.
        adapter.setOnFlagClickListener(positionSelectListener);
        RecyclerView recyclerView = findViewById(R.id.couponStampListPageRecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recyclerView.setAdapter(adapter);
    }

    private void loadStampList() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The fixed "1" is sent unchanged on every request. The cursor values come from the last
        // page received, and searchText comes from the intent or the saved state.
        AccountStampListRequest.fetchAccountStampList(getActivityContext(), searchCallback, "1", lastStampMapId, lastCreateDate, searchText);

    }

    private void loadStampInfo() {
        // The progress indicator shown here is dismissed by storeCallback once a successful
        // response has been read.
        showProgress();
        // selectedStamp must already be set before this call, and only positionSelectListener sets
        // it.
        StampStoreMapRequest.fetchStampStoreMap(getActivityContext(), storeCallback, selectedStamp.getFUNCustomizeStampID());

    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View childView) {

        }

        @Override
        public void onItemClick(View childView) {
            // The row position comes from the view's tag, which must hold an Integer. A value of
            // -1 opens nothing.
            int position = (Integer) childView.getTag();
            if (position != -1) {
                Intent intent = new Intent(getActivityContext(), CouponStampInformationActivity.class);
                intent.putExtra("AccountStampListRep", stampList.get(position));
                startActivity(intent);
            }
        }
    };

    private FlagClickListener positionSelectListener = new FlagClickListener() {
        @Override
        public void onFlagClick(int position) {
            // Position -1 is recorded but starts no request. Any other position selects that stamp
            // and fetches its stores.
            selectedPosition = position;
            if(selectedPosition != -1){
                selectedStamp = stampList.get(selectedPosition);
                loadStampInfo();
            }
        }
    };

    private Callback searchCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            isLoading = false;
            // Failure handling is passed to the base class handler as message 1. The list and the
            // cursor are left untouched, so a retry asks for the same page.
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                isLoading = false;
                handler.sendEmptyMessage(1);
                return;
            }

            AccountStampListModel result = null;
            try {
                // Reading the body or parsing the JSON can fail, and either failure leaves result
                // null, which the UI step reports with a generic alert.
                result = new Gson().fromJson(response.body().string(), AccountStampListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final AccountStampListModel resultModel = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reset on the UI thread before any early return, so the guard never stays set
                    // once a response has arrived.
                    isLoading = false;
                    if (resultModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.commonwebapiresultdialog_4), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // The request type passed here is the same case that navigateTo reloads on.
                    // When the check fails, nothing is added to the list.
                    if (checkLiveStatus(resultModel.getLiveStatus(), RequestType.AccountStampList)) {
                        if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, resultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // A null last element is treated as a placeholder row and removed before
                        // the new page is appended. For example, with five entries and null at
                        // index 4, the null is removed, the size becomes 4, and
                        // notifyItemRemoved(4) names the old index.
                        if (stampList.size() - 1 >= 0) {
                            if (stampList.get(stampList.size() - 1) == null) {
                                stampList.remove(stampList.size() - 1);
                                adapter.notifyItemRemoved(stampList.size());
                            }
                        }
                        for (AccountStampListRep stampListRep : resultModel.getAccountStampListReps()) {
                            stampList.add(stampListRep);
                        }
                        // The cursor moves to the new last stamp. If the page came back empty
                        // while the list already had rows, the cursor stays on the same stamp as
                        // before.
                        if (stampList.size() > 0) {
                            lastStampMapId = stampList.get(stampList.size() - 1).getFUNUserStampMapID();
                            lastCreateDate = stampList.get(stampList.size() - 1).getCreateDate();
                        }
                        adapter.notifyDataSetChanged();
                        if (resultModel.getAccountStampListReps().size() > 0) {
                            isRefreshing = false;
                        }
                    }
                }
            });
        }
    };

    private Callback storeCallback = new Callback() {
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

            StampStoreModel result = null;
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response.body().string(), StampStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            dismissProgress();
            // Returns before posting to the UI thread when the activity is finishing, so no dialog
            // or new screen opens over a closing activity.
            if (isFinishing()) {
                return;
            }
            final StampStoreModel resultModel = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (resultModel == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.commonwebapiresultdialog_4), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    if (checkLiveStatus(resultModel.getLiveStatus(), RequestType.GetStampStoreMap)) {
                        if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, resultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }
                        // An empty store list ends quietly without opening a screen. Otherwise the
                        // stores are copied into an ArrayList, because the parcelable list extra
                        // requires that type.
                        if (resultModel.getStampStoreReps().size() > 0) {
                            Intent intent = new Intent(getActivityContext(), CommonStoreListActivity.class);
                            ArrayList storeList = new ArrayList<>();
                            storeList.addAll(resultModel.getStampStoreReps());
                            intent.putParcelableArrayListExtra("StampStoreReps", storeList);
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    };
}
