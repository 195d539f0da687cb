/*
 * Connects ORDManageSearchResultActivity to its inflated layout. The constructor finds twelve
 * views in source by id, casts them to the declared types and writes them into the activity's
 * fields. It then gives three of those views click listeners that all call
 * target.onViewClicked(View), which tells them apart by the View it receives. unbind() reverses
 * the field assignments and may be called only once, after which the activity's view fields are
 * null.
 */
package com.lanbevex.main.order;

import listener.ItemClickListener;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.PopularSearchApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.net.order.ClientOrderStoreListApi;
import account.LocationManager;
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
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.rep.ord.GetClientORDStoreListByLBSRep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import okhttp3.Response;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Binds the views of ORDManageSearchResultActivity (fields marked @BindView) and routes its @OnClick clicks.
 */
public class ORDManageSearchResultActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind(), and null
     * afterwards.
     */
    private ORDManageSearchResultActivity target;

    /**
     * Every lookup throws if the id is absent from source or the view has another class. The
     * constructor therefore either fills all twelve fields or fails before returning.
     */
    public ORDManageSearchResultActivity_ViewBinding(final ORDManageSearchResultActivity target, View source) {
        this.target = target;
        // The back-button field is bound to ord_manage_search_result_page_front_back_btn. Field
        // names and ids do not match word for word, so a layout change must follow the id here,
        // not the field name.
        target.ordManagesearchresultPageBackBtn = Utils.findRequiredViewAsType(source, R.id.ord_manage_search_result_page_front_back_btn, "field 'ordManagesearchresultPageBackBtn'", ImageView.class);
        target.ordManagesearchresultPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.ord_manage_search_result_page_search_btn, "field 'ordManagesearchresultPageSearchBtn'", EditText.class);
        target.ordManagesearchresultPageCancelBtn = Utils.findRequiredViewAsType(source, R.id.ord_manage_search_result_page_cancel_btn, "field 'ordManagesearchresultPageCancelBtn'", TextView.class);
        target.ordManagesearchresultPageLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_search_result_page_linearlayout, "field 'ordManagesearchresultPageLinearlayout'", LinearLayout.class);
        target.ordManagesearchresultPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.ord_manage_search_result_page_recyclerview, "field 'ordManagesearchresultPageRecyclerview'", RecyclerView.class);
        // This id, the other no-data and no-network ids and the common_search_layout ids are the
        // same resource ids used by ORDManageAcrivity_ViewBinding. Renaming one of them in
        // resources breaks both bindings.
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.noDataLayoutText, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.noDataLinearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.noNetworkLayout, "field 'noNetworkLayout'", LinearLayout.class);
        target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
        target.commonSearchLayoutLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
        target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
        // All three listeners are DebouncingOnClickListener instances. A click arriving before the
        // previous debounced click has been processed on the main thread is ignored, so a double
        // tap on the back button calls onViewClicked once.
        Utils.findRequiredView(source, R.id.ord_manage_search_result_page_front_back_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search EditText is clickable as well as editable, so a tap on it reaches
        // onViewClicked with this view as v.
        Utils.findRequiredView(source, R.id.ord_manage_search_result_page_search_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cancel text view routes to the same handler, which must distinguish it from the back
        // and search views by id.
        Utils.findRequiredView(source, R.id.ord_manage_search_result_page_cancel_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the twelve fields assigned in the constructor, then target. A second call finds target
     * null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ordManagesearchresultPageBackBtn = null;
        target.ordManagesearchresultPageSearchBtn = null;
        target.ordManagesearchresultPageCancelBtn = null;
        target.ordManagesearchresultPageLinearlayout = null;
        target.ordManagesearchresultPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.refreshLayout = null;
        target.noNetworkLayout = null;
        target.commonSearchLayoutRecyclerview = null;
        target.commonSearchLayoutLinearlayout = null;
        target.commonSearchLayoutLayout = null;
        // Cleared last so the guard at the start of unbind() detects every later call.
        target = null;
    }
}
