package com.melritor.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melritor.run.BehindPurchaseCheck;
import com.gardebex.free_diy.view.DownloadPaths;
import com.telbelix.vick.integration.cache.LruCache;
import com.melritor.ui.kt_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import server.ApiServer;
import server.CdnServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Colouring (issue 22): a picture from the home list, painted by numbers in NewColorActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class NewColorActivityTest {
    static {
        // the servers' stand-ins, started as StartApp starts them
        try {
            ApiServer api = ApiServer.start(0, new File("target/server-state"));
            CdnServer cdn = CdnServer.start(0, new File("stubs/server/data/cdn"));
            System.setProperty("server.api", api.baseUrl());
            System.setProperty("server.cdn", cdn.baseUrl("release"));
            System.setProperty("server.assets", cdn.baseUrl("nopix_release_v17_192028"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Intent next(Application app) throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int s = 0; next == null && s < 30; s++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void aHomePictureOpensInNewColorActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent main = next(app);
        assertNotNull(main);
        Robolectric.buildActivity(MainActivity.class, main).setup();
        idle(3);
        String path = DownloadPaths.cachePath("animals/cat.png");
        System.out.println("path " + path + " exists " + new File(path).exists());
        boolean opened = MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, new LruCache<>(10), null, 0, false);
        System.out.println("first click " + opened);
        idle(3);
        System.out.println("path " + path + " exists " + new File(path).exists() + " t " + System.currentTimeMillis());
        Thread.sleep(1100);
        System.out.println("t " + System.currentTimeMillis());
        opened = MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, new LruCache<>(10), null, 0, false);
        System.out.println("second click " + opened + " stack " + com.gardebex.free_diy.view.ActivityStack.InstanceHolder.INSTANCE.activityStack + " top " + com.gardebex.free_diy.view.ActivityStack.InstanceHolder.INSTANCE.getTopActivity());
        Intent color = next(app);
        assertNotNull(color);
        System.out.println("intent " + color + " " + color.getExtras());
        NewColorActivity activity = Robolectric.buildActivity(NewColorActivity.class, color).setup().get();
        idle(3);
        System.out.println("data " + activity.getPresenter().colorData);
    }

    private static void idle(int seconds) throws Exception {
        for (int s = 0; s < seconds; s++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
