/*
 * Keeps shared state for listeners: a registry map, a set of listeners, a map of pending entries
 * and a registered flag. The holder creates INSTANCE with an empty registry map, while an instance
 * made with new keeps registry null until it is set.
 */
package com.gardebex.free_diy.view;

import androidx.collection.ArraySet;

import java.util.HashMap;

/**
 * Holds the registry map, listeners and pending entries; registered starts false.
 */
public final class ListenerRegistry {
   public HashMap registry;
   public boolean registered = false;
   public final ArraySet listeners = new ArraySet<>();
   public final HashMap pending = new HashMap<>();

   public interface Listener {
      void onEvent();
   }

   public static final class InstanceHolder {
      public static final ListenerRegistry INSTANCE;

      static {
         ListenerRegistry instance = new ListenerRegistry();
         instance.registry = new HashMap<>();
         INSTANCE = instance;
      }
   }
}
