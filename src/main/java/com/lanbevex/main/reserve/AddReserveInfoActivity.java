/*
 * Collects a customer's name, phone, gender and note for a reservation whose store, company, date,
 * time span and headcount arrive as Intent extras or come back from saved state. Pressing send
 * checks that name and phone are filled, then shows a confirmation dialog. Confirming either
 * submits the reservation at once or, when a loaded member profile differs in name or gender,
 * first offers to update that profile. The update callback then submits. When launched with
 * isUseAccount, the member profile is fetched at startup to prefill the fields and lock the phone
 * field. A successful reservation ends with a dialog whose confirmation opens the client
 * reservation list.
 */
package com.lanbevex.main.reserve;

import app.image.ColorResolver;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.lanbevex.apiModel.MaintainMemberInfoModel;
import com.lanbevex.apiModel.MemberInfoModel;
import com.lanbevex.apiModel.reserve.ClientAddReserveModel;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.api.MemberInfoApi2;
import app.api.MemberInfoApi;
import reserve.api.ClientAddReserveApi;

import app.base.BaseActivity;

import app.model.DialogType;
import app.model.RequestType;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Uses showProgress, dismissProgress, checkLiveStatus, the dialog callbacks it overrides and the
 * handler field from BaseActivity; every network error path here posts message 1 to that inherited
 * handler.
 */
public class AddReserveInfoActivity extends BaseActivity
{

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;
    @BindView(R.id.add_reserve_info_page_date_image)
    ImageView addReserveInfoPageDateImage;
    @BindView(R.id.add_reserve_info_page_date_text)
    TextView addReserveInfoPageDateText;
    @BindView(R.id.add_reserve_info_page_name_image)
    ImageView addReserveInfoPageNameImage;
    @BindView(R.id.add_reserve_info_page_name_text)
    TextView addReserveInfoPageNameText;
    @BindView(R.id.add_reserve_info_page_name_edit)
    EditText addReserveInfoPageNameEdit;
    @BindView(R.id.add_reserve_info_page_phone_image)
    ImageView addReserveInfoPagePhoneImage;
    @BindView(R.id.add_reserve_info_page_phone_text)
    TextView addReserveInfoPagePhoneText;
    @BindView(R.id.add_reserve_info_page_phone_edit)
    EditText addReserveInfoPagePhoneEdit;
    @BindView(R.id.add_reserve_info_page_note_image)
    ImageView addReserveInfoPageNoteImage;
    @BindView(R.id.add_reserve_info_page_note_text)
    TextView addReserveInfoPageNoteText;
    @BindView(R.id.add_reserve_info_page_note_edit)
    EditText addReserveInfoPageNoteEdit;
    @BindView(R.id.add_reserve_info_page_girl_text)
    TextView addReserveInfoPageGirlText;
    @BindView(R.id.add_reserve_info_page_boy_text)
    TextView addReserveInfoPageBoyText;
    @BindView(R.id.add_reserve_info_page_linearlayout)
    LinearLayout addReserveInfoPageLinearlayout;
    @BindView(R.id.add_reserve_info_page_serviceurl_linearlayout)
    LinearLayout addReserveInfoPageServiceurlLinearlayout;
    @BindView(R.id.add_reserve_info_page_scrollview)
    ScrollView addReserveInfoPageScrollview;
    @BindView(R.id.add_reserve_info_page_sent_btn)
    Button addReserveInfoPageSentBtn;
    /**
     * True from the moment submitReserve starts a request until reserveCallback reports failure or
     * a response, so a second confirmation during that window is dropped instead of creating a
     * duplicate reservation.
     */
    private boolean loading;

    /**
     * All default to "" in the constructor, so a missing extra never becomes null in the title
     * text or the API call; gender starts at "0", which updateGenderSelection shows as the girl
     * option.
     */
    private String storeId, companyId, reserveDate, reserveStartTime, reserveEndTime, adults, children, gender, page, serviceUrl;
    private boolean useAccount;
    /**
     * Stays null until memberInfoCallback parses a profile; while it is null, the confirmation
     * step skips the name and gender comparison and submits directly.
     */
    private MemberInfoModel memberInfo;

