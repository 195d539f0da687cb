/*
 * Lists questionnaire reward records in a RecyclerView, showing each record as a card with image,
 * company, reward name, content and start and end times, and showing a null record as a spinner
 * row. getItemViewType decides the type for each position, onCreateViewHolder inflates the card or
 * loading layout for that type, and onBindViewHolder fills cards only. Row taps go to the
 * itemClickListener reachable from the base class, with the tapped position carried in the view's
 * tag. The adapter keeps the caller's own list, so changes to it appear once the adapter is
 * notified.
 */
package com.lanbevex.adapter.questionnaire;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.questionnaire.GetClientQuestionnaireRecordRewardRep;

import java.util.List;

/**
 * 描述：問卷獎勵
 */
public class QuestionnaireRewardAdapter extends BaseRecyclerAdapter {

    /**
     * These type codes are shared between getItemViewType and the switch in onCreateViewHolder;
     * changing one value means both must still agree.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    private Context context;
    /**
     * A null element marks the loading row, and getItemCount counts it like any record.
     */
    private List<GetClientQuestionnaireRecordRewardRep> rewards;

    public QuestionnaireRewardAdapter(Context context,
                                      List<GetClientQuestionnaireRecordRewardRep> rewards) {
        this.context = context;
        this.rewards = rewards;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.questionnaire_reward_adapter_item_image)
        ImageView questionnaireRewardAdapterItemImage;
        @BindView(R.id.questionnaire_reward_adapter_item_company)
        TextView questionnaireRewardAdapterItemCompany;
        @BindView(R.id.questionnaire_reward_adapter_item_flag)
        ImageView questionnaireRewardAdapterItemFlag;
        @BindView(R.id.questionnaire_reward_adapter_item_info)
        ImageView questionnaireRewardAdapterItemInfo;
        @BindView(R.id.questionnaire_reward_adapter_item_title)
        TextView questionnaireRewardAdapterItemTitle;
        @BindView(R.id.questionnaire_reward_adapter_item_contant)
        TextView questionnaireRewardAdapterItemContant;
        @BindView(R.id.questionnaire_reward_adapter_item_startdate)
        TextView questionnaireRewardAdapterItemStartdate;
        @BindView(R.id.questionnaire_reward_adapter_item_enddate)
        TextView questionnaireRewardAdapterItemEnddate;

        BodyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The tag holds the adapter position at tap time, or NO_POSITION (-1) if
                        // the row is detached or being removed.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry marks the loading row
        if (rewards.get(position) == null) {
            return viewTypeLoading;
        }
        return viewTypeBody;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row the item is null; the instanceof check below keeps it from being read.
        GetClientQuestionnaireRecordRewardRep item = rewards.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyHolder = (BodyViewHolder) holder;
            // Holders are reused, so resetting to the placeholder first keeps a recycled card from
            // showing the previous record's picture while the new one loads.
            bodyHolder.questionnaireRewardAdapterItemImage.setImageResource(R.drawable.no_image);
            // nullToEmpty turns a null path into an empty string, so a null or zero-length path
            // takes the else branch and hides the image.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getPath()))) {
                ImageLoader.loadImageCropped(context, item.getPath(), bodyHolder.questionnaireRewardAdapterItemImage, R.drawable.no_image);
                // Visibility is set on both branches because a recycled holder may still carry
                // GONE from an earlier record that had no path.
                bodyHolder.questionnaireRewardAdapterItemImage.setVisibility(View.VISIBLE);
            } else {
                bodyHolder.questionnaireRewardAdapterItemImage.setVisibility(View.GONE);
            }
            bodyHolder.questionnaireRewardAdapterItemCompany.setText(StringUtils.nullToEmpty(item.getCompanyName()));

            // The title colour is applied on every bind, so each card gets text_menu1 no matter
            // what the holder showed before.
            bodyHolder.questionnaireRewardAdapterItemTitle.setTextColor(ColorResolver.getColorById(context, R.color.text_menu1));
            bodyHolder.questionnaireRewardAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getRewardName()));
            bodyHolder.questionnaireRewardAdapterItemContant.setText(StringUtils.nullToEmpty(item.getRewardContant()));
            // Start and end times are shown as the record's own strings, with no parsing or
            // formatting, and a null becomes empty text.
            bodyHolder.questionnaireRewardAdapterItemStartdate.setText(StringUtils.nullToEmpty(item.getStartDateTime()));
            bodyHolder.questionnaireRewardAdapterItemEnddate.setText(StringUtils.nullToEmpty(item.getEndDateTime()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The switch maps the type code to a layout, and an unknown code falls back to a reward
        // card.
        switch (viewType) {
            case viewTypeBody:
                holder = new QuestionnaireRewardAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.questionnaire_reward_adapter_item, parent, false));
                break;
            case viewTypeLoading:
                holder = new QuestionnaireRewardAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading, parent, false));
                break;
            default:
                holder = new QuestionnaireRewardAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.questionnaire_reward_adapter_item, parent, false));
                break;
        }
        return holder;
    }
}
