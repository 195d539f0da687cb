/*
 * Runs the app from its launcher entry and reports where it settles. It drives MainActivity, hands
 * over to each activity that the current one starts, and stops once none has started for three
 * seconds.
 */
package com.lanbevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * The start (README): does the host's part, as Android's launcher would, and no more. Starts the backend stand-in,
 * launches MainActivity (with -Dlink=joyo://kind/shareId as a deep link; -Dsignin=true signs in first, as an earlier
 * run of the app would have), lets its requests finish, follows each activity it starts, then prints the screen it
 * ends on (and the dialog shown over it) and saves it as target/start.png.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Started before MainActivity is built, so any request made during setup finds the backend
        // up.
        Backend.start();
        if (Boolean.getBoolean("signin")) {
            AppTest.signIn(RuntimeEnvironment.getApplication());
        }
        String link = System.getProperty("link", "");
        // An empty link gives a plain ACTION_MAIN intent, as a tap on the launcher icon would;
        // otherwise the intent is ACTION_VIEW with the parsed URI.
        Intent intent = link.isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity current = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 60_000;
        // Ends after three quiet seconds, with each new activity restarting the count, or after
        // sixty seconds overall: an activity started at second 2.9 moves the end to second 5.9.
        while (System.currentTimeMillis() - quietSince < 3_000 && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, including those posted by background
            // request threads.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(current).getNextStartedActivity();
            // Implicit intents without a component are skipped, since there is no class to build.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
                quietSince = System.currentTimeMillis();
            }
            // Gives background threads real time to finish their requests before the next idle.
            Thread.sleep(50);
        }
        View screen = current.getWindow().getDecorView();
        System.out.println("screen: " + current.getClass().getName());
        printTexts(screen);
        // getShownDialogs keeps every dialog that was ever shown, so isShowing filters out the
        // dismissed ones.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog:");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
        // createBitmap rejects a zero width or height, so a screen that was never laid out still
        // yields a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Hidden or gone views are skipped together with their whole subtree; texts covered by
        // other views are still printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
