/*
 * Click listener whose onClick does nothing, so attached views ignore clicks.
 */
package com.gardebex.free_diy.view;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
