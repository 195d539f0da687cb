/*
 * Makes the text view selectable and lets taps on its link spans open them; all three constructors
 * set it up the same way.
 */
package com.lanbevex.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose text can be selected and whose links (added by Linkify) can be tapped.
 */
public class SelectAndLinkTextView extends AppCompatTextView {
    public SelectAndLinkTextView(Context context) {
        super(context);
        init();
    }

    public SelectAndLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectAndLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextIsSelectable(true);
        // Must follow setTextIsSelectable, which sets its own movement method; the other order
        // would replace LinkMovementMethod.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
