/*
 * Returns a flag value with a fixed precedence: a non-null argument wins, then the default while
 * MatrixUtils.state is unset, then on the main thread the cached value or the default. Off the
 * main thread it first refreshes the cached value of each flag in EmptyLists.registered from that
 * flag's supplier. It then asks this flag's own supplier afresh, falling back to the default on
 * SecurityException or IllegalStateException.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.GuardedBy;

import java.util.List;

/** Class for caching values and refreshing them. */
public final class CachedFlag {
  /**
   * Shared by all instances; both the read and the write of cachedValue shown here happen under
   * this lock.
   */
  public static final Object GLOBAL_LOCK = new Object();
  @GuardedBy("cachingLock")
  public volatile Object cachedValue;
  public final Object defaultValue;
  public final Object instanceLock = new Object();
  public final String key;
  public final Object overrideValue;
  public final ValueSupplier valueSource;

  public CachedFlag(String key, Object defaultValue, Object overrideValue, ValueSupplier valueSource) {
    this.cachedValue = null;
    this.key = key;
    this.defaultValue = defaultValue;
    this.overrideValue = overrideValue;
    this.valueSource = valueSource;
  }

  /**
   * getValue("x") returns "x" at once, while getValue(null) on the main thread returns the cached
   * value, or defaultValue before any refresh has run.
   */
  public final Object getValue(Object value) {
    synchronized (this.instanceLock) {
      // we don't call wait here
    }
    if (value != null) {
      return value;
    }
    if (MatrixUtils.state == null) {
      return this.defaultValue;
    }
    synchronized (CachedFlag.GLOBAL_LOCK) {
      if (AnalyticsHelper.isMainThread()) {
        return this.cachedValue == null ? this.defaultValue : this.cachedValue;
      }
    }
    try {
      // A supplier that throws IllegalStateException leaves that flag's cache null; a
      // SecurityException ends the whole refresh silently.
      for (CachedFlag flag : (List<CachedFlag>) EmptyLists.registered) {
        if (!AnalyticsHelper.isMainThread()) {
          Object obj = null;
          try {
            ValueSupplier supplier = flag.valueSource;
            if (supplier != null) {
              obj = supplier.supply();
            }
          } catch (IllegalStateException ignore) {
          }
          synchronized (CachedFlag.GLOBAL_LOCK) {
            flag.cachedValue = obj;
          }
        } else {
          throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }
      }
    } catch (SecurityException ignore) {
    }
    // With no supplier the default is returned, even though the caches were just refreshed.
    if (this.valueSource == null) {
      return this.defaultValue;
    }

    try {
      Object obj2 = this.valueSource.supply();
      return obj2;
    } catch (SecurityException ignore) {
      return this.defaultValue;
    } catch (IllegalStateException ignore2) {
      return this.defaultValue;
    }
  }
}
