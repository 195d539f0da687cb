/*
 * Shows a list of ORDMenuJsonDataRep entries in a RecyclerView. A null entry becomes a loading row
 * with a progress bar, and any other entry becomes a row showing its status name. getItemViewType
 * picks the row kind from the entry, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only body rows. Changes to the list go through getMenus, which hands out
 * the live list. Tapping a body row passes its entry to the inherited itemLongClickListener.
 */
package com.lanbevex.adapter.ord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ord.GetClientORDInfoListRep;
import com.lanbevex.object.rep.ord.ORDMenuJsonDataRep;

import java.util.ArrayList;
import java.util.List;

public class ORDInfoViewMenusAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<ORDMenuJsonDataRep> menus;
    /**
     * These row-kind codes are returned by getItemViewType and matched in onCreateViewHolder. They
     * are constant fields so they can serve as switch case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private GetClientORDInfoListRep infoListRep = null;

    public ORDInfoViewMenusAdapter(Context context) {
        this.context = context;
        menus = new ArrayList<>();
    }

    /**
     * Returns the backing list itself, so adding or removing entries changes what the adapter
     * shows. If menus is null, an empty list is put in its place first.
     */
    public List<ORDMenuJsonDataRep> getMenus() {
        if (menus == null) {
            menus = new ArrayList<>();
        }
        return menus;
    }

    public void setInfoListRep(GetClientORDInfoListRep infoListRep) {
        this.infoListRep = infoListRep;
    }

    @Override
    public int getItemCount() {
        // Null placeholder entries are counted too, since each one occupies a loading row.
        return menus.size();
    }

    //根据位置判断，指定不同的viewType值
    @Override
    public int getItemViewType(int position) {
        // Example: for entries [A, null], position 0 gives 1 (body) and position 1 gives 2
        // (loading).
        return menus.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row this is null; it is only dereferenced inside the body-holder branch.
        ORDMenuJsonDataRep merchantRep = menus.get(position);
        if (holder instanceof ORDInfoViewMenusAdapter.BodyViewHolder) {
            ((BodyViewHolder) holder).ordinfoViewmenusAdapterItemDate.setText(merchantRep.getStatusName());
        }
    }

    //正常情况下返回一般的View
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case bodyViewType:
                View itemView = inflater.inflate(R.layout.item_ordinfoviewmenusadapter, parent, false);
                viewHolder = new BodyViewHolder(itemView);
                break;

            case loadingViewType:
                View loadingView = inflater.inflate(R.layout.item_loading, parent, false);
                viewHolder = new ORDInfoViewMenusAdapter.LoadingViewHolder(loadingView);
                break;

            // An unknown view type falls back to a body row, so the returned holder is never null.
            default:
                viewHolder = new BodyViewHolder(inflater.inflate(R.layout.item_ordinfoviewmenusadapter, parent, false));

        }
        return viewHolder;
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ordinfo_viewmenus_adapter_item_date)
        TextView ordinfoViewmenusAdapterItemDate;
        @BindView(R.id.ordinfo_viewmenus_adapter_item_linearlayout)
        LinearLayout ordinfoViewmenusAdapterItemLinearlayout;


        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the touch unconsumed, so the click listener below
                    // still fires.
                    return false;
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the holder is detached or its item is being removed, the position is
                    // NO_POSITION; skipping in that case avoids menus.get(-1).
                    if (itemLongClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemLongClickListener.onItemLongClick(menus.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
