package com.lanbevex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanbevex.R;

/**
 * Compound view inflated from a fixed layout that pairs a RatingBar with a value text. It exposes
 * the container, the rating bar and the text so callers can set the score and its label. The
 * children are looked up once in the constructor.
 */
public class ComScoreTextBtn  extends LinearLayout {
    private LinearLayout layout;
    private RatingBar ratingBar;
    private TextView value;

    public ComScoreTextBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.com_score_text_btn, this, true);
        layout = findViewById(R.id.layout);
        ratingBar = findViewById(R.id.rating_bar);
        value = findViewById(R.id.value);
    }

    public LinearLayout getLayout() {
        return layout;
    }

    public RatingBar getRatingBar() {
        return ratingBar;
    }

    public TextView getValue() {
        return value;
    }
}
