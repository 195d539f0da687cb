/*
 * Connects the search screen's four fields to views in the source view by id.
 * findRequiredViewAsType checks that each view exists and has the expected type. unbind clears the
 * target reference and all four fields. A second call to unbind throws IllegalStateException.
 */
package com.lanbevex.main.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.lanbevex.R;

public class HomeStorySearchActivity_ViewBinding implements Unbinder {
  private HomeStorySearchActivity target;

  public HomeStorySearchActivity_ViewBinding(HomeStorySearchActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.homeStorySearchPageEdit = Utils.findRequiredViewAsType(source, R.id.home_story_search_page_edit, "field 'homeStorySearchPageEdit'", EditText.class);
    target.hotTagContainerLayout = Utils.findRequiredViewAsType(source, R.id.hot_tag, "field 'hotTagContainerLayout'", TagContainerLayout.class);
    target.hisTagContainerLayout = Utils.findRequiredViewAsType(source, R.id.his_tag, "field 'hisTagContainerLayout'", TagContainerLayout.class);
  }

  @Override
  public void unbind() {
    HomeStorySearchActivity target = this.target;
    // A null target means unbind has already run, so a repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.homeStorySearchPageEdit = null;
    target.hotTagContainerLayout = null;
    target.hisTagContainerLayout = null;
  }
}
