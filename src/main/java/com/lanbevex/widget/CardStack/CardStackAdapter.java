/*
 * Builds a column of card views inside the stack layout's frame and animates them between two
 * layouts: expanded, where card i sits cardGap*i below the top padding, and a collapsed pile near
 * the bottom of the screen. attach must run before addCardView, because it sizes the cards array
 * and computes cardHeight and the gaps. onTouch separates taps from drags. With nothing selected,
 * a tap moves that card to the top and collapses the rest; while a card is selected, any tap runs
 * expand to restore every card. The ready flag blocks touches during animations, and scrolling
 * stays off while a card is selected.
 */
package com.lanbevex.widget.CardStack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.lanbevex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter class for stack of cards.
 * 卡片的适配器
 */
public abstract class CardStackAdapter implements View.OnTouchListener, View.OnClickListener{

    /**
     * -1 marks that no touch gesture is in progress; onTouch resets both values to -1 on up or
     * cancel.
     */
    private float lastTouchY = -1;
    private float touchDownY = -1;
    /**
     * Sum of absolute vertical steps during one gesture, so a drag that returns to its start still
     * counts as movement.
     */
    private float moveDistance = 0.0f;
    /**
     * Position tag of the opened card, or -1 when none is open; it is reset only when an expand
     * animation ends.
     */
    private int selectedIndex = -1;
    private int paddingTop = 0;
    /**
     * Top padding of the most recently added card view, read by getCollapsedY for every card.
     */
    private int cardPaddingTop = 0;

    private float cardGap;
    private float cardGapBottom;

    private int cardHeight;
    private float cardSpacing;

    /**
     * Whether the cards start in the collapsed position.
     */
    private boolean stackFromTop;
    /**
     * Whether the cards accept touches (no animation is running).
     */
    private boolean ready = false;

    private ComCardStackLayout cardStack;
    private FrameLayout frame;
    private View[] cards;
    private int parallaxScale;
    private boolean parallaxEnabled;
    private float touchSlop;
    /**
     * Display height from the system metrics; it is the base of every collapsed position and of
     * cardHeight.
     */
    private final int screenHeight;
    private final int bottomPadding;

    public CardStackAdapter(Context context) {
        Resources res = context.getResources();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        this.screenHeight = metrics.heightPixels;
        this.bottomPadding = (int)res.getDimension(R.dimen.card_stack_bottom_padding);
        this.cardSpacing = (int)res.getDimension(R.dimen.card_spacing);
        // The tap threshold reads the same dimension as the card spacing, truncated to whole
        // pixels.
        this.touchSlop =(int)res.getDimension(R.dimen.card_spacing);
    }

    public abstract View createCardView(int position, ViewGroup card);

    public abstract int getCount();

    private void setReady(boolean ready) {
        this.ready = ready;
    }

