package com.lanbevex.screensa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.coupon.CouponFragment;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECCarActivity;
import com.lanbevex.main.ecouponshopredeem.ECouponShopRedeemV2Fragment;
import com.lanbevex.main.home.HomeFragment;
import com.lanbevex.main.my.v2.MyFragmentV2;
import com.lanbevex.main.shopredeem.ShopRedeemFragment;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import badge.BadgeView;
import backend.Backend;

/** The main shell: its five tabs, the coupon red dot and the cart badge. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    private static Class<?> shownPage(MainPageActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.main_page_framelayout) {
                return f.getClass();
            }
        }
        return null;
    }

    private static void tap(MainPageActivity main, int tab, Class<?> page) {
        AppTest.waitFor(() -> {
            Screens.tap(main.findViewById(tab));
            return shownPage(main) == page;
        });
    }

    private static String badge(View target) {
        ViewGroup frame = (ViewGroup) target.getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof BadgeView && frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) frame.getChildAt(i)).getText().toString();
            }
        }
        return "";
    }

    @Test
    public void theFiveTabsShowTheirPagesWithRedDotAndCartBadge() {
        JsonObject account = Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
        account.addProperty("NewCoupons", 2);
        JsonObject line = new JsonObject();
        line.addProperty("USR_AccountInfo_ID", "1");
        line.addProperty("ORD_ECProductStoreMap_ID", "1");
        line.addProperty("Quantity", 3);
        Backend.list("ordecCarts").add(line);

        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(context, MainPageActivity.class).putExtra("isLoginPageInto", true)).setup().get();
        AppTest.waitFor(() -> shownPage(main) == HomeFragment.class);
        AppTest.waitFor(() -> main.findViewById(R.id.main_page_coupon_doc).getVisibility() == View.VISIBLE);

        tap(main, R.id.main_page_coupon, CouponFragment.class);
        tap(main, R.id.main_page_shopredeem, ShopRedeemFragment.class);
        tap(main, R.id.main_page_my, MyFragmentV2.class);
        tap(main, R.id.main_page_ecouponshopredeem, ECouponShopRedeemV2Fragment.class);

        View cart = main.findViewById(R.id.main_page_framelayout_carbtn);
        AppTest.waitFor(() -> cart.getVisibility() == View.VISIBLE && "3".equals(badge(cart)));
        Screens.tap(cart);
        assertEquals(EShopRedeemORDECCarActivity.class.getName(), Screens.next(main).getComponent().getClassName());

        tap(main, R.id.main_page_home, HomeFragment.class);
        assertTrue(cart.getVisibility() != View.VISIBLE);
    }
}
