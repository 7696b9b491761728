package com.melritor.ui.kt_activity;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.melritor.MyApp;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DaoSession;
import com.melritor.dao.table.ProxyDataBaseImpl;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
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

    /**
     * The app's next start in a new process, made the process's application (the one its screens are built with) and
     * created. The database stays open, as the host keeps one; its session's held rows are let go, as a new process
     * starts without them (else a row read before, and since written with plain SQL, would be handed back as it was).
     */
    public static MyApp start() throws Exception {
        Field proxy = CommonDataBase.class.getDeclaredField("mDataBase");
        proxy.setAccessible(true);
        Field session = ProxyDataBaseImpl.class.getDeclaredField("mDaoSession");
        session.setAccessible(true);
        ((DaoSession) session.get(proxy.get(DataBaseManager.getInstance()))).clear();
        MyApp next = attach();
        RuntimeEnvironment.application = next;
        next.onCreate();
        return next;
    }
}
