package com.melritor.ui.fragment;

import com.gardebex.free_diy.view.AdListener2;

/**
 * Listener that keeps every default callback from AdListener2.
 */
public final class EmptyAdCallback extends AdListener2 {
}
