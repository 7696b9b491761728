package com.gardebex.free_diy.view;

/**
 * Marks the view side of a presenter (the screen it drives).
 */
public interface LoadingView {
}
