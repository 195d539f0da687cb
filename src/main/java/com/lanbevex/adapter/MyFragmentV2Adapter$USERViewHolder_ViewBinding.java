/*
 * Binds the USERViewHolder's three images and two texts to views in the user row, and nulls them
 * on unbind; one image is a CircularImageView from the shapeimageview library. The adapter later
 * attaches click listeners to these fields, so every id must be present when the row is inflated.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class MyFragmentV2Adapter$USERViewHolder_ViewBinding implements Unbinder {
  private MyFragmentV2Adapter.USERViewHolder target;

  public MyFragmentV2Adapter$USERViewHolder_ViewBinding(MyFragmentV2Adapter.USERViewHolder target,
      View source) {
    this.target = target;

    target.myFragmentEditImage = Utils.findRequiredViewAsType(source, R.id.my_fragment_edit_image, "field 'myFragmentEditImage'", ImageView.class);
    target.myFragmentPersonImage = Utils.findRequiredViewAsType(source, R.id.my_fragment_person_image, "field 'myFragmentPersonImage'", CircularImageView.class);
    target.myFragmentSettingImage = Utils.findRequiredViewAsType(source, R.id.my_fragment_setting_image, "field 'myFragmentSettingImage'", ImageView.class);
    // Unlike in the record row, my_fragment_level is cast to a plain TextView here. The adapter
    // calls setCompoundDrawablesWithIntrinsicBounds and setVisibility on it.
    target.myFragmentLevel = Utils.findRequiredViewAsType(source, R.id.my_fragment_level, "field 'myFragmentLevel'", TextView.class);
    target.myFragmentName = Utils.findRequiredViewAsType(source, R.id.my_fragment_name, "field 'myFragmentName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragmentV2Adapter.USERViewHolder target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFragmentEditImage = null;
    target.myFragmentPersonImage = null;
    target.myFragmentSettingImage = null;
    target.myFragmentLevel = null;
    target.myFragmentName = null;
  }
}
