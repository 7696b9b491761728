/*
 * Listener interface with a readiness check and a callback that receives an untyped result.
 */
package com.gardebex.free_diy.view;

public interface ResultListener2 {
    public boolean isReady();
    void onResult(Object obj);
}
