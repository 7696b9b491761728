/*
 * Lazily created singleton that plays the looping background music chosen in the game settings. It
 * creates one MediaPlayer on first play and releases it on stop.
 */
package com.melritor.tools;

import android.content.Context;
import android.media.MediaPlayer;

import com.melritor.MyApp;

public class SoundHelper {
    public MediaPlayer mBGMPlayer;

    private SoundHelper() {
    }

    public static class SoundHolder {
        public static final SoundHelper instance = new SoundHelper();
    }

    public static SoundHelper getInstance() {
        return SoundHelper.SoundHolder.instance;
    }

    public void playBGM() {
        try {
            Context context = MyApp.getContext();
            // Index 0 means music is off, which stops and releases any player.
            int bgmIndex = GameSettingManager.getBgmIndex(context);
            if(bgmIndex != 0){
                // A live player is reused even if the index has changed; changeBGM stops it first
                // so that the new track is loaded.
                if(mBGMPlayer == null){
                    // The track is looked up as a raw resource named "bgm_" plus the index;
                    // MediaPlayer.create returns null on failure, which the next check handles.
                    String bgmName = "bgm_" + bgmIndex;

                    mBGMPlayer = MediaPlayer.create(context, context.getResources().getIdentifier(bgmName, "raw", context.getPackageName()));
                }
                if(mBGMPlayer != null){
                    // Starts only when the player is idle and the settings do not mark music as
                    // paused.
                    if (!mBGMPlayer.isPlaying() && !GameSettingManager.isBgmPausing(context)) {
                        mBGMPlayer.setLooping(true);
                        mBGMPlayer.start();
                    }
                }

            }else {
                stopBGM();
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void pauseBGM() {
        try {
            if (mBGMPlayer != null) {
                mBGMPlayer.pause();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void stopBGM() {
        try {
            if (mBGMPlayer != null) {
                mBGMPlayer.stop();
                mBGMPlayer.release();
                mBGMPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void changeBGM(){
        stopBGM();
        playBGM();
    }

    public boolean isPlaying(){
        try {
            return mBGMPlayer != null && mBGMPlayer.isPlaying();
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
}
