/*
 * Shows story search results for a keyword in a two-column staggered grid, with a search panel
 * that lists popular keywords and past searches saved on the device. A search starts in one of
 * three ways: the keyboard search action, a tap on a panel row, or a pull to refresh. Each resets
 * the paging cursor (lastStoryId, lastCreateDate), empties stories and calls requestStories, whose
 * answer goes through storyListCallback: parsing and the image cache lookup run on the network
 * thread, and list changes run on the UI thread. Later pages come from loadMore, which the scroll
 * listener triggers and which the response also triggers while fewer than 30 stories are loaded. A
 * generation counter drops answers from calls that a newer request has replaced, and the
 * loadMorePending flag stops paging after an empty page.
 */
package com.lanbevex.main.home;

import com.lanbevex.R;

import listener.AdapterEventListener;
import listener.ItemClickListener;

import app.image.StringUtils;
import app.image.BooleanUtil;
import app.image.DialogUtil;

import app.widget.RecyclerUtils;

import util.DensityUtil;

import app.model.RequestType;
import app.model.DialogType;
import app.model.PageType;

import scroll.LoadMoreScrollListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.adapter.HomeStoryListBySearchAdapter;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.StoryFavoriteModel;
import com.lanbevex.apiModel.StoryListModel;
import com.lanbevex.dbOrmLite.dbDAO.ImageModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.model.ImageModel;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.dialog.StoryImageDialogFragment;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.StoryListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;

import app.api.StoryFavoriteRecordApi;
import app.api.StoryListRequest;
import app.api.PopularSearchApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

/**
 * Two panels share the screen: the pull-to-refresh result grid and the search panel
 * (commonSearchLayoutLayout). Every path that starts a search shows the grid and hides the panel,
 * and clicking the search field or the cancel button does the reverse.
 */
public class HomeStoryListBySearchActivity extends BaseActivity {

