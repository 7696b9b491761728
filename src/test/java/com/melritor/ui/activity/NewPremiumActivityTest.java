package com.melritor.ui.activity;

import android.app.Activity;

import com.melritor.bean.package_data.PackageData;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;
import com.no.color.cn.R;
import com.telbelix.vick.integration.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The premium page with its VIP and store tabs, and a pack's page from its store, from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class NewPremiumActivityTest {
    private static NewPremiumActivity openPremium() throws Exception {
        // the lock dialog's premium entry (LockHelper)
        return (NewPremiumActivity) PremiumWalk.open(PremiumWalk.main(), m -> AppManager.Companion.getInstance().startActivity(NewPremiumActivity.class));
    }

    @Test
    public void opensWithItsVipAndStoreTabs() throws Exception {
        NewPremiumActivity premium = openPremium();
        assertFalse(premium.isFinishing());
        assertEquals(2, premium.pagerAdapter.getCount());
        List<String> texts = PremiumWalk.texts(premium);
        assertTrue(texts.toString(), texts.contains(premium.getString(R.string.promotion_store)));
    }

    @Test
    public void aPackOpensItsDetailPage() throws Exception {
        NewPremiumActivity premium = openPremium();
        PackageData.PackageItem item = new PackageData.PackageItem();
        item.name = "pack";
        item.path = "pack";
        item.data = new PackageData.PackageImgData[0];
        // a pack of the store's list, as its item click starts it (PackageItemClickListener)
        Activity detail = PremiumWalk.open(premium, m -> {
            PackageDetailActivityAutoBundle bundle = new PackageDetailActivityAutoBundle();
            bundle.mPackageItem = item;
            bundle.startActivity(m);
        });
        assertTrue(detail instanceof PackageDetailActivity);
        assertFalse(detail.isFinishing());
        List<String> texts = PremiumWalk.texts(detail);
        assertTrue(texts.toString(), texts.contains("pack") && texts.contains("(0/0)"));
    }
}
