/*
 * Shows a list of unused coupons in a RecyclerView. A null list entry stands for a loading row at
 * that position, and any other entry becomes a coupon card. getItemViewType picks the holder kind
 * from the entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the
 * card and wires its click targets by stored position. The list is kept by reference, so changes
 * the caller makes to it show up once the adapter is notified. Three optional listeners receive
 * transfer, flag and row clicks, while the record and info icons start activities directly.
 */
package com.lanbevex.adapter;

import listener.FlagClickListener;
import listener.HeaderListener;
import listener.ItemClickListener;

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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanbevex.R;
import com.lanbevex.main.common.CommonInfoActivity;
import com.lanbevex.main.coupon.CouponRecordActivity;
import com.lanbevex.object.AccountCouponListRep;

import java.util.List;

public class CouponNoUseFragmentAdapter extends com.lanbevex.adapter.common.BaseRecyclerAdapter {

    /**
     * Both codes are final int fields initialised with literals, which makes them compile-time
     * constants. That is what allows them to serve as case labels in onCreateViewHolder's switch.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private Context context;
    private List<AccountCouponListRep> couponList;
    /**
     * Static, yet reassigned by each constructor call. It holds ten colour ids, and a card without
     * a picture uses entry position % 10; for example, position 13 uses index 3, noimage_color_5.
     */
    private static int[] backgroundResIds;
    private FlagClickListener flagListener;
    /**
     * Listeners stay null until their setters run. Each click handler checks for null first, so
     * clicks without a listener do nothing.
     */
    private ItemClickListener lineListener = null;
    private HeaderListener tranImageListener = null;
    private int lastPosition = 0;

    /**
     * couponList must not be null, because getItemCount and getItemViewType call it directly.
     */
    public CouponNoUseFragmentAdapter(Context context, List<AccountCouponListRep> couponList) {
        this.context = context;
        this.couponList = couponList;
        backgroundResIds = new int[]{R.color.noimage_color_1, R.color.noimage_color_10, R.color.noimage_color_15, R.color.noimage_color_5, R.color.noimage_color_2, R.color.noimage_color_8,
                R.color.noimage_color_14, R.color.noimage_color_6, R.color.noimage_color_7, R.color.noimage_color_9};
    }

    /**
     * May be set after rows are bound: the click handlers read the listener fields at click time,
     * not at bind time.
     */
    public void setTranImageListener(HeaderListener tranImageListener){
        this.tranImageListener = tranImageListener;
    }

    public void setFlagListener(FlagClickListener flagListener){
        this.flagListener = flagListener;
    }

    public void setLineListener(ItemClickListener lineListener){
        this.lineListener = lineListener;
    }

