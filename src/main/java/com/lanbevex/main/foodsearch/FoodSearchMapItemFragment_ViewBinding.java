/*
 * Looks up seven child views of a FoodSearchMapItemFragment by resource id and stores each in one
 * of the fragment's fields, then nulls those fields again on unbind. The constructor does every
 * lookup at once, so a layout missing any of these ids makes construction fail instead of leaving
 * a field null. No click listeners are attached here, so unbinding only has to release the view
 * references.
 */
package com.lanbevex.main.foodsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class FoodSearchMapItemFragment_ViewBinding implements Unbinder {
  /**
   * Held until the first unbind; its being null is how a second unbind call is detected.
   */
  private FoodSearchMapItemFragment target;

  /**
   * The source view must contain all seven ids, and each must be of the class given. ButterKnife's
   * required typed lookup throws an IllegalStateException that quotes the field description when
   * an id is absent, and it also fails on a wrong type.
   */
  public FoodSearchMapItemFragment_ViewBinding(FoodSearchMapItemFragment target, View source) {
    this.target = target;

    target.couponNouseFragmentAdapterItemImage = Utils.findRequiredViewAsType(source, R.id.coupon_nouse_fragment_adapter_item_image, "field 'couponNouseFragmentAdapterItemImage'", ImageView.class);
    target.foodsearchMapItemFragmentCompanyname = Utils.findRequiredViewAsType(source, R.id.foodsearch_map_item_fragment_companyname, "field 'foodsearchMapItemFragmentCompanyname'", TextView.class);
    target.foodsearchMapItemFragmentStorename = Utils.findRequiredViewAsType(source, R.id.foodsearch_map_item_fragment_storename, "field 'foodsearchMapItemFragmentStorename'", TextView.class);
    target.foodsearchMapItemFragmentStoreaddr = Utils.findRequiredViewAsType(source, R.id.foodsearch_map_item_fragment_storeaddr, "field 'foodsearchMapItemFragmentStoreaddr'", TextView.class);
    target.foodsearchMapItemFragmentStorekm = Utils.findRequiredViewAsType(source, R.id.foodsearch_map_item_fragment_storekm, "field 'foodsearchMapItemFragmentStorekm'", TextView.class);
    target.foodsearchMapItemFragmentLinearlayout = Utils.findRequiredViewAsType(source, R.id.foodsearch_map_item_fragment_linearlayout, "field 'foodsearchMapItemFragmentLinearlayout'", LinearLayout.class);
    target.foodsearchMapItemFragmentAverageCash = Utils.findRequiredViewAsType(source, R.id.foodsearch_map_item_fragment_average_cash, "field 'foodsearchMapItemFragmentAverageCash'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the fragment's fields can still be cleared
    // below.
    FoodSearchMapItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couponNouseFragmentAdapterItemImage = null;
    target.foodsearchMapItemFragmentCompanyname = null;
    target.foodsearchMapItemFragmentStorename = null;
    target.foodsearchMapItemFragmentStoreaddr = null;
    target.foodsearchMapItemFragmentStorekm = null;
    target.foodsearchMapItemFragmentLinearlayout = null;
    target.foodsearchMapItemFragmentAverageCash = null;
  }
}
