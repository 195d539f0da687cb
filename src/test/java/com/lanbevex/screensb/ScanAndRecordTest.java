/*
 * Tests what the scanner does with a decoded code, and how a transaction's detail screen renders,
 * for a signed-in member. scan() skips the camera: it pulls the private decode callback out of the
 * ZXing BarcodeView and calls it with a QR result, so everything after decoding runs as in the
 * app. Each test then checks the screen the scanner starts, the alert it shows, or the account
 * data the backend changed.
 */
package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.lanbevex.R;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.main.record.PreferentialCampaignRecordActivity;
import com.lanbevex.main.record.TransactionContentActivity;
import com.lanbevex.main.scan.ScanActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import backend.Backend;

/** Scanning a code, and the detail of a transaction. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class ScanAndRecordTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        Host.online(context);
    }

    /** Opens the scanner and hands it a decoded code, as the camera's decoder does. */
    private static FragmentActivity scan(String text) throws ReflectiveOperationException {
        FragmentActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        BarcodeView view = ((CompoundBarcodeView) activity.findViewById(R.id.zxingBarcodeScanner)).getBarcodeView();
        // Reflection reaches the library's private callback field. If the field is renamed,
        // getDeclaredField throws NoSuchFieldException, which this method declares.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        return activity;
    }

    @Test
    public void aScannedAddressOpensInTheWebView() throws Exception {
        FragmentActivity activity = scan("https://example.com/menu");
        // With a member signed in, the no-login text must stay hidden while the code is handled.
        assertFalse(activity.findViewById(R.id.common_no_login_layout_text).isShown());
        // The scanner may start system intents before the app screen; Screen.next passes over them
        // and returns the first intent with a component.
        Intent next = Screen.next(activity);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The scanned text reaches the web view unchanged, in the url extra.
        assertEquals("https://example.com/menu", next.getStringExtra("url"));
    }

    @Test
    public void aScannedCampaignCodeJoinsTheCampaign() throws Exception {
        FragmentActivity activity = scan("QR-BOOK-5");
        Intent next = Screen.next(activity);
        assertEquals(PreferentialCampaignRecordActivity.class.getName(), next.getComponent().getClassName());

        // Building the record screen from the started intent shows the coupon the code granted.
        // The backend account's Coupons now holds it too.
        Activity record = Robolectric.buildActivity(PreferentialCampaignRecordActivity.class, next).setup().get();
        Screen.waitShows(record, "書籍九折券");
        JsonObject account = Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
        assertTrue(account.getAsJsonArray("Coupons").toString().contains("書籍九折券"));
    }

    @Test
    public void anUnknownCodeIsRefused() throws Exception {
        FragmentActivity activity = scan("NOT-A-CAMPAIGN");
        // A code that matches no campaign gets the app's alert naming it invalid, not a new
        // screen.
        assertTrue(Screen.alert(activity).contains("無效的活動條碼"));
    }

    @Test
    public void aMemberWhoSignsInFromTheScannerComesBackToIt() {
        // Deleting the locally stored account signs the member out, so the scanner opens on its
        // no-login layout.
        UserAccountModelDAO.deleteUserAccountModel(context);
        ActivityController<ScanActivity> scanner = Robolectric.buildActivity(ScanActivity.class).setup();
        assertTrue(scanner.get().findViewById(R.id.common_no_login_layout_text).isShown());

        AppTest.signIn(context);
        // After signing in again, the scanner runs through stop, restart and resume, the path of
        // coming back from the login screen, and is then destroyed. The test passes as long as
        // none of these lifecycle calls throws.
        scanner.pause().stop().restart().start().resume();
        scanner.pause().stop().destroy();
    }

    @Test
    public void aTransactionShowsItsLines() {
        // Adds a transaction line with ID 92, the ID the intent below asks the detail screen for.
        Screen.record("Point", "藍貝紅利點數", "消費");

        Intent intent = new Intent(context, TransactionContentActivity.class).putExtra("TRA_Transaction_ID", "92");
        Activity activity = Robolectric.buildActivity(TransactionContentActivity.class, intent).setup().get();
        Screen.waitShows(activity, "藍貝紅利點數");
    }
}
