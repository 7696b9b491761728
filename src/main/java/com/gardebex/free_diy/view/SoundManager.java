/*
 * Holds one lazily created SoundPool loaded with thirteen sounds under keys 1 to 13 and plays them
 * by key. The single instance is built by InstanceHolder on first use, which reads the COLOR_MUSIC
 * preference, default false, into musicEnabled. Sounds are loaded only when loadSounds is called.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.SparseIntArray;

public final class SoundManager {
    public Handler handler;
    public SoundPool soundPool;
    public SparseIntArray soundIds;
    public boolean musicEnabled;

    /**
     * Class initialization runs on the first access to INSTANCE, and the JVM runs it only once, so
     * creating the instance needs no locking.
     */
    public static final class InstanceHolder {
        public static final SoundManager INSTANCE;

        static {
            SoundManager instance = new SoundManager();
            boolean mMusicEnabled = SharedPrefs.getBoolean(PremiumState.getContext(), "COLOR_MUSIC", false);
            instance.musicEnabled = mMusicEnabled;
            // The no-argument Handler binds to the Looper of whichever thread first touches
            // INSTANCE, so that thread must have a Looper.
            instance.handler = new Handler();
            INSTANCE = instance;
        }
    }

    public final void loadSounds() {
        // Loading is skipped once both the pool and the id map exist, so repeated calls do not
        // reload the sounds.
        if (soundPool == null || soundIds == null) {
            Context context = PremiumState.getContext();
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .build();
            // At most 10 sounds play at once, on the legacy music stream.
            this.soundPool = new SoundPool.Builder()
                    .setMaxStreams(10)
                    .setAudioAttributes(attributes)
                    .build();
            this.soundIds = new SparseIntArray();
            SoundPool pool = soundPool;
            SparseIntArray ids = this.soundIds;

            // Keys are appended in ascending order, which SparseIntArray.append handles without a
            // search. Each value is the pool's sound id, and loading continues in the background,
            // so a sound played right after may not be heard yet.
            ids.append(1, pool.load(context, ResourceIds.color_complete, 1));
            ids.append(2, pool.load(context, ResourceIds.share_complete, 1));
            ids.append(3, pool.load(context, ResourceIds.color_single, 1));
            ids.append(4, pool.load(context, ResourceIds.bubble_button_01, 1));
            ids.append(5, pool.load(context, ResourceIds.bubble_button_02, 1));
            ids.append(6, pool.load(context, ResourceIds.bubble_button_03, 1));
            ids.append(7, pool.load(context, ResourceIds.bubble_button_04, 1));
            ids.append(8, pool.load(context, ResourceIds.bubble_button_05, 1));
            ids.append(9, pool.load(context, ResourceIds.bubble_button_06, 1));
            ids.append(10, pool.load(context, ResourceIds.bubble_button_07, 1));
            ids.append(11, pool.load(context, ResourceIds.bubble_button_08, 1));
            ids.append(12, pool.load(context, ResourceIds.pic_finish, 1));
            ids.append(13, pool.load(context, ResourceIds.color_complete_new, 1));
        }
    }

    /**
     * Plays one of the sounds that loadSounds keys (1 is the colour-finished sound); nothing plays
     * before they are loaded.
     */
    public final void play(int key) {
        if (soundPool == null || soundIds == null) {
            return;
        }
        // An unknown key gives 0 from SparseIntArray and plays nothing.
        int soundId = soundIds.get(key);
        if (soundId != 0) {
            // Plays at full volume on both channels, priority 1, with no loop and at normal rate.
            soundPool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }
}
