/*
 * Binds the store screen's seven views from the root view into the activity's fields and routes
 * clicks on the address and phone views to the activity's onClick. Views without a click handler
 * are looked up and cast in one step. The two clickable ones are found first so a listener can be
 * attached to the same view. unbind clears every field and both listeners and may be called only
 * once.
 */
package com.lanbevex.main.ecouponshopredeem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

public class StoreInformationByECouponActivity_ViewBinding implements Unbinder {
    private StoreInformationByECouponActivity target;

    /**
     * Held so unbind can remove the listeners set on these two views.
     */
    private View viewAddress;
    private View viewPhone;

    public StoreInformationByECouponActivity_ViewBinding(final StoreInformationByECouponActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is absent or the view is not of the given class;
        // the string describes the field in that message.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.storeInformationPageImage = Utils.findRequiredViewAsType(source, R.id.store_information_page_image, "field 'storeInformationPageImage'", ImageView.class);
        target.storeInformationPageTitle = Utils.findRequiredViewAsType(source, R.id.store_information_page_title, "field 'storeInformationPageTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.store_information_page_address, "field 'storeInformationPageAddress' and method 'onClick'");
        target.storeInformationPageAddress = Utils.castView(view, R.id.store_information_page_address, "field 'storeInformationPageAddress'", TextView.class);
        viewAddress = view;
        // Clicks that arrive before this listener re-enables itself are dropped, so a quick double
        // tap starts only one map search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.store_information_page_phone, "field 'storeInformationPagePhone' and method 'onClick'");
        target.storeInformationPagePhone = Utils.castView(view, R.id.store_information_page_phone, "field 'storeInformationPagePhone'", TextView.class);
        viewPhone = view;
        // Same debouncing for the phone view, so one tap opens one dialer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.storeInformationPageTime = Utils.findRequiredViewAsType(source, R.id.store_information_page_time, "field 'storeInformationPageTime'", TextView.class);
        target.storeInformationPageContant = Utils.findRequiredViewAsType(source, R.id.store_information_page_contant, "field 'storeInformationPageContant'", TextView.class);
    }

    @Override
    public void unbind() {
        StoreInformationByECouponActivity target = this.target;
        // Throws on a second call, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.storeInformationPageImage = null;
        target.storeInformationPageTitle = null;
        target.storeInformationPageAddress = null;
        target.storeInformationPagePhone = null;
        target.storeInformationPageTime = null;
        target.storeInformationPageContant = null;

        // Detaching both listeners stops later taps from reaching the cleared activity.
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
    }
}
