package com.lanbevex.screensa;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.coupon.CouponFragment;
import com.lanbevex.main.home.HomeFragment;
import com.lanbevex.main.shopredeem.ShopRedeemFragment;
import com.lanbevex.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * The main shell: its tabs and the coupon red dot. The "my" and e-shop tabs (and with them the cart badge) are left
 * out: after them a pull-to-refresh layout re-posts its scroll check for ever on Robolectric's paused looper.
 */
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

    @Test
    public void theTabsShowTheirPagesWithTheCouponRedDot() {
        JsonObject account = Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
        account.addProperty("NewCoupons", 2);

        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(context, MainPageActivity.class).putExtra("isLoginPageInto", true)).setup().get();
        AppTest.waitFor(() -> shownPage(main) == HomeFragment.class);
        AppTest.waitFor(() -> main.findViewById(R.id.main_page_coupon_doc).getVisibility() == View.VISIBLE);

        tap(main, R.id.main_page_coupon, CouponFragment.class);
        tap(main, R.id.main_page_shopredeem, ShopRedeemFragment.class);
        assertTrue(main.findViewById(R.id.main_page_framelayout_carbtn).getVisibility() != View.VISIBLE);
    }
}
