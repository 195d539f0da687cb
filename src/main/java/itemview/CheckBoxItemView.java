/*
 * Inflates the agreement-row layout into itself as a vertical LinearLayout; it has only the
 * constructor that layout inflation uses.
 */
package itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanbevex.R;

/**
 * Questionnaire row: the privacy-terms agreement row.
 */
public class CheckBoxItemView extends LinearLayout {

    public CheckBoxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.item_check_box_view, this);
    }
}
