/*
 * Connects a StoreListActivity to its inflated layout. The constructor looks up each required view
 * by id, casts it into the matching field on the activity, and routes the search field, the list
 * and map buttons and the city-name image to the activity's single onClick through debounced
 * listeners. Those four clickable views are kept so that unbind can detach their listeners. unbind
 * clears every bound field and listener, and it can run only once.
 */
package com.lanbevex.main.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.ComCenterTextBtn;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class StoreListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees this null and throws.
   */
  private StoreListActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the three view
   * fields below.
   */
  private View searchBtnView;

  private View listBtnView;

  private View mapBtnView;

  private View cityNameView;

  public StoreListActivity_ViewBinding(final StoreListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and this description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.storelist_page_search_btn, "field 'storelistPageSearchBtn' and method 'onClick'");
    target.storelistPageSearchBtn = Utils.castView(view, R.id.storelist_page_search_btn, "field 'storelistPageSearchBtn'", EditText.class);
    searchBtnView = view;
    // A debounced listener stops rapid repeat taps from all reaching onClick; the activity tells
    // the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.storelist_page_list_btn, "field 'storelistPageListBtn' and method 'onClick'");
    target.storelistPageListBtn = Utils.castView(view, R.id.storelist_page_list_btn, "field 'storelistPageListBtn'", ComCenterTextBtn.class);
    listBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.storelist_page_map_btn, "field 'storelistPageMapBtn' and method 'onClick'");
    target.storelistPageMapBtn = Utils.castView(view, R.id.storelist_page_map_btn, "field 'storelistPageMapBtn'", ComCenterTextBtn.class);
    mapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in one step by findRequiredViewAsType.
    target.storelistPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.storelist_page_recyclerview, "field 'storelistPageRecyclerview'", RecyclerView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.storelistPagePtrFrame = Utils.findRequiredViewAsType(source, R.id.storelist_page_ptr_frame, "field 'storelistPagePtrFrame'", PtrClassicFrameLayout.class);
    target.storelistPageMapLayout = Utils.findRequiredViewAsType(source, R.id.storelist_page_map_layout, "field 'storelistPageMapLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.storelist_page_city_name, "field 'storelistPageCityName' and method 'onClick'");
    target.storelistPageCityName = Utils.castView(view, R.id.storelist_page_city_name, "field 'storelistPageCityName'", ImageView.class);
    cityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind fails at the check above.
    this.target = null;

    target.storelistPageSearchBtn = null;
    target.storelistPageListBtn = null;
    target.storelistPageMapBtn = null;
    target.storelistPageRecyclerview = null;
    target.noDataLinearlayout = null;
    target.storelistPagePtrFrame = null;
    target.storelistPageMapLayout = null;
    target.storelistPageCityName = null;

    // Removing each listener drops the anonymous class's reference to the activity before the view
    // field is cleared.
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    listBtnView.setOnClickListener(null);
    listBtnView = null;
    mapBtnView.setOnClickListener(null);
    mapBtnView = null;
    cityNameView.setOnClickListener(null);
    cityNameView = null;
  }
}
