/*
 * Immutable option row model: a title string resource, a checked flag, a click callback taking
 * Boolean and an optional nested second option, with value-style equals, hashCode and toString
 * over all four fields.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function1;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class OptionData {
    public final boolean checked;

    public final Function1<Boolean, Unit> onClick;
    public final OptionData secondOptions;

    public final int titleRes;

    /**
     * onClick must be non-null or checkNotNullParameter throws; secondOptions may be null.
     */
    public OptionData(@StringRes int titleRes, boolean checked, Function1<? super Boolean, Unit> onClick, OptionData secondOptions) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        this.titleRes = titleRes;
        this.checked = checked;
        this.onClick = (Function1<Boolean, Unit>) onClick;
        this.secondOptions = secondOptions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionData)) {
            return false;
        }
        OptionData optionData = (OptionData) other;
        if (this.titleRes != optionData.titleRes) {
            return false;
        }
        if (this.checked != optionData.checked) {
            return false;
        }
        // Callbacks are compared with their own equals, and second options recursively down the
        // chain.
        if (!Intrinsics.areEqual(this.onClick, optionData.onClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondOptions, optionData.secondOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.titleRes * 31;
        int i2 = this.checked ? 1 : 0;
        // 31-multiplier fold: titleRes 2 and checked true give (2 * 31 + 1) * 31 before the
        // callback hash is added; a null second option adds 0.
        int result = ((((i + i2) * 31) + this.onClick.hashCode()) * 31)
                + (this.secondOptions == null ? 0 : this.secondOptions.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "OptionData(title=" + this.titleRes + ", checked=" + this.checked + ", onClick=" + this.onClick + ", secondOptions=" + this.secondOptions + ")";
    }
}
