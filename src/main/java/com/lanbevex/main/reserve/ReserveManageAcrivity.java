/*
 * Runs a screen that shows a tabbed pager of reserve lists, plus a search panel that takes its
 * place when the search field is tapped. A tap on the field requests the popular keywords if none
 * are cached yet. refreshSearchItems then merges those keywords with the search records stored for
 * this page into one list of title and data rows for the recycler. Picking a row or submitting
 * from the keyboard opens ReserveManageSearchResultActivity with the keyword and restores the
 * pager layout. The pager is built once, in onStart, and its adapter caches each page's fragment
 * on the matching ReserveManagePagerObject. Leaving the screen either closes the search panel,
 * just finishes, or first brings MainPageActivity forward, depending on fromPush and runFinish.
 */
package com.lanbevex.main.reserve;

import listener.ItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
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

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.LocationManager;
import app.model.DialogType;
import app.model.RequestType;
import app.model.PageType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.PopularSearchApi;
import app.base.SilentLocationUpdatesActivity;
import app.image.DialogUtil;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.reserve.ReserveManagePagerObject;
import com.lanbevex.widget.CustomViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ReserveManageAcrivity extends SilentLocationUpdatesActivity {

    private Location location = null;
    private ReserveManagePagerObject.Type pagerType = null;
    /**
     * runFinish comes from the "isRunFinish" intent extra or from saved state; when it is false,
     * leaving this screen first brings MainPageActivity to the front. fromPush is set only in
     * onNewIntent, from "isPush", and when true leaving is a plain finish().
     */
    private boolean runFinish = false, fromPush = false;

    /**
     * Pages shown by the pager, each with its type, tab title and cached fragment. setupViewPager
     * fills this list, and its size is the page count the adapter reports.
     */
    private List<ReserveManagePagerObject> pagerObjects = new ArrayList<ReserveManagePagerObject>();

    /**
     * searchText holds the last keyword submitted or picked; the pager adapter passes it to each
     * page fragment as the "SearchText" argument.
     */
    private String title = "", searchText = "";

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    @BindView(R.id.reserve_manage_page_slidingtablayout)
    SlidingTabLayout reserveManagePageSlidingtablayout;
    @BindView(R.id.reserve_manage_page_viewpager)
    CustomViewPager reserveManagePageViewpager;

    @BindView(R.id.reserve_manage_page_linearlayout)
    LinearLayout reserveManagePageLinearlayout;
    @BindView(R.id.reserve_manage_page_search_btn)
    EditText reserveManagePageSearchBtn;
    @BindView(R.id.reserve_manage_page_record_btn)
    ImageView reserveManagePageRecordBtn;
    @BindView(R.id.reserve_manage_page_back_btn)
    ImageView reserveManagePageBackBtn;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.reserve_manage_page_cancel_btn)
    TextView reserveManagePageCancelBtn;

    /**
     * Cached popular keywords from the server. While this list is empty, a tap on the search field
     * sends a new request.
     */
    private List<PopularSearchListRep> popularSearchReps = new ArrayList<PopularSearchListRep>();
    /**
     * Stored search records for PageType.Reserve, reloaded on every refreshSearchItems call.
     */
    private List<SearchRecordModel> searchRecords = new ArrayList<SearchRecordModel>();
    /**
     * The flattened rows the adapter renders; item clicks use the clicked row's tag as an index
     * into this list.
     */
    private List<SearchRecordObject> searchItems = new ArrayList<SearchRecordObject>();

    private SearchRecordObjectAdapter searchAdapter = null;

    /**
     * Asynchronous request whose result arrives in popularSearchCallback; the UI work there is
     * posted back with runOnUiThread.
     */
    private void loadPopularSearches() {
        PopularSearchApi.fetchPopularSearchList(getContext(), popularSearchCallback, "7");
    }

    /**
     * Transport failures and unsuccessful HTTP responses both send message 1 to the inherited
     * handler. Otherwise the body is parsed before switching threads, and dialogs and list updates
     * happen on the UI thread.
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
                // A body read or parse that fails leaves result null, which the UI branch shows as
                // a generic API error.
                result = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (getContext() == null) {
                return;
            }

            final PopularSearchListModel finalResult = result;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null result means the body could not be read or parsed, so a generic error
                    // dialog is shown and the cache is left untouched.
                    if (finalResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.api_msg_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        return;
                    }

                    // The payload is used only when checkLiveStatus accepts the live status for
                    // PopularSearchList. A non-empty error message shows a dialog and skips the
                    // list update.
                    if (checkLiveStatus(finalResult.getLiveStatus(), RequestType.PopularSearchList)) {
                        if (!TextUtils.isEmpty(finalResult.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                    finalResult.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return;
                        }

                        // A null list keeps the previous cache and rows. An empty list clears the
                        // cache, so the next tap on the search field requests again.
                        if (finalResult.getPopularSearchListReps() != null) {
                            popularSearchReps.clear();
                            popularSearchReps.addAll(finalResult.getPopularSearchListReps());

                            refreshSearchItems();
                        }
                    }
                }
            });
        }
    };

    /**
     * Rebuilds searchItems from scratch: a popular-search title row and one row per keyword, then
     * a search-record title row and one row per stored record. A section with no entries gets no
     * title. For example, 2 keywords and 3 records give 1+2+1+3 = 7 rows, with the record title at
     * index 3.
     */
    private void refreshSearchItems() {
        searchItems.clear();

        if (popularSearchReps.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.common_search_record_popular_search)));

            for (PopularSearchListRep rep : popularSearchReps) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, rep));
            }
        }

        searchRecords.clear();
        // Reads storage again each time, so a record saved by a keyboard search shows on the next
        // refresh.
        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), PageType.Reserve.toString()));

        if (searchRecords.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.common_search_record)));

            for (SearchRecordModel rep : searchRecords) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, rep));
            }
        }

        // The adapter was built over this same list instance, so setupRecyclerView must run before
        // any refresh; onCreate guarantees that before any click or response.
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the keyboard's search action. It returns true only for IME_ACTION_SEARCH, so other
     * editor actions keep their default handling.
     */
    private void bindSearchInput() {
        reserveManagePageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            reserveManagePageSearchBtn.getWindowToken(), 0);

                    // Only non-empty text is saved as a search record, but the result screen opens
                    // either way, even with an empty keyword.
                    if (!TextUtils.isEmpty(reserveManagePageSearchBtn.getText().toString())) {
                        SearchRecordModel searchRecord = new SearchRecordModel();
                        searchRecord.setValue(reserveManagePageSearchBtn.getText().toString());
                        searchRecord.setPage(PageType.Reserve.toString());

                        SearchRecordModelDAO.addSearchRecordModel(getContext(), searchRecord);
                    }

                    searchText = reserveManagePageSearchBtn.getText().toString();
                    Intent intent = new Intent(getContext(), ReserveManageSearchResultActivity.class);
                    intent.putExtra("SearchText", searchText);
                    startActivity(intent);

                    // Clears the field and switches back from the search panel to the pager
                    // layout, using the same visibility set as Cancel and the back key.
                    reserveManagePageSearchBtn.setText("");
                    reserveManagePageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    reserveManagePageBackBtn.setVisibility(View.VISIBLE);
                    reserveManagePageRecordBtn.setVisibility(View.VISIBLE);
                    reserveManagePageCancelBtn.setVisibility(View.GONE);

                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Binds the adapter to searchItems itself, so later changes to that list only need
     * notifyDataSetChanged.
     */
    private void setupRecyclerView() {
        searchAdapter = new SearchRecordObjectAdapter(getContext(), searchItems);
        searchAdapter.setItemClickListener(itemClickListener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        commonSearchLayoutRecyclerview.setLayoutManager(layoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    /**
     * Adds a single Store page. The adapter must be set on the pager before the tab layout is
     * attached to it, because the tab layout reads the titles and count from that adapter.
     */
    private void setupViewPager() {
        ReserveManagePagerObject pagerObject = new ReserveManagePagerObject(ReserveManagePagerObject.Type.Store, getString(R.string.reserve_manage_store));
        pagerObjects.add(pagerObject);

        ReservePagerAdapter adapter = new ReservePagerAdapter(getSupportFragmentManager());
        reserveManagePageViewpager.setAdapter(adapter);
        reserveManagePageViewpager.setOffscreenPageLimit(3);
        reserveManagePageSlidingtablayout.setIndicatorMargin(0f, 0f, 0f, 0f);
        reserveManagePageSlidingtablayout.setViewPager(reserveManagePageViewpager);

        //上方tab
        if (getIntent().getStringExtra("PageEnum") != null &&
                ReserveManagePagerObject.Type.valueOf(getIntent().getStringExtra("PageEnum")) ==
                        ReserveManagePagerObject.Type.Record) {
            // A "PageEnum" extra that is not the exact name of a Type constant makes valueOf throw
            // IllegalArgumentException.
            reserveManagePageViewpager.setCurrentItem(1);
        }
    }

    /**
     * Fragment pager adapter backed by pagerObjects; count and titles come straight from that
     * list.
     */
    class ReservePagerAdapter extends FragmentPagerAdapter {

        ReservePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Creates a fragment only when the page has none cached, and Store is the only type with a
         * case. Every call replaces the arguments with a bundle holding the current searchText.
         */
        private Fragment getFragmentAt(int position) {
            ReserveManagePagerObject object = pagerObjects.get(position);

            if (object.getFragment() == null) {
                switch (object.getType()) {
                    case Store:
                        object.setFragment(new ReserveStoreListFragment());
                        break;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putString("SearchText", searchText);
            object.getFragment().setArguments(bundle);

            return object.getFragment();
        }

        @Override
        public Fragment getItem(int position) {
            return getFragmentAt(position);
        }

        /**
         * The FragmentManager may hand back an already existing fragment without calling getItem.
         * Storing the returned item keeps the cached fragment equal to the one on screen, which
         * onDialogAction relies on.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            pagerObjects.get(position).setFragment((Fragment) item);
            return item;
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

    /**
     * Row clicks. A tag of -1 is ignored. Rows whose object is neither a PopularSearchListRep nor
     * a SearchRecordModel do nothing.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {

        }

        @Override
        public void onItemClick(View view) {
            int position = (int) view.getTag();

            if (position != -1) {
                SearchRecordObject item = searchItems.get(position);

                // Picking a popular keyword opens the results but, unlike a keyboard search, saves
                // no search record.
                if (item.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep popularSearchListRep = (PopularSearchListRep) item.getObject();

                    InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                    imm.hideSoftInputFromWindow(reserveManagePageSearchBtn.getWindowToken(), 0);

                    searchText = popularSearchListRep.getKeyword();
                    // Unlike the keyboard path, the field keeps the picked text after the result
                    // screen opens.
                    reserveManagePageSearchBtn.setText(searchText);

                    Intent intent = new Intent(getContext(), ReserveManageSearchResultActivity.class);
                    intent.putExtra("SearchText", popularSearchListRep.getKeyword());
                    startActivity(intent);

                    reserveManagePageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    reserveManagePageBackBtn.setVisibility(View.VISIBLE);
                    reserveManagePageRecordBtn.setVisibility(View.VISIBLE);
                    reserveManagePageCancelBtn.setVisibility(View.GONE);
                } else if (item.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel searchRecordModel = (SearchRecordModel) item.getObject();

                    InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                    imm.hideSoftInputFromWindow(reserveManagePageSearchBtn.getWindowToken(), 0);

                    searchText = searchRecordModel.getValue();
                    reserveManagePageSearchBtn.setText(searchText);

                    Intent intent = new Intent(getContext(), ReserveManageSearchResultActivity.class);
                    intent.putExtra("SearchText", searchRecordModel.getValue());
                    startActivity(intent);

                    reserveManagePageLinearlayout.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    reserveManagePageBackBtn.setVisibility(View.VISIBLE);
                    reserveManagePageRecordBtn.setVisibility(View.VISIBLE);
                    reserveManagePageCancelBtn.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public void onNetworkRestored() {

    }

    /**
     * The back key first closes an open search panel. Otherwise it leaves the screen the same way
     * as the back button in onViewClicked.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (commonSearchLayoutLayout.getVisibility() == View.VISIBLE) {
                reserveManagePageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                reserveManagePageBackBtn.setVisibility(View.VISIBLE);
                reserveManagePageRecordBtn.setVisibility(View.VISIBLE);
                reserveManagePageCancelBtn.setVisibility(View.GONE);
            } else if (fromPush) {
                finish();
            } else {
                if (!runFinish) {
                    Intent intent = new Intent(getContext(), MainPageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                finish();
                overridePendingTransition(0, 0);
            }
        }

        return false;
    }

    /**
     * The activity itself serves as the context for dialogs, DAOs and intents.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Keeps the latest fix locally and shares only non-null ones through the LocationManager
     * singleton.
     */
    @Override
    public void onLocationChanged(Location location) {
        this.location = location;

        if (location != null) {
            LocationManager.getInstance().setLocation(location);
        }
    }

    /**
     * Only title and runFinish are saved, so after recreation searchText starts empty and fromPush
     * starts false.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("title", title);
        outState.putBoolean("isRunFinish", runFinish);

        super.onSaveInstanceState(outState);
    }

    /**
     * Intent extras are read only on first creation; on recreation, title and runFinish come from
     * the saved bundle. ButterKnife.bind must come before any view access, and the pager is set up
     * later, in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_manage);
        ButterKnife.bind(this);

        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }

            if (getIntent().getStringExtra("SearchText") != null) {
                searchText = getIntent().getStringExtra("SearchText");
            }

            runFinish = getIntent().getBooleanExtra("isRunFinish", false);
        } else {
            title = savedInstanceState.getString("title", "");
            runFinish = savedInstanceState.getBoolean("isRunFinish", false);
        }

        if (!TextUtils.isEmpty(searchText)) {
            reserveManagePageSearchBtn.setText(searchText);
        }

        setupRecyclerView();

        InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(reserveManagePageSearchBtn.getWindowToken(), 0);

        bindSearchInput();
    }

    /**
     * fromPush is updated only when this existing instance receives a new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        fromPush = intent.getBooleanExtra("isPush", false);

        intent.getBooleanExtra("isRefresh", false);
    }

    /**
     * Forwards dialog results to the current page's fragment when that page is Store. The cast
     * relies on the fragment kept in pagerObjects by the adapter.
     */
    @Override
    public void onDialogAction(Object data) {
        super.onDialogAction(data);

        if (pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).getType() ==
                ReserveManagePagerObject.Type.Store) {
            ((ReserveStoreListFragment) pagerObjects.get(reserveManagePageViewpager.getCurrentItem()).
                    getFragment()).onDialogAction(data);
        }
    }

    /**
     * Keeping the setup behind the empty-list check matters because each setupViewPager call
     * appends another page to pagerObjects.
     */
    @Override
    public void onStart() {
        super.onStart();

        //前一頁返回的話會再次進入，所以要擋一下
        if (pagerObjects.size() == 0) {
            setupViewPager();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Click dispatch for the five views wired up by the view binding.
     */
    @OnClick({R.id.reserve_manage_page_search_btn, R.id.reserve_manage_page_record_btn, R.id.reserve_manage_page_back_btn,
            R.id.common_search_layout_linearlayout, R.id.reserve_manage_page_cancel_btn
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reserve_manage_page_search_btn:
                // The cached keywords are rendered right away, and refreshSearchItems runs again
                // when a new response arrives.
                if (popularSearchReps.size() == 0) {
                    loadPopularSearches();
                }

                refreshSearchItems();

                // The field is made focusable in touch mode here, so focus and the keyboard come
                // only after an explicit tap.
                reserveManagePageSearchBtn.setFocusableInTouchMode(true);
                reserveManagePageSearchBtn.requestFocus();

                reserveManagePageLinearlayout.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                reserveManagePageBackBtn.setVisibility(View.VISIBLE);
                reserveManagePageRecordBtn.setVisibility(View.GONE);
                reserveManagePageCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.reserve_manage_page_record_btn:
                // Requires a stored account. Without one, a login prompt is shown and the list
                // screen does not open.
                if (UserAccountModelDAO.getUserAccountModelFirst(getContext()) == null) {
                    DialogUtil.showNoLoginAlertDialog(getContext(), getString(R.string.main_require_login_msg));
                    return;
                }

                Intent intent = new Intent(getContext(), GetClientReserveInfoListActivity.class);
                startActivity(intent);
                break;
            case R.id.reserve_manage_page_back_btn:
                if (fromPush) {
                    finish();
                } else {
                    // SINGLE_TOP together with CLEAR_TOP reuses an existing MainPageActivity in
                    // the task and removes the activities above it, instead of stacking a new
                    // instance.
                    if (!runFinish) {
                        Intent mainIntent = new Intent(getContext(), MainPageActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }

                    finish();
                    // Passing zero for both animations turns off the exit transition.
                    overridePendingTransition(0, 0);
                }
                break;
            // Tapping the panel's background area and tapping Cancel do the same thing: hide the
            // keyboard, clear the text and show the pager again.
            case R.id.common_search_layout_linearlayout:
            case R.id.reserve_manage_page_cancel_btn:
                InputMethodManager imm = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(reserveManagePageSearchBtn.getWindowToken(), 0);

                reserveManagePageSearchBtn.setText("");

                reserveManagePageLinearlayout.setVisibility(View.VISIBLE);
                commonSearchLayoutLayout.setVisibility(View.GONE);
                reserveManagePageBackBtn.setVisibility(View.VISIBLE);
                reserveManagePageRecordBtn.setVisibility(View.VISIBLE);
                reserveManagePageCancelBtn.setVisibility(View.GONE);
                break;
        }
    }
}
