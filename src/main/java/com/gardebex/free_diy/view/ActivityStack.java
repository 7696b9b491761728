/*
 * Tracks app activities in a list whose last element counts as the top, finds the topmost one that
 * is not finishing, finishes all of them or all but named classes, and starts new screens. It
 * launches from the top activity, or from the application when none is running. One shared
 * instance is reached through getInstance. activityStack and application are public fields set
 * from outside, and activityStack stays null until then. Both finish methods lock on the
 * ActivityStack class object while they change the list.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Intent;

import com.telbelix.vick.base.BaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class ActivityStack {

    public LinkedList<Activity> activityStack;

    public final ArrayList<Class<? extends Activity>> activityClasses = new ArrayList<>();

    public BaseApplication application;

    /**
     * 当前栈顶活跃的Activity
     */
    public final Activity getTopActivity() {
        // An empty list also ends as null, since size minus one is -1, which findRunningActivity
        // rejects.
        if (activityStack == null) return null;
        return findRunningActivity(activityStack.size() - 1);
    }

    /**
     * Walks down from index, skipping activities whose isFinishing is true, and returns null if
     * index is outside the list or every activity at or below it is finishing; activityStack must
     * be non-null. Example: list [A, B, C] with B and C finishing, index 2 checks C, then B, then
     * returns A.
     */
    public final Activity findRunningActivity(int index) {
        Activity temp = null;
        if (index < activityStack.size() && activityStack.size() > 0
                && index >= 0) {
            temp = activityStack.get(index);
            if (temp.isFinishing()) {
                temp = findRunningActivity(index - 1);
            }
        }
        return temp;
    }

    /**
     * 结束所有activity
     */
    public final void finishAll() {
        if (activityStack == null) return;
        synchronized (ActivityStack.class) {
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                // Removing through the iterator before finish avoids
                // ConcurrentModificationException, and the list ends empty.
                iterator.remove();
                next.finish();
            }
        }
    }

    /**
     * 结束除了指定以外的所有activity
     *
     * @param clazzes 类名数组
     */
    public final void finishAllExcept(String... clazzes) {
        // Names are compared with getClass().getName(), so they must be fully qualified class
        // names; a simple name such as "MainActivity" would not match, and that activity is
        // finished too. clazzes must not be null.
        final List<String> except = CollectionUtils.asList(Arrays.copyOf(clazzes, clazzes.length));
        if (activityStack == null) return;
        synchronized (ActivityStack.class) {
            Iterator<Activity> iterator = activityStack.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                if (!except.contains(next.getClass().getName())) {
                    iterator.remove();
                    next.finish();
                }
            }
        }
    }

    /**
     * INSTANCE is created when getInstance first loads this holder, and JVM class initialization
     * makes that creation happen once.
     */
    public static final class InstanceHolder {
        public static final ActivityStack INSTANCE = new ActivityStack();
    }

    public static ActivityStack getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public final List<Activity> getAllActivity() {
        // With no list set, returns a fresh empty list that is not stored, so adding to it
        // registers nothing; otherwise returns the live list itself.
        return activityStack == null ? new LinkedList<>() : activityStack;
    }

    public final void startActivity(Intent intent) {
        // Without a running activity, the launch goes through the application context, which needs
        // FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags already on the intent.
        if (getTopActivity() == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } else {
            getTopActivity().startActivity(intent);
        }
    }

    public final void startActivity(Class<? extends Activity> targetClazz) {
        // application must already be set, since it is the context given to the intent.
        startActivity(new Intent(application, targetClazz));
    }

}
