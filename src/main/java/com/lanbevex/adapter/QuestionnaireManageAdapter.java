/*
 * Shows questionnaire entries in a RecyclerView, where a null list entry is a loading row and
 * every other entry is a body row with company, store, title, tip, cash reward and date.
 * getItemViewType picks the row kind, onCreateViewHolder inflates its layout and onBindViewHolder
 * fills body rows. Clicking the whole row reports to the inherited item click listener, with the
 * position in the item view's tag. The reward layout is clickable only when the entry has a
 * reward, and it reports the bound position to the inherited footer listener. The list is kept by
 * reference, so the caller changes it and notifies the adapter.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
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
import com.lanbevex.object.questionnaire.GetClientQuestionnaireListRep;

import java.util.List;

/**
 * 问卷管理列表适配器
 */
public class QuestionnaireManageAdapter extends BaseRecyclerAdapter {

    private Context context;
    private List<GetClientQuestionnaireListRep> questionnaireReps;
    private final int bodyViewType = 0x01;
    private final int loadingViewType = 0x02;

    public QuestionnaireManageAdapter(Context context, List<GetClientQuestionnaireListRep> questionnaireReps) {
        this.context = context;
        this.questionnaireReps = questionnaireReps;
    }

    @Override
    public int getItemCount() {
        // Null loading placeholders are counted as rows.
        return questionnaireReps.size();
    }

    @Override
    public int getItemViewType(int position) {
        GetClientQuestionnaireListRep questionnaireListRep = questionnaireReps.get(position);
        // A null entry means a loading row; for example, [q, q, null] yields 1, 1 and 2.
        if (questionnaireListRep == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GetClientQuestionnaireListRep rep = questionnaireReps.get(position);
        // Loading holders are skipped, so rep is dereferenced only for non-null body entries.
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).questionnaireManageAdapterItemCompany.setText(StringUtils.nullToEmpty(rep.getCompanyName()));
            ((BodyViewHolder) holder).questionnaireManageAdapterItemStoreName.setText(StringUtils.nullToEmpty(rep.getStoreName()));
            ((BodyViewHolder) holder).questionnaireManageAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getTitle()));
            ((BodyViewHolder) holder).questionnaireManageAdapterItemTip.setText(StringUtils.nullToEmpty(rep.getTip()));
            // The cash view is GONE, taking no space, when the cash value is null or empty; its
            // label-plus-value text is still set either way.
            if (TextUtils.isEmpty(
                    StringUtils.nullToEmpty(rep.getCash()))) {
                ((BodyViewHolder) holder).questionnaireManageAdapterItemCash.setVisibility(View.GONE);
            } else {
                ((BodyViewHolder) holder).questionnaireManageAdapterItemCash.setVisibility(View.VISIBLE);
            }
            ((BodyViewHolder) holder).questionnaireManageAdapterItemCash.setText(context.getString(R.string.questionnaire_reward_cash)
                    + StringUtils.nullToEmpty(rep.getCash()));
            ((BodyViewHolder) holder).questionnaireManageAdapterItemDate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));
            // Only the exact string "1" counts as having a reward; anything else, null included,
            // leaves the flag INVISIBLE with its space kept. The else branch must remove the
            // listener because a recycled holder keeps one set by an earlier bind.
            if ("1".equals(rep.getHaveReward())) {
                ((BodyViewHolder) holder).questionnaireManageAdapterItemFlag.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemRewardlayout.setTag(position);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemRewardlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position stored in the tag at bind time, not
                        // getAdapterPosition, so it is the index this row had when last bound.
                        int position = (Integer) v.getTag();
                        if (footerListener != null) {
                            footerListener.onFooterClick(position);
                        }
                    }
                });
            } else {
                ((BodyViewHolder) holder).questionnaireManageAdapterItemFlag.setVisibility(View.INVISIBLE);
                ((BodyViewHolder) holder).questionnaireManageAdapterItemRewardlayout.setOnClickListener(null);
            }
            // Both branches set a color because holders are recycled: emphasis when getIsCanWrite
            // is "1", inactive otherwise.
            if ("1".equals(rep.getIsCanWrite())) {
                ((BodyViewHolder) holder).questionnaireManageAdapterItemTip.setTextColor(ColorResolver.getColorById(context, R.color.text_emphasis));
            } else {
                ((BodyViewHolder) holder).questionnaireManageAdapterItemTip.setTextColor(ColorResolver.getColorById(context, R.color.text_inactive));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unknown type falls back to a body row.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.questionnaire_manage_adapter_body_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.questionnaire_manage_adapter_body_item, parent, false));
        }
    }

    /**
     * Views of one questionnaire row, found by ButterKnife in the constructor.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.questionnaire_manage_adapter_item_company)
        TextView questionnaireManageAdapterItemCompany;
        @BindView(R.id.questionnaire_manage_adapter_item_flag)
        ImageView questionnaireManageAdapterItemFlag;
        @BindView(R.id.questionnaire_manage_adapter_item_tip)
        TextView questionnaireManageAdapterItemTip;
        @BindView(R.id.questionnaire_manage_adapter_item_rewardlayout)
        LinearLayout questionnaireManageAdapterItemRewardlayout;
        @BindView(R.id.questionnaire_manage_adapter_item_storename)
        TextView questionnaireManageAdapterItemStoreName;
        @BindView(R.id.questionnaire_manage_adapter_item_title)
        TextView questionnaireManageAdapterItemTitle;
        @BindView(R.id.questionnaire_manage_adapter_item_cash)
        TextView questionnaireManageAdapterItemCash;
        @BindView(R.id.questionnaire_manage_adapter_item_date)
        TextView questionnaireManageAdapterItemDate;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder. The tag is set to getAdapterPosition() just before the callback,
            // so the listener can read it from the clicked view. This tag is on the whole item,
            // while the reward layout carries its own position tag.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition is NO_POSITION if the row is being removed at the
                        // moment of the click.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Row for a null entry; the adapter binds nothing to its progress bar.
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
