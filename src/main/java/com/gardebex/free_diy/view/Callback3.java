package com.gardebex.free_diy.view;

/**
 * Makes a new, empty list each time it is asked (ListColorSpaceHelper).
 */
public interface Callback3 {
    Object createList();
}
