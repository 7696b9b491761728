/*
 * Opens the color-change reset dialog through the shared compose dialog helper. The helper gets
 * the activity, a callback built from that activity, and a composable content lambda. The content
 * lambda carries the selected art, method and image type together with the cancel and confirm
 * callbacks. A second entry point fills in a fixed singleton cancel callback, so callers only
 * supply the confirm action.
 */
package com.melritor.ui.compose_dialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.melritor.ui.activity.NewColorActivity;
import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;
import kotlin.jvm.functions.Function0;
import com.gardebex.free_diy.view.Intrinsics;

public final class ColorChangeResetDialogs {
    public static final void showColorChangeResetDialog(BaseVbActivity $this$showColorChangeResetDialog, final int selectedArt, final int selectedMethod, final int selectedImageType, final Function0 onCancelClick, final Function0 onConfirm) {
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");
        BaseVbActivity $this$showComposeDialog$default$iv = $this$showColorChangeResetDialog;
        // Mask 3 marks the two boolean slots as defaulted, so the helper's defaults replace the
        // explicit false values, while the callback and content slots are used as given.
        ComposeDialogUtilsKt.showComposeDialog$default($this$showComposeDialog$default$iv, false, false, new ColorChangeResetDialogKt$ShowColorChangeResetDialog$2($this$showColorChangeResetDialog), ComposableLambdaKt.composableLambdaInstance(1139820819, true, new ColorChangeResetDialogKt$ShowColorChangeResetDialog$3(selectedImageType, selectedArt, selectedMethod, onCancelClick, onConfirm)), 3);
    }

    public static void showColorChangeResetDialogWithDefaultCancel(NewColorActivity activity, int selectedArt, int selectedMethod, int selectedImageType, Function0 onConfirm) {
        // Every default-cancel call reuses the one INSTANCE callback, and only a NewColorActivity
        // can use this shortcut.
        showColorChangeResetDialog(activity, selectedArt, selectedMethod, selectedImageType, ColorChangeResetDialogKt$ShowColorChangeResetDialog$1.INSTANCE, onConfirm);
    }
}
