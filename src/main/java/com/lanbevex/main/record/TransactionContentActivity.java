/*
 * Shows one account transaction: its id comes from the launching intent or from saved state,
 * TransactionContentApi fetches the details, and the response fills a profile header and a
 * two-column staggered list of record rows. When fine location permission was granted at creation,
 * a NearBy marker follows the records, and location-based stories are fetched page by page and
 * appended after it. Both OkHttp callbacks parse off the main thread and pass results to
 * runOnUiThread, where live status and server error messages are checked before any view is
 * touched. The enter button and the back key share one exit rule: a push-opened page returns to
 * MainPageActivity, and any other page just finishes.
 */
package com.lanbevex.main.record;

import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.ImageLoader;
import app.image.StringUtils;
import app.model.DialogType;
import app.model.RequestType;
import util.DensityUtil;

import account.LocationManager;

import app.api.StoryListByLbsRequest;
import app.api.TransactionContentApi;
import app.base.SilentLocationUpdatesActivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.TransactionContentAdapter;
import com.lanbevex.apiModel.StoryListByLBSModel;
import com.lanbevex.apiModel.TransactionContentModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.StoryListByLBSRep;
import com.lanbevex.object.TransactionContentAdapterObject;
import com.lanbevex.object.TransactionContentRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.widget.ComMyTextTitleOnBottomBtn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TransactionContentActivity extends SilentLocationUpdatesActivity {

    //用戶個人資訊
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.com_person_info_layout_person_image)
    CircularImageView comPersonInfoLayoutPersonImage;
    @BindView(R.id.com_person_info_layout_level)
    TextView comPersonInfoLayoutLevel;
    @BindView(R.id.com_person_info_layout_name)
    TextView comPersonInfoLayoutName;
    @BindView(R.id.com_person_info_layout_data)
    TextView comPersonInfoLayoutData;
    @BindView(R.id.com_person_info_layout_point)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutPoint;
    @BindView(R.id.com_person_info_layout_coupon)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutCoupon;
    @BindView(R.id.com_person_info_layout_stamp)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutStamp;
    //交易Toolbar
    @BindView(R.id.transaction_content_page_toolbar)
    Toolbar transactionContentPageToolbar;
    @BindView(R.id.transaction_content_page_collapsing_toolbar)
    CollapsingToolbarLayout transactionContentPageCollapsingToolbar;
    //交易列表
    @BindView(R.id.transaction_content_page_recyclerview)
    RecyclerView transactionContentPageRecyclerview;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    //確定按鈕
    @BindView(R.id.transaction_content_page_enter_btn)
    Button transactionContentPageEnterBtn;

    /**
     * Created lazily by setupRecyclerView on the first successful transaction load and null until
     * then, which is why onNewIntent checks it before notifying.
     */
    private TransactionContentAdapter adapter;
    private String transactionId = "";   //交易編號
    private boolean isPush = false;   //判斷是否由推播進入
    /**
     * Written on the OkHttp thread by transactionCallback and read on the main thread by its
     * runnable and by updateUi; null means there is no parsed response.
     */
    private TransactionContentModel transactionContent = null;
    /**
     * Backing list passed to the adapter, so rows change by mutating this list and calling
     * notifyDataSetChanged. Order is records, then the NearBy marker, then stories.
     */
    private List<TransactionContentAdapterObject> adapterObjects = new ArrayList();
    private Location location = null; //目前位置

    /**
     * Set only in onCreate; updateUi uses it to decide whether to show the NearBy row and fetch
     * stories.
     */
    private boolean hasLocationPermission = false;
    /**
     * Paging cursor sent with each story request and taken from the last story received; both are
     * empty strings on the first request.
     */
    private String lastStoryId = "";
    private String lastStoryDate = "";
    /**
     * Holds every story page received and is never cleared, so updateUi can re-add cached stories
     * after adapterObjects is reset by a transaction reload.
     */
    private List<StoryListByLBSRep> storyList = new ArrayList();
    /**
     * Blocks overlapping story requests; loadStories sets it and every outcome of
     * storyListCallback clears it.
     */
    private boolean isLoadingStories = false;


    /**
     * For a push-opened page, brings MainPageActivity forward with SINGLE_TOP and CLEAR_TOP, which
     * reuses an existing instance and removes the activities above it, then finishes; otherwise it
     * only finishes. onKeyDown applies the same rule to the back key.
     */
    @OnClick(R.id.transaction_content_page_enter_btn)
    public void onClick() {
        if (isPush) {
            Intent intent = new Intent(getContext(), MainPageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    //帳號交易 callback
    private okhttp3.Callback transactionCallback = new okhttp3.Callback() {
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

            // Reset before parsing so a body that fails to read or parse leaves null, which the UI
            // runnable reports as an error response.
            transactionContent = null;

            try {
                // string() reads the whole body; a read IOException or malformed JSON leaves
                // transactionContent null.
                transactionContent = new Gson().fromJson(response.body().string(), TransactionContentModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // Views may only be touched on the main thread, so every check and update runs inside
            // this runnable.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (transactionContent == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                DialogType.Alert,
                                getString(R.string.error_response),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // checkLiveStatus is passed TransactionContent, so navigateTo reloads this request.
                    if (!checkLiveStatus(transactionContent.getLiveStatus(), RequestType.TransactionContent))
                        return;

                    // A non-empty server error message is shown as-is, and the list is left
                    // untouched.
                    if (!TextUtils.isEmpty(transactionContent.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                DialogType.Alert,
                                transactionContent.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Cleared here rather than in updateUi so a reload replaces the rows instead
                    // of appending a second copy; updateUi then rebuilds them in order.
                    adapterObjects.clear();

                    updateUi();

                }
            });
        }
    };

    /**
     * Needs transactionId to be set; onCreate skips this call when the id is empty.
     */
    private void loadTransactionContent() {

        TransactionContentApi.fetchTransactionContent(getContext(), transactionCallback, transactionId);

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Retry entry point keyed by request type. The live-status checks pass the type of the request
     * they were handling, so each one re-runs its own load.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case TransactionContent:
                loadTransactionContent();
                break;
            case GetStoryListByLBS:
                loadStories();
                break;
        }
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transaction_content);
        ButterKnife.bind(this);
        commonTitleTextview.setText("");

        if (savedInstanceState == null) {  //第一次進入此方法或是頁面被關閉後再重新進入此頁面
            if (getIntent().getStringExtra("TRA_Transaction_ID") != null) {
                transactionId = getIntent().getStringExtra("TRA_Transaction_ID");
            }
        } else {
            // Restored from the key that onSaveInstanceState writes; it defaults to empty, which
            // skips the load below.
            transactionId = savedInstanceState.getString("TRA_Transaction_ID", "");
        }

        // Placeholder avatar that stays in place unless updateUi finds a non-empty photo URL.
        comPersonInfoLayoutPersonImage.setImageResource(R.drawable.com_ic_person_circle_gray_w5_48dp);

        //推播跳轉判斷
        isPush = getIntent().getBooleanExtra("isPush", false);


        if (!TextUtils.isEmpty(transactionId)) {
            loadTransactionContent();
        }
        // Permission is read only here, so a permission granted later has no effect until the
        // activity is created again.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) {

            hasLocationPermission = false;

        } else {

            hasLocationPermission = true;

        }

    }

    @Override
    public void onLocationChanged(Location location) {
        // Null updates are ignored, so the last known position is kept.
        if (location != null) {
            this.location = location;
        }
    }

    /**
     * The back key follows the same exit rule as onClick; other keys trigger nothing here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (isPush) {
                Intent intent = new Intent(getContext(), MainPageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //有正確取得TransactionID
        if (intent.getStringExtra("TRA_Transaction_ID") != null) {
            transactionId = intent.getStringExtra("TRA_Transaction_ID");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            loadTransactionContent();
        }

        // isPush is taken from the newest intent even when that intent carries no id, and it
        // defaults to false.
        isPush = intent.getBooleanExtra("isPush", false);
    }

    /**
     * Nothing is requested while a load is running. If LocationManager has no last location,
     * nothing is requested and the flag stays clear, so a later call can try again.
     */
    private void loadStories() {

        //如果不在加載狀態
        if (!isLoadingStories) {
            // Coordinates come from LocationManager's last location and are sent as strings,
            // longitude first and then latitude.
            if (LocationManager.getInstance().getLastLocation() != null) {
                isLoadingStories = true;
                StoryListByLbsRequest.fetchStoryListByLbs(getContext(), storyListCallback, lastStoryId, lastStoryDate, "" + LocationManager.getInstance().getLastLocation().getLongitude(), "" + LocationManager.getInstance().getLastLocation().getLatitude());
            }
        }
    }


    private okhttp3.Callback storyListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The flag is cleared directly on the OkHttp thread here; the parse path clears it
            // inside the runnable instead.
            isLoadingStories = false;
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {

            if (!response.isSuccessful()) {
                isLoadingStories = false;
                handler.sendEmptyMessage(1);
                return;
            }

            StoryListByLBSModel storyListModel = null;

            try {
                storyListModel = new Gson().fromJson(response.body().string(), StoryListByLBSModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Effectively final copy, so the anonymous runnable can capture the parse result.
            StoryListByLBSModel finalStoryListModel = storyListModel;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Cleared before the checks, so any early return still lets the next
                    // loadStories call go through.
                    isLoadingStories = false;

                    if (finalStoryListModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                DialogType.Alert,
                                getString(R.string.error_response),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    if (!checkLiveStatus(finalStoryListModel.getLiveStatus(), RequestType.GetStoryListByLBS))
                        return;

                    if (!TextUtils.isEmpty(finalStoryListModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(
                                DialogType.Alert,
                                finalStoryListModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Each story goes both into the cache and into the visible rows, after the
                    // rows already present.
                    for (StoryListByLBSRep storyListByLBSRep : finalStoryListModel.getStoryListByLBSReps()) {
                        storyList.add(storyListByLBSRep);
                        adapterObjects.add(new TransactionContentAdapterObject(TransactionContentAdapterObject.Type.Story, storyListByLBSRep));
                    }

                    // The cursor moves to the last cached story. For example, after two pages of
                    // 10, it holds story 20's id and date for the next request.
                    if (storyList.size() > 0) {
                        lastStoryId = storyList.get(storyList.size() - 1).getFUNStoryID();
                        lastStoryDate = storyList.get(storyList.size() - 1).getCreateDate();
                    }

                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Rebuilds the header and rows from transactionContent; the caller must clear adapterObjects
     * first.
     */
    private void updateUi() {

        if (transactionContent == null)
            return;

        // A response can arrive after the activity is destroyed, and in that case no views are
        // updated and no images are loaded.
        if (isDestroyed())
            return;

        // nullToEmpty lets the emptiness test also cover a null URL.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(transactionContent.getPhotoURL()))) {
            ImageLoader.loadImageCropped(getContext(), transactionContent.getPhotoURL(), comPersonInfoLayoutPersonImage, R.drawable.com_ic_person_circle_gray_w5_48dp);
        }

        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.point));
        comPersonInfoLayoutPoint.getTitle().setTextColor(ColorResolver.getColorById(getContext(), R.color.com_text_gray_w5_september));
        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(transactionContent.getPointRemainingQuantity()));

        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.coupon));
        comPersonInfoLayoutCoupon.getTitle().setTextColor(ColorResolver.getColorById(getContext(), R.color.com_text_gray_w5_september));
        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(transactionContent.getCouponRemainingQuantity()));

        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.stamp));
        comPersonInfoLayoutStamp.getTitle().setTextColor(ColorResolver.getColorById(getContext(), R.color.com_text_gray_w5_september));
        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(transactionContent.getStampRemainingQuantity()));

        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(transactionContent.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(transactionContent.getUserName()));

        //國家、生日
        String userData = "";

        // The country is followed by the 。 separator only when it is present. For example, country
        // A and birthday B give "A。B", and no country gives just "B".
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(transactionContent.getCountryName())))
            userData += StringUtils.nullToEmpty(transactionContent.getCountryName()) + "。";

        userData += StringUtils.nullToEmpty(transactionContent.getBirthday());

        comPersonInfoLayoutData.setText(userData);


        for (TransactionContentRep transactionContentRep : transactionContent.getTransactionContentReps()) {
            adapterObjects.add(new TransactionContentAdapterObject(TransactionContentAdapterObject.Type.Record, transactionContentRep));
        }

        // The first load builds the RecyclerView around adapterObjects; later loads only notify.
        if (adapter == null) {
            setupRecyclerView();
        } else {
            adapter.notifyDataSetChanged();
        }

        //有定位認證，則顯示周邊小學堂
        if (hasLocationPermission) {

            // The NearBy marker sits between records and stories, and its data is an empty string.
            adapterObjects.add(new TransactionContentAdapterObject(TransactionContentAdapterObject.Type.NearBy, ""));

        }

        // Without permission, or when stories are already cached, the cached stories are re-added
        // at once. With permission and nothing cached, loadStories fetches the first page, and
        // storyListCallback appends it later.
        if (!hasLocationPermission || storyList.size() != 0) {
            for (StoryListByLBSRep storyListByLBSRep : storyList) {
                adapterObjects.add(new TransactionContentAdapterObject(TransactionContentAdapterObject.Type.Story, storyListByLBSRep));
            }

            adapter.notifyDataSetChanged();
        } else {
            loadStories();
        }
    }

    /**
     * Column count used for the image width; the layout manager below is built with the same
     * value, 2.
     */
    private int spanCount = 2;
    private int itemWidth = 0;
    private int spacing = 0;

    private void setupRecyclerView() {
        spacing = DensityUtil.dpToPx(getContext(), 5);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Each item's image width is half the screen minus spacing on both sides. For example,
        // 1080 px wide with 15 px spacing gives 1080 / 2 - 30 = 510.
        itemWidth = displayMetrics.widthPixels / spanCount - spacing * 2;

        adapter = new TransactionContentAdapter(getContext(), adapterObjects);
        adapter.setImageSize(itemWidth);

        transactionContentPageRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        transactionContentPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        transactionContentPageRecyclerview.setAdapter(adapter);
        // With no off-screen view cache, every view that scrolls back into sight is rebound by the
        // adapter.
        transactionContentPageRecyclerview.setItemViewCacheSize(0);
        // Nested scrolling is off, so the list does not dispatch nested scroll events to its
        // parents.
        transactionContentPageRecyclerview.setNestedScrollingEnabled(false);
        transactionContentPageRecyclerview.setHasFixedSize(false);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so a recreated activity can reload the same transaction; onCreate reads this key.
        outState.putString("TRA_Transaction_ID", transactionId);
        super.onSaveInstanceState(outState);
    }
}
