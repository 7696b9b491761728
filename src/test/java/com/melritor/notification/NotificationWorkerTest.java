package com.melritor.notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.melritor.run.BehindPurchaseCheck;
import com.melritor.ui.activity.SchemeActivity;
import com.melritor.ui.activity.SplashActivity;
import com.melritor.ui.kt_activity.HomeWalk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The unfinished-artwork reminder: the worker posts the notification, whose tap opens SchemeActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BehindPurchaseCheck.class)
public class NotificationWorkerTest {

    @Before
    @After
    public void newProcess() throws Exception {
        HomeWalk.newProcess();
    }

    @Test
    public void theNotificationOpensSchemeActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager as WorkManager.getInstance makes it on Android (the host names no initializer, and its process name
        // is not the package name)
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
        NotificationWorker.showNotification("animals/cat.png");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        for (int s = 0; notification == null && s < 50; s++) {
            HomeWalk.settle(1);
            notification = shadowOf(manager).getNotification(1);
        }
        assertEquals("colorNotification", notification.getChannelId());
        assertTrue(notification.flags == (notification.flags | Notification.FLAG_AUTO_CANCEL));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SchemeActivity.class.getName(), tap.getComponent().getClassName());
        assertNull(tap.getAction());
        // the tap is a push entry: the closed app starts from its splash
        SchemeActivity scheme = HomeWalk.open(tap);
        assertTrue(SchemeActivity.pushLaunched && scheme.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
