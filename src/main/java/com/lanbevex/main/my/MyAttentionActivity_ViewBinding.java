/*
 * Binds the four views of MyAttentionActivity's layout to its package-visible fields and clears
 * them again. The constructor looks up each view by id under the given source view and assigns it
 * with its declared type. unbind nulls the same fields and drops the target, so a second call
 * throws.
 */
package com.lanbevex.main.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  public MyAttentionActivity_ViewBinding(MyAttentionActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the id is not found under source.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.myAttentionPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_attention_page_recyclerview, "field 'myAttentionPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.myAttentionPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.my_attention_ptr_frame, "field 'myAttentionPagePtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    MyAttentionActivity target = this.target;
    // The target is nulled first, so repeated unbinding fails here instead of clearing a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.myAttentionPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.myAttentionPagePtrFrame = null;
  }
}
