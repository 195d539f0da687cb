/*
 * Queries MediaStore for every image and groups the rows by folder, then serves copies of that
 * grouping until a refresh is requested. init must supply a context before the first
 * getImageBuckets call, because loadBuckets uses the stored ContentResolver. Folders and their
 * image lists come out newest first: the query sorts by modification date descending, and the
 * LinkedHashMap keeps first-seen order.
 */
package album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import model.BucketItem;
import model.ImageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the gallery pictures from MediaStore, grouped by folder.
 */
public class SelectionManager {
    private static SelectionManager instance;
    /**
     * Only the first init sets it; contexts passed later are ignored.
     */
    private ContentResolver contentResolver;
    /**
     * Keyed by BUCKET_ID in insertion order, so a folder's position is set by its newest image.
     */
    private final LinkedHashMap<String, BucketItem> buckets = new LinkedHashMap<String, BucketItem>();
    private boolean loaded = false;

    public static SelectionManager getInstance() {
        if (instance == null) {
            instance = new SelectionManager();
        }
        return instance;
    }

    public void init(Context context) {
        if (contentResolver == null) {
            contentResolver = context.getContentResolver();
        }
    }

    /**
     * @param refresh read MediaStore again instead of using the last list
     */
    public List<BucketItem> getImageBuckets(boolean refresh) {
        if (refresh || !loaded) {
            loadBuckets();
        }
        // Each call returns a new list, so callers can reorder it without touching the cache. The
        // BucketItem objects inside are still shared.
        return new ArrayList<BucketItem>(buckets.values());
    }

    private void loadBuckets() {
        // Cleared first so a refresh replaces the data instead of adding to it. A null cursor
        // leaves the result empty, and loaded is still set.
        buckets.clear();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Column indexes follow the projection order: 0 _ID, 1 BUCKET_ID, 2
                    // BUCKET_DISPLAY_NAME, 3 DATA.
                    String bucketId = cursor.getString(1);
                    BucketItem bucket = buckets.get(bucketId);
                    if (bucket == null) {
                        bucket = new BucketItem();
                        bucket.bucketId = bucketId;
                        bucket.bucketName = cursor.getString(2);
                        bucket.imageList = new ArrayList<ImageItem>();
                        buckets.put(bucketId, bucket);
                    }
                    ImageItem item = new ImageItem();
                    item.imageId = cursor.getString(0);
                    item.imagePath = cursor.getString(3);
                    bucket.imageList.add(item);
                    // Incremented together with the list, so count equals imageList.size() for
                    // buckets built here.
                    bucket.count++;
                }
            } finally {
                // The finally block closes the cursor even if reading a row throws.
                cursor.close();
            }
        }
        loaded = true;
    }
}
