/*
 * Supplies one list row per gallery folder, showing its name, picture count and a thumbnail of its
 * first picture. Rows are recycled through convertView, and the shared placeholder bitmap is set
 * before each load so a recycled row does not show the previous folder's image.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevex.R;
import com.lanbevex.photo.LoadPicNoChatActivity;

import com.bumptech.glide.Glide;
import model.BucketItem;

import java.util.List;

/**
 * Gallery folders: the first picture, the folder name and its picture count.
 */
public class BucketListAdapter extends BaseAdapter {
    private final Context context;
    private final List<BucketItem> bucketList;

    public BucketListAdapter(Context context, List<BucketItem> bucketList) {
        this.context = context;
        this.bucketList = bucketList;
    }

    @Override
    public int getCount() {
        // A null list shows an empty view instead of throwing.
        return bucketList == null ? 0 : bucketList.size();
    }

    @Override
    public Object getItem(int position) {
        return bucketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.bucket_list_item, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.bucket_list_item_image);
        TextView name = convertView.findViewById(R.id.bucket_list_item_name);
        TextView count = convertView.findViewById(R.id.bucket_list_item_count);
        BucketItem bucket = bucketList.get(position);

        name.setText(bucket.bucketName);
        count.setText(String.valueOf(bucket.count));
        // Reset before the optional load. Without this, a recycled row for a folder with no
        // pictures would keep the old thumbnail.
        image.setImageBitmap(LoadPicNoChatActivity.placeholderBitmap);
        // Only the first image is loaded. With SelectionManager's DATE_MODIFIED DESC ordering,
        // that is the folder's newest picture.
        if (bucket.imageList != null && bucket.imageList.size() > 0) {
            // centerCrop fills the view and trims the overflow.
            Glide.with(context).load(bucket.imageList.get(0).getPath()).placeholder(new BitmapDrawable(context.getResources(), LoadPicNoChatActivity.placeholderBitmap)).centerCrop().into(image);
        }
        return convertView;
    }
}
