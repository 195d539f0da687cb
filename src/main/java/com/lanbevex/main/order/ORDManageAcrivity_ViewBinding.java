/*
 * Connects ORDManageAcrivity to its inflated layout. The constructor looks up fifteen views in
 * source by resource id, casts each to its declared widget type and stores it in the activity's
 * fields. It then attaches click listeners to six of those same views, and every listener forwards
 * to the single target.onViewClicked(View). That handler tells the clicks apart only by the View
 * it receives, so every clickable id here must also be handled there. unbind() must be called
 * once, after the views are no longer needed, to drop the field references and the binding's own
 * reference to the activity.
 */
package com.lanbevex.main.order;

import listener.ItemClickListener;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.model.DialogType;
import app.model.MainPageEnum;
import app.model.PageType;
import app.model.RequestType;
import app.api.PopularSearchApi;
import app.base.SilentLocationUpdatesActivity;
import app.image.DialogUtil;
import account.LocationManager;
import app.net.order.ClientOrderStoreListApi;
import scroll.LoadMoreScrollListener;
import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.adapter.ord.ORDManageAdapter;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.ord.GetClientORDStoreListByLBSModel;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.rep.ord.GetClientORDStoreListByLBSRep;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Response;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Binds the views of ORDManageAcrivity (fields marked @BindView) and routes its @OnClick clicks.
 */
public class ORDManageAcrivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set in the constructor and cleared by unbind(),
     * so null here means the bindings were already released.
     */
    private ORDManageAcrivity target;

    /**
     * Runs once per inflated layout. A missing id or a view of the wrong class makes the lookup
     * throw, so the activity never sees a half-filled set of fields. For example, if
     * ord_manage_page_search_btn were a plain TextView in the layout, the EditText cast would fail
     * here rather than later inside the activity.
     */
    public ORDManageAcrivity_ViewBinding(final ORDManageAcrivity target, View source) {
        this.target = target;
        // The quoted description string only feeds the error message raised when this view cannot
        // be found or cast.
        target.ordManagePageRecordBtn = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_record_btn, "field 'ordManagePageRecordBtn'", ImageView.class);
        target.ordManagePageLocalBtn = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_local_btn, "field 'ordManagePageLocalBtn'", TextView.class);
        target.ordManagePageSearchBtn = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_search_btn, "field 'ordManagePageSearchBtn'", EditText.class);
        // This id and the no-data and no-network ids below have no page prefix and are also bound
        // by ORDManageSearchResultActivity_ViewBinding, so renaming one of them in resources
        // breaks both bindings.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ordManagePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_recyclerview, "field 'ordManagePageRecyclerview'", RecyclerView.class);
        target.ordManagePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_linearlayout, "field 'ordManagePageLinearlayout'", LinearLayout.class);
        target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.noDataLayoutText, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.noDataLinearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.noNetworkLayout, "field 'noNetworkLayout'", LinearLayout.class);
        target.ordManagePageLocalLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_local_linearlayout, "field 'ordManagePageLocalLinearlayout'", LinearLayout.class);
        target.ordManagePageBackBtn = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_back_btn, "field 'ordManagePageBackBtn'", ImageView.class);
        target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
        target.commonSearchLayoutLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
        target.ordManagePageCancelBtn = Utils.findRequiredViewAsType(source, R.id.ord_manage_page_cancel_btn, "field 'ordManagePageCancelBtn'", TextView.class);
        // Each clickable view is looked up a second time by id, which returns the same view
        // already stored in its field, and gets its own listener. DebouncingOnClickListener drops
        // a click that arrives before the previous debounced click has been handled on the main
        // thread, so a quick double tap reaches onViewClicked only once.
        Utils.findRequiredView(source, R.id.ord_manage_page_record_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The listener sits on ord_manage_page_local_linearlayout, not on the
        // ordManagePageLocalBtn text view. The handler therefore receives the container as v and
        // must compare against this id.
        Utils.findRequiredView(source, R.id.ord_manage_page_local_linearlayout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search EditText also gets a click listener, so a tap on it reaches onViewClicked
        // with this view as v, alongside ordinary text input.
        Utils.findRequiredView(source, R.id.ord_manage_page_search_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Utils.findRequiredView(source, R.id.ord_manage_page_back_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only common_search_layout_linearlayout is clickable. common_search_layout_layout and the
        // search record recycler view are bound as fields only.
        Utils.findRequiredView(source, R.id.common_search_layout_linearlayout, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Utils.findRequiredView(source, R.id.ord_manage_page_cancel_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every bound field so the activity stops holding the view tree once it is torn down.
     * The fields are nulled in the same order they were assigned in the constructor.
     */
    @Override
    public void unbind() {
        // Rejects a second call, because the first call set target to null as its last step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ordManagePageRecordBtn = null;
        target.ordManagePageLocalBtn = null;
        target.ordManagePageSearchBtn = null;
        target.refreshLayout = null;
        target.ordManagePageRecyclerview = null;
        target.ordManagePageLinearlayout = null;
        target.commonSearchLayoutRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.noNetworkLayout = null;
        target.ordManagePageLocalLinearlayout = null;
        target.ordManagePageBackBtn = null;
        target.commonSearchLayoutLayout = null;
        target.commonSearchLayoutLinearlayout = null;
        target.ordManagePageCancelBtn = null;
        // Dropping the reference last makes the guard above fire on any later call.
        target = null;
    }
}
