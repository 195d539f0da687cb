/*
 * Binds the views of a SelectDiscountCouponActivity layout to that activity's fields and wires
 * three of those views to its onViewClicked method; unbind undoes all of it. The constructor looks
 * up each view by resource id under the given root and assigns it to the target. The three
 * clickable views are also kept in this object's own fields, so unbind can still detach their
 * listeners after the target's fields are nulled. A second call to unbind throws.
 */
package com.lanbevex.main.ordec;

import com.lanbevex.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * SelectDiscountCouponActivity 的 ButterKnife view binding 類別。
 */
public class SelectDiscountCouponActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, where setting it to null marks the bindings as cleared; that is what
     * makes a second unbind call throw.
     */
    private SelectDiscountCouponActivity target;

    /**
     * Kept apart from the target's fields because unbind nulls those first and still needs these
     * views to remove their click listeners.
     */
    private View viewCancelImg;
    private View viewSendText;
    private View viewSentBtn;

    /**
     * Each lookup throws IllegalStateException from ButterKnife if the id is missing under view or
     * the found view has another type, so the layout must contain all eight ids.
     */
    public SelectDiscountCouponActivity_ViewBinding(SelectDiscountCouponActivity target, View view) {
        this.target = target;

        // 標題文字
        target.ShopRedeemSelectCountActivityTitle =
                Utils.findRequiredViewAsType(view, R.id.ShopRedeemSelectCountActivityTitle, "field 'ShopRedeemSelectCountActivityTitle'", TextView.class);

        // 取消圖示
        View cancelImg =
                Utils.findRequiredView(view, R.id.ShopRedeemSelectCountActivityCancelImg, "field 'ShopRedeemSelectCountActivityCancelImg' and method 'onViewClicked'");
        // The view is found untyped first so that one instance can be cast into the field and also
        // be given a click listener.
        target.ShopRedeemSelectCountActivityCancelImg =
                Utils.castView(cancelImg, R.id.ShopRedeemSelectCountActivityCancelImg, "field 'ShopRedeemSelectCountActivityCancelImg'", ImageView.class);
        viewCancelImg = cancelImg;
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap reaches onViewClicked once.
        cancelImg.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on, so the activity tells the three click sources
                // apart by its id.
                target.onViewClicked(clickedView);
            }
        });

        // 折扣碼輸入框
        target.ShopRedeemSelectCountActivityDiscountcodeEdit =
                Utils.findRequiredViewAsType(view, R.id.ShopRedeemSelectCountActivityDiscountcodeEdit, "field 'ShopRedeemSelectCountActivityDiscountcodeEdit'", EditText.class);

        // 送出文字
        View sendText =
                Utils.findRequiredView(view, R.id.ShopRedeemSelectCountActivityDiscountcodeSentText, "field 'ShopRedeemSelectCountActivityDiscountcodeSentText' and method 'onViewClicked'");
        target.ShopRedeemSelectCountActivityDiscountcodeSentText =
                Utils.castView(sendText, R.id.ShopRedeemSelectCountActivityDiscountcodeSentText, "field 'ShopRedeemSelectCountActivityDiscountcodeSentText'", TextView.class);
        viewSendText = sendText;
        sendText.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // 標題佈局
        target.ShopRedeemSelectCountActivityHeadLayout =
                Utils.findRequiredViewAsType(view, R.id.ShopRedeemSelectCountActivityHeadLayout, "field 'ShopRedeemSelectCountActivityHeadLayout'", LinearLayout.class);

        // 選擇折扣券清單 RecyclerView
        target.selectDiscountcouponPageRecyclerviewGroup =
                Utils.findRequiredViewAsType(view, R.id.selectDiscountcoupon_pageRecyclerviewGroup, "field 'selectDiscountcouponPageRecyclerviewGroup'", RecyclerView.class);

        // 送出按鈕
        View sentBtn =
                Utils.findRequiredView(view, R.id.selectDiscountcoupon_pageSentBtn, "field 'selectDiscountcouponPageSentBtn' and method 'onViewClicked'");
        target.selectDiscountcouponPageSentBtn =
                Utils.castView(sentBtn, R.id.selectDiscountcoupon_pageSentBtn, "field 'selectDiscountcouponPageSentBtn'", Button.class);
        viewSentBtn = sentBtn;
        sentBtn.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // 主要容器
        target.selectDiscountcouponPageRelativelayout =
                Utils.findRequiredViewAsType(view, R.id.selectDiscountcoupon_pageRelativelayout, "field 'selectDiscountcouponPageRelativelayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelectDiscountCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so the check above fails on every later call even
        // if a step below throws.
        this.target = null;

        // 清除綁定的 View 欄位
        target.ShopRedeemSelectCountActivityTitle = null;
        target.ShopRedeemSelectCountActivityCancelImg = null;
        target.ShopRedeemSelectCountActivityDiscountcodeEdit = null;
        target.ShopRedeemSelectCountActivityDiscountcodeSentText = null;
        target.ShopRedeemSelectCountActivityHeadLayout = null;
        target.selectDiscountcouponPageRecyclerviewGroup = null;
        target.selectDiscountcouponPageSentBtn = null;
        target.selectDiscountcouponPageRelativelayout = null;

        // 解除點擊事件
        viewCancelImg.setOnClickListener(null);
        viewCancelImg = null;

        viewSendText.setOnClickListener(null);
        viewSendText = null;

        viewSentBtn.setOnClickListener(null);
        viewSentBtn = null;
    }
}
