/*
 * Handles a click by logging a gem_use analytics event, then asking the view model to try setting
 * the user head from the stored artwork id, with the dialog passed along.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.viewModel.CreateXmlFunViewModel;

public final class ArtworkRoleClickListener implements View.OnClickListener {
    public final CreateXmlFunViewModel viewModel;
    public final MaterialDialog dialog;
    public final String artworkId;

    public ArtworkRoleClickListener(MaterialDialog materialDialog, CreateXmlFunViewModel createXmlFunViewModel, String str) {
        this.viewModel = createXmlFunViewModel;
        this.dialog = materialDialog;
        this.artworkId = str;
    }

    @Override
    public final void onClick(View view) {
        CreateXmlFunViewModel viewModel = this.viewModel;
        Intrinsics.f(viewModel, "this$0");
        String artworkId = this.artworkId;
        Analytics.logEvent("gem_use", "artwork_role");
        // The true flag is passed unconditionally. The event is already logged before this call,
        // whatever its outcome.
        viewModel.trySetUserHead(dialog, artworkId, true);
    }
}
