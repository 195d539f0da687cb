/*
 * Binds CommonInfoActivity's six views from the source view by id and wires the cancel image to
 * call onViewClicked, and unbind reverses both. Each lookup throws if the id is missing or the
 * view has another type, so the layout must supply them all. The clickable view is held in its own
 * field because unbind nulls the activity's copy before it removes the listener.
 */
package com.lanbevex.main.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class CommonInfoActivity_ViewBinding implements Unbinder {
  private CommonInfoActivity target;

  private View viewCommonInfoPageCancelImg;

  public CommonInfoActivity_ViewBinding(final CommonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.commonInfoPageCompanyTitle = Utils.findRequiredViewAsType(source, R.id.common_info_page_company_title, "field 'commonInfoPageCompanyTitle'", TextView.class);
    target.commonInfoPageTitle = Utils.findRequiredViewAsType(source, R.id.common_info_page_title, "field 'commonInfoPageTitle'", TextView.class);
    target.commonInfoPageDate = Utils.findRequiredViewAsType(source, R.id.common_info_page_date, "field 'commonInfoPageDate'", TextView.class);
    target.commonInfoPageContent = Utils.findRequiredViewAsType(source, R.id.common_info_page_content, "field 'commonInfoPageContent'", TextView.class);
    // The cancel image is looked up once as a plain View, so the same instance gets the cast
    // field, the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.common_info_page_cancel_img, "field 'commonInfoPageCancelImg' and method 'onViewClicked'");
    target.commonInfoPageCancelImg = Utils.castView(view, R.id.common_info_page_cancel_img, "field 'commonInfoPageCancelImg'", ImageView.class);
    viewCommonInfoPageCancelImg = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable step runs, so
    // onViewClicked is not repeated by those extra taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.commonInfoPageTime = Utils.findRequiredViewAsType(source, R.id.common_info_page_time, "field 'commonInfoPageTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonInfoActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonInfoPageCompanyTitle = null;
    target.commonInfoPageTitle = null;
    target.commonInfoPageDate = null;
    target.commonInfoPageContent = null;
    target.commonInfoPageCancelImg = null;
    target.commonInfoPageTime = null;

    // Removing the listener drops the anonymous class, which holds the activity through the
    // captured target.
    viewCommonInfoPageCancelImg.setOnClickListener(null);
    viewCommonInfoPageCancelImg = null;
  }
}
