/*
 * Clickable text span on the login screen: a click logs the tap and opens the terms dialog for its
 * activity, and the text is drawn in the link color without an underline.
 */
package com.gardebex.free_diy.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melritor.ui.activity.BaseLoginActivity;

public final class TermsClickableSpan extends ClickableSpan {
    public final BaseLoginActivity activity;

    public TermsClickableSpan(BaseLoginActivity baseLoginActivity) {
        this.activity = baseLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        AndroidLogger.i("zjx", "openTerms click");
        WebDialogUtils.showTermsDialog(this.activity);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Uses the paint's own linkColor, so the span follows the theme's link color instead of a
        // fixed one.
        textPaint.setColor(textPaint.linkColor);
        textPaint.setUnderlineText(false);
    }
}
