/*
 * On any click, opens the bundled asset page about personal information shared with third parties
 * in a web dialog over the stored context; kind does not change what opens.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.view.View;

/**
 * Opens the page listing the personal information shared with third parties.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final Context context;
    public final int kind;

    public AccountClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WebDialogUtils.showWebDialog(context, 100, "file:///android_asset/cn_shared_personal_info.html");
    }
}
