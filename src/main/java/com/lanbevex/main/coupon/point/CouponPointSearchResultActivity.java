/*
 * Shows coupon-point search results in two tabbed fragments (not-used and expired), and switches
 * to a list of popular searches and saved history when the search box is tapped. The keyword lives
 * in searchKeyword. It comes from the launching intent's "SearchText" extra and is put into each
 * fragment's arguments when the pager adapter creates that fragment. Fragments that already exist
 * get it pushed to them when a query is submitted from the keyboard or a suggestion is tapped.
 * Popular searches arrive through an OkHttp callback on a background thread and are posted to the
 * UI thread before the rows are rebuilt. The pager is built in onStart, after onCreate has bound
 * the views and set up the list.
 */
package com.lanbevex.main.coupon.point;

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
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.object.PointPagerObject;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.widget.CustomViewPager;

import app.api.PopularSearchApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import listener.ItemClickListener;
import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * One screen holds two modes: the result pager (couponPointSearchResultPageLinearlayout) and the
 * suggestion list (commonSearchLayoutLayout). Each handler that changes mode sets both
 * visibilities together, along with the back icon and the cancel button, so a new handler should
 * set all four.
 */
public class CouponPointSearchResultActivity extends BaseActivity {

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;//没网时显示的页面
    @BindView(R.id.coupon_point_search_result_page_slidingtablayout)
    SlidingTabLayout couponPointSearchResultPageSlidingtablayout;
    @BindView(R.id.coupon_point_search_result_page_viewpager)
    CustomViewPager couponPointSearchResultPageViewpager;//viewPager
    @BindView(R.id.coupon_point_search_result_page_linearlayout)
    LinearLayout couponPointSearchResultPageLinearlayout;

    @BindView(R.id.coupon_point_search_result_page_cityName)
    ImageView couponPointSearchResultPageCityName;
    @BindView(R.id.coupon_point_search_result_page_search_btn)
    EditText couponPointSearchResultPageSearchBtn;
    @BindView(R.id.coupon_point_search_result_page_cancel_btn)
    TextView couponPointSearchResultPageCancelBtn;
    @BindView(R.id.coupon_point_search_result_page_header_layout)
    LinearLayout couponPointSearchResultPageHeaderLayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;

    /**
     * One entry per tab, in tab order. The adapter reads titles by index and records each
     * instantiated fragment back into its entry, so a null fragment means that tab's fragment has
     * not been created yet.
     */
    private List<PointPagerObject> pagerObjects = new ArrayList<>();

    /**
     * Current query. It starts empty, is set from the intent, a submitted query or a tapped
     * suggestion, and is cleared by the cancel button.
     */
    private String searchKeyword = "";

