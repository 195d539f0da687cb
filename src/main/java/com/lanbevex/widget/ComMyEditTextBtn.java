/*
 * Compound view that inflates a fixed layout holding a title and an editable value and exposes the
 * container and both text views. The children are looked up once in the constructor from the ids
 * the layout defines.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevex.R;

public class ComMyEditTextBtn  extends LinearLayout {
    private LinearLayout linearlayout;
    private TextView titleTextview;
    private EditText valueEditText;

    public ComMyEditTextBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_my_edit_text_btn, this, true);
        linearlayout = findViewById(R.id.linearlayout);
        titleTextview = findViewById(R.id.title_textview);
        valueEditText = findViewById(R.id.value_edit_text);
    }

    public LinearLayout getLinearlayout() {
        return linearlayout;
    }

    public TextView getTitleTextview() {
        return titleTextview;
    }

    /**
     * The EditText is returned typed as TextView, so callers that need EditText methods must cast.
     */
    public TextView getValueEditText() {
        return valueEditText;
    }
}
