package com.gardebex.free_diy.view;

/**
 * View contract for showing and hiding a loading state.
 */
public interface LoadingView3 {
    void showLoading();

    void hideLoading();
}
