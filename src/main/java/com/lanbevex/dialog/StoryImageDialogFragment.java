/*
 * Shows a story's image with a row of badge sections and a single confirm button that dismisses
 * the dialog. onViewCreated reads a StoryListRep parcel from the "StoryListRep" argument. Its path
 * is loaded into two image views, and each non-empty level string reveals one badge layout plus
 * the shared container. Which of the two images stays visible depends on whether any badge is
 * shown. onResume sizes the window to the screen width minus a margin.
 */
package com.lanbevex.dialog;

import callback.ActivityContextProvider;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.object.StoryListRep;
import com.lanbevex.widget.CornerShapeImageView;

//故事图片对话框
//只有一个关闭按钮
public class StoryImageDialogFragment extends DialogFragment {
    /**
     * Set in onAttach; the host activity must implement ActivityContextProvider, or attaching
     * throws.
     */
    private ActivityContextProvider                     listener;

    /**
     * Stays null when the argument is missing, and then all image and badge setup is skipped.
     */
    private StoryListRep storyListRep = null;

    @BindView(R.id.story_image_dialog_fragment_image)
    CornerShapeImageView storyImageDialogFragmentImage; //图标
    @BindView(R.id.story_image_dialog_fragment_enter_text)
    Button storyImageDialogFragmentEnterText; //确认按钮

    @BindView(R.id.home_storylist_adapter_item_like_linearlayout)
    LinearLayout homeStorylistAdapterItemLikeLinearlayout; //点赞
    @BindView(R.id.home_storylist_adapter_item_favorite_linearlayout)
    LinearLayout homeStorylistAdapterItemFavoriteLinearlayout; //收藏
    @BindView(R.id.home_storylist_adapter_item_location_linearlayout)
    LinearLayout homeStorylistAdapterItemLocationLinearlayout; //打卡
    @BindView(R.id.home_storylist_adapter_item_hot_linearlayout)
    LinearLayout homeStorylistAdapterItemHotLinearlayout; //热度
    @BindView(R.id.home_storylist_adapter_item_attention_linearlayout)
    LinearLayout homeStorylistAdapterItemAttentionLinearlayout; //关注
    @BindView(R.id.home_storylist_adapter_item_linearlayout)
    LinearLayout homeStorylistAdapterItemLinearlayout; // 层级关系

    /**
     * A second image view that gets the same picture and is shown only when no level string is
     * non-empty.
     */
    @BindView(R.id.story_image_dialog_fragment_image_all)
    CornerShapeImageView storyImageDialogFragmentImageAll; //图标

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ActivityContextProvider) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ICommonAlertDialog");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.story_image_dialog_fragment, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returns early when the fragment has no activity, since there is then no display to
        // measure.
        if (getActivity() == null)
            return;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Example: a 1080-pixel-wide screen with a 60-pixel margin gives a dialog 1020 pixels
        // wide, while the height wraps its content.
        width = width - getResources().getDimensionPixelSize(R.dimen.story_image_dialog_margin);
        // Done in onResume, when the dialog and its window already exist.
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle(getString(R.string.story_image_dialog_title));
        if(this.getArguments() != null){
            // The first getParcelable only checks that the value is there; the second stores it.
            if (null != this.getArguments().getParcelable("StoryListRep")){
                storyListRep = this.getArguments().getParcelable("StoryListRep");
            }
        }

        // The loading placeholder stays in place unless the image loader below replaces it.
        storyImageDialogFragmentImage.setImageResource(R.drawable.image_placeholder_loading);

        if (null != storyListRep){
            // The path goes through StringUtils.nullToEmpty and then has its spaces removed, and
            // it must still be non-empty. For example "  " becomes "" and nothing is loaded.
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(storyListRep.getPath()).replace(" ", ""))) {
                // Both views get the same picture, with the error drawable on failure; the checks
                // below decide which one is visible.
                ImageLoader.loadImageCropped(getActivity(),storyListRep.getPath(),storyImageDialogFragmentImage,R.drawable.image_placeholder_error);
                ImageLoader.loadImageCropped(getActivity(),storyListRep.getPath(),storyImageDialogFragmentImageAll,R.drawable.image_placeholder_error);
            }
            // Default is the no-badge case: the second image is shown and the first is hidden.
            // Each level check below reverses this. For example, if only getPunchLevel is
            // non-empty, the location badge, the container and the first image are shown.
            storyImageDialogFragmentImage.setVisibility(View.GONE);
            storyImageDialogFragmentImageAll.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(storyListRep.getLikeLevel())) {
                homeStorylistAdapterItemLikeLinearlayout.setVisibility(View.VISIBLE);
                homeStorylistAdapterItemLinearlayout.setVisibility(View.VISIBLE);
                storyImageDialogFragmentImage.setVisibility(View.VISIBLE);
                storyImageDialogFragmentImageAll.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(storyListRep.getFavoriteLevel())) {
                homeStorylistAdapterItemFavoriteLinearlayout.setVisibility(View.VISIBLE);
                homeStorylistAdapterItemLinearlayout.setVisibility(View.VISIBLE);
                storyImageDialogFragmentImage.setVisibility(View.VISIBLE);
                storyImageDialogFragmentImageAll.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(storyListRep.getPunchLevel())) {
                homeStorylistAdapterItemLocationLinearlayout.setVisibility(View.VISIBLE);
                homeStorylistAdapterItemLinearlayout.setVisibility(View.VISIBLE);
                storyImageDialogFragmentImage.setVisibility(View.VISIBLE);
                storyImageDialogFragmentImageAll.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(storyListRep.getScoreLevel())) {
                homeStorylistAdapterItemHotLinearlayout.setVisibility(View.VISIBLE);
                homeStorylistAdapterItemLinearlayout.setVisibility(View.VISIBLE);
                storyImageDialogFragmentImage.setVisibility(View.VISIBLE);
                storyImageDialogFragmentImageAll.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(storyListRep.getAttentionLevel())) {
                homeStorylistAdapterItemAttentionLinearlayout.setVisibility(View.VISIBLE);
                homeStorylistAdapterItemLinearlayout.setVisibility(View.VISIBLE);
                storyImageDialogFragmentImage.setVisibility(View.VISIBLE);
                storyImageDialogFragmentImageAll.setVisibility(View.GONE);
            }
        }
        // The button label is set whether or not a story was passed.
        storyImageDialogFragmentEnterText.setText(getString(R.string.dialog_confirm_button_msg));
    }

    /**
     * The single button; it only dismisses the dialog and returns nothing to the listener.
     */
    @OnClick({R.id.story_image_dialog_fragment_enter_text})
    public void onClick() {
        dismiss();
    }
}
