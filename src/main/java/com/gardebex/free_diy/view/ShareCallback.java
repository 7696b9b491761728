package com.gardebex.free_diy.view;

/**
 * Told when a share of the finished picture starts.
 */
public interface ShareCallback {
    void onShareStart();
}
