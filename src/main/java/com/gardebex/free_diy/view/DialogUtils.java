/*
 * Builds MaterialDialog instances around a layout resource, sized as a fraction of the screen, as
 * fixed pixels, as full screen or by width only. Every factory goes through
 * FixedMaterialDialog.FixedDialogBuilder, so each returned dialog is a FixedMaterialDialog. On
 * dismiss, that dialog uses reflection to null out View, Builder and Context fields held in its
 * superclasses; Context fields are skipped on the listed device makers. Dialogs that register
 * positive or negative callbacks postpone that clean-up until a button callback runs through the
 * shared DismissCallback.
 */
package com.gardebex.free_diy.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDRootLayout;
import com.no.color.cn.R;

import java.lang.reflect.Field;

public final class DialogUtils {
    @NonNull
    public static MaterialDialog createSizedDialog(@NonNull Activity activity, int i) {
        int heightPixels = (int) ((467 / 640.0F) * activity.getResources().getDisplayMetrics().heightPixels);
        MaterialDialog materialDialogCreateFixedSizeDialog = createFixedSizeDialog(activity, i, (int) ((311 / 360.0F) * activity.getResources().getDisplayMetrics().widthPixels), heightPixels);
        // Touches outside the dialog do not cancel it.
        materialDialogCreateFixedSizeDialog.setCanceledOnTouchOutside(false);
        return materialDialogCreateFixedSizeDialog;
    }

