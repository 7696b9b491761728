/*
 * Gathers static helpers that pass work on to other classes: events to the promote Analytics,
 * logging to AndroidLogger, path names and image loading to ImageLoader, dialogs to DialogUtils,
 * and a few checks on screen size, network, colour and settings. Event calls that carry extra
 * values go through the private send, which builds one label; the others send the bare event name.
 * Many public methods are only different names for the same call, so changing where one of them
 * goes does not change its twins. The class keeps no state.
 */
package com.melritor.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gardebex.free_diy.view.BitmapScaleUtils;
import com.gardebex.free_diy.view.DateParser;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.NetworkUtil;
import com.gardebex.free_diy.view.PreferenceUtils;
import com.melritor.ui.dialog.NewGuideFragmentPlus;
import com.melritor.ui.view.ImageLoader;
import com.melritor.utils.DarkModeUtils;
import com.melritor.utils.TimeUtils;
import com.melritor.utils.Utils;
import com.no.color.cn.R;
import com.obdatra.app.lib.promote.Analytics;

import java.util.Collection;

/**
 * The app's shared static calls under the names its screens use; each passes to the class that
 * does that job. Events go out through the promote Analytics, labelled with the values the caller
 * gives joined by "_".
 */
public class AnalyticsManager {

    /**
     * Skips null parts and puts one underscore between the rest, turning each to text with
     * StringBuilder.append; the parts "a", null, "b" give "a_b". When every part is null, or none
     * is given, the event is sent with no label at all rather than an empty one.
     */
    private static void send(String event, Object... parts) {
        StringBuilder label = new StringBuilder();
        for (Object part : parts) {
            // Skipping nulls here is what lets a caller such as analyticsTop leave a value out by
            // passing null.
            if (part == null) continue;
            // The separator goes only after text that is already in the label, so a label never
            // starts with an underscore.
            if (label.length() > 0) label.append('_');
            label.append(part);
        }
        // This check comes after the loop, so a call where every part is null matches the
        // one-argument sendEvent used by logEvent.
        if (label.length() == 0) Analytics.sendEvent(event);
        else Analytics.sendEvent(event, label.toString());
    }

    /**
     * logEvent, the one-argument trackEvent, logUserEvent, logShareClick, logShareShow and
     * logJigsaw all make this same bare sendEvent call.
     */
    public static void logEvent(String event) {
        Analytics.sendEvent(event);
    }

    public static void trackEvent(String event) {
        Analytics.sendEvent(event);
    }

    /**
     * With both values null this sends the event with no label; with only value2 set, the label is
     * just value2.
     */
    public static void trackEvent(String event, String value, String value2) {
        send(event, value, value2);
    }

    public static void logUserEvent(String event) {
        Analytics.sendEvent(event);
    }

    public static void logShareClick(String event) {
        Analytics.sendEvent(event);
    }

    public static void logShareShow(String event) {
        Analytics.sendEvent(event);
    }

    public static void logJigsaw(String event) {
        Analytics.sendEvent(event);
    }

    /**
     * This and every other one-value method down to analyticsJigsaw1 send the event plus one value
     * in the same way; a null value sends no label.
     */
    public static void logEventWithValue(String event, String value) {
        send(event, value);
    }

    public static void logEventValue(String event, String value) {
        send(event, value);
    }

    public static void trackEventWithValue(String event, String value) {
        send(event, value);
    }

    public static void analyticsAd(String event, String value) {
        send(event, value);
    }

    public static void analyticsExplore(String event, String value) {
        send(event, value);
    }

    public static void analyticsNewArr(String event, String value) {
        send(event, value);
    }

    public static void analyticsDaily(String event, String value) {
        send(event, value);
    }

    public static void analyticsJigsaw1(String event, String value) {
        send(event, value);
    }

    public static void analyticsDaily2(String event, String value, String value2) {
        send(event, value, value2);
    }

    public static void analyticsBonus1(String event, String value, String value2) {
        send(event, value, value2);
    }

    /**
     * index is accepted but not sent. Only tab and from form the label, so tab "home" and from
     * "menu" give "home_menu".
     */
    public static void analyticsTab(String event, String tab, String from, int index) {
        send(event, tab, from);
    }

    /**
     * The boolean is appended as the text true or false, so url "x" with free set to true gives
     * "x_true".
     */
    public static void analyticsDaily3(String event, String url, boolean free) {
        send(event, url, free);
    }

    /** A negative index sends no position. */
    public static void analyticsTop(String event, String pic, int index) {
        // pic "p" with index 3 gives "p_3", index -1 gives just "p", and index 0 is kept as "p_0".
        send(event, pic, index < 0 ? null : index);
    }

