/*
 * Exercises the my tab of the main page and the profile screen it leads to, checking what they
 * display, which screens they start and what they save into the first account. The main page is
 * started with extras that select the My tab; tests wait for the member's name before tapping.
 * started drains every intent the main page has started until it finds one for the wanted class,
 * because that page may start other screens on its own. The avatar test stands in for the gallery
 * by filling SelectionState directly and then cycling the activity through pause and resume.
 */
package com.lanbevex.screensb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanbevex.R;
import com.lanbevex.main.MainPageActivity;
import com.lanbevex.main.my.MyAccountManageActivity;
import com.lanbevex.main.my.MyAttentionActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;
import com.lanbevex.widget.ComMyEditTextBtn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import album.SelectionState;
import backend.Backend;
import model.ImageItem;

/** The my page of the main screen and the member's profile it opens. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class MyPageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTest.backend();
        AppTest.signIn(context);
        Host.online(context);
    }

    private static JsonObject account() {
        return Backend.data().getAsJsonArray("Accounts").get(0).getAsJsonObject();
    }

    /** The next screen the activity started of the given class, skipping others it started before. */
    private static Intent started(Activity activity, Class<?> screen) {
        // A one-element array lets the lambda store the match, since a lambda can only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        AppTest.waitFor(() -> {
            // Drains the whole queue on each poll and skips intents with no component. A later
            // match overwrites an earlier one, so the last matching intent is returned.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                }
            }
            // If nothing has matched yet, waitFor polls again; intents drained in this pass are
            // gone for good.
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theMyPageShowsTheMemberAndOpensTheirLists() {
        // MainPageEnum "My" selects the my tab, and isLoginPageInto marks the page as entered from
        // login.
        Intent intent = new Intent(context, MainPageActivity.class).putExtra("MainPageEnum", "My").putExtra("isLoginPageInto", true);
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, intent).setup().get();
        View content = main.findViewById(android.R.id.content);
        Views.waitShows(content, "王小明");
        // A second value from the seeded account that the tab must show once it has loaded.
        Views.waitShows(content, "100");

        Host.tap(main.findViewById(R.id.my_fragment_attention));
        // Finding the started screen is the whole check; the returned intent is not inspected
        // further.
        started(main, MyAttentionActivity.class);
        Host.tap(main.findViewById(R.id.my_fragment_edit_image));
        started(main, MyAccountManageActivity.class);
    }

    @Test
    public void aPickedPictureBecomesTheAvatar() throws Exception {
        Intent intent = new Intent(context, MainPageActivity.class).putExtra("MainPageEnum", "My").putExtra("isLoginPageInto", true);
        ActivityController<MainPageActivity> main = Robolectric.buildActivity(MainPageActivity.class, intent).setup();
        Views.waitShows(main.get().findViewById(android.R.id.content), "王小明");

        // The gallery picker hands its pick back through SelectionState and finishes; the main page resumes.
        File picture = new File(context.getCacheDir(), "avatar.png");
        // Writes a small but real PNG, so the picked path names a readable image file.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.imagePath = picture.getPath();
        // Fills the picker's static state, both the list and its flag, which the main page reads
        // when it resumes.
        SelectionState.pickedImages.add(item);
        SelectionState.hasPickedImages = true;
        // Pausing and then resuming runs onResume again, which is where the page takes up the
        // picked image.
        main.pause().resume();

        // The upload is done once the account's PhotoURL points under the backend's files path.
        Views.await(() -> Backend.str(account(), "PhotoURL").startsWith(Backend.ROOT + "files/"));
    }

    private static TextView name(Activity activity) {
        // The name field is a custom widget, and its value EditText holds the text the screen
        // sends.
        return ((ComMyEditTextBtn) activity.findViewById(R.id.my_account_manage_page_name)).getValueEditText();
    }

    @Test
    public void anEditedNameIsSaved() {
        MyAccountManageActivity activity = Robolectric.buildActivity(MyAccountManageActivity.class).setup().get();
        // Waits for the loaded name first, so the load cannot overwrite the edit made below.
        Views.await(() -> name(activity).getText().toString().equals("王小明"));
        name(activity).setText("王大明");
        Host.tap(activity.findViewById(R.id.my_account_manage_page_sent));
        // Polls the backend account until UserName holds the new name.
        Views.await(() -> "王大明".equals(Backend.str(account(), "UserName")));
    }

    @Test
    public void anEmptyNameIsCaughtBeforeSending() {
        MyAccountManageActivity activity = Robolectric.buildActivity(MyAccountManageActivity.class).setup().get();
        Views.await(() -> name(activity).getText().toString().equals("王小明"));
        // Whitespace only, so the name counts as empty once it is trimmed.
        name(activity).setText("  ");
        Host.tap(activity.findViewById(R.id.my_account_manage_page_sent));
        // The check follows the tap with no wait, so the error toast must come from the screen's
        // own validation, and the stored name must stay unchanged.
        assertEquals(context.getString(R.string.my_account_manage_name_error), ShadowToast.getTextOfLatestToast());
        assertEquals("王小明", Backend.str(account(), "UserName"));
    }
}
