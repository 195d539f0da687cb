/*
 * Shows a coupon search screen that switches between two modes: a results mode with three tabbed
 * coupon lists (not used, used, expired) and a suggestions mode listing popular searches and this
 * page's search history. The shared searchKeyword field drives everything: it is set from the
 * intent, saved state, the search box or a tapped suggestion. searchCoupons then sends it with the
 * count request, and searchCouponCallback retitles the tabs with the returned counts and hands the
 * keyword to each tab fragment that already exists. CouponPagerAdapter creates the tab fragments
 * lazily and records them in couponPagers so the callbacks and dialog handling can reach them.
 * Popular searches are fetched once and merged with locally stored history into the list that the
 * RecyclerView adapter shows.
 */
package com.lanbevex.main.coupon;

import listener.ItemClickListener;

import app.image.StringUtils;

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
import com.google.gson.JsonSyntaxException;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.apiModel.AccountCouponCountSearchModel;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.object.CouponPagerObject;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.TransferAccountCouponObject;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.widget.CustomViewPager;

import app.api.AccountCouponCountSearchRequest;
import app.api.PopularSearchApi;

import app.image.DialogUtil;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseActivity;
import app.base.BaseFragment;

public class CouponSearchResultActivity extends BaseActivity {

    @BindView(R.id.coupon_search_result_page_city_name)
    ImageView couponSearchResultPageCityName;
    @BindView(R.id.coupon_search_result_page_search_btn)
    EditText couponSearchResultPageSearchBtn;
    @BindView(R.id.coupon_search_result_page_cancel_btn)
    TextView couponSearchResultPageCancelBtn;
    @BindView(R.id.coupon_search_result_page_header_layout)
    LinearLayout couponSearchResultPageHeaderLayout;
    @BindView(R.id.coupon_search_result_page_slidingtablayout)
    SlidingTabLayout couponSearchResultPageSlidingtablayout;
    @BindView(R.id.coupon_search_result_page_viewpager)
    CustomViewPager couponSearchResultPageViewpager;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;

    /**
     * One entry per tab, in page order; each entry holds the tab's type, its title (rewritten with
     * counts) and, once instantiated, its fragment.
     */
    private List<CouponPagerObject> couponPagers = new ArrayList<>();
    /**
     * Keyword shared by the count request, the fragment arguments and the fragment refresh calls;
     * an empty string means no keyword has been entered.
     */
    private String searchKeyword = "";

    //熱門搜尋清單
    private List<PopularSearchListRep> popularSearches = new ArrayList<>();
    //歷史紀錄清單
    private List<SearchRecordModel> searchRecords = new ArrayList<>();
    //組合熱門搜尋及歷史紀錄清單
    private List<SearchRecordObject> searchRecordItems = new ArrayList<>();
    //熱門搜尋及歷史紀錄清單
    private SearchRecordObjectAdapter searchRecordAdapter = null;

