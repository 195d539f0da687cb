package com.lanbevex.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.main.ecouponshopredeem.CTBCWebViewActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemInformationActivity;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemV2RecordActivity;
import com.lanbevex.main.ecouponshopredeem.EShopredeemSearchResultActivity;
import com.lanbevex.object.common.CommonAlertDialogObject;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.DialogType;

/** E-coupon search results and the payment page. */
@RunWith(RobolectricTestRunner.class)
public class EShopTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    @Test
    public void aSearchListsTheMatchingECouponsAndOpensOne() {
        Intent intent = new Intent(context, EShopredeemSearchResultActivity.class).putExtra("SearchText", "咖啡");
        EShopredeemSearchResultActivity activity = Robolectric.buildActivity(EShopredeemSearchResultActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.eshopredeemv2_search_result_page_recyclerview);
        AppTest.waitFor(() -> Screens.lists(list, "藍貝咖啡100元咖啡券"));
        assertFalse(Screens.lists(list, "晨光書店200元購書券"));

        Screens.click(Screens.row(list, "藍貝咖啡100元咖啡券"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EShopRedeemInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("FUN_EShopRedeemSetting_ID"));
    }

    @Test
    public void leavingThePaymentPageOpensTheECouponRecords() {
        Intent intent = new Intent(context, CTBCWebViewActivity.class).putExtra("url", "http://127.0.0.1:8765/pay/tra-1/Pay");
        CTBCWebViewActivity activity = Robolectric.buildActivity(CTBCWebViewActivity.class, intent).setup().get();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse("asks before leaving a payment", activity.isFinishing());

        activity.onDialogAction(new CommonAlertDialogObject(DialogType.CTBCWEBClose, "",
                CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.CANCEL));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EShopRedeemV2RecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Coupon", next.getStringExtra("PageEnum"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecordSearchPageJustCloses() {
        Intent intent = new Intent(context, CTBCWebViewActivity.class).putExtra("url", "http://127.0.0.1:8765/").putExtra("type", "s");
        CTBCWebViewActivity activity = Robolectric.buildActivity(CTBCWebViewActivity.class, intent).setup().get();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
