/*
 * Shows a questionnaire one question per page, collects the member's answers and submits them.
 * onCreate sends the questionnaire and member-info requests. The questionnaire callback turns the
 * response into WriteQuestionReq pages in questionRequests, and showCurrentPage rebuilds the
 * scroll view's items for the page at pageIndex while keeping itemObjects in step with the views.
 * Selection state lives in the WriteAnswerReq objects, but typed "other" and essay text stays in
 * the EditTexts until saveOtherAnswers copies it back, so that copy has to run before any rebuild
 * or refresh. The send button validates the current page and asks for confirmation; confirming
 * submits every page together with the member fields, and acting on the reward dialog that follows
 * returns to the questionnaire management screen.
 */
package com.lanbevex.main.questionnaire;

import app.image.ColorResolver;
import app.image.DateFormats;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.MemberInfoModel;
import com.lanbevex.apiModel.questionnaire.GetQuestionnaireModel;
import com.lanbevex.apiModel.questionnaire.WriteQuestionnaireModel;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.questionnaire.ClientQuestionnaireRep;
import com.lanbevex.object.questionnaire.GetClientQuestionnaireListRep;
import com.lanbevex.object.questionnaire.QuestionnaireAnswerRep;
import com.lanbevex.object.questionnaire.QuestionnaireQuestionRep;
import com.lanbevex.object.questionnaire.QuestionnaireRewardRep;
import com.lanbevex.object.questionnaire.WriteAnswerReq;
import com.lanbevex.object.questionnaire.WriteQuestionAdapterObject;
import com.lanbevex.object.questionnaire.WriteQuestionReq;
import com.lanbevex.widget.ComMySelectBtn;

import app.api.MemberInfoApi;
import app.questionnaire.QuestionnaireDetailApi;
import app.questionnaire.QuestionnaireSubmitApi;

import app.base.BaseActivity;

import app.model.DialogType;
import app.model.RequestType;

import itemview.AnswerItemView;
import itemview.CheckBoxItemView;
import itemview.EssayItemView;
import itemview.OtherAnswerItemView;
import itemview.SexItemView;
import itemview.TextFieldItemView;

