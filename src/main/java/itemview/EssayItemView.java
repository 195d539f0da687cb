/*
 * A vertical LinearLayout filled with the essay layout at construction; it is created from XML
 * through its attribute constructor.
 */
package itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanbevex.R;

/**
 * Questionnaire row: an essay (free text) answer.
 */
public class EssayItemView extends LinearLayout {

    public EssayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.item_essay_view, this);
    }
}
