/*
 * Shows a list of share options in a RecyclerView, one row per ShareObject, each with an icon and
 * a title. The icon is picked from the option's type. The title comes from the object and is
 * always drawn in white. There is a single holder type and layout. A click passes the row position
 * to the adapter's itemClickListener through the clicked view's tag.
 */
package com.lanbevex.adapter;

import com.lanbevex.R;

import app.image.ColorResolver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.ShareObject;

import java.util.List;

public class ShareAdapter extends BaseRecyclerAdapter {
    private Context context = null;
    private List<ShareObject> items = null;

    public ShareAdapter(Context context, List<ShareObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, because its size is read directly
        // here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShareObject object = items.get(position);
        if (holder instanceof ViewHolder) {
            // Only the icon depends on the type. A type with no case here keeps the icon the
            // recycled view last had.
            switch (object.getShareObjectType()) {
                case WeChatSession: {
                    ((ViewHolder) holder).commonMainFragmentItemImg.setImageResource(R.drawable.logo_wechat);
                    break;
                }
                case WeChatTimeLine: {
                    ((ViewHolder) holder).commonMainFragmentItemImg.setImageResource(R.drawable.logo_wechatlines);
                    break;
                }
                case CopyPath: {
                    ((ViewHolder) holder).commonMainFragmentItemImg.setImageResource(R.drawable.icon_copy);
                    break;
                }
                case FaceBook: {
                    ((ViewHolder) holder).commonMainFragmentItemImg.setImageResource(R.drawable.logo_facebook);
                    break;
                }
                case Line: {
                    ((ViewHolder) holder).commonMainFragmentItemImg.setImageResource(R.drawable.logo_line);
                    break;
                }
            }
            ((ViewHolder) holder).commonMainFragmentItemText.setText(object.getTitle());
            ((ViewHolder) holder).commonMainFragmentItemText.setTextColor(ColorResolver.getColorById(context, R.color.colorWhite));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without a getItemViewType override every row has type 0, so viewType is not consulted
        // and one layout serves all rows.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_main_fragment_item, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.common_main_fragment_item_img)
        ImageView commonMainFragmentItemImg;
        @BindView(R.id.common_main_fragment_item_text)
        TextView commonMainFragmentItemText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        // The position goes in the tag because onItemClick only receives the view;
                        // it may be RecyclerView.NO_POSITION if the item is being removed.
                        view.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(view);
                    }
                }
            });
        }
    }
}
