/*
 * ViewPager whose swiping can be switched off with setPagerEnabled(false). When it is off, both
 * touch hooks return false, so the pager neither intercepts nor consumes touches, and page changes
 * made in code are not blocked. Exceptions thrown by the superclass touch handling are caught and
 * reported as unhandled.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
	/***
	 * 滑动翻页开关标志
	 * 
	 */
	private boolean pagingEnabled = true;

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		try {
			if (this.pagingEnabled) {
				return super.onInterceptTouchEvent(event);
			} else {
				return false;
			}
		} catch (Exception ex) {
			// An exception from the superclass is treated as not intercepting, so the touch
			// continues to the children.
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			if (this.pagingEnabled) {
				return super.onTouchEvent(event);
			} else {
				return false;
			}
		} catch (Exception ex) {
			return false;
		}
	}

	/***
	 * 设置滑动翻页开关
	 * 
	 * @param pagingEnabled
	 */
	public void setPagerEnabled(boolean pagingEnabled) {
		this.pagingEnabled = pagingEnabled;
	}
}
