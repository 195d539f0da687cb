/*
 * Tests where API requests are sent and what their bodies hold, using the domains that
 * LocationManager stores. send() starts one call with a callback that records the request URL, the
 * JSON body that went out and the reply body, and fails if the call fails. Pending instead
 * collects failures for calls that are never answered. setUp prepares the backend, clears
 * LocationManager and drops its device info, so each test starts with no stored domains and no
 * device. Cancelling by tag and image downloading are checked through OkHttp3Util's client and
 * ImageModelDAO.
 */
package com.lanbevex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanbevex.apiModel.APIURLModel;
import com.lanbevex.apiModel.APPVersionModel;
import com.lanbevex.apiModel.AppDeviceInfoSettingModel;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.dbOrmLite.dbDAO.AppDeviceInfoSettingModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.ImageModelDAO;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import account.LocationManager;
import app.api.ApiUrlApi;
import app.api.AppDeviceInfoApi;
import app.api.AppVersionApi;
import app.api.MainStartPageApi;
import app.image.ImageDownloader;
import backend.Backend;
import config.ApiUrlProvider;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/** Where requests go (the domains the launch stores) and what every request body carries. */
@RunWith(AppTestRunner.class)
public class RequestRoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Each test starts with no stored domains and no device info, so base URLs fall back to
        // the root setting.
        AppTest.backend();
        LocationManager.clear();
        LocationManager.getInstance().setDeviceInfo(null);
    }

    @Test
    public void theDomainsOfTheApiUrlReplyAreWhereLaterRequestsGo() {
        // Before the launch has asked for the domains, requests go to the root setting.
        String root = context.getString(com.lanbevex.R.string.api_root_url);
        // Before any domain is stored, the base URL is the api_root_url string resource itself.
        assertEquals(root, ApiUrlProvider.getBaseUrl(context));

        // The APIURL call goes to the root, and its reply gives the four domains that are stored
        // below.
        Reply urls = send(cb -> ApiUrlApi.fetchApiUrl(context, cb));
        assertEquals(root + "APIURL", urls.url);
        APIURLModel model = new Gson().fromJson(urls.body, APIURLModel.class);
        LocationManager.getInstance().setDomain(context, model.getDomain());
        LocationManager.getInstance().setReserveDomain(context, model.getReserveDomain());
        LocationManager.getInstance().setOrdDomain(context, model.getoRDDomain());
        LocationManager.getInstance().setOrdecDomain(context, model.getoRDECDomain());

        Reply version = send(cb -> AppVersionApi.fetchAppVersion(context, cb));
        // After setDomain, a request goes to the stored domain plus its endpoint name, no longer
        // to the root.
        assertEquals(model.getDomain() + "APPVersion", version.url);
        assertEquals("0", new Gson().fromJson(version.body, APPVersionModel.class).getIsNeedToUpdateAPPVersion());

        // Each of the other three domains backs its own base URL: reserve, order and cart.
        assertEquals(model.getReserveDomain(), ApiUrlProvider.getReserveBaseUrl(context));
        assertEquals(model.getoRDDomain(), ApiUrlProvider.getOrderBaseUrl(context));
        assertEquals(model.getoRDECDomain(), ApiUrlProvider.getCartApiBaseUrl(context));
    }

    @Test
    public void everyRequestCarriesTheDeviceAndTheSignedInAccount() throws Exception {
        // The registration reply carries the ApiKey and the device ID that every later request
        // must send.
        Reply registration = send(cb -> AppDeviceInfoApi.sendDeviceInfo(context, cb, "1"));
        AppDeviceInfoSettingModel device = new Gson().fromJson(registration.body, AppDeviceInfoSettingModel.class);
        assertTrue(TextUtils.isEmpty(device.getErrorMsg()));
        AppDeviceInfoSettingModelDAO.addAppDeviceInfoSettingModel(context, device);
        // Device info is cleared again after the device is stored, so nothing that was set before
        // storing reaches the requests below.
        LocationManager.getInstance().setDeviceInfo(null);
        AppTest.signIn(context);
        LocationManager.getInstance().updateLoginState(context, false);

        // The JSON is built from the request body that went out, not from the reply.
        JSONObject signedIn = new JSONObject(send(cb -> MainStartPageApi.fetchMainStartPage(context, cb)).sent);
        assertEquals(device.getApiKey(), signedIn.getString("ApiKey"));
        assertEquals(device.getUSRAppDeviceInfoID(), signedIn.getString("USR_AppDeviceInfo_ID"));
        assertEquals(UserAccountModelDAO.getUserAccountModelFirst(context).getUSR_AccountInfo_ID(), signedIn.getString("USR_AccountInfo_ID"));
        assertEquals(UserAccountModelDAO.getUserAccountModelFirst(context).getUSR_MemberInfo_ID(), signedIn.getString("USR_MemberInfo_ID"));
        // Only non-emptiness is checked here. The guest request below must repeat the same value.
        assertFalse(signedIn.getString("DeviceID").isEmpty());

        // After logout the same device asks as a guest.
        UserAccountModelDAO.deleteUserAccountModel(context);
        LocationManager.clear();
        JSONObject guest = new JSONObject(send(cb -> MainStartPageApi.fetchMainStartPage(context, cb)).sent);
        // As a guest, the account ID is sent as an empty string rather than left out.
        assertEquals("", guest.getString("USR_AccountInfo_ID"));
        assertEquals(signedIn.getString("DeviceID"), guest.getString("DeviceID"));
        assertEquals(device.getApiKey(), guest.getString("ApiKey"));
    }

    @Test
    public void cancellingByTagStopsOnlyTheCallsWithThatTag() throws Exception {
        // A server that accepts and never answers keeps both calls in flight.
        try (ServerSocket silent = new ServerSocket(0)) {
            LocationManager.getInstance().setDomain(context, "http://127.0.0.1:" + silent.getLocalPort() + "/api/");
            Pending device = new Pending();
            Pending version = new Pending();
            AppDeviceInfoApi.sendDeviceInfo(context, device, "1");
            AppVersionApi.fetchAppVersion(context, version);
            // runningCalls is read once, before any cancel, so the loop below sees both calls.
            List<Call> running = OkHttp3Util.getOkHttpClient().dispatcher().runningCalls();
            assertEquals(2, running.size());

            OkHttp3Util.cancelCallWithTag("AppDeviceInfoSetting");
            for (Call call : running) {
                // Each call is cancelled exactly when its request tag matches, so the version call
                // is still running after the first cancel.
                assertEquals("AppDeviceInfoSetting".equals(call.request().tag()), call.isCanceled());
            }

            OkHttp3Util.cancelCallWithTag("APPVersion");
            // After the second cancel, both callbacks must have received a failure.
            AppTest.waitFor(() -> device.failure.get() != null && version.failure.get() != null);
        }
    }

    @Test
    public void aPictureIsKeptOnlyWhenTheServerSendsIt() {
        String picture = Backend.ROOT + "img/shop.png";
        String missing = Backend.ROOT + "nowhere/shop.png";
        // Both downloads start before any wait. One path is served and the other is not.
        ImageDownloader.downloadImage(context, picture);
        ImageDownloader.downloadImage(context, missing);
        // A stored file name marks the served picture as saved.
        AppTest.waitFor(() -> !TextUtils.isEmpty(ImageModelDAO.getImageModel(context, picture).getFileName()));

        // This assumes an image entry exists for the missing URL as well, left without a file
        // name.
        assertTrue(TextUtils.isEmpty(ImageModelDAO.getImageModel(context, missing).getFileName()));
    }

    /** The request that went out (url and JSON body) and the reply's body. */
    private static class Reply {
        String url;
        String sent;
        String body;
    }

    /**
     * Each API call under test takes a Callback, and this wraps a call so send() can hand it its
     * own.
     */
    private interface Sender {
        void send(Callback callback);
    }

    private static Reply send(Sender sender) {
        AtomicReference<Reply> result = new AtomicReference<>();
        sender.send(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any failed call, such as a refused connection, counts as a test failure.
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Reply reply = new Reply();
                Request request = call.request();
                reply.url = request.url().toString();
                Buffer buffer = new Buffer();
                // The request body is written out again to read what was sent. A request without a
                // body would throw here, so send() only suits calls that post a body.
                request.body().writeTo(buffer);
                reply.sent = buffer.readUtf8();
                reply.body = response.body().string();
                // The reply is published only after all three fields are filled, so the waiting
                // thread never sees half of it.
                result.set(reply);
            }
        });
        // This blocks until onResponse has run. A failure throws inside the callback instead.
        AppTest.waitFor(() -> result.get() != null);
        assertNotNull(result.get().body);
        return result.get();
    }

    /**
     * A callback for calls expected to fail, such as cancelled ones. It only records the failure.
     */
    private static class Pending implements Callback {
        final AtomicReference<IOException> failure = new AtomicReference<>();

        @Override
        public void onFailure(Call c, IOException e) {
            failure.set(e);
        }

        @Override
        public void onResponse(Call c, Response response) {
            // Closing an unexpected reply releases its connection.
            response.close();
        }
    }
}
