/*
 * Checks that the home screen's category entry starts the category navigation screen and that its
 * list shows at least one category. HomeWalk.newProcess runs around each test; the test reaches
 * MainActivity through HomeWalk.toMain, reads the intent the click started, opens it and lets the
 * clock settle before counting.
 */
package com.melritor.ui.activity;

import android.content.Intent;

import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.kt_activity.HomeWalk;
import com.melritor.ui.kt_activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home's category entry opens the category navigation with the categories to pick. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class CategoryNavigationActivityTest {
    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    @Test
    public void theHomesCategoryEntryOpensTheCategories() throws Exception {
        MainActivity main = HomeWalk.toMain();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        home.binding.navigationEnter.performClick();
        // Robolectric records the click's started activity instead of launching it; this reads
        // that intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CategoryNavigationActivity.class.getName(), next.getComponent().getClassName());
        CategoryNavigationActivity categories = HomeWalk.open(next);
        // Letting the clock run before counting means the list is read after the screen's queued
        // work, and an empty list fails.
        HomeWalk.settle(2);
        assertTrue(categories.categoryAdapter.getItemCount() > 0);
    }
}
