/*
 * Shows a RecyclerView list in which each row is a discount-points entry, a stamp entry, or, for a
 * null list element, a loading row. getItemViewType picks the row kind from nullness,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills body rows from the
 * wrapped rep object. The list given to the constructor is shared with the caller. Typed
 * quantities are written straight into its rep objects. Taps on the check area go to the inherited
 * itemClickListener, and taps on the body open CommonInfoActivity with that row's rep.
 */
package com.lanbevex.adapter.ord;

import app.image.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.lanbevex.object.ord.SelectORDDiscountPointAdapterObject;
import com.lanbevex.object.rep.ord.ORDDiscountPointListRep;
import com.lanbevex.object.rep.ord.ORDDiscountStampListRep;

import java.util.List;

//ORD選擇點數或是印花
public class SelectORDDiscountPointAdapter extends BaseRecyclerAdapter {

    /**
     * Used only to start CommonInfoActivity from body-row taps.
     */
    private Context context;
    /**
     * Rows in display order, where a null element stands for a loading row. The caller's list
     * object itself is held, so the adapter must be notified after the caller changes it.
     */
    private List<SelectORDDiscountPointAdapterObject> items;

    /**
     * Both must stay final with constant initializers, because onCreateViewHolder uses them as
     * switch case labels.
     */
    private final int bodyViewType = 0;
    private final int loadingViewType = 1;

    public SelectORDDiscountPointAdapter(Context context, List<SelectORDDiscountPointAdapterObject> items) {

        this.context = context;
        this.items = items;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_discountpoint_adapter_item_select_image)
        ImageView selectDiscountpointAdapterItemSelectImage;
        @BindView(R.id.select_discountpoint_adapter_item_right_linearlayout)
        LinearLayout selectDiscountpointAdapterItemRightLinearlayout;

        @BindView(R.id.select_discountpoint_adapter_item_title)
        TextView selectDiscountpointAdapterItemTitle;
        @BindView(R.id.select_discountpoint_adapter_item_note)
        TextView selectDiscountpointAdapterItemNote;
        @BindView(R.id.select_discountpoint_adapter_item_price)
        TextView selectDiscountpointAdapterItemPrice;
        @BindView(R.id.select_discountpoint_adapter_item_date)
        TextView selectDiscountpointAdapterItemDate;
        @BindView(R.id.select_discountpoint_adapter_item_body_linearlayout)
        LinearLayout selectDiscountpointAdapterItemBodyLinearlayout;

        @BindView(R.id.select_discountpoint_adapter_item_edit)
        EditText selectDiscountpointAdapterItemEdit;

        @BindView(R.id.select_discountpoint_adapter_item_linearlayout)
        LinearLayout selectDiscountpointAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            // Creates the generated binding, which looks up every annotated view once for this
            // holder.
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

