/*
 * Lets a user start registration with a phone number after agreeing to two rule documents, which
 * are shown as red clickable links. onCreate builds the rule text with one ClickableSpan per
 * document and requests the rule URLs. settingUrlCallback stores the returned entries by category
 * in secondRuleRep and firstRuleRep, and each span ignores clicks until its entry has arrived. The
 * send button checks the agreement checkbox and a non-empty phone number, then requests a
 * verification code. A response without an error message opens RegistAuthCodeActivity with the
 * phone number and the EffectiveSec value. Back returns to MainViewPagerActivity.
 */
package com.lanbevex.main.main;

import static com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER;
import static com.lanbevex.object.common.CommonAlertDialogObject.CommonAlertDialogButtonType.NULL;

import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;

import app.widget.LabelUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanbevex.R;
import com.lanbevex.apiModel.SettingURLModel;
import com.lanbevex.apiModel.VerificationCodeModel;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.object.SettingURLRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import app.api.SettingUrlApi;
import app.api.SendVerificationCodeApi;
import app.base.BaseActivity;
import app.model.DialogType;
import app.model.RequestType;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RegistActivity extends BaseActivity{

    @BindView(R.id.commonTitle_textview)
    TextView commonTitleTextview;
    @BindView(R.id.regist_page_code)
    TextView registPageCode;
    @BindView(R.id.regist_page_phone_edit)
    EditText registPagePhoneEdit;
    @BindView(R.id.regist_page_sent_auth_btn)
    Button registPageSentAuthBtn;
    @BindView(R.id.regist_page_rule_tip)
    TextView registPageRuleTip;
    @BindView(R.id.regist_page_checkbox)
    CheckBox registPageCheckbox;
    /**
     * Both stay null until the setting URL response arrives; a later entry with the same category
     * replaces an earlier one.
     */
    private SettingURLRep secondRuleRep = null;
    private SettingURLRep firstRuleRep = null;

    /**
     * Parsing runs on the OkHttp callback thread; dialogs and navigation are posted to the UI
     * thread.
     */
    final private Callback sendCodeCallback = new Callback(){
        @Override
        public void onFailure(Call call, IOException e) {
            // Transport failure and a status outside 200 to 299 are only passed to handler as
            // message 1.
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (response.isSuccessful()) {
                VerificationCodeModel result = null;
                try {
                    Gson gson = new Gson();
                    // A read error or malformed JSON leaves result null, which the UI step turns
                    // into the generic error dialog.
                    result = gson.fromJson(response.body().string(), VerificationCodeModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final VerificationCodeModel verificationResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        if (verificationResult == null) {
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, getString(R.string.dialog_stable_error_tip), ENTER, NULL));
                        } else {
                            if (!TextUtils.isEmpty(verificationResult.getErrorMsg())) {
                                DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, verificationResult.getErrorMsg(), ENTER, NULL));
                            } else {
                                Intent intent = new Intent(getContext(), RegistAuthCodeActivity.class);
                                // The phone number is read from the field again when the response
                                // arrives, so it is whatever the field holds at that moment.
                                intent.putExtra("phone", registPagePhoneEdit.getText().toString());
                                intent.putExtra("first", true);
                                intent.putExtra("EffectiveSec", StringUtils.nullToEmpty(verificationResult.getEffectiveSec()));
                                startActivity(intent);
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * The result only fills the two rule fields; the rule spans read them at click time.
     */
    final private Callback settingUrlCallback = new Callback(){
        @Override
        public void onFailure(Call call, IOException e) {
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (response.isSuccessful()) {
                SettingURLModel result= null;
                try {
                    Gson gson = new Gson();
                    result = gson.fromJson(response.body().string(), SettingURLModel.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                }
                final SettingURLModel settingResult = result;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(settingResult == null){
                            DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert , getString(R.string.dialog_stable_error_tip), ENTER, NULL));
                        }else{
                            // The URL entries are processed only when checkLiveStatus returns
                            // true.
                            if (checkLiveStatus(settingResult.getLiveStatus(), RequestType.GetSettingURL)) {
                                if (!TextUtils.isEmpty(settingResult.getErrorMsg())) {
                                    DialogUtil.showCommonAlertDialog(getContext(), new CommonAlertDialogObject(DialogType.Alert, settingResult.getErrorMsg(), ENTER, NULL));
                                } else {
                                    // Categories are compared from the literal side, so an entry
                                    // with a null category is skipped. Categories other than "1"
                                    // and "2" are ignored, and with a repeated category the last
                                    // entry wins.
                                    for(SettingURLRep rep : settingResult.getSettingURLReps()) {
                                        // Category 2 links the private rule text, category 1 the member rule text
                                        if("2".equals(rep.getCategory())) {
                                            secondRuleRep = rep;
                                        }else if("1".equals(rep.getCategory())){
                                            firstRuleRep = rep;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            } else {
                handler.sendEmptyMessage(1);
            }
        }
    };

    /**
     * Runs from onCreate and again through navigateTo for GetSettingURL.
     */
    private void loadSettingUrl(){
        SettingUrlApi.sendSettingUrl(getContext(), settingUrlCallback);
    }

    /**
     * The phone text is sent exactly as typed; onClick has already checked that it is not empty.
     */
    private void sendVerificationCode(){
        showProgress();
        SendVerificationCodeApi.sendVerificationCode(getContext(), sendCodeCallback, registPagePhoneEdit.getText().toString(), "0");
    }

    /**
     * Nothing is reloaded when the network comes back.
     */
    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {
        // Only GetSettingURL has a loader; every other request type is ignored.
        switch (requestType) {
            case GetSettingURL: {
                loadSettingUrl();
                break;
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.regist_page_code, R.id.regist_page_sent_auth_btn})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.regist_page_code:
                ToastUtil.showToast(getContext() , "選擇國家區碼");
                break;
            case R.id.regist_page_sent_auth_btn:
                if(!registPageCheckbox.isChecked()){
                    // regist_warn takes the two rule names in the same order as the rule tip text.
                    ToastUtil.showToast(getContext() , String.format(getString(R.string.regist_warn), getString(R.string.regist_private_rule), getString(R.string.regist_member_rule)));
                }else if(TextUtils.isEmpty(registPagePhoneEdit.getText().toString())){
                    ToastUtil.showToast(getContext() , getString(R.string.verify_sms_tip));
                }else{
                    sendVerificationCode();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regist_activity);
        ButterKnife.bind(this);

        commonTitleTextview.setText(getString(R.string.regist_title));

        registPageCode.setText("+886");

        // The box starts checked, so the first send check passes unless the user clears it.
        registPageCheckbox.setChecked(true);
        //註冊文字裡面有Red文字
        String registText = String.format(getString(R.string.regist_rule_tips), getString(R.string.regist_private_rule), getString(R.string.regist_member_rule));
        SpannableString builder = new SpannableString(registText);
        // Each rule name must occur in the formatted text, since indexOf returns -1 otherwise, and
        // only its first occurrence is marked. For example, in "Agree to P and M" P starts at 9
        // and its span covers 9 up to 10.
        int privateRuleStart = registText.indexOf(getString(R.string.regist_private_rule));
        int memberRuleStart = registText.indexOf(getString(R.string.regist_member_rule));

        ClickableSpan privateRuleSpan = new ClickableSpan() {
            @Override
            public void onClick (View widget){
                // Clicks before the URLs load, or when no matching entry came back, do nothing.
                if(secondRuleRep == null){
                    return;
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                // The page title is the label looked up for the entry's category code.
                intent.putExtra("title", LabelUtils.getLabelForCode(getContext(), StringUtils.nullToEmpty(secondRuleRep.getCategory())));
                intent.putExtra("url", secondRuleRep.getURL());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);//设置文字颜色
                // With the underline off, the link shows only by its red colour.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan memberRuleSpan = new ClickableSpan() {
            @Override
            public void onClick (View widget){
                if(firstRuleRep == null){
                    return;
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", LabelUtils.getLabelForCode(getContext(), StringUtils.nullToEmpty(firstRuleRep.getCategory())));
                intent.putExtra("url", firstRuleRep.getURL());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.RED);//设置文字颜色
                ds.setUnderlineText(false);
            }
        };

        // Each span covers exactly the rule name's length from its start index;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside it.
        builder.setSpan(privateRuleSpan, privateRuleStart, privateRuleStart+getString(R.string.regist_private_rule).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(memberRuleSpan, memberRuleStart, memberRuleStart+getString(R.string.regist_member_rule).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        registPageRuleTip.setText(builder);
        registPageRuleTip.setFocusable(true);
        registPageRuleTip.setClickable(true);
        // LinkMovementMethod is what passes taps on the text to the ClickableSpans; without it the
        // red names would not respond.
        registPageRuleTip.setMovementMethod (LinkMovementMethod.getInstance());

        // Requested after the spans exist; because the spans read the fields at click time, they
        // pick up the URLs whenever the response lands.
        loadSettingUrl();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回啟動頁
            Intent startScreenIntent = new Intent(getContext(), MainViewPagerActivity.class);
            startScreenIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//如果栈内已经存在该Activity就直接实例化栈中的Activity
            // Together with SINGLE_TOP, CLEAR_TOP finishes the activities above an existing
            // MainViewPagerActivity and reuses that instance instead of creating a new one.
            startScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startScreenIntent);
            finish();
        }
        // Returning false reports every key, Back included, as not handled.
        return false;
    }
}
