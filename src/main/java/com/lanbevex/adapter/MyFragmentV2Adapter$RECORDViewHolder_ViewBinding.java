/*
 * Binds the ten ComMyTextBtn fields of a RECORDViewHolder to views found by id in the record row,
 * and releases them in unbind. Every lookup casts to ComMyTextBtn, so the layout must declare each
 * id as that custom widget. The adapter later calls getTitle and getValue on all of them. Unbind
 * forgets the holder first, then clears the fields in the same order they were bound.
 */
package com.lanbevex.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComMyTextBtn;

public class MyFragmentV2Adapter$RECORDViewHolder_ViewBinding implements Unbinder {
  private MyFragmentV2Adapter.RECORDViewHolder target;

  public MyFragmentV2Adapter$RECORDViewHolder_ViewBinding(MyFragmentV2Adapter.RECORDViewHolder target,
      View source) {
    this.target = target;

    // my_fragment_level is also bound in USERViewHolder, where it is cast to TextView instead.
    // Each binding searches only its own row's view, so the shared id does not clash.
    target.myFragmentLevel = Utils.findRequiredViewAsType(source, R.id.my_fragment_level, "field 'myFragmentLevel'", ComMyTextBtn.class);
    target.myFragmentPoint = Utils.findRequiredViewAsType(source, R.id.my_fragment_point, "field 'myFragmentPoint'", ComMyTextBtn.class);
    target.myFragmentCoupon = Utils.findRequiredViewAsType(source, R.id.my_fragment_coupon, "field 'myFragmentCoupon'", ComMyTextBtn.class);
    target.myFragmentStamp = Utils.findRequiredViewAsType(source, R.id.my_fragment_stamp, "field 'myFragmentStamp'", ComMyTextBtn.class);
    target.myFragmentRecommendcode = Utils.findRequiredViewAsType(source, R.id.my_fragment_recommendcode, "field 'myFragmentRecommendcode'", ComMyTextBtn.class);
    target.myFragmentPunch = Utils.findRequiredViewAsType(source, R.id.my_fragment_punch, "field 'myFragmentPunch'", ComMyTextBtn.class);
    target.myFragmentAttention = Utils.findRequiredViewAsType(source, R.id.my_fragment_attention, "field 'myFragmentAttention'", ComMyTextBtn.class);
    target.myFragmentShare = Utils.findRequiredViewAsType(source, R.id.my_fragment_share, "field 'myFragmentShare'", ComMyTextBtn.class);
    target.myFragmentLike = Utils.findRequiredViewAsType(source, R.id.my_fragment_like, "field 'myFragmentLike'", ComMyTextBtn.class);
    target.myFragmentFavorite = Utils.findRequiredViewAsType(source, R.id.my_fragment_favorite, "field 'myFragmentFavorite'", ComMyTextBtn.class);
  }

  @Override
  public void unbind() {
    MyFragmentV2Adapter.RECORDViewHolder target = this.target;
    // Reaching this throw means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myFragmentLevel = null;
    target.myFragmentPoint = null;
    target.myFragmentCoupon = null;
    target.myFragmentStamp = null;
    target.myFragmentRecommendcode = null;
    target.myFragmentPunch = null;
    target.myFragmentAttention = null;
    target.myFragmentShare = null;
    target.myFragmentLike = null;
    target.myFragmentFavorite = null;
  }
}
