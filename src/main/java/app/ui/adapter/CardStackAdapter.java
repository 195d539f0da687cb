/*
 * Feeds a card stack from a list of member level cards. getCount reports the list size, and
 * createCardView inflates a fresh item view for a position, fills four text fields and starts an
 * image load when the card has a path.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.image.StringUtils;

import com.lanbevex.R;
import com.lanbevex.object.GetMemberLevelCardListRep;

import java.util.List;

/**
 * The member level cards of the card stack: company, level, notes, validity and the card image.
 */
public class CardStackAdapter extends com.lanbevex.widget.CardStack.CardStackAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so edits to the caller's list change getCount and later card
     * views.
     */
    private List<GetMemberLevelCardListRep> cards;

    public CardStackAdapter(Context context, List<GetMemberLevelCardListRep> cards) {
        super(context);
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public View createCardView(int position, ViewGroup card) {
        // attachToRoot is false: the card parent only supplies layout params, and the caller
        // attaches the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.member_level_card_item, card, false);
        GetMemberLevelCardListRep rep = cards.get(position);
        ((TextView) view.findViewById(R.id.member_level_card_item_company)).setText(StringUtils.nullToEmpty(rep.getCompanyName()));
        ((TextView) view.findViewById(R.id.member_level_card_item_level)).setText(StringUtils.nullToEmpty(rep.getMemberLevelName()));
        ((TextView) view.findViewById(R.id.member_level_card_item_content)).setText(StringUtils.nullToEmpty(rep.getContent()));
        ((TextView) view.findViewById(R.id.member_level_card_item_date)).setText(StringUtils.nullToEmpty(rep.getEndDate()));
        ImageView image = view.findViewById(R.id.member_level_card_item_image);
        // Every call inflates a new view, so skipping the load for an empty path leaves the
        // layout's own image, never a previous card's.
        if (!TextUtils.isEmpty(StringUtils.nullToEmpty(rep.getPath()))) {
            ImageLoader.loadImageCropped(context, rep.getPath(), image, R.drawable.image_placeholder);
        }
        return view;
    }
}
