/*
 * Keeps one long value in SharedPreferences under a fixed key, with an in-memory copy so only the
 * first getValue reads from storage.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.internal.Preconditions;
import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

/**
 * A primitive {@code long} persisted in {@code SharedPreferences}.
 */
public final class CachedLongPreference {
  public final long defaultValue;
  public final PreferenceStore preferences;
  public final String key;
  public long cachedValue;
  /**
   * Set by the first getValue; afterwards cachedValue is returned without reading storage again.
   */
  public boolean loaded;
  public CachedLongPreference(PreferenceStore preferences, String key, long defaultValue) {
    this.preferences = preferences;
    // A null or empty key is rejected at construction.
    Preconditions.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @WorkerThread
  public final long getValue() {
    if (!loaded) {
      loaded = true;
      cachedValue = preferences.getSharedPreferences().getLong(key, defaultValue);
    }
    return cachedValue;
  }

  @WorkerThread
  public final void setValue(long value) {
    SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
    editor.putLong(key, value);
    // apply writes in the background, and cachedValue is updated right after. setValue does not
    // set loaded, so if getValue has not run yet, its first call still reads the stored value.
    editor.apply();
    cachedValue = value;
  }
}
