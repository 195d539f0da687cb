/*
 * Both values are set once by the constructor and never changed within this class.
 */
package com.lanbevex.object.questionnaire;

/**
 * A question kind of the questionnaire: its id and the name shown.
 */
public class QuestionKindObject {
    private String id;
    private String name;

    public QuestionKindObject(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
