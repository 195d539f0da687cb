/*
 * Lists e-coupons matching a keyword in a two-column grid and pages through them with a cursor.
 * searchAgain() clears the list and the cursor and calls loadResults(), which sends the keyword
 * and cursor unless a request is already out. resultCallback appends the page, moves the cursor to
 * the last row and switches between the grid and the no-data view. Scrolling to the end adds a
 * null row as a loading placeholder and asks for the next page, and failures take that row off
 * again. isLoading blocks further page loads until a page arrives, and isRequesting blocks
 * overlapping requests.
 */
package com.lanbevex.main.ecouponshopredeem;

import listener.ItemClickListener;

import scroll.LoadMoreScrollListener;

import app.base.BaseActivity;
import app.image.DialogUtil;
import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;
import util.DensityUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.EShopRedeemFragmentAdapter;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemListModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.eshopredeem.EShopRedeemFragmentAdapterObject;
import com.lanbevex.object.eshopredeem.EShopRedeemListRep;

import api.order.EShopRedeemListApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 電子票券搜尋結果：以關鍵字（"SearchText"）取得票券清單，捲到底時載入下一頁；
 * 可在搜尋欄重新輸入關鍵字（記入搜尋紀錄）。版面與 V2 搜尋結果相同。
 */
public class EShopredeemSearchResultActivity extends BaseActivity {
    EditText searchEdit;
    TextView cancelBtn;
    RecyclerView resultRecyclerview;
    LinearLayout noDataLinearlayout;

    private List<EShopRedeemFragmentAdapterObject> items = new ArrayList<>();
    private EShopRedeemFragmentAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * True from a load-more trigger until a non-empty page or a failure arrives. It stays true
     * after an empty page, which ends paging until searchAgain() resets it.
     */
    private boolean isLoading = false;
    /**
     * Set by loadResults() and cleared on every response or failure, so only one request is out at
     * a time.
     */
    private boolean isRequesting = false;
    //上一次的最後一筆資料
    private String lastSettingId = "";
    private String lastCreateDate = "";
    //搜尋的關鍵字
    private String searchKeyword = "";

