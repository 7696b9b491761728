/*
 * Builds MaterialDialog instances sized to the screen, either in pixels or on a 360 by 640 design
 * scale, and frees them after use. Every factory builds through LeakMaterialDialog.LeakBuilder, so
 * each returned dialog is a LeakMaterialDialog. The percent methods convert their sizes and then
 * delegate to the pixel methods. On dismiss, LeakMaterialDialog clears its references to views,
 * builder and context by reflection. A button listener registered by the builder can hold a flag
 * that postpones this until a button is clicked.
 */
package com.gardebex.ad_common.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDRootLayout;
import com.telbelix.vick.utils.UiUtils;
import com.gardebex.ad_common.log.LogUtils;

import java.lang.reflect.Field;

public class DialogUtils {

    public static MaterialDialog getWidthPercentWrapMaterialDialog(Context context, @LayoutRes int customViewRes, @DrawableRes int backgroundRes, float dialogWidth) {
        // Example: dialogWidth 320 on a 720-pixel-wide screen gives 320 / 360 * 720 = 640 pixels,
        // and the cast drops any fraction.
        int targetWidth = (int) (dialogWidth / 360f * UiUtils.INSTANCE.getScreenWidth(context));

        return getWidthWrapMaterialDialog(context, customViewRes, backgroundRes, targetWidth);
    }


    public static MaterialDialog getWidthWrapMaterialDialog(Context context, @LayoutRes int customViewRes, @DrawableRes int backgroundRes, int dialogWidth) {
        // The false argument of customView stops the library from wrapping the layout in a scroll
        // view.
        MaterialDialog materialDialog = new LeakMaterialDialog.LeakBuilder(context).customView(customViewRes, false).build();
        Window dialogWindow = materialDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Only the width is set here and the height is left as it was, so the dialog's height
        // follows its content.
        lp.width = dialogWidth;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        // backgroundRes replaces the window background, so the dialog's shape and fill come from
        // that drawable.
        dialogWindow.setBackgroundDrawableResource(backgroundRes);
        return materialDialog;
    }


    /**
     * fixMaxHeight
     */
    public static MaterialDialog getFullScreenMaterialDialog(Context context, @LayoutRes int customViewRes, @ColorRes int backgroundRes) {
        MaterialDialog materialDialog = new LeakMaterialDialog.LeakBuilder(context).customView(customViewRes, false).build();
        materialDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = materialDialog.getWindow();
        if (dialogWindow != null) {
            // The cast assumes the dialog's root view is the library's MDRootLayout. Its height
            // cap is set to the full screen height.
            MDRootLayout mdRootLayout = (MDRootLayout) materialDialog.getView();
            mdRootLayout.setMaxHeight(UiUtils.INSTANCE.getScreenHeight(context));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // A colour resource works here because colour resources can be loaded as drawables.
            dialogWindow.setBackgroundDrawableResource(backgroundRes);
            dialogWindow.setAttributes(lp);
        }
        return materialDialog;
    }


    /**
     * fixMaxHeight
     */
    public static MaterialDialog getWrapScreenMaterialDialog(Context context, @LayoutRes int customViewRes, @ColorRes int backgroundRes) {
        MaterialDialog materialDialog = new LeakMaterialDialog.LeakBuilder(context).customView(customViewRes, false).build();
        materialDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = materialDialog.getWindow();
        if (dialogWindow != null) {
            MDRootLayout mdRootLayout = (MDRootLayout) materialDialog.getView();
            mdRootLayout.setMaxHeight(UiUtils.INSTANCE.getScreenHeight(context));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Same setup as the full-screen variant, except the window wraps its content in both
            // directions.
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setBackgroundDrawableResource(backgroundRes);
            dialogWindow.setAttributes(lp);
        }
        return materialDialog;
    }

