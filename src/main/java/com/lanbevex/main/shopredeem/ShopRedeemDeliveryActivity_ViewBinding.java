/*
 * Fills the view fields of a ShopRedeemDeliveryActivity from its inflated layout and sends clicks
 * on the address row and the send button to that activity's onClick. The constructor must run
 * after the layout is in place under source. Unbind must run once, when the activity is torn down;
 * after it the fields are null and a second call throws. The address row and the send button are
 * each looked up twice, once as a field and once as a click target, so both roles depend on the
 * same id.
 */
package com.lanbevex.main.shopredeem;

import app.api.MemberInfoApi;
import app.api.ShopRedeemApi;
import app.base.BaseActivity;
import app.image.DialogUtil;
import app.image.StringUtils;
import app.image.ToastUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.lanbevex.R;
import com.lanbevex.adapter.ShopRedeemDeliveryAdapter;
import com.lanbevex.apiModel.MemberInfoModel;
import com.lanbevex.apiModel.ShopRedeemDetailModel;
import com.lanbevex.apiModel.ShopRedeemModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import app.model.DialogType;
import app.model.RequestType;
import java.io.IOException;
import java.util.ArrayList;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;

/**
 * Binds the views of ShopRedeemDeliveryActivity (fields marked @BindView) and routes its @OnClick clicks.
 */
public class ShopRedeemDeliveryActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it stays set until unbind, and null is the sign that
     * unbind already ran.
     */
    private ShopRedeemDeliveryActivity target;

    /**
     * Each lookup throws if source has no view with that id or the view is of another type, and
     * the quoted text names the field in that message, so a layout change fails here rather than
     * as a null later.
     */
    public ShopRedeemDeliveryActivity_ViewBinding(final ShopRedeemDeliveryActivity target, View source) {
        this.target = target;
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.shopRedeemDeliveryPageName = Utils.findRequiredViewAsType(source, R.id.shop_redeem_delivery_page_name, "field 'shopRedeemDeliveryPageName'", TextView.class);
        target.shopRedeemDeliveryPageAddress = Utils.findRequiredViewAsType(source, R.id.shop_redeem_delivery_page_address, "field 'shopRedeemDeliveryPageAddress'", TextView.class);
        target.shopRedeemDeliveryPageAddressLinearlayout = Utils.findRequiredViewAsType(source, R.id.shop_redeem_delivery_page_address_linearlayout, "field 'shopRedeemDeliveryPageAddressLinearlayout'", LinearLayout.class);
        target.shopRedeemDeliveryPageText = Utils.findRequiredViewAsType(source, R.id.shop_redeem_delivery_page_text, "field 'shopRedeemDeliveryPageText'", TextView.class);
        target.shopRedeemDeliveryPageTotalText = Utils.findRequiredViewAsType(source, R.id.shop_redeem_delivery_page_total_text, "field 'shopRedeemDeliveryPageTotalText'", TextView.class);
        target.shopRedeemDeliveryPageRecyclerview = Utils.findRequiredViewAsType(source, R.id.shop_redeem_delivery_page_recyclerview, "field 'shopRedeemDeliveryPageRecyclerview'", RecyclerView.class);
        target.shopRedeemDeliveryPageSentBtn = Utils.findRequiredViewAsType(source, R.id.shop_redeem_delivery_page_sent_btn, "field 'shopRedeemDeliveryPageSentBtn'", Button.class);
        // Both listeners call the same onClick, so the activity must tell the address row from the
        // send button by v.getId(). The debouncing listener drops a second click that arrives
        // before the first one's handling has finished.
        Utils.findRequiredView(source, R.id.shop_redeem_delivery_page_address_linearlayout, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.shop_redeem_delivery_page_sent_btn, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Turns a second unbind into a clear IllegalStateException instead of a
        // NullPointerException on target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.commonTitleTextview = null;
        target.shopRedeemDeliveryPageName = null;
        target.shopRedeemDeliveryPageAddress = null;
        target.shopRedeemDeliveryPageAddressLinearlayout = null;
        target.shopRedeemDeliveryPageText = null;
        target.shopRedeemDeliveryPageTotalText = null;
        target.shopRedeemDeliveryPageRecyclerview = null;
        target.shopRedeemDeliveryPageSentBtn = null;
        target = null;
    }
}
