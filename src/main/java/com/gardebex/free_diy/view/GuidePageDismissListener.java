package com.gardebex.free_diy.view;

/**
 * Shows the controller's current page once the page before it has been taken away.
 */
public final class GuidePageDismissListener implements GuideLayoutView.RemoveListener {
    public final GuideController controller;

    public GuidePageDismissListener(GuideController controller) {
        this.controller = controller;
    }

    @Override
    public void onRemoved() {
        controller.showGuidePage();
    }
}