    /**
     * Returns the activity itself, so the DAO, API, dialog and system-service calls below all work
     * against this activity.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same "SearchText" key as the intent extra and the fragment arguments bundle, so
        // a recreated activity restores the keyword in onCreate.
        outState.putString("SearchText", searchKeyword);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_search_result_page);
        ButterKnife.bind(this);

        //先取出關鍵字
        if (savedInstanceState == null) {
            // On a fresh start the keyword comes from the intent; without that extra it stays the
            // empty string from the field initializer.
            if (getIntent().getStringExtra("SearchText") != null) {
                searchKeyword = getIntent().getStringExtra("SearchText");
            }
        } else {
            // After recreation the saved keyword wins over the intent, defaulting to "" if the key
            // is absent.
            searchKeyword = savedInstanceState.getString("SearchText", "");
        }

        // Counts are only requested once an account record exists locally; otherwise
        // onNetworkRestored triggers the same request later.
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
            //聯網取得票卷個數
            searchCoupons();
        }

        // Fills couponPagers with the three tabs and attaches the adapter; searchCouponCallback
        // iterates this list to retitle and refresh tabs.
        setupViewPager();
        // The TextWatcher is only added below, so this initial setText does not trigger it; the
        // cancel button's visibility is set explicitly at the end of onCreate instead.
        couponSearchResultPageSearchBtn.setText(searchKeyword);

        setupRecyclerView();

        couponSearchResultPageSearchBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                // The cancel button is shown only while the box holds text; INVISIBLE rather than
                // GONE keeps its space in the header.
                if (str.length() > 0) {
                    couponSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                } else {
                    couponSearchResultPageCancelBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        couponSearchResultPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard is hidden on every editor action, not only on search.
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(couponSearchResultPageSearchBtn.getWindowToken(), 0);
                // Only the IME search action runs a search; any other action returns false so the
                // default editor handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(couponSearchResultPageSearchBtn.getText().toString())) {
                        return true;
                    }

                    if (TextUtils.isEmpty(couponSearchResultPageSearchBtn.getText().toString())) {
                        return true;
                    }

                    //Save the value which the user selected
                    SearchRecordModel searchRecordModel = new SearchRecordModel();
                    // The typed text is stored as a history record tagged with PageType.Coupon,
                    // which is the tag refreshSearchRecordItems queries, so it appears under
                    // history the next time suggestions open.
                    searchRecordModel.setValue(couponSearchResultPageSearchBtn.getText().toString());
                    searchRecordModel.setPage(PageType.Coupon.toString());
                    SearchRecordModelDAO.addSearchRecordModel(getContext(), searchRecordModel);
                    // The keyword must be assigned before searchCoupons, because the request reads
                    // the field rather than taking a parameter.
                    searchKeyword = couponSearchResultPageSearchBtn.getText().toString();
                    searchCoupons();
                    // Switches back to results mode: tabs and pager shown, suggestions list
                    // hidden.
                    couponSearchResultPageSlidingtablayout.setVisibility(View.VISIBLE);
                    couponSearchResultPageViewpager.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    couponSearchResultPageCityName.setVisibility(View.VISIBLE);
                    couponSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });

        // The screen always opens in results mode, even with an empty keyword.
        couponSearchResultPageSlidingtablayout.setVisibility(View.VISIBLE);
        couponSearchResultPageViewpager.setVisibility(View.VISIBLE);
        commonSearchLayoutLayout.setVisibility(View.GONE);
        couponSearchResultPageCityName.setVisibility(View.VISIBLE);
        couponSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.coupon_search_result_page_city_name, R.id.coupon_search_result_page_search_btn, R.id.coupon_search_result_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coupon_search_result_page_city_name:
                finish();
                break;
            // Tapping the search box opens suggestions mode but keeps the current text and
            // keyword.
            case R.id.coupon_search_result_page_search_btn:
                loadPopularSearches();

                // Builds the list immediately from whatever popular searches are cached; if
                // loadPopularSearches had to fetch, its callback calls refreshSearchRecordItems
                // again when the data arrives.
                refreshSearchRecordItems();

                couponSearchResultPageSearchBtn.setFocusableInTouchMode(true);
                couponSearchResultPageSearchBtn.requestFocus();

                couponSearchResultPageSlidingtablayout.setVisibility(View.GONE);
                couponSearchResultPageViewpager.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);

                couponSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            // Cancel clears both the field and the keyword, then opens suggestions mode; clearing
            // the text also fires the TextWatcher, which already hides the cancel button before
            // the explicit INVISIBLE below.
            case R.id.coupon_search_result_page_cancel_btn:
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(couponSearchResultPageSearchBtn.getWindowToken(), 0);

                searchKeyword = "";
                couponSearchResultPageSearchBtn.setText("");

                loadPopularSearches();
                refreshSearchRecordItems();

                couponSearchResultPageSearchBtn.setFocusableInTouchMode(true);
                couponSearchResultPageSearchBtn.requestFocus();

                couponSearchResultPageSlidingtablayout.setVisibility(View.GONE);
                couponSearchResultPageViewpager.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);

                couponSearchResultPageCancelBtn.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetworkRestored() {
        // Same guard as in onCreate: counts are only requested when a local account record exists.
        if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) != null) {
            //聯網取得票卷個數
            searchCoupons();
        }
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        // Only TransferAccountCouponObject results are forwarded, and only while the NotUse tab is
        // showing.
        if (object instanceof TransferAccountCouponObject) {
            // The cast is valid because createFragment creates SearchCouponNoUseFragment for the
            // NotUse type; with the fixed tab order this is page index 0.
            if (couponPagers.get(couponSearchResultPageViewpager.getCurrentItem()).getType() == CouponPagerObject.Type.NotUse) {
                ((SearchCouponNoUseFragment)couponPagers.get(couponSearchResultPageViewpager.getCurrentItem()).getFragment()).onDialogAction(object);
            }
        }
    }

    @Override
    public void navigateTo(RequestType type) {
        // Only AccountCouponCountSearch is handled, by repeating the count request; every other
        // request type is ignored here.
        switch (type) {
            case AccountCouponCountSearch:
                //取得票券數量
                searchCoupons();
                break;
            default:
                break;
        }
    }

    /**
     * 重新取得會員票券數量（searchCouponCallback會call下去）
     */
    private void searchCoupons() {
        // Sends the current searchKeyword, which may be an empty string, and routes the answer to
        // searchCouponCallback.
        AccountCouponCountSearchRequest.fetchAccountCouponCountSearch(
                getContext(),
                searchCouponCallback,
                searchKeyword
        );
    }

