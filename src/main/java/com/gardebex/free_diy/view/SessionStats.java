/*
 * Plain holder of four mutable time and count fields, with no behavior of its own.
 */
package com.gardebex.free_diy.view;

/**
 * 进程统计
 */
public final class SessionStats {
   public long lastTime;
   public long duration;
   public int count;
   public long startTime;

}
