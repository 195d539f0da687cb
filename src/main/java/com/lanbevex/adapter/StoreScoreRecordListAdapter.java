/*
 * Shows a RecyclerView list that mixes four row kinds: a rated record, a message, a row whose text
 * is built from the size of a record's message list, and a loading spinner for null entries.
 * getItemViewType picks the kind from each entry's type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder unwraps the entry's object into that holder. Record and message
 * rows pass long presses to the inherited item click listener and send report taps, with the
 * position stored at bind time, to the change listener. The count row sends taps with its current
 * position to the item click listener. The list is the caller's own instance, so the caller must
 * notify the adapter after changing it.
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
import com.lanbevex.object.ScoreRecordListRep;
import com.lanbevex.object.rep.home.StoryScoreRecordMsgRep;
import com.lanbevex.object.store.StoreScoreRecordListAdapterObject;

import java.util.List;

public class StoreScoreRecordListAdapter extends BaseRecyclerAdapter {
  /**
   * View type codes; as compile-time constants they can be case labels in onCreateViewHolder's
   * switch, and they only need to be distinct.
   */
  private final int viewTypeBody = 1;
  private final int viewTypeLoading = 2;
  private final int viewTypeMsg = 3;
  private final int viewTypeShowMsg = 4;
  private Context context;
  /**
   * Entries in display order; a null entry stands for the loading row, otherwise getType picks the
   * layout and getObject holds the row's data.
   */
  private List<StoreScoreRecordListAdapterObject> items;

  public StoreScoreRecordListAdapter(Context context, List<StoreScoreRecordListAdapterObject> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Null is checked before getType is called, so loading placeholders never reach the switch.
    if (items.get(position) == null) {
      return viewTypeLoading;
    }

    switch (items.get(position).getType()) {
      case MSG:
        return viewTypeMsg;

      case ShowMSG:
        return viewTypeShowMsg;
    }

    return viewTypeBody;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    StoreScoreRecordListAdapterObject item = items.get(position);
    if ((viewHolder instanceof BodyViewHolder)) {

      // A body entry's object must be a ScoreRecordListRep; the cast is made without a type check.
      ScoreRecordListRep bodyItem = (ScoreRecordListRep)item.getObject();
      ((BodyViewHolder)viewHolder).storyScoreRecordListAdapterItemImage.setImageResource(R.drawable.image_placeholder_error);
      // The error drawable is set before loading so a recycled holder drops the previous row's
      // picture; with an empty or null URL it stays as shown.
      if (!TextUtils.isEmpty(bodyItem.getPhotoURL())) {
        ImageLoader.loadImageCropped(context, bodyItem.getPhotoURL(),((BodyViewHolder)viewHolder).storyScoreRecordListAdapterItemImage, R.drawable.image_placeholder_error);
      }

      try
      {
        // A score that isn't a number throws here, and the catch below then skips setRating, so
        // the bar keeps whatever rating the recycled holder last had.
        float point =
                Float.parseFloat(StringUtils.nullToEmpty(bodyItem.getScore()));
        // Scores strictly between two whole numbers from 1 to 5 are shown as the half step between
        // them, so 4.2 and 4.9 both become 4.5 and 1.1 becomes 1.5. Whole values such as 3, and
        // anything at or below 1 or at or above 5, pass through unchanged. The non-short-circuit &
        // gives the same result as && here.
        if (point > 4 & point < 5) {
          point = (float) 4.5;
        } else if (point < 4 & point > 3) {
          point = (float) 3.5;
        } else if (point < 3 & point > 2) {
          point = (float) 2.5;
        } else if (point < 2 & point > 1) {
          point = (float) 1.5;
        }
        ((BodyViewHolder) viewHolder).storyScoreRecordListAdapterItemRatingBar.setRating(point);

      } catch (Exception ex) {

      }

      ((BodyViewHolder)viewHolder).storyScoreRecordListAdapterItemUsername.setText(StringUtils.nullToEmpty(bodyItem.getUserName()));
      ((BodyViewHolder)viewHolder).storyScoreRecordListAdapterItemCreatedate.setText(StringUtils.nullToEmpty(bodyItem.getCreateDate()));
      ((BodyViewHolder)viewHolder).storyScoreRecordListAdapterItemContent.setText(StringUtils.nullToEmpty(bodyItem.getMessage()));
      ((BodyViewHolder)viewHolder).storyScoreRecordListAdapterItemLayout.setTag(Integer.valueOf(position));
      ((BodyViewHolder)viewHolder).storyScoreRecordListAdapterItemLayout.setOnLongClickListener(new View.OnLongClickListener()
      {

        @Override
        public boolean onLongClick(View view)
        {
          // The view is passed on unchanged, and its tag holds the position set at bind time.
          // Returning false leaves the long press unconsumed.
          if (StoreScoreRecordListAdapter.this.itemClickListener != null) {
            StoreScoreRecordListAdapter.this.itemClickListener.onItemLongClick(view);
          }
          return false;
        }
      });

      //啟用Report + 設定Tag
      ((BodyViewHolder)viewHolder).storyScoreRecordListAdapterItemReport.setVisibility(View.VISIBLE);
      ((BodyViewHolder)viewHolder).storyScoreRecordListAdapterItemReport.setTag(Integer.valueOf(position));
      ((BodyViewHolder)viewHolder).storyScoreRecordListAdapterItemReport.setOnClickListener(new View.OnClickListener()
      {

        @Override
        public void onClick(View view)
        {
          // The tag was set to the position when the row was bound, so it can be stale if rows
          // moved without a rebind.
          int tag = ((Integer)view.getTag()).intValue();
          if (StoreScoreRecordListAdapter.this.changeListener != null)
          {
            // A report tap hands that position to the change listener; with no listener set, the
            // tap does nothing.
            StoreScoreRecordListAdapter.this.changeListener.onChange(tag);
            return;
          }
        }

      });
    } else if ((viewHolder instanceof MSGViewHolder)) {

      // Entries holding any other object are skipped, which leaves whatever the recycled holder
      // last showed.
      if (!(item.getObject() instanceof StoryScoreRecordMsgRep)) {
        return;
      }

      // The loading drawable is set first so a recycled holder drops the old picture. With an
      // empty image URL it stays in place; otherwise ImageLoader is called with the error
      // drawable.
      StoryScoreRecordMsgRep msgItem = (StoryScoreRecordMsgRep)item.getObject();
      ((MSGViewHolder)viewHolder).scoreMsgItemImage.setImageResource(R.drawable.image_placeholder_loading);
      if (!TextUtils.isEmpty(msgItem.getImage())) {
        ImageLoader.loadImageCropped(context, msgItem.getImage(),((MSGViewHolder)viewHolder).scoreMsgItemImage, R.drawable.image_placeholder_error);
      }

      ((MSGViewHolder)viewHolder).scoreMsgItemUsername.setText(StringUtils.nullToEmpty(msgItem.getName()));
      ((MSGViewHolder)viewHolder).scoreMsgItemCreatedate.setText(StringUtils.nullToEmpty(msgItem.getCreateDate()));
      ((MSGViewHolder)viewHolder).scoreMsgItemContent.setText(StringUtils.nullToEmpty(msgItem.getMessage()));
      ((MSGViewHolder)viewHolder).scoreMsgItemLinearlayout.setTag(Integer.valueOf(position));
      ((MSGViewHolder)viewHolder).scoreMsgItemLinearlayout.setOnLongClickListener(new View.OnLongClickListener()
      {

        @Override
        public boolean onLongClick(View view)
        {
          if (StoreScoreRecordListAdapter.this.itemClickListener != null) {
            StoreScoreRecordListAdapter.this.itemClickListener.onItemLongClick(view);
          }
          return false;
        }

      });

      //啟用Report + 設定Tag
      ((MSGViewHolder)viewHolder).scoreMsgItemReport.setVisibility(View.VISIBLE);
      ((MSGViewHolder)viewHolder).scoreMsgItemReport.setTag(Integer.valueOf(position));
      ((MSGViewHolder)viewHolder).scoreMsgItemReport.setOnClickListener(new View.OnClickListener()
      {

        @Override
        public void onClick(View view)
        {
          // Same flow as the body row: the bind-time position read from the tag goes to the change
          // listener.
          int tag = ((Integer)view.getTag()).intValue();
          if (StoreScoreRecordListAdapter.this.changeListener != null)
          {
            StoreScoreRecordListAdapter.this.changeListener.onChange(tag);
            return;
          }
        }

      });

    } else if ((viewHolder instanceof ShowMSGViewHolder)) {

      // The count text needs the parent record object, so anything else is skipped and the text is
      // left as it was.
      if (!(item.getObject() instanceof ScoreRecordListRep)) {
        return;
      }

      // The text is the message list size minus one, formatted into the Msgshow string; for
      // example, a list of 4 messages shows 3.
      ScoreRecordListRep showItem = (ScoreRecordListRep)item.getObject();
      ((ShowMSGViewHolder)viewHolder).scoreShowmsgItemText.setText(context.getString(R.string.Msgshow, "" + (showItem.getStoryScoreRecordMsgReps().size() - 1)));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each layout is inflated with attachToRoot false because RecyclerView attaches item views
    // itself; passing the parent still lets the layout params from the row XML apply.
    switch (viewType) {
      case viewTypeLoading:
        return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_loading_item, parent, false));

      case viewTypeMsg:
        return new MSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store_score_record_list_msg_item, parent, false));

      case viewTypeShowMsg:
        return new ShowMSGViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store_score_record_list_msg_show_item, parent, false));
    }

    // The body type and any unrecognised code both get the record layout.
    return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_store_score_record_list_item, parent, false));
  }

  /**
   * Holds the views of a record row; ButterKnife.bind fills them in the constructor, before
   * onBindViewHolder can use them.
   */
  public class BodyViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.storyScoreRecordListAdapterItemImage)
    CircularImageView storyScoreRecordListAdapterItemImage;
    @BindView(R.id.storyScoreRecordListAdapterItemUsername)
    TextView storyScoreRecordListAdapterItemUsername;
    @BindView(R.id.storyScoreRecordListAdapterItemCreatedate)
    TextView storyScoreRecordListAdapterItemCreatedate;
    @BindView(R.id.storyScoreRecordListAdapterItemRatingBar)
    RatingBar storyScoreRecordListAdapterItemRatingBar;
    @BindView(R.id.storyScoreRecordListAdapterItemContent)
    TextView storyScoreRecordListAdapterItemContent;
    @BindView(R.id.storyScoreRecordListAdapterItemReport)
    TextView storyScoreRecordListAdapterItemReport;
    @BindView(R.id.storyScoreRecordListAdapterItemLayout)
    LinearLayout storyScoreRecordListAdapterItemLayout;

    BodyViewHolder(View itemView) {
      super(itemView);
      // A layout missing any bound id fails here, when the holder is created.
      ButterKnife.bind(this, itemView);
    }
  }

  public class LoadingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    LoadingViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holds the views of a message row, bound in the constructor the same way as the body holder.
   */
  public class MSGViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.scoreMsgItemImage)
    CircularImageView scoreMsgItemImage;
    @BindView(R.id.scoreMsgItemUsername)
    TextView scoreMsgItemUsername;
    @BindView(R.id.scoreMsgItemCreatedate)
    TextView scoreMsgItemCreatedate;
    @BindView(R.id.scoreMsgItemContent)
    TextView scoreMsgItemContent;
    @BindView(R.id.scoreMsgItemReport)
    TextView scoreMsgItemReport;
    @BindView(R.id.scoreMsgItemLinearlayout)
    LinearLayout scoreMsgItemLinearlayout;

    MSGViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Count row; its click listener is attached once at creation and reads the position only when
   * the row is tapped.
   */
  public class ShowMSGViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.scoreShowmsgItemText)
    TextView scoreShowmsgItemText;

    ShowMSGViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          if (StoreScoreRecordListAdapter.this.itemClickListener != null)
          {
            // getAdapterPosition gives the position at tap time and is stored as the view's tag
            // for the listener to read; it is NO_POSITION (-1) if the row has been removed.
            view.setTag(Integer.valueOf(getAdapterPosition()));
            StoreScoreRecordListAdapter.this.itemClickListener.onItemClick(view);
            return;
          }
        }

      });
    }
  }
}