    /**
     * 取得會員票券數量的call back
     */
    private okhttp3.Callback searchCouponCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A transport failure and a non-success HTTP status both post the same empty message
            // to the inherited handler, so they are handled identically.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                AccountCouponCountSearchModel accountCouponCountSearchModel = null;
                try {
                    // Any read or JSON error leaves the model null, which the UI runnable turns
                    // into the parse-error dialog.
                    accountCouponCountSearchModel = new Gson().fromJson(response.body().string(), AccountCouponCountSearchModel.class);
                } catch (IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                }

                // A final copy is needed so the anonymous Runnable can capture the parsed model.
                final AccountCouponCountSearchModel finalAccountCouponCountSearchModel = accountCouponCountSearchModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalAccountCouponCountSearchModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, getString(R.string.parse_api_error_dialog_message),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // Stops when checkLiveStatus rejects the live status; it receives
                        // RequestType.AccountCouponCountSearch, the same value navigateTo handles
                        // by calling searchCoupons again.
                        if (!checkLiveStatus(finalAccountCouponCountSearchModel.getLiveStatus(), RequestType.AccountCouponCountSearch)) {
                            return;
                        }

                        // A non-empty server error message is shown as-is and the tabs keep their
                        // previous titles.
                        if (!TextUtils.isEmpty(finalAccountCouponCountSearchModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, finalAccountCouponCountSearchModel.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        //修改頁籤標題
                        for (CouponPagerObject couponPagerObject : couponPagers) {
                            switch (couponPagerObject.getType()) {
                                case NotUse:
                                    // Each title is the base string plus the formatted count in
                                    // parentheses, so the NotUse title becomes the coupon_noused
                                    // text, "(", the formatted unused count and ")". Each count
                                    // string goes through Integer.parseInt first, so the response
                                    // must carry plain integer text in these fields.
                                    couponPagerObject.setTitle(getString(R.string.coupon_noused) + "(" + StringUtils.formatTwoDigits(Integer.parseInt(finalAccountCouponCountSearchModel.getUnUseCount())) + ")");
                                    break;
                                case Used:
                                    couponPagerObject.setTitle(getString(R.string.coupon_used) + "(" + StringUtils.formatTwoDigits(Integer.parseInt(finalAccountCouponCountSearchModel.getUsedCount())) + ")");
                                    break;
                                case Expired:
                                    couponPagerObject.setTitle(getString(R.string.coupon_expired_fragment) + "(" + StringUtils.formatTwoDigits(Integer.parseInt(finalAccountCouponCountSearchModel.getExpiredCount())) + ")");
                                    break;
                            }
                        }

                        //刷新所有頁籤
                        for (CouponPagerObject couponPagerObject : couponPagers) {
                            // Pages never instantiated are skipped; they pick up the current
                            // keyword from the arguments bundle when createFragment builds them.
                            if (couponPagerObject.getFragment() == null) {
                                continue;
                            }

                            switch (couponPagerObject.getType()) {
                                // Each fragment type exposes its own refresh entry point, so the
                                // cast has to match the type that createFragment assigned.
                                case NotUse:
                                    ((SearchCouponNoUseFragment)couponPagerObject.getFragment()).setSearchKeyword(searchKeyword);
                                    break;
                                case Used:
                                    ((CouponUsedFragment)couponPagerObject.getFragment()).search(searchKeyword);
                                    break;
                                case Expired:
                                    ((CouponExpiredFragment)couponPagerObject.getFragment()).searchCoupons(searchKeyword);
                                    break;
                            }
                        }

                        // Makes the tab strip re-read the titles through
                        // CouponPagerAdapter.getPageTitle, which returns the titles rewritten
                        // above.
                        couponSearchResultPageSlidingtablayout.notifyDataSetChanged();
                    }
                });
            }
        }
    };

    /**
     * 初始化頁籤
     */
    private void setupViewPager() {
        // Tab order here fixes page indices: index 0 is NotUse, 1 is Used, 2 is Expired.
        // onPageSelected only enables paging off index 0, and onDialogAction casts the current
        // page's fragment by its type, so reordering these entries changes which page is locked
        // and which fragment receives dialog actions.
        couponPagers.add(new CouponPagerObject(CouponPagerObject.Type.NotUse, getString(R.string.coupon_noused)));
        // The titles start without counts; searchCouponCallback rewrites them once counts arrive.
        couponPagers.add(new CouponPagerObject(CouponPagerObject.Type.Used, getString(R.string.coupon_used)));
        couponPagers.add(new CouponPagerObject(CouponPagerObject.Type.Expired, getString(R.string.coupon_expired_fragment)));

        couponSearchResultPageViewpager.setAdapter(new CouponPagerAdapter(getSupportFragmentManager()));
        // With only three pages, a limit of 3 keeps every created page alive, so the fragments
        // stored in couponPagers stay attached while switching tabs.
        couponSearchResultPageViewpager.setOffscreenPageLimit(3);
        couponSearchResultPageSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        couponSearchResultPageSlidingtablayout.setViewPager(couponSearchResultPageViewpager);
        // Paging starts disabled because the pager opens on page 0; onPageSelected keeps it
        // disabled only on that page.
        couponSearchResultPageViewpager.setPagerEnabled(false);

        //換頁呼叫該Frame Post Load
        couponSearchResultPageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A newly selected page gets onPostLoad only if its fragment already exists; the
                // cast requires every tab fragment to extend BaseFragment.
                if (couponPagers.get(position).getFragment() != null) {
                    ((BaseFragment)couponPagers.get(position).getFragment()).onPostLoad();
                }

                // For example, selecting page 2 (Expired) enables paging, and returning to page 0
                // disables it again.
                if (position == 0) {
                    couponSearchResultPageViewpager.setPagerEnabled(false);
                } else {
                    couponSearchResultPageViewpager.setPagerEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 票券頁籤adapter
     */
    class CouponPagerAdapter extends FragmentPagerAdapter {

        CouponPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for
            // that position yet, so this path runs for new fragments only.
            return createFragment(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment returned by the superclass may be one the FragmentManager restored
            // after recreation rather than one from getItem; recording it here keeps couponPagers
            // pointing at the attached instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            couponPagers.get(position).setFragment(fragment);
            return fragment;
        }

        /**
         * 判斷該fragment在viewpager是否存在，是的話取出，不是的話產生新的
         * @param index 頁籤的index
         * @return 頁籤的index對應的fragment
         */
        private Fragment createFragment(int index) {
            CouponPagerObject couponPagerObject = couponPagers.get(index);
            // A fragment is created only when the entry has none yet, so repeated calls for the
            // same index reuse the stored instance.
            if (couponPagerObject.getFragment() == null) {
                switch (couponPagerObject.getType()) {
                    case NotUse:
                        couponPagerObject.setFragment(new SearchCouponNoUseFragment());
                        break;
                    case Used:
                        couponPagerObject.setFragment(new CouponUsedFragment());
                        break;
                    case Expired:
                        couponPagerObject.setFragment(new CouponExpiredFragment());
                        break;
                }
            }

            // A new Bundle with the current keyword is set on every request, so a fragment created
            // after a search starts with the latest searchKeyword. Fragments that already exist
            // get the keyword through setSearchKeyword, search or searchCoupons in
            // searchCouponCallback instead.
            Bundle bundle = new Bundle();
            // Every call replaces the arguments with a fresh bundle carrying the current keyword,
            // so a fragment built after a search starts with that keyword.
            bundle.putString("SearchText", searchKeyword);
            couponPagerObject.getFragment().setArguments(bundle);

            return couponPagerObject.getFragment();
        }

        @Override
        public int getCount() {
            // Always three, matching the entries added in setupViewPager.
            return couponPagers.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from couponPagers, so they reflect the counts written by
            // searchCouponCallback after notifyDataSetChanged.
            return couponPagers.get(position).getTitle();
        }
    }

    //初始化元件
    private void setupRecyclerView() {
        //產生Adapter
        searchRecordAdapter = new SearchRecordObjectAdapter(getContext(), searchRecordItems);
        // The adapter shares the searchRecordItems list, so refreshSearchRecordItems only has to
        // refill that list and notify the adapter.
        searchRecordAdapter.setItemClickListener(searchRecordClickListener);

        //設定recyclerView的排版方式
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        commonSearchLayoutRecyclerview.setLayoutManager(llm);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchRecordAdapter);
        // A view cache size of 0 sends off-screen rows back through the adapter's bind step
        // instead of reusing cached views.
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    //取得熱門搜尋清單的聯網call back
    private okhttp3.Callback popularSearchCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Failures are reported through the inherited handler in the same way as for the count
            // request.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
            } else {
                PopularSearchListModel popularSearchListModel = null;
                try {
                    popularSearchListModel = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
                } catch (IOException | JsonSyntaxException e) {
                    e.printStackTrace();
                }

                if (getContext() == null) {
                    return;
                }

                final PopularSearchListModel finalPopularSearchListModel = popularSearchListModel;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalPopularSearchListModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, getContext().getString(R.string.parse_api_error_dialog_message),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        if (!checkLiveStatus(finalPopularSearchListModel.getLiveStatus(), RequestType.PopularSearchList)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(finalPopularSearchListModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert, finalPopularSearchListModel.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            return;
                        }

                        // A response without a list leaves the cached popular searches untouched
                        // and skips the refresh.
                        if (finalPopularSearchListModel.getPopularSearchListReps() == null) {
                            return;
                        }

                        // The cache is replaced rather than appended to, so repeated responses do
                        // not duplicate entries.
                        popularSearches.clear();
                        popularSearches.addAll(finalPopularSearchListModel.getPopularSearchListReps());

                        refreshSearchRecordItems();
                    }
                });
            }
        }
    };

    //讀取熱門搜尋清單
    private void loadPopularSearches() {
        // Popular searches are fetched only while the cache is empty; once filled they are reused
        // for the rest of the activity's life, while an empty server list leads to another fetch
        // on the next open.
        if (popularSearches.size() > 0) {
            return;
        }

        PopularSearchApi.fetchPopularSearchList(
                getContext(),
                popularSearchCallback,
                "2");
    }

    //更新熱門搜尋、歷史紀錄
    private void refreshSearchRecordItems() {
        // Rebuilds the combined list from scratch: popular searches first, then history, each
        // preceded by a title row only when non-empty. For example, two popular searches and one
        // history record give five rows: title, data, data, title, data.
        searchRecordItems.clear();

        if (popularSearches.size() > 0) {
            searchRecordItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.common_search_hot_search_title)));
            for (PopularSearchListRep popularSearch : popularSearches) {
                searchRecordItems.add(new SearchRecordObject(SearchRecordObject.Type.data, popularSearch));
            }
        }

        searchRecords.clear();
        // History is re-read from the local database on every refresh, limited to records saved
        // with the Coupon page tag, in the order the DAO returns them.
        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), PageType.Coupon.toString()));

        if (searchRecords.size() > 0) {
            searchRecordItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.common_search_history_title)));
            for (SearchRecordModel searchRecord : searchRecords) {
                searchRecordItems.add(new SearchRecordObject(SearchRecordObject.Type.data, searchRecord));
            }
        }

        searchRecordAdapter.notifyDataSetChanged();
    }

    private ItemClickListener searchRecordClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View v) {
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(couponSearchResultPageSearchBtn.getWindowToken(), 0);
            // The adapter must store the row position as an Integer tag; -1 is treated as no valid
            // row.
            int position = (int) v.getTag();
            if (position == -1) {
                return;
            }

            // The position indexes searchRecordItems directly, so it relies on the adapter's rows
            // matching that list, which notifyDataSetChanged keeps in step.
            SearchRecordObject searchRecordObject = searchRecordItems.get(position);
            if (searchRecordObject.getObject() instanceof PopularSearchListRep) {
                PopularSearchListRep popularSearchListRep = (PopularSearchListRep) searchRecordObject.getObject();
                // A popular search supplies its keyword, while a history record supplies its
                // stored value; both are written to the field and the shared keyword.
                searchKeyword = popularSearchListRep.getKeyword();
                couponSearchResultPageSearchBtn.setText(searchKeyword);
            } else if (searchRecordObject.getObject() instanceof SearchRecordModel) {
                SearchRecordModel searchRecordModel = (SearchRecordModel) searchRecordObject.getObject();
                searchKeyword = searchRecordModel.getValue();
                couponSearchResultPageSearchBtn.setText(searchKeyword);
            } else {
                // Rows holding any other object, such as the section titles, do nothing on click.
                return;
            }

            // Unlike a typed search, choosing a suggestion does not add a new history record; it
            // just runs the search and switches back to results mode.
            searchCoupons();
            couponSearchResultPageSlidingtablayout.setVisibility(View.VISIBLE);
            couponSearchResultPageViewpager.setVisibility(View.VISIBLE);
            commonSearchLayoutLayout.setVisibility(View.GONE);
            couponSearchResultPageCityName.setVisibility(View.VISIBLE);
            couponSearchResultPageCancelBtn.setVisibility(View.VISIBLE);
        }
    };
}
