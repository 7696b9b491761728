package com.gardebex.free_diy.view;

/**
 * A tab page of the main screen that reloads itself when told something changed (a path, a
 * change code, or null for everything).
 */
public interface Refreshable {
    void refresh(Object event);
}
