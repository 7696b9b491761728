/*
 * A callback for item lists being added or removed, each delivered non-null with a flag for
 * animating the change.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public interface SelectionListener {
    void onItemsAdded(@NonNull ArrayList items, boolean animate);

    void onItemsRemoved(@NonNull ArrayList items, boolean animate);
}
