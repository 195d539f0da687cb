/*
 * Connects TransferAccountCouponDialogFragment's eight view fields to the inflated layout, and its
 * four clickable views to the fragment's onClick(View). Each view is a required lookup by id with
 * a type cast, so a missing or mistyped view fails during binding with the field name in the
 * message. The clickable views are saved in their own fields so unbind can detach their listeners
 * after nulling the fragment's fields. Unbind can run only once.
 */
package com.lanbevex.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class TransferAccountCouponDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private TransferAccountCouponDialogFragment target;

    /**
     * Saved click targets; unbind needs them because it clears the fragment's fields first.
     */
    private View viewMinusImage;
    private View viewAddImage;
    private View viewCancelImg;
    private View viewRightText;

    @UiThread
    public TransferAccountCouponDialogFragment_ViewBinding(final TransferAccountCouponDialogFragment target, View source) {
        this.target = target;

        target.transferAccountCouponDialogfragmentTitle = Utils.findRequiredViewAsType(source, R.id.transfer_account_coupon_dialogfragment_title, "field 'transferAccountCouponDialogfragmentTitle'", TextView.class);
        target.transferAccountCouponDialogfragmentPhoneEdit = Utils.findRequiredViewAsType(source, R.id.transfer_account_coupon_dialogfragment_phone_edit, "field 'transferAccountCouponDialogfragmentPhoneEdit'", EditText.class);
        target.transferAccountCouponDialogfragmentContantEdit = Utils.findRequiredViewAsType(source, R.id.transfer_account_coupon_dialogfragment_contant_edit, "field 'transferAccountCouponDialogfragmentContantEdit'", EditText.class);
        View view;
        // A plain lookup comes first, then castView, so one reference serves both the field and
        // the listener.
        view = Utils.findRequiredView(source, R.id.transfer_account_coupon_dialogfragment_minus_image, "field 'transferAccountCouponDialogfragmentMinusImage' and method 'onClick'");
        target.transferAccountCouponDialogfragmentMinusImage = Utils.castView(view, R.id.transfer_account_coupon_dialogfragment_minus_image, "field 'transferAccountCouponDialogfragmentMinusImage'", ImageView.class);
        viewMinusImage = view;
        // Each listener passes on the clicked view, and onClick switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The number text is bound like the other fields but gets no click listener; the fragment
        // only sets its text.
        target.transferAccountCouponDialogfragmentNumText = Utils.findRequiredViewAsType(source, R.id.transfer_account_coupon_dialogfragment_num_text, "field 'transferAccountCouponDialogfragmentNumText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.transfer_account_coupon_dialogfragment_add_image, "field 'transferAccountCouponDialogfragmentAddImage' and method 'onClick'");
        target.transferAccountCouponDialogfragmentAddImage = Utils.castView(view, R.id.transfer_account_coupon_dialogfragment_add_image, "field 'transferAccountCouponDialogfragmentAddImage'", ImageView.class);
        viewAddImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The confirm button is bound before the cancel icon; both go to the same onClick.
        view = Utils.findRequiredView(source, R.id.transfer_account_coupon_dialogfragment_right_text, "field 'transferAccountCouponDialogfragmentRightText' and method 'onClick'");
        target.transferAccountCouponDialogfragmentRightText = Utils.castView(view, R.id.transfer_account_coupon_dialogfragment_right_text, "field 'transferAccountCouponDialogfragmentRightText'", Button.class);
        viewRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.transfer_account_coupon_dialogfragment_cancel_img, "field 'transferAccountCouponDialogfragmentCancelImg' and method 'onClick'");
        target.transferAccountCouponDialogfragmentCancelImg = Utils.castView(view, R.id.transfer_account_coupon_dialogfragment_cancel_img, "field 'transferAccountCouponDialogfragmentCancelImg'", ImageView.class);
        viewCancelImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TransferAccountCouponDialogFragment target = this.target;
        // Unbinding twice throws, because this.target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment stops referencing the old views.
        target.transferAccountCouponDialogfragmentTitle = null;
        target.transferAccountCouponDialogfragmentPhoneEdit = null;
        target.transferAccountCouponDialogfragmentContantEdit = null;
        target.transferAccountCouponDialogfragmentMinusImage = null;
        target.transferAccountCouponDialogfragmentNumText = null;
        target.transferAccountCouponDialogfragmentAddImage = null;
        target.transferAccountCouponDialogfragmentRightText = null;
        target.transferAccountCouponDialogfragmentCancelImg = null;

        // Removing the listeners means the views no longer hold the inner listener classes that
        // reference the fragment.
        viewMinusImage.setOnClickListener(null);
        viewMinusImage = null;
        viewAddImage.setOnClickListener(null);
        viewAddImage = null;
        viewRightText.setOnClickListener(null);
        viewRightText = null;
        viewCancelImg.setOnClickListener(null);
        viewCancelImg = null;
    }
}
