/*
 * Shows a horizontal-style row of tabs in a RecyclerView, each with an icon resource and title
 * taken from a list of tab objects. Every item uses a single view type and layout. On each bind,
 * the container width is forced to the width last passed to setTabWidth. A tap on a tab calls the
 * inherited itemClickListener with the tab's adapter position in the view's tag.
 */
package com.lanbevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.HomeFragmentTabAdapterObject;

import java.util.List;

public class HomeFragmentTabAdapter extends BaseRecyclerAdapter {

    private final int tabViewType = 0;

    private Context context;
    private List<HomeFragmentTabAdapterObject> tabs;

    /**
     * Defaults to 0 until setTabWidth is called. Only rows bound after the call pick up a new
     * value.
     */
    private int tabWidth = 0;

    public void setTabWidth(int tabWidth) {
        this.tabWidth = tabWidth;
    }

    public HomeFragmentTabAdapter(Context context, List<HomeFragmentTabAdapterObject> tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All tabs share one row type, so rows can be recycled freely between positions.
        return tabViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeFragmentTabAdapterObject object = tabs.get(position);
        if(holder instanceof TabViewHolder){
            TabViewHolder h = (TabViewHolder) holder;
            // getImageID must be a valid drawable resource id, because setImageResource loads it
            // directly.
            h.homeFragmentTabLayoutImg.setImageResource(object.getImageID());
            h.homeFragmentTabLayoutText.setText(object.getTitle());
            // Writes into the container's existing layout params, so a recycled row gets the
            // current tabWidth every time it is rebound.
            h.linearLayout.getLayoutParams().width = tabWidth;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same tab layout, so an unknown view type still gets a tab row.
        if(viewType == tabViewType){
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_tab_adapter_item, parent, false);
            return new TabViewHolder(listItem);
        }else {
            View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_fragment_tab_adapter_item, parent, false);
            return new TabViewHolder(listItem);
        }
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.homeFragmentTabLayoutImg)
        ImageView homeFragmentTabLayoutImg;
        @BindView(R.id.homeFragmentTabLayoutText)
        TextView homeFragmentTabLayoutText;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;
        TabViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The clicked position goes into the view's tag, because onItemClick
                        // receives only the view.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }
}
