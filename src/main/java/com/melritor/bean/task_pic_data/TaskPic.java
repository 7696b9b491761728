package com.melritor.bean.task_pic_data;

/**
 * A task picture and when it was given.
 */
public class TaskPic {
    public String path;
    public long time;
}
