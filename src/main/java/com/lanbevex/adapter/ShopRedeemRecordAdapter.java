/*
 * Shows a list of redeem records in a RecyclerView, where each null list entry stands for a
 * loading row with a spinner. The view type that getItemViewType picks decides which holder
 * onCreateViewHolder inflates. onBindViewHolder then fills only body holders from the record at
 * that position. A body row shows the company and its logo, either the item image or a coloured
 * block with the item name, the coupon or product title with its quantity, and optional point and
 * stamp lines. It also shows the date, the status text and a truck icon that opens a dialog with
 * the delivery status and logistics number. The adapter reads the caller's list directly on every
 * call, so the caller changes rows by changing that list.
 */
package com.lanbevex.adapter;

import app.model.DialogType;

import app.image.DialogUtil;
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

import com.github.siyamed.shapeimageview.CircularImageView;
import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.ShopRedeemRecordRep;
import com.lanbevex.object.common.CommonAlertDialogObject;

import java.util.List;

/**
 * Row clicks are passed to itemClickListener, which comes from BaseRecyclerAdapter, with the
 * clicked position placed in the view's tag.
 */
public class ShopRedeemRecordAdapter extends BaseRecyclerAdapter {

    /**
     * onCreateViewHolder switches on these two ids, so they must stay constant and distinct.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    private int selectedPosition = 0;
    private Context context;

    /**
     * This is the caller's list, not a copy. getItemCount, getItemViewType, binding and the truck
     * dialog all read it live, so a null entry becomes a loading row.
     */
    private List<ShopRedeemRecordRep> records;

