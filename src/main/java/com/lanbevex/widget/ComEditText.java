/*
 * Lets a screen react to taps on the EditText's compound drawables. After
 * setDrawableClickListener, each finger-up is hit-tested against the right, left, top and bottom
 * drawable bands in that order, and the first match goes to the listener instead of the text
 * field.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that reports a tap on one of its compound drawables (e.g. the password eye).
 */
public class ComEditText extends AppCompatEditText {
    public interface DrawableClickListener {
        enum DrawablePosition {TOP, BOTTOM, LEFT, RIGHT}

        void onClick(DrawablePosition target);
    }

    /**
     * Null until set; while null every touch goes straight to the normal EditText handling.
     */
    private DrawableClickListener drawableClickListener;

    public ComEditText(Context context) {
        super(context);
    }

    public ComEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up event is tested, so down and move events still reach EditText as
        // usual; a matched up event is consumed and never reaches super.
        if (event.getAction() == MotionEvent.ACTION_UP && drawableClickListener != null) {
            // drawables: left, top, right, bottom
            Drawable[] drawables = getCompoundDrawables();
            int x = (int) event.getX();
            int y = (int) event.getY();

            // The right band reaches in from the right edge by the right padding plus the
            // drawable's width. Example: width 400, padding 16 and a drawable 48 wide give x >=
            // 336. It is checked first, so it wins over the left band on a narrow view.
            if (drawables[2] != null && x >= getWidth() - getPaddingRight() - drawables[2].getBounds().width()) {
                drawableClickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                return true;
            }
            if (drawables[0] != null && x <= getPaddingLeft() + drawables[0].getBounds().width()) {
                drawableClickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                return true;
            }
            // The top and bottom tests look only at y, so a tap anywhere across the full width of
            // that band counts.
            if (drawables[1] != null && y <= getPaddingTop() + drawables[1].getBounds().height()) {
                drawableClickListener.onClick(DrawableClickListener.DrawablePosition.TOP);
                return true;
            }
            if (drawables[3] != null && y >= getHeight() - getPaddingBottom() - drawables[3].getBounds().height()) {
                drawableClickListener.onClick(DrawableClickListener.DrawablePosition.BOTTOM);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
