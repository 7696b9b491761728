package com.gardebex.ad_cn_youlianghui;

import android.os.Looper;
import android.view.ViewGroup;

import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AdChecker;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.SettingsWalk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class CnYouLHAdServiceTest {
    @Test
    public void theHomeBannerSlotStaysEmpty() throws Exception {
        MainActivity main = SettingsWalk.main();
        assertTrue(CommonAdUmManager.holder.getInstance().getAdService() instanceof CnYouLHAdService);
        assertTrue(AdChecker.canShowBanner(main));
        ViewGroup slot = ((ActivityMainNewBinding) main.binding).layoutBannerAd.adBanner;
        assertEquals(0, slot.getChildCount());
        // a load puts the banner in the slot; the ad SDK's no-ad answer takes it out again
        CommonAdUmManager.holder.getInstance().showBannerAd(main, slot, CommonAdUmManager.holder.getInstance().getAdIds().bannerHomeId(), null);
        assertEquals(1, slot.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, slot.getChildCount());
    }
}
