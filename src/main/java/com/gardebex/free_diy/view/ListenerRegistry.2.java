package com.gardebex.free_diy.view;

import androidx.collection.ArraySet;

import java.util.HashMap;

/**
 * Holds listeners and pending entries; registered starts false.
 */
public final class ListenerRegistry {
    public boolean registered = false;
    public final ArraySet listeners = new ArraySet<>();
    public final HashMap pending = new HashMap<>();

    public interface Listener {
        void onEvent();
    }
}
