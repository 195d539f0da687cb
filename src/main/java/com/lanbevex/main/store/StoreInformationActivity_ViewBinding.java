/*
 * Connects StoreInformationActivity's annotated fields to the views of a layout and routes clicks
 * on the address and phone views to its onClick method. The constructor looks up each id under
 * source and assigns the result to the activity's field. It keeps the two clickable views so that
 * unbind can remove their listeners. unbind may run once: it clears the stored target first, then
 * nulls every bound field and detaches both listeners.
 */
package com.lanbevex.main.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreInformationActivity_ViewBinding implements Unbinder {
  private StoreInformationActivity target;

  /**
   * Held only so that unbind can remove this view's click listener; phoneView below serves the
   * same purpose.
   */
  private View addressView;

  private View phoneView;

  public StoreInformationActivity_ViewBinding(final StoreInformationActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
    target.storeInformationPageImage = Utils.findRequiredViewAsType(source, R.id.store_information_page_image, "field 'storeInformationPageImage'", ImageView.class);
    target.storeInformationPageTitle = Utils.findRequiredViewAsType(source, R.id.store_information_page_title, "field 'storeInformationPageTitle'", TextView.class);
    // findRequiredView throws with this description if the layout lacks the id, and castView then
    // checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.store_information_page_address, "field 'storeInformationPageAddress' and method 'onClick'");
    target.storeInformationPageAddress = Utils.castView(view, R.id.store_information_page_address, "field 'storeInformationPageAddress'", TextView.class);
    addressView = view;
    // The debouncing listener suppresses repeated taps that arrive in quick succession before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_information_page_phone, "field 'storeInformationPagePhone' and method 'onClick'");
    target.storeInformationPagePhone = Utils.castView(view, R.id.store_information_page_phone, "field 'storeInformationPagePhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.storeInformationPageTime = Utils.findRequiredViewAsType(source, R.id.store_information_page_time, "field 'storeInformationPageTime'", TextView.class);
    target.storeInformationPageContant = Utils.findRequiredViewAsType(source, R.id.store_information_page_contant, "field 'storeInformationPageContant'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreInformationActivity target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleTextview = null;
    target.storeInformationPageImage = null;
    target.storeInformationPageTitle = null;
    target.storeInformationPageAddress = null;
    target.storeInformationPagePhone = null;
    target.storeInformationPageTime = null;
    target.storeInformationPageContant = null;

    // Each listener captures the final target, so removing them drops these views' references back
    // to the activity.
    addressView.setOnClickListener(null);
    addressView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
