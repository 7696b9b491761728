package com.gardebex.ad_cn.activity;

import com.gardebex.free_diy.view.MultiActionClickListener2;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.SettingsWalk;
import com.no.color.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class WeChatShare1ActivityTest {
    @Test
    public void aWeChatShareReportsNotSent() throws Exception {
        MainActivity main = SettingsWalk.main();
        shadowOf(SettingsWalk.app()).checkActivities(true); // the screen is one the manifest declares
        // the bonus card's WeChat entry (CnHomeBannerServiceImpl.bindBannerViews) opens the share screen
        new MultiActionClickListener2(main, 1).onClick(main.getWindow().getDecorView());
        WeChatShare1Activity share = SettingsWalk.open(SettingsWalk.next());
        // back shows its arrow, copy and save their words
        assertNotNull(share.binding.back.getDrawable());
        assertEquals("Copy", share.binding.copy.getText().toString());
        assertEquals("Save", share.binding.save.getText().toString());
        assertTrue(share.binding.save.performClick());
        // the WeChat SDK finds no WeChat on this device: nothing is sent and the user is told so
        assertEquals(share.getString(R.string.ad_cn_not_install), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(SettingsWalk.app()).getNextStartedActivity());
    }
}
