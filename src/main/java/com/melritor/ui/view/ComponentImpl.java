package com.melritor.ui.view;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide component of the BaseMyActivity screens: one params map that one screen fills and
 * the next one reads (the guide's picture goes through it under "guide_image"), the guide's model
 * and the network check.
 */
public final class ComponentImpl implements AchieveComponent {
    private static final ComponentImpl INSTANCE = new ComponentImpl();

    private final Map<String, Object> params = new HashMap<>();
    private final GuideModel guideModel = new GuideModel();
    private final NetworkStateChecker networkStateChecker = new NetworkStateChecker();

    public static ComponentImpl getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> params() {
        return params;
    }

    public GuideModel guideModel() {
        return guideModel;
    }

    public NetworkStateChecker networkStateChecker() {
        return networkStateChecker;
    }
}
