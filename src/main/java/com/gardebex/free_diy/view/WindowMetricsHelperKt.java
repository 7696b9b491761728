/*
 * Static access to the shared WindowMetricsCalculator from Jetpack WindowManager.
 * getMetricsCalculator returns it through getOrCreate. Two test-only helpers install a decorator
 * that wraps the calculator and restore the default.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.RestrictTo;
import androidx.window.core.ExperimentalWindowApi;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public final class WindowMetricsHelperKt {
    // Touches the calculator's companion when this class is loaded.
    static {
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
    }

    public static WindowMetricsCalculator getMetricsCalculator() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    @RestrictTo({RestrictTo.Scope.TESTS})
    @ExperimentalWindowApi
    public static void resetTestDecorator() {
        // Call this after setTestDecorator, for example in test teardown, so later callers get the
        // default calculator again.
        WindowMetricsCalculator.Companion.reset();
    }

    @RestrictTo({RestrictTo.Scope.TESTS})
    @ExperimentalWindowApi
    public static void setTestDecorator(WindowMetricsCalculatorDecorator windowMetricsCalculatorDecorator) {
        WindowMetricsCalculator.Companion.overrideDecorator(windowMetricsCalculatorDecorator);
    }
}
