/*
 * Feeds a RecyclerView with product groups: null entries become loading rows, and all others
 * become rows showing the group name. Each group's select flag picks the row background, white
 * when set and a normal-state color otherwise, so the selected group stands out. Clicks on a row's
 * container go to the base adapter's listener, with the row position stored in the container's
 * tag.
 */
package com.lanbevex.adapter.ordec;

import app.image.ColorResolver;
import app.image.StringUtils;

import android.content.Context;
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
import com.lanbevex.object.rep.ordec.ClientORDECProductGroupRep;

import java.util.List;

public class AddClientORDECProductInfoGroupAdapter extends BaseRecyclerAdapter {

    private final int bodyViewType = 1, loadingViewType = 2;
    private Context context;
    /**
     * The adapter keeps no selection of its own. Callers change the highlighted group by updating
     * the select flags on these entries and rebinding.
     */
    private List<ClientORDECProductGroupRep> items;

    public AddClientORDECProductInfoGroupAdapter(Context context, List<ClientORDECProductGroupRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (items.get(position) == null) ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ClientORDECProductGroupRep rep = items.get(position);

        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).addClientOrdecproductInfoGroupAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getECGroupName()));

            // Both branches set a color, so a recycled container never keeps the previous group's
            // background.
            if (rep.isSelect()) {
                ((BodyViewHolder) holder).addClientOrdecproductInfoGroupAdapterItemLinearlayout.setBackgroundColor(
                        ColorResolver.getColorById(context, R.color.colorWhite));
            } else {
                ((BodyViewHolder) holder).addClientOrdecproductInfoGroupAdapterItemLinearlayout.setBackgroundColor(
                        ColorResolver.getColorById(context, R.color.ord_group_item_normal_bg));
            }

            ((BodyViewHolder) holder).addClientOrdecproductInfoGroupAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) holder).addClientOrdecproductInfoGroupAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                // The position tag is written and the listener replaced on every bind, so the tag
                // holds the position as of the last bind. The listener receives the container view
                // rather than the whole item view.
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than 2 falls back to the body layout.
        switch (viewType) {
            case bodyViewType:
                viewHolder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_client_ordec_product_info_group_adapter_body_item, parent, false));
                break;
            case loadingViewType:
                viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
                break;
            default:
                viewHolder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_client_ordec_product_info_group_adapter_body_item, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Loading row holder, bound by ButterKnife in its constructor and never given data in
     * onBindViewHolder.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addClientOrdecproductInfoGroupAdapterItemTitle)
        TextView addClientOrdecproductInfoGroupAdapterItemTitle;
        @BindView(R.id.addClientOrdecproductInfoGroupAdapterItemLinearlayout)
        LinearLayout addClientOrdecproductInfoGroupAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
