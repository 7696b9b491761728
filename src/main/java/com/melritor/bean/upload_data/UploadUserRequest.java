/*
 * Builds the login request from five values passed together to its only constructor: a user id, an
 * alternate field, a type, a nick name and a user version. Two nested classes share the file: an
 * empty request body, and a request for a byte range of the backup file.
 */
package com.melritor.bean.upload_data;

/**
 * The login request.
 */
public class UploadUserRequest {
    private String userId;
    private String alternateField1;
    private int type;
    private String nickName;
    private int userVersion;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAlternateField1() {
        return alternateField1;
    }

    public void setAlternateField1(String alternateField1) {
        this.alternateField1 = alternateField1;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getUserVersion() {
        return userVersion;
    }

    public void setUserVersion(int userVersion) {
        this.userVersion = userVersion;
    }

    /**
     * Takes every field at once; the setters let a caller change a request after it is built.
     */
    public UploadUserRequest(String userId, String alternateField1, int type, String nickName, int userVersion) {
        this.userId = userId;
        this.alternateField1 = alternateField1;
        this.type = type;
        this.nickName = nickName;
        this.userVersion = userVersion;
    }

    /** A request with no fields of its own (only the signed head). */
    public static class EmptyClass {
    }

    /**
     * Asks for one byte range [startIndex, endIndex] of the user's backup file.
     */
    public static class FileDownData {
        public String userId;
        /**
         * Both ends are longs and both are included, so startIndex 0 with endIndex 1023 asks for
         * 1024 bytes. Nothing here checks that startIndex is not above endIndex.
         */
        public long startIndex;
        public long endIndex;
    }
}
