package com.gardebex.ad_cn_youlianghui;

import android.os.Looper;
import android.view.ViewGroup;

import com.gardebex.ad_common.CommonAdUmManager;
import com.gardebex.free_diy.view.AdChecker;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.SettingsWalk;
import com.melritor.ui.viewholder.AdBannerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class CnYouLHAdServiceTest {
    @Test
    public void theBannerSlotStaysEmpty() throws Exception {
        MainActivity main = SettingsWalk.main();
        CommonAdUmManager ads = CommonAdUmManager.holder.getInstance();
        assertTrue(ads.getAdService() instanceof CnYouLHAdService);
        ActivityMainNewBinding binding = (ActivityMainNewBinding) main.binding;
        ViewGroup slot = binding.layoutBannerAd.adBanner;
        // the CN build turns the home banner off, so the start leaves its slot alone
        assertFalse(AdChecker.canShowBanner(main));
        assertEquals(0, slot.getChildCount());
        // a banner load (as MainActivity's, once on) puts the banner in the slot; the ad SDK's no-ad answer takes it out
        AdBannerHolder banner = new AdBannerHolder(binding.layoutBannerAd, main);
        banner.loadBanner(ads.getAdIds().bannerHomeId(), "banner_home");
        assertEquals(1, slot.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, slot.getChildCount());
        // the empty slot is loaded again when the screen comes back, and stays empty
        banner.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, slot.getChildCount());
    }
}
