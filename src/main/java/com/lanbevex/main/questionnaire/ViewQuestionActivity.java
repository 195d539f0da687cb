/*
 * Shows one client's submitted questionnaire answers, one question at a time, as a read-only
 * viewer. onCreate reads the company, store and questionnaire-list record from the launching
 * intent or from saved state, sets up two lists and asks QuestionnaireResultApi for the result.
 * The OkHttp callback parses the JSON with Gson, then on the UI thread checks for errors and calls
 * buildQuestions, which fills a horizontal strip of question tabs and selects the first one.
 * Tapping a tab or the left and right buttons moves currentIndex, and refreshContent then rebuilds
 * the vertical detail list for currentQuestion and decides which buttons show.
 */
package com.lanbevex.main.questionnaire;

import listener.ItemClickListener;

import app.image.StringUtils;

import app.image.DialogUtil;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.ViewQuestionAdapter;
import com.lanbevex.adapter.ViewQuestionContantAdapter;
import com.lanbevex.apiModel.questionnaire.GetQuestionnaireResultModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.questionnaire.ClientQuestionnaireResultRep;
import com.lanbevex.object.questionnaire.GetClientQuestionnaireListRep;
import com.lanbevex.object.questionnaire.QuestionAdapterObject;
import com.lanbevex.object.questionnaire.QuestionKindObject;
import com.lanbevex.object.questionnaire.QuestionnaireAnswerResultRep;
import com.lanbevex.object.questionnaire.QuestionnaireQuestionResultRep;
import com.lanbevex.object.questionnaire.ViewQuestionContantAdapterObject;

import app.model.DialogType;
import app.model.RequestType;

import app.questionnaire.QuestionnaireResultApi;

import app.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * handler, checkLiveStatus and the overridden getContext, navigateTo and onNetworkRestored come
 * from BaseActivity, since none of them is declared in this class.
 */
