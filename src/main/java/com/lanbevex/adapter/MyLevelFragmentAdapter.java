/*
 * Shows a list of member level records in a RecyclerView, where a null entry stands for a loading
 * row. getItemViewType chooses the progress layout for null entries and the record row for all
 * others. onCreateViewHolder inflates the matching holder, and onBindViewHolder writes the
 * record's level name, quantity, date and name as text. The list is kept as given, not copied, so
 * later changes show on the next count or bind. Row clicks go to the inherited itemClickListener,
 * with the position put in the view's tag.
 */
package com.lanbevex.adapter;

import app.image.StringUtils;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.object.MemberLevelRecordRep;

import java.util.List;

public class MyLevelFragmentAdapter extends BaseRecyclerAdapter {
    /**
     * Record row. ButterKnife.bind fills the annotated fields through
     * MyLevelFragmentAdapter$BodyViewHolder_ViewBinding, so names and ids must match that class.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_level_fragment_adapter_item_level)
        TextView myLevelFragmentAdapterItemLevel;
        @BindView(R.id.my_level_fragment_adapter_item_point)
        TextView myLevelFragmentAdapterItemPoint;
        @BindView(R.id.my_level_fragment_adapter_item_date)
        TextView myLevelFragmentAdapterItemDate;
        @BindView(R.id.my_level_fragment_adapter_item_pointname)
        TextView myLevelFragmentAdapterItemPointName;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks are forwarded only while itemClickListener is set. The view's tag is
            // overwritten with getAdapterPosition() just before the callback runs.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The tag may be RecyclerView.NO_POSITION (-1) if the row is clicked while
                        // it is being removed.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Placeholder row for null list entries. onBindViewHolder sets nothing on it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * View type ids returned by getItemViewType and used as case labels in onCreateViewHolder, so
     * they must stay constant variables.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private Context context;
    /**
     * Entries may be null to request a loading row.
     */
    private List<MemberLevelRecordRep> items;

    public MyLevelFragmentAdapter(Context context, List<MemberLevelRecordRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [record, null] yields view types 1 then 2.
        if (items.get(position) == null) {
            return loadingViewType;
        } else return bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row, item is null, but only the BodyViewHolder branch reads it.
        final MemberLevelRecordRep item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            final BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // Every field passes through nullToEmpty before setText, so each of the four views is
            // rewritten on every bind and a recycled row keeps no text from the previous record.
            bodyViewHolder.myLevelFragmentAdapterItemLevel.setText(StringUtils.nullToEmpty(item.getMemberLevelName()));
            bodyViewHolder.myLevelFragmentAdapterItemPoint.setText(StringUtils.nullToEmpty(item.getQuantity()));
            bodyViewHolder.myLevelFragmentAdapterItemDate.setText(StringUtils.nullToEmpty(item.getCreateDate()));
            bodyViewHolder.myLevelFragmentAdapterItemPointName.setText(StringUtils.nullToEmpty(item.getName()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any view type other than the two constants falls back to the record row, so a holder is
        // always returned.
        switch (viewType) {
            case bodyViewType:
                viewHolder = new BodyViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.my_level_fragment_adapter_item, parent, false));
                break;
            case loadingViewType:
                viewHolder = new LoadingViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.progressbar_view, parent, false));
                break;
            default:
                viewHolder = new BodyViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.my_level_fragment_adapter_item, parent, false));
                break;
        }
        return viewHolder;
    }
}
