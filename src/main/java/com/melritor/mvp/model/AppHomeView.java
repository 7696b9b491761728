/*
 * Holds one callback with no arguments, so it carries no detail of what changed.
 */
package com.melritor.mvp.model;

/**
 * 右下角彩图，民居等修改数据监听
 */
public interface AppHomeView {
    void dataChange();
}
