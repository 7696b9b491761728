package com.gardebex.free_diy.view;

/**
 * The counting events a badge's level rules receive (the twin of IBadgeTaskProcessor; the names
 * say nothing of the event): onStart a bucket used, onStop a wand used, onPause a bomb used,
 * onResume a share, onDestroy a colour change, onMessage a finished picture (its category id),
 * onProgress a login (that day's time), onCancel a finished jigsaw, onReset the daily check of the
 * challenge badges.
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
