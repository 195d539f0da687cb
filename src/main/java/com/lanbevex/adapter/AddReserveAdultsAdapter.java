/*
 * Feeds a RecyclerView with adult options, where a null list entry stands for a loading row with a
 * spinner and any other entry becomes a sized, selectable tile. The row type is chosen per
 * position from the entry, and the holder is built for that type. Binding then sizes the tile from
 * itemWidth and itemMargin and colours it by the entry's select flag. Call setSizes before rows
 * are bound, because itemWidth starts at zero. Taps on tiles go to the adapter's
 * itemClickListener, with the row position as the view tag.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;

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
import com.lanbevex.object.reserve.AdultsObject;

import java.util.List;

public class AddReserveAdultsAdapter extends BaseRecyclerAdapter {

    private Context context;

    /**
     * Kept as passed in, so later changes to the caller's list show up after a notify call. A null
     * entry marks a loading row.
     */
    private List<AdultsObject> items;

    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    private int spacing = 4;
    /**
     * Zero until setSizes runs, so tiles bound before then have zero width and height.
     */
    private int itemWidth = 0;
    private int itemMargin = 0;

    public AddReserveAdultsAdapter(Context context, List<AdultsObject> items) {

        this.context = context;

        this.items = items;

    }


    /**
     * Only stores the values. Rows already on screen keep their old sizes until they are bound
     * again.
     */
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

        AdultsObject object = this.items.get(position);

        // Loading holders skip all binding, which keeps a null entry from being dereferenced.
        if (holder instanceof BodyViewHolder) {

            ((BodyViewHolder) holder).addReserveAdultsAdapterItemDate.setText(object.getValue());

            //设置高度为宽度乘以0.8
            ((BodyViewHolder) holder).addReserveAdultsAdapterItemLinearlayout.getLayoutParams().width = itemWidth ;
            ((BodyViewHolder) holder).addReserveAdultsAdapterItemLinearlayout.getLayoutParams().height = (int) (itemWidth * 0.8) ;

            // The new LinearLayout params carry the margins as well. With itemWidth 100 and
            // itemMargin 8 the tile is 100 by 80 with 8 on every side. An itemWidth of 99 gives a
            // height of 79, because the cast drops the fraction.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, (int) (itemWidth * 0.8));
            layoutParams.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);

            ((BodyViewHolder) holder).addReserveAdultsAdapterItemLinearlayout.setLayoutParams(layoutParams);


            // Both branches set text colour and background, so a recycled holder never keeps the
            // look of its previous entry.
            if (object.isSelect()) {
                ((BodyViewHolder) holder).addReserveAdultsAdapterItemDate.setTextColor(ColorResolver.getColorById(context,R.color.colorWhite));
                ((BodyViewHolder) holder).addReserveAdultsAdapterItemLinearlayout.setBackgroundResource(R.drawable.reserve_item_bg_selected);

            } else {
                ((BodyViewHolder) holder).addReserveAdultsAdapterItemDate.setTextColor(ColorResolver.getColorById(context,R.color.text_unselected));
                ((BodyViewHolder) holder).addReserveAdultsAdapterItemLinearlayout.setBackgroundResource(R.drawable.reserve_item_bg_normal);
            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than the two known ones falls through to a body row.
        switch (viewType) {

            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_reserve_adults_adapter_body_item, parent, false));

            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));

        }

        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_reserve_adults_adapter_body_item, parent, false));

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

        @BindView(R.id.add_reserve_adults_adapter_item_date)
        TextView addReserveAdultsAdapterItemDate;

        @BindView(R.id.add_reserve_adults_adapter_item_linearlayout)
        LinearLayout addReserveAdultsAdapterItemLinearlayout;


        BodyViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

            // The position is read at click time, not captured at construction, so it follows the
            // holder when it is recycled. Clicks are ignored while no itemClickListener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // getAdapterPosition can return NO_POSITION (-1) while an adapter change
                        // is pending, and that value is what the tag then carries.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });

        }

    }

}