    /**
     * Clicking this image finishes the activity, as handled in onViewClicked.
     */
    @BindView(R.id.home_storylist_by_search_page_city_name)
    ImageView homeStorylistBySearchPageCityName;
    /**
     * Clicking this text field opens the search panel, and its keyboard search action starts a
     * search with the typed text.
     */
    @BindView(R.id.home_storylist_by_search_page_search_btn)
    EditText homeStorylistBySearchPageSearchBtn;
    @BindView(R.id.home_storylist_by_search_page_cancel_btn)
    TextView homeStorylistBySearchPageCancelBtn;
    @BindView(R.id.home_storylist_by_search_page_header_layout)
    LinearLayout homeStorylistBySearchPageHeaderLayout;
    @BindView(R.id.home_storylist_by_search_page_recyclerview)
    RecyclerView homeStorylistBySearchPageRecyclerview;
    @BindView(R.id.home_storylist_by_search_page_ptr_frame)
    PtrClassicFrameLayout homeStorylistBySearchPagePtrFrame;
    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.common_search_layout_layout)
    LinearLayout commonSearchLayoutLayout;
    @BindView(R.id.common_search_layout_recyclerview)
    RecyclerView commonSearchLayoutRecyclerview;
    @BindView(R.id.common_search_layout_linearlayout)
    LinearLayout commonSearchLayoutLinearlayout;

    /**
     * Result rows in display order, handed to storyAdapter. While a next page loads, the last
     * entry is a null placeholder added by loadMore. The next successful story answer removes that
     * placeholder before appending its page.
     */
    private List<StoryListRep> stories = new ArrayList<>();
    private HomeStoryListBySearchAdapter storyAdapter;
    private StaggeredGridLayoutManager layoutManager;
    private String keyword = "";
    /**
     * Paging cursor: the id and create date of the last loaded story, sent with each request. Both
     * are reset to empty whenever a new search or a refresh starts, so that the first page is
     * fetched.
     */
    private String lastStoryId = "";
    private String lastCreateDate = "";
    /**
     * Index into stories used by the favorite toggle. A value of -1 means no story is selected,
     * and navigateTo then skips the favorite retry.
     */
    private int selectedIndex = -1;
    /**
     * Used only by the scroll trigger. Example: with 60 stories loaded, the next page is requested
     * once the first fully visible item of the first column reaches position 40 (60 - 20).
     */
    private int pageSize = 20;
    /**
     * Set while a story call is outstanding. requestStories skips a new call only when this flag
     * is set and the keyword is empty. It is cleared by a failure, a non-success status, a handled
     * answer, or any reset.
     */
    private boolean isRequestingStories = false;
    /**
     * Bumped by every story list call sent, so the answer to an earlier call, even one already
     * read when it was cancelled, is dropped instead of being added to the current list.
     */
    private volatile int storyListGeneration = 0;
    /**
     * Set when a next page has been requested. It is cleared only when an answer brings at least
     * one story, so an empty page blocks further scroll and automatic loading until a reset.
     */
    private boolean loadMorePending;

    /**
     * Cached popular keywords; once the cache is non-empty, requestPopularSearches makes no new
     * call.
     */
    private List<PopularSearchListRep> popularSearches = new ArrayList<>();
    //Android本機儲存搜尋記錄
    private List<SearchRecordModel> searchRecords = new ArrayList<>();
    /**
     * Flat row list for the search panel: for each non-empty group, a title row followed by its
     * entries. refreshSearchList rebuilds it.
     */
    private List<SearchRecordObject> searchItems = new ArrayList<>();
    private SearchRecordObjectAdapter searchAdapter = null;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Stores the current keyword under the same key that onCreate reads back after the activity is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("SearchText", keyword);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_storylist_by_search_page_layout);
        ButterKnife.bind(this);

        // The keyword is taken from the "SearchText" extra on first creation, and from the saved
        // state after recreation.
        if (savedInstanceState == null && getIntent().getStringExtra("SearchText") != null) {
            keyword = getIntent().getStringExtra("SearchText");
        } else if (savedInstanceState != null) {
            keyword = savedInstanceState.getString("SearchText", "");
        }

        // The text is set before the TextWatcher is attached, so the watcher does not fire here;
        // that is why the cancel button is made visible explicitly at the end of onCreate.
        homeStorylistBySearchPageSearchBtn.setText(keyword);

        noDataLayoutText.setText(R.string.home_storylist_by_search_page_nodata_message);

        initStoryRecycler();
        initRefreshLayout();
        // initSearchRecycler creates searchAdapter, which refreshSearchList notifies, so it must
        // run before the panel is ever opened.
        initSearchRecycler();

        //搜尋欄位有文字出現取消按鈕
        homeStorylistBySearchPageSearchBtn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel button shows only while the field holds text. INVISIBLE keeps its
                // space in the header, so the layout does not shift.
                if (s.toString().length() > 0) {
                    homeStorylistBySearchPageCancelBtn.setVisibility(View.VISIBLE);
                } else {
                    homeStorylistBySearchPageCancelBtn.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //按下鍵盤搜尋鍵
        homeStorylistBySearchPageSearchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // The keyboard is hidden on any editor action. A search action with non-empty text
            // saves that text as a Story search record, makes it the keyword and restarts paging
            // from an empty list. A search action with empty text is still consumed by returning
            // true; any other action returns false, so default handling goes on.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        homeStorylistBySearchPageSearchBtn.getWindowToken(), 0);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(homeStorylistBySearchPageSearchBtn.getText().toString())) {
                        if (TextUtils.isEmpty(homeStorylistBySearchPageSearchBtn.getText().toString())) {
                            return true;
                        }

                        SearchRecordModel record = new SearchRecordModel();
                        record.setValue(homeStorylistBySearchPageSearchBtn.getText().toString());
                        record.setPage(PageType.Story.toString());
                        SearchRecordModelDAO.addSearchRecordModel(getContext(), record);

                        keyword = homeStorylistBySearchPageSearchBtn.getText().toString();
                        // Paging state is reset before requestStories. Clearing
                        // isRequestingStories lets the call go out, and the empty cursor values
                        // make it ask for the first page.
                        loadMorePending = false;
                        isRequestingStories = false;
                        lastStoryId = "";
                        lastCreateDate = "";
                        stories.clear();
                        storyAdapter.notifyDataSetChanged();
                        requestStories();

                        homeStorylistBySearchPagePtrFrame.setVisibility(View.VISIBLE);
                        commonSearchLayoutLayout.setVisibility(View.GONE);
                        homeStorylistBySearchPageCityName.setVisibility(View.VISIBLE);
                        homeStorylistBySearchPageCancelBtn.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                return false;
            }
        });

        // The activity opens on the result grid rather than on the search panel.
        homeStorylistBySearchPagePtrFrame.setVisibility(View.VISIBLE);
        commonSearchLayoutLayout.setVisibility(View.GONE);
        homeStorylistBySearchPageCityName.setVisibility(View.VISIBLE);
        homeStorylistBySearchPageCancelBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.home_storylist_by_search_page_city_name, R.id.home_storylist_by_search_page_search_btn, R.id.home_storylist_by_search_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_storylist_by_search_page_city_name:
                finish();
                break;
            case R.id.home_storylist_by_search_page_search_btn:
                // Popular keywords are fetched only if none are cached. refreshSearchList rebuilds
                // the rows straight away from the cache and the local records, so on the first
                // opening the popular group appears later, when its answer arrives and rebuilds
                // the list again.
                requestPopularSearches();
                refreshSearchList();

                homeStorylistBySearchPageSearchBtn.setFocusableInTouchMode(true);
                homeStorylistBySearchPageSearchBtn.requestFocus();

                homeStorylistBySearchPagePtrFrame.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                homeStorylistBySearchPageCancelBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.home_storylist_by_search_page_cancel_btn:
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        homeStorylistBySearchPageSearchBtn.getWindowToken(), 0);

                // Cancel empties the keyword and the field, opens the panel, hides the cancel
                // button and cancels any story call by its tag. OkHttp reports a cancelled call as
                // an IOException with the message "Canceled", which storyListCallback.onFailure
                // ignores.
                keyword = "";
                homeStorylistBySearchPageSearchBtn.setText("");
                requestPopularSearches();
                refreshSearchList();

                homeStorylistBySearchPageSearchBtn.setFocusableInTouchMode(true);
                homeStorylistBySearchPageSearchBtn.requestFocus();

                homeStorylistBySearchPagePtrFrame.setVisibility(View.GONE);
                commonSearchLayoutLayout.setVisibility(View.VISIBLE);
                homeStorylistBySearchPageCancelBtn.setVisibility(View.INVISIBLE);

                //取消之前搜尋串接
                OkHttp3Util.cancelCallWithTag(RequestType.GetStoryList.toString());
                break;
        }
    }

    /**
     * Sends one story list request for the keyword and the current cursor. The other literal
     * arguments are passed as they stand. Any earlier call with the same tag is cancelled first.
     */
    private void requestStories() {
        if (isRequestingStories && TextUtils.isEmpty(keyword)) {
            return;
        }
        isRequestingStories = true;
        // An earlier story list call is cancelled first and its answer dropped, so a late response
        // for an old keyword or cursor cannot append to the current list.
        OkHttp3Util.cancelCallWithTag(RequestType.GetStoryList.toString());
        // Each call bumps storyListGeneration and keeps the new value. The wrapper below forwards
        // to storyListCallback only while that value is still current. Example: calls A and B get
        // generations 1 and 2; if A answers after B was sent, 1 != 2 and A's answer is dropped.
        final int generation = ++storyListGeneration;
        StoryListRequest.fetchStoryListRaw(getContext(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (generation == storyListGeneration) {
                    storyListCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (generation == storyListGeneration) {
                    storyListCallback.onResponse(call, response);
                } else {
                    // The body of a dropped response is closed so that its connection is released.
                    response.close();
                }
            }
        }, "2", "", keyword, lastStoryId, lastCreateDate, "", "", "", "");
    }

    /**
     * 熱門搜尋
     */
    private void requestPopularSearches() {
        // An empty or failed answer leaves the cache empty, so the next opening of the panel asks
        // again.
        if (popularSearches.size() > 0) {
            return;
        }
        PopularSearchApi.fetchPopularSearchList(getContext(), popularSearchCallback, "1");
    }

    /**
     * Sends "2" when the story's favorite flag is on and "1" otherwise, together with the story
     * id. On success, favoriteCallback flips the local flag of stories[selectedIndex].
     */
    private void toggleFavorite(StoryListRep item) {
        StoryFavoriteRecordApi.fetchStoryFavoriteRecord(getContext(),
                favoriteCallback,
                BooleanUtil.isFlagOn(StringUtils.nullToEmpty(item.getIsFavorite())) ? "2" : "1",
                item.getFUNStoryID());
    }

    @Override
    public void onNetworkRestored() {
        // Retries only when nothing is loaded and a keyword exists, so a partly loaded list is not
        // fetched again.
        if (stories.size() == 0 && !TextUtils.isEmpty(keyword)) {
            requestStories();
        }
    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Re-sends the request named by requestType. For story lists the in-flight flag is cleared
        // first, so requestStories does not return early. The favorite retry runs only when
        // selectedIndex is set.
        switch (requestType) {
            case GetStoryList:
                isRequestingStories = false;
                requestStories();
                break;
            case StoryFavoriteRecord:
                if (selectedIndex != -1) {
                    toggleFavorite(stories.get(selectedIndex));
                }
                break;
        }
    }

    /**
     * Each adapter row carries its position in stories as the view tag, and -1 marks a view with
     * no story.
     */
    private ItemClickListener storyClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {
            //故事頁開啟大圖
            int id = (Integer) v.getTag();
            if (id != -1) {
                // A dialog already added under this tag blocks a second one, so repeated long
                // clicks open a single image dialog. commitAllowingStateLoss lets the add go
                // through even after state has been saved.
                if (((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("StoryImageDialogFragment") == null) {
                    StoryImageDialogFragment dialogFragment = new StoryImageDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("StoryListRep", stories.get(id));
                    dialogFragment.setArguments(bundle);
                    if (((FragmentActivity) getContext()).getSupportFragmentManager() != null) {
                        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(dialogFragment, "StoryImageDialogFragment").commitAllowingStateLoss();
                    }
                }
            }
        }

        @Override
        public void onItemClick(View v) {
            //開啟對應故事
            int id = (Integer) v.getTag();
            if (id != -1) {
                // Opens the story detail with the story's id and isRunNearBy set to true.
                Intent intent = new Intent(getContext(), HomeStoryInformationV2Activity.class);
                intent.putExtra("FUNStoryID", stories.get(id).getFUNStoryID());
                intent.putExtra("isRunNearBy", true);
                startActivity(intent);
            }
        }
    };

    /**
     * No method is overridden, so the adapter's check events get only the interface's own
     * behaviour.
     */
    private AdapterEventListener adapterEventListener = new AdapterEventListener() {
    };

    private ItemClickListener searchClickListener = new ItemClickListener() {

        @Override
        public void onItemLongClick(View v) {

        }

        @Override
        public void onItemClick(View v) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    homeStorylistBySearchPageSearchBtn.getWindowToken(), 0);

            // The tag indexes searchItems, so it counts title rows as well. Only rows holding a
            // PopularSearchListRep or a SearchRecordModel start a search; any other row only hides
            // the keyboard. Unlike the keyboard search, a tapped keyword is not saved as a new
            // record.
            int id = (Integer) v.getTag();
            if (id != -1) {
                SearchRecordObject item = searchItems.get(id);
                if (item.getObject() instanceof PopularSearchListRep) {
                    PopularSearchListRep searchItem = (PopularSearchListRep) item.getObject();
                    keyword = searchItem.getKeyword();
                    homeStorylistBySearchPageSearchBtn.setText(keyword);

                    // Same reset as the keyboard search: cursor emptied, list cleared, then the
                    // first page requested and the grid shown.
                    loadMorePending = false;
                    isRequestingStories = false;
                    lastStoryId = "";
                    lastCreateDate = "";
                    stories.clear();
                    storyAdapter.notifyDataSetChanged();
                    requestStories();

                    homeStorylistBySearchPagePtrFrame.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    homeStorylistBySearchPageCityName.setVisibility(View.VISIBLE);
                    homeStorylistBySearchPageCancelBtn.setVisibility(View.VISIBLE);
                } else if (item.getObject() instanceof SearchRecordModel) {
                    SearchRecordModel searchItem = (SearchRecordModel) item.getObject();
                    keyword = searchItem.getValue();
                    homeStorylistBySearchPageSearchBtn.setText(keyword);

                    loadMorePending = false;
                    isRequestingStories = false;
                    lastStoryId = "";
                    lastCreateDate = "";
                    stories.clear();
                    storyAdapter.notifyDataSetChanged();
                    requestStories();

                    homeStorylistBySearchPagePtrFrame.setVisibility(View.VISIBLE);
                    commonSearchLayoutLayout.setVisibility(View.GONE);
                    homeStorylistBySearchPageCityName.setVisibility(View.VISIBLE);
                    homeStorylistBySearchPageCancelBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Column count used for itemWidth. The layout manager below is built with a literal 2, so both
     * values must change together.
     */
    private int spanCount = 2;
    private int itemWidth = 0;
    private int itemSpacing = 0;

    /**
     * Builds the result grid and its two paging triggers. itemWidth is half the screen width minus
     * twice the spacing. Example: on a 1080px-wide screen where 6dp is 18px, 1080 / 2 - 36 = 504px
     * per item.
     */
    private void initStoryRecycler() {
        itemSpacing = DensityUtil.dpToPx(getContext(), 6);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        itemWidth = (metrics.widthPixels / spanCount) - (itemSpacing * 2);
        storyAdapter = new HomeStoryListBySearchAdapter(getContext(), stories, itemWidth);
        storyAdapter.setItemClickListener(storyClickListener);
        storyAdapter.setCheckListener(adapterEventListener);

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, items are not moved between columns automatically.
        // invalidateSpanAssignments in the scroll listener forces a fresh span layout at each
        // scroll state change.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        homeStorylistBySearchPageRecyclerview.setLayoutManager(layoutManager);
        homeStorylistBySearchPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        homeStorylistBySearchPageRecyclerview.setAdapter(storyAdapter);
        // No off-screen views are kept, so each row that scrolls back into view is bound again.
        homeStorylistBySearchPageRecyclerview.setItemViewCacheSize(0);

        homeStorylistBySearchPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // start loading the next page before the end of the list is reached
                if (stories.size() >= 10) {
                    // Only the first column's position is compared. Example: with 30 stories,
                    // loading starts once that position reaches 10. Below 10 stories this check is
                    // skipped, and only onLoadMore can trigger a load.
                    int[] firstVisibleItemPositions = layoutManager.findFirstCompletelyVisibleItemPositions(new int[2]);
                    int firstVisibleItemPosition = firstVisibleItemPositions[0];
                    if (stories.size() - pageSize <= firstVisibleItemPosition && !loadMorePending) {
                        loadMore();
                        loadMorePending = true;
                    }
                }
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
                // onLoadMore from LoadMoreScrollListener is the second trigger. The shared
                // loadMorePending flag keeps the two triggers from requesting the same page twice.
                if (!loadMorePending) {
                    loadMorePending = true;
                    loadMore();
                }
            }
        });

    }

    /**
     * Appends the null placeholder row, then requests the next page from the cursor. Every caller
     * in this class checks and sets loadMorePending around this call, so only one placeholder
     * waits at a time.
     */
    public void loadMore() {
        stories.add(null); // placeholder item while the next page loads
        storyAdapter.notifyItemInserted(stories.size() - 1);
        requestStories();
    }

    /**
     * Example: 3 popular keywords and 2 saved records give 7 rows: a title, 3 keywords, a title, 2
     * records. With neither, the panel list is empty. Saved records are read again from the
     * database for the Story page on each call.
     */
    private void refreshSearchList() {
        searchItems.clear();

        if (popularSearches.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.common_search_layout_title_popular)));
            for (PopularSearchListRep rep : popularSearches) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, rep));
            }
        }

        //Android系統儲存最近搜尋內容
        searchRecords.clear();
        searchRecords.addAll(SearchRecordModelDAO.querySearchRecordModelByPage(getContext(), PageType.Story.toString()));

        if (searchRecords.size() > 0) {
            searchItems.add(new SearchRecordObject(SearchRecordObject.Type.title, getContext().getString(R.string.common_search_layout_title_record)));
            for (SearchRecordModel rep : searchRecords) {
                searchItems.add(new SearchRecordObject(SearchRecordObject.Type.data, rep));
            }
        }
        searchAdapter.notifyDataSetChanged();
    }

    private void initRefreshLayout() {
        homeStorylistBySearchPagePtrFrame.setLastUpdateTimeRelateObject(this);
        // A pull can start only when the grid is scrolled to its top. A refresh resets the cursor,
        // empties the list and asks for the first page.
        homeStorylistBySearchPagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(in.srain.cube.views.ptr.PtrFrameLayout frame, View content, View header) {
                return RecyclerUtils.isScrolledToTop(homeStorylistBySearchPageRecyclerview);
            }

            @Override
            public void onRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
                loadMorePending = false;
                isRequestingStories = false;
                lastStoryId = "";
                lastCreateDate = "";
                stories.clear();
                storyAdapter.notifyDataSetChanged();
                requestStories();
            }
        });
        // With pullToRefresh off, the refresh fires on release after a pull of 1.2 header heights.
        // The header stays shown until refreshComplete, which the story answer calls after
        // updating the list.
        homeStorylistBySearchPagePtrFrame.setResistance(1.7f);
        homeStorylistBySearchPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        homeStorylistBySearchPagePtrFrame.setDurationToClose(200);
        homeStorylistBySearchPagePtrFrame.setDurationToCloseHeader(500);
        homeStorylistBySearchPagePtrFrame.setPullToRefresh(false);
        homeStorylistBySearchPagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    private void initSearchRecycler() {
        // Must run before refreshSearchList, which notifies searchAdapter after rebuilding
        // searchItems.
        searchAdapter = new SearchRecordObjectAdapter(getContext(), searchItems);
        searchAdapter.setOnItemClickListener(searchClickListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        commonSearchLayoutRecyclerview.setLayoutManager(linearLayoutManager);
        commonSearchLayoutRecyclerview.setItemAnimator(new DefaultItemAnimator());
        commonSearchLayoutRecyclerview.setAdapter(searchAdapter);
        commonSearchLayoutRecyclerview.setItemViewCacheSize(0);
        commonSearchLayoutRecyclerview.setNestedScrollingEnabled(false);
        commonSearchLayoutRecyclerview.setHasFixedSize(false);
    }

    //Stories data
    private Callback storyListCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Cancelled or closed calls, as caused by cancelCallWithTag in requestStories and by
            // the cancel button, are ignored, as are aborted SSL handshakes. Any other failure
            // posts message 1 to handler.
            isRequestingStories = false;
            Log.e("error", "" + e.getMessage());
            if ("Canceled".equals(e.getMessage()) ||//手動cancel
                    "Socket closed".equals(e.getMessage()) ||
                    "Socket is closed".equals(e.getMessage()) ||
                    (e.getMessage() != null && e.getMessage().contains("SSL handshake aborted"))) {//使用SSL

            } else {
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Reads the current generation when handling of this answer starts. If another call is
            // sent before the UI step runs, the check there drops this answer.
            final int generation = storyListGeneration;
            if (!response.isSuccessful()) {
                isRequestingStories = false;
                handler.sendEmptyMessage(1);
                return;
            }
            StoryListModel model = null;
            try {
                // A read or parse failure leaves model null, and the UI step then shows the
                // generic error dialog.
                model = new Gson().fromJson(response.body().string(), StoryListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // The same checkLiveStatus test gates this image lookup here and gates the list update
            // again on the UI thread.
            if (model != null && checkLiveStatus(model.getLiveStatus(), RequestType.GetStoryList)) {
                if (TextUtils.isEmpty(model.getErrorMsg())) {
                    //取得圖片本地端資訊
                    for (StoryListRep item : model.getStoryListReps()) {
                        //圖片cache
                        try {
                            // Runs on the network thread. For an image path found in the local
                            // image cache, the cached file name is set on the item and the entry
                            // is saved with the current time. Any exception is swallowed, so one
                            // story's lookup does not stop the others.
                            if (!TextUtils.isEmpty(item.getPath())) {
                                ImageModel imageModel = ImageModelDAO.getImageModel(getContext(), StringUtils.nullToEmpty(item.getPath()));
                                if (imageModel != null) {
                                    item.setLocalPath(imageModel.getFileName());
                                }
                                imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
                                ImageModelDAO.addImageModel(getContext(), imageModel);
                            }
                        } catch (Exception e) {
                        }
                        try {
                            // Same cache lookup and save for the company image path.
                            if (!TextUtils.isEmpty(item.getCompanyPath())) {
                                ImageModel imageModel = ImageModelDAO.getImageModel(getContext(), StringUtils.nullToEmpty(item.getCompanyPath()));
                                if (imageModel != null) {
                                    item.setLocalCompanyPath(imageModel.getFileName());
                                }
                                imageModel.setLastUpdateDate(Calendar.getInstance().getTime());
                                ImageModelDAO.addImageModel(getContext(), imageModel);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            StoryListModel finalModel = model;


            // The list and the views change only on the UI thread, after the generation check.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A later story list call since this answer was read has replaced it (a
                    // refresh or new search has emptied the list), so the answer is dropped.
                    if (generation != storyListGeneration) {
                        return;
                    }
                    isRequestingStories = false;

                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.common_information_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        if (checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetStoryList)) {
                            if (TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                // Removes the trailing null placeholder left by loadMore.
                                // notifyItemRemoved receives the old last index, which after
                                // removal equals the new size.
                                if (stories.size() - 1 >= 0) {
                                    if (stories.get(stories.size() - 1) == null) {
                                        stories.remove(stories.size() - 1);
                                        storyAdapter.notifyItemRemoved(stories.size());
                                    }
                                }
                                //增加清單內容
                                int lastLoadedSize = stories.size();
                                for (StoryListRep rep : finalModel.getStoryListReps()) {
                                    stories.add(rep);
                                }
                                if (stories.size() > 0) {
                                    // The cursor comes from the last story, so the next request
                                    // continues after it. An empty result leaves the cursor
                                    // unchanged.
                                    lastStoryId = stories.get(stories.size() - 1).getFUNStoryID();
                                    lastCreateDate = stories.get(stories.size() - 1).getCreateDate();
                                }
                                // Example: 20 stories plus a placeholder, then a page of 20: the
                                // placeholder is removed, lastLoadedSize is 20, and 20 items are
                                // inserted at position 20.
                                storyAdapter.notifyItemRangeInserted(lastLoadedSize, stories.size() - lastLoadedSize);
                                //判斷還有沒有下一頁的item
                                if (finalModel.getStoryListReps().size() > 0) {
                                    loadMorePending = false;
                                }

                                //有無清單
                                if (stories.size() == 0) {
                                    homeStorylistBySearchPageRecyclerview.setVisibility(View.GONE);
                                    noDataLinearlayout.setVisibility(View.VISIBLE);
                                } else {
                                    homeStorylistBySearchPageRecyclerview.setVisibility(View.VISIBLE);
                                    noDataLinearlayout.setVisibility(View.GONE);
                                }

                                homeStorylistBySearchPagePtrFrame.refreshComplete();

                                //判斷是否需要自動繼續讀取下一頁資料
                                //在第一頁的清單少於一定程度 繼續讀取第二頁清單
                                if (stories.size() < 30) {
                                    // Example: a first page of 20 is under 30, so one more page is
                                    // requested at once. A first page with no results also asks
                                    // once more; that empty answer leaves loadMorePending set,
                                    // which ends the chain.
                                    if (!loadMorePending) {
                                        loadMore();
                                        loadMorePending = true;
                                    }
                                }
                            } else {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                }
            });
        }
    };

    //Favorite
    private Callback favoriteCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Any failure, or a non-success status below, posts message 1 to handler.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            StoryFavoriteModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), StoryFavoriteModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            StoryFavoriteModel finalModel = model;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.common_information_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.StoryFavoriteRecord)) {
                            return;
                        }
                        if (TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            // On success the local flag flips between "1" and "0", and only that
                            // row is bound again, with payload 1. stories is indexed by
                            // selectedIndex as it stands when this step runs.
                            stories.get(selectedIndex).setIsFavorite(BooleanUtil.isFlagOn(StringUtils.nullToEmpty(
                                    stories.get(selectedIndex).getIsFavorite())) ? "0" : "1");
                            storyAdapter.notifyItemChanged(selectedIndex, 1);
                        } else {
                            //有錯誤顯示錯誤訊息
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                }
            });
        }
    };

    private Callback popularSearchCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Failures and non-success statuses post message 1 to handler and leave the cache as
            // it was.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }
            PopularSearchListModel model = null;
            try {
                model = new Gson().fromJson(response.body().string(), PopularSearchListModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            if (getContext() == null) {
                return;
            }

            PopularSearchListModel finalModel = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getContext().getString(R.string.common_information_error),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        if (checkLiveStatus(finalModel.getLiveStatus(), RequestType.PopularSearchList)) {
                            if (TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                // A null list keeps the old cache. A new list replaces the cache
                                // and rebuilds the panel rows, so the popular group appears above
                                // the saved records.
                                if (finalModel.getPopularSearchListReps() != null) {
                                    popularSearches.clear();
                                    popularSearches.addAll(finalModel.getPopularSearchListReps());
                                    refreshSearchList();
                                }
                            } else {
                                //有錯誤顯示錯誤訊息
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            }
                        }
                    }
                }
            });
        }
    };
}
