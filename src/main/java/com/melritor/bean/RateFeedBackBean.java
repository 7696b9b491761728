package com.melritor.bean;

/**
 * A rating with its feedback text, as sent to the API.
 */
public class RateFeedBackBean {
    public String version;
    public String content;
    public String score;

    public RateFeedBackBean(String version, String content, String score) {
        this.version = version;
        this.content = content;
        this.score = score;
    }
}
