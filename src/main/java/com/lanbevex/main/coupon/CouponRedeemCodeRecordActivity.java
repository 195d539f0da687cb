/*
 * Shows the result of a redeem-code exchange: a member header (photo, level, name, a
 * country/birthday line, and point, coupon and stamp counts) above a list of redeemed campaign
 * items. onCreate takes the RedeemCodeCouponModel and a title prefix from the launching intent, or
 * from saved state when the activity is recreated. It then calls bindCouponInfo, which fills the
 * header and builds recordObjects, and initRecyclerView hands those rows to the adapter. The two
 * buttons and the back key all return to MainPageActivity and finish this screen; the continue
 * button and back key also ask the main page for its Coupon section.
 */
package com.lanbevex.main.coupon;

import app.image.ImageLoader;
import app.image.StringUtils;

import transform.ImageOptions;
import util.DensityUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.adapter.coupon.CouponRedeemCodeRecordAdapter;
import com.lanbevex.apiModel.coupon.RedeemCodeCouponModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.coupon.CouponRedeemCodeRecordAdapterObject;
import com.lanbevex.object.rep.coupon.RedeemRewardCampaignRep;
import com.lanbevex.widget.ComMyTextTitleOnBottomBtn;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

/**
 * 兌換碼紀錄
 */

public class CouponRedeemCodeRecordActivity extends BaseActivity {

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;

    @BindView(R.id.com_person_info_layout_person_image)
    CircularImageView comPersonInfoLayoutPersonImage;

    @BindView(R.id.com_person_info_layout_level)
    TextView comPersonInfoLayoutLevel;

    @BindView(R.id.com_person_info_layout_name)
    TextView comPersonInfoLayoutName;

    @BindView(R.id.com_person_info_layout_data)
    TextView comPersonInfoLayoutData;

    @BindView(R.id.com_person_info_layout_point)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutPoint;

    @BindView(R.id.com_person_info_layout_coupon)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutCoupon;

    @BindView(R.id.com_person_info_layout_stamp)
    ComMyTextTitleOnBottomBtn comPersonInfoLayoutStamp;

    @BindView(R.id.coupon_redeemcode_record_page_nofinish)
    TextView couponRedeemcodeRecordPageNofinish;

    @BindView(R.id.coupon_redeemcode_record_page_recyclerview)
    RecyclerView couponRedeemcodeRecordPageRecyclerview;

    @BindView(R.id.no_data_layout_text)
    TextView noDataLayoutText;

    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;

    @BindView(R.id.coupon_redeemcode_record_page_home_btn)
    Button couponRedeemcodeRecordPageHomeBtn;

    @BindView(R.id.coupon_redeemcode_record_page_continute_btn)
    Button couponRedeemcodeRecordPageContinuteBtn;

    /**
     * Created only in initRecyclerView, after recordObjects is filled, so it stays null whenever
     * bindCouponInfo returned early.
     */
    private CouponRedeemCodeRecordAdapter adapter;

    /**
     * The adapter receives this same list instance, so every row is added before the adapter is
     * built.
     */
    private List<CouponRedeemCodeRecordAdapterObject> recordObjects = new ArrayList<>();
    /**
     * Parcelable payload from the intent or saved state; when it stays null the header shows only
     * its placeholders.
     */
    private RedeemCodeCouponModel couponModel;
    /**
     * Prefix placed before the fixed title text; stays empty when neither the intent nor the saved
     * state supplies one.
     */
    private String title = "";


    @Override
    public void onNetworkRestored() {

    }

    /**
     * Runs once at the end of bindCouponInfo, after recordObjects is complete, so the adapter sees
     * every row at creation and no change notification is needed.
     */
    private void initRecyclerView() {
        adapter = new CouponRedeemCodeRecordAdapter(getContext(), recordObjects);
        couponRedeemcodeRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        couponRedeemcodeRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponRedeemcodeRecordPageRecyclerview.setAdapter(adapter);

        // No off-screen rows are kept in the extra view cache, so a row is rebound from
        // recordObjects each time it scrolls back in.
        couponRedeemcodeRecordPageRecyclerview.setItemViewCacheSize(0);
        // With nested scrolling off, drags on the list are not passed to a scrolling parent as
        // nested scroll events.
        couponRedeemcodeRecordPageRecyclerview.setNestedScrollingEnabled(false);
        couponRedeemcodeRecordPageRecyclerview.setHasFixedSize(false);
    }


    @Override
    public void navigateTo(app.model.RequestType requestType) {

    }


