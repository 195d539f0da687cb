/*
 * Shows a small action menu for one score message and carries out the chosen action. onCreate
 * takes one of four record objects and a "page" name from the intent or from saved state, and
 * shows the edit and delete buttons only when the record's flags are "1". onViewClicked handles
 * the buttons. Report and the message-record edit open StoryScoreRecordMsgActivity. Other edits
 * open ScoreAlertDialogFragment. Delete asks for confirmation, copy fills the clipboard, and
 * cancel closes the screen. Edit and delete requests go through EditMsgApi and DeleteMsgApi and
 * return in editCallback or deleteCallback. On success these send the parsed result to the
 * activity named by page and finish this one.
 */
package com.lanbevex.main.home;

import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;
import app.api.DeleteMsgApi;
import app.api.EditMsgApi;
import app.model.DialogType;
import app.model.RequestType;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.home.DeleteStoryScoreRecordMsgModel;
import com.lanbevex.apiModel.home.EditStoryScoreRecordModel;
import com.lanbevex.dialog.ScoreAlertDialogFragment;
import com.lanbevex.main.store.StoreInformationV2Activity;
import com.lanbevex.main.store.StoreScoreRecordListActivity;
import com.lanbevex.object.ScoreObject;
import com.lanbevex.object.ScoreRecordListRep;
import com.lanbevex.object.StoryScoreRecordByInfoListRep;
import com.lanbevex.object.StoryScoreRecordListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import app.base.BaseActivity;

public class ScoreMessageSelectActivity extends BaseActivity {
    @BindView(R.id.score_message_select_page_msg_report_btn)
    TextView scoreMessageSelectPageMsgReportBtn;
    @BindView(R.id.score_message_select_page_msg_edit_btn)
    TextView scoreMessageSelectPageMsgEditBtn;
    @BindView(R.id.score_message_select_page_msg_del_btn)
    TextView scoreMessageSelectPageMsgDelBtn;
    @BindView(R.id.score_message_select_page_msg_copy_btn)
    TextView scoreMessageSelectPageMsgCopyBtn;
    @BindView(R.id.score_message_select_page_cancel_btn)
    TextView scoreMessageSelectPageCancelBtn;
    @BindView(R.id.reserve_info_status_list_page_relativelayout)
    RelativeLayout reserveInfoStatusListPageRelativelayout;

    /**
     * The four record fields are alternatives. Every branch in onCreate and onViewClicked tests
     * them in this order and uses the first non-null one, so if a caller supplies more than one,
     * the later ones are ignored there.
     */
    private StoryScoreRecordByInfoListRep infoListRep = null;
    private ScoreRecordListRep scoreRecordListRep = null;
    private StoryScoreRecordListRep storyScoreRecordListRep = null;
    private ScoreObject scoreObject = null;
    /**
     * Holds the caller's class name as plain text. The callbacks compare it with four fixed names.
     * Any other value, including the default "", means a successful request starts no navigation
     * and this activity stays open.
     */
    private String page = "";
    /**
     * Only this record supplies the ids for requestDeleteMsg, and only when it is set can the
     * delete button become visible.
     */
    private StoryScoreRecordMsgRep msgRep = null;

    /**
     * OkHttp calls this on a background thread. Parsing happens there, and every dialog, progress
     * and navigation step is moved to the main thread through runOnUiThread.
     */
    private okhttp3.Callback editCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            // Transport failures and non-2xx responses both post message 1 to the inherited
            // handler instead of showing the alert below.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);

