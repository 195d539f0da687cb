/*
 * Shows one store's details from a GetStoreListByLBSRep parcelable. On a fresh start it is read
 * from the launching intent, and after recreation from saved state under the same key, which
 * onSaveInstanceState writes. Tapping the address searches for it in Google Maps, and tapping the
 * phone number opens the dialer with it. The button opens the company's story list using the
 * store's company ID.
 */
package com.lanbevex.main.store;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanbevex.R;
import com.lanbevex.main.home.HomeStoryListByCompanyActivity;
import com.lanbevex.object.GetStoreListByLBSRep;

import app.base.BaseActivity;
import app.model.RequestType;

public class StoreMapInformationActivity extends BaseActivity {
    /**
     * Null until onCreate fills it; onCreate and onClick dereference it without a check.
     */
    private GetStoreListByLBSRep store = null;

    @BindView(R.id.common_title_textview)
    TextView commonTitleTextview;
    @BindView(R.id.store_map_information_page_image)
    ImageView storeMapInformationPageImage;
    @BindView(R.id.store_map_information_page_title)
    TextView storeMapInformationPageTitle;
    @BindView(R.id.store_map_information_page_address)
    TextView storeMapInformationPageAddress;
    @BindView(R.id.store_map_information_page_phone)
    TextView storeMapInformationPagePhone;
    @BindView(R.id.store_map_information_page_contant)
    TextView storeMapInformationPageContant;
    @BindView(R.id.store_map_information_page_time)
    TextView storeMapInformationPageTime;
    @BindView(R.id.store_map_information_page_sent_btn)
    Button storeMapInformationPageSentBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store_map_information);
        ButterKnife.bind(this);

        // A null bundle means a fresh start; otherwise the store saved by onSaveInstanceState is
        // restored.
        if (savedInstanceState == null) {
            if (getIntent().getParcelableExtra("GetStoreListByLBSRep") != null)
                store = getIntent().getParcelableExtra("GetStoreListByLBSRep");
        } else {
            store = savedInstanceState.getParcelable("GetStoreListByLBSRep");
        }
        commonTitleTextview.setText(StringUtils.nullToEmpty(store.getStoreName()));
        // The image is loaded only when the path still has text after its spaces are removed; for
        // example, a path of "  " becomes "" and is skipped.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(store.getPath()).replace(" ", "")))
            ImageLoader.loadImageCropped(getContext(), store.getPath(), storeMapInformationPageImage, R.drawable.image_placeholder_loading);

        storeMapInformationPageAddress.setText(StringUtils.nullToEmpty(store.getAddress()));
        storeMapInformationPagePhone.setText(StringUtils.nullToEmpty(store.getTelPhone()));

        storeMapInformationPageContant.setText(StringUtils.nullToEmpty(store.getContent()));
    }

    @OnClick({R.id.store_map_information_page_address, R.id.store_map_information_page_phone,R.id.store_map_information_page_sent_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.store_map_information_page_address:
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(store.getAddress()))) {
                    // A geo URI at 0,0 with a q parameter asks the maps app to search for the
                    // address text.
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + StringUtils.nullToEmpty(store.getAddress()));
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Setting the package sends the intent to the Google Maps app rather than to
                    // any app that handles geo URIs.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
                break;
            case R.id.store_map_information_page_phone:
                if (!TextUtils.isEmpty(StringUtils.nullToEmpty(store.getTelPhone()))) {
                    // ACTION_VIEW on a tel URI opens the dialer with the number filled in; it does
                    // not place the call.
                    Uri number = Uri.parse("tel:" + StringUtils.nullToEmpty(store.getTelPhone()));
                    Intent callIntent = new Intent(Intent.ACTION_VIEW, number);
                    startActivity(callIntent);
                }
                break;
            case R.id.store_map_information_page_sent_btn:
                Intent intent = new Intent(getContext(), HomeStoryListByCompanyActivity.class);
                intent.putExtra("ORG_Company_ID", store.getORGCompanyID());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the same key that onCreate reads when it restores the activity.
        outState.putParcelable("GetStoreListByLBSRep", store);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void navigateTo(RequestType requestType) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onNetworkRestored() {

    }
}
