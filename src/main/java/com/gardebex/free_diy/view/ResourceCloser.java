/*
 * Groups a small supplier, an AOP proxy handler and a close helper. get returns the result of one
 * of two measurement library calls, chosen by kind, and two shared instances cover kinds 0 and 1.
 * invoke shows the jigsaw how-to dialog, and closeWithSuppressed closes a resource while keeping
 * the primary failure as the one thrown.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.measurement.unserved.zzoj;
import com.google.android.gms.internal.measurement.unserved.zzrd;
import com.melritor.ui.compose_dialog.DragJigsawHowToDialogKt;
import com.melritor.ui.activity.DragJigsawActivity;

import java.io.Closeable;
import java.util.List;

public final class ResourceCloser implements ValueSupplier, ProxyHandler {

    public static final ResourceCloser INSTANCE_ZERO = new ResourceCloser(0);
    public static final ResourceCloser INSTANCE_ONE = new ResourceCloser(1);
    public static boolean dataReady = false;
    public static boolean sdkInitialized = false;
    public final int kind;

    public ResourceCloser(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    List flags = MeasurementFlags.flags;
                    return zzoj.zze();
                }
            default:
                {
                    List flags = MeasurementFlags.flags;
                    return zzrd.zzd();
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object[] args) {
        // Requires args[0] to be a DragJigsawActivity; always returns null.
        // The dialog's body is the Kotlin function itself (no separate $$AndroidAOP form is compiled here).
        DragJigsawHowToDialogKt.DragJigsawHowToDialog((DragJigsawActivity) args[0]);
        return null;
    }

    /**
     * With a null closeable, nothing happens. With no primary throwable, a close failure
     * propagates. Otherwise a close failure is added as suppressed to th and is not thrown.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    ContextProvider.addSuppressed(th, th2);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unchanged and without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the compiler lets a checked exception escape. The
        // RuntimeException return type exists only so callers can write throw rethrow(x).
        throw (T) thrown;
    }
}