    @Override
    public int getItemCount() {
        // Null loading entries are counted as rows too.
        return couponList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For a null entry onBindViewHolder returns early, so the loading row keeps its layout
        // exactly as inflated.
        if (couponList.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    /**
     * Non-null entries are cast to BodyViewHolder. This holds only while getItemViewType and the
     * holder agree; if an entry turns from null to a coupon without a notify, a recycled
     * LoadingViewHolder would make the cast throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AccountCouponListRep rep = couponList.get(position);
        if (rep == null) {
            return;
        } else {
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemNoimagelayout.setVisibility(View.GONE);
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemImage.setVisibility(View.GONE);
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            // Both image areas were hidden and the placeholder reset just above because holders
            // are recycled; otherwise a row could keep the previous coupon's picture or colour
            // block. A non-empty small picture path shows the cropped image. Otherwise the
            // coloured block is shown with the coupon name.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getSmallPicturePath()))) {
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageCropped(context, rep.getSmallPicturePath(),
                        ((BodyViewHolder) holder).couponNouseFragmentAdapterItemImage, R.drawable.image_placeholder_loading);
            } else {
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemNoimagelayout.setBackgroundResource(backgroundResIds[position % 10]);
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemNoimageText.setText(StringUtils.nullToEmpty(rep.getCustomizeCouponName()));
            }
            SpannableString ss = new SpannableString(StringUtils.nullToEmpty(rep.getCompanyName()));
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemCompany.setText(ss);
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemTitle.setText(StringUtils.nullToEmpty(rep.getCustomizeCouponName()));
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemTitle.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemContant.setText(StringUtils.nullToEmpty(rep.getCustomizeCouponContent()));
            // Dates are shown only as a pair: if either one is null or empty, both views are
            // blanked, so a card never shows a lone start or end. The explicit clearing also wipes
            // text left by a recycled row.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getStartDate())) || TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getEndDate()))) {
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemUsedstartdate.setText("");
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemUsedEnddate.setText("");
            } else {
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemUsedstartdate.setText(StringUtils.nullToEmpty(rep.getStartDate()));
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemUsedEnddate.setText(StringUtils.nullToEmpty(rep.getEndDate()));
            }
            // Same pairing rule for the use-time window. The "|" separator appears only when both
            // times are present, so an incomplete window leaves all three views empty.
            if (TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getUseStartTime())) || TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getUseEndTime()))) {
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemUseStime.setText("");
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemUseEtime.setText("");
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemUsetimedash.setText("");
            } else {
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemUseStime.setText(StringUtils.nullToEmpty(rep.getUseStartTime()));
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemUseEtime.setText(StringUtils.nullToEmpty(rep.getUseEndTime()));
                ((BodyViewHolder) holder).couponNouseFragmentAdapterItemUsetimedash.setText("|");
            }
            // Both spans cover the whole string; for "5" they span 0 to 1, giving the selected
            // colour at twice the base size.
            String remainquantitystring = StringUtils.nullToEmpty(rep.getRemainingQuantity());
            SpannableString remainquantitystringstyle = new SpannableString(remainquantitystring);
            remainquantitystringstyle.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.text_selected)), 0, remainquantitystring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            remainquantitystringstyle.setSpan(new RelativeSizeSpan(2f), 0, remainquantitystring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemRemainquantity.setText(remainquantitystringstyle);
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemTranImage.setTag(position);
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemTranImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tranImageListener != null) {
                        // The tag is unboxed back to the position and handed to the listener.
                        tranImageListener.onHeaderClick((Integer) v.getTag());
                    }
                }
            });
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemRecord.setTag(position);
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The coupon is looked up again by the stored position when the icon is
                    // clicked. The list must therefore still hold a non-null entry at that index,
                    // whose map id is sent as the extra FUN_UserCouponMap_ID.
                    Intent intent = new Intent(context, CouponRecordActivity.class);
                    intent.putExtra("FUN_UserCouponMap_ID", couponList.get((int) view.getTag()).getFUNUserCouponMapID());
                    context.startActivity(intent);
                }
            });
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemInfo.setTag(position);
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //連動到Info
                    Intent intent = new Intent(context, CommonInfoActivity.class);
                    // The whole entry is cast to Parcelable for the extra, so the click throws
                    // ClassCastException unless AccountCouponListRep implements it.
                    intent.putExtra("AccountCouponListRep", (Parcelable) couponList.get((int) view.getTag()));
                    context.startActivity(intent);
                }
            });
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemLinearlayout.setTag(position);
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the clicked view rather than a position; it can
                    // recover the position from that view's tag.
                    if ((int) view.getTag() >= 0) {
                        if (lineListener != null) {
                            lineListener.onItemClick(view);
                        }
                    }
                }
            });
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemFlag.setVisibility(View.VISIBLE);
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemFlag.setTag(position);
            ((BodyViewHolder) holder).couponNouseFragmentAdapterItemFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag icon is made visible on every bind, and its click passes the tagged
                    // position to flagListener when one is set.
                    if(flagListener != null){
                        flagListener.onFlagClick((Integer) view.getTag());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case bodyViewType:
                // Inflating against parent with attachToRoot false gives the row the parent's
                // layout params without adding it; RecyclerView attaches the view itself.
                holder = new CouponNoUseFragmentAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_no_use_fragment_adapter_body_item, parent, false));
                break;
            case loadingViewType:
                holder = new CouponNoUseFragmentAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
                break;
            // Any unexpected view type falls back to a coupon card.
            default:
                holder = new CouponNoUseFragmentAdapter.BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_no_use_fragment_adapter_body_item, parent, false));
                break;
        }
        return holder;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. The fields are
     * package-private because the generated binding class in this package assigns them directly.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.couponnouse_fragment_adapter_item_image)
        ImageView couponNouseFragmentAdapterItemImage;

        @BindView(R.id.couponnouse_fragment_adapter_item_noimagetext)
        TextView couponNouseFragmentAdapterItemNoimageText;

        @BindView(R.id.couponnouse_fragment_adapter_item_noimagelayout)
        LinearLayout couponNouseFragmentAdapterItemNoimagelayout;

        @BindView(R.id.couponnouse_fragment_adapter_item_company)
        TextView couponNouseFragmentAdapterItemCompany;

        @BindView(R.id.couponnouse_fragment_adapter_item_title)
        TextView couponNouseFragmentAdapterItemTitle;

        @BindView(R.id.couponnouse_fragment_adapter_item_contant)
        TextView couponNouseFragmentAdapterItemContant;

        @BindView(R.id.couponnouse_fragment_adapter_item_remainquantity)
        TextView couponNouseFragmentAdapterItemRemainquantity;

        @BindView(R.id.couponused_fragment_adapter_item_record)
        ImageView couponNouseFragmentAdapterItemRecord;

        @BindView(R.id.couponnouse_fragment_adapter_item_imageFlag)
        ImageView couponNouseFragmentAdapterItemFlag;

        @BindView(R.id.couponnouse_fragment_adapter_item_imageinfo)
        ImageView couponNouseFragmentAdapterItemInfo;

        @BindView(R.id.couponused_fragment_adapter_item_linearlayout_usestime)
        TextView couponNouseFragmentAdapterItemUsedstartdate;

        @BindView(R.id.couponused_fragment_adapter_item_linearlayout_useetime)
        TextView couponNouseFragmentAdapterItemUsedEnddate;

        @BindView(R.id.couponused_fragment_adapter_item_linearlayout_usestext)
        TextView couponNouseFragmentAdapterItemUseStime;

        @BindView(R.id.couponused_fragment_adapter_item_linearlayout_usestimetext)
        TextView couponNouseFragmentAdapterItemUsetimedash;

        @BindView(R.id.couponused_fragment_adapter_item_linearlayout_useetimetext)
        TextView couponNouseFragmentAdapterItemUseEtime;

        @BindView(R.id.couponused_fragment_adapter_item_linearlayout)
        LinearLayout couponNouseFragmentAdapterItemLinearlayout;

        @BindView(R.id.couponused_fragment_adapter_item_transImage)
        ImageButton couponNouseFragmentAdapterItemTranImage;

        @BindView(R.id.swipe)
        SwipeMenuLayout swipe;

        BodyViewHolder(View view) {
            super(view);
            // Runs in the constructor so every @BindView field is filled before onBindViewHolder
            // reads it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds only the progress bar, which onBindViewHolder leaves untouched.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBarItemProgress)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