    protected Animator createCardAnimator(View card, int i, int selectedPosition) {
        int scrollY = getScrollY();

        // Cards other than the selected one drop into the bottom pile, and the selected one rises
        // to the top padding; both targets add the layout's scroll offset.
        if (i != selectedPosition) {
            //   未点击的卡片的坐标
            float startPosition = card.getY();
            Property<View, Float> property = View.Y;
            float collapseY = scrollY + getCollapsedY(i);
            // Past ten cards the pile shifts down by the surplus. With 12 cards it moves
            // 2*cardGapBottom, so card 0 lands where it would with ten cards and the extra cards
            // reach further down.
            if(getCount() > 10){
                collapseY += (getCount() - 10) * cardGapBottom;
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(card, property, startPosition, collapseY);

            return animator;
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(card, View.Y, card.getY(), scrollY + getCardYOffset(0));

            return animator;
        }
    }

    /**
     * 获取收起后的y坐标
     * @param i 卡片序列
     * @return float
     */
    protected float getCollapsedY(int i){
        // Higher indices sit lower. Example: screenHeight 1920, bottomPadding 100, 5 cards,
        // cardGapBottom 40 and cardPaddingTop 0 put card 0 at 1920-100-200-0-100 = 1520 and card 4
        // at 1680.
        return screenHeight - bottomPadding - (getCount() - i) * cardGapBottom - cardPaddingTop - 100.0f;
    }

    protected float getCardGapBottom() {
        return cardGapBottom;
    }

    /**
     * 获取展开的卡片的y坐标
     * @param i 卡片序列
     * @return float
     */
    protected float getCardYOffset(int i) {

        // With paddingTop 20 and cardGap 100, card 3 sits at 320.
        return paddingTop + (cardGap * i);
    }

    public int getCardHeight() {
        return cardHeight;
    }


    protected int getScrollY() {
        return cardStack.getScrollY();
    }

    public boolean hasSelection() {
        return selectedIndex != -1;
    }

    public boolean isReady() {
        return ready;
    }

    public void collapse(){
        expand(null);
    }


    @Override
    public void onClick(View v) {
        // Ready and scrolling are switched off before the selection check, so only the end of an
        // animation turns them back on.
        if(isReady()){
            // 动画开始前不允许发生操作
            setReady(false);
            cardStack.setScrollingEnabled(false);

            // A card opens only when none is selected; the position comes from the tag set in
            // addCardView.
            if(selectedIndex == -1){
                selectedIndex = (Integer) v.getTag(R.id.tag_position);

                List<Animator> animators = new ArrayList<>(getCount());
                for (int i = 0; i < getCount(); i++) {
                    View card = cards[i];
                    Animator animator = createCardAnimator(card, i, selectedIndex);
                    animators.add(animator);
                }
                playAnimations(animators, new Runnable() {
                    @Override
                    public void run() {
                        // Ready is set before the listener runs, so the listener sees the adapter
                        // accepting touches; selectedIndex and disabled scrolling remain until
                        // collapse.
                        setReady(true);
                        if (cardStack.getOnCardSelectedListener() != null) {
                            cardStack.getOnCardSelectedListener().onCardSelected(v, selectedIndex);
                        }
                    }
                }, false);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false while animating declines the whole gesture, so no later events of it
        // arrive.
        if (!isReady()) {
            return false;
        }

        float currentTouchY = event.getRawY();
        int position = (Integer) v.getTag(R.id.tag_position);
        int action = event.getAction();

        switch (action){
            case MotionEvent.ACTION_DOWN:
                // 防止连续触发 touch 事件
                if(this.touchDownY != -1){
                    return false;
                }
                this.touchDownY = currentTouchY;
                this.lastTouchY = currentTouchY;
                this.moveDistance = 0.0f;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float touchUpDiff = Math.abs(currentTouchY - this.touchDownY);
                // A tap needs both the total path and the net distance below touchSlop. With
                // touchSlop 16, moving 10 down and 10 back gives net 0 but a path of 20, so it is
                // not a tap.
                if (moveDistance < touchSlop && touchUpDiff < touchSlop) {
                    if(this.selectedIndex == -1){
                        onClick(v);
                    } else{
                        // While any card is open, a tap on any card closes it.
                        collapse();
                    }
                }
                this.touchDownY = -1.0f;
                this.lastTouchY = -1.0f;
                this.moveDistance = 0.0f;
                // Returning false lets the card view's own touch handling also process the
                // release.
                return false;
            case MotionEvent.ACTION_MOVE:
                float diff = Math.abs(currentTouchY - this.lastTouchY);
                this.moveDistance += diff;
                this.lastTouchY = currentTouchY;
                break;
            default:
                break;
        }

        return true;
    }

    // 把所有卡片移回展开的位置，动画结束后执行 endAction
    public void expand(Runnable endAction) {
        // Targets are getCardYOffset(i) without the scroll offset that createCardAnimator adds.
        // Passing resetSelection true clears the selection and re-enables scrolling once the cards
        // arrive.
        List<Animator> animators = new ArrayList<>(getCount());
        for (int i = 0; i < getCount(); i++) {
            View card = cards[i];
            int startPosition = (int) card.getY();
            ObjectAnimator animator = ObjectAnimator.ofFloat(card, View.Y, startPosition, getCardYOffset(i));

            animators.add(animator);
        }
        playAnimations(animators, endAction, true);
    }

    /**
     * 设置动画效果
     */
    private void playAnimations(List<Animator> animators, final Runnable endAction, final boolean resetSelection) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        // All cards move together over 600 ms, easing out with a deceleration factor of 2.
        animatorSet.setDuration(600);
        animatorSet.setInterpolator(new DecelerateInterpolator(2.0f));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // endAction runs first, while ready is still false and, for an expand, the old
                // selectedIndex is still set.
                if (endAction != null) {
                    endAction.run();
                }

                setReady(true);

                if (resetSelection) {
                    selectedIndex = -1;
                    cardStack.setScrollingEnabled(true);
                }
            }
        });
        animatorSet.start();
    }

    /**
     * Attach this adapter to layout.
     *
     * @param cardStack Stack layout the adapter attached to.
     */
    void attach(ComCardStackLayout cardStack) {
        this.cardStack = cardStack;
        frame = cardStack.getFrame();
        // The array is sized by getCount at attach time and addCardView indexes into it, so the
        // count must not grow afterwards.
        cards = new View[getCount()];
        cardGapBottom = cardStack.getCardGapBottom();
        cardGap = cardStack.getCardGap();
        parallaxScale = cardStack.getParallaxScale();
        // A parallax scale of 0 turns parallax off even when the layout enables it.
        parallaxEnabled = cardStack.isParallaxEnabled() && parallaxScale != 0;
        stackFromTop = cardStack.isStackFromTop();
        paddingTop = cardStack.getPaddingTop();
        // cardHeight leaves room for at most ten bottom gaps. Example: screenHeight 1920,
        // bottomPadding 100, cardGapBottom 40 and 12 cards give 1920-100-400 = 1420, and minus 100
        // that is 1320.
        float y = this.screenHeight - this.bottomPadding;
        if (getCount() > 10){
            y -=  cardGapBottom * 10;
        } else{
            y -= cardGapBottom * getCount();
        }
        cardHeight = (int) y - 100;
    }

    void addCardView(int i) {
        View card = createCardView(i, frame);
        card.setOnTouchListener(this);
        // onTouch and onClick read this tag to know which card was touched.
        card.setTag(R.id.tag_position, i);
        card.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Make cards focusable.
        card.setFocusable(true);
        card.setFocusableInTouchMode(true);

        // Each new card overwrites this value, and getCollapsedY applies it to every card.
        this.cardPaddingTop = card.getPaddingTop();

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, cardHeight);
        card.setLayoutParams(frameParams);

        // Starting collapsed puts card i at its pile position, without scroll or the ten-card
        // shift, and leaves ready false, so touches are ignored until an animation ends.
        if (stackFromTop) {
            float position = getCollapsedY(i);
            card.setY(position);
            setReady(false);
        } else {
            // Starting expanded places card i at cardGap*i, without the top padding that expand
            // later adds.
            float position = getCardYOffset(i) - this.paddingTop;
            card.setY(position);
            setReady(true);
        }
        // Keep the card view for the animations.
        cards[i] = card;
        frame.addView(card);
    }
}
