/*
 * Runs a scratch-card campaign screen: it fetches the campaign by id, builds the page out of
 * inflated sections, and lets the user draw a card, scratch it and report the scratch back. The
 * flow is fetchCampaignInfo → infoCallback → renderCampaign, then a confirm dialog →
 * onDialogAction → addScratchCampaign → addCallback. After that, finishing the erase calls
 * updateScratchCardRecord → updateCallback. The callbacks run off the UI thread and hand their
 * view work to runOnUiThread. The isRequesting, canScratchFlag, tipAlertText, logRecordId and
 * notReloadList fields are shared by the click handlers, the callbacks and the back key. Cards
 * drawn earlier but not yet scratched are shown first.
 */
package com.lanbevex.main.campaign;

import app.image.DialogUtil;
import app.image.StringUtils;

import app.widget.ImageUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.scratch.AddScratchCampaignModel;
import com.lanbevex.apiModel.scratch.GetScratchCampaignInfoModel;
import com.lanbevex.apiModel.scratch.UpdateScratchCardRecordModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.scratch.GetScratchNotReloadListRep;
import com.lanbevex.object.scratch.ScratchCampaignInfoRep;
import com.lanbevex.widget.ComScratchView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.base.BaseActivity;

import app.model.DialogType;
import app.model.RequestType;

public class ScratchCampaignActivity extends BaseActivity {

    /**
     * Root container that every section view is appended to, bound by ButterKnife in onCreate
     * before any section is added.
     */
    @BindView(R.id.scratch_campaign_page_linearlayout)
    LinearLayout scratchCampaignPageLinearlayout;

    /**
     * Section views kept so that later callbacks and listeners can reach their children. They stay
     * null until renderCampaign builds the page, so any code that touches them must run after a
     * successful info fetch.
     */
    View scratchCardView = null;
    View actionView = null;
    View hintView = null;
    View remainingView = null;
    View countView = null;
    /**
     * Every inflated section is appended here in the same order it is added to the page.
     */
    private ArrayList<View> viewList = new ArrayList<View>();

    private String storyId = "";
    private String campaignId = "";

    /**
     * Set true only by updateScratchCardRecord and cleared by updateCallback or infoCallback.
     * While it is true, the back key, the action tip and addScratchCampaign do nothing.
     */
    boolean isRequesting = false;
    private String tipAlertText = "";
    /**
     * Server flag copied from the info or add result; the exact value "0" makes both tips show
     * tipAlertText instead of the draw dialog, and any other value, empty included, allows a draw.
     */
    private String canScratchFlag = "";
    /**
     * Record id sent by updateScratchCardRecord; it comes from the first unscratched entry in
     * showUnreloadedAward or from the latest add result.
     */
    private String logRecordId = "";

