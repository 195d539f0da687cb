/*
 * Describes one row of a question-view list by two enums, a display Style and a content Type, plus
 * an untyped payload object that the row's consumer must cast to match the Type.
 */
package com.lanbevex.object.questionnaire;

public class ViewQuestionContantAdapterObject {

    public enum Type {
        Title, Kind, IsRequired, Total, Answer, Select, Name, Sex, Phone, Birthday, Email
    }

    public enum Style {
        Text, BGRadio
    }

    private Style style;
    private Type type;
    /**
     * Typed only as Object, so reading it needs a cast that fits the row's Type; a wrong cast
     * fails at run time.
     */
    private Object object;

    public ViewQuestionContantAdapterObject(Style style, Type type, Object object) {
        this.style = style;
        this.type = type;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public Style getStyle() {
        return style;
    }

    public Type getType() {
        return type;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setType(Type type) {
        this.type = type;
    }

}
