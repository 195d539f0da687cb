/*
 * Shows one store from a location-based store list as a tappable card with its image, store name,
 * company, address and, when fine location permission is granted, its distance in km. The store
 * record comes in through newInstance or the one-argument constructor. onSaveInstanceState writes
 * it to the bundle under "getStoreListByLBSRep", and onViewCreated reads it back so the card
 * survives re-creation. onCreateView inflates the layout and binds the view fields, and
 * onViewCreated then fills them. Tapping the card opens StoreInformationV2Activity for that store.
 */
package com.lanbevex.main.store;

import app.model.RequestType;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.object.GetStoreListByLBSRep;

import app.base.BaseFragment;

public class StoreMapItemFragment extends BaseFragment {

    @BindView(R.id.couponnouse_fragment_adapter_item_image)
    ImageView couponNouseFragmentAdapterItemImage;
    @BindView(R.id.store_map_item_fragment_storename)
    TextView storeMapItemFragmentStorename;
    @BindView(R.id.store_map_item_fragment_companyname)
    TextView storeMapItemFragmentCompanyname;
    @BindView(R.id.store_map_item_fragment_store_addr)
    TextView storeMapItemFragmentStoreaddr;
    @BindView(R.id.store_map_item_fragment_store_km)
    TextView storeMapItemFragmentStorekm;
    @BindView(R.id.store_map_item_fragment_linearlayout)
    LinearLayout storeMapItemFragmentLinearlayout;


    /**
     * Store shown by this card; it stays null after the no-argument constructor unless a saved
     * bundle supplies it, and then onViewCreated leaves every view as inflated.
     */
    private GetStoreListByLBSRep storeListItem;

    public StoreMapItemFragment() {
    }

    public StoreMapItemFragment(GetStoreListByLBSRep storeListItem) {
        this.storeListItem = storeListItem;
    }

    public static StoreMapItemFragment newInstance(GetStoreListByLBSRep getStoreListByLBSRep) {
        return new StoreMapItemFragment(getStoreListByLBSRep);
    }

    @Override
    public void onRequestComplete(RequestType type) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.store_map_item_fragment, container, false);
        // Binding must run before onViewCreated, which writes to these fields; without it they
        // would still be null there.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The store is kept in the bundle so that a re-created fragment, which has no constructor
        // argument, can recover it.
        outState.putParcelable("getStoreListByLBSRep",this.storeListItem);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A saved copy, when present, replaces whatever the constructor set.
        if(savedInstanceState!=null && savedInstanceState.getParcelable("getStoreListByLBSRep")!=null){
            this.storeListItem = savedInstanceState.getParcelable("getStoreListByLBSRep");
        }
        if(this.storeListItem!=null) {
            // The placeholder is set first so that a store with no image path still shows an
            // image, and so that the card has one while loading runs.
            couponNouseFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder);
            // Spaces are removed only for the emptiness test, so a path of only spaces skips
            // loading; the load itself uses the unmodified path.
            String url = StringUtils.nullToEmpty(this.storeListItem.getPath()).replace(" ", "");
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.loadImageCropped(activity, storeListItem.getPath(),
                        couponNouseFragmentAdapterItemImage, R.drawable.image_placeholder);
            }
            storeMapItemFragmentCompanyname.setText(StringUtils.nullToEmpty(this.storeListItem.getCompanyName()));
            storeMapItemFragmentStorename.setText(StringUtils.nullToEmpty(this.storeListItem.getStoreName()));
            storeMapItemFragmentStoreaddr.setText(StringUtils.nullToEmpty(this.storeListItem.getAddress()));
            // Without fine location permission the distance text is blanked; with it, a distance
            // of "2.3" is shown as "2.3 Km".
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                storeMapItemFragmentStorekm.setText(StringUtils.nullToEmpty(""));
            }else{
                storeMapItemFragmentStorekm.setText(StringUtils.nullToEmpty(this.storeListItem.getUserDistance())+" Km");
            }

            storeMapItemFragmentLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The store name goes to the next screen as the "title" extra and the store ID
                    // as "ORG_Store_ID".
                    Intent intent = new Intent(activity, StoreInformationV2Activity.class);
                    intent.putExtra("title",storeListItem.getStoreName());
                    intent.putExtra("ORG_Store_ID",storeListItem.getORGStoreID());
                    startActivity(intent);
                }
            });
        }
    }
}
