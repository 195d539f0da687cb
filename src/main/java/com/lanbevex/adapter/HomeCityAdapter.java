/*
 * Shows a list of cities in a RecyclerView, where a null entry in the list is drawn as a loading
 * spinner row instead of a city. getItemViewType reads each entry to pick the row type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills city rows with the
 * name and shows the image only for selected cities. Clicks on a city row go to the inherited
 * itemClickListener, with the adapter position put in the clicked view's tag.
 */
package com.lanbevex.adapter;

import app.image.StringUtils;

import android.content.Context;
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
import com.lanbevex.dbOrmLite.model.SYSCityModel;

import java.util.List;

public class HomeCityAdapter extends BaseRecyclerAdapter {

    /**
     * These must stay final int constants, because onCreateViewHolder uses them as switch case
     * labels.
     */
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    private Context context;
    /**
     * The adapter keeps this list itself, so changes the caller makes to it show up on the next
     * bind or count.
     */
    private List<SYSCityModel> cities;

    public HomeCityAdapter(Context context, List<SYSCityModel> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getItemCount() {
        // Loading placeholders count as items, so a list of three cities plus one null entry gives
        // 4.
        return cities.size();
    }

    @Override
    public int getItemViewType(int position) {
        SYSCityModel data = cities.get(position);

        // A null entry stands for the loading row
        if (data == null) {
            return loadingViewType;
        }
        return bodyViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a loading row, model is null, but it is read only inside the BodyViewHolder branch,
        // so no null is dereferenced.
        SYSCityModel model = cities.get(position);
        if(holder instanceof BodyViewHolder){
            BodyViewHolder h = (BodyViewHolder) holder;
            // A null city name is shown as an empty string rather than failing.
            h.homeCityAdapterItemName.setText(StringUtils.nullToEmpty(model.getCityName()));
            // INVISIBLE keeps the image's space, so names line up whether or not a row is
            // selected.
            h.homeCityAdapterItemImage.setVisibility(model.isSelect()?View.VISIBLE:View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyViewType: {
                View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_city_adapter_item_layout, parent, false);
                return new BodyViewHolder(listItem);
            }
            case loadingViewType:
                View load = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
                return new LoadingViewHolder(load);
        }
        // Any view type other than 1 or 2 falls back to a city row.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_city_adapter_item_layout, parent, false);
        return new BodyViewHolder(listItem);
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.homeCityAdapterItemName)
        TextView homeCityAdapterItemName;
        @BindView(R.id.homeCityAdapterItemImage)
        ImageView homeCityAdapterItemImage;
        BodyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The listener gets only the view, so the position travels in its tag.
                        // getAdapterPosition can be NO_POSITION (-1) while the row is being
                        // removed.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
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
