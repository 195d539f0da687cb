/*
 * Inflates the gender-question layout as its vertical child content; the only constructor is the
 * one that layout XML calls.
 */
package itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanbevex.R;

/**
 * Questionnaire row: the gender question (male or female).
 */
public class SexItemView extends LinearLayout {

    public SexItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.item_sex_view, this);
    }
}
