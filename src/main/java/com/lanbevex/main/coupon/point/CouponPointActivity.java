/*
 * Shows a member's point cards in two tabs, one for usable and one for expired cards, plus a
 * search mode that replaces the tabs with the saved searches of the points page. onCreate builds
 * the pager and the history list. onStart and onNetworkRestored ask each built tab fragment to
 * load if it is still empty, and only when a user account is stored. Opening search mode reloads
 * the history from the database. Submitting a search or tapping a saved one opens
 * CouponPointSearchResultActivity with the text as "SearchText" and then leaves search mode. The
 * tab fragments are tracked in pagerObjects, which the pager adapter keeps pointing at the
 * fragments actually attached.
 */
package com.lanbevex.main.coupon.point;

import listener.ItemClickListener;

import app.base.BaseActivity;
import app.model.PageType;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.scan.ScanActivity;
import com.lanbevex.object.PointPagerObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Points page: usable and expired point cards in two tabs, a search box whose past searches are
 * listed below it (a search opens CouponPointSearchResultActivity), and the scan button.
 */
public class CouponPointActivity extends BaseActivity {

    EditText couponPointPageSearchBtn;
    ImageView couponPointPageScanBtn;
    SlidingTabLayout couponPointPageSlidingtablayout;
    CustomViewPager couponPointPageViewpager;
    LinearLayout couponPointPageLinearlayout;
    LinearLayout couponPointPageMailLinearlayout;
    ImageView couponPointPageBackImage;
    RecyclerView commonSearchLayoutRecyclerview;
    LinearLayout commonSearchLayoutLinearlayout;
    LinearLayout commonSearchLayoutLayout;
    TextView couponPointPageCancelBtn;

    /**
     * One entry per tab in display order; each entry also holds the fragment created or restored
     * for that tab, and stays null until the pager instantiates it.
     */
    private List<PointPagerObject> pagerObjects = new ArrayList<>();

    /**
     * Backing list of the history adapter: a title row followed by one data row per stored search,
     * or nothing when there are none.
     */
    private List<SearchRecordObject> searchItems = new ArrayList<>();
    private SearchRecordObjectAdapter searchAdapter = null;

