/*
 * Connects a BodyViewHolder of ORDManageAdapter to the views of one store row. The constructor
 * resolves fifteen views by resource id in the inflated row and casts each one to its field's
 * type. unbind sets the same fifteen fields back to null and drops the holder reference. The
 * adapter reads all of its per-row views, including the five tag slots and the container layout,
 * from these fields, so a field missing here would be null when a row is bound.
 */
package com.lanbevex.adapter.ord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class ORDManageAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private ORDManageAdapter.BodyViewHolder target;

  public ORDManageAdapter$BodyViewHolder_ViewBinding(ORDManageAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's findRequiredViewAsType throws if the id is absent
    // from the row, and the quoted field name goes into that error message.
    target.ordManageAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_image, "field 'ordManageAdapterItemImage'", ImageView.class);
    target.ordManageAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_company, "field 'ordManageAdapterItemCompany'", TextView.class);
    target.ordManageAdapterItemShare = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_share, "field 'ordManageAdapterItemShare'", ImageView.class);
    target.ordManageAdapterItemRatingBar = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_rating_bar, "field 'ordManageAdapterItemRatingBar'", RatingBar.class);
    target.ordManageAdapterItemScore = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_score, "field 'ordManageAdapterItemScore'", TextView.class);
    target.ordManageAdapterItemStore = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_store, "field 'ordManageAdapterItemStore'", TextView.class);
    target.ordManageAdapterItemAddr = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_addr, "field 'ordManageAdapterItemAddr'", TextView.class);
    target.ordManageAdapterItemTag1 = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_tag1, "field 'ordManageAdapterItemTag1'", TextView.class);
    target.ordManageAdapterItemTag2 = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_tag2, "field 'ordManageAdapterItemTag2'", TextView.class);
    target.ordManageAdapterItemTag3 = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_tag3, "field 'ordManageAdapterItemTag3'", TextView.class);
    target.ordManageAdapterItemTag4 = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_tag4, "field 'ordManageAdapterItemTag4'", TextView.class);
    target.ordManageAdapterItemTag5 = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_tag5, "field 'ordManageAdapterItemTag5'", TextView.class);
    target.ordManageAdapterItemNotclicktip = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_notclicktip, "field 'ordManageAdapterItemNotclicktip'", TextView.class);
    target.ordManageAdapterItemDistance = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_distance, "field 'ordManageAdapterItemDistance'", TextView.class);
    // The container is bound as well, because the adapter measures its height to size the image
    // when no cached height exists.
    target.ordManageAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.ord_manage_adapter_item_linearlayout, "field 'ordManageAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ORDManageAdapter.BodyViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws here rather than running
    // through the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the row's views from the holder once the binding ends.
    target.ordManageAdapterItemImage = null;
    target.ordManageAdapterItemCompany = null;
    target.ordManageAdapterItemShare = null;
    target.ordManageAdapterItemRatingBar = null;
    target.ordManageAdapterItemScore = null;
    target.ordManageAdapterItemStore = null;
    target.ordManageAdapterItemAddr = null;
    target.ordManageAdapterItemTag1 = null;
    target.ordManageAdapterItemTag2 = null;
    target.ordManageAdapterItemTag3 = null;
    target.ordManageAdapterItemTag4 = null;
    target.ordManageAdapterItemTag5 = null;
    target.ordManageAdapterItemNotclicktip = null;
    target.ordManageAdapterItemDistance = null;
    target.ordManageAdapterItemLinearlayout = null;
  }
}
