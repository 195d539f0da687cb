/*
 * Compound view that inflates a fixed layout into itself and exposes the container, the title text
 * and the bottom container, so callers can set content directly. The child views are looked up
 * once in the constructor, so the layout must define all three ids or the getters return null.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevex.R;

public class ComCenterTextBtn  extends LinearLayout {
    private LinearLayout linearlayout;
    private TextView titleTextview;
    private LinearLayout bottomLinearlayout;

    public ComCenterTextBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views as children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.com_center_text_btn, this, true);
        linearlayout = findViewById(R.id.linearlayout);
        titleTextview = findViewById(R.id.title_textview);
        bottomLinearlayout = findViewById(R.id.bottom_linearlayout);
    }

    public LinearLayout getLinearlayout() {
        return linearlayout;
    }

    public TextView getTitleTextview() {
        return titleTextview;
    }

    public LinearLayout getBottomLinearlayout() {
        return bottomLinearlayout;
    }
}
