/*
 * A single-field data holder for the task file version number.
 */
package com.melritor.task.subtask.common;

/**
 * task_version 文件：资源里的版本更高时重新拷贝任务文件
 */
public class TaskJsonVersion {
    public int version;
}
