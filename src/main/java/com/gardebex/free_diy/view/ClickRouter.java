/*
 * Routes a click to one of four behaviours chosen by the action code given at construction,
 * casting the stored KeyEvent.Callback to the type that action expects. Code 0 shows a toast on a
 * challenge detail activity, 1 dismisses a dialog and 2 expands the color picker. Any other value
 * clears a SearchView and focuses it.
 */
package com.gardebex.free_diy.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.search.SearchView;
import com.melritor.ui.activity.ChallengeDetailActivity;
import com.melritor.ui.kt_activity.DiyActivity;

public final class ClickRouter implements View.OnClickListener {
    public final KeyEvent.Callback target;

    public final int action;

    public ClickRouter(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        // If the target's runtime type does not match the action, the cast throws
        // ClassCastException when the click arrives.
        switch (this.action) {
            case 0:
                ChallengeDetailActivity activity = (ChallengeDetailActivity) this.target;
                Toast.makeText(activity, StringResources.challenge_detail_box_toast, 1).show();
                return;
            case 1:
                ((MaterialDialog) this.target).dismiss();
                return;
            case 2:
                ((DiyActivity) this.target).expandColorPick();
                return;
            default:
                // Guess: the SearchView's own clear-button lambda (clear, then focus the input).
                ((SearchView) this.target).clearText();
                ((SearchView) this.target).requestFocusAndShowKeyboard();
                return;
        }
    }
}
