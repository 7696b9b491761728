package com.melritor.bean.upload_piece;

/**
 * The start of a multipart backup upload: who uploads, whether the gem data was upgraded ("1" or
 * "0"), how many parts follow and the data format version of the backup.
 */
public class UploadZoneBean {
    public String userId;
    public String gemUpdate;
    public int partCount;
    public int dataFormatVersion;
}
