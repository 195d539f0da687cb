/*
 * Frame holding the card views; once the stack has an adapter, it measures itself to exactly the
 * height the cards need, and otherwise passes the parent's height spec through.
 */
package com.lanbevex.widget.CardStack;

import android.widget.FrameLayout;

/**
 * Container holding card views.
 * 包裹卡片布局
 */
class CardStackContainer extends FrameLayout {

    private final ComCardStackLayout cardStack;

    /**
     * Creates new layout.
     *
     * @param cardStack Parent stack layout.
     */
    public CardStackContainer(ComCardStackLayout cardStack) {
        super(cardStack.getContext());

        this.cardStack = cardStack;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CardStackAdapter adapter = cardStack.getAdapter();

        int height = heightMeasureSpec;
        if (adapter != null) {
            // The last card starts count-1 gaps down and is cardHeight tall. With cardHeight 1320,
            // 12 cards and cardGap 100, this gives 2420.
            int contentHeight = (int) (adapter.getCardHeight() + (adapter.getCount() - 1) * cardStack.getCardGap());
            height = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, height);
    }
}
