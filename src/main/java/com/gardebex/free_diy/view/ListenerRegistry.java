package com.gardebex.free_diy.view;

import java.util.HashMap;

public final class ListenerRegistry {
   /**
    * A raw map with no synchronization; callers from several threads must coordinate access
    * themselves.
    */
   public HashMap registry;

   public static final class InstanceHolder {
      public static final ListenerRegistry INSTANCE;

      static {
         ListenerRegistry instance = new ListenerRegistry();
         instance.registry = new HashMap<>();
         INSTANCE = instance;
      }
   }
}
