/*
 * Feeds a RecyclerView with reward campaign rows, where a null entry in the rewards list stands
 * for a "show more" cell. getItemViewType maps each entry to the body or loading type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills a body row from its
 * RewardCampaignListRep and the show-more cell from the shared StoryInformationV2Model. Clicks
 * leave through two inherited listeners: itemClickListener for a whole row, and headerListener for
 * the campaign button and the show-more button.
 */
package com.lanbevex.adapter.home;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.apiModel.home.StoryInformationV2Model;
import com.lanbevex.object.rep.home.RewardCampaignListRep;

import java.util.ArrayList;
import java.util.List;

public class RewardCampaignAdapter extends BaseRecyclerAdapter {
   /**
    * Body and loading codes returned by getItemViewType; onCreateViewHolder tests against these
    * same values.
    */
   private final int bodyViewType = 1;
   private Context context;
   /**
    * Defaults to true, so rows take 87% of the screen width unless setFullWidth(false) is called
    * before binding.
    */
   private boolean fullWidth = true;
   private final int loadingViewType = 2;
   private List<RewardCampaignListRep> rewards;
   /**
    * Read only when a show-more cell is bound, so it must be non-null whenever the list holds a
    * null entry.
    */
   private StoryInformationV2Model storyInfo;

   public RewardCampaignAdapter(Context context, List<RewardCampaignListRep> rewards, StoryInformationV2Model storyInfo) {
      this.context = context;
      this.rewards = rewards;
      this.storyInfo = storyInfo;
      // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
      if (this.rewards == null) {
         this.rewards = new ArrayList<>();
      }

   }

   public void setFullWidth(boolean fullWidth) {
      this.fullWidth = fullWidth;
   }

   @Override
   public int getItemCount() {
      // Counts the null placeholders too, so three rewards plus one null show four cells.
      return this.rewards.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Example: for [rep, rep, null], positions 0 and 1 give 1 and position 2 gives 2.
      return this.rewards.get(position) == null ? this.loadingViewType : this.bodyViewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof RewardCampaignAdapter.BodyViewHolder) {
         RewardCampaignListRep rep = this.rewards.get(position);
         // Full width sets the row's outer layout to 87% of the display width in pixels,
         // truncated: on a 1080-pixel display, 1080 * 0.87 = 939.6, so 939. The context is cast to
         // Activity here to read the display, so it must be one.
         if (this.fullWidth) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity)this.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemLayout.getLayoutParams().width = (int)(metrics.widthPixels * 0.87D);
         } else {
            // Otherwise the inner layout fills the parent width and gets 1-pixel top and bottom
            // margins, replacing whatever params it had.
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 1, 0, 1);
            ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemLayout2.setLayoutParams(params);
         }

         ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
         // The placeholder is set first so a recycled holder never shows the previous row's
         // picture. A null or empty path hides the image; otherwise the image is loaded cropped
         // with the same placeholder.
         if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getImagePath()))) {
            ImageLoader.loadImageCropped(this.context, rep.getImagePath(), ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemImage, R.drawable.image_placeholder_loading);
            ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemImage.setVisibility(View.VISIBLE);
         } else {
            ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemImage.setVisibility(View.GONE);
         }

         ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemCompany.setText(StringUtils.nullToEmpty(rep.getTitle()));
         // An enable value of "1", null or empty makes the button clickable and tags it with the
         // bound position, which the listener unboxes and passes to headerListener. Any other
         // value still shows the state name but leaves the button unclickable.
         if ("1".equals(rep.getEnable()) || TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getEnable()))) {
            ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemGetcampaign.setText(rep.getStateName());
            ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemGetcampaign.setClickable(true);
            ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemGetcampaign.setTag(position);
            ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemGetcampaign.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  if (RewardCampaignAdapter.this.headerListener != null) {
                     RewardCampaignAdapter.this.headerListener.onHeaderClick((Integer)view.getTag());
                  }

               }
            });
         } else {
            ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemGetcampaign.setText(rep.getStateName());
            ((RewardCampaignAdapter.BodyViewHolder)holder).rewardCampaignAdapterItemGetcampaign.setClickable(false);
         }
      } else {
         // The show-more cell takes 13% of the display width, so 1080 * 0.13 = 140.4 becomes 140
         // pixels; this branch also casts the context to Activity.
         if (holder instanceof RewardCampaignAdapter.LoadingViewHolder) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity)this.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            ((RewardCampaignAdapter.LoadingViewHolder)holder).rewardCampaignAdapterItemLoadmoreLayout.getLayoutParams().width = (int)(metrics.widthPixels * 0.13D);
            ((RewardCampaignAdapter.LoadingViewHolder)holder).rewardCampaignAdapterItemLoadmoreText.setText(StringUtils.nullToEmpty(this.storyInfo.getShowMoreBtnTip()));
            // A listener is attached here only when getIsShowMoreBtnClick returns "1".
            if ("1".equals(this.storyInfo.getIsShowMoreBtnClick())) {
               ((RewardCampaignAdapter.LoadingViewHolder)holder).rewardCampaignAdapterItemLoadmoreBtn.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                     if (RewardCampaignAdapter.this.headerListener != null) {
                        // -100 marks the "show more" button instead of an item position
                        RewardCampaignAdapter.this.headerListener.onHeaderClick(-100);
                     }

                  }
               });
            }
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Type 1 and any unknown type inflate the body layout; only type 2 inflates the loading
      // layout.
      return viewType != this.bodyViewType ? (viewType != this.loadingViewType ? new RewardCampaignAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_campaign_adapter_item, parent, false)) : new RewardCampaignAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_campaign_adapter_loading_item, parent, false))) : new RewardCampaignAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.reward_campaign_adapter_item, parent, false));
   }

   public class BodyViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.reward_campaign_adapter_item_company)
      TextView rewardCampaignAdapterItemCompany;
      @BindView(R.id.reward_campaign_adapter_item_getcampaign)
      TextView rewardCampaignAdapterItemGetcampaign;
      @BindView(R.id.reward_campaign_adapter_item_image)
      ImageView rewardCampaignAdapterItemImage;
      @BindView(R.id.reward_campaign_adapter_item_layout)
      LinearLayout rewardCampaignAdapterItemLayout;
      @BindView(R.id.reward_campaign_adapter_item_layout2)
      LinearLayout rewardCampaignAdapterItemLayout2;

      BodyViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
         view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
               if (RewardCampaignAdapter.this.itemClickListener != null) {
                  // The tag holds the adapter position read at click time, so it follows later
                  // inserts and removals; it can be RecyclerView.NO_POSITION while the item is
                  // being removed.
                  clickedView.setTag(BodyViewHolder.this.getAdapterPosition());
                  RewardCampaignAdapter.this.itemClickListener.onItemClick(clickedView);
               }

            }
         });
      }
   }

   /**
    * Holds the show-more cell; unlike BodyViewHolder, it registers no whole-row click, only the
    * adapter's optional button listener.
    */
   public class LoadingViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.reward_campaign_adapter_item_loadmore_btn)
      LinearLayout rewardCampaignAdapterItemLoadmoreBtn;
      @BindView(R.id.reward_campaign_adapter_item_loadmore_layout)
      LinearLayout rewardCampaignAdapterItemLoadmoreLayout;
      @BindView(R.id.reward_campaign_adapter_item_loadmore_text)
      TextView rewardCampaignAdapterItemLoadmoreText;

      LoadingViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