    public static MaterialDialog getFixWidthAndHeightPixelMaterialDialog(Context context, @LayoutRes int customViewRes, @DrawableRes int backgroundRes, int dialogWidth, int dialogHeight) {
        // A height of 0 means width-only sizing with wrapped height. In that branch dialogWidth
        // is used as pixels, as in the fixed-size branch.
        if (dialogHeight == 0) {
            return getWidthWrapMaterialDialog(context, customViewRes, backgroundRes, dialogWidth);
        } else {
            MaterialDialog materialDialog = new LeakMaterialDialog.LeakBuilder(context).customView(customViewRes, false).build();
            Window dialogWindow = materialDialog.getWindow();
            if (null != dialogWindow) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                dialogWindow.setGravity(Gravity.CENTER);
                lp.width = dialogWidth;
                lp.height = dialogHeight;
                dialogWindow.setAttributes(lp);
                dialogWindow.setBackgroundDrawableResource(backgroundRes);
            }
            // The custom view's own layout params get the same pixel size, so the inflated content
            // matches the window rather than the sizes in its layout file.
            View customView = materialDialog.getCustomView();
            if (null != customView) {
                ViewGroup.LayoutParams customViewLayoutParams = customView.getLayoutParams();
                customViewLayoutParams.height = dialogHeight;
                customViewLayoutParams.width = dialogWidth;
            }

            LogUtils.i("zjx", "getFixWidthAndHeightPixelMaterialDialog  height = " + dialogHeight);
            return materialDialog;
        }
    }

    public static MaterialDialog getFixWidthAndHeightPercentMaterialDialog(Context context, @LayoutRes int customViewRes, @DrawableRes int backgroundRes, int dialogWidth, int dialogHeight) {
        // dialogHeight 320 on a 1920-pixel screen gives 320 / 640 * 1920 = 960 pixels, and
        // dialogWidth 180 on a 1080-pixel screen gives 540. A dialogHeight of 0 stays 0, which
        // selects the wrapped-height branch.
        int targetHeight = (int) (dialogHeight / 640f * UiUtils.INSTANCE.getScreenHeight(context));
        int targetWidth = (int) (dialogWidth / 360f * UiUtils.INSTANCE.getScreenWidth(context));
        MaterialDialog materialDialog = getFixWidthAndHeightPixelMaterialDialog(context, customViewRes, backgroundRes, targetWidth, targetHeight);
        // Only this percent path blocks closing by an outside touch; callers of the pixel method
        // keep the dialog's default.
        materialDialog.setCanceledOnTouchOutside(false);
        return materialDialog;
    }

    /**
     * A MaterialDialog that nulls its view, builder and context references. This happens on
     * dismiss, or on a later button click if a positive or negative callback was registered.
     */
    public static class LeakMaterialDialog extends MaterialDialog {

        /**
         * While true, release() does nothing. The button callback clears it so a release can run.
         */
        public boolean hasClick = false;

        public LeakMaterialDialog(LeakBuilder builder) {
            super(builder);
            // A dialog whose builder registered a positive or negative callback starts with
            // release postponed; any other dialog releases on its first dismiss.
            hasClick = builder.isRelease;
        }

        public static class LeakBuilder extends MaterialDialog.Builder {

            /**
             * Set by initCallBack and copied into hasClick when the dialog is built.
             */
            public boolean isRelease = false;

            public LeakBuilder(@NonNull Context context) {
                super(context);
            }

            @NonNull
            @Override
            public Builder onPositive(@NonNull SingleButtonCallback callback) {
                //防止正常的按钮没有释放
                initCallBack();
                return super.onPositive(callback);
            }

            /**
             * 当前是否需要使用button回调来确认
             */
            public void initCallBack() {
                // The listener is created only while the field is null, so repeated calls register
                // just one shared listener per builder.
                isRelease = true;
                if (callbackListener == null) {
                    callbackListener = new SingleButtonCallbackListener();
                    // onAny makes the listener run for any button, including neutral.
                    onAny(callbackListener);
                }
            }


            /**
             * Null until onPositive or onNegative is first called.
             */
            public SingleButtonCallbackListener callbackListener;

            @NonNull
            @Override
            public Builder onNegative(@NonNull SingleButtonCallback callback) {
                //防止正常的按钮没有释放
                initCallBack();
                return super.onNegative(callback);
            }


            @NonNull
            @Override
            public MaterialDialog build() {
                // Returning the subclass is what gives every dialog from this builder the release
                // logic below.
                return new LeakMaterialDialog(this);
            }

        }


        public static class SingleButtonCallbackListener implements MaterialDialog.SingleButtonCallback {

            private SingleButtonCallbackListener() {
            }

            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The flag is cleared so that release() goes ahead. A dialog still shown is
                // released by its later dismiss instead.
                if (dialog instanceof LeakMaterialDialog) {
                    ((LeakMaterialDialog) dialog).hasClick = false;
                    if (!dialog.isShowing()) {
                        ((LeakMaterialDialog) dialog).release();
                    }
                }
            }
        }


        @Override
        public void show() {
            super.show();
            LogUtils.i("dialog is show - " + hashCode());
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // release comes after super.dismiss(), which may still need the view and context
            // fields that release nulls.
            release();
            LogUtils.i("dialog is dismiss - " + hashCode());
        }

        /**
         * 通过反射将父类中的View、Builder和Context字段置空
         */
        public void release() {
            try {
                // Exceptions from the reflection are printed and swallowed, so a failed release
                // does not break dismiss.
                if (!hasClick) {
                    // The walk starts from the runtime class. Its parent (MaterialDialog for this
                    // class) and the next two ancestors each have their own declared fields
                    // scanned.
                    Class myClass = this.getClass();
                    Class myMClass = myClass.getSuperclass();
                    Class<?> BIAClass = myMClass.getSuperclass();
                    setNull(myMClass); // MaterialDialog
                    setNull(BIAClass);
                    setNull(BIAClass.getSuperclass());
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

        public final void setNull(Class<?> clazz) throws IllegalAccessException {
            // getDeclaredFields returns only this class's own fields, which is why release calls
            // this method once per ancestor level.
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                Object obj = field.get(this);
                // Only fields whose current value is a View, a Builder or a Context are nulled;
                // null fields and all other types are left alone.
                if (obj instanceof View || obj instanceof MaterialDialog.Builder || obj instanceof Context) {
                    field.set(this, null);
                }
            }
        }


    }


}
