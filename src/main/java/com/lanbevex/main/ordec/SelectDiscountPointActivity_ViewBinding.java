/*
 * Wires six views from SelectDiscountPointActivity's layout into that activity's fields and sends
 * clicks on the cancel image and the send button to its onViewClicked. It is constructed once per
 * inflated view root. unbind then nulls those fields and the target reference. A second unbind
 * throws, so callers must unbind exactly once.
 */
package com.lanbevex.main.ordec;

import com.lanbevex.R;
import listener.ItemClickListener;
import listener.HeaderListener;
import app.model.RequestType;
import app.model.DialogType;
import app.image.ToastUtil;
import app.image.DialogUtil;
import api.order2.GetCanUseDiscountPointListApi;
import app.base.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.lanbevex.adapter.ordec.SelectDiscountPointAdapter;
import com.lanbevex.apiModel.ordec.GetCanUseDiscountPointListModel;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECFinishActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.ordec.SelectDiscountPointAdapterObject;
import com.lanbevex.object.rep.ordec.DiscountCouponListRep;
import com.lanbevex.object.rep.ordec.DiscountPointListRep;
import com.lanbevex.object.rep.ordec.DiscountStampListRep;
import com.lanbevex.object.req.ordec.AddClientORDECInfoReq;
import com.lanbevex.object.req.ordec.DiscountPointReq;
import com.lanbevex.object.req.ordec.DiscountStampReq;
import java.io.IOException;
import java.util.ArrayList;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Binds the views of SelectDiscountPointActivity (fields marked @BindView) and routes its @OnClick clicks.
 */
public class SelectDiscountPointActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private SelectDiscountPointActivity target;

    /**
     * source must be the root that contains every id below; each lookup is required, so a missing
     * view fails here rather than on first use.
     */
    public SelectDiscountPointActivity_ViewBinding(final SelectDiscountPointActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType finds the id under source and casts it to the given class; the
        // quoted description names the field in the exception raised when the view is absent or of
        // another type.
        target.ShopRedeemSelectCountActivityTitle = Utils.findRequiredViewAsType(source, R.id.ShopRedeemSelectCountActivityTitle, "field 'ShopRedeemSelectCountActivityTitle'", TextView.class);
        target.ShopRedeemSelectCountActivityCancelImg = Utils.findRequiredViewAsType(source, R.id.ShopRedeemSelectCountActivityCancelImg, "field 'ShopRedeemSelectCountActivityCancelImg'", ImageView.class);
        target.ShopRedeemSelectCountActivityHeadLayout = Utils.findRequiredViewAsType(source, R.id.ShopRedeemSelectCountActivityHeadLayout, "field 'ShopRedeemSelectCountActivityHeadLayout'", LinearLayout.class);
        target.selectDiscountpointPageRecyclerviewGroup = Utils.findRequiredViewAsType(source, R.id.selectDiscountpoint_pageRecyclerviewGroup, "field 'selectDiscountpointPageRecyclerviewGroup'", RecyclerView.class);
        target.selectDiscountpointPageSentBtn = Utils.findRequiredViewAsType(source, R.id.selectDiscountpoint_pageSentBtn, "field 'selectDiscountpointPageSentBtn'", Button.class);
        target.selectDiscountpointPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.selectDiscountpoint_pageRelativelayout, "field 'selectDiscountpointPageRelativelayout'", RelativeLayout.class);
        // The cancel image is looked up again as a plain View to attach its listener. Both
        // listeners call the same onViewClicked, so that method must tell the two apart by the
        // clicked view's id.
        Utils.findRequiredView(source, R.id.ShopRedeemSelectCountActivityCancelImg, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // DebouncingOnClickListener lets one click through and ignores further clicks
                // until the main thread has run a posted reset, so a fast double tap reaches
                // onViewClicked once.
                target.onViewClicked(v);
            }
        });
        Utils.findRequiredView(source, R.id.selectDiscountpoint_pageSentBtn, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, which would otherwise null fields of an activity already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the fields are cleared; the click listeners set in the constructor stay attached to
        // their views.
        target.ShopRedeemSelectCountActivityTitle = null;
        target.ShopRedeemSelectCountActivityCancelImg = null;
        target.ShopRedeemSelectCountActivityHeadLayout = null;
        target.selectDiscountpointPageRecyclerviewGroup = null;
        target.selectDiscountpointPageSentBtn = null;
        target.selectDiscountpointPageRelativelayout = null;
        target = null;
    }
}
