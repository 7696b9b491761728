package com.gardebex.free_diy.view;

/**
 * Adds no behaviour of its own beyond RewardAdListenerAdapter.
 */
public final class DefaultAdListener extends RewardAdListenerAdapter {
}
