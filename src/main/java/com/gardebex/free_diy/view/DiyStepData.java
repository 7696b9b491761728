package com.gardebex.free_diy.view;

import java.util.List;

/**
 * One step of a drawing as the old DIY format stored it (JSON by these names); the upgrade turns
 * it into NewDiyStep.
 */
public class DiyStepData {
    public List<Integer> stepIndex;
    public int colorValue;
    public boolean fillCount;
}
