/*
 * Lists redeemed shop items in a RecyclerView, and shows a spinner row for any null entry in the
 * list, which acts as a loading placeholder. getItemViewType marks null entries as loading rows
 * and others as body rows, and onCreateViewHolder builds the matching holder. Body rows show name,
 * content, quantity, and a point/stamp line whose numbers are colored with spans. Clicks on body
 * rows reach the adapter's itemClickListener, with the position in the view's tag.
 */
package com.lanbevex.adapter;

import com.lanbevex.R;

import app.image.ColorResolver;
import app.image.StringUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.apiModel.ShopRedeemDetailModel;

import java.util.List;

public class ShopRedeemDeliveryAdapter extends BaseRecyclerAdapter {
    /**
     * Both values are compile-time constants, which lets them serve as case labels in
     * onCreateViewHolder.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private Context context = null;
    private List<ShopRedeemDetailModel> items = null;

    public ShopRedeemDeliveryAdapter(Context context, List<ShopRedeemDetailModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder. Entries that are not null become body rows.
        if (items.get(position) == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShopRedeemDetailModel object = items.get(position);
        // Loading holders skip all binding, so the null placeholder object is never dereferenced.
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).shopRedeemDeliveryAdapterItemTitle.setText(object.getProductName());
            ((BodyViewHolder) holder).shopRedeemDeliveryAdapterItemContant.setText(object.getContent());
            ((BodyViewHolder) holder).shopRedeemDeliveryAdapterItemSize.setText("X" + object.getProductQuantity());
            // Null counts become empty strings, so the span offsets below can use their lengths
            // safely.
            String point = StringUtils.nullToEmpty(object.getPointQuantity());
            String stamp = StringUtils.nullToEmpty(object.getStampQuantity());

            SpannableString pointStampText = null;
            // With both custom names present, the text is point count, point name, the ampersand
            // string, stamp count, stamp name. For example, point "100", name "Pts", stamp "5",
            // name "Stamps" and an ampersand of "&" give "100Pts & 5Stamps", where pointName is
            // "Pts & " (6 chars).
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(object.getCustomizePointName())) && !TextUtils.isEmpty(StringUtils.nullToEmpty(object.getCustomizeStampName()))) {
                String pointName = StringUtils.nullToEmpty(object.getCustomizePointName()) + " " + context.getString(R.string.ampersand) + " ";
                String sourceString = point + pointName + stamp + StringUtils.nullToEmpty(object.getCustomizeStampName());
                pointStampText = new SpannableString(sourceString);
                pointStampText.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.colorWhiteFA)), 0, point.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // In that example the second span runs from 3 + 6 = 9 to 10, coloring only the
                // "5".
                pointStampText.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.colorWhiteFA)), point.length() + pointName.length(), point.length() + pointName.length() + stamp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(object.getCustomizeStampName()))) {
                String sourceString = stamp + StringUtils.nullToEmpty(object.getCustomizeStampName());
                pointStampText = new SpannableString(sourceString);
                pointStampText.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.colorWhiteFA)), 0, stamp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(StringUtils.nullToEmpty(object.getCustomizePointName()))) {
                String sourceString = point + StringUtils.nullToEmpty(object.getCustomizePointName());
                pointStampText = new SpannableString(sourceString);
                pointStampText.setSpan(new ForegroundColorSpan(ColorResolver.getColorById(context, R.color.colorWhiteFA)), 0, point.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // When neither custom name is set, the view is cleared, so no text is left
            // from a recycled row.
            if (pointStampText != null) {
                ((BodyViewHolder) holder).shopRedeemDeliveryAdapterItemPointname.setText(pointStampText);
            } else {
                ((BodyViewHolder) holder).shopRedeemDeliveryAdapterItemPointname.setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 1 or 2, so the default branch with its separate layout is
        // reached only if another type value is passed in.
        switch (viewType) {
            case loadingViewType: {
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false));
            }
            case bodyViewType: {
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_delivery_adapter_item, parent, false));
            }
            default: {
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_redeem_delivery_adapter_body_item, parent, false));
            }
        }
    }

    /**
     * Loading rows have no click listener, so the placeholder can't trigger onItemClick.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_redeem_delivery_adapter_item_title)
        TextView shopRedeemDeliveryAdapterItemTitle;
        @BindView(R.id.shop_redeem_delivery_adapter_item_contant)
        TextView shopRedeemDeliveryAdapterItemContant;
        @BindView(R.id.shop_redeem_delivery_adapter_item_size)
        TextView shopRedeemDeliveryAdapterItemSize;
        @BindView(R.id.shop_redeem_delivery_adapter_item_pointname)
        TextView shopRedeemDeliveryAdapterItemPointname;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks do nothing while no listener is set. Otherwise the row position,
                    // which may be NO_POSITION during a pending removal, is passed through the
                    // view's tag.
                    if (itemClickListener != null) {
                        int position = getAdapterPosition();
                        view.setTag(position);
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }
}
