package com.melritor.ui.activity;

import android.app.Application;
import android.content.Intent;
import com.telbelix.vick.integration.cache.LruCache;
import android.view.View;

import com.gardebex.free_diy.view.DailyTaskLoader;
import com.gardebex.free_diy.view.DownloadPaths;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.badges.badge.IBadge;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.task.TaskManager;
import com.melritor.task.subtask.NewDaySubTask2;
import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;
import com.no.color.cn.R;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A picture finished from the start counts for the badges and for the day's tasks (the splash lays a first start's
 * new-user week: "finish a picture", "long press", "use a bomb"); the home's quest entry opens DailyBonusActivity,
 * whose finished task's chest pays its tools once; the next day lays the week's next day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class QuestTest {

    private static IBadge badge(AchieveBadgeManager manager, String id) {
        for (IBadge badge : manager.badges) {
            if (badge.getBadgeId().equals(id)) return badge;
        }
        throw new AssertionError(id);
    }

    /** A home list cell's click (the handler every home cell calls) on the CDN's cat, as NewColorActivityTest does. */
    private static NewColorActivity openCat() throws Exception {
        String path = DownloadPaths.cachePath("animals/cat.png");
        MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, new LruCache<>(10), null, 0, false);
        HomeWalk.settle(3);
        Thread.sleep(1100); // the handler drops clicks within a second of the last one
        assertTrue(MainActivity.GlobalItemClickHandler.onGlobalItemClick(path, new LruCache<>(10), null, 0, false));
        NewColorActivity color = HomeWalk.open(HomeWalk.nextStarted());
        HomeWalk.settle(2);
        return NewColorActivityTest.loaded(color);
    }

    @Test
    public void aFinishedPictureMovesTheArtistBadgeAndPaysTheDaysTaskOnce() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        AchieveBadgeManager badges = main.achieveGrowthTracker;
        TaskManager tasks = main.bonusTaskHolder;
        List<ITask> today = tasks.mUserTask.mDayTasks;
        assertEquals(3, today.size());
        long artist = badge(badges, "achieve_growth_artist").getBadgeCount();

        NewColorActivity color = openCat();
        color.fastColor(null); // every cell filled through the canvas's own fill
        HomeWalk.settle(2);
        assertEquals(artist + 1, badge(badges, "achieve_growth_artist").getBadgeCount());
        assertTrue(today.get(0).isFinish);   // "finish a picture"
        assertFalse(today.get(1).isFinish);  // "long press": a finished picture doesn't count for it

        // the home's quest entry
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        home.binding.clQuest.performClick();
        Intent intent = HomeWalk.nextStarted();
        assertEquals(DailyBonusActivity.class.getName(), intent.getComponent().getClassName());
        DailyBonusActivity quest = HomeWalk.open(intent);
        HomeWalk.settle(1);
        View chest = quest.findViewById(R.id.lottie_finish_1);
        assertEquals(View.VISIBLE, chest.getVisibility());
        assertEquals(View.VISIBLE, quest.findViewById(R.id.task_go_2).getVisibility());

        long bombs = DataBaseManager.getInstance().getTools().getBomb();
        chest.performClick();
        HomeWalk.settle(1);
        assertEquals(bombs + 2, (long) DataBaseManager.getInstance().getTools().getBomb());
        assertTrue(today.get(0).isClaim);
        assertEquals(View.GONE, chest.getVisibility());

        // the screen again: the claimed task shows done, with no chest to claim twice
        DailyBonusActivity again = HomeWalk.open(new Intent(RuntimeEnvironment.getApplication(), DailyBonusActivity.class));
        HomeWalk.settle(1);
        assertEquals(View.GONE, again.findViewById(R.id.lottie_finish_1).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.finish_1).getVisibility());
        assertEquals(bombs + 2, (long) DataBaseManager.getInstance().getTools().getBomb());

        // a new day (the tasks as laid yesterday): the day's reload lays the week's second day, all to do
        tasks.mUserTask.currentTime -= 24 * 3600 * 1000L;
        new DailyTaskLoader(tasks).reloadDailyTask();
        HomeWalk.settle(2);
        assertEquals(1, tasks.mUserTask.currentTaskIndex);
        assertEquals(NewDaySubTask2.class.getName(), tasks.mUserTask.mDayTasks.get(0).currentClass);
        assertFalse(tasks.mUserTask.mDayTasks.get(0).isFinish);
    }

    /** A saved user task whose flag is neither a new (0) nor an old (1) user: the next day's reload lays the new users' week again. */
    @Test
    public void aUserTaskOfNeitherKindStartsTheNewUsersWeek() throws Exception {
        HomeWalk.newProcess();
        MainActivity main = HomeWalk.toMain();
        TaskManager tasks = main.bonusTaskHolder;
        tasks.mUserTask.isNewUser = 2;
        tasks.mUserTask.currentTime -= 24 * 3600 * 1000L;
        new DailyTaskLoader(tasks).reloadDailyTask();
        HomeWalk.settle(2);
        assertEquals(0, tasks.mUserTask.isNewUser);
        assertEquals(0, tasks.mUserTask.currentTaskIndex);
        assertEquals(3, tasks.mUserTask.mDayTasks.size());
    }
}
