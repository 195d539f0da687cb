/*
 * Fixed login prompt with a message, a cancel button and a login button. The message comes from
 * the "PrintMsg" argument when it is present and from msg_not_login_tips otherwise. The host
 * activity must implement ActivityContextProvider, which receives onDialogCancel or onDialogEnter
 * with a newly built Login dialog object when a button is tapped. No CommonAlertDialogObject is
 * read from the arguments, so the icon, title and button labels never vary.
 */
package com.lanbevex.dialog;

import app.model.DialogType;

import callback.ActivityContextProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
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

public class CommonAlertLoginDialogFragment extends DialogFragment {
    /**
     * Set in onAttach(Activity) and used by both button handlers.
     */
    private ActivityContextProvider callback; // 事件代理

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
     * Bound from the shared alert layout, which this class reuses as is.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    public CommonAlertLoginDialogFragment() {

    }


    //==========================override Function==========================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonAlertDialogStyle);
    }

    /**
     * The dialog is not cancelable, so only the buttons close it. getActivity() is used directly,
     * so the fragment must be attached to an activity when its view is created.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 設置點選視窗外無反應
        setCancelable(false);
        // 設置Activity點選螢幕無動作
        getActivity().setFinishOnTouchOutside(false);
        //設置標頭
        getDialog().setTitle(getString(R.string.dialog_use_physical_store_title));
        // Reuses the general alert layout. ButterKnife fills the view fields here, so they are
        // null before this line.
        final View view = inflater.inflate(R.layout.common_alert_dialog_lagout, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 設置顯示圖示
        commonHeadDialogLayoutImage.setImageResource(R.drawable.phone_info);

        // Starts from the not-logged-in text. An argument bundle with a non-null PrintMsg string
        // overrides it, while a missing bundle or key keeps the default.
        String contant = getString(R.string.msg_not_login_tips);
        //設置內容
        if(getArguments() != null && getArguments().getString("PrintMsg")!= null){
            contant = getArguments().getString("PrintMsg");
        }

        commonAlertDialogFragmentContant.setText(contant);
        //設置按鈕
        commonAlertDialogFragmentLeftText.setText(getString(R.string.dialog_cancel_button_msg));
        commonAlertDialogFragmentRightText.setText(getString(R.string.dialog_login_button_msg));
    }

    /**
     * Only delegates. The AndroidX super call reaches onAttach(Activity), which is where the
     * callback is captured.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Attachment fails with a ClassCastException when the host activity does not implement
     * ActivityContextProvider.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callback = ((ActivityContextProvider) activity);
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    /**
     * Both buttons build the same Login object with an empty content string, so only the callback
     * method tells the host which button was tapped. The callback runs before dismiss, while the
     * fragment is still attached.
     */
    @OnClick({R.id.common_alert_dialog_fragment_left_text, R.id.common_alert_dialog_fragment_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_alert_dialog_fragment_left_text:
                callback.onDialogCancel(new CommonAlertDialogObject(DialogType.Login,"",CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                dismiss();
                break;

            case R.id.common_alert_dialog_fragment_right_text:
                callback.onDialogEnter(new CommonAlertDialogObject(DialogType.Login,"",CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER,CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                dismiss();
                break;
        }
    }
}
