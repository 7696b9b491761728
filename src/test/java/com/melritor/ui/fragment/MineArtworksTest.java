package com.melritor.ui.fragment;

import com.melritor.guide.activity.GuideWalk;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import com.melritor.ui.fragment.artwork.ArtworkPreViewDialog;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.gardebex.free_diy.view.DownloadPaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * My artworks (the last tab): a picture in progress, saved by the dao, shows as a row, whose preview continues it to
 * colouring and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class MineArtworksTest {

    static MainActivity startMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        for (int s = 0; next == null && s < 30; s++) {
            run(1);
            next = shadowOf(app).getNextStartedActivity();
        }
        return Robolectric.buildActivity(MainActivity.class, GuideWalk.skip(next)).setup().get();
    }

    static void run(int seconds) throws InterruptedException {
        for (int s = 0; s < seconds; s++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    static <T extends Fragment> T tab(MainActivity main, int index, Class<T> type) throws Exception {
        ((ViewPager) main.findViewById(com.no.color.cn.R.id.content_page)).setCurrentItem(index);
        run(3);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The tab's row of the picture, tapped: its preview. */
    private static ArtworkPreViewDialog open(ArtWorkInProgressFragment page) throws Exception {
        ExploreTest.cell(page.binding.recyclerView, 0).findViewById(com.no.color.cn.R.id.item_container).performClick();
        run(1);
        ArtWorkPreViewDialogFragment dialog = (ArtWorkPreViewDialogFragment) page.getChildFragmentManager().findFragmentByTag("my_work");
        return (ArtworkPreViewDialog) dialog.artWorkPreviewBase;
    }

    @Test
    public void aPictureInProgressContinuesAndIsDeleted() throws Exception {
        MainActivity main = startMain();
        // A picture that the colouring page saved half done: its file where the downloads go, its steps in the dao.
        File picture = new File(DownloadPaths.baseDir, "animals/cat.png");
        picture.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/data/cdn/animals/cat.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        String path = picture.getAbsolutePath();
        DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(new DrawWorkProperty("[0]", path, 1, 10, null, null, 0, 5, System.currentTimeMillis(), 0));

        MineFragment mine = tab(main, 4, MineFragment.class);
        ArtWorkInProgressFragment page = (ArtWorkInProgressFragment) mine.artWorkFragments.get(0);
        assertEquals(1, page.artWorks.size());
        assertEquals(path, page.artWorks.get(0).path);

        // continue: the preview's paint button opens the colouring page on that picture
        ArtworkPreViewDialog preview = open(page);
        preview.binding.editorPaint.performClick();
        Intent colour = shadowOf(main).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), colour.getComponent().getClassName());
        assertEquals(path, colour.getStringExtra("mOriginalPath"));

        // delete: the preview's delete button, then the confirmation's positive button
        preview = open(page);
        preview.binding.editorDelete.performClick();
        run(1);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.afollestad.materialdialogs.MaterialDialog) confirm).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        run(3);
        assertNull(DataBaseManager.getInstance().findArtWorkByPath(path));
        assertEquals(0, page.artWorks.size());
    }
}
