/*
 * Function whose kind decides how source is applied to the input. Kinds 0 and 1 pass source, as a
 * MaterialDynamicColors, to two static helpers together with the DynamicScheme input. Any other
 * kind treats source as a Kotlin Function1 and casts its result to a List.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.List;
import java.util.function.Function;

public final class SchemeMappingFunction implements Function {
    public final int kind;
    public final Object source;

    public SchemeMappingFunction(Object _source, int _kind) {
        this.kind = _kind;
        this.source = _source;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // How source is cast depends on kind, so a mismatched pair built in the constructor fails
        // with ClassCastException only when apply runs.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.C((MaterialDynamicColors) this.source, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.Z0((MaterialDynamicColors) this.source, (DynamicScheme) obj);
            default:
                Function1 function1 = (Function1) this.source;
                Intrinsics.f(function1, "$tmp0");
                return (List) function1.invoke(obj);
        }
    }
}
