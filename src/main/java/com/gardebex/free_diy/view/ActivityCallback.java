package com.gardebex.free_diy.view;

/**
 * Marks a screen that gets the app's status bar setup and a solid day/night status bar colour.
 */
public interface ActivityCallback {
}
