package com.melritor.bean;

/**
 * A feedback message as sent to the API.
 */
public class FeedBackBean {
    public String version;
    public String usageType;
    public String content;
    public String email;
    public String logPaths;
    public String imagePaths;

    /** The app page's message: the text, with the email the user gave appended (FeedbackClickListener). */
    public FeedBackBean(String version, String usageType, String content) {
        this.version = version;
        this.usageType = usageType;
        this.content = content;
    }

    public FeedBackBean(String version, String usageType, String content, String logPaths, String imagePaths) {
        this.version = version;
        this.usageType = usageType;
        this.content = content;
        this.logPaths = logPaths;
        this.imagePaths = imagePaths;
    }

    @Override
    public String toString() {
        return "FeedBackBean{version='" + version + "', usageType='" + usageType + "', content='" + content
                + "', email='" + email + "', logPaths='" + logPaths + "', imagePaths='" + imagePaths + "'}";
    }
}