public class ViewQuestionActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    /**
     * The "Q" list is the vertical detail list fed by contentAdapter, while
     * viewQuestionPageRecyclerview below is the horizontal tab strip fed by questionAdapter.
     */
    @BindView(R.id.view_question_page_q_recyclerview)
    RecyclerView viewQuestionPageQRecyclerview;
    @BindView(R.id.view_question_page_recyclerview)
    RecyclerView viewQuestionPageRecyclerview;
    /**
     * All three buttons are routed to onViewClicked, and updateNavButtons decides which of them is
     * visible.
     */
    @BindView(R.id.view_question_page_left_btn)
    Button viewQuestionPageLeftBtn;
    @BindView(R.id.view_question_page_right_btn)
    Button viewQuestionPageRightBtn;
    @BindView(R.id.view_question_page_sent_btn)
    Button viewQuestionPageSentBtn;

    private ViewQuestionContantAdapter contentAdapter;
    /**
     * refreshContent clears and refills this same list object, then notifies contentAdapter, which
     * was constructed with it.
     */
    private List<ViewQuestionContantAdapterObject> contentItems = new ArrayList<ViewQuestionContantAdapterObject>();
    private ViewQuestionAdapter questionAdapter;
    /**
     * One entry per tab; a position in this list is used directly as an index into
     * clientResultRep's question list by the click listener and by selectQuestion.
     */
    private List<QuestionAdapterObject> questionItems = new ArrayList<QuestionAdapterObject>();
    /**
     * Filled in onCreate with the four kind codes "1" to "4", each paired with a display label.
     */
    private List<QuestionKindObject> questionKinds = new ArrayList<QuestionKindObject>();
    private LinearLayoutManager answerLayoutManager;

    /**
     * companyId and storeId stay "" when the extras are absent; questionnaireId is copied from
     * questionnaireListRep in onCreate.
     */
    private String companyId = "", storeId = "", questionnaireId = "";
    private GetClientQuestionnaireListRep questionnaireListRep = null;
    /**
     * resultModel is assigned on the callback thread in onResponse and then read on the UI thread
     * inside runOnUiThread.
     */
    private GetQuestionnaireResultModel resultModel = null;
    private ClientQuestionnaireResultRep clientResultRep = null;
    private QuestionnaireQuestionResultRep currentQuestion = null;
    /**
     * Position of the shown tab; onViewClicked clamps it after each left or right step.
     */
    private int currentIndex = 0;

    /**
     * Only plain clicks do anything; long clicks are ignored.
     */
    private ItemClickListener answerClickListener = new ItemClickListener() {
        @Override
        public void onItemLongClick(View view) {
        }

        @Override
        public void onItemClick(View view) {
            // The cast expects an Integer tag on the clicked view; a tag of -1 means no position,
            // so the current selection is left unchanged.
            int position = (int) view.getTag();
            if (position == -1) {
                return;
            }

            currentIndex = position;
            currentQuestion = clientResultRep.getQuestionnaireQuestionResultReps().get(position);
            // Clearing every flag before setting one keeps exactly one tab marked as selected.
            for (QuestionAdapterObject item : questionItems) {
                item.setSelect(false);
            }
            questionItems.get(position).setSelect(true);
            questionAdapter.notifyDataSetChanged();
            refreshContent();
        }
    };

    /**
     * The activity itself serves as the Context for the adapters, the layout managers, the API
     * call and the dialogs.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Only GetQuestionnaireResult is handled, by issuing the same fetch again; any other request
     * type does nothing.
     */
    @Override
    public void navigateTo(RequestType requestType) {
        switch (requestType) {
            case GetQuestionnaireResult:
                requestQuestionnaireResult();
                break;
        }
    }

    @Override
    public void onNetworkRestored() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before the title is set, because the bound view fields are
        // null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_question);
        ButterKnife.bind(this);

        // On a fresh launch the intent extras are used; after recreation the same three keys are
        // read back from the bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
                companyId = getIntent().getStringExtra("ORG_Company_ID");

            if (getIntent().getStringExtra("ORG_Store_ID") != null)
                storeId = getIntent().getStringExtra("ORG_Store_ID");

            if (getIntent().getParcelableExtra("GetClientQuestionnaireListRep") != null)
                questionnaireListRep = getIntent().getParcelableExtra("GetClientQuestionnaireListRep");
        } else {
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            questionnaireListRep = savedInstanceState.getParcelable("GetClientQuestionnaireListRep");
        }

        commonTitleTextview.setText(getString(R.string.container_3_question_page_title));

        questionKinds.add(new QuestionKindObject("1", getString(R.string.enter_question_type_a)));
        questionKinds.add(new QuestionKindObject("2", getString(R.string.enter_question_type_b)));
        questionKinds.add(new QuestionKindObject("3", getString(R.string.enter_question_type_c)));
        questionKinds.add(new QuestionKindObject("4", getString(R.string.enter_question_type_d)));

        // Without a list record, questionnaireId keeps its "" default.
        if (questionnaireListRep != null) {
            questionnaireId = questionnaireListRep.getFUNQuestionnaireID();
        }

        // Both adapters are created before the request is sent, so buildQuestions finds
        // questionAdapter and contentAdapter ready when the result arrives.
        initQuestionAdapter();
        initContentAdapter();
        requestQuestionnaireResult();
    }

    /**
     * Only the launch inputs are saved, not the fetched result, so a recreated activity fetches
     * the result again in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ORG_Store_ID", storeId);
        outState.putParcelable("GetClientQuestionnaireListRep", questionnaireListRep);
        super.onSaveInstanceState(outState);
    }

    /**
     * Example with 4 tabs: pressing right at index 3 gives 4, which is clamped back to 3, and
     * pressing left at 0 gives -1, which is clamped to 0; selectQuestion then re-shows that same
     * tab.
     */
    @OnClick({R.id.view_question_page_left_btn, R.id.view_question_page_right_btn, R.id.view_question_page_sent_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_question_page_left_btn: {
                currentIndex--;
                currentIndex = currentIndex < 0 ? 0 : currentIndex;
                selectQuestion();
                break;
            }
            case R.id.view_question_page_right_btn: {
                currentIndex++;
                currentIndex = currentIndex >= questionItems.size() ? questionItems.size() - 1 : currentIndex;
                selectQuestion();
                break;
            }
            case R.id.view_question_page_sent_btn: {
                // The send button only closes the screen; nothing is sent from here.
                finish();
                break;
            }
        }
    }

    /**
     * The result is delivered asynchronously to resultCallback, and the record ID is read from
     * questionnaireListRep at call time.
     */
    private void requestQuestionnaireResult() {
        QuestionnaireResultApi.fetchResult(getContext(), resultCallback, questionnaireId, questionnaireListRep.getFUNQuestionnaireRecordID());
    }

    /**
     * A horizontal LinearLayoutManager turns the question tabs into a sideways strip.
     */
    private void initQuestionAdapter() {
        questionAdapter = new ViewQuestionAdapter(getContext(), questionItems);
        questionAdapter.setItemClickListener(answerClickListener);
        answerLayoutManager = new LinearLayoutManager(getContext());
        answerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewQuestionPageRecyclerview.setLayoutManager(answerLayoutManager);
        viewQuestionPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewQuestionPageRecyclerview.setAdapter(questionAdapter);
        // A cache size of 0 keeps no detached item views, so tabs scrolled back into view are
        // bound again from questionItems.
        viewQuestionPageRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Maps each server question kind to a tab type: "1" Single, "2" Multiple, "3" RightOrWrong and
     * "4" Essay.
     */
    private void buildQuestions() {
        // With no questions the method returns before get(0) below, leaving no tabs, no current
        // question and the buttons unchanged.
        if (clientResultRep.getQuestionnaireQuestionResultReps().size() == 0)
            return;

        for (QuestionnaireQuestionResultRep question : clientResultRep.getQuestionnaireQuestionResultReps()) {
            if ("1".equals(question.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Single));
            } else if ("2".equals(question.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Multiple));
            } else if ("3".equals(question.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.RightOrWrong));
            } else if ("4".equals(question.getQuestionKind())) {
                questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.Essay));
            }
        }

        // An extra page of kind "0" shows the client's own data when any of it was filled in
        if ("1".equals(clientResultRep.getIsWriteUserData()) &&
            (!TextUtils.isEmpty(StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getName())) ||
            !TextUtils.isEmpty(StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getGender())) ||
            !TextUtils.isEmpty(StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getPhone())) ||
            !TextUtils.isEmpty(StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getEmail())) ||
            !TextUtils.isEmpty(StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getBirthday())))) {

            // The kind "0" entry is appended to the server's own question list, so the new last
            // tab's position indexes it; for example, 3 questions give tabs 0 to 3 with tab 3
            // holding kind "0".
            questionItems.add(new QuestionAdapterObject(QuestionAdapterObject.Type.UserData));
            QuestionnaireQuestionResultRep question = new QuestionnaireQuestionResultRep();
            question.setQuestionKind("0");
            clientResultRep.getQuestionnaireQuestionResultReps().add(question);
        }

        // The first question is shown by default, matching the tab that is marked as selected
        // below.
        currentQuestion = clientResultRep.getQuestionnaireQuestionResultReps().get(0);
        for (QuestionAdapterObject item : questionItems) {
            item.setSelect(false);
        }
        questionItems.get(0).setSelect(true);
        questionAdapter.notifyDataSetChanged();
        refreshContent();
    }

    private void initContentAdapter() {
        contentAdapter = new ViewQuestionContantAdapter(getContext(), contentItems);
        // The detail list uses the default vertical LinearLayoutManager.
        viewQuestionPageQRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        viewQuestionPageQRecyclerview.setItemAnimator(new DefaultItemAnimator());
        viewQuestionPageQRecyclerview.setAdapter(contentAdapter);
        viewQuestionPageQRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Rebuilds the detail rows for currentQuestion; when currentQuestion is null the rows are left
     * as they are, but the buttons are still updated.
     */
    private void refreshContent() {
        if (currentQuestion != null) {
            contentItems.clear();
            // The adapter receives the question being shown before its rows are rebuilt.
            contentAdapter.setQuestionResult(currentQuestion);
            // Kind "0" with any profile field filled yields five rows, Name, Sex, Phone, Email and
            // Birthday, with null values turned into "".
            if ("0".equals(currentQuestion.getQuestionKind()) &&
                (!TextUtils.isEmpty(StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getName())) ||
                 !TextUtils.isEmpty(StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getGender())) ||
                 !TextUtils.isEmpty(StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getPhone())) ||
                 !TextUtils.isEmpty(StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getEmail())) ||
                 !TextUtils.isEmpty(StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getBirthday())))
            ) {
                contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Name, StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getName())));
                // Gender is the only profile row that uses the BGRadio style; the other four use
                // Text.
                contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.BGRadio, ViewQuestionContantAdapterObject.Type.Sex, StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getGender())));
                contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Phone, StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getPhone())));
                contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Email, StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getEmail())));
                contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Birthday, StringUtils.nullToEmpty(resultModel.getClientQuestionnaireResultRep().getBirthday())));
            } else {
                // The Title, Kind and Select rows carry the whole client result object rather than
                // the question, followed by one Answer row per answer in server order.
                contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Title, resultModel.getClientQuestionnaireResultRep()));
                contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Kind, resultModel.getClientQuestionnaireResultRep()));
                contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Select, resultModel.getClientQuestionnaireResultRep()));

                for (QuestionnaireAnswerResultRep answer : currentQuestion.getQuestionnaireAnswerResultReps()) {
                    contentItems.add(new ViewQuestionContantAdapterObject(ViewQuestionContantAdapterObject.Style.Text, ViewQuestionContantAdapterObject.Type.Answer, answer));
                }
            }
            contentAdapter.notifyDataSetChanged();
        }

        updateNavButtons();
    }

    /**
     * Hiding all three buttons first means each case below only has to switch on the ones it
     * needs.
     */
    private void updateNavButtons() {
        viewQuestionPageLeftBtn.setVisibility(View.GONE);
        viewQuestionPageRightBtn.setVisibility(View.GONE);
        viewQuestionPageSentBtn.setVisibility(View.GONE);

        // One tab shows only send; with more tabs the first shows right, the last shows left and
        // send, and any middle tab shows left and right; for example, index 1 of 3 shows left and
        // right, and with no tabs all stay hidden.
        if (questionItems.size() > 0) {
            if (questionItems.size() == 1) {
                viewQuestionPageSentBtn.setVisibility(View.VISIBLE);
            } else if (questionItems.size() > 1) {
                if (currentIndex == 0) {
                    viewQuestionPageRightBtn.setVisibility(View.VISIBLE);
                } else if (currentIndex == questionItems.size() - 1) {
                    viewQuestionPageLeftBtn.setVisibility(View.VISIBLE);
                    viewQuestionPageSentBtn.setVisibility(View.VISIBLE);
                } else {
                    viewQuestionPageLeftBtn.setVisibility(View.VISIBLE);
                    viewQuestionPageRightBtn.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Same selection steps as a tab click, but driven by the already clamped currentIndex.
     */
    private void selectQuestion() {
        currentQuestion = clientResultRep.getQuestionnaireQuestionResultReps().get(currentIndex);
        for (QuestionAdapterObject item : questionItems) {
            item.setSelect(false);
        }
        questionItems.get(currentIndex).setSelect(true);
        questionAdapter.notifyDataSetChanged();
        refreshContent();
    }

    private Callback resultCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A network failure and a non-success HTTP status both post message 1 to the inherited
            // handler and touch no views.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            // A read or parse error is only logged and leaves resultModel as it was, so on the
            // first load the UI thread sees null and shows the system-error dialog.
            try {
                // string() reads the whole body in one go, and the model is parsed from that text.
                resultModel = new Gson().fromJson(response.body().string(), GetQuestionnaireResultModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Views and adapters are changed only inside runOnUiThread, because this callback may
            // run off the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (resultModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.system_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // A false result from checkLiveStatus stops processing here, and the request
                    // type is passed along with the status.
                    if (!checkLiveStatus(resultModel.getLiveStatus(), RequestType.GetQuestionnaireResult)) {
                        return;
                    }

                    // A non-empty errorMsg is shown as a dialog in place of any question data.
                    if (!TextUtils.isEmpty(resultModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, resultModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // clientResultRep must be assigned before buildQuestions, which reads its
                    // question list and writes to it.
                    clientResultRep = resultModel.getClientQuestionnaireResultRep();
                    buildQuestions();
                }
            });
        }
    };
}
