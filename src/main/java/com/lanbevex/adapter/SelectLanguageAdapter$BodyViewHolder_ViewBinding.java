/*
 * Wires the language row holder's text and image fields to their views by id, failing at
 * construction if either view is absent or has another class.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class SelectLanguageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private SelectLanguageAdapter.BodyViewHolder target;

  public SelectLanguageAdapter$BodyViewHolder_ViewBinding(
      SelectLanguageAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.selectLanguageAdapterItemText = Utils.findRequiredViewAsType(source, R.id.select_language_adapter_item_text, "field 'selectLanguageAdapterItemText'", TextView.class);
    target.selectLanguageAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.select_language_adapter_item_image, "field 'selectLanguageAdapterItemImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectLanguageAdapter.BodyViewHolder target = this.target;
    // unbind() may run once; it nulls both fields, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLanguageAdapterItemText = null;
    target.selectLanguageAdapterItemImage = null;
  }
}
