/*
 * Feeds a RecyclerView from a list of wrapped items and picks one of four row kinds for each item:
 * rated score body, message, show-more or loading. getItemViewType turns each item into an int
 * code. onCreateViewHolder inflates the matching layout for that code, and onBindViewHolder fills
 * the holder from the item's wrapped object. Long clicks, report clicks and show-more clicks go
 * out through itemClickListener and changeListener. These listeners are read when the event fires,
 * and the row position travels in the view's tag.
 */
package com.lanbevex.adapter;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.StoryScoreRecordListRep;
import com.lanbevex.object.home.HomeStoryInformationV2AdapterObject;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;

import java.util.List;

public class StoryScoreRecordListAdapter extends BaseRecyclerAdapter {

    /**
     * Used for image loading and for the show-more string resource.
     */
    private Context context;
    /**
     * Held as passed, not copied, so the caller's later edits show up once the adapter is
     * notified; a null entry stands for a loading row.
     */
    private List<HomeStoryInformationV2AdapterObject> items;
    /**
     * The four codes are final with constant initializers, so they are constant expressions and
     * can serve as case labels in onCreateViewHolder; they must stay distinct.
     */
    private final int bodyType = 1;
    private final int loadingType = 2;
    private final int msgType = 3;
    private final int showMsgType = 4;


