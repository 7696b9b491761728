/*
 * Shows the create-DIY-jigsaw compose dialog only while a shared preference flag is unset.
 * Otherwise it runs the caller's dismiss action right away, so that action still runs when the
 * dialog is skipped.
 */
package com.melritor.ui.compose_dialog;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;

import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;
import com.gardebex.free_diy.view.DismissAction;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.SharedPrefs;

public final class PixelJigsawCreateDialogs {
    public static void showPixelJigsawCreateDialog(final FragmentActivity fragmentActivity, final boolean newArtFirstShown, final DismissAction dismissAction) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Context context = PremiumState.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The flag is read through the app-wide context rather than the passed activity, and a
        // missing key counts as not shown; this method only reads it.
        boolean isShown = SharedPrefs.getBoolean(context, "IsCreateDiyJigsaw", false);
        FragmentActivity $this$showComposeDialog$default$iv = fragmentActivity;
        if (!isShown) {
            ComposeDialogUtilsKt.showComposeDialog$default($this$showComposeDialog$default$iv, false, false, null, ComposableLambdaKt.composableLambdaInstance(2110879738, true, new PixelJigsawCreateDialog$Companion$showPixelJigsawCreateDialog$2(fragmentActivity, newArtFirstShown, dismissAction)), 7);
        } else {
            // With the flag set no dialog appears, and dismissAction runs synchronously on the
            // caller's thread.
            dismissAction.invoke();
        }
    }
}
