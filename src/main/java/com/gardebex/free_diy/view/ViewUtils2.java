/*
 * Small static helpers for date formatting and for view or layout settings, each a single call or
 * an empty body.
 */
package com.gardebex.free_diy.view;

import android.text.StaticLayout;
import android.view.View;

import java.time.format.DateTimeFormatter;

public final class ViewUtils2 {
    public static DateTimeFormatter createChineseDateFormatter() {
        // Single M and d print the month and day without zero padding.
        return DateTimeFormatter.ofPattern("yyyy年M月d日");
    }

    public static void noOp() {
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int i) {
        builder.setJustificationMode(i);
    }

    public static void setImportantForAutofillYes(View view) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
    }
}
