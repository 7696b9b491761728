/*
 * Static MenuProvider callbacks for menu close and menu prepare; they take the provider and the
 * menu but do nothing.
 */
package com.gardebex.free_diy.view;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderNoOp {
    public static void onMenuClosed(MenuProvider menuProvider, @NonNull Menu menu) {
    }

    public static void onPrepareMenu(MenuProvider menuProvider, @NonNull Menu menu) {
    }
}
