/*
 * Lists a user's coupons in a RecyclerView, with a null list entry drawn as a loading progress row
 * and every other entry as a coupon card. onBindViewHolder fills a card from an
 * AccountCouponListRep. The card shows a cropped small picture when a path exists, or else a
 * colored block with the coupon name, followed by company, title, content, date and time ranges,
 * and a large colored use quantity. Three icons act on the row: one opens the record screen with
 * the coupon map id, one opens the info screen with the whole item, and one reports the position
 * to a FlagClickListener. Taps elsewhere on the card go to the base adapter's itemClickListener.
 */
package com.lanbevex.adapter;

import listener.FlagClickListener;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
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
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.main.coupon.CouponRecordActivity;
import com.lanbevex.object.AccountCouponListRep;

import java.util.List;

public class CouponUsedFragmentAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Held by reference. Bind and the icon click handlers both read from it, the handlers at the
     * position stored in the icon's tag.
     */
    private List<AccountCouponListRep> items;
    /**
     * Row type codes. Both must stay compile-time constants, because onCreateViewHolder uses them
     * as case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private int pendingPosition = 0;
    /**
     * Optional. Flag taps do nothing while it is null.
     */
    private FlagClickListener listener;

    /**
     * Color resource ids for picture-less cards, chosen by position modulo 10. The array is
     * static, so all adapter instances share it, and each constructor refills it with the same ten
     * ids.
     */
    private static int[]backgroundColors = null;

    public void setListener(FlagClickListener listener) {
        this.listener = listener;
    }

    public CouponUsedFragmentAdapter(final Context context, List<AccountCouponListRep> items) {
        this.context = context;
        this.items = items;
        backgroundColors = new int[]{
                R.color.noimage_color_1,
                R.color.noimage_color_10,
                R.color.noimage_color_15,
                R.color.noimage_color_5,
                R.color.noimage_color_2,
                R.color.noimage_color_8,
                R.color.noimage_color_14,
                R.color.noimage_color_6,
                R.color.noimage_color_7,
                R.color.noimage_color_9
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row: [coupon, null] gives body, loading.
        return (items.get(position) == null)?loadingViewType:bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // item is null for a loading row, but it is used only in the BodyViewHolder branch, which
        // only non-null entries reach.
        AccountCouponListRep item = items.get(position);

        if (holder instanceof BodyViewHolder) {
            BodyViewHolder itemViewHolder = (BodyViewHolder) holder;

            // Hide both the picture and the fallback block first, so a recycled card shows only
            // the one chosen below.
            itemViewHolder.couponUseedFragmentAdapterItemNoimagelayout.setVisibility(View.GONE);
            itemViewHolder.couponUseedFragmentAdapterItemImage.setVisibility(View.GONE);
            // Put the placeholder back so a recycled card does not keep the previous item's
            // picture.
            itemViewHolder.couponUseedFragmentAdapterItemImage.setImageResource(R.drawable.ic_placeholder_image);

            // A card with a picture path loads it cropped into the image view. With a null or
            // empty path, the fallback block with the coupon name is shown instead.
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getSmallPicturePath()))) {

                ImageLoader.loadImageCropped(context, item.getSmallPicturePath(), itemViewHolder.couponUseedFragmentAdapterItemImage, R.drawable.ic_placeholder_image);
                itemViewHolder.couponUseedFragmentAdapterItemImage.setVisibility(View.VISIBLE);
            }else {

                itemViewHolder.couponUseedFragmentAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                // The fallback color cycles through the ten ids by position. For example, position
                // 13 gives 13 % 10 = 3, the fourth id in the array.
                itemViewHolder.couponUseedFragmentAdapterItemNoimagelayout.setBackgroundResource(backgroundColors[position%10]);
                itemViewHolder.couponUseedFragmentAdapterItemNoimageText.setText(StringUtils.nullToEmpty(item.getCustomizeCouponName()));
            }

            SpannableString companyname = new SpannableString(StringUtils.nullToEmpty(item.getCompanyName()));
            itemViewHolder.couponUseedFragmentAdapterItemCompany.setText(companyname);
            // The title shows the same coupon name as the fallback text, always in the coupon
            // title color.
            itemViewHolder.couponUseedFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(item.getCustomizeCouponName()));
            itemViewHolder.couponUseedFragmentAdapterItemTitle.setTextColor(ColorResolver.getColorById(context, R.color.coupon_title));

            itemViewHolder.couponUseedFragmentAdapterItemContant.setText(StringUtils.nullToEmpty(item.getCustomizeCouponContent()));

            //使用期限
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getStartDate())) &&
                    !TextUtils.isEmpty(StringUtils.nullToEmpty(item.getEndDate()))) {
                // Dates are shown only when both start and end are present. The else branch clears
                // both texts, so a single date is never shown alone and a recycled card keeps no
                // old dates.
                itemViewHolder.couponUseedFragmentAdapterItemUsedstartdate.setText(StringUtils.nullToEmpty(item.getStartDate()));

                itemViewHolder.couponUseedFragmentAdapterItemUsedEnddate.setText(StringUtils.nullToEmpty(item.getEndDate()));
            }else {
                itemViewHolder.couponUseedFragmentAdapterItemUsedstartdate.setText("");

                itemViewHolder.couponUseedFragmentAdapterItemUsedEnddate.setText("");
            }

            //使用时段
            if(!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getUseStartTime())) &&
                    !TextUtils.isEmpty(StringUtils.nullToEmpty(item.getUseEndTime()))) {
                // The use time range follows the same rule: the "|" separator appears only with
                // both times, and all three texts are cleared otherwise.
                itemViewHolder.couponUseedFragmentAdapterItemUseStime.setText(StringUtils.nullToEmpty(item.getUseStartTime()));
                itemViewHolder.couponUseedFragmentAdapterItemUseEtime.setText(StringUtils.nullToEmpty(item.getUseEndTime()));
                itemViewHolder.couponUseedFragmentAdapterItemUsetimedash.setText("|");
            }else {
                itemViewHolder.couponUseedFragmentAdapterItemUseStime.setText("");
                itemViewHolder.couponUseedFragmentAdapterItemUseEtime.setText("");
                itemViewHolder.couponUseedFragmentAdapterItemUsetimedash.setText("");
            }

            // The quantity gets the coupon title color and twice the normal size over its whole
            // length.
            String string1= StringUtils.nullToEmpty(item.getUseQuantity());
            SpannableString span1= new SpannableString(string1);
            //设置前景色
            span1.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.coupon_title)), 0, string1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span1.setSpan(new RelativeSizeSpan(2f), 0, string1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemViewHolder.couponUseedFragmentAdapterItemRemainquantity.setText(span1);

            // The bound position is stored in each icon's tag, and the handlers read it back from
            // the tag. Each bind replaces the handlers, so a recycled card's icons act on its new
            // item.
            itemViewHolder.couponUseedFragmentAdapterItemRecord.setTag(position);
            itemViewHolder.couponUseedFragmentAdapterItemRecord.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, CouponRecordActivity.class);
                    int position = (int)v.getTag();

                    // Only the coupon map id is passed to the record screen, under this key.
                    intent.putExtra("FUN_UserCouponMap_ID", items.get(position).getFUNUserCouponMapID());

                    context.startActivity(intent);
                }
            });

            itemViewHolder.couponUseedFragmentAdapterItemInfo.setTag(position);
            itemViewHolder.couponUseedFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, CommonInfoActivity.class);
                    int position = (int)v.getTag();

                    // The whole item is passed as a Parcelable. The cast fails when tapped if the
                    // item's class does not implement Parcelable.
                    intent.putExtra("AccountCouponListRep", (Parcelable) items.get(position));

                    context.startActivity(intent);
                }
            });

            // The flag icon is made visible on every bind. A tap passes the position from the last
            // bind to the listener.
            itemViewHolder.couponUseedFragmentAdapterItemFlag.setVisibility(View.VISIBLE);
            itemViewHolder.couponUseedFragmentAdapterItemFlag.setTag(position);
            itemViewHolder.couponUseedFragmentAdapterItemFlag.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        // The (Integer) cast works because setTag received an autoboxed int.
                        listener.onFlagClick((Integer)v.getTag());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case bodyViewType: {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_coupon_used_item, parent, false);
                return new BodyViewHolder(view);
            }

            case loadingViewType: {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_loading_progressbar, parent, false);
                return new LoadingViewHolder(view);
            }

            // Unknown type codes fall back to a coupon card.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_coupon_used_item, parent, false);
                return new BodyViewHolder(view);
            }
        }
    }


    /**
     * Holds one coupon card. ButterKnife.bind in the constructor fills every annotated field
     * before any bind call.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.coupon_useed_fragment_adapter_item_image)
        ImageView couponUseedFragmentAdapterItemImage;//小图片
        @BindView(R.id.coupon_useed_fragment_adapter_item_noimage_text)//没有小图片时候的名称的代替品
        TextView couponUseedFragmentAdapterItemNoimageText;
        @BindView(R.id.coupon_useed_fragment_adapter_item_noimagelayout)
        LinearLayout couponUseedFragmentAdapterItemNoimagelayout;
        @BindView(R.id.coupon_useed_fragment_adapter_item_company)//公司名称
        TextView couponUseedFragmentAdapterItemCompany;
        @BindView(R.id.coupon_useed_fragment_adapter_item_title)//标题
        TextView couponUseedFragmentAdapterItemTitle;
        @BindView(R.id.coupon_useed_fragment_adapter_item_contant)//小兑换内容
        TextView couponUseedFragmentAdapterItemContant;
        @BindView(R.id.coupon_useed_fragment_adapter_item_remainquantity)//剩余使用次数
        TextView couponUseedFragmentAdapterItemRemainquantity;
        @BindView(R.id.coupon_useed_fragment_adapter_item_record)//記錄
        ImageView couponUseedFragmentAdapterItemRecord;
        @BindView(R.id.coupon_useed_fragment_adapter_item_flag)
        ImageView couponUseedFragmentAdapterItemFlag;
        @BindView(R.id.coupon_useed_fragment_adapter_item_info)
        ImageView couponUseedFragmentAdapterItemInfo;
        @BindView(R.id.coupon_useed_fragment_adapter_item_used_startdate)
        TextView couponUseedFragmentAdapterItemUsedstartdate;
        @BindView(R.id.coupon_useed_fragment_adapter_item_used_enddate)
        TextView couponUseedFragmentAdapterItemUsedEnddate;
        @BindView(R.id.coupon_useed_fragment_adapter_item_use_stime)
        TextView couponUseedFragmentAdapterItemUseStime;
        @BindView(R.id.coupon_useed_fragment_adapter_item_usetimedash)
        TextView couponUseedFragmentAdapterItemUsetimedash;
        @BindView(R.id.coupon_useed_fragment_adapter_item_use_etime)
        TextView couponUseedFragmentAdapterItemUseEtime;
        @BindView(R.id.coupon_useed_fragment_adapter_item_linearlayout)
        LinearLayout couponUseedFragmentAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            //handles onclick
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read at click time and placed in the view's tag for
                    // the listener. Taps are ignored while no listener is set.
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Only the progress bar is looked up; onBindViewHolder binds nothing into this row.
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
