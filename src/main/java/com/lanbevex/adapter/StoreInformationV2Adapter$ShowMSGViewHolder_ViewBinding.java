/*
 * Attaches the single text view of a message row to its holder's scoreShowmsgItemText field on
 * construction, and sets it back to null on unbind, which throws if called a second time.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreInformationV2Adapter$ShowMSGViewHolder_ViewBinding implements Unbinder {
  private StoreInformationV2Adapter.ShowMSGViewHolder target;

  public StoreInformationV2Adapter$ShowMSGViewHolder_ViewBinding(StoreInformationV2Adapter.ShowMSGViewHolder target,
      View source) {
    this.target = target;

    // Fails at construction if the id is missing or the view is not a TextView.
    target.scoreShowmsgItemText = Utils.findRequiredViewAsType(source, R.id.score_showmsg_item_text, "field 'scoreShowmsgItemText'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreInformationV2Adapter.ShowMSGViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreShowmsgItemText = null;
  }
}
