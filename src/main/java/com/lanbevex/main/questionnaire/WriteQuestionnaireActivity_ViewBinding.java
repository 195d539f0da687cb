/*
 * Connects WriteQuestionnaireActivity to its inflated layout. The constructor finds ten views by
 * id and stores them in the activity's fields. Four of them, the left, right, send and privacy
 * controls, get debouncing click listeners that all call onViewClicked, while the over button, the
 * no-network layout, the scroll view and the privacy layout are bound without listeners. unbind
 * clears every field and removes the four listeners, and a second call throws.
 */
package com.lanbevex.main.questionnaire;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class WriteQuestionnaireActivity_ViewBinding implements Unbinder {
    /**
     * Set to null once unbind runs, which lets unbind detect a repeated call.
     */
    private WriteQuestionnaireActivity target;
    /**
     * These four views keep their click listeners, so they are stored separately for removal in
     * unbind.
     */
    private View leftBtnView;
    private View rightBtnView;
    private View sentBtnView;
    private View privacyBtnView;

    public WriteQuestionnaireActivity_ViewBinding(final WriteQuestionnaireActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout or the view has another
        // type.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.writeQuestionnairePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.write_questionnaire_page_linearlayout, "field 'writeQuestionnairePageLinearlayout'", LinearLayout.class);
        target.writeQuestionnairePageScrollview = Utils.findRequiredViewAsType(source, R.id.write_questionnaire_page_scrollview, "field 'writeQuestionnairePageScrollview'", ScrollView.class);
        // findRequiredView followed by castView lets one lookup serve both the typed field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.write_questionnaire_page_left_btn, "field 'writeQuestionnairePageLeftBtn' and method 'onViewClicked'");
        target.writeQuestionnairePageLeftBtn = Utils.castView(view, R.id.write_questionnaire_page_left_btn, "field 'writeQuestionnairePageLeftBtn'", Button.class);
        leftBtnView = view;
        // Repeated rapid taps are filtered by the debouncing listener before onViewClicked sees
        // them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.write_questionnaire_page_right_btn, "field 'writeQuestionnairePageRightBtn' and method 'onViewClicked'");
        target.writeQuestionnairePageRightBtn = Utils.castView(view, R.id.write_questionnaire_page_right_btn, "field 'writeQuestionnairePageRightBtn'", Button.class);
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.write_questionnaire_page_sent_btn, "field 'writeQuestionnairePageSentBtn' and method 'onViewClicked'");
        target.writeQuestionnairePageSentBtn = Utils.castView(view, R.id.write_questionnaire_page_sent_btn, "field 'writeQuestionnairePageSentBtn'", Button.class);
        sentBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The over button is bound as a TextView and gets no click listener here.
        target.writeQuestionnairePageOverBtn = Utils.findRequiredViewAsType(source, R.id.write_questionnaire_page_over_btn, "field 'writeQuestionnairePageOverBtn'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
        // The privacy control is a TextView, yet it is clickable and shares onViewClicked with the
        // three buttons.
        view = Utils.findRequiredView(source, R.id.write_questionnaire_page_privacy_btn, "field 'writeQuestionnairePagePrivacyBtn' and method 'onViewClicked'");
        target.writeQuestionnairePagePrivacyBtn = Utils.castView(view, R.id.write_questionnaire_page_privacy_btn, "field 'writeQuestionnairePagePrivacyBtn'", TextView.class);
        privacyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The privacy layout is bound only as a field, with no listener.
        target.writeQuestionnairePagePrivacyLayout = Utils.findRequiredViewAsType(source, R.id.write_questionnaire_page_privacy_layout, "field 'writeQuestionnairePagePrivacyLayout'", LinearLayout.class);
    }

    /**
     * Throws IllegalStateException on a second call, because target is already null.
     */
    @Override
    public void unbind() {
        WriteQuestionnaireActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the field resets ensures a failure below cannot leave the binding
        // usable a second time.
        this.target = null;

        target.commonTitleTextview = null;
        target.writeQuestionnairePageLinearlayout = null;
        target.writeQuestionnairePageScrollview = null;
        target.writeQuestionnairePageLeftBtn = null;
        target.writeQuestionnairePageRightBtn = null;
        target.writeQuestionnairePageSentBtn = null;
        target.writeQuestionnairePageOverBtn = null;
        target.noNetworkLayout = null;
        target.writeQuestionnairePagePrivacyBtn = null;
        target.writeQuestionnairePagePrivacyLayout = null;

        // Only the four views that received listeners in the constructor need them removed.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
        privacyBtnView.setOnClickListener(null);
        privacyBtnView = null;
    }
}
