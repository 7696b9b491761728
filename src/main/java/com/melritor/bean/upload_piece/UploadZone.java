package com.melritor.bean.upload_piece;

/**
 * One part of a multipart backup upload: who uploads, to which upload and object, and the part
 * number.
 */
public class UploadZone {
    public String userId;
    public String uploadId;
    public int partNumber;
    public String objectName;
}
