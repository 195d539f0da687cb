/*
 * Connects ReserveInfoMessageActivity's annotated fields to the views of its inflated layout and
 * routes send-button clicks to its onViewClicked. The constructor looks up each view by ID and
 * fails if one is absent or of the wrong type. unbind undoes this by clearing the fields and the
 * click listener, and it may run only once.
 */
package com.lanbevex.main.reserve;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ReserveInfoMessageActivity_ViewBinding implements Unbinder {
    private ReserveInfoMessageActivity target;

    /**
     * Kept so that unbind can detach the click listener installed on it.
     */
    private View sentBtnView;

    public ReserveInfoMessageActivity_ViewBinding(final ReserveInfoMessageActivity target, View source) {
        this.target = target;

        View view;
        target.reserveInfoMessagePageMsgEdit = Utils.findRequiredViewAsType(source, R.id.reserve_info_message_page_msg_edit, "field 'reserveInfoMessagePageMsgEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.reserve_info_message_page_sent_btn, "field 'reserveInfoMessagePageSentBtn' and method 'onViewClicked'");
        target.reserveInfoMessagePageSentBtn = Utils.castView(view, R.id.reserve_info_message_page_sent_btn, "field 'reserveInfoMessagePageSentBtn'", TextView.class);
        sentBtnView = view;
        // The debouncing listener ignores repeat clicks until the main thread next runs a posted
        // task, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.reserveInfoMessagePageTitle = Utils.findRequiredViewAsType(source, R.id.reserve_info_message_page_title, "field 'reserveInfoMessagePageTitle'", TextView.class);
        target.reserveInfoStatusListPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_page_relativelayout, "field 'reserveInfoStatusListPageRelativelayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ReserveInfoMessageActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reserveInfoMessagePageMsgEdit = null;
        target.reserveInfoMessagePageSentBtn = null;
        target.reserveInfoMessagePageTitle = null;
        target.reserveInfoStatusListPageRelativelayout = null;

        // Removing the listener stops the button from holding the activity through the anonymous
        // listener.
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
