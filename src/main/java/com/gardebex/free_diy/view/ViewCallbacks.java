package com.gardebex.free_diy.view;

/**
 * Adds refresh and dismiss callbacks to LoadingView.
 */
public interface ViewCallbacks extends LoadingView {

    void onRefresh();

    void onDismiss();
}
