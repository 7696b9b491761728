/*
 * One click listener covers three actions picked by type, and it casts target and arg to the types
 * that action needs. Type 0 opens the artwork progress dialog, and type 1 navigates up. Any other
 * type closes a town dialog, logs two analytics events and opens the premium screen marked as
 * coming from the town.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.NewTownFragment;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object arg;

    /**
     * target and arg must match the types cast for the given type, or the click throws
     * ClassCastException.
     */
    public SwitchClickListener(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                MineFragment.openArtWorkProgressDialog((MineFragment) target, (FragmentActivity) arg);
                break;
            case 1:
                // The toolbar's up click of NavigationUI.setupWithNavController: navigate up.
                NavigationUI.navigateUp((NavController) target, (AppBarConfiguration) arg);
                break;
            default:
                NewTownFragment newTownFragmentThis = (NewTownFragment) target;
                MaterialDialog newTownDialog = (MaterialDialog) arg;
                // The dialog is dismissed before the events are logged and the premium screen
                // starts.
                newTownDialog.dismiss();
                AnalyticsHelper.onEvent("new_premium_enter", "town");
                AnalyticsHelper.onEvent("town_popup_click", "399");
                PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
                bundle.fromTown = true;
                bundle.startActivity(newTownFragmentThis.getActivity());
                break;
        }
    }
}
