/*
 * One wrapper serving three callback interfaces, each of which casts the stored target to the type
 * it needs. A target of the wrong type makes that method throw ClassCastException.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import com.google.gson.JsonIOException;

public final class DelegatingCallback2 implements ActivityResultCallback, ListFactory,
        DoubleFunction {
    public final Object target;
    public DelegatingCallback2(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object call() {
        // The target is used as the message of the thrown JsonIOException, so this method never
        // returns normally.
        throw new JsonIOException((String) target);
    }

    @Override
    public final double invoke(double input) {
        // The target must be TransferParameters for this path.
        return Rgb.e((TransferParameters) target, input);
    }

    @Override
    public final void onActivityResult(Object input) {
        // The target must be a Function1 for this path.
        ActivityResultCallerKt.b((Function1) target, input);
    }
}
