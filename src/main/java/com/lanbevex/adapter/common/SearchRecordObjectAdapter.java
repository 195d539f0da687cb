/*
 * Renders one list in which each entry is either a heading or a search term. getItemViewType maps
 * the entry's Type to the title or data layout. onBindViewHolder pulls the display text from
 * whatever object the entry wraps: a popular keyword, a stored record or a plain string. Only data
 * rows react to taps; they pass the row view, tagged with its current position, to the listener
 * kept by the base adapter.
 */
package com.lanbevex.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.dbOrmLite.model.SearchRecordModel;
import com.lanbevex.object.PopularSearchListRep;
import com.lanbevex.object.common.SearchRecordObject;

import java.util.List;

import app.image.StringUtils;
import listener.ItemClickListener;

/**
 * 熱門搜尋與搜尋紀錄清單：標題列與資料列，點擊資料列時 view 的 tag 為位置
 */
public class SearchRecordObjectAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<SearchRecordObject> items;

    /**
     * View type ids. Any id other than TYPE_DATA inflates the title layout.
     */
    private final int TYPE_TITLE = 0;
    private final int TYPE_DATA = 1;

    public SearchRecordObjectAdapter(Context context, List<SearchRecordObject> items) {
        // Keeps the caller's list by reference, so edits the caller makes show after refreshItems.
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        setItemClickListener(listener);
    }

    /**
     * Redraws every row. The caller edits the shared list first, since the adapter reads that same
     * object.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType() == SearchRecordObject.Type.title ? TYPE_TITLE : TYPE_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_DATA) {
            return new DataViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.food_store_search_type_list_adapter_data_item, viewGroup, false));
        }
        return new TitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.food_store_search_type_list_adapter_title_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object object = items.get(position).getObject();
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).title.setText(object instanceof String ? (String) object : "");
            return;
        }
        // Starts empty so that an unknown object type leaves the row blank; a null keyword or
        // value is turned into empty text below, so the row never shows a recycled row's text.
        String text = "";
        if (object instanceof PopularSearchListRep) {
            text = ((PopularSearchListRep) object).getKeyword();
        } else if (object instanceof SearchRecordModel) {
            text = ((SearchRecordModel) object).getValue();
        } else if (object instanceof String) {
            text = (String) object;
        }
        ((DataViewHolder) holder).company.setText(StringUtils.nullToEmpty(text));
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        TextView company;
        LinearLayout linearLayout;

        DataViewHolder(View itemView) {
            super(itemView);
            company = itemView.findViewById(R.id.search_record_object_adapter_item_record_company);
            linearLayout = itemView.findViewById(R.id.search_record_object_adapter_item_record_linearlayout);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The tag is set at tap time from getAdapterPosition, so it matches the
                        // row's current place even when items were inserted or removed after
                        // binding.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        TitleViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.search_record_object_adapter_item_title);
        }
    }
}
