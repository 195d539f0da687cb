/*
 * Binds an AddReserveTimeActivity's fields to the views in its layout and routes clicks on the
 * send button and the store selector to the activity's onViewClicked. The constructor resolves
 * each field by resource id and type and casts the store view to the custom ComStSelectBtn; the
 * reward view of the same type gets no listener. The two clickable views are also kept here as
 * plain View, so unbind can detach their listeners after nulling the activity's eighteen fields.
 * unbind is valid only once per binding.
 */
package com.lanbevex.main.reserve;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComStSelectBtn;

public class AddReserveTimeActivity_ViewBinding implements Unbinder {
  private AddReserveTimeActivity target;

  /**
   * Same object as addReserveTimePageSentBtn, kept so unbind can clear its listener after that
   * field is nulled; storeView below plays the same role.
   */
  private View sentBtnView;

  private View storeView;

  /**
   * A missing id or a type mismatch makes the lookup throw IllegalStateException naming the field,
   * so construction fails rather than leaving a null field.
   */
  public AddReserveTimeActivity_ViewBinding(final AddReserveTimeActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.addReserveTimePageSettableBtn = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_settable_btn, "field 'addReserveTimePageSettableBtn'", TextView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    target.addReserveTimePageAdultsLayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_adults_layout, "field 'addReserveTimePageAdultsLayout'", LinearLayout.class);
    target.addReserveTimePageAdultsSeekBarText = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_adults_seek_bar_text, "field 'addReserveTimePageAdultsSeekBarText'", TextView.class);
    target.addReserveTimePageChildrenLayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_children_layout, "field 'addReserveTimePageChildrenLayout'", LinearLayout.class);
    target.addReserveTimePageChildrenSeekBarText = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_children_seek_bar_text, "field 'addReserveTimePageChildrenSeekBarText'", TextView.class);
    // The date and time lists are bound as plain RecyclerViews; nothing here sets adapters or
    // layout managers on them.
    target.addReserveTimePageDateRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_date_recyclerview, "field 'addReserveTimePageDateRecyclerview'", RecyclerView.class);
    target.addReserveTimePageTimeRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_time_recyclerview, "field 'addReserveTimePageTimeRecyclerview'", RecyclerView.class);
    target.addReserveTimePageLinearlayout = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_linearlayout, "field 'addReserveTimePageLinearlayout'", LinearLayout.class);
    target.addReserveTimePageScrollview = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_scrollview, "field 'addReserveTimePageScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.add_reserve_time_page_sent_btn, "field 'addReserveTimePageSentBtn' and method 'onViewClicked'");
    target.addReserveTimePageSentBtn = Utils.castView(view, R.id.add_reserve_time_page_sent_btn, "field 'addReserveTimePageSentBtn'", Button.class);
    sentBtnView = view;
    // Clicks pass through a debouncing listener and reach onViewClicked with the clicked view,
    // which the activity must tell apart from storeView by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addReserveTimePageAdultsRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_adults_recyclerview, "field 'addReserveTimePageAdultsRecyclerview'", RecyclerView.class);
    target.addReserveTimePageChildrenRecyclerview = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_children_recyclerview, "field 'addReserveTimePageChildrenRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_reserve_time_page_store, "field 'addReserveTimePageStore' and method 'onViewClicked'");
    target.addReserveTimePageStore = Utils.castView(view, R.id.add_reserve_time_page_store, "field 'addReserveTimePageStore'", ComStSelectBtn.class);
    storeView = view;
    // The listener is set on the untyped view, and the anonymous class holds target until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addReserveTimePageDateText = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_date_text, "field 'addReserveTimePageDateText'", TextView.class);
    target.addReserveTimePageTimeText = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_time_text, "field 'addReserveTimePageTimeText'", TextView.class);
    // The reward view shares the ComStSelectBtn type with the store view but has no click binding
    // here.
    target.addReserveTimePageReward = Utils.findRequiredViewAsType(source, R.id.add_reserve_time_page_reward, "field 'addReserveTimePageReward'", ComStSelectBtn.class);
  }

  @Override
  public void unbind() {
    AddReserveTimeActivity target = this.target;
    // A null target means unbind already ran; throwing here stops the listener removal below from
    // dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.addReserveTimePageSettableBtn = null;
    target.noNetworkLayout = null;
    target.addReserveTimePageAdultsLayout = null;
    target.addReserveTimePageAdultsSeekBarText = null;
    target.addReserveTimePageChildrenLayout = null;
    target.addReserveTimePageChildrenSeekBarText = null;
    target.addReserveTimePageDateRecyclerview = null;
    target.addReserveTimePageTimeRecyclerview = null;
    target.addReserveTimePageLinearlayout = null;
    target.addReserveTimePageScrollview = null;
    target.addReserveTimePageSentBtn = null;
    target.addReserveTimePageAdultsRecyclerview = null;
    target.addReserveTimePageChildrenRecyclerview = null;
    target.addReserveTimePageStore = null;
    target.addReserveTimePageDateText = null;
    target.addReserveTimePageTimeText = null;
    target.addReserveTimePageReward = null;

    // Detaching the listeners breaks the view-to-activity reference that each anonymous listener
    // carries.
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
    storeView.setOnClickListener(null);
    storeView = null;
  }
}
