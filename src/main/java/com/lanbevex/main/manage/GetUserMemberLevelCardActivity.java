/*
 * Collects a text message and opens MemberLevelCardList with it under the extra "Message". The
 * keyboard's send action and the send button run the same check and launch. Empty input does
 * nothing; otherwise the text is stored in messageText and the list is started. The network and
 * request hooks required by BaseActivity are left empty, because this screen makes no requests of
 * its own.
 */
package com.lanbevex.main.manage;

import app.base.BaseActivity;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;

public class GetUserMemberLevelCardActivity extends BaseActivity {

    @BindView(R.id.reserve_info_status_list_page_relativelayout)
    RelativeLayout reserveInfoStatusListPageRelativelayout;

    @BindView(R.id.getusermemberlevelcard_page_title)
    TextView getusermemberlevelcardPageTitle;

    @BindView(R.id.getusermemberlevelcard_page_msg_edit)
    EditText getusermemberlevelcardPageMsgEdit;

    @BindView(R.id.getusermemberlevelcard_page_sent_btn)
    TextView getusermemberlevelcardPageSentBtn;

    private String messageText = "";

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_user_member_level_card);
        ButterKnife.bind(this);

        this.getusermemberlevelcardPageTitle.setText(this.getString(R.string.manage_list_page_cell_text_15));
        getusermemberlevelcardPageMsgEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only IME_ACTION_SEND is acted on. Every branch returns false, so the editor
                // action is reported as not consumed and the keyboard's default handling still
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if(TextUtils.isEmpty(getusermemberlevelcardPageMsgEdit.getText().toString())) return false;
                    messageText = getusermemberlevelcardPageMsgEdit.getText().toString();
                    Intent intent = new Intent(getActivityContext(), MemberLevelCardList.class);
                    intent.putExtra("Message", messageText);
                    // setFlags replaces any earlier flags with REORDER_TO_FRONT before the others
                    // are added. CLEAR_TOP with SINGLE_TOP reuses a running MemberLevelCardList
                    // and removes the activities above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    @OnClick(R.id.getusermemberlevelcard_page_sent_btn)
    public void onViewClicked() {
        // Same empty-input guard as the keyboard path, so both ways of sending produce the same
        // intent.
        if(TextUtils.isEmpty(getusermemberlevelcardPageMsgEdit.getText().toString())) return;
        messageText = getusermemberlevelcardPageMsgEdit.getText().toString();
        Intent intent = new Intent(getActivityContext(), MemberLevelCardList.class);
        intent.putExtra("Message", messageText);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
