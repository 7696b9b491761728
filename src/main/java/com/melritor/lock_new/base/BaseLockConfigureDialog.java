/*
 * Base for lock dialog configurations, holding optional configurations for a loading dialog and an
 * error dialog. Each show method returns Boolean.FALSE at once when its configuration is null.
 * Otherwise it logs and passes a generated suspend block, the main coroutine context and the
 * caller's continuation to kotlinx.coroutines, and returns whatever that call returns.
 * createDialog builds the actual MaterialDialog from a DialogConfigure, and subclasses decide
 * whether it closes its activity on dismiss.
 */
package com.melritor.lock_new.base;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.lock_new.WatchAdGetCoinConfigure;
import com.gardebex.free_diy.view.ActivityDismissListener;
import kotlin.coroutines.Continuation;
import com.gardebex.free_diy.view.CoroutineContextProvider;
import com.gardebex.free_diy.view.CoroutineContextType;
import com.gardebex.free_diy.view.ScreenUtils;
import com.melritor.lock_new.base.DialogConfigure;
import com.gardebex.free_diy.view.DialogUtils;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.LockDialogConfigure;

@StabilityInferred(parameters = 0)
public abstract class BaseLockConfigureDialog implements LockDialogConfigure {
    /**
     * When null, showLoadingDialog skips the loading dialog and reports FALSE.
     */
    public final DialogConfigure loadingDialogConfigure;
    /**
     * When null, showErrorDialog skips the error dialog and reports FALSE.
     */
    public final DialogConfigure errorDialogConfigure;

    @Override
    public final Object showLoadingDialog(FragmentActivity activity, Continuation<? super Boolean> continuation) {
        Object obj;
        if (this.loadingDialogConfigure == null) {
            obj = Boolean.FALSE;
        } else {
            AndroidLogger.i("zjx", "LockXmlConfigureDialog - showLoadingDialog");
            CoroutineContextType coroutineContextType = CoroutineContextProvider.main;
            // The returned object is whatever the coroutine call yields, so callers must treat it
            // as a suspend result rather than as a plain Boolean.
            obj = kotlinx.coroutines.c.e(CoroutineContextProvider.main, new BaseLockConfigureDialog$showLoadingDialog$2(this, activity, null), continuation);
        }
        return obj;
    }

    /**
     * True for WatchAdGetCoinConfigure and any of its subclasses; other subclasses can override
     * this method.
     */
    public boolean hasDismissListener() {
        return this instanceof WatchAdGetCoinConfigure;
    }

    /**
     * The dialog ignores back presses and outside touches, so it can only close through its own
     * controls or code.
     */
    public final MaterialDialog createDialog(DialogConfigure dialogConfigure, FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(dialogConfigure, "dialogConfigure");
        Intrinsics.checkNotNullParameter(activity, "activity");
        MaterialDialog materialDialog = DialogUtils.createWidthScaledDialog(activity, dialogConfigure.layoutId, dialogConfigure.backgroundColorRes, dialogConfigure.widthDp);
        materialDialog.setCancelable(false);
        materialDialog.setCanceledOnTouchOutside(false);
        ScreenUtils.setupDialogKeys(materialDialog);
        // Only configurations that report a dismiss listener attach ActivityDismissListener, which
        // is tied to the given activity.
        if (hasDismissListener()) {
            materialDialog.setOnDismissListener(new ActivityDismissListener(activity));
        }
        return materialDialog;
    }

    /**
     * With both configurations null, every show call returns FALSE without creating any dialog.
     */
    public BaseLockConfigureDialog() {
        this(null, null);
    }

    /**
     * The error configuration comes first, in the opposite order to the field declarations.
     */
    public BaseLockConfigureDialog(DialogConfigure errorDialogConfigure, DialogConfigure loadingDialogConfigure) {
        this.errorDialogConfigure = errorDialogConfigure;
        this.loadingDialogConfigure = loadingDialogConfigure;
    }

    @Override
    public Object showErrorDialog(FragmentActivity fragmentActivity, Continuation<? super Boolean> continuation) {
        Object obj;
        if (this.errorDialogConfigure == null) {
            obj = Boolean.FALSE;
        } else {
            AndroidLogger.i("zjx", "LockXmlConfigureDialog - showErrorDialog");
            CoroutineContextType coroutineContextType = CoroutineContextProvider.main;
            obj = kotlinx.coroutines.c.e(CoroutineContextProvider.main, new BaseLockConfigureDialog$showErrorDialog$2(this, fragmentActivity, null), continuation);
        }
        return obj;
    }

    /**
     * Always enabled unless a subclass overrides this method.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }
}
