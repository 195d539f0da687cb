/*
 * Shows a grid of stamp cells in a RecyclerView, where a null list entry is drawn as a loading
 * progress row and every other entry as a stamp cell. getItemViewType picks the row type from that
 * null check, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only
 * stamp cells. A cell without a point shows its one-based number as sized text over a background
 * image. A cell with a point shows its small picture when it has a path. Taps on a stamp cell go
 * to the base adapter's itemClickListener, with the adapter position in the view's tag.
 */
package com.lanbevex.adapter;

import app.image.ImageLoader2;
import app.image.StringUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.AccountStampObject;

import java.util.List;

public class CouponStampFragmentAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Held by reference and read at bind time, so changes the caller makes to the list show on the
     * next bind.
     */
    private List<AccountStampObject> items;
    /**
     * Row type codes. Both must stay compile-time constants, because onCreateViewHolder uses them
     * as case labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private int delay = 300;

    public CouponStampFragmentAdapter(final Context context, List<AccountStampObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row: the list [stamp, stamp, null] gives body, body,
        // loading.
        return (items.get(position) == null)?loadingViewType:bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item is null for a loading row, but it is used only in the BodyViewHolder branch, which
        // only non-null entries reach.
        AccountStampObject item = items.get(position);

        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            // Reset the default image and hide the number first, because a recycled holder still
            // shows the state of the row it last showed.
            bodyViewHolder.couponStampFragmentAdapterItemText.setVisibility(View.GONE);
            bodyViewHolder.couponStampFragmentAdapterItemImage.setImageResource(R.drawable.unclose1);

            if(!item.isHavePoint()) {
                bodyViewHolder.couponStampFragmentAdapterItemImage.setImageResource(R.drawable.unred1);
                bodyViewHolder.couponStampFragmentAdapterItemText.setVisibility(View.VISIBLE);

                String string =  (position + 1) + "";

                SpannableString span1= new SpannableString(string);
                // The number is counted from one and shrinks as it gets longer. "1" to "99" are
                // 2.5 times normal size, "100" is 2 times, "1000" is 1.5 times, and five or more
                // digits keep the normal size.
                if(string.length() <=2){
                    span1.setSpan(new RelativeSizeSpan(2.5f), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else if(string.length() ==3){
                    span1.setSpan(new RelativeSizeSpan(2f), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else if(string.length() ==4){
                    span1.setSpan(new RelativeSizeSpan(1.5f), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                bodyViewHolder.couponStampFragmentAdapterItemText.setText(span1);
            }else {
                // With a null or empty path the default image set above stays. Otherwise
                // ImageLoader2 loads the path into the image view, and is also given that default
                // image resource.
                if(!TextUtils.isEmpty(StringUtils.nullToEmpty(item.getSmallPicturePath()))){
                    new ImageLoader2().showImage(context, item.getSmallPicturePath(), bodyViewHolder.couponStampFragmentAdapterItemImage, R.drawable.unclose1);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case bodyViewType: {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_coupon_stamp_item, parent, false);
                return new BodyViewHolder(view);
            }

            case loadingViewType: {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_loading_progressbar, parent, false);
                return new LoadingViewHolder(view);
            }

            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_coupon_stamp_item, parent, false);
                return new BodyViewHolder(view);
            }
        }
    }


    public class BodyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.coupon_stamp_fragment_adapter_item_image)
        ImageView couponStampFragmentAdapterItemImage;//图片

        @BindView(R.id.coupon_stamp_fragment_adapter_item_text)//数字
                TextView couponStampFragmentAdapterItemText;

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

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        /**
         * Only the progress bar is looked up; onBindViewHolder binds nothing into this row.
         */
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
