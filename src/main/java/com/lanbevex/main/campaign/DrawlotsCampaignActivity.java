/*
 * Shows a draw campaign page and runs draws against it. On creation the story and campaign ids
 * come from the intent or the saved bundle, and the info request is sent. Its callback parses the
 * reply and, on the UI thread, appends a header, a remaining-count row, rule text, one row per
 * reward and a tip to the page's LinearLayout. Tapping the header's start text shows either an
 * alert or a confirm dialog, and the confirm comes back through onDialogAction to startDraw. A
 * successful draw plays a one-shot GIF and posts message 4424 to drawHandler after the summed
 * frame delays; that handler opens the reward screen, and isDrawing blocks new draws from the
 * request until then or until a failure path clears it.
 */
package com.lanbevex.main.campaign;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import api.AddDrawlotsCampaignApi;
import api.GetDrawlotsCampaignInfoApi;
import app.base.BaseActivity;
import app.widget.GlideHelper;
import app.model.DialogType;
import app.model.RequestType;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.apiModel.drawlots.AddDrawlotsCampaignModel;
import com.lanbevex.apiModel.drawlots.GetDrawlotsCampaignInfoModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.drawlots.DrawlotsCampaignInfoRep;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

public class DrawlotsCampaignActivity extends BaseActivity {
    /**
     * Set by addHeaderView; the draw callback animates its image and drawHandler puts the static
     * image back, so both rely on buildViews having run.
     */
    View headerView = null;
    /**
     * Kept so a draw result can rewrite the remaining-count text in place without rebuilding the
     * page.
     */
    View remainingView = null;
    private ArrayList<View> views = new ArrayList<View>();
    @BindView(R.id.drawlotscampaign_page_linearlayout)
    LinearLayout drawlotscampaignPageLinearlayout;
    /**
     * Both ids are sent with the requests and survive recreation through onSaveInstanceState,
     * stored under the same keys as the intent extras.
     */
    private String storyId = "";
    private String campaignId = "";

    boolean isDrawing = false;
    /**
     * tipAlert and isCanDrawlots are first set in buildViews and replaced after each successful
     * draw; drawlotsTip is set only by a draw and is what the reward screen shows. An
     * isCanDrawlots of exactly "0" makes the start tap show tipAlert instead of offering a draw;
     * any other value, empty included, allows it.
     */
    private String tipAlert = "";
    private String drawlotsTip = "";
    private String isCanDrawlots = "";

    /**
     * Last parsed info reply; it stays null until a reply parses, and buildViews returns early
     * while it is null.
     */
    private GetDrawlotsCampaignInfoModel campaignInfo = null;
    /**
     * Written in the draw callback and read inside the Runnable it posts to the UI thread.
     */
    private AddDrawlotsCampaignModel addDrawlotsResult = null;

    @Override
    public void onNetworkRestored() {

    }

    /**
     * Maps a request type back to the method that sends it; types without a case fall through and
     * do nothing.
     */
    @Override
    public void navigateTo(RequestType apiEnum) {
        switch (apiEnum) {
            case GetDrawlotsCampaignInfo:
                loadCampaignInfo();
                break;
            case AddDrawlotsCampaign:
                startDraw();
                break;
        }
    }

    /**
     * Returns at once while a draw is in flight, so a repeated confirm or navigateTo cannot send a
     * duplicate request. The flag is set before sending, and each failure path of
     * addDrawlotsCallback clears it again.
     */
    private void startDraw() {
        if (isDrawing) return;
        showProgress();
        isDrawing = true;
        AddDrawlotsCampaignApi.request(getContext(), addDrawlotsCallback, campaignId, storyId);
    }

    /**
     * The base handler runs first for every result. Confirming the AddDrawlotsCampaign dialog
     * opened from the header starts the draw, and a Back action closes the screen.
     */
    @Override
    public void onDialogAction(Object result) {
        super.onDialogAction(result);

        if (result instanceof CommonAlertDialogObject) {
            CommonAlertDialogObject dialogObject = (CommonAlertDialogObject) result;
            switch (dialogObject.commonActionTypeEnum) {
                case AddDrawlotsCampaign:
                    startDraw();
                    break;
                case Back:
                    finish();
                    break;
            }
        }
    }


