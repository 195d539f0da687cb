/*
 * Runs a stamp-coupon search screen with two panels: a results panel holding a two-tab pager (not
 * used and expired stamps) filtered by a keyword, and a suggestion panel listing server-provided
 * popular keywords and locally stored past searches. A keyword can come from the launching intent,
 * from the keyboard search action, or from a tapped suggestion. Each of these paths stores it in
 * searchText, pushes it to whichever tab fragments already exist in stampPagers, and swaps back to
 * the results panel. stampPagers is shared by the pager adapter, which records fragment references
 * as pages are instantiated, and by the search paths, which read them. Network callbacks parse
 * JSON on the OkHttp thread and touch views only inside runOnUiThread.
 */
package com.lanbevex.main.coupon.stamp;

import listener.ItemClickListener;

import app.image.DialogUtil;
import app.image.StringUtils;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.apiModel.AccountStampCountModel;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.StampPagerObject;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.widget.CustomViewPager;

import app.api.PopularSearchApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseActivity;

/**
 * Uses BaseActivity for the handler, checkLiveStatus and the navigateTo and onNetworkRestored
 * hooks it overrides.
 */
public class CouponStampSearchResultActivity extends BaseActivity {

    @BindView(R.id.commonSearchLayout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.coupon_stamp_search_result_page_header_layout)
    LinearLayout couponStampSearchResultPageHeaderLayout;
    @BindView(R.id.coupon_stamp_search_result_page_city_name)
    ImageView couponStampSearchResultPageCityName;
    @BindView(R.id.coupon_stamp_search_result_page_search_btn)
    EditText couponStampSearchResultPageSearchBtn;
    @BindView(R.id.coupon_stamp_search_result_page_cancel_btn)
    TextView couponStampSearchResultPageCancelBtn;
    /**
     * Results container (tabs plus pager); every state change shows either this or
     * commonSearchLayoutLayout, never both.
     */
    @BindView(R.id.coupon_stamp_search_result_page_linearlayout)
    LinearLayout couponStampSearchResultPageLinearlayout;
    @BindView(R.id.commonSearchLayout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.coupon_stamp_search_result_page_slidingtablayout)
    SlidingTabLayout couponStampSearchResultPageSlidingtablayout;
    @BindView(R.id.coupon_stamp_search_result_page_viewpager)
    CustomViewPager couponStampSearchResultPageViewpager;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    /**
     * One entry per tab, with list index equal to pager position; empty until initViewPager runs,
     * which onStart uses as its "pager not built yet" test.
     */
    private List<StampPagerObject> stampPagers = new ArrayList<>();
    /**
     * Current keyword; the empty string means no keyword. New fragments receive it as the
     * "SearchText" argument in createFragment.
     */
    private String searchText = "";

