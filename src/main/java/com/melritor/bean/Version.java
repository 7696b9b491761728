package com.melritor.bean;

/**
 * A list file's version.
 */
public class Version {
    public int version;
}
