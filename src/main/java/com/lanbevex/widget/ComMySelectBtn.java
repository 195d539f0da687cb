/*
 * Compound selector row inflated from a fixed layout, with a title, a value text, an icon and an
 * arrow image. Each child is looked up once in the constructor and handed out unchanged through
 * its getter, so callers set text, images and visibility themselves. If the layout lacks an id,
 * that getter returns null.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevex.R;

public class ComMySelectBtn  extends LinearLayout {
    private LinearLayout linearlayout;
    private TextView titleTextview;
    private TextView valueTextview;
    private ImageView image;
    private ImageView imageArrow;

    public ComMySelectBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true places the inflated row inside this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.com_my_select_btn, this, true);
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
