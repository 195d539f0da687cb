/*
 * Shows a list of languages in a RecyclerView, where a null entry renders as a loading row and any
 * other entry as a row with the language name and a mark that is visible only when that entry is
 * selected. Taps on a language row go to itemClickListener from the base adapter, with the row
 * position in the view's tag; this adapter does not change the selection itself.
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
import com.lanbevex.object.LanguageObject;

import java.util.List;

public class SelectLanguageAdapter  extends BaseRecyclerAdapter{

    private Context context;
    /**
     * Held by reference; the selection mark reads isSelect() at bind time, so a change of
     * selection shows only after a rebind.
     */
    private List<LanguageObject> items;
    private final int bodyViewType = 1;
    private final int loadingViewType = 2;

    /**
     * Language row holder. A tap tags the view with getAdapterPosition() before calling itemClickListener, and does
     * nothing if no listener is set.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_language_adapter_item_text)
        TextView selectLanguageAdapterItemText;
        @BindView(R.id.select_language_adapter_item_image)
        ImageView selectLanguageAdapterItemImage;
        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener != null){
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
        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public SelectLanguageAdapter(Context context, List<LanguageObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives the loading type, and its row binds nothing.
        return items.get(position) == null ? loadingViewType : bodyViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_language_adapter_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_loading, parent, false));
            // Unknown types fall back to a language row, so a holder is always returned.
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.select_language_adapter_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only non-null entries get a language row, so item is non-null whenever the body branch
        // runs.
        LanguageObject item = items.get(position);
        if (holder instanceof BodyViewHolder) {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;

            // A null name shows as empty text.
            bodyViewHolder.selectLanguageAdapterItemText.setText(StringUtils.nullToEmpty(item.getName()));
            if(item.isSelect()){
                bodyViewHolder.selectLanguageAdapterItemImage.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the mark's space, so the row layout and text
                // position stay the same whether or not the entry is selected.
                bodyViewHolder.selectLanguageAdapterItemImage.setVisibility(View.INVISIBLE);
            }
        }
    }
}
