package com.melritor.ui.activity;

import android.app.Dialog;
import android.widget.TextView;

import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;
import com.no.color.cn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A pack's page, from the start; its coin price, and a buy without the coins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class PackageDetailActivityTest {
    @After
    public void startsAgainNext() throws Exception {
        PremiumWalk.reset();
    }

    @Test
    public void aPackShowsItsPriceAndABuyWithoutCoinsOffersAdsOnly() throws Exception {
        PackageData.PackageImgData picture = new PackageData.PackageImgData();
        picture.img = "pack/01.png";
        picture.coin = 200;
        PackageData.PackageItem item = new PackageData.PackageItem();
        item.name = "pack";
        item.path = "pack";
        item.data = new PackageData.PackageImgData[]{picture};
        // a pack of the store's list, as its item click starts it (PackageItemClickListener)
        PackageDetailActivity detail = (PackageDetailActivity) PremiumWalk.open(PremiumWalk.main(), m -> {
            PackageDetailActivityAutoBundle bundle = new PackageDetailActivityAutoBundle();
            bundle.mPackageItem = item;
            bundle.startActivity(m);
        });
        assertFalse(detail.isFinishing());
        List<String> texts = PremiumWalk.texts(detail);
        // its name, progress and (the CN build) its full coin price, above the 100 coins a new user has
        assertTrue(texts.toString(), texts.contains("pack") && texts.contains("(0/1)") && texts.contains("200"));

        // the buy button with no coins: the CN build offers coins for watching ads, no purchase
        detail.binding.packageDetailVipBg2.performClick();
        assertEquals(detail.getString(R.string.gold_insufficient_toast), ShadowToast.getTextOfLatestToast());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertNotNull(offer);
        TextView msg = offer.findViewById(R.id.msg);
        assertEquals(detail.getString(R.string.ad_cn_watch_count, "3"), msg.getText().toString());
        assertEquals(100, DataBaseManager.getInstance().getCoinTotal());
        assertFalse(DataBaseManager.getInstance().containCoinPath("pack/01.png"));
    }
}
