/*
 * Stand-in for TagView of the androidtagview library (co.lujun:androidtagview), which no Maven
 * registry serves. One tag of a TagContainerLayout: a rounded label that reports clicks and long
 * clicks to the container's OnTagClickListener.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TagView extends TextView {

    /**
     * Callbacks of a tag; position is the tag's index in the list given to setTags.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    TagView(Context context, final int position, final String text, final OnTagClickListener listener) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setText(text);
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.parseColor("#FF666666"));
        setPadding((int) (10 * density), (int) (5 * density), (int) (10 * density), (int) (5 * density));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(15 * density);
        background.setColor(Color.parseColor("#FFF2F2F2"));
        background.setStroke((int) Math.max(1, density / 2), Color.parseColor("#FFCCCCCC"));
        setBackground(background);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagClick(position, text);
                }
            }
        });
        // Only clicks and long clicks are reported. The library also calls onSelectedTagDrag when
        // a selected tag is dragged and onTagCrossClick when its cross is tapped; this stub never
        // calls either.
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onTagLongClick(position, text);
                }
                return listener != null;
            }
        });
    }
}