    public ShopRedeemRecordAdapter(Context context, List<ShopRedeemRecordRep> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * A null record means a loading row, and any other record a body row. For example, a list of
     * [r1, r2, null] gives the types 1, 1, 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (records.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    /**
     * The record can be null here only for a loading holder, and that holder falls outside the
     * instanceof branch. So every record read below belongs to a body row and is not null.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShopRedeemRecordRep record = records.get(position);
        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;
            // placeholder image resource
            holder.shopRedeemRecordAdapterItemCompanyimage.setImageResource(R.drawable.image_placeholder_loading);
            // The placeholder is set first, so a reused row never shows the previous record's
            // logo. The loader is called only when the record has a path.
            if (!TextUtils.isEmpty(record.getCompanyPath())) {
                ImageLoader.loadImageCropped(context, record.getCompanyPath(), holder.shopRedeemRecordAdapterItemCompanyimage, R.drawable.image_placeholder_loading);
            }
            // nullToEmpty keeps a null name from reaching setText. The same pattern is used for
            // every text below.
            String companyName = StringUtils.nullToEmpty(record.getCompanyName());
            holder.shopRedeemRecordAdapterItemCompany.setText(companyName);

            // Both image areas start hidden, and exactly one is shown below. This resets whatever
            // a reused row showed for its last record.
            holder.shopRedeemRecordAdapterItemNoimagelayout.setVisibility(View.GONE);
            holder.shopRedeemRecordAdapterItemImage.setVisibility(View.GONE);

            holder.shopRedeemRecordAdapterItemImage.setImageResource(R.drawable.image_placeholder_loading);
            // A non-empty item path shows the image. Otherwise the no-image block is shown with a
            // background picked by position.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(record.getPath()))) {
                holder.shopRedeemRecordAdapterItemImage.setVisibility(View.VISIBLE);
                ImageLoader.loadImageCropped(context, record.getPath(), holder.shopRedeemRecordAdapterItemImage, R.drawable.image_placeholder_loading);
            } else {
                holder.shopRedeemRecordAdapterItemNoimagelayout.setVisibility(View.VISIBLE);
                // The index is position % 10 and falls in 0–9, matching the ten colours in
                // noImageBackgrounds. For example, position 23 gives 3, the fourth entry, so
                // neighbouring rows get different colours.
                holder.shopRedeemRecordAdapterItemNoimagelayout.setBackgroundResource(noImageBackgrounds[position % 10]);
            }

            // The coupon name wins over the product name. The title shows name + " x " + quantity,
            // for example "Tea x 2", and the separate number view shows " x 2". The no-image block
            // shows the bare name.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(record.getCustomizeCouponName()))) {
                holder.shopRedeemRecordAdapterItemTitle.setText(StringUtils.nullToEmpty(record.getCustomizeCouponName()) + " x " + StringUtils.nullToEmpty(record.getCouponQuantity()));
                holder.shopRedeemRecordAdapterItemNoimageText.setText(StringUtils.nullToEmpty(record.getCustomizeCouponName()));
                holder.shopRedeemRecordAdapterItemTitleNum.setText(" x " + StringUtils.nullToEmpty(record.getCouponQuantity()));
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(record.getProductName()))) {
                holder.shopRedeemRecordAdapterItemTitle.setText(StringUtils.nullToEmpty(record.getProductName()) + " x " + StringUtils.nullToEmpty(record.getProductQuantity()));
                holder.shopRedeemRecordAdapterItemNoimageText.setText(StringUtils.nullToEmpty(record.getProductName()));
                holder.shopRedeemRecordAdapterItemTitleNum.setText(" x " + StringUtils.nullToEmpty(record.getProductQuantity()));
            }

            // The point line is shown only when a point name exists. Otherwise its whole container
            // is hidden, which also clears it for a reused row.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(record.getCustomizePointName()))) {
                holder.shopRedeemRecordAdapterItemPointlinearlayout.setVisibility(View.VISIBLE);
                holder.shopRedeemRecordAdapterItemPoint.setText(StringUtils.nullToEmpty(record.getCustomizePointName()));
                holder.shopRedeemRecordAdapterItemPointNum.setText(" x " + StringUtils.nullToEmpty(record.getPointQuantity()));
            } else {
                holder.shopRedeemRecordAdapterItemPointlinearlayout.setVisibility(View.GONE);
            }
            // The stamp line follows the same rule as the points: shown with its name and " x "
            // quantity, or hidden as a whole.
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(record.getCustomizeStampName()))) {
                holder.shopRedeemRecordAdapterItemStamplinearlayout.setVisibility(View.VISIBLE);
                holder.shopRedeemRecordAdapterItemStamp.setText(StringUtils.nullToEmpty(record.getCustomizeStampName()));
                holder.shopRedeemRecordAdapterItemStampNum.setText(" x " + StringUtils.nullToEmpty(record.getStampQuantity()));
            } else {
                holder.shopRedeemRecordAdapterItemStamplinearlayout.setVisibility(View.GONE);
            }

            //消費時間
            holder.shopRedeemRecordAdapterItemDate.setText(StringUtils.nullToEmpty(record.getCreateDate()));
            //消費結果
            holder.shopRedeemRecordAdapterItemStatus.setText(StringUtils.nullToEmpty(record.getTransactionActionKindName()));
            //物流
            holder.shopRedeemRecordAdapterItemTruckImage.setTag(R.string.tag_key_position, position);
            // The truck icon appears only when the record has a non-empty status. The position is
            // stored in the icon's tag under the tag_key_position key, so the click handler reads
            // the row's current position and not a captured one.
            holder.shopRedeemRecordAdapterItemTruckImage.setVisibility(!TextUtils.isEmpty(StringUtils.nullToEmpty(record.getStatus())) ? View.VISIBLE : View.GONE);
            // A new listener is set on every bind and replaces the one from the row's previous
            // record.
            holder.shopRedeemRecordAdapterItemTruckImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the tag at click time, and the record is then
                    // looked up again in the live list.
                    int position = (int) v.getTag(R.string.tag_key_position);
                    // The message has two lines: the status label with the status, then the
                    // logistics label with the logistics number. A null value shows as an empty
                    // string.
                    String message = context.getString(R.string.shop_redeem_record_status_label) + StringUtils.nullToEmpty(records.get(position).getStatus()) + "\n";
                    message += context.getString(R.string.shop_redeem_record_logistics_label) + StringUtils.nullToEmpty(records.get(position).getLogisticsNumber());
                    // A plain alert dialog with only the confirm button, because the second button
                    // type is NULL.
                    DialogUtil.showCommonAlertDialog(context, new CommonAlertDialogObject(DialogType.Alert, message, CommonAlertDialogObject.CommonAlertDialogButtonType.ENTER, CommonAlertDialogObject.CommonAlertDialogButtonType.NULL));
                }
            });
        }
    }

    /**
     * viewType comes from getItemViewType: 1 inflates the body row layout and 2 inflates the
     * shared loading row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_delivery_adapter_body_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            // Any other type falls back to a body row, so an unexpected id still produces a holder
            // instead of null.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_delivery_adapter_body_item, parent, false));
        }
    }

    // backgrounds for items without an image, chosen by position
    private static int[] noImageBackgrounds = new int[]{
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

    /**
     * Holds the views of one redeem-record row, which ButterKnife binds in the constructor through
     * the ShopRedeemRecordAdapter$BodyViewHolder_ViewBinding class.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_redeem_record_adapter_item_truck_image)
        ImageView shopRedeemRecordAdapterItemTruckImage;
        // 公司圖
        @BindView(R.id.shop_redeem_record_adapter_item_companyimage)
        CircularImageView shopRedeemRecordAdapterItemCompanyimage;
        // 公司名稱
        @BindView(R.id.shop_redeem_record_adapter_item_company)
        TextView shopRedeemRecordAdapterItemCompany;

        // 商品圖
        @BindView(R.id.shop_redeem_record_adapter_item_image)
        CircularImageView shopRedeemRecordAdapterItemImage;
        // 沒圖片背景
        @BindView(R.id.shop_redeem_record_adapter_item_noimagelayout)
        LinearLayout shopRedeemRecordAdapterItemNoimagelayout;
        // 沒圖片文字
        @BindView(R.id.shop_redeem_record_adapter_item_noimage_text)
        TextView shopRedeemRecordAdapterItemNoimageText;


        // 進程
        @BindView(R.id.shop_redeem_record_adapter_item_status)
        TextView shopRedeemRecordAdapterItemStatus;
        // 時間
        @BindView(R.id.shop_redeem_record_adapter_item_date)
        TextView shopRedeemRecordAdapterItemDate;
        // 商品
        @BindView(R.id.shop_redeem_record_adapter_item_title)
        TextView shopRedeemRecordAdapterItemTitle;
        // 商品數量
        @BindView(R.id.shop_redeem_record_adapter_item_title_num)
        TextView shopRedeemRecordAdapterItemTitleNum;


        // 點數名稱
        @BindView(R.id.shop_redeem_record_adapter_item_point)
        TextView shopRedeemRecordAdapterItemPoint;
        // 點數數量
        @BindView(R.id.shop_redeem_record_adapter_item_point_num)
        TextView shopRedeemRecordAdapterItemPointNum;
        // 印章名稱
        @BindView(R.id.shop_redeem_record_adapter_item_stamp)
        TextView shopRedeemRecordAdapterItemStamp;
        // 印章數量
        @BindView(R.id.shop_redeem_record_adapter_item_stamp_num)
        TextView shopRedeemRecordAdapterItemStampNum;


        // 點數部分
        @BindView(R.id.shop_redeem_record_adapter_item_pointlinearlayout)
        LinearLayout shopRedeemRecordAdapterItemPointlinearlayout;
        // 印章部分
        @BindView(R.id.shop_redeem_record_adapter_item_stamplinearlayout)
        LinearLayout shopRedeemRecordAdapterItemStamplinearlayout;


        /**
         * The row's main container. It is bound here but not touched in onBindViewHolder.
         */
        @BindView(R.id.shop_redeem_record_adapter_item_linearlayout)
        LinearLayout shopRedeemRecordAdapterItemLinearlayout;

        /**
         * ButterKnife.bind must run before the holder is bound, because onBindViewHolder uses
         * these fields without null checks.
         */
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The click is ignored when no itemClickListener is set.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition is read at click time, so it reflects moves since the
                        // last bind. It is RecyclerView.NO_POSITION (-1) if the holder is no
                        // longer attached to an adapter position. The listener gets the position
                        // by reading it from the tag.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Holds only the progress bar of a loading row. Nothing is bound into it per position.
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
