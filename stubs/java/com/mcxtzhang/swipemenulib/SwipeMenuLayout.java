/*
 * Stand-in for SwipeMenuLayout of the SwipeDelMenuLayout library (com.mcxtzhang.swipemenulib),
 * which no Maven registry serves. A list row: the first child is the content, the other children
 * are the menu buttons, shown by dragging the row sideways.
 */
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Child margins are not applied: the children get plain ViewGroup layout params, while the
 * library's layout takes MarginLayoutParams and places children by their margins.
 */
public class SwipeMenuLayout extends ViewGroup {
    /** The row whose menu is open, at most one at a time. */
    private static SwipeMenuLayout openMenu;

    private final int touchSlop;
    private boolean ios = true;
    private boolean leftSwipe = true;
    private float downX;
    private float lastX;
    private boolean dragging;
    private boolean blocked;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes are not read: ios and leftSwipe start true and change only through their
        // setters, while the library also takes swipeEnable, ios and leftSwipe from the layout.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * In iOS mode a touch that closes another row's open menu does nothing else.
     */
    public SwipeMenuLayout setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    /**
     * True: the menu sits on the right and is shown by dragging to the left; false: the reverse.
     */
    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        return this;
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getLayoutParams().width;
            child.measure(childWidth > 0 ? MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        int top = getPaddingTop();
        View content = getChildAt(0);
        int left = getPaddingLeft();
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        int right = left + content.getMeasuredWidth();
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (leftSwipe) {
                child.layout(right, top, right + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                right += child.getMeasuredWidth();
            } else {
                child.layout(left - child.getMeasuredWidth(), top, left, top + child.getMeasuredHeight());
                left -= child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                dragging = false;
                blocked = false;
                if (openMenu != null && openMenu != this) {
                    openMenu.smoothClose();
                    blocked = ios;
                } else if (openMenu == this && getChildCount() > 0 && isOnContent(ev.getX())) {
                    // A touch on the content of the open row closes its menu.
                    smoothClose();
                    blocked = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getRawX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging || blocked;
    }

    private boolean isOnContent(float x) {
        View content = getChildAt(0);
        float contentX = x + getScrollX();
        return contentX >= content.getLeft() && contentX < content.getRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (blocked) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                blocked = false;
            }
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    scrollToClamped(getScrollX() + (int) (lastX - ev.getRawX()));
                }
                lastX = ev.getRawX();
                return true;
            // Open or close is chosen only by whether the drag passed half the menu width; the
            // library also opens or closes on a fast fling, by the finger's velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (Math.abs(getScrollX()) > menuWidth() / 2) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void scrollToClamped(int x) {
        int max = menuWidth();
        if (leftSwipe) {
            x = Math.max(0, Math.min(max, x));
        } else {
            x = Math.max(-max, Math.min(0, x));
        }
        scrollTo(x, 0);
    }

    private void smoothOpen() {
        openMenu = this;
        animateTo(leftSwipe ? menuWidth() : -menuWidth());
    }

    private void smoothClose() {
        if (openMenu == this) {
            openMenu = null;
        }
        animateTo(0);
    }

    private void animateTo(int x) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        if (openMenu == this) {
            openMenu = null;
        }
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
