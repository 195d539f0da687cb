/*
 * Renders campaign cards in a RecyclerView, with a progress row for every null list entry.
 * onBindViewHolder shows the campaign image when a path is present, and otherwise a coloured
 * placeholder tile carrying the title. It picks the title and content by which customize ID is
 * non-empty, then fills the company, the dates and the action label. Card taps go to
 * itemClickListener and action-label taps go to headerListener, both from BaseRecyclerAdapter,
 * with the position carried in view tags. The item list is kept by reference from the caller.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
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
import com.lanbevex.object.GetClientMainCampaignListRep;

import java.util.List;

public class ClientMainCampaignListAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<GetClientMainCampaignListRep> items;
    private final int viewTypeBody = 1, viewTypeLoading = 2;
    /**
     * Static palette of ten colour resources. It is rebuilt by every constructor and shared by all
     * instances, and cards without an image take their tile colour from it by position.
     */
    private static int[] backgroundColors;

    public ClientMainCampaignListAdapter(Context context, List<GetClientMainCampaignListRep> dataItems) {
        this.context = context;
        this.items = dataItems;

        backgroundColors = new int[]{
                R.color.carrot,
                R.color.blue,
                R.color.bright_green,
                R.color.lemon,
                R.color.paper_three,
                R.color.purple,
                R.color.black_four,
                R.color.steel,
                R.color.pale_red,
                R.color.pale_brown
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element marks a loading row; any non-null element is a campaign card.
        return items.get(position) == null ? viewTypeLoading : viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item is null only for loading rows, which get a LoadingViewHolder, so the body branch
        // only dereferences non-null items.
        GetClientMainCampaignListRep item = items.get(position);

        if (holder instanceof BodyViewHolder) {

            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            // Both image areas start hidden and the default drawable is set first. A recycled
            // holder therefore never shows the previous card's picture or tile while the new image
            // loads.
            bodyViewHolder.clientMainCampaignListAdapterItemNoimagelayout.setVisibility(View.GONE);
            bodyViewHolder.clientMainCampaignListAdapterItemImage.setVisibility(View.GONE);

            //預設圖
            bodyViewHolder.clientMainCampaignListAdapterItemImage.setImageResource(R.drawable.round_image_fill);

            // nullToEmpty followed by isEmpty sends both a null and an empty path to the
            // placeholder tile.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getPath()))) {
                bodyViewHolder.clientMainCampaignListAdapterItemImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageCropped(context, item.getPath(), bodyViewHolder.clientMainCampaignListAdapterItemImage, R.drawable.round_image_fill);
            } else {
                // The tile colour repeats every ten positions: position 13 uses index 3, the
                // fourth colour. The divisor 10 equals the palette length, so the index stays in
                // range.
                bodyViewHolder.clientMainCampaignListAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).clientMainCampaignListAdapterItemNoimagelayout.setBackgroundResource(backgroundColors[position % 10]);
            }

            bodyViewHolder.clientMainCampaignListAdapterItemCompany.setText(StringUtils.nullToEmpty(item.getCompanyName()));
            // The title colour is set on every bind, so no earlier styling of a recycled holder
            // carries over.
            bodyViewHolder.clientMainCampaignListAdapterItemTitle.setTextColor(ColorResolver.getColorById(context,R.color.titleGray));

            //項目
            if (!TextUtils.isEmpty(item.getFUNCustomizePointID())) {
                // The point, coupon and stamp IDs are tested in that order, so this branch wins
                // whenever a point ID is set. Point cards have no content text, so the line is
                // blanked to clear a recycled holder's text.
                bodyViewHolder.clientMainCampaignListAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getCustomizePointName()));
                bodyViewHolder.clientMainCampaignListAdapterItemNoimageText.setText(StringUtils.nullToEmpty(item.getCustomizePointName()));
                bodyViewHolder.clientMainCampaignListAdapterItemContant.setText("");

            } else if (!TextUtils.isEmpty(item.getFUNCustomizeCouponID())) {
                // Coupon cards are the first branch that fills the content line, using the coupon
                // content.
                bodyViewHolder.clientMainCampaignListAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getCustomizeCouponName()));
                bodyViewHolder.clientMainCampaignListAdapterItemNoimageText.setText(StringUtils.nullToEmpty(item.getCustomizeCouponName()));
                bodyViewHolder.clientMainCampaignListAdapterItemContant.setText(StringUtils.nullToEmpty(item.getCustomizeCouponContent()));

            } else if (!TextUtils.isEmpty(item.getFUNCustomizeStampID())) {
                bodyViewHolder.clientMainCampaignListAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getCustomizeStampName()));
                bodyViewHolder.clientMainCampaignListAdapterItemNoimageText.setText(StringUtils.nullToEmpty(item.getCustomizeStampName()));
                bodyViewHolder.clientMainCampaignListAdapterItemContant.setText(StringUtils.nullToEmpty(item.getCustomizeStampContent()));

            } else {
                // When no customize ID is set, the card falls back to the campaign's own title and
                // an empty content line.
                bodyViewHolder.clientMainCampaignListAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getTitle()));
                bodyViewHolder.clientMainCampaignListAdapterItemNoimageText.setText(StringUtils.nullToEmpty(item.getTitle()));
                bodyViewHolder.clientMainCampaignListAdapterItemContant.setText("");
            }

            //時間
            bodyViewHolder.clientMainCampaignListAdapterItemStartdate.setText(StringUtils.nullToEmpty(item.getStartDateTime()));
            // Start and end values are shown exactly as received, with only null turned into an
            // empty string.
            bodyViewHolder.clientMainCampaignListAdapterItemEnddate.setText(StringUtils.nullToEmpty(item.getEndDateTime()));


            // 不可領取時按鈕不可點選
            if (!"1".equals(item.getEnable()) && !TextUtils.isEmpty(StringUtils.nullToEmpty(item.getEnable()))) {

                // Reached only when Enable is non-empty and not "1", for example "0". A null or
                // empty Enable goes to the clickable branch just like "1". Both branches show the
                // state name as the label.
                bodyViewHolder.clientMainCampaignListAdapterItemGetcampaign.setText(item.getStateName());
                bodyViewHolder.clientMainCampaignListAdapterItemGetcampaign.setClickable(false);
            } else {
                bodyViewHolder.clientMainCampaignListAdapterItemGetcampaign.setText(item.getStateName());
                bodyViewHolder.clientMainCampaignListAdapterItemGetcampaign.setClickable(true);


                // The position is stored at bind time, so the listener reports the position the
                // card had when last bound. Card taps instead read getAdapterPosition at click
                // time.
                bodyViewHolder.clientMainCampaignListAdapterItemGetcampaign.setTag(position);
                // Setting a new listener replaces the one from any earlier bind of this holder.
                bodyViewHolder.clientMainCampaignListAdapterItemGetcampaign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (headerListener != null) {
                            // The cast relies on the Integer tag set just above; the listener gets
                            // the card's bound position.
                            headerListener.onHeaderClick((Integer) v.getTag());
                        }

                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unknown view type falls through to a campaign card after the switch.
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.client_main_campaign_list_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_item_layout, parent, false));
        }
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.client_main_campaign_list_adapter_item, parent, false));
    }

    /**
     * Holds one campaign card's views, filled by ButterKnife.bind from the annotated ids.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.client_main_campaign_list_adapter_item_image)
        ImageView clientMainCampaignListAdapterItemImage;
        @BindView(R.id.client_main_campaign_list_adapter_item_noimage_text)
        TextView clientMainCampaignListAdapterItemNoimageText;
        @BindView(R.id.client_main_campaign_list_adapter_item_noimagelayout)
        LinearLayout clientMainCampaignListAdapterItemNoimagelayout;
        @BindView(R.id.client_main_campaign_list_adapter_item_company)
        TextView clientMainCampaignListAdapterItemCompany;
        @BindView(R.id.client_main_campaign_list_adapter_item_flag)
        ImageView clientMainCampaignListAdapterItemFlag;
        @BindView(R.id.client_main_campaign_list_adapter_item_info)
        ImageView clientMainCampaignListAdapterItemInfo;
        @BindView(R.id.client_main_campaign_list_adapter_item_title)
        TextView clientMainCampaignListAdapterItemTitle;
        @BindView(R.id.client_main_campaign_list_adapter_item_contant)
        TextView clientMainCampaignListAdapterItemContant;
        @BindView(R.id.client_main_campaign_list_adapter_item_startdate)
        TextView clientMainCampaignListAdapterItemStartdate;
        @BindView(R.id.client_main_campaign_list_adapter_item_enddate)
        TextView clientMainCampaignListAdapterItemEnddate;
        @BindView(R.id.client_main_campaign_list_adapter_item_getcampaign)
        TextView clientMainCampaignListAdapterItemGetcampaign;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Tapping the whole card tags the view with its current adapter position,
                        // or -1 (NO_POSITION) when it is not bound, before notifying the listener.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Row shown for null entries; it holds only a progress bar and reacts to no taps.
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
