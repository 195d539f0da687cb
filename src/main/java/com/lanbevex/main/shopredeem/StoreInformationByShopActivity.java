/*
 * Shows the details of one store passed in as a parcel: its name as the title, an image, the
 * address, the phone number and a description. Tapping the address opens a map search for it, and
 * tapping the phone number opens the dialer with it.
 */
package com.lanbevex.main.shopredeem;

import app.base.BaseActivity;
import app.image.ImageLoader;
import app.image.StringUtils;
import app.model.RequestType;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.object.GetStoreListByShopRep;

//店家資訊頁面
public class StoreInformationByShopActivity extends BaseActivity {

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

    private GetStoreListByShopRep store = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_information_page_layout);
        ButterKnife.bind(this);

        // The store comes from the intent on first creation and from the saved bundle after
        // re-creation. It must be present, because the lines below use it without a null check.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("GetStoreListByShopRep") != null) {
                store = getIntent().getParcelableExtra("GetStoreListByShopRep");
            }
        }else {
            store = savedInstanceState.getParcelable("GetStoreListByShopRep");
        }

        commonTitleTextview.setText(StringUtils.nullToEmpty(store.getStoreName()));

        // The image is loaded only when the path has characters other than spaces; an empty or
        // blank path leaves the layout's own image in place.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(store.getPath()).replace(" ", ""))) {
            ImageLoader.loadImageCropped(getContext(), store.getPath(), storeInformationPageImage,
                    R.drawable.bg_placeholder_image_gray_and_white);
        }
        storeInformationPageAddress.setText(StringUtils.nullToEmpty(store.getAddress()));
        storeInformationPagePhone.setText(StringUtils.nullToEmpty(store.getTelPhone()));
        storeInformationPageContant.setText(StringUtils.nullToEmpty(store.getContent()));
    }

    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType type) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The store is saved so that a re-created activity reads it from the bundle instead of the
        // intent.
        outState.putParcelable("GetStoreListByShopRep", store);

        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.store_information_page_address, R.id.store_information_page_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_information_page_address:
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(store.getAddress()))) {
                    // A geo URI at 0,0 with q= asks the map app to search for the address text,
                    // and setPackage limits the intent to the Google Maps app.
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + StringUtils.nullToEmpty(store.getAddress()));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
                break;
            case R.id.store_information_page_phone:
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(store.getTelPhone()))) {
                    // ACTION_VIEW on a tel: URI opens the dialer with the number filled in; no
                    // call is placed until the user does so.
                    Uri telUri = Uri.parse("tel:" + StringUtils.nullToEmpty(store.getTelPhone()));
                    Intent dialIntent = new Intent(Intent.ACTION_VIEW, telUri);
                    startActivity(dialIntent);
                }
                break;
        }
    }
}
