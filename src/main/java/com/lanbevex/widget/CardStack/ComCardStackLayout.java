/*
 * This ScrollView's single child is a CardStackContainer created in init, and setAdapter hands the
 * adapter this layout before asking it for one card per position. The gap, parallax and animation
 * settings are stored here and exposed through getters. Scroll changes go to an optional listener,
 * and scrolling can be frozen by refusing touch events. setShowInitAnimation must precede
 * setAdapter, and reset clears everything for a new adapter.
 */
package com.lanbevex.widget.CardStack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * Scrolling stack of cards. The cards are made by a CardStackAdapter and placed in a
 * CardStackContainer; a tapped card moves up and the others collapse to the bottom.
 * 卡片堆叠布局
 */
public class ComCardStackLayout extends ScrollView {
    public interface OnScrollListener {
        void onScrollChanged(ComCardStackLayout scrollView, int x, int y, int oldx, int oldy);
    }

    public interface OnCardSelectedListener {
        void onCardSelected(View v, int position);
    }

    /**
     * Null before setAdapter and again after reset, and both isExpanded and the delayed expand
     * check for that.
     */
    private CardStackAdapter adapter;
    private CardStackContainer frame;
    private float cardGap;
    private float cardGapBottom;
    private int parallaxScale;
    private boolean parallaxEnabled;
    private boolean showInitAnimation;
    /**
     * When false, both touch handlers return false, so the ScrollView neither intercepts nor
     * scrolls, while the cards still get their touches.
     */
    private boolean scrollingEnabled = true;
    private OnScrollListener scrollViewListener;
    private OnCardSelectedListener onCardSelectedListener;

    public ComCardStackLayout(Context context) {
        super(context);
        init();
    }

    public ComCardStackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ComCardStackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A ScrollView takes one direct child, so all cards go inside this frame. Its WRAP_CONTENT
     * height lets it grow taller than the screen and scroll.
     */
    private void init() {
        frame = new CardStackContainer(this);
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public CardStackAdapter getAdapter() {
        return adapter;
    }

    /**
     * Builds all cards at once. With the init animation on, they start collapsed and then spread
     * out.
     */
    public void setAdapter(CardStackAdapter adapter) {
        this.adapter = adapter;
        // Called before any addCardView, so the adapter already holds this layout when each card
        // is built.
        adapter.attach(this);
        for (int i = 0; i < adapter.getCount(); i++) {
            adapter.addCardView(i);
        }
        // The flag is read at this point, so setShowInitAnimation takes effect only if it was
        // called before setAdapter.
        if (showInitAnimation) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the field rather than the argument, because reset may clear the
                    // adapter during the 500 ms wait. In that case expand is skipped, and if
                    // another adapter was set meanwhile, that one is expanded instead.
                    if (ComCardStackLayout.this.adapter != null) ComCardStackLayout.this.adapter.expand(null);
                }
            }, 500);
        }
    }

    public CardStackContainer getFrame() {
        return frame;
    }

    public float getCardGap() {
        return cardGap;
    }

    public void setCardGap(float cardGap) {
        this.cardGap = cardGap;
    }

    public float getCardGapBottom() {
        return cardGapBottom;
    }

    public void setCardGapBottom(float cardGapBottom) {
        this.cardGapBottom = cardGapBottom;
    }

    public int getParallaxScale() {
        return parallaxScale;
    }

    public void setParallaxScale(int parallaxScale) {
        this.parallaxScale = parallaxScale;
    }

    public boolean isParallaxEnabled() {
        return parallaxEnabled;
    }

    public void setParallaxEnabled(boolean parallaxEnabled) {
        this.parallaxEnabled = parallaxEnabled;
    }

    /**
     * Cards start collapsed at the bottom when the init animation is shown.
     */
    public boolean isStackFromTop() {
        return showInitAnimation;
    }

    public void setShowInitAnimation(boolean showInitAnimation) {
        this.showInitAnimation = showInitAnimation;
    }

    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    public OnCardSelectedListener getOnCardSelectedListener() {
        return onCardSelectedListener;
    }

    public void setScrollViewListener(OnScrollListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * Removes the cards and the adapter, ready for a new setAdapter.
     */
    public void reset() {
        frame.removeAllViews();
        adapter = null;
        // Re-enabled here so that a layout left frozen by setScrollingEnabled(false) does not
        // ignore touches for the next adapter.
        scrollingEnabled = true;
        scrollTo(0, 0);
    }

    /**
     * True while no card is selected.
     */
    public boolean isExpanded() {
        // With no adapter the stack counts as expanded. Otherwise it is expanded exactly when the
        // adapter reports no selection.
        return adapter == null || !adapter.hasSelection();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits when scrolling is off: super is never called and false is returned, so a
        // touch goes to the cards instead of turning into a drag.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture unconsumed, so no scroll or fling starts while
        // scrolling is disabled.
        return scrollingEnabled && super.onTouchEvent(ev);
    }
}
