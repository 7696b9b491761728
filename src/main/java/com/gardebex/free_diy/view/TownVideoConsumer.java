package com.gardebex.free_diy.view;

import com.melritor.ui.view.TownVideoView;

import io.reactivex.functions.Consumer;

/**
 * After the town share video was prepared off the main thread (kind 1): plays it, the callback
 * hearing when it ends.
 */
public final class TownVideoConsumer implements Consumer {
    public final int kind;
    public final TownVideoView videoView;
    public final TownVideoView.PlayListener callback;

    public TownVideoConsumer(int kind, TownVideoView videoView, TownVideoView.PlayListener callback) {
        this.kind = kind;
        this.videoView = videoView;
        this.callback = callback;
    }

    @Override
    public void accept(Object prepared) {
        videoView.startPlay(callback);
    }
}
