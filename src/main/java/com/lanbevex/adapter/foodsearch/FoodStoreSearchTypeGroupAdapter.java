/*
 * Shows a search-type picker as one RecyclerView list that mixes group headings, selectable items
 * and a loading row. getItemViewType reads the shared items list: a null entry becomes a loading
 * row, an entry whose type is Item becomes an item row, and every other entry becomes a heading.
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder fills the row from the
 * entry's wrapped object and picks colour and background from its selected flag. Clicks on item
 * rows go to the inherited itemClickListener, with the row position stored in the clicked view's
 * tag.
 */
package com.lanbevex.adapter.foodsearch;

import app.image.ColorResolver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.foodstore.FoodStoreSearchTypeGroupAdapterObject;
import com.lanbevex.object.rep.foodsearch.ItemFoodStoreSearchTypeRep;
import com.lanbevex.object.rep.foodsearch.MidFoodStoreSearchTypeRep;

import java.util.List;

public class FoodStoreSearchTypeGroupAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * Held by reference, not copied. Later edits the caller makes to this list change what the
     * adapter reports, and the caller still has to notify the adapter of them.
     */
    private List<FoodStoreSearchTypeGroupAdapterObject> items;

    private int pageSize;
    private int sortMode;
    private int flags;
    private String keyword = "";
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. The two
     * methods must agree on these values.
     */
    private final int TYPE_GROUP = 0;
    private final int TYPE_ATTACH = 1;
    private final int TYPE_LOADING = 2;
    public FoodStoreSearchTypeGroupAdapter(Context context, List<FoodStoreSearchTypeGroupAdapterObject> items, int pageSize, int sortMode, int flags) {
        this.context = context;
        this.items = items;
        this.pageSize = pageSize;
        this.sortMode = sortMode;
        this.flags = flags;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row, so any code that reads items must expect null
        // elements.
        if (items.get(position) == null) {
            return TYPE_LOADING;
        }
        switch (items.get(position).getType()) {
            case Item:
                return TYPE_ATTACH;
            default:
                return TYPE_GROUP;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // entry is null at a loading position. It is only dereferenced inside the heading and item
        // branches, which a loading row never reaches.
        FoodStoreSearchTypeGroupAdapterObject entry = items.get(position);
        if (holder instanceof GroupViewHolder) {
            // The cast assumes the RecyclerView uses a StaggeredGridLayoutManager; with another
            // layout manager it throws ClassCastException. Full span makes a heading fill a whole
            // line across all columns.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
            if (entry.getObject() instanceof MidFoodStoreSearchTypeRep) {
                MidFoodStoreSearchTypeRep item = (MidFoodStoreSearchTypeRep) entry.getObject();
                ((GroupViewHolder) holder).foodstoreSearchtypegroupadapterGroupItemTitle.setText(item.getSName());
            }
        } else if (holder instanceof AttachViewHolder) {
            // The instanceof check skips binding when an item-type entry wraps some other object,
            // leaving the row as it was.
            if (entry.getObject() instanceof ItemFoodStoreSearchTypeRep) {
                ItemFoodStoreSearchTypeRep item = (ItemFoodStoreSearchTypeRep) entry.getObject();
                AttachViewHolder attachViewHolder = (AttachViewHolder) holder;
                attachViewHolder.foodstoreSearchtypegroupadapterItemName.setText(item.getItemName());
                // Both branches set the text colour and the background, because a recycled holder
                // may still show the other state from a previous row.
                if (item.isSelect()) {
                    attachViewHolder.foodstoreSearchtypegroupadapterItemName.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));
                    attachViewHolder.foodstoreSearchtypegroupadapterItemLinearlayout.setBackgroundResource(R.drawable.food_type_item_bg_selected);
                } else {
                    attachViewHolder.foodstoreSearchtypegroupadapterItemName.setTextColor(ColorResolver.getColorById(context, R.color.text_muted));
                    attachViewHolder.foodstoreSearchtypegroupadapterItemLinearlayout.setBackgroundResource(R.drawable.food_type_item_bg_normal);
                }
            }
        } else if (holder instanceof LoadingViewHolder) {

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any code other than TYPE_ATTACH or TYPE_LOADING falls through to a heading row.
        switch (viewType) {
            case TYPE_ATTACH:
                return new AttachViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.food_store_search_type_group_adapter_attach_item, viewGroup, false));
            case TYPE_LOADING:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_loading_item, viewGroup, false));
            case TYPE_GROUP:
            default:
                return new GroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.food_store_search_type_group_adapter_group_item, viewGroup, false));
        }
    }

    public class AttachViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.foodstore_searchtypegroupadapter_item_name)
        TextView foodstoreSearchtypegroupadapterItemName;
        @BindView(R.id.foodstore_searchtypegroupadapter_item_linearlayout)
        LinearLayout foodstoreSearchtypegroupadapterItemLinearlayout;

        AttachViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not on each bind, so the position is looked up
            // at click time. getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the
            // adapter's data is being changed.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){//回调接口监听不为空
                        // onItemClick receives only the view, so the position travels in its tag
                        // and is read back with getTag.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }


    public class GroupViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.foodstore_searchtypegroupadapter_group_item_title)
        TextView foodstoreSearchtypegroupadapterGroupItemTitle;
        @BindView(R.id.foodstore_searchtypegroupadapter_group_item_linearlayout)
        LinearLayout foodstoreSearchtypegroupadapterGroupItemLinearlayout;

        /**
         * Heading rows get no click listener, so only item rows report clicks.
         */
        GroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dragon_progressbar)
        ProgressBar progressBar;
        /**
         * onBindViewHolder leaves this holder untouched, so the progress bar looks however the
         * inflated layout defines it.
         */
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
