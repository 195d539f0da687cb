/*
 * Second selector row with the same structure as the other select button, but inflated from its
 * own layout. It has a title, a value text, an icon and an arrow, each found once in the
 * constructor and returned unchanged by its getter. Any id missing from the layout leaves that
 * getter returning null.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevex.R;

public class ComStSelectBtn  extends LinearLayout {
    private LinearLayout linearlayout;
    private TextView titleTextview;
    private TextView valueTextview;
    private ImageView image;
    private ImageView imageArrow;

    public ComStSelectBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated views become children of this LinearLayout because attachToRoot is true.
        LayoutInflater.from(context).inflate(R.layout.com_st_select_btn, this, true);
        linearlayout = findViewById(R.id.linearlayout);
        titleTextview = findViewById(R.id.title_textview);
        valueTextview = findViewById(R.id.value_textview);
        image = findViewById(R.id.image);
        imageArrow = findViewById(R.id.image_arrow);
    }

    public LinearLayout getLinearlayout() {
        return linearlayout;
    }

    public TextView getTitleTextview() {
        return titleTextview;
    }

    public TextView getValueTextview() {
        return valueTextview;
    }

    public ImageView getImage() {
        return image;
    }

    public ImageView getImageArrow() {
        return imageArrow;
    }
}
