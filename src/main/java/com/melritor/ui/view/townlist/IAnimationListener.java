/*
 * Start and pause hooks that town containers call on their children according to visibility.
 */
package com.melritor.ui.view.townlist;

public interface IAnimationListener {
    void startMyAnimation();
    void pauseMyAnimation();
}
