package com.melritor.ui.compose_activity;

import com.gardebex.free_diy.view.StringResources;
import com.google.gson.Gson;
import com.melritor.MyApp;
import com.melritor.bean.vip_data.VipData;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A VIP pack's page, from the start: without premium or gems spent on it, the pack stays locked. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class VipPackageDetailActivityTest {
    @After
    public void startsAgainNext() throws Exception {
        PremiumWalk.reset();
    }

    @Test
    public void anUnpaidVipPackStaysLocked() throws Exception {
        // a pack as the VIP data file gives it (read by Gson, as VipBean reads it)
        VipData.VipPackage pack = new Gson().fromJson("{\"name\":\"vip pack\",\"path\":\"vip_pack\",\"bg_title\":\"t.png\","
                + "\"bg_content\":\"c.png\",\"gem\":200,\"mData\":[\"vip/01.png\",\"vip/02.png\"]}", VipData.VipPackage.class);
        // the VIP packs screen's tile click (VipPackageActivity)
        VipPackageDetailActivity detail = (VipPackageDetailActivity) PremiumWalk.open(PremiumWalk.main(), m -> {
            VipPackageDetailActivityAutoBundle bundle = new VipPackageDetailActivityAutoBundle();
            bundle.vipPackage = pack;
            bundle.startActivity(m);
        });
        assertFalse(detail.isFinishing());
        List<String> texts = PremiumWalk.texts(detail);
        // its name, none of its two pictures finished, and the unlock bar: the pack is locked
        assertTrue(texts.toString(), texts.contains("0/2"));
        assertTrue(texts.toString(), texts.contains(detail.getString(StringResources.invited_unlock_msg)));
        assertFalse(MyApp.isUserVip());
    }
}
