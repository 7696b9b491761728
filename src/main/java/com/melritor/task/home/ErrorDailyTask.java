package com.melritor.task.home;

/**
 * Placeholder daily task for the daily bonus screen when the user task is missing or of an unknown
 * kind: it builds no view (the IDailyTask counterpart of ErrorTaskExtends).
 */
public class ErrorDailyTask extends IDailyTask {

    @Override
    public void loadView() {

    }

    @Override
    public void refresh() {

    }
}
