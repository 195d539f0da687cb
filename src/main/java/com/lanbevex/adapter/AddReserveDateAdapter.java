/*
 * Shows reservable dates as tiles in a RecyclerView, with a null list entry standing for a loading
 * row. Each date tile reads a start label, a weekday code and a day-off flag from its entry. The
 * text is the label on one line, and an optional status plus the weekday on the next. The colour
 * depends first on the day-off flag and then on the select flag. Tile height is 0.7 of the width
 * set through setSizes, so setSizes must be called before binding. Taps go to the adapter's
 * itemClickListener with the position in the view tag.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
import app.image.StringUtils;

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
import com.lanbevex.object.reserve.GetCanReserveDateRep;

import java.util.List;

public class AddReserveDateAdapter extends BaseRecyclerAdapter {

    private Context context;

    /**
     * Kept as passed in; a null entry marks a loading row.
     */
    private List<GetCanReserveDateRep> items;

    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    private int spacing = 4;
    /**
     * Zero until setSizes runs, giving zero-sized tiles.
     */
    private int itemWidth = 0;
    private int itemMargin = 0;

    public AddReserveDateAdapter(Context context, List<GetCanReserveDateRep> items) {

        this.context = context;

        this.items = items;

    }


    public void setSizes(int spacing, int itemWidth, int itemMargin) {
        this.spacing = spacing;
        this.itemWidth = itemWidth;
        this.itemMargin = itemMargin;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (this.items.get(position) == null)
            return viewTypeLoading;
        else{
            return viewTypeBody;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // May be null for a loading row; it is read only inside the body-holder branch below.
        GetCanReserveDateRep rep = items.get(position);

        if (holder instanceof BodyViewHolder) {

            // Codes 1 through 7 map to the Monday through Sunday strings in parentheses. Any other
            // code, including null, leaves the suffix empty, since the string literal is the
            // receiver of equals.
            String dayRepStr = "";
            if ("1".equals(rep.getDay())){
                dayRepStr = "(" + this.context.getString(R.string.reserve_week_mon) + ")";
            }else if ("2".equals(rep.getDay())){
                dayRepStr = "(" + this.context.getString(R.string.reserve_week_tue) + ")";
            }else if ("3".equals(rep.getDay())){
                dayRepStr = "(" + this.context.getString(R.string.reserve_week_wed) + ")";
            }else if ("4".equals(rep.getDay())){
                dayRepStr = "(" + this.context.getString(R.string.reserve_week_thu) + ")";
            }else if ("5".equals(rep.getDay())){
                dayRepStr = "(" + this.context.getString(R.string.reserve_week_fri) + ")";
            }else if ("6".equals(rep.getDay())){
                dayRepStr = "(" + this.context.getString(R.string.reserve_week_sat) + ")";
            }else if ("7".equals(rep.getDay())){
                dayRepStr = "(" + this.context.getString(R.string.reserve_week_sun) + ")";
            }

            // Only a flag of exactly 1 adds the status name between the label and the weekday. For
            // example, label L, status S and day 5 give L, a line break, then S followed by the
            // bracketed Friday string. The status passes through StringUtils.nullToEmpty first.
            if ("1".equals(rep.getIsDayOff())){
                ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setText(rep.getStartDateLabel() + "\n" + StringUtils.nullToEmpty(rep.getStatusName()) + dayRepStr);
            }else{
                ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setText(rep.getStartDateLabel() + "\n" + dayRepStr);
            }

            ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextSize(12);

            //设置高度为宽度乘以0.7
            ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.getLayoutParams().width = itemWidth ;
            ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.getLayoutParams().height = (int) (itemWidth * 0.7) ;

            // New LinearLayout params carry width, height and margins at once. An itemWidth of 100
            // gives a 100 by 70 tile, and 95 gives a height of 66, because 66.5 is truncated.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth * 0.7));
            layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);

            ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.setLayoutParams(layoutParams);


            // Any flag other than exactly 0, including 1, another value or null, greys the tile
            // and ignores the select flag. The text branch above tests for 1, so a flag of 2 shows
            // no status name yet still appears disabled.
            if (!"0".equals(rep.getIsDayOff())){
                //设置休息
                ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextColor(ColorResolver.getColorById(context,R.color.text_muted));
                ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextColor(ColorResolver.getColorById(context,R.color.text_muted));
                ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextColor(ColorResolver.getColorById(context,R.color.text_muted));

                ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.setBackgroundResource(R.drawable.reserve_date_bg_disabled);
            }else{
                // On a working day the select flag picks either the white-on-selected look or the
                // normal look. Setting both cases keeps a recycled holder from showing a stale
                // state.
                if (rep.isSelect()) {
                    ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextColor(ColorResolver.getColorById(context,R.color.colorWhite));
                    ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.setBackgroundResource(R.drawable.reserve_date_bg_selected);

                } else {
                    ((BodyViewHolder) holder).addReserveDateAdapterItemDate.setTextColor(ColorResolver.getColorById(context,R.color.text_unselected));
                    ((BodyViewHolder) holder).addReserveDateAdapterItemLinearlayout.setBackgroundResource(R.drawable.reserve_item_bg_normal);
                }
            }


        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Unknown view types fall back to a body row.
        switch (viewType) {

            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_reserve_children_adapter_body_item, parent, false));

            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));

        }

        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_reserve_children_adapter_body_item, parent, false));

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.add_reserve_date_adapter_item_date)
        TextView addReserveDateAdapterItemDate;

        @BindView(R.id.add_reserve_date_adapter_item_linearlayout)
        LinearLayout addReserveDateAdapterItemLinearlayout;


        BodyViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

            // Clicks are ignored while no itemClickListener is set. The position is read at click
            // time, so it follows recycled holders, and it may be NO_POSITION (-1) while an
            // adapter change is pending.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });

        }

    }

}
