/*
 * Describes one row of the editable question list: a display Style, a content Type, an order
 * number, and an optional Android View reference tied to the row.
 */
package com.lanbevex.object.questionnaire;

import android.view.View;

public class WriteQuestionAdapterObject {

    public enum Type {
        Title, Kind, Select, OneTimes, Other, AddAnswer, Answer, OtherAnswer, Essay, Name, Sex, Phone, Birthday, Email, CheckBox
    }

    public enum Style {
        Edit, Text, Button, Swipe, Count, Radio, RadioEdit, AnswerEdit, BGRadio, CheckBox
    }

    private Style style;
    private Type type;
    /**
     * Stays null until setView is called; the row keeps a direct reference to the View it is
     * given.
     */
    private View view;
    /**
     * Not set by the constructor, so it is 0 until setSorting runs.
     */
    private int sorting;

    public WriteQuestionAdapterObject(Style style, Type type) {
        this.style = style;
        this.type = type;
    }

    public int getSorting() {
        return sorting;
    }

    public Style getStyle() {
        return style;
    }

    public Type getType() {
        return type;
    }

    public View getView() {
        return view;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setView(View view) {
        this.view = view;
    }
}
