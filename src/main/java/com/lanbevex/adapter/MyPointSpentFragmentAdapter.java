/*
 * Lists point records in a RecyclerView as rows of name, date and quantity text, and shows a null
 * list entry as a loading footer. The entry at each position decides the view type,
 * onCreateViewHolder inflates the footer or record layout for it, and onBindViewHolder writes text
 * into record rows only. Record rows report taps, with their position in the view tag, to the
 * adapter's item click listener.
 */
package com.lanbevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.MemberPointRecordRep;

import java.util.List;

public class MyPointSpentFragmentAdapter extends BaseRecyclerAdapter {
    /**
     * View-type codes; being constant fields lets them act as case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    /**
     * The caller's list, stored as is, so changes the caller makes show up after it notifies the
     * adapter.
     */
    private List<MemberPointRecordRep> records;
    private Context context;

    public MyPointSpentFragmentAdapter(Context context, List<MemberPointRecordRep> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // Includes the footer entry when one is present.
        return records.size();
    }

    // A null entry stands for the loading footer.
    @Override
    public int getItemViewType(int position) {
        return records.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null for the footer, but used only when the holder is a body row, which only non-null
        // entries get.
        MemberPointRecordRep rep = records.get(position);

        // The record's point name, date and quantity; a missing value shows as empty.
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).myPointSpentFragmentAdapterItemTitle.setText(rep.getCustomizeName());
            ((BodyViewHolder) holder).myPointSpentFragmentAdapterItemDate.setText(rep.getCreateDate());
            ((BodyViewHolder) holder).myPointSpentFragmentAdapterItemPoint.setText(rep.getQuantity());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_my_point_spent_layout, parent, false));
        }
        // Any view type other than the two codes gets a record row.
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_my_point_spent_layout, parent, false));
    }


    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.myPointSpentFragmentAdapterItemTitle)
        TextView myPointSpentFragmentAdapterItemTitle;
        @BindView(R.id.myPointSpentFragmentAdapterItemDate)
        TextView myPointSpentFragmentAdapterItemDate;
        @BindView(R.id.myPointSpentFragmentAdapterItemPoint)
        TextView myPointSpentFragmentAdapterItemPoint;

        /**
         * Binding once per holder lets onBindViewHolder reuse the TextView fields each time the
         * row is recycled.
         */
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // Position -1 (RecyclerView.NO_POSITION) is possible if the row has left
                        // the adapter but is still on screen.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * The footer holds only its progress bar and takes no clicks.
         */
        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
