/*
 * Attaches ReserveInfoMessageSelectActivity's two buttons to its fields and sends clicks on either
 * one to the same onViewClicked(View), which tells them apart by view ID. unbind, allowed only
 * once, clears both fields and both listeners.
 */
package com.lanbevex.main.reserve;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ReserveInfoMessageSelectActivity_ViewBinding implements Unbinder {
    private ReserveInfoMessageSelectActivity target;

    /**
     * Each button's view is kept so that unbind can remove both listeners.
     */
    private View msgBtnView;
    private View cancelBtnView;

    public ReserveInfoMessageSelectActivity_ViewBinding(final ReserveInfoMessageSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks this ID; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.reserve_info_message_select_page_msg_btn, "field 'reserveInfoMessageSelectPageMsgBtn' and method 'onViewClicked'");
        target.reserveInfoMessageSelectPageMsgBtn = Utils.castView(view, R.id.reserve_info_message_select_page_msg_btn, "field 'reserveInfoMessageSelectPageMsgBtn'", TextView.class);
        msgBtnView = view;
        // The clicked view is passed through so that the activity's switch on getId can choose
        // between message and cancel; repeat taps are debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reserve_info_message_select_page_cancel_btn, "field 'reserveInfoMessageSelectPageCancelBtn' and method 'onViewClicked'");
        target.reserveInfoMessageSelectPageCancelBtn = Utils.castView(view, R.id.reserve_info_message_select_page_cancel_btn, "field 'reserveInfoMessageSelectPageCancelBtn'", TextView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReserveInfoMessageSelectActivity target = this.target;
        // Guards against a second unbind, when target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reserveInfoMessageSelectPageMsgBtn = null;
        target.reserveInfoMessageSelectPageCancelBtn = null;

        // Both listeners are cleared so neither button keeps the activity reachable.
        msgBtnView.setOnClickListener(null);
        msgBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
