/*
 * Connects ViewQuestionActivity to its inflated layout. The constructor finds six views by id,
 * stores them in the activity's fields and gives the left, right and send buttons click listeners
 * that call onViewClicked. unbind reverses this by clearing the fields and the listeners, and it
 * may run only once.
 */
package com.lanbevex.main.questionnaire;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses that null as the guard against a second call.
     */
    private ViewQuestionActivity target;
    /**
     * The button views are kept here so unbind can still remove their listeners after the
     * activity's fields have been cleared.
     */
    private View leftBtnView;
    private View rightBtnView;
    private View sentBtnView;

    public ViewQuestionActivity_ViewBinding(final ViewQuestionActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup throws if the layout lacks this id or the view is not of the given
        // type.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.viewQuestionPageQRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_question_page_q_recyclerview, "field 'viewQuestionPageQRecyclerview'", RecyclerView.class);
        target.viewQuestionPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.view_question_page_recyclerview, "field 'viewQuestionPageRecyclerview'", RecyclerView.class);
        // Each button is looked up once and used both for the typed field and for its listener.
        view = Utils.findRequiredView(source, R.id.view_question_page_left_btn, "field 'viewQuestionPageLeftBtn' and method 'onViewClicked'");
        target.viewQuestionPageLeftBtn = Utils.castView(view, R.id.view_question_page_left_btn, "field 'viewQuestionPageLeftBtn'", Button.class);
        leftBtnView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_question_page_right_btn, "field 'viewQuestionPageRightBtn' and method 'onViewClicked'");
        target.viewQuestionPageRightBtn = Utils.castView(view, R.id.view_question_page_right_btn, "field 'viewQuestionPageRightBtn'", Button.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_question_page_sent_btn, "field 'viewQuestionPageSentBtn' and method 'onViewClicked'");
        target.viewQuestionPageSentBtn = Utils.castView(view, R.id.view_question_page_sent_btn, "field 'viewQuestionPageSentBtn'", Button.class);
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
        ViewQuestionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later call to unbind fail at the guard above.
        this.target = null;

        target.commonTitleTextview = null;
        target.viewQuestionPageQRecyclerview = null;
        target.viewQuestionPageRecyclerview = null;
        target.viewQuestionPageLeftBtn = null;
        target.viewQuestionPageRightBtn = null;
        target.viewQuestionPageSentBtn = null;

        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
