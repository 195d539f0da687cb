/*
 * Offers a dialog with two buttons that report the chosen photo source to the host activity as the
 * string "camera" or "pic", and then close. onAttach captures the host as the callback,
 * onCreateView sets the title and then inflates and binds the layout, and onViewCreated fills in
 * the texts and the header image.
 */
package com.lanbevex.dialog;

import callback.ActivityContextProvider;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class SelectImageDialogFragment extends DialogFragment {

    @BindView(R.id.select_image_dialog_fragment_title)
    TextView selectImageDialogFragmentTitle;
    @BindView(R.id.select_image_dialog_fragment_camera)
    Button selectImageDialogFragmentCamera;
    @BindView(R.id.select_image_dialog_fragment_pic)
    Button selectImageDialogFragmentPic;
    /**
     * Host activity, cast in onAttach; it receives only the String "camera" or "pic".
     */
    private ActivityContextProvider dialogCallback;
    @BindView(R.id.common_head_dialog_layout_image)
    CircularImageView commonHeadDialogLayoutImage;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);


        try {
            // A host that does not implement ActivityContextProvider fails here with a
            // ClassCastException.
            dialogCallback = (ActivityContextProvider) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    @OnClick({R.id.select_image_dialog_fragment_camera, R.id.select_image_dialog_fragment_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_image_dialog_fragment_camera:
                // Unlike the other dialogs, the payload here is a plain String instead of an
                // object.
                dialogCallback.onDialogResult("camera");
                dismiss();
                break;
            case R.id.select_image_dialog_fragment_pic:
                dialogCallback.onDialogResult("pic");
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // getDialog() is usable here because DialogFragment creates the dialog before it asks for
        // the view. Unlike the other two dialogs, setCancelable is not called, so back press or an
        // outside touch can close this one without sending any result.
        getDialog().setTitle(getString(R.string.score));
        final View rootView = inflater.inflate(R.layout.fragment_select_image_dialog, container, false);
        // Fields stay null until this bind, so onViewCreated has to run after it.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        commonHeadDialogLayoutImage.setImageResource(R.drawable.tool_header_icon_score);
        selectImageDialogFragmentTitle.setText(getString(R.string.pleaseselectphoto));
        selectImageDialogFragmentCamera.setText(getString(R.string.camera));
        selectImageDialogFragmentPic.setText(getString(R.string.picture));

    }
}
