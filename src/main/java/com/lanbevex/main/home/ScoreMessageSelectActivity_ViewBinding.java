/*
 * Connects ScoreMessageSelectActivity's six view fields to views in its layout and sends clicks on
 * the five buttons to its onViewClicked. The constructor looks up each view by id and casts it,
 * saves each button for later, and attaches a debouncing click listener. unbind undoes all of this
 * and may be called only once; a second call throws.
 */
package com.lanbevex.main.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ScoreMessageSelectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ScoreMessageSelectActivity target;

    /**
     * These button references exist only so unbind can remove their listeners. The RelativeLayout
     * has no listener, so no reference is kept for it.
     */
    private View reportBtnView;
    private View editBtnView;
    private View delBtnView;
    private View copyBtnView;
    private View cancelBtnView;

    public ScoreMessageSelectActivity_ViewBinding(final ScoreMessageSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming both the field and the click method when
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.score_message_select_page_msg_report_btn, "field 'scoreMessageSelectPageMsgReportBtn' and method 'onViewClicked'");
        target.scoreMessageSelectPageMsgReportBtn = Utils.castView(view, R.id.score_message_select_page_msg_report_btn, "field 'scoreMessageSelectPageMsgReportBtn'", TextView.class);
        reportBtnView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap normally
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_message_select_page_msg_edit_btn, "field 'scoreMessageSelectPageMsgEditBtn' and method 'onViewClicked'");
        target.scoreMessageSelectPageMsgEditBtn = Utils.castView(view, R.id.score_message_select_page_msg_edit_btn, "field 'scoreMessageSelectPageMsgEditBtn'", TextView.class);
        editBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_message_select_page_msg_del_btn, "field 'scoreMessageSelectPageMsgDelBtn' and method 'onViewClicked'");
        target.scoreMessageSelectPageMsgDelBtn = Utils.castView(view, R.id.score_message_select_page_msg_del_btn, "field 'scoreMessageSelectPageMsgDelBtn'", TextView.class);
        delBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_message_select_page_msg_copy_btn, "field 'scoreMessageSelectPageMsgCopyBtn' and method 'onViewClicked'");
        target.scoreMessageSelectPageMsgCopyBtn = Utils.castView(view, R.id.score_message_select_page_msg_copy_btn, "field 'scoreMessageSelectPageMsgCopyBtn'", TextView.class);
        copyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_message_select_page_cancel_btn, "field 'scoreMessageSelectPageCancelBtn' and method 'onViewClicked'");
        target.scoreMessageSelectPageCancelBtn = Utils.castView(view, R.id.score_message_select_page_cancel_btn, "field 'scoreMessageSelectPageCancelBtn'", TextView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound by type in a single step and given no listener.
        target.reserveInfoStatusListPageRelativelayout = Utils.findRequiredViewAsType(source, R.id.reserve_info_status_list_page_relativelayout, "field 'reserveInfoStatusListPageRelativelayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's references are
        // released.
        ScoreMessageSelectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so any later call fails the null check above.
        this.target = null;

        target.scoreMessageSelectPageMsgReportBtn = null;
        target.scoreMessageSelectPageMsgEditBtn = null;
        target.scoreMessageSelectPageMsgDelBtn = null;
        target.scoreMessageSelectPageMsgCopyBtn = null;
        target.scoreMessageSelectPageCancelBtn = null;
        target.reserveInfoStatusListPageRelativelayout = null;

        // Removing each listener drops the anonymous class's reference to the activity, and then
        // the stored view is released.
        reportBtnView.setOnClickListener(null);
        reportBtnView = null;
        editBtnView.setOnClickListener(null);
        editBtnView = null;
        delBtnView.setOnClickListener(null);
        delBtnView = null;
        copyBtnView.setOnClickListener(null);
        copyBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
