/*
 * Attaches SelectImageDialogFragment's title, two buttons and header image to the views of its
 * layout, and routes taps on both buttons to the fragment's onClick. Found views are cast to their
 * field types, and the button views are kept so unbind can remove their listeners; unbind can run
 * only once.
 */
package com.lanbevex.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class SelectImageDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null after unbind.
   */
  private SelectImageDialogFragment target;

  /**
   * Held apart from the fragment field so unbind can still clear its listener.
   */
  private View cameraButtonView;

  private View picButtonView;

  @UiThread
  public SelectImageDialogFragment_ViewBinding(final SelectImageDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.selectImageDialogFragmentTitle = Utils.findRequiredViewAsType(source, R.id.select_image_dialog_fragment_title, "field 'selectImageDialogFragmentTitle'", TextView.class);
    // Throws IllegalStateException if the id is missing from the layout or the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.select_image_dialog_fragment_camera, "field 'selectImageDialogFragmentCamera' and method 'onClick'");
    target.selectImageDialogFragmentCamera = Utils.castView(view, R.id.select_image_dialog_fragment_camera, "field 'selectImageDialogFragmentCamera'", Button.class);
    cameraButtonView = view;
    // The debouncing listener lets a quick double tap reach onClick only once, so a single choice
    // is sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_image_dialog_fragment_pic, "field 'selectImageDialogFragmentPic' and method 'onClick'");
    target.selectImageDialogFragmentPic = Utils.castView(view, R.id.select_image_dialog_fragment_pic, "field 'selectImageDialogFragmentPic'", Button.class);
    picButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.commonHeadDialogLayoutImage = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image, "field 'commonHeadDialogLayoutImage'", CircularImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectImageDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImageDialogFragmentTitle = null;
    target.selectImageDialogFragmentCamera = null;
    target.selectImageDialogFragmentPic = null;
    target.commonHeadDialogLayoutImage = null;

    // Detaching listeners stops the views from keeping the fragment reachable.
    cameraButtonView.setOnClickListener(null);
    cameraButtonView = null;
    picButtonView.setOnClickListener(null);
    picButtonView = null;
  }
}
