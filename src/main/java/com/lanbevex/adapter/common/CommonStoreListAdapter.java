/*
 * Shows a mixed list of store records as rows of name, address and phone. onBindViewHolder checks
 * each record's runtime type, reads the three fields from the matching class, and writes them with
 * null turned into empty text. All rows share one layout and one holder.
 */
package com.lanbevex.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.StringUtils;

import com.lanbevex.R;
import com.lanbevex.object.CouponStoreRep;
import com.lanbevex.object.PointStoreRep;
import com.lanbevex.object.StampStoreRep;
import com.lanbevex.object.common.CommonObject;

import java.util.ArrayList;

/**
 * Rows of the usable-stores list: a coupon, stamp or point store with its name, address and phone.
 */
public class CommonStoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<CommonObject> items;

    public CommonStoreListAdapter(Context context, ArrayList<CommonObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Counts the very list object the caller passed in; the adapter never copies it.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_store_list_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonObject item = items.get(position);
        // These stay null for any other CommonObject subtype, so such a row shows three empty
        // fields and also clears whatever a recycled holder showed.
        String name = null;
        String address = null;
        String phone = null;
        // The three store classes offer the same getters but are tested one by one, so another
        // store type needs its own branch here or its rows come out blank.
        if (item instanceof CouponStoreRep) {
            name = ((CouponStoreRep) item).getStoreName();
            address = ((CouponStoreRep) item).getAddress();
            phone = ((CouponStoreRep) item).getTelPhone();
        } else if (item instanceof StampStoreRep) {
            name = ((StampStoreRep) item).getStoreName();
            address = ((StampStoreRep) item).getAddress();
            phone = ((StampStoreRep) item).getTelPhone();
        } else if (item instanceof PointStoreRep) {
            name = ((PointStoreRep) item).getStoreName();
            address = ((PointStoreRep) item).getAddress();
            phone = ((PointStoreRep) item).getTelPhone();
        }
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
        bodyViewHolder.name.setText(StringUtils.nullToEmpty(name));
        bodyViewHolder.address.setText(StringUtils.nullToEmpty(address));
        bodyViewHolder.phone.setText(StringUtils.nullToEmpty(phone));
    }

    class BodyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        TextView phone;

        BodyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.common_store_list_adapter_item_name);
            address = view.findViewById(R.id.common_store_list_adapter_item_address);
            phone = view.findViewById(R.id.common_store_list_adapter_item_phone);
        }
    }
}
