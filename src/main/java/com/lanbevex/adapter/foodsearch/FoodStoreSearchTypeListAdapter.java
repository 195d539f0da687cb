/*
 * Shows search-type items as a flat RecyclerView list, one clickable row per
 * ItemFoodStoreSearchTypeRep. getItemViewType returns TYPE_DATA for every position, so
 * onCreateViewHolder builds data rows. onBindViewHolder writes each item's name and picks the text
 * colour from its selected flag. A click hands the row position to the inherited itemClickListener
 * through the view's tag.
 */
package com.lanbevex.adapter.foodsearch;

import app.image.ColorResolver;
import app.image.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.foodsearch.ItemFoodStoreSearchTypeRep;

import java.util.List;

public class FoodStoreSearchTypeListAdapter extends BaseRecyclerAdapter {
    private Context context;

    /**
     * The same list the caller passed in, so adding or removing items there changes getItemCount.
     */
    private List<ItemFoodStoreSearchTypeRep> items;
    private final int TYPE_TITLE = 0;
    private final int TYPE_DATA = 1;

    public FoodStoreSearchTypeListAdapter(Context context, List<ItemFoodStoreSearchTypeRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onBindViewHolder casts every holder to DataViewHolder, so this must keep returning
        // TYPE_DATA unless that cast changes too.
        return TYPE_DATA;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        ItemFoodStoreSearchTypeRep objects = items.get(position);
        DataViewHolder dataViewHolder = (DataViewHolder) holder;
        dataViewHolder.searchrecordobjectAdapterItemRecordCompany.setText(StringUtils.nullToEmpty(objects.getItemName()));
        // Both branches set a colour, so a recycled row does not keep the selected colour of a
        // previous item.
        if (objects.isSelect()) {
            dataViewHolder.searchrecordobjectAdapterItemRecordCompany.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));
        } else {
            dataViewHolder.searchrecordobjectAdapterItemRecordCompany.setTextColor(ColorResolver.getColorById(context, R.color.my_point_text));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_DATA: {
                return new DataViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.food_store_search_type_list_adapter_data_item, viewGroup, false));
            }
            case TYPE_TITLE:
            default:
                return new TitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.food_store_search_type_list_adapter_title_item, viewGroup, false));
        }
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_record_object_adapter_item_record_company)
        TextView searchrecordobjectAdapterItemRecordCompany;
        @BindView(R.id.search_record_object_adapter_item_record_linearlayout)
        LinearLayout searchrecordobjectAdapterItemRecordLinearlayout;

        DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){//回调接口监听不为空
                        // The position is read at click time, so it stays correct after items
                        // shift. It can be RecyclerView.NO_POSITION (-1) while adapter updates are
                        // pending.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_record_object_adapter_item_title)
        TextView searchrecordobjectAdapterItemTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
