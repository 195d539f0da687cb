/*
 * Shows a list of product groups as rows, one per list entry. A null entry stands for a loading
 * row with a progress bar, and any other entry becomes a body row with the group name. The
 * selected group gets a white background and the others a normal background. Each body row is
 * tagged with its position, and row clicks are passed unchanged to the inherited item click
 * listener, which reads that tag to find the group. The list is held by reference, so the caller
 * changes it and then notifies the adapter.
 */
package com.lanbevex.adapter.ord;

import app.image.ColorResolver;
import app.image.StringUtils;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;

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

import com.lanbevex.object.rep.ord.ClientORDProductGroupRep;

import java.util.List;

public class AddClientORDProductInfoGroupAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Kept by reference, not copied; null entries are allowed and mean loading rows.
     */
    private List<ClientORDProductGroupRep> groups;

    public AddClientORDProductInfoGroupAdapter(Context context, List<ClientORDProductGroupRep> selectInfoRepList) {
        this.context = context;
        this.groups = selectInfoRepList;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }


    /**
     * Both numbers are passed between getItemViewType and onCreateViewHolder, so they must stay
     * distinct.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    @Override
    public int getItemViewType(int position) {
        // Example: [groupA, null] gives types 1 and 2, which puts a spinner row after groupA.
        if (groups.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ClientORDProductGroupRep rep = groups.get(position);
        // Loading holders need no data, so a null rep is never touched here.
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;

            bodyHolder.addClientOrdproductInfoGroupAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getGroupName()));
            // Both branches set a colour, so a recycled holder never keeps the previous row's
            // selection colour.
            if (rep.isSelect()) {
                bodyHolder.addClientOrdproductInfoGroupAdapterItemLinearlayout.setBackgroundColor(ColorResolver.getColorById(context, R.color.colorWhite));
            } else {
                bodyHolder.addClientOrdproductInfoGroupAdapterItemLinearlayout.setBackgroundColor(ColorResolver.getColorById(context, R.color.ord_group_item_normal_bg));
            }
            // The position is stored untyped on the clickable layout, so a listener can read it
            // with getTag() to know which group was tapped.
            bodyHolder.addClientOrdproductInfoGroupAdapterItemLinearlayout.setTag(position);
            bodyHolder.addClientOrdproductInfoGroupAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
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
        switch (viewType) {
            // An unknown view type falls through to a body row.
            default:
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_client_ord_product_info_group_adapter_body_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
        }
    }

    /**
     * Fields are package-visible so the binding class can assign them when ButterKnife.bind runs
     * in the constructor.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.add_clientordproduct_info_group_adapter_item_title)
        TextView addClientOrdproductInfoGroupAdapterItemTitle;
        @BindView(R.id.add_clientordproduct_info_group_adapter_item_linearlayout)
        LinearLayout addClientOrdproductInfoGroupAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
