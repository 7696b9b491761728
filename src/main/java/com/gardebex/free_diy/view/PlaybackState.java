package com.gardebex.free_diy.view;

/**
 * Position of a DIY drawing replay, written by the playback thread and read by the share scene:
 * the step and the index inside it last shown (-1 before the first), and whether it plays or has
 * finished.
 */
public final class PlaybackState {
    public volatile int stepIndex = -1;
    public volatile int indexInStep = -1;
    public volatile boolean playing;
    public volatile boolean finished;
}
