/*
 * Binds StoryImageDialogFragment's two images, its confirm button and six badge layouts to the
 * inflated view tree, and clears them on unbind. Every lookup is required, so a layout that lacks
 * one of these ids, or holds a view of another type, fails at bind time. Only the confirm button
 * gets a click handler, which goes through a debouncing listener to the fragment's no-argument
 * onClick.
 */
package com.lanbevex.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.CornerShapeImageView;

public class StoryImageDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; when it is null the bindings are gone, and a further unbind throws.
     */
    private StoryImageDialogFragment target;

    /**
     * Saved so unbind can detach the confirm button's listener after the fragment's field is
     * nulled.
     */
    private View viewEnterText;

    @UiThread
    public StoryImageDialogFragment_ViewBinding(final StoryImageDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the view by id and casts it to the given class, throwing
        // with the description string if the view is absent or has another type.
        target.storyImageDialogFragmentImage = Utils.findRequiredViewAsType(source, R.id.story_image_dialog_fragment_image, "field 'storyImageDialogFragmentImage'", CornerShapeImageView.class);
        View view;
        // Looked up as a plain View so the same reference serves both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.story_image_dialog_fragment_enter_text, "field 'storyImageDialogFragmentEnterText' and method 'onClick'");
        target.storyImageDialogFragmentEnterText = Utils.castView(view, R.id.story_image_dialog_fragment_enter_text, "field 'storyImageDialogFragmentEnterText'", Button.class);
        viewEnterText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the parameterless onClick, so the clicked view is not passed on.
                target.onClick();
            }
        });
        // Each remaining lookup reads only from source and is independent of the others, so their
        // order has no effect.
        target.homeStorylistAdapterItemLikeLinearlayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_like_linearlayout, "field 'homeStorylistAdapterItemLikeLinearlayout'", LinearLayout.class);
        target.homeStorylistAdapterItemFavoriteLinearlayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_favorite_linearlayout, "field 'homeStorylistAdapterItemFavoriteLinearlayout'", LinearLayout.class);
        target.homeStorylistAdapterItemLocationLinearlayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_location_linearlayout, "field 'homeStorylistAdapterItemLocationLinearlayout'", LinearLayout.class);
        target.homeStorylistAdapterItemHotLinearlayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_hot_linearlayout, "field 'homeStorylistAdapterItemHotLinearlayout'", LinearLayout.class);
        target.homeStorylistAdapterItemAttentionLinearlayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_attention_linearlayout, "field 'homeStorylistAdapterItemAttentionLinearlayout'", LinearLayout.class);
        target.homeStorylistAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_adapter_item_linearlayout, "field 'homeStorylistAdapterItemLinearlayout'", LinearLayout.class);
        target.storyImageDialogFragmentImageAll = Utils.findRequiredViewAsType(source, R.id.story_image_dialog_fragment_image_all, "field 'storyImageDialogFragmentImageAll'", CornerShapeImageView.class);
    }

    @Override
    public void unbind() {
        StoryImageDialogFragment target = this.target;
        // Blocks a second unbind, because this.target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment stops holding the old view tree.
        target.storyImageDialogFragmentImage = null;
        target.storyImageDialogFragmentEnterText = null;
        target.homeStorylistAdapterItemLikeLinearlayout = null;
        target.homeStorylistAdapterItemFavoriteLinearlayout = null;
        target.homeStorylistAdapterItemLocationLinearlayout = null;
        target.homeStorylistAdapterItemHotLinearlayout = null;
        target.homeStorylistAdapterItemAttentionLinearlayout = null;
        target.homeStorylistAdapterItemLinearlayout = null;
        target.storyImageDialogFragmentImageAll = null;

        // Uses the saved reference, because the fragment's button field was already cleared above.
        viewEnterText.setOnClickListener(null);
        viewEnterText = null;
    }
}
