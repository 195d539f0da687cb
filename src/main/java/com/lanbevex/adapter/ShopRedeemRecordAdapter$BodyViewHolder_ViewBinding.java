/*
 * Connects the views of a redeem-record body row to the fields of
 * ShopRedeemRecordAdapter.BodyViewHolder, and later lets them go. The constructor finds each view
 * by id under the row's root view, checks its type, and stores it in the matching holder field. It
 * also keeps the holder so that unbind can reach it. unbind sets every one of those fields back to
 * null and forgets the holder, so the object can be unbound only once.
 */
package com.lanbevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class ShopRedeemRecordAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is non-null from construction until the first unbind
   * call, which sets it to null and so marks the bindings as cleared.
   */
  private ShopRedeemRecordAdapter.BodyViewHolder target;

  /**
   * Runs after the holder's own constructor has stored its item view. source is that row root, and
   * each lookup below searches only inside it.
   */
  public ShopRedeemRecordAdapter$BodyViewHolder_ViewBinding(ShopRedeemRecordAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call looks up the id under source and checks that the view has
    // the given class. If the layout lacks the id or the view has another type, it fails with an
    // exception whose message uses the quoted field description, so binding fails when the row is
    // built rather than later at bind time. The company and item images must be CircularImageView,
    // and the three section containers must be LinearLayout.
    target.shopRedeemRecordAdapterItemCompanyimage = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_companyimage, "field 'shopRedeemRecordAdapterItemCompanyimage'", CircularImageView.class);
    target.shopRedeemRecordAdapterItemCompany = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_company, "field 'shopRedeemRecordAdapterItemCompany'", TextView.class);
    target.shopRedeemRecordAdapterItemTruckImage = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_truck_image, "field 'shopRedeemRecordAdapterItemTruckImage'", ImageView.class);
    target.shopRedeemRecordAdapterItemDate = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_date, "field 'shopRedeemRecordAdapterItemDate'", TextView.class);
    target.shopRedeemRecordAdapterItemStatus = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_status, "field 'shopRedeemRecordAdapterItemStatus'", TextView.class);
    target.shopRedeemRecordAdapterItemPoint = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_point, "field 'shopRedeemRecordAdapterItemPoint'", TextView.class);
    target.shopRedeemRecordAdapterItemPointNum = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_point_num, "field 'shopRedeemRecordAdapterItemPointNum'", TextView.class);
    target.shopRedeemRecordAdapterItemPointlinearlayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_pointlinearlayout, "field 'shopRedeemRecordAdapterItemPointlinearlayout'", LinearLayout.class);
    target.shopRedeemRecordAdapterItemStamp = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_stamp, "field 'shopRedeemRecordAdapterItemStamp'", TextView.class);
    target.shopRedeemRecordAdapterItemStampNum = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_stamp_num, "field 'shopRedeemRecordAdapterItemStampNum'", TextView.class);
    target.shopRedeemRecordAdapterItemStamplinearlayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_stamplinearlayout, "field 'shopRedeemRecordAdapterItemStamplinearlayout'", LinearLayout.class);
    target.shopRedeemRecordAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_image, "field 'shopRedeemRecordAdapterItemImage'", CircularImageView.class);
    target.shopRedeemRecordAdapterItemNoimageText = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_noimage_text, "field 'shopRedeemRecordAdapterItemNoimageText'", TextView.class);
    target.shopRedeemRecordAdapterItemNoimagelayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_noimagelayout, "field 'shopRedeemRecordAdapterItemNoimagelayout'", LinearLayout.class);
    target.shopRedeemRecordAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_title, "field 'shopRedeemRecordAdapterItemTitle'", TextView.class);
    target.shopRedeemRecordAdapterItemTitleNum = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_title_num, "field 'shopRedeemRecordAdapterItemTitleNum'", TextView.class);
    target.shopRedeemRecordAdapterItemLinearlayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_record_adapter_item_linearlayout, "field 'shopRedeemRecordAdapterItemLinearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so that the null check and the clearing below act on
    // the same holder.
    ShopRedeemRecordAdapter.BodyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the holder before clearing its fields is what makes any later unbind call fail
    // the check above.
    this.target = null;

    // Each of the seventeen fields set in the constructor is nulled here in the same order. A
    // field added to the constructor needs a matching line here, or it keeps its view after
    // unbind.
    target.shopRedeemRecordAdapterItemCompanyimage = null;
    target.shopRedeemRecordAdapterItemCompany = null;
    target.shopRedeemRecordAdapterItemTruckImage = null;
    target.shopRedeemRecordAdapterItemDate = null;
    target.shopRedeemRecordAdapterItemStatus = null;
    target.shopRedeemRecordAdapterItemPoint = null;
    target.shopRedeemRecordAdapterItemPointNum = null;
    target.shopRedeemRecordAdapterItemPointlinearlayout = null;
    target.shopRedeemRecordAdapterItemStamp = null;
    target.shopRedeemRecordAdapterItemStampNum = null;
    target.shopRedeemRecordAdapterItemStamplinearlayout = null;
    target.shopRedeemRecordAdapterItemImage = null;
    target.shopRedeemRecordAdapterItemNoimageText = null;
    target.shopRedeemRecordAdapterItemNoimagelayout = null;
    target.shopRedeemRecordAdapterItemTitle = null;
    target.shopRedeemRecordAdapterItemTitleNum = null;
    target.shopRedeemRecordAdapterItemLinearlayout = null;
  }
}
