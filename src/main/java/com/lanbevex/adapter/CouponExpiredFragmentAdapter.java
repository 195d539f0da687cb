/*
 * Supplies a RecyclerView with coupon cards from a caller-owned list, in which a null entry stands
 * for a loading row. getItemViewType decides the row type from whether the entry is null,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills body cards with an
 * image or a colored placeholder, company, title, content, dates, use times and remaining
 * quantity. Each card's record, info and flag icons store their bind-time position as a view tag
 * and read it back on click. Record and info start activities with that list entry, flag passes
 * the position to an optional FlagClickListener, and a tap on the whole card goes to
 * itemClickListener.
 */
package com.lanbevex.adapter;

import listener.FlagClickListener;

import app.image.ColorResolver;
import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class CouponExpiredFragmentAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * Kept by reference, not copied, so the caller's later changes are what getItemCount and the
     * bind calls see; a position indexes straight into it.
     */
    private List<AccountCouponListRep> couponList;
    /**
     * Static, so all instances share one array, and each constructor rewrites it with the same ten
     * color ids.
     */
    private static int[] backgroundResIds;
    /**
     * Both type constants are final ints with constant initializers, which is what lets
     * onCreateViewHolder use them as switch case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private int selectedIndex = 0;

    /**
     * Optional; while it is null, taps on the flag icon do nothing.
     */
    private FlagClickListener flagClickListener;

    public void setFlagClickListener(FlagClickListener flagClickListener) {
        this.flagClickListener = flagClickListener;
    }

    /**
     * context is kept for loading images, resolving colors and starting the record and info
     * screens.
     */
    public CouponExpiredFragmentAdapter(Context context, List<AccountCouponListRep> couponList) {
        this.context = context;
        this.couponList = couponList;
        /**
         * 無圖片時使用的背景顏色資源
         * */
        backgroundResIds = new int[]{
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
        // The count includes loading rows, and couponList must not be null here.
        return couponList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes a loading row and any other entry a coupon card, so a loading
        // placeholder is added to the list simply as null.
        if (couponList.get(position) == null) return loadingViewType; else return bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row this is null, but it is dereferenced only inside the BodyViewHolder
        // branch, so loading rows bind nothing.
        AccountCouponListRep couponRep = couponList.get(position);

        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            // Both picture views are hidden first because holders are recycled; otherwise a card
            // reused from a row with an image could keep showing it next to the placeholder.
            bodyViewHolder.couponUseedFragmentAdapterItemNoimagelayout.setVisibility(View.GONE);
            bodyViewHolder.couponUseedFragmentAdapterItemImage.setVisibility(View.GONE);
            bodyViewHolder.couponUseedFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);

            //優惠券圖片
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(couponRep.getSmallPicturePath()))) {
                // A null or empty small picture path sends the row to the colored placeholder
                // branch instead.
                bodyViewHolder.couponUseedFragmentAdapterItemImage.setVisibility(View.VISIBLE);
                // The loading placeholder stays visible until the cropped image arrives.
                ImageLoader.loadImageCropped(context, couponRep.getSmallPicturePath(), bodyViewHolder.couponUseedFragmentAdapterItemImage, R.drawable.image_placeholder_loading);
            } else {
                bodyViewHolder.couponUseedFragmentAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                // position % 10 cycles through the ten colors; for example position 23 gives index
                // 3, noimage_color_5, so neighbouring placeholder rows differ in color.
                bodyViewHolder.couponUseedFragmentAdapterItemNoimagelayout.setBackgroundResource(backgroundResIds[position % 10]);
                // Without a picture, the coupon name is written onto the colored block as well as
                // into the title below.
                bodyViewHolder.couponUseedFragmentAdapterItemNoimageText.setText(StringUtils.nullToEmpty(couponRep.getCustomizeCouponName()));
            }


            SpannableString companyNameSpan = new SpannableString(StringUtils.nullToEmpty(couponRep.getCompanyName()));
            bodyViewHolder.couponUseedFragmentAdapterItemCompany.setText(companyNameSpan);

            bodyViewHolder.couponUseedFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(couponRep.getCustomizeCouponName()));
            // The title color is set on every bind, so a recycled card never keeps a color set
            // elsewhere.
            bodyViewHolder.couponUseedFragmentAdapterItemTitle.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));
            bodyViewHolder.couponUseedFragmentAdapterItemContant.setText(StringUtils.nullToEmpty(couponRep.getCustomizeCouponContent()));

            // Dates appear only when both are non-empty; if either is missing, both are cleared so
            // that no half range is shown.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(couponRep.getStartDate())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(couponRep.getEndDate()))) {
                bodyViewHolder.couponUseedFragmentAdapterItemUsedstartdate.setText(StringUtils.nullToEmpty(couponRep.getStartDate()));
                bodyViewHolder.couponUseedFragmentAdapterItemUsedEnddate.setText(StringUtils.nullToEmpty(couponRep.getEndDate()));
            } else {
                // Clearing is needed because a recycled holder still shows the previous row's
                // dates.
                bodyViewHolder.couponUseedFragmentAdapterItemUsedstartdate.setText("");
                bodyViewHolder.couponUseedFragmentAdapterItemUsedEnddate.setText("");
            }

            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(couponRep.getUseStartTime())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(couponRep.getUseEndTime()))) {
                bodyViewHolder.couponUseedFragmentAdapterItemUseStime.setText(StringUtils.nullToEmpty(couponRep.getUseStartTime()));
                bodyViewHolder.couponUseedFragmentAdapterItemUseEtime.setText(StringUtils.nullToEmpty(couponRep.getUseEndTime()));
                // The separator is written only when both use times exist, and it is blanked in
                // the else branch along with them.
                bodyViewHolder.couponUseedFragmentAdapterItemUsetimedash.setText("|");
            } else {
                bodyViewHolder.couponUseedFragmentAdapterItemUseStime.setText("");
                bodyViewHolder.couponUseedFragmentAdapterItemUseEtime.setText("");
                bodyViewHolder.couponUseedFragmentAdapterItemUsetimedash.setText("");
            }


            //剩餘數量
            String remainquantity = StringUtils.nullToEmpty(couponRep.getRemainingQuantity());
            // Color and size spans cover the whole quantity string, from 0 to its length.
            SpannableString remainquantityFormat = new SpannableString(remainquantity);
            remainquantityFormat.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.text_selected)), 0, remainquantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // RelativeSizeSpan(2f) draws the number at twice the TextView's text size.
            remainquantityFormat.setSpan(new RelativeSizeSpan(2f), 0, remainquantity.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bodyViewHolder.couponUseedFragmentAdapterItemRemainquantity.setText(remainquantityFormat);

            // Position is stored as a tag at bind time, and the listener reads it back from the
            // clicked view instead of capturing a variable.
            bodyViewHolder.couponUseedFragmentAdapterItemRecord.setTag(position);
            bodyViewHolder.couponUseedFragmentAdapterItemRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CouponRecordActivity.class);
                    // The cast unboxes the Integer tag set at bind; a tag of another type would
                    // throw ClassCastException on click.
                    intent.putExtra("FUN_UserCouponMap_ID", couponList.get((int) v.getTag()).getFUNUserCouponMapID());
                    context.startActivity(intent);
                }
            });

            bodyViewHolder.couponUseedFragmentAdapterItemInfo.setTag(position);
            bodyViewHolder.couponUseedFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CommonInfoActivity.class);
                    // The cast to Parcelable fails with ClassCastException at click time unless
                    // AccountCouponListRep implements Parcelable.
                    intent.putExtra("AccountCouponListRep", (Parcelable) couponList.get((int) v.getTag()));
                    context.startActivity(intent);
                }
            });

            //couponUseedFragmentAdapterItemFlag
            bodyViewHolder.couponUseedFragmentAdapterItemFlag.setVisibility(View.VISIBLE);
            bodyViewHolder.couponUseedFragmentAdapterItemFlag.setTag(position);
            bodyViewHolder.couponUseedFragmentAdapterItemFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener is read at click time, so setting it after rows were bound
                    // still takes effect.
                    if (flagClickListener != null) {
                        // Passes the position tagged at bind time, unlike the card click, which
                        // uses getAdapterPosition().
                        flagClickListener.onFlagClick((Integer) v.getTag());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown types fall through to default, which inflates the same body layout as
        // bodyViewType.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_expired_fragment_adapter_body_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_expired_fragment_adapter_body_item, parent, false));
        }
    }

    /**
     * Fields are package-private so that the binding class in the same package can assign and
     * clear them.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_useed_fragment_adapter_item_image)
        ImageView couponUseedFragmentAdapterItemImage;
        @BindView(R.id.coupon_useed_fragment_adapter_item_noimage_text)
        TextView couponUseedFragmentAdapterItemNoimageText;
        @BindView(R.id.coupon_useed_fragment_adapter_item_noimagelayout)
        LinearLayout couponUseedFragmentAdapterItemNoimagelayout;
        @BindView(R.id.coupon_useed_fragment_adapter_item_company)
        TextView couponUseedFragmentAdapterItemCompany;
        @BindView(R.id.coupon_useed_fragment_adapter_item_title)
        TextView couponUseedFragmentAdapterItemTitle;
        @BindView(R.id.coupon_useed_fragment_adapter_item_contant)
        TextView couponUseedFragmentAdapterItemContant;
        @BindView(R.id.coupon_useed_fragment_adapter_item_remainquantity)
        TextView couponUseedFragmentAdapterItemRemainquantity;
        @BindView(R.id.coupon_useed_fragment_adapter_item_record)
        ImageView couponUseedFragmentAdapterItemRecord;
        @BindView(R.id.coupon_useed_fragment_adapter_item_flag)
        ImageView couponUseedFragmentAdapterItemFlag;
        @BindView(R.id.coupon_useed_fragment_adapter_item_info)
        ImageView couponUseedFragmentAdapterItemInfo;
        @BindView(R.id.coupon_useed_fragment_adapter_item_usedstartdate)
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

        BodyViewHolder(View view) {
            super(view);
            // The annotated fields are usable only after this call; a missing view makes it throw,
            // as the binding class does.
            ButterKnife.bind(this, view);
            // The whole card forwards clicks to itemClickListener, which is declared outside this
            // class. The tag is overwritten with getAdapterPosition() before each call, so the tag on the root view
            // cannot be used for anything else.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition() can return NO_POSITION (-1) if the tap arrives
                        // while the adapter has pending updates, so the listener may receive -1 as
                        // the tag.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for null list entries; it only shows a progress bar and receives no data in
     * onBindViewHolder.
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
