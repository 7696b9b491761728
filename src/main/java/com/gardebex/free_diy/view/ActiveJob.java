/*
 * Contract for a job that reports whether it is active and exposes its ActiveCompletable scope.
 */
package com.gardebex.free_diy.view;

public interface ActiveJob {

  boolean isActive();

  ActiveCompletable getScope();
}
