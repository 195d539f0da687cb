/*
 * Inflates the choice-plus-text-field layout into itself, stacked vertically; with only the
 * two-argument constructor, it is built from layout XML.
 */
package itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanbevex.R;

/**
 * Questionnaire row: a choice with a text field for another answer.
 */
public class OtherAnswerItemView extends LinearLayout {

    public OtherAnswerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.item_other_answer_view, this);
    }
}
