/*
 * Compound view inflated from its own layout that pairs a value with a title. It keeps the same
 * container, title and value getters as the other text rows, so callers can treat them alike. The
 * views are found once during construction.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevex.R;

public class ComMyTextTitleOnBottomBtn  extends LinearLayout {
    private LinearLayout layout;
    private TextView title;
    private TextView value;

    public ComMyTextTitleOnBottomBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_my_text_title_on_bottom_btn, this, true);
        layout = findViewById(R.id.layout);
        title = findViewById(R.id.title);
        value = findViewById(R.id.value);
    }

    public LinearLayout getLayout() {
        return layout;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getValue() {
        return value;
    }
}
