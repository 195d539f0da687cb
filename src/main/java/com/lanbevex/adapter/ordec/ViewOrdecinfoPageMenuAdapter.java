/*
 * Shows a list of MenuRep entries in a RecyclerView, one row per entry, where a null entry becomes
 * a spinner row instead of a data row. RecyclerView asks getItemViewType for each position and
 * passes that code to onCreateViewHolder, which inflates the matching layout. It then calls
 * onBindViewHolder, which fills only data rows, using the entry's status name. The constructor
 * keeps the caller's list object itself, so later changes to that list show up once the adapter is
 * notified.
 */
package com.lanbevex.adapter.ordec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ordec.MenuRep;

import java.util.List;

/**
* 描述：目錄
*/
public class ViewOrdecinfoPageMenuAdapter extends BaseRecyclerAdapter {

    /**
     * These codes are returned by getItemViewType and matched in onCreateViewHolder's switch;
     * being constant-initialised finals is what lets them serve as case labels.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    private Context context;
    /**
     * A null element stands for the loading row and still counts toward getItemCount, so a list of
     * three entries plus one null shows four rows.
     */
    private List<MenuRep> menuReps;

    public ViewOrdecinfoPageMenuAdapter(Context context,
                                        List<MenuRep> menuReps) {
        this.context = context;
        this.menuReps = menuReps;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_ordecinfopagemenuadapter_item_date)
        TextView viewOrdecinfopagemenuadapterItemDate;
        @BindView(R.id.view_ordecinfopagemenuadapter_item_linearlayout)
        LinearLayout viewOrdecinfopagemenuadapterItemLinearlayout;

        BodyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is attached once per holder rather than on every bind, so a recycled
            // row reads its current position only when it is tapped.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position travels to the listener in the view tag; RecyclerView gives
                        // NO_POSITION (-1) here if the row is not laid out or is being removed.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return menuReps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry marks the loading row
        if (menuReps.get(position) == null) {
            return viewTypeLoading;
        }
        return viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row this is null, and the instanceof check below keeps it from being
        // dereferenced.
        MenuRep item = menuReps.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;
            bodyHolder.viewOrdecinfopagemenuadapterItemDate.setText(item.getStatusName());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case viewTypeBody:
                holder = new ViewOrdecinfoPageMenuAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordecinfopagemenuadapter_item, parent, false));
                break;
            case viewTypeLoading:
                holder = new ViewOrdecinfoPageMenuAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading, parent, false));
                break;
            // Any unexpected type code falls back to the data row layout.
            default:
                holder = new ViewOrdecinfoPageMenuAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ordecinfopagemenuadapter_item, parent, false));
                break;
        }
        return holder;
    }
}
