package com.melritor.ui.fragment;

import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.guide.activity.GuideWalk;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.ui.compose_fragment.CommunityFromStart;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import com.melritor.ui.fragment.artwork.ArtworkPreViewDialog;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.gardebex.free_diy.view.ColorRegion;
import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.StringResources;
import com.gardebex.free_diy.view.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My artworks (the last tab): a picture in progress, saved by the dao, shows as a row, whose preview (tapped by a
 * finger) closes, continues it to colouring and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineArtworksTest {

    static MainActivity startMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = HomeWalk.nextStarted();
        assertNotNull(next);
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

    /** The tab's row of the picture, tapped by a finger: its preview. */
    private static ArtworkPreViewDialog open(ArtWorkInProgressFragment page) throws Exception {
        // the screen drawn, as a phone draws each frame (the tab pager's scroll to the tab ends in its draw)
        CommunityFromStart.draw();
        View row = page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.no.color.cn.R.id.item_container);
        Finger.tap(row);
        run(1);
        ArtWorkPreViewDialogFragment dialog = (ArtWorkPreViewDialogFragment) page.getChildFragmentManager().findFragmentByTag("my_work");
        return (ArtworkPreViewDialog) dialog.artWorkPreviewBase;
    }

    /**
     * The preview's close, delete, paint, reset and share show, each with its word; by a finger close closes it, paint
     * continues the picture with its coloured cell kept, delete asks and on confirm removes it.
     */
    @Test
    public void aPictureInProgressContinuesAndIsDeleted() throws Exception {
        MainActivity main = startMain();
        // Host: the colouring screen's endless guide animation would hold the clock: the phone's animations are off
        Settings.Global.putFloat(main.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // A picture that the colouring page saved half done: its file where the downloads go, its coloured cell (the
        // first that is not white) in the dao.
        // (its cell is read from the served file: a list's thumbnail may be saving its own copy there meanwhile)
        File served = new File("stubs/server/data/cdn/animals/cat.png");
        File picture = new File(DownloadPaths.baseDir, "animals/cat.png");
        picture.getParentFile().mkdirs();
        Files.copy(served.toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        String path = picture.getAbsolutePath();
        Bitmap pixels = BitmapFactory.decodeFile(served.getPath());
        int coloured = 0;
        while (pixels.getPixel(coloured % pixels.getWidth(), coloured / pixels.getWidth()) == Color.WHITE) coloured++;
        DataBaseManager.getInstance().insertUserPageByDrawWorkProperty(new DrawWorkProperty("[" + coloured + "]", path, 1, 10, null, null, 0, 5, System.currentTimeMillis(), 0));

        MineFragment mine = tab(main, 4, MineFragment.class);
        ArtWorkInProgressFragment page = (ArtWorkInProgressFragment) mine.artWorkFragments.get(0);
        assertEquals(1, page.artWorks.size());
        assertEquals(path, page.artWorks.get(0).path);

        // the preview's buttons show, each a box with its word
        ArtworkPreViewDialog preview = open(page);
        View window = preview.dialog.getDialog().getWindow().getDecorView();
        int[] buttons = {ViewIds.myWorkClose, ViewIds.myWorkEditorDelete, ViewIds.myWorkEditorPaint, ViewIds.myWorkEditorReset, ViewIds.myWorkEditorShare};
        int[] words = {com.no.color.cn.R.string.close, com.no.color.cn.R.string.delete, com.no.color.cn.R.string.color_fill, com.no.color.cn.R.string.reset, com.no.color.cn.R.string.share};
        for (int i = 0; i < buttons.length; i++) {
            View button = window.findViewById(buttons[i]);
            assertTrue("a finger reaches " + main.getString(words[i]), button.isShown() && button.getWidth() >= 32 && button.getHeight() >= 32);
            ArrayList<View> word = new ArrayList<>();
            window.findViewsWithText(word, main.getString(words[i]), View.FIND_VIEWS_WITH_TEXT);
            assertTrue("its word shows", word.size() == 1 && word.get(0).isShown());
        }

        // close closes it
        Finger.tap(window.findViewById(ViewIds.myWorkClose));
        assertNull(page.getChildFragmentManager().findFragmentByTag("my_work"));

        // paint: the colouring page opens on that picture, its cell kept
        Finger.tap(open(page).binding.editorPaint);
        Intent colour = shadowOf(main).getNextStartedActivity();
        assertEquals(NewColorActivity.class.getName(), colour.getComponent().getClassName());
        assertEquals(path, colour.getStringExtra("mOriginalPath"));
        NewColorActivity again = Robolectric.buildActivity(NewColorActivity.class, colour).setup().get();
        for (int s = 0; s < 20 && again.getPresenter().colorData == null; s++) run(1);
        SparseArray<ColorRegion> cells = again.getPresenter().colorData.colorData.overlaySparse;
        int filled = 0;
        for (int i = 0; i < cells.size(); i++) if (cells.valueAt(i).currentColor == cells.valueAt(i).targetColor) filled++;
        assertEquals(1, filled);
        assertEquals(cells.get(coloured).targetColor, cells.get(coloured).currentColor);

        // delete: the preview's delete asks, and its confirmation's positive button removes the picture
        Finger.tap(open(page).binding.editorDelete);
        run(1);
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(main.getString(StringResources.waring_delete), confirm.getContentView().getText().toString());
        Finger.tap(confirm.getActionButton(DialogAction.POSITIVE));
        run(3);
        assertNull(DataBaseManager.getInstance().findArtWorkByPath(path));
        assertEquals(0, page.artWorks.size());
    }
}
