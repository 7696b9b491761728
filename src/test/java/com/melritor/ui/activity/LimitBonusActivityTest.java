/*
 * Opens the limited-time bonus page the way a banner click does, with a picture copied into the
 * banner download cache, then checks that the page stays open and that the Glide load on its
 * content view names that picture's path. PremiumWalk drives the main screen and the page launch,
 * and its state is reset after each test.
 */
package com.melritor.ui.activity;

import com.gardebex.free_diy.view.DownloadPaths;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The limited-time bonus page that a banner opens shows the banner's picture. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class LimitBonusActivityTest {
    @After
    public void startsAgainNext() throws Exception {
        PremiumWalk.reset();
    }

    @Test
    public void theBannerOpensThePageWithItsPicture() throws Exception {
        // the banner's picture, downloaded where BannerBean points its contentBg
        File picture = new File(DownloadPaths.cachePath(DownloadPaths.bannerSource) + "/" + "limit_bonus.png");
        // The cache folder may not exist yet, and Files.copy needs the parent directory to be
        // there.
        picture.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/data/cdn/animals/cat.png").toPath(), picture.toPath());
        // the limited-time banner's click (BannerBean.handleLimitBonusBanner)
        LimitBonusActivity page = (LimitBonusActivity) PremiumWalk.open(PremiumWalk.main(), m -> {
            LimitBonusActivityAutoBundle bundle = new LimitBonusActivityAutoBundle();
            // The page gets the file's path as its content background, the same path the assertion
            // below looks for.
            bundle.contentBg = picture.getPath();
            bundle.startActivity(m);
        });
        assertFalse(page.isFinishing());
        // the picture Glide loads into the page
        Object load = page.binding.content.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The trailing comma keeps a longer path that shares this prefix from matching. A missing
        // tag becomes "null", which fails the check and is shown as the message.
        assertTrue(String.valueOf(load), String.valueOf(load).contains("[model=" + picture.getPath() + ","));
    }
}
