/*
 * Binds CouponRedeemCodeActivity's view fields and sends clicks on the cancel image and the submit
 * button to its onViewClicked, then undoes both on unbind. Each lookup is required, so a missing
 * ID or a wrong view type fails at bind time with a message that names the field and the method.
 * The click listeners debounce, so a quick double tap calls onViewClicked only once.
 */
package com.lanbevex.main.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponRedeemCodeActivity_ViewBinding implements Unbinder {
    private CouponRedeemCodeActivity target;

    /**
     * Kept so that unbind can detach the click listeners from these two views.
     */
    private View rightTextView;
    private View cancelImgView;

    public CouponRedeemCodeActivity_ViewBinding(final CouponRedeemCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.coupon_redeemcode_page_cancel_img, "field 'couponRedeemcodePageCancelImg' and method 'onViewClicked'");
        target.couponRedeemcodePageCancelImg = Utils.castView(view, R.id.coupon_redeemcode_page_cancel_img, "field 'couponRedeemcodePageCancelImg'", ImageView.class);
        cancelImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.couponRedeemcodePagePhoneEdit = Utils.findRequiredViewAsType(source, R.id.coupon_redeemcode_page_phone_edit, "field 'couponRedeemcodePagePhoneEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.coupon_redeemcode_page_right_text, "field 'couponRedeemcodePageRightText' and method 'onViewClicked'");
        target.couponRedeemcodePageRightText = Utils.castView(view, R.id.coupon_redeemcode_page_right_text, "field 'couponRedeemcodePageRightText'", Button.class);
        rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CouponRedeemCodeActivity target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.couponRedeemcodePageCancelImg = null;
        target.couponRedeemcodePagePhoneEdit = null;
        target.couponRedeemcodePageRightText = null;

        // Removing the listeners means these views no longer hold the activity through the
        // listeners.
        cancelImgView.setOnClickListener(null);
        cancelImgView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
