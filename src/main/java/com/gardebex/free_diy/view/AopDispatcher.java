/*
 * Bundles small helpers behind one class. An instance's kind picks which method invoke forwards
 * its receiver and arguments to. get returns a boxed int. Static helpers test hex digits and
 * unwrap segment objects that are guarded by the AnalyticsHelper.NO_SEGMENT sentinel. The shared
 * PROPS_DIALOG_INVOKER instance has kind 1, which reaches the default branch of invoke.
 */
package com.gardebex.free_diy.view;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.unserved.zzoj;
import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.mvp.kt_presenter.BaseSplashPresenter;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.ui.compose_dialog.PropsPackedDialogKt;

import java.util.List;

public final class AopDispatcher implements ValueSupplier, ProxyHandler {
    /**
     * Zero-length, so one instance can be shared freely: no element can ever be written to it.
     */
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    public static final AopDispatcher PROPS_DIALOG_INVOKER = new AopDispatcher(1);
    public final int kind;

    public AopDispatcher(int i) {
        this.kind = i;
    }

    public static boolean isHexDigit(char c) {
        // Each upper bound is exclusive. ':' is the character after '9' and 'g' the one after 'f',
        // so 'f' passes and 'g' fails.
        if ('0' <= c && c < ':') {
            return true;
        }
        if ('a' <= c && c < 'g') {
            return true;
        }
        return 'A' <= c && c < 'G';
    }

    @Override
    public Object invoke(Object obj, Object[] objArr) {
        // Kinds 2 and 3 pick their own targets. Every other kind, including 1, takes the default
        // branch.
        switch (this.kind) {
            case 2:
                return ((BaseSplashPresenter) obj).getUploadOrDownload$$c51f45b7371ff4446f55692f04f30712$$AndroidAOP(TypeCasts.toBoolean(objArr[0]));
            case 3:
                ((LoginTransferModel) obj).transChallengeData$$dd07ffeda156ec5ca7b75b8eaea78582$$AndroidAOP((UploadUserData) objArr[0]);
                return null;
            default:
                // The default branch ignores obj and needs objArr to hold a FragmentActivity at
                // index 0 and a Function1 at index 1, or the casts throw.
                PropsPackedDialogKt.PropsPackedDialog$$024ee4f1368d1a8b09f9d0ed506c2390$$AndroidAOP((FragmentActivity) objArr[0], (Function1) objArr[1]);
                return null;
        }
    }

    @Override
    public Object get() {
        List flags = MeasurementFlags.flags;
        return Integer.valueOf((int) zzoj.zzi());
    }

    public static final SegmentNode unwrapSegment(Object obj) {
        // Compares by reference, so only the sentinel object itself is rejected. Any other
        // non-SegmentNode value fails at the cast with ClassCastException instead.
        if (obj == AnalyticsHelper.NO_SEGMENT) {
            throw new IllegalStateException("Does not contain segment");
        }
        return (SegmentNode) obj;
    }

    public static final boolean isSentinel(Object obj) {
        return obj == AnalyticsHelper.NO_SEGMENT;
    }
}
