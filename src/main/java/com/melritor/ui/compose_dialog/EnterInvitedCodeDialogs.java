/*
 * Opens the enter-invited-code compose dialog for a SettingActivity, handing the activity and the
 * sure-click callback to the dialog content.
 */
package com.melritor.ui.compose_dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.melritor.ui.kt_activity.SettingActivity;
import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;
import kotlin.jvm.functions.Function1;

public final class EnterInvitedCodeDialogs {
    public static final void showEnterInvitedCode(SettingActivity $this$showEnterInvitedCode, final Function1 onSureClick) {
        SettingActivity $this$showComposeDialog$default$iv = $this$showEnterInvitedCode;
        // Mask 7 leaves all three optional slots at the helper's defaults, so only the content
        // lambda is explicit.
        ComposeDialogUtilsKt.showComposeDialog$default($this$showComposeDialog$default$iv, false, false, null, ComposableLambdaKt.composableLambdaInstance(-2012442865, true, new EnterInvitedCodeKt$showEnterInvitedCode$1($this$showEnterInvitedCode, onSureClick)), 7);
    }
}
