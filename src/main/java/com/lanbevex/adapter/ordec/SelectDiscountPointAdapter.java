/*
 * Shows a RecyclerView list of discount entries wrapping either a DiscountPointListRep or a
 * DiscountStampListRep, and shows null list entries as loading rows. getItemViewType picks the
 * loading type for null items and the body type otherwise, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills a body row from its bean and writes whatever the user
 * types in the row's edit box back into that bean's input quantity. Tapping the right part of a
 * row goes to the inherited itemClickListener, with the position in the view's tag. Tapping the
 * body opens CommonInfoActivity with the bean.
 */
package com.lanbevex.adapter.ordec;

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
import com.lanbevex.object.ordec.SelectDiscountPointAdapterObject;
import com.lanbevex.object.rep.ordec.DiscountPointListRep;
import com.lanbevex.object.rep.ordec.DiscountStampListRep;

import java.util.List;

public class SelectDiscountPointAdapter extends BaseRecyclerAdapter {

    /**
     * The view type values are constant variables, which lets onCreateViewHolder use them as
     * switch case labels.
     */
    private final int bodyViewType = 0;
    private final int loadingViewType = 1;
    private Context context;
    /**
     * The list is kept as the caller passed it, so beans edited through the rows are the caller's
     * own objects; null entries stand for loading rows.
     */
    private List<SelectDiscountPointAdapterObject> items;

    public class BodyViewHolder extends RecyclerView.ViewHolder{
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

        BodyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the binding class for this holder.
            ButterKnife.bind(this,itemView);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public SelectDiscountPointAdapter(Context context, List<SelectDiscountPointAdapterObject> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The count includes the null loading entries, so each of them takes a row.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry always gets a LoadingViewHolder, so onBindViewHolder never calls getObject
        // on a null item.
        if(items.get(position) == null)
            return loadingViewType;
        return bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final SelectDiscountPointAdapterObject item = items.get(position);

        // Only body rows are filled; a loading row needs no data.
        if(holder instanceof BodyViewHolder){
            if (item.getObject() instanceof DiscountPointListRep) {
                final DiscountPointListRep bean = (DiscountPointListRep) item.getObject();
                final BodyViewHolder bodyViewHolder = ((BodyViewHolder)holder);
                // The checkbox only shows the bean's select flag; nothing in this adapter changes
                // that flag.
                bodyViewHolder.selectDiscountpointAdapterItemSelectImage.setImageResource(bean.isSelect() ?
                        R.drawable.ic_checkbox_green_filled : R.drawable.ic_checkbox_blank_green);

                // The listener reads the position from the tag, because the same clicked view can
                // belong to any recycled row.
                bodyViewHolder.selectDiscountpointAdapterItemRightLinearlayout.setTag(position);
                bodyViewHolder.selectDiscountpointAdapterItemRightLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // itemClickListener comes from BaseRecyclerAdapter; when it is null, the
                        // click is ignored.
                        if (itemClickListener != null)
                            itemClickListener.onItemClick(v);
                    }
                });

                bodyViewHolder.selectDiscountpointAdapterItemBodyLinearlayout.setTag(position);
                bodyViewHolder.selectDiscountpointAdapterItemBodyLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is read from the tag set at bind time, and the bean is fetched
                        // again from the list when the click happens.
                        int index = (int) v.getTag();
                        SelectDiscountPointAdapterObject item = items.get(index);
                        DiscountPointListRep info = (DiscountPointListRep) item.getObject();

