/*
 * The tag and payload are fixed at construction. A reader checks for Message_Body, MSG or ShowMSG
 * before casting getObject, and a wrong payload class fails at that cast.
 */
package com.lanbevex.object.store;

/**
 * One row of the store score list: Message_Body a ScoreRecordListRep, MSG a StoryScoreRecordMsgRep, ShowMSG the show-more row of a score.
 */
public class StoreScoreRecordListAdapterObject {
    public enum Type {
        Message_Body, MSG, ShowMSG
    }

    private Type type;
    private Object object;

    public StoreScoreRecordListAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