    @Override
    public int getItemViewType(int position) {
        // Example: for items [a, null], position 0 maps to type 0 (body) and position 1 maps to
        // type 1 (loading).
        return items.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public int getItemCount() {
        // Counts null placeholders too, so loading rows take a position like any other row.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case loadingViewType:
                return new LoadingViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            case bodyViewType:
                return new BodyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.select_discountpoint_adapter, parent, false));
            // Any other view type falls back to the body layout. getItemViewType only returns 0 or
            // 1, so this branch is not reached with the current types.
            default:
                return new BodyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.select_discountpoint_adapter, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Null for a loading row. It is only dereferenced inside the BodyViewHolder branch, so
        // loading rows bind nothing.
        final SelectORDDiscountPointAdapterObject SelectProduct = items.get(position);
        if (holder instanceof BodyViewHolder) {
            // Only these two wrapped types are drawn. A body row holding any other object keeps
            // whatever the recycled holder showed before.
            if (SelectProduct.getObject() instanceof ORDDiscountPointListRep) {

                final ORDDiscountPointListRep SelectPoint = (ORDDiscountPointListRep) SelectProduct.getObject();

                ((BodyViewHolder) holder).selectDiscountpointAdapterItemSelectImage.
                        setImageResource(SelectPoint.isSelect() ? R.drawable.check02 : R.drawable.check01);
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemRightLinearlayout.setTag(position);
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemRightLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The listener receives the tapped view, whose tag holds this row's
                        // position as set just above. With no listener registered, the tap does
                        // nothing.
                        if (itemClickListener != null) {

                            itemClickListener.onItemClick(v);
                        }
                    }
                });

                ((BodyViewHolder) holder).selectDiscountpointAdapterItemBodyLinearlayout.setTag(position);
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemBodyLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Takes the position from the view's tag rather than from the bind
                        // parameter, so it is whatever the last bind stored on this view.
                        int position = (int) v.getTag();

                        ORDDiscountPointListRep object =
                                (ORDDiscountPointListRep) items.get(position).getObject();

                        // Passes the rep to CommonInfoActivity under the key
                        // ORDDiscountPointListRep. Stamp rows use their own key, so the receiver
                        // can tell the two apart.
                        Intent intent = new Intent(context, CommonInfoActivity.class);
                        intent.putExtra("ORDDiscountPointListRep", object);
                        context.startActivity(intent);
                    }
                });

                // Stays 0 when any of the three strings is null or not a number, because the parse
                // exception is swallowed below.
                double price = 0d;

                try {

                    // Value = input × cash ÷ QTY. For example, input "5", cash "10" and QTY "100"
                    // give 5 × 10 / 100 = 0.5, shown as 0.5 in the price text. A QTY of "0" throws
                    // nothing in double arithmetic: it yields Infinity, or NaN when input is also
                    // 0.
                    double input = Double.valueOf(SelectPoint.getInputQTY());
                    double val = Double.valueOf(SelectPoint.getCash());
                    double qty = Double.valueOf(SelectPoint.getQTY());
                    // Computed only at bind time. Later typing updates InputQTY through the
                    // watcher, but this text stays the same until the row is rebound.
                    price = (input * val) / qty;
                } catch (Exception e) {

                }

                ((BodyViewHolder) holder).selectDiscountpointAdapterItemTitle.
                        setText(StringUtils.nullToEmpty(SelectPoint.getCustomizePointName()));
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemNote.
                        setText(SelectPoint.getQTY() + "點數可折抵"
                                + SelectPoint.getCash() + "台幣(最高折抵" + SelectPoint.getMaxCash() + "元)");
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemPrice.setText("折合台幣:" + price + "元");

                ((BodyViewHolder) holder).selectDiscountpointAdapterItemDate.
                        setText(StringUtils.nullToEmpty(SelectPoint.getStartDate()) + "~"
                                + StringUtils.nullToEmpty(SelectPoint.getEndDate()));

                //清空監聽器
                if (((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.getTag() instanceof TextWatcher) {

                    ((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.
                            removeTextChangedListener((TextWatcher) ((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.getTag());
                }

                //監聽器
                TextWatcher textWatcherPoint = new TextWatcher() {

                    // Only afterTextChanged acts. The other two callbacks are required by
                    // TextWatcher and are left empty.
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Uses the position captured when this watcher was created. Each rebind
                        // removes the previous watcher through the EditText tag before adding a
                        // new one, so a recycled field writes only to the row it was last bound
                        // to.
                        SelectORDDiscountPointAdapterObject adapter = items.get(position);
                        ORDDiscountPointListRep object = (ORDDiscountPointListRep) adapter.getObject();
                        // Stores the raw text, possibly empty, without parsing it. The watcher is
                        // attached before the field's setText call, so binding itself also fires
                        // it and writes the shown text back into the model.
                        object.setInputQTY(s.toString());
                    }

                };

                ((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.addTextChangedListener(textWatcherPoint);
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.setTag(textWatcherPoint);
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.setText(SelectPoint.getInputQTY());
            } else if (SelectProduct.getObject() instanceof ORDDiscountStampListRep) {

                // Stamp rows repeat the point-row steps using the stamp rep's getters. Only the
                // title source and the detail extra's key differ, and the note and price texts use
                // the same wording.
                final ORDDiscountStampListRep SelectStamp = (ORDDiscountStampListRep) SelectProduct.getObject();

                ((BodyViewHolder) holder).selectDiscountpointAdapterItemSelectImage.
                        setImageResource(SelectStamp.isSelect() ? R.drawable.check02 : R.drawable.check01);
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemRightLinearlayout.setTag(position);
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemRightLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (itemClickListener != null) {

                            itemClickListener.onItemClick(v);
                        }
                    }
                });

                ((BodyViewHolder) holder).selectDiscountpointAdapterItemBodyLinearlayout.setTag(position);
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemBodyLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int position = (int) v.getTag();

                        ORDDiscountStampListRep object =
                                (ORDDiscountStampListRep) items.get(position).getObject();

                        Intent intent = new Intent(context, CommonInfoActivity.class);
                        intent.putExtra("ORDDiscountStampListRep", object);
                        context.startActivity(intent);
                    }
                });

                // Same fallback as for points: the value stays 0 unless all three strings parse.
                double price = 0d;

                try {

                    double input = Double.valueOf(SelectStamp.getInputQTY());
                    double val = Double.valueOf(SelectStamp.getCash());
                    double qty = Double.valueOf(SelectStamp.getQTY());
                    // Example: input "2", cash "1" and QTY "10" give 2 × 1 / 10 = 0.2.
                    price = (input * val) / qty;
                } catch (Exception e) {

                }

                ((BodyViewHolder) holder).selectDiscountpointAdapterItemTitle.
                        setText(StringUtils.nullToEmpty(SelectStamp.getCustomizeStampName()));
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemNote.
                        setText(SelectStamp.getQTY() + "點數可折抵"
                                + SelectStamp.getCash() + "台幣(最高折抵" + SelectStamp.getMaxCash() + "元)");
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemPrice.setText("折合台幣:" + price + "元");

                ((BodyViewHolder) holder).selectDiscountpointAdapterItemDate.
                        setText(StringUtils.nullToEmpty(SelectStamp.getStartDate()) + "~"
                                + StringUtils.nullToEmpty(SelectStamp.getEndDate()));

                //清空監聽器
                if (((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.getTag() instanceof TextWatcher) {

                    ((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.
                            removeTextChangedListener((TextWatcher) ((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.getTag());
                }

                //監聽器
                TextWatcher textWatcherPoint = new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // The cast to the stamp type holds because this watcher is only attached
                        // in the stamp branch, and only until the next bind removes it.
                        SelectORDDiscountPointAdapterObject adapter = items.get(position);
                        ORDDiscountStampListRep object = (ORDDiscountStampListRep) adapter.getObject();
                        // Writes the typed text into the shared stamp rep, so the caller sees it
                        // in its own list.
                        object.setInputQTY(s.toString());
                    }

                };

                ((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.addTextChangedListener(textWatcherPoint);
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.setTag(textWatcherPoint);
                ((BodyViewHolder) holder).selectDiscountpointAdapterItemEdit.setText(SelectStamp.getInputQTY());
            }
        }
    }
}
