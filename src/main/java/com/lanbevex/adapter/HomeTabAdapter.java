/*
 * Feeds a RecyclerView with one text label per home tab, and shows a spinner row wherever the
 * caller's list holds null. getItemViewType decides the row kind from whether the entry is null,
 * onCreateViewHolder inflates the matching layout, and only body rows are filled on bind. A tap
 * reports its row through the view tag to the shared itemClickListener.
 */
package com.lanbevex.adapter;

import app.image.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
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
import com.lanbevex.object.HomePagerObject;
import com.lanbevex.object.TabMenuRep;

import java.util.List;

public class HomeTabAdapter extends BaseRecyclerAdapter {
    private final int viewTypeBody = 1;
    private final int viewTypeLoading = 2;
    private Context context;
    /**
     * The caller's list, kept by reference. A null element marks a loading row.
     */
    private List<HomePagerObject> tabs;

    public HomeTabAdapter(Context context, List<HomePagerObject> tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    /**
     * Holds one tab label. A tap puts getAdapterPosition() into the view's tag before calling the listener, and
     * there is no long-press handling.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_tab_adapter_item_company)
        TextView homeTabAdapterItemCompany;

        @BindView(R.id.home_tab_adapter_item_linearlayout)
        LinearLayout homeTabAdapterItemLinearlayout;

        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HomeTabAdapter.this.itemClickListener != null) {
                        v.setTag(getAdapterPosition());
                        HomeTabAdapter.this.itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null is the only signal for the spinner row, and every non-null entry is a tab.
        if(tabs.get(position) == null) {
            return viewTypeLoading;
        }else {
            return viewTypeBody;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // homePagerObject is null for loading rows, but it is read only inside the body branch. A
        // body row needs a non-null getTabMenuRep().
        HomePagerObject homePagerObject = tabs.get(position);
        if(holder instanceof BodyViewHolder) {
            // A null menu name shows as an empty label because of nullToEmpty.
            TabMenuRep tabMenuRep = homePagerObject.getTabMenuRep();
            ((BodyViewHolder)holder).homeTabAdapterItemCompany.setText(StringUtils.nullToEmpty(tabMenuRep.getTABMenuName()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unknown view type falls back to the tab layout.
        switch (viewType) {
            case viewTypeBody:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_home_tab_adapter_item, parent, false));
            case viewTypeLoading:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_inflate_loading_recycleradapter_item, parent, false));
            default :
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_home_tab_adapter_item, parent, false));
        }
    }

    /**
     * The spinner row holder. It has no listeners and gets no binding work.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
