/*
 * Connects TransactionContentActivity's annotated view fields to views found by id under a given
 * root, and routes clicks on the enter button to the activity's onClick. Each lookup throws if the
 * view is missing or has the wrong type, and the quoted description goes into the error message.
 * unbind reverses the binding: it nulls every field, removes the click listener, and can run only
 * once.
 */
package com.lanbevex.main.record;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbevex.R;
import com.lanbevex.widget.ComMyTextTitleOnBottomBtn;

public class TransactionContentActivity_ViewBinding implements Unbinder {
    private TransactionContentActivity target;

    /**
     * Kept so that unbind can detach the click listener from the button.
     */
    private View enterBtnView;

    public TransactionContentActivity_ViewBinding(final TransactionContentActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
        target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
        target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
        target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
        target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
        target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
        target.transactionContentPageToolbar = Utils.findRequiredViewAsType(source, R.id.transaction_content_page_toolbar, "field 'transactionContentPageToolbar'", Toolbar.class);
        target.transactionContentPageCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.transaction_content_page_collapsing_toolbar, "field 'transactionContentPageCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.transactionContentPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.transaction_content_page_recyclerview, "field 'transactionContentPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.transaction_content_page_enter_btn, "field 'transactionContentPageEnterBtn' and method 'onClick'");
        target.transactionContentPageEnterBtn = Utils.castView(view, R.id.transaction_content_page_enter_btn, "field 'transactionContentPageEnterBtn'", Button.class);
        enterBtnView = view;
        // DebouncingOnClickListener drops taps that arrive while an earlier click is still
        // pending, so a quick burst of taps calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        TransactionContentActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are set to null so the activity no longer holds references to its views after
        // unbinding.
        target.commonTitleTextview = null;
        target.comPersonInfoLayoutPersonImage = null;
        target.comPersonInfoLayoutLevel = null;
        target.comPersonInfoLayoutName = null;
        target.comPersonInfoLayoutData = null;
        target.comPersonInfoLayoutPoint = null;
        target.comPersonInfoLayoutCoupon = null;
        target.comPersonInfoLayoutStamp = null;
        target.transactionContentPageToolbar = null;
        target.transactionContentPageCollapsingToolbar = null;
        target.transactionContentPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.transactionContentPageEnterBtn = null;

        enterBtnView.setOnClickListener(null);
        enterBtnView = null;
    }
}
