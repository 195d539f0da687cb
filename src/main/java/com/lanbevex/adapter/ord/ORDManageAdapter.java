/*
 * Lists stores from a GetClientORDStoreListByLBSRep list in a RecyclerView, drawing null entries
 * as loading rows. onBindViewHolder fills a store row with the image, company and store name,
 * score, tips, distance, up to five tags and a share icon. The image is sized from a height cached
 * in LocationManager; when no cache exists, that height is measured from the row layout after
 * layout completes. The share icon opens WXEntryActivity with the url, title, content and image
 * path of the tapped store. A tap on the row stores its adapter position as the view tag before
 * calling the inherited itemClickListener. The list passed to the constructor is kept as is, not
 * copied.
 */
package com.lanbevex.adapter.ord;

import account.LocationManager;

import app.image.ImageLoader;

import static app.image.StringUtils.nullToEmpty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ord.GetClientORDStoreListByLBSRep;
import com.lanbevex.wxapi.WXEntryActivity;

import java.util.List;
import java.util.Objects;

public class ORDManageAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * The caller keeps a reference to this same list; a null entry marks a loading row.
     */
    private List<GetClientORDStoreListByLBSRep> stores;
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;
    private int imageSize = 300;
    /**
     * Image height in pixels. Each bind writes it from the cache, and the layout listener writes
     * it from the measured row height.
     */
    private int itemHeight = 0;
    public ORDManageAdapter(Context context, List<GetClientORDStoreListByLBSRep> stores) {
        this.context = context;
        this.stores = stores;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    //根据位置判断，指定不同的viewType值
    @Override
    public int getItemViewType(int position) {
        // A null entry at the position selects the loading layout, and every other entry selects
        // the store layout.
        return stores.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This is null for a loading row, which the instanceof check skips; the Objects.nonNull
        // check below also guards the store fields.
        GetClientORDStoreListByLBSRep merchantRep = stores.get(position);
        if (holder instanceof BodyViewHolder) {
            // If the cached height is not above zero, the code falls to the branch that measures
            // the row instead.
            int ivHeight = LocationManager.getInstance().getImageHeight(context);
            this.itemHeight = ivHeight;
            // Width is 1.5 times height, so a cached height of 200 gives a 300 by 200 image.
            if (ivHeight > 0) {
                ((BodyViewHolder) holder).ordManageAdapterItemImage.getLayoutParams().width = (int) (itemHeight * 1.5);
                ((BodyViewHolder) holder).ordManageAdapterItemImage.getLayoutParams().height = itemHeight;
            }else if (ivHeight > 0) {
                ((BodyViewHolder) holder).ordManageAdapterItemImage.getLayoutParams().height = itemHeight;
                ((BodyViewHolder) holder).ordManageAdapterItemImage.getLayoutParams().width = (int) (itemHeight * 1.5);
            } else {
                //布局完成后按行高计算图片尺寸并缓存
                (((BodyViewHolder) holder).ordManageAdapterItemLinearlayout).getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            // This runs once the row has been laid out and getHeight returns a
                            // real size. The listener removes itself first, so each registration
                            // fires only once.
                            @Override
                            public void onGlobalLayout() {
                                (((BodyViewHolder) holder).ordManageAdapterItemLinearlayout).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                // The image takes 80 percent of the row height: a 250 pixel row
                                // gives itemHeight 200 and a width of 300.
                                itemHeight = (int) ((((BodyViewHolder) holder).ordManageAdapterItemLinearlayout.getHeight()) * 0.8);
                                ((BodyViewHolder) holder).ordManageAdapterItemImage.getLayoutParams().height = itemHeight;
                                ((BodyViewHolder) holder).ordManageAdapterItemImage.getLayoutParams().width = (int) (itemHeight * 1.5);
                                // Caching the height lets later binds take the first branch and
                                // skip measuring.
                                LocationManager.getInstance().setImageHeight(context,itemHeight);
                                // Rebinds every row, so rows bound before the measurement pick up
                                // the new image size.
                                notifyDataSetChanged();
                            }
                        });
            }
            // The placeholder image is set before any load, so a recycled row never keeps the
            // previous store's picture when the path is blank.
            if (Objects.nonNull(merchantRep)) {
                (((BodyViewHolder) holder).ordManageAdapterItemImage).setImageResource(R.mipmap.default_product_img);
                // A path that is null, empty or only spaces skips loading and keeps the
                // placeholder. A non-blank path is passed to ImageLoader unchanged, with the same
                // placeholder resource.
                if (!TextUtils.isEmpty(nullToEmpty(merchantRep.getPath()).replace(" ", ""))) {
                    ImageLoader.loadImageCropped(context, merchantRep.getPath(), (((BodyViewHolder) holder).ordManageAdapterItemImage), R.mipmap.default_product_img);
                }
                (((BodyViewHolder) holder).ordManageAdapterItemCompany).setText(nullToEmpty(merchantRep.getCompanyName())
                        + "(" + nullToEmpty(merchantRep.getStoreName()) + ")");
                (((BodyViewHolder) holder).ordManageAdapterItemScore).setText(nullToEmpty(merchantRep.getScoreQuantity()));
                (((BodyViewHolder) holder).ordManageAdapterItemStore).setText(nullToEmpty(merchantRep.getBusinessHoursTip()));
                (((BodyViewHolder) holder).ordManageAdapterItemAddr).setText(nullToEmpty(merchantRep.getDeliveryTypeTip()));
                // Distance appears only when fine location permission is granted, for example
                // "1.2Km" for a showDistance of 1.2; otherwise the text is blanked, which also
                // clears text left from a recycled row. The cast requires context to be an
                // Activity, or it throws.
                if (ContextCompat.checkSelfPermission((Activity) context,
                        "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    (((BodyViewHolder) holder).ordManageAdapterItemDistance).setText("");
                } else {
                    (((BodyViewHolder) holder).ordManageAdapterItemDistance).setText(nullToEmpty(merchantRep.getShowDistance()) + "Km");
                }
                // The tip check below sets visibility again, so the tip ends up visible exactly
                // when its text is non-empty, whatever isClick holds.
                if ("0".equals(nullToEmpty(merchantRep.getIsClick()))) {
                    (((BodyViewHolder) holder).ordManageAdapterItemNotclicktip).setVisibility(View.VISIBLE);
                } else {
                    (((BodyViewHolder) holder).ordManageAdapterItemNotclicktip).setVisibility(View.GONE);
                }
                (((BodyViewHolder) holder).ordManageAdapterItemNotclicktip).setText(nullToEmpty(merchantRep.getNotClickTip()));
                if (TextUtils.isEmpty(nullToEmpty(merchantRep.getNotClickTip()))) {
                    (((BodyViewHolder) holder).ordManageAdapterItemNotclicktip).setVisibility(View.GONE);
                } else {
                    (((BodyViewHolder) holder).ordManageAdapterItemNotclicktip).setVisibility(View.VISIBLE);
                }
                (((BodyViewHolder) holder).ordManageAdapterItemTag1).setText("");
                (((BodyViewHolder) holder).ordManageAdapterItemTag2).setText("");
                (((BodyViewHolder) holder).ordManageAdapterItemTag3).setText("");
                (((BodyViewHolder) holder).ordManageAdapterItemTag4).setText("");
                (((BodyViewHolder) holder).ordManageAdapterItemTag5).setText("");
                (((BodyViewHolder) holder).ordManageAdapterItemTag1).setVisibility(View.GONE);
                (((BodyViewHolder) holder).ordManageAdapterItemTag2).setVisibility(View.GONE);
                (((BodyViewHolder) holder).ordManageAdapterItemTag3).setVisibility(View.GONE);
                (((BodyViewHolder) holder).ordManageAdapterItemTag4).setVisibility(View.GONE);
                (((BodyViewHolder) holder).ordManageAdapterItemTag5).setVisibility(View.GONE);
                // All five tag views are cleared and hidden first, so a recycled row loses its old
                // tags; then tag i fills slot i+1. Example: three tags fill slots 1 to 3 and leave
                // 4 and 5 hidden, and any tag past the fifth reaches default and is dropped.
                for (int i = 0, size = merchantRep.getoRDTags().size(); i < size; i++) {
                    String tag = merchantRep.getoRDTags().get(i);
                    switch (i) {
                        case 0:
                            (((BodyViewHolder) holder).ordManageAdapterItemTag1).setText(tag);
                            (((BodyViewHolder) holder).ordManageAdapterItemTag1).setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            (((BodyViewHolder) holder).ordManageAdapterItemTag2).setText(tag);
                            (((BodyViewHolder) holder).ordManageAdapterItemTag2).setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            (((BodyViewHolder) holder).ordManageAdapterItemTag3).setText(tag);
                            (((BodyViewHolder) holder).ordManageAdapterItemTag3).setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            (((BodyViewHolder) holder).ordManageAdapterItemTag4).setText(tag);
                            (((BodyViewHolder) holder).ordManageAdapterItemTag4).setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            (((BodyViewHolder) holder).ordManageAdapterItemTag5).setText(tag);
                            (((BodyViewHolder) holder).ordManageAdapterItemTag5).setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
                // With no url, the icon becomes INVISIBLE rather than GONE, so it still keeps its
                // space in the row.
                if (!TextUtils.isEmpty(nullToEmpty(merchantRep.getOrdUrl()))) {
                    (((BodyViewHolder) holder).ordManageAdapterItemShare).setVisibility(View.VISIBLE);
                } else {
                    (((BodyViewHolder) holder).ordManageAdapterItemShare).setVisibility(View.INVISIBLE);
                }
                (((BodyViewHolder) holder).ordManageAdapterItemShare).setTag(position);
                (((BodyViewHolder) holder).ordManageAdapterItemShare).setOnClickListener(new View.OnClickListener() {
                    // The store is looked up again through the position kept in the icon's tag at
                    // bind time, so the click reads whatever entry sits at that index when tapped.
                    @Override
                    public void onClick(View v) {
                        // Every extra goes through nullToEmpty, so the url, title, content and
                        // imagePath extras always hold a string.
                        Intent intent = new Intent(context, WXEntryActivity.class);
                        intent.putExtra("url", nullToEmpty(stores.get((Integer) v.getTag()).getOrdUrl()));
                        // Without a share title, the title becomes company name + store name + the
                        // ord_manage_shard_title string; for example, "A", "B" and suffix S give
                        // "ABS".
                        if(!TextUtils.isEmpty(nullToEmpty(stores.get((Integer) v.getTag()).getShareTitle()))){
                            intent.putExtra("title", nullToEmpty(stores.get((Integer) v.getTag()).getShareTitle()));
                        }else {
                            intent.putExtra("title",
                                    nullToEmpty(stores.get((Integer) v.getTag()).getCompanyName())
                                            + nullToEmpty(stores.get((Integer) v.getTag()).getStoreName())
                                            + context.getString(R.string.ord_manage_shard_title));
                        }
                        // When share content is empty, the store address is sent as the content
                        // instead.
                        if(!TextUtils.isEmpty(nullToEmpty(stores.get((Integer) v.getTag()).getShareContent()))){
                            intent.putExtra("content", nullToEmpty(stores.get((Integer) v.getTag()).getShareContent()));
                        }else {
                            intent.putExtra("content", nullToEmpty(stores.get((Integer) v.getTag()).getAddress()));
                        }
                        intent.putExtra("imagePath", nullToEmpty(stores.get((Integer) v.getTag()).getPath()));
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    //正常情况下返回一般的View
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case bodyViewType:
                View itemView = inflater.inflate(R.layout.item_ordmanage_adapter, parent, false);
                viewHolder = new BodyViewHolder(itemView);
                break;

            case loadingViewType:
                View loadingView = inflater.inflate(R.layout.item_loading, parent, false);
                viewHolder = new LoadingViewHolder(loadingView);
                break;

            // An unknown view type falls back to a store row, so the returned holder is never
            // null.
            default:
                viewHolder = new BodyViewHolder(inflater.inflate(R.layout.item_ordmanage_adapter, parent, false));

        }
        return viewHolder;
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The fifteen fields are filled by ORDManageAdapter$BodyViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ord_manage_adapter_item_image)
        ImageView ordManageAdapterItemImage;
        @BindView(R.id.ord_manage_adapter_item_company)
        TextView ordManageAdapterItemCompany;
        @BindView(R.id.ord_manage_adapter_item_share)
        ImageView ordManageAdapterItemShare;
        @BindView(R.id.ord_manage_adapter_item_rating_bar)
        RatingBar ordManageAdapterItemRatingBar;
        @BindView(R.id.ord_manage_adapter_item_score)
        TextView ordManageAdapterItemScore;
        @BindView(R.id.ord_manage_adapter_item_store)
        TextView ordManageAdapterItemStore;
        @BindView(R.id.ord_manage_adapter_item_addr)
        TextView ordManageAdapterItemAddr;
        @BindView(R.id.ord_manage_adapter_item_tag1)
        TextView ordManageAdapterItemTag1;
        @BindView(R.id.ord_manage_adapter_item_tag2)
        TextView ordManageAdapterItemTag2;
        @BindView(R.id.ord_manage_adapter_item_tag3)
        TextView ordManageAdapterItemTag3;
        @BindView(R.id.ord_manage_adapter_item_tag4)
        TextView ordManageAdapterItemTag4;
        @BindView(R.id.ord_manage_adapter_item_tag5)
        TextView ordManageAdapterItemTag5;
        @BindView(R.id.ord_manage_adapter_item_notclicktip)
        TextView ordManageAdapterItemNotclicktip;
        @BindView(R.id.ord_manage_adapter_item_distance)
        TextView ordManageAdapterItemDistance;
        @BindView(R.id.ord_manage_adapter_item_linearlayout)
        LinearLayout ordManageAdapterItemLinearlayout;


        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current adapter position is placed on the row view's tag, so the
                    // listener receives the position through the view it is given.
                    if (itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }
}
