package com.gardebex.free_diy.view;

public abstract class CategoryTemplate extends MapCountBadgeRule {
    // Reacts only to messages that mention this template's key.
    @Override
    public void onMessage(String message) {
        if (message == null) {
            return;
        }
        if (message.contains(getMapKey())) {
            updateProgress();
        }
    }
}
