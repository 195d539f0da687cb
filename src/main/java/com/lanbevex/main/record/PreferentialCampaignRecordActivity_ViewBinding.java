/*
 * Connects PreferentialCampaignRecordActivity to its layout. The constructor finds each annotated
 * view by id in the source view, casts it to the field's type, and assigns it to the activity,
 * then routes the enter button's clicks to the activity's onClick. unbind reverses this by nulling
 * every field and detaching the click listener. It may run only once per binding, and keeping
 * target and the button view as fields is what lets it reach them after construction.
 */
package com.lanbevex.main.record;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanbevex.R;
import com.lanbevex.widget.ComMyTextTitleOnBottomBtn;

public class PreferentialCampaignRecordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is also how a second unbind is detected.
   */
  private PreferentialCampaignRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was attached to.
   */
  private View enterBtnView;

  public PreferentialCampaignRecordActivity_ViewBinding(final PreferentialCampaignRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different type; the quoted text
    // names the field in that error message.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.comPersonInfoLayoutPersonImage = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_person_image, "field 'comPersonInfoLayoutPersonImage'", CircularImageView.class);
    target.comPersonInfoLayoutLevel = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_level, "field 'comPersonInfoLayoutLevel'", TextView.class);
    target.comPersonInfoLayoutName = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_name, "field 'comPersonInfoLayoutName'", TextView.class);
    target.comPersonInfoLayoutData = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_data, "field 'comPersonInfoLayoutData'", TextView.class);
    target.comPersonInfoLayoutPoint = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_point, "field 'comPersonInfoLayoutPoint'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutCoupon = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_coupon, "field 'comPersonInfoLayoutCoupon'", ComMyTextTitleOnBottomBtn.class);
    target.comPersonInfoLayoutStamp = Utils.findRequiredViewAsType(source, R.id.com_person_info_layout_stamp, "field 'comPersonInfoLayoutStamp'", ComMyTextTitleOnBottomBtn.class);
    target.preferentialCampaignRecordPageToolbar = Utils.findRequiredViewAsType(source, R.id.preferential_campaign_record_page_toolbar, "field 'preferentialCampaignRecordPageToolbar'", Toolbar.class);
    target.preferentialCampaignRecordPageCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.preferential_campaign_record_page_collapsing_toolbar, "field 'preferentialCampaignRecordPageCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.preferentialCampaignRecordPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.preferential_campaign_record_page_recyclerview, "field 'preferentialCampaignRecordPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    // Found as a plain View first because the same object serves both the typed field and the
    // listener; the message names the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.preferential_campaign_record_page_enter_btn, "field 'preferentialCampaignRecordPageEnterBtn' and method 'onClick'");
    target.preferentialCampaignRecordPageEnterBtn = Utils.castView(view, R.id.preferential_campaign_record_page_enter_btn, "field 'preferentialCampaignRecordPageEnterBtn'", Button.class);
    enterBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so a burst of taps calls onClick, and
    // thus finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PreferentialCampaignRecordActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity and any later call trips the
    // check above.
    this.target = null;

    // Nulling each field lets the views be released even while the activity object is still
    // referenced.
    target.commonTitleTextview = null;
    target.comPersonInfoLayoutPersonImage = null;
    target.comPersonInfoLayoutLevel = null;
    target.comPersonInfoLayoutName = null;
    target.comPersonInfoLayoutData = null;
    target.comPersonInfoLayoutPoint = null;
    target.comPersonInfoLayoutCoupon = null;
    target.comPersonInfoLayoutStamp = null;
    target.preferentialCampaignRecordPageToolbar = null;
    target.preferentialCampaignRecordPageCollapsingToolbar = null;
    target.preferentialCampaignRecordPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.preferentialCampaignRecordPageEnterBtn = null;

    // Detaching the listener drops the button's hold on the anonymous listener, which captures
    // target; nulling the field then drops the view itself.
    enterBtnView.setOnClickListener(null);
    enterBtnView = null;
  }
}
