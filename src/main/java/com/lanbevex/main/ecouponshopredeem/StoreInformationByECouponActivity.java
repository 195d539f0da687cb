/*
 * Shows one store's details, passed in as a parcelable: the name in the title, an image, the
 * address, the phone and a description. The store object comes from the intent on a fresh start
 * and from the saved bundle after recreation, and onSaveInstanceState writes it back under the
 * same key. Tapping the address opens a map search in Google Maps, and tapping the phone hands a
 * tel URI to the system.
 */
package com.lanbevex.main.ecouponshopredeem;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.model.RequestType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.object.eshopredeem.GetStoreListByECouponRep;

public class StoreInformationByECouponActivity extends BaseActivity {
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.store_information_page_image)
    ImageView storeInformationPageImage;
    @BindView(R.id.store_information_page_title)
    TextView storeInformationPageTitle;
    @BindView(R.id.store_information_page_address)
    TextView storeInformationPageAddress;
    @BindView(R.id.store_information_page_phone)
    TextView storeInformationPagePhone;
    @BindView(R.id.store_information_page_time)
    TextView storeInformationPageTime;
    @BindView(R.id.store_information_page_contant)
    TextView storeInformationPageContant;

    /**
     * Read in onCreate and again on each click; every text taken from it goes through
     * StringUtils.nullToEmpty before use.
     */
    private GetStoreListByECouponRep storeRep = null;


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
        setContentView(R.layout.activity_store_information_byecoupon);
        ButterKnife.bind(this);
        // A fresh start takes the store from the intent extra only if present; a restore reads it
        // from the bundle.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("GetStoreListByECouponRep") != null) {
                storeRep = getIntent().getParcelableExtra("GetStoreListByECouponRep");
            }
        } else {
            storeRep = savedInstanceState.getParcelable("GetStoreListByECouponRep");
        }
        commonTitleTextview.setText(StringUtils.nullToEmpty(storeRep.getStoreName()));
        // Spaces are removed before the empty check, so a path made only of spaces skips the image
        // load and the view keeps its layout image.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(storeRep.getPath()).replace(" ", ""))) {
            ImageLoader.loadImageCropped(getContext(), storeRep.getPath(), storeInformationPageImage, R.drawable.red_bag);
        }
        storeInformationPageAddress.setText(StringUtils.nullToEmpty(storeRep.getAddress()));
        storeInformationPagePhone.setText(StringUtils.nullToEmpty(storeRep.getTelPhone()));
        storeInformationPageContant.setText(StringUtils.nullToEmpty(storeRep.getContent()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Same key as the intent extra, so onCreate can read it back after recreation.
        outState.putParcelable("GetStoreListByECouponRep", storeRep);
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.store_information_page_address, R.id.store_information_page_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_information_page_address:
                // No intent is started when the address is empty.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(storeRep.getAddress()))) {
                    // geo:0,0 with a q parameter asks the map app to search for the address text
                    // rather than show fixed coordinates.
                    String geoUrl = "geo:0,0?q=" + StringUtils.nullToEmpty(storeRep.getAddress());
                    Uri uri = Uri.parse(geoUrl);
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                    // setPackage limits the intent to Google Maps, so no other map app is offered.
                    intent.setPackage("com.google.android.apps.maps");
                    startActivity(intent);
                }
                break;
            case R.id.store_information_page_phone:
                // No intent is started when the phone number is empty.
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(storeRep.getTelPhone()))) {
                    Uri telUri = Uri.parse("tel:" + StringUtils.nullToEmpty(storeRep.getTelPhone()));
                    // ACTION_VIEW on a tel URI opens the dialer with the number filled in; the
                    // call itself is not placed.
                    Intent dialIntent = new Intent(Intent.ACTION_VIEW, telUri);
                    startActivity(dialIntent);
                }
                break;
        }
    }
}
