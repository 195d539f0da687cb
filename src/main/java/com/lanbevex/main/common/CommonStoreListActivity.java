/*
 * Shows one list that merges the coupon, stamp and point store entries passed in the launching
 * intent, and closes when the cancel image is tapped. onCreate binds the views first, then fills
 * commonObjects from whichever of the three extras are present, and only then builds the adapter,
 * so the adapter receives an already filled list. Missing extras are skipped, so with none of them
 * the list is shown empty.
 */
package com.lanbevex.main.common;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.model.RequestType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.adapter.common.CommonStoreListAdapter;
import com.lanbevex.object.CouponStoreRep;
import com.lanbevex.object.PointStoreRep;
import com.lanbevex.object.StampStoreRep;
import com.lanbevex.object.common.CommonObject;

import java.util.ArrayList;

public class CommonStoreListActivity extends BaseActivity {

  @BindView(R.id.common_store_list_page_title)
  TextView commonStoreListPageTitle;

  @BindView(R.id.common_store_list_page_recyclerview)
  RecyclerView commonStoreListPageRecyclerview;

  @BindView(R.id.common_store_list_page_cancel_img)
  ImageView commonStoreListPageCancelImg;

  /**
   * Combined contents in extra order: coupons, then stamps, then points. With 2 coupon entries, 3
   * point entries and no stamp extra it holds 5 items, coupons at positions 0 and 1 and points at
   * 2 to 4.
   */
  private ArrayList<CommonObject> commonObjects = new ArrayList<>();
  /**
   * Each per-type list stays empty when its extra is missing; otherwise it is replaced by the list
   * from the intent.
   */
  private ArrayList<CouponStoreRep> couponStoreReps = new ArrayList<>();
  private ArrayList<StampStoreRep> stampStoreReps = new ArrayList<>();
  private ArrayList<PointStoreRep> pointStoreReps = new ArrayList<>();

  private CommonStoreListAdapter adapter;

  /**
   * Does nothing on restore; the list comes only from the intent.
   */
  @Override
  public void onNetworkRestored() {

  }

  @Override
  public void navigateTo(RequestType requestType) {

  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.common_store_list_layout);
    // Binding must come before setupRecyclerView, which uses the bound RecyclerView field.
    ButterKnife.bind(this);
    // Extras are read on every creation, also when recreated with saved state, since the intent
    // still carries them.
    if (getIntent().<CouponStoreRep>getParcelableArrayListExtra("CouponStoreReps") != null) {
      couponStoreReps = getIntent().getParcelableArrayListExtra("CouponStoreReps");
      commonObjects.addAll(couponStoreReps);
    }
    if (getIntent().<StampStoreRep>getParcelableArrayListExtra("StampStoreReps") != null) {
      stampStoreReps = getIntent().getParcelableArrayListExtra("StampStoreReps");
      commonObjects.addAll(stampStoreReps);
    }
    if (getIntent().<PointStoreRep>getParcelableArrayListExtra("PointStoreReps") != null) {
      pointStoreReps = getIntent().getParcelableArrayListExtra("PointStoreReps");
      commonObjects.addAll(pointStoreReps);
    }
    setupRecyclerView();
  }

  private void setupRecyclerView() {
    // The adapter is handed commonObjects itself, already filled by onCreate.
    adapter = new CommonStoreListAdapter(getContext(), commonObjects);
    commonStoreListPageRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    commonStoreListPageRecyclerview.setItemAnimator(new DefaultItemAnimator());
    commonStoreListPageRecyclerview.setAdapter(adapter);
    // A cache size of zero keeps no off-screen item views in the cache, so rows scrolled back into
    // view are bound again through the adapter.
    commonStoreListPageRecyclerview.setItemViewCacheSize(0);
  }

  @OnClick({R.id.common_store_list_page_cancel_img})
  public void onViewClicked() {
    finish();
  }

  @Override
  protected void onPause() {
    // Passing zero for both animations removes the transition when this screen is left.
    overridePendingTransition(0, 0);
    super.onPause();
  }
}
