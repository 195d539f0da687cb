/*
 * Fills ECouponReSendActivity's annotated fields with views found under the given root and routes
 * clicks on the copy and send buttons to its onViewClicked. The constructor assigns every field
 * and attaches two listeners. unbind reverses that once, clearing the fields and then detaching
 * the listeners from the views it kept.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ECouponReSendActivity_ViewBinding implements Unbinder {
    private ECouponReSendActivity target;

    /**
     * The two clickable views are held here so unbind can remove their listeners after the
     * target's own fields are cleared.
     */
    private View copyBtnView;
    private View sentBtnView;

    public ECouponReSendActivity_ViewBinding(final ECouponReSendActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change breaks binding at once rather than later.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.ecouponResendPageShareBtn = Utils.findRequiredViewAsType(source, R.id.ecoupon_resend_page_share_btn, "field 'ecouponResendPageShareBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ecoupon_resend_page_copy_btn, "field 'ecouponResendPageCopyBtn' and method 'onViewClicked'");
        target.ecouponResendPageCopyBtn = Utils.castView(view, R.id.ecoupon_resend_page_copy_btn, "field 'ecouponResendPageCopyBtn'", TextView.class);
        copyBtnView = view;
        // Both buttons share one handler, onViewClicked, which tells them apart by view id. The
        // debouncing listener drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ecouponResendPageOwnerName = Utils.findRequiredViewAsType(source, R.id.ecoupon_resend_page_owner_name, "field 'ecouponResendPageOwnerName'", EditText.class);
        target.ecouponResendPageOwnerEmail = Utils.findRequiredViewAsType(source, R.id.ecoupon_resend_page_owner_email, "field 'ecouponResendPageOwnerEmail'", EditText.class);
        target.ecouponResendPageOwnerPhone = Utils.findRequiredViewAsType(source, R.id.ecoupon_resend_page_owner_phone, "field 'ecouponResendPageOwnerPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ecoupon_resend_page_sent_btn, "field 'ecouponResendPageSentBtn' and method 'onViewClicked'");
        target.ecouponResendPageSentBtn = Utils.castView(view, R.id.ecoupon_resend_page_sent_btn, "field 'ecouponResendPageSentBtn'", Button.class);
        sentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ECouponReSendActivity target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.ecouponResendPageShareBtn = null;
        target.noNetworkLayout = null;
        target.ecouponResendPageCopyBtn = null;
        target.ecouponResendPageOwnerName = null;
        target.ecouponResendPageOwnerEmail = null;
        target.ecouponResendPageOwnerPhone = null;
        target.ecouponResendPageSentBtn = null;

        // Detaching the listener stops a later click from calling onViewClicked on an activity
        // whose fields are now null.
        copyBtnView.setOnClickListener(null);
        copyBtnView = null;
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
