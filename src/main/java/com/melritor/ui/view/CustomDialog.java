package com.melritor.ui.view;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The app's builder-made dialog (a MaterialDialog): callers set a custom layout or a
 * content/positive/negative text on the Builder, then read the inflated layout through
 * {@code params.contentView}.
 */
public class CustomDialog extends MaterialDialog {
    /** The builder this dialog was made from; its contentView is the inflated custom layout. */
    public final Builder params;

    public CustomDialog(Builder builder) {
        super(builder);
        params = builder;
        if (builder != null)
            builder.contentView = getCustomView();
    }

    public static class Builder extends MaterialDialog.Builder {
        /** The custom view once the dialog is built (null before, or without a custom layout). */
        public View contentView;

        public Builder(Context context) {
            super(context);
        }
    }
}
