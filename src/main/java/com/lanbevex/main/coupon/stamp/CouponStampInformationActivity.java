/*
 * Shows one stamp card in detail, taking the card from an AccountStampListRep extra or from saved
 * state. onCreate restores that card, builds a four-column grid, and if a card is present requests
 * its account stamp info. The OkHttp callback parses the JSON with Gson on a background thread,
 * then on the UI thread checks for a null model, the live status and an error message before it
 * stores stampInfoRep and fills the views in bindStampInfo. Tapping the flag fetches the store map
 * and opens a store list when that list is not empty; the other buttons open follow-up screens
 * using ids from the card. navigateTo issues either request again by the RequestType that each
 * callback passes to checkLiveStatus.
 */
package com.lanbevex.main.coupon.stamp;

import app.api.AccountStampInfoRequest;
import app.api.StampStoreMapRequest;
import app.base.BaseActivity;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.model.DialogType;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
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
import com.lanbevex.apiModel.AccountStampInfoModel;
import com.lanbevex.apiModel.StampStoreModel;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.object.AccountStampInfoRep;
import com.lanbevex.object.AccountStampListRep;
import com.lanbevex.object.AccountStampObject;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CouponStampInformationActivity extends BaseActivity {

  @BindView(R.id.common_title_textview)
  TextView commonTitleTextview;
  @BindView(R.id.coupon_stamp_adapter_item_Company)
  TextView couponStampAdapterItemCompany;
  @BindView(R.id.coupon_stamp_adapter_item_Info)
  ImageView couponStampAdapterItemInfo;
  @BindView(R.id.coupon_stamp_adapter_item_Title)
  TextView couponStampAdapterItemTitle;
  @BindView(R.id.coupon_stamp_adapter_item_Contant)
  TextView couponStampAdapterItemContant;
  @BindView(R.id.coupon_stamp_adapter_item_Usedate)
  TextView couponStampAdapterItemUsedate;
  @BindView(R.id.coupon_stamp_adapter_item_Remainquantity)
  TextView couponStampAdapterItemRemainquantity;
  @BindView(R.id.coupon_stamp_information_page_Recyclerview)
  RecyclerView couponStampInformationPageRecyclerview;
  @BindView(R.id.coupon_stamp_information_page_btn)
  Button couponStampInformationPageBtn;
  @BindView(R.id.my_level_page_Share_btn)
  TextView myLevelPageShareBtn;
  @BindView(R.id.coupon_stamp_adapter_item_record)
  ImageView couponStampAdapterItemRecord;
  @BindView(R.id.coupon_stamp_adapter_item_flag)
  ImageView couponStampAdapterItemFlag;
  /**
   * Created in initRecyclerView from stampObjects. That list is never reassigned, so bindStampInfo
   * can clear and refill it and then notify this adapter.
   */
  private CouponStampFragmentAdapter stampAdapter;

  /**
   * Null until onCreate reads it. The request methods and onViewClicked dereference it with no
   * check, so they need a card to be present.
   */
  private AccountStampListRep stampListRep = null;
  private List<AccountStampObject> stampObjects = new ArrayList<>();
  /**
   * Set only after an info response gets past the null, live-status and error-message checks.
   */
  private AccountStampInfoRep stampInfoRep = null;

  @Override
  public void onNetworkRestored() {

  }

  /**
   * 發送請求。
   **/
  @Override
  public void navigateTo(RequestType requestType) {
    // Only the two request types handled by this screen start a request; any other type is
    // ignored.
    switch (requestType) {
      case GetStampStoreMap:
        requestStampStoreMap();
        break;
      case AccountStampInfo:
        requestAccountStampInfo();
        break;
      default:
        break;
    }
  }

  private void requestAccountStampInfo() {
    // Progress is shown here and dismissed in the callback once a successful response arrives;
    // failures go through the handler.
    showProgress();
    AccountStampInfoRequest.fetchAccountStampInfo(getActivityContext(), accountStampInfoCallback, stampListRep.getFUNCustomizeStampID(), stampListRep.getFUNUserStampMapID());
  }

  private void requestStampStoreMap() {
    showProgress();
    StampStoreMapRequest.fetchStampStoreMap(getActivityContext(), stampStoreCallback, stampListRep.getFUNCustomizeStampID());
  }

  /**
   * Runs on OkHttp's background thread. A transport failure or a non-2xx status sends message 1 to
   * the inherited handler and does not touch the views.
   */
  private okhttp3.Callback accountStampInfoCallback = new okhttp3.Callback() {
    @Override
    public void onFailure(Call call, IOException e) {
      handler.sendEmptyMessage(1);
    }

    @Override
    public void onResponse(Call call, Response response) {
      if (!response.isSuccessful()) {
        handler.sendEmptyMessage(1);

        return;
      } else {
        AccountStampInfoModel infoModel = null;

        dismissProgress();

        try {
          // The body is read once. A read error or bad JSON leaves infoModel null, and the UI step
          // reports that as a system error.
          infoModel = new Gson().fromJson(response.body().string(), AccountStampInfoModel.class);
        } catch (IOException | JsonParseException e) {
          e.printStackTrace();
        }

        if (getActivityContext() == null) {
          return;
        }

        // A final copy is needed so the anonymous Runnable can capture the parsed model.
        final AccountStampInfoModel finalInfoModel = infoModel;
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            dismissProgress();
            // The checks run in order, and the first to match ends the run: a null model shows the
            // generic error dialog, a failed live-status check just stops, and a non-empty error
            // message is shown as given; only a model that passes all three reaches the binding
            // below.
            if (finalInfoModel == null) {
              DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_sys_error_text),
                  CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

              return;
            } else if (!checkLiveStatus(finalInfoModel.getLiveStatus(), RequestType.AccountStampInfo)) {
              return;
            } else if (!TextUtils.isEmpty(finalInfoModel.getErrorMsg())) {
              DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalInfoModel.getErrorMsg(),
                  CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

              return;
            }

            stampInfoRep = finalInfoModel.getAccountStampInfoRep();
            bindStampInfo();
          }
        });
      }
    }
  };

  /**
   * Has the same shape as the info callback but uses the store map response and ends by opening a
   * screen instead of binding views.
   */
  private okhttp3.Callback stampStoreCallback = new okhttp3.Callback() {
    @Override
    public void onFailure(Call call, IOException e) {
      handler.sendEmptyMessage(1);
    }

    @Override
    public void onResponse(Call call, Response response) {
      if (!response.isSuccessful()) {
        handler.sendEmptyMessage(1);

        return;
      } else {
        StampStoreModel storeModel = null;

        try {
          storeModel = new Gson().fromJson(response.body().string(), StampStoreModel.class);
        } catch (IOException | JsonParseException e) {
          e.printStackTrace();
        }

        dismissProgress();

        if (getActivityContext() == null) {
          return;
        }

        final StampStoreModel finalStoreModel = storeModel;
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            dismissProgress();
            if (finalStoreModel == null) {
              DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_sys_error_text),
                  CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
              return;
            } else if (!checkLiveStatus(finalStoreModel.getLiveStatus(), RequestType.GetStampStoreMap)) {
              return;
            } else if (!TextUtils.isEmpty(finalStoreModel.getErrorMsg())) {
              DialogUtil.showCommonAlertDialog(getActivityContext(), new CommonAlertDialogObject(DialogType.Alert, finalStoreModel.getErrorMsg(),
                  CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));

              return;
            } else if (finalStoreModel.getStampStoreReps().size() > 0) {
              Intent intent = new Intent(getActivityContext(), CommonStoreListActivity.class);
              // The reps are copied into an ArrayList because putParcelableArrayListExtra accepts
              // only that type.
              ArrayList stampStoreReps = new ArrayList<>();
              stampStoreReps.addAll(finalStoreModel.getStampStoreReps());
              intent.putParcelableArrayListExtra("StampStoreReps", stampStoreReps);
              startActivity(intent);
            }
          }
        });
      }
    }
  };

  private void initRecyclerView() {
    DisplayMetrics metrics = new DisplayMetrics();
    CouponStampInformationActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

    stampAdapter = new CouponStampFragmentAdapter(getActivityContext(), stampObjects);
    // The delay is a quarter of the screen width minus the logo width dimension; for example, a
    // 1080 px screen with a 120 px logo gives 270 − 120 = 150. The divisor matches the four grid
    // columns set below.
    stampAdapter.setDelay(metrics.widthPixels / 4 - getResources().getDimensionPixelSize(R.dimen.common_logo_width_size));
    couponStampInformationPageRecyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 4));
    couponStampInformationPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
    couponStampInformationPageRecyclerview.setAdapter(stampAdapter);
    // A cache size of zero keeps no off-screen item views in the RecyclerView's view cache, so
    // scrolled-off items are not kept bound for reuse.
    couponStampInformationPageRecyclerview.setItemViewCacheSize(0);
  }

  private String lastMessage = "";

  /**
   * Does nothing but notify the adapter when stampInfoRep is null; otherwise it fills every header
   * view from it and rebuilds the stamp list.
   */
  private void bindStampInfo() {
    if (stampInfoRep != null) {
      SpannableString companyNameText = new SpannableString(StringUtils.nullToEmpty(stampInfoRep.getCompanyName()));

      // The 1.8× size span covers the whole company name, from index 0 to its length.
      companyNameText.setSpan(new RelativeSizeSpan(1.8f), 0, StringUtils.nullToEmpty(stampInfoRep.getCompanyName()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

      couponStampAdapterItemCompany.setText(companyNameText);
      couponStampAdapterItemTitle.setText(StringUtils.nullToEmpty(stampInfoRep.getCustomizeStampName()));
      couponStampAdapterItemTitle.setTextColor(ColorResolver.getColorById(getActivityContext(), R.color.common_level_color));
      couponStampAdapterItemContant.setText(StringUtils.nullToEmpty(stampInfoRep.getCustomizeStampContent()));
      // Gives text such as "label:start~end", and a missing date shows as an empty side of the
      // "~".
      couponStampAdapterItemUsedate.setText(getString(R.string.coupon_stamp_standing_hours_text) + ":" +
          StringUtils.nullToEmpty(stampInfoRep.getStartDate()) +
          "~" + StringUtils.nullToEmpty(stampInfoRep.getEndDate()));

      String label = getString(R.string.my_level_left_stamp_text);
      String quantity = StringUtils.nullToEmpty(stampInfoRep.getRemainingQuantity());
      SpannableString remainingQuantity = new SpannableString(label + quantity);
      // Only the quantity part is colored and enlarged, from the end of the label to the end of
      // the text; with a 4-character label and quantity "3", both spans cover [4, 5).
      remainingQuantity.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(getActivityContext(), R.color.common_level_color)), label.length(), (label + quantity).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      remainingQuantity.setSpan(new RelativeSizeSpan(2.5f), label.length(), (label + quantity).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      couponStampAdapterItemRemainquantity.setText(remainingQuantity);

      // Rebuilds the grid items: one true entry per remaining stamp, then a single false entry.
      // "3" gives true, true, true, false. A non-numeric or empty quantity throws in
      // Integer.valueOf before any add, so the list stays empty. "-2" skips the loop and leaves
      // only the false entry.
      stampObjects.clear();
      try {
        Integer remainingCount = Integer.valueOf(StringUtils.nullToEmpty(stampInfoRep.getRemainingQuantity()));
        for (int i = 0; i < remainingCount; i++) {
          stampObjects.add(new AccountStampObject(true, StringUtils.nullToEmpty(stampInfoRep.getSmallPicturePath())));
        }
        stampObjects.add(new AccountStampObject(false, StringUtils.nullToEmpty(stampInfoRep.getSmallPicturePath())));
      } catch (Exception ex) {
      }

      // The flag and record icons appear only after a successful bind. The shop button shows only
      // when isShop is exactly "1"; null or any other value hides it.
      couponStampAdapterItemFlag.setVisibility(View.VISIBLE);
      couponStampAdapterItemRecord.setVisibility(View.VISIBLE);
      couponStampInformationPageBtn.setVisibility("1".equals(stampInfoRep.getIsShop()) ? View.VISIBLE : View.GONE);
    }

    // Runs even when stampInfoRep is null, so the grid redraws from whatever stampObjects holds.
    stampAdapter.notifyDataSetChanged();
  }

  @Override
  public Context getActivityContext() {
    return this;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coupon_stamp_information);
    ButterKnife.bind(this);

    // A fresh start reads the card from the intent, and a recreated activity reads the copy saved
    // by onSaveInstanceState; in either case it can stay null, and then no request is sent.
    if (savedInstanceState == null) {
      if (getIntent().getParcelableExtra("AccountStampListRep") != null) {
        stampListRep = getIntent().getParcelableExtra("AccountStampListRep");
      }
    } else {
      stampListRep = savedInstanceState.getParcelable("AccountStampListRep");
    }

    commonTitleTextview.setText(R.string.coupon_stamp_stamp_text);

    // Must come before the request, so stampAdapter exists by the time bindStampInfo notifies it.
    initRecyclerView();
    if (stampListRep != null) {
      requestAccountStampInfo();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Saving the card lets a recreated activity restore it without reading the intent again.
    outState.putParcelable("AccountStampListRep", stampListRep);

    super.onSaveInstanceState(outState);
  }

  @OnClick({R.id.coupon_stamp_adapter_item_flag, R.id.coupon_stamp_adapter_item_Info,
      R.id.coupon_stamp_information_page_btn, R.id.coupon_stamp_adapter_item_record})
  public void onViewClicked(View view) {
    // Each case reads an id from stampListRep. The flag case only starts the store map request,
    // and its callback decides whether a new screen opens.
    switch (view.getId()) {
      case R.id.coupon_stamp_information_page_btn: {
        Intent intent = new Intent(getActivityContext(), AccountStampShopListActivity.class);
        intent.putExtra("FUN_CustomizeStamp_ID", stampListRep.getFUNCustomizeStampID());
        startActivity(intent);
      }
      break;
      case R.id.coupon_stamp_adapter_item_flag: {
        requestStampStoreMap();
      }
      break;
      case R.id.coupon_stamp_adapter_item_Info: {
        Intent intent = new Intent(getActivityContext(), CommonInfoActivity.class);
        intent.putExtra("AccountStampListRep", stampListRep);
        startActivity(intent);
      }
      break;
      case R.id.coupon_stamp_adapter_item_record: {
        Intent intent = new Intent(getActivityContext(), CouponStampRecordActivity.class);
        intent.putExtra("FUN_UserStampMap_ID", stampListRep.getFUNUserStampMapID());
        startActivity(intent);
      }
      break;
    }
  }
}
