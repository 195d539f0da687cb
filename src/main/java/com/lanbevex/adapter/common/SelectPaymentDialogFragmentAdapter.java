/*
 * Lists payment choices as single titles and marks the chosen one through the view's selected
 * state. Taps go to the base adapter's listener with the row view, whose tag carries the bound
 * position.
 */
package com.lanbevex.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbevex.R;
import com.lanbevex.object.common.CommonObject;

import java.util.List;

/**
 * Rows of SelectPaymentDialogFragment: one title per payment kind. The row's tag holds its
 * position; a tap hands the row to ItemClickListener.onItemLongClick.
 */
public class SelectPaymentDialogFragmentAdapter extends BaseRecyclerAdapter {
    private final Context context;
    private final List<CommonObject> items;

    public SelectPaymentDialogFragmentAdapter(Context context, List<CommonObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_selectpayment_dialog_fragment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BodyViewHolder body = (BodyViewHolder) holder;
        CommonObject item = items.get(position);
        body.title.setText(item.getTitle());
        // isSelect is read on each bind, so the mark moves only when the row is bound again; the
        // selected state lets the layout draw the chosen choice differently.
        body.title.setSelected(item.isSelect());
        // The position is fixed at bind time, and the listener reads it back from the tag, so rows
        // must be bound again after the list shifts.
        body.itemView.setTag(position);
        body.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is attached on every bind; it does nothing until the base
                // adapter's item listener is set.
                if (itemClickListener != null) itemClickListener.onItemLongClick(v);
            }
        });
    }

    static class BodyViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        BodyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.selectpayment_dialog_fragment_item_title);
        }
    }
}
