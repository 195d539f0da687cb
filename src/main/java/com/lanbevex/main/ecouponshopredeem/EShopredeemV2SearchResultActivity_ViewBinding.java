/*
 * Connects an EShopredeemV2SearchResultActivity to its inflated views. The constructor looks up
 * twelve views by ID in source and stores them in the activity's fields, and three of those views
 * send their clicks to the activity's onViewClicked(View). Every lookup is required, so a missing
 * ID or a view of another class makes construction throw instead of leaving a null field. unbind()
 * undoes the field assignments and may run only once per binding.
 */
package com.lanbevex.main.ecouponshopredeem;

import listener.ItemClickListener;
import scroll.LoadMoreScrollListener;
import app.widget.RecyclerUtils;
import app.image.DialogUtil;
import util.DensityUtil;
import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.common.SearchRecordObjectAdapter;
import com.lanbevex.adapter.eshopredeem.EShopRedeemV2FragmentAdapter;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.eshopredeem.EShopRedeemListV2Model;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.object.eshopredeem.EShopRedeemListV2Rep;
import com.lanbevex.object.eshopredeem.EShopRedeemV2FragmentAdapterObject;
import app.api.PopularSearchApi;
import api.order.EShopRedeemListV2Api;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import okhttp3.Response;
import app.base.BaseActivity;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Binds the views of EShopredeemV2SearchResultActivity (fields marked @BindView) and routes its @OnClick clicks.
 */
public class EShopredeemV2SearchResultActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, which is how a second unbind is
     * detected.
     */
    private EShopredeemV2SearchResultActivity target;

    /**
     * The class passed to findRequiredViewAsType is checked against each found view. The quoted
     * text names the field in the error raised when the view is missing or of another class.
     */
    public EShopredeemV2SearchResultActivity_ViewBinding(final EShopredeemV2SearchResultActivity target, View source) {
        this.target = target;
        target.eshopredeemv2SearchResultPageCityName = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_search_result_page_city_name, "field 'eshopredeemv2SearchResultPageCityName'", ImageView.class);
        target.eshopredeemv2SearchResultPageSearchBtn = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_search_result_page_search_btn, "field 'eshopredeemv2SearchResultPageSearchBtn'", EditText.class);
        target.eshopredeemv2SearchResultPageCancelBtn = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_search_result_page_cancel_btn, "field 'eshopredeemv2SearchResultPageCancelBtn'", TextView.class);
        target.eshopredeemv2SearchResultPageHeaderLayout = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_search_result_page_header_layout, "field 'eshopredeemv2SearchResultPageHeaderLayout'", LinearLayout.class);
        target.eshopredeemv2SearchResultPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_search_result_page_recyclerview, "field 'eshopredeemv2SearchResultPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        // The pull-to-refresh frame and the no-network layout are only stored here; this class
        // attaches nothing to them.
        target.eshopredeemv2SearchResultPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.eshopredeemv2_search_result_page_ptr_frame, "field 'eshopredeemv2SearchResultPagePtrFrame'", PtrClassicFrameLayout.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        // The three common_search_layout views are looked up in the same source, so the inflated
        // layout has to contain them as well.
        target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.common_search_layout_recyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
        target.commonSearchLayoutLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_linearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
        target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.common_search_layout_layout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
        // The city name image is both stored as a field and given a click listener. Each listener
        // is a DebouncingOnClickListener, so a click right after another one is dropped before it
        // reaches onViewClicked.
        Utils.findRequiredView(source, R.id.eshopredeemv2_search_result_page_city_name, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clicks on the search EditText go to the same onViewClicked, which receives the clicked
        // view and can tell the three sources apart by its ID.
        Utils.findRequiredView(source, R.id.eshopredeemv2_search_result_page_search_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cancel button is the third click source routed to onViewClicked.
        Utils.findRequiredView(source, R.id.eshopredeemv2_search_result_page_cancel_btn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling each field drops the activity's references to the views; the click listeners set
        // in the constructor stay on the views.
        target.eshopredeemv2SearchResultPageCityName = null;
        target.eshopredeemv2SearchResultPageSearchBtn = null;
        target.eshopredeemv2SearchResultPageCancelBtn = null;
        target.eshopredeemv2SearchResultPageHeaderLayout = null;
        target.eshopredeemv2SearchResultPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.eshopredeemv2SearchResultPagePtrFrame = null;
        target.noNetworkLayout = null;
        target.commonSearchLayoutRecyclerview = null;
        target.commonSearchLayoutLinearlayout = null;
        target.commonSearchLayoutLayout = null;
        // Clearing target last marks this binding as used up.
        target = null;
    }
}
