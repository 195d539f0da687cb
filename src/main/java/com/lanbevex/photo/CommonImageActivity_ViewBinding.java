/*
 * Binds the activity's PhotoView field to the view with id common_image_page_image when
 * constructed, failing if that view is absent or of another type; unbind clears the field, and a
 * second unbind throws because target is already null.
 */
package com.lanbevex.photo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.senab.photoview.PhotoView;
import com.lanbevex.R;

public class CommonImageActivity_ViewBinding implements Unbinder {
  private CommonImageActivity target;

  public CommonImageActivity_ViewBinding(CommonImageActivity target, View source) {
    this.target = target;

    target.commonImagePageImage = Utils.findRequiredViewAsType(source, R.id.common_image_page_image, "field 'commonImagePageImage'", PhotoView.class);
  }

  @Override
  public void unbind() {
    CommonImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonImagePageImage = null;
  }
}
