/*
 * Handles clicks in a MaterialDialog, with the action chosen by clickKind. Kind 0 forwards the
 * click to CreateFragment, passing the host as a FragmentActivity. Any other kind treats the host
 * as a NewTownFragment: it dismisses the dialog, logs two analytics events and opens the premium
 * screen with simpleVip set.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.NewTownFragment;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int clickKind;
    /**
     * Its type must match clickKind, a FragmentActivity for 0 and a NewTownFragment for any other
     * value, or the cast in onClick throws ClassCastException.
     */
    public final Object host;
    public final MaterialDialog dialog;

    public DialogClickListener3(Object host, MaterialDialog dialog, int clickKind) {
        this.clickKind = clickKind;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickKind) {
            case 0: {
                CreateFragment.onDialogViewClick(view, (FragmentActivity)this.host, this.dialog);
                return;
            }
            default: {
                NewTownFragment newTownFragment = (NewTownFragment)this.host;
                this.dialog.dismiss();
                Analytics.logEvent("new_premium_enter", "town");
                Analytics.logEvent("town_popup_click", "399");
                PremiumActivityAutoBundle premiumActivityAutoBundle = new PremiumActivityAutoBundle();
                premiumActivityAutoBundle.simpleVip = true;
                premiumActivityAutoBundle.startActivity(newTownFragment.getActivity());
            }
        }
    }
}
