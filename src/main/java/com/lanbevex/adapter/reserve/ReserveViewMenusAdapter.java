/*
 * Lists the menu entries of one reservation as text rows and reports the tapped entry. The caller
 * fills the list returned by getMenus and notifies the adapter. onBindViewHolder shows each
 * entry's status name, and a tap hands the whole entry object to the inherited long-click listener
 * rather than the item-click one.
 */
package com.lanbevex.adapter.reserve;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.reserve.ReserveMenuJsonDataRep;
import com.lanbevex.object.reserve.GetClientReserveInfoListRep;

import java.util.ArrayList;
import java.util.List;

/**
 * The action buttons of one reservation row (cancel, message …); a click reports the menu entry
 * through the long-click listener, as the order menus do. Uses the ORD menu row layout.
 */
public class ReserveViewMenusAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<ReserveMenuJsonDataRep> menus;
    private GetClientReserveInfoListRep reserveInfo = null;

    public ReserveViewMenusAdapter(Context context) {
        this.context = context;
        // Starts empty and is never replaced, so the list handed out by getMenus stays the one the
        // adapter reads.
        menus = new ArrayList<>();
    }

    public List<ReserveMenuJsonDataRep> getMenus() {
        return menus;
    }

    public void setReserveInfo(GetClientReserveInfoListRep reserveInfo) {
        this.reserveInfo = reserveInfo;
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BodyViewHolder) holder).itemDate.setText(menus.get(position).getStatusName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordinfoviewmenusadapter, parent, false));
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        TextView itemDate;

        BodyViewHolder(View view) {
            super(view);
            itemDate = view.findViewById(R.id.ordinfo_viewmenus_adapter_item_date);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The NO_POSITION check stops a tap on a row that is being removed or rebound
                    // from reading index -1 of the menu list; with no listener set, taps are
                    // ignored.
                    if (itemLongClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemLongClickListener.onItemLongClick(menus.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
