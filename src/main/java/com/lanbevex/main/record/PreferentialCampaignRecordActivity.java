/*
 * Shows a record of the campaigns a member has joined. onCreate reads a title and a
 * PreferentialCampaignModel from the launching intent, or from the saved bundle after recreation,
 * and onSaveInstanceState writes the same two keys back. When a model is present, bindCampaignData
 * fills the profile header (photo, level, name, the country and birthday line, and the point,
 * coupon and stamp counts). It then appends the model's joined-campaign entries to
 * joinCampaignReps, which backs the RecyclerView built by setupRecyclerView. The view fields are
 * injected by ButterKnife.bind, so they are usable only after that call in onCreate, and the
 * bottom button just ends the activity.
 */
package com.lanbevex.main.record;

import app.base.BaseActivity;
import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import app.model.RequestType;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbevex.R;
import com.lanbevex.adapter.PreferentialCampaignRecordAdapter;
import com.lanbevex.apiModel.PreferentialCampaignModel;
import com.lanbevex.object.JoinCampaignRep;
import com.lanbevex.widget.ComMyTextTitleOnBottomBtn;

import java.util.ArrayList;
import java.util.List;

public class PreferentialCampaignRecordActivity extends BaseActivity {
    /**
     * Created on the first bindCampaignData call; while it is null, bindCampaignData builds the
     * list instead of notifying an existing adapter.
     */
    private PreferentialCampaignRecordAdapter adapter;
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
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.preferential_campaign_record_page_toolbar)
    Toolbar preferentialCampaignRecordPageToolbar;
    @BindView(R.id.preferential_campaign_record_page_collapsing_toolbar)
    CollapsingToolbarLayout preferentialCampaignRecordPageCollapsingToolbar;
    @BindView(R.id.preferential_campaign_record_page_recyclerview)
    RecyclerView preferentialCampaignRecordPageRecyclerview;
    @BindView(R.id.no_data_linearlayout)
    LinearLayout noDataLinearlayout;
    @BindView(R.id.preferential_campaign_record_page_enter_btn)
    Button preferentialCampaignRecordPageEnterBtn;
    /**
     * Starts empty so that, when no title extra arrives, the non-empty check in onCreate keeps the
     * default HasJoinedCampaign header text.
     */
    private String title = "";


    /**
     * Null until read from the intent or the saved bundle; while null, neither the header nor the
     * list is filled.
     */
    private PreferentialCampaignModel campaignModel = null;
    /**
     * Rows shown by the list; bindCampaignData only appends to it and nothing clears it.
     */
    private List<JoinCampaignRep> joinCampaignReps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferential_campaign_record);
        // Must follow setContentView because the views are looked up in the inflated layout;
        // touching any view field before this line would hit null.
        ButterKnife.bind(this);
        // Default header text, replaced below only by a non-empty title.
        commonTitleTextview.setText(getString(R.string.HasJoinedCampaign));
        // First launch reads the intent; recreation reads the bundle written by
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getStringExtra("title") != null) {
                title = getIntent().getStringExtra("title");
            }
            if( getIntent().getParcelableExtra("PreferentialCampaignModel") != null) {
                campaignModel = getIntent().getParcelableExtra("PreferentialCampaignModel");
            }
        } else {
            // In the restored branch the title is taken from the bundle only when the intent still
            // carries a title extra; otherwise title keeps its empty default.
            if (getIntent().getStringExtra("title") != null) {
                title = savedInstanceState.getString("title");
            }
            // Read without a check; a missing key leaves the model null, which skips binding
            // below.
            campaignModel = savedInstanceState.getParcelable("PreferentialCampaignModel");
        }
        if(!TextUtils.isEmpty(title)){
            commonTitleTextview.setText(title);
        }
        if(campaignModel != null){
            bindCampaignData();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both keys match those read in onCreate's restore branch, so renaming one side breaks
        // restoration.
        outState.putString("title",title);
        outState.putParcelable("PreferentialCampaignModel",campaignModel);
        super.onSaveInstanceState(outState);
    }


    private void setupRecyclerView() {
        // The list handed over is the field that bindCampaignData has just filled, so the rows
        // already exist on the first layout pass.
        adapter = new PreferentialCampaignRecordAdapter(getContext(), joinCampaignReps);
        preferentialCampaignRecordPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        preferentialCampaignRecordPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
        preferentialCampaignRecordPageRecyclerview.setAdapter(adapter);
        // A cache size of 0 keeps no off-screen views in the view cache, so rows scrolled back
        // into view are rebound through the adapter.
        preferentialCampaignRecordPageRecyclerview.setItemViewCacheSize(0);
        // With nested scrolling off, the list does not dispatch nested scroll events to its
        // parent.
        preferentialCampaignRecordPageRecyclerview.setNestedScrollingEnabled(false);
        preferentialCampaignRecordPageRecyclerview.setHasFixedSize(false);
    }


    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Empty overrides of BaseActivity callbacks; this screen reacts to neither.
     */
    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public void onNetworkRestored() {

    }

    private void bindCampaignData(){
        if(campaignModel == null){
            return;
        }
        // The placeholder is set first so it shows while loading or when there is no photo; the
        // remote photo loads only when the URL is non-empty after null is mapped to "".
        comPersonInfoLayoutPersonImage.setImageResource(R.drawable.original_main_ic_person_image_loading);
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(campaignModel.getPhotoURL()))) {
            ImageLoader.loadImageCropped(getContext(), campaignModel.getPhotoURL(), comPersonInfoLayoutPersonImage, R.drawable.original_main_ic_person_image_loading);
        }

        comPersonInfoLayoutPoint.getTitle().setText(getString(R.string.MyPoint));
        comPersonInfoLayoutPoint.getTitle().setTextColor(ColorResolver.getColorById(getContext(),R.color.gray80));
        comPersonInfoLayoutPoint.getValue().setText(StringUtils.nullToEmpty(campaignModel.getPointRemainingQuantity()));
        comPersonInfoLayoutCoupon.getTitle().setText(getString(R.string.MyCoupons));
        comPersonInfoLayoutCoupon.getTitle().setTextColor(ColorResolver.getColorById(getContext(),R.color.gray80));
        comPersonInfoLayoutCoupon.getValue().setText(StringUtils.nullToEmpty(campaignModel.getCouponRemainingQuantity()));
        comPersonInfoLayoutStamp.getTitle().setText(getString(R.string.MyStamp));
        comPersonInfoLayoutStamp.getTitle().setTextColor(ColorResolver.getColorById(getContext(),R.color.gray80));
        comPersonInfoLayoutStamp.getValue().setText(StringUtils.nullToEmpty(campaignModel.getStampRemainingQuantity()));
        comPersonInfoLayoutLevel.setText(StringUtils.nullToEmpty(campaignModel.getMemberLevelName()));
        comPersonInfoLayoutName.setText(StringUtils.nullToEmpty(campaignModel.getUserName()));
        // Example: country "C" and birthday "B" give "C。B"; an empty country gives just "B", with
        // no leading separator.
        String data = "";
        if(!TextUtils.isEmpty(StringUtils.nullToEmpty(campaignModel.getCountryName()))) {
            data = data +StringUtils.nullToEmpty(campaignModel.getCountryName())+"。";
        }
        data = data + StringUtils.nullToEmpty(campaignModel.getBirthday());
        comPersonInfoLayoutData.setText(data);

        // Appends without clearing, so each call adds the model's entries after any already in the
        // list.
        joinCampaignReps.addAll(campaignModel.getJoinCampaignReps());

        // The first call builds the RecyclerView, while later calls only refresh the existing
        // adapter.
        if(adapter == null){
            setupRecyclerView();
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Wired through the binding class's debounced click listener; finishing the activity ends this
     * screen.
     */
    @OnClick(R.id.preferential_campaign_record_page_enter_btn)
    public void onClick() {
        finish();
    }
}
