/*
 * Provides two dialog buttons as Compose functions on a row scope. Each one passes a string
 * resource, a theme text colour, a theme background colour and the click listener to
 * TextButtonKt.resourceHalfButton. Both follow the Compose restart-group protocol: build change
 * bits for the receiver and the listener, skip when both are unchanged, then register a lambda
 * that can rerun the function alone.
 */
package com.melritor.compoent;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.gardebex.ad_common.compose_base.TextButtonKt;
import com.gardebex.free_diy.view.AppTheme;
import kotlin.jvm.functions.Function0;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.StringResources;

public final class DialogButtonKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CancelButton(RowScopeInstance $this$CancelButton, Function0 $onClick, Composer $composer, int $changed) {
        int i;
        RowScopeInstance rowScopeInstance = $this$CancelButton;
        Intrinsics.checkNotNullParameter(rowScopeInstance, "<this>");
        // The group key is unique to this function, and each startRestartGroup must pair with the
        // endRestartGroup below.
        Composer $composer2 = $composer.startRestartGroup(1352371506);
        // Bits 1 to 3 (mask 14) describe the receiver. When the caller supplied nothing, the
        // composer is asked: 4 means changed and 2 means same. Bits 4 to 6 (mask 112) do the same
        // for onClick, using 32 and 16.
        if (($changed & 14) == 0) {
            i = ($composer2.changed((Object) rowScopeInstance) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= $composer2.changedInstance($onClick) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the flag bits of both slots. The value 18 (2 | 16) means both
        // arguments are unchanged. For example, $changed 0 with an unchanged receiver and listener
        // gives 18, so the body is skipped if the composer allows skipping.
        if ((i & 91) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1352371506, i, -1, "com.melritor.compoent.CancelButton (DialogButton.kt:16)");
            }
            int i2 = StringResources.cancel;
            long tintColor = AppTheme.getColors($composer2).cancelTextColor;
            Function0 listener = $onClick;
            long tintColor2 = tintColor;
            int $changed$iv = i;
            // Passes the receiver bits on as they are and shifts the onClick bits left by 9 into
            // mask 57344 (bits 13 to 15), the slot for the callee's fifth parameter.
            TextButtonKt.resourceHalfButton($this$CancelButton, i2, tintColor2, AppTheme.getColors($composer2).cancelBackgroundColor, listener, $composer2, ($changed$iv & 14) | ($changed$iv << 9 & 57344));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the output from the previous composition instead of running the body.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets Compose recompose this button alone with the same arguments.
            endRestartGroup.updateScope(new DialogButtonKt$CancelButton$1($this$CancelButton, $onClick, $changed));
        }
    }

    /**
     * Follows the same steps as CancelButton but uses the ok string, the ok colours and its own
     * group key.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void OkButton(RowScopeInstance $this$OkButton, Function0 $onClick, Composer $composer, int $changed) {
        int i;
        RowScopeInstance rowScopeInstance = $this$OkButton;
        Intrinsics.checkNotNullParameter(rowScopeInstance, "<this>");
        Composer $composer2 = $composer.startRestartGroup(-426748016);
        if (($changed & 14) == 0) {
            i = ($composer2.changed((Object) rowScopeInstance) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 112) == 0) {
            i |= $composer2.changedInstance($onClick) ? 32 : 16;
        }
        if ((i & 91) != 18 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-426748016, i, -1, "com.melritor.compoent.OkButton (DialogButton.kt:27)");
            }
            int i2 = StringResources.ok;
            long textColor = AppTheme.getColors($composer2).okTextColor;
            Function0 listener = $onClick;
            long textColor2 = textColor;
            int $changed$iv = i;
            TextButtonKt.resourceHalfButton($this$OkButton, i2, textColor2, AppTheme.getColors($composer2).okBackgroundColor, listener, $composer2, ($changed$iv & 14) | ($changed$iv << 9 & 57344));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DialogButtonKt$OkButton$1($this$OkButton, $onClick, $changed));
        }
    }
}
