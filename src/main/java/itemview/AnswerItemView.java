/*
 * A vertical container that inflates the choice layout into itself; only the XML attribute
 * constructor exists, so it is built from layout files.
 */
package itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanbevex.R;

/**
 * Questionnaire row: one choice of a question.
 */
public class AnswerItemView extends LinearLayout {

    public AnswerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.item_answer_view, this);
    }
}
