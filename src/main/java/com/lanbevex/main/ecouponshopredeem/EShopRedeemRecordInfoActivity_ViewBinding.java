/*
 * Connects the record-info screen's views to the activity's fields, sends clicks on three of them
 * to one handler, and undoes all of this on unbind. The constructor looks up each view by resource
 * id in the source view and assigns it to the matching field of target; a lookup throws if the id
 * is missing or the view has the wrong type. The refund, flag and info views also get debouncing
 * click listeners that forward to target.onViewClicked. These three views are kept in their own
 * fields so unbind can detach the listeners. A second unbind throws.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class EShopRedeemRecordInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private EShopRedeemRecordInfoActivity target;

  /**
   * This and the next two views hold the listeners set in the constructor, so unbind can clear
   * them after the target's fields are nulled.
   */
  private View refundView;

  private View flagView;

  private View infoView;

  /**
   * Source must already contain the activity's layout. Each lookup below throws on a missing id,
   * and any fields assigned before that point stay set.
   */
  public EShopRedeemRecordInfoActivity_ViewBinding(final EShopRedeemRecordInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.eshopredeemRecordInfoPageShareBtn = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_share_btn, "field 'eshopredeemRecordInfoPageShareBtn'", TextView.class);
    target.eshopredeemRecordInfoPageImage = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_image, "field 'eshopredeemRecordInfoPageImage'", ImageView.class);
    target.eshopredeemRecordInfoPageCompany = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_company, "field 'eshopredeemRecordInfoPageCompany'", TextView.class);
    target.eshopredeemRecordInfoPageTitle = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_title, "field 'eshopredeemRecordInfoPageTitle'", TextView.class);
    target.eshopredeemRecordInfoPageContant = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_contant, "field 'eshopredeemRecordInfoPageContant'", TextView.class);
    target.eshopredeemRecordInfoPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_recyclerview, "field 'eshopredeemRecordInfoPageRecyclerview'", RecyclerView.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.eshopredeemRecordInfoPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_ptr_frame, "field 'eshopredeemRecordInfoPagePtrFrame'", PtrClassicFrameLayout.class);
    target.eshopredeemRecordInfoPagePrice = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_price, "field 'eshopredeemRecordInfoPagePrice'", TextView.class);
    target.eshopredeemRecordInfoPageCreatedate = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_createdate, "field 'eshopredeemRecordInfoPageCreatedate'", TextView.class);
    // Using findRequiredView and then castView keeps the untyped View, so the listener can be
    // attached to it and it can be stored. The description names both the field and onViewClicked
    // for the error text.
    view = Utils.findRequiredView(source, R.id.eshopredeem_record_info_page_refund, "field 'eshopredeemRecordInfoPageRefund' and method 'onViewClicked'");
    target.eshopredeemRecordInfoPageRefund = Utils.castView(view, R.id.eshopredeem_record_info_page_refund, "field 'eshopredeemRecordInfoPageRefund'", TextView.class);
    refundView = view;
    // Repeat clicks that arrive before the debouncing listener re-enables itself are dropped. The
    // clicked view is passed on so onViewClicked can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.eshopredeemRecordInfoPageSnum = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_snum, "field 'eshopredeemRecordInfoPageSnum'", TextView.class);
    target.eshopredeemRecordInfoPageEcouponcount = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_ecouponcount, "field 'eshopredeemRecordInfoPageEcouponcount'", TextView.class);
    target.eshopredeemRecordInfoPageEcoupontip = Utils.findRequiredViewAsType(source, R.id.eshopredeem_record_info_page_ecoupontip, "field 'eshopredeemRecordInfoPageEcoupontip'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    // Same pattern as the refund view: the flag image becomes both a field and a click source.
    view = Utils.findRequiredView(source, R.id.eshopredeem_record_info_page_flag, "field 'eshopredeemRecordInfoPageFlag' and method 'onViewClicked'");
    target.eshopredeemRecordInfoPageFlag = Utils.castView(view, R.id.eshopredeem_record_info_page_flag, "field 'eshopredeemRecordInfoPageFlag'", ImageView.class);
    flagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Third and last click source; all three share target.onViewClicked.
    view = Utils.findRequiredView(source, R.id.eshopredeem_record_info_page_info, "field 'eshopredeemRecordInfoPageInfo' and method 'onViewClicked'");
    target.eshopredeemRecordInfoPageInfo = Utils.castView(view, R.id.eshopredeem_record_info_page_info, "field 'eshopredeemRecordInfoPageInfo'", ImageView.class);
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling this.target first makes any later unbind hit the
    // IllegalStateException.
    EShopRedeemRecordInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree.
    target.commonTitleTextview = null;
    target.eshopredeemRecordInfoPageShareBtn = null;
    target.eshopredeemRecordInfoPageImage = null;
    target.eshopredeemRecordInfoPageCompany = null;
    target.eshopredeemRecordInfoPageTitle = null;
    target.eshopredeemRecordInfoPageContant = null;
    target.eshopredeemRecordInfoPageRecyclerview = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.eshopredeemRecordInfoPagePtrFrame = null;
    target.eshopredeemRecordInfoPagePrice = null;
    target.eshopredeemRecordInfoPageCreatedate = null;
    target.eshopredeemRecordInfoPageRefund = null;
    target.eshopredeemRecordInfoPageSnum = null;
    target.eshopredeemRecordInfoPageEcouponcount = null;
    target.eshopredeemRecordInfoPageEcoupontip = null;
    target.noNetworkLayout = null;
    target.eshopredeemRecordInfoPageFlag = null;
    target.eshopredeemRecordInfoPageInfo = null;

    // Listeners are removed through the stored views because the target's fields were already
    // nulled above. Removing them also releases each listener's captured reference to target.
    refundView.setOnClickListener(null);
    refundView = null;
    flagView.setOnClickListener(null);
    flagView = null;
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
