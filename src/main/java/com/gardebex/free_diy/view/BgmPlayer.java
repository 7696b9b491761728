/*
 * Plays one looping background track through a single MediaPlayer, shared through Holder.instance.
 * playBgm records the path, replaces the player when the path changes and resumes it otherwise.
 * pause keeps the player so it can be resumed, while stop releases it so the next playBgm builds a
 * new one. Each method catches and prints its own exceptions, so callers never see a failure.
 */
package com.gardebex.free_diy.view;

import android.media.MediaPlayer;

public final class BgmPlayer {
    /**
     * Null before the first track is set up and again after stop.
     */
    public MediaPlayer player;
    public String path;

    public final void pause() {
        try {
            if (this.player != null) {
                MediaPlayer mediaPlayer = this.player;
                mediaPlayer.pause();
                AppLogger.i("zjx", "path = " + path + "  pause music");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null newPath keeps the current path, so null resumes the last track; with isAudioFile
     * false, only the path update and any stop take place.
     */
    public final void playBgm(String newPath, boolean isAudioFile) {
        try {
            AppLogger.i("zjx", "playBGM path = " + newPath);
            AudioManager instance = AudioManager.Holder.instance;
            // The other audio source is paused first so the two never play together.
            if (instance.isPlaying()) {
                instance.pause();
            }

            if (newPath != null) {
                // A different path stops and releases the old player, leaving it null so the
                // branch below builds a fresh one.
                if (!newPath.equals(path)) {
                    this.stop();
                }

                this.path = newPath;
            }

            if (isAudioFile && path != null) {
                if (this.player == null) {
                    MediaPlayer created = new MediaPlayer();
                    try {
                        created.setDataSource(path);
                    } catch (Exception e) {
                        created.release();
                        throw e;
                    }
                    this.player = created;
                    this.player.setLooping(true);
                    this.player.prepareAsync();
                    this.player.setOnPreparedListener(new PlayerPreparedListener(this, newPath));
                } else {
                    MediaPlayer current = this.player;
                    // For the same track the player is only resumed, so repeated calls do not
                    // restart it.
                    if (!current.isPlaying()) {
                        this.player.start();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void stop() {
        try {
            if (this.player != null) {
                this.player.stop();
                this.player.release();
                // Cleared after release so a released player is never reused.
                this.player = null;
                AppLogger.i("zjx", "path = " + path + "  stop music");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface PathProvider {
        String getPath();
    }


    public static final class Holder {
        public static final BgmPlayer instance = new BgmPlayer();

    }
}