    /**
     * Progress-only row; onBindViewHolder has no branch for it, so it is never filled after
     * creation.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class MSGViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.score_msg_item_image)
        CircularImageView scoreMsgItemImage;
        @BindView(R.id.score_msg_item_username)
        TextView scoreMsgItemUsername;
        @BindView(R.id.score_msg_item_createdate)
        TextView scoreMsgItemCreatedate;
        @BindView(R.id.score_msg_item_content)
        TextView scoreMsgItemContent;
        @BindView(R.id.score_msg_item_report)
        TextView scoreMsgItemReport;
        @BindView(R.id.score_msg_item_linearlayout)
        LinearLayout scoreMsgItemLinearlayout;

        MSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Show-more row; the whole row view is clickable.
     */
    public class ShowMSGViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.score_showmsg_item_text)
        TextView scoreShowmsgItemText;

        ShowMSGViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Attached once when the holder is created, so it cannot use bind-time data and reads
            // the position at click time instead.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        // getAdapterPosition gives the row's current place even after items shift,
                        // or RecyclerView.NO_POSITION while the row is being removed; the listener
                        // receives it through the tag.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);       //點擊事件
                    }
                }
            });
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.story_score_record_list_adapter_item_image)
        CircularImageView storyScoreRecordListAdapterItemImage;
        @BindView(R.id.story_score_record_list_adapter_item_username)
        TextView storyScoreRecordListAdapterItemUsername;
        @BindView(R.id.story_score_record_list_adapter_item_createdate)
        TextView storyScoreRecordListAdapterItemCreatedate;
        @BindView(R.id.story_score_record_list_adapter_item_ratingbar)
        RatingBar storyScoreRecordListAdapterItemRatingBar;
        @BindView(R.id.story_score_record_list_adapter_item_content)
        TextView storyScoreRecordListAdapterItemContent;
        @BindView(R.id.story_score_record_list_adapter_item_report)
        TextView storyScoreRecordListAdapterItemReport;
        @BindView(R.id.story_score_record_list_adapter_item_layout)
        LinearLayout storyScoreRecordListAdapterItemLayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public StoryScoreRecordListAdapter(Context context, List<HomeStoryInformationV2AdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before getType() because a null entry is the loading placeholder and cannot be
        // dereferenced.
        if (items.get(position) == null) {
            return loadingType;
        }

        // Only MSG and ShowMSG get their own rows; every other type value becomes a score body
        // row.
        switch (items.get(position).getType()) {
            case MSG:
                return msgType;
            case ShowMSG:
                return showMsgType;
            default:
                return bodyType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Null for a loading row; no branch below dereferences it in that case.
        HomeStoryInformationV2AdapterObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            // Body rows must wrap a StoryScoreRecordListRep, because this cast is made without an
            // instanceof check.
            final StoryScoreRecordListRep rep = (StoryScoreRecordListRep) item.getObject();
            final BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            // Reset to the default icon first, so a recycled holder does not keep the previous
            // row's avatar when this record has no photo URL.
            bodyViewHolder.storyScoreRecordListAdapterItemImage.setImageResource(R.drawable.circle_icon);
            if (!TextUtils.isEmpty(rep.getPhotoURL())) {
                ImageLoader.loadImageCropped(context, rep.getPhotoURL(), bodyViewHolder.storyScoreRecordListAdapterItemImage, R.drawable.circle_icon);
            }
            try {
                // An empty or non-numeric score makes parseFloat throw, so the catch skips
                // setRating and the bar keeps the rating it showed before.
                float score = Float.parseFloat(StringUtils.nullToEmpty(rep.getScore()));
                // scores strictly between two whole numbers are shown as a half star
                if (score > 4 & score < 5) {
                    score = 4.5f;
                } else if (score < 4 & score > 3) {
                    score = 3.5f;
                } else if (score < 3 & score > 2) {
                    score = 2.5f;
                } else if (score < 2 & score > 1) {
                    score = 1.5f;
                }
                ((BodyViewHolder) holder).storyScoreRecordListAdapterItemRatingBar.setRating(score);
            } catch (Exception e) {
            }
            bodyViewHolder.storyScoreRecordListAdapterItemUsername.setText(StringUtils.nullToEmpty(rep.getUserName()));
            bodyViewHolder.storyScoreRecordListAdapterItemCreatedate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));
            bodyViewHolder.storyScoreRecordListAdapterItemContent.setText(StringUtils.nullToEmpty(rep.getMessage()));
            // Stores the bind-time position so whoever handles the long click can read the row
            // from the view alone.
            bodyViewHolder.storyScoreRecordListAdapterItemLayout.setTag(position);
            bodyViewHolder.storyScoreRecordListAdapterItemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemLongClick(v);          //長按點擊事件
                    }

                    // Returning false leaves the long click unconsumed, so the view's other
                    // long-press handling still runs.
                    return false;
                }
            });

            // Set explicitly on every bind, so the report view shows whatever state a recycled
            // holder left it in.
            bodyViewHolder.storyScoreRecordListAdapterItemReport.setVisibility(View.VISIBLE);
            bodyViewHolder.storyScoreRecordListAdapterItemReport.setTag(position);
            bodyViewHolder.storyScoreRecordListAdapterItemReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setTag received an autoboxed int, so this cast unboxes the bind-time
                    // position back.
                    int tagPosition = (int)v.getTag();
                    if (changeListener != null) {
                        changeListener.onChange(tagPosition);
                    }
                }
            });

        } else if(holder instanceof MSGViewHolder){
            // Only message objects are bound; any other object leaves the recycled views as they
            // were.
            if(item.getObject() instanceof StoryScoreRecordMsgRep){
                StoryScoreRecordMsgRep msgRep = (StoryScoreRecordMsgRep) item.getObject();
                MSGViewHolder msgViewHolder = (MSGViewHolder) holder;
                // Reset before loading, so an empty image URL shows the default avatar rather than
                // the previous row's picture.
                msgViewHolder.scoreMsgItemImage.setImageResource(R.drawable.circle_user_white);
                if (!TextUtils.isEmpty(msgRep.getImage())) {
                    ImageLoader.loadImageCropped(context, msgRep.getImage(), msgViewHolder.scoreMsgItemImage, R.drawable.circle_icon);
                }
                msgViewHolder.scoreMsgItemUsername.setText(StringUtils.nullToEmpty(msgRep.getName()));
                msgViewHolder.scoreMsgItemCreatedate.setText(StringUtils.nullToEmpty(msgRep.getCreateDate()));
                msgViewHolder.scoreMsgItemContent.setText(StringUtils.nullToEmpty(msgRep.getMessage()));
                msgViewHolder.scoreMsgItemLinearlayout.setTag(position);
                msgViewHolder.scoreMsgItemLinearlayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemLongClick(v);          //長按點擊事件
                        }

                        return false;
                    }
                });

                msgViewHolder.scoreMsgItemReport.setVisibility(View.VISIBLE);
                msgViewHolder.scoreMsgItemReport.setTag(position);
                msgViewHolder.scoreMsgItemReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int tagPosition = (int)v.getTag();
                        if (changeListener != null) {
                            changeListener.onChange(tagPosition);
                        }
                    }
                });
            }
        } else if (holder instanceof ShowMSGViewHolder){
            // The show-more row wraps the parent score record, and the size of its message list
            // drives the count shown.
            if(item.getObject() instanceof StoryScoreRecordListRep) {
                StoryScoreRecordListRep rep = (StoryScoreRecordListRep) item.getObject();
                int length = rep.getStoryScoreRecordMsgReps().size();
                ShowMSGViewHolder showmsgViewHolder = (ShowMSGViewHolder) holder;
                // Shows one less than the message count, passed as a string argument to the format
                // resource; for example, 4 messages give "3".
                showmsgViewHolder.scoreShowmsgItemText.setText(context.getString(R.string.story_score_record_list_show_more_arg1,  (length-1) + ""));
            }
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each code maps to its own layout; an unknown code falls back to the score body row, the
        // same as bodyType.
        switch (viewType) {
            case bodyType:
                // attachToRoot false lets the RecyclerView add the view itself while the parent's
                // layout params still apply.
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.story_score_record_list_adapter_item, viewGroup, false));
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loading_item, viewGroup, false));
            case msgType:
                return new MSGViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.score_msg_item, viewGroup, false));
            case showMsgType:
                return new ShowMSGViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.score_showmsg_item, viewGroup, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.story_score_record_list_adapter_item, viewGroup, false));
        }
    }
}
