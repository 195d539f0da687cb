/*
 * Feeds a RecyclerView with one row per entry of a list of GetClientORDECInfoListRep objects,
 * where a null entry is shown as a loading row holding only a progress bar. getItemViewType picks
 * the row kind from that null check, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then fills a body row with company, date, arrival time, payment status, total
 * and a nested horizontal list of menu items. The list is held by reference, so changes the caller
 * makes show up once the adapter is notified. Clicks, long clicks and the swipe cancel tap go to
 * listeners inherited from BaseRecyclerAdapter.
 */
package com.lanbevex.adapter.ordec;

import app.image.ImageLoader;
import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ordec.GetClientORDECInfoListRep;
import com.lanbevex.object.rep.ordec.MenuRep;

import java.util.List;

public class GetClientORDECInfoListAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Backing list shared with the caller; getItemCount returns its size, so null placeholder
     * entries count as rows too.
     */
    private List<GetClientORDECInfoListRep> reps;

    /**
     * Row-kind codes returned by getItemViewType; as final fields with constant initializers they
     * can serve as switch case labels.
     */
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    public GetClientORDECInfoListAdapter(Context context, List<GetClientORDECInfoListRep> reps) {
        this.context = context;
        this.reps = reps;
    }

    @Override
    public int getItemCount() {
        return this.reps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a null entry yields the loading kind; any non-null entry is a body row.
        if (reps.get(position) == null)
            return viewTypeLoading;
        else
            return viewTypeBody;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case viewTypeBody:
                // Inflates with attachToRoot false because RecyclerView attaches the row itself;
                // the layout root must be a SwipeMenuLayout, since onBindViewHolder casts itemView
                // to it.
                vh = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.getclientordecinfolist_adapter_item, parent, false));
                break;
            case viewTypeLoading:
                vh = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_more_item, parent, false));
                break;
            // Any unknown kind falls back to a body row.
            default:
                vh = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.getclientordecinfolist_adapter_item, parent, false));
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // For a loading row rep is null, but it is never dereferenced because only the
        // BodyViewHolder branch below reads it.
        GetClientORDECInfoListRep rep = reps.get(position);

        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;

            ((SwipeMenuLayout) holder.itemView).setIos(false).setLeftSwipe(true);

            holder.getClientOrdecInfoListAdapterItemDate.setText(StringUtils.nullToEmpty(rep.getCreateDate()));

            // Arrival text is the tip prefix joined to the time, and only when the time is
            // non-empty; e.g. tip "Arrive: " with time "12:30" gives "Arrive: 12:30", while an
            // empty time gives an empty line even if a tip exists.
            String arrivalTime = !TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getArrivalTime())) ? StringUtils.nullToEmpty(rep.getArrivalTimeTip()) + StringUtils.nullToEmpty(rep.getArrivalTime()) : "";
            holder.getClientOrdecInfoListAdapterItemTime.setText(arrivalTime);

            // A non-empty store name is appended in parentheses: company "A" with store "B" shows
            // "A (B)", and with no store just "A".
            String company = StringUtils.nullToEmpty(rep.getCompanyName());
            if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getStoreName())))
                company += " (" + StringUtils.nullToEmpty(rep.getStoreName()) + ")";
            holder.getClientOrdecInfoListAdapterItemCompany.setText(company);

            holder.getClientOrdecInfoListAdapterItemKind.setText(StringUtils.nullToEmpty(rep.getPayStatusName()));

            // Hidden on every bind, like the swipe cancel button further down, so a recycled row
            // cannot keep it visible from an earlier entry.
            holder.getClientOrdecInfoListAdapterItemNote.setVisibility(View.GONE);
            // Total line is the localized all_price label followed by the cash value, with null
            // treated as empty.
            holder.getClientOrdecInfoListAdapterItemCash.setText(context.getString(R.string.all_price) + StringUtils.nullToEmpty(rep.getTotalCash()));

            String statusName = StringUtils.nullToEmpty(rep.getStatusName());
            holder.getClientOrdecInfoListAdapterItemStatusname.setText(statusName);

            holder.getClientOrdecInfoListAdapterItemSwipeCancel.setVisibility(View.GONE);

            //主體
            holder.getClientOrdecInfoListAdapterItemLinearlayout.setTag(position);
            // The listener gets only the view, so the row index reaches it through the bind-time
            // position stored in the tag.
            holder.getClientOrdecInfoListAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view);
                    }
                }
            });
            // Returning true consumes the long press, so the click listener does not also fire.
            holder.getClientOrdecInfoListAdapterItemLinearlayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemLongClick(view);
                    }
                    return true;
                }
            });

            //刪除item
            holder.getClientOrdecInfoListAdapterItemSwipeCancel.setTag(position);
            holder.getClientOrdecInfoListAdapterItemSwipeCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads back the bind-time position; if it is negative or headerListener is
                    // null, the tap is dropped silently.
                    int tappedPosition = (int) view.getTag();
                    if (tappedPosition >= 0) {
                        if (headerListener != null) {
                            headerListener.onHeaderClick(tappedPosition);
                        }
                    }
                }
            });

            // Hidden first, so a recycled row whose new entry has no menus shows none;
            // rep.getMenuReps() must be non-null because size() is called on it.
            holder.getClientOrdecInfoListAdapterItemMenuRecyclerview.setVisibility(View.GONE);
            if (rep.getMenuReps().size() > 0) {
                holder.getClientOrdecInfoListAdapterItemMenuRecyclerview.setVisibility(View.VISIBLE);
                // The nested list is configured once per holder: the first bind creates the layout
                // manager and adapter, and later binds of the recycled holder reuse them.
                if (holder.getClientOrdecInfoListAdapterItemMenuRecyclerview.getAdapter() == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    // Horizontal with reverse layout, so items are laid out starting from the end
                    // edge of the strip.
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    layoutManager.setReverseLayout(true);
                    holder.getClientOrdecInfoListAdapterItemMenuRecyclerview.setLayoutManager(layoutManager);
                    holder.getClientOrdecInfoListAdapterItemMenuRecyclerview.setItemAnimator(new DefaultItemAnimator());
                    holder.getClientOrdecInfoListAdapterItemMenuRecyclerview.setAdapter(new ORDECViewMenusAdapter(context));
                    // Keeps no cached off-screen item views and turns off nested scrolling so the
                    // outer list handles the gestures; size is not fixed because the item count
                    // changes with each rep.
                    holder.getClientOrdecInfoListAdapterItemMenuRecyclerview.setItemViewCacheSize(0);
                    holder.getClientOrdecInfoListAdapterItemMenuRecyclerview.setNestedScrollingEnabled(false);
                    holder.getClientOrdecInfoListAdapterItemMenuRecyclerview.setHasFixedSize(false);
                }
                ORDECViewMenusAdapter adapter = (ORDECViewMenusAdapter) holder.getClientOrdecInfoListAdapterItemMenuRecyclerview.getAdapter();
                adapter.setInfoList(rep);
                // Contents are replaced, not merged: the list is cleared, then filled with this
                // rep's menus after each menu is stamped with the parent's ORDEC info ID.
                adapter.getMenus().clear();
                for (MenuRep menuRep : rep.getMenuReps()) {
                    menuRep.setoRDECInfoID(rep.getORDECInfoID());
                }
                adapter.getMenus().addAll(rep.getMenuReps());
                // Full refresh because the whole list was swapped; the outer adapter's long-click
                // listener is then handed to the inner adapter.
                adapter.notifyDataSetChanged();
                adapter.setItemLongClickListener(itemLongClickListener);
            }

            // The placeholder is set before any load so a recycled row never shows the previous
            // entry's image; with an empty path the placeholder stays.
            holder.getClientOrdecInfoListAdapterItemImage.setImageResource(R.mipmap.icon_gray_original);
            if (!TextUtils.isEmpty(rep.getCompanyPath()))
                ImageLoader.loadImageCropped(context, rep.getCompanyPath(), holder.getClientOrdecInfoListAdapterItemImage, R.mipmap.icon_gray_original);
        }
    }

    /**
     * Holds the body row's views; ButterKnife.bind fills the fields in the constructor, and they
     * must not be read before that.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.getClientOrdecInfoListAdapterItem_image)
        CircularImageView getClientOrdecInfoListAdapterItemImage;
        @BindView(R.id.getClientOrdecInfoListAdapterItem_company)
        TextView getClientOrdecInfoListAdapterItemCompany;
        @BindView(R.id.getClientOrdecInfoListAdapterItem_statusname)
        TextView getClientOrdecInfoListAdapterItemStatusname;
        @BindView(R.id.getClientOrdecInfoListAdapterItem_date)
        TextView getClientOrdecInfoListAdapterItemDate;
        @BindView(R.id.getClientOrdecInfoListAdapterItem_time)
        TextView getClientOrdecInfoListAdapterItemTime;
        @BindView(R.id.getClientOrdecInfoListAdapterItem_cash)
        TextView getClientOrdecInfoListAdapterItemCash;
        @BindView(R.id.getClientOrdecInfoListAdapterItem_kind)
        TextView getClientOrdecInfoListAdapterItemKind;
        @BindView(R.id.getClientOrdecInfoListAdapterItem_note)
        TextView getClientOrdecInfoListAdapterItemNote;
        @BindView(R.id.getClientOrdecInfoListAdapterItem_Menus_recyclerview)
        RecyclerView getClientOrdecInfoListAdapterItemMenuRecyclerview;
        @BindView(R.id.getClientOrdecInfoListAdapterItem_linearlayout)
        LinearLayout getClientOrdecInfoListAdapterItemLinearlayout;
        @BindView(R.id.getClientOrdecInfoListAdapterItem_swipe_cancel)
        TextView getClientOrdecInfoListAdapterItemSwipeCancel;

        BodyViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Whole-row click: tags the view with the value from getAdapterPosition() at click time instead of the
            // bind-time position.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row
                        // has no adapter position, and the tag then carries -1.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Row shown for a null list entry; its only bound view is the progress bar.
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
