/*
 * Holds a tag's accumulated score and the user id last recorded with it; TagScoreDao stores it
 * with tagName as primary key.
 */
package com.melritor.dao.table;

public class TagScore {

    public String tagName;

    public int score;

    public String userId;

    public TagScore(String tagName, int score, String userId) {
        this.tagName = tagName;
        this.score = score;
        this.userId = userId;
    }

    public int getScore() {
        return score;
    }

    public String getTagName() {
        return tagName;
    }

    public String getUserId() {
        return userId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Adds rather than replaces: a score of 5 becomes 8 after updateScore(3, id), and userId is
     * overwritten.
     */
    public void updateScore(int newScore, String userId) {
        score += newScore;
        this.userId = userId;
    }

    public TagScore() {

    }

}
