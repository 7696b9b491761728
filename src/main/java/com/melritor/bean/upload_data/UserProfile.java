/*
 * Stores the signed-in user's ids, sign-in type, email, salt, sex number and user type as a bean
 * with no checks.
 */
package com.melritor.bean.upload_data;

/**
 * The signed-in user: the sign-in id and type, the API's user id and salt, kept as JSON in the preferences.
 */
public class UserProfile {
    private String loginUserId;
    private int type;
    private String userServerId;
    private String email;
    private String salt;
    private int sex;
    /**
     * userType is a String, while type and sex are ints; the two type fields are independent of
     * each other.
     */
    private String userType;

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserServerId() {
        return userServerId;
    }

    public void setUserServerId(String userServerId) {
        this.userServerId = userServerId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Prints only loginUserId, type, userServerId and userType; email, salt and sex are left out.
     * A null String field prints as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "UserProfile{loginUserId='" + loginUserId + "', type=" + type + ", userServerId='" + userServerId + "', userType='" + userType + "'}";
    }
}
