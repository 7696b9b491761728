package com.melritor.bean.upload_data;

/**
 * The login answer: the server's user id, the user's signing salt, the stored nick name and whether the account is new.
 */
public class UploadResponseMsg {
    private String userId;
    private String salt;
    private String alternateField1;
    private boolean logInFirst;
    private int userVersion;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getAlternateField1() {
        return alternateField1;
    }

    public void setAlternateField1(String alternateField1) {
        this.alternateField1 = alternateField1;
    }

    public boolean isLogInFirst() {
        return logInFirst;
    }

    public void setLogInFirst(boolean logInFirst) {
        this.logInFirst = logInFirst;
    }

    public int getUserVersion() {
        return userVersion;
    }

    public void setUserVersion(int userVersion) {
        this.userVersion = userVersion;
    }
}