    private List<PopularSearchListRep> popularSearchReps = new ArrayList<>();//热门搜索
    private List<SearchRecordModel> searchRecords = new ArrayList<>();//历史
    /**
     * Flattened rows for the suggestion RecyclerView: an optional popular-search title followed by
     * its entries, then an optional history title followed by its records. The list is handed to
     * the adapter once and is then only changed in place, never reassigned.
     */
    private List<SearchRecordObject> searchItems = new ArrayList<>();
    /**
     * Stays null until initRecyclerView runs in onCreate, and refreshSearchItems dereferences it,
     * so no refresh may happen before that.
     */
    private SearchRecordObjectAdapter searchAdapter = null;
    /**
     * Handles taps on suggestion rows. Each row's view tag carries its index into searchItems, and
     * a tag of -1 is ignored.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            //收起键盘
            InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(couponPointSearchResultPageSearchBtn.getWindowToken(), 0);

            // The tag is unboxed to int, so every clickable row must carry an Integer tag; a null
            // tag would throw here.
            int position = (int) view.getTag();
            if (position != -1) {
                SearchRecordObject searchRecordObject = searchItems.get(position);
                // Popular entries give their text through getKeyword() and history records through
                // getValue(). A title row holds a String, matches neither branch and does nothing.
                // A tapped suggestion is not added to history; only a keyboard submit adds one.
                if (searchRecordObject.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep popularSearchListRep = (PopularSearchListRep) searchRecordObject.getObject();
                    searchKeyword = popularSearchListRep.getKeyword();
                    couponPointSearchResultPageSearchBtn.setText(searchKeyword);

                    // Only tabs whose fragment already exists are updated. Tabs created later read
                    // searchKeyword from the arguments set in createFragment.
                    for (PointPagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() == null)
                            continue;
                        switch (pagerObject.getType()) {
                            case NotUse:
                                ((CouponPointNoUseFragment) pagerObject.getFragment()).applySearchText(searchKeyword);
                                break;
                            case Expired:
                                ((CouponPointExpiredFragment) pagerObject.getFragment()).updateSearch(searchKeyword);
                                break;
                            default:
                                break;
                        }
                    }
                    // Back to result mode: show the pager, hide the suggestions, show the back
                    // icon and the cancel button.
                    couponPointSearchResultPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    couponPointSearchResultPageCityName.setVisibility(View.VISIBLE);
                    couponPointSearchResultPageCancelBtn.setVisibility(View.VISIBLE);

                } else if (searchRecordObject.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel searchRecord = (SearchRecordModel) searchRecordObject.getObject();
                    searchKeyword = searchRecord.getValue();
                    couponPointSearchResultPageSearchBtn.setText(searchKeyword);
                    for (PointPagerObject pagerObject : pagerObjects) {
                        if (pagerObject.getFragment() == null)
                            continue;
                        switch (pagerObject.getType()) {
                            case NotUse:
                                ((CouponPointNoUseFragment) pagerObject.getFragment()).applySearchText(searchKeyword);
                                break;
                            case Expired:
                                ((CouponPointExpiredFragment) pagerObject.getFragment()).updateSearch(searchKeyword);
                                break;
                            default:
                                break;
                        }
                    }
                    couponPointSearchResultPageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    couponPointSearchResultPageCityName.setVisibility(View.VISIBLE);
                    couponPointSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                }

            }
        }
    };
    /**
     * Runs on OkHttp's background thread, so it only reads and parses the response here and
     * touches views and lists inside runOnUiThread. A network failure or a non-2xx status sends
     * message 1 to the inherited handler.
     */
    private Callback popularSearchCallback = new Callback() {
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
            PopularSearchListModel result = null;
            try {
                // If reading or parsing the body fails, result stays null and the UI thread shows
                // the server error dialog.
                result = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            // This is a bail-out point before posting to the UI thread, but getActivityContext()
            // returns this activity, so it is never null.
            if (getActivityContext() == null)
                return;
            // Copied into an effectively final local so the Runnable can capture it.
            PopularSearchListModel finalResult = result;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                        getActivityContext().getString(R.string.server_error),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    //檢查服務器是否正常運作中
                    if (!checkLiveStatus(finalResult.getLiveStatus(), RequestType.PopularSearchList))
                        return;
                    //解析服务值有碰到错误
                    if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getActivityContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                        finalResult.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // A null list leaves the earlier popular searches and rows as they were. A
                    // non-null list, even an empty one, replaces them and rebuilds the rows.
                    if (finalResult.getPopularSearchListReps() != null) {
                        popularSearchReps.clear();
                        popularSearchReps.addAll(finalResult.getPopularSearchListReps());
                        refreshSearchItems();
                    }
                }
            });
        }
    };

    @Override
    public Context getActivityContext() {
        return CouponPointSearchResultActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_point_search_result_page);
        ButterKnife.bind(this);

        // Only a fresh launch reads the "SearchText" extra. When savedInstanceState is non-null,
        // searchKeyword keeps its empty initial value, and the box is set to that below.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("SearchText") != null) {
                searchKeyword = getIntent().getStringExtra("SearchText");
            }
        }

        couponPointSearchResultPageSearchBtn.setText(searchKeyword);
        // Must run before anything calls refreshSearchItems, which needs searchAdapter.
        initRecyclerView();
        //监听搜索框的修改事件
        couponPointSearchResultPageSearchBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancel is shown whenever the box has text. When the box is empty it becomes
                // INVISIBLE, which keeps its space in the layout.
                if (s.toString().length() > 0) {
                    couponPointSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                } else {
                    couponPointSearchResultPageCancelBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //点击enter进行搜索
        couponPointSearchResultPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //收起键盘
                InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden for every editor action, not only for search.
                imm.hideSoftInputFromWindow(couponPointSearchResultPageSearchBtn.getWindowToken(), 0);

                // Only the search action is consumed; returning false for other actions lets the
                // default handling run. An empty box consumes the action without searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(couponPointSearchResultPageSearchBtn.getText().toString())) {
                            /*
                             *搜索 点击虚拟按键
                             */
                        if (TextUtils.isEmpty(couponPointSearchResultPageSearchBtn.getText().toString()))
                            return true;
                        //添加到搜索记录
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(couponPointSearchResultPageSearchBtn.getText().toString());
                        searchRecordModel.setPage(PageType.Point.toString());
                        // Each non-empty submitted query is stored as a history record tagged with
                        // PageType.Point. refreshSearchItems queries history by that same tag, so
                        // the two must match.
                        SearchRecordModelDAO.addSearchRecordModel(getActivityContext(), searchRecordModel);
                        searchKeyword = couponPointSearchResultPageSearchBtn.getText().toString();

                        for (PointPagerObject pagerObject : pagerObjects) {
                            if (pagerObject.getFragment() == null)
                                continue;
                            switch (pagerObject.getType()) {
                                case NotUse:
                                    ((CouponPointNoUseFragment) pagerObject.getFragment()).applySearchText(searchKeyword);
                                    break;
                                case Expired:
                                    ((CouponPointExpiredFragment) pagerObject.getFragment()).updateSearch(searchKeyword);
                                    break;
                                default:
                                    break;
                            }
                        }

                        couponPointSearchResultPageLinearlayout.setVisibility(View.VISIBLE);
                        commonSearchLayoutLayout.setVisibility(View.GONE);
                        couponPointSearchResultPageCityName.setVisibility(View.VISIBLE);
                        couponPointSearchResultPageCancelBtn.setVisibility(View.VISIBLE);

                    }
                    return true;
                }
                return false;
            }
        });


        // The screen always opens in result mode, whether or not a keyword arrived.
        couponPointSearchResultPageLinearlayout.setVisibility(View.VISIBLE);
        commonSearchLayoutLayout.setVisibility(View.GONE);
        couponPointSearchResultPageCityName.setVisibility(View.VISIBLE);
        couponPointSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only initViewPager fills pagerObjects, so this check builds the tabs and adapter once,
        // not on every return to the foreground. reloadPagerFragments then skips any tab whose
        // fragment is still null at this point.
        if (pagerObjects.size() == 0) {
            initViewPager();
            reloadPagerFragments();
        }
    }

    //请求热门搜索
    private void requestPopularSearch() {
        // Once any popular searches are held, later calls return without a request. An empty
        // response leaves the list empty, so the next call fetches again. The "6" is passed to the
        // API as given.
        if (popularSearchReps.size() > 0)
            return;
        PopularSearchApi.fetchPopularSearchList(getActivityContext(), popularSearchCallback,"6");
    }

    //更新数据
    private void refreshSearchItems() {
        // Rebuilds all rows from scratch. Popular searches come from memory, and history is read
        // from the database again on every call. Example: 2 popular searches and 3 history records
        // give 7 rows: title, 2 entries, title, 3 entries. With neither, the list ends up empty.
        searchItems.clear();
        //热门搜索
        if (popularSearchReps.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getActivityContext().getString(R.string.popular_search)));
            for (PopularSearchListRep popularSearchListRep : popularSearchReps) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, popularSearchListRep));
            }
        }
        //搜索历史
        searchRecords.clear();
        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getActivityContext(), PageType.Point.toString()));
        if (searchRecords.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getActivityContext().getString(R.string.search_historical)));
            for (SearchRecordModel searchRecordModel : searchRecords) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, searchRecordModel));
            }
        }
        // Called after the in-place rebuild so the adapter redraws from the new contents of
        // searchItems.
        searchAdapter.refreshItems();
    }

    private void initRecyclerView() {
        searchAdapter = new SearchRecordObjectAdapter(getActivityContext(), searchItems);
        searchAdapter.setItemClickListener(itemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
        commonSearchLayoutRecyclerview.setLayoutManager(layoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    private void initViewPager() {
        // The order of these adds sets the tab order: position 0 is not-used and position 1 is
        // expired. getItem, instantiateItem and getPageTitle all look entries up by position.
        pagerObjects.add(new PointPagerObject(PointPagerObject.Type.NotUse, getString(R.string.point_not_use_title)));
        pagerObjects.add(new PointPagerObject(PointPagerObject.Type.Expired, getString(R.string.point_expired_title)));
        PointPagerAdapter pointPagerAdapter = new PointPagerAdapter(getSupportFragmentManager());
        couponPointSearchResultPageViewpager.setAdapter(pointPagerAdapter);
        // With two tabs, this limit keeps both pages attached, so neither fragment is torn down
        // while the other is shown.
        couponPointSearchResultPageViewpager.setOffscreenPageLimit(3);

        couponPointSearchResultPageSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        couponPointSearchResultPageSlidingtablayout.setViewPager(couponPointSearchResultPageViewpager);

        couponPointSearchResultPageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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


    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    /**
     * Does nothing unless a user account is stored. Otherwise it asks each created fragment to
     * load if it has no data, and skips tabs with no fragment.
     */
    public void reloadPagerFragments() {
        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null)
            return;
        for (PointPagerObject pagerObject : pagerObjects) {
            if (pagerObject.getFragment() == null)
                continue;
            switch (pagerObject.getType()) {
                case NotUse:
                    ((CouponPointNoUseFragment) pagerObject.getFragment()).reloadIfEmpty();
                    break;
                case Expired:
                    ((CouponPointExpiredFragment) pagerObject.getFragment()).loadIfEmpty();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps pager positions onto pagerObjects by index; getCount follows the size of that list.
     */
    class PointPagerAdapter extends FragmentPagerAdapter {

        PointPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter returns a fragment the FragmentManager already holds, for
            // example after recreation, and calls getItem only when none is found. Recording the
            // returned instance keeps search and reload talking to the attached fragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pagerObjects.get(position).setFragment(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return pagerObjects.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pagerObjects.get(position).getTitle();
        }

        /**
         * Reuses the entry's fragment if one is set, otherwise creates one by type. In both cases
         * it sets fresh arguments carrying the current searchKeyword.
         */
        private Fragment createFragment(int position) {
            PointPagerObject pagerObject = pagerObjects.get(position);
            if (pagerObject.getFragment() == null) {
                switch (pagerObject.getType()) {
                    case NotUse:
                        pagerObject.setFragment(new CouponPointNoUseFragment());
                        break;
                    case Expired:
                        pagerObject.setFragment(new CouponPointExpiredFragment());
                        break;
                    default:
                        break;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("SearchText", searchKeyword);
            pagerObject.getFragment().setArguments(bundle);
            return pagerObject.getFragment();
        }
    }

    /**
     * ButterKnife routes clicks on the back icon, the search box and the cancel button to this
     * single method.
     */
    @OnClick({R.id.coupon_point_search_result_page_cityName, R.id.coupon_point_search_result_page_search_btn, R.id.coupon_point_search_result_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coupon_point_search_result_page_cancel_btn:
                //收起键盘
                InputMethodManager imm = (InputMethodManager) getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(couponPointSearchResultPageSearchBtn.getWindowToken(), 0);
                // Cancel clears the keyword and the box, then switches to suggestion mode with
                // cancel hidden. The fragments keep their last search until a new one is
                // submitted.
                searchKeyword = "";
                couponPointSearchResultPageSearchBtn.setText("");
                // requestPopularSearch may start an async fetch that rebuilds the rows again
                // later; refreshSearchItems runs now so history appears at once.
                requestPopularSearch();
                refreshSearchItems();
                couponPointSearchResultPageSearchBtn.setFocusableInTouchMode(true);
                couponPointSearchResultPageSearchBtn.requestFocus();
                couponPointSearchResultPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                couponPointSearchResultPageCancelBtn.setVisibility(View.INVISIBLE);
                break;
            case R.id.coupon_point_search_result_page_cityName:
                // The back icon closes the screen.
                finish();
                break;
            case R.id.coupon_point_search_result_page_search_btn:
                // Tapping the box switches to suggestion mode but keeps its text, so the cancel
                // button stays visible.
                requestPopularSearch();
                refreshSearchItems();
                //切换搜索页面
                couponPointSearchResultPageSearchBtn.setFocusableInTouchMode(true);
                //获取焦点
                couponPointSearchResultPageSearchBtn.requestFocus();
                couponPointSearchResultPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                couponPointSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                break;
        }
    }
}
