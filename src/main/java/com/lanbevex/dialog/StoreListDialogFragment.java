/*
 * Shows a list of CommonObject items in a dialog that back presses and outside touches cannot
 * close. The list arrives in the "CommonObject" argument. onAttach casts the host activity to
 * ActivityContextProvider, and onCreateView inflates the layout and binds its views. onViewCreated
 * then reads the argument, sets the header image and button labels, hides the left button and
 * builds the RecyclerView. Only the right button stays visible, and each button only dismisses the
 * dialog.
 */
package com.lanbevex.dialog;

import callback.ActivityContextProvider;

import listener.ItemClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.adapter.StoreListDialogFragmentAdapter;
import com.lanbevex.object.common.CommonObject;

import java.util.ArrayList;
import java.util.List;

//商城列表
public class StoreListDialogFragment extends DialogFragment {
    /**
     * Set in onAttach; attaching fails with ClassCastException if the host activity does not
     * implement ActivityContextProvider.
     */
    private ActivityContextProvider                     listener;
    private StoreListDialogFragmentAdapter adapter;
    /**
     * Starts as an empty list so the adapter has data when no arguments are given; onViewCreated
     * replaces it when arguments exist.
     */
    private List<CommonObject> commonObjects = new ArrayList<CommonObject>();;

    @BindView(R.id.common_head_dialog_layout_image)
    CircularImageView commonHeadDialogLayoutImage;
    @BindView(R.id.store_list_dialog_fragment_recyclerview)
    RecyclerView storeListDialogFragmentRecyclerview; //列表
    @BindView(R.id.store_list_dialog_fragment_left_text)
    Button storeListDialogFragmentLeftText;
    @BindView(R.id.store_list_dialog_fragment_right_text)
    Button storeListDialogFragmentRightText;

    private ItemClickListener clickCallback =  new ItemClickListener() {
        @Override
        public void onItemClick(View view) {
        }

        @Override
        public void onItemLongClick(View view) {
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A failed cast is rethrown with the activity's toString in the message, so the crash
            // names the host.
            listener = (ActivityContextProvider) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside touches do not close the dialog, so only the buttons can
        // dismiss it.
        setCancelable(false);
        getActivity().setFinishOnTouchOutside(false);
        View view =  inflater.inflate(R.layout.store_list_dialog_fragment, container, false);
        // Binding has to happen here because onViewCreated uses the bound fields right after.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(this.getArguments() != null){
            // The stored value must be an ArrayList of CommonObject, or the cast throws.
            commonObjects = (ArrayList<CommonObject>) this.getArguments().getSerializable("CommonObject");
        }

        commonHeadDialogLayoutImage.setImageResource(R.drawable.store_list_dialog_head);

        storeListDialogFragmentLeftText.setText(getString(R.string.store_list_dialog_cancel));
        storeListDialogFragmentRightText.setText(getString(R.string.dialog_confirm_button_msg));

        // Hides the cancel button, so only the confirm button is shown.
        storeListDialogFragmentLeftText.setVisibility(View.GONE);

        // Runs last so the adapter receives the list read from the arguments.
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        adapter = new StoreListDialogFragmentAdapter(getActivity(), commonObjects);
        storeListDialogFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        storeListDialogFragmentRecyclerview.setItemAnimator(new DefaultItemAnimator());
        storeListDialogFragmentRecyclerview.setAdapter(adapter);
        // A cache size of 0 keeps no extra off-screen rows, so rows that scroll back into view are
        // rebound by the adapter.
        storeListDialogFragmentRecyclerview.setItemViewCacheSize(0);
    }

    @OnClick({R.id.store_list_dialog_fragment_left_text, R.id.store_list_dialog_fragment_right_text})
    public void onClick(View view) {
        // Both buttons just dismiss; the cases differ only by the bound button id.
        switch (view.getId()) {
            case R.id.store_list_dialog_fragment_left_text:
                dismiss();
                break;
            case R.id.store_list_dialog_fragment_right_text:
                dismiss();
                break;
        }
    }
}
