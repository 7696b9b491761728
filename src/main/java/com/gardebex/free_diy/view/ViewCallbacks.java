package com.gardebex.free_diy.view;

import com.telbelix.vick.mvp.IView;

/**
 * The package detail screen as its presenter drives it.
 */
public interface ViewCallbacks extends IView {
    boolean isFullScreen();

    void onRefresh();

    void onUnlockSuccess();
}