    private GetScratchCampaignInfoModel campaignInfo = null;
    private AddScratchCampaignModel addCampaignResult = null;
    /**
     * Entries from the campaign info whose reload flag is false are cards the user drew but has
     * not finished scratching.
     */
    private List<GetScratchNotReloadListRep> notReloadList = new ArrayList<>();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scratch_campaign_page_activity);
        ButterKnife.bind(this);

        // A fresh start reads the ids from the launching intent and keeps the empty defaults when
        // an extra is absent; a recreated activity reads the values saved in onSaveInstanceState
        // instead.
        if (savedInstanceState == null) {
            if (null != getIntent().getStringExtra("FUN_Story_ID")) {
                this.storyId = getIntent().getStringExtra("FUN_Story_ID");
            }

            if (null != getIntent().getStringExtra("FUN_Campaign_ID")) {
                this.campaignId = getIntent().getStringExtra("FUN_Campaign_ID");
            }
        } else {
            this.storyId = savedInstanceState.getString("FUN_Story_ID", "");
            this.campaignId = savedInstanceState.getString("FUN_Campaign_ID", "");
        }

        // The page is always rebuilt from the server, including after recreation, because only the
        // two ids are saved.
        fetchCampaignInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match the intent extra names, so onCreate can read both sources the same way.
        outState.putString("FUN_Story_ID", storyId);
        outState.putString("FUN_Campaign_ID", campaignId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isRequesting) {
                return false;
            }

            boolean alertBack = true;

            // The loop ends with alertBack true exactly when some entry is unscratched. For
            // example, flags [true, false] break at the second entry with true, while [true, true]
            // end with false. An empty or null list also gives false.
            if (null != notReloadList && notReloadList.size() > 0) {
                for (GetScratchNotReloadListRep reload : notReloadList) {
                    if (!reload.isReload()) {
                        alertBack = true;
                        break;
                    } else {
                        alertBack = false;
                    }
                }
            } else {
                alertBack = false;
            }

            /*-- check addCampaign result no reload --*/
            if (null != addCampaignResult && !addCampaignResult.isReload()) {
                alertBack = true;
            }

            if (!alertBack) {
                this.finish();
            } else {
                DialogUtil.showCommonAlertDialog(getContext(),
                        new CommonAlertDialogObject(DialogType.Back,
                                getString(R.string.scratch_campaign_back_alert_text),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        }

        return false;
    }

    @Override
    public void onDialogAction(Object object) {
        super.onDialogAction(object);

        if (object instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) object;

            switch (commonAlertDialogObject.commonActionTypeEnum) {
                case Back:
                    this.finish();
                    break;

                case AddScratchCampaign:
                    addScratchCampaign();
                    break;
            }
        }
    }

    @Override
    public void navigateTo(RequestType requestTypeEnum) {
        switch (requestTypeEnum) {
            case GetScratchCampaignInfo:
                fetchCampaignInfo();
                break;

            case AddScratchCampaign:
                addScratchCampaign();
                break;

            case UpdateScratchCardRecord:
                updateScratchCardRecord();
                break;
        }
    }

    @Override
    public void onNetworkRestored() {
    }

    /**
     * Unlike the update request, this one does not set isRequesting, so nothing blocks input while
     * it is in flight.
     */
    private void fetchCampaignInfo() {
        Callback getCallBack = infoCallback;
        api.GetScratchCampaignInfoRequest.send(getContext(), getCallBack, this.campaignId);
    }

    /**
     * Parses the info response into campaignInfo and decides on the UI thread between an alert and
     * renderCampaign. Network or HTTP failure goes to handler message 1 instead of a dialog.
     */
    private Callback infoCallback = new Callback() {

        @Override
        public void onFailure(Call call, IOException e) {

            handler.sendEmptyMessage(1);
            isRequesting = false;
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                isRequesting = false;
                return;
            }

            try {
                final String getResultJson = response.body().string();
                final Gson gson = new Gson();
                // A read or parse error is only printed, leaving campaignInfo at its previous
                // value; when that is null, the UI step shows the generic failure alert.
                campaignInfo = gson.fromJson(getResultJson, GetScratchCampaignInfoModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null == campaignInfo) {
                        isRequesting = false;
                        DialogUtil.showCommonAlertDialog(getContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                        getString(R.string.request_failure_text),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        // When checkLiveStatus returns false, the runnable stops here without
                        // clearing isRequesting or rendering anything.
                        boolean isAlive = checkLiveStatus(campaignInfo.getLiveStatus(), RequestType.GetScratchCampaignInfo);
                        if (!isAlive) {
                            return;
                        }

                        // A non-empty errorMsg from the server is shown as is and the page is not
                        // built.
                        if (!TextUtils.isEmpty(campaignInfo.getErrorMsg())) {
                            isRequesting = false;
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert,
                                            campaignInfo.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {
                            renderCampaign();
                        }
                    }
                }
            });
        }
    };

    private void renderCampaign() {

        if (null == campaignInfo) {
            return;
        }

        // Entries are appended to whatever is already in the list.
        this.notReloadList.addAll(campaignInfo.getGetScratchNotReloadListReps());

        // Card, action and hint views must exist before showUnreloadedAward runs, because it
        // dereferences all three; the sections are stacked in this call order.
        addScratchCardView();
        addActionView();
        addHintView();
        addCountView();

        addRemainingView();
        addFooterView();

        for (ScratchCampaignInfoRep infoRep : campaignInfo.getScratchCampaignInfoReps()) {
            addInfoRow(infoRep);
        }

        addTipView();

        tipAlertText = StringUtils.nullToEmpty(campaignInfo.getTipAlert());
        canScratchFlag = StringUtils.nullToEmpty(campaignInfo.getIsCanScratch());

        ((TextView) scratchCardView.findViewById(R.id.scratch_award_textView)).setText("");

        // Any card left unscratched from an earlier visit is put back on the card at once; the
        // return value is ignored here.
        showUnreloadedAward();
    }

    /**
     * Puts the first unscratched entry back on the card and returns true when at least one entry
     * is still unscratched. For flags [true, false, false], the second entry's award and record id
     * are used, the count text gets 2 and the result is true. An empty list, or a list where every
     * entry is scratched, returns false and leaves the count text cleared.
     */
    private boolean showUnreloadedAward() {
        if (null != countView) {
            ((TextView) countView.findViewById(R.id.scratch_notReloaded_textView)).setText("");
        }

        if (notReloadList.size() > 0) {
            for (GetScratchNotReloadListRep listRep : notReloadList) {
                if (!listRep.isReload()) {
                    // Storing this id makes the next completed scratch report this record.
                    logRecordId = listRep.getLogScratchCardRecordID();
                    ((TextView) scratchCardView.findViewById(R.id.scratch_award_textView)).setText(listRep.getAward());

                    // A card already showing is reset to its covered state before it is reused for
                    // this award.
                    if (null != scratchCardView && scratchCardView.findViewById(R.id.scratch_view_container_1).getVisibility() == View.VISIBLE) {
                        ((ComScratchView) scratchCardView.findViewById(R.id.comScratchView)).reset();
                    }
                    // Hides both draw tips and shows the hint, so the user can only scratch until
                    // the erase completes.
                    scratchCardView.findViewById(R.id.scratch_tip_textView).setVisibility(View.GONE);
                    actionView.findViewById(R.id.click_tip_textView).setVisibility(View.GONE);
                    hintView.findViewById(R.id.scratched_textView).setVisibility(View.VISIBLE);
                    scratchCardView.findViewById(R.id.scratch_view_container_1).setVisibility(View.VISIBLE);
                    break;
                }
            }

            // Without the count view the method falls through to false even when an unscratched
            // entry exists.
            if (null != countView) {
                int count = 0;
                for (GetScratchNotReloadListRep listRep : notReloadList) {
                    if (!listRep.isReload()) {
                        count++;
                    }
                }
                if (count == 0) {
                    ((TextView) countView.findViewById(R.id.scratch_notReloaded_textView)).setText("");
                    return false;
                } else {
                    ((TextView) countView.findViewById(R.id.scratch_notReloaded_textView))
                            .setText(getResources().getString(R.string.scratch_notReloaded_text, count + ""));
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Handles the draw result. On success it shows a freshly covered card with the server's
     * scratch tip as the award text, then refreshes the remaining-quantity footer and the three
     * shared fields that later taps and updates read. Failures never touch isRequesting.
     */
    private Callback addCallback = new Callback() {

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

            try {
                final String getResultJson = response.body().string();
                final Gson gson = new Gson();
                // A read or parse error is only printed, so the runnable then sees whatever
                // addCampaignResult already held.
                addCampaignResult = gson.fromJson(getResultJson, AddScratchCampaignModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null == addCampaignResult) {
                        DialogUtil.showCommonAlertDialog(getContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                        getString(R.string.request_failure_text),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        boolean isAlive = checkLiveStatus(addCampaignResult.getLiveStatus(), RequestType.AddScratchCampaign);
                        if (!isAlive) {
                            return;
                        }
                        if (!TextUtils.isEmpty(addCampaignResult.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert,
                                            addCampaignResult.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        } else {

                            // the result of this check is not used
                            "1".equals(StringUtils.nullToEmpty(addCampaignResult.getIsCanScratch()));
                            // The reset and visibility switches match the resume path in
                            // showUnreloadedAward, so a new draw and a resumed one look the same.
                            if (null != scratchCardView && scratchCardView.findViewById(R.id.scratch_view_container_1).getVisibility() == View.VISIBLE) {
                                ((ComScratchView) scratchCardView.findViewById(R.id.comScratchView)).reset();
                            }

                            scratchCardView.findViewById(R.id.scratch_tip_textView).setVisibility(View.GONE);
                            actionView.findViewById(R.id.click_tip_textView).setVisibility(View.GONE);
                            hintView.findViewById(R.id.scratched_textView).setVisibility(View.VISIBLE);
                            scratchCardView.findViewById(R.id.scratch_view_container_1).setVisibility(View.VISIBLE);

                            ((TextView) scratchCardView.findViewById(R.id.scratch_award_textView)).setText(addCampaignResult.getScratchTip());

                            ((TextView) remainingView.findViewById(R.id.tip_footer2_textView)).setText(
                                    StringUtils.nullToEmpty(addCampaignResult.getTipRemainingQuantity()));

                            tipAlertText = StringUtils.nullToEmpty(addCampaignResult.getTipAlert());
                            canScratchFlag = StringUtils.nullToEmpty(addCampaignResult.getIsCanScratch());
                            // The new record id replaces any id chosen from notReloadList, so the
                            // next completed scratch reports this draw.
                            logRecordId = StringUtils.nullToEmpty(addCampaignResult.getLogScratchCardRecordID());
                        }
                    }
                }
            });
        }
    };

    private void addScratchCampaign() {
        // This only checks isRequesting and never sets it, so taps made while a draw is in flight
        // can send more draw requests.
        if (isRequesting) {
            return;
        }
        Callback addCallback = this.addCallback;
        api.AddScratchCampaignRequest.send(getContext(), addCallback, this.campaignId, this.storyId);
    }

    /**
     * Handles the reply to a scratch record update. It only clears isRequesting and shows an alert
     * on failure or server error; nothing on the page changes when the update succeeds.
     */
    private Callback updateCallback = new Callback() {


        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
            isRequesting = false;
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                isRequesting = false;
                return;
            }

            // Stays null when reading or parsing fails; it is copied into a final local so the
            // runnable can use it.
            UpdateScratchCardRecordModel updateRecordResult = null;
            try {
                final String getResultJson = response.body().string();
                final Gson gson = new Gson();
                updateRecordResult = gson.fromJson(getResultJson, UpdateScratchCardRecordModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
            final UpdateScratchCardRecordModel finalRecordResult = updateRecordResult;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Cleared before any other check, so even the early return after
                    // checkLiveStatus unblocks input.
                    isRequesting = false;

                    if (null == finalRecordResult) {
                        DialogUtil.showCommonAlertDialog(getContext(),
                                new CommonAlertDialogObject(DialogType.Alert,
                                        getString(R.string.request_failure_text),
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                        CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    } else {
                        boolean isAlive = checkLiveStatus(finalRecordResult.getLiveStatus(), RequestType.UpdateScratchCardRecord);
                        if (!isAlive) {
                            return;
                        }
                        if (!TextUtils.isEmpty(finalRecordResult.getErrorMsg())) {
                            DialogUtil.showCommonAlertDialog(getContext(),
                                    new CommonAlertDialogObject(DialogType.Alert,
                                            finalRecordResult.getErrorMsg(),
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                }
            });
        }
    };

    /**
     * Blocks the back key and the draw paths until updateCallback answers. It sends whatever
     * logRecordId holds at call time, which may be empty if no card was ever chosen.
     */
    private void updateScratchCardRecord() {
        isRequesting = true;
        Callback callback = this.updateCallback;
        api.UpdateScratchCardRecordRequest.send(getContext(), callback, logRecordId);
    }

    private void addActionView() {
        LayoutInflater inflater = (LayoutInflater)
                getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root layout's own layout_ attributes; addView
        // then gives the view the container's default parameters.
        View view = inflater.inflate(R.layout.scratch_campaign_action_layout, null);
        viewList.add(view);

        actionView = view;
        scratchCampaignPageLinearlayout.addView(view);

        actionView.findViewById(R.id.click_tip_textView).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The checks run in order: ignore taps during an update, resume a pending card,
                // block on flag "0", and only then offer a new draw.
                if (isRequesting) {
                    return;
                }

                // Before any draw in this session, a tap on the tip shows an unscratched card from
                // notReloadList instead of drawing a new one. After a draw exists, this step is
                // skipped.
                if (null == addCampaignResult && showUnreloadedAward()) {
                    return;
                }

                if ("0".equals(canScratchFlag)) {
                    DialogUtil.showCommonAlertDialog(getContext(),
                            new CommonAlertDialogObject(DialogType.Alert,
                                    StringUtils.nullToEmpty(tipAlertText),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    return;
                }

                // Unlike the blocked alert, the confirm text is read straight from campaignInfo
                // rather than from tipAlertText, which a draw may have replaced.
                DialogUtil.showCommonAlertDialog(getContext(),
                        new CommonAlertDialogObject(DialogType.AddScratchCampaign,
                                StringUtils.nullToEmpty(campaignInfo.getTipAlert()),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        });
    }

    private void addTipView() {
        LayoutInflater inflater = (LayoutInflater)
                getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.scratch_campaign_tip_layout, null);
        viewList.add(view);

        ((TextView) view.findViewById(R.id.tip_notes_textView)).setText(campaignInfo.getTip());

        scratchCampaignPageLinearlayout.addView(view);
    }

    private void addHintView() {
        LayoutInflater inflater = (LayoutInflater)
                getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.scratch_campaign_hint_layout, null);
        viewList.add(view);
        hintView = view;
        scratchCampaignPageLinearlayout.addView(view);

        // The hint starts hidden and is shown only while a card is out to scratch.
        hintView.findViewById(R.id.scratched_textView).setVisibility(View.GONE);
        hintView.findViewById(R.id.scratched_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the hint clears the scratch view, uncovering the whole card at once, but
                // only while the card container is visible.
                if (null != scratchCardView && scratchCardView.findViewById(R.id.scratch_view_container_1).getVisibility() == View.VISIBLE) {
                    ((ComScratchView) scratchCardView.findViewById(R.id.comScratchView)).clear();
                }
            }
        });
    }

    private void addScratchCardView() {
        LayoutInflater inflater = (LayoutInflater)
                getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.scratch_campaign_card_layout, null);
        viewList.add(view);
        // Assigned before the listeners below are set, because they look up the card's children
        // through this field.
        scratchCardView = view;

        // Card height is 20% of the screen height. Example: a 2000 px screen gives 400 px. The top
        // margin 0.08 × height, 160 here, is already in pixels and is used as is.
        int cardHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.2);
        int cardHeightPadding = (int) (getResources().getDisplayMetrics().heightPixels * 0.08);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight);
        layoutParams.setMargins(ImageUtils.dpToPx(getContext(), 20), cardHeightPadding,
                ImageUtils.dpToPx(getContext(), 20), ImageUtils.dpToPx(getContext(), 10));

        scratchCampaignPageLinearlayout.addView(view);

        ((LinearLayout) scratchCardView.findViewById(R.id.scratch_view_container)).setLayoutParams(layoutParams);

        ((ComScratchView) scratchCardView.findViewById(R.id.comScratchView)).setEraseStatusListener(new ComScratchView.EraseStatusListener() {
            @Override
            public void onCompleted(View view) {
                ((ComScratchView) scratchCardView.findViewById(R.id.comScratchView)).clear();

                TextView clickTipTextView = actionView.findViewById(R.id.click_tip_textView);
                clickTipTextView.setVisibility(View.VISIBLE);
                hintView.findViewById(R.id.scratched_textView).setVisibility(View.GONE);

                // Sent before the local reload flags change; the request carries the current
                // logRecordId.
                updateScratchCardRecord();

                /*-- update reload --*/
                if (null != notReloadList) {
                    // The lookup uses a probe built from the record id, so a match depends on how
                    // GetScratchNotReloadListRep defines equality. When no entry matches, the card
                    // came from the latest draw, and that result is marked instead.
                    int index = notReloadList.indexOf(new GetScratchNotReloadListRep(logRecordId));
                    if (index != -1) {
                        notReloadList.get(index).setReload(true);
                    } else {
                        if (null != addCampaignResult) {
                            addCampaignResult.setReload(true);
                        }
                    }

                    /*-- refresh count view --*/
                    int count = 0;
                    for (GetScratchNotReloadListRep listRep : notReloadList) {
                        if (!listRep.isReload()) {
                            count++;
                        }
                    }
                    // The count text is only cleared at zero; a non-zero count is left as it was
                    // until showUnreloadedAward runs again.
                    if (count == 0) {
                        ((TextView) countView.findViewById(R.id.scratch_notReloaded_textView)).setText("");
                    }
                }

            }

            @Override
            public void onProgress(int progress) {
            }
        });
        ((ComScratchView) scratchCardView.findViewById(R.id.comScratchView)).setEraserSize(40f);
        ((ComScratchView) scratchCardView.findViewById(R.id.comScratchView)).setMaxPercent(60);
        scratchCardView.findViewById(R.id.comScratchView).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // On every event except ACTION_UP, the parent is asked not to intercept, so a
                // scrolling container cannot take over a scratch gesture. Lifting the finger gives
                // interception back.
                int actionMask = event.getAction();
                if (actionMask != MotionEvent.ACTION_UP) {
                    scratchCardView.findViewById(R.id.comScratchView).getParent()
                            .requestDisallowInterceptTouchEvent(true);
                } else {
                    scratchCardView.findViewById(R.id.comScratchView).getParent()
                            .requestDisallowInterceptTouchEvent(false);
                }

                // Returning false leaves the event unconsumed here, so it still reaches the
                // scratch view's own touch handling.
                return false;
            }
        });
        scratchCardView.findViewById(R.id.scratch_tip_textView).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Here the canScratchFlag check comes before the isRequesting check, the reverse of
                // the action tip. So a blocked user sees the alert even while a request is in
                // flight.
                if ("0".equals(canScratchFlag)) {
                    DialogUtil.showCommonAlertDialog(getContext(),
                            new CommonAlertDialogObject(DialogType.Alert,
                                    StringUtils.nullToEmpty(tipAlertText),
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                    CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    return;
                }

                if (isRequesting) {
                    return;
                }

                DialogUtil.showCommonAlertDialog(getContext(),
                        new CommonAlertDialogObject(DialogType.AddScratchCampaign,
                                StringUtils.nullToEmpty(campaignInfo.getTipAlert()),
                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
        });

    }

    private void addCountView() {
        LayoutInflater inflater = (LayoutInflater)
                getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The count text starts empty; showUnreloadedAward fills it once the list is known.
        View view = inflater.inflate(R.layout.scratch_campaign_count_layout, null);
        viewList.add(view);
        countView = view;

        ((TextView) countView.findViewById(R.id.scratch_notReloaded_textView)).setText("");

        scratchCampaignPageLinearlayout.addView(view);
    }

    /**
     * One row per entry of the campaign info list, in list order, showing the title, reward name
     * and reward quantity.
     */
    private void addInfoRow(ScratchCampaignInfoRep infoRep) {
        LayoutInflater inflater = (LayoutInflater)
                getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.scratch_campaign_info_layout, null);
        viewList.add(view);

        ((TextView) view.findViewById(R.id.goods_titleName_textView)).setText(infoRep.getTitleName());
        ((TextView) view.findViewById(R.id.goods_title_textView)).setText(infoRep.getRewardName());
        ((TextView) view.findViewById(R.id.goods_quantity_textView)).setText(infoRep.getRewardQuantity());

        scratchCampaignPageLinearlayout.addView(view);
    }

    /**
     * Kept in a field so that addCallback can refresh the remaining-quantity text after each draw.
     */
    private void addRemainingView() {
        LayoutInflater inflater = (LayoutInflater)
                getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.scratch_campaign_remaining_layout, null);
        viewList.add(view);
        remainingView = view;
        ((TextView) view.findViewById(R.id.tip_footer2_textView)).setText(StringUtils.nullToEmpty(campaignInfo.getTipRemainingQuantity()));

        scratchCampaignPageLinearlayout.addView(view);
    }

    /**
     * The footer text is a fixed string resource, not server data.
     */
    private void addFooterView() {
        LayoutInflater inflater = (LayoutInflater)
                getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.scratch_campaign_footer_layout, null);
        viewList.add(view);
        ((TextView) view.findViewById(R.id.tip_footer1_textView)).setText(getText(R.string.scratch_campaign_footer_text));

        scratchCampaignPageLinearlayout.addView(view);
    }


}
