/*
 * Binds StoreMapActivity's pager field to its layout view and clears it in unbind, which throws if
 * it is called a second time.
 */
package com.lanbevex.main.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.CustomViewPager;

public class StoreMapActivity_ViewBinding implements Unbinder {
  private StoreMapActivity target;

  public StoreMapActivity_ViewBinding(StoreMapActivity target, View source) {
    this.target = target;

    target.storeMapPageViewpager = Utils.findRequiredViewAsType(source, R.id.store_map_page_viewpager, "field 'storeMapPageViewpager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    StoreMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeMapPageViewpager = null;
  }
}