import dialog.DatePickerDialogCompat;
import dialog.ThemedDatePickerDialog;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WriteQuestionnaireActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    private String title;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.write_questionnaire_page_scrollview)
    ScrollView writeQuestionnairePageScrollview;
    @BindView(R.id.write_questionnaire_page_linearlayout)
    LinearLayout writeQuestionnairePageLinearlayout;
    @BindView(R.id.write_questionnaire_page_privacy_layout)
    LinearLayout writeQuestionnairePagePrivacyLayout;
    @BindView(R.id.write_questionnaire_page_over_btn)
    TextView writeQuestionnairePageOverBtn;
    @BindView(R.id.write_questionnaire_page_privacy_btn)
    TextView writeQuestionnairePagePrivacyBtn;
    @BindView(R.id.write_questionnaire_page_sent_btn)
    Button writeQuestionnairePageSentBtn;
    @BindView(R.id.write_questionnaire_page_left_btn)
    Button writeQuestionnairePageLeftBtn;
    @BindView(R.id.write_questionnaire_page_right_btn)
    Button writeQuestionnairePageRightBtn;

    /**
     * Taken from the intent or the saved state. In onCreate it supplies the questionnaire ID, and
     * the record ID when none was passed directly; onSaveInstanceState writes it back.
     */
    private GetClientQuestionnaireListRep clientQuestionnaireListRep;
    /**
     * One entry per page, in the order the server sent the questions, plus a trailing kind "0"
     * member-data page when member data is requested. The pages render from this list, and the
     * whole list is what submitQuestionnaire sends.
     */
    private List<WriteQuestionReq> questionRequests = new ArrayList<>();
    /**
     * Position the next added item will take. It is reset together with itemObjects and increased
     * once per added item, so the tag each item receives equals its index in itemObjects, and
     * answerClickListener depends on that.
     */
    private int itemCount = 0; //Item位置
    private ArrayList<View> itemViews = new ArrayList<>(); //Item实体列表
    private List<WriteQuestionAdapterObject> itemObjects = new ArrayList<>(); //Item对象列表
    /**
     * The page buttons keep this between 0 and questionRequests.size() - 1 by clamping after each
     * step.
     */
    private int pageIndex = 0;// 问卷题目索引

    /**
     * Set by showCurrentPage. The refresh, save and validate steps all read the answers of this
     * page only.
     */
    private WriteQuestionReq currentQuestion = null;// 当前问题
    private String questionnaireRecordId = "";// 会员问卷记录ID
    private String questionnaireId = "";// 问卷ID
    /**
     * "0" makes the form read-only: inputs cannot take focus, options cannot be clicked, and the
     * send button just leaves. Any other value, including null before the response arrives, counts
     * as editable.
     */
    private String canWrite;//是否允许修改
    private String serviceUrl = "";// 个人隐私url
    private String tip;//提示
    /**
     * Passed to the submit call exactly as the server returned it.
     */
    private String isWriteUserData = "";//是否填写会员资料 1=是

    //会员信息
    private MemberInfoModel memberInfo;
    private String userName = "";//姓名
    private String cellphone = "";//电话
    private String gender = "";//性别
    private String email = "";//邮箱
    private String birthday = "";//出生年月日
    /**
     * Flipped by the checkbox item's click listener. addCheckBoxItem reads it each time the item
     * is created, so its state carries over page rebuilds.
     */
    private boolean privacyChecked = false;//个人隐私勾选框是否已勾选

    /**
     * Sent to the inherited handler for transport failures and unsuccessful HTTP statuses; parsed
     * error messages are shown in dialogs instead.
     */
    private static final int MSG_SHOW_ERROR = 1;

    /*----------请求回调----------*/
    private Callback getQuestionnaireCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_SHOW_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // A non-success status goes to the handler. Otherwise the body is parsed on the
            // callback's thread, and the result is handled inside runOnUiThread because that step
            // touches views and shows dialogs.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_SHOW_ERROR);
            } else {
                // Stays null when the body cannot be read or is not valid JSON for the model; the
                // UI step reports that case as a connection failure.
                GetQuestionnaireModel model = null;
                try {
                    Gson gson = new Gson();
                    model = gson.fromJson(response.body().string(), GetQuestionnaireModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final GetQuestionnaireModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_alert_connect_fail), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            // When checkLiveStatus returns false, the response is dropped before
                            // its error message or content is looked at.
                            if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.GetQuestionnaire)) {
                                return;
                            }
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // Must be stored before handleQuestionnaire runs, because
                                // showCurrentPage reads it to decide whether the privacy row
                                // appears on the member-data page.
                                serviceUrl =finalModel.getServiceUrl();
                                handleQuestionnaire(finalModel);
                            }
                        }
                    }
                });
            }
        }
    };
    private Callback writeQuestionnaireCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_SHOW_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Same status check and parse as the questionnaire callback, but the parsed result
            // ends in a reward dialog instead of building pages.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_SHOW_ERROR);
            } else {
                WriteQuestionnaireModel model = null;
                try {
                    Gson gson = new Gson();
                    model = gson.fromJson(response.body().string(), WriteQuestionnaireModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final WriteQuestionnaireModel finalModel = model;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Pairs with showProgress in submitQuestionnaire, and runs before any of
                        // the result dialogs appear.
                        dismissProgress();// 隐藏加载框
                        if (finalModel == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_alert_connect_fail), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.WriteQuestionnaire)) {
                                return;
                            }
                            if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                            } else {
                                // Example: one reward with a non-empty point ID, point name P and
                                // quantity 5 gives the reward text, a space, the include text and
                                // a newline, then "P x 5" and a newline. A single reward can add
                                // up to three lines, one each for point, stamp and coupon whose ID
                                // is non-empty.
                                String message = "";
                                if (finalModel.getQuestionnaireRewardReps() != null && finalModel.getQuestionnaireRewardReps().size() > 0) {
                                    message = getString(R.string.write_questionnaire_reward) + " ";
                                    message = message + getString(R.string.write_questionnaire_include) + "\n";
                                    for (QuestionnaireRewardRep questionnaireRewardRep : finalModel.getQuestionnaireRewardReps()) {
                                        if (!TextUtils.isEmpty(questionnaireRewardRep.getFUNCustomizePointID())) {
                                            message = message + questionnaireRewardRep.getCustomizePointName() + " x " + questionnaireRewardRep.getPointQuantity() + "\n";
                                        }
                                        if (!TextUtils.isEmpty(questionnaireRewardRep.getFUNCustomizeStampID())) {
                                            message = message + questionnaireRewardRep.getCustomizeStampName() + " x " + questionnaireRewardRep.getStampQuantity() + "\n";
                                        }
                                        if (!TextUtils.isEmpty(questionnaireRewardRep.getFUNCustomizeCouponID())) {
                                            message = message + questionnaireRewardRep.getCustomizeCouponName() + " x " + questionnaireRewardRep.getCouponQuantity() + "\n";
                                        }
                                    }
                                }
                                // The message stays empty only when the reward list is null or
                                // empty, and then the dialog shows the reward text alone. Both
                                // dialogs carry DialogType.WriteQuestionnaire, which
                                // onDialogAction maps to the return to the management screen.
                                if (!TextUtils.isEmpty(message)) {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.WriteQuestionnaire, message, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                } else {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.WriteQuestionnaire, getString(R.string.write_questionnaire_reward), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                }
                            }
                        }
                    }
                });
            }
        }
    };
    private Callback memberInfoCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(MSG_SHOW_ERROR);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // Unlike the other callbacks, this one keeps its result in a field. The privacy
            // checkbox copies from memberInfo later, so until this response is parsed, ticking the
            // box leaves the member fields as they are.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(MSG_SHOW_ERROR);
            } else {

                try {
                    Gson gson = new Gson();
                    // Assigned on the callback's thread. When reading or parsing fails, memberInfo
                    // keeps its previous value, which is null on first load.
                    memberInfo = gson.fromJson(response.body().string(), MemberInfoModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (memberInfo != null) {
                            // Only the live-status check runs here; the member values reach the
                            // form when the privacy box is ticked.
                            checkLiveStatus(memberInfo.getLiveStatus(), RequestType.GetMemberInfo);
                        }
                    }
                });
            }
        }
    };

    /*----------监听器----------*/
    private CompoundButton.OnCheckedChangeListener genderCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // addSexItem attaches this listener to the male button only, so checked means "1", and
            // unchecked, which happens when another option is picked, means "0".
            if (isChecked) {
                gender = "1";
            } else {
                gender = "0";
            }
        }
    };
    // 问题分页选项 点击监听
    private View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the itemCount value set in addAnswerItem or addOtherAnswerItem, which
            // equals this option's index in itemObjects.
            int position = (int) view.getTag();
            if (position != -1) {
                // Saving first matters: refreshItemStates below rewrites every other-answer box
                // from the model, so text typed but not yet saved would be replaced by the old
                // value.
                saveOtherAnswers();// 保存自填的内容

                WriteQuestionAdapterObject itemObject = itemObjects.get(position);
                switch (itemObject.getType()) {
                    case Answer://Radio
                        // Single choice and gender choice clear every answer, then select the one
                        // whose sorting matches. Example: with B selected, tapping the option with
                        // C's sorting leaves only C selected.
                        if ("1".equals(currentQuestion.getQuestionKind()) || "3".equals(currentQuestion.getQuestionKind())) {// 单选  性别单选
                            for (WriteAnswerReq answerReq : currentQuestion.getWriteAnswerReqs()) {
                                answerReq.setSelect(false);
                            }
                            for (WriteAnswerReq answerReq : currentQuestion.getWriteAnswerReqs()) {
                                if (itemObject.getSorting() == answerReq.getSorting()) {
                                    answerReq.setSelect(true);
                                }
                            }
                        } else if ("2".equals(currentQuestion.getQuestionKind())) {// 复选
                            // Multiple choice toggles just the matching answer. Tapping the option
                            // with sorting 1 twice selects it, then deselects it, and other
                            // answers stay as they were.
                            for (WriteAnswerReq answerReq : currentQuestion.getWriteAnswerReqs()) {
                                if (itemObject.getSorting() == answerReq.getSorting()) {
                                    answerReq.setSelect(answerReq.isSelect() == false);
                                }
                            }
                        }
                        refreshItemStates();
                        break;
                    case OtherAnswer: // 单选、复选自填输入框
                        // Other-answer options follow the same selection rules as plain options;
                        // their typed text is kept apart in otherAnswer by saveOtherAnswers.
                        if ("1".equals(currentQuestion.getQuestionKind()) || "3".equals(currentQuestion.getQuestionKind())) {// 单选
                            for (WriteAnswerReq answerReq : currentQuestion.getWriteAnswerReqs()) {
                                answerReq.setSelect(false);
                            }
                            for (WriteAnswerReq answerReq : currentQuestion.getWriteAnswerReqs()) {
                                if (itemObject.getSorting() == answerReq.getSorting()) {
                                    answerReq.setSelect(true);
                                }
                            }
                        } else if ("2".equals(currentQuestion.getQuestionKind())) {// 复选
                            for (WriteAnswerReq answerReq : currentQuestion.getWriteAnswerReqs()) {
                                if (itemObject.getSorting() == answerReq.getSorting()) {
                                    answerReq.setSelect(answerReq.isSelect() == false);
                                }
                            }
                        }
                        refreshItemStates();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private DatePickerDialog.OnDateSetListener birthdayDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // Only year, month and day are replaced, so the time of day is today's. monthOfYear is
            // 0-based like Calendar's month, so it is passed on unchanged.
            Calendar newDate = Calendar.getInstance();
            newDate.set(year, monthOfYear, dayOfMonth);
            Date date = new Date();
            date.setTime(newDate.getTimeInMillis());

            // The refresh below shows this value in the Birthday text row; the same string is what
            // submitQuestionnaire sends.
            birthday = DateFormats.DATE_FORMAT.format(date);

            refreshItemStates();
        }
    };

    /**
     * Pushes model state into the views already on the page without rebuilding them, choosing what
     * to update first by Style and then by Type. It runs after each page build, option tap and
     * date pick.
     */
    private void refreshItemStates() {
        for (int i = 0; i < itemObjects.size(); i++) {
            WriteQuestionAdapterObject adapterObject = itemObjects.get(i);

            View view = adapterObject.getView();
            // Edit items write to their fields through their own text watchers, so nothing is
            // redrawn for them here.
            if (adapterObject.getStyle() == WriteQuestionAdapterObject.Style.Edit) {

            } else if (adapterObject.getStyle() == WriteQuestionAdapterObject.Style.Text) {
                ((TextView) view.findViewById(R.id.item_del_select_textview_content)).setTypeface(((TextView) view.findViewById(R.id.item_del_select_textview_content)).getTypeface(), Typeface.NORMAL);
                // The typeface is reset to normal above and set to bold only for the question
                // title row.
                switch (adapterObject.getType()) {
                    case Title://问题标题
                        ((TextView) view.findViewById(R.id.item_del_select_textview_content)).setText(StringUtils.nullToEmpty(currentQuestion.getTitle()));
                        ((TextView) view.findViewById(R.id.item_del_select_textview_content)).setTypeface(((TextView) view.findViewById(R.id.item_del_select_textview_content)).getTypeface(), Typeface.BOLD);
                        break;
                    case Kind://问卷类型
                        // Kinds "1" to "4" each map to a label string; any other kind leaves the
                        // row's text as it was.
                        if ("1".equals(currentQuestion.getQuestionKind())) {
                            ((TextView) view.findViewById(R.id.item_del_select_textview_content)).setText(getString(R.string.write_questionnaire_radio));
                        } else if ("2".equals(currentQuestion.getQuestionKind())) {
                            ((TextView) view.findViewById(R.id.item_del_select_textview_content)).setText(getString(R.string.write_questionnaire_checkbox));
                        } else if ("3".equals(currentQuestion.getQuestionKind())) {
                            ((TextView) view.findViewById(R.id.item_del_select_textview_content)).setText(getString(R.string.write_questionnaire_radio_gender));
                        } else if ("4".equals(currentQuestion.getQuestionKind())) {
                            ((TextView) view.findViewById(R.id.item_del_select_textview_content)).setText(getString(R.string.write_questionnaire_input));
                        }
                        break;
                    case Birthday://出生年月日
                        ((TextView) view.findViewById(R.id.item_del_select_textview_content)).setText(birthday);
                        break;
                    case Select:
                        break;
                    default:
                        break;
                }
            } else if (adapterObject.getStyle() == WriteQuestionAdapterObject.Style.Radio) {
                switch (adapterObject.getType()) {
                    case Answer://单选、复选
                        // The lookup uses a probe built from the sorting value alone, so it
                        // depends on how WriteAnswerReq defines equality. When nothing matches,
                        // indexOf gives -1 and the view is left alone.
                        int currentIndex = currentQuestion.getWriteAnswerReqs().indexOf(new WriteAnswerReq(adapterObject.getSorting()));
                        if (currentIndex != -1) {
                            WriteAnswerReq answerReq = currentQuestion.getWriteAnswerReqs().get(currentIndex);
                            ((RadioButton) view.findViewById(R.id.item_answer_radio)).setText(answerReq.getAnswer());
                            ((RadioButton) view.findViewById(R.id.item_answer_radio)).setChecked(answerReq.isSelect());
                        }
                    // After updating, Answer continues into these cases, which only break.
                    case Name:
                    case Sex:
                    case Phone:
                    case Email:
                        break;
                    default:
                        break;
                }
            } else if (adapterObject.getStyle() == WriteQuestionAdapterObject.Style.RadioEdit) {
                switch (adapterObject.getType()) {
                    case OtherAnswer://单选、复选自填输入框
                        // The box is rewritten from otherAnswer on every refresh, which is why
                        // saveOtherAnswers has to run before one. The length filter caps the text
                        // at 200 characters.
                        int currentIndex = currentQuestion.getWriteAnswerReqs().indexOf(new WriteAnswerReq(adapterObject.getSorting()));
                        if (currentIndex != -1) {
                            WriteAnswerReq answerReq = currentQuestion.getWriteAnswerReqs().get(currentIndex);
                            ((RadioButton) view.findViewById(R.id.item_other_answer_radio)).setText(answerReq.getAnswer());
                            ((RadioButton) view.findViewById(R.id.item_other_answer_radio)).setChecked(answerReq.isSelect());

                            ((EditText) view.findViewById(R.id.item_answer_edittext)).setText(answerReq.getOtherAnswer());
                            ((EditText) view.findViewById(R.id.item_answer_edittext)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                        }
                        break;
                    default:
                        break;
                }
            } else if (adapterObject.getStyle() == WriteQuestionAdapterObject.Style.AnswerEdit) {
                switch (adapterObject.getType()) {
                    case Essay:// 问答题
                        // Same lookup as for options. The essay text comes back from otherAnswer
                        // and is capped at 200 characters.
                        int currentIndex = currentQuestion.getWriteAnswerReqs().indexOf(new WriteAnswerReq(adapterObject.getSorting()));
                        if (currentIndex != -1) {
                            WriteAnswerReq answerReq = currentQuestion.getWriteAnswerReqs().get(currentIndex);
                            ((EditText) view.findViewById(R.id.item_essay_edittext)).setText(answerReq.getOtherAnswer());
                            ((EditText) view.findViewById(R.id.item_essay_edittext)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /*保存自填的内容*/
    private void saveOtherAnswers() {
        // Copies the text of each other-answer and essay box on the current page into the
        // otherAnswer of the matching answer, leaving selection untouched. Callers run it before
        // page changes, option taps and validation, since those rebuild views or read the model.
        for (WriteQuestionAdapterObject adapterObject : itemObjects) {
            if (adapterObject.getType() == WriteQuestionAdapterObject.Type.OtherAnswer) {// 单选、复选自填输入框

                View view = adapterObject.getView();
                int currentIndex = currentQuestion.getWriteAnswerReqs().indexOf(new WriteAnswerReq(adapterObject.getSorting()));
                if (currentIndex != -1) {
                    WriteAnswerReq answerReq = currentQuestion.getWriteAnswerReqs().get(currentIndex);
                    answerReq.setOtherAnswer(((EditText) view.findViewById(R.id.item_answer_edittext)).getText().toString());
                }
            } else if (adapterObject.getType() == WriteQuestionAdapterObject.Type.Essay) {// 问答题自填输入框

                View view = adapterObject.getView();
                int currentIndex = currentQuestion.getWriteAnswerReqs().indexOf(new WriteAnswerReq(adapterObject.getSorting()));
                if (currentIndex != -1) {
                    WriteAnswerReq answerReq = currentQuestion.getWriteAnswerReqs().get(currentIndex);
                    answerReq.setOtherAnswer(((EditText) view.findViewById(R.id.item_essay_edittext)).getText().toString());
                }
            }
        }
    }

    /*更新考题分页按钮状态*/
    private void updatePageButtons() {
        // Everything is hidden first, then only the buttons for this position are shown. Example
        // with 3 pages: page 0 shows next, page 1 shows previous and next, page 2 shows previous
        // and send.
        writeQuestionnairePageLeftBtn.setVisibility(View.GONE);
        writeQuestionnairePageRightBtn.setVisibility(View.GONE);
        writeQuestionnairePageSentBtn.setVisibility(View.GONE);
        // With no pages, all three buttons stay hidden; with one page, only send is shown.
        if (questionRequests.size() > 0) {
            if (questionRequests.size() == 1) {
                writeQuestionnairePageSentBtn.setVisibility(View.VISIBLE);
            } else if (questionRequests.size() > 1) {
                if (pageIndex == 0) {
                    writeQuestionnairePageRightBtn.setVisibility(View.VISIBLE);
                } else if (pageIndex == questionRequests.size() - 1) {
                    writeQuestionnairePageLeftBtn.setVisibility(View.VISIBLE);
                    writeQuestionnairePageSentBtn.setVisibility(View.VISIBLE);
                } else {
                    writeQuestionnairePageLeftBtn.setVisibility(View.VISIBLE);
                    writeQuestionnairePageRightBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /*显示当前问题*/
    private void showCurrentPage() {
        // Callers keep pageIndex in range, and handleQuestionnaire calls this only when the list
        // is non-empty, so get does not go out of bounds.
        currentQuestion = questionRequests.get(pageIndex);


        // Removing the views and clearing the lists together restarts item positions at 0, so the
        // new tags match the new itemObjects indexes.
        writeQuestionnairePageLinearlayout.removeAllViews();

        itemCount = 0; //Item位置
        itemViews.clear(); //Item实体列表
        itemObjects.clear(); //Item对象列表
        // Hidden by default; the privacy row is shown only on the member-data page, and only when
        // serviceUrl is non-empty.
        writeQuestionnairePagePrivacyLayout.setVisibility(View.GONE);
        if ("0".equals(currentQuestion.getQuestionKind())) {// 问题类型为0时，显示会员数据区块
            // Member-data page items take indexes 0 to 5 in this order: checkbox, name, sex,
            // phone, email, birthday.
            addCheckBoxItem(WriteQuestionAdapterObject.Style.CheckBox, WriteQuestionAdapterObject.Type.CheckBox);

            addTextFieldItem(WriteQuestionAdapterObject.Style.Edit, WriteQuestionAdapterObject.Type.Name);
            addSexItem(WriteQuestionAdapterObject.Style.BGRadio, WriteQuestionAdapterObject.Type.Sex);
            addTextFieldItem(WriteQuestionAdapterObject.Style.Edit, WriteQuestionAdapterObject.Type.Phone);
            addTextFieldItem(WriteQuestionAdapterObject.Style.Edit, WriteQuestionAdapterObject.Type.Email);

            addSelectItem(WriteQuestionAdapterObject.Style.Text, WriteQuestionAdapterObject.Type.Birthday);

            if (!TextUtils.isEmpty(serviceUrl)) {
                writeQuestionnairePagePrivacyLayout.setVisibility(View.VISIBLE);
            } else {
                writeQuestionnairePagePrivacyLayout.setVisibility(View.GONE);
            }
        } else {
            // The three text rows for title, kind and the answer label take indexes 0 to 2, so the
            // first option of a question is at index 3.
            addSelectItem(WriteQuestionAdapterObject.Style.Text, WriteQuestionAdapterObject.Type.Title);
            addSelectItem(WriteQuestionAdapterObject.Style.Text, WriteQuestionAdapterObject.Type.Kind);
            addSelectItem(WriteQuestionAdapterObject.Style.Text, WriteQuestionAdapterObject.Type.Select);
            if ("1".equals(currentQuestion.getQuestionKind())) {// 单选
                for (WriteAnswerReq answerReq : currentQuestion.getWriteAnswerReqs()) {
                    // An answer whose isOther is "1" gets an option with an input box; the others
                    // get a plain option.
                    if ("1".equals(answerReq.getIsOther())) {
                        addOtherAnswerItem(WriteQuestionAdapterObject.Style.RadioEdit, WriteQuestionAdapterObject.Type.OtherAnswer, answerReq);
                    } else {
                        addAnswerItem(WriteQuestionAdapterObject.Style.Radio, WriteQuestionAdapterObject.Type.Answer, answerReq);
                    }
                }
            } else if ("2".equals(currentQuestion.getQuestionKind())) {// 复选
                for (WriteAnswerReq answerReq : currentQuestion.getWriteAnswerReqs()) {
                    if ("1".equals(answerReq.getIsOther())) {
                        addOtherAnswerItem(WriteQuestionAdapterObject.Style.RadioEdit, WriteQuestionAdapterObject.Type.OtherAnswer, answerReq);
                    } else {
                        addAnswerItem(WriteQuestionAdapterObject.Style.Radio, WriteQuestionAdapterObject.Type.Answer, answerReq);
                    }
                }
            } else if ("3".equals(currentQuestion.getQuestionKind())) {// 性别单选
                // Gender questions never get input boxes, whatever isOther says.
                for (WriteAnswerReq answerReq : currentQuestion.getWriteAnswerReqs()) {
                    addAnswerItem(WriteQuestionAdapterObject.Style.Radio, WriteQuestionAdapterObject.Type.Answer, answerReq);
                }
            } else if ("4".equals(currentQuestion.getQuestionKind())) {// 问答题
                // An essay question with no answers gets one blank answer with sorting 0, so there
                // is a box whose text saveOtherAnswers can store. The added entry stays in the
                // question and is submitted with it.
                if (currentQuestion.getWriteAnswerReqs().size() == 0) {
                    WriteAnswerReq empty = new WriteAnswerReq();
                    empty.setSorting(0);
                    currentQuestion.getWriteAnswerReqs().add(empty);
                }
                for (WriteAnswerReq answerReq : currentQuestion.getWriteAnswerReqs()) {
                    addEssayItem(WriteQuestionAdapterObject.Style.AnswerEdit, WriteQuestionAdapterObject.Type.Essay, answerReq);
                }
            }
        }
        // Fills in the title, kind label and selection states that the add methods do not set.
        refreshItemStates();
    }

    /*处理返回问卷数据*/
    private void handleQuestionnaire(GetQuestionnaireModel model) {
        if (model != null) {
            final ClientQuestionnaireRep clientQuestionnaireRep = model.getClientQuestionnaireRep();

            // Any value other than "0" shows the update label on the send button; "0" shows the
            // submit label, and the button then only leaves the screen.
            questionnaireId = StringUtils.nullToEmpty(clientQuestionnaireRep.getFUNQuestionnaireID());
            canWrite = StringUtils.nullToEmpty(clientQuestionnaireRep.getIsCanWrite());
            if (!"0".equals(canWrite)) {// 可修改
                writeQuestionnairePageSentBtn.setText(getString(R.string.write_made_over_update));
            } else {
                writeQuestionnairePageSentBtn.setText(getString(R.string.questionnaire_manage_submit));
            }
            tip = StringUtils.nullToEmpty(clientQuestionnaireRep.getTip());

            // Each question becomes a WriteQuestionReq and each of its answers a WriteAnswerReq,
            // keeping the server's order.
            for (QuestionnaireQuestionRep questionnaireQuestionRep : clientQuestionnaireRep.getQuestionnaireQuestionReps()) {
                WriteQuestionReq writeQuestionReq = new WriteQuestionReq();
                writeQuestionReq.setFUNQuestionnaireQuestionID(questionnaireQuestionRep.getFUNQuestionnaireQuestionID());
                writeQuestionReq.setTitle(questionnaireQuestionRep.getTitle());
                writeQuestionReq.setSorting(questionnaireQuestionRep.getSorting());
                writeQuestionReq.setQuestionKind(questionnaireQuestionRep.getQuestionKind());
                writeQuestionReq.setIsRequired(questionnaireQuestionRep.getIsRequired());
                writeQuestionReq.setIsOther(questionnaireQuestionRep.getIsOther());

                for (QuestionnaireAnswerRep questionnaireAnswerRep : questionnaireQuestionRep.getQuestionnaireAnswerReps()) {
                    WriteAnswerReq writeAnswerReq = new WriteAnswerReq();
                    writeAnswerReq.setFUNQuestionnaireAnswerID(questionnaireAnswerRep.getFUNQuestionnaireAnswerID());
                    writeAnswerReq.setAnswer(questionnaireAnswerRep.getAnswer());
                    try {
                        // Converts the server's sorting to 0-based: "3" becomes 2. A null or
                        // non-numeric value makes Integer.valueOf throw, and the sorting falls
                        // back to 0.
                        writeAnswerReq.setSorting(Integer.valueOf(questionnaireAnswerRep.getSorting()) - 1);
                    } catch (Exception ex) {
                        writeAnswerReq.setSorting(0);
                    }
                    writeAnswerReq.setIsOther(questionnaireAnswerRep.getIsOther());
                    writeQuestionReq.getWriteAnswerReqs().add(writeAnswerReq);
                }
                questionRequests.add(writeQuestionReq);
            }

            isWriteUserData = clientQuestionnaireRep.getIsWriteUserData();
            // The member-data page is appended after all questions, so it is always the last page.
            if ("1".equals(clientQuestionnaireRep.getIsWriteUserData())) {// 需填写会员资料时，追加问题类型为0的会员数据页
                WriteQuestionReq writeQuestionReq = new WriteQuestionReq();
                writeQuestionReq.setQuestionKind("0");
                questionRequests.add(writeQuestionReq);
            }

            // updatePageButtons runs even when there are no pages, so an empty questionnaire shows
            // no buttons.
            if (questionRequests.size() > 0) {
                currentQuestion = questionRequests.get(0);
                showCurrentPage();
            }

            updatePageButtons();
        }
    }

    /*获取会员数据*/
    private void requestMemberInfo() {
        MemberInfoApi.sendMemberInfo(getContext(), memberInfoCallback);
    }

    /*获取问卷内容*/
    private void requestQuestionnaire() {
        // Sends the record and questionnaire IDs set in onCreate; the reply is handled by
        // getQuestionnaireCallback.
        QuestionnaireDetailApi.fetchQuestionnaire(getContext(), getQuestionnaireCallback, questionnaireRecordId, questionnaireId);
    }

    /*填写问卷*/
    private void submitQuestionnaire() {
        // The progress stays up until the submit callback's UI step. All pages go out together
        // with the member fields as they currently stand, which are empty strings unless the
        // member page filled them.
        showProgress();
        QuestionnaireSubmitApi.submitQuestionnaire(getContext(), writeQuestionnaireCallback, questionnaireRecordId, questionnaireId, questionRequests, isWriteUserData,
                userName, cellphone, gender, email, birthday);
    }

    /*验证回答必填*/
    private boolean validateAnswers() {
        // Three flags drive the result: a selected other box left empty, a box of only whitespace,
        // and a required question left unanswered. The method returns true only when none of them
        // is raised, and a toast names the first problem found.
        boolean isRequired = false;
        boolean isRequiredOtherAnswer = true;
        boolean isRequiredOtherTextAnswer = true;
        if ("1".equals(currentQuestion.getIsRequired())) { // 是否为必填项
            // For a required choice question, any selected answer counts as answered, but each
            // selected other-answer must still have text that is not only whitespace.
            if ("1".equals(currentQuestion.getQuestionKind()) || "2".equals(currentQuestion.getQuestionKind()) || "3".equals(currentQuestion.getQuestionKind())) {// 判断题目是否为单选、复选或性别单选
                isRequired = false;
                for (WriteAnswerReq writeAnswerReq : currentQuestion.getWriteAnswerReqs()) {
                    if (writeAnswerReq.isSelect()) {
                        if ("1".equals(writeAnswerReq.getIsOther())) { // 单选、复选 自填输入框
                            if (TextUtils.isEmpty(writeAnswerReq.getOtherAnswer())) {// 输入框中输入的值不能为空
                                // Example: a required multiple-choice question with A selected and
                                // the other option selected but empty passes the answered check,
                                // yet fails here with the empty-box toast.
                                isRequiredOtherAnswer = false;
                            } else {
                                if (TextUtils.isEmpty(writeAnswerReq.getOtherAnswer().trim())) {// 输入框中全部是空格
                                    isRequiredOtherTextAnswer = false;
                                }
                            }

                        }
                        isRequired = true;
                    }
                }
            } else if ("4".equals(currentQuestion.getQuestionKind())) {// 问答题
                // A required essay counts as answered when any box has text. A box of only spaces
                // still counts as answered, but it raises the whitespace flag, so the question
                // fails with that toast.
                isRequired = false;
                for (WriteAnswerReq writeAnswerReq : currentQuestion.getWriteAnswerReqs()) {
                    if (!TextUtils.isEmpty(writeAnswerReq.getOtherAnswer())) {// 输入框中输入的值不能为空
                        if (TextUtils.isEmpty(writeAnswerReq.getOtherAnswer().trim())) {// 输入框中全部是空格
                            isRequiredOtherTextAnswer = false;
                        }
                        isRequired = true;
                    }
                }
            } else {// 其他题型的必填项视为未作答
                // The member-data page never gets isRequired set, so it goes through the optional
                // branch. This branch is reached only by a required question of another kind, and
                // that question fails as unanswered.
                isRequired = false;
            }
        } else { // 选填项 只判断自填的是否存在空白字符
            if ("1".equals(currentQuestion.getQuestionKind()) || "2".equals(currentQuestion.getQuestionKind()) || "3".equals(currentQuestion.getQuestionKind()) || "3".equals(currentQuestion.getQuestionKind())) {// 判断题目是否为为单选、复选或性别单选
                // For optional questions no selection is needed, but any selected other-answer box
                // is still checked for empty or whitespace-only text.
                for (WriteAnswerReq writeAnswerReq : currentQuestion.getWriteAnswerReqs()) {
                    if (writeAnswerReq.isSelect()) {
                        if ("1".equals(writeAnswerReq.getIsOther())) { // 单选、复选 自填输入框
                            if (TextUtils.isEmpty(writeAnswerReq.getOtherAnswer())) {// 输入框中输入的值不能为空
                                isRequiredOtherAnswer = false;
                            } else {
                                if (TextUtils.isEmpty(writeAnswerReq.getOtherAnswer().trim())) {// 输入框中全部是空格
                                    isRequiredOtherTextAnswer = false;
                                }
                            }
                        }
                    }
                }
            } else if ("4".equals(currentQuestion.getQuestionKind())) {// 问答题
                for (WriteAnswerReq writeAnswerReq : currentQuestion.getWriteAnswerReqs()) {
                    if (!TextUtils.isEmpty(writeAnswerReq.getOtherAnswer())) {// 输入框中输入的值不能为空
                        if (TextUtils.isEmpty(writeAnswerReq.getOtherAnswer().trim())) {// 输入框中全部是空格
                            isRequiredOtherTextAnswer = false;
                        }
                    }
                }
            }
        }

        // Optional questions always pass the answered check; required ones keep the result from
        // the loops above.
        if ("1".equals(currentQuestion.getIsRequired())) { // 是否为必填项
            if (!isRequired) {
                isRequired = false;
            } else {
                isRequired = true;
            }
        } else {
            isRequired = true;
        }

        // The toasts are checked in this order: an empty other box first, then a whitespace-only
        // box, then an unanswered required question.
        if (!isRequiredOtherAnswer) {// 单选、复选 自填输入框输入的值不能为空
            ToastUtil.showToast(getContext(), getString(R.string.write_questionnaire_other_blank_error_tips));
            return false;
        } else if (!isRequiredOtherTextAnswer) {// 单选、复选、问答 自填输入框全为空格
            ToastUtil.showToast(getContext(), getString(R.string.write_questionnaire_other_textblank_error_tips));
            return false;
        } else if (!isRequired) {// 必填项未作答
            ToastUtil.showToast(getContext(), getString(R.string.write_questionnaire_answer_error));
            return false;
        }
        return isRequired;
    }

    /*----------Item设置----------*/
    // 添加问答题
    private void addEssayItem(WriteQuestionAdapterObject.Style style, WriteQuestionAdapterObject.Type type, WriteAnswerReq answerReq){
        // Every add method follows the same sequence: create the item view, tag it with itemCount,
        // fill it, record it in itemViews and itemObjects, add it to the page, and increase
        // itemCount.
        WriteQuestionAdapterObject adapterObject;
        View view = new EssayItemView(getContext(), null);
        adapterObject = new WriteQuestionAdapterObject(style, type);
        // A freshly constructed view has no parent, so getRootView returns the view itself, and
        // childView and view are the same item.
        View childView = view.getRootView();

        childView.setTag(itemCount);
        switch (type) {
            case Essay://问答题
                if (answerReq != null) {
                    ((EditText) childView.findViewById(R.id.item_essay_edittext)).setText(answerReq.getOtherAnswer());
                    ((EditText) childView.findViewById(R.id.item_essay_edittext)).clearFocus();
                }
                break;
            default:
                break;
        }
        // In read-only mode the box cannot take focus, so its text is shown but cannot be edited.
        if (!"0".equals(canWrite)) {// 可修改
            ((EditText) childView.findViewById(R.id.item_essay_edittext)).setFocusable(true);
            ((EditText) childView.findViewById(R.id.item_essay_edittext)).setFocusableInTouchMode(true);
        } else {
            ((EditText) childView.findViewById(R.id.item_essay_edittext)).setFocusable(false);
            ((EditText) childView.findViewById(R.id.item_essay_edittext)).setFocusableInTouchMode(false);
        }
        itemViews.add(childView);
        adapterObject.setView(childView);
        adapterObject.setView(view);
        // The sorting lets refreshItemStates and saveOtherAnswers find this box's answer again.
        adapterObject.setSorting(answerReq.getSorting());
        itemObjects.add(adapterObject);

        // Both branches add the view. From the third item on, a scroll to the bottom is also
        // posted so it runs after layout and the newest item is visible.
        if (itemViews.size() >= 3) {
            writeQuestionnairePageLinearlayout.addView(childView);

            //最新一项自动到最下面
            writeQuestionnairePageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    writeQuestionnairePageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            writeQuestionnairePageLinearlayout.addView(childView);
        }
        // Increasing itemCount only after the item is recorded keeps the tag equal to its index in
        // itemObjects.
        itemCount++;
    }
    // 添加性别(单选按钮)
    private void addSexItem(WriteQuestionAdapterObject.Style style, WriteQuestionAdapterObject.Type type) {
        WriteQuestionAdapterObject adapterObject;
        View view = new SexItemView(getContext(), null);
        adapterObject = new WriteQuestionAdapterObject(style, type);
        View childView = view.getRootView();

        childView.setTag(itemCount);
        switch (type) {
            case Sex:
                ((TextView) childView.findViewById(R.id.item_sex_title_textview)).setText(getString(R.string.questionnaire_sex));

                // An empty gender defaults to "1" before the male button is set, so after a member
                // page is built, gender is always either "1" or what member info supplied.
                // setChecked runs before the listener is attached, so the initial state does not
                // fire it.
                if (TextUtils.isEmpty(gender)) {
                    gender = "1";
                }
                ((RadioButton) childView.findViewById(R.id.item_edittext_male_radiobutton)).setChecked("1".equals(gender));
                ((RadioButton) childView.findViewById(R.id.item_edittext_male_radiobutton)).setOnCheckedChangeListener(genderCheckedListener);
            // Sex continues into these cases, which only break.
            case Name:
            case Phone:
            case Email:
            case Birthday:
            default:
                break;
        }
        itemViews.add(childView);
        adapterObject.setView(childView);
        adapterObject.setView(view);
        itemObjects.add(adapterObject);

        if (itemViews.size() >= 3) {
            writeQuestionnairePageLinearlayout.addView(childView);
            //最新一项自动到最下面
            writeQuestionnairePageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    writeQuestionnairePageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            writeQuestionnairePageLinearlayout.addView(childView);
        }
        itemCount++;
    }
    // 添加文本编辑框(姓名、电话、邮箱)
    private void addTextFieldItem(WriteQuestionAdapterObject.Style style, WriteQuestionAdapterObject.Type type) {
        WriteQuestionAdapterObject adapterObject;
        View view = new TextFieldItemView(getContext(), null);
        adapterObject = new WriteQuestionAdapterObject(style, type);
        View childView = view.getRootView();

        // The error-tip text is hidden for every field except Email, where it is made visible and
        // holds a hint text.
        childView.setTag(itemCount);
        ((TextView) childView.findViewById(R.id.item_edittext_errortip_textview)).setVisibility(View.GONE);
        switch (type) {
            case Name:
                ((TextView) childView.findViewById(R.id.item_edittext_title_textview)).setText(getString(R.string.questionnaire_name));
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).setHint(getString(R.string.questionnaire_input_name));
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).setText(userName);
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Each keystroke copies the whole text into userName. setText above runs
                        // before the watcher is added, so the prefill does not trigger it. Input
                        // is capped at 50 characters.
                        if (currentQuestion != null) {
                            userName = s.toString();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                break;
            case Phone:
                ((TextView) childView.findViewById(R.id.item_edittext_title_textview)).setText(getString(R.string.questionnaire_phone));
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).setHint(getString(R.string.phone_enter));
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).setText(cellphone);
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (currentQuestion != null) {
                            // Same pattern as the name field, stored in cellphone and capped at 50
                            // characters.
                            cellphone = s.toString();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                break;
            case Email:
                ((TextView) childView.findViewById(R.id.item_edittext_title_textview)).setText(getString(R.string.questionnaire_email));
                ((TextView) childView.findViewById(R.id.item_edittext_errortip_textview)).setText(getString(R.string.questionnaire_email_hint));
                ((TextView) childView.findViewById(R.id.item_edittext_errortip_textview)).setVisibility(View.VISIBLE);
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).setHint(getString(R.string.ecommerce_member_input_email));
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).setText(email);
                ((EditText) childView.findViewById(R.id.item_edittext_edittext)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (currentQuestion != null) {
                            // Same pattern again, stored in email; this field also shows its hint
                            // text below the input.
                            email = s.toString();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                break;
            case Sex:
            case Birthday:
            default:
                break;
        }
        itemViews.add(childView);
        adapterObject.setView(childView);
        adapterObject.setView(view);
        itemObjects.add(adapterObject);

        if (itemViews.size() >= 3) {
            writeQuestionnairePageLinearlayout.addView(childView);
            //最新一项自动到最下面
            writeQuestionnairePageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    writeQuestionnairePageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            writeQuestionnairePageLinearlayout.addView(childView);
        }
        itemCount++;
    }
    // 添加个人隐私勾选框
    private void addCheckBoxItem(WriteQuestionAdapterObject.Style style, WriteQuestionAdapterObject.Type type) {
        WriteQuestionAdapterObject adapterObject;
        View view = new CheckBoxItemView(getContext(), null);
        adapterObject = new WriteQuestionAdapterObject(style, type);
        View childView = view.getRootView();

        childView.setTag(itemCount);
        switch (type) {
            case CheckBox:
                ((TextView) childView.findViewById(R.id.item_edittext_privacy_checkbox_textview)).setText(getString(R.string.questionnaire_agree_privacy_checkbox));
                // The icon reflects privacyChecked when the item is built; clicks change it by
                // rebuilding the whole page rather than by swapping the image.
                if (privacyChecked) {
                    ((ImageView) childView.findViewById(R.id.item_edittext_privacy_checkbox_imageview)).setImageResource(R.drawable.ic_agree_selected);
                } else {
                    ((ImageView) childView.findViewById(R.id.item_edittext_privacy_checkbox_imageview)).setImageResource(R.drawable.ic_agree_normal);
                }
                ((LinearLayout) childView.findViewById(R.id.item_edittext_privacy_checkbox_agree)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ticking copies the member info, when it has loaded, into the member
                        // fields; unticking clears them. showCurrentPage then recreates the items,
                        // so the text fields, sex buttons and birthday all show the new values.
                        privacyChecked = !privacyChecked;
                        if (privacyChecked) {
                            if (memberInfo != null) {
                                userName = memberInfo.getUserName();// 姓名
                                cellphone = memberInfo.getCellphone();// 电话
                                // Taken as-is from member info; addSexItem checks the male button
                                // only when the value is "1", and replaces an empty value with
                                // "1".
                                gender = memberInfo.getGender();// 性别
                                email = memberInfo.getEmail();// 邮箱
                                birthday = memberInfo.getBirthday();// 出生年月日
                            }
                        } else {
                            userName = "";// 姓名
                            cellphone = "";// 电话
                            gender = "";// 性别
                            email = "";// 邮箱
                            birthday = "";// 出生年月日
                        }
                        showCurrentPage();
                    }
                });
                break;
            case Name:
            case Sex:
            case Phone:
            case Email:
            case Birthday:
            default:
                break;
        }
        itemViews.add(childView);
        adapterObject.setView(childView);
        adapterObject.setView(view);
        itemObjects.add(adapterObject);
        if (itemViews.size() >= 3) {
            writeQuestionnairePageLinearlayout.addView(childView);
            //最新一项自动到最下面
            writeQuestionnairePageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    writeQuestionnairePageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            writeQuestionnairePageLinearlayout.addView(childView);
        }
        itemCount++;
    }
    // 添加复选和单选带自填题
    private void addOtherAnswerItem(WriteQuestionAdapterObject.Style style, WriteQuestionAdapterObject.Type type, WriteAnswerReq answerReq) {
        WriteQuestionAdapterObject adapterObject;
        View view = new OtherAnswerItemView(getContext(), null);
        adapterObject = new WriteQuestionAdapterObject(style, type);
        View childView = view.getRootView();

        childView.setTag(itemCount);
        switch (type) {
            // The radio's own tag is the same itemCount the answer click listener uses as an index
            // into itemObjects; in read-only mode no listener is attached.
            case OtherAnswer://自填选项
                ((RadioButton) childView.findViewById(R.id.item_other_answer_radio)).setText(StringUtils.nullToEmpty(answerReq.getAnswer()));
                if (!"0".equals(canWrite)) {// 可修改
                    ((RadioButton) childView.findViewById(R.id.item_other_answer_radio)).setClickable(true);
                    ((RadioButton) childView.findViewById(R.id.item_other_answer_radio)).setTag(itemCount);
                    ((RadioButton) childView.findViewById(R.id.item_other_answer_radio)).setOnClickListener(answerClickListener);
                } else {
                    ((RadioButton) childView.findViewById(R.id.item_other_answer_radio)).setClickable(false);
                }
                break;
            default:
                break;
        }
        // The box is prefilled from the saved otherAnswer, so text survives moving between pages.
        if (answerReq != null) {
            ((EditText) childView.findViewById(R.id.item_answer_edittext)).setText(answerReq.getOtherAnswer());
        }
        if (!"0".equals(canWrite)) {// 可修改
            ((EditText) childView.findViewById(R.id.item_answer_edittext)).setFocusable(true);
            ((EditText) childView.findViewById(R.id.item_answer_edittext)).setFocusableInTouchMode(true);
        } else {
            ((EditText) childView.findViewById(R.id.item_answer_edittext)).setFocusable(false);
            ((EditText) childView.findViewById(R.id.item_answer_edittext)).setFocusableInTouchMode(false);
        }
        itemViews.add(childView);
        adapterObject.setView(childView);
        adapterObject.setView(view);
        // The sorting ties this item back to its answer for refresh, save and click handling.
        adapterObject.setSorting(answerReq.getSorting());
        itemObjects.add(adapterObject);

        if (itemViews.size() >= 3) {
            writeQuestionnairePageLinearlayout.addView(childView);

            //最新一项自动到最下面
            writeQuestionnairePageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    writeQuestionnairePageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            writeQuestionnairePageLinearlayout.addView(childView);
        }
        itemCount++;
    }
    // 添加复选和单选题
    private void addAnswerItem(WriteQuestionAdapterObject.Style style, WriteQuestionAdapterObject.Type type, WriteAnswerReq answerReq) {
        WriteQuestionAdapterObject adapterObject;
        View view = new AnswerItemView(getContext(), null);
        adapterObject = new WriteQuestionAdapterObject(style, type);
        View childView = view.getRootView();

        childView.setTag(itemCount);
        switch (type) {
            case Answer://选项
                ((RadioButton) childView.findViewById(R.id.item_answer_radio)).setText(StringUtils.nullToEmpty(answerReq.getAnswer()));
                // Editable options get the itemCount tag and the shared click listener; read-only
                // options cannot be clicked at all.
                if (!"0".equals(canWrite)) {// 可修改
                    ((RadioButton) childView.findViewById(R.id.item_answer_radio)).setClickable(true);
                    ((RadioButton) childView.findViewById(R.id.item_answer_radio)).setTag(itemCount);
                    ((RadioButton) childView.findViewById(R.id.item_answer_radio)).setOnClickListener(answerClickListener);
                } else {
                    ((RadioButton) childView.findViewById(R.id.item_answer_radio)).setClickable(false);
                }
                break;
            default:
                break;
        }
        itemViews.add(childView);
        adapterObject.setView(childView);
        adapterObject.setView(view);
        // The sorting here is what answerClickListener compares against each answer's sorting to
        // pick or toggle it.
        adapterObject.setSorting(answerReq.getSorting());
        itemObjects.add(adapterObject);

        if (itemViews.size() >= 3) {
            writeQuestionnairePageLinearlayout.addView(childView);

            //最新一项自动到最下面
            writeQuestionnairePageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    writeQuestionnairePageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            writeQuestionnairePageLinearlayout.addView(childView);
        }
        itemCount++;
    }
    // 添加问题题目、问卷类型、具体问题
    private void addSelectItem(WriteQuestionAdapterObject.Style style, WriteQuestionAdapterObject.Type type) {
        WriteQuestionAdapterObject adapterObject;
        View view = new ComMySelectBtn(getContext(), null);
        adapterObject = new WriteQuestionAdapterObject(style, type);
        View childView = view.getRootView();

        // The title-tips image is hidden for every row and shown again only for Birthday.
        childView.setTag(itemCount);
        ((ImageView) childView.findViewById(R.id.item_del_select_imageview_title_tips)).setVisibility(View.INVISIBLE);
        switch (type) {
            case Title:// 问题题目
                ((TextView) childView.findViewById(R.id.item_del_select_textview_title)).setText(getString(R.string.questionnaire_question));
                break;
            case Kind:// 问卷类型
                ((TextView) childView.findViewById(R.id.item_del_select_textview_title)).setText(getString(R.string.questionnaire_question_category));
                break;
            case Select:// 具体问题
                ((LinearLayout) childView.findViewById(R.id.item_del_select_linearlayout_select)).setBackgroundColor(ColorResolver.getColorById(getContext(), R.color.alpha_0));
                // Required questions get a red marker suffix on the answer label. Example: if the
                // label has 4 characters and the suffix 3, characters 4 to 6 are red.
                if ("1".equals(currentQuestion.getIsRequired())) {
                    String tip1 = getString(R.string.adapter_del_select_content);
                    String tip2 = " " + getString(R.string.common_questionnaire_is_required);
                    String tip = tip1 + tip2;

                    SpannableString spannableString = new SpannableString(tip);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                    // The span runs from the end of the label to the end of the text, so only the
                    // suffix is colored; SPAN_EXCLUSIVE_INCLUSIVE also colors text appended at its
                    // end.
                    spannableString.setSpan(foregroundColorSpan, tip1.length(), tip.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    ((TextView) childView.findViewById(R.id.item_del_select_textview_title)).setText(spannableString);
                } else {
                    ((TextView) childView.findViewById(R.id.item_del_select_textview_title)).setText(getString(R.string.adapter_del_select_content));
                }
                break;
            case Birthday:// 出生年月日
                ((ImageView) childView.findViewById(R.id.item_del_select_imageview_title_tips)).setVisibility(View.VISIBLE);
                ((TextView) childView.findViewById(R.id.item_del_select_textview_title)).setText(getString(R.string.questionnaire_birthday));
                ((TextView) childView.findViewById(R.id.item_del_select_textview_content)).setText(birthday);
                ((TextView) childView.findViewById(R.id.item_del_select_textview_content)).setHint(getString(R.string.profile_hint_title));
                ((LinearLayout) childView.findViewById(R.id.item_del_select_linearlayout_select)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker opens on the saved birthday when it parses, and on 1 January
                        // 1990 when it is empty. If parsing fails, the calendar keeps today's
                        // date.
                        Calendar mycal = Calendar.getInstance();
                        try {
                            if (!TextUtils.isEmpty(birthday)) {
                                Date birthdayDate = DateFormats.DATE_FORMAT.parse(birthday);
                                mycal.setTime(birthdayDate);
                            } else {
                                mycal.set(Calendar.YEAR, 1990);
                                mycal.set(Calendar.MONTH, Calendar.JANUARY);
                                mycal.set(Calendar.DAY_OF_MONTH, 1);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // 显示日期选择对话框
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Android 7.0及以上
                            int style = android.R.style.Theme_Holo_Light_Dialog;
                            // From Android 7.0 on, the dialog uses a context wrapped in the Holo
                            // Light dialog theme. Any exception while creating or showing it is
                            // printed, and no dialog appears.
                            androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(getContext(), style);
                            try {

                                ThemedDatePickerDialog birthdayDialog = new ThemedDatePickerDialog(themedContext, birthdayDateSetListener, mycal.get(Calendar.YEAR), mycal.get(Calendar.MONTH), mycal.get(Calendar.DATE));
                                birthdayDialog.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Android 7.0以下
                        } else {
                            // Before Android 7.0, the dialog caps the date at today, shows
                            // spinners without the calendar view, and blocks focus on the picker's
                            // children so the spinner fields cannot take focus.
                            DatePickerDialogCompat birthdayDialog = new DatePickerDialogCompat(getContext(), R.style.DatePickerDialogTheme, birthdayDateSetListener, mycal.get(Calendar.YEAR), mycal.get(Calendar.MONTH), mycal.get(Calendar.DATE));
                            birthdayDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                            birthdayDialog.getDatePicker().setCalendarViewShown(false);
                            birthdayDialog.getDatePicker().setSpinnersShown(true);
                            // The dialog itself is the listener for its done button, and that is
                            // what delivers the picked date to birthdayDateSetListener.
                            birthdayDialog.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.done_label_c), birthdayDialog);
                            birthdayDialog.getDatePicker().setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                            birthdayDialog.show();
                        }
                    }
                });
                break;
            default:
                break;
        }
        itemViews.add(childView);
        adapterObject.setView(childView);
        adapterObject.setView(view);
        itemObjects.add(adapterObject);

        if (itemViews.size() >= 3) {
            writeQuestionnairePageLinearlayout.addView(childView);

            //最新一项自动到最下面
            writeQuestionnairePageScrollview.post(new Runnable() {
                @Override
                public void run() {
                    writeQuestionnairePageScrollview.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        } else {
            writeQuestionnairePageLinearlayout.addView(childView);
        }
        itemCount++;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the title, the list entry and the record ID are saved; answers are not, and
        // onCreate requests the questionnaire again after recreation.
        outState.putString("title", title);
        outState.putParcelable("GetClientQuestionnaireListRep", clientQuestionnaireListRep);
        outState.putString("FUN_QuestionnaireRecord_ID", questionnaireRecordId);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.write_questionnaire_page_left_btn, R.id.write_questionnaire_page_right_btn, R.id.write_questionnaire_page_sent_btn, R.id.write_questionnaire_page_privacy_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.write_questionnaire_page_left_btn:
                // Going back keeps typed text but skips validation; the index is clamped at 0.
                saveOtherAnswers();// 保存自填的内容

                pageIndex--;
                if (pageIndex < 0) {
                    pageIndex = 0;
                }
                showCurrentPage();
                updatePageButtons();
                break;
            case R.id.write_questionnaire_page_right_btn:
                saveOtherAnswers();// 保存自填的内容
                // Moving forward requires the current page to pass validation; the index is
                // clamped at the last page.
                if (validateAnswers()) {// 验证回答必填
                    pageIndex++;
                    if (pageIndex >= questionRequests.size()) {
                        pageIndex = questionRequests.size() - 1;
                    }
                    showCurrentPage();
                    updatePageButtons();
                }
                break;
            case R.id.write_questionnaire_page_sent_btn:
                // In read-only mode, sending skips saving and validation and returns to the
                // management screen.
                if ("0".equals(canWrite)) {// 不可修改，直接返回问卷管理页面
                    Intent intent = new Intent(getContext(), QuestionnaireManageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    saveOtherAnswers();// 保存自填的内容
                    if (validateAnswers()) {
                        // This confirmation carries DialogType.WriteOverQuestionnaire, and
                        // onDialogAction submits the questionnaire when it reports that type.
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.WriteOverQuestionnaire, getString(R.string.send_survey), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    }
                }
                break;
            case R.id.write_questionnaire_page_privacy_btn:
                // The privacy page opens only when the questionnaire response supplied a URL.
                if (!TextUtils.isEmpty(serviceUrl)) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);

                    intent.putExtra("title", getString(R.string.question_privacy_terms));
                    intent.putExtra("url", serviceUrl);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;
            // The action type separates the two dialogs this screen opens: the reward dialog after
            // a submit, and the confirmation before one.
            switch (commonAlertDialogObject.getCommonActionTypeEnum()) {
                case WriteQuestionnaire:
                    Intent intent = new Intent(getContext(), QuestionnaireManageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                    break;
                case WriteOverQuestionnaire:
                    submitQuestionnaire();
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
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType type) {
        // Maps each RequestType to the method that sends that request; these are the same types
        // the callbacks pass to checkLiveStatus.
        switch (type) {
            case GetQuestionnaire:// 获取问卷内容
                requestQuestionnaire();
                break;
            case WriteQuestionnaire:// 填写问卷
                submitQuestionnaire();
                break;
            case GetMemberInfo:
                requestMemberInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns to the management screen and closes this one. The method returns
        // false for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 安卓返回键重新建立新的Intent，跳转到问卷管理页面
            Intent intent = new Intent(getContext(), QuestionnaireManageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_questionnaire);
        ButterKnife.bind(this);

        // On a fresh start, each extra is read only when present, so the defaults stay otherwise.
        // After recreation, the saved values are used instead, with empty strings as defaults.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if (getIntent().getParcelableExtra("GetClientQuestionnaireListRep") != null) {
                clientQuestionnaireListRep = getIntent().getParcelableExtra("GetClientQuestionnaireListRep");
            }
            if (getIntent().getStringExtra("FUN_QuestionnaireRecord_ID") != null) {
                questionnaireRecordId = getIntent().getStringExtra("FUN_QuestionnaireRecord_ID");
            }
        } else {
            title = savedInstanceState.getString("title", "");
            clientQuestionnaireListRep = savedInstanceState.getParcelable("GetClientQuestionnaireListRep");
            questionnaireRecordId = savedInstanceState.getString("FUN_QuestionnaireRecord_ID", "");
        }

        commonTitleTextview.setText(getString(R.string.questionnaire_title));
        if (clientQuestionnaireListRep != null) {// 问卷记录列表ID
            // A record ID from the intent or saved state takes priority; the list entry fills it
            // only when it is empty. The questionnaire ID always comes from the entry when one is
            // present.
            if (TextUtils.isEmpty(questionnaireRecordId)) {
                questionnaireRecordId = StringUtils.nullToEmpty(clientQuestionnaireListRep.getFUNQuestionnaireRecordID());
            }
            questionnaireId = StringUtils.nullToEmpty(clientQuestionnaireListRep.getFUNQuestionnaireID());
        }

        // Both requests are sent at once and may complete in either order; member info is used
        // only when the privacy box is ticked.
        requestQuestionnaire();// 获取问卷内容
        requestMemberInfo();// 获取会员资料
    }
}
