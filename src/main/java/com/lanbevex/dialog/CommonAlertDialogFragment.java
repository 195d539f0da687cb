/*
 * Modal two-button alert whose content, title, icon and button labels come from a
 * CommonAlertDialogObject passed in the arguments under the key "CommonAlertDialogObject". The
 * host activity must implement ActivityContextProvider, and attaching stores it as the callback.
 * onViewCreated reads the object and fills the views. A tap on either button hands the same object
 * back to onDialogCancel or onDialogEnter, then closes the dialog. ButterKnife binds the view
 * fields, so they are usable only after onCreateView has run.
 */
package com.lanbevex.dialog;

import callback.ActivityContextProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.object.common.CommonAlertDialogObject;

public class CommonAlertDialogFragment extends DialogFragment {
    /**
     * Set in onAttach(Activity) from the host activity and used by both button handlers.
     */
    private ActivityContextProvider callback;
    /**
     * Cast to Activity in onCreateView, so the fragment must be hosted by an activity.
     */
    private Context hostContext;

    //畫面 控制項宣告
    @BindView(R.id.common_head_dialog_layout_image)
    CircularImageView commonHeadDialogLayoutImage;

    @BindView(R.id.common_alert_dialog_fragment_contant)
    TextView commonAlertDialogFragmentContant;

    @BindView(R.id.common_alert_dialog_fragment_left_text)
    Button commonAlertDialogFragmentLeftText;

    @BindView(R.id.common_alert_dialog_fragment_right_text)
    Button commonAlertDialogFragmentRightText;

    /**
     * Read from the arguments in onViewCreated and passed unchanged to the callback when either
     * button is tapped.
     */
    private CommonAlertDialogObject dialogObject;

    public CommonAlertDialogFragment() {

    }


    //==========================override Function==========================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the shared alert style. It has to run here because DialogFragment builds its
        // dialog from the style before onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonAlertDialogStyle);
    }

    /**
     * Turning off cancel keeps the back key and outside taps from closing the dialog, so the only
     * way out is one of the two buttons. The default title is set here, and applyActionTitle may
     * replace it once the arguments are read.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 設置點選視窗外無反應
        setCancelable(false);
        // 設置Activity點選螢幕無動作
        ((Activity) hostContext).setFinishOnTouchOutside(false);
        //設置標頭
        getDialog().setTitle(getString(R.string.dialog_use_physical_store_title));
        // Inflating with attachToRoot false lets the dialog place the view itself. ButterKnife
        // then fills the annotated fields, which stay null until this binding runs.
        final View view = inflater.inflate(R.layout.common_alert_dialog_lagout, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //設置內容
        Bundle bundle = getArguments();
        // getArguments() must return a bundle here. If the key is missing, the object is null, and
        // the content, title and button labels keep their layout defaults.
        dialogObject = bundle.getParcelable("CommonAlertDialogObject");
        if (dialogObject != null) {
            commonAlertDialogFragmentContant.setText(dialogObject.getContant());
            applyActionTitle(dialogObject);
        }
        // A NULL button type hides that button entirely. For example, cancelType CANCEL with
        // enterType NULL shows only the left button, labelled with the cancel string, and removes
        // the right one.
        if (dialogObject != null && dialogObject.getCancelType() == CommonAlertDialogObject.CommonAlertDialogButtonType.NULL) {
            commonAlertDialogFragmentLeftText.setVisibility(View.GONE);
        }

        if (dialogObject != null && dialogObject.getEnterType() == CommonAlertDialogObject.CommonAlertDialogButtonType.NULL) {
            commonAlertDialogFragmentRightText.setVisibility(View.GONE);
        }

        // The phone icon is the default. Only Campaign and Provision swap it, so every other
        // action type keeps this image.
        commonHeadDialogLayoutImage.setImageResource(R.drawable.phone_info);
        // 設置顯示圖示
        if(dialogObject != null){
            switch (dialogObject.getCommonActionTypeEnum()) {
                case Campaign:
                    commonHeadDialogLayoutImage.setImageResource(R.drawable.app_info);
                    break;
                case Provision:
                    commonHeadDialogLayoutImage.setImageResource(R.drawable.app_provision);
                    break;
            }
        }

        //設置按鈕
        if (dialogObject == null) {
            return;
        }
        setButtonLabel(commonAlertDialogFragmentLeftText, dialogObject.getCancelType());
        setButtonLabel(commonAlertDialogFragmentRightText, dialogObject.getEnterType());
    }

    /**
     * The host activity serves as both the context and the callback. A host that does not
     * implement ActivityContextProvider fails attachment with a ClassCastException that names it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        hostContext = activity;
        try {
            callback = ((ActivityContextProvider) activity);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }


    /**
     * With AndroidX fragments, the super call reaches onAttach(Activity) when the host is an
     * activity, and that is where the callback is set. This override then stores the same host as
     * the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.hostContext = context;
    }

    /**
     * Only the Provision action type changes the title; any other type keeps the title set in
     * onCreateView.
     */
    private void applyActionTitle(CommonAlertDialogObject object) {
        switch (object.getCommonActionTypeEnum()) {
            case Provision:
                getDialog().setTitle(getString(R.string.dialog_use_physical_store_now_title));
                break;
        }
    }

    /**
     * Maps a button type to its string. NULL and any type not listed leave the label unchanged,
     * and for NULL that button is already hidden.
     */
    private void setButtonLabel(TextView label, CommonAlertDialogObject.CommonAlertDialogButtonType type) {
        switch (type) {
            case CANCEL:
                label.setText(getString(R.string.dialog_cancel_button_msg));
                break;

            case ENTER:
                label.setText(getString(R.string.dialog_enter_button_msg));
                break;

            case Yes:
                label.setText(getString(R.string.dialog_yes_button_msg));
                break;

            case No:
                label.setText(getString(R.string.dialog_no_button_msg));
                break;
        }
    }

    /**
     * Each branch notifies the host before dismissing, so the callback runs while the fragment is
     * still attached. The left button always reports cancel and the right button always reports
     * enter, whatever labels they show.
     */
    @OnClick({R.id.common_alert_dialog_fragment_left_text, R.id.common_alert_dialog_fragment_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_alert_dialog_fragment_left_text:
                callback.onDialogCancel(dialogObject);
                dismiss();
                break;

            case R.id.common_alert_dialog_fragment_right_text:
                callback.onDialogEnter(dialogObject);
                dismiss();
                break;
        }
    }
}
