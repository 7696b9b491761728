/*
 * Declares what a color-share screen exposes: applying a ColorShareUiStatus, toggling progress,
 * error, preview and dialog display, setting the save, share and loading states, and reading
 * readiness and a share count.
 */
package com.gardebex.free_diy.view;

import com.melritor.compoent.color_share_activity.ColorShareUiStatus;

public interface ColorShareView {
    boolean isShareReady();
    void applyStatus(ColorShareUiStatus status);
    void showProgress();
    void hideProgress();
    void showError();
    void clearError();
    void setShareVisible(boolean visible);
    void setLoading(boolean loading);
    void refreshShare();
    void setSaveEnabled(boolean enabled);
    int getShareCount();
    void finishShare();
    void showPreview();
    void hidePreview();
    void setPreviewEnabled(boolean enabled);
    void onShareStart();
    void showShareDialog();
    void hideShareDialog();
    void resetShare();
}