    /**
     * Cache of server popular keywords; while it is non-empty, loadPopularSearchList sends no
     * request.
     */
    private List<PopularSearchListRep> popularSearchReps = new ArrayList<>();
    private List<SearchRecordModel> searchRecordModels = new ArrayList<>();
    /**
     * Flat list backing the suggestion adapter, with title rows and data rows interleaved; click
     * positions index into this list.
     */
    private List<SearchRecordObject> searchRecordObjects = new ArrayList<>();
    private SearchRecordObjectAdapter searchRecordAdapter = null;
    /**
     * Handles taps on suggestion rows; a popular keyword or a history entry runs the same search
     * as the keyboard action but does not store a new history record.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            // The keyboard is hidden before the tag check, so it closes even for rows that do
            // nothing.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(couponStampSearchResultPageSearchBtn.getWindowToken(), 0);

            // The view tag must be an Integer adapter position, or the unboxing cast throws; a tag
            // of -1 ends the click with nothing else done.
            int position = (int) view.getTag();
            if (position == -1) {
                return;
            }
            SearchRecordObject object = searchRecordObjects.get(position);
            if (object.getObject() instanceof PopularSearchListRep) {
                PopularSearchListRep model = (PopularSearchListRep) object.getObject();
                searchText = model.getKeyword();
                couponStampSearchResultPageSearchBtn.setText(searchText);

                // A fragment is null until the adapter has instantiated its page; skipped tabs get
                // the keyword later from the arguments set in createFragment.
                for (StampPagerObject pagerObject : stampPagers) {
                    if (pagerObject.getFragment() == null) {
                        continue;
                    }
                    // The two tab types take the keyword through different methods; the casts hold
                    // because createFragment pairs NotUse with CouponStampNoUseFragment and
                    // Expired with CouponStampExpiredFragment.
                    switch (pagerObject.getType()) {
                        case NotUse:
                            CouponStampNoUseFragment couponStampNoUseFragment = (CouponStampNoUseFragment) pagerObject.getFragment();
                            couponStampNoUseFragment.searchStamps(searchText);
                            break;
                        case Expired:
                            CouponStampExpiredFragment couponStampExpiredFragment = (CouponStampExpiredFragment) pagerObject.getFragment();
                            couponStampExpiredFragment.setSearchText(searchText);
                            break;
                    }
                }

                // Returns to the results panel and shows the back image and cancel button, the
                // same state the keyboard search leaves.
                couponStampSearchResultPageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                couponStampSearchResultPageCityName.setVisibility(View.VISIBLE);
                couponStampSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
            } else if (object.getObject() instanceof SearchRecordModel) {
                SearchRecordModel model = (SearchRecordModel) object.getObject();
                searchText = model.getValue();
                couponStampSearchResultPageSearchBtn.setText(searchText);

                for (StampPagerObject pagerObject : stampPagers) {
                    if (pagerObject.getFragment() == null) {
                        continue;
                    }
                    switch (pagerObject.getType()) {
                        case NotUse:
                            CouponStampNoUseFragment couponStampNoUseFragment = (CouponStampNoUseFragment) pagerObject.getFragment();
                            couponStampNoUseFragment.searchStamps(searchText);
                            break;
                        case Expired:
                            CouponStampExpiredFragment couponStampExpiredFragment = (CouponStampExpiredFragment) pagerObject.getFragment();
                            couponStampExpiredFragment.setSearchText(searchText);
                            break;
                    }
                }

                couponStampSearchResultPageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                couponStampSearchResultPageCityName.setVisibility(View.VISIBLE);
                couponStampSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    /**
     * Returns the activity itself, so the system-service lookups, DAO calls and dialogs in this
     * class all use the activity context.
     */
    @Override
    public Context getContext() {
        return CouponStampSearchResultActivity.this;
    }

