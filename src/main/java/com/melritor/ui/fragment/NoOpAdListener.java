/*
 * Reward-ad listener with no overrides, so each callback keeps its adapter-base behaviour.
 */
package com.melritor.ui.fragment;

import com.gardebex.free_diy.view.RewardAdListenerAdapter;

public final class NoOpAdListener extends RewardAdListenerAdapter {
}
