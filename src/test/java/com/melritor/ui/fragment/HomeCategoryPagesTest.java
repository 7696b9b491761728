package com.melritor.ui.fragment;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gardebex.ad_cn.activity.WeChatShare1Activity;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.PixelArtTransformation;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.bean.CategoryNavigationBean;
import com.melritor.bean.DataBean;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.package_data.PackageData;
import com.no.color.cn.R;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.PremiumWalk;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.activity.NewPremiumActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.view.CarouselViewPager;
import com.telbelix.vick.integration.AppManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home pager's pages come from the CDN index: a category picked in the navigation shows its pictures, and so do
 * the navigation's mystery, gold package and VIP pages, each opening a picture as its click handler says; its bonus
 * entry selects the bonus page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class HomeCategoryPagesTest {
    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    @Test
    public void aCategoryPickedInTheNavigationShowsItsPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = HomeWalk.toMain(10);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        ViewPager pager = home.binding.viewPager;
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // "all", the navigation's mystery, gold package and bonus pages (VIP's not on a first start), then one page a
        // category of the index, in the saved category order
        DataBean data = (DataBean) home.getPresenter().getCache().get("data_bean");
        assertEquals(4 + data.mMainBean.lists.length, pages.getCount());
        assertTrue(pages.getItem(0) instanceof AllFragment);
        // the strip shows the category titles, the page shown a cell a picture, fetched from the CDN
        assertTrue(home.binding.tabLayout.getHeight() > 0);
        RecyclerView cells = ((BaseCategoryFragment<?>) pages.getItem(pager.getCurrentItem())).binding.rvCategory;
        assertTrue(cells.getChildCount() > 0);
        assertNotNull(((ImageView) cells.getChildAt(0).findViewById(R.id.item_artwork)).getDrawable());

        home.binding.navigationEnter.performClick();
        CategoryNavigationActivity navigation = HomeWalk.open(shadowOf(app).getNextStartedActivity());
        HomeWalk.settle(2);
        List<CategoryNavigationBean> categories = navigation.categoryAdapter.getData();
        int flowersRow = -1;
        for (int i = 0; i < categories.size(); i++) {
            if ("flowers".equals(categories.get(i).categoryName)) flowersRow = i;
        }
        navigation.binding.categoryRecycleView.scrollToPosition(flowersRow);
        HomeWalk.settle(1);
        navigation.binding.categoryRecycleView.findViewHolderForAdapterPosition(flowersRow).itemView.performClick();
        HomeWalk.settle(2);

        CategoryFragment flowers = (CategoryFragment) pages.getItem(pager.getCurrentItem());
        assertEquals("flowers", flowers.getSubtitle());
        List<String> pictures = flowers.mAdapter.getData();
        assertEquals(2, pictures.size());
        assertTrue(pictures.get(0).endsWith("flowers/sun.png"));
        assertTrue(flowers.binding.rvCategory.getAdapter() == flowers.mAdapter);
    }

    @Test
    public void theBannerShowsTheCdnsBannerWhoseTapOpensItsLink() throws Exception {
        MainActivity main = HomeWalk.toMain(5);
        CarouselViewPager banner = ((HomeFragment) main.fragments.get(0)).getBannerVp();
        // the invite banner, which the app always shows, then the CDN's (banner_cn/detail_v2: a WeChat share link)
        assertEquals(2, banner.items.size());
        assertEquals(2, banner.getChildCount());
        // its page shows the CDN's picture, which the start saved, not the placeholder
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        BannerBean.Detail cdn = ((DataBean) home.getPresenter().getCache().get("data_bean")).mBannerBean.mData.get(1);
        assertFalse(cdn.isDefault);
        assertEquals(DownloadPaths.cachePath("banner_cn/share_banner.png"), cdn.img);
        banner.items.get(1).performClick();
        assertEquals(WeChatShare1Activity.class.getName(), HomeWalk.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aHomeOpenedBeforeItsDataGetsItsPagesWhenTheDataArrives() throws Exception {
        // the splash starts its load and MainActivity is built before the load ends, as the splash's timer builds it
        // on a slow network: the load's background work (RxJava's io scheduler) is held until then
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        MainActivity main;
        try {
            HomeWalk.splash();
            main = HomeWalk.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        assertNull(home.getPresenter().getCache().get("data_bean"));
        assertEquals(0, home.getPresenter().getPageFragments().size());

        held.triggerActions();
        HomeWalk.settle(10);
        DataBean data = (DataBean) home.getPresenter().getCache().get("data_bean");
        FragmentPagerAdapter pages = (FragmentPagerAdapter) home.binding.viewPager.getAdapter();
        assertEquals(4 + data.mMainBean.lists.length, pages.getCount());
        assertTrue(pages.getItem(0) instanceof AllFragment);
        assertTrue(pages.getItem(0).isAdded());
    }

    @Test
    public void theMysteryEntrySelectsItsPageWhosePicturesOpenToColour() throws Exception {
        MainActivity main = HomeWalk.toMain(10);
        MysteryFragment mystery = (MysteryFragment) pick(main, "mystery");
        List<String> pictures = mystery.mysteryAdapter.getData();
        assertEquals(Arrays.asList(DownloadPaths.cachePath("mystery/moon.png"), DownloadPaths.cachePath("mystery/owl.png")), pictures);
        assertTrue(mystery.binding.rvCategory.getAdapter() == mystery.mysteryAdapter);

        // a picture of the page: the first tap fetches it from the CDN (the app asks to wait), the next opens the
        // colouring page on it
        tap(mystery.binding.rvCategory, 0);
        HomeWalk.settle(2);
        Thread.sleep(1100); // the global click handler drops clicks within a second of the last one
        tap(mystery.binding.rvCategory, 0);
        Intent colour = HomeWalk.nextStarted();
        assertEquals(NewColorActivity.class.getName(), colour.getComponent().getClassName());
        assertEquals(pictures.get(0), colour.getStringExtra("mOriginalPath"));
    }

    @Test
    public void theGoldPackageEntrySelectsItsPageWhosePackOpensItsPictures() throws Exception {
        MainActivity main = HomeWalk.toMain(10);
        PackageFragment packages = (PackageFragment) pick(main, "package");
        assertEquals("Forest", packages.mAdapter.getData().get(0).name);

        tap(packages.binding.rvCategory, 0);
        Intent detail = HomeWalk.nextStarted();
        assertEquals(PackageDetailActivity.class.getName(), detail.getComponent().getClassName());
        PackageDetailActivity pack = HomeWalk.open(detail);
        assertEquals(Arrays.asList(DownloadPaths.cachePath("package/leaf.png"), DownloadPaths.cachePath("package/tree.png")),
                ((PackageData.PackageItem) pack.mPackageItem).getImgPaths());
    }

    @Test
    public void theCategoryBonusEntrySelectsTheBonusPage() throws Exception {
        MainActivity main = HomeWalk.toMain(10);
        // the page that the pager shows then is the bonus page, built and loaded
        BonusFragment bonus = (BonusFragment) pick(main, DownloadPaths.bannerId);
        assertTrue(bonus.isResumed());
        assertNotNull(bonus.adapter);
    }

    @Test
    public void theVipEntryOfALaterStartSelectsItsPageWhosePicturesAreLockedWithoutVip() throws Exception {
        MainActivity main = laterStart();
        VipCategoryFragment vip = (VipCategoryFragment) pick(main, "vip");
        assertEquals(Arrays.asList(DownloadPaths.cachePath("vip/gem.png"), DownloadPaths.cachePath("vip/crown.png")), vip.adapter.getData());

        // a user without VIP is offered the unlock, and nothing opens
        Dialog before = ShadowDialog.getLatestDialog();
        tap(vip.binding.rvCategory, vip.adapter.getHeaderLayoutCount());
        HomeWalk.settle(1);
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theVipPacksThumbnailSitsInItsBoardInsetOnce() throws Exception {
        MainActivity main = laterStart();
        VipCategoryFragment vip = (VipCategoryFragment) pick(main, "vip");
        View header = vip.adapter.getHeaderLayout();
        HomeWalk.settle(3);
        Bitmap shot = Bitmap.createBitmap(header.getWidth(), header.getHeight(), Bitmap.Config.ARGB_8888);
        header.draw(new Canvas(shot));
        // the pack's board sits 18 dp below the tile's top (the page's contentModifier) and its thumbnail (thumb.png,
        // all red) 3 dp inside the board
        int top = -1;
        for (int y = 0; y < shot.getHeight() && top < 0; y++) {
            for (int x = 0; x < shot.getWidth() && top < 0; x++) {
                if (shot.getPixel(x, y) == Color.RED) top = y;
            }
        }
        assertEquals(21 * main.getResources().getDisplayMetrics().density, top, 1f);
    }

    @Test
    public void thePremiumPagesVipZoneGoesToTheHomesVipPage() throws Exception {
        MainActivity main = laterStart();
        // the premium page (the lock dialog's premium entry, LockHelper), its VIP zone's "go"
        NewPremiumActivity premium = (NewPremiumActivity) PremiumWalk.open(main, m -> AppManager.Companion.getInstance().startActivity(NewPremiumActivity.class));
        PremiumVipFragment zone = (PremiumVipFragment) premium.pagerAdapter.getItem(0);
        zone.binding.vipImgGo.performClick();
        HomeWalk.settle(2);

        assertTrue(premium.isFinishing());
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        ViewPager pager = home.binding.viewPager;
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof VipCategoryFragment);
    }

    /** A returning user's start (the consent and the permissions that the start asks for given). */
    private static MainActivity laterStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putBoolean(app, "first_open_app", false);
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_COARSE_LOCATION");
        return HomeWalk.toMain(10);
    }

    /** A picture wider than its cell's half screen still gets a thumbnail with every one of its pixels on it. */
    @Test
    public void aPictureWiderThanItsCellKeepsEveryPixelInItsThumbnail() {
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Bitmap thumbnail = new PixelArtTransformation("wide.png", false).drawPixelArt(new BitmapPoolAdapter(), picture);
        assertTrue(thumbnail.getWidth() >= 400 && thumbnail.getHeight() >= 200);
    }

    /** The page's grid laid out at a phone's size (whatever room the home's layout leaves it), its cell tapped. */
    private static void tap(RecyclerView grid, int position) {
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The home's navigation entry, then the navigation's entry with the tag: the page that the home pager shows then. */
    private static Fragment pick(MainActivity main, String tag) throws Exception {
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        home.binding.navigationEnter.performClick();
        CategoryNavigationActivity navigation = HomeWalk.open(shadowOf(main.getApplication()).getNextStartedActivity());
        HomeWalk.settle(2);
        List<CategoryItemNavigationAdapter.NavigationItem> entries = navigation.itemAdapter.getData();
        int row = -1;
        for (int i = 0; i < entries.size(); i++) {
            if (tag.equals(entries.get(i).tag)) row = i;
        }
        navigation.binding.categoryItemContainer.findViewHolderForAdapterPosition(row).itemView.performClick();
        HomeWalk.settle(3);
        ViewPager pager = home.binding.viewPager;
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }
}
