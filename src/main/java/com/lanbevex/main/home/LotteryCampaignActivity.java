/*
 * Lottery wheel screen for one campaign. onCreate takes the story and campaign ids from the intent
 * or saved state and requests the campaign info. The info callback builds the page in one
 * LinearLayout: wheel, remaining count, footer, one reward row per rule, then a tip. Tapping the
 * wheel centre shows a dialog of type AddLotteryCampaign, and onDialogAction sends the draw when
 * given that action type. The draw callback spins the wheel to the slot whose sorting-map id
 * matches the result, and onSpinFinished shows the result and refreshes the count and flags. The
 * requesting flag gates draws, the spin and the back key together.
 */
package com.lanbevex.main.home;

import app.image.DialogUtil;
import app.image.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.AddLotteryCampaignModel;
import com.lanbevex.apiModel.GetLotteryCampaignInfoModel;
import com.lanbevex.object.LotteryCampaignInfoRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;
import com.lanbevex.widget.RotateView.RotateLayoutView;

import app.api.LotteryCampaignInfoApi;
import app.api.LotteryCampaignApi;
import app.model.DialogType;
import app.model.RequestType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import app.base.BaseActivity;

public class LotteryCampaignActivity extends BaseActivity {

    //region binder
    @BindView(R.id.lottery_campaign_page_linearlayout)
    LinearLayout lotteryCampaignPageLinearlayout;
    //endregion

    //region variables

    View rotateContainerView = null;
    /**
     * Kept so that onSpinFinished can rewrite the remaining count after each draw.
     */
    View remainingView = null;
    private ArrayList<View> addedViews = new ArrayList<>();

    /**
     * Filled in the same order as the campaign's rules, so index i names slot i and holds slot i's
     * id; the draw callback turns a result id into a slot index through sortingMapIds.
     */
    List<String> titleNames = new ArrayList<>();
    List<String> sortingMapIds = new ArrayList<>();

    private String storyId = "";
    private String campaignId = "";

    /**
     * Set from sending a draw until the end of the rotation, or until the draw fails; it blocks
     * new draws and the back key.
     */
    boolean requesting = false;
    /**
     * Both are refreshed from the campaign info and after every spin; a canLotteryFlag of "0"
     * makes a centre tap show tipAlertText instead of offering a draw.
     */
    private String tipAlertText = "";
    private String canLotteryFlag = "";

    /**
     * Assigned on the OkHttp thread before runOnUiThread posts the runnable that reads it.
     */
    private GetLotteryCampaignInfoModel campaignInfo = null;
    /**
     * Also read in onSpinFinished, so it must still hold the draw that started the spin;
     * requesting prevents a new draw from replacing it first.
     */
    private AddLotteryCampaignModel addLotteryResult = null;

    //endregion

    //region request variables

    private void requestAddLotteryCampaign() {
        // No draw is sent while a draw is pending or a spin is still running.
        if (requesting)
            return;
        // Set before sending, so another tap or dialog action during the round trip is dropped;
        // every failure path of addLotteryCallback clears it.
        requesting = true;

        LotteryCampaignApi.addLotteryCampaign(getActivityContext(), addLotteryCallback, this.campaignId);
    }

    private void requestLotteryCampaignInfo() {
        LotteryCampaignInfoApi.fetchLotteryCampaignInfo(getActivityContext(), campaignInfoCallback, this.campaignId);
    }

    private void addTipView() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View tipView = inflater.inflate(R.layout.item_activity_lotterycampaign_tip, null);
        addedViews.add(tipView);

