/*
 * Lists e-shop redeem items in a two-column grid that pages forward from the last item's setting
 * ID and creation date, with an optional full-width ad row placed before the first page, a search
 * overlay, and a popup menu opened from the scan button. A pull-to-refresh, started automatically
 * after setup, empties the list and calls loadNextPage. loadNextPage asks for advertising first
 * and, once adFinished is set, for list pages. Each list answer appends rows, moves the cursor and
 * may start another page while the list is still short. The requesting flag holds off overlapping
 * list requests, pageGeneration drops answers that belong to a page asked for before a refresh,
 * and loadingMore together with a trailing null row marks a next page in flight. The search
 * overlay shows popular keywords from the server and search records stored locally for the EShop
 * page, and every search opens a separate result screen with its text.
 */
package com.lanbevex.main.ecouponshopredeem;

import listener.ItemClickListener;

import app.image.DialogUtil;
import app.image.ToastUtil;
import app.image.NetworkUtil2;

import app.widget.RecyclerUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.EShopRedeemFragmentAdapter;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.apiModel.AdvertisingModel;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemListModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.manage.MemberLevelCardList;
import com.lanbevex.main.manage.NewsActivity;
import com.lanbevex.main.manage.PersonQRCodeV2Activity;
import com.lanbevex.main.manage.StoryPushRecordActivity;
import com.lanbevex.main.reserve.ReserveManageAcrivity;
import com.lanbevex.main.scan.ScanActivity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.eshopredeem.EShopRedeemFragmentAdapterObject;
import com.lanbevex.object.eshopredeem.EShopRedeemListRep;
import com.lanbevex.widget.HomePopupWindowText;

import account.LocationManager;

import api.order.EShopRedeemListApi;

import app.api.AdvertisingApi;
import app.api.PopularSearchApi;

import app.base.BaseActivity;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import util.DensityUtil;

import scroll.LoadMoreScrollListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Relies on BaseActivity for the handler, checkLiveStatus and the navigateTo override. Network
 * callbacks here may run off the UI thread, so they pass view and list work to runOnUiThread.
 */
public class ECouponShopRedeemListActivity extends BaseActivity {

