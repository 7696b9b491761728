package com.gardebex.free_diy.view;

/**
 * Marks the fragments that are pages of the main screen's tabs.
 */
public interface MainTabPage {
}
