/*
 * Shows bookable time slots as sized cells in a RecyclerView, with a progress row for every null
 * entry in the list. getItemViewType maps null entries to the loading type and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills the start and end times, sizes each cell
 * from the values given to setDimensions, and colours it by whether the slot is clickable and
 * selected. The list is kept by reference, so the caller's later changes to it show once the
 * adapter is notified. Cell taps reach itemClickListener from BaseRecyclerAdapter with the
 * position stored in the view's tag.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.lanbevex.object.reserve.GetCanReservePeriodTimeRep;

import java.util.List;

public class AddReserveTimeAdapter extends BaseRecyclerAdapter {

    private Context context;
    private List<GetCanReservePeriodTimeRep> items;
    /**
     * View type codes: 1 for a real slot and 2 for a null placeholder that shows a progress bar.
     */
    private final int viewTypeBody = 1, viewTypeLoading = 2;
    /**
     * itemWidth and margin start at 0, so until setDimensions runs every body cell is laid out
     * with zero width, zero height and no margin.
     */
    private int padding = 4, itemWidth = 0, margin = 0;


    public AddReserveTimeAdapter(Context context, List<GetCanReservePeriodTimeRep> dataItems) {
        this.context = context;
        this.items = dataItems;
    }

    /**
     * New values apply only to cells bound afterwards; cells already on screen keep their old size
     * until they are bound again.
     */
    public void setDimensions(int padding, int itemWidth, int margin) {
        this.padding = padding;
        this.itemWidth = itemWidth;
        this.margin = margin;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element marks a loading row; for example, the list [slot, slot, null] gives the
        // types 1, 1, 2.
        return items.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // item is null only for loading rows, and those get a LoadingViewHolder, so the body
        // branch below only sees non-null items.
        GetCanReservePeriodTimeRep item = items.get(position);
        if (holder instanceof BodyViewHolder) {

            // A non-empty status name goes on a second line under the start time; for example,
            // start "09:00" and status "Full" give "09:00\nFull".
            if (!TextUtils.isEmpty(item.getStatusName()))
                ((BodyViewHolder) holder).addReserveTimeAdapterItemStime.setText(StringUtils.nullToEmpty(item.getStartTime()) + "\n" + item.getStatusName());
            else
                ((BodyViewHolder) holder).addReserveTimeAdapterItemStime.setText(StringUtils.nullToEmpty(item.getStartTime()));


            ((BodyViewHolder) holder).addReserveTimeAdapterItemEtime.setText(item.getEndTime());

            ((BodyViewHolder) holder).addReserveTimeAdapterItemLinearlayout.getLayoutParams().width = itemWidth;
            ((BodyViewHolder) holder).addReserveTimeAdapterItemLinearlayout.getLayoutParams().height = (int) (itemWidth * 0.7);
            // Height is 70% of the width, truncated: an itemWidth of 150 gives a 150 x 105 cell.
            // Fresh LinearLayout params replace the ones edited above so that the margin can be
            // set on all four sides.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth * 0.7));
            layoutParams.setMargins(margin, margin, margin, margin);
            ((BodyViewHolder) holder).addReserveTimeAdapterItemLinearlayout.setLayoutParams(layoutParams);

            // Only the exact string "1" counts as clickable; null or any other value gives the
            // gray cell. The row's click listener is still attached either way.
            if (!"1".equals(item.getIsCanClick())) {
                ((BodyViewHolder) holder).addReserveTimeAdapterItemStime.setTextColor(ColorResolver.getColorById(context,R.color.gray));
                ((BodyViewHolder) holder).addReserveTimeAdapterItemDash.setTextColor(ColorResolver.getColorById(context,R.color.gray));
                ((BodyViewHolder) holder).addReserveTimeAdapterItemEtime.setTextColor(ColorResolver.getColorById(context,R.color.gray));
                ((BodyViewHolder) holder).addReserveTimeAdapterItemLinearlayout.setBackgroundResource(R.drawable.cell_shape_gray);

            } else {
                // Every branch sets all three text colours and the background, so a recycled
                // holder never keeps the previous slot's look.
                if (item.isSelect()) {
                    ((BodyViewHolder) holder).addReserveTimeAdapterItemStime.setTextColor(ColorResolver.getColorById(context,R.color.white));
                    ((BodyViewHolder) holder).addReserveTimeAdapterItemDash.setTextColor(ColorResolver.getColorById(context,R.color.white));
                    ((BodyViewHolder) holder).addReserveTimeAdapterItemEtime.setTextColor(ColorResolver.getColorById(context,R.color.white));
                    ((BodyViewHolder) holder).addReserveTimeAdapterItemLinearlayout.setBackgroundResource(R.drawable.cell_shape_green);
                } else {
                    ((BodyViewHolder) holder).addReserveTimeAdapterItemStime.setTextColor(ColorResolver.getColorById(context,R.color.darkGray));
                    ((BodyViewHolder) holder).addReserveTimeAdapterItemDash.setTextColor(ColorResolver.getColorById(context,R.color.darkGray));
                    ((BodyViewHolder) holder).addReserveTimeAdapterItemEtime.setTextColor(ColorResolver.getColorById(context,R.color.darkGray));
                    ((BodyViewHolder) holder).addReserveTimeAdapterItemLinearlayout.setBackgroundResource(R.drawable.cell_shape);

                }

            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unknown view type falls through to a body cell after the switch.
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_reserve_time_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_item_layout, parent, false));
        }
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_reserve_time_adapter_item, parent, false));
    }

    /**
     * Holds the views of one time cell; ButterKnife.bind fills the annotated fields by id.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_reserve_time_adapter_item_stime)
        TextView addReserveTimeAdapterItemStime;
        @BindView(R.id.add_reserve_time_adapter_item_dash)
        TextView addReserveTimeAdapterItemDash;
        @BindView(R.id.add_reserve_time_adapter_item_etime)
        TextView addReserveTimeAdapterItemEtime;
        @BindView(R.id.add_reserve_time_adapter_item_linearlayout)
        LinearLayout addReserveTimeAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The tag carries the position at tap time rather than at bind time, so it
                        // stays right after items move; getAdapterPosition gives
                        // RecyclerView.NO_POSITION (-1) when the holder is not bound to a
                        // position.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Row shown for null entries; it holds only a progress bar and sets no click handling.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
