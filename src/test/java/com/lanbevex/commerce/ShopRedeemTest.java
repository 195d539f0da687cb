package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.lanbevex.R;
import com.lanbevex.main.shopredeem.ShopRedeemDeliveryActivity;
import com.lanbevex.main.shopredeem.ShopRedeemDeliveryAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The recipient of a shop redeem delivery. */
@RunWith(RobolectricTestRunner.class)
public class ShopRedeemTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anotherRecipientNeedsNameAddressAndPhone() {
        Intent intent = new Intent(context, ShopRedeemDeliveryAddressActivity.class).putExtra("isMemberInfoModel", true);
        Activity activity = Robolectric.buildActivity(ShopRedeemDeliveryAddressActivity.class, intent).setup().get();
        Screens.click(activity.findViewById(R.id.shop_redeem_delivery_address_page_other_radio));
        ((EditText) activity.findViewById(R.id.shop_redeem_delivery_address_page_name_edit)).setText("林小華");
        Screens.click(activity.findViewById(R.id.shop_redeem_delivery_address_page_sent_btn));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.common_choose_recive_address), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.shop_redeem_delivery_address_page_address_edit)).setText("新北市板橋區文化路1號");
        ((EditText) activity.findViewById(R.id.shop_redeem_delivery_address_page_cellphone_edit)).setText("0922333444");
        Screens.click(activity.findViewById(R.id.shop_redeem_delivery_address_page_sent_btn));
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopRedeemDeliveryActivity.class.getName(), back.getComponent().getClassName());
        assertFalse(back.getBooleanExtra("isMemberInfoModel", true));
        assertEquals("林小華", back.getStringExtra("RecipientName"));
        assertEquals("新北市板橋區文化路1號", back.getStringExtra("Address"));
        assertEquals("0922333444", back.getStringExtra("Cellphone"));
    }
}
