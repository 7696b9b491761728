package com.gardebex.free_diy.view;

/**
 * The no-op reward-ad listener (RewardAdListenerAdapter) under the name the list screens and ad services use.
 */
public class AdListener extends RewardAdListenerAdapter {
}