                        Intent intent = new Intent(context, CommonInfoActivity.class);
                        // The extra key is the bean's simple class name, so CommonInfoActivity
                        // must read it under that same key.
                        intent.putExtra(DiscountPointListRep.class.getSimpleName(), info);
                        context.startActivity(intent);
                    }
                });

                // Stays 0 if the calculation below throws.
                double price = 0;
                try{
                    // The price is input quantity times cash, divided by QTY. For example, QTY
                    // 100, cash 10 and input 250 give 250*10/100 = 25.0. If Double.valueOf cannot
                    // parse a value, it throws and the price stays 0. A QTY of 0 does not throw;
                    // it gives Infinity, or NaN if the input is also 0.
                    price = (Double.valueOf(bean.getInputQTY()) * Double.valueOf(bean.getCash())) / Double.valueOf(bean.getQTY());

                }catch (Exception e){
                    // values that are not numbers leave the price at 0
                }

                bodyViewHolder.selectDiscountpointAdapterItemTitle.setText(StringUtils.nullToEmpty(bean.getCustomizePointName()));
                bodyViewHolder.selectDiscountpointAdapterItemNote.setText(bean.getQTY() + "點數可折抵" + bean.getCash() + "台幣(最高折抵" + bean.getMaxCash() + "元)");
                // The price is printed with Double's default string form, so 25 shows as 25.0.
                bodyViewHolder.selectDiscountpointAdapterItemPrice.setText("折合台幣:" + price + "元");
                bodyViewHolder.selectDiscountpointAdapterItemDate.setText(StringUtils.nullToEmpty(bean.getStartDate()) + "~" + StringUtils.nullToEmpty(bean.getEndDate()));

                // A recycled EditText still carries the watcher from its previous bind in its tag.
                // Removing it stops that watcher from writing into the bean at the old position,
                // and keeps watchers from piling up.
                if (bodyViewHolder.selectDiscountpointAdapterItemEdit.getTag() instanceof TextWatcher) {
                    bodyViewHolder.selectDiscountpointAdapterItemEdit.removeTextChangedListener((TextWatcher) bodyViewHolder.selectDiscountpointAdapterItemEdit.getTag());
                }

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // position is the one captured at this bind; the typed text is stored into
                        // the bean found at that index.
                        SelectDiscountPointAdapterObject sitem = items.get(position);
                        DiscountPointListRep sbean = (DiscountPointListRep) sitem.getObject();
                        sbean.setInputQTY(s.toString());
                    }
                };

                // The watcher is added before setText, so setText below fires afterTextChanged and
                // stores the bean's own input quantity back into it unchanged.
                bodyViewHolder.selectDiscountpointAdapterItemEdit.addTextChangedListener(watcher);
                // The tag keeps the watcher so that the next bind of this holder can remove it.
                bodyViewHolder.selectDiscountpointAdapterItemEdit.setTag(watcher);
                bodyViewHolder.selectDiscountpointAdapterItemEdit.setText(bean.getInputQTY());
            } else if (item.getObject() instanceof DiscountStampListRep) {
                final DiscountStampListRep bean = (DiscountStampListRep) item.getObject();
                final BodyViewHolder bodyViewHolder = ((BodyViewHolder)holder);
                bodyViewHolder.selectDiscountpointAdapterItemSelectImage.setImageResource(bean.isSelect() ?
                        R.drawable.ic_checkbox_green_filled : R.drawable.ic_checkbox_blank_green);

                bodyViewHolder.selectDiscountpointAdapterItemRightLinearlayout.setTag(position);
                bodyViewHolder.selectDiscountpointAdapterItemRightLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null)
                            itemClickListener.onItemClick(v);
                    }
                });

                bodyViewHolder.selectDiscountpointAdapterItemBodyLinearlayout.setTag(position);
                bodyViewHolder.selectDiscountpointAdapterItemBodyLinearlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) v.getTag();
                        SelectDiscountPointAdapterObject item = items.get(index);
                        DiscountStampListRep info = (DiscountStampListRep) item.getObject();

                        Intent intent = new Intent(context, CommonInfoActivity.class);
                        // The key is the stamp bean's simple class name, so the point and stamp
                        // extras never share a key.
                        intent.putExtra(DiscountStampListRep.class.getSimpleName(), info);
                        context.startActivity(intent);
                    }
                });

                double price = 0;
                try{
                    // Same formula and fallback as the point branch: 0 if a value does not parse,
                    // Infinity or NaN if QTY is 0.
                    price = (Double.valueOf(bean.getInputQTY()) * Double.valueOf(bean.getCash())) / Double.valueOf(bean.getQTY());

                }catch (Exception e){
                    // values that are not numbers leave the price at 0
                }

                bodyViewHolder.selectDiscountpointAdapterItemTitle.setText(StringUtils.nullToEmpty(bean.getCustomizeStampName()));
                bodyViewHolder.selectDiscountpointAdapterItemNote.setText(bean.getQTY() + "點數可折抵" + bean.getCash() + "台幣(最高折抵" + bean.getMaxCash() + "元)");
                bodyViewHolder.selectDiscountpointAdapterItemPrice.setText("折合台幣:" + price + "元");
                bodyViewHolder.selectDiscountpointAdapterItemDate.setText(StringUtils.nullToEmpty(bean.getStartDate()) + "~" + StringUtils.nullToEmpty(bean.getEndDate()));

                // Removes the watcher left by an earlier bind of this recycled holder, whichever
                // branch added it.
                if (bodyViewHolder.selectDiscountpointAdapterItemEdit.getTag() instanceof TextWatcher) {
                    bodyViewHolder.selectDiscountpointAdapterItemEdit.removeTextChangedListener((TextWatcher) bodyViewHolder.selectDiscountpointAdapterItemEdit.getTag());
                }

                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        SelectDiscountPointAdapterObject sitem = items.get(position);
                        DiscountStampListRep sbean = (DiscountStampListRep) sitem.getObject();
                        sbean.setInputQTY(s.toString());
                    }
                };

                // Added before setText, so the initial text is written back into this bean
                // unchanged.
                bodyViewHolder.selectDiscountpointAdapterItemEdit.addTextChangedListener(watcher);
                bodyViewHolder.selectDiscountpointAdapterItemEdit.setTag(watcher);
                bodyViewHolder.selectDiscountpointAdapterItemEdit.setText(bean.getInputQTY());

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two values; the default case inflates a body row for
        // any other type.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.select_discountpoint_adapter_item, parent, false));
            case loadingViewType:
                // Loading rows use the shared progress_bar layout, which must contain the
                // R.id.progressBar view.
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progress_bar, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.select_discountpoint_adapter_item, parent, false));
        }
    }
}
