/*
 * No-argument callback with no result; implementations do their work in execute.
 */
package com.gardebex.free_diy.view;

/**
 * 一个简单的回调接口。
 */
public interface SimpleCallback {

    void execute();

}
