/*
 * Lists address entries in a RecyclerView, one swipeable row per GetORDUserAddrInfoListRep, and
 * shows a null list entry as a loading row. Each body row shows the address, the name with gender
 * and phone, and the email. The row body, the swipe edit button and the swipe cancel button each
 * carry the bind-time position in their view tag. Body taps go to itemClickListener, edit taps to
 * headerListener and cancel taps to emptyListener.onDelete, all inherited from
 * BaseRecyclerAdapter.
 */
package com.lanbevex.adapter.ordec;

import app.image.StringUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ord.GetORDUserAddrInfoListRep;

import java.util.List;

public class GetORDECUserAddrInfoListAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Shared with the caller; entries may be null, and each null counts as a loading row in
     * getItemCount.
     */
    private List<GetORDUserAddrInfoListRep> reps;

    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;

    public GetORDECUserAddrInfoListAdapter(Context context, List<GetORDUserAddrInfoListRep> reps) {
        this.context = context;
        this.reps = reps;
    }

    @Override
    public int getItemCount() {
        return this.reps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only null entries produce the loading kind.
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
                // The root of this layout must be a SwipeMenuLayout because onBindViewHolder casts
                // itemView to it.
                vh = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.getorduseraddrinfolist_adapter_item, parent, false));
                break;
            case viewTypeLoading:
                vh = new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_more_item, parent, false));
                break;
            default:
                vh = new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.getorduseraddrinfolist_adapter_item, parent, false));
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // rep is null for loading rows but is only read inside the BodyViewHolder branch.
        GetORDUserAddrInfoListRep rep = reps.get(position);

        if (viewHolder instanceof BodyViewHolder) {
            BodyViewHolder holder = (BodyViewHolder) viewHolder;

            ((SwipeMenuLayout) holder.itemView).setIos(false).setLeftSwipe(true);

            holder.getOrdecUseraddrInfoListAdapterItemAddr.setText(StringUtils.nullToEmpty(rep.getAddr()));

            // Gender code "1" selects the male label; any other value, including null or empty,
            // selects the female label. E.g. name "A", gender "1" and phone "0912" give "A(" +
            // male label + ")0912", with no space before the phone.
            holder.getOrdecUseraddrInfoListAdapterItemName.setText(StringUtils.nullToEmpty(rep.getName()) + "("
                    + (("1".equals(StringUtils.nullToEmpty(rep.getGender())) ? context.getString(R.string.all_gender_male) : context.getString(R.string.all_gender_female)))
                    + ")" + StringUtils.nullToEmpty(rep.getPhone()));
            // TextUtils.isEmpty covers both null and empty, and either case shows the
            // all_hint_your_skip string instead.
            holder.getOrdecUseraddrInfoListAdapterItemEmail.setText(TextUtils.isEmpty(rep.getEmail()) ? context.getResources().getString(R.string.all_hint_your_skip) : rep.getEmail());

            //主體
            holder.getOrdecUseraddrInfoListAdapterItemLinearlayout.setTag(position);
            // The listener receives the row body view itself, and the bind-time position travels
            // in its tag.
            holder.getOrdecUseraddrInfoListAdapterItemLinearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view);
                    }
                }
            });

            //編輯item
            holder.getOrdecUseraddrInfoListAdapterItemSwipeEdit.setTag(position);
            holder.getOrdecUseraddrInfoListAdapterItemSwipeEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This local position shadows the method parameter and comes from the tag, so
                    // it is the position the row had when it was last bound.
                    int position = (int) view.getTag();
                    if (position >= 0) {
                        if (headerListener != null) {
                            headerListener.onHeaderClick(position);
                        }
                    }
                }
            });

            //刪除item
            holder.getOrdecUseraddrInfoListAdapterItemSwipeCancel.setTag(position);
            holder.getOrdecUseraddrInfoListAdapterItemSwipeCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same tag scheme as the edit button but routed to emptyListener.onDelete; a
                    // negative position or a null listener drops the tap silently.
                    int position = (int) view.getTag();
                    if (position >= 0) {
                        if (emptyListener != null) {
                            emptyListener.onDelete(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Unlike the client ORDEC adapter's body holder, no whole-row click listener is set here, so
     * taps arrive only through the inner linear layout and the swipe buttons.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.getOrdecUseraddrInfoListAdapterItem_addr)
        TextView getOrdecUseraddrInfoListAdapterItemAddr;
        @BindView(R.id.getOrdecUseraddrInfoListAdapterItem_name)
        TextView getOrdecUseraddrInfoListAdapterItemName;
        @BindView(R.id.getOrdecUseraddrInfoListAdapterItem_email)
        TextView getOrdecUseraddrInfoListAdapterItemEmail;
        @BindView(R.id.getOrdecUseraddrInfoListAdapterItem_linearlayout)
        LinearLayout getOrdecUseraddrInfoListAdapterItemLinearlayout;
        @BindView(R.id.getOrdecUseraddrInfoListAdapterItem_swipe_edit)
        TextView getOrdecUseraddrInfoListAdapterItemSwipeEdit;
        @BindView(R.id.getOrdecUseraddrInfoListAdapterItem_swipe_cancel)
        TextView getOrdecUseraddrInfoListAdapterItemSwipeCancel;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
