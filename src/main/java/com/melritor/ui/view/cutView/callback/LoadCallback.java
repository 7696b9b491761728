/*
 * Load callback adding nothing beyond the inherited error notification.
 */
package com.melritor.ui.view.cutView.callback;

public interface LoadCallback extends Callback {
}
