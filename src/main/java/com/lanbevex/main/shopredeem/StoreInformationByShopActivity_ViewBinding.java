/*
 * Binds the store details activity to its layout. Views are looked up by ID into its fields, and
 * taps on the address and phone views are forwarded to its single onClick, which tells them apart
 * by view ID. unbind nulls those fields and detaches both click listeners.
 */
package com.lanbevex.main.shopredeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreInformationByShopActivity_ViewBinding implements Unbinder {
    private StoreInformationByShopActivity target;

    /**
     * Kept so that unbind can remove the click listeners from the same views.
     */
    private View addressView;
    private View phoneView;

    public StoreInformationByShopActivity_ViewBinding(StoreInformationByShopActivity target, View source) {
        this.target = target;

        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.storeInformationPageImage = Utils.findRequiredViewAsType(source, R.id.store_information_page_image, "field 'storeInformationPageImage'", ImageView.class);
        target.storeInformationPageTitle = Utils.findRequiredViewAsType(source, R.id.store_information_page_title, "field 'storeInformationPageTitle'", TextView.class);
        // findRequiredView returns the plain View so it can be cast into the field and also
        // receive the listener; the description names both uses for the error raised if the view
        // is missing.
        View adderssTView = Utils.findRequiredView(source, R.id.store_information_page_address, "field 'storeInformationPageAddress' and method 'onClick'");
        target.storeInformationPageAddress = Utils.castView(adderssTView, R.id.store_information_page_address, "field 'storeInformationPageAddress'", TextView.class);
        addressView = adderssTView;
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // handled, so rapid taps start a single map or dial intent.
        adderssTView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View phoneTView = Utils.findRequiredView(source, R.id.store_information_page_phone, "field 'storeInformationPagePhone' and method 'onClick'");
        target.storeInformationPagePhone = Utils.castView(phoneTView, R.id.store_information_page_phone, "field 'storeInformationPagePhone'", TextView.class);
        phoneView = phoneTView;
        phoneTView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.storeInformationPageTime = Utils.findRequiredViewAsType(source, R.id.store_information_page_time, "field 'storeInformationPageTime'", TextView.class);
        target.storeInformationPageContant = Utils.findRequiredViewAsType(source, R.id.store_information_page_contant, "field 'storeInformationPageContant'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreInformationByShopActivity target = this.target;
        // Throws on a second call, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.storeInformationPageImage = null;
        target.storeInformationPageTitle = null;
        target.storeInformationPageAddress = null;
        target.storeInformationPagePhone = null;
        target.storeInformationPageTime = null;
        target.storeInformationPageContant = null;

        // Removing the listeners drops their references to the activity, and then the view
        // references are cleared.
        addressView.setOnClickListener(null);
        addressView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
    }
}
