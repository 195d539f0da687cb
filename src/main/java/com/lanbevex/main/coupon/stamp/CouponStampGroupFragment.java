/*
 * Shows one stamp card for the AccountStampRep held in stampRep: company, title, content, dates, a
 * styled remaining count and a four-column grid of stamp cells. The card is filled in
 * onViewCreated from the value saved in onSaveInstanceState, and nothing is drawn while stampRep
 * is null. The flag button requests the stamp's store map through stampMapCallback, which opens
 * CommonStoreListActivity. The info button opens CommonInfoActivity with the same rep.
 */
package com.lanbevex.main.coupon.stamp;

import app.model.DialogType;
import app.model.RequestType;

import app.api.StampStoreMapRequest;
import app.base.BaseFragment;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.adapter.CouponStampFragmentAdapter;
import com.lanbevex.apiModel.StampStoreModel;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.object.AccountStampObject;
import com.lanbevex.object.AccountStampRep;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CouponStampGroupFragment extends BaseFragment {

    @BindView(R.id.coupon_stamp_adapter_item_flag)
    ImageView couponStampAdapterItemFlag;
    @BindView(R.id.coupon_stamp_adapter_item_company)
    TextView couponStampAdapterItemCompany;
    @BindView(R.id.coupon_stamp_adapter_item_title)
    TextView couponStampAdapterItemTitle;
    @BindView(R.id.coupon_stamp_adapter_item_contant)
    TextView couponStampAdapterItemContant;
    @BindView(R.id.coupon_stamp_adapter_item_remainquantity)
    TextView couponStampAdapterItemRemainquantity;
    @BindView(R.id.coupon_stamp_adapter_item_usedate)
    TextView couponStampAdapterItemUsedate;
    @BindView(R.id.coupon_stamp_adapter_item_info)
    ImageView couponStampAdapterItemInfo;

    @BindView(R.id.coupon_stamp_group_fragment_recyclerview)
    RecyclerView couponStampGroupFragmentRecyclerview;

    /**
     * Only data source for the card. stampObjects backs the grid adapter and is rebuilt from
     * stampRep in onViewCreated.
     */
    private AccountStampRep stampRep;
    private List<AccountStampObject> stampObjects = new ArrayList<>();
    private CouponStampFragmentAdapter adapter;

    /**
     * Nothing is re-issued for this fragment.
     */
    @Override
    public void onRequestComplete(RequestType requestType) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_stamp_group, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under the key onViewCreated reads back after recreation.
        outState.putParcelable("accountStampRep", stampRep);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.coupon_stamp_adapter_item_flag, R.id.coupon_stamp_adapter_item_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_stamp_adapter_item_flag:
                requestStoreMap();
                break;
            case R.id.coupon_stamp_adapter_item_Info:
                Intent intent = new Intent(activity, CommonInfoActivity.class);
                intent.putExtra("AccountStampRep", stampRep);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(savedInstanceState != null) {
            // Reads only when a value was saved, so an existing stampRep is never replaced by
            // null.
            if(savedInstanceState.getParcelable("accountStampRep") != null)
                stampRep = savedInstanceState.getParcelable("accountStampRep");
        }

        if(stampRep != null) {
            // The 1.8x size covers the whole company name; nullToEmpty keeps the span length equal
            // to the text length.
            SpannableString spannableString = new SpannableString(StringUtils.nullToEmpty(stampRep.getCompanyName()));
            spannableString.setSpan(new RelativeSizeSpan(1.8f), 0, StringUtils.nullToEmpty(stampRep.getCompanyName()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            couponStampAdapterItemCompany.setText(spannableString);
            couponStampAdapterItemTitle.setText(StringUtils.nullToEmpty(stampRep.getCustomizeStampName()));
            couponStampAdapterItemTitle.setTextColor(ColorResolver.getColorById(activity, R.color.main_color));
            couponStampAdapterItemContant.setText(StringUtils.nullToEmpty(stampRep.getCustomizeStampContent()));
            // Text is the label, a colon, then start and end dates joined by "~".
            couponStampAdapterItemUsedate.setText(activity.getString(R.string.coupon_expired_date) + ":" + StringUtils.nullToEmpty(stampRep.getStartDate()) + "~" + StringUtils.nullToEmpty(stampRep.getEndDate()));

            String textQuantity = activity.getString(R.string.stamp);
            String remainquantity = StringUtils.nullToEmpty(stampRep.getRemainingQuantity());
            SpannableString remainingQuantityText = new SpannableString(textQuantity + remainquantity);
            // Only the number is colored and enlarged 2.5x. Example: a 5-character label and
            // quantity "12" give a span over positions 5 to 7.
            remainingQuantityText.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(activity, R.color.main_color)), textQuantity.length(), textQuantity.length() + remainquantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            remainingQuantityText.setSpan(new RelativeSizeSpan(2.5f), textQuantity.length(), textQuantity.length() + remainquantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            couponStampAdapterItemRemainquantity.setText(remainingQuantityText);

            // Cleared first so a second onViewCreated does not duplicate cells.
            stampObjects.clear();
            try {
                // Example: "3" adds three true cells, then one false cell, four in all. "0" or a
                // negative value adds just the false cell. A non-numeric value throws before any
                // add.
                int quantity = Integer.valueOf(StringUtils.nullToEmpty(stampRep.getRemainingQuantity()));
                for (int i = 0; i < quantity; i++) {
                    stampObjects.add(new AccountStampObject(true, StringUtils.nullToEmpty(stampRep.getSmallPicturePath())));
                }
                stampObjects.add(new AccountStampObject(false, StringUtils.nullToEmpty(stampRep.getSmallPicturePath())));
            } catch (Exception e) {
                // a quantity that is not a number leaves the stamp grid empty
            }

            initRecyclerView();
            // The flag is shown only once a stamp is displayed.
            couponStampAdapterItemFlag.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        adapter = new CouponStampFragmentAdapter(activity, stampObjects);
        // Delay value is a quarter of the screen width minus the margin dimension. Example: 1080
        // px wide with a 32 px margin gives 270 - 32 = 238.
        adapter.setDelay((metrics.widthPixels / 4) - getResources().getDimensionPixelSize(R.dimen.coupon_stamp_recyclerview_margin_start_end));

        // Four columns, the same quarter-width split used for the delay above.
        couponStampGroupFragmentRecyclerview.setLayoutManager(new GridLayoutManager(activity, 4));
        couponStampGroupFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        couponStampGroupFragmentRecyclerview.setAdapter(adapter);
        couponStampGroupFragmentRecyclerview.setItemViewCacheSize(0);
    }

    /**
     * Runs on OkHttp's thread; dialogs and the activity start happen in runOnUiThread.
     */
    private Callback stampMapCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, final Response response) {
            // Failure and non-2xx responses only post message 1 to handler.
            if (!response.isSuccessful()) {
                handler.sendEmptyMessage(1);
                return;
            }

            StampStoreModel stampStoreModel = null;
            try {
                String json = response.body().string();
                Gson gson = new Gson();
                stampStoreModel = gson.fromJson(json, StampStoreModel.class);
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }

            // Called here and again inside the UI runnable.
            dismissDialog();

            final StampStoreModel finalModel = stampStoreModel;

            if(activity == null)
                return;

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                    if (finalModel == null) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, activity.getString(R.string.dialog_network_api_error), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }
                    // When canProceed rejects the live status, handling ends with no dialog.
                    if (!canProceed(finalModel.getLiveStatus(), RequestType.GetCouponStoreMap)) {
                        return;
                    }

                    if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
                        DialogUtil.showCommonAlertDialog(activity, new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(), CommonAlertDialogButtonType.ENTER, CommonAlertDialogButtonType.NULL));
                        return;
                    }

                    // An empty store list opens nothing; the copy into an ArrayList suits
                    // putParcelableArrayListExtra.
                    if (finalModel.getStampStoreReps().size() > 0) {
                        Intent intent = new Intent(activity, CommonStoreListActivity.class);

                        ArrayList stampStoreRepList = new ArrayList<>();
                        stampStoreRepList.addAll(finalModel.getStampStoreReps());
                        intent.putParcelableArrayListExtra("StampStoreReps", stampStoreRepList);

                        startActivity(intent);
                    }
                }
            });
        }
    };

    private void requestStoreMap() {
        showDialog();
        // stampRep must be non-null; the flag is only made visible once it is set.
        StampStoreMapRequest.fetchStampStoreMap(activity, stampMapCallback, stampRep.getFUNCustomizeStampID());
    }
}
