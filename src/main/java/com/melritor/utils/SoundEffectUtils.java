/*
 * Plays short sound effects from a SoundPool that is built lazily and owned by a holder-class
 * singleton. Each play call runs loadSoundEffect first, so callers need no separate setup step.
 */
package com.melritor.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.no.color.cn.R;
import com.melritor.MyApp;

public class SoundEffectUtils {

    public SoundPool mSoundPool;//音频播放对象
    public SparseIntArray mSoundData;

    public static SoundEffectUtils getInstance() {
        return Holder.instance;
    }

    private SoundEffectUtils() {
    }

    public void loadSoundEffect() {
        // The pool and the map are built together only while either one is missing; later calls
        // reuse them.
        if(mSoundPool == null || mSoundData == null) {
            Context context = MyApp.getContext();
            AudioAttributes audioAttributes=new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build();
            mSoundPool = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(audioAttributes).build();
            mSoundData = new SparseIntArray();
            // Keys 1 and 2 map to the sample ids that SoundPool returns. SoundPool loads samples
            // asynchronously, so a play right after the first load may not be heard.
            mSoundData.append(1, mSoundPool.load(context, R.raw.color_complete, 1));//本次加载音频优先级为1
            mSoundData.append(2, mSoundPool.load(context, R.raw.share_complete, 1));//本次加载音频优先级为1
        }
    }

    public void playColorCompleteEffect() {
        playSoundByIndex(1);
    }

    public final void playSoundByIndex(int index) {
        // Any exception from loading or playing is swallowed, so a failed sound never reaches the
        // caller.
        try {
            loadSoundEffect();
            if (mSoundPool != null && mSoundData != null) {
                // An index with no map entry gives 0 from SparseIntArray.get, which does not match
                // a loaded sample.
                mSoundPool.play(mSoundData.get(index),
                        1.0f, 1.0f, 1, 0, 1f);
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * The instance is created when Holder is first initialized, which happens on the first
     * getInstance call under the JVM's class-initialization locking.
     */
    public static class Holder {
        public static final SoundEffectUtils instance = new SoundEffectUtils();
    }
}
