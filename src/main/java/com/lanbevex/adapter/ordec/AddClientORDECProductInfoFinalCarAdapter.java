/*
 * Feeds a RecyclerView with the product lines of a final order calculation. A null list entry
 * becomes a loading row with a progress bar, and every other entry becomes a body row.
 * getItemViewType picks the type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills body rows either as a shipping-fee row (icon title and fee title) or as a
 * product row (image, name, attach-item names, quantity, tip). Body rows pass clicks to the
 * listener inherited from the base adapter, tagging the clicked view with its adapter position.
 */
package com.lanbevex.adapter.ordec;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ordec.FinalCalculationORDECInfoAttachItemMapRep;
import com.lanbevex.object.rep.ordec.FinalCalculationORDECInfoProductMapRep;

import java.util.List;

public class AddClientORDECProductInfoFinalCarAdapter extends BaseRecyclerAdapter {

    /**
     * View type codes shared by getItemViewType and the switch in onCreateViewHolder. As final
     * fields with constant initializers, they are compile-time constants and can serve as case
     * labels.
     */
    private final int bodyViewType = 1, loadingViewType = 2;
    private Context context;
    /**
     * The caller's list reference is stored as given, and null entries in it mark loading rows.
     */
    private List<FinalCalculationORDECInfoProductMapRep> items;

    public AddClientORDECProductInfoFinalCarAdapter(Context context, List<FinalCalculationORDECInfoProductMapRep> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only non-null entries get the body type, and onBindViewHolder reads fields from the
        // entry only for body holders, so a loading row's null entry is never dereferenced.
        return (items.get(position) == null) ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FinalCalculationORDECInfoProductMapRep rep = items.get(position);

        if (holder instanceof BodyViewHolder) {
            // A shipping-fee row shows its icon title instead of the product details
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getIconShippingFeeTitle()))) {
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemIcontitle.setText(StringUtils.nullToEmpty(rep.getIconShippingFeeTitle()));
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getShippingFeeTitle()));

                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemImage.setVisibility(View.GONE);
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemLinearlayout.setVisibility(View.VISIBLE);

                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemContant.setVisibility(View.GONE);
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemNum.setVisibility(View.GONE);
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemTip.setVisibility(View.GONE);
            } else {
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemImage.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemLinearlayout.setVisibility(View.GONE);

                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getECProductName()));

                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemContant.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemNum.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemTip.setVisibility(View.VISIBLE);
            }


            ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            // The placeholder set just above replaces any image left over from the recycled row.
            // The first image then supplies the thumbnail path and decides the play overlay:
            // appendix type id "3" shows it, and any other value hides it.
            String imgPath = "";
            if (rep.getImageReps().size() > 0) {
                imgPath = rep.getImageReps().get(0).getPath();

                if ("3".equals(rep.getImageReps().get(0).getSYSContentAppendixTypeID())) {
                    ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemYoutubePlayLayout.setVisibility(View.VISIBLE);
                } else {
                    ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemYoutubePlayLayout.setVisibility(View.GONE);
                }
            }

            // An empty path hides the image view, overriding the visibility chosen by the branch
            // above. A non-empty path is loaded cropped, with the loading drawable passed as
            // placeholder.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(imgPath))) {
                ImageLoader.loadImageCropped(context, StringUtils.nullToEmpty(imgPath),
                        ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemImage, R.drawable.image_placeholder_loading);

                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemImage.setVisibility(View.VISIBLE);
            } else {
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemImage.setVisibility(View.GONE);
            }


            ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemPrice.setText(StringUtils.nullToEmpty(rep.getDiscountCash()));


            // Attach-item names are joined with "/" in list order, so A, B and C give "A/B/C".
            // Because of the emptiness check, a leading null or empty name is replaced by the next
            // one instead of leaving a leading slash. An empty list gives "". The quantity line
            // below adds an "X" prefix, so "2" shows as "X2".
            String nameContant = "";
            for (FinalCalculationORDECInfoAttachItemMapRep attachItemMapRep : rep.getFinalCalculationORDECInfoAttachItemMapReps()) {
                if (TextUtils.isEmpty(nameContant)) {
                    nameContant = attachItemMapRep.getECAttachItemName();
                } else {
                    nameContant = nameContant + "/" + attachItemMapRep.getECAttachItemName();
                }
            }

            ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemContant.setText(nameContant);

            ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemNum.setText("X" + StringUtils.nullToEmpty(rep.getQuantity()));

            ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemTip.setText(StringUtils.nullToEmpty(rep.getTipContant()));

            // Sets the final tip and attach-text visibility, overriding the first branch. A
            // product row without a tip shows the attach names. A shipping-fee row hides both. A
            // product row with a tip shows the tip in place of the attach names.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getTipContant())) && TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getIconShippingFeeTitle()))) {
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemTip.setVisibility(View.GONE);
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemContant.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getIconShippingFeeTitle()))) {
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemTip.setVisibility(View.GONE);
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemContant.setVisibility(View.GONE);
            } else {
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemTip.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).addClientOrdecproductInfoFinalcarAdapterItemContant.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than 2 falls back to the body layout. Inflating against the parent
        // with attachToRoot false gives the row the parent's layout params and leaves attaching it
        // to the RecyclerView.
        switch (viewType) {
            case bodyViewType:
                viewHolder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_client_ordec_product_info_final_car_adapter_body_item, parent, false));
                break;
            case loadingViewType:
                viewHolder = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
                break;
            default:
                viewHolder = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_client_ordec_product_info_final_car_adapter_body_item, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Loading row holder; it keeps only the progress bar and receives no data in onBindViewHolder.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Body row holder whose fields ButterKnife fills once in the constructor. The same views are
     * reused for every position the holder is recycled to.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addClientOrdecproductInfoFinalcarAdapterItemImage)
        ImageView addClientOrdecproductInfoFinalcarAdapterItemImage;
        @BindView(R.id.addClientOrdecproductInfoFinalcarAdapterItemYoutubePlayLayout)
        LinearLayout addClientOrdecproductInfoFinalcarAdapterItemYoutubePlayLayout;
        @BindView(R.id.addClientOrdecproductInfoFinalcarAdapterItemIcontitle)
        TextView addClientOrdecproductInfoFinalcarAdapterItemIcontitle;
        @BindView(R.id.addClientOrdecproductInfoFinalcarAdapterItemLinearlayout)
        LinearLayout addClientOrdecproductInfoFinalcarAdapterItemLinearlayout;
        @BindView(R.id.addClientOrdecproductInfoFinalcarAdapterItemTitle)
        TextView addClientOrdecproductInfoFinalcarAdapterItemTitle;
        @BindView(R.id.addClientOrdecproductInfoFinalcarAdapterItemContant)
        TextView addClientOrdecproductInfoFinalcarAdapterItemContant;
        @BindView(R.id.addClientOrdecproductInfoFinalcarAdapterItemTip)
        TextView addClientOrdecproductInfoFinalcarAdapterItemTip;
        @BindView(R.id.addClientOrdecproductInfoFinalcarAdapterItemNum)
        TextView addClientOrdecproductInfoFinalcarAdapterItemNum;
        @BindView(R.id.addClientOrdecproductInfoFinalcarAdapterItemPrice)
        TextView addClientOrdecproductInfoFinalcarAdapterItemPrice;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not on each bind, so it reads the position at
            // click time through getAdapterPosition and stores it in the view's tag for the
            // listener. That position is -1 if the row has no adapter position. With no listener
            // set, clicks do nothing.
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
