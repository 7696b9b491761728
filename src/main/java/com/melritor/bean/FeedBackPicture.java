package com.melritor.bean;

/**
 * An uploaded feedback picture or log: its stored path and type.
 */
public class FeedBackPicture {
    public String filePath;
    public String fileType;

    public FeedBackPicture(String filePath) {
        this.filePath = filePath;
    }
}
