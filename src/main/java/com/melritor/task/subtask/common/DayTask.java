package com.melritor.task.subtask.common;

/**
 * 一天的任务模板（new_user_task / old_user_task 里的一项），taskStack 里的每项由 currentClass 还原成具体任务
 */
public class DayTask {
    public ITask[] taskStack;
}