    /**
     * Returns the activity itself, which the adapter, layout manager, image loader and navigation
     * intents use as their Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Sets the three counters to their labels with "-" first, so a null model still leaves a
     * readable header. With a model, it fills every field, appends one record per campaign rep and
     * then sets up the list.
     */
    private void bindCouponInfo() {

        comPersonInfoLayoutPoint.getTitle().setText(this.getString(R.string.coupon_my_point));
        comPersonInfoLayoutPoint.getValue().setText("-");

        comPersonInfoLayoutCoupon.getTitle().setText(this.getString(R.string.coupon_my_coupon));
        comPersonInfoLayoutCoupon.getValue().setText("-");

        comPersonInfoLayoutStamp.getTitle().setText(this.getString(R.string.coupon_my_stamp));
        comPersonInfoLayoutStamp.getValue().setText("-");

        // Everything below reads couponModel, so a missing payload stops here with the
        // placeholders shown and no adapter attached to the list.
        if (couponModel == null)
            return;


        // 會員頭像
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(couponModel.getPhotoURL()))) {

            // 圓角
            int rounded = DensityUtil.dpToPx(getContext(), 5);
            // The corner radius is 5 dp converted to pixels for the current screen density.
            ImageOptions imageOptions = new ImageOptions(rounded, 300);
            imageOptions.setCorners(false, false, true, true);
            // The drawable resource is the image shown while loading or when loading fails.
            ImageLoader.loadImageWithListener(getContext(), StringUtils.nullToEmpty(couponModel.getPhotoURL()), comPersonInfoLayoutPersonImage, R.drawable.member_image_city, imageOptions);

        }

        comPersonInfoLayoutPoint.getTitle().setText(this.getString(R.string.coupon_my_point));
        // Replaces the "-" placeholder; a null quantity becomes an empty string rather than "-".
        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(couponModel.getPointRemainingQuantity()));

        comPersonInfoLayoutCoupon.getTitle().setText(this.getString(R.string.coupon_my_coupon));
        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(couponModel.getCouponRemainingQuantity()));

        comPersonInfoLayoutStamp.getTitle().setText(this.getString(R.string.coupon_my_stamp));
        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(couponModel.getStampRemainingQuantity()));

        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(couponModel.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(couponModel.getUserName()));

        // Joins country and birthday: country "Japan" with birthday "B" gives "Japan。B", and an
        // empty country gives just "B" with no leading separator.
        String data = "";

        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(couponModel.getCountryName())))
            data += StringUtils.nullToEmpty(couponModel.getCountryName()) + "。";
        data += StringUtils.nullToEmpty(couponModel.getBirthday());

        comPersonInfoLayoutData.setText(data);

        // Each campaign rep becomes one row, in the model's order; every text field is
        // null-guarded, so the adapter never receives null strings.
        for (RedeemRewardCampaignRep rep : couponModel.getRedeemRewardCampaignReps()) {

            recordObjects.add(new CouponRedeemCodeRecordAdapterObject(
                    StringUtils.nullToEmpty(rep.getRemainingName()),
                    StringUtils.nullToEmpty(rep.getRemainingContent()),
                    StringUtils.nullToEmpty(rep.getTraQuantity()),
                    StringUtils.nullToEmpty(rep.getRemainingQuantity()),
                    StringUtils.nullToEmpty(rep.getActionKind())
            ));
        }
        initRecyclerView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_redeemcode_record_page);

        ButterKnife.bind(this);

        // A fresh launch reads the intent; a recreation reads the values that onSaveInstanceState
        // wrote under the same two keys.
        if (savedInstanceState == null) {

            // Assigns only when the extra exists; otherwise couponModel stays null.
            if (getIntent().getParcelableExtra("RedeemCodeCouponModel") != null)
                couponModel = getIntent().getParcelableExtra("RedeemCodeCouponModel");

            if (getIntent().getStringExtra("title") != null)
                title = getIntent().getStringExtra("title");

        } else {

            couponModel = savedInstanceState.getParcelable("RedeemCodeCouponModel");
            title = savedInstanceState.getString("title", "");
        }

        // Title prefix "X" becomes "X" followed by the coupon_exchange_code_reedeemrecord text;
        // with no prefix, only that text shows.
        commonTitleTextview.setText(title + getString(R.string.coupon_exchange_code_reedeemrecord));

        // Must come after ButterKnife.bind, because it writes into the bound views.
        bindCouponInfo();
    }


    /**
     * Both buttons go to MainPageActivity; only the continue button adds the MainPageEnum extra
     * naming the Coupon section.
     */
    @OnClick({R.id.coupon_redeemcode_record_page_home_btn, R.id.coupon_redeemcode_record_page_continute_btn})
    public void onClick(View view) {

        Intent intent = null;

        switch (view.getId()) {

            // 回首頁
            case R.id.coupon_redeemcode_record_page_home_btn:

                intent = new Intent(getContext(), MainPageActivity.class);
                break;

            // 繼續兌換
            case R.id.coupon_redeemcode_record_page_continute_btn:

                intent = new Intent(getContext(), MainPageActivity.class);
                intent.putExtra("MainPageEnum", app.model.MainPageEnum.Coupon.name());
                break;

        }

        // intent is null only for an id not matched above, and then nothing happens.
        if (intent != null) {

            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // CLEAR_TOP together with SINGLE_TOP delivers the intent to an existing
            // MainPageActivity instance in the task and finishes the activities above it, instead
            // of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            startActivity(intent);
            // Finishes this screen so it is not left behind the main page.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {

            // Back does not simply pop this screen; it routes to the main page's Coupon section,
            // reusing the existing instance through SINGLE_TOP and CLEAR_TOP.
            case KeyEvent.KEYCODE_BACK:

                Intent intent = new Intent(getContext(), MainPageActivity.class);
                intent.putExtra("MainPageEnum", app.model.MainPageEnum.Coupon.name());

                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

                break;


        }

        return false;
    }


    /**
     * Stores the model and title under the keys onCreate reads when savedInstanceState is
     * non-null, before calling the superclass.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putParcelable("RedeemCodeCouponModel", couponModel);
        savedInstanceState.putString("title", title);
        super.onSaveInstanceState(savedInstanceState);
    }


}
