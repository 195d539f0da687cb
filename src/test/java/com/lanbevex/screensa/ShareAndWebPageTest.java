/*
 * Exercises the share screen in WXEntryActivity and the web page screen WebViewActivity, with a
 * member signed in and Backend's data. The share tests open the screen with url, title, story id
 * or imagePath extras. They find a row by its label through shareRow, tap it, and check the toast,
 * clipboard or outgoing intent. Apps are made present by registering their packages with
 * Robolectric's package manager. The web tests call the WebViewClient the activity installed
 * themselves, because Robolectric's WebView loads no pages.
 */
package com.lanbevex.screensa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.main.WebViewActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/** The share screen and the web page screen. */
@RunWith(AppTestRunner.class)
public class ShareAndWebPageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every test starts with the backend and a signed-in member; the member's encodeUAID cookie
     * checked below depends on that sign-in.
     */
    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
    }

    private static View shareRow(RecyclerView list, String label) {
        // Searches only the rows currently attached to the list, not the adapter's items, and
        // returns null when no child shows the label. Callers wait for a non-null row before
        // tapping it.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.shows(list.getChildAt(i), label)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aStoryLinkIsCopiedButWeChatNeedsTheApp() {
        Intent open = new Intent(context, com.lanbevex.wxapi.WXEntryActivity.class).putExtra("url", Backend.ROOT + "story/1")
                .putExtra("FUNStoryID", "1").putExtra("title", "冬季限定");
        com.lanbevex.wxapi.WXEntryActivity share = Robolectric.buildActivity(com.lanbevex.wxapi.WXEntryActivity.class, open).setup().get();
        RecyclerView list = share.findViewById(R.id.share_page_recyclerview);
        // Waiting for the copy row ensures the list is filled before the WeChat row is looked up.
        AppTest.waitFor(() -> shareRow(list, context.getString(R.string.common_copy)) != null);
        Screens.tap(shareRow(list, context.getString(R.string.common_wechat)));
        // With WeChat absent from Robolectric's package manager, its row shows this toast instead
        // of sharing.
        assertEquals(context.getString(R.string.error_wechat_no_install), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Screens.tap(shareRow(list, context.getString(R.string.common_copy)));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(Backend.ROOT + "story/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying the link also finishes the share screen.
        assertTrue(share.isFinishing());
    }

    /** Line as installed on the phone: NetworkUtil looks for its package. */
    private void installLine() {
        PackageInfo line = new PackageInfo();
        line.packageName = "jp.naver.line.android";
        line.versionName = "13.1.0";
        // The ApplicationInfo carries the same package name as the PackageInfo it belongs to.
        line.applicationInfo = new ApplicationInfo();
        line.applicationInfo.packageName = line.packageName;
        shadowOf(context.getPackageManager()).installPackage(line);
    }

    @Test
    public void aLinkWithAQueryGoesToLineWhole() {
        installLine();
        String link = Backend.ROOT + "story/1?from=app#top";
        Intent open = new Intent(context, com.lanbevex.wxapi.WXEntryActivity.class).putExtra("url", link).putExtra("title", "冬季限定");
        com.lanbevex.wxapi.WXEntryActivity share = Robolectric.buildActivity(com.lanbevex.wxapi.WXEntryActivity.class, open).setup().get();
        RecyclerView list = share.findViewById(R.id.share_page_recyclerview);
        AppTest.waitFor(() -> shareRow(list, "Line") != null);
        Screens.tap(shareRow(list, "Line"));
        // getLastPathSegment decodes the segment, so equality with the whole link shows it was
        // sent encoded as one segment. Left unencoded, ?from=app#top would split off as query and
        // fragment, and the last segment would read 1.
        assertEquals(link, Screens.next(share).getData().getLastPathSegment());
    }

    /** Native graphics, as on a phone: a reply that is no picture decodes to no bitmap. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureThatFailedToDownloadIsNotSharedToLine() {
        installLine();
        // The reply for missing.png is expected to decode to no bitmap, so tapping Line shows
        // toast_share_error instead of starting Line.
        Intent open = new Intent(context, com.lanbevex.wxapi.WXEntryActivity.class).putExtra("imagePath", Backend.ROOT + "missing.png");
        com.lanbevex.wxapi.WXEntryActivity share = Robolectric.buildActivity(com.lanbevex.wxapi.WXEntryActivity.class, open).setup().get();
        RecyclerView list = share.findViewById(R.id.share_page_recyclerview);
        AppTest.waitFor(() -> shareRow(list, "Line") != null);
        Screens.tap(shareRow(list, "Line"));
        assertEquals(context.getString(R.string.toast_share_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Android creates the manifest's content providers (the Facebook SDK's init among them) as the app's process starts; Robolectric only when one is asked for. */
    private void startProviders() throws Exception {
        // Acquires each provider of the app's own package once and closes the client at once;
        // acquiring it is what makes Robolectric create the provider.
        for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            context.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    @Test
    public void facebookOpensItsShareDialog() throws Exception {
        // The providers must start before the share screen opens, as they would on a device, so
        // the Facebook SDK's init has run when its row is tapped.
        startProviders();
        // Granted when the app is installed, as every normal permission of the manifest.
        shadowOf((android.app.Application) context).grantPermissions(android.Manifest.permission.INTERNET);
        Intent open = new Intent(context, com.lanbevex.wxapi.WXEntryActivity.class).putExtra("url", Backend.ROOT + "story/1")
                .putExtra("FUNStoryID", "1").putExtra("title", "冬季限定");
        com.lanbevex.wxapi.WXEntryActivity share = Robolectric.buildActivity(com.lanbevex.wxapi.WXEntryActivity.class, open).setup().get();
        RecyclerView list = share.findViewById(R.id.share_page_recyclerview);
        AppTest.waitFor(() -> shareRow(list, "Facebook") != null);
        Screens.tap(shareRow(list, "Facebook"));
        // The Facebook row must start FacebookActivity, the SDK's own screen that hosts its share
        // dialog.
        assertEquals(com.facebook.FacebookActivity.class.getName(), Screens.next(share).getComponent().getClassName());
    }

    @Test
    public void theWebPageShowsItsTitleAndLoadsTheAddress() {
        Intent open = new Intent(context, WebViewActivity.class).putExtra("url", Backend.ROOT + "store-entry").putExtra("title", "店家專區");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        assertEquals("店家專區", ((TextView) page.findViewById(R.id.common_title_textview)).getText().toString());
        // getLastLoadedUrl reports the last address the activity passed to the WebView.
        assertEquals(Backend.ROOT + "store-entry", shadowOf((WebView) page.findViewById(R.id.webview_page_webview)).getLastLoadedUrl());
    }

    @Test
    public void theMemberCookieGoesToTheAppsOwnPagesOnly() {
        Intent open = new Intent(context, WebViewActivity.class).putExtra("url", Backend.ROOT + "store-entry").putExtra("title", "店家專區");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.webview_page_webview);
        // Calls the installed client in the order a real navigation would: a page under
        // Backend.ROOT starts, a link leaves for another host, and that host's page starts.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, Backend.ROOT + "store-entry/list", null);
        client.shouldOverrideUrlLoading(web, "https://shop.example.com/item");
        client.onPageStarted(web, "https://shop.example.com/item", null);
        // The encodeUAID cookie must be set for Backend.ROOT addresses and absent for the other
        // host; having no cookie at all there also passes.
        assertTrue(CookieManager.getInstance().getCookie(Backend.ROOT + "store-entry").contains("encodeUAID="));
        String other = CookieManager.getInstance().getCookie("https://shop.example.com/item");
        assertTrue(other == null || !other.contains("encodeUAID="));
    }

    @Test
    public void aPageOpeningAPhoneLinkOrABlankPageKeepsTheScreen() {
        Intent open = new Intent(context, WebViewActivity.class).putExtra("url", Backend.ROOT + "store-entry").putExtra("title", "店家專區");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.webview_page_webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A blank page starting and a tel: link being offered must not replace the loaded address,
        // so the last loaded URL is still the store page.
        client.onPageStarted(web, "about:blank", null);
        client.shouldOverrideUrlLoading(web, "tel:0212345678");
        assertEquals(Backend.ROOT + "store-entry", shadowOf(web).getLastLoadedUrl());
    }
}
