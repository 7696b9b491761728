/*
 * Posts one notification that points at an unfinished artwork, and tries to set an app-icon badge
 * count of 1 through a launcher channel chosen by device brand. showNotification puts the artwork
 * path into WorkManager input Data and enqueues a one-time request. WorkManager then builds the
 * worker, whose constructor registers the "colorNotification" channel on API 26 and later, and
 * calls doWork on a background thread. doWork turns the path into a saved image file, builds the
 * notification on that channel, tries the brand-specific badge update and then posts the
 * notification. The channel id string appears in both the constructor and doWork, so the two must
 * stay identical.
 */
package com.melritor.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.SchemeActivity;
import com.gardebex.free_diy.view.BadgeInsertHandler;
import com.gardebex.free_diy.view.LauncherBadgeUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 创建Notification 的Worker
 */
public class NotificationWorker extends Worker {

    /**
     * Fetched once in the constructor so that doWork can post through the same manager.
     */
    public final NotificationManager notificationManager;

    /*
    创建通知渠道
    @param context runtime Context the Worker is running in
    @param workerParams Parameters needed to setup the Worker
    */
    public NotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26; below that, NotificationCompat ignores the
        // channel id passed in doWork.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
            String NoColorNotificationID = "colorNotification";
            String NoColorNotificationName = "绘画通知栏";
            // Runs on every worker construction. Re-creating an existing id does not reset any
            // importance the user has changed.
            NotificationChannel mChannel = new NotificationChannel(NoColorNotificationID, NoColorNotificationName, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setShowBadge(true);//显示logo
            notificationManager.createNotificationChannel(mChannel);
        }

    }

    /**
     * Hands an unfinished artwork's path to this worker (WorkManager), which posts its notification.
     */
    public static void showNotification(String finishPath) {
        // The key must match the one doWork reads, or doWork receives null.
        Data data = new Data.Builder().putString("color_un_finish_path", finishPath).build();
        // Uses the application context because this method is static. The request has no
        // constraints, and each call enqueues a separate run.
        WorkManager.getInstance(MyApp.getContext()).enqueue(new OneTimeWorkRequest.Builder(NotificationWorker.class).setInputData(data).build());
    }

    /**
     * Builds the image path as the files directory plus "/" plus the stored artwork name, so a
     * name "a.png" becomes "<filesDir>/a.png". BitmapFactory.decodeFile returns null when that
     * file is missing or can't be decoded, and the notification is then posted without a large
     * icon.
     */
    @NonNull
    @Override
    public Result doWork() {
        //获取输入的数据
        String finishPath  = getInputData().getString("color_un_finish_path");

        //未完成作品Path
        String imgPath = getApplicationContext().getFilesDir().getAbsolutePath() + "/" + DataBaseManager.getInstance().getSavedArtworkName(finishPath);
        //根据路径获取图片转化为bitmap
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        // 创建一个启动其他Activity的Intent
        Intent intent = new Intent(getApplicationContext(), SchemeActivity.class);
        // Request code 0 with a plain intent to SchemeActivity, so repeated runs resolve to the
        // same PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
        // The channel id must equal the one created in the constructor. setNumber(1) is the count
        // shown by launchers that read it, and setAutoCancel removes the notification when it is
        // tapped.
        Notification notification = new NotificationCompat.Builder(getApplicationContext(), "colorNotification")
                .setAutoCancel(true)
                .setContentText(getApplicationContext().getString(R.string.notification_unfinished))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(bitmap)
                .setContentIntent(pendingIntent)
                .setNumber(1)
                .build();
        // Brands not matched by any case skip badge handling and only get the notification below.
        Context context = getApplicationContext();
        //1.不同厂商桌面角标的管理
        if (context!=null) {
            // 不同厂商生成角标
            switch (Build.BRAND.toLowerCase()) {
                // Uses reflection on a field of the built Notification to set a message count of
                // 1. This must happen before the notify call, because it changes the notification
                // object itself. Any reflection failure is printed and ignored, and posting goes
                // on.
                case "xiaomi":        //小米
                    try {
                        Field field = notification.getClass().getDeclaredField("extraNotification");
                        Object extraNotification = field.get(notification);
                        Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
                        method.invoke(extraNotification, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // These two brand cases share the same code through fall-through.
                case "huawei":        //华为
                case "honor":          //荣耀
                    try {
                        String launcherClassName = LauncherBadgeUtils.getLauncherClassName(context);
                        // A break inside this try leaves the whole switch, skipping the provider
                        // call, while the notification is still posted.
                        if (TextUtils.isEmpty(launcherClassName)) {
                            //没拿到包名 说明该设备没有安装 Launcher 应用
                            break;
                        }
                        Bundle localBundle = new Bundle();
                        localBundle.putString("package", context.getPackageName());
                        localBundle.putString("class", launcherClassName);
                        localBundle.putInt("badgenumber", 1);
                        // Calls the launcher's content provider with method "change_badge",
                        // passing the package, the launcher class and a count of 1 in the bundle.
                        context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher" + ".settings/badge/"), "change_badge", null, localBundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Sends a badge broadcast carrying the count, the package and the launcher
                // activity class, but only when a launcher class was found.
                case "samsung":
                    try {
                        String launcherClassName = LauncherBadgeUtils.getLauncherClassName(context);
                        if (TextUtils.isEmpty(launcherClassName)) {
                            break;
                        }
                        Intent intent0 = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                        intent0.putExtra("badge_count", 1);
                        intent0.putExtra("badge_count_package_name", context.getPackageName());
                        intent0.putExtra("badge_count_class_name", launcherClassName);
                        context.sendBroadcast(intent0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Needs no launcher class lookup: an empty shortcut id list and a count of 1 go
                // straight to the provider call.
                case "lenovo":         //联想
                    try {
                        Bundle lenovoRocket = new Bundle();
                        lenovoRocket.putStringArrayList("app_shortcut_custom_id", new ArrayList<>());
                        lenovoRocket.putInt("app_badge_count", 1);
                        Uri uri = Uri.parse("content://com.android.badge/badge");
                        context.getContentResolver().call(uri, "setAppBadgeCount", null, lenovoRocket);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Needs the full launcher ComponentName. It sends two broadcasts: one keyed by the
                // flattened short component string, and one keyed by the package name only.
                case "htc":
                    try {
                        ComponentName localComponentName = LauncherBadgeUtils.getLauncherComponentName(context);
                        if (localComponentName == null) {
                            break;
                        }
                        Intent localIntent = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
                        localIntent.putExtra("com.htc.launcher.extra.COMPONENT", localComponentName.flattenToShortString());
                        localIntent.putExtra("com.htc.launcher.extra.COUNT", 1);
                        context.sendBroadcast(localIntent);
                        Intent localIntent1 = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
                        localIntent1.putExtra("packagename", localComponentName.getPackageName());
                        localIntent1.putExtra("count", 1);
                        context.sendBroadcast(localIntent1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "sony":
                    // Declared outside the try so the fallback broadcast in the catch block can
                    // still use it; an exception thrown by this lookup is therefore not caught in
                    // this case.
                    String launcherClassName = LauncherBadgeUtils.getLauncherClassName(context);
                    if (TextUtils.isEmpty(launcherClassName)) {
                        break;
                    }
                    try {
                        ContentValues localContentValues = new ContentValues();
                        localContentValues.put("badge_count", 1);
                        localContentValues.put("package_name", context.getPackageName());
                        localContentValues.put("activity_name", launcherClassName);
                        BadgeInsertHandler exampleHandler = new BadgeInsertHandler(context.getContentResolver());
                        // Inserts a badge row of count 1 for this package and activity through the
                        // handler, using token 0 and no cookie.
                        exampleHandler.startInsert(0, null, Uri.parse("content://com.sonymobile.home.resourceprovider/badge"),
                                localContentValues);
                    } catch (Exception localException) {
                        // 旧版索尼桌面通过广播设置角标
                        try {
                            // Fallback path that is reached only when the insert above throws. The
                            // count is sent as the string "1" together with a show flag.
                            Intent localIntent4 = new Intent("com.sonyericsson.home.action" + ".UPDATE_BADGE");
                            localIntent4.putExtra("com.sonyericsson.home.intent.extra.badge" + ".SHOW_MESSAGE", true);
                            localIntent4.putExtra("com.sonyericsson.home.intent.extra.badge" + ".ACTIVITY_NAME", launcherClassName);
                            localIntent4.putExtra("com.sonyericsson.home.intent.extra.badge" + ".MESSAGE", String.valueOf(1));
                            localIntent4.putExtra("com.sonyericsson.home.intent.extra.badge" + ".PACKAGE_NAME", context.getPackageName());
                            context.sendBroadcast(localIntent4);
                        } catch (Exception localException4) {
                            localException4.printStackTrace();
                        }
                    }
                    break;
            }

        }
        //发送通知
        notificationManager.notify(1, notification);
        // The notification uses the fixed id 1, so each run replaces the previous notification
        // instead of stacking a new one.
        LauncherBadgeUtils.log("worker", "sendNotification success");
        // Reports success no matter how the badge attempt ended, so WorkManager never retries this
        // work.
        return Result.success();
    }
}
