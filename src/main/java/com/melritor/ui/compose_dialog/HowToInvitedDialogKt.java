/*
 * Shows the how-to-invite dialog by way of an AOP method invoker. On the first call, the public
 * method builds a descriptor of its own signature, with a handler that calls the real body. It
 * stores that descriptor in the static holder, and from then on passes each call's activity to the
 * stored invoker. The real body checks the activity for null and opens the compose dialog with
 * fixed singleton content. The holder is the only shared state, and every call in the process uses
 * it.
 */
package com.melritor.ui.compose_dialog;

import com.melritor.log.annotation.LogBeforeEvent;
import com.melritor.ui.activity.InvitedActivity;
import com.gardebex.ad_common.compose_base.ComposeDialogUtilsKt;
import com.gardebex.free_diy.view.Intrinsics;
import com.gardebex.free_diy.view.InvokerHolder;
import com.gardebex.free_diy.view.AopMethodInvoker;

public final class HowToInvitedDialogKt {
    @LogBeforeEvent
    public static final void ShowHowToInvitedDialog(InvitedActivity $this$ShowHowToInvitedDialog) {
        try {
            InvokerHolder invokerHolder$iv = holder;
            // Lazily build the AOP method info once
            if (invokerHolder$iv.invoker == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building and installing a descriptor.
                synchronized (invokerHolder$iv) {
                    if (invokerHolder$iv.invoker == null) {
                        AopMethodInvoker mI$iv = new AopMethodInvoker("com_melritor_ui_compose_dialog_HowToInvitedDialogKt$Invoke46e65dd0a4c3c8e0433abe1ce78db827", HowToInvitedDialogKt.class, "ShowHowToInvitedDialog", "ShowHowToInvitedDialog$$225848b9f8e66a014c2a67393731d9cd$$AndroidAOP", null);
                        // Describes the real signature: one InvitedActivity parameter, a void
                        // return and no extra names.
                        mI$iv.extraNames = new String[0];
                        mI$iv.parameterTypes = new Class[]{InvitedActivity.class};
                        mI$iv.parameterNames = new String[]{"$this$ShowHowToInvitedDialog"};
                        mI$iv.returnType = Void.TYPE;
                        // The body handler: the static $$AndroidAOP method with the activity.
                        mI$iv.setInvoke((target, args) -> {
                            ShowHowToInvitedDialog$$225848b9f8e66a014c2a67393731d9cd$$AndroidAOP((InvitedActivity) args[0]);
                            return null;
                        }, false);
                        invokerHolder$iv.invoker = mI$iv;
                    }
                }
            }
            // The handler reads the activity back as args[0], so this array must match
            // parameterTypes in order and length.
            Object[] parameterArray = {$this$ShowHowToInvitedDialog};
            invokerHolder$iv.invoker.invoke(parameterArray, null);
        } catch (Throwable thrown) {
            // Failures pass out unchanged, checked ones included, so callers see the original
            // exception type rather than a wrapper.
            throw rethrow$(thrown);
        }
    }

    /**
     * Does the actual work and is reached from ShowHowToInvitedDialog through the handler; mask 7
     * defaults all three optional slots, so only the prebuilt content is passed.
     */
    public static final void ShowHowToInvitedDialog$$225848b9f8e66a014c2a67393731d9cd$$AndroidAOP(InvitedActivity $this$ShowHowToInvitedDialog) {
        Intrinsics.checkNotNullParameter($this$ShowHowToInvitedDialog, "<this>");
        ComposeDialogUtilsKt.showComposeDialog$default($this$ShowHowToInvitedDialog, false, false, null, ComposableSingletons$HowToInvitedDialogKt.dialogContent, 7);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased and never fails, so the throw always happens here; the return type
        // only lets the caller write throw.
        throw (T) thrown;
    }

    /**
     * Created eagerly when the class loads and left with a null invoker until the first call fills
     * it.
     */
    public static final InvokerHolder holder = new InvokerHolder();
}
