/*
 * Lets a reward task supply its own dialog subtitle.
 */
package com.melritor.task.subtask.common;

/**
 * 老用户累计奖励：奖励弹窗标题为 Congratulation!，副标题取 getSubTitle
 */
public interface IOldUserCumulative {
    String getSubTitle();
}
