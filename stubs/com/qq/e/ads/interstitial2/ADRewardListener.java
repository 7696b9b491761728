/* Stand-in for GDT/Youlianghui's ADRewardListener (ad SDK not served by any registry). */
package com.qq.e.ads.interstitial2;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
