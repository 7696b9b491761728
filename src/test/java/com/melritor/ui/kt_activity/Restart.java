package com.melritor.ui.kt_activity;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.melritor.MyApp;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The app's next start in a new process: a new MyApp attached to the same device, as Android would make it. */
public final class Restart {
    private Restart() {
    }

    public static MyApp attach() throws Exception {
        Application running = SettingsWalk.app();
        MyApp next = new MyApp();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(next, running.getBaseContext());
        return next;
    }

    /** The app's next start in a new process, made the process's application (the one its screens are built with) and created. */
    public static MyApp start() throws Exception {
        MyApp next = attach();
        RuntimeEnvironment.application = next;
        next.onCreate();
        return next;
    }
}
