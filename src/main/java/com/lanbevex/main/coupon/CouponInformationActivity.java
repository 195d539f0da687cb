/*
 * Shows one coupon handed over by the previous screen, together with a QR code for it that is
 * fetched from the server and fetched again every 300 seconds. onCreate fills in the fixed details
 * from the parcelable coupon. onResume either requests the first code or resumes the countdown,
 * and the QR callback draws the code and restarts the count. timerHandler counts down one second
 * at a time and asks for a new code once the count passes zero. The pause time is stored through
 * LocationManager so that time spent away is deducted on return. remainingSeconds, qrLoaded and
 * resumed are shared by the lifecycle methods, the handler and the callback.
 */
package com.lanbevex.main.coupon;

import app.api.CouponQrCodeApi;
import app.api.CouponStoreMapApi;
import app.base.BaseActivity;
import app.model.DialogType;
import app.model.RequestType;
import app.image.ColorResolver;
import app.image.DateFormats;
import app.image.DialogUtil;
import app.image.ImageLoader;
import app.image.QrCodeUtil;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.CouponStoreModel;
import com.lanbevex.apiModel.TRACouponQRCodeModel;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.main.common.CommonStoreListActivity;
import com.lanbevex.object.AccountCouponListRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import account.LocationManager;

import com.google.zxing.WriterException;

public class CouponInformationActivity extends BaseActivity {

  @BindView(R.id.common_title_textview)
  TextView commonTitleTextview;
  @BindView(R.id.coupon_information_page_share_btn)
  TextView couponInformationPageShareBtn;
  @BindView(R.id.coupon_info_item_image)
  ImageView couponInfoItemImage;
  @BindView(R.id.coupon_info_item_company)
  TextView couponInfoItemCompany;
  @BindView(R.id.coupon_info_item_info)
  ImageView couponInfoItemInfo;
  @BindView(R.id.coupon_info_item_title)
  TextView couponInfoItemTitle;
  @BindView(R.id.coupon_info_item_contant)
  TextView couponInfoItemContant;
  @BindView(R.id.coupon_info_item_usedate)
  TextView couponInfoItemUsedate;
  @BindView(R.id.coupon_info_item_remainquantity)
  TextView couponInfoItemRemainquantity;
  @BindView(R.id.coupon_information_page_image)
  ImageView couponInformationPageImage;
  @BindView(R.id.coupon_info_item_usetime)
  TextView couponInfoItemUsetime;
  @BindView(R.id.coupon_information_page_time)
  TextView couponInformationPageTime;
  @BindView(R.id.coupon_info_item_flag)
  ImageView couponInfoItemFlag;
  @BindView(R.id.no_network_layout)
  LinearLayout noNetworkLayout;
  @BindView(R.id.coupon_info_item_linearlayout)
  LinearLayout couponInfoItemLinearlayout;
  @BindView(R.id.coupon_info_item_record)
  ImageView couponInfoItemRecord;
  @BindView(R.id.coupon_info_item_noimage_text)
  TextView couponInfoItemNoimageText;
  @BindView(R.id.coupon_info_item_noimagelayout)
  LinearLayout couponInfoItemNoimagelayout;
  @BindView(R.id.coupon_information_page_redeem)
  TextView couponInformationPageRedeem;

  //資料
  private AccountCouponListRep accountCoupon = null;

  // 計時器
  private final int MSG_FETCH_CODE = 0;
  /**
   * Length in seconds of one code's countdown; each newly loaded code resets remainingSeconds to
   * this value.
   */
  private final int countdownSeconds = 300;
  /**
   * Seconds left before a new code is requested. The tick handler lowers it by one and treats any
   * value below zero as expired, so after a fresh load it runs from 299 down to -1.
   */
  private int remainingSeconds = countdownSeconds;
  private final int MSG_COUNTDOWN_TICK = 1;

  // 狀態
  private boolean qrLoaded = false;
  /**
   * True between onResume and onPause; the QR callback reads it to decide whether to start ticking
   * at once or leave that to onResume.
   */
  private boolean resumed = false;

