/*
 * Plain holder for a score record id, a message and an integer score, with getters and setters and
 * no logic. The score is 0 until it is set.
 */
package com.lanbevex.object;

public class ScoreObject {
    private String FUN_StoryScoreRecord_ID;
    private String msg;
    private int score;

    public String getFUN_StoryScoreRecord_ID() {
        return FUN_StoryScoreRecord_ID;
    }

    public String getMsg() {
        return msg;
    }

    public int getScore() {
        return score;
    }

    public void setFUN_StoryScoreRecord_ID(String FUN_StoryScoreRecord_ID) {
        this.FUN_StoryScoreRecord_ID = FUN_StoryScoreRecord_ID;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
