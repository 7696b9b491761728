/*
 * Declares an empty interface with no methods of its own.
 */
package com.gardebex.free_diy.view;

public interface AdSplashListener {
}
