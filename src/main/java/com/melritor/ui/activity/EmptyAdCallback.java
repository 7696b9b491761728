/*
 * Implements AdSplashListener without overriding anything, so every callback uses the interface's
 * default bodies.
 */
package com.melritor.ui.activity;

import com.gardebex.free_diy.view.AdSplashListener;

final class EmptyAdCallback implements AdSplashListener {
}