    /**
     * Defaults are set here so onCreate only needs to overwrite the values it actually receives.
     */
    public AddReserveInfoActivity()
    {
        storeId = "";
        companyId = "";
        reserveDate = "";
        reserveStartTime = "";
        reserveEndTime = "";
        adults = "";
        children = "";
        gender = "0";
        page = "";
        serviceUrl = "";
        useAccount = false;
        memberInfo = null;
    }

    /**
     * A final int with a constant initializer is a constant variable, which lets it serve as the
     * case label in messageHandler.
     */
    private final int initialValue = 0;
    /**
     * Created during activity construction, so it is bound to the main looper and may open
     * dialogs; onDialogAction posts to it with a 500 ms delay, so the profile-update prompt
     * appears half a second after the confirmation action instead of inside that callback.
     */
    private Handler messageHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case initialValue:
                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.UpdateAccount, getString(R.string.update_account), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
                    break;
            }
        }
    };

    /**
     * Returns the activity itself, which every API call, dialog and Intent in this class uses as
     * its Context.
     */
    @Override public Context getContext()
    {
        return this;
    }

    /**
     * On a first launch, values come from the Intent, and each one replaces the default only when
     * its extra is present; after recreation they come from the Bundle written by
     * onSaveInstanceState under the same keys. gender is not among those keys, so a recreated
     * activity starts again from "0".
     */
    @Override protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_reserve_info_page);
        ButterKnife.bind(this);

        if (savedInstanceState == null)
        {
            if (getIntent().getStringExtra("ORG_Store_ID") != null)
            {
                storeId = getIntent().getStringExtra("ORG_Store_ID");
            }
            if (getIntent().getStringExtra("ORG_Company_ID") != null)
            {
                companyId = getIntent().getStringExtra("ORG_Company_ID");
            }
            if (getIntent().getStringExtra("ReserveDate") != null)
            {
                reserveDate = getIntent().getStringExtra("ReserveDate");
            }
            if (getIntent().getStringExtra("ReserveStartTime") != null)
            {
                reserveStartTime = getIntent().getStringExtra("ReserveStartTime");
            }
            if (getIntent().getStringExtra("ReserveEndTime") != null)
            {
                reserveEndTime = getIntent().getStringExtra("ReserveEndTime");
            }
            if (getIntent().getStringExtra("Adults") != null)
            {
                adults = getIntent().getStringExtra("Adults");
            }
            if (getIntent().getStringExtra("Children") != null)
            {
                children = getIntent().getStringExtra("Children");
            }
            if (getIntent().getStringExtra("page") != null)
            {
                page = getIntent().getStringExtra("page");
            }
            if (getIntent().getStringExtra("ServiceUrl") != null)
            {
                serviceUrl = getIntent().getStringExtra("ServiceUrl");
            }

            // A missing extra reads as false, so the profile is not loaded and the phone field
            // stays editable.
            useAccount = getIntent().getBooleanExtra("isUseAccount", false);
        }
        else
        {
            storeId = savedInstanceState.getString("ORG_Store_ID", "");
            companyId = savedInstanceState.getString("ORG_Company_ID", "");
            reserveDate = savedInstanceState.getString("ReserveDate", "");
            reserveStartTime = savedInstanceState.getString("ReserveStartTime", "");
            reserveEndTime = savedInstanceState.getString("ReserveEndTime", "");
            adults = savedInstanceState.getString("Adults", "");
            children = savedInstanceState.getString("Children", "");
            page = savedInstanceState.getString("page", "");
            serviceUrl = savedInstanceState.getString("ServiceUrl", "");

            useAccount = savedInstanceState.getBoolean("isUseAccount", false);
        }

        commonTitleTextview.setText(getString(R.string.add_reserve_info));

        addReserveInfoPageDateImage.setImageResource(R.drawable.reserve_add_calendar_icon);
        addReserveInfoPageNameImage.setImageResource(R.drawable.reserve_add_client_name_icon);
        addReserveInfoPagePhoneImage.setImageResource(R.drawable.reserve_add_client_phone_icon);
        addReserveInfoPageNoteImage.setImageResource(R.drawable.reserve_add_note_icon);

        // Builds the summary line, for example adults "2" and children "0" give the date, a space,
        // the start time, a space, then "2" plus the adult label and a trailing space, with no
        // children part; a count left at "" is not "0", so its label is still appended with no
        // number.
        String peopleText = reserveDate + " " + reserveStartTime + " ";
        if (!"0".equals(adults))
        {
            peopleText += adults + getString(R.string.adult) + " ";
        }
        if (!"0".equals(children))
        {
            peopleText += children + getString(R.string.children) + " ";
        }

        addReserveInfoPageDateText.setText(peopleText);
        addReserveInfoPageNameText.setText(getString(R.string.name));
        addReserveInfoPageNameEdit.setHint(getString(R.string.enter_name));
        addReserveInfoPagePhoneText.setText(getString(R.string.telephone));
        addReserveInfoPagePhoneEdit.setHint(getString(R.string.enter_telephone));
        addReserveInfoPageNoteText.setText(getString(R.string.note));

        // Applies the highlight for the default "0" and stores the same value back into the field.
        updateGenderSelection(gender);

        addReserveInfoPageNameEdit.requestFocus();

        // The profile request runs asynchronously; the phone field is made non-focusable so the
        // number that memberInfoCallback fills in cannot be edited.
        if (useAccount)
        {
            loadMemberInfo();
            addReserveInfoPagePhoneEdit.setFocusable(false);
            addReserveInfoPagePhoneEdit.setFocusableInTouchMode(false);
        }

        // The service-terms row is shown only when a URL was supplied; onViewClicked checks the
        // URL again before opening it.
        if (!TextUtils.isEmpty(serviceUrl))
        {
            addReserveInfoPageServiceurlLinearlayout.setVisibility(View.VISIBLE);
        }
        else
        {
            addReserveInfoPageServiceurlLinearlayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keys must match the ones onCreate reads; a mismatched key would make the restored value fall
     * back to "".
     */
    @Override protected void onSaveInstanceState(Bundle outState)
    {
        outState.putString("ORG_Store_ID", storeId);
        outState.putString("ORG_Company_ID", companyId);
        outState.putString("ReserveDate", reserveDate);
        outState.putString("ReserveStartTime", reserveStartTime);
        outState.putString("ReserveEndTime", reserveEndTime);
        outState.putString("Adults", adults);
        outState.putString("Children", children);
        outState.putString("page", page);
        outState.putString("ServiceUrl", serviceUrl);

        outState.putBoolean("isUseAccount", useAccount);

        super.onSaveInstanceState(outState);
    }

    /**
     * Nothing here is retried when the network returns.
     */
    @Override public void onNetworkRestored()
    {

    }

    /**
     * Only ClientAddReserve leads anywhere, and it resends the reservation with the current field
     * values; every other request type is ignored.
     */
    @Override public void navigateTo(RequestType apiType)
    {
        switch (apiType)
        {
            case ClientAddReserve:
                submitReserve();
                break;
        }
    }

    /**
     * When the profile-update prompt is dismissed instead of confirmed, the reservation is sent
     * with the edited name and gender but the stored profile is left unchanged.
     */
    @Override public void onDialogDismiss(Object obj)
    {
        super.onDialogDismiss(obj);
        if (obj instanceof CommonAlertDialogObject)
        {
            CommonAlertDialogObject commonDialogObj = (CommonAlertDialogObject) obj;
            switch (commonDialogObj.commonActionTypeEnum)
            {
                case UpdateAccount:
                    submitReserve();
                    break;
            }
        }
    }

    /**
     * Dispatches confirmed dialogs: the reservation confirmation, the success notice and the
     * profile-update prompt each take a different branch below.
     */
    @Override public void onDialogAction(Object obj)
    {
        super.onDialogAction(obj);
        if (obj instanceof CommonAlertDialogObject)
        {
            CommonAlertDialogObject commonDialogObj = (CommonAlertDialogObject) obj;
            switch (commonDialogObj.commonActionTypeEnum)
            {
                case ClientAddReserve:
                {
                    //檢查性別、姓名是否有變動
                    if (memberInfo != null)
                    {
                        // Null profile values become "" before comparing, so a profile with no
                        // name matches an empty field; for example, field "Amy" against profile
                        // "Ann" differs, so the update prompt is scheduled and submission waits
                        // for it.
                        if (!addReserveInfoPageNameEdit.getText().toString().equals(StringUtils.nullToEmpty(memberInfo.getUserName())) ||
                                !gender.equals(StringUtils.nullToEmpty(memberInfo.getGender())))
                        {
                            messageHandler.sendEmptyMessageDelayed(initialValue, 500);
                            return;
                        }
                    }
                    submitReserve();
                }
                break;

                // Confirming the success notice leaves this page for the client reservation list.
                case ClientAddReserveSuccess:
                    startActivity(new Intent(getContext(), GetClientReserveInfoListActivity.class));
                    return;

                case UpdateAccount:
                {
                    // memberInfo is non-null here because the UpdateAccount prompt is only posted
                    // from the branch that required it. The edits are written into the local copy
                    // before the server answers, so a later comparison sees no difference even if
                    // the update fails.
                    memberInfo.setUserName(addReserveInfoPageNameEdit.getText().toString());
                    memberInfo.setGender(gender);
                    updateMemberInfo();
                }
                break;
            }
        }
    }

    /**
     * Reads the name, phone and note fields at call time, so the values sent are whatever they
     * hold when the confirmation or profile update finishes; a call made while loading is true
     * returns without sending anything.
     */
    private void submitReserve()
    {
        if (loading)
        {
            return;
        }
        loading = true;
        showProgress();
        ClientAddReserveApi.clientAddReserve(getContext(), reserveCallback, companyId, storeId, reserveDate, "1", reserveStartTime, reserveEndTime, adults, children, addReserveInfoPageNameEdit.getText().toString(), addReserveInfoPagePhoneEdit.getText().toString(),
                gender, addReserveInfoPageNoteEdit.getText().toString());
    }

    /**
     * Unlike the other two requests, no progress indicator is shown and no loading guard applies.
     */
    private void loadMemberInfo()
    {
        MemberInfoApi.sendMemberInfo(getContext(), memberInfoCallback);
    }

    /**
     * Sends the whole profile object with the copied name and gender; the reservation itself is
     * sent only after maintainMemberCallback sees a success without an error message.
     */
    private void updateMemberInfo()
    {
        showProgress();
        MemberInfoApi2.maintainMemberInfo(getContext(), maintainMemberCallback, memberInfo);
    }

    /**
     * Only "0" highlights the girl option, and any other value, including "" from a profile with
     * no gender, highlights the boy option. The value itself is stored unchanged, so "" still
     * compares equal to that profile's gender later.
     */
    private void updateGenderSelection(String gender)
    {
        this.gender = gender;
        if ("0".equals(gender))
        {
            addReserveInfoPageGirlText.setBackgroundResource(R.drawable.bg_service_gender_selected_left);
            addReserveInfoPageGirlText.setTextColor(ColorResolver.getColorById(getContext(), R.color.colorPrimary));
            addReserveInfoPageBoyText.setBackgroundResource(R.drawable.bg_shop_request_normoraml_right);
            addReserveInfoPageBoyText.setTextColor(ColorResolver.getColorById(getContext(), R.color.colorGray));
        }
        else
        {
            addReserveInfoPageGirlText.setBackgroundResource(R.drawable.bg_shop_request_normoraml_left);
            addReserveInfoPageGirlText.setTextColor(ColorResolver.getColorById(getContext(), R.color.colorGray));
            addReserveInfoPageBoyText.setBackgroundResource(R.drawable.bg_service_gender_selected_right);
            addReserveInfoPageBoyText.setTextColor(ColorResolver.getColorById(getContext(), R.color.colorPrimary));
        }
    }

    /**
     * One handler serves the send button, both gender options and the service-terms row.
     */
    @OnClick({R.id.add_reserve_info_page_sent_btn, R.id.add_reserve_info_page_girl_text, R.id.add_reserve_info_page_boy_text, R.id.add_reserve_info_page_serviceurl_linearlayout})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.add_reserve_info_page_sent_btn:
            {
                // Name is checked before phone, so an empty name shows its toast and the phone is
                // not checked; only emptiness is tested, so a value made of spaces passes.
                if (TextUtils.isEmpty(addReserveInfoPageNameEdit.getText().toString()))
                {
                    ToastUtil.showToast(getContext(), getString(R.string.enter_name));
                    return;
                }
                if (TextUtils.isEmpty(addReserveInfoPagePhoneEdit.getText().toString()))
                {
                    ToastUtil.showToast(getContext(), getString(R.string.enter_telephone));
                    return;
                }
                // Nothing is sent yet; submission continues in onDialogAction once this dialog is
                // confirmed.
                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.ClientAddReserve, getString(R.string.alert_reserve_dialog), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
            }
            break;

            case R.id.add_reserve_info_page_girl_text:
                updateGenderSelection("0");
                break;

            case R.id.add_reserve_info_page_boy_text:
                updateGenderSelection("1");
                break;

            // The URL is checked again because the click can only reach here when the row is
            // visible, but an empty URL must still never open the web view.
            case R.id.add_reserve_info_page_serviceurl_linearlayout:
            {
                if (!TextUtils.isEmpty(serviceUrl))
                {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("title", getString(R.string.service_terms));
                    intent.putExtra("url", serviceUrl);
                    startActivity(intent);
                }
            }
            break;
        }
    }

    /**
     * OkHttp calls these methods off the main thread, so every dialog and view change is posted
     * through runOnUiThread.
     */
    private okhttp3.Callback reserveCallback = new okhttp3.Callback()
    {

        @Override public void onFailure(Call call, IOException e)
        {
            // Clearing the flag lets the user confirm again after a network failure.
            loading = false;
            // Failure and non-success responses share one error path through handler with
            // message 1.
            handler.sendEmptyMessage(1);
        }

        @Override public void onResponse(Call call, Response response)
        {
            // Cleared before parsing so that a failed parse or an error reply still allows another
            // submission.
            loading = false;
            dismissProgress();
            if (response.isSuccessful())
            {
                ClientAddReserveModel serverData = null;
                try
                {
                    // A read or parse failure leaves serverData null, which the UI block reports
                    // as a server error.
                    serverData = new Gson().fromJson(response.body().string(), ClientAddReserveModel.class);
                }
                catch (IOException | JsonParseException e)
                {
                    e.printStackTrace();
                }
                // serverData is assigned twice and is therefore not effectively final; this final
                // copy is what the anonymous Runnable is allowed to capture.
                final ClientAddReserveModel reserveModel = serverData;
                runOnUiThread(new Runnable()
                {
                    @Override public void run()
                    {
                        dismissProgress();
                        if (reserveModel != null)
                        {
                            //檢查api server狀態
                            if (checkLiveStatus(reserveModel.getLiveStatus(), RequestType.ClientAddReserve))
                            {
                                // A server error message takes precedence over the success notice,
                                // even when reward text is also present.
                                if (!TextUtils.isEmpty(reserveModel.getErrorMsg()))
                                {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, reserveModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                }
                                else
                                {
                                    // Reward text, when non-empty, is appended on a new line after
                                    // the success string; otherwise the success string is shown
                                    // alone. Both dialogs use the ClientAddReserveSuccess type
                                    // that onDialogAction turns into navigation.
                                    if (TextUtils.isEmpty(StringUtils.nullToEmpty(reserveModel.getRewardContant())))
                                    {
                                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.ClientAddReserveSuccess, getString(R.string.reserve_success),
                                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                    }
                                    else
                                    {
                                        DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.ClientAddReserveSuccess, getString(R.string.reserve_success) + "\n" + StringUtils.nullToEmpty(reserveModel.getRewardContant()),
                                                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                    }

                                }
                            }
                        }
                        else
                        {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
            else
            {

                // A non-2xx status takes the same error path as a transport failure.
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Fills the name, phone and gender from the member profile; the parsed object also becomes
     * memberInfo for the later change check.
     */
    private okhttp3.Callback memberInfoCallback = new okhttp3.Callback()
    {

        // A failed profile request leaves memberInfo null, so later confirmations submit without
        // the change check.
        @Override public void onFailure(Call call, IOException e)
        {
            handler.sendEmptyMessage(1);
        }

        @Override public void onResponse(Call call, Response response)
        {
            if (response.isSuccessful())
            {
                try
                {
                    // Assigned straight onto the field, so a later comparison in
                    // onDialogAction uses the server profile even if this response carried an
                    // error message.
                    memberInfo = new Gson().fromJson(response.body().string(), MemberInfoModel.class);
                }
                catch (IOException | JsonParseException e)
                {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable()
                {
                    @Override public void run()
                    {
                        // If reading or parsing failed on a first load, memberInfo is still null
                        // and the server-error dialog is shown instead.
                        if (memberInfo != null)
                        {
                            //檢查api server狀態
                            if (checkLiveStatus(memberInfo.getLiveStatus(), RequestType.GetMemberInfo))
                            {
                                if (!TextUtils.isEmpty(memberInfo.getErrorMsg()))
                                {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, memberInfo.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                }
                                else
                                {
                                    // Null profile values become "", so the fields are cleared
                                    // instead of showing "null".
                                    addReserveInfoPageNameEdit.setText(StringUtils.nullToEmpty(memberInfo.getUserName()));
                                    addReserveInfoPagePhoneEdit.setText(StringUtils.nullToEmpty(memberInfo.getCellphone()));
                                    // Routed through updateGenderSelection so the stored gender
                                    // and the highlighted option match the profile.
                                    updateGenderSelection(StringUtils.nullToEmpty(memberInfo.getGender()));
                                }
                            }
                        }
                        else
                        {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                });

            }
            else
            {

                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Handles the profile update that sits between the reservation confirmation and the actual
     * submission; on success it continues the chain by submitting.
     */
    private okhttp3.Callback maintainMemberCallback = new okhttp3.Callback()
    {

        @Override public void onFailure(Call call, IOException e)
        {
            handler.sendEmptyMessage(1);
        }

        @Override public void onResponse(Call call, Response response)
        {
            if (response.isSuccessful())
            {
                MaintainMemberInfoModel serverData = null;
                try
                {
                    // A read or parse failure leaves serverData null, which the UI block reports
                    // as a server error, and the reservation is then not sent.
                    serverData = new Gson().fromJson(response.body().string(), MaintainMemberInfoModel.class);
                }
                catch (IOException | JsonParseException e)
                {
                    e.printStackTrace();
                }
                final MaintainMemberInfoModel infoModel = serverData;
                runOnUiThread(new Runnable()
                {
                    @Override public void run()
                    {
                        // Dismisses the progress shown by updateMemberInfo; submitReserve then
                        // shows its own progress for the reservation request.
                        dismissProgress();
                        if (infoModel != null)
                        {
                            //檢查api server狀態
                            if (checkLiveStatus(infoModel.getLiveStatus(), RequestType.MaintainMemberInfo))
                            {
                                if (!TextUtils.isEmpty(infoModel.getErrorMsg()))
                                {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, infoModel.getErrorMsg(), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                                }
                                else
                                {
                                    // Success is the only point in this path where the reservation
                                    // is sent; an error message here stops the flow with the
                                    // profile update unapplied on the server.
                                    submitReserve();
                                }
                            }
                        }
                        else
                        {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.server_error), CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                        }
                    }
                });
            }
            else
            {
                // A non-2xx status takes the same error path as a transport failure, and no
                // reservation is sent.
                handler.sendEmptyMessage(1);
            }
        }
    };
}