  // 前頁帶入資料
  private int couponPosition = 0;
  /**
   * Ten fallback backgrounds for coupons without a picture, chosen by list position modulo 10; for
   * example, position 23 uses index 3, noimage_color_5.
   */
  private static int noImageBackgrounds[] =
          {R.color.noimage_color_1, R.color.noimage_color_10,
                  R.color.noimage_color_15, R.color.noimage_color_5,
                  R.color.noimage_color_2, R.color.noimage_color_8,
                  R.color.noimage_color_14, R.color.noimage_color_6,
                  R.color.noimage_color_7, R.color.noimage_color_9};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coupon_information);

    ButterKnife.bind(this);
    commonTitleTextview.setText("QR Code");

    // 接收前頁資料
    if (savedInstanceState == null) {
      // A fresh launch reads the coupon and its list position from the intent, while a recreated
      // activity reads the same keys that onSaveInstanceState wrote.
      if (getIntent().getParcelableExtra("AccountCouponListRep") != null) {
        accountCoupon = getIntent().getParcelableExtra("AccountCouponListRep");
      }
      couponPosition = getIntent().getIntExtra("position", 0);
    } else {
      accountCoupon = savedInstanceState.getParcelable("AccountCouponListRep");
      couponPosition = savedInstanceState.getInt("position", 0);
    }
    if (accountCoupon == null) {
      // Without a coupon nothing below runs, so the views keep their layout defaults;
      // requestQrCode and requestCouponStoreList also return early in this case.
      return;
    }

    //init 畫面
    couponInfoItemImage.setVisibility(View.GONE);
    couponInfoItemNoimagelayout.setVisibility(View.GONE);
    // A non-empty small picture path loads that image; otherwise the coupon name is shown on a
    // coloured block, so only one of the two views ends up visible.
    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(accountCoupon.getSmallPicturePath()))) {
      couponInfoItemImage.setVisibility(View.VISIBLE);
      ImageLoader.loadImageCropped(getContext(),
              accountCoupon.getSmallPicturePath(),
              couponInfoItemImage,
              R.drawable.img_svg);
    } else {
      couponInfoItemNoimagelayout.setVisibility(View.VISIBLE);
      couponInfoItemNoimageText.setText(StringUtils.nullToEmpty(accountCoupon.getCustomizeCouponName()));
      couponInfoItemNoimagelayout.setBackgroundResource(noImageBackgrounds[couponPosition % 10]);
    }


    SpannableString content = new SpannableString(StringUtils.nullToEmpty(accountCoupon.getCompanyName()));
    couponInfoItemCompany.setText(content);

    couponInfoItemTitle.setText(StringUtils.nullToEmpty(accountCoupon.getCustomizeCouponName()));
    couponInfoItemTitle.setTextColor(ColorResolver.getColorById(getContext(), R.color.page_item_color));
    couponInfoItemContant.setText(StringUtils.nullToEmpty(accountCoupon.getCustomizeCouponContent()));

    // The date range is written only when both ends are non-empty; otherwise the view keeps its
    // layout text.
    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(accountCoupon.getStartDate())) &&
        !TextUtils.isEmpty(StringUtils.nullToEmpty(accountCoupon.getEndDate()))) {
      couponInfoItemUsedate.setText(StringUtils.nullToEmpty(accountCoupon.getStartDate()) +
              "~" +
              StringUtils.nullToEmpty(accountCoupon.getEndDate()));
    }

    // 使用時間
    couponInfoItemUsetime.setVisibility(View.GONE);
    // The use-time row is hidden by default and shown only when both the start and end times are
    // present.
    if (!TextUtils.isEmpty(StringUtils.nullToEmpty(accountCoupon.getUseStartTime())) &&
        !TextUtils.isEmpty(StringUtils.nullToEmpty(accountCoupon.getUseEndTime()))) {
      couponInfoItemUsetime.setText(StringUtils.nullToEmpty(accountCoupon.getUseStartTime()) +
              "~" +
              StringUtils.nullToEmpty(accountCoupon.getUseEndTime()));
      couponInfoItemUsetime.setVisibility(View.VISIBLE);
    }

    // 剩餘張數
    String remainingQuantity = StringUtils.nullToEmpty(accountCoupon.getRemainingQuantity());
    SpannableString remainingQuantityText = new SpannableString(remainingQuantity);
    // Both spans cover the whole string, drawing the count in the item colour at 2.5 times the
    // text size; an empty count gives zero-length spans and an empty view.
    remainingQuantityText.setSpan(
            new ForegroundColorSpan(
                    ColorResolver.getColorById(getContext(), R.color.page_item_color)),
            0, remainingQuantity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    remainingQuantityText.setSpan(new RelativeSizeSpan(2.5f), 0, remainingQuantity.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    couponInfoItemRemainquantity.setText(remainingQuantityText);

    couponInfoItemFlag.setVisibility(View.VISIBLE);
    couponInfoItemRecord.setVisibility(View.VISIBLE);

    // 動態長寬
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // The QR image is a square 60% of the screen width, for example 648 px on a 1080 px wide
    // display, and the redeem button gets the same width so the two line up.
    int ImageHW = (int) (metrics.widthPixels * 0.6);
    couponInformationPageImage.getLayoutParams().width = ImageHW;
    couponInformationPageImage.getLayoutParams().height = ImageHW;
    couponInformationPageRedeem.getLayoutParams().width = ImageHW;

    // The redeem button appears only for the string "1"; because the literal comes first, a null
    // value simply hides the button.
    if ("1".equals(accountCoupon.getIsShowRedeemCode())) {
      couponInformationPageRedeem.setVisibility(View.VISIBLE);
    } else {
      couponInformationPageRedeem.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    resumed = false;

    // Stops the tick chain while the screen is hidden; onResume restarts it after deducting the
    // time away.
    timerHandler.removeMessages(MSG_COUNTDOWN_TICK);

    // 記錄離開時間，回到頁面時扣除經過的秒數
    LocationManager.getInstance().saveCouponTime(getContext(), "" + Calendar.getInstance().getTimeInMillis());
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumed = true;

    // Once a code has been loaded, the seconds elapsed since the saved timestamp are subtracted;
    // for example, 120 left and 50 away gives 70, and the tick sent below then shows 69.
    if (qrLoaded) {
      try {
        long time = Long.parseLong(LocationManager.getInstance().readCouponTime(getContext()));

        long currentTime = Calendar.getInstance().getTimeInMillis();

        remainingSeconds -= ((currentTime - time) / 1000);
        if (remainingSeconds < 0) {
          remainingSeconds = 0;
        }
      } catch (Exception e) {
        // A missing or unparseable timestamp zeroes the count, so the immediate tick drops it to
        // -1 and a new code is fetched.
        remainingSeconds = 0;
      }
      timerHandler.sendEmptyMessage(MSG_COUNTDOWN_TICK);
    } else {
      // No code yet, so one is fetched; because resumed is already true, the callback starts the
      // countdown itself.
      requestQrCode();
    }

    // Clears the stored timestamp after every resume, whichever branch ran, so each stored time
    // serves one resume only.
    LocationManager.getInstance().saveCouponTime(getContext(), "");
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Stores the coupon and position under the same keys that onCreate reads back after
    // recreation.
    outState.putParcelable("AccountCouponListRep", accountCoupon);
    outState.putInt("position", couponPosition);
    super.onSaveInstanceState(outState);
  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * Re-runs the request named by requestType. This is reached through checkLiveStatus handling for
   * the matching RequestType.
   */
  @Override
  public void navigateTo(RequestType requestType) {
    switch (requestType) {
      case TRACouponQRCode:
        requestQrCode();
        break;
      case GetCouponStoreMap:
        requestCouponStoreList();
        break;
      default:
        break;
    }
  }

  /**
   * Message MSG_FETCH_CODE fetches a new code. Message MSG_COUNTDOWN_TICK counts down one second
   * and schedules itself again until the count drops below zero.
   */
  Handler timerHandler = new Handler() {
    // The handler was created on the thread that built the activity, so it runs there and can
    // update the views directly.
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        default:
          break;
        case MSG_FETCH_CODE:
          requestQrCode();
          break;
        case MSG_COUNTDOWN_TICK:
          // After a fresh load, the first tick shows 299 and the three-hundredth shows 0. The tick
          // after that goes to -1 and triggers a fetch, about 300 seconds after the code arrived.
          remainingSeconds--;
          if (remainingSeconds < 0) {
            // On expiry the chain stops and a new code is requested; the QR callback starts a new
            // chain once that code arrives.
            timerHandler.sendEmptyMessage(MSG_FETCH_CODE);
            couponInformationPageTime.setText("00:00");
            return;
          }
          // The next tick is queued before the label is updated; onPause and the QR callback
          // remove it by its message code.
          timerHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
          couponInformationPageTime.setText(DateFormats.formatCountdown(remainingSeconds));
          break;
      }
    }
  };

  // 請求 QRCODE
  private void requestQrCode() {
    if (accountCoupon == null) {
      return;
    }

    // The response is handled by qrCodeCallback, off the main thread.
    CouponQrCodeApi.fetchCouponQrCode(getContext(),
            qrCodeCallback,
            accountCoupon.getFUNUserCouponMapID());
  }
  /**
   * Network failures and responses outside the 2xx range send message 1 to handler instead of
   * showing a dialog here; a response with a body is handled on the UI thread.
   */
  private Callback qrCodeCallback = new Callback() {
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
      TRACouponQRCodeModel trGetEcouponQRCodeModel = null;
      try {
        // An unreadable or malformed body leaves the model null, which the UI step below reports
        // as a generic request failure.
        trGetEcouponQRCodeModel = new Gson().fromJson(response.body().string(), TRACouponQRCodeModel.class);
      } catch (IOException | JsonParseException e) {
        e.printStackTrace();
      }
      TRACouponQRCodeModel finalTrGetEcouponQRCodeModel = trGetEcouponQRCodeModel;
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (finalTrGetEcouponQRCodeModel == null) {
            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_request_fail_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }
          // checkLiveStatus may take over, for example by retrying through navigateTo. In that
          // case this response is dropped.
          if (!checkLiveStatus(finalTrGetEcouponQRCodeModel.getLiveStatus(), RequestType.TRACouponQRCode)) {
            return;
          }

          // A non-empty server error message is shown as received, and the current image and
          // countdown are left as they were.
          if (!TextUtils.isEmpty(finalTrGetEcouponQRCodeModel.getErrorMsg())) {
            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, ""+finalTrGetEcouponQRCodeModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          try {
            // The code is rendered at 500 by 500 pixels; if encoding fails the previous image
            // stays, but the countdown below still restarts.
            couponInformationPageImage.setImageBitmap(QrCodeUtil.createQrCodeBitmap(finalTrGetEcouponQRCodeModel.getQRCode(), 500, 500));
          } catch (WriterException e) {
            e.printStackTrace();
          }

          // Each new code restarts the full countdown. Old ticks are removed first so only one
          // tick chain runs. While the screen is hidden, onResume starts the ticks instead.
          remainingSeconds = countdownSeconds;
          timerHandler.removeMessages(MSG_COUNTDOWN_TICK);
          if (resumed) {
            timerHandler.sendEmptyMessage(MSG_COUNTDOWN_TICK);
          } else {
            // While the screen is hidden, the load time is stored so that onResume counts from the
            // moment this code arrived.
            LocationManager.getInstance().saveCouponTime(getContext(), "" + Calendar.getInstance().getTimeInMillis());
          }

          // Set last, so onResume takes the countdown branch only after a code has been drawn or
          // its drawing attempted.
          qrLoaded = true;
        }
      });
    }
  };

  @OnClick({R.id.coupon_info_item_flag, R.id.coupon_info_item_info,
          R.id.coupon_info_item_record, R.id.coupon_information_page_redeem})
  public void onClick(View view) {
    Intent intent;
    // Flag requests the store list first; the other three open a screen straight away, passing the
    // coupon or its map ID.
    switch (view.getId()) {
      case R.id.coupon_info_item_flag:
        requestCouponStoreList();
        break;
      case R.id.coupon_info_item_info:
        intent = new Intent(getContext(), CommonInfoActivity.class);
        intent.putExtra("AccountCouponListRep", accountCoupon);
        startActivity(intent);
        break;
      case R.id.coupon_info_item_record:
        intent = new Intent(getContext(), CouponRecordActivity.class);
        intent.putExtra("FUN_UserCouponMap_ID", accountCoupon.getFUNUserCouponMapID());
        startActivity(intent);
        break;
      case R.id.coupon_information_page_redeem:
        intent = new Intent(getContext(), CouponRedeemCodeActivity.class);
        intent.putExtra("AccountCouponListRep", accountCoupon);
        startActivity(intent);
        break;
    }
  }

  // 請求商家列表
  private void requestCouponStoreList() {
    if (accountCoupon == null) {
      return;
    }

    // The progress indicator is dismissed at the start of storeListCallback's UI step.
    showProgress();

    CouponStoreMapApi.fetchCouponStoreMap(getContext(),
            storeListCallback,
            accountCoupon.getFUNCustomizeCouponID());
  }
  /**
   * Handles failures and parsing the same way as qrCodeCallback, but passes the store-map request
   * type to checkLiveStatus so a retry comes back here.
   */
  private Callback storeListCallback = new Callback() {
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
      CouponStoreModel couponStoreModel = null;
      try {
        couponStoreModel = new Gson().fromJson(response.body().string(), CouponStoreModel.class);
      } catch (IOException | JsonParseException e) {
        e.printStackTrace();
      }
      CouponStoreModel finalCouponStoreModel = couponStoreModel;
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          dismissProgress();
          if (finalCouponStoreModel == null) {
            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.common_request_fail_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }
          if (!checkLiveStatus(finalCouponStoreModel.getLiveStatus(), RequestType.GetCouponStoreMap)) {
            return;
          }

          if (!TextUtils.isEmpty(finalCouponStoreModel.getErrorMsg())) {
            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, ""+finalCouponStoreModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }

          // An empty store list opens nothing and shows no message.
          if (finalCouponStoreModel.getCouponStoreReps().size() > 0) {
            Intent intent = new Intent(getContext(), CommonStoreListActivity.class);
            // The stores are copied into an ArrayList because putParcelableArrayListExtra takes
            // that type.
            ArrayList trCouponStoreModelList = new ArrayList<>();
            trCouponStoreModelList.addAll(finalCouponStoreModel.getCouponStoreReps());
            intent.putParcelableArrayListExtra("CouponStoreReps", trCouponStoreModelList);
            startActivity(intent);
          }
        }
      });
    }
  };

  @Override
  public void onNetworkRestored() {

  }
}
