package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.view.TownVideoView;

/**
 * The town share play button's callback: the button is hidden while the video plays and shown
 * again when playback ends.
 */
public final class PlayViewCallback implements TownVideoView.PlayListener {
    public final View playButton;

    public PlayViewCallback(View playButton) {
        this.playButton = playButton;
    }

    @Override
    public void onPlayEnd() {
        playButton.setVisibility(View.VISIBLE);
    }
}
