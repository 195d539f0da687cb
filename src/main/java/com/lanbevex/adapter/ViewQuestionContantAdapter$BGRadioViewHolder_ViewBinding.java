/*
 * Fills the seven view fields of a BGRadioViewHolder from an inflated row and later clears them.
 * The constructor runs when ButterKnife.bind is called in the holder's constructor. It finds each
 * view by id under source and casts it to the field's type, and unbind releases the views again.
 * The stored holder reference is the only state, and its being null marks the bindings as cleared,
 * so unbind works once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewQuestionContantAdapter$BGRadioViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means unbind has already run, which
   * is what the check in unbind relies on.
   */
  private ViewQuestionContantAdapter.BGRadioViewHolder holder;

  public ViewQuestionContantAdapter$BGRadioViewHolder_ViewBinding(
      ViewQuestionContantAdapter.BGRadioViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws an exception naming the field in its description string if the id is
    // absent under source or the view has another type. So the row layout must contain all seven
    // ids for the holder to be built.
    holder.viewQuestionBgradioAdapterItemTitleText = Utils.findRequiredViewAsType(source, R.id.viewQuestionBgradioAdapterItem_titleText, "field 'viewQuestionBgradioAdapterItemTitleText'", TextView.class);
    holder.viewQuestionBgradioAdapterItemRadiobtnBoy = Utils.findRequiredViewAsType(source, R.id.viewQuestionBgradioAdapterItem_radiobtnBoy, "field 'viewQuestionBgradioAdapterItemRadiobtnBoy'", RadioButton.class);
    holder.viewQuestionBgradioAdapterItemRadiobtnGirl = Utils.findRequiredViewAsType(source, R.id.viewQuestionBgradioAdapterItem_radiobtnGirl, "field 'viewQuestionBgradioAdapterItemRadiobtnGirl'", RadioButton.class);
    holder.viewQuestionBgradioAdapterItemRadiogroup = Utils.findRequiredViewAsType(source, R.id.viewQuestionBgradioAdapterItem_radiogroup, "field 'viewQuestionBgradioAdapterItemRadiogroup'", RadioGroup.class);
    holder.viewQuestionBgradioAdapterItemArrow = Utils.findRequiredViewAsType(source, R.id.viewQuestionBgradioAdapterItem_arrow, "field 'viewQuestionBgradioAdapterItemArrow'", ImageView.class);
    holder.viewQuestionBgradioAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.viewQuestionBgradioAdapterItem_layout, "field 'viewQuestionBgradioAdapterItemLayout'", LinearLayout.class);
    holder.viewQuestionBgradioAdapterItemBar = Utils.findRequiredViewAsType(source, R.id.viewQuestionBgradioAdapterItem_bar, "field 'viewQuestionBgradioAdapterItemBar'", LinearLayout.class);
  }

  @Override public void unbind() {
    ViewQuestionContantAdapter.BGRadioViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call hit the null check
    // above instead of clearing the fields twice.
    this.holder = null;

    holder.viewQuestionBgradioAdapterItemTitleText = null;
    holder.viewQuestionBgradioAdapterItemRadiobtnBoy = null;
    holder.viewQuestionBgradioAdapterItemRadiobtnGirl = null;
    holder.viewQuestionBgradioAdapterItemRadiogroup = null;
    holder.viewQuestionBgradioAdapterItemArrow = null;
    holder.viewQuestionBgradioAdapterItemLayout = null;
    holder.viewQuestionBgradioAdapterItemBar = null;
  }
}
