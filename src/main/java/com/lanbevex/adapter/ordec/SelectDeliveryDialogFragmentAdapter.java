/*
 * Feeds a RecyclerView from one flat mixed list: each DeliveryGroupRep becomes a heading row, each
 * DeliveryRep a tappable row, and each null entry a loading spinner. getItemViewType classifies an
 * entry, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder writes
 * the name text by reading the same list index again. The list is held by reference, so the caller
 * owns it and must notify the adapter after changing it. Only body rows react to taps, and they
 * pass their position to the listener kept by BaseRecyclerAdapter.
 */
package com.lanbevex.adapter.ordec;

import app.image.StringUtils;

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
import com.lanbevex.object.common.CommonObject;
import com.lanbevex.object.rep.ordec.DeliveryGroupRep;
import com.lanbevex.object.rep.ordec.DeliveryRep;

import java.util.List;

public class SelectDeliveryDialogFragmentAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Entries may be null, meaning a loading row, or any CommonObject. Indexes into this list are
     * the positions given to the click listener.
     */
    private List<CommonObject> items;



    /**
     * These codes must stay distinct. Being final with literal values makes them constants, which
     * the switch in onCreateViewHolder needs for its case labels.
     */
    private final int viewTypeGroup = 0;
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    public SelectDeliveryDialogFragmentAdapter(Context context, List<CommonObject> items){
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null is checked first so the instanceof tests never see a placeholder. For example, the
        // list [group, delivery, null] yields the types 0, 1 and 2.
        if(items.get(position) == null){
            return this.viewTypeLoading;
        }else if(items.get(position) instanceof DeliveryGroupRep){
            return this.viewTypeGroup;
        }else if(items.get(position) instanceof DeliveryRep){
            return this.viewTypeBody;
        }
        // Any other CommonObject falls back to a heading row.
        return viewTypeGroup;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // For a loading row this is null, which matches neither branch below, so the spinner stays
        // as inflated.
        CommonObject commonObject = this.items.get(position);

        if(holder instanceof GroupViewHolder){

            // Holder type and item type are checked separately, so a mismatched pair skips binding
            // instead of throwing ClassCastException.
            if(commonObject instanceof DeliveryGroupRep){
                DeliveryGroupRep data = (DeliveryGroupRep)commonObject;

                ((GroupViewHolder)holder).selectdeliveryDialogfragmentAdapterItemGroupText
                        .setText(StringUtils.nullToEmpty(data.getDeliveryKindName()));

            }

        }else if(holder instanceof BodyViewHolder){
            if(commonObject instanceof DeliveryRep){
                DeliveryRep data = (DeliveryRep)commonObject;

                ((BodyViewHolder)holder).selectdeliveryDialogfragmentAdapterItemBodyText
                        .setText(StringUtils.nullToEmpty(data.getPickupSourceName()));

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Rows are inflated with attachToRoot false because RecyclerView attaches them itself. The
        // parent still supplies the layout params.
        switch (viewType) {
            case viewTypeGroup:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selectdelivery_fragmentadapter_item_group, parent, false));
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selectdelivery_fragmentadapter_item_body, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadingview, parent, false));
            default:
                // This is not reached with the three codes above, because getItemViewType returns
                // nothing else.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selectdelivery_fragmentadapter_item_body, parent, false));
        }

    }
    /**
     * Holds only the spinner; onBindViewHolder writes nothing to it.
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
     * Heading rows get no click listener, so tapping them does nothing.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.selectdelivery_DialogfragmentAdapterItemGroupText)
        TextView selectdeliveryDialogfragmentAdapterItemGroupText;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.selectdelivery_DialogfragmentAdapterItemBodyText)
        TextView selectdeliveryDialogfragmentAdapterItemBodyText;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is set once per holder rather than on every bind. A recycled holder
            // therefore keeps it and reads its current position at the moment of the tap.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made while no listener is set are dropped.
                    if (itemClickListener != null){
                        // The clicked position travels to the listener as the view's tag
                        v.setTag(getAdapterPosition());
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row
                        // is being removed, and that value is still passed on in the tag.
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

}
