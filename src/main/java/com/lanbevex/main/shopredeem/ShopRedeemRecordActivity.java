/*
 * Shows the user's redemption records as a paged list that loads more on scroll and reloads on
 * pull-to-refresh. Each page is requested with a cursor taken from the last loaded record; the
 * reply is parsed on the OkHttp thread and merged into records on the UI thread. The flags
 * requesting and refreshPending allow one request at a time: a refresh started during a request
 * marks it pending, and when that reply arrives it is dropped and the first page is requested
 * instead. A null entry at the end of records stands for the loading footer; it is added before a
 * page load and removed when a page is merged or a load fails.
 */
package com.lanbevex.main.shopredeem;

import app.image.DialogUtil;

import app.widget.RecyclerUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.ShopRedeemRecordAdapter;
import com.lanbevex.apiModel.ShopRedeemRecordModel;
import com.lanbevex.object.ShopRedeemRecordRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.api.ShopRedeemRecordApi;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.model.DialogType;
import app.model.RequestType;

import scroll.LoadMoreScrollListener;

import app.base.BaseActivity;

public class ShopRedeemRecordActivity extends BaseActivity {
  @BindView(R.id.shop_redeem_record_page_ptr_frame) PtrClassicFrameLayout shopRedeemRecordPagePtrFrame;
  @BindView(R.id.common_title_textview) TextView commonTitleTextview;
  @BindView(R.id.noDataLayoutText) TextView noDataLayoutText;
  @BindView(R.id.shop_redeem_record_page_recyclerview) RecyclerView shopRedeemRecordPageRecyclerview;
  @BindView(R.id.noDataLinearlayout) LinearLayout noDataLinearlayout;
  /**
   * Set by the scroll listener when it starts a page load; cleared when a non-empty page arrives,
   * when a load fails, or on refresh. While it is true refreshList does nothing, so an empty page,
   * which leaves it set, stops scroll loading until a refresh.
   */
  private boolean loadingMore;
  private ShopRedeemRecordAdapter adapter;
  private List<ShopRedeemRecordRep> records = new ArrayList<>();
  /**
   * Paging cursor, copied from the last record after each merged page and reset to empty on
   * refresh or network recovery.
   */
  private String lastTransactionId = "";
  private String lastCreateDate = "";
  /**
   * True from sending a request until its reply is handled; requestRecords returns at once while
   * it is set.
   */
  private boolean requesting = false;
  private boolean refreshPending = false;

  /**
   * Returns true when the current reply must be dropped; it clears requesting first, because
   * requestRecords would otherwise return without sending, and then requests again with the
   * cursors the refresh reset.
   */
  private boolean restartIfRefreshPending() {
    if (!refreshPending) {
      return false;
    }
    refreshPending = false;
    requesting = false;
    requestRecords();
    return true;
  }

  /**
   * Example: a page-2 request is in flight and the user pulls to refresh; requesting is still
   * true, so the refresh's call returns here, and the page-2 reply later triggers the restart
   * instead.
   */
  private void requestRecords() {
    if (requesting) {
      return;
    }
    requesting = true;
    ShopRedeemRecordApi.fetchShopRedeemRecord(getContext(), recordCallback, lastTransactionId,
        lastCreateDate);
  }

  /**
   * OkHttp calls these methods on its own background thread, so list and view changes are posted
   * through runOnUiThread.
   */
  private okhttp3.Callback recordCallback = new okhttp3.Callback() {
    @Override
    public void onFailure(Call call, IOException e) {
      if (restartIfRefreshPending()) {
        return;
      }
      requesting = false;
      stopLoadingMore();
      handler.sendEmptyMessage(1);
    }

    @Override
    public void onResponse(Call call, Response response) {
      // A non-success status is handled like a network failure, after the pending-refresh check.
      if (!response.isSuccessful()) {
        if (restartIfRefreshPending()) {
          return;
        }
        requesting = false;
        stopLoadingMore();
        handler.sendEmptyMessage(1);
        return;
      }
      ShopRedeemRecordModel parsedModel;
      // The body is read and parsed here, off the UI thread; any exception, including malformed
      // JSON, leaves parsedModel null and leads to the alert below.
      try {
        parsedModel =
            new Gson().fromJson(response.body().string(), ShopRedeemRecordModel.class);
      } catch (Exception e) {
        e.printStackTrace();
        parsedModel = null;
      }
      // parsedModel is assigned in two branches and so is not effectively final; this final copy
      // lets the Runnable capture it.
      final ShopRedeemRecordModel shopRedeemRecordModel = parsedModel;
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // Checked again on the UI thread so that a page requested before a refresh is never
          // appended to the freshly cleared list.
          if (restartIfRefreshPending()) {
            return;
          }
          requesting = false;
          if (shopRedeemRecordModel == null) {
            stopLoadingMore();
            DialogUtil.showCommonAlertDialog(getContext(),
                new CommonAlertDialogObject(DialogType.Alert, getString(R.string.Exception_Message),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }
          // When this check fails, handling stops with requesting already cleared, leaving the
          // footer and refresh state unchanged.
          if (!checkLiveStatus(shopRedeemRecordModel.getLiveStatus(),
              RequestType.ShopRedeemRecord)) {
            return;
          }
          if (!TextUtils.isEmpty(shopRedeemRecordModel.getErrorMsg())) {
            stopLoadingMore();
            DialogUtil.showCommonAlertDialog(getContext(),
                new CommonAlertDialogObject(DialogType.Alert, shopRedeemRecordModel.getErrorMsg(),
                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          // Drop the trailing null entry that stands for the loading footer
          if (records.size() - 1 >= 0 && records.get(records.size() - 1) == null) {
            records.remove(records.size() - 1);
            adapter.notifyItemRemoved(records.size());
          }

          for (ShopRedeemRecordRep rep : shopRedeemRecordModel.getShopRedeemRecordReps()) {
            records.add(rep);
          }

          // The cursor comes from the last record overall, so an empty page leaves it pointing at
          // the same record.
          if (records.size() > 0) {
            lastTransactionId = records.get(records.size() - 1).gettRATransactionID();
            lastCreateDate = records.get(records.size() - 1).getCreateDate();
          }

          adapter.notifyDataSetChanged();

          if (shopRedeemRecordModel.getShopRedeemRecordReps().size() > 0) {
            loadingMore = false;
          }

          if (records.size() == 0) {
            shopRedeemRecordPageRecyclerview.setVisibility(View.GONE);
            noDataLinearlayout.setVisibility(View.VISIBLE);
          } else {
            shopRedeemRecordPageRecyclerview.setVisibility(View.VISIBLE);
            noDataLinearlayout.setVisibility(View.GONE);
          }

          shopRedeemRecordPagePtrFrame.refreshComplete();
        }
      });
    }
  };

  /**
   * Returns early while a scroll load is marked active. It ends the frame's refresh state before
   * sending, and the reply handler calls refreshComplete again.
   */
  private void refreshList() {
    if (loadingMore) {
      return;
    }
    adapter.notifyDataSetChanged();
    loadingMore = false;
    shopRedeemRecordPagePtrFrame.refreshComplete();
    requestRecords();
  }

  private void initRecyclerView() {
    adapter = new ShopRedeemRecordAdapter(getContext(), records);
    shopRedeemRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    shopRedeemRecordPageRecyclerview.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
    shopRedeemRecordPageRecyclerview.setAdapter(adapter);
    // No detached item views are cached, so rows that scroll back into view are rebound through
    // the adapter.
    shopRedeemRecordPageRecyclerview.setItemViewCacheSize(0);
    shopRedeemRecordPageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
      @Override
      public void onLoadMore() {
        super.onLoadMore();
        // loadNextPage runs before loadingMore is set because refreshList returns early once the
        // flag is true; in the other order no request would be sent.
        if (!loadingMore) {
          loadNextPage();
          loadingMore = true;
        }
      }
    });
  }

