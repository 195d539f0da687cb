/*
 * Feeds a RecyclerView a list of news messages, in which a null entry stands for a loading row
 * with a progress bar and every other entry becomes a body row. getItemViewType picks the row kind
 * from the list entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * only body rows, turning links in the content text into clickable spans. The list is kept by
 * reference, so a caller that adds or removes entries, including the null placeholder, must notify
 * the adapter. Body row clicks go to the inherited item click listener, with the row position in
 * the view's tag.
 */
package com.lanbevex.adapter;

import app.image.StringUtils;

import android.content.Context;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbevex.R;
import com.lanbevex.adapter.common.BaseRecyclerAdapter;
import com.lanbevex.object.NewsListRep;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 消息通知列表适配器
 */
public class NewsListAdapter extends BaseRecyclerAdapter {

    private Context context;
    private List<NewsListRep> newsReps;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; as final
     * constant ints they can serve as case labels.
     */
    private final int bodyViewType = 0x01;
    private final int loadingViewType = 0x02;

    public NewsListAdapter(Context context, List<NewsListRep> newsReps) {
        this.context = context;
        this.newsReps = newsReps;
    }

    @Override
    public int getItemCount() {
        // Null loading placeholders count as rows, so three messages and a trailing null report 4.
        return newsReps.size();
    }

    @Override
    public int getItemViewType(int position) {
        NewsListRep newsListRep = newsReps.get(position);
        // A null entry is the loading placeholder; for example, entries [msg, msg, null] give the
        // types 1, 1 and 2.
        if (newsListRep == null) {
            return loadingViewType;
        } else {
            return bodyViewType;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsListRep newsListRep = newsReps.get(position);
        // Only body rows read newsListRep; loading rows were created for null entries and have
        // nothing to fill.
        if (holder instanceof BodyViewHolder) {
            ((BodyViewHolder) holder).newsAdapterItemTitle.setText(StringUtils.nullToEmpty(newsListRep.getTitle()));
            ((BodyViewHolder) holder).newsAdapterItemContant.setText(StringUtils.nullToEmpty(newsListRep.getContent()));
            ((BodyViewHolder) holder).newsAdapterItemContant.clearFocus();
            ((BodyViewHolder) holder).newsAdapterItemContant.setFocusable(false);
            ((BodyViewHolder) holder).newsAdapterItemContant.setFocusableInTouchMode(false);
            //以joyo://开头的链接
            Pattern pattern = Pattern.compile("joyo://\\S*");
            //以#开头的链接
            Pattern hashtagPattern = Pattern.compile("#\\S*");
            //添加所有常规链接以及joyo://和#开头的链接,#链接去掉开头的#
            Linkify.addLinks(((BodyViewHolder) holder).newsAdapterItemContant, Linkify.ALL);
            // These pattern passes run after the Linkify.ALL pass because that mask-based call
            // removes any URLSpans already on the text. With an empty scheme, the matched text
            // itself becomes the link target.
            Linkify.addLinks(((BodyViewHolder) holder).newsAdapterItemContant, pattern, "");
            // Each hashtag's target is the scheme "#:" followed by the text from transformUrl; for
            // example, "#sale" links to "#:sale".
            Linkify.addLinks(((BodyViewHolder) holder).newsAdapterItemContant, hashtagPattern, "#:", new Linkify.MatchFilter() {
                @Override
                public boolean acceptMatch(CharSequence s, int start, int end) {
                    // Every match is accepted, including a lone "#" with nothing after it.
                    return true;
                }
            }, new Linkify.TransformFilter() {
                @Override
                public String transformUrl(Matcher match, String url) {
                    // Drops the leading #, which the pattern guarantees is at index 0.
                    return url.substring(1);
                }
            });

            ((BodyViewHolder) holder).newsAdapterItemTime.setText(StringUtils.nullToEmpty(newsListRep.getShowStartDateTime()));
            ((BodyViewHolder) holder).newsAdapterItemDay.setText(StringUtils.nullToEmpty(newsListRep.getDay()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall back to a body row.
        switch (viewType) {
            case bodyViewType:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_adapter_body_item, parent, false));
            case loadingViewType:
                return new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_loading_item, parent, false));
            default:
                return new BodyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_adapter_body_item, parent, false));
        }
    }

    /**
     * Views of one message row; onBindViewHolder fills the day, title, content and time text,
     * while this adapter does not touch the image and linear layout fields.
     */
    public class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.news_adapter_item_day)
        TextView newsAdapterItemDay;
        @BindView(R.id.news_adapter_item_title)
        TextView newsAdapterItemTitle;
        @BindView(R.id.news_adapter_item_image)
        ImageView newsAdapterItemImage;
        @BindView(R.id.news_adapter_item_contant)
        TextView newsAdapterItemContant;
        @BindView(R.id.news_adapter_item_time)
        TextView newsAdapterItemTime;
        @BindView(R.id.news_adapter_item_linearlayout)
        LinearLayout newsAdapterItemLinearlayout;

        BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder, not on every bind. The tag is set to getAdapterPosition() just
            // before the callback, so the listener can read it from the clicked view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read at click time, so it reflects moves since binding;
                        // it is RecyclerView.NO_POSITION if the row is being removed.
                        v.setTag(getAdapterPosition());
                        itemClickListener.onItemClick(v);
                    }
                }
            });
        }
    }

    /**
     * Row shown for a null list entry; this adapter only binds its progress bar and never changes
     * it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
