/*
 * Binds the activity's page-counter TextView and CustomViewPager fields by id when constructed,
 * with the same ids as the attachment gallery's binder because both activities set the same
 * content layout. A missing view or wrong type fails at construction; unbind clears both fields
 * and the target, and a second unbind throws IllegalStateException.
 */
package com.lanbevex.photo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.CustomViewPager;

public class CommonImageStringDetailActivity_ViewBinding implements Unbinder {
  private CommonImageStringDetailActivity target;

  public CommonImageStringDetailActivity_ViewBinding(CommonImageStringDetailActivity target,
      View source) {
    this.target = target;

    target.commonImageDetailPagePageText = Utils.findRequiredViewAsType(source, R.id.common_image_detail_page_page_text, "field 'commonImageDetailPagePageText'", TextView.class);
    target.commonImageDetailPageViewpager = Utils.findRequiredViewAsType(source, R.id.common_image_detail_page_viewpager, "field 'commonImageDetailPageViewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    CommonImageStringDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonImageDetailPagePageText = null;
    target.commonImageDetailPageViewpager = null;
  }
}