        TextView timeTextView = tipView.findViewById(R.id.tip_subheading_textview);
        // Depends on campaignInfo being non-null, which holds because only bindCampaignData calls
        // this, after a response without an error message.
        timeTextView.setText(campaignInfo.getTip());
        LinearLayout linearLayout = LotteryCampaignActivity.this.lotteryCampaignPageLinearlayout;
        linearLayout.addView(tipView);
    }

    /**
     * The order of these calls fixes the page order: wheel, remaining count, footer, reward rows,
     * tip. The wheel is filled only after the loop because setIDs and setStrName take the complete
     * lists.
     */
    private void bindCampaignData() {
        addRotateView();
        addRemainingView();
        addFooterView();
        for (LotteryCampaignInfoRep rep : campaignInfo.getLotteryCampaignInfoReps()) {
            titleNames.add(rep.getTitleName());
            sortingMapIds.add(rep.getFUNCampaignRedeemRuleSortingMapID());
            addRewardView(rep);

        }
        addTipView();
        ((RotateLayoutView) rotateContainerView.findViewById(R.id.rotate_layout_window)).setIDs(sortingMapIds);
        ((RotateLayoutView) rotateContainerView.findViewById(R.id.rotate_layout_window)).setStrName(titleNames);
        ((RotateLayoutView) rotateContainerView.findViewById(R.id.rotate_layout_window)).setSpinListener(-1, rotateListener);
        // nullToEmpty keeps null out of the "0" comparison in onCreate's centre-click handling and
        // out of the dialog text.
        tipAlertText = StringUtils.nullToEmpty(campaignInfo.getTipAlert());
        canLotteryFlag = StringUtils.nullToEmpty(campaignInfo.getIsCanLottery());
    }

    //region addviews

    private void addRewardView(LotteryCampaignInfoRep lotteryCampaignInfoRep) {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rewardView = inflater.inflate(R.layout.item_activity_lotterycampaign_reward, null);
        addedViews.add(rewardView);

        TextView titleNameTextView = rewardView.findViewById(R.id.title_name_textview);
        titleNameTextView.setText(lotteryCampaignInfoRep.getTitleName());

        TextView rewardNameTextView = rewardView.findViewById(R.id.reward_name_textview);
        rewardNameTextView.setText(lotteryCampaignInfoRep.getRewardName());

        TextView rewardQuantityTextView = rewardView.findViewById(R.id.reward_quantity_textview);
        rewardQuantityTextView.setText(lotteryCampaignInfoRep.getRewardQuantity());

        LinearLayout linearLayout = LotteryCampaignActivity.this.lotteryCampaignPageLinearlayout;
        linearLayout.addView(rewardView);
    }

    private void addRotateView() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rotateView = inflater.inflate(R.layout.item_activity_lotterycampaign_rotate, null);
        addedViews.add(rotateView);
        // Kept so that the wheel inside this view can be reached when binding data and when a draw
        // result arrives.
        this.rotateContainerView = rotateView;
        LinearLayout linearLayout = LotteryCampaignActivity.this.lotteryCampaignPageLinearlayout;
        linearLayout.addView(rotateView);
    }

    private void addRemainingView() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View remainingView = inflater.inflate(R.layout.item_activity_lotterycampaign_remaining, null);
        addedViews.add(remainingView);

        // The local variable shadows the field; this copies it into the field for onSpinFinished.
        this.remainingView = remainingView;

        TextView remainingTextView = remainingView.findViewById(R.id.remaining_textview);
        remainingTextView.setText(StringUtils.nullToEmpty(campaignInfo.getTipRemainingQuantity()));

        LinearLayout linearLayout = LotteryCampaignActivity.this.lotteryCampaignPageLinearlayout;
        linearLayout.addView(remainingView);
    }

    private void addFooterView() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footerView = inflater.inflate(R.layout.item_activity_lotterycampaign_footer, null);
        addedViews.add(footerView);

        TextView footersubTextView = footerView.findViewById(R.id.footer_subheading_textview);
        footersubTextView.setText(getText(R.string.website_disclaimer));

        LinearLayout linearLayout = LotteryCampaignActivity.this.lotteryCampaignPageLinearlayout;
        linearLayout.addView(footerView);
    }

    //endregion

    //endregion

    //region overrided

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lotterycampaign);

        ButterKnife.bind(this);

        // On a fresh start each id keeps "" unless its intent extra is present; on recreation both
        // come from the bundle written in onSaveInstanceState, with "" as the default.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("FUN_Story_ID") != null)
                this.storyId = getIntent().getStringExtra("FUN_Story_ID");

            if (getIntent().getStringExtra("FUN_Campaign_ID") != null)
                this.campaignId = getIntent().getStringExtra("FUN_Campaign_ID");
        } else {
            this.storyId = savedInstanceState.getString("FUN_Story_ID", "");
            this.campaignId = savedInstanceState.getString("FUN_Campaign_ID", "");
        }

        // The info is requested on every creation, including recreation, because the inflated
        // views are rebuilt from the response.
        requestLotteryCampaignInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match those read back in onCreate.
        outState.putString("FUN_Story_ID", this.storyId);
        outState.putString("FUN_Campaign_ID", this.campaignId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back finishes only when no draw or spin is in progress. Both branches return false
        // without calling super, so leaving happens only through finish().
        if (keyCode == KeyEvent.KEYCODE_BACK && !requesting) {
            finish();

            return false;
        }
        return false;
    }

    //endregion

    //region BaseActivity

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Reissues the request named by the type; other types are ignored.
        switch (requestType) {
            case GetLotteryCampaignInfo:
                requestLotteryCampaignInfo();
                break;
            case AddLotteryCampaign:
                requestAddLotteryCampaign();
                break;
        }
    }
    //endregion

    //region other view action

    @Override
    public void onDialogAction(Object obj) {
        super.onDialogAction(obj);
        if (obj instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject commonAlertDialogObject = (CommonAlertDialogObject) obj;
            // Only the AddLotteryCampaign action starts a draw, and requestAddLotteryCampaign
            // drops it if requesting is already set.
            switch (commonAlertDialogObject.commonActionTypeEnum) {
                case AddLotteryCampaign:
                    requestAddLotteryCampaign();
                    break;
                default:
                    break;
            }
        }
    }

    //endregion

    //region requestCallback

    //region callbacks

    private okhttp3.Callback campaignInfoCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // The info request never sets requesting, so clearing it here only matters when a draw
            // is pending.
            handler.sendEmptyMessage(1);
            requesting = false;
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                requesting = false;
            } else {
                try {
                    // A read or parse failure is only logged. campaignInfo keeps its earlier
                    // value, which is null on the first load, and the UI block checks for that.
                    campaignInfo = new Gson().fromJson(response.body().string(), GetLotteryCampaignInfoModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (campaignInfo == null) {
                            requesting = false;
                            DialogUtil.showCommonAlertDialog(getActivityContext(),
                                    new CommonAlertDialogObject(DialogType.Alert,
                                            getString(R.string.request_api_error),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        } else if (checkLiveStatus(campaignInfo.getLiveStatus(), RequestType.GetLotteryCampaignInfo)) {
                            if (!TextUtils.isEmpty(campaignInfo.getErrorMsg())) {
                                requesting = false;
                                DialogUtil.showCommonAlertDialog(getActivityContext(),
                                        new CommonAlertDialogObject(DialogType.Alert, campaignInfo.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            } else {
                                bindCampaignData();
                            }
                        }
                    }
                });

            }
        }
    };

    private okhttp3.Callback addLotteryCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
            requesting = false;
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                requesting = false;
            } else {
                try {
                    addLotteryResult = new Gson().fromJson(response.body().string(), AddLotteryCampaignModel.class);
                } catch (IOException | JsonParseException e) {
                    // Cleared so that a failed parse cannot spin to the previous draw's result.
                    addLotteryResult = null;
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Cleared first, so every outcome below leaves draws enabled unless a spin
                        // actually starts.
                        requesting = false;
                        if (addLotteryResult == null) {
                            DialogUtil.showCommonAlertDialog(getActivityContext(),
                                    new CommonAlertDialogObject(DialogType.Alert,
                                            getString(R.string.request_api_error),
                                            CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            return;
                        } else if (checkLiveStatus(addLotteryResult.getLiveStatus(), RequestType.AddLotteryCampaign)) {
                            if (!TextUtils.isEmpty(addLotteryResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getActivityContext(),
                                        new CommonAlertDialogObject(DialogType.Alert, addLotteryResult.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                            } else {
                                //do the rotation, goto pos
                                int position = 0;

                                // A non-empty id other than "0" picks the first slot with an equal
                                // id; an empty or "0" id picks the first slot whose id is "0".
                                // Example: with sortingMapIds ["5","12","0"], result "12" gives
                                // position 1 and an empty result gives position 2. With no match,
                                // position stays 0.
                                if (!(TextUtils.isEmpty(StringUtils.nullToEmpty(addLotteryResult.getFUNCampaignRedeemRuleSortingMapID()))) &&
                                        !("0".equals(StringUtils.nullToEmpty(addLotteryResult.getFUNCampaignRedeemRuleSortingMapID())))) {


                                    for (int i = 0; i < sortingMapIds.size(); i++) {
                                        if (sortingMapIds.get(i).equals(StringUtils.nullToEmpty(addLotteryResult.getFUNCampaignRedeemRuleSortingMapID()))) {
                                            position = i;
                                            break;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < sortingMapIds.size(); i++) {
                                        if ("0".equals(sortingMapIds.get(i))) {
                                            position = i;
                                            break;
                                        }
                                    }

                                }
                                ((RotateLayoutView) rotateContainerView.findViewById(R.id.rotate_layout_window)).setPos(position);
                                ((RotateLayoutView) rotateContainerView.findViewById(R.id.rotate_layout_window)).spinToStart();
                                // Set again once the spin starts; onSpinFinished clears it.
                                requesting = true;
                            }
                        }
                    }
                });

            }
        }
    };

    //endregion

    //endregion

    //region listeners

    private RotateLayoutView.OnSpinListener rotateListener = new RotateLayoutView.OnSpinListener() {

        // Runs when the spin ends. It reads addLotteryResult, which still holds the draw that
        // started the spin because requesting stays true until the end of this method.
        @Override
        public void onSpinFinished(int currentPostion) {
            //show dialog
            DialogUtil.showCommonAlertDialog(getActivityContext(),
                    new CommonAlertDialogObject(DialogType.Alert, addLotteryResult.getLotteryTip(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));

            // set the remaining text
            TextView remainingCountTextView = remainingView.findViewById(R.id.remaining_textview);
            // The count comes from the draw result, replacing the value shown from the campaign
            // info.
            remainingCountTextView.setText(StringUtils.nullToEmpty(addLotteryResult.getTipRemainingQuantity()));

            tipAlertText = StringUtils.nullToEmpty(addLotteryResult.getTipAlert());
            canLotteryFlag = StringUtils.nullToEmpty(addLotteryResult.getIsCanLottery());

            // Re-enables draws and the back key.
            requesting = false;
        }

        @Override
        public void onCenterClick() {
            // A "0" flag shows the stored tip and stops, even during a spin; otherwise a tap is
            // ignored while requesting is set.
            if ("0".equals(canLotteryFlag)) {
                DialogUtil.showCommonAlertDialog(getActivityContext(),
                        new CommonAlertDialogObject(DialogType.Alert, StringUtils.nullToEmpty(tipAlertText), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                return;
            }
            if (requesting)
                return;
            // The confirm dialog text comes from the original campaign info, not from the
            // tipAlertText refreshed after each draw.
            DialogUtil.showCommonAlertDialog(getActivityContext(),
                    new CommonAlertDialogObject(DialogType.AddLotteryCampaign, StringUtils.nullToEmpty(campaignInfo.getTipAlert()), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.CANCEL));

        }
    };

    //endregion

}
