/*
 * Clickable text span on the login screen that opens the privacy policy page in a web dialog and
 * draws itself in the link color with no underline.
 */
package com.gardebex.free_diy.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melritor.ui.activity.BaseLoginActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final BaseLoginActivity activity;

    public PrivacyPolicySpan(BaseLoginActivity baseLoginActivity) {
        this.activity = baseLoginActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AppLogger.logTagged("applog", "openPolicy click");
        // The web dialog gets the login activity as its host along with the integer 250, which is
        // passed through unchanged.
        WebDialogUtils.showWebDialog(this.activity, 250, "https://www.sample-studio.example/app/Privacy.html");
    }

    @Override // android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Reusing ds.linkColor keeps the span in the theme's link color; only the underline is
        // turned off.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
