/*
 * Fills the view fields of a ShopRedeemFragment from its inflated view and sends clicks on six of
 * them to the fragment's single onClick. The constructor must run once the fragment's layout is
 * inflated under source. Unbind must run when that view is destroyed; after it all thirteen fields
 * are null and a second call throws. Four views are both a field and a click target, so each of
 * those roles depends on the same id.
 */
package com.lanbevex.main.shopredeem;

import app.model.DialogType;
import app.model.PageType;
import app.model.RequestType;
import scroll.LoadMoreScrollListener;
import app.widget.RecyclerUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import account.LocationManager;
import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.AdvertisingModel;
import com.lanbevex.apiModel.PopularSearchListModel;
import com.lanbevex.apiModel.ShopRedeemListModel;
import com.lanbevex.dbOrmLite.dbDAO.NavigationViewModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.SearchRecordModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.NavigationViewModel;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.manage.MemberLevelCardList;
import com.lanbevex.main.manage.NewsActivity;
import com.lanbevex.main.manage.PersonQRCodeV2Activity;
import com.lanbevex.main.manage.StoryPushRecordActivity;
import com.lanbevex.main.reserve.ReserveManageAcrivity;
import com.lanbevex.main.scan.ScanActivity;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.ShopRedeemFragmentAdapterObject;
import com.lanbevex.object.ShopRedeemListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.SearchRecordObject;
import com.lanbevex.widget.HomePopupWindowText;
import app.api.ShopRedeemListApi;
import app.api.AdvertisingApi;
import app.api.PopularSearchApi;
import util.DensityUtil;
import listener.ItemClickListener;
import guide.NavigationGuideView;
import app.image.DialogUtil;
import app.image.NetworkUtil2;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.base.BaseFragment;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Binds the views of ShopRedeemFragment (fields marked @BindView) and routes its @OnClick clicks.
 */
public class ShopRedeemFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which the guard in unbind relies on.
     */
    private ShopRedeemFragment target;

    /**
     * Every lookup throws if the id is missing from source or the view has another type, and it
     * names the field in the message. The bound types must match the layout: for example,
     * shopRedeemFragmentSearchBtn is an EditText and the record and scan ids are ImageViews.
     */
    public ShopRedeemFragment_ViewBinding(final ShopRedeemFragment target, View source) {
        this.target = target;
        target.shopRedeemFragmentCancelBtn = Utils.findRequiredViewAsType(source, R.id.shopRedeemFragmentCancelBtn, "field 'shopRedeemFragmentCancelBtn'", TextView.class);
        target.shopRedeemFragmentSearchBtn = Utils.findRequiredViewAsType(source, R.id.shopRedeemFragmentSearchBtn, "field 'shopRedeemFragmentSearchBtn'", EditText.class);
        target.shopRedeemFragmentScanBtn = Utils.findRequiredViewAsType(source, R.id.shopRedeemFragmentScanBtn, "field 'shopRedeemFragmentScanBtn'", ImageView.class);
        target.shopRedeemFragmentRecordBtn = Utils.findRequiredViewAsType(source, R.id.shopRedeemFragmentRecordBtn, "field 'shopRedeemFragmentRecordBtn'", ImageView.class);
        target.shopRedeemFragmentLinearlayout = Utils.findRequiredViewAsType(source, R.id.shopRedeemFragmentLinearlayout, "field 'shopRedeemFragmentLinearlayout'", LinearLayout.class);
        target.commonSearchLayoutLayout = Utils.findRequiredViewAsType(source, R.id.commonSearchLayoutLayout, "field 'commonSearchLayoutLayout'", LinearLayout.class);
        target.commonSearchLayoutRecyclerview = Utils.findRequiredViewAsType(source, R.id.commonSearchLayoutRecyclerview, "field 'commonSearchLayoutRecyclerview'", RecyclerView.class);
        target.shopRedeemFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.shopRedeemFragmentRecyclerview, "field 'shopRedeemFragmentRecyclerview'", RecyclerView.class);
        // commonSearchLayoutLinearlayout and commonSearchLayoutLayout are two different ids of the
        // same type. Swapping them in the layout would bind without error but fill the wrong
        // fields.
        target.commonSearchLayoutLinearlayout = Utils.findRequiredViewAsType(source, R.id.commonSearchLayoutLinearlayout, "field 'commonSearchLayoutLinearlayout'", LinearLayout.class);
        target.shopRedeemFragmentMainLinearlayout = Utils.findRequiredViewAsType(source, R.id.shopRedeemFragmentMainLinearlayout, "field 'shopRedeemFragmentMainLinearlayout'", LinearLayout.class);
        // The no-data views use ids spelled with underscores, unlike the camel-case ids above, so
        // a rename has to follow each id's own spelling.
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        // The pull-to-refresh container from the in.srain cube ptr library; it has to be a
        // PtrClassicFrameLayout in the layout, or binding throws.
        target.shopRedeemFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.shopRedeemFragmentPtrFrame, "field 'shopRedeemFragmentPtrFrame'", PtrClassicFrameLayout.class);
        // All six click targets call the same onClick, so the fragment tells them apart by
        // v.getId(). Adding a target here needs a matching case there.
        Utils.findRequiredView(source, R.id.shopRedeemFragmentRecordBtn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The search field is an EditText and still gets a click listener, so its clicks are
        // routed to onClick like the buttons' clicks.
        Utils.findRequiredView(source, R.id.shopRedeemFragmentSearchBtn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.shopRedeemFragmentScanBtn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The main layout and the common search layout are containers used as click targets, so
        // taps on their empty area also reach onClick.
        Utils.findRequiredView(source, R.id.shopRedeemFragmentMainLinearlayout, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.commonSearchLayoutLinearlayout, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Every listener here debounces, so a second click that arrives before the first has been
        // handled is dropped.
        Utils.findRequiredView(source, R.id.shopRedeemFragmentCancelBtn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Turns a second unbind into an IllegalStateException instead of a NullPointerException on
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the fields lets the fragment drop its views when its view is destroyed. The
        // click listeners stay on the views and still hold target through the captured parameter.
        target.shopRedeemFragmentCancelBtn = null;
        target.shopRedeemFragmentSearchBtn = null;
        target.shopRedeemFragmentScanBtn = null;
        target.shopRedeemFragmentRecordBtn = null;
        target.shopRedeemFragmentLinearlayout = null;
        target.commonSearchLayoutLayout = null;
        target.commonSearchLayoutRecyclerview = null;
        target.shopRedeemFragmentRecyclerview = null;
        target.commonSearchLayoutLinearlayout = null;
        target.shopRedeemFragmentMainLinearlayout = null;
        target.noDataLinearlayout = null;
        target.noDataLayoutText = null;
        target.shopRedeemFragmentPtrFrame = null;
        // Setting target to null is what makes a second unbind trip the guard above.
        target = null;
    }
}
