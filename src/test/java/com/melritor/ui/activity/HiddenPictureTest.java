package com.melritor.ui.activity;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardebex.free_diy.view.LongPressListener;
import com.gardebex.free_diy.view.ViewIds;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.bean.ExploreItem;
import com.melritor.bean.explore_new_arrival_data.ExploreNewArrivalsItem;
import com.melritor.dao.table.UserDao;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.ExploreTest;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.Finger;
import com.melritor.ui.compose_activity.ComposeClicks;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.melritor.ui.kt_activity.Restart;
import com.melritor.ui.kt_activity.SettingActivity;
import com.melritor.ui.kt_activity.SettingsWalk;
import com.no.color.cn.R;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.melritor.ui.activity.NewColorActivityTest.idle;
import static com.melritor.ui.activity.NewColorActivityTest.toMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Colouring: a picture of the Explore tab hidden by its long press, then shown again from Settings' hidden list. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HiddenPictureTest {

    @Test
    public void aLongPressHidesAPictureAndTheHiddenListShowsItAgain() throws Exception {
        HomeWalk.bundledFolders();
        MainActivity main = toMain();
        // the Explore tab: its new-arrivals row's pictures take a long press
        ((ViewPager) main.findViewById(R.id.content_page)).setCurrentItem(1);
        idle(3);
        RecyclerView row = null;
        ExploreNewArrivalsItem newArrivals = null;
        ExploreFragment explore = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof ExploreFragment)) continue;
            explore = (ExploreFragment) f;
            // Host: its rows' placeholder layouts are small or empty; the list is laid out tall enough to bind them all
            RecyclerView rows = (RecyclerView) find(f.getView(), RecyclerView.class);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 8000);
            for (ExploreItem item : ((ExploreFragment) f).exploreItems) {
                if (item instanceof ExploreNewArrivalsItem) {
                    newArrivals = (ExploreNewArrivalsItem) item;
                    row = item.helper.getView(item.getRecycleViewId());
                }
            }
        }
        // the same for the new arrivals row itself
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 400);
        View cell = longPressable(row);
        assertNotNull(cell);
        LongPressListener press = (LongPressListener) shadowOf(cell).getOnLongClickListener();
        String path = press.pictureInfo.element;
        assertTrue(all(main).allAdapter.dataList.contains(path));
        assertTrue(cell.performLongClick());
        idle(1);
        // the finger, still down, moves onto the hide icon and lets go: the first hide asks first
        View dislike = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView().findViewById(R.id.long_press_dislike);
        int[] at = new int[2];
        dislike.getLocationOnScreen(at);
        float x = at[0] + dislike.getWidth() / 2f, y = at[1] + dislike.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        press.touchView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        press.touchView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ComposeClicks.click(ask.getWindow().getDecorView(), main.getString(R.string.backup_confirm)));
        idle(1);
        assertTrue(DataBaseManager.getInstance().getAllHiddenListData(true).contains(path));
        // gone from the Home tab's "all" page at once
        assertFalse(all(main).allAdapter.dataList.contains(path));
        // Settings → hidden pictures: the picture is listed; tapped and confirmed, it is shown again
        SettingActivity settings = SettingsWalk.settings(main);
        assertTrue(settings.findViewById(R.id.setting_hidden).performClick());
        ActivityController<NewHiddenActivity> list = Robolectric.buildActivity(NewHiddenActivity.class, SettingsWalk.next()).setup();
        NewHiddenActivity hidden = list.get();
        idle(1);
        assertTrue(clickLast(hidden.getWindow().getDecorView()));
        idle(1);
        assertTrue(ComposeClicks.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), hidden.getString(R.string.ok)));
        idle(1);
        assertFalse(DataBaseManager.getInstance().getAllHiddenListData(true).contains(path));
        // the list closed, the picture is back in the Explore row and on the Home tab's page, which shows its cells
        hidden.onBackPressed();
        list.pause().stop().destroy();
        idle(3);
        ((ViewPager) main.findViewById(R.id.content_page)).setCurrentItem(1);
        idle(3);
        RecyclerView shown = ExploreTest.section(explore, newArrivals.getItemType()).findViewById(newArrivals.getRecycleViewId());
        View back = longPressable(shown.getLayoutManager().findViewByPosition(newArrivals.mItemData.indexOf(path)));
        assertEquals(path, ((LongPressListener) shadowOf(back).getOnLongClickListener()).pictureInfo.element);
        ((ViewPager) main.findViewById(R.id.content_page)).setCurrentItem(0);
        idle(3);
        AllFragment all = all(main);
        assertTrue(all.allAdapter.dataList.contains(path));
        RecyclerView grid = all.binding.rvCategory;
        assertTrue(grid.isAttachedToWindow() && grid.getChildCount() > 0);
        // on a new user's guide day the reload puts the bundled pictures first; each cell draws its picture
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView artwork = grid.getChildAt(i).findViewById(ViewIds.item_artwork);
            assertNotNull(all.allAdapter.getItem(grid.getChildAdapterPosition(grid.getChildAt(i))), artwork.getDrawable());
        }
    }

    @Test
    public void hiddenTopAndDailyPicturesStayOutAfterANewStartAndAfterAnotherIsShownAgain() throws Exception {
        HomeWalk.newProcess();
        ExploreFragment explore = explore(HomeWalk.toMain());
        // a finger holds a Daily picture, then two Top pictures, and slides each onto hide: each leaves its row
        String day = hide(explore, 1, R.id.daily_container);
        String tulip = hide(explore, 3, R.id.explore_other_container);
        String fish = hide(explore, 3, R.id.explore_other_container);
        List<String> hidden = Arrays.asList(day, tulip, fish);
        assertTrue("the rows: " + rows(explore), Collections.disjoint(rows(explore), hidden));

        // the app's next start, once the app's own writes of the hides (off the main thread) are in the database: the
        // rows, built anew from the CDN's files, keep them out
        stored(hidden);
        Restart.start();
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        explore = explore(main);
        assertTrue("the rows after a new start: " + rows(explore), Collections.disjoint(rows(explore), hidden));

        // Settings' hidden list holds all three; its last (the second Top picture) is shown again
        assertEquals(hidden, DataBaseManager.getInstance().getAllHiddenListData(true));
        SettingActivity settings = SettingsWalk.settings(main);
        View open = settings.findViewById(R.id.setting_hidden);
        open.requestRectangleOnScreen(new Rect(0, 0, open.getWidth(), open.getHeight()), true);
        Finger.tap(open);
        ActivityController<NewHiddenActivity> list = Robolectric.buildActivity(NewHiddenActivity.class, SettingsWalk.next()).setup();
        NewHiddenActivity screen = list.get();
        idle(1);
        assertTrue(clickLast(screen.getWindow().getDecorView()));
        idle(1);
        assertTrue(ComposeClicks.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.ok)));
        idle(1);
        screen.onBackPressed();
        list.pause().stop().destroy();
        idle(3);
        // the rows, built again: the picture shown again is back, the other two stay out
        explore = explore(main);
        List<String> rows = rows(explore);
        assertTrue("the rows after one is shown again: " + rows, rows.contains(fish) && !rows.contains(tulip) && !rows.contains(day));
    }

    /** MainActivity's Explore tab, as its bottom bar selects it. */
    private static ExploreFragment explore(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.content_page);
        pager.setCurrentItem(1);
        idle(3);
        // Host: the pager's slide to the tab moves on drawn frames, which the host may leave undrawn; a frame's step
        pager.computeScroll();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExploreFragment) return (ExploreFragment) f;
        }
        throw new AssertionError("no Explore tab");
    }

    /** Waits (up to 20 s) until the USER row's hidden column, which the next start reads, names each picture. */
    private static void stored(List<String> pictures) throws InterruptedException {
        String column = null;
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            try (Cursor row = DataBaseManager.getInstance().getReadableDatabase().rawQuery(
                    "select " + UserDao.Properties.HiddenJson.columnName + " from " + UserDao.TABLENAME, null)) {
                column = row.moveToFirst() ? row.getString(0) : null;
            }
            int named = 0;
            for (String picture : pictures) {
                if (column != null && column.contains(picture.substring(picture.lastIndexOf('/') + 1))) named++;
            }
            if (named == pictures.size()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("the stored hidden pictures: " + column);
    }

    /** The pictures that the Explore tab's Daily and Top rows show (a daily picture is its path and its date). */
    private static List<String> rows(ExploreFragment explore) throws Exception {
        List<String> paths = new ArrayList<>();
        for (RecyclerView row : new RecyclerView[]{ExploreTest.section(explore, 1).findViewById(R.id.daily_container),
                ExploreTest.section(explore, 3).findViewById(R.id.explore_other_container)}) {
            for (String item : ((RecycleExploreNewSubAdapter) row.getAdapter()).getData()) paths.add(item.split(",")[0]);
        }
        return paths;
    }

    /**
     * The first picture of the Explore row of the given type, held by a finger that then slides onto hide and lets
     * go (the first hide asks first: confirmed); its path.
     */
    private static String hide(ExploreFragment explore, int type, int rowId) throws Exception {
        View section = ExploreTest.section(explore, type);
        // the tab scrolled until the row is in full view
        explore.binding.exploreData.scrollBy(0, section.getBottom() - explore.binding.exploreData.getHeight());
        RecyclerView row = section.findViewById(rowId);
        View picture = row.getChildAt(0);
        String path = ((RecycleExploreNewSubAdapter) row.getAdapter()).getData().get(row.getChildAdapterPosition(picture)).split(",")[0];
        ShadowDialog.reset();
        ExploreTest.slideOntoHide(picture);
        return path;
    }

    /** The Home tab's "all" page. */
    public static AllFragment all(MainActivity main) {
        ViewPager pages = ((HomeFragment) main.fragments.get(0)).binding.viewPager;
        return (AllFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
    }

    /** Clicks the last clickable Compose element under the view (the list's last picture: it has no text). */
    static boolean clickLast(View view) {
        SemanticsNode last = null;
        java.util.ArrayDeque<SemanticsNode> todo = new java.util.ArrayDeque<>();
        todo.add(((RootForTest) find(view, RootForTest.class)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        while (!todo.isEmpty()) {
            SemanticsNode node = todo.poll();
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) last = node;
            todo.addAll(node.getChildren());
        }
        if (last == null) return false;
        AccessibilityAction<Function0<Boolean>> onClick = last.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        return onClick.getAction().invoke();
    }

    static Object find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Object found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View longPressable(View view) {
        if (shadowOf(view).getOnLongClickListener() instanceof LongPressListener) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = longPressable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
