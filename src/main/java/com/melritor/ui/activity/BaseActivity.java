/*
 * Shared resume and stop handling that switches the app-wide AppHelper instance between resume and
 * pause. onResume resumes it unless a phone call is active, and it queues the achievement popup
 * check on every screen except SplashActivity. onStop pauses it only when this app no longer holds
 * the foreground, so moving between the app's own activities leaves it running.
 */
package com.melritor.ui.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import com.melritor.ui.view.AchievementManager;
import com.melritor.ui.view.AppHelper;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onResume() {
        super.onResume();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager counts as idle, and subclasses returning false from
        // needsCallStateCheck skip the call check.
        if (!needsCallStateCheck() || telephonyManager == null || telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
            AppHelper.Holder.INSTANCE.resume();
        }
        if (!(this instanceof SplashActivity)) {
            // Posted to the decor view, so the check runs after onResume has returned rather than
            // inside it.
            getWindow().getDecorView().post(AchievementManager::checkToUpdatePopupQueue);
        }

    }

    public boolean needsCallStateCheck() {
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        //判断前后图
        boolean isOnForeground = false;
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                // 找到当前应用的进程
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName.equals(getApplicationInfo().processName)) {
                    isOnForeground = true;
                    break;
                }
            }
        }

        // Example: when one of the app's activities opens another, the first one's onStop sees
        // this process in front and its own package on top, so it returns without pausing.
        if (isOnForeground) {
            // Starts empty, so an empty task list never matches the package name and falls through
            // to pause.
            String pkg = "";
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
            if(runningTaskInfos!=null && !runningTaskInfos.isEmpty()){
                ComponentName topActivity = runningTaskInfos.get(0).topActivity;
                pkg = topActivity.getPackageName();
            }
            if (pkg.equals(getPackageName())){
                return;
            }
        }
        AppHelper.Holder.INSTANCE.pause();
    }

}
