/*
 * Opens the gallery grid activity with generated image items, taps grid cells, and reads the
 * results from the static SelectionState the picker writes. Because that state is static and
 * shared between tests, setUp clears the picks and the handed-back flag and grants storage read
 * permission before any grid opens. Each test sets maxSelectCount itself before calling openGrid.
 * The tests check pick order, the limit toast, and the empty-pick hint.
 */
package com.lanbevex.screensa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.lanbevex.R;
import com.lanbevex.photo.ImageGridNoChatActivity;
import com.lanbevex.testing.AppTest;
import com.lanbevex.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import album.SelectionState;
import model.ImageItem;

/** The gallery picker's picture grid: picks in order, the pick limit, and handing the picks back. */
@RunWith(AppTestRunner.class)
public class PhotoPickerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Granted before the activity is built, so the grid does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Picks from an earlier test would otherwise stay in the static list and break the size
        // and order checks.
        SelectionState.pickedImages.clear();
        SelectionState.hasPickedImages = false;
    }

    /**
     * Builds the number of items asked for, with ids "1" to "n" and paths p1 to pn. For example,
     * openGrid(3) puts p1, p2 and p3 at positions 0, 1 and 2, all in bucket "b1".
     */
    private ImageGridNoChatActivity openGrid(int pictures) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 1; i <= pictures; i++) {
            ImageItem item = new ImageItem();
            item.imageId = "" + i;
            item.imagePath = "/sdcard/DCIM/p" + i + ".jpg";
            items.add(item);
        }
        Intent open = new Intent(app, ImageGridNoChatActivity.class).putExtra("imagelist", items).putExtra("bucketId", "b1");
        return Robolectric.buildActivity(ImageGridNoChatActivity.class, open).setup().get();
    }

    /** Taps the picture the grid shows at that position. */
    private static void tap(GridView grid, int position) {
        // Waits until the grid has laid out enough children to cover the position.
        AppTest.waitFor(() -> grid.getChildCount() > position);
        // GridView children cover only the visible cells, so the adapter position is turned into a
        // child index by subtracting the first visible position.
        Screens.tap(grid.getChildAt(position - grid.getFirstVisiblePosition()));
    }

    @Test
    public void picksAreHandedBackInTheOrderTheyWereTapped() {
        SelectionState.maxSelectCount = 9;
        ImageGridNoChatActivity grid = openGrid(3);
        GridView view = grid.findViewById(R.id.gridView);
        // Taps p3 first and then p1; getting them back as p3, p1 proves tap order is kept instead
        // of grid order.
        tap(view, 2);
        tap(view, 0);
        TextView complete = grid.findViewById(R.id.btn_sel_complete);
        // The complete button's label ends with the pick count in parentheses, here "(2)".
        assertTrue(complete.getText().toString().endsWith("(2)"));
        Screens.tap(complete);
        assertTrue(SelectionState.hasPickedImages);
        assertEquals("/sdcard/DCIM/p3.jpg", SelectionState.pickedImages.get(0).getPath());
        assertEquals("/sdcard/DCIM/p1.jpg", SelectionState.pickedImages.get(1).getPath());
        assertTrue(grid.isFinishing());
    }

    @Test
    public void thePickLimitIsKeptAndNothingPickedIsNotHandedBack() {
        SelectionState.maxSelectCount = 1;
        ImageGridNoChatActivity grid = openGrid(2);
        GridView view = grid.findViewById(R.id.gridView);
        // Completing with nothing picked must show the no-picture hint and hand nothing back.
        Screens.tap(grid.findViewById(R.id.btn_sel_complete));
        assertEquals(app.getString(R.string.image_sel_no_pic_hint), ShadowToast.getTextOfLatestToast());
        tap(view, 0);
        // With a limit of 1, this second pick is refused: the max hint is formatted with 1 and
        // selectedCount stays at 1.
        tap(view, 1);
        assertEquals(app.getString(R.string.image_sel_max_hint, 1), ShadowToast.getTextOfLatestToast());
        assertEquals(1, SelectionState.selectedCount);
        Screens.tap(grid.findViewById(R.id.btn_sel_complete));
        // Only the single allowed pick is handed back.
        assertEquals(1, SelectionState.pickedImages.size());
    }
}
