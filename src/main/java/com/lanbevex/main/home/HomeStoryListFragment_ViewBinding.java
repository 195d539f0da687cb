/*
 * Connects the story list fragment to its views. The constructor finds each required view by id
 * and stores it in the fragment, including both a PtrClassicFrameLayout and a SmartRefreshLayout.
 * It sends clicks on the no-data button and the map button to the fragment's onClick. unbind
 * clears the fields, then detaches the two listeners through the views saved in this object.
 */
package com.lanbevex.main.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeStoryListFragment_ViewBinding implements Unbinder {
  private HomeStoryListFragment target;
  /**
   * Kept separately so the listeners can still be removed in unbind after the fragment's fields
   * are cleared.
   */
  private View nodataLayoutBtnView;
  private View mapBtnView;

  public HomeStoryListFragment_ViewBinding(final HomeStoryListFragment target, View source) {
    this.target = target;

    View view;
    target.homeStorylistFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_storylist_fragment_recyclerview, "field 'homeStorylistFragmentRecyclerview'", RecyclerView.class);
    target.homeStorylistFragmentPtrFrame = Utils.findRequiredViewAsType(source, R.id.home_storylist_fragment_ptr_frame, "field 'homeStorylistFragmentPtrFrame'", PtrClassicFrameLayout.class);
    // A missing id throws, with a message naming the field and the onClick method it is wired to.
    view = Utils.findRequiredView(source, R.id.home_nodata_layout_btn, "field 'homeNodataLayoutBtn' and method 'onClick'");
    target.homeNodataLayoutBtn = Utils.castView(view, R.id.home_nodata_layout_btn, "field 'homeNodataLayoutBtn'", Button.class);
    nodataLayoutBtnView = view;
    // Both buttons call the same onClick with the clicked view, so onClick must branch on which
    // view was pressed. Clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_storylist_fragment_map_btn, "field 'homeStorylistFragmentMapBtn' and method 'onClick'");
    target.homeStorylistFragmentMapBtn = Utils.castView(view, R.id.home_storylist_fragment_map_btn, "field 'homeStorylistFragmentMapBtn'", TextView.class);
    mapBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.homeStorylistFragmentLoadingLayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_fragment_loading_layout, "field 'homeStorylistFragmentLoadingLayout'", LinearLayout.class);
    target.homeStorylistFragmentNodataLayout = Utils.findRequiredViewAsType(source, R.id.home_storylist_fragment_nodata_layout, "field 'homeStorylistFragmentNodataLayout'", LinearLayout.class);
    target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
    target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
    target.homeStorylistFragmentMainview = Utils.findRequiredViewAsType(source, R.id.home_storylist_fragment_mainview, "field 'homeStorylistFragmentMainview'", LinearLayout.class);
    // The lookup throws unless the view under this id is a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeStoryListFragment target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeStorylistFragmentRecyclerview = null;
    target.homeStorylistFragmentPtrFrame = null;
    target.homeNodataLayoutBtn = null;
    target.homeStorylistFragmentMapBtn = null;
    target.homeStorylistFragmentLoadingLayout = null;
    target.homeStorylistFragmentNodataLayout = null;
    target.noDataLayoutText = null;
    target.noDataLinearlayout = null;
    target.homeStorylistFragmentMainview = null;
    target.refreshLayout = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    nodataLayoutBtnView.setOnClickListener(null);
    nodataLayoutBtnView = null;
    mapBtnView.setOnClickListener(null);
    mapBtnView = null;
  }
}
