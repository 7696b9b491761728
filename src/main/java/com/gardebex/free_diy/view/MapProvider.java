/*
 * Base provider of a map from keys to value providers; the constructor wraps the given
 * LinkedHashMap as an unmodifiable view, keeping its insertion order.
 */
package com.gardebex.free_diy.view;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapProvider<K, V, V2> implements DaggerProvider<Map<K, V2>> {
  public final Map<K, DaggerProvider<V>> providers;

  public abstract static class MapBuilder2<K, V, V2> {
    public final LinkedHashMap<K, DaggerProvider<V>> entries = CollectionUtils.newLinkedHashMap(9);

  }

  public MapProvider(LinkedHashMap map) {
    providers = Collections.unmodifiableMap(map);
  }

}
