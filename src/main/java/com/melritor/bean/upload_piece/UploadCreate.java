package com.melritor.bean.upload_piece;

/**
 * The end of a multipart backup upload: the upload and object it completes, how many parts were
 * sent, and whether the gem data was upgraded.
 */
public class UploadCreate {
    public String userId;
    public String uploadId;
    public int partCount;
    private String objectName;
    private boolean gemUpdate;

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public boolean isGemUpdate() {
        return gemUpdate;
    }

    public void setGemUpdate(boolean gemUpdate) {
        this.gemUpdate = gemUpdate;
    }
}
