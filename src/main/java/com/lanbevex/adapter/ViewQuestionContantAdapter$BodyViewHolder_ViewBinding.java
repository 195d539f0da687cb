/*
 * Wires the seven view fields of a BodyViewHolder to one inflated row and releases them on unbind.
 * ButterKnife.bind in the holder's constructor builds this object, and its constructor resolves
 * each view by id under source and casts it to the field's declared type. The adapter's
 * onBindViewHolder then reads those fields on every bind. The stored holder reference is the only
 * state and makes unbind a one-time call.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ViewQuestionContantAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. unbind nulls it before clearing the
   * fields, so a second call fails the null check.
   */
  private ViewQuestionContantAdapter.BodyViewHolder holder;

  public ViewQuestionContantAdapter$BodyViewHolder_ViewBinding(
      ViewQuestionContantAdapter.BodyViewHolder holder, View source) {
    this.holder = holder;

    // A missing id or a view of another type raises an exception naming the field, so the body row
    // layout must define every id looked up here, including the EditText and the radio button.
    holder.viewQuestionContantAdapterItemTitleRadiobutton = Utils.findRequiredViewAsType(source, R.id.viewQuestionContantAdapterItem_titleRadiobutton, "field 'viewQuestionContantAdapterItemTitleRadiobutton'", RadioButton.class);
    holder.viewQuestionContantAdapterItemTitleText = Utils.findRequiredViewAsType(source, R.id.viewQuestionContantAdapterItem_titleText, "field 'viewQuestionContantAdapterItemTitleText'", TextView.class);
    holder.viewQuestionContantAdapterItemValueText = Utils.findRequiredViewAsType(source, R.id.viewQuestionContantAdapterItem_valueText, "field 'viewQuestionContantAdapterItemValueText'", TextView.class);
    holder.viewQuestionContantAdapterItemValueEdit = Utils.findRequiredViewAsType(source, R.id.viewQuestionContantAdapterItem_valueEdit, "field 'viewQuestionContantAdapterItemValueEdit'", EditText.class);
    holder.viewQuestionContantAdapterItemArrow = Utils.findRequiredViewAsType(source, R.id.viewQuestionContantAdapterItem_arrow, "field 'viewQuestionContantAdapterItemArrow'", ImageView.class);
    holder.viewQuestionContantAdapterItemLayout = Utils.findRequiredViewAsType(source, R.id.viewQuestionContantAdapterItem_layout, "field 'viewQuestionContantAdapterItemLayout'", LinearLayout.class);
    holder.viewQuestionContantAdapterItemBar = Utils.findRequiredViewAsType(source, R.id.viewQuestionContantAdapterItem_bar, "field 'viewQuestionContantAdapterItemBar'", LinearLayout.class);
  }

  @Override public void unbind() {
    ViewQuestionContantAdapter.BodyViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling each field drops the holder's references to the row's views. After this, the
    // adapter's bind code would fail on these fields.
    holder.viewQuestionContantAdapterItemTitleRadiobutton = null;
    holder.viewQuestionContantAdapterItemTitleText = null;
    holder.viewQuestionContantAdapterItemValueText = null;
    holder.viewQuestionContantAdapterItemValueEdit = null;
    holder.viewQuestionContantAdapterItemArrow = null;
    holder.viewQuestionContantAdapterItemLayout = null;
    holder.viewQuestionContantAdapterItemBar = null;
  }
}
