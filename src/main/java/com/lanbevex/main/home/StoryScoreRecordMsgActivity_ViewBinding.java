/*
 * Connects StoryScoreRecordMsgActivity's annotated fields to the views in its layout and routes
 * the send button's clicks to its onClick; unbind reverses both. The constructor runs when
 * ButterKnife.bind is called, and unbind may run only once.
 */
package com.lanbevex.main.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoryScoreRecordMsgActivity_ViewBinding implements Unbinder {
    private StoryScoreRecordMsgActivity target;

    private View sentBtnView;

    public StoryScoreRecordMsgActivity_ViewBinding(final StoryScoreRecordMsgActivity target, View source) {
        this.target = target;

        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.storyScoreRecordMsgPageMsgEdit = Utils.findRequiredViewAsType(source, R.id.story_score_record_msg_page_msg_edit, "field 'storyScoreRecordMsgPageMsgEdit'", EditText.class);
        // The message names both the field and the method, so a missing view fails with a clear
        // error. The same View is then cast for the field.
        View view = Utils.findRequiredView(source, R.id.story_score_record_msg_page_sent_btn, "field 'storyScoreRecordMsgPageSentBtn' and method 'onClick'");
        target.storyScoreRecordMsgPageSentBtn = Utils.castView(view, R.id.story_score_record_msg_page_sent_btn, "field 'storyScoreRecordMsgPageSentBtn'", Button.class);
        // Kept so that unbind can remove the listener after the activity's fields are cleared.
        sentBtnView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StoryScoreRecordMsgActivity target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.storyScoreRecordMsgPageMsgEdit = null;
        target.storyScoreRecordMsgPageSentBtn = null;

        sentBtnView.setOnClickListener(null);
        sentBtnView = null;
    }
}
