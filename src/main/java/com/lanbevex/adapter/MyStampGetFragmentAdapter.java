/*
 * Lists stamp transaction records under a header showing the remaining stamp balance, in a
 * RecyclerView. Each entry is a MyAdapterObject: null becomes a progress row, a HEAD type the
 * header, and any other type a record row. onCreateViewHolder inflates the layout for the type
 * getItemViewType returned, and onBindViewHolder checks both the holder class and the wrapped
 * object's class before writing text. Taps on header and record rows reach itemClickListener,
 * inherited from BaseRecyclerAdapter, with the adapter position in the view's tag.
 */
package com.lanbevex.adapter;

import app.image.ColorResolver;
import app.image.StringUtils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.apiModel.MemberBalanceModel;
import com.lanbevex.object.MemberBalanceRep;
import com.lanbevex.object.MemberStampRecordRep;
import com.lanbevex.object.MyAdapterObject;

import java.util.List;

public class MyStampGetFragmentAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * The caller's list, not a copy; it may mix a HEAD entry, record entries and null placeholders
     * in whatever order the caller chose.
     */
    private List<MyAdapterObject> items;

    public MyStampGetFragmentAdapter(Context context, List<MyAdapterObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null placeholders count too: one header, 10 records and one null give 12 positions.
        return items.size();
    }

    /**
     * Final fields with constant initializers are constant variables, which lets them serve as
     * case labels in onCreateViewHolder.
     */
    private final int VIEW_TYPE_HEAD = 0;
    private final int VIEW_TYPE_BODY = 1;
    private final int VIEW_TYPE_LOADING = 2;

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) == null) {
            return VIEW_TYPE_LOADING;
        }
        // The null test above must come first because getType() is called on the entry; a null
        // type would make this enum switch throw NullPointerException, and every non-HEAD value
        // falls to a body row.
        switch (items.get(position).getType()) {
            case HEAD:
                return VIEW_TYPE_HEAD;
            default:
                return VIEW_TYPE_BODY;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder;
        View itemView;
        switch (type) {
            case VIEW_TYPE_HEAD:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_my_record_head_layout, viewGroup, false);
                holder = new HeadViewHolder(itemView);
                break;
            case VIEW_TYPE_BODY: {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_stamp_get_fragment_adapter_body_item, viewGroup, false);
                holder = new BodyViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_LOADING: {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_loading_item, viewGroup, false);
                holder = new LoadingViewHolder(itemView);
                break;
            }
            // getItemViewType returns only 0, 1 or 2, so this fallback just guards against another
            // type by building a body row.
            default: {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_stamp_get_fragment_adapter_body_item, viewGroup, false);
                holder = new BodyViewHolder(itemView);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyAdapterObject item;
        // item is null for a loading row, but neither branch below accepts a LoadingViewHolder, so
        // it is never dereferenced then.
        item = items.get(position);
        // After the balance step, the help text is set but made INVISIBLE, so it still takes its
        // space, and the unit text is set on every bind.
        if (holder instanceof HeadViewHolder) {
            if (item.getObject() instanceof MemberBalanceModel) {
                MemberBalanceModel model = (MemberBalanceModel) item.getObject();
                // Each rep with category "Stamp" overwrites the number, so the last such rep wins;
                // if none matches, or the object is not a MemberBalanceModel, the number keeps the
                // recycled holder's previous text. Calling equals on the literal also copes with a
                // null category.
                for (MemberBalanceRep rep : model.getMemberBalanceReps()) {
                    if ("Stamp".equals(rep.getCategory())) {
                        // RelativeSizeSpan(5f) over the whole string draws it at five times the
                        // view's text size; a quantity of "12" gets a span from 0 to 2 covering
                        // both digits.
                        SpannableString wordtoSpannable = new SpannableString(StringUtils.nullToEmpty(rep.getRemainingQuantity()));
                        wordtoSpannable.setSpan(new RelativeSizeSpan(5f), 0, StringUtils.nullToEmpty(rep.getRemainingQuantity()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((HeadViewHolder) holder).myRecordHeadItemNum.setText(wordtoSpannable);
                    }
                }
            }
            ((HeadViewHolder) holder).myRecordHeadItemHelp.setText(context.getString(R.string.my_stamp_help));
            ((HeadViewHolder) holder).myRecordHeadItemHelp.setVisibility(View.INVISIBLE);
            ((HeadViewHolder) holder).myRecordHeadItemUnit.setText(context.getString(R.string.my_stamp_unit));
        } else {
            if (holder instanceof BodyViewHolder) {
                // A null or non-MemberStampRecordRep object is skipped, leaving the recycled row
                // showing the previous record's text.
                if (!(item.getObject() instanceof MemberStampRecordRep)) {
                    return;
                }
                // The id and cash lines are a label, a space and the value, so a null id yields
                // the label with a trailing space.
                MemberStampRecordRep memberStampRecordRep = (MemberStampRecordRep) item.getObject();
                ((BodyViewHolder) holder).myStampGetFragmentAdapterItemCompany.setText(StringUtils.nullToEmpty(memberStampRecordRep.getCompanyName()));
                ((BodyViewHolder) holder).myStampGetFragmentAdapterItemTraid.setText(context.getString(R.string.my_record_traid) + " " + StringUtils.nullToEmpty(memberStampRecordRep.getTRATransactionID()));
                ((BodyViewHolder) holder).myStampGetFragmentAdapterItemMoney.setText(context.getString(R.string.my_record_cash) + " " + StringUtils.nullToEmpty(memberStampRecordRep.getCash()));
                ((BodyViewHolder) holder).myStampGetFragmentAdapterItemStore.setText(StringUtils.nullToEmpty(memberStampRecordRep.getStoreName()));
                // The quantity is drawn at 1.8 times the text size, e.g. "3" is spanned from 0 to
                // 1; the stamp name colour is then reapplied on each bind, so recycled rows always
                // use text_selected.
                SpannableString spanString = new SpannableString(StringUtils.nullToEmpty(memberStampRecordRep.getStampQuantity()));
                spanString.setSpan(new RelativeSizeSpan(1.8f), 0, StringUtils.nullToEmpty(memberStampRecordRep.getStampQuantity()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((BodyViewHolder) holder).myStampGetFragmentAdapterItemNum.setText(spanString);
                ((BodyViewHolder) holder).myStampGetFragmentAdapterItemActionkind.setText(StringUtils.nullToEmpty(memberStampRecordRep.getTransactionActionKindName()));
                ((BodyViewHolder) holder).myStampGetFragmentAdapterItemDate.setText(StringUtils.nullToEmpty(memberStampRecordRep.getCreateDate()));
                ((BodyViewHolder) holder).myStampGetFragmentAdapterItemStampName.setText(StringUtils.nullToEmpty(memberStampRecordRep.getCustomizeStampName()));
                ((BodyViewHolder) holder).myStampGetFragmentAdapterItemStampName.setTextColor(ColorResolver.getColorById(context, R.color.text_selected));
            }
        }
    }

    /**
     * Header holder bound through MyStampGetFragmentAdapter$HeadViewHolder_ViewBinding; its click
     * listener is attached once and reused across binds.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.myRecordHeadItemHelp)
        TextView myRecordHeadItemHelp;
        @BindView(R.id.myRecordHeadItemNum)
        TextView myRecordHeadItemNum;
        @BindView(R.id.myRecordHeadItemUnit)
        TextView myRecordHeadItemUnit;

        HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The tag is refreshed on each click from getAdapterPosition(), so the listener sees the
                        // current value rather than one fixed when the holder was built.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }

    /**
     * Record row holder with eight TextViews bound through its _ViewBinding class; like the
     * header, it attaches its click listener once here.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_stamp_get_fragment_adapter_item_company)
        TextView myStampGetFragmentAdapterItemCompany;
        @BindView(R.id.my_stamp_get_fragment_adapter_item_traid)
        TextView myStampGetFragmentAdapterItemTraid;
        @BindView(R.id.my_stamp_get_fragment_adapter_item_store)
        TextView myStampGetFragmentAdapterItemStore;
        @BindView(R.id.my_stamp_get_fragment_adapter_item_money)
        TextView myStampGetFragmentAdapterItemMoney;
        @BindView(R.id.my_stamp_get_fragment_adapter_item_actionkind)
        TextView myStampGetFragmentAdapterItemActionkind;
        @BindView(R.id.my_stamp_get_fragment_adapter_item_num)
        TextView myStampGetFragmentAdapterItemNum;
        @BindView(R.id.my_stamp_get_fragment_adapter_item_date)
        TextView myStampGetFragmentAdapterItemDate;
        @BindView(R.id.my_stamp_get_fragment_adapter_item_stamp_name)
        TextView myStampGetFragmentAdapterItemStampName;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() can return RecyclerView.NO_POSITION (-1), for example
                    // after the item has been removed, so the listener may receive -1.
                    if (itemClickListener != null) {
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }

    /**
     * Progress row holder; it gets no click listener and onBindViewHolder writes nothing to it.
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
