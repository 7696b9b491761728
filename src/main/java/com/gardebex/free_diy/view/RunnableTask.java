/*
 * Runnable whose action is picked by taskKind, with target cast to the type that kind needs. Kind
 * 0 passes an Activity to ActivityCompat.a. Kind 1 clears a Handler's queue. Any other kind saves
 * the UserTask held by a UserTaskManager when one is set.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.os.Handler;

import androidx.core.app.ActivityCompat;

import com.melritor.task.subtask.common.UserTask;

/**
 * 实现Runnable接口的任务类
 */
public final class RunnableTask implements Runnable {
    public final Object target; // 目标对象
    public final int taskKind; // 任务类型标识
    
    /**
     * 构造函数
     * 
     * @param target 目标对象
     * @param taskKind 任务类型
     */
    public RunnableTask(Object target, int taskKind) {
        super();
        this.taskKind = taskKind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskKind) {
            // 任务类型0：对目标Activity调用ActivityCompat
            case 0: {
                Activity activity = (Activity) target;
                ActivityCompat.a(activity);
                break;
            }
            // 任务类型1：移除Handler的所有回调和消息
            case 1: {
                Handler handler = (Handler) target;
                NullChecks.checkNotNull(handler, "$handler"); // 空指针检查
                // Passing null as the token removes every pending callback and message of this
                // handler, whatever token they were posted with.
                handler.removeCallbacksAndMessages(null);
                break;
            }
            // 默认任务类型：保存用户任务
            default: {
                UserTaskManager userTaskManager = (UserTaskManager) target;
                UserTask userTask = userTaskManager.userTask;
                if (userTask != null) {
                    userTask.saveSelf(); // 调用保存自身方法
                }
                break;
            }
        }
    }
}
