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

    public FeedBackBean(String version, String usageType, String email) {
        this.version = version;
        this.usageType = usageType;
        this.email = email;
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
