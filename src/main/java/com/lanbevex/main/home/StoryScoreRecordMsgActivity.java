/*
 * Sends a member's reply text for a score record and, on success, returns to the page that opened
 * this screen. onCreate reads the caller's page name, the action and the record ids from the
 * Intent. The send button checks the text and calls sendMsg, which chooses the add or edit API by
 * action. Each OkHttp callback parses the JSON off the main thread, then on the UI thread closes
 * the progress view and either shows an alert or passes the parsed model to returnToPage. sendMsg
 * and returnToPage read the fields that onCreate fills, so onCreate must run before any send.
 */
package com.lanbevex.main.home;

import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;
import app.api.AddStoryScoreRecordMsg;
import app.api.EditStoryScoreRecordMsg;
import app.model.DialogType;
import app.model.RequestType;
import app.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.apiModel.home.AddStoryScoreRecordMsgModel;
import com.lanbevex.apiModel.home.EditStoryScoreRecordMsgModel;
import com.lanbevex.main.store.StoreInformationV2Activity;
import com.lanbevex.main.store.StoreScoreRecordListActivity;
import com.lanbevex.object.ScoreRecordListRep;
import com.lanbevex.object.StoryScoreRecordByInfoListRep;
import com.lanbevex.object.StoryScoreRecordListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Writes a reply to a score record ("Action" = Add) or changes the member's own reply (Edit). The
 * record comes as one of four Parcelable extras. On success the page named in "page" is brought
 * back with the reply model, which it reads in onNewIntent.
 */
public class StoryScoreRecordMsgActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.story_score_record_msg_page_msg_edit)
    EditText storyScoreRecordMsgPageMsgEdit;
    @BindView(R.id.story_score_record_msg_page_sent_btn)
    Button storyScoreRecordMsgPageSentBtn;

    /**
     * Name of the page to return to. When it is empty or matches none of the four names in
     * returnToPage, a success only closes this screen.
     */
    private String page = "";
    /**
     * Any Action value other than "Edit" is treated as Add, since sendMsg and the title only test
     * for "Edit".
     */
    private String action = "Add";
    private String scoreRecordId = "";
    /**
     * Only set from a StoryScoreRecordMsgRep extra; with any other extra, an Edit sends it as "".
     */
    private String scoreRecordMsgId = "";

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Both request types resend through sendMsg, which reads the text box and the action again, so
     * a retry sends whatever is typed now. These are the same RequestType values that the
     * callbacks pass to checkLiveStatus.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case AddStoryScoreRecordMsg:
            case EditStoryScoreRecordMsg:
                sendMsg();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_score_record_msg);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        page = StringUtils.nullToEmpty(intent.getStringExtra("page"));
        if (intent.getStringExtra("Action") != null) {
            action = intent.getStringExtra("Action");
        }

        // The extras are tried in this order and the first one present wins. If none is present,
        // scoreRecordId stays "" and is sent that way.
        if (intent.getParcelableExtra("StoryScoreRecordByInfoListRep") != null) {
            StoryScoreRecordByInfoListRep rep = intent.getParcelableExtra("StoryScoreRecordByInfoListRep");
            scoreRecordId = rep.getFUNStoryScoreRecordID();
        } else if (intent.getParcelableExtra("ScoreRecordListRep") != null) {
            ScoreRecordListRep rep = intent.getParcelableExtra("ScoreRecordListRep");
            scoreRecordId = rep.getFUNStoryScoreRecordID();
        } else if (intent.getParcelableExtra("StoryScoreRecordListRep") != null) {
            StoryScoreRecordListRep rep = intent.getParcelableExtra("StoryScoreRecordListRep");
            scoreRecordId = rep.getFUNStoryScoreRecordID();
        } else if (intent.getParcelableExtra("StoryScoreRecordMsgRep") != null) {
            StoryScoreRecordMsgRep rep = intent.getParcelableExtra("StoryScoreRecordMsgRep");
            // This type names its record id getter differently from the other three.
            scoreRecordId = rep.getFUN_StoryScoreRecord_ID();
            scoreRecordMsgId = rep.getFUNStoryScoreRecordMsgID();
            // Editing starts from the current text of the reply
            if ("Edit".equals(action)) {
                storyScoreRecordMsgPageMsgEdit.setText(StringUtils.nullToEmpty(rep.getMessage()));
            }
        }

        commonTitleTextview.setText(getString("Edit".equals(action) ? R.string.story_score_record_msg_edit_title : R.string.story_score_record_msg_add_title));
    }

    @OnClick(R.id.story_score_record_msg_page_sent_btn)
    public void onClick(View v) {
        // Only the trimmed text is tested, so "  " is refused, but sendMsg sends the text
        // untrimmed, with any leading or trailing spaces.
        if (TextUtils.isEmpty(storyScoreRecordMsgPageMsgEdit.getText().toString().trim())) {
            ToastUtil.showToast(getContext(), getString(R.string.story_score_record_msg_empty));
            return;
        }
        sendMsg();
    }

    private void sendMsg() {
        // The progress view stays up until a callback calls dismissProgress on the UI thread.
        showProgress();
        String msg = storyScoreRecordMsgPageMsgEdit.getText().toString();
        if ("Edit".equals(action)) {
            EditStoryScoreRecordMsg.send(getContext(), editCallback, scoreRecordId, scoreRecordMsgId, msg);
        } else {
            AddStoryScoreRecordMsg.send(getContext(), addCallback, scoreRecordId, msg);
        }
    }

    /**
     * Brings the calling page back to the front with the reply model and closes this screen.
     */
    private void returnToPage(String extraKey, android.os.Parcelable model) {
        // Stays null for an unknown page; then nothing is started and the screen only finishes.
        Intent intent = null;

        if ("HomeStoryInformationV2Activity".equals(page)) {
            intent = new Intent(getContext(), HomeStoryInformationV2Activity.class);
        } else if ("StoreInformationV2Activity".equals(page)) {
            intent = new Intent(getContext(), StoreInformationV2Activity.class);
        } else if ("StoreScoreRecordListActivity".equals(page)) {
            intent = new Intent(getContext(), StoreScoreRecordListActivity.class);
        } else if ("StoryScoreRecordListActivity".equals(page)) {
            intent = new Intent(getContext(), StoryScoreRecordListActivity.class);
        }

        if (intent != null) {
            // The extra key differs for add and edit, so the receiving page can tell which model
            // it got.
            intent.putExtra(extraKey, model);
            // setFlags replaces any earlier flags before the two addFlags calls. With CLEAR_TOP
            // and SINGLE_TOP, an existing instance of the page is kept and receives this Intent in
            // onNewIntent instead of being created again.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // finish runs whether or not a page was started.
        finish();
    }

    private void showAlert(String msg) {
        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, msg,
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
    }

    private Callback addCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure sends message 1 to the inherited handler and skips parsing.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // An HTTP error status is handled the same way as a network failure.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            AddStoryScoreRecordMsgModel model = null;
            try {
                // Runs on OkHttp's background thread. A read or parse error is caught and leaves
                // model null, which the UI step reports as request_fail.
                model = new Gson().fromJson(response.body().string(), AddStoryScoreRecordMsgModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            final AddStoryScoreRecordMsgModel result = model;
            // Views and dialogs must be touched on the UI thread, so the checks run inside
            // runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (result == null) {
                        showAlert(getString(R.string.request_fail));
                        return;
                    }
                    // When checkLiveStatus returns false, nothing more happens here: no alert is
                    // shown and no page is returned to.
                    if (!checkLiveStatus(result.getLiveStatus(), RequestType.AddStoryScoreRecordMsg)) return;
                    // A non-empty errorMsg from the server is shown, and the member stays on this
                    // screen to change the text.
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        showAlert(result.getErrorMsg());
                        return;
                    }
                    returnToPage("AddStoryScoreRecordMsgModel", result);
                }
            });
        }
    };

    private Callback editCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            EditStoryScoreRecordMsgModel model = null;
            try {
                // Same parsing as addCallback, with the edit model.
                model = new Gson().fromJson(response.body().string(), EditStoryScoreRecordMsgModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            final EditStoryScoreRecordMsgModel result = model;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (result == null) {
                        showAlert(getString(R.string.request_fail));
                        return;
                    }
                    if (!checkLiveStatus(result.getLiveStatus(), RequestType.EditStoryScoreRecordMsg)) return;
                    if (!TextUtils.isEmpty(result.getErrorMsg())) {
                        showAlert(result.getErrorMsg());
                        return;
                    }
                    // Same checks in the same order as addCallback; only the model type and the
                    // extra key differ.
                    returnToPage("EditStoryScoreRecordMsgModel", result);
                }
            });
        }
    };
}
