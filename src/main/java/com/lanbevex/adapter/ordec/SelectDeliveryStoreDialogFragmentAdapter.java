/*
 * Feeds a RecyclerView from a flat list of pickup stores. Each ECPickUpStoreMapRep is drawn as a
 * tappable row with name, phone and address, and each null entry as a loading spinner.
 * getItemViewType classifies an entry, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills store rows from the same list index. Any other non-null entry gets a
 * heading row, which onBindViewHolder leaves as inflated. The list is held by reference, so the
 * caller must notify the adapter after changing it. Taps on store rows pass their position to the
 * listener kept by BaseRecyclerAdapter.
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
import com.lanbevex.object.rep.ordec.ECPickUpStoreMapRep;

import java.util.List;

public class SelectDeliveryStoreDialogFragmentAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Null entries stand for loading rows. Positions in this list are what the click listener
     * receives.
     */
    private List<CommonObject> items;
    /**
     * The codes must stay distinct. Final literal values make them constants that the switch below
     * can use as case labels.
     */
    private final int viewTypeGroup = 0;
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    public SelectDeliveryStoreDialogFragmentAdapter(Context context, List<CommonObject> items){
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null is tested before instanceof, so a placeholder never counts as a store. For example,
        // [store, store, null] gives the types 1, 1 and 2.
        if(items.get(position) == null){
            return this.viewTypeLoading;
        }else if(items.get(position) instanceof ECPickUpStoreMapRep){
            return this.viewTypeBody;
        }

        // Any non-null entry that is not a store becomes a heading row.
        return viewTypeGroup;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // For loading and heading rows nothing below matches, so those rows keep their inflated
        // content.
        CommonObject commonObject = this.items.get(position);


        if(holder instanceof BodyViewHolder){
            // The item type is checked again so that a holder paired with a different entry skips
            // binding instead of throwing ClassCastException.
            if(commonObject instanceof ECPickUpStoreMapRep){

                ECPickUpStoreMapRep data = (ECPickUpStoreMapRep)commonObject;

                ((BodyViewHolder)holder).selectdeliverystoreDialogfragmentAdapterItemBodyText
                        .setText(StringUtils.nullToEmpty(data.getStoreName()));


                ((BodyViewHolder)holder).selectdeliverystoreDialogfragmentAdapterItemBodyPhone
                        .setText(StringUtils.nullToEmpty(data.getPhone()));

                ((BodyViewHolder)holder).selectdeliverystoreDialogfragmentAdapterItemBodyAddress
                        .setText(StringUtils.nullToEmpty(data.getAddress()));

            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Rows are inflated with attachToRoot false so RecyclerView can attach them, while parent
        // still supplies the layout params.
        switch (viewType) {
            case viewTypeGroup:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selectdelivery_fragmentadapter_item_group, parent, false));
            case viewTypeBody:
                // Store rows use their own layout, which must contain all three ids that
                // BodyViewHolder binds.
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pickupstore_fragmentadapter_item_body, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadingview, parent, false));
            default:
                // This is not reached, because getItemViewType returns only the three codes above.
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
     * Binds the same heading id as the delivery adapter, and has no click listener.
     */
    public class GroupViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.selectdelivery_DialogfragmentAdapterItemGroupText)
        TextView selectdeliveryDialogfragmentAdapterItemGroupText;

        GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



    /**
     * Holds the name, phone and address views, each filled from the matching ECPickUpStoreMapRep
     * getter.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.selectdeliverystore_DialogfragmentAdapterItemBodyText)
        TextView selectdeliverystoreDialogfragmentAdapterItemBodyText;

        @BindView(R.id.selectdeliverystore_DialogfragmentAdapterItemBodyPhone)
        TextView selectdeliverystoreDialogfragmentAdapterItemBodyPhone;

        @BindView(R.id.selectdeliverystore_DialogfragmentAdapterItemBodyAddress)
        TextView selectdeliverystoreDialogfragmentAdapterItemBodyAddress;
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached once per holder, so a recycled holder keeps it and reads
            // its current position only when tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before a listener is set are ignored.
                    if (itemClickListener != null){
                        // The clicked position travels to the listener as the view's tag
                        v.setTag(getAdapterPosition());
                        // getAdapterPosition may be RecyclerView.NO_POSITION (-1) while the row is
                        // being removed, and that value reaches the listener in the tag.
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

}
