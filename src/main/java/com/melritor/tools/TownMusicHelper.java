/*
 * Singleton that loops an audio file from a path, pausing the game's background music first. The
 * player is prepared asynchronously, so mPrepared records whether it is ready and
 * mPlayWhenPrepared records whether it should start once ready. pauseBGM clears that request, so a
 * pause that arrives before preparation finishes keeps the player silent.
 */
package com.melritor.tools;

import android.media.MediaPlayer;

import com.gardebex.ad_common.log.LogUtils;

public class TownMusicHelper {
    public MediaPlayer mBGMPlayer;
    public String path;
    private boolean mPrepared;
    private boolean mPlayWhenPrepared;
    public interface TownMusicListener{
        String getPicPath();
    }

    private TownMusicHelper() {
    }

    public static class TownMusicHolder {
        public static final TownMusicHelper instance = new TownMusicHelper();
    }

    public static TownMusicHelper getInstance() {
        return TownMusicHelper.TownMusicHolder.instance;
    }

    public void playBGM(String path, boolean canPlay) {
        try {
            LogUtils.i("zjx", "playBGM path = " + path);
            if(SoundHelper.getInstance().isPlaying()){
                SoundHelper.getInstance().pauseBGM();
            }
            // A null path keeps the previous one; a different path stops and releases the current
            // player so that a new one is built.
            if(path != null){
                if(!path.equals(this.path)){
                    stopBGM();
                }
                this.path = path;
            }
            // With canPlay false the path is only remembered for a later call.
            if(!canPlay || this.path == null){
                return;
            }
            if(mBGMPlayer == null){

                MediaPlayer player = new MediaPlayer();
                try {
                    player.setDataSource(this.path);
                } catch (Exception e) {
                    // If the source cannot be set, the new player is released and the error
                    // reaches the outer catch, leaving mBGMPlayer null.
                    player.release();
                    throw e;
                }
                this.mBGMPlayer = player;
                mPrepared = false;
                mPlayWhenPrepared = true;
                mBGMPlayer.setLooping(true);
                mBGMPlayer.prepareAsync();
                mBGMPlayer.setOnPreparedListener(mediaPlayer -> {
                    mPrepared = true;
                    if (mPlayWhenPrepared) {
                        LogUtils.i("zjx", "path = " + path + "  start play music");
                        this.mBGMPlayer.start();
                    }
                });
            } else if (!mPrepared) {
                mPlayWhenPrepared = true;
            } else {
                if (!mBGMPlayer.isPlaying()) {
                    mBGMPlayer.start();
                }
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void pauseBGM() {
        try {
            mPlayWhenPrepared = false;
            if (mBGMPlayer != null && mPrepared) {
                mBGMPlayer.pause();
                LogUtils.i("zjx", "path = " + path + "  pause music");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Releasing and nulling the player makes the next playBGM build and prepare a new one, which
     * also resets mPrepared.
     */
    public final void stopBGM() {
        try {
            if (mBGMPlayer != null) {
                mBGMPlayer.stop();
                mBGMPlayer.release();
                mBGMPlayer = null;
                LogUtils.i("zjx", "path = " + path + "  stop music");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