    /**
     * The window and the custom view both get i2 by i3 pixels, and the window is centered on the
     * circle background drawable.
     */
    @NonNull
    public static MaterialDialog createFixedSizeDialog(@NonNull Activity activity, int i, int i2, int i3) {
        // A height of 0 falls back to a width-only dialog with the default background, using i2 as
        // the width in pixels.
        if (i3 == 0) {
            return createDialogWithWidth(activity, i, R.drawable.explore_daily_circle_bg, i2);
        }
        MaterialDialog materialDialogBuild = new FixedMaterialDialog.FixedDialogBuilder(activity).customView(i, false).build();
        Window window = materialDialogBuild.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(17);
            attributes.width = i2;
            attributes.height = i3;
            window.setAttributes(attributes);
            window.setBackgroundDrawableResource(R.drawable.explore_daily_circle_bg);
        }
        // The custom view's own layout params are given the same width and height as the window,
        // so its content matches the window size.
        View customView = materialDialogBuild.getCustomView();
        if (customView != null) {
            ViewGroup.LayoutParams layoutParams = customView.getLayoutParams();
            layoutParams.height = i3;
            layoutParams.width = i2;
        }
        LogHelper.logWithValue(i3, "getFixWidthAndHeightPixelMaterialDialog  height = ", "dev");
        return materialDialogBuild;
    }

    /**
     * Fills the screen: the window is sized to match its parent and takes background i2, and
     * system UI visibility flags are set on the decor view. The argument i is the layout resource.
     */
    @NonNull
    public static MaterialDialog createFullScreenDialog(@NonNull Context context, int i, int i2) {
        MaterialDialog materialDialogBuild = new FixedMaterialDialog.FixedDialogBuilder(context).customView(i, false).build();
        materialDialogBuild.setCanceledOnTouchOutside(false);
        int identifier = 4102;
        Window window = materialDialogBuild.getWindow();
        if (window != null) {
            MDRootLayout view = (MDRootLayout) materialDialogBuild.getView();
            // The root layout is allowed to grow up to the display height.
            view.setMaxHeight(DisplayUtils.displayMetricsOf(context, "context").heightPixels);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -1;
            window.setBackgroundDrawableResource(i2);
            View decorView = window.getDecorView();
            // The flag value sent to the decor view depends on the SDK level: 4102 below API 26,
            // 5894 from 26 on.
            if (Build.VERSION.SDK_INT >= 26) {
                identifier = 5894;
            }
            if (Build.VERSION.SDK_INT >= 29) {
                // From API 29 the window attributes also get display cutout handling before they
                // are applied.
                AndroidCompat.applyDisplayCutout(attributes);
            }
            decorView.setSystemUiVisibility(identifier);
            // The same decor view and flag value are handed to a listener that is notified
            // whenever system UI visibility changes.
            decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(decorView, identifier));
            window.setAttributes(attributes);
            View customView = materialDialogBuild.getCustomView();
            if (customView != null) {
                ViewGroup.LayoutParams layoutParams = customView.getLayoutParams();
                // The custom view is stretched to the display height so its content fills the
                // full-screen window.
                layoutParams.height = context.getResources().getDisplayMetrics().heightPixels;
                customView.setLayoutParams(layoutParams);
            }
        }
        return materialDialogBuild;
    }

    /**
     * Scales the width from a 360-unit design width: f = 280 on a 1080-pixel-wide screen gives
     * 280/360 × 1080 = 840 pixels. The height is left to the dialog.
     */
    @NonNull
    public static MaterialDialog createWidthScaledDialog(@NonNull Context context, int i, int i2, float f) {
        return createDialogWithWidth(context, i, i2, (int) ((f / 360.0F) * DisplayUtils.displayMetricsOf(context, "context").widthPixels));
    }

    /**
     * Sets only the window width (i3 pixels) and background i2, and centers the window. The height
     * keeps whatever the dialog builder produced.
     */
    @NonNull
    public static MaterialDialog createDialogWithWidth(@NonNull Context context, int i, int i2, int i3) {
        MaterialDialog materialDialogBuild = new FixedMaterialDialog.FixedDialogBuilder(context).customView(i, false).build();
        Window window = materialDialogBuild.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = i3;
        window.setGravity(17);
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(i2);
        return materialDialogBuild;
    }

    /**
     * MaterialDialog that drops references to views, its builder and contexts once dismissed, by
     * clearing matching fields of its superclasses through reflection. While clearOnDismiss is
     * true, that clearing is a no-op. The builder sets the flag whenever a positive or negative
     * callback is registered, and DismissCallback resets it to false.
     */
    public static class FixedMaterialDialog extends MaterialDialog {
        /**
         * Lower-cased once in the static block; clearFields uses these to decide whether Context
         * fields are cleared.
         */
        public static final String brand;
        public static final String manufacturer;
        public boolean clearOnDismiss;

        /**
         * Registered through onAny, so it runs for any button action. It lifts the clearOnDismiss
         * hold and clears references at once only if the dialog is no longer showing; a dialog
         * still showing is cleared later by dismiss().
         */
        public static class DismissCallback implements MaterialDialog.SingleButtonCallback {
            @Override
            public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                if (materialDialog instanceof FixedMaterialDialog) {
                    FixedMaterialDialog fixedMaterialDialog = (FixedMaterialDialog) materialDialog;
                    fixedMaterialDialog.clearOnDismiss = false;
                    if (!fixedMaterialDialog.isShowing()) {
                        fixedMaterialDialog.clearViewReferences();
                    }
                }
            }
        }

        /**
         * Records whether button callbacks were registered and copies that into each dialog it
         * builds.
         */
        public static class FixedDialogBuilder extends MaterialDialog.Builder {
            public boolean hasCallbacks;
            public DismissCallback dismissCallback;

            public FixedDialogBuilder(@NonNull Context context) {
                super(context);
            }

            @Override
            public MaterialDialog build() {
                FixedMaterialDialog fixedMaterialDialog = new FixedMaterialDialog(this);
                fixedMaterialDialog.clearOnDismiss = this.hasCallbacks;
                return fixedMaterialDialog;
            }

            @Override
            public MaterialDialog.Builder onPositive(@NonNull MaterialDialog.SingleButtonCallback singleButtonCallback) {
                this.hasCallbacks = true;
                // Only the first positive or negative registration creates the DismissCallback and
                // adds it via onAny, so it is attached once however many callbacks follow.
                if (this.dismissCallback == null) {
                    this.dismissCallback = new DismissCallback();
                    onAny(this.dismissCallback);
                }
                return super.onPositive(singleButtonCallback);
            }

            @Override
            public MaterialDialog.Builder onNegative(@NonNull MaterialDialog.SingleButtonCallback singleButtonCallback) {
                this.hasCallbacks = true;
                if (this.dismissCallback == null) {
                    this.dismissCallback = new DismissCallback();
                    onAny(this.dismissCallback);
                }
                return super.onNegative(singleButtonCallback);
            }
        }

        static {
            manufacturer = Build.MANUFACTURER.toLowerCase();
            brand = Build.BRAND.toLowerCase();
        }

        public FixedMaterialDialog(MaterialDialog.Builder builder) {
            super(builder);
        }

        /**
         * Walks three levels up from this class, the direct superclass, its parent and its
         * grandparent, and clears each level's declared fields. Reflection errors are printed and
         * swallowed, so a failure leaves the remaining fields as they were.
         */
        public final void clearViewReferences() {
            try {
                if (this.clearOnDismiss) {
                    return;
                }
                Class<?> superclass = FixedMaterialDialog.class.getSuperclass();
                Class<?> superclass2 = superclass.getSuperclass();
                clearFields(superclass);
                clearFields(superclass2);
                clearFields(superclass2.getSuperclass());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final void clearFields(Class<?> clazz) throws IllegalAccessException {
            // Every declared field of the given class is read from this instance, private ones
            // included. Only non-null values of the listed types are set to null; everything else
            // is left alone.
            for (Field field : clazz.getDeclaredFields()) {
                field.setAccessible(true);
                Object obj = field.get(this);
                // Huawei and Honor devices keep the Context references
                boolean isHuaweiOrHonor = manufacturer.contains("huawei") || brand.contains("huawei")
                        || manufacturer.contains("honor") || brand.contains("honor");
                if (isHuaweiOrHonor) {
                    if ((obj instanceof View) || (obj instanceof MaterialDialog.Builder)) {
                        field.set(this, null);
                    }
                } else if ((obj instanceof View) || (obj instanceof MaterialDialog.Builder) || (obj instanceof Context)) {
                    field.set(this, null);
                }
            }
        }

        @Override
        public void dismiss() {
            try {
                // Only an IllegalArgumentException whose message mentions the window manager
                // detachment is swallowed. Any other exception, or one with no message, is
                // rethrown and the references are not cleared.
                super.dismiss();
            } catch (IllegalArgumentException e) {
                if (e.getMessage() == null || !e.getMessage().contains("not attached to window manager")) {
                    throw e;
                }
            }
            clearViewReferences();
            AppLogger.log("dialog is dismiss - " + hashCode());
        }

        @Override
        public void show() {
            // Show and dismiss both log the hash code, so the two log lines can be paired for one
            // dialog.
            super.show();
            AppLogger.log("dialog is show - " + hashCode());
        }
    }
}
