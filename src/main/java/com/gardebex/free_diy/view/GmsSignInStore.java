/*
 * Wraps a private SharedPreferences file for sign-in data and reads string values from it under a
 * per-instance lock.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A simple class for managing a string-string key value store.
 */
public final class GmsSignInStore {

  /**
   * Slot for a shared instance, with instanceLock as its guard; it starts out null.
   */
  @Nullable
  public static GmsSignInStore instance;

  public static final ReentrantLock instanceLock = new ReentrantLock();
  public final SharedPreferences prefs;
  public final ReentrantLock lock = new ReentrantLock();

  @VisibleForTesting
  public GmsSignInStore(Context context) {
    prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
  }

  @Nullable
  public final String readString(@NonNull String key) {
    lock.lock();
    try {
      // Returns null when the key is absent, since null is the default passed to getString.
      return prefs.getString(key, null);
    } finally {
      lock.unlock();
    }
  }
}
