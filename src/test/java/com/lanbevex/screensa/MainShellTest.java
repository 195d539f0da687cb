/*
 * Drives the app's main page activity under Robolectric against the test backend and checks which
 * fragment is visible in the main frame. The tests cover tab switching, the coupon dot, the cart
 * badge, recreation and the start ads reached from the launcher. setUp prepares the backend and
 * signs a member in before every test. Some tests first change backend JSON in place, and the page
 * reads those values when it starts. shownPage and tap let a test wait until a tab's page is
 * visible, instead of assuming it appears as soon as the tap returns.
 */
package com.lanbevex.screensa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lanbevex.MainActivity;
import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.NavigationViewModelDAO;
import com.lanbevex.dbOrmLite.model.NavigationViewModel;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.coupon.CouponFragment;
import com.lanbevex.main.ecouponshopredeem.ECouponShopRedeemV2Fragment;
import com.lanbevex.main.ecouponshopredeem.EShopRedeemORDECCarActivity;
import com.lanbevex.main.home.HomeFragment;
import com.lanbevex.main.main.ClientMainADViewPagerActivity;
import com.lanbevex.main.my.v2.MyFragmentV2;
import com.lanbevex.main.shopredeem.ShopRedeemFragment;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The main shell: its five tabs, the coupon red dot and the cart badge; and the ads shown at start. */
@RunWith(AppTestRunner.class)
public class MainShellTest {
    /**
     * Robolectric's application context, used for intents, sign-in and the navigation DAO in every
     * test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before signIn on every test, so each test starts from the prepared backend with a
        // member signed in.
        AppTest.backend();
        AppTest.signIn(context);
    }

    /**
     * Returns the class of the first visible fragment whose container id is the main frame, so
     * fragments in other containers are ignored. It returns null while no page is visible yet, and
     * callers compare the result inside waitFor until it matches.
     */
    private static Class<?> shownPage(MainPageActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.main_page_framelayout) {
                return f.getClass();
            }
        }
        return null;
    }

    /**
     * The tap sits inside the waited condition, so each time waitFor evaluates it the tab is
     * tapped again until shownPage reports the expected page.
     */
    private static void tap(MainPageActivity main, int tab, Class<?> page) {
        AppTest.waitFor(() -> {
            Screens.tap(main.findViewById(tab));
            return shownPage(main) == page;
        });
    }

    @Test
    public void theTabsShowTheirPagesWithTheCouponRedDotAndTheCartBadge() {
        // Changes the backend JSON before the page is built, so its first load sees 2 new coupons
        // and, for account "1", one cart line with quantity 2.
        JsonObject account = Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
        account.addProperty("NewCoupons", 2);
        JsonObject cartLine = new JsonObject();
        cartLine.addProperty("USR_AccountInfo_ID", "1");
        cartLine.addProperty("ORD_ECProductStoreMap_ID", "1");
        cartLine.addProperty("Quantity", 2);
        Backend.list("ordecCarts").add(cartLine);

        // Passes isLoginPageInto as true and builds the activity through its full setup before any
        // check.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(context, MainPageActivity.class).putExtra("isLoginPageInto", true)).setup().get();
        // Home is the page expected before any tab is tapped.
        AppTest.waitFor(() -> shownPage(main) == HomeFragment.class);
        // The dot for new coupons is shown to the user: a sized view with its red background, drawn over its tab.
        View dot = main.findViewById(R.id.main_page_coupon_doc);
        // tappable fails the test unless the dot is shown with a size, which proves the user can
        // see it and not just that it exists.
        AppTest.tappable(dot);
        assertNotNull(dot.getBackground());
        // Z at or above the coupon tab's Z keeps the dot drawn over the tab rather than hidden
        // beneath it.
        assertTrue(dot.getZ() >= main.findViewById(R.id.main_page_coupon).getZ());

        tap(main, R.id.main_page_coupon, CouponFragment.class);
        tap(main, R.id.main_page_shopredeem, ShopRedeemFragment.class);
        // On the shop-redeem tab the cart button must be hidden; it only appears on the e-coupon
        // tab below.
        assertTrue(main.findViewById(R.id.main_page_framelayout_carbtn).getVisibility() != View.VISIBLE);

        tap(main, R.id.main_page_ecouponshopredeem, ECouponShopRedeemV2Fragment.class);
        View cart = main.findViewById(R.id.main_page_framelayout_carbtn);
        // The badge text "2" comes from the seeded Quantity. It is searched in the cart button's
        // parent because the count is not inside the button itself, and waitFor is used because
        // the button may show before its count does.
        AppTest.waitFor(() -> cart.getVisibility() == View.VISIBLE && Screens.shows((View) cart.getParent(), "2"));
        Screens.tap(cart);
        // Screens.next waits for the intent the cart tap started and returns it.
        assertEquals(EShopRedeemORDECCarActivity.class.getName(), Screens.next(main).getComponent().getClassName());

        tap(main, R.id.main_page_my, MyFragmentV2.class);
        // Ends back on Home, which proves each tab can be left as well as entered.
        tap(main, R.id.main_page_home, HomeFragment.class);
    }

    @Test
    public void aReturningMemberSeesTheStartAdsAndSkipsThemToTheMainPage() {
        // The record for page "Home", version "1" is stored before the launcher runs, so the start
        // flow finds it.
        NavigationViewModel guideSeen = new NavigationViewModel();
        guideSeen.setPage("Home");
        guideSeen.setVersion("1");
        NavigationViewModelDAO.addNavigationViewModel(context, guideSeen);

        ClientMainADViewPagerActivity ads = startAds();
        // Exactly one ad page is expected in the pager.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) ads.findViewById(R.id.client_main_ad_viewpager_page_pager)).getAdapter().getCount());
        Screens.tap(ads.findViewById(R.id.client_main_ad_viewpager_page_pass_btn));
        // The skip button must lead straight to the main page.
        assertEquals(MainPageActivity.class.getName(), Screens.next(ads).getComponent().getClassName());
        // A new start of the app (a new process, without the singletons of this one) shows them again.
        AppTest.reset();
        startAds();
    }

    @Test
    public void aRecreatedMainPageShowsOnlyOneTabPage() {
        // MainPageEnum "My" opens the page on the My tab instead of Home.
        org.robolectric.android.controller.ActivityController<MainPageActivity> controller = Robolectric.buildActivity(MainPageActivity.class,
                new Intent(context, MainPageActivity.class).putExtra("MainPageEnum", "My").putExtra("isLoginPageInto", true)).setup();
        AppTest.waitFor(() -> shownPage(controller.get()) == MyFragmentV2.class);
        // recreate builds a new activity instance, which is why main is read from the controller
        // again afterwards rather than reused.
        controller.recreate();
        MainPageActivity main = controller.get();
        AppTest.waitFor(() -> shownPage(main) == MyFragmentV2.class);
        // Counts every visible fragment in the main frame; more than one would mean a restored tab
        // page sits over the newly added one.
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.main_page_framelayout) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    /** Starts the app as the launcher does and opens the start ads that its main page starts. */
    private ClientMainADViewPagerActivity startAds() {
        // An ACTION_MAIN intent starts MainActivity the way a launcher would.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // The main page is built from the intent the launcher started, so any extras it set are
        // carried over.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, Screens.next(launcher)).setup().get();
        // Skips any other intents the main page starts first and returns only the one for the ads
        // screen.
        Intent toAds = Screens.next(main, ClientMainADViewPagerActivity.class);
        return Robolectric.buildActivity(ClientMainADViewPagerActivity.class, toAds).setup().get();
    }
}
