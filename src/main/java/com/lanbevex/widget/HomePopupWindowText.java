/*
 * Compound view inflated from a fixed popup layout with two text views, exposed through getters so
 * callers can set their text. Both are found once in the constructor.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevex.R;

public class HomePopupWindowText  extends LinearLayout {
    private TextView doc;
    private TextView textView;

    public HomePopupWindowText(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.home_popup_window_text, this, true);
        doc = findViewById(R.id.doc);
        textView = findViewById(R.id.text_view);
    }

    public TextView getDoc() {
        return doc;
    }

    public TextView getTextView() {
        return textView;
    }
}
