/*
 * Pairs a fixed key with a mutable values map; the one-argument constructor leaves the map null.
 */
package com.gardebex.free_diy.view;

import java.util.HashMap;

public final class JsonNode {
  public final String key;
  public HashMap values;

  public JsonNode(String key) {
    this.key = key;
  }

  public JsonNode(String key, HashMap values) {
    this.key = key;
    this.values = values;
  }
}