    private ItemClickListener searchItemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
            // The tapped position comes from the view's tag. A -1 position is skipped, and only
            // data rows, whose object is a SearchRecordModel, open a search, so taps on the title
            // row do nothing.
            int position = (int) view.getTag();
            if (position != -1 && searchItems.get(position).getObject() instanceof SearchRecordModel) {
                openSearchResult(((SearchRecordModel) searchItems.get(position).getObject()).getValue());
            }
        }
    };

    private void openSearchResult(String searchText) {
        Intent intent = new Intent(getActivityContext(), CouponPointSearchResultActivity.class);
        intent.putExtra("SearchText", searchText);
        startActivity(intent);
        // Leaving search mode here means the tabs, not the history list, are showing when the user
        // returns from the results page.
        exitSearchMode();
    }

    private void refreshSearchList() {
        // The list is rebuilt in place because the adapter holds this same list. Three stored
        // point-page searches give four rows, a title and three records; none gives an empty list
        // without a title.
        searchItems.clear();
        List<SearchRecordModel> searchRecordModels = SearchRecordModelDAO.querySearchRecordModelByPage(getActivityContext(), PageType.Point.toString());
        if (searchRecordModels.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getString(R.string.search_historical)));
            for (SearchRecordModel searchRecordModel : searchRecordModels) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, searchRecordModel));
            }
        }
        searchAdapter.notifyDataSetChanged();
    }

    private void exitSearchMode() {
        // Hides the keyboard and clears the text, then swaps the search layout out for the tabs
        // and the cancel button out for the scan button, undoing what the search-button click
        // does.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(couponPointPageSearchBtn.getWindowToken(), 0);
        couponPointPageSearchBtn.setText("");
        couponPointPageLinearlayout.setVisibility(View.VISIBLE);
        commonSearchLayoutLayout.setVisibility(View.GONE);
        couponPointPageScanBtn.setVisibility(View.VISIBLE);
        couponPointPageCancelBtn.setVisibility(View.GONE);
    }

    private void initViewPager() {
        pagerObjects.add(new PointPagerObject(PointPagerObject.Type.NotUse, getString(R.string.point_not_use_title)));
        pagerObjects.add(new PointPagerObject(PointPagerObject.Type.Expired, getString(R.string.point_expired_title)));
        couponPointPageViewpager.setAdapter(new PointPagerAdapter(getSupportFragmentManager()));
        // With two tabs, a limit of 2 keeps both fragments alive, so loadFragments can also reach
        // the tab that is not showing.
        couponPointPageViewpager.setOffscreenPageLimit(2);
        couponPointPageSlidingtablayout.setIndicatorMargin(0, 0, 0, 0);
        couponPointPageSlidingtablayout.setViewPager(couponPointPageViewpager);
    }

    private void initSearchRecyclerView() {
        searchAdapter = new SearchRecordObjectAdapter(getActivityContext(), searchItems);
        searchAdapter.setItemClickListener(searchItemClickListener);
        commonSearchLayoutRecyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchAdapter);
    }

    @Override
    public void onNetworkRestored() {
        loadFragments();
    }

    /**
     * Asks each tab that is built and still empty to load its point cards (signed-in members only).
     */
    private void loadFragments() {
        // Without a stored user account, neither tab is asked to load.
        if (UserAccountModelDAO.getUserAccountModelFirst(getActivityContext()) == null) {
            return;
        }
        for (PointPagerObject pagerObject : pagerObjects) {
            // A tab whose fragment has not been created yet is skipped by the instanceof checks,
            // since its entry still holds null.
            if (pagerObject.getFragment() instanceof CouponPointNoUseFragment) {
                ((CouponPointNoUseFragment) pagerObject.getFragment()).reloadIfEmpty();
            } else if (pagerObject.getFragment() instanceof CouponPointExpiredFragment) {
                ((CouponPointExpiredFragment) pagerObject.getFragment()).loadIfEmpty();
            }
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_point);
        ButterKnife.bind(this);

        couponPointPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even when the text is empty, but only non-empty
                // text is saved to the history under the points page and searched. Other editor
                // actions return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = couponPointPageSearchBtn.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        SearchRecordModel searchRecordModel = new SearchRecordModel();
                        searchRecordModel.setValue(searchText);
                        searchRecordModel.setPage(PageType.Point.toString());
                        SearchRecordModelDAO.addSearchRecordModel(getActivityContext(), searchRecordModel);
                        openSearchResult(searchText);
                    }
                    return true;
                }
                return false;
            }
        });
        initViewPager();
        initSearchRecyclerView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // the tab fragments exist once the pager has laid out
        couponPointPageViewpager.post(new Runnable() {
            @Override
            public void run() {
                loadFragments();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.coupon_point_page_back_image:
                finish();
                break;
            case R.id.coupon_point_page_search_btn:
                // The history is reloaded each time search mode opens, so searches saved since the
                // last time appear.
                refreshSearchList();
                couponPointPageSearchBtn.setFocusableInTouchMode(true);
                couponPointPageSearchBtn.requestFocus();
                couponPointPageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                couponPointPageScanBtn.setVisibility(View.GONE);
                couponPointPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.coupon_point_page_scan_btn:
                startActivity(new Intent(getActivityContext(), ScanActivity.class));
                break;
            case R.id.coupon_point_page_cancel_btn:
            // Cancel, the mail layout and the search layout's linear layout all leave search mode
            // the same way.
            case R.id.coupon_point_page_mail_linearlayout:
            case R.id.common_search_layout_linearlayout:
                exitSearchMode();
                break;
        }
    }

    class PointPagerAdapter extends FragmentPagerAdapter {
        PointPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PointPagerObject pagerObject = pagerObjects.get(position);
            // A fragment is created only when the tab has none yet; otherwise getItem reuses the
            // one stored in pagerObjects.
            if (pagerObject.getFragment() == null) {
                if (pagerObject.getType() == PointPagerObject.Type.NotUse) {
                    pagerObject.setFragment(new CouponPointNoUseFragment());
                } else {
                    pagerObject.setFragment(new CouponPointExpiredFragment());
                }
            }
            Bundle bundle = new Bundle();
            // Every tab is given an empty "SearchText" argument each time getItem runs.
            bundle.putString("SearchText", "");
            pagerObject.getFragment().setArguments(bundle);
            return pagerObject.getFragment();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager may return a fragment it restored itself instead of calling
            // getItem, for example after the activity is recreated. Storing the returned fragment
            // keeps pagerObjects, and so loadFragments, pointing at the fragment actually shown.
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
    }
}
