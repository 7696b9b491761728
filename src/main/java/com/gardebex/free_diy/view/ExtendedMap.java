/*
 * A Map that also exposes getData and the NoopListener contract.
 */
package com.gardebex.free_diy.view;

import java.util.Map;

public interface ExtendedMap<K, V> extends Map<K, V>, NoopListener {
    Object getData();
}
