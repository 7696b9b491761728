/*
 * Supplies a new GridDividerItemDecoration on every get, turning 5 dp and 15 dp spacings into
 * pixels with the context from PremiumState.
 */
package com.gardebex.free_diy.view;

import com.melritor.ui.decoration.GridDividerItemDecoration;

public final class GridDividerProvider implements DaggerProvider {
    @Override
    public final Object get() {
        return new GridDividerItemDecoration(0, 1, ScreenUtils.dpToPx(PremiumState.getContext(), 5.0f), ScreenUtils.dpToPx(PremiumState.getContext(), 5.0f), 0, 0, 0, 0, ScreenUtils.dpToPx(PremiumState.getContext(), 15.0f), ScreenUtils.dpToPx(PremiumState.getContext(), 15.0f));
    }
}
