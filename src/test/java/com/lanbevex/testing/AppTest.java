package com.lanbevex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lanbevex.apiDAO.okhttp.OkHttp3Util;
import com.lanbevex.apiModel.LoginModel;
import com.lanbevex.dbOrmLite.dbDAO.UserAccountModelDAO;
import com.lanbevex.dbOrmLite.model.UserAccountModel;

import java.io.IOException;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

import app.api.LoginApi;
import backend.Backend;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.Response;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Shared test support. The app's requests run on okhttp's threads and post their results to the main looper, which
 * Robolectric runs only when a test idles it: {@link #waitFor} does that until the expected result shows.
 */
public final class AppTest {
    /** The account seeded in stubs/backend/data.json. */
    public static final String PHONE = "0912345678";
    public static final String PASSWORD = "test1234";

    private AppTest() {
    }

    /** Starts the backend stand-in (once per run), sets its state back to its data file, and {@link #reset}s the app. */
    public static void backend() {
        Backend.start();
        Backend.reset();
        reset();
    }

    /**
     * A test is a new start of the app, but Robolectric keeps the app's static singletons from the test before:
     * drops them, so that each test opens its own databases and preferences.
     */
    public static void reset() {
        // Each listed class must declare a static field named instance. A missing class or field
        // fails the test at once with an AssertionError rather than silently keeping the last
        // test's singleton.
        for (String name : new String[]{"account.LocationManager", "account.AppLifecycleManager", "analytics.AnalyticsManager",
                "com.lanbevex.dbOrmLite.databaseHelper.LanbeVexDatabaseHelper", "com.lanbevex.dbOrmLite.databaseHelper.ImageModelDatabaseHelper",
                "com.lanbevex.dbOrmLite.databaseHelper.LogReachRecordDatabaseHelper", "com.lanbevex.dbOrmLite.databaseHelper.NavigationViewDatabaseHelper",
                "com.lanbevex.dbOrmLite.databaseHelper.RegionDatabaseHelper"}) {
            try {
                Field instance = Class.forName(name).getDeclaredField("instance");
                instance.setAccessible(true);
                // Field.set ignores its object argument for a static field, so null here targets
                // the class's own instance field.
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // ButterKnife takes taps again on the looper round after one; a test that ends before that leaves them off.
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until no request is on its way, all that is due has run, and the condition holds (a screen
     * that loads twice has done both); fails after thirty seconds. Its clock moves 16 ms a round, so
     * delayed posts and animations (pull-to-refresh scrollers, which re-post themselves until their time is up) end.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (true) {
            // At most 1000 tasks run per round, so a task that keeps re-posting itself cannot keep
            // the loop from reaching the clock advance and the time-limit check below.
            for (int i = 0; i < 1000 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            // Both must hold in the same round. The condition alone could already be true while a
            // request is still running or its answer is still queued, and the screen would then
            // change again after the test moved on.
            if (idle() && condition.getAsBoolean()) {
                return;
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // The short sleep lets okhttp's threads make progress between rounds, since their
            // calls do not run on the looper.
            sleep();
        }
    }

    /**
     * Ends, inside the test, what its screens started ({@link AppTestRunner} calls it after each test): waits for the
     * app's requests and runs what their answers post, then stops Glide, whose picture loads would post theirs too,
     * and runs those. Glide starts afresh for the next test's app.
     */
    public static void settle() {
        // With a condition of true, each wait ends as soon as okhttp has no calls and the looper
        // is idle. The second wait runs what Glide's teardown or the first drain posted.
        waitFor(() -> true);
        Glide.tearDown();
        waitFor(() -> true);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static int calls() {
        // Running and queued calls are both counted, so a request not yet started still keeps
        // waitFor going. Only calls on this client's dispatcher are seen.
        Dispatcher dispatcher = OkHttp3Util.getOkHttpClient().dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
    }

    private static boolean idle() {
        return calls() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /**
     * Fails unless a user could see the view to tap it: it and its parents are visible and attached, and it has a
     * width and a height on screen (performClick alone also works on a view of no size).
     */
    public static void tappable(View view) {
        // isShown requires the view and every ancestor to be visible and attached to a window. A
        // zero width or height means layout gave it no room even though it is visible.
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError("not shown to a user: " + view + (view.isShown() ? "" : ", hidden"));
        }
    }

    /** Sends one of the app's requests (seeding the stand-in as a screen would) and waits for its reply. */
    public static void send(Consumer<Callback> request) {
        AtomicBoolean done = new AtomicBoolean();
        request.accept(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure leaves done false, so the wait below still ends at its time limit even
                // if this error is thrown on another thread and never reaches the test.
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is not read; it is only closed before done is set, so the wait cannot
                // end while the response is still open.
                response.close();
                done.set(true);
            }
        });
        waitFor(done::get);
    }

    /** Signs in as the seeded account through the app's login request, storing the reply as the login screen does. */
    public static void signIn(Context context) {
        AtomicReference<LoginModel> reply = new AtomicReference<>();
        LoginApi.login(context, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body, and reply is set only after parsing, so the wait
                // below never sees a half-built model.
                reply.set(new Gson().fromJson(response.body().string(), LoginModel.class));
            }
        }, PHONE, PASSWORD, "", "1");
        waitFor(() -> reply.get() != null);
        // Only the phone, password and the reply's account, member and encoded ids are stored in
        // the local account row; the reply's other fields are dropped.
        UserAccountModel account = new UserAccountModel();
        account.setUserAccount(PHONE);
        account.setUserPWD(PASSWORD);
        account.setUSR_AccountInfo_ID(reply.get().getUSRAccountInfoID());
        account.setUSR_MemberInfo_ID(reply.get().getUSRMemberInfoID());
        account.setEncodeUAID(reply.get().getEncodeUAID());
        UserAccountModelDAO.addUserAccountModel(context, account);
    }
}
