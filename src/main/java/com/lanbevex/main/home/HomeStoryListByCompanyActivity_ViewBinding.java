/*
 * Connects the story-by-company screen to its layout. The constructor looks up five required views
 * by id, checks their types and stores them in the activity's fields. unbind later clears them.
 */
package com.lanbevex.main.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeStoryListByCompanyActivity_ViewBinding implements Unbinder {
  private HomeStoryListByCompanyActivity target;

  public HomeStoryListByCompanyActivity_ViewBinding(HomeStoryListByCompanyActivity target,
      View source) {
    this.target = target;

    // If a view with this id is missing or has another type, the lookup throws, and the
    // description string names the field.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.homeStoryListByCompanyPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_story_list_by_company_page_recyclerview, "field 'homeStoryListByCompanyPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.homeStoryListByCompanyPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.home_story_list_by_company_page_ptr_frame, "field 'homeStoryListByCompanyPagePtrFrame'", PtrClassicFrameLayout.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeStoryListByCompanyActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.homeStoryListByCompanyPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.homeStoryListByCompanyPagePtrFrame = null;
    target.noDataLayoutText = null;
  }
}
