/*
 * Robolectric tests of the feedback screen, reached from the settings page's feedback entry. Each
 * test opens FeedBackActivity through SettingsWalk and taps an entry on its start page. It then
 * uses page() to get whichever fragment the navigation host shows. The first test checks that an
 * empty message only raises a toast and that a filled one adds one record to
 * ServersBeforeTheApp.API. The second checks that the usage page's problem list opens and that the
 * problem picked becomes its title.
 */
package com.melritor.ui.fragment;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardebex.free_diy.view.ViewIds;
import com.google.gson.JsonObject;
import com.melritor.run.BehindPurchaseCheck;
import com.melritor.run.ServersBeforeTheApp;
import com.melritor.ui.activity.FeedBackActivity;
import com.melritor.ui.kt_activity.SettingsWalk;
import com.no.color.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class FeedBackAppFragmentTest {
    /**
     * The looper is idled first so that pending navigation is committed; the page shown is then
     * the primary navigation fragment of the nav host's child manager, and without the idle the
     * previous page could come back.
     */
    private static Fragment page(FeedBackActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(ViewIds.nav_host_fragment_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void anEmptyMessageIsRefusedAndAFilledOneReachesTheServer() throws Exception {
        FeedBackActivity activity = SettingsWalk.click(SettingsWalk.settings().findViewById(ViewIds.setting_feedback));
        FeedBackFragment start = (FeedBackFragment) page(activity);
        start.binding.feedbackApp.performClick();
        FeedBackAppFragment app = (FeedBackAppFragment) page(activity);
        // Records already stored before this test, such as those from the app's start, are counted
        // so that only the one this submit adds is looked for.
        int before = ServersBeforeTheApp.API.records().size();

        app.binding.feedbackEdit.setText("");
        app.binding.submit.performClick();
        // The empty message is refused with a toast.
        assertEquals(activity.getString(R.string.feedback_null_toast), ShadowToast.getTextOfLatestToast());

        String text = "The colours of my picture are gone";
        app.binding.feedbackEdit.setText(text);
        app.binding.submit.performClick();
        List<JsonObject> sent = ServersBeforeTheApp.API.records();
        // The loop waits in both real time and looper time, up to 100 rounds (about 5 s of
        // sleeping), and stops as soon as the count grows; the assert then demands exactly one new
        // record.
        for (int s = 0; s < 100 && sent.size() == before; s++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sent = ServersBeforeTheApp.API.records();
        }
        assertEquals(before + 1, sent.size());
        // The newest record is taken as this submit's.
        JsonObject record = sent.get(sent.size() - 1);
        assertEquals("/api/pix/feedback", record.get("path").getAsString());
        assertTrue(record.toString(), record.get("content").getAsString().contains(text));
        // the page is emptied once the message is sent
        assertEquals("", app.binding.feedbackEdit.getText().toString());
    }

    @Test
    public void theUsagePagesProblemListOpensAndTheProblemPickedIsItsTitle() throws Exception {
        FeedBackActivity activity = SettingsWalk.click(SettingsWalk.settings().findViewById(ViewIds.setting_feedback));
        ((FeedBackFragment) page(activity)).binding.feedbackUsage.performClick();
        FeedBackUsageFragment usage = (FeedBackUsageFragment) page(activity);
        // the add-picture tile, then the problem row's list, grown to its height
        assertEquals(1, usage.binding.feedbackPicture.getChildCount());
        usage.binding.usageProblems.performClick();
        // A second of looper time lets the list open to its full height before it is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View list = usage.binding.fragmentFeedBackUsageProblemsLayout.getRoot();
        assertTrue(list.isShown() && list.getHeight() > 0);
        usage.binding.fragmentFeedBackUsageProblemsLayout.feedbackType3.performClick();
        // The same wait lets the list close and the title update before both are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(activity.getString(R.string.feedback_type_3), usage.binding.problemTitle.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
    }
}