                return;
            }

            EditStoryScoreRecordModel editStoryScoreRecordModel = null;

            try {
                // If the body can't be read or can't be parsed, the model stays null. Gson also
                // returns null for an empty body. Either way the UI step shows the generic
                // request_fail alert.
                editStoryScoreRecordModel = new Gson().fromJson(response.body().string(), EditStoryScoreRecordModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final EditStoryScoreRecordModel finalModel = editStoryScoreRecordModel;

            ScoreMessageSelectActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.request_fail), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        return;
                    }

                    // The result is examined only when the inherited checkLiveStatus returns true
                    // for this status and request type. When it returns false, nothing further
                    // happens here.
                    if (checkLiveStatus(finalModel.getLiveStatus(), RequestType.EditStoryScoreRecord)) {
                        // A non-empty errorMsg is shown as an alert and the activity stays open,
                        // so the user can try again.
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return;
                        }

                        // Return to the page that opened this selector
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
                            intent.putExtra("EditStoryScoreRecordModel", finalModel);
                            // setFlags replaces any earlier flags, and the two adds then combine
                            // with it. With CLEAR_TOP and SINGLE_TOP together, an existing
                            // instance of the target in the task is kept, the activities above it
                            // are finished, and it gets this intent through onNewIntent. finish()
                            // still closes this screen when the target had to be newly created.
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            startActivity(intent);
                            finish();
                        }
                    }
                }
            });
        }
    };

    /**
     * scoreObject must already be set. Only onDialogAction assigns it, right before calling this.
     * If navigateTo gets EditStoryScoreRecord first, this throws a NullPointerException. The
     * score is sent as a string, so an int 4 becomes "4".
     */
    private void requestEditMsg() {
        // The progress indicator is dismissed only in the callback's main-thread step, after a
        // response has arrived.
        showProgress();
        EditMsgApi.request(getContext(), editCallback, scoreObject.getFUN_StoryScoreRecord_ID(), scoreObject.getScore() + "", scoreObject.getMsg());
    }

    /**
     * Follows the same steps as editCallback, but parses a DeleteStoryScoreRecordMsgModel, checks
     * it under the DeleteStoryScoreRecordMsg request type, and returns it under its own extra key.
     */
    private okhttp3.Callback deleteCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, final IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);

                return;
            }

            DeleteStoryScoreRecordMsgModel deleteStoryScoreRecordMsgModel = null;

            try {
                deleteStoryScoreRecordMsgModel = new Gson().fromJson(response.body().string(), DeleteStoryScoreRecordMsgModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final DeleteStoryScoreRecordMsgModel finalModel = deleteStoryScoreRecordMsgModel;

            ScoreMessageSelectActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.request_fail), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        return;
                    }

                    if (checkLiveStatus(finalModel.getLiveStatus(), RequestType.DeleteStoryScoreRecordMsg)) {
                        if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                            return;
                        }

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

                            // The distinct extra key lets the receiving page tell a delete result
                            // from an edit result.
                            intent.putExtra("DeleteStoryScoreRecordMsgModel", finalModel);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                            startActivity(intent);
                            finish();
                        }

                    }
                }
            });
        }
    };

    /**
     * msgRep must be non-null. The delete button that leads here is made visible only when msgRep
     * is set. The request sends both the record id and the message id.
     */
    private void requestDeleteMsg() {
        showProgress();
        DeleteMsgApi.request(getContext(), deleteCallback, msgRep.getFUN_StoryScoreRecord_ID(), msgRep.getFUNStoryScoreRecordMsgID());
    }

    @Override
    public void onNetworkRestored() {
    }

    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case EditStoryScoreRecord:
                requestEditMsg();
                break;
            case DeleteStoryScoreRecordMsg:
                requestDeleteMsg();
                break;
        }
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        if (object instanceof ScoreObject) {
            scoreObject = (ScoreObject) object;

            requestEditMsg();
        } else if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;

            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case DeleteStoryScoreRecordMsg:
                    requestDeleteMsg();

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_score_message_select);
        ButterKnife.bind(this);

        // On first creation the state comes from intent extras, and each one is read only if
        // present so the defaults stay otherwise. After a restart it comes from the bundle that
        // onSaveInstanceState wrote under the same keys.
        if (savedInstanceState == null) {
            if (this.getIntent().getParcelableExtra("StoryScoreRecordByInfoListRep") != null) {
                infoListRep = this.getIntent().getParcelableExtra("StoryScoreRecordByInfoListRep");
            }
            if (this.getIntent().getParcelableExtra("ScoreRecordListRep") != null) {
                scoreRecordListRep = this.getIntent().getParcelableExtra("ScoreRecordListRep");
            }
            if (this.getIntent().getParcelableExtra("StoryScoreRecordListRep") != null) {
                storyScoreRecordListRep = this.getIntent().getParcelableExtra("StoryScoreRecordListRep");
            }
            if (this.getIntent().getParcelableExtra("StoryScoreRecordMsgRep") != null) {
                msgRep = this.getIntent().getParcelableExtra("StoryScoreRecordMsgRep");
            }
            if (this.getIntent().getStringExtra("page") != null) {
                page = this.getIntent().getStringExtra("page");
            }
        } else {
            infoListRep = savedInstanceState.getParcelable("StoryScoreRecordByInfoListRep");
            scoreRecordListRep = savedInstanceState.getParcelable("ScoreRecordListRep");
            storyScoreRecordListRep = savedInstanceState.getParcelable("StoryScoreRecordListRep");
            msgRep = savedInstanceState.getParcelable("StoryScoreRecordMsgRep");
            page = savedInstanceState.getString("page");
        }

        // Both buttons start hidden, and only the first non-null record decides. Only msgRep can
        // reveal delete. For example, msgRep with isCanEdit "1" and isCanDelete "0" shows edit but
        // keeps delete hidden. Because the check is "1".equals, a null or any other value keeps a
        // button hidden.
        scoreMessageSelectPageMsgEditBtn.setVisibility(View.GONE);
        scoreMessageSelectPageMsgDelBtn.setVisibility(View.GONE);

        if (infoListRep != null) {
            if ("1".equals(infoListRep.getIsCanEdit())) {
                scoreMessageSelectPageMsgEditBtn.setVisibility(View.VISIBLE);
            }
        } else if (scoreRecordListRep != null) {
            if ("1".equals(scoreRecordListRep.getIsCanEdit())) {
                scoreMessageSelectPageMsgEditBtn.setVisibility(View.VISIBLE);
            }
        } else if (storyScoreRecordListRep != null) {
            if ("1".equals(storyScoreRecordListRep.getIsCanEdit())) {
                scoreMessageSelectPageMsgEditBtn.setVisibility(View.VISIBLE);
            }
        } else if (msgRep != null) {
            if ("1".equals(msgRep.getIsCanEdit())) {
                scoreMessageSelectPageMsgEditBtn.setVisibility(View.VISIBLE);
            }

            if ("1".equals(msgRep.getIsCanDelete())) {
                scoreMessageSelectPageMsgDelBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes all five values under the same keys the intent uses, so the restore branch in
        // onCreate can read them back. Null records are saved as null and come back null.
        outState.putParcelable("StoryScoreRecordByInfoListRep", infoListRep);
        outState.putParcelable("ScoreRecordListRep", scoreRecordListRep);
        outState.putParcelable("StoryScoreRecordListRep", storyScoreRecordListRep);
        outState.putParcelable("StoryScoreRecordMsgRep", msgRep);
        outState.putString("page", page);

        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.score_message_select_page_msg_report_btn, R.id.score_message_select_page_msg_edit_btn, R.id.score_message_select_page_msg_del_btn, R.id.score_message_select_page_msg_copy_btn, R.id.score_message_select_page_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.score_message_select_page_msg_report_btn:
                // Report forwards only the first non-null record, under its own key, plus page and
                // Action "Add". This activity stays open underneath.
                Intent intent = new Intent(getContext(), StoryScoreRecordMsgActivity.class);

                if (infoListRep != null) {
                    intent.putExtra("StoryScoreRecordByInfoListRep", infoListRep);
                } else if (scoreRecordListRep != null) {
                    intent.putExtra("ScoreRecordListRep", scoreRecordListRep);
                } else if (storyScoreRecordListRep != null) {
                    intent.putExtra("StoryScoreRecordListRep", storyScoreRecordListRep);
                } else if (msgRep != null) {
                    intent.putExtra("StoryScoreRecordMsgRep", msgRep);
                }
                intent.putExtra("page", page);
                intent.putExtra("Action", "Add");

                startActivity(intent);
                break;
            case R.id.score_message_select_page_msg_edit_btn:
                if (infoListRep != null) {
                    // For the three list and info records, edit opens ScoreAlertDialogFragment
                    // with the record as its argument. The tag lookup stops a second fragment from
                    // being added while one is showing. onDialogAction sends the edit when it
                    // receives a ScoreObject.
                    if (((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("ScoreAlertDialogFragment") == null) {
                        ScoreAlertDialogFragment scoreAlertDialogFragment = new ScoreAlertDialogFragment();
                        Bundle bundle = new Bundle();

                        bundle.putParcelable("StoryScoreRecordByInfoListRep", infoListRep);

                        scoreAlertDialogFragment.setArguments(bundle);

                        if (((FragmentActivity) getContext()).getSupportFragmentManager() != null) {
                            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(scoreAlertDialogFragment, "ScoreAlertDialogFragment").commit();
                        }
                    }
                } else if (scoreRecordListRep != null) {
                    if (((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("ScoreAlertDialogFragment") == null) {
                        ScoreAlertDialogFragment scoreAlertDialogFragment = new ScoreAlertDialogFragment();
                        Bundle bundle = new Bundle();

                        bundle.putParcelable("ScoreRecordListRep", scoreRecordListRep);

                        scoreAlertDialogFragment.setArguments(bundle);

                        if (((FragmentActivity) getContext()).getSupportFragmentManager() != null) {
                            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(scoreAlertDialogFragment, "ScoreAlertDialogFragment").commit();
                        }
                    }
                } else if (storyScoreRecordListRep != null) {
                    if (((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("ScoreAlertDialogFragment") == null) {
                        ScoreAlertDialogFragment scoreAlertDialogFragment = new ScoreAlertDialogFragment();
                        Bundle bundle = new Bundle();

                        bundle.putParcelable("StoryScoreRecordListRep", storyScoreRecordListRep);

                        scoreAlertDialogFragment.setArguments(bundle);

                        if (((FragmentActivity) getContext()).getSupportFragmentManager() != null) {
                            ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction().add(scoreAlertDialogFragment, "ScoreAlertDialogFragment").commit();
                        }
                    }
                } else if (msgRep != null) {
                    // A message record is edited in StoryScoreRecordMsgActivity in "Edit" mode
                    // instead of the score dialog, and page is passed along.
                    Intent editIntent = new Intent(getContext(), StoryScoreRecordMsgActivity.class);

                    editIntent.putExtra("StoryScoreRecordMsgRep", msgRep);
                    editIntent.putExtra("page", page);
                    editIntent.putExtra("Action", "Edit");

                    startActivity(editIntent);
                }
                break;
            case R.id.score_message_select_page_msg_del_btn:
                // This only asks for confirmation. The actual delete runs from onDialogAction when
                // the dialog reports back.
                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.DeleteStoryScoreRecordMsg, getString(R.string.score_msg_del_sentence1), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                break;
            case R.id.score_message_select_page_msg_copy_btn:
                ClipboardManager myClipboard;
                // Copy takes the message from the first non-null record. nullToEmpty keeps the
                // clip text non-null when the message is null or no record was given. The clip
                // label is empty. A toast confirms the copy and the screen closes.
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                String msg = "";

                if (infoListRep != null) {
                    msg = infoListRep.getMessage();
                } else if (scoreRecordListRep != null) {
                    msg = scoreRecordListRep.getMessage();
                } else if (storyScoreRecordListRep != null) {
                    msg = storyScoreRecordListRep.getMessage();
                } else if (msgRep != null) {
                    msg = msgRep.getMessage();
                }
                ClipData myClip;
                myClip = ClipData.newPlainText("", "" + StringUtils.nullToEmpty(msg));
                myClipboard.setPrimaryClip(myClip);

                ToastUtil.showToast(getContext(), getString(R.string.copy_successfully));

                finish();
                break;
            case R.id.score_message_select_page_cancel_btn:
                // Cancel closes the screen without sending anything back.
                finish();
                break;
        }
    }
}
