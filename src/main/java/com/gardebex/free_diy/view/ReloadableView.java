/*
 * A LoadingView that can also be told to refresh and to reset.
 */
package com.gardebex.free_diy.view;

public interface ReloadableView extends LoadingView {
    void refresh();

    void reset();
}
