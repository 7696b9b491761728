package com.gardebex.free_diy.view;

import com.gardebex.ad_common.ad.RewardAdLoadListener;

/**
 * The reward-ad listener (load, open, reward, close) under the name the ad pages use.
 */
public abstract class AdPageCallback extends RewardAdLoadListener {
}
