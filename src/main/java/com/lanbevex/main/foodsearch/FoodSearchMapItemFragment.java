/*
 * Shows one store from the map search results as a card, and tapping the card opens that store's
 * information page. newInstance puts the GetFoodStoreListByMapRep in the arguments Bundle under a
 * key. onCreateView inflates the card layout and calls ButterKnife.bind, and onViewCreated reads
 * the store back and fills in the views. The Bundle key must be the same in newInstance and
 * onViewCreated, or the card stays blank.
 */
package com.lanbevex.main.foodsearch;

import app.model.RequestType;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.main.store.StoreInformationV2Activity;
import com.lanbevex.object.rep.foodsearch.GetFoodStoreListByMapRep;

import app.base.BaseFragment;

/**
 * One restaurant card of the food search map pager; a tap opens the store.
 */
public class FoodSearchMapItemFragment extends BaseFragment {

    ImageView couponNouseFragmentAdapterItemImage;
    TextView foodsearchMapItemFragmentCompanyname;
    TextView foodsearchMapItemFragmentStorename;
    TextView foodsearchMapItemFragmentStoreaddr;
    TextView foodsearchMapItemFragmentStorekm;
    LinearLayout foodsearchMapItemFragmentLinearlayout;
    TextView foodsearchMapItemFragmentAverageCash;

    /**
     * Read from the arguments in onViewCreated and captured by the click listener, so a tap opens
     * the same store the card shows.
     */
    private GetFoodStoreListByMapRep storeItem;

    public static FoodSearchMapItemFragment newInstance(GetFoodStoreListByMapRep storeItem) {
        FoodSearchMapItemFragment fragment = new FoodSearchMapItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("GetFoodStoreListByMapRep", storeItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRequestComplete(RequestType type) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.foodsearch_map_item_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If there are no arguments, or nothing is stored under the key, storeItem stays null. The
        // method then returns before any view is filled or the click listener is set.
        if (getArguments() != null) {
            storeItem = getArguments().getParcelable("GetFoodStoreListByMapRep");
        }
        if (storeItem == null) {
            return;
        }
        // The placeholder is set first so that a missing or blank path still shows an image;
        // ImageLoader replaces it only when a path is given.
        couponNouseFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder);
        // Spaces are removed before the empty test, so a path of "   " counts as empty and no load
        // starts; a null path becomes "" through nullToEmpty.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(storeItem.getPath()).replace(" ", ""))) {
            ImageLoader.loadImageCropped(getActivity(), storeItem.getPath(), couponNouseFragmentAdapterItemImage, R.drawable.image_placeholder);
        }
        foodsearchMapItemFragmentCompanyname.setText(StringUtils.nullToEmpty(storeItem.getCompanyName()));
        foodsearchMapItemFragmentStorename.setText(StringUtils.nullToEmpty(storeItem.getStoreName()));
        foodsearchMapItemFragmentStoreaddr.setText(StringUtils.nullToEmpty(storeItem.getAddress()));
        // The distance is shown as given with " Km" added: "2.5" shows "2.5 Km", and a null
        // distance shows " Km".
        foodsearchMapItemFragmentStorekm.setText(StringUtils.nullToEmpty(storeItem.getUserDistance()) + " Km");
        foodsearchMapItemFragmentAverageCash.setText(StringUtils.nullToEmpty(storeItem.getAverageCash()));
        foodsearchMapItemFragmentLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StoreInformationV2Activity receives the store name as "title" and the store id
                // as "ORG_Store_ID".
                Intent intent = new Intent(getActivity(), StoreInformationV2Activity.class);
                intent.putExtra("title", storeItem.getStoreName());
                intent.putExtra("ORG_Store_ID", storeItem.getORGStoreID());
                startActivity(intent);
            }
        });
    }
}