    /** AnalyticsFun replays it for its cached "analytics_h3" key. */
    public static void analyticsHome2() {
        Analytics.sendEvent("analytics_h3");
    }

    /**
     * log, logD, debugLog, logDebug and logMessage all reach AndroidLogger.log; only logI uses
     * AndroidLogger.i.
     */
    public static void log(String tag, String msg) {
        AndroidLogger.log(tag, msg);
    }

    public static void logI(String tag, String msg) {
        AndroidLogger.i(tag, msg);
    }

    public static void logD(String tag, String msg) {
        AndroidLogger.log(tag, msg);
    }

    public static void debugLog(String tag, String msg) {
        AndroidLogger.log(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        AndroidLogger.log(tag, msg);
    }

    public static void logMessage(String tag, String msg) {
        AndroidLogger.log(tag, msg);
    }

    public static void logE(String tag, String msg) {
        // Passes a null throwable, so this form and the three-argument one share
        // AndroidLogger.error.
        AndroidLogger.error(tag, msg, null);
    }

    public static void logE(String tag, String msg, Throwable throwable) {
        AndroidLogger.error(tag, msg, throwable);
    }

    /**
     * Goes to AndroidLogger.logError, which is a different call from the error used by logE.
     */
    public static void logError(String tag, String msg, Throwable throwable) {
        AndroidLogger.logError(tag, msg, throwable);
    }

    public static void handleError(Throwable throwable) {
        // throwable must not be null, because getMessage is called on it here. Its message may
        // itself be null and is passed on as it is.
        AndroidLogger.error(AndroidLogger.TAG, throwable.getMessage(), throwable);
    }

    /**
     * getFileName, getPathName and getArtworkId all return ImageLoader.getFileName for the path.
     */
    public static String getFileName(String path) {
        return ImageLoader.getFileName(path);
    }

    public static String getPathName(String path) {
        return ImageLoader.getFileName(path);
    }

    public static String getArtworkId(String path) {
        return ImageLoader.getFileName(path);
    }

    /**
     * getCategoryName, getPathCategory, getPathTag and getPicCategory all return
     * ImageLoader.getCategoryName.
     */
    public static String getCategoryName(String path) {
        return ImageLoader.getCategoryName(path);
    }

    public static String getPathCategory(String path) {
        return ImageLoader.getCategoryName(path);
    }

    public static String getPathTag(String path) {
        return ImageLoader.getCategoryName(path);
    }

    /** With getPicType it gives the "category_name" label of the picture events. */
    public static String getPicCategory(String path) {
        return ImageLoader.getCategoryName(path);
    }

    public static String getPicType(String path) {
        // The leading underscore is part of the result, so a caller joining it to a category must
        // not add its own separator.
        return "_" + ImageLoader.getFileName(path);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return ImageLoader.isNotEmpty(collection);
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> cls) {
        ImageLoader.checkBuilderRequirement(requirement, cls);
    }

    /**
     * loadImage, loadArtworkImage and logArtworkView make the same ImageLoader.loadImage call and
     * return its Boolean unchanged; logArtworkView sends no event.
     */
    public static Boolean loadImage(String path, ImageView imageView, View loadingView) {
        return ImageLoader.loadImage(path, imageView, loadingView);
    }

    public static Boolean loadArtworkImage(String path, ImageView imageView, View loadingView) {
        return ImageLoader.loadImage(path, imageView, loadingView);
    }

    public static Boolean logArtworkView(String path, ImageView imageView, View loadingView) {
        return ImageLoader.loadImage(path, imageView, loadingView);
    }

    public static boolean hasSavedArtwork(Context context, String saveName) {
        return ImageLoader.hasSavedArtwork(context, saveName);
    }

    public static boolean isDarkMode(Context context) {
        return DarkModeUtils.isDarkMode(context);
    }

    public static boolean isNightMode(Context context) {
        return DarkModeUtils.isDarkMode(context);
    }

    /** Width is in dp of a 360-wide screen. */
    public static MaterialDialog createCustomDialog(Context context, int layoutRes, int backgroundRes, float width) {
        return DialogUtils.createWidthScaledDialog(context, layoutRes, backgroundRes, width);
    }

    public static MaterialDialog createDialog(Context context, int layoutRes, float width) {
        // This is the same width-scaled dialog as createCustomDialog, with the background fixed to
        // explore_daily_circle_bg.
        return DialogUtils.createWidthScaledDialog(context, layoutRes, R.drawable.explore_daily_circle_bg, width);
    }

    public static MaterialDialog createColorBgDialog(Context context, int layoutRes, int colorRes) {
        // A full-screen dialog that takes a colour resource and no width.
        return DialogUtils.createFullScreenDialog(context, layoutRes, colorRes);
    }

    public static void setOnBackListener(Dialog dialog, boolean cancelable, DialogInterface.OnKeyListener listener) {
        // The key listener is called for key events before the dialog's own handling, whether or
        // not the dialog is cancelable.
        dialog.setCancelable(cancelable);
        dialog.setOnKeyListener(listener);
    }

    public static Typeface getTypeface(Context context) {
        return DateParser.getTypeface(context);
    }

    public static String getString(int resId, Context context) {
        return context.getString(resId);
    }

    /** yyyy_MM_dd, the form the daily-date preferences store. */
    public static String getToday() {
        return TimeUtils.getDay();
    }

    /** The two-digit month, as the "month_01".."month_12" strings are named. */
    public static String getMonthOfTime(long time) {
        return TimeUtils.getMonth(time);
    }

    public static boolean isTablet(Context context) {
        // Masks out the size bits of screenLayout before comparing, so both the large and xlarge
        // size classes count as a tablet, while small and normal do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    /** The rating prompt needs Play's review service, so it is offered only when online (a guess). */
    public static boolean canShowRate(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * The first-open edit guide (NewGuideFragmentPlus); the listener hears when it has gone, with
     * no dialog (the fragment's own dialog is already dismissed then).
     */
    public static void showEditGuide(FragmentActivity activity, DialogInterface.OnDismissListener listener) {
        NewGuideFragmentPlus guide = new NewGuideFragmentPlus();
        // The observer is added before show, so the fragment's destroy is not missed. It acts only
        // on ON_DESTROY, not on pause or stop, and does nothing when listener is null.
        guide.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && listener != null) {
                listener.onDismiss(null);
            }
        });
        // A new fragment is made on each call under the same tag.
        guide.show(activity.getSupportFragmentManager(), "NewGuideFragmentPlus");
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float width, float height) {
        return BitmapScaleUtils.scaleBitmap(bitmap, width, height, false);
    }

    /** Black on light colours, white on dark ones. */
    public static int getContrastColor(int color) {
        // calculateLuminance runs from 0 for black to 1 for white. White (1.0) gets black, pure
        // red (about 0.21) gets white, and a colour at exactly 0.5 also gets white, because the
        // test is strictly greater.
        return ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE;
    }

    public static boolean isValidClick(View view) {
        // Uses a fixed 1000 ms interval; isClickValid is the same check with the caller's
        // interval. Both return Utils.isDoubleClick's result unchanged.
        return Utils.isDoubleClick(1000L, view);
    }

    public static boolean isClickValid(View view, long interval) {
        return Utils.isDoubleClick(interval, view);
    }

    // The settings switches; keys and defaults as SettingActivity and GameSettingManager keep them.
    public static boolean isHighlightEnabled(Context context) {
        return PreferenceUtils.getBoolean(context, "ENABLE_HIGHLIGHT", true);
    }

    public static boolean isPreviewEnabled(Context context) {
        // isPreviewEnabled and isCardStyle read the same ENABLE_PREVIEW key with the same default,
        // so they always agree.
        return PreferenceUtils.getBoolean(context, "ENABLE_PREVIEW", true);
    }

    /** The DIY preview cards. */
    public static boolean isCardStyle(Context context) {
        return PreferenceUtils.getBoolean(context, "ENABLE_PREVIEW", true);
    }

    public static boolean isFingerBombEnabled(Context context) {
        // isFingerBombEnabled and isFingerBombOpen both read FINGER_BOMB, which defaults to true.
        return PreferenceUtils.getBoolean(context, "FINGER_BOMB", true);
    }

    public static boolean isFingerBombOpen(Context context) {
        return PreferenceUtils.getBoolean(context, "FINGER_BOMB", true);
    }

    public static boolean isSignWithShare(Context context) {
        // isSignWithShare, isSignatureEnabled and isShowUserName all read SIGN_SHARE with a
        // default of true, so turning that switch off changes all three.
        return PreferenceUtils.getBoolean(context, "SIGN_SHARE", true);
    }

    public static boolean isSignatureEnabled(Context context) {
        return PreferenceUtils.getBoolean(context, "SIGN_SHARE", true);
    }

    /** The signature on shared pictures is the user's name. */
    public static boolean isShowUserName(Context context) {
        return PreferenceUtils.getBoolean(context, "SIGN_SHARE", true);
    }

    public static boolean isHiddenComplete(Context context) {
        // Unlike the other switches this one defaults to false, so it stays off until
        // hidden_complete is stored as true.
        return PreferenceUtils.getBoolean(context, "hidden_complete", false);
    }
}
