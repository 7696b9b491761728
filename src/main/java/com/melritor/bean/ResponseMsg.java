package com.melritor.bean;

/**
 * The API's answer: success, code ("1" on success), message, data and extraData (the login's inviter id).
 */
public class ResponseMsg<T> {
    public boolean success;
    public String code;
    public String message;
    public T data;
    public Object extraData;
    public String time;
    public String useTime;

    @Override
    public String toString() {
        return "ResponseMsg{success=" + success + ", code='" + code + "', message='" + message + "', data=" + data
                + ", extraData=" + extraData + "}";
    }
}
