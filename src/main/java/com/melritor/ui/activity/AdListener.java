/*
 * An empty class that implements AdSplashListener and adds no members of its own.
 */
package com.melritor.ui.activity;

import com.gardebex.free_diy.view.AdSplashListener;

public final class AdListener implements AdSplashListener{

}
