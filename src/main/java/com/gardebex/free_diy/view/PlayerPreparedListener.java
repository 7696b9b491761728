/*
 * MediaPlayer prepared callback that logs the track path and then starts playback. It starts the
 * BgmPlayer's own player field rather than the MediaPlayer passed in.
 */
package com.gardebex.free_diy.view;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BgmPlayer player;
    public final String path;

    public PlayerPreparedListener(BgmPlayer player, String str) {
        this.player = player;
        this.path = str;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        BgmPlayer player = this.player;
        AndroidLogger.logTagged("zjx", "path = " + this.path + "  start play music");
        player.player.start();
    }
}
