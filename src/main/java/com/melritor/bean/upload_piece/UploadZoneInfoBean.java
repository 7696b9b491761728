/*
 * Holds the upload id and object name of a multipart upload once it has started. Both are strings
 * that stay null until their setters are called.
 */
package com.melritor.bean.upload_piece;

/**
 * A started multipart backup upload.
 */
public class UploadZoneInfoBean {
    private String uploadId;
    private String objectName;

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
}
