/*
 * Opens the policy dialog through the shared compose dialog helper, wrapping the caller's button
 * content in the dialog's composable lambda. Both the receiver and the button content are checked
 * for null first.
 */
package com.melritor.ui.compose_dialog;

import androidx.compose.runtime.ComposableInferredTarget;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;

import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;
import com.gardebex.free_diy.view.Intrinsics;

public final class PolicyDialogs {
    @ComposableInferredTarget(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void showPolicyDialog(FragmentActivity $this$showPolicyDialog, final ComposableLambda buttonContent) {
        Intrinsics.checkNotNullParameter($this$showPolicyDialog, "<this>");
        Intrinsics.checkNotNullParameter(buttonContent, "buttonContent");
        FragmentActivity $this$showComposeDialog$default$iv = $this$showPolicyDialog;
        // Mask 5 defaults the first boolean and the third slot, so only the explicit true in the
        // second slot and the content lambda take effect.
        ComposeDialogUtilsKt.showComposeDialog$default($this$showComposeDialog$default$iv, false, true, null, ComposableLambdaKt.composableLambdaInstance(1696495983, true, new PolicyDialogKt$ShowPolicyDialog$1(buttonContent)), 5);
    }
}
