/*
 * NumberPicker whose inner text field gets a fixed pixel text size and a dark grey colour. Each of
 * the three overridden addView overloads styles the child after the superclass has added it. The
 * styling hooks into addView because the platform NumberPicker adds its own children during its
 * constructor, before code placed after super() could reach them.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.lanbevex.R;

public class ComNumberPicker extends NumberPicker {
    public ComNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only EditText children are changed. The size is a pixel dimension passed to
     * setTextSize with the pixel unit.
     */
    private void styleEditText(View child) {
        if (child instanceof EditText) {
            EditText et = (EditText) child;
            // getDimensionPixelSize converts the dimension to whole pixels. COMPLEX_UNIT_PX keeps
            // setTextSize from scaling that value again as sp.
            et.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x32));
            et.setTextColor(Color.parseColor("#333333"));
        }
    }
    @Override
    public void addView(View child) {
        super.addView(child);
        styleEditText(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        styleEditText(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        styleEditText(child);
    }
}
