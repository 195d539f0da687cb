/*
 * Shows one store's details from a StoreListRep parcel, and opens a map search or a phone handler
 * when the address or phone is tapped. onCreate inflates the layout and binds the views, then
 * takes the store from the launching intent on first creation or from the saved bundle after
 * recreation. It then fills the title bar, image, address, phone and description from that object.
 * onSaveInstanceState writes the same object back under the same "StoreListRep" key, so a
 * recreated activity finds it. The click handler reads storeListRep, so it relies on onCreate
 * having set it first.
 */
package com.lanbevex.main.store;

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
import com.lanbevex.object.StoreListRep;

public class StoreInformationActivity extends BaseActivity {
    //title
    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    //資料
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
    //data
    private StoreListRep storeListRep = null;

    /**
     * Handles taps on the address and phone views, dispatched by view id. Each case does nothing
     * when its value is null or empty, so tapping a blank field starts no activity.
     */
    @OnClick({R.id.store_information_page_address,
            R.id.store_information_page_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_information_page_address: {
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(storeListRep.getAddress()))) {
                    // The address becomes the query of a geo URI with 0,0 coordinates, which asks
                    // the map app to search for it; for example, "1 Main St" gives geo:0,0?q=1
                    // Main St.
                    Uri googleMapUri = Uri.parse("geo:0,0?q=" + StringUtils.nullToEmpty(storeListRep.getAddress()));
                    Intent googleMapIntent = new Intent(Intent.ACTION_VIEW, googleMapUri);
                    // Setting a package sends the intent only to that maps app instead of letting
                    // the system pick a handler.
                    googleMapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(googleMapIntent);
                }
                break;
            }
            case R.id.store_information_page_phone: {
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(storeListRep.getTelPhone()))) {
                    // ACTION_VIEW on a tel: URI opens the dialer with the number filled in; it
                    // does not place the call.
                    Uri phoneUri = Uri.parse("tel:" + StringUtils.nullToEmpty(storeListRep.getTelPhone()));
                    startActivity(new Intent(Intent.ACTION_VIEW, phoneUri));
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_information_page_activity);
        ButterKnife.bind(this);
        // On first creation the store comes from the launching intent. After recreation the saved
        // bundle holds it, and the intent extra is not read again.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("StoreListRep") != null) {
                storeListRep = getIntent().getParcelableExtra("StoreListRep");
            }
        } else {
            storeListRep = savedInstanceState.getParcelable("StoreListRep");
        }
        commonTitleTextview.setText(StringUtils.nullToEmpty(storeListRep.getStoreName()));
        // Spaces are stripped only for this test, so a path of "  " counts as empty and the image
        // view keeps its layout content. The unchanged path is what gets loaded, with
        // no_image_logo passed as the last argument.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(storeListRep.getPath()).replace(" ",""))) {
            ImageLoader.loadImageCropped(this.getContext(), storeListRep.getPath(), storeInformationPageImage, R.drawable.no_image_logo);
        }
        storeInformationPageAddress.setText(StringUtils.nullToEmpty(storeListRep.getAddress()));
        storeInformationPagePhone.setText(StringUtils.nullToEmpty(storeListRep.getTelPhone()));
        storeInformationPageContant.setText(StringUtils.nullToEmpty(storeListRep.getContent()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the key that onCreate reads back in its else branch.
        outState.putParcelable("StoreListRep", storeListRep);
        super.onSaveInstanceState(outState);
    }

    /**
     * Left empty, so nothing on this screen is reloaded when the network returns.
     */
    @Override
    public void onNetworkRestored() {

    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public Context getContext() {
        // Returns the activity itself; onCreate passes this context to the image loader.
        return StoreInformationActivity.this;
    }
}
