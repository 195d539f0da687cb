/*
 * Connects MySettingActivity's two @BindView fields to views found by id under the given root
 * view, failing if either view is missing or of the wrong type. unbind clears both fields again.
 */
package com.lanbevex.main.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class MySettingActivity_ViewBinding implements Unbinder {
  private MySettingActivity target;

  public MySettingActivity_ViewBinding(MySettingActivity target, View source) {
    this.target = target;

    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.mySettingPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_setting_page_recyclerview, "field 'mySettingPageRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySettingActivity target = this.target;
    // A second unbind throws, since the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.mySettingPageRecyclerview = null;
  }
}
