package com.gardebex.free_diy.view;

/**
 * Events a badge's level rules receive: the host screen's lifecycle, messages naming what the user
 * did (a finished category, a used tool), progress steps, and cancel/reset.
 */
public interface BadgeRewardListener {
    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    void onMessage(String msg);

    void onProgress(long diff);

    void onCancel();

    void onReset();
}
