/*
 * Holds the server's answer about a stored backup file: its path, its size as a long, a user
 * version number and the uploads remaining. uploadsRemaining is a String rather than a number, so
 * a caller must parse it before doing any arithmetic with it.
 */
package com.melritor.bean.upload_data;

/**
 * A stored backup file's answer.
 */
public class UploadResponseFileMsg {
    private String filePath;
    private long fileSize;
    private int userVersion;
    private String uploadsRemaining;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getUserVersion() {
        return userVersion;
    }

    public void setUserVersion(int userVersion) {
        this.userVersion = userVersion;
    }

    public String getUploadsRemaining() {
        return uploadsRemaining;
    }

    public void setUploadsRemaining(String uploadsRemaining) {
        this.uploadsRemaining = uploadsRemaining;
    }
}
