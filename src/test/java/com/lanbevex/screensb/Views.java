package com.lanbevex.screensb;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Looks through a shown screen for a text. */
final class Views {
    private Views() {
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
