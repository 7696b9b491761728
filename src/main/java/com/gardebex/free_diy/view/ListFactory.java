package com.gardebex.free_diy.view;

/**
 * Makes a new, empty list each time it is asked (ListColorSpaceHelper).
 */
public interface ListFactory {
    Object createList();
}
