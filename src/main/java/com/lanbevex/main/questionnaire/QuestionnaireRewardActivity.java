/*
 * Shows the rewards of one questionnaire record chosen on the list screen. onCreate takes that
 * item from the intent extra or from saved state, keeps its record ID, builds the list and sends
 * the reward request. rewardCallback parses the answer off the UI thread, then appends the rewards
 * and switches between the list and the empty layout. The selected item is saved again whenever
 * state is saved, so a recreated screen asks for the same record.
 */
package com.lanbevex.main.questionnaire;

import app.image.DialogUtil;
import app.image.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.questionnaire.QuestionnaireRewardAdapter;
import com.lanbevex.apiModel.questionnaire.GetStoreReserveSettingTableTimeModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.questionnaire.GetClientQuestionnaireListRep;
import com.lanbevex.object.questionnaire.GetClientQuestionnaireRecordRewardRep;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import app.model.DialogType;
import app.model.RequestType;
import app.questionnaire.QuestionnaireRewardApi;
import app.base.BaseActivity;

public class QuestionnaireRewardActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.questionnaire_reward_page_title_layout)
    RelativeLayout questionnaireRewardPageTitleLayout;
    @BindView(R.id.questionnaire_reward_page_recyclerview)
    RecyclerView questionnaireRewardPageRecyclerview;
    @BindView(R.id.questionnairePage_no_data_layout_text)
    TextView noDataLayoutText;
    @BindView(R.id.membership_no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    private QuestionnaireRewardAdapter adapter = null;
    /**
     * Backs the adapter, which is given this same list. Each answer is appended to it, so a
     * repeated request through navigateTo adds to the entries already shown.
     */
    private List<GetClientQuestionnaireRecordRewardRep> rewards = new ArrayList<>();
    private GetClientQuestionnaireListRep selectedRep = null;
    /**
     * Record ID sent with the reward request; it stays empty when no item was passed or the item's
     * ID is null.
     */
    private String recordId = "";

    private okhttp3.Callback rewardCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // A transport failure, like a non-success status below, only sends message 1 to the
            // inherited handler; every other outcome is handled on the UI thread.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response ) {
            if(!response.isSuccessful()){
                handler.sendEmptyMessage(1);
                return;
            }

            GetStoreReserveSettingTableTimeModel apiModel = null;
            try{
                // If the body cannot be read or parsed, apiModel stays null, which leads to the
                // network error alert.
                apiModel = new Gson().fromJson(response.body().string(), GetStoreReserveSettingTableTimeModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final GetStoreReserveSettingTableTimeModel finalApiModel = apiModel;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Progress is dismissed first, so it closes whichever outcome follows on this
                    // thread.
                    dismissProgress();

                    if (finalApiModel == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.networkErrorAlert),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // Live-status check is done under GetClientQuestionnaireRecordReward, the
                    // type that navigateTo handles.
                    if (!checkLiveStatus(finalApiModel.getLiveStatus(), RequestType.GetClientQuestionnaireRecordReward))
                        return;
                    if (!TextUtils.isEmpty(finalApiModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalApiModel.getErrorMsg(),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    rewards.addAll(finalApiModel.getGetClientQuestionnaireRecordRewardReps());
                    adapter.notifyDataSetChanged();


                    // Visibility depends on the whole list, so an empty answer after earlier
                    // rewards keeps the list shown.
                    if (rewards.size() > 0) {
                        questionnaireRewardPageRecyclerview.setVisibility(View.VISIBLE);
                        noDataLinearlayout.setVisibility(View.GONE);
                    } else {
                        questionnaireRewardPageRecyclerview.setVisibility(View.GONE);
                        noDataLinearlayout.setVisibility(View.VISIBLE);
                    }

                }
            });

        }
    };

    private void requestRewards() {
        QuestionnaireRewardApi.claimReward(getContext(), rewardCallback, recordId);

    }

    private void setupRecyclerView() {
        adapter = new QuestionnaireRewardAdapter(getContext(), rewards);
        questionnaireRewardPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        questionnaireRewardPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        questionnaireRewardPageRecyclerview.setAdapter(adapter);
        // With no off-screen view cache, rows coming back into view are rebound.
        questionnaireRewardPageRecyclerview.setItemViewCacheSize(0);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.questionnaire_reward_activity);
        ButterKnife.bind(this);

        // A null bundle means a fresh start, so the item comes from the intent; otherwise it comes
        // from the state saved in onSaveInstanceState under the same key.
        if(bundle==null){
            if(getIntent().getParcelableExtra("GetClientQuestionnaireListRep")!=null){
                this.selectedRep = getIntent().getParcelableExtra("GetClientQuestionnaireListRep");
            }
        }else{
            this.selectedRep = bundle.getParcelable("GetClientQuestionnaireListRep");
        }

        // Without a selected item, recordId stays empty and the request is still sent with it.
        if(selectedRep != null){
            this.recordId = StringUtils.nullToEmpty(selectedRep.getFUNQuestionnaireRecordID());
        }

        commonTitleTextview.setText(getString(R.string.customerSatisfactionSurvey_page_title));
        noDataLayoutText.setText(getString(R.string.couponPage_no_data));

        // The adapter must exist before requestRewards, since the callback notifies it.
        setupRecyclerView();
        requestRewards();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Turns off the pending transition animation for this screen.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before super so that the item survives recreation; onCreate reads it back when
        // the bundle is non-null.
        outState.putParcelable("GetClientQuestionnaireListRep",selectedRep);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Only the reward request is re-sent; other request types are ignored.
        switch (requestType) {
            case GetClientQuestionnaireRecordReward:{
                requestRewards();
                break;
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
