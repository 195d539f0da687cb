/*
 * Fills the seven view fields of a ClientORDProductInfoActivity from its layout and clears them
 * again. None of these views gets a listener, so unbind only nulls fields. Each lookup uses
 * ButterKnife's Utils.findRequiredViewAsType, which fails with an error naming the field when the
 * id is absent or the view has the wrong class. unbind may run only once, because it clears target
 * and throws on a second call.
 */
package com.lanbevex.main.order;

import com.lanbevex.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbevex.widget.SelectAndLinkTextView;

public class ClientORDProductInfoActivity_ViewBinding implements Unbinder {
    private ClientORDProductInfoActivity target;

    public ClientORDProductInfoActivity_ViewBinding(ClientORDProductInfoActivity target, View source) {
        this.target = target;

        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.noNetworkLayout, "field 'noNetworkLayout'", LinearLayout.class);
        target.clientOrdproductinfoPageImage = Utils.findRequiredViewAsType(source, R.id.clientORDProductinfoPageImage, "field 'clientOrdproductinfoPageImage'", ImageView.class);
        target.clientOrdproductinfoPageTitle = Utils.findRequiredViewAsType(source, R.id.clientORDProductinfoPageTitle, "field 'clientOrdproductinfoPageTitle'", TextView.class);
        target.clientOrdproductinfoPageCash = Utils.findRequiredViewAsType(source, R.id.clientORDProductinfoPageCash, "field 'clientOrdproductinfoPageCash'", TextView.class);
        // The description view must be the SelectAndLinkTextView declared on the activity's field,
        // or the class check fails.
        target.clientOrdproductinfoPageContant = Utils.findRequiredViewAsType(source, R.id.clientORDProductinfoPageContant, "field 'clientOrdproductinfoPageContant'", SelectAndLinkTextView.class);
        target.clientOrdproductinfoPageImagelayout = Utils.findRequiredViewAsType(source, R.id.clientORDProductinfoPageImagelayout, "field 'clientOrdproductinfoPageImagelayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes a second unbind throw at once instead of nulling
        // the fields again.
        ClientORDProductInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.noNetworkLayout = null;
        target.clientOrdproductinfoPageImage = null;
        target.clientOrdproductinfoPageTitle = null;
        target.clientOrdproductinfoPageCash = null;
        target.clientOrdproductinfoPageContant = null;
        target.clientOrdproductinfoPageImagelayout = null;
    }
}