    @BindView(R.id.ecoupon_shop_redeem_fragment_search_btn)
    EditText ecouponShopRedeemFragmentSearchBtn;
    @BindView(R.id.ecoupon_shop_redeem_fragment_scan_btn)
    ImageView ecouponShopRedeemFragmentScanBtn;
    @BindView(R.id.ecoupon_shop_redeem_fragment_recyclerview)
    RecyclerView ecouponShopRedeemFragmentRecyclerview;
    @BindView(R.id.ecoupon_shop_redeem_fragment_ptr_frame)
    PtrClassicFrameLayout ecouponShopRedeemFragmentPtrFrame;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.ecoupon_shop_redeem_fragment_record_btn)
    ImageView ecouponShopRedeemFragmentRecordBtn;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.ecoupon_shop_redeem_fragment_cancel_btn)
    TextView ecouponShopRedeemFragmentCancelBtn;
    @BindView(R.id.ecoupon_shop_redeem_fragment_linearlayout)
    LinearLayout ecouponShopRedeemFragmentLinearlayout;
    @BindView(R.id.ecoupon_shop_redeem_fragment_main_linearlayout)
    LinearLayout ecouponShopRedeemFragmentMainLinearlayout;

    /**
     * Backing list shared with the grid adapter. It holds product rows, at most one AD row added
     * by the advertising callback, and a trailing null while a next page loads. The span lookup
     * and the item click listener both index into it by adapter position.
     */
    private List<EShopRedeemFragmentAdapterObject> items = new ArrayList<>();
    private EShopRedeemFragmentAdapter adapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Paging cursor copied from the last product row of the newest page and sent with each list
     * request. Both values are empty for the first page after a refresh.
     */
    private String lastSettingId = "";
    private String lastCreateDate = "";

    /**
     * True from a loadMore call until a non-empty page arrives, a failure runs stopLoadingMore, or
     * a refresh resets it. While it is true, loadNextPage and both scroll triggers start nothing.
     */
    private boolean loadingMore;
    /**
     * Stops overlapping list requests. It is cleared on failure, on a non-success response, on the
     * UI thread once a response is handled, and by navigateTo before it retries.
     */
    private boolean requesting = false;
    /**
     * False until the advertising answer has been handled, failures included. loadNextPage
     * requests advertising while this is false and list pages once it is true, and list answers
     * are appended only while it is true.
     */
    private boolean adFinished;

    /**
     * Latest popular keywords from the server. Each answer with a non-null list replaces it whole.
     */
    private List<PopularSearchListRep> popularSearchList = new ArrayList<>();
    /**
     * Search records read from the local database for the EShop page. Each call to
     * updateSearchRecords reloads it.
     */
    private List<SearchRecordModel> searchRecords = new ArrayList<>();
    /**
     * Flat rows of the search overlay, rebuilt by updateSearchRecords. The search click listener
     * reads it by the position stored in the tapped view's tag.
     */
    private List<SearchRecordObject> searchRecordObjects = new ArrayList<>();
    private SearchRecordObjectAdapter searchAdapter = null;

    /**
     * The scroll listener starts the next page once the last visible position is within this many
     * rows of the end. With 40 rows, that happens from position 20 onward.
     */
    private int loadMoreThreshold = 20;

    /**
     * Created on the first scan-button tap and reused for every later tap.
     */
    private PopupWindow popupWindow;
    /**
     * Entries of the popup. They stay null until createPopupWindow runs, which is why
     * refreshBadges checks them before use.
     */
    private HomePopupWindowText scanPopup;
    private HomePopupWindowText personQRCodePopup;
    private HomePopupWindowText newsPopup;
    private HomePopupWindowText storyPushRecordPopup;
    private HomePopupWindowText memberLevelCardPopup;
    private HomePopupWindowText reservePopup;
    /**
     * Routes a tap on a popup entry to its screen. Scan, personal QR code and member card need a
     * stored user account. Without one, a toast is shown and the method returns before dismiss, so
     * the popup stays open. The news and reserve screens receive isRunFinish set to true.
     */
    private View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = null;

            switch (view.getId()) {
                case R.id.home_popup_scan:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        // 沒有使用者登入
                        ToastUtil.showToast(getActivityContext(), getString(R.string.warning_message_006_login_please));
                        return;
                    } else {
                        intent = new Intent(getActivityContext(), ScanActivity.class);
                    }
                    break;
                case R.id.home_popup_person_qrcode:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        // 沒有使用者登入
                        ToastUtil.showToast(getActivityContext(), getString(R.string.warning_message_006_login_please));
                        return;
                    } else {
                        intent = new Intent(getActivityContext(), PersonQRCodeV2Activity.class);
                    }
                    break;
                case R.id.home_popup_news:
                    intent = new Intent(getActivityContext(), NewsActivity.class);
                    intent.putExtra("isRunFinish", true);
                    break;
                case R.id.home_popup_story_push_record:
                    intent = new Intent(getActivityContext(), StoryPushRecordActivity.class);
                    break;
                case R.id.home_popup_member_level_card:
                    if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                        // 沒有使用者登入
                        ToastUtil.showToast(getActivityContext(), getString(R.string.warning_message_006_login_please));
                        return;
                    } else {
                        intent = new Intent(getActivityContext(), MemberLevelCardList.class);
                    }
                    break;
                case R.id.home_popup_reserve:
                    intent = new Intent(getActivityContext(), ReserveManageAcrivity.class);
                    intent.putExtra("isRunFinish", true);
                    break;
            }

            if (intent != null) {
                startActivity(intent);
            }

            // Reached for each entry that opens a screen and for any unmatched view ID, which
            // leaves intent null and only closes the popup.
            popupWindow.dismiss();
        }
    };

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            // The adapter puts the row position in the view tag. A value of -1 means no position
            // and is ignored.
            int position = (int) view.getTag();

            if (position != -1) {
                // Only product rows open the detail screen. Their object is an EShopRedeemListRep,
                // which supplies the setting ID and the third-party serial passed to it.
                if (items.get(position).getType() == EShopRedeemFragmentAdapterObject.Type.EShopRedeem) {
                    Intent intent = new Intent(getActivityContext(), EShopRedeemInformationActivity.class);
                    intent.putExtra("FUN_EShopRedeemSetting_ID", ((EShopRedeemListRep) items.get(position).getObject()).getFUNEShopRedeemSettingID());
                    intent.putExtra("Product_Sernum_ThirdParty", ((EShopRedeemListRep) items.get(position).getObject()).getProductSernumThirdParty());
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Opens the search result screen for a tapped overlay row. A popular entry sends its keyword
     * and a stored record sends its value, while rows holding any other object do nothing. Unlike
     * the keyboard search, a tap here neither saves a new record nor clears the search field.
     */
    private ItemClickListener searchItemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();

            if (position != -1) {
                SearchRecordObject searchRecordObject = searchRecordObjects.get(position);

                if (searchRecordObject.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep popularSearchListRep = (PopularSearchListRep) searchRecordObject.getObject();
                    String searchText = popularSearchListRep.getKeyword();

                    Intent intent = new Intent(getActivityContext(), EShopredeemSearchResultActivity.class);
                    intent.putExtra("SearchText", searchText);
                    startActivity(intent);

                    // Switches from the overlay back to the list and its header buttons. The same
                    // five visibility changes are repeated wherever the overlay closes.
                    ecouponShopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ecouponShopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                    ecouponShopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                    ecouponShopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                } else if (searchRecordObject.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel searchRecordModel = (SearchRecordModel) searchRecordObject.getObject();
                    String searchText = searchRecordModel.getValue();

                    Intent intent = new Intent(getActivityContext(), EShopredeemSearchResultActivity.class);
                    intent.putExtra("SearchText", searchText);
                    startActivity(intent);

                    ecouponShopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    ecouponShopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                    ecouponShopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                    ecouponShopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                }
            }
        }
    };

    private int spanCount = 2;
    private int itemWidth = 0;
    private int itemSpacing = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_coupon_shop_redeem_list);
        ButterKnife.bind(this);
        // Closes the soft keyboard for the search field's window as the screen opens.
        InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ecouponShopRedeemFragmentSearchBtn.getWindowToken(),0);

        // setupRecyclerView creates the adapter that loadNextPage, the refresh handler and the
        // list callbacks use. setupRefreshLayout also schedules the automatic refresh that loads
        // the first page. setupSearchRecyclerView creates searchAdapter, which updateSearchRecords
        // needs.
        setupRecyclerView();
        setupRefreshLayout();
        setupSearchRecyclerView();

        //搜尋
        ecouponShopRedeemFragmentSearchBtn.setHint(getString(R.string.fragment_product_search_hint));
        // Handles the keyboard's search action. When the field has text, it stores that text as a
        // search record for the EShop page, opens the result screen, closes the overlay and clears
        // the field. The search action is consumed even when the field is empty, and any other
        // action returns false so the system handles it.
        ecouponShopRedeemFragmentSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(!TextUtils.isEmpty(ecouponShopRedeemFragmentSearchBtn.getText().toString())){
                        if(!TextUtils.isEmpty(ecouponShopRedeemFragmentSearchBtn.getText().toString())) {
                            SearchRecordModel searchRecordModel = new SearchRecordModel();
                            searchRecordModel.setValue(ecouponShopRedeemFragmentSearchBtn.getText().toString());
                            searchRecordModel.setPage(PageType.EShop.toString());
                            SearchRecordModelDAO.addSearchRecordModel(getActivityContext(), searchRecordModel);

                            String searchText = ecouponShopRedeemFragmentSearchBtn.getText().toString();
                            Intent intent = new Intent(getActivityContext(), EShopredeemSearchResultActivity.class);
                            intent.putExtra("SearchText", searchText);
                            startActivity(intent);

                            ecouponShopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                            commonSearchLayoutLayout.setVisibility(View.GONE);
                            ecouponShopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                            ecouponShopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                            ecouponShopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                            ecouponShopRedeemFragmentSearchBtn.setText("");
                        }
                    }

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onNetworkRestored() {
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case ShopRedeemList:
            case EShopRedeemList:
                requesting = false;
                requestEShopRedeemList();
                break;
            case GetAdvertising:
                requestAdvertising();
                break;
            case PopularSearchList:
                requestPopularSearch();
                break;
        }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    /**
     * Only the IDs bound here reach this method. The common-search case below is never called
     * through this binding.
     */
    @OnClick({R.id.ecoupon_shop_redeem_fragment_record_btn, R.id.ecoupon_shop_redeem_fragment_search_btn, R.id.ecoupon_shop_redeem_fragment_scan_btn, R.id.ecoupon_shop_redeem_fragment_main_linearlayout, R.id.ecoupon_shop_redeem_fragment_cancel_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ecoupon_shop_redeem_fragment_record_btn:
                // Redeem records need a stored user account. Without one, only a toast is shown.
                if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
                    // 沒有使用者登入
                    ToastUtil.showToast(getActivityContext(), getString(R.string.message_suggest_to_login));
                } else {
                    Intent intent = new Intent(getActivityContext(), EShopRedeemRecordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ecoupon_shop_redeem_fragment_scan_btn:
                // Creates the popup on first use, or dismisses the current one, and then shows it
                // below the button.
                togglePopupWindow();
                int screenWidth = getActivityContext().getResources().getDisplayMetrics().widthPixels;
                // Shifts the popup left of the button. On a 1080-pixel-wide screen with a
                // 96-pixel-wide button, the x offset is -(540 - 96) = -444.
                popupWindow.showAsDropDown(view, -(screenWidth / 2 - view.getMeasuredWidth()), 0);
                // Slightly dims the activity window while the popup shows. The popup's dismiss
                // listener sets the alpha back to 1.
                setWindowAlpha((float) 0.95);
                break;
            case R.id.ecoupon_shop_redeem_fragment_search_btn:
                // Asks the server for fresh popular keywords and, in the meantime, fills the
                // overlay from the current keywords and stored records. The callback rebuilds the
                // overlay again when the answer arrives.
                requestPopularSearch();
                updateSearchRecords();

                ecouponShopRedeemFragmentSearchBtn.setFocusableInTouchMode(true);
                ecouponShopRedeemFragmentSearchBtn.requestFocus();

                ecouponShopRedeemFragmentLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                ecouponShopRedeemFragmentScanBtn.setVisibility(View.GONE);
                // The record button becomes INVISIBLE rather than GONE, so it keeps its space
                // while the scan button and the list collapse.
                ecouponShopRedeemFragmentRecordBtn.setVisibility(View.INVISIBLE);
                ecouponShopRedeemFragmentCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.ecoupon_shop_redeem_fragment_cancel_btn:
            case R.id.common_search_layout_linearlayout:
                // Closes the keyboard, drops any typed text and returns to the list.
                InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ecouponShopRedeemFragmentSearchBtn.getWindowToken(),0);
                ecouponShopRedeemFragmentSearchBtn.setText("");
                ecouponShopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                ecouponShopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
                ecouponShopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
                ecouponShopRedeemFragmentCancelBtn.setVisibility(View.GONE);
                break;
            case R.id.ecoupon_shop_redeem_fragment_main_linearlayout:
                // A tap on the main layout closes the overlay only when it is open.
                hideSearchLayout();
                break;
        }
    }

    /**
     * Starts one list request with the current cursor. A call made while a request is in flight
     * returns at once. The generation read here is compared when the callback fires, so the answer
     * or failure of a page asked for before a pull-to-refresh is ignored.
     */
    private void requestEShopRedeemList() {
        if (requesting) return;
        requesting = true;
        final int generation = pageGeneration;
        // The cursor pair is passed as the request's trailing arguments. Both values are empty for
        // the first page after a refresh.
        EShopRedeemListApi.getEShopRedeemList(getActivityContext(), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == pageGeneration) {
                    eShopListCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (generation == pageGeneration) {
                    eShopListCallback.onResponse(call, response);
                } else {
                    // A dropped answer is closed here because its body is never read.
                    response.close();
                }
            }
        }, lastSettingId, lastCreateDate, "");
    }

    /**
     * Bumped by every pull-to-refresh, so the answer to a page asked for before it is dropped
     * instead of being added to the emptied list.
     */
    private volatile int pageGeneration = 0;

    /**
     * Applies one list page. Errors reset requesting and the footer state. A parsed page is
     * checked first for live status, then for an error message, and only then appended.
     */
    private okhttp3.Callback eShopListCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Cleared first so that a later scroll or refresh can ask again.
            requesting = false;
            stopLoadingMore();
            // A failure while the network is reachable only clears the flags and the footer and
            // shows nothing. A failure while offline posts message 1 to the base handler.
            if (!NetworkUtil2.isNetworkAvailable(getActivityContext())) {
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Read again here so the UI-thread step can tell whether a refresh started while the
            // body was being read and parsed.
            final int generation = pageGeneration;
            // A non-success status clears both flags and the footer, and always posts message 1,
            // whether or not the network is up.
            if (!response.isSuccessful()) {
                requesting = false;
                stopLoadingMore();
                handler.sendEmptyMessage(1);
                return;
            }

            if(getActivityContext() == null){
                return;
            }

            EShopRedeemListModel parsedModel;

            try {
                Gson gson = new Gson();
                // A read or JSON parse error, or a null body result, leads to the service-error
                // dialog below.
                parsedModel = gson.fromJson(response.body().string(), EShopRedeemListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }

            final EShopRedeemListModel listModel = parsedModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A pull-to-refresh since this answer was read has emptied the list for a new
                    // first page, so the answer is dropped.
                    if (generation != pageGeneration) {
                        return;
                    }
                    // Cleared only for an answer that is still current. For a dropped answer,
                    // onRefreshBegin has already cleared it.
                    requesting = false;

                    if (listModel == null) {
                        // check
                        stopLoadingMore();
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.app_name_text_014_service_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // check live status
                        if (checkLiveStatus(listModel.getLiveStatus(), RequestType.EShopRedeemList)) {
                            // check error message
                            if (!TextUtils.isEmpty(listModel.getErrorMsg())) {
                                stopLoadingMore();
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, listModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // A page is appended only after the advertising step has ended.
                                // Otherwise it is discarded without clearing loadingMore.
                                if (adFinished) {
                                    // Removes the null footer added by loadMore before appending.
                                    // After the removal, items.size() equals the old footer index.
                                    // For example, 21 rows with the footer at 20 become 20 rows,
                                    // and row 20 is reported removed.
                                    if(items.size() - 1 >= 0) {
                                        if (items.get(items.size() - 1) == null) {
                                            items.remove(items.size() - 1);
                                            adapter.notifyItemRemoved(items.size());
                                        }
                                    }

                                    // New rows start where the footer was, so the insert notice
                                    // covers only this page.
                                    int positionStart = items.size();

                                    // update items
                                    for (EShopRedeemListRep rep : listModel.getEShopRedeemListReps()) {
                                        items.add(new EShopRedeemFragmentAdapterObject(EShopRedeemFragmentAdapterObject.Type.EShopRedeem, rep));
                                    }

                                    // The cursor moves only when the last row is a product. An
                                    // empty page leaves the last row unchanged, so the next
                                    // request repeats the same cursor.
                                    if(items.size() > 0) {
                                        if (items.get(items.size() - 1).getType() == EShopRedeemFragmentAdapterObject.Type.EShopRedeem) {
                                            EShopRedeemListRep lastRep = (EShopRedeemListRep) items.get(items.size() - 1).getObject();
                                            lastSettingId = lastRep.getFUNEShopRedeemSettingID();
                                            lastCreateDate = lastRep.getCreateDate();
                                        }
                                    }

                                    adapter.notifyItemRangeInserted(positionStart, items.size() - positionStart);

                                    // An empty page leaves loadingMore as it was. Traced from a
                                    // refresh: loadingMore starts false, a short first page
                                    // triggers loadMore below, and loadMore sets it true. If that
                                    // next page is empty, it stays true, so neither this step nor
                                    // scrolling starts another page until a refresh.
                                    if(listModel.getEShopRedeemListReps().size() > 0){
                                        loadingMore = false;
                                    }

                                    // completed refresh
                                    ecouponShopRedeemFragmentPtrFrame.refreshComplete();

                                    //如果目前的資料量小於目前螢幕滿版的資料量，自動再讀取
                                    if(items.size() < 30 && !loadingMore) {
                                        loadMore();
                                        loadingMore = true;
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Updates the popup badge dots each time the screen comes back, so they show the counts at
        // that moment.
        refreshBadges();
    }

    private void requestAdvertising() {
        // Cleared so that loadNextPage keeps choosing advertising until this request's callback
        // sets it again.
        adFinished = false;

        AdvertisingApi.fetchAdvertising(getActivityContext(), advertisingCallback, "8");
    }

    private void requestPopularSearch() {
        PopularSearchApi.fetchPopularSearchList(getActivityContext(), popularSearchCallback, "4");
    }

    /**
     * Every outcome except a false live-status check sets adFinished and calls loadNextPage on the
     * UI thread, so the list loads with or without an ad.
     */
    private okhttp3.Callback advertisingCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A failure posts message 1 only when offline, while a non-success status below always
            // posts it.
            if (!NetworkUtil2.isNetworkAvailable(getActivityContext())) {
                handler.sendEmptyMessage(1);
            }

            adFinished = true;

            if(getActivityContext() == null){
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadNextPage();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);

                adFinished = true;

                if(getActivityContext() == null){
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadNextPage();
                    }
                });

                return;
            }

            AdvertisingModel parsedModel;

            try {
                Gson gson = new Gson();
                parsedModel = gson.fromJson(response.body().string(), AdvertisingModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }

            final AdvertisingModel adModel = parsedModel;

            if(getActivityContext() == null){
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final AdvertisingModel model;
                    model = adModel;
                    if (model == null) {
                        // done
                        adFinished = true;
                        loadNextPage();
                    } else {
                        // A false live-status check returns without setting adFinished or calling
                        // loadNextPage, so no list page is requested from here.
                        if (!checkLiveStatus(model.getLiveStatus(), RequestType.GetAdvertising)) {
                            return;
                        }

                        // check error message
                        if (!TextUtils.isEmpty(adModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, adModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            // done
                            adFinished = true;
                            loadNextPage();
                        } else {
                            if (adModel.getAdvertisingReps() == null) {
                                // done
                                adFinished = true;
                                loadNextPage();
                            } else {
                                // check ad already existed
                                boolean exist = false;

                                // Null footer rows are skipped while looking for an existing AD
                                // row, so a repeated answer does not add a second one.
                                if (items != null && items.size() > 0) {
                                    for (EShopRedeemFragmentAdapterObject object : items) {
                                        if (object != null) {
                                            if (object.getType() == EShopRedeemFragmentAdapterObject.Type.AD) {
                                                exist = true;
                                                break;
                                            }
                                        }
                                    }
                                }

                                // The AD row holds the whole advertising list as one full-width
                                // grid row. It is added without a notify of its own; the
                                // notifyDataSetChanged in loadNextPage shows it, as long as
                                // loadingMore is false at that point.
                                if (adModel.getAdvertisingReps().size() > 0 && !exist) {
                                    // add ad
                                    items.add(new EShopRedeemFragmentAdapterObject(EShopRedeemFragmentAdapterObject.Type.AD, adModel.getAdvertisingReps()));
                                }

                                // done
                                adFinished = true;
                                loadNextPage();
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Refreshes the popular keyword section of the search overlay. Unlike the list callback, a
     * failure here posts message 1 even when the network is available.
     */
    private okhttp3.Callback popularSearchCallback = new okhttp3.Callback() {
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

            PopularSearchListModel parsedModel;

            try {
                Gson gson = new Gson();
                parsedModel = gson.fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
                parsedModel = null;
            }

            final PopularSearchListModel popularSearchListModel = parsedModel;

            if(getActivityContext() == null){
                return;
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PopularSearchListModel listModel = popularSearchListModel;
                    if (listModel == null) {
                        // check
                        DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.app_name_text_014_service_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // check live status
                        if (checkLiveStatus(listModel.getLiveStatus(), RequestType.PopularSearchList)) {
                            // check error message
                            if (!TextUtils.isEmpty(listModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, listModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // A null keyword list leaves the previous popular entries in
                                // place. Otherwise, the list is replaced and the overlay rows are
                                // rebuilt.
                                if (listModel.getPopularSearchListReps() != null) {
                                    popularSearchList.clear();
                                    popularSearchList.addAll(listModel.getPopularSearchListReps());

                                    updateSearchRecords();
                                }
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Advances the loading sequence by one step: the advertising request while adFinished is
     * false, and a list page once it is true. The advertising callback calls it again, so after a
     * refresh the order is the ad and then the first page. It starts nothing while loadingMore is
     * true or before the adapter exists. Its notifyDataSetChanged redraws every row, including a
     * footer or AD row just added.
     */
    private void loadNextPage() {
        if (!loadingMore && adapter != null) {
            adapter.notifyDataSetChanged();
            loadingMore = false;
            // Ends any running pull-to-refresh header before the next request goes out.
            ecouponShopRedeemFragmentPtrFrame.refreshComplete();

            if (adFinished) {
                requestEShopRedeemList();
            }else{
                requestAdvertising();
            }
        }
    }

    /**
     * Creates the popup on the first call and dismisses the current one on later calls. Either
     * way, the caller shows it right after.
     */
    private void togglePopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            createPopupWindow();
        }
    }

    private void setupRecyclerView() {
        itemSpacing = DensityUtil.dpToPx(getActivityContext(), 6);

        // AdA : 螢幕寬 - 提供給廣告使用 (因廣告不被分類)
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 單顆item 寬
        itemWidth = displayMetrics.widthPixels / spanCount - (itemSpacing * 2);

        // 設定adapter
        adapter = new EShopRedeemFragmentAdapter(getActivityContext(), items);
        adapter.setItemClickListener(itemClickListener);
        adapter.setAdWidth(displayMetrics.widthPixels);
        adapter.setBodyImageSize(itemWidth);
        adapter.setPtrFrameLayout(ecouponShopRedeemFragmentPtrFrame);
        adapter.setRecyclerView(ecouponShopRedeemFragmentRecyclerview);

        // 設定layoutManager
        gridLayoutManager = new GridLayoutManager(getActivityContext(), spanCount);

        // 設定recyclerview
        ecouponShopRedeemFragmentRecyclerview.setLayoutManager(gridLayoutManager);
        ecouponShopRedeemFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        ecouponShopRedeemFragmentRecyclerview.setAdapter(adapter);
        ecouponShopRedeemFragmentRecyclerview.setItemViewCacheSize(0);

        // bind scroll for loading more
        ecouponShopRedeemFragmentRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(items.size() >= 10) {
                    int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                    // With 35 rows, the next page starts once position 15 is visible. With 12
                    // rows, 12 - 20 is negative, so any scroll triggers it.
                    if (((items.size() - loadMoreThreshold) <= lastVisibleItemPosition) && !loadingMore) {
                        loadMore();

                        // Set only after loadMore returns, because loadNextPage inside it does
                        // nothing while this is true.
                        loadingMore = true;
                    }
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();

                if (!loadingMore) {
                    loadMore();

                    loadingMore = true;
                }
            }
        });

        // 設定GridLayoutManager
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // The null footer and the AD row fill both columns, while product rows take one. The
            // value 2 matches spanCount.
            @Override
            public int getSpanSize(int position) {
                if (items.get(position) == null) {
                    return 2;
                } else {
                    if (items.get(position).getType() == EShopRedeemFragmentAdapterObject.Type.AD) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the overlay rows as a title followed by the popular keywords, then a title followed
     * by the stored EShop search records. Each section appears only when it is non-empty, so 3
     * keywords and 2 records give 7 rows. Records are read from the database again on every call,
     * and searchAdapter must already exist, which setupSearchRecyclerView in onCreate ensures.
     */
    private void updateSearchRecords() {
        searchRecordObjects.clear();

        //popular search
        if (popularSearchList.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getActivityContext().getString(R.string.title_popular_search)));
            for (PopularSearchListRep ps : popularSearchList) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, ps));
            }
        }

        //search record
        searchRecords.clear();
        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getActivityContext(), PageType.EShop.toString()));
        if (searchRecords.size() > 0) {
            searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.title, getActivityContext().getString(R.string.title_search_record)));
            for (SearchRecordModel sr : searchRecords) {
                searchRecordObjects.add(new SearchRecordObject(SearchRecordObject.Type.data, sr));
            }
        }

        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the six-entry popup. togglePopupWindow calls it only while popupWindow is null, and
     * all entries share popupClickListener.
     */
    private void createPopupWindow() {
        //設定Popupwindow畫面
        View view = LayoutInflater.from(getActivityContext()).inflate(R.layout.widget_scan_popupwindow_type6x1, null);
        scanPopup = view.findViewById(R.id.home_popup_scan);
        personQRCodePopup = view.findViewById(R.id.home_popup_person_qrcode);
        newsPopup = view.findViewById(R.id.home_popup_news);
        storyPushRecordPopup = view.findViewById(R.id.home_popup_story_push_record);
        memberLevelCardPopup = view.findViewById(R.id.home_popup_member_level_card);
        reservePopup = view.findViewById(R.id.home_popup_reserve);

        scanPopup.getTextView().setText(getString(R.string.home_page_scan_text_001_scan_qrcode));
        scanPopup.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.side_menu_ic_33_scan, 0 , 0 , 0);
        personQRCodePopup.getTextView().setText(getString(R.string.title_person_qrcode));
        personQRCodePopup.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.side_menu_ic_02_person_code, 0 , 0 , 0);
        newsPopup.getTextView().setText(getString(R.string.title_news));
        newsPopup.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.side_menu_ic_35_notice, 0 , 0 , 0);
        storyPushRecordPopup.getTextView().setText(getString(R.string.navigation_text_080_push_record));
        storyPushRecordPopup.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.side_menu_ic_53_notificationrecord, 0 , 0 , 0);
        memberLevelCardPopup.getTextView().setText(getString(R.string.navigation_text_002_member));
        memberLevelCardPopup.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.side_menu_ic_09_membercard_03, 0 , 0 , 0);
        reservePopup.getTextView().setText(getString(R.string.title_reserve));
        reservePopup.getTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.side_menu_ic_21_reserve, 0 , 0 , 0);

        scanPopup.setOnClickListener(popupClickListener);
        personQRCodePopup.setOnClickListener(popupClickListener);
        newsPopup.setOnClickListener(popupClickListener);
        storyPushRecordPopup.setOnClickListener(popupClickListener);
        memberLevelCardPopup.setOnClickListener(popupClickListener);
        reservePopup.setOnClickListener(popupClickListener);

        // 設定popupwindow寬高
        int screenWidth = getActivityContext().getResources().getDisplayMetrics().widthPixels;
        // The width is half the screen less two margins. The height is 0.38 of the screen scaled
        // by 6/5, so a 1920-pixel screen gives 1920 × 0.38 / 5 × 6 = 875.52, truncated to 875.
        int width = screenWidth / 2 - getResources().getDimensionPixelOffset(R.dimen.margin_x2) * 2;
        int screenHeight = getActivityContext().getResources().getDisplayMetrics().heightPixels;
        int height = (int) (screenHeight * 0.38 / 5 * 6);
        popupWindow = new PopupWindow(view, width, height);

        //sets the popup Window background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Together with the background drawable set above, focus lets a tap outside the popup or
        // the back key dismiss it, which runs the dismiss listener and restores the window alpha.
        popupWindow.setFocusable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });

        // Sets the badge dots as soon as the entries exist, without waiting for the next onResume.
        refreshBadges();
    }

    /**
     * Changes the opacity of this activity's whole window, where 1 is fully opaque.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Closes the keyboard and, only when the list is hidden behind the search overlay, switches
     * back to it. Returns true when it switched and false when the overlay was not open. The null
     * checks skip the work for a view that is not bound.
     */
    public boolean hideSearchLayout() {
        if(ecouponShopRedeemFragmentSearchBtn != null) {
            InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ecouponShopRedeemFragmentSearchBtn.getWindowToken(), 0);
        }

        if(ecouponShopRedeemFragmentLinearlayout != null && ecouponShopRedeemFragmentLinearlayout.getVisibility() == View.GONE) {
            ecouponShopRedeemFragmentLinearlayout.setVisibility(View.VISIBLE);
            commonSearchLayoutLayout.setVisibility(View.GONE);
            ecouponShopRedeemFragmentScanBtn.setVisibility(View.VISIBLE);
            ecouponShopRedeemFragmentRecordBtn.setVisibility(View.VISIBLE);
            ecouponShopRedeemFragmentCancelBtn.setVisibility(View.GONE);
            return true;
        }

        return false;
    }

    /**
     * Shows the dot on the news entry when the LocationManager singleton reports unread news, and
     * on the reserve entry when its reserve count is above zero. INVISIBLE keeps the dot's space,
     * and entries still null before the popup is built are skipped.
     */
    public void refreshBadges() {
        if (newsPopup != null) {
            if (LocationManager.getInstance().getUnreadNewsCount() > 0) {
                newsPopup.getDoc().setVisibility(View.VISIBLE);
            } else {
                newsPopup.getDoc().setVisibility(View.INVISIBLE);
            }
        }

        if (reservePopup != null) {
            if (LocationManager.getInstance().getReserveCount() > 0) {
                reservePopup.getDoc().setVisibility(View.VISIBLE);
            } else {
                reservePopup.getDoc().setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setupRefreshLayout() {
        ecouponShopRedeemFragmentPtrFrame.setLastUpdateTimeRelateObject(this);
        ecouponShopRedeemFragmentPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only while the grid is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(ecouponShopRedeemFragmentRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Bumping the generation drops any list answer still on its way. Every flag is
                // then reset, so loadNextPage starts with advertising and requestEShopRedeemList
                // is not blocked.
                pageGeneration++;
                loadingMore = false;
                adFinished = false;
                requesting = false;

                // Emptying items also removes the AD row, so the advertising callback adds it
                // again. The cursor reset below makes the next page the first one.
                items.clear();

                adapter.notifyDataSetChanged();

                lastSettingId = "";
                lastCreateDate = "";

                loadNextPage();
            }
        });

        //設定下拉彈跳回來效果
        ecouponShopRedeemFragmentPtrFrame.setResistance(1.7f);
        ecouponShopRedeemFragmentPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        ecouponShopRedeemFragmentPtrFrame.setDurationToClose(200);
        ecouponShopRedeemFragmentPtrFrame.setDurationToCloseHeader(500);
        // With this set to false, the refresh starts when the pull is released rather than during
        // the pull.
        ecouponShopRedeemFragmentPtrFrame.setPullToRefresh(false);
        // Keeps the header shown while the refresh runs, until refreshComplete is called in
        // loadNextPage or the list callback.
        ecouponShopRedeemFragmentPtrFrame.setKeepHeaderWhenRefresh(true);
        // The first page loads through this automatic refresh, posted to run 100 ms after setup.
        ecouponShopRedeemFragmentPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                ecouponShopRedeemFragmentPtrFrame.autoRefresh();
            }
        }, 100);
    }

    private void setupSearchRecyclerView() {
        // Binds searchRecordObjects to the overlay list. updateSearchRecords later changes that
        // list in place and notifies this adapter.
        searchAdapter = new SearchRecordObjectAdapter(getActivityContext(), searchRecordObjects);
        searchAdapter.setItemClickListener(searchItemClickListener);

        //動態效果
        LinearLayoutManager smoothScrollLayoutManager = new LinearLayoutManager(getActivityContext());

        commonSearchLayoutRecyclerview.setLayoutManager(smoothScrollLayoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    /**
     * Adds a null footer row and then runs loadNextPage. An empty list gets no footer, and a list
     * already ending in null does not get a second one. The footer is removed when the next page
     * arrives or by stopLoadingMore.
     */
    public void loadMore(){
        if(items.size() - 1 >= 0) {
            if (items.get(items.size() - 1) != null) {
                items.add(null);
                adapter.notifyItemInserted(items.size() - 1);
            }
        }

        loadNextPage();
    }

    /**
     * After a failed page, clears loadingMore and removes the loading footer on the UI thread, so
     * scrolling can load the page again.
     */
    private void stopLoadingMore(){
        // Posted to the UI thread because both network callbacks and UI-thread code call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingMore = false;
                if(items.size() - 1 >= 0 && items.get(items.size() - 1) == null) {
                    items.remove(items.size() - 1);
                    adapter.notifyItemRemoved(items.size());
                }
            }
        });
    }
}
