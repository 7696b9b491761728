package com.gardebex.free_diy.view;

import androidx.fragment.app.FragmentActivity;

import com.melritor.lock_new.base.BaseLockConfigureDialog;
import com.melritor.lock_new.base.LockConfigureDialogKt;

import kotlin.coroutines.Continuation;

/**
 * The plain reward unlock (LockRewardHelperKt.showDefaultRewardDialog, the lottery): the caller's
 * own "watch" button was the question, so no watch prompt shows; only the shared loading and error
 * dialogs do.
 */
public final class CommonRewardConfigure extends BaseLockConfigureDialog {
    public CommonRewardConfigure() {
        super(LockConfigureDialogKt.getGlobalErrorDialogConfigure(), LockConfigureDialogKt.getGlobalLoadingDialogConfigure());
    }

    @Override
    public boolean isShowWatchDialog() {
        return false;
    }

    /** Not asked (isShowWatchDialog is false); were it asked, the answer is "watch". */
    @Override
    public Object showWatchDialog(FragmentActivity activity, Continuation<? super Boolean> continuation) {
        return Boolean.TRUE;
    }
}