    /**
     * Called from onCreate and navigateTo; each reply that reaches buildViews appends a new set of
     * sections, and none are removed first.
     */
    private void loadCampaignInfo() {
        GetDrawlotsCampaignInfoApi.request(getContext(), campaignInfoCallback, campaignId);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A fresh launch reads the ids from the intent extras and leaves them empty when absent; a
     * recreated activity reads them from the bundle with empty defaults. Either way the info
     * request is sent, so the page is rebuilt from a new reply rather than restored.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_drawlotscampaign);
        ButterKnife.bind(this);
        // 存档
        if (savedInstanceState==null) {
            // 第一次进入
            if (getIntent().getStringExtra("FUN_Story_ID") != null) {
                storyId = getIntent().getStringExtra("FUN_Story_ID");
                }
            if (getIntent().getStringExtra("FUN_Campaign_ID") != null) {
                campaignId = getIntent().getStringExtra("FUN_Campaign_ID");
            }

        }else {
            // 从存档中恢复
            storyId = savedInstanceState.getString("FUN_Story_ID", "");
            campaignId = savedInstanceState.getString("FUN_Campaign_ID", "");
        }
        loadCampaignInfo();
    }

    /**
     * Back closes the screen here; false is returned for every key, back included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * 生成奖励列表
     */
    private void buildViews() {
        if (campaignInfo == null) return;

        // Sections are appended in this order: header, remaining count, rule text, one row per
        // reward in reply order, then the tip.
        addHeaderView();
        addRemainingView();
        addRuleView();
        for (final DrawlotsCampaignInfoRep rep : campaignInfo.getDrawlotsCampaignInfoReps()) {
            addRewardRow(rep);
        }
        addTipView();

        // The start tap reads these fields, not campaignInfo, to choose between the alert and the
        // confirm dialog.
        this.tipAlert = StringUtils.nullToEmpty(campaignInfo.getTipAlert());
        this.isCanDrawlots = StringUtils.nullToEmpty(campaignInfo.getIsCanDrawlots());
    }

    /**
     * 单条奖励记录
     *
     * @param rep
     */
    private void addRewardRow(DrawlotsCampaignInfoRep rep) {

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's layout attributes from XML are not applied,
        // and addView then gives the row the LinearLayout's default layout params; the other
        // sections are added the same way.
        View rewardRowView = inflater.inflate(R.layout.drawlotscampaign_reward_item, null);
        views.add(rewardRowView);

        ((TextView) rewardRowView.findViewById(R.id.drawlotscampaign_rule_title)).setText(rep.getTitleName());
        ((TextView) rewardRowView.findViewById(R.id.drawlotscampaign_rule_title)).setTextColor(ColorResolver.getColorById(getContext(), R.color.bg_content));

        ((TextView) rewardRowView.findViewById(R.id.drawlotscampaign_rule_reward)).setText(rep.getRewardName());
        ((TextView) rewardRowView.findViewById(R.id.drawlotscampaign_rule_reward)).setTextColor(ColorResolver.getColorById(getContext(), R.color.bg_content));

        ((TextView) rewardRowView.findViewById(R.id.drawlotscampaign_rule_number)).setText(rep.getRewardQuantity());
        ((TextView) rewardRowView.findViewById(R.id.drawlotscampaign_rule_number)).setTextColor(ColorResolver.getColorById(getContext(), R.color.bg_content));
        drawlotscampaignPageLinearlayout.addView(rewardRowView);
    }

    /**
     * HEADER 抽奖处理
     */
    private void addHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This local shadows the field; the assignment below keeps the header so the draw callback
        // and drawHandler can reach its image.
        View headerView = inflater.inflate(R.layout.drawlotscampaign_header, null);
        views.add(headerView);

        this.headerView = headerView;

        drawlotscampaignPageLinearlayout.addView(headerView);
        ((ImageView) this.headerView.findViewById(R.id.drawlotscampaign_img)).setImageResource(R.drawable.jpz_xin);
        this.headerView.findViewById(R.id.drawlotscampaign_start_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "0" blocks drawing; the current tipAlert is then shown as
                // a one-button alert.
                if ("0".equals(isCanDrawlots)) {
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                            StringUtils.nullToEmpty(tipAlert), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                } else {
                    // Taps during a draw are ignored. Otherwise the confirm dialog carries the
                    // AddDrawlotsCampaign type so its confirm reaches startDraw; its text comes
                    // from campaignInfo, not from the tipAlert field that draws update.
                    if (isDrawing) return;
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.AddDrawlotsCampaign,
                            StringUtils.nullToEmpty(campaignInfo.getTipAlert()),
                            CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                }
            }
        });
    }
    /**
     * 生成剩余次数
     */
    private void addRemainingView() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View ruleView = inflater.inflate(R.layout.drawlotscampaign_remaining, null);
        views.add(ruleView);
        // Kept in a field so each successful draw can rewrite the count in this row.
        this.remainingView = ruleView;
        ((TextView) ruleView.findViewById(R.id.drawlotscampaign_remaining_number)).setText(StringUtils.nullToEmpty(campaignInfo.getTipRemainingQuantity()));
        ((TextView) remainingView.findViewById(R.id.drawlotscampaign_remaining_number)).setTextColor(ColorResolver.getColorById(getContext(), R.color.bg_content));
        drawlotscampaignPageLinearlayout.addView(ruleView);
    }
    /**
     * 生成抽奖规则
     */
    private void addRuleView() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View ruleView = inflater.inflate(R.layout.drawlotscampaign_rule, null);
        views.add(ruleView);

        ((TextView) ruleView.findViewById(R.id.drawlotscampaign_rule_text)).setText(getText(R.string.draw_rule_text));
        ((TextView) ruleView.findViewById(R.id.drawlotscampaign_rule_text)).setTextColor(ColorResolver.getColorById(getContext(), R.color.bg_content));
        drawlotscampaignPageLinearlayout.addView(ruleView);
    }

    /**
     * 生成奖励提示信息
     */
    private void addTipView() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View tipView = inflater.inflate(R.layout.drawlotscampaign_tip, null);
        views.add(tipView);

        ((TextView) tipView.findViewById(R.id.drawlotscampaign_tip)).setText(campaignInfo.getTip());
        ((TextView) tipView.findViewById(R.id.drawlotscampaign_tip)).setTextColor(ColorResolver.getColorById(getContext(), R.color.bg_content));
        drawlotscampaignPageLinearlayout.addView(tipView);
    }

    /**
     * Reads a field by name through reflection, searching the object's class and then each
     * superclass up to Object, so private fields declared in a superclass are found too. It
     * returns the value from the first class that declares the name. The result is null for a null
     * object, an empty name, a name no class declares, or a field holding null; any exception in a
     * class, including an access failure, moves the search on to its superclass.
     */
    public static Object getFieldValue(Object obj, String fieldName) {
        if (obj == null) {
            return null;
        }
        if (TextUtils.isEmpty(fieldName)) {
            return null;
        }
        Object result = null;
        Class clazz = obj.getClass();
        while (clazz != Object.class) {
            try {
                Field f = clazz.getDeclaredField(fieldName);
                f.setAccessible(true);
                result = f.get(obj);
                break;
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
            }
        }
        return result;
    }

    /**
     * Created during construction, so the messages are handled on the main thread. Only what == 1
     * (a failed request) and what == 4424 are handled; every other value is ignored.
     */
    public Handler drawHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // a request failed or returned an unsuccessful status
                case 1:
                    // Shown for transport failures and unsuccessful HTTP statuses of both
                    // requests; no reply body is read in those cases, so only the generic
                    // empty-object text is available.
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                            getString(R.string.errorEmptyObject), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                            CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                    break;
                // the draw animation has played once
                case 4424:
                    // Clearing the flag here, rather than when the reply arrives, keeps the start
                    // tap and startDraw blocked for the whole animation.
                    isDrawing = false;
                    ((ImageView) headerView.findViewById(R.id.drawlotscampaign_img)).setImageResource(R.drawable.jpz_xin);
                    // The reward screen receives the drawlotsTip stored by the draw reply that
                    // started this animation.
                    Intent intent = new Intent(getContext(), DrawlotsCampaignRewordActivity.class);
                    intent.putExtra("drawlotsTip", drawlotsTip);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Parses the body inside the callback, then uses runOnUiThread for every dialog and view
     * change; failures go through drawHandler instead.
     */
    private okhttp3.Callback campaignInfoCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            // Posted to drawHandler because the alert has to be shown on the main thread.
            drawHandler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                drawHandler.sendEmptyMessage(1);
                return;
            }
            // An exception while reading or parsing the body leaves campaignInfo unchanged. On the
            // first load it stays null and the empty-object alert is shown.
            try {
                campaignInfo = new Gson().fromJson(response.body().string(), GetDrawlotsCampaignInfoModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                public void run() {
                    if (campaignInfo == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.errorEmptyObject), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        return;
                    }
                    // The request type passed here matches a case in navigateTo; a false result
                    // stops before any view is built.
                    if (!checkLiveStatus(campaignInfo.getLiveStatus(), RequestType.GetDrawlotsCampaignInfo)) return;

                    // A non-empty errorMsg takes priority over the payload: the message is shown
                    // and no views are built.
                    if (!TextUtils.isEmpty(campaignInfo.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                campaignInfo.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    buildViews();
                }
            });
        }
    };

    /**
     * Every exit before the animation clears isDrawing; the success path leaves it set until
     * drawHandler handles message 4424.
     */
    private okhttp3.Callback addDrawlotsCallback = new okhttp3.Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            isDrawing = false;
            dismissProgress();
            drawHandler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (!response.isSuccessful()) {
                dismissProgress();
                drawHandler.sendEmptyMessage(1);
                isDrawing = false;
                return;
            }
            try {
                addDrawlotsResult = new Gson().fromJson(response.body().string(), AddDrawlotsCampaignModel.class);
            } catch (Exception e) {
                // Reset so a parse failure is not hidden behind the result of an earlier draw.
                addDrawlotsResult = null;
                e.printStackTrace();
            }
            // Progress is dismissed before switching threads, so it is gone before any alert or
            // animation appears.
            dismissProgress();
            runOnUiThread(new Runnable() {
                public void run() {
                    if (addDrawlotsResult == null) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                getString(R.string.errorEmptyObject), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

                        isDrawing = false;
                        return;
                    }
                    // A false live-status check ends this attempt and clears the flag so the draw
                    // can be tried again.
                    if (!checkLiveStatus(addDrawlotsResult.getLiveStatus(), RequestType.AddDrawlotsCampaign)) {
                        isDrawing = false;
                        return;
                    }

                    if (!TextUtils.isEmpty(addDrawlotsResult.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert,
                                addDrawlotsResult.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,
                                CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        isDrawing = false;
                        return;
                    }
                    if ("1".equals(StringUtils.nullToEmpty(addDrawlotsResult.getIsCanDrawlots()))) {

                    }
                    // headerView is set only by buildViews, so no animation runs if the page was
                    // never built.
                    if (headerView != null) {
                        // The GIF bypasses the disk cache and loads into the header image; the
                        // listener returns false so Glide still sets the drawable on the target
                        // itself.
                        GlideHelper.getRequestManager(getContext()).asGif().load(R.drawable.jpz)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).listener(new RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target,
                                              boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target,
                                               com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                try {
                                    // With a single loop, the summed frame delays equal the time
                                    // until the GIF stops. For example, 20 frames of 50 ms each
                                    // give 1000 ms, so message 4424 arrives about one second after
                                    // start.
                                    resource.setLoopCount(1);
                                    Drawable.ConstantState constantState = resource.getConstantState();
                                    // When the constant state is null nothing below runs, so
                                    // message 4424 is never sent.
                                    if (constantState != null) {
                                        // sum the frame delays of the gif decoder to get the length of one loop
                                        int duration = 0;
                                        // The decoder is reached by reflection through the
                                        // constant state's frameLoader and its gifDecoder field;
                                        // if either lookup yields null, duration stays 0 and the
                                        // message is sent at once.
                                        Object frameLoader = getFieldValue(constantState, "frameLoader");
                                        if (frameLoader != null) {
                                            Object gifDecoderObject = getFieldValue(frameLoader, "gifDecoder");
                                            if (gifDecoderObject != null)
                                                if (gifDecoderObject instanceof com.bumptech.glide.gifdecoder.GifDecoder) {
                                                    // getFrameCount bounds the loop, and getDelay(i)
                                                    // adds the delay of frame i in milliseconds.
                                                    int everyFrameLoopCount = resource.getFrameCount();
                                                    for (int i = 0; i < everyFrameLoopCount; i++) {
                                                        com.bumptech.glide.gifdecoder.GifDecoder gifDecoder = (com.bumptech.glide.gifdecoder.GifDecoder) gifDecoderObject;

                                                        duration += gifDecoder.getDelay(i);

                                                    }
                                                }
                                        }
                                        Log.e("Glide4.0", "gif播放一次动画时长duration:" + duration);
                                        resource.start();
                                        drawHandler.sendEmptyMessageDelayed(4424, duration);
                                    }
                                } catch (Throwable t) {

                                }

                                return false;
                            }
                        }).into(((ImageView) headerView.findViewById(R.id.drawlotscampaign_img)));
                    }
                    ((TextView) remainingView.findViewById(R.id.drawlotscampaign_remaining_number)).setText(StringUtils.nullToEmpty(addDrawlotsResult.getTipRemainingQuantity()));
                    // These replace the values set in buildViews, so the next start tap uses this
                    // draw's flag and alert text; a returned flag of "0" makes that tap show the
                    // alert instead of offering another draw.
                    tipAlert = StringUtils.nullToEmpty(addDrawlotsResult.getTipAlert());
                    drawlotsTip = StringUtils.nullToEmpty(addDrawlotsResult.getDrawlotsTip());
                    isCanDrawlots = StringUtils.nullToEmpty(addDrawlotsResult.getIsCanDrawlots());
                }
            });
        }
    };
/**
 * Stores the ids under the intent-extra keys that onCreate reads back on recreation; parsed
 * replies and built views are not saved.
 */
@Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("FUN_Story_ID", storyId);
        outState.putString("FUN_Campaign_ID", campaignId);
        super.onSaveInstanceState(outState);
    }
}
