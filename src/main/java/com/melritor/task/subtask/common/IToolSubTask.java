package com.melritor.task.subtask.common;

/**
 * 直接发放道具的奖励（不属于每日任务），奖励弹窗显示 tiger_lucky_reward
 */
public interface IToolSubTask {
}
