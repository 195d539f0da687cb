/*
 * Binds the page-counter TextView and the CustomViewPager of CommonImageDetailActivity by id when
 * constructed, failing at once if either view is missing or of the wrong type, so onCreate can use
 * both fields right after the bind call. unbind nulls both fields and drops the target, so calling
 * it twice throws IllegalStateException.
 */
package com.lanbevex.photo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.CustomViewPager;

public class CommonImageDetailActivity_ViewBinding implements Unbinder {
  private CommonImageDetailActivity target;

  public CommonImageDetailActivity_ViewBinding(CommonImageDetailActivity target, View source) {
    this.target = target;

    target.commonImageDetailPagePageText = Utils.findRequiredViewAsType(source, R.id.common_image_detail_page_page_text, "field 'commonImageDetailPagePageText'", TextView.class);
    target.commonImageDetailPageViewpager = Utils.findRequiredViewAsType(source, R.id.common_image_detail_page_viewpager, "field 'commonImageDetailPageViewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    CommonImageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonImageDetailPagePageText = null;
    target.commonImageDetailPageViewpager = null;
  }
}
