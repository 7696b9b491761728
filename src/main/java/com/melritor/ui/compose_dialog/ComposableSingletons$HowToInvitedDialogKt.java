package com.melritor.ui.compose_dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The dialog content that ShowHowToInvitedDialog hands to showComposeDialog: one composable lambda
 * kept for the app's life (as the Compose compiler keeps a capture-free lambda), drawing the
 * how-to card (HowToInvitedDialogContent.kt) on the dialog's ComposeView.
 */
public final class ComposableSingletons$HowToInvitedDialogKt {
    // The group key is any fixed number, unique among the app's lambda instances.
    public static final ComposableLambda dialogContent = ComposableLambdaKt.composableLambdaInstance(-1460339873, false,
            (Function4<ComposeView, ComposeView, Composer, Integer, Unit>) (receiver, view, composer, changed) -> {
                HowToInvitedDialogContentKt.howToInvitedDialog(receiver, composer, 0);
                return Unit.INSTANCE;
            });

    private ComposableSingletons$HowToInvitedDialogKt() {
    }
}
