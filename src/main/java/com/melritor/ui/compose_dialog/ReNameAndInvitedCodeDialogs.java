/*
 * Opens the rename and invited-code compose dialog. Before showing it, the method wraps the
 * invited-code click handler in a keyboard-enter listener. That listener, the activity and the
 * show-invited-code flag then go to the dialog content.
 */
package com.melritor.ui.compose_dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;

import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.NavigationClickHandler;

public final class ReNameAndInvitedCodeDialogs {
    public static final void showReNameAndInvitedCode(FragmentActivity $this$showReNameAndInvitedCode, boolean showEnterInvitedCode, final NavigationClickHandler onInvitedCodeClick) {
        Intrinsics.checkNotNullParameter($this$showReNameAndInvitedCode, "<this>");
        // Built once per call, so a single listener instance serves that dialog's content.
        final ReNameAndInvitedCodeDialogKt$showReNameAndInvitedCode$1 onKeyboardEnterListener = new ReNameAndInvitedCodeDialogKt$showReNameAndInvitedCode$1(onInvitedCodeClick);
        FragmentActivity $this$showComposeDialog$default$iv = $this$showReNameAndInvitedCode;
        // Mask 7 defaults all three optional slots, and showEnterInvitedCode is only forwarded to
        // the content; this method does not branch on it.
        ComposeDialogUtilsKt.showComposeDialog$default($this$showComposeDialog$default$iv, false, false, null, ComposableLambdaKt.composableLambdaInstance(-1913201821, true, new ReNameAndInvitedCodeDialogKt$showReNameAndInvitedCode$2(showEnterInvitedCode, $this$showReNameAndInvitedCode, onKeyboardEnterListener)), 7);
    }
}
