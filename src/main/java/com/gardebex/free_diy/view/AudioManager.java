/*
 * Keeps one lazily created MediaPlayer per instance, shared through Holder. The first time, play
 * builds the player from the stored track index, and it starts the player whenever it is idle.
 * pause only halts the player, while stop releases it and clears the field so the next play builds
 * a fresh one. Every player call is wrapped, so errors are printed or read as not playing.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The app's looping background music: the track chosen in settings ("BGM_INDEX", raw "bgm_<index>"),
 * off while "PAUSE_BGM" is set or the index is 0.
 */
public final class AudioManager {
    public MediaPlayer player;

    public final boolean isEnabled() {
        return !SharedPrefs.getBoolean(PremiumState.getContext(), "PAUSE_BGM", false);
    }

    public final boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    public final void play() {
        try {
            Context context = PremiumState.getContext();
            int index = SharedPrefs.getInt(context, 0, "BGM_INDEX");
            if (index == 0 || !isEnabled()) {
                return;
            }
            // An existing player is reused as it is, so a changed BGM_INDEX only takes effect
            // after stop() has released it.
            if (player == null) {
                int resId = context.getResources().getIdentifier("bgm_" + index, "raw", context.getPackageName());
                // getIdentifier returns 0 when no raw resource of that name exists.
                if (resId == 0) {
                    return;
                }
                player = MediaPlayer.create(context, resId);
                // MediaPlayer.create returns null when the player cannot be prepared.
                if (player == null) {
                    return;
                }
                player.setLooping(true);
            }
            if (!player.isPlaying()) {
                player.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startBgm() {
        play();
    }

    public final void resume() {
        play();
    }

    public final void pause() {
        try {
            if (player != null && player.isPlaying()) {
                player.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stop() {
        try {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopBgm() {
        stop();
    }

    public static final class Holder {
        public static final AudioManager INSTANCE = new AudioManager();
        /**
         * Both names refer to the same single object.
         */
        public static final AudioManager instance = INSTANCE;
    }
}
