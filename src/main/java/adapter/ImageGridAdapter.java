/*
 * Shows the pictures of one folder and toggles each picture's selection on tap. Selections live in
 * the static SelectionState fields, so they persist across folders and are visible to other
 * screens. Each toggle updates the item's selected flag, selectedImages, selectedPaths,
 * selectedByOrder and selectedCount together, then reports the new count to the listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanbevex.R;

import album.SelectionState;
import com.bumptech.glide.Glide;
import app.image.ToastUtil;
import model.ImageItem;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Pictures of one gallery folder. A tap on a picture picks or drops it, up to
 * SelectionState.maxSelectCount; the pick order is kept in SelectionState.selectedByOrder.
 */
public class ImageGridAdapter extends BaseAdapter {
    /**
     * Receives the total number of picks after every change, so the host can refresh a counter.
     */
    public interface SelectionChangeListener {
        void onCountChanged(int count);
    }

    private final Context context;
    private final List<ImageItem> imageList;
    private final String bucketId;
    private SelectionChangeListener selectionChangeListener;

    public ImageGridAdapter(Context context, List<ImageItem> imageList, String bucketId) {
        this.context = context;
        this.imageList = imageList;
        this.bucketId = bucketId;
    }

    public void setSelectionChangeListener(SelectionChangeListener listener) {
        this.selectionChangeListener = listener;
    }

    @Override
    public int getCount() {
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.image_grid_item, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.image_grid_item_image);
        final ImageView check = convertView.findViewById(R.id.image_grid_item_check);
        final ImageItem item = imageList.get(position);

        // a local file: no download or image cache
        Glide.with(context).load(item.getPath()).placeholder(R.drawable.picture_white_money_default).centerCrop().into(image);
        // The check mark follows item.selected, which corrects a recycled view on every bind.
        check.setVisibility(item.selected ? View.VISIBLE : View.GONE);

        // A new listener is attached on every bind and captures this position's item and check
        // view, so a recycled view acts on the item it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.selected) {
                    item.selected = false;
                    // Removal is keyed by the image id in the map and by the path in the list.
                    SelectionState.selectedImages.remove(item.imageId);
                    SelectionState.selectedPaths.remove(item.getPath());
                    // The order key is not stored on the item, so the order map is searched by
                    // value and every entry holding this item is removed.
                    Iterator<Map.Entry<Integer, ImageItem>> it = SelectionState.selectedByOrder.entrySet().iterator();
                    while (it.hasNext()) {
                        if (item.equals(it.next().getValue())) it.remove();
                    }
                    SelectionState.selectedCount--;
                } else {
                    // A pick at the limit is refused: with maxSelectCount 9 and 9 already picked,
                    // a tenth tap shows the hint and changes nothing.
                    if (SelectionState.selectedCount >= SelectionState.maxSelectCount) {
                        ToastUtil.showToast(context, context.getString(R.string.image_sel_max_hint, SelectionState.maxSelectCount));
                        return;
                    }
                    item.selected = true;
                    SelectionState.selectedImages.put(item.imageId, item);
                    SelectionState.selectedPaths.add(item.getPath());
                    // The new key is one past the largest existing key, not the count, so gaps
                    // left by removals stay. With keys 1, 2, 3, dropping 2 leaves 1 and 3, and the
                    // next pick gets 4. The search starts at 0, so the first pick gets 1.
                    int order = 0;
                    for (Integer key : SelectionState.selectedByOrder.keySet()) {
                        order = Math.max(order, key);
                    }
                    SelectionState.selectedByOrder.put(order + 1, item);
                    SelectionState.selectedCount++;
                }
                // Only this cell is redrawn; other cells show their state on their next bind.
                check.setVisibility(item.selected ? View.VISIBLE : View.GONE);
                if (selectionChangeListener != null) {
                    selectionChangeListener.onCountChanged(SelectionState.selectedCount);
                }
            }
        });
        return convertView;
    }
}
