/*
 * A vertical LinearLayout holding the inflated text-field layout with its title and tip; it is
 * declared in layout XML through its only constructor.
 */
package itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanbevex.R;

/**
 * Questionnaire row: a titled text field (name, phone, email) with its error tip.
 */
public class TextFieldItemView extends LinearLayout {

    public TextFieldItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.item_text_field_view, this);
    }
}
