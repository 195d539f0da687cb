/*
 * Shows one company's stories in a two-column staggered grid, loaded page by page from the server
 * and reset by pull-to-refresh. Loading can start from onNetworkRestored, refresh, navigateTo or
 * the scroll listener. Each of these goes through loadNextPage and requestStories, which send the
 * lastStoryId/lastCreateDate cursor. The OkHttp reply comes back through storyListCallback, which
 * parses it off the UI thread and then appends to the shared stories list on the UI thread.
 * isRequesting allows one request at a time, isLoadingMore limits load-more triggers, and
 * requestGeneration drops replies to requests made before a refresh.
 */
package com.lanbevex.main.home;

import app.api.StoryListByCompanyRequest;
import app.base.BaseActivity;
import app.image.DialogUtil;
import listener.ItemClickListener;
import scroll.LoadMoreScrollListener;
import app.model.DialogType;
import app.model.RequestType;
import util.DensityUtil;
import app.widget.RecyclerUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.HomeStoryListByCompanyAdapter;
import com.lanbevex.apiModel.GetStoryListByCompanyIDModel;
import com.lanbevex.object.GetStoryListByCompanyIDRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeStoryListByCompanyActivity extends BaseActivity {

  @BindView(R.id.common_title_textview)
  TextView commonTitleTextview;
  @BindView(R.id.home_story_list_by_company_page_recyclerview)
  RecyclerView homeStoryListByCompanyPageRecyclerview;
  @BindView(R.id.no_data_linearlayout)
  LinearLayout noDataLinearlayout;
  @BindView(R.id.home_story_list_by_company_page_ptr_frame)
  PtrClassicFrameLayout homeStoryListByCompanyPagePtrFrame;
  @BindView(R.id.no_data_layout_text)
  TextView noDataLayoutText;
  private HomeStoryListByCompanyAdapter adapter;
  /**
   * The adapter is built on this same list object, so every add or remove here must be followed by
   * the matching notify call. A null entry stands for the load-more placeholder.
   */
  private List<GetStoryListByCompanyIDRep> stories = new ArrayList<>();
  private String companyId = "";
  /**
   * Cursor for the next page: the id and create date of the last story in the list. Both are empty
   * after a refresh, which asks for the first page.
   */
  private String lastStoryId = "";
  private String lastCreateDate = "";

  /**
   * Set when a load-more starts. Cleared only by a non-empty page or by refresh, so an empty page
   * stops further load-more triggers until the next refresh.
   */
  private boolean isLoadingMore;
  private int selectedPosition = -1;
  /**
   * Used by the scroll listener as the distance from the end at which the next page is fetched.
   */
  private int pageSize = 20;
  /**
   * Guard that makes requestStories drop calls while a request is in flight. It is cleared on
   * every reply path, and also by refresh and navigateTo.
   */
  private boolean isRequesting = false;
  /**
   * Bumped by refresh so responses to requests made before it are dropped.
   */
  private volatile int requestGeneration = 0;
  private ItemClickListener itemClickListener =
      new ItemClickListener() {

        @Override
        public void onItemLongClick(View view) {
        }

        @Override
        public void onItemClick(View view) {
          // The adapter stores each item's list position in the view tag, and -1 means there is
          // nothing to open.
          final int position = (int) view.getTag();
          if (position != -1) {
            Intent intent = new Intent(getActivityContext(), HomeStoryInformationV2Activity.class);
            intent.putExtra("FUNStoryID", stories.get(position).getFUNStoryID());
            intent.putExtra("isRunNearBy", true);
            startActivity(intent);
          }
        }
      };
  private int spanCount = 2;
  private int itemWidth = 0;
  private int itemSpacing = 0;
  private StaggeredGridLayoutManager layoutManager;
  /**
   * Handles a reply from any request whose generation is still current. Failures and non-2xx
   * replies go to the inherited handler as message 1. Successful replies are parsed here and then
   * applied on the UI thread.
   */
  private okhttp3.Callback storyListCallback =
      new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          // Runs on an OkHttp thread, so it only resets the guard and hands off to the handler.
          isRequesting = false;
          handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
          if (!response.isSuccessful()) {
            isRequesting = false;
            handler.sendEmptyMessage(1);
            return;
          }

          // Stays null if reading the body or parsing the JSON fails, and the UI step then shows a
          // generic error.
          GetStoryListByCompanyIDModel model = null;
          try {
            model =
                new Gson().fromJson(response.body().string(), GetStoryListByCompanyIDModel.class);
          } catch (IOException | JsonParseException e) {
            e.printStackTrace();
          }
          final GetStoryListByCompanyIDModel finalModel = model;

          // The list, the adapter and the views may only be touched on the UI thread.
          runOnUiThread(
              new Runnable() {
                @Override
                public void run() {
                  isRequesting = false;

                  if (finalModel == null) {
                    DialogUtil.showCommonAlertDialog(
                        getActivityContext(),
                        new CommonAlertDialogObject(
                            DialogType.Alert,
                            getString(R.string.string_common_error_text),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    return;
                  }

                  // Everything below runs only when the inherited live-status check accepts the
                  // reply for this request type.
                  if (checkLiveStatus(
                      finalModel.getLiveStatus(), RequestType.GetStoryListByCompanyID)) {
                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                      DialogUtil.showCommonAlertDialog(
                          getActivityContext(),
                          new CommonAlertDialogObject(
                              DialogType.Alert,
                              finalModel.getErrorMsg(),
                              CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                              CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                      return;
                    }

                    // Remove the trailing load-more placeholder (a null item), if present
                    if (stories.size() - 1 >= 0) {
                      if (stories.get(stories.size() - 1) == null) {
                        stories.remove(stories.size() - 1);
                        // The removal has already shrunk the list, so size() is now the old index
                        // of the placeholder: with 21 entries and the null at index 20, this
                        // notifies position 20.
                        adapter.notifyItemRemoved(stories.size());
                      }
                    }

                    int startIndex = stories.size();
                    for (GetStoryListByCompanyIDRep story : finalModel.getGetStoryListByCompanyIDReps()) {
                      stories.add(story);
                    }

                    // Moves the cursor to the newest last story, so the next request continues
                    // after it.
                    if (stories.size() > 0) {
                      lastStoryId = stories.get(stories.size() - 1).getFUNStoryID();
                      lastCreateDate = stories.get(stories.size() - 1).getCreateDate();
                    }
                    // Only the new rows are announced: 20 existing plus 20 received gives
                    // notifyItemRangeInserted(20, 20).
                    adapter.notifyItemRangeInserted(startIndex, stories.size() - startIndex);

                  if (finalModel.getGetStoryListByCompanyIDReps().size() > 0) {
                    isLoadingMore = false;
                  }
              // Swaps the grid for the no-data layout when nothing is loaded.
              if (stories.size() == 0) {
                homeStoryListByCompanyPageRecyclerview.setVisibility(View.GONE);
                noDataLinearlayout.setVisibility(View.VISIBLE);
              } else {
                homeStoryListByCompanyPageRecyclerview.setVisibility(View.VISIBLE);
                noDataLinearlayout.setVisibility(View.GONE);
              }
              homeStoryListByCompanyPagePtrFrame.refreshComplete();
              // Fills short lists automatically. If the first page has 20 stories, isLoadingMore
              // is false and 20 < 30, so one more page is requested. With 40 stories this stops.
              // After an empty page isLoadingMore stays true and this is skipped.
              if (stories.size() < 30 && !isLoadingMore) {
                loadMore();
                isLoadingMore = true;
              }
                  }
                }
              });
        }
      };

  @Override
  public void navigateTo(RequestType requestType) {
    // For this request type the guard is cleared and the next page is requested again with the
    // current cursor. Other request types are ignored.
    switch (requestType) {
      case GetStoryListByCompanyID:
        isRequesting = false;
        loadNextPage();
        break;
    }
  }

  @Override
  public Context getActivityContext() {
    return HomeStoryListByCompanyActivity.this;
  }

  /**
   * Captures the current generation when the call is made. If refresh changes the generation
   * before the reply arrives, the reply is discarded instead of being appended to the reset list.
   */
  private void requestStories() {
    if (isRequesting) return;
    isRequesting = true;
    final int generation = requestGeneration;
    StoryListByCompanyRequest.fetchStoryListByCompanyId(
        getActivityContext(),
        new okhttp3.Callback() {
          @Override
          public void onFailure(Call call, IOException e) {
            if (generation == requestGeneration) storyListCallback.onFailure(call, e);
          }

          @Override
          public void onResponse(Call call, Response response) throws IOException {
            if (generation == requestGeneration) {
              storyListCallback.onResponse(call, response);
            } else {
              // A stale response is closed here so its body is released, because nothing else
              // reads it.
              response.close();
            }
          }
        },
        lastStoryId,
        lastCreateDate,
        companyId);
  }

  @Override
  public void onNetworkRestored() {
    // Retries only when the list is still empty, leaving a loaded list as it is.
    if (stories.size() == 0) {
      requestStories();
    }
  }

  private void loadNextPage() {
    // Remove the trailing load-more placeholder (a null item), if present
    if (stories.size() - 1 >= 0) {
      if (stories.get(stories.size() - 1) == null) {
        stories.remove(stories.size() - 1);
        adapter.notifyItemRemoved(stories.size());
      }
    }
    requestStories();
  }

  /**
   * Appends the null placeholder and notifies it. loadNextPage then removes any trailing null
   * before it sends the request.
   */
  public void loadMore() {
    stories.add(null);
    adapter.notifyItemInserted(stories.size() - 1);
    loadNextPage();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home_story_list_by_company_page);

    ButterKnife.bind(this);

    // On first launch the company id comes from the intent extra, and stays empty if the extra is
    // absent. After recreation it comes from the value saved in onSaveInstanceState.
    if (savedInstanceState == null) {
      if (getIntent().getStringExtra("ORG_Company_ID") != null) {
        companyId = getIntent().getStringExtra("ORG_Company_ID");
      }
    } else {
      companyId = savedInstanceState.getString("ORG_Company_ID", "");
    }

    commonTitleTextview.setText(getString(R.string.lets_travel_text));
    noDataLayoutText.setText(R.string.height_light_page_no_data_layout_text);
    setupRecyclerView();
    setupRefreshLayout();


  }

  private void setupRecyclerView() {
    itemSpacing = DensityUtil.dpToPx(getActivityContext(), 6);
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // Width of each image, which is half the screen minus spacing on both sides: with a 1080 px
    // wide screen and 18 px spacing, 1080 / 2 - 36 = 504 px.
    itemWidth = metrics.widthPixels / spanCount - itemSpacing * 2;
    adapter = new HomeStoryListByCompanyAdapter(getActivityContext(), stories);
    adapter.setItemClickListener(itemClickListener);
    adapter.setImageSize(itemWidth);
    // The column count of 2 here must match spanCount, which itemWidth is based on.
    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    homeStoryListByCompanyPageRecyclerview.setLayoutManager(layoutManager);
    homeStoryListByCompanyPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
    homeStoryListByCompanyPageRecyclerview.setAdapter(adapter);
    homeStoryListByCompanyPageRecyclerview.setItemViewCacheSize(0);

    // RecyclerView addOnScrollListener
    homeStoryListByCompanyPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // With GAP_HANDLING_NONE, items are not moved between columns automatically, so spans are
        // reassigned whenever the scroll state changes.
        layoutManager.invalidateSpanAssignments();
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Loads the next page once the first completely visible position in column 0 is within
        // pageSize of the end. With 40 stories, the trigger comes at position 20 or later. With 10
        // to 19 stories, the bound is negative and every position passes.
        if (stories.size() >= 10) {
          int positions[] = layoutManager.findFirstCompletelyVisibleItemPositions(new int[2]);
          int firstVisibleItemPosition = positions[0];
          if (stories.size() - pageSize <= firstVisibleItemPosition) {
            if (!isLoadingMore) {
              loadMore();
              isLoadingMore = true;
            }
          }
        }
      }

      @Override
      public void onLoadMore() {
        super.onLoadMore();
        // Also fired by LoadMoreScrollListener. The flag is set before loading so a second trigger
        // in the meantime is ignored.
        if (!isLoadingMore) {
          isLoadingMore = true;
          loadMore();
        }
      }
    });
  }

  private void setupRefreshLayout() {
    homeStoryListByCompanyPagePtrFrame.setLastUpdateTimeRelateObject(this);
    homeStoryListByCompanyPagePtrFrame.setPtrHandler(
        new PtrHandler() {
          @Override
          public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // A pull is allowed only when the grid is at its top.
            return RecyclerUtils.isScrolledToTop(homeStoryListByCompanyPageRecyclerview);
          }

          @Override
          public void onRefreshBegin(PtrFrameLayout frame) {
            // Clears paging state and increments the generation, so that in-flight replies are
            // dropped. Then it empties the list and loads the first page, and refreshComplete runs
            // when that reply is applied.
            isLoadingMore = false;
            isRequesting = false;
            requestGeneration++;
            lastStoryId = "";
            lastCreateDate = "";
            stories.clear();
            adapter.notifyDataSetChanged();
            loadNextPage();
          }
        });
    homeStoryListByCompanyPagePtrFrame.setResistance(1.7f);
    homeStoryListByCompanyPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
    homeStoryListByCompanyPagePtrFrame.setDurationToClose(200);
    homeStoryListByCompanyPagePtrFrame.setDurationToCloseHeader(500);
    // With false, the library starts the refresh on release rather than as soon as the pull passes
    // 1.2 times the header height. The header stays shown until refreshComplete.
    homeStoryListByCompanyPagePtrFrame.setPullToRefresh(false);
    homeStoryListByCompanyPagePtrFrame.setKeepHeaderWhenRefresh(true);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Keeps the company id across recreation under the same key the intent uses.
    outState.putString("ORG_Company_ID", companyId);
    super.onSaveInstanceState(outState);
  }
}
