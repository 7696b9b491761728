package com.melritor.ui.dialog;

import android.content.Intent;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.guide.activity.GuideWalk;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The tool store's result sheet, which adds the bought or ad-earned tools when it is built. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class PremiumBuyResultDialogTest {
    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    @Test
    public void theToolsAreAddedOnceThoughTheSheetIsBuiltAgain() throws Exception {
        HomeWalk.splash();
        Intent next = GuideWalk.skip(HomeWalk.nextStarted());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
        HomeWalk.settle(5);
        long bombs = DataBaseManager.getInstance().getTools().getBomb();
        // an ad watched in the store: three bombs
        PremiumBuyResultDialog.newInstance("bomb_ad").show(screen.get().getSupportFragmentManager(), "PremiumBuyResultDialog");
        HomeWalk.settle(1);
        assertEquals(bombs + 3, (long) DataBaseManager.getInstance().getTools().getBomb());
        // the screen turned: the sheet is built again from its arguments, and adds nothing more
        screen.recreate();
        HomeWalk.settle(1);
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("PremiumBuyResultDialog"));
        assertEquals(bombs + 3, (long) DataBaseManager.getInstance().getTools().getBomb());
    }
}
