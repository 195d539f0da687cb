/*
 * Form screen for adding or editing a delivery address with name, phone, gender, address and
 * email. onCreate fills the form from an existing address record, or only the address field from a
 * plain string, taking either from the intent on first launch or from saved state after
 * recreation. Tapping the gender texts calls setGender, which stores the choice and restyles the
 * two-part toggle. The send button checks name and phone, then submitForm posts every field
 * through SetUserAddrInfoApi. responseCallback parses the JSON reply and, on success, returns to
 * SelectORDAddressActivity.
 */
package com.lanbevex.main.order;

import app.net.order.SetUserAddrInfoApi;
import app.base.BaseActivity;
import app.model.DialogType;
import app.model.RequestType;
import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.ord.SetORDUserAddrInfoModel;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class SetORDUserAddrActivity extends BaseActivity {

  @BindView(R.id.common_title_textview)
  TextView commonTitleTextview;

  @BindView(R.id.noNetworkLayout)
  LinearLayout noNetworkLayout;

  @BindView(R.id.set_ordUseraddr_page_addBtn)
  TextView setOrdUseraddrPageAddBtn;
  @BindView(R.id.set_ordUseraddr_page_nameImage)
  ImageView setOrdUseraddrPageNameImage;
  @BindView(R.id.set_ordUseraddr_page_nameText)
  TextView setOrdUseraddrPageNameText;
  @BindView(R.id.set_ordUseraddr_page_nameEdit)
  EditText setOrdUseraddrPageNameEdit;
  @BindView(R.id.set_ordUseraddr_page_girlText)
  TextView setOrdUseraddrPageGirlText;
  @BindView(R.id.set_ordUseraddr_page_boyText)
  TextView setOrdUseraddrPageBoyText;
  @BindView(R.id.set_ordUseraddr_page_phoneImage)
  ImageView setOrdUseraddrPagePhoneImage;
  @BindView(R.id.set_ordUseraddr_page_phoneText)
  TextView setOrdUseraddrPagePhoneText;
  @BindView(R.id.set_ordUseraddr_page_phoneEdit)
  EditText setOrdUseraddrPagePhoneEdit;
  @BindView(R.id.set_ordUseraddr_page_addrImage)
  ImageView setOrdUseraddrPageAddrImage;
  @BindView(R.id.set_ordUseraddr_page_addrText)
  TextView setOrdUseraddrPageAddrText;
  @BindView(R.id.set_ordUseraddr_page_addrEdit)
  EditText setOrdUseraddrPageAddrEdit;
  @BindView(R.id.set_ordUseraddr_page_linearlayout)
  LinearLayout setOrdUseraddrPageLinearlayout;
  @BindView(R.id.set_ordUseraddr_page_scrollview)
  ScrollView setOrdUseraddrPageScrollview;
  @BindView(R.id.set_ordUseraddr_page_sentBtn)
  Button setOrdUseraddrPageSentBtn;

  @BindView(R.id.set_ordUseraddr_page_emailImage)
  ImageView setOrdUseraddrPageEmailImage;
  @BindView(R.id.set_ordUseraddr_page_emailText)
  TextView setOrdUseraddrPageEmailText;
  @BindView(R.id.set_ordUseraddr_page_emailEdit)
  EditText setOrdUseraddrPageEmailEdit;

  /**
   * "0" highlights the girl option and any other value the boy option; the default "0" is what a
   * new form shows.
   */
  private String gender = "0";
  /**
   * Stays empty when adding; when editing it takes the record's id, and submitForm sends it with
   * every request.
   */
  private String userAddrInfoId = "";
  /**
   * Address text handed in by the caller; it only prefills the address field, and only when no
   * record was given.
   */
  private String addr = "";

  /**
   * Record being edited, or null when adding; it is saved in onSaveInstanceState so it outlives
   * recreation.
   */
  private GetORDUserAddrInfoListRep userAddrInfo = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_ord_useraddr);
    ButterKnife.bind(this);

    // The intent is read only on first creation; after recreation the bundle keys written in
    // onSaveInstanceState are used instead. The null checks keep the defaults when a key is
    // absent.
    if (savedInstanceState == null) {
      if ((GetORDUserAddrInfoListRep) getIntent().getParcelableExtra("GetORDUserAddrInfoListRep") != null)
        this.userAddrInfo = getIntent().getParcelableExtra("GetORDUserAddrInfoListRep");
      if (getIntent().getStringExtra("Addr")!= null)
        this.addr = getIntent().getStringExtra("Addr");
    } else {
      if ((GetORDUserAddrInfoListRep) savedInstanceState.getParcelable("GetORDUserAddrInfoListRep") != null)
        this.userAddrInfo = savedInstanceState.getParcelable("GetORDUserAddrInfoListRep");
      if (savedInstanceState.getString("Addr")!= null)
        this.addr = savedInstanceState.getString("Addr");
    }

    commonTitleTextview.setText(getString(R.string.UserAddr));
    setOrdUseraddrPageNameImage.setImageResource(R.drawable.ic_person_radio_on);
    setOrdUseraddrPagePhoneImage.setImageResource(R.drawable.ic_phone_dark_radio_on);
    setOrdUseraddrPageAddrImage.setImageResource(R.drawable.ic_home_radio_on);
    setOrdUseraddrPageEmailImage.setImageResource(R.drawable.ic_email_radio);
    setOrdUseraddrPageNameText.setText(getString(R.string.name));
    setOrdUseraddrPageNameEdit.setHint(getString(R.string.inputName));
    setOrdUseraddrPagePhoneText.setText(getString(R.string.phone));
    setOrdUseraddrPagePhoneEdit.setHint(getString(R.string.inputPhone));
    setOrdUseraddrPageAddrEdit.setHint(getString(R.string.inputAddr));
    setOrdUseraddrPageEmailEdit.setHint(getString(R.string.inputEmail));

    // Applies the default styling first, so a new form shows a highlighted option before any
    // record is loaded.
    setGender(gender);
    setOrdUseraddrPageNameEdit.requestFocus();

    // Record values replace the defaults, including its gender. In that case addr is ignored, so
    // addr prefills the field only for a new address.
    if (this.userAddrInfo != null) {
      userAddrInfoId = this.userAddrInfo.getORDUserAddrInfoID();
      setOrdUseraddrPageNameEdit.setText(this.userAddrInfo.getName());
      setOrdUseraddrPagePhoneEdit.setText(this.userAddrInfo.getPhone());
      setOrdUseraddrPageAddrEdit.setText(this.userAddrInfo.getAddr());
      setOrdUseraddrPageEmailEdit.setText(this.userAddrInfo.getEmail());
      setGender(this.userAddrInfo.getGender());
    } else {
      if (!TextUtils.isEmpty(addr)) {
        setOrdUseraddrPageAddrEdit.setText(addr);
      }
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Only the record and addr are saved. userAddrInfoId is rebuilt from the record in onCreate,
    // and gender is not saved, so without a record it returns to "0" after recreation.
    outState.putParcelable("GetORDUserAddrInfoListRep", this.userAddrInfo);
    outState.putString("Addr", this.addr);
    super.onSaveInstanceState(outState);
  }

  /**
   * The BaseActivity hooks for a restored network and for navigateTo do nothing on this screen.
   */
  @Override
  public void onNetworkRestored() {

  }

  @Override
  public void navigateTo(RequestType requestType) {

  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * Clicks arrive through the ViewBinding listeners, which pass the view so its id picks the
   * branch.
   */
  @OnClick({R.id.set_ordUseraddr_page_girlText, R.id.set_ordUseraddr_page_boyText, R.id.set_ordUseraddr_page_sentBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.set_ordUseraddr_page_girlText:
        setGender("0");
        break;
      case R.id.set_ordUseraddr_page_boyText:
        setGender("1");
        break;
      case R.id.set_ordUseraddr_page_sentBtn:
        // Name is checked before phone, so only the first empty field is reported in a toast.
        // Address and email may be left blank.
        if (TextUtils.isEmpty(setOrdUseraddrPageNameEdit.getText().toString())) {
          ToastUtil.showToast(getContext(), getString(R.string.inputName));
          return;
        } else if (TextUtils.isEmpty(setOrdUseraddrPagePhoneEdit.getText().toString())) {
          ToastUtil.showToast(getContext(), getString(R.string.inputPhone));
          return;
        }
        submitForm();
        break;
    }
  }

  /**
   * The progress indicator shown here is dismissed on the UI thread by responseCallback, on
   * failure and on a parsed or unparsed successful reply.
   */
  private void submitForm() {
    showProgress();
    SetUserAddrInfoApi.requestSetUserAddrInfo(getContext(), responseCallback, setOrdUseraddrPageNameEdit.getText().toString(),
        setOrdUseraddrPagePhoneEdit.getText().toString(), this.gender, setOrdUseraddrPageAddrEdit.getText().toString(), this.userAddrInfoId
    , setOrdUseraddrPageEmailEdit.getText().toString(), "1");
  }

  /**
   * "0".equals(gender) is safe when gender is null: null, like "1", falls to the else branch and
   * highlights the boy option.
   */
  private void setGender(String gender) {
    this.gender = gender;
    if ("0".equals(gender)) {
      // The left and right shapes keep the two texts looking like one segmented control; the
      // chosen side gets the primary frame and white text.
      setOrdUseraddrPageGirlText.setBackgroundResource(R.drawable.shape_rectangle_frame_primary_left);
      setOrdUseraddrPageGirlText.setTextColor(ColorResolver.getColorById(getContext(), R.color.white));
      setOrdUseraddrPageBoyText.setBackgroundResource(R.drawable.shape_rectangle_frame_gray_right);
      setOrdUseraddrPageBoyText.setTextColor(ColorResolver.getColorById(getContext(), R.color.colorGray11));
    } else {
      setOrdUseraddrPageGirlText.setBackgroundResource(R.drawable.shape_rectangle_frame_gray_left);
      setOrdUseraddrPageGirlText.setTextColor(ColorResolver.getColorById(getContext(), R.color.colorGray11));
      setOrdUseraddrPageBoyText.setBackgroundResource(R.drawable.shape_rectangle_frame_primary_right);
      setOrdUseraddrPageBoyText.setTextColor(ColorResolver.getColorById(getContext(), R.color.white));
    }
  }

  /**
   * OkHttp calls these methods on a worker thread, so all view and dialog work is posted with
   * runOnUiThread.
   */
  private okhttp3.Callback responseCallback = new okhttp3.Callback() {
    @Override
    public void onFailure(Call call, IOException e) {
      // Message 1 is sent to the base class's handler before the progress indicator is dismissed.
      handler.sendEmptyMessage(1);
      if (getContext() == null) return;
      SetORDUserAddrActivity.this.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          dismissProgress();
        }
      });
    }

    @Override
    public void onResponse(Call call, final Response response) {
      // A non-2xx status ends here and is reported only through the handler message.
      if (!response.isSuccessful()) {
        handler.sendEmptyMessage(1);
        return;
      }

      SetORDUserAddrInfoModel model = null;
      try {
        // The body can be read only once. If reading fails or the JSON is malformed, model stays
        // null and the generic error dialog is shown below.
        model = new Gson().fromJson(response.body().string(), SetORDUserAddrInfoModel.class);
      } catch (IOException | JsonParseException e) {
        e.printStackTrace();
      }

      if (getContext() == null) return;
      final SetORDUserAddrInfoModel finalModel = model;

      SetORDUserAddrActivity.this.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          dismissProgress();

          if (finalModel == null) {
            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.somethingWrong),
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }


          // If the base class's live-status check rejects the reply, nothing more is done here.
          if (!checkLiveStatus(finalModel.getLiveStatus(), RequestType.SetORDUserAddrInfo)) return;
          // A non-empty error message from the server is shown as it stands, and the form stays
          // open so the user can correct it.
          if (!TextUtils.isEmpty(finalModel.getErrorMsg())) {
            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, finalModel.getErrorMsg(),
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
            return;
          }
          // On success, control returns to the address list. CLEAR_TOP with SINGLE_TOP hands these
          // extras to an existing SelectORDAddressActivity through onNewIntent and finishes the
          // activities above it, including this form.
          Intent intent = new Intent(getContext(), SelectORDAddressActivity.class);
          intent.putExtra("page", "SetORDUserAddrActivity");
          intent.putExtra("isRefresh", true);
          // isAdd is true after an edit as well as after an add.
          intent.putExtra("isAdd", true);
          intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
          startActivity(intent);
        }
      });
    }
  };

}
