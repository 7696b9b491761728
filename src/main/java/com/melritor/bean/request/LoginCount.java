package com.melritor.bean.request;

/**
 * The user's launch count as the API keeps it.
 */
public class LoginCount {
    public int lauchCn;
}
