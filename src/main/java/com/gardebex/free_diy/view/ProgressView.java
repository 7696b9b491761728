package com.gardebex.free_diy.view;

/**
 * View contract for showing a painting, toggling loading, and handling retry and dismiss.
 */
public interface ProgressView extends LoadingView {

    void showPainting(PaintingInfo paintingInfo);

    void setLoading(Boolean value);

    void onRetry();

    void onDismiss();
}
