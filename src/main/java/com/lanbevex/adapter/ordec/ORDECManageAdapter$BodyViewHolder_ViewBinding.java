/*
 * Connects each view field of the manage adapter's body row holder to the view with the matching
 * id inside the row, and later disconnects them. The constructor does all lookups at once and
 * keeps the holder; unbind nulls the kept holder and then every field, so it may run only once per
 * binding. ButterKnife.bind in the holder's constructor finds this class by the holder's name with
 * the _ViewBinding suffix.
 */
package com.lanbevex.adapter.ordec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ORDECManageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null means unbind has already run.
   */
  private ORDECManageAdapter.BodyViewHolder holder;

  public ORDECManageAdapter$BodyViewHolder_ViewBinding(ORDECManageAdapter.BodyViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup searches the row's view tree for the id and casts the view to the given class;
    // the quoted text names the field in the error raised when the view is absent, so a layout
    // missing any of these ids fails here, with the fields bound before it already set.
    holder.ordecManageAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_image, "field 'ordecManageAdapterItemImage'", ImageView.class);
    holder.ordecManageAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_company, "field 'ordecManageAdapterItemCompany'", TextView.class);
    holder.ordecManageAdapterItemShare = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_share, "field 'ordecManageAdapterItemShare'", ImageView.class);
    holder.ordecManageAdapterItemRatingBar = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_RatingBar, "field 'ordecManageAdapterItemRatingBar'", RatingBar.class);
    holder.ordecManageAdapterItemScore = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_score, "field 'ordecManageAdapterItemScore'", TextView.class);
    holder.ordecManageAdapterItemStore = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_store, "field 'ordecManageAdapterItemStore'", TextView.class);
    holder.ordecManageAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_addr, "field 'ordecManageAdapterItemAddr'", TextView.class);
    holder.ordecManageAdapterItemTag1 = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_tag1, "field 'ordecManageAdapterItemTag1'", TextView.class);
    holder.ordecManageAdapterItemTag2 = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_tag2, "field 'ordecManageAdapterItemTag2'", TextView.class);
    holder.ordecManageAdapterItemTag3 = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_tag3, "field 'ordecManageAdapterItemTag3'", TextView.class);
    holder.ordecManageAdapterItemTag4 = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_tag4, "field 'ordecManageAdapterItemTag4'", TextView.class);
    holder.ordecManageAdapterItemTag5 = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_tag5, "field 'ordecManageAdapterItemTag5'", TextView.class);
    holder.ordecManageAdapterItemNotclicktip = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_notclicktip, "field 'ordecManageAdapterItemNotclicktip'", TextView.class);
    holder.ordecManageAdapterItemDistance = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_distance, "field 'ordecManageAdapterItemDistance'", TextView.class);
    // The adapter measures this container's laid-out height to size the image when no height has
    // been saved.
    holder.ordecManageAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ordec_manage_adapter_item_linearlayout, "field 'ordecManageAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDECManageAdapter.BodyViewHolder holder = this.holder;
    // A second unbind lands here and throws instead of silently doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the check above catches any later call.
    this.holder = null;

    // Nulling the fields drops the holder's references to the row's views.
    holder.ordecManageAdapterItemImage = null;
    holder.ordecManageAdapterItemCompany = null;
    holder.ordecManageAdapterItemShare = null;
    holder.ordecManageAdapterItemRatingBar = null;
    holder.ordecManageAdapterItemScore = null;
    holder.ordecManageAdapterItemStore = null;
    holder.ordecManageAdapterItemAddr = null;
    holder.ordecManageAdapterItemTag1 = null;
    holder.ordecManageAdapterItemTag2 = null;
    holder.ordecManageAdapterItemTag3 = null;
    holder.ordecManageAdapterItemTag4 = null;
    holder.ordecManageAdapterItemTag5 = null;
    holder.ordecManageAdapterItemNotclicktip = null;
    holder.ordecManageAdapterItemDistance = null;
    holder.ordecManageAdapterItemLinearlayout = null;
  }
}
