/*
 * Binds the single layout of HomeStoryInformationV2Adapter.SpaceViewHolder. ButterKnife.bind finds
 * this class by the holder's binary name plus _ViewBinding and runs the constructor, which looks
 * up the view and stores it in the holder; unbind later sets that field to null.
 */
package com.lanbevex.adapter.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lanbevex.R;

public class HomeStoryInformationV2Adapter$SpaceViewHolder_ViewBinding implements Unbinder {
   private HomeStoryInformationV2Adapter.SpaceViewHolder target;

   public HomeStoryInformationV2Adapter$SpaceViewHolder_ViewBinding(HomeStoryInformationV2Adapter.SpaceViewHolder target, View view) {
      this.target = target;
      target.spaceAdapterItemLayout = Utils.findRequiredViewAsType(view, R.id.space_adapter_item_layout, "field 'spaceAdapterItemLayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      HomeStoryInformationV2Adapter.SpaceViewHolder target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.spaceAdapterItemLayout = null;
      }
   }
}
