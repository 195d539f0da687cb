/*
 * Auto-scrolling pager that, while a finger is down, compares each move's horizontal and vertical
 * distance and either keeps the gesture for itself or lets the enclosing RecyclerView and
 * pull-to-refresh layout take it. Both parents must be set through the two setters before any
 * touch arrives, because dispatchTouchEvent uses them without null checks. lastX and lastY carry
 * the previous touch point from one event to the next. Every event is still passed on to the
 * superclass.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import me.zaldenor.autoscrollviewpager.AutoScrollViewPager;

public class ComAutoScrollViewPager extends AutoScrollViewPager {
    /**
     * Last touch point in whole pixels. It is updated on each move, so the comparison uses the
     * distance since the previous event rather than since the press.
     */
    private int lastX = 0;
    private int lastY = 0;
    private PtrClassicFrameLayout ptrClassicFrameLayout;
    private RecyclerView recyclerView;

    public void setmPtrClassicFrameLayout(PtrClassicFrameLayout ptrClassicFrameLayout) {
        this.ptrClassicFrameLayout = ptrClassicFrameLayout;
    }

    public void setmRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public ComAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is not masked, so secondary-finger down and up events carry pointer-index bits
        // and fall through to default.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下滑动时，禁止父控件拦截子控件的事件
                recyclerView.requestDisallowInterceptTouchEvent(true);
                ptrClassicFrameLayout.setEnabled(false);
                // 记录按下时的坐标
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取移动位置的坐标
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // For example, a move from (100,200) to (130,210) gives 30 > 10, so the pager
                // keeps the gesture. An equal distance takes the else branch and hands control
                // back to the parents.
                if (Math.abs(x - lastX) > Math.abs(y - lastY)) {// 水平滑动大于竖直滑动时，禁止父控件拦截子控件事件
                    recyclerView.requestDisallowInterceptTouchEvent(true);
                    ptrClassicFrameLayout.setEnabled(false);
                } else {// 否则父控件拦截子控件事件
                    recyclerView.requestDisallowInterceptTouchEvent(false);
                    ptrClassicFrameLayout.setEnabled(true);
                }
                // 再次更新上次的坐标
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Release and cancel both re-enable pull-to-refresh, so it does not stay off after
                // a horizontal swipe.
                ptrClassicFrameLayout.setEnabled(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                ptrClassicFrameLayout.setEnabled(true);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
