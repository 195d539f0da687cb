/*
 * Binds MyFavoriteActivity's view fields, the title, the list, the pull-to-refresh frame and the
 * no-data layout and its text, to views in its layout. unbind clears them again.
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

public class MyFavoriteActivity_ViewBinding implements Unbinder {
  private MyFavoriteActivity targetActivity;

  /**
   * Each lookup is required, so a missing view or one of the wrong type throws here instead of
   * leaving the activity with a null field.
   */
  public MyFavoriteActivity_ViewBinding(MyFavoriteActivity target, View source) {
    this.targetActivity = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.myFavoritePageRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_favorite_page_recyclerview, "field 'myFavoritePageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.myFavoritePagePtrFrame = Utils.findRequiredViewAsType(source, R.id.my_favorite_page_ptr_frame, "field 'myFavoritePagePtrFrame'", PtrClassicFrameLayout.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFavoriteActivity target = this.targetActivity;
    // unbind may run only once; a second call throws because targetActivity has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.targetActivity = null;

    target.commonTitleTextview = null;
    target.myFavoritePageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.myFavoritePagePtrFrame = null;
    target.noDataLayoutText = null;
  }
}
