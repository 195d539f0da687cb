/*
 * Shows share records as a paged list with pull-to-refresh and load-more. requestRecords sends one
 * page at a time, guarded by requesting, with pageIndex counting pages from 0. recordCallback
 * appends each reply's records on the UI thread and toggles the empty view. The scroll listener's
 * onLoadMore calls loadMore, which appends a null placeholder row before asking for the next page;
 * the next usable reply or stopLoadingMore removes that placeholder. A pull clears the list and
 * page count, and navigateTo asks for the same page again.
 */
package com.lanbevex.main.my;

import app.api.MemberShareRecordApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import scroll.LoadMoreScrollListener;
import listener.ItemClickListener;
import app.widget.RecyclerUtils;

import app.model.DialogType;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.MyShareAdapter;
import com.lanbevex.apiModel.MemberShareRecordModel;
import com.lanbevex.main.home.HomeStoryInformationV2Activity;
import com.lanbevex.object.MemberShareRecordRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyShareActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.my_share_page_ptr_frame)
    PtrClassicFrameLayout mySharePagePtrFrame;
    @BindView(R.id.my_share_page_recyclerview)
    RecyclerView mySharePageRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    private MyShareAdapter adapter;

    /**
     * Shared with the adapter. The last entry may be null: a placeholder row added by loadMore and
     * removed before new records are appended.
     */
    private List<MemberShareRecordRep> records = new ArrayList<>();

    /**
     * Blocks further load-more triggers until a page comes back that contains records or the
     * request fails or its reply is unusable. An empty page leaves it true, so paging stops at the end of the data.
     */
    private boolean loadingMore;

    /**
     * True while a page request is pending. It is cleared on failure, on the UI thread once a
     * reply is processed, and by navigateTo before a retry.
     */
    private boolean requesting = false;
    /**
     * Index of the last requested page. It is -1 before any request, so the first request sends
     * "0".
     */
    private int pageIndex = -1;

    private void requestRecords() {
        // A call made while a request is pending is dropped without touching pageIndex.
        if (requesting) {
            return;
        }
        requesting = true;

        // The page number advances before the request is sent, so navigateTo steps it back one to
        // request the same page again.
        pageIndex++;
        // Example: from -1 the first call sends "0" and the next sends "1".
        MemberShareRecordApi.sendMemberShareRecord(getActivityContext(), recordCallback, pageIndex + "");
    }

    private void reloadPage() {
        // Skipped while loadingMore is set. loadMore reaches this before onLoadMore sets the flag,
        // so its own request still goes out.
        if (loadingMore) {
            return;
        }

        adapter.notifyDataSetChanged();

        // Ends any pull indicator before asking for the next page.
        mySharePagePtrFrame.refreshComplete();

        requestRecords();
    }

    /**
     * Ends a request that returned no usable page: steps the page back, removes the footer and
     * clears loadingMore, so the next scroll asks for the same page again.
     */
    private void stopLoadingMore() {
        pageIndex--;
        // Example: 11 entries with a null at index 10. After removal the size is 10, which is the
        // removed position passed to notifyItemRemoved.
        if (records.size() - 1 >= 0 && records.get(records.size() - 1) == null) {
            records.remove(records.size() - 1);
            adapter.notifyItemRemoved(records.size());
        }
        loadingMore = false;
    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View v) {
        }

        @Override
        public void onItemClick(View v) {
            // The row view's tag must hold its position as an Integer index into records.
            int position = (int) v.getTag();

            if (position != RecyclerView.NO_POSITION) {
                Intent intent = new Intent(getActivityContext(), HomeStoryInformationV2Activity.class);
                intent.putExtra("FUNStoryID", records.get(position).getFUNStoryID());
                startActivity(intent);
            }
        }
    };
    private Callback recordCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Runs on an OkHttp worker thread. The flag and message 1 to the inherited handler are
            // set here, while the list change goes to the UI thread because it notifies the
            // adapter.
            requesting = false;
            handler.sendEmptyMessage(1);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLoadingMore();
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                // An HTTP error status is handled the same way as a transport failure.
                requesting = false;
                handler.sendEmptyMessage(1);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopLoadingMore();
                    }
                });
            } else {
                // A read or JSON error leaves the model null, which the UI step treats as the
                // service being unavailable.
                MemberShareRecordModel model = null;
                try {
                    String jsonData = response.body().string();
                    Gson gson = new Gson();
                    model = gson.fromJson(jsonData, MemberShareRecordModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final MemberShareRecordModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared first so every branch below, including the early return, leaves
                        // room for a new request.
                        requesting = false;

                        MemberShareRecordModel url = finalModel;

                        if (url == null) {
                            stopLoadingMore();
                            DialogUtil.showCommonAlertDialog(getActivityContext() ,new CommonAlertDialogObject(DialogType.Alert,
                                    getString(R.string.the_service_is_temporarily_unavailable),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // A failed check returns with pageIndex still advanced and any
                            // placeholder still in place. navigateTo with GetMemberShareRecord
                            // steps the page back when it retries.
                            if (!checkLiveStatus(url.getLiveStatus(), RequestType.GetMemberShareRecord)) {
                                return;
                            }

                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                stopLoadingMore();
                                DialogUtil.showCommonAlertDialog(getActivityContext() ,new CommonAlertDialogObject(DialogType.Alert,
                                        finalModel.getErrorMsg(),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // The placeholder is removed before the new records are added, so
                                // they follow the last real record.
                                if (records.size() - 1 >= 0) {
                                    if (records.get(records.size() - 1) == null) {
                                        records.remove(records.size() - 1);
                                        adapter.notifyItemRemoved(records.size());
                                    }
                                }

                                for (MemberShareRecordRep rep : finalModel.getMemberShareRecordReps()) {
                                    records.add(rep);
                                }

                                // Redraws the whole list after the appends.
                                adapter.notifyDataSetChanged();

                                if (finalModel.getMemberShareRecordReps().size() > 0) {
                                    loadingMore = false;
                                }

                                // The empty view shows only when nothing at all is loaded. Once
                                // the placeholder is removed, that means the first page came back
                                // empty.
                                if (records.size() == 0) {
                                    mySharePageRecyclerview.setVisibility(View.GONE);
                                    noDataLinearlayout.setVisibility(View.VISIBLE);
                                } else {
                                    mySharePageRecyclerview.setVisibility(View.VISIBLE);
                                    noDataLinearlayout.setVisibility(View.GONE);
                                }

                                // Closes the pull header when this reply came from a refresh.
                                mySharePagePtrFrame.refreshComplete();
                            }
                        }
                    }
                });
            }
        }
    };

    private void initRecyclerView() {
        adapter = new MyShareAdapter(getActivityContext(), records);
        adapter.setItemClickListener(itemClickListener);
        mySharePageRecyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mySharePageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mySharePageRecyclerview.setAdapter(adapter);
        mySharePageRecyclerview.setItemViewCacheSize(0);
        mySharePageRecyclerview.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                if (!loadingMore) {
                    // loadMore runs before the flag is set because reloadPage returns early once
                    // loadingMore is true. Setting the flag afterward blocks later triggers until
                    // a reply or stopLoadingMore clears it.
                    loadMore();
                    loadingMore = true;
                }
            }
        });
    }

    private void initPtrFrame() {
        mySharePagePtrFrame.setLastUpdateTimeRelateObject(this);
        mySharePagePtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull can start only when the list is scrolled to its top.
                return RecyclerUtils.isScrolledToTop(mySharePageRecyclerview);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // While a page request is still pending the pull is closed without a reset, so
                // its reply is not appended to a cleared list.
                if (requesting) {
                    mySharePagePtrFrame.refreshComplete();
                    return;
                }
                // Both flags are cleared before reloadPage, which would otherwise return on
                // loadingMore. Setting pageIndex to -1 makes the request ask for page "0".
                loadingMore = false;
                requesting = false;

                records.clear();
                adapter.notifyDataSetChanged();
                pageIndex = -1;

                reloadPage();
            }
        });
        mySharePagePtrFrame.setResistance(1.7f);
        mySharePagePtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mySharePagePtrFrame.setDurationToClose(200);
        mySharePagePtrFrame.setDurationToCloseHeader(500);
        // With pull-to-refresh off, the refresh starts when the pull is released. The header stays
        // visible until refreshComplete is called.
        mySharePagePtrFrame.setPullToRefresh(false);
        mySharePagePtrFrame.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public void onNetworkRestored() {
        // Only an empty list is reloaded, so regaining connectivity never discards loaded records.
        // loadingMore is not cleared here, so reloadPage still returns early if it is set.
        if (records.size() == 0) {
            records.clear();
            adapter.notifyDataSetChanged();
            pageIndex = -1;

            reloadPage();
        }
    }

    @Override
    public void navigateTo(RequestType type) {
        switch (type) {
            case GetMemberShareRecord:
                requesting = false;

                // Steps back so requestRecords, which advances first, repeats the page. Example: a
                // failed page 2 leaves pageIndex at 2; it goes to 1, back to 2, and "2" is sent
                // again.
                pageIndex--;

                requestRecords();
                break;
        }
    }
    /**
     * ----------ACTIVITY LIFE CYCLES START----------
     **/

    @Override
    public Context getActivityContext() {
        return this;
    }

    public void loadMore() {
        // The placeholder is added only when the list has records and its last entry is not
        // already the placeholder. With an empty list the request still goes out, without a
        // placeholder.
        if (records.size() - 1 >= 0) {
            if (records.get(records.size() - 1) != null) {
                records.add(null);
                adapter.notifyItemInserted(records.size() - 1);
                // Scrolls so the placeholder row is visible.
                mySharePageRecyclerview.scrollToPosition(records.size() - 1);
            }
        }

        reloadPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lanbevex.R.layout.activity_my_share);
        ButterKnife.bind(this);
        commonTitleTextview.setText(getString(com.lanbevex.R.string.general_shared));

        initRecyclerView();
        // No explicit first request here. The first load comes from onNetworkRestored, which the
        // base class's connectivity receiver calls on resume while the list is empty.
        initPtrFrame();
    }
    /**
     * ----------ACTIVITY LIFE CYCLES END----------
     **/
}