  private void initRefreshFrame() {
    shopRedeemRecordPagePtrFrame.setLastUpdateTimeRelateObject(this);
    shopRedeemRecordPagePtrFrame.setPtrHandler(new PtrHandler() {
      @Override
      public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start a refresh only when the list is scrolled to its top.
        return RecyclerUtils.isScrolledToTop(shopRedeemRecordPageRecyclerview);
      }

      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // Reset paging so the list reloads from the first record
        loadingMore = false;
        // A request still in flight has its reply dropped, and the first page is requested once
        // it returns.
        refreshPending = requesting;
        records.clear();
        adapter.notifyDataSetChanged();
        lastTransactionId = "";
        lastCreateDate = "";
        refreshList();
      }
    });

    // The header moves more slowly than the finger, a refresh needs a pull of 1.2 times the header
    // height and starts on release because pull-to-refresh mode is off, and the header stays shown
    // while refreshing.
    shopRedeemRecordPagePtrFrame.setResistance(1.7f);
    shopRedeemRecordPagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
    shopRedeemRecordPagePtrFrame.setDurationToClose(200);
    shopRedeemRecordPagePtrFrame.setDurationToCloseHeader(500);
    shopRedeemRecordPagePtrFrame.setPullToRefresh(false);
    shopRedeemRecordPagePtrFrame.setKeepHeaderWhenRefresh(true);
  }

  /**
   * Reloads only when the list is empty; a list that already has records keeps them and its
   * cursors.
   */
  @Override public void onNetworkRestored() {
    if (records.size() == 0) {
      records.clear();
      adapter.notifyDataSetChanged();
      lastTransactionId = "";
      lastCreateDate = "";
      refreshList();
    }
  }

  /**
   * Clears requesting before asking, so the record request is sent even if an earlier one is still
   * marked in flight; other request types are ignored.
   */
  @Override public void navigateTo(RequestType type) {
    switch (type) {
      case ShopRedeemRecord:
        requesting = false;
        requestRecords();
        break;
    }
  }

  @Override public Context getContext() {
    return this;
  }

  /**
   * Adds the footer only when the list is non-empty and its last entry is not already the footer,
   * so repeated triggers never stack footers; with 10 records the null goes to index 10, which is
   * announced and scrolled to.
   */
  public void loadNextPage() {
    if (records.size() - 1 >= 0 && records.get(records.size() - 1) != null) {
      records.add(null);
      adapter.notifyItemInserted(records.size() - 1);
      shopRedeemRecordPageRecyclerview.scrollToPosition(records.size() - 1);
    }

    refreshList();
  }

  /**
   * After a failed page, clears loadingMore and removes the loading footer on the UI thread, so
   * scrolling can load the page again.
   */
  private void stopLoadingMore() {
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        loadingMore = false;
        if (records.size() - 1 >= 0 && records.get(records.size() - 1) == null) {
          records.remove(records.size() - 1);
          adapter.notifyItemRemoved(records.size());
        }
      }
    });
  }

  /**
   * setContentView must come before ButterKnife.bind, whose required lookups throw if the ids are
   * not in the content view; the recycler setup runs first because onRefreshBegin uses adapter.
   * This method sends no request itself.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.shop_redeem_record_page_layout);
    ButterKnife.bind(this);
    commonTitleTextview.setText(getString(R.string.function_redeemlist));
    noDataLayoutText.setText(R.string.llNoData);
    initRecyclerView();
    initRefreshFrame();
  }
}
