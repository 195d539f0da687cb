/*
 * Connects StoreListDialogFragment's four view fields to the inflated layout and removes those
 * links again on unbind. The constructor looks up each required view by id and fails if a view is
 * missing or has the wrong type. Clicks on both buttons go through a debouncing listener to
 * target.onClick(View). The button views are saved so unbind can detach their listeners after it
 * clears the fragment's fields.
 */
package com.lanbevex.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class StoreListDialogFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null marks the bindings as already cleared.
     */
    private StoreListDialogFragment target;

    /**
     * Saved only so unbind can remove the click listeners.
     */
    private View viewLeftText;
    private View viewRightText;

    @UiThread
    public StoreListDialogFragment_ViewBinding(final StoreListDialogFragment target, View source) {
        this.target = target;

        target.commonHeadDialogLayoutImage = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image, "field 'commonHeadDialogLayoutImage'", CircularImageView.class);
        target.storeListDialogFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.store_list_dialog_fragment_recyclerview, "field 'storeListDialogFragmentRecyclerview'", RecyclerView.class);
        View view;
        // Looked up as a plain View first because the same reference serves both the field and the
        // listener, and the description names both in the missing-view error.
        view = Utils.findRequiredView(source, R.id.store_list_dialog_fragment_left_text, "field 'storeListDialogFragmentLeftText' and method 'onClick'");
        target.storeListDialogFragmentLeftText = Utils.castView(view, R.id.store_list_dialog_fragment_left_text, "field 'storeListDialogFragmentLeftText'", Button.class);
        viewLeftText = view;
        // The debouncing listener suppresses rapid repeat clicks and passes the clicked view on,
        // so the fragment can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_list_dialog_fragment_right_text, "field 'storeListDialogFragmentRightText' and method 'onClick'");
        target.storeListDialogFragmentRightText = Utils.castView(view, R.id.store_list_dialog_fragment_right_text, "field 'storeListDialogFragmentRightText'", Button.class);
        viewRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StoreListDialogFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonHeadDialogLayoutImage = null;
        target.storeListDialogFragmentRecyclerview = null;
        target.storeListDialogFragmentLeftText = null;
        target.storeListDialogFragmentRightText = null;

        // Removing the listeners means the buttons no longer hold the inner listener classes that
        // reference the fragment.
        viewLeftText.setOnClickListener(null);
        viewLeftText = null;
        viewRightText.setOnClickListener(null);
        viewRightText = null;
    }
}
