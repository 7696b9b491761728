/*
 * Shows Compose content inside a MaterialDialog. showComposeDialog wraps the content in a
 * ComposeView, builds the dialog around it, stores the dialog in the view's tag so
 * dismissComposeDialog can close it later, and gives the dialog's view tree the activity's
 * lifecycle, ViewModel store and saved-state owners before showing it. A second helper hides the
 * navigation bar through ImmersionBar, and the $default bridge fills in missing arguments from a
 * bitmask.
 */
package com.gardebex.ad_common.compose_base;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.no.color.cn.R;
import com.gardebex.free_diy.view.BarConfig;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.CallbackDismissListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.TwoArgFunction;

/**
 * 提供在 Compose 与传统 View 体系之间传递 [FragmentActivity]、
 * 生命周期与 [MaterialDialog] 的扩展函数集合。
 */
public final class ComposeDialogUtilsKt {
    /**
     * A ComposeView looks up these owners through its ancestors and fails to compose without a
     * lifecycle owner; a dialog window is not under the activity's view tree, so all three are set
     * on the dialog's root view.
     */
    public static final void attachLifecycleOwners(FragmentActivity fragmentActivity, MaterialDialog dialog) {
        View view = dialog.getView();
        ViewTreeLifecycleOwner.set(view, fragmentActivity);
        View view2 = dialog.getView();
        ViewTreeViewModelStoreOwner.set(view2, fragmentActivity);
        View view3 = dialog.getView();
        ViewTreeSavedStateRegistryOwner.set(view3, fragmentActivity);
    }

    /**
     * 关闭由当前 `ComposeView` 所承载的 [MaterialDialog]。
     */
    public static final void dismissComposeDialog(ComposeView composeView) {
        // The tag holds the dialog stored by showComposeDialog; clearing it after dismiss drops
        // the reference and makes a second call do nothing.
        Object tag = composeView.getTag(R.id.compose_material_dialog);
        if (tag instanceof MaterialDialog) {
            ((MaterialDialog) tag).dismiss();
            composeView.setTag(R.id.compose_material_dialog, null);
        }
    }

    /**
     * 隐藏系统底部的虚拟导航栏。
     */
    public static final void hideNavigationBar(Activity activity) {
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        BarHide hide = BarHide.FLAG_HIDE_NAVIGATION_BAR;
        // The library's hideBar also marks the navigation bar hidden on EMUI 3.x when the
        // navigation bar or all bars are hidden.
        immersionBar.hideBar(hide);
        // The hide flag takes effect only once init applies the builder's settings.
        immersionBar.init();
    }

    /**
     * 以 [MaterialDialog] 的形式展示 Compose 内容，仅支持 [FragmentActivity]。
     */
    public static final void showComposeDialog(Activity activity, boolean cancelOnTouchOutside, boolean fitDialogWidth, Function0 onDismiss, ComposableLambda content) {
        ComposeView composeView = new ComposeView(activity);
        // The content is drawn with the dialog's view as its receiver and as its anchor.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-221264328, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            content.invoke(composeView, composeView, composer, 0);
            return Unit.INSTANCE;
        }));
        MaterialDialog build = new DialogUtils.FixedMaterialDialog.FixedDialogBuilder(activity).customView(composeView, false).build();
        // Stored before the dialog is shown, so the content can close its own dialog through
        // dismissComposeDialog.
        composeView.setTag(R.id.compose_material_dialog, build);

        // For any other Activity the dialog is built but never shown and onDismiss is never
        // invoked; only a log line is written.
        if (activity instanceof FragmentActivity) {
            attachLifecycleOwners((FragmentActivity) activity, build);
            build.setCanceledOnTouchOutside(cancelOnTouchOutside);
            Window window = build.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // 17 is Gravity.CENTER, the vertical 0x10 combined with the horizontal 0x01.
                window.setGravity(17);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The window spans the full screen width, for example 1080 px, and with the
                // transparent background the Compose content alone sets what is visible.
                attributes.width = activity.getResources().getDisplayMetrics().widthPixels;
                window.setAttributes(attributes);
            }
            if (fitDialogWidth) {
                ScreenUtils.setupDialogKeys(build);
            }
            // Registered before show, so onDismiss runs on every dismissal of this dialog.
            build.setOnDismissListener(new CallbackDismissListener(onDismiss));
            build.show();
            return;
        }
        AndroidLogger.i("BaseDialog", "this activity is Not FragmentActivity ,dialog Show need FragmentActivity " + activity);
    }

    /**
     * Bit 1 defaults cancelOnTouchOutside to false, bit 2 defaults fitDialogWidth to false and bit
     * 4 supplies a no-op onDismiss; for example i = 5 uses the defaults for the first and third
     * and keeps z2.
     */
    public static void showComposeDialog$default(Activity activity, boolean z, boolean z2, Function0 function0, ComposableLambda composableLambda, int i) {
        showComposeDialog(activity, (i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2,
                (i & 4) != 0 ? (Function0<Unit>) () -> Unit.INSTANCE : function0, composableLambda);
    }
}