    @Override
    public void onNetworkRestored() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_stamp_search_result_page);

        ButterKnife.bind(this);

        // Only a fresh launch reads the intent extra; when the activity is recreated, this code
        // leaves searchText at its initial empty string.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("SearchText") != null) {
                searchText = getIntent().getStringExtra("SearchText");
            }
        }

        // The text is set before the TextWatcher is attached, so the watcher does not fire here;
        // cancel visibility is set explicitly at the end of onCreate.
        couponStampSearchResultPageSearchBtn.setText(searchText);

        // Must run before anything calls refreshRecordList, because it creates
        // searchRecordAdapter, which refreshRecordList dereferences.
        initRecyclerView();
        couponStampSearchResultPageSearchBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancel is visible only while the field has text; INVISIBLE keeps its layout
                // space so the header does not shift.
                if (s.toString().length() > 0) {
                    couponStampSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                } else {
                    couponStampSearchResultPageCancelBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        couponStampSearchResultPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden for every editor action, not only for search.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(couponStampSearchResultPageSearchBtn.getWindowToken(), 0);
                // Only IME_ACTION_SEARCH is consumed (returns true), even when the field is empty
                // and nothing is searched; other actions return false so default handling
                // continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(couponStampSearchResultPageSearchBtn.getText().toString())) {
                        if (!TextUtils.isEmpty(couponStampSearchResultPageSearchBtn.getText().toString())) {
                            // The record is tagged with PageType.Stamp so that refreshRecordList's
                            // page query returns it; it is saved before the fragments are told to
                            // search.
                            SearchRecordModel model = new SearchRecordModel();
                            model.setValue(couponStampSearchResultPageSearchBtn.getText().toString());
                            model.setPage(PageType.Stamp.toString());
                            SearchRecordModelDAO.addSearchRecordModel(getContext(), model);
                        }
                        searchText = couponStampSearchResultPageSearchBtn.getText().toString();
                        for (StampPagerObject pagerObject : stampPagers) {
                            if (pagerObject.getFragment() == null) {
                                continue;
                            }
                            switch (pagerObject.getType()) {
                                case NotUse:
                                    CouponStampNoUseFragment couponStampNoUseFragment = (CouponStampNoUseFragment) pagerObject.getFragment();
                                    couponStampNoUseFragment.searchStamps(searchText);
                                    break;
                                case Expired:
                                    CouponStampExpiredFragment couponStampExpiredFragment = (CouponStampExpiredFragment) pagerObject.getFragment();
                                    couponStampExpiredFragment.setSearchText(searchText);
                                    break;
                            }
                        }

                        couponStampSearchResultPageLinearlayout.setVisibility(View.VISIBLE);
                        commonSearchLayoutLayout.setVisibility(View.GONE);
                        couponStampSearchResultPageCityName.setVisibility(View.VISIBLE);
                        couponStampSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                return false;
            }
        });

        // Initial state is always the results panel, even when no keyword arrived and searchText
        // is empty.
        couponStampSearchResultPageLinearlayout.setVisibility(View.VISIBLE);
        commonSearchLayoutLayout.setVisibility(View.GONE);
        couponStampSearchResultPageCityName.setVisibility(View.VISIBLE);
        couponStampSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing unless a user account row exists; otherwise it asks each instantiated tab
     * fragment to reload if it has no data, skipping tabs whose fragment is still null.
     */
    public void refreshFragments() {
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
            for (StampPagerObject pagerObject : stampPagers) {
                if (pagerObject.getFragment() == null) {
                    continue;
                }
                switch (pagerObject.getType()) {
                    case NotUse:
                        CouponStampNoUseFragment couponStampNoUseFragment = (CouponStampNoUseFragment) pagerObject.getFragment();
                        couponStampNoUseFragment.reloadIfEmpty();
                        break;
                    case Expired:
                        CouponStampExpiredFragment couponStampExpiredFragment = (CouponStampExpiredFragment) pagerObject.getFragment();
                        couponStampExpiredFragment.reloadIfEmpty();
                        break;
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // stampPagers is empty only on the first onStart of this instance, so returning to the
        // screen does not rebuild the pager; right after setAdapter, pages not yet instantiated
        // are skipped by refreshFragments.
        if (stampPagers.size() == 0) {
            initViewPager();
            refreshFragments();
        }
    }

    /**
     * Dispatches clicks on the back image, the search field and the cancel button by view id.
     */
    @OnClick({R.id.coupon_stamp_search_result_page_city_name, R.id.coupon_stamp_search_result_page_search_btn, R.id.coupon_stamp_search_result_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coupon_stamp_search_result_page_city_name:
                finish();
                break;
            // Opening suggestions fetches popular keywords only if the cache is empty, and shows
            // cached keywords plus history at once; the list is rebuilt again when a fetch
            // returns.
            case R.id.coupon_stamp_search_result_page_search_btn:
                loadPopularSearchList();
                refreshRecordList();
                couponStampSearchResultPageSearchBtn.setFocusableInTouchMode(true);
                couponStampSearchResultPageSearchBtn.requestFocus();
                couponStampSearchResultPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                couponStampSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            // Only the local keyword and field are cleared; the fragments are not called, so they
            // keep their last results until a new keyword is submitted.
            case R.id.coupon_stamp_search_result_page_cancel_btn:
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(couponStampSearchResultPageSearchBtn.getWindowToken(), 0);
                searchText = "";
                couponStampSearchResultPageSearchBtn.setText("");
                loadPopularSearchList();
                refreshRecordList();
                couponStampSearchResultPageSearchBtn.setFocusableInTouchMode(true);
                couponStampSearchResultPageSearchBtn.requestFocus();
                couponStampSearchResultPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                // INVISIBLE matches what the TextWatcher sets for an empty field.
                couponStampSearchResultPageCancelBtn.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * The order of adds fixes the tab order: position 0 is NotUse and position 1 is Expired,
     * matching the indices the adapter uses.
     */
    private void initViewPager() {
        StampPagerObject notUseData = new StampPagerObject(StampPagerObject.Type.NotUse, getString(R.string.coupon_not_used));
        stampPagers.add(notUseData);
        StampPagerObject expiredData = new StampPagerObject(StampPagerObject.Type.Expired, getString(R.string.coupon_past_coupon));
        stampPagers.add(expiredData);

        StampPagerAdapter stampPagerAdapter = new StampPagerAdapter(getSupportFragmentManager());
        couponStampSearchResultPageViewpager.setAdapter(stampPagerAdapter);
        // With only two pages, a limit of 3 keeps both pages attached once they have been created.
        couponStampSearchResultPageViewpager.setOffscreenPageLimit(3);

        couponStampSearchResultPageSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        couponStampSearchResultPageSlidingtablayout.setViewPager(couponStampSearchResultPageViewpager);
        couponStampSearchResultPageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class StampPagerAdapter extends FragmentPagerAdapter {

        StampPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        /**
         * The FragmentManager can return an existing fragment here instead of calling getItem;
         * storing the returned item keeps stampPagers pointing at the fragment actually on screen.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            stampPagers.get(position).setFragment((Fragment) item);
            return item;
        }

        /**
         * Reuses the fragment already held by the entry, creating one only when it is null, and
         * overwrites its arguments on every call with the current searchText.
         */
        private Fragment createFragment(int position) {
            StampPagerObject pagerObject = stampPagers.get(position);
            if (pagerObject.getFragment() == null) {
                switch (pagerObject.getType()) {
                    case NotUse:
                        pagerObject.setFragment(new CouponStampNoUseFragment());
                        break;
                    case Expired:
                        pagerObject.setFragment(new CouponStampExpiredFragment());
                        break;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("SearchText", searchText);
            pagerObject.getFragment().setArguments(bundle);
            return pagerObject.getFragment();
        }

        @Override
        public int getCount() {
            return stampPagers.size();
        }

        /**
         * Titles come from stampPagers, so accountStampCountCallback can rename a tab by changing
         * an entry's title and redrawing the tab layout.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return stampPagers.get(position).getTitle();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case AccountStampCount:
            case PopularSearchList:
            default:
                break;
        }
    }

    /**
     * Fetch stamp counts for the tab titles; onFailure and onResponse run on an OkHttp background
     * thread, so all view work is posted to the UI thread.
     */
    private okhttp3.Callback accountStampCountCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Failures are only passed to the base handler as message 1; nothing on this screen is
            // retried, since navigateTo ignores every request type.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                AccountStampCountModel model = null;
                try {
                    // The body is read once. An IOException or JsonParseException leaves model
                    // null, and Gson also returns null for an empty body; every null case shows
                    // the generic error dialog.
                    model = new Gson().fromJson(response.body().string(), AccountStampCountModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final AccountStampCountModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.error_message), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // When the base class's checkLiveStatus returns false, processing
                            // stops without a dialog from this callback.
                            if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.AccountStampCount)) {
                                return;
                            }
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                return;
                            } else {
                                for (StampPagerObject stampPager : stampPagers) {
                                    switch (stampPager.getType()) {
                                        case NotUse:
                                            // Counts are strings parsed with Integer.parseInt,
                                            // which throws NumberFormatException on the UI thread
                                            // for a null or non-numeric value.
                                            stampPager.setTitle(getString(R.string.coupon_not_used) + "(" + StringUtils.formatTwoDigits(Integer.parseInt(finalModel.getUnUseCount())) + ")");
                                            break;
                                        case Expired:
                                            stampPager.setTitle(getString(R.string.coupon_past_coupon) + "(" + StringUtils.formatTwoDigits(Integer.parseInt(finalModel.getExpiredCount())) + ")");
                                            break;
                                    }
                                }
                                // The tab layout reads titles through getPageTitle, so it must be
                                // told to redraw after the titles change.
                                couponStampSearchResultPageSlidingtablayout.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Loads popular keywords into the suggestion panel; threading and error handling follow the
     * same pattern as the stamp count callback.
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
            } else {
                PopularSearchListModel model = null;
                try {
                    model = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                if (getContext() == null) {
                    return;
                }
                final PopularSearchListModel result = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getContext().getString(R.string.error_message), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkLiveStatus(result.getLiveStatus(), RequestType.PopularSearchList))
                                return;
                            if (!TextUtils.isEmpty(result.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, result.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // A null list leaves the cache and panel unchanged. A non-null
                                // list replaces the cache, so an empty list clears it and the next
                                // tap on the field fetches again.
                                if (result.getPopularSearchListReps() != null) {
                                    popularSearchReps.clear();
                                    popularSearchReps.addAll(result.getPopularSearchListReps());
                                    refreshRecordList();
                                }
                            }
                        }
                    }
                });
            }
        }
    };

    /**
     * Fetches only while the cache is empty; taps made before a response arrives each send another
     * request, because the cache stays empty until then.
     */
    private void loadPopularSearchList() {
        if (popularSearchReps.size() > 0) {
            return;
        }
        PopularSearchApi.fetchPopularSearchList(getContext(), popularSearchCallback, "5");
    }

    /**
     * Rebuilds the flat suggestion list. With 2 popular keywords and 3 history records you get 7
     * rows: title, 2 keywords, title, 3 records, so popular items sit at positions 1–2 and history
     * at 4–6. A section with no items is left out along with its title.
     */
    private void refreshRecordList() {
        searchRecordObjects.clear();

        if (popularSearchReps.size() > 0) {
            SearchRecordObject popularSearchTitle = new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.popular_search_term_title));
            searchRecordObjects.add(popularSearchTitle);

            for (PopularSearchListRep popularSearchListRep : popularSearchReps) {
                SearchRecordObject searchRecordModel = new SearchRecordObject(SearchRecordObject.Type.data, popularSearchListRep);
                searchRecordObjects.add(searchRecordModel);
            }
        }

        searchRecordModels.clear();
        // History is re-read from the database on every rebuild, filtered to the Stamp page, so
        // records saved by the keyboard search appear the next time the panel opens.
        searchRecordModels.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), PageType.Stamp.toString()));
        if (searchRecordModels.size() > 0) {
            SearchRecordObject searchRecordTitle = new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.search_record_title));
            searchRecordObjects.add(searchRecordTitle);
            for (SearchRecordModel searchRecordModel : searchRecordModels) {
                SearchRecordObject searchRecord = new SearchRecordObject(SearchRecordObject.Type.data, searchRecordModel);
                searchRecordObjects.add(searchRecord);
            }
        }
        // Requires initRecyclerView to have run; otherwise searchRecordAdapter is still null.
        searchRecordAdapter.notifyDataSetChanged();
    }

    /**
     * refreshRecordList mutates searchRecordObjects in place and never reassigns it, so the list
     * handed to the adapter here is the one it rebuilds.
     */
    private void initRecyclerView() {
        this.searchRecordAdapter = new SearchRecordObjectAdapter(getContext(), searchRecordObjects);
        this.searchRecordAdapter.setItemClickListener(this.itemClickListener);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        commonSearchLayoutRecyclerview.setLayoutManager(layoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(this.searchRecordAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }
}
