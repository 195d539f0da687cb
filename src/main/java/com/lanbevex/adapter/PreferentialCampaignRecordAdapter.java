/*
 * Lists campaign participation records in a RecyclerView, where a null list entry is shown as a
 * loading row and any other entry as a body row. Each body row shows one reward name and its
 * quantity, chosen from points, coupons or stamps in that order of preference. getItemViewType
 * decides the row kind, onCreateViewHolder inflates it and onBindViewHolder fills it. Clicks on
 * body rows go to the inherited item click listener, with the position put in the view's tag.
 */
package com.lanbevex.adapter;

import app.image.StringUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.lanbevex.object.JoinCampaignRep;

import java.util.List;

/**
 * 优惠活动参加记录列表适配器
 */
public class PreferentialCampaignRecordAdapter extends BaseRecyclerAdapter {

    private Context context;
    private List<JoinCampaignRep> campaignReps;
    private final int bodyViewType = 0x01;
    private final int loadingViewType = 0x02;

    public PreferentialCampaignRecordAdapter(Context context, List<JoinCampaignRep> campaignReps) {
        this.context = context;
        this.campaignReps = campaignReps;
    }

    @Override
    public int getItemCount() {
        // Null loading placeholders are included in the count.
        return campaignReps.size();
    }

    @Override
    public int getItemViewType(int position) {
        JoinCampaignRep joinCampaignRep = campaignReps.get(position);
        // Null marks the loading row; any record, even one with every field empty, is a body row.
        if (joinCampaignRep == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JoinCampaignRep joinCampaignRep = campaignReps.get(position);
        if (holder instanceof BodyViewHolder) {
            //获取数据
            String num = "";
            // If all three names are empty, both values stay empty and the row shows a blank name
            // and just "X".
            String pointname = "";
            // The first non-empty custom name wins: point, then coupon, then stamp. For example,
            // an empty point name and the coupon name "Voucher" with quantity "2" show "Voucher"
            // and "X2", even when a stamp name is also set.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(joinCampaignRep.getCustomizePointName()))) {
                pointname = StringUtils.nullToEmpty(joinCampaignRep.getCustomizePointName());
                num = StringUtils.nullToEmpty(joinCampaignRep.getPointQuantity());
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(joinCampaignRep.getCustomizeCouponName()))) {
                pointname = StringUtils.nullToEmpty(joinCampaignRep.getCustomizeCouponName());
                num = StringUtils.nullToEmpty(joinCampaignRep.getCouponQuantity());
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(joinCampaignRep.getCustomizeStampName()))) {
                pointname = StringUtils.nullToEmpty(joinCampaignRep.getCustomizeStampName());
                num = StringUtils.nullToEmpty(joinCampaignRep.getStampQuantity());
            }
            //赋值
            ((PreferentialCampaignRecordAdapter.BodyViewHolder) holder).preferentialCampaignRecordAdapterItemPointname
                    .setText(pointname);
            // The quantity is shown after an "X" prefix; a null quantity becomes "" through
            // nullToEmpty.
            SpannableString spannableString = new SpannableString("X" + num);
            ((PreferentialCampaignRecordAdapter.BodyViewHolder) holder).preferentialCampaignRecordAdapterItemPoint
                    .setText(spannableString);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unrecognised view types get a body row.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.preferential_campaign_record_adapter_body_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.preferential_campaign_record_adapter_body_item, parent, false));
        }
    }

    /**
     * Holds the quantity and name text views of one record row.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.preferential_campaign_record_adapter_item_point)
        TextView preferentialCampaignRecordAdapterItemPoint;
        @BindView(R.id.preferential_campaign_record_adapter_item_pointname)
        TextView preferentialCampaignRecordAdapterItemPointname;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder. The tag is set to getAdapterPosition() just before the callback,
            // so the listener can read it from the clicked view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition is read at click time, so the tag holds the row's
                        // current place, or NO_POSITION while the row is being removed.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Loading row for a null entry; nothing is bound to it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
