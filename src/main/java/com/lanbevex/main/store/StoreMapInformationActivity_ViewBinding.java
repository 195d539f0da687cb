/*
 * Binds eight views of the store information screen into StoreMapInformationActivity's fields. The
 * address and phone text views and the send button also get debounced listeners that forward to
 * the activity's onClick, which branches on the view id. The constructor keeps those three views
 * so that unbind can detach their listeners. unbind nulls every bound field and listener, and a
 * second call throws IllegalStateException.
 */
package com.lanbevex.main.store;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreMapInformationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that is how a repeated unbind is detected.
   */
  private StoreMapInformationActivity target;

  /**
   * Kept only for unbind to remove its listener; the two view fields below serve the same purpose.
   */
  private View addressView;

  private View phoneView;

  private View sentBtnView;

  public StoreMapInformationActivity_ViewBinding(final StoreMapInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required view is looked up by id and cast, and a missing id makes binding fail with
    // this description in the error.
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.storeMapInformationPageImage = Utils.findRequiredViewAsType(source, R.id.store_map_information_page_image, "field 'storeMapInformationPageImage'", ImageView.class);
    target.storeMapInformationPageTitle = Utils.findRequiredViewAsType(source, R.id.store_map_information_page_title, "field 'storeMapInformationPageTitle'", TextView.class);
    // Views that are both fields and click targets are found first, then cast into the field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.store_map_information_page_address, "field 'storeMapInformationPageAddress' and method 'onClick'");
    target.storeMapInformationPageAddress = Utils.castView(view, R.id.store_map_information_page_address, "field 'storeMapInformationPageAddress'", TextView.class);
    addressView = view;
    // Debouncing stops rapid repeat taps from all reaching onClick; the activity tells the views
    // apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_map_information_page_phone, "field 'storeMapInformationPagePhone' and method 'onClick'");
    target.storeMapInformationPagePhone = Utils.castView(view, R.id.store_map_information_page_phone, "field 'storeMapInformationPagePhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The content and time views are bound without click handling, so unbind only has to null
    // them.
    target.storeMapInformationPageContant = Utils.findRequiredViewAsType(source, R.id.store_map_information_page_contant, "field 'storeMapInformationPageContant'", TextView.class);
    target.storeMapInformationPageTime = Utils.findRequiredViewAsType(source, R.id.store_map_information_page_time, "field 'storeMapInformationPageTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_map_information_page_sent_btn, "field 'storeMapInformationPageSentBtn' and method 'onClick'");
    target.storeMapInformationPageSentBtn = Utils.castView(view, R.id.store_map_information_page_sent_btn, "field 'storeMapInformationPageSentBtn'", Button.class);
    sentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreMapInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that the guard above rejects any later call.
    this.target = null;

    target.commonTitleTextview = null;
    target.storeMapInformationPageImage = null;
    target.storeMapInformationPageTitle = null;
    target.storeMapInformationPageAddress = null;
    target.storeMapInformationPagePhone = null;
    target.storeMapInformationPageContant = null;
    target.storeMapInformationPageTime = null;
    target.storeMapInformationPageSentBtn = null;

    // Detaching each listener drops its reference to the activity before the stored view is
    // released.
    addressView.setOnClickListener(null);
    addressView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    sentBtnView.setOnClickListener(null);
    sentBtnView = null;
  }
}
