/*
 * Holds one answer the user is writing for a question, with its text, option id, free-text "other"
 * answer and a selected flag. The int sorting alone sets equality and hash, so collections treat
 * two answers with the same order number as the same entry.
 */
package com.lanbevex.object.questionnaire;

public class WriteAnswerReq {

    private String answer;
    private String fUNQuestionnaireAnswerID;
    private String isOther;
    private String otherAnswer;
    /**
     * Defaults to 0 when the no-argument constructor is used, which makes all such instances equal
     * to one another.
     */
    private int sorting;
    /**
     * Starts false; only setSelect changes it.
     */
    private boolean isSelect;

    public WriteAnswerReq() {
    }

    public WriteAnswerReq(int sorting) {
        this.sorting = sorting;
    }

    public String getAnswer() {
        return answer;
    }

    public String getFUNQuestionnaireAnswerID() {
        return fUNQuestionnaireAnswerID;
    }

    public String getIsOther() {
        return isOther;
    }

    public String getOtherAnswer() {
        return otherAnswer;
    }

    public int getSorting() {
        return sorting;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setFUNQuestionnaireAnswerID(String fUNQuestionnaireAnswerID) {
        this.fUNQuestionnaireAnswerID = fUNQuestionnaireAnswerID;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    public void setOtherAnswer(String otherAnswer) {
        this.otherAnswer = otherAnswer;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    /**
     * Compares only sorting, so answers with different text or ids but the same sorting count as
     * equal, and contains, remove or indexOf on a list finds them by order number alone.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WriteAnswerReq that = (WriteAnswerReq) o;

        if (sorting != that.sorting) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Returns sorting so the hash stays in line with equals; changing sorting while the object
        // sits in a HashSet or HashMap key makes it unreachable there.
        return sorting;
    }

    /**
     * A second accessor pair for the same field as setFUNQuestionnaireAnswerID and
     * getFUNQuestionnaireAnswerID; both pairs read and write one value.
     */
    public void setfUNQuestionnaireAnswerID(String fUNQuestionnaireAnswerID) {
        this.fUNQuestionnaireAnswerID = fUNQuestionnaireAnswerID;
    }

    public String getfUNQuestionnaireAnswerID() {
        return fUNQuestionnaireAnswerID;
    }
}
