/*
 * Connects the ten view fields of a DataViewHolder to views found by id under the row's source
 * view, and drops them on unbind. The fields are one ImageView, one LinearLayout and eight
 * TextViews. Lookups happen once, in the constructor, on the UI thread. unbind nulls its own
 * target reference first and then each field, and it refuses a second call.
 */
package com.lanbevex.adapter.coupon.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CouponPointRecordActivityAdapter$DataViewHolder_ViewBinding implements Unbinder {
  private CouponPointRecordActivityAdapter.DataViewHolder target;

  @UiThread
  public CouponPointRecordActivityAdapter$DataViewHolder_ViewBinding(
      CouponPointRecordActivityAdapter.DataViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both presence and class. An id missing from the inflated layout, or a
    // view of another type, raises IllegalStateException with the quoted field name. The ids here
    // must therefore match the layout the adapter inflates for this holder.
    target.myrecordv2AdapterItemImage = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_image, "field 'myrecordv2AdapterItemImage'", ImageView.class);
    target.myrecordv2AdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_company, "field 'myrecordv2AdapterItemCompany'", TextView.class);
    target.myrecordv2AdapterItemStore = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_store, "field 'myrecordv2AdapterItemStore'", TextView.class);
    target.myrecordv2AdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_title, "field 'myrecordv2AdapterItemTitle'", TextView.class);
    target.myrecordv2AdapterItemDate = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_date, "field 'myrecordv2AdapterItemDate'", TextView.class);
    target.myrecordv2AdapterItemName = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_name, "field 'myrecordv2AdapterItemName'", TextView.class);
    target.myrecordv2AdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_status, "field 'myrecordv2AdapterItemStatus'", TextView.class);
    target.myrecordv2AdapterItemPrice = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_price, "field 'myrecordv2AdapterItemPrice'", TextView.class);
    // This field is cast to LinearLayout, not TextView. Changing the class of the layout element
    // without changing this type breaks the lookup.
    target.myrecordv2AdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_linearlayout, "field 'myrecordv2AdapterItemLinearlayout'", LinearLayout.class);
    target.myrecordv2AdapterItemCancel = Utils.findRequiredViewAsType(source, R.id.myrecordv2_adapter_item_cancel, "field 'myrecordv2AdapterItemCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponPointRecordActivityAdapter.DataViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind on the same instance
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myrecordv2AdapterItemImage = null;
    target.myrecordv2AdapterItemCompany = null;
    target.myrecordv2AdapterItemStore = null;
    target.myrecordv2AdapterItemTitle = null;
    target.myrecordv2AdapterItemDate = null;
    target.myrecordv2AdapterItemName = null;
    target.myrecordv2AdapterItemStatus = null;
    target.myrecordv2AdapterItemPrice = null;
    target.myrecordv2AdapterItemLinearlayout = null;
    target.myrecordv2AdapterItemCancel = null;
  }
}
