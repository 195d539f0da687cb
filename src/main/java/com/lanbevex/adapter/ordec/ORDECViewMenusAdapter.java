/*
 * Shows menu entries as recycler rows, where a null entry in the list is drawn as a loading
 * footer. The list starts empty and is filled by callers through getMenus, which hands out the
 * adapter's own list, so changes show after a notify call. Body rows show each entry's status
 * name, and a tap passes that entry to the base adapter's long-click listener.
 */
package com.lanbevex.adapter.ordec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.rep.ordec.GetClientORDECInfoListRep;
import com.lanbevex.object.rep.ordec.MenuRep;

import java.util.ArrayList;
import java.util.List;

public class ORDECViewMenusAdapter extends BaseRecyclerAdapter {

    private List<MenuRep> menus;

    private GetClientORDECInfoListRep infoList=null;
    private Context context;

    private final int bodyType = 1;
    private final int loadingType = 2;


    public ORDECViewMenusAdapter(Context context) {
        this.context = context;
        this.menus = new ArrayList<MenuRep>();
    }

    /**
     * Returns the live list, not a copy, creating an empty one if it is null, so callers can
     * append entries and then notify the adapter.
     */
    public List<MenuRep> getMenus() {
        if(menus==null)
            menus = new ArrayList<MenuRep>();
        return menus;
    }

    public void setInfoList(GetClientORDECInfoListRep infoList){
        this.infoList =infoList;
    };

    @Override
    public int getItemCount() {
        // Counts footer entries too, since they are null items in the same list.
        return this.menus.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading footer, so a spinner can be shown by appending null.
        if (menus.get(position) == null)
            return loadingType;
        else
            return bodyType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ordec_viewmenus_adapter_item, parent, false));
            case loadingType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_loader_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ordec_viewmenus_adapter_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // menu is null only for footer rows, which fail the holder check, so getStatusName is
        // called only on non-null entries.
        MenuRep menu = menus.get(position);
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).ordecviewMenusadapterItemDate.setText(menu.getStatusName());
        }
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ordecview_menusadapter_item_date)
        TextView ordecviewMenusadapterItemDate;
        @BindView(R.id.ordecview_menusadapter_item_linearlayout)
        LinearLayout ordecviewMenusadapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the touch unconsumed, so the view's normal click
                    // handling still runs.
                    return false;
                }
            });
            // A plain click is reported through the long-click listener, passing the entry at the
            // position from getAdapterPosition().
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION appears while the holder is detached or its position is pending,
                    // and would otherwise index the list with -1.
                    if(itemLongClickListener!=null && getAdapterPosition()!=RecyclerView.NO_POSITION){
                        itemLongClickListener.onItemLongClick(menus.get(getAdapterPosition()));
                    }
                }
            });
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
