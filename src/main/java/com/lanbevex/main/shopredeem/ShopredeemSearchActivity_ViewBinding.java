/*
 * Binds the title, the search box and the two tag containers of ShopredeemSearchActivity to its
 * fields, and clears them again on unbind.
 */
package com.lanbevex.main.shopredeem;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;
import com.lanbevex.R;

public class ShopredeemSearchActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private ShopredeemSearchActivity target;

    /**
     * Each lookup throws an IllegalStateException naming the field if the view is missing from
     * source or has another type.
     */
    public ShopredeemSearchActivity_ViewBinding(ShopredeemSearchActivity target, View source) {
        this.target = target;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.shopredeemSearchPageEdit = Utils.findRequiredViewAsType(source, R.id.shopredeem_search_page_edit, "field 'shopredeemSearchPageEdit'", EditText.class);
        target.shopredeemSearchPageHotTagContainerLayout = Utils.findRequiredViewAsType(source, R.id.shopredeem_search_page_hot_tag_container_layout, "field 'shopredeemSearchPageHotTagContainerLayout'", TagContainerLayout.class);
        target.shopredeemSearchPageHisTagContainerLayout = Utils.findRequiredViewAsType(source, R.id.shopredeem_search_page_his_tag_container_layout, "field 'shopredeemSearchPageHisTagContainerLayout'", TagContainerLayout.class);
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind finds null and throws. Nulling the fields
        // stops the activity from holding the views.
        ShopredeemSearchActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.commonTitleTextview = null;
            target.shopredeemSearchPageEdit = null;
            target.shopredeemSearchPageHotTagContainerLayout = null;
            target.shopredeemSearchPageHisTagContainerLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
