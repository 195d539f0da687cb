/*
 * Stand-in for AutoScrollViewPager of the autoscrollviewpager library, which no Maven registry
 * serves; its adapter AutoScrollPagerAdapter is in src/main/java (same package). A ViewPager that
 * turns to the next page by itself and runs round: the set adapter is wrapped in
 * AutoScrollPagerAdapter, and the listeners get the positions of the set adapter.
 */
package me.zaldenor.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AutoScrollViewPager extends ViewPager {

    public interface OnPageClickListener {
        void onPageClick(AutoScrollViewPager pager, int position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private final int touchSlop;
    private OnPageChangeListener pageChangeListener;
    private OnPageClickListener onPageClickListener;
    private PagerAdapter realAdapter;
    private FactorScroller scroller;
    private double scrollFactor = 1.0;
    private int interval;
    private boolean autoScroll;
    private boolean jumping;
    private float downX;
    private float downY;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (realCount() > 1) {
                // A turn that ended on a copy page without settling moves to its real page first.
                jumpFromCopyPage();
                if (scroller != null) {
                    scroller.factor = scrollFactor;
                }
                setCurrentItem(getCurrentItem() + 1, true);
                if (scroller != null) {
                    scroller.factor = 1.0;
                }
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.addOnPageChangeListener(new PositionListener());
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new FactorScroller(context);
            field.set(this, scroller);
        } catch (ReflectiveOperationException e) {
            // Without access to the pager's scroller, auto scrolls run at the normal speed.
            scroller = null;
        }
    }

    /**
     * Stretches the duration of the automatic page turns by this factor.
     */
    public void setScrollFactgor(double factor) {
        this.scrollFactor = factor;
    }

    /**
     * Turns to the next page every delayMillis milliseconds, paused while the pager is touched.
     */
    public void startAutoScroll(int delayMillis) {
        interval = delayMillis;
        autoScroll = true;
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, interval);
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        realAdapter = adapter;
        super.setAdapter(adapter == null ? null : new AutoScrollPagerAdapter(adapter));
        if (realCount() > 1) {
            // Page 0 is the copy of the last page, so the first real page is 1.
            jumping = true;
            super.setCurrentItem(1, false);
            jumping = false;
        }
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.remove(listener);
    }

    private int realCount() {
        return realAdapter == null ? 0 : realAdapter.getCount();
    }

    /** Position in the set adapter of a position in the wrapping adapter. */
    private int toRealPosition(int position) {
        int count = realCount();
        if (count <= 1) {
            return position;
        }
        if (position == 0) {
            return count - 1;
        }
        if (position == count + 1) {
            return 0;
        }
        return position - 1;
    }

    /** On a copy page, moves without animation to the real page it copies. */
    private void jumpFromCopyPage() {
        int count = realCount();
        int current = getCurrentItem();
        if (count > 1 && (current == 0 || current == count + 1)) {
            jumping = true;
            super.setCurrentItem(current == 0 ? count : 1, false);
            jumping = false;
        }
    }

    private List<OnPageChangeListener> listeners() {
        List<OnPageChangeListener> all = new ArrayList<>();
        if (pageChangeListener != null) {
            all.add(pageChangeListener);
        }
        all.addAll(pageChangeListeners);
        return all;
    }

    private class PositionListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            for (OnPageChangeListener listener : listeners()) {
                listener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (jumping) {
                return;
            }
            for (OnPageChangeListener listener : listeners()) {
                listener.onPageSelected(toRealPosition(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == SCROLL_STATE_IDLE) {
                jumpFromCopyPage();
            }
            for (OnPageChangeListener listener : listeners()) {
                listener.onPageScrollStateChanged(state);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                handler.removeCallbacks(nextPage);
                break;
            case MotionEvent.ACTION_UP:
                if (onPageClickListener != null && Math.abs(ev.getX() - downX) < touchSlop
                        && Math.abs(ev.getY() - downY) < touchSlop) {
                    onPageClickListener.onPageClick(this, toRealPosition(getCurrentItem()));
                }
                resumeAutoScroll();
                break;
            case MotionEvent.ACTION_CANCEL:
                resumeAutoScroll();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void resumeAutoScroll() {
        if (autoScroll) {
            handler.removeCallbacks(nextPage);
            handler.postDelayed(nextPage, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        resumeAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    /** The pager's scroller, with the duration of a scroll multiplied by factor. */
    private static class FactorScroller extends Scroller {
        private static final Interpolator QUINTIC = new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            }
        };
        double factor = 1.0;

        FactorScroller(Context context) {
            super(context, QUINTIC);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
        }
    }
}