    private ItemClickListener resultItemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            // The row position comes from the view's tag. Position -1, the null loading row and
            // rows of other types are ignored, so only coupon rows open the detail screen.
            int position = (int) view.getTag();
            if (position != -1 && items.get(position) != null && items.get(position).getType() == EShopRedeemFragmentAdapterObject.Type.EShopRedeem) {
                EShopRedeemListRep rep = (EShopRedeemListRep) items.get(position).getObject();
                Intent intent = new Intent(getActivityContext(), EShopRedeemInformationActivity.class);
                intent.putExtra("FUN_EShopRedeemSetting_ID", rep.getFUNEShopRedeemSettingID());
                intent.putExtra("Product_Sernum_ThirdParty", rep.getProductSernumThirdParty());
                startActivity(intent);
            }
        }
    };

    private okhttp3.Callback resultCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The request flag is cleared and the loading row dropped so the user can scroll to
            // try again; message 1 goes to the inherited handler.
            isRequesting = false;
            removeLoadingRow();
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                isRequesting = false;
                removeLoadingRow();
                handler.sendEmptyMessage(1);
                return;
            }
            // A body that cannot be read or parsed leaves the model null, which is shown below as
            // a failed network request.
            EShopRedeemListModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), EShopRedeemListModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final EShopRedeemListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared on the UI thread before any early return, so every outcome below
                    // allows the next request.
                    isRequesting = false;
                    if (finalModel == null) {
                        removeLoadingRow();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_network_request_failed), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When checkLiveStatus rejects the status the list is left as is;
                    // navigateTo(EShopRedeemList) calls loadResults() with the unchanged cursor,
                    // so that path resumes from the same page.
                    if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.EShopRedeemList)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        removeLoadingRow();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    //移除尾端的載入列
                    if (items.size() > 0 && items.get(items.size() - 1) == null) {
                        items.remove(items.size() - 1);
                    }
                    // New coupons go after the rows already shown, with the placeholder already
                    // removed, so earlier pages keep their positions.
                    for (EShopRedeemListRep rep : finalModel.getEShopRedeemListReps()) {
                        items.add(new EShopRedeemFragmentAdapterObject(EShopRedeemFragmentAdapterObject.Type.EShopRedeem, rep));
                    }
                    // The cursor is taken from the last row after appending. For example, if the
                    // page's final coupon has setting ID 12 and create date D, the next request
                    // sends 12 and D.
                    if (items.size() > 0) {
                        EShopRedeemListRep lastRep = (EShopRedeemListRep) items.get(items.size() - 1).getObject();
                        lastSettingId = lastRep.getFUNEShopRedeemSettingID();
                        lastCreateDate = lastRep.getCreateDate();
                    }
                    adapter.notifyDataSetChanged();
                    // 空頁表示沒有下一頁，不再往下載入
                    if (finalModel.getEShopRedeemListReps().size() > 0) {
                        isLoading = false;
                    }
                    // When the list is still empty after the response, the no-data layout replaces
                    // the grid.
                    if (items.size() == 0) {
                        resultRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    } else {
                        resultRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    };

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case EShopRedeemList:
                loadResults();
                break;
        }
    }

    @Override
    public void onNetworkRestored() {
        // Refetches only when nothing is shown, so already loaded pages survive a network restore.
        if (items.size() == 0) {
            searchAgain();
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_shopredeemv2_search_result);
        searchEdit = findViewById(R.id.eshopredeemv2_search_result_page_search_btn);
        cancelBtn = findViewById(R.id.eshopredeemv2_search_result_page_cancel_btn);
        resultRecyclerview = findViewById(R.id.eshopredeemv2_search_result_page_recyclerview);
        noDataLinearlayout = findViewById(R.id.no_data_linearlayout);
        findViewById(R.id.common_search_layout_layout).setVisibility(View.GONE);

        // A fresh start takes the keyword from the intent; a recreation takes the saved keyword,
        // so the same search runs again.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("SearchText") != null) {
                searchKeyword = getIntent().getStringExtra("SearchText");
            }
        } else {
            searchKeyword = savedInstanceState.getString("SearchText", "");
        }
        searchEdit.setText(searchKeyword);

        // Each cell image is half the screen width minus twice the 6 dp spacing. For example, a
        // 1080 px screen where the spacing comes to 18 px gives 540 - 36 = 504 px.
        int spacing = DensityUtil.dpToPx(getActivityContext(), 6);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        adapter = new EShopRedeemFragmentAdapter(getActivityContext(), items);
        adapter.setItemClickListener(resultItemClickListener);
        adapter.setAdWidth(displayMetrics.widthPixels);
        adapter.setBodyImageSize((displayMetrics.widthPixels / 2) - (spacing * 2));
        adapter.setRecyclerView(resultRecyclerview);
        layoutManager = new GridLayoutManager(getActivityContext(), 2);
        resultRecyclerview.setLayoutManager(layoutManager);
        resultRecyclerview.setItemAnimator(new DefaultItemAnimator());
        resultRecyclerview.setAdapter(adapter);
        resultRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // No trigger while a page is loading or while the list is empty, so scrolling
                // never re-requests the first page. The null row is the placeholder that the
                // callback or removeLoadingRow() takes off again.
                if (!isLoading && items.size() > 0) {
                    isLoading = true;
                    items.add(null);
                    adapter.notifyItemInserted(items.size() - 1);
                    loadResults();
                }
            }
        });

        findViewById(R.id.eshopredeemv2_search_result_page_city_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field leaves the current results and keyword unchanged; a new
                // search needs the search action.
                searchEdit.setText("");
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for any editor action, but only the search action is
                // consumed.
                InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty field is ignored but the action is still consumed. Otherwise the
                    // text is stored as a search record for the EShopEC page before it becomes the
                    // new keyword.
                    if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                        //記入搜尋紀錄後重新搜尋
                        SearchRecordModel model = new SearchRecordModel();
                        model.setValue(searchEdit.getText().toString());
                        model.setPage(PageType.EShopEC.toString());
                        SearchRecordModelDAO.addSearchRecordModel(getActivityContext(), model);
                        searchKeyword = searchEdit.getText().toString();
                        searchAgain();
                    }
                    return true;
                }
                return false;
            }
        });

        // The first load also goes through searchAgain(), so it gets the same reset as every later
        // search.
        searchAgain();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("SearchText", searchKeyword);
        super.onSaveInstanceState(outState);
    }

    /**
     * 清空結果，從第一頁重新搜尋
     */
    private void searchAgain() {
        // Resetting isRequesting first lets the new keyword go out even while an earlier request
        // is still pending. Clearing items with an immediate notify keeps the grid from showing
        // stale rows, and the empty cursor makes this a first-page request.
        isLoading = false;
        isRequesting = false;
        items.clear();
        adapter.notifyDataSetChanged();
        lastSettingId = "";
        lastCreateDate = "";
        loadResults();
    }

    /**
     * 請求失敗時移除尾端的載入列，允許再次往下載入
     */
    private void removeLoadingRow() {
        // Posted to the UI thread because resultCallback, which may run off the UI thread, calls
        // it. The list changes only when the last item is the null placeholder; otherwise only
        // isLoading is reset.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
                if (items.size() > 0 && items.get(items.size() - 1) == null) {
                    int last = items.size() - 1;
                    items.remove(last);
                    adapter.notifyItemRemoved(last);
                }
            }
        });
    }

    private void loadResults() {
        // A call while a request is out is dropped, not queued.
        if (isRequesting) return;
        isRequesting = true;
        EShopRedeemListApi.getEShopRedeemList(getActivityContext(), resultCallback, lastSettingId, lastCreateDate, searchKeyword);
    }
}
