/*
 * Launches the main activity as a guest, follows the intent it hands on to the welcome pager, and
 * checks that the pager holds three pages. It then draws the page indicator into a bitmap and
 * counts runs of non-black columns, expecting one dot per page. Last, it compares the centre pixel
 * of the first page's image view with the top-left pixel of the picture fetched from the backend.
 * setUp runs first, so the activities talk to a prepared backend.
 */
package com.lanbevex.screensa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lanbevex.MainActivity;
import com.lanbevex.R;
import com.lanbevex.main.main.MainViewPagerActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/** A guest's welcome pager: its pages and dots from the stand-in's advertising, each page's picture from the server. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomePagesTest {
    @Before
    public void setUp() {
        // Runs before each test, so every activity launched below loads its data from the backend
        // prepared here.
        AppTest.backend();
    }

    /** What the view draws, over black. */
    private static Bitmap drawn(View view) {
        // The bitmap takes the view's current laid-out size, so the view must already be measured
        // and laid out. A zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // A black ground lets callers treat any non-black pixel as drawn by the view. A view that
        // draws pure black pixels therefore reads as blank.
        bitmap.eraseColor(Color.BLACK);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void aGuestSeesTheWelcomePagesWithTheirDotsAndPictures() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        launch.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The main activity decides where a guest goes next, and the class-name check below
        // requires that to be the welcome pager.
        Intent next = Screens.next(main);
        assertEquals(MainViewPagerActivity.class.getName(), next.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(MainViewPagerActivity.class, next).setup().get();
        ViewPager pager = welcome.findViewById(R.id.main_viewpager_page_pager);
        // The adapter is only set once the pages' data has arrived, so the page count is read
        // after it exists.
        AppTest.waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());

        // one dot a page: runs of drawn columns across the indicator
        Bitmap dots = drawn(welcome.findViewById(R.id.main_viewpager_page_indicator));
        // Counts rising edges. A column counts as drawn if any pixel in it is not black, and a new
        // dot starts where a drawn column follows an undrawn one. For example, columns blank,
        // drawn, drawn, blank, drawn give a count of 2.
        int count = 0;
        boolean before = false;
        for (int x = 0; x < dots.getWidth(); x++) {
            boolean drawnHere = false;
            for (int y = 0; y < dots.getHeight(); y++) {
                drawnHere |= dots.getPixel(x, y) != Color.BLACK;
            }
            count += drawnHere && !before ? 1 : 0;
            before = drawnHere;
        }
        assertEquals(3, count);

        // the page shown draws the picture the server serves under its name (the app's placeholder till it comes)
        byte[] png = new URL(Backend.ROOT + "img/welcome1.png").openStream().readAllBytes();
        // The served picture's top-left pixel stands for its colour. The wait below compares it
        // with the centre of the drawn image view, so the wait only ends once the loaded picture
        // is displayed there.
        int served = BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0);
        // The pager's first child is taken as the page being shown.
        View page = pager.getChildAt(0).findViewById(R.id.iv_icon);
        // The view is redrawn on every check because the picture arrives asynchronously. The loop
        // ends when the centre pixel equals the served colour.
        AppTest.waitFor(() -> {
            Bitmap shown = drawn(page);
            return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == served;
        });
    }
}
