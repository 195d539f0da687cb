/*
 * Static selection state shared by the picker grid and the screen that opened it. Nothing here
 * resets it, so whoever starts a new pick session must clear these fields.
 */
package album;

import model.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks shared by the picker screens and the screen that opened them.
 */
public class SelectionState {
    // 所有已选择的图片, key = 图片id
    public static Map<String, ImageItem> selectedImages = new HashMap<String, ImageItem>();
    // 已选择的图片, key = 选择的顺序
    public static Map<Integer, ImageItem> selectedByOrder = new HashMap<Integer, ImageItem>();
    /**
     * Paths of the picked images, kept in step with selectedImages by ImageGridAdapter.
     */
    public static List<String> selectedPaths = new ArrayList<String>();
    /**
     * Compared with maxSelectCount before each new pick.
     */
    public static int selectedCount = 0;
    // 完成选择后按顺序放入的图片
    public static List<ImageItem> pickedImages = new ArrayList<ImageItem>();
    public static int maxSelectCount = 9;
    // set by the grid on "complete"; the caller reads and resets it
    public static boolean hasPickedImages = false;
    /**
     * Intent extra key that marks a picker result as cancelled.
     */
    public static final String cancelledExtraKey = "cancelled";
}
