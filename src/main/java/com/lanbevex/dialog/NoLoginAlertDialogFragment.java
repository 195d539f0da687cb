/*
 * Shows a modal dialog asking the user to log in. It holds an optional message from the "Contant"
 * argument, a fixed header image, a cancel button and a login button. onAttach requires the host
 * to implement ActivityContextProvider, onCreateView makes the dialog non-cancelable, sets its
 * title and binds the views, and onViewCreated fills in the text and the image. Pressing login
 * starts LoginActivity and then dismisses the dialog; cancel only dismisses.
 */
package com.lanbevex.dialog;

import callback.ActivityContextProvider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.main.main.LoginActivity;

public class NoLoginAlertDialogFragment extends DialogFragment {


    @BindView(R.id.no_login_alert_dialog_fragment_contant)
    TextView noLoginAlertDialogFragmentContant;
    @BindView(R.id.no_login_alert_dialog_fragment_left_text)
    Button noLoginAlertDialogFragmentLeftText;
    @BindView(R.id.no_login_alert_dialog_fragment_right_text)
    Button noLoginAlertDialogFragmentRightText;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.common_head_dialog_layout_image)
    CircularImageView commonHeadDialogLayoutImage;
    /**
     * Set in onAttach(Activity); the cast there is what enforces the host's interface.
     */
    private ActivityContextProvider dialogListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            dialogListener = (ActivityContextProvider) activity;
        } catch (ClassCastException e) {
            // The hosting activity has not implemented the callback interface.
            throw new ClassCastException(activity.toString()
                    + " must implement ICommonAlertDialog");
        }
    }

    @OnClick({R.id.no_login_alert_dialog_fragment_left_text, R.id.no_login_alert_dialog_fragment_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_login_alert_dialog_fragment_left_text:
                dismiss();
                break;
            case R.id.no_login_alert_dialog_fragment_right_text:
                // The intent is built from the host activity, so the login screen opens on top of
                // it before this dialog closes.
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);

                dismiss();
                break;
        }
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.PanelMinWidthLight);
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Back presses and outside touches leave a non-cancelable dialog open, so the two buttons
        // are the only way to close it.
        setCancelable(false);
        // This is applied to the host activity's window, not to the dialog.
        getActivity().setFinishOnTouchOutside(false);
        getDialog().setTitle(getString(R.string.noLoginAlertDialogFragment_title));
        View v = inflater.inflate(R.layout.common_no_login_alert_dialog_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Show the message passed in the arguments, if any
        if(getArguments() != null && getArguments().getString("Contant")!= null)
        noLoginAlertDialogFragmentContant.setText(getArguments().getString("Contant"));
        // Set in code, so these values override whatever the layout declares for the image and the
        // button labels.
        commonHeadDialogLayoutImage.setImageResource(R.drawable.ic_dialog_head_noname);
        noLoginAlertDialogFragmentLeftText.setText(getString(R.string.bt_cancel));
        noLoginAlertDialogFragmentRightText.setText(getString(R.string.todo_login));


    }

    @Override
    public void onAttach(Context context) {
        // Only passes through; the superclass call reaches onAttach(Activity), where the listener
        // cast happens.
        super.onAttach(context);
    }


}
