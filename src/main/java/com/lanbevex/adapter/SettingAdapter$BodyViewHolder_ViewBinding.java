/*
 * Fills the four view fields of a settings-row holder from its inflated row, and empties them
 * again on unbind. The constructor does all lookups at once, so a holder is usable as soon as it
 * is bound.
 */
package com.lanbevex.adapter;

import com.lanbevex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SettingAdapter.BodyViewHolder target;

  public SettingAdapter$BodyViewHolder_ViewBinding(SettingAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is of another type, so a
    // layout missing any of these ids fails when the holder is built, not later during binding.
    target.settingAdapterItemTitleText = Utils.findRequiredViewAsType(source, R.id.setting_adapter_item_title_text, "field 'settingAdapterItemTitleText'", TextView.class);
    target.settingAdapterItemValueText = Utils.findRequiredViewAsType(source, R.id.setting_adapter_item_value_text, "field 'settingAdapterItemValueText'", TextView.class);
    target.settingAdapterItemArrow = Utils.findRequiredViewAsType(source, R.id.setting_adapter_item_arrow, "field 'settingAdapterItemArrow'", ImageView.class);
    target.settingAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.setting_adapter_item_layout, "field 'settingAdapterItemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingAdapter.BodyViewHolder target = this.target;
    // Unbind works once per binding: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingAdapterItemTitleText = null;
    target.settingAdapterItemValueText = null;
    target.settingAdapterItemArrow = null;
    target.settingAdapterItemLayout = null;
  }
}
