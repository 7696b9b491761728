package com.melritor.ui.fragment;

import com.gardebex.free_diy.view.RewardAdListenerAdapter;

/**
 * Listener that keeps every default callback from RewardAdListenerAdapter.
 */
public final class EmptyAdCallback extends RewardAdListenerAdapter {
}
