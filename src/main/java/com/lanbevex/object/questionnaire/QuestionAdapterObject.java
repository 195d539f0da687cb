/*
 * Holds one question row's kind plus two display flags, whether a delete control shows and whether
 * the row is selected; both flags start false and change only through their setters.
 */
package com.lanbevex.object.questionnaire;

public class QuestionAdapterObject {

    public enum Type {
        Single, Multiple, RightOrWrong, Essay, UserData
    }

    private Type type;
    private boolean isShowDelete;
    private boolean isSelect;

    /**
     * Only the kind is given here; the delete and selection flags keep their default false until
     * set.
     */
    public QuestionAdapterObject(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
