/*
 * Binds MemberLevelCardList's views for ButterKnife. The constructor looks up each bound view in
 * source, casts it, stores it in the activity's fields, and wires the get-card button to
 * onViewClicked through a debouncing click listener. unbind nulls those fields and removes the
 * listener, and can run only once, because a second call throws IllegalStateException.
 */
package com.lanbevex.main.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbevex.R;
import com.lanbevex.widget.CardStack.ComCardStackLayout;

public class MemberLevelCardList_ViewBinding implements Unbinder
{
    private MemberLevelCardList target;

    /**
     * Kept so that unbind can detach the click listener from the button.
     */
    private View getCardBtnView;

    public MemberLevelCardList_ViewBinding(final MemberLevelCardList target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the layout or the view has the
        // wrong type, and the description string names the field in that error.
        target.commonTitleTextview = Utils.findRequiredViewAsType(source, R.id.common_title_textview, "field 'commonTitleTextview'", TextView.class);
        target.memberLevelCardlistPageCardStack = Utils.findRequiredViewAsType(source, R.id.member_level_cardlist_page_cardStack, "field 'memberLevelCardlistPageCardStack'", ComCardStackLayout.class);
        target.noDataLayoutText = Utils.findRequiredViewAsType(source, R.id.no_data_layout_text, "field 'noDataLayoutText'", TextView.class);
        target.noDataLinearlayout = Utils.findRequiredViewAsType(source, R.id.no_data_linearlayout, "field 'noDataLinearlayout'", LinearLayout.class);
        // Looked up once as a plain View, so the same instance serves both the field cast and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.member_level_cardlist_page_getcard_btn, "field 'memberLevelCardlistPageGetcardBtn' and method 'onViewClicked'");
        target.memberLevelCardlistPageGetcardBtn = Utils.castView(view, R.id.member_level_cardlist_page_getcard_btn, "field 'memberLevelCardlistPageGetcardBtn'", TextView.class);
        getCardBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked();
            }
        });
        target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.no_network_layout, "field 'noNetworkLayout'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        MemberLevelCardList target = this.target;
        // target doubles as the bound flag; clearing it first makes any repeated call throw.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleTextview = null;
        target.memberLevelCardlistPageCardStack = null;
        target.noDataLayoutText = null;
        target.noDataLinearlayout = null;
        target.memberLevelCardlistPageGetcardBtn = null;
        target.noNetworkLayout = null;

        getCardBtnView.setOnClickListener(null);
        getCardBtnView = null;
    }
}
