/*
 * Supplies a RecyclerView with food store search type cells, one per list entry, and a loading row
 * for each null entry. Each type cell shows its name and a check icon; selected entries get the
 * selected text color and the check-on image. Cell width comes from setLayoutSizes: until it is
 * called, itemWidth is 0 and cells are bound with width 0. For entries of kind "1", the title
 * shows a selected sub item's name from the entry's nested lists. Taps reach the inherited
 * itemClickListener, with the adapter position as the view tag.
 */
package com.lanbevex.adapter.foodsearch;

import app.image.ColorResolver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.foodsearch.GetFoodStoreSearchTypesRep;
import com.lanbevex.object.rep.foodsearch.ItemFoodStoreSearchTypeRep;
import com.lanbevex.object.rep.foodsearch.MidFoodStoreSearchTypeRep;

import java.util.List;

public class FoodStoreSearchTypeAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<GetFoodStoreSearchTypesRep> types;
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private int columnCount = 4;
    /**
     * Width in pixels applied to every type cell's layout on each bind.
     */
    private int itemWidth = 0;
    private int itemSpacing = 0;

    public FoodStoreSearchTypeAdapter(Context context, List<GetFoodStoreSearchTypesRep> types) {
        this.context = context;
        this.types = types;
    }

    public void setLayoutSizes(int columnCount, int itemWidth, int itemSpacing) {
        this.columnCount = columnCount;
        this.itemWidth = itemWidth;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public int getItemCount() {
        // Null entries count as rows too; each one is shown as a loading row.
        return types.size();
    }

    @Override
    public int getItemViewType(int position) {
        GetFoodStoreSearchTypesRep rep = types.get(position);
        if (rep == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetFoodStoreSearchTypesRep rep = types.get(position);
        if (holder instanceof BodyViewHolder) {
            (((BodyViewHolder) holder).foodstoreSearchtypeAdapterItemLayout).getLayoutParams().width = itemWidth;
            (((BodyViewHolder) holder).foodstoreSearchtypeAdapterItemTitle).setText(rep.getFName());
            // For this kind the title shows the selected sub item instead
            if ("1".equals(rep.getKind())) {
                // All groups and items are scanned, so when several items are selected the last
                // one found wins; with selected A then B, the title shows B. With none selected,
                // the type name stays.
                for (MidFoodStoreSearchTypeRep midRep : rep.getMidFoodStoreSearchTypeReps()) {
                    for (ItemFoodStoreSearchTypeRep itemRep : midRep.getItemFoodStoreSearchTypeReps()) {
                        if (itemRep.isSelect()) {
                            (((BodyViewHolder) holder).foodstoreSearchtypeAdapterItemTitle).setText(itemRep.getItemName());
                        }
                    }
                }
            }
            // Both branches set the color and the image, so a recycled cell never keeps the
            // previous entry's selected look.
            if (rep.isSelect()) {
                (((BodyViewHolder) holder).foodstoreSearchtypeAdapterItemTitle).setTextColor(ColorResolver.getColorById(context,
                        R.color.text_selected));
                (((BodyViewHolder) holder).foodstoreSearchtypeAdapterItemImg).setImageResource(R.drawable.food_type_check_on);
            } else {
                (((BodyViewHolder) holder).foodstoreSearchtypeAdapterItemTitle).setTextColor(ColorResolver.getColorById(context,
                        R.color.my_point_text));
                (((BodyViewHolder) holder).foodstoreSearchtypeAdapterItemImg).setImageResource(R.drawable.food_type_check_off);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_store_search_type_adapter_body_item,
                        parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_loading_item, parent, false));
            default:
                break;
        }
        // Any unknown view type falls back to a type cell.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_store_search_type_adapter_body_item,
                parent, false));
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.foodstore_searchtype_adapter_item_title)
        TextView foodstoreSearchtypeAdapterItemTitle;
        @BindView(R.id.foodstore_searchtype_adapter_item_img)
        ImageView foodstoreSearchtypeAdapterItemImg;
        @BindView(R.id.foodstore_searchtype_adapter_item_layout)
        LinearLayout foodstoreSearchtypeAdapterItemLayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // getAdapterPosition is read at click time, so the listener reports the cell's current
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });

        }

    }

    /**
     * Shown for null entries; onBindViewHolder leaves it unchanged.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
