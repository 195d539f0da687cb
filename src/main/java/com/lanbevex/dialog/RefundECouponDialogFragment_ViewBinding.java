/*
 * Connects RefundECouponDialogFragment's annotated fields to the views of its inflated layout, and
 * routes taps on the four clickable views to the fragment's onViewClicked. The constructor looks
 * up each view by id and casts it to the field's type. It also keeps the clickable views, so that
 * unbind can later remove their listeners. unbind clears the fragment's view fields and these
 * listeners in one pass, and it can run only once because target is nulled first.
 */
package com.lanbevex.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;

public class RefundECouponDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it becomes null after unbind, which marks the binding as cleared.
   */
  private RefundECouponDialogFragment target;

  /**
   * Clickable views are held here, apart from the fragment fields, so unbind can still remove
   * their listeners after the fields are nulled.
   */
  private View minusImageView;

  private View addImageView;

  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public RefundECouponDialogFragment_ViewBinding(final RefundECouponDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view has another type; the quoted text names the field in that error.
    target.commonHeadDialogLayoutImage = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image, "field 'commonHeadDialogLayoutImage'", CircularImageView.class);
    // Each clickable view is found once, cast into its field, and then reused as the holder of the
    // listener.
    view = Utils.findRequiredView(source, R.id.refund_ecoupon_dialogfragment_minus_image, "field 'refundEcouponDialogfragmentMinusImage' and method 'onViewClicked'");
    target.refundEcouponDialogfragmentMinusImage = Utils.castView(view, R.id.refund_ecoupon_dialogfragment_minus_image, "field 'refundEcouponDialogfragmentMinusImage'", ImageView.class);
    minusImageView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before its reset is posted back to
    // the main thread, so a quick double tap on plus or confirm reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same handler, which tells the views apart by getId().
        target.onViewClicked(clicked);
      }
    });
    target.refundEcouponDialogfragmentNumText = Utils.findRequiredViewAsType(source, R.id.refund_ecoupon_dialogfragment_num_text, "field 'refundEcouponDialogfragmentNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_ecoupon_dialogfragment_add_image, "field 'refundEcouponDialogfragmentAddImage' and method 'onViewClicked'");
    target.refundEcouponDialogfragmentAddImage = Utils.castView(view, R.id.refund_ecoupon_dialogfragment_add_image, "field 'refundEcouponDialogfragmentAddImage'", ImageView.class);
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_ecoupon_dialogfragment_left_text, "field 'refundEcouponDialogfragmentLeftText' and method 'onViewClicked'");
    target.refundEcouponDialogfragmentLeftText = Utils.castView(view, R.id.refund_ecoupon_dialogfragment_left_text, "field 'refundEcouponDialogfragmentLeftText'", Button.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_ecoupon_dialogfragment_right_text, "field 'refundEcouponDialogfragmentRightText' and method 'onViewClicked'");
    target.refundEcouponDialogfragmentRightText = Utils.castView(view, R.id.refund_ecoupon_dialogfragment_right_text, "field 'refundEcouponDialogfragmentRightText'", Button.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonHeadDialogLayoutImageLinearlayout = Utils.findRequiredViewAsType(source, R.id.common_head_dialog_layout_image_linearlayout, "field 'commonHeadDialogLayoutImageLinearlayout'", LinearLayout.class);
    target.refundEcouponDialogfragmentCountText = Utils.findRequiredViewAsType(source, R.id.refund_ecoupon_dialogfragment_count_text, "field 'refundEcouponDialogfragmentCountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets this.target be cleared first, so a second unbind call
    // throws instead of nulling the fields again.
    RefundECouponDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeadDialogLayoutImage = null;
    target.refundEcouponDialogfragmentMinusImage = null;
    target.refundEcouponDialogfragmentNumText = null;
    target.refundEcouponDialogfragmentAddImage = null;
    target.refundEcouponDialogfragmentLeftText = null;
    target.refundEcouponDialogfragmentRightText = null;
    target.commonHeadDialogLayoutImageLinearlayout = null;
    target.refundEcouponDialogfragmentCountText = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // anonymous listeners that reference the fragment.
    minusImageView.setOnClickListener(null);
    minusImageView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
