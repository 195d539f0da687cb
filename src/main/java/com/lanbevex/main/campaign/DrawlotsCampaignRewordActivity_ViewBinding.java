/*
 * Binds the reward activity's cancel image and text label from a root view and attaches a click
 * listener that calls onViewClicked; unbind clears both fields and removes the listener.
 */
package com.lanbevex.main.campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class DrawlotsCampaignRewordActivity_ViewBinding implements Unbinder {
  private DrawlotsCampaignRewordActivity target;

  /**
   * Held so unbind can remove the click listener, since the image field on target is cleared
   * separately.
   */
  private View cancelImgView;

  public DrawlotsCampaignRewordActivity_ViewBinding(final DrawlotsCampaignRewordActivity target,
                                                    View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.drawlotscampaignreword_page_cancel_img, "field 'drawlotsCampaignrewordPageCancelImg' and method 'onViewClicked'");
    target.drawlotsCampaignrewordPageCancelImg = Utils.castView(view, R.id.drawlotscampaignreword_page_cancel_img, "field 'drawlotsCampaignrewordPageCancelImg'", ImageView.class);
    cancelImgView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.drawlotsCampaignrewordPageText = Utils.findRequiredViewAsType(source, R.id.drawlotscampaignreword_page_text, "field 'drawlotsCampaignrewordPageText'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawlotsCampaignRewordActivity target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawlotsCampaignrewordPageCancelImg = null;
    target.drawlotsCampaignrewordPageText = null;

    cancelImgView.setOnClickListener(null);
    cancelImgView = null;
  }
}
