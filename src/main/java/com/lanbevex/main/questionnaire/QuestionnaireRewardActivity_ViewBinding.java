/*
 * Copies five views from the inflated layout, including the title layout, into the reward
 * activity's bound fields, and clears them again on unbind. findRequiredViewAsType fails when a
 * view is missing or is of the wrong type, and names the field in its message.
 */
package com.lanbevex.main.questionnaire;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class QuestionnaireRewardActivity_ViewBinding implements Unbinder {
    private QuestionnaireRewardActivity target;

    public QuestionnaireRewardActivity_ViewBinding(QuestionnaireRewardActivity target, View source) {
        this.target = target;

        // Each of these ids must exist in the layout passed as source, or binding fails here.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.questionnaireRewardPageTitleLayout = Utils.findRequiredViewAsType(source, R.id.questionnaire_reward_page_title_layout, "field 'questionnaireRewardPageTitleLayout'", RelativeLayout.class);
        target.questionnaireRewardPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.questionnaire_reward_page_recyclerview, "field 'questionnaireRewardPageRecyclerview'", RecyclerView.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.questionnairePage_no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.membership_no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        QuestionnaireRewardActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.commonTitleTextview = null;
        target.questionnaireRewardPageTitleLayout = null;
        target.questionnaireRewardPageRecyclerview = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;

    }
}
